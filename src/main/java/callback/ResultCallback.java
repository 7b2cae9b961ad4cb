package callback;

import androidx.annotation.Nullable;

/**
 * Outcome of a request: whether it succeeded, its message and its data.
 */
public interface ResultCallback {
    void onResult(boolean success, String msg, @Nullable Object data);
}
