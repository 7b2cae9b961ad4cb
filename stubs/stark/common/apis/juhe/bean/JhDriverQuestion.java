/*
 * Stand-in for the stark SDK's JhDriverQuestion (the SDK is not served): one question as the
 * question service sends it; answer is a code (1-4 one option, 7-17 several), url an optional
 * picture.
 */
package stark.common.apis.juhe.bean;

public class JhDriverQuestion {
    private String id;
    private String question;
    private String answer;
    private String item1;
    private String item2;
    private String item3;
    private String item4;
    private String explains;
    private String url;

    public String getUrl() {
        return url;
    }
}
