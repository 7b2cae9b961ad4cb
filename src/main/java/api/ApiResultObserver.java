/*
 * Turns the question service's reply stream into ResultCallback calls: each onNext or onError
 * produces one onResult, while subscription and completion do nothing.
 */
package api;

import androidx.annotation.NonNull;

import callback.ResultCallback;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands the service's question list to the callback, or the failure with its message and no data.
 */
public class ApiResultObserver implements Observer<DriveApiService.QuesListRet> {
    private final ResultCallback callback;

    public ApiResultObserver(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull DriveApiService.QuesListRet ret) {
        // Only error_code 0 counts as success; any other code passes the reason with null data,
        // even if result was filled.
        if (ret.error_code == 0) {
            callback.onResult(true, ret.reason, ret.result);
        } else {
            callback.onResult(false, ret.reason, null);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // The exception's message may be null.
        callback.onResult(false, e.getMessage(), null);
    }

    @Override
    public void onComplete() {
    }
}
