/*
 * Stand-in for the stark SDK's IEventStat (the SDK is not served): how an ad or stat event hands
 * control back to its caller.
 */
package stark.common.basic.event;

public interface IEventStat {
    interface IStatEventCallback {
        /**
         * The event is over (shown, closed or failed); the caller goes on.
         */
        void onStatOKCb();
    }
}
