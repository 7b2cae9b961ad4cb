/*
 * Stand-in for the stark SDK's IDbDownloader (the SDK is not served): installs a database file.
 */
package stark.common.basic.dbloader;

public interface IDbDownloader {
    void downloadDbTo(String dbPath, IDownloadCallback callback);

    interface IDownloadCallback {
        void onResult(boolean success);
    }
}
