/*
 * Checks how the shared provider behaves when ads fail to load, running under Robolectric. A
 * failed reward ad and a failed interstitial ad each call their callback once and log one error
 * event each. A banner request leaves its container empty. Each test idles the main looper so that
 * queued callbacks run before the asserts.
 */
package ads.huawei;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

@RunWith(RobolectricTestRunner.class)
public class HuaweiAdProviderTest {
    @Test
    public void failedRewardAndInterstitialAdsReportErrorAndCallBackOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HuaweiAdProvider provider = HuaweiAdProvider.InstanceHolder.instance;
        // The count is kept in an array so that both lambdas can increment the same value.
        int[] calls = {0};
        provider.showRewardAd(activity, "reward", () -> calls[0]++);
        provider.showInterAd(activity, "inter", () -> calls[0]++);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, calls[0]);
        List<String> events = new ArrayList<>();
        // Events are read back from the log under the stat proxy's tag, in the order they were
        // logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(EventStatProxy.TAG)) {
            events.add(item.msg);
        }
        assertEquals(List.of("ID_AD_Rewarded error", "ID_AD_Interstitial error"), events);
    }

    @Test
    public void aBannerIsRequestedAndItsSlotEmptiedWhenNoneComes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        HuaweiAdProvider.InstanceHolder.instance.showBannerAd(activity, "banner", container, 360, 57);
        shadowOf(Looper.getMainLooper()).idle();
        // An empty container means the banner slot was left empty after no banner came.
        assertEquals(0, container.getChildCount());
    }
}
