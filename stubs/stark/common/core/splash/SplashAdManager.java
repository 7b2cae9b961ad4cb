/*
 * Stand-in for the stark SDK's SplashAdManager (the SDK is not served): how a splash ad hands the
 * start back to the launcher.
 */
package stark.common.core.splash;

public class SplashAdManager {
    public interface SplashAdCallback {
        /**
         * The splash ad is over (dismissed or failed): the app goes on to its first screen.
         */
        void goToMainActivity();
    }
}
