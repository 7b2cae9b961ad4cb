package flc.ast;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.valtaza.drivetest.lib.model.DriveDataManager;

import ads.huawei.SplashAdProvider;
import stark.common.core.splash.SplashAdManager;
import util.SpHelper;

/**
 * The launcher: installs the question bank, shows the splash ad, then opens FirstActivity until a
 * licence type is stored ("driverCard"), HomeActivity after.
 */
public class SplashActivity extends AppCompatActivity implements SplashAdManager.SplashAdCallback {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout adContainer = new FrameLayout(this);
        setContentView(adContainer);
        // With a callback, init writes "initSuccess", which the home page waits for.
        DriveDataManager.getInstance().init(new DriveDataManager.InitCallback() {
        });
        new SplashAdProvider().loadSplashAd(this, adContainer, "", this);
    }

    @Override
    public void goToMainActivity() {
        boolean noType = TextUtils.isEmpty(SpHelper.getInstance().sp.getString("driverCard", ""));
        startActivity(new Intent(this, noType ? FirstActivity.class : HomeActivity.class));
        finish();
    }
}
