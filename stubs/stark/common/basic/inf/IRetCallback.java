/*
 * Stand-in for the stark SDK's IRetCallback (the SDK is not served): a result handed back.
 */
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T ret);
}
