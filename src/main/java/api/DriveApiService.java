package api;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.FormBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import stark.common.apis.juhe.bean.JhDriverQuestion;

/**
 * The question service: a form of key, subject (1 or 4), model (c1, b2, a1; left out for subject
 * four) and testType (order or rand) gives that subject's questions.
 */
public interface DriveApiService {
    @POST("jztk/query")
    Observable<QuesListRet> getQuesList(@Body FormBody body);

    /**
     * The service's reply: error_code 0 with the questions in result, else the reason of the
     * failure.
     */
    class QuesListRet {
        public int error_code;
        public String reason;
        public List<JhDriverQuestion> result;
    }
}
