/*
 * Stand-in for the stark SDK's AssetDbDownloader (the SDK is not served): copies the asset that
 * assetFileName() names to the given path in the background and reports on the main thread.
 */
package stark.common.basic.dbloader;

import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

public abstract class AssetDbDownloader implements IDbDownloader {
    public abstract String assetFileName();

    @Override
    public void downloadDbTo(final String dbPath, final IDownloadCallback callback) {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                emitter.onNext(copyAsset(dbPath));
            }

            @Override
            public void accept(Boolean success) {
                if (callback != null) {
                    callback.onResult(success);
                }
            }
        });
    }

    private boolean copyAsset(String dbPath) {
        File dest = new File(dbPath);
        File dir = dest.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        try (InputStream in = Utils.getApp().getAssets().open(assetFileName());
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return true;
        } catch (IOException e) {
            Log.e("AssetDbDownloader", "copy " + assetFileName() + " to " + dbPath + " failed", e);
            dest.delete();
            return false;
        }
    }
}
