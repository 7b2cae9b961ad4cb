/*
 * Stand-in for the stark SDK's AppConfigManager (the SDK is not served): the ad ids of the app.
 */
package stark.common.core.appconfig;

public class AppConfigManager {
    public static class ADConfig {
        private final String idApp;
        private final String idBanner;
        private final String idNative;

        public ADConfig(String idApp, String idBanner, String idNative) {
            this.idApp = idApp;
            this.idBanner = idBanner;
            this.idNative = idNative;
        }

        public String idApp() {
            return idApp;
        }

        public String idBanner() {
            return idBanner;
        }

        public String idNative() {
            return idNative;
        }
    }
}
