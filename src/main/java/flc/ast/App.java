package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import ads.huawei.HuaweiAdProvider;
import stark.common.basic.event.EventStatProxy;
import stark.common.core.appconfig.AppConfigManager;

/**
 * The app's Application: starts utilcode, whose Utils.getApp() the data layer reads, and registers
 * the ad provider that fills the screens' ad containers.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        HuaweiAdProvider adProvider = HuaweiAdProvider.InstanceHolder.instance;
        // The app has no ad ids of its own: the ad network's test ids serve.
        adProvider.testMode = true;
        adProvider.init(this, new AppConfigManager.ADConfig("", "", ""));
        EventStatProxy.getInstance().setAdProvider(adProvider);
    }
}
