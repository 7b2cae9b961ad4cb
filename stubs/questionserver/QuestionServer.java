/*
 * Stand-in for the online question service (not reachable here): answers POST jztk/query under the
 * base address with the questions of its data file, questions.json beside this file, in the
 * service's reply {"reason", "result": [questions], "error_code"}. Each question of the file names
 * its "subject" (1 or 4) and, for subject one, the "models" (c1, b2, a1) it is served for; a
 * request gets the questions of its subject and model. testType "rand" shuffles them, any other
 * keeps their order. The key field is not checked. Run from the project folder:
 *     java stubs/questionserver/QuestionServer.java [base address]
 * The base address defaults to drive_api_base_url in src/main/res/values/strings.xml.
 */
package questionserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QuestionServer {
    public static final Path DATA = Paths.get("stubs", "questionserver", "questions.json");

    private final List<Map<String, String>> questions = new ArrayList<>();
    private final HttpServer server;

    public QuestionServer(String baseUrl, Path dataFile) throws IOException {
        for (String question : elements(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8))) {
            questions.add(members(question));
        }
        URI base = URI.create(baseUrl);
        server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        server.createContext(base.resolve("jztk/query").getPath(), this::query);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void query(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        String subject = form.get("subject");
        String model = form.get("model");
        List<String> result = new ArrayList<>();
        for (Map<String, String> question : questions) {
            String models = question.getOrDefault("models", "\"\"");
            if (question.get("subject").equals("\"" + subject + "\"")
                    && (model == null || Arrays.asList(models.substring(1, models.length() - 1).split(",")).contains(model))) {
                StringBuilder sb = new StringBuilder();
                question.forEach((k, v) -> {
                    if (!k.equals("subject") && !k.equals("models")) {
                        sb.append(sb.length() == 0 ? "{" : ",").append('"').append(k).append("\":").append(v);
                    }
                });
                result.add(sb.append('}').toString());
            }
        }
        if ("rand".equals(form.get("testType"))) {
            Collections.shuffle(result);
        }
        String reply = "1".equals(subject) || "4".equals(subject)
                ? "{\"reason\":\"查询成功\",\"result\":[" + String.join(",", result) + "],\"error_code\":0}"
                : "{\"reason\":\"请求参数错误\",\"result\":null,\"error_code\":1}";
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The members of a JSON object, each value as its JSON text.
     */
    static Map<String, String> members(String json) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = skip(json, json.indexOf('{') + 1); json.charAt(i) != '}'; i = next(json, i)) {
            int keyEnd = end(json, i);
            String key = json.substring(i + 1, keyEnd - 1);
            int from = skip(json, json.indexOf(':', keyEnd) + 1);
            i = end(json, from);
            map.put(key, json.substring(from, i));
        }
        return map;
    }

    /**
     * The elements of a JSON array, each as its JSON text.
     */
    static List<String> elements(String json) {
        List<String> list = new ArrayList<>();
        for (int i = skip(json, json.indexOf('[') + 1); json.charAt(i) != ']'; i = next(json, i)) {
            int from = i;
            i = end(json, i);
            list.add(json.substring(from, i));
        }
        return list;
    }

    private static int skip(String json, int i) {
        while (Character.isWhitespace(json.charAt(i))) {
            i++;
        }
        return i;
    }

    /**
     * Past the comma that may follow a value ending at i.
     */
    private static int next(String json, int i) {
        i = skip(json, i);
        return json.charAt(i) == ',' ? skip(json, i + 1) : i;
    }

    /**
     * Where the JSON value starting at i ends.
     */
    private static int end(String json, int i) {
        char c = json.charAt(i);
        if (c == '"') {
            for (i++; json.charAt(i) != '"'; i++) {
                if (json.charAt(i) == '\\') {
                    i++;
                }
            }
            return i + 1;
        }
        if (c == '{' || c == '[') {
            for (int depth = 0; ; i++) {
                c = json.charAt(i);
                if (c == '"') {
                    i = end(json, i) - 1;
                } else if (c == '{' || c == '[') {
                    depth++;
                } else if ((c == '}' || c == ']') && --depth == 0) {
                    return i + 1;
                }
            }
        }
        while (i < json.length() && ",}] \t\r\n".indexOf(json.charAt(i)) < 0) {
            i++;
        }
        return i;
    }

    public static void main(String[] args) throws IOException {
        String baseUrl;
        if (args.length > 0) {
            baseUrl = args[0];
        } else {
            String strings = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("name=\"drive_api_base_url\"[^>]*>([^<]+)<").matcher(strings);
            if (!m.find()) {
                throw new IllegalStateException("drive_api_base_url not found in strings.xml");
            }
            baseUrl = m.group(1).trim();
        }
        new QuestionServer(baseUrl, DATA).start();
        System.out.println("question server on " + baseUrl + ", data " + DATA);
    }
}
