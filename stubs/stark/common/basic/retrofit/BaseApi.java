/*
 * Stand-in for the stark SDK's BaseApi (the SDK is not served): subscribes a request on rxjava's
 * io scheduler and delivers to the observer on the Android main thread.
 */
package stark.common.basic.retrofit;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseApi {
    /**
     * owner may be null; the stand-in does not tie the request to a lifecycle.
     */
    public static <T> void handleObservable(LifecycleOwner owner, Observable<T> observable, Observer<? super T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
