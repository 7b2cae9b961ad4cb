/*
 * Stand-in for the stark SDK's RxUtil (the SDK is not served): runs work on rxjava's io scheduler
 * and hands the result to the Android main thread.
 */
package stark.common.basic.utils;

import android.util.Log;

import java.util.Collections;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.basic.inf.IRetCallback;

public class RxUtil {
    private static final String TAG = "RxUtil";

    /**
     * doBackground runs off the main thread and emits; accept receives each emission on the main
     * thread.
     */
    public interface Callback<T> extends Consumer<T> {
        void doBackground(ObservableEmitter<T> emitter);
    }

    public interface IActionCallback<T> {
        T doAction();
    }

    public static <T> void create(final Callback<T> callback) {
        Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, e -> Log.e(TAG, "create: background work failed", e));
    }

    /**
     * The action's result, null included, goes to the callback on the main thread.
     */
    public static <T> void get(final IRetCallback<T> callback, final IActionCallback<T> action) {
        Observable.fromCallable(() -> Collections.singletonList(action.doAction()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    if (callback != null) {
                        callback.onResult(ret.get(0));
                    }
                }, e -> Log.e(TAG, "get: background work failed", e));
    }
}
