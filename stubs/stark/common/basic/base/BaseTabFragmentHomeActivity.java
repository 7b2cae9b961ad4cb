/*
 * Stand-in for the stark SDK's BaseTabFragmentHomeActivity (the SDK is not served): a home screen
 * of fragment tabs. Each FragmentViewBinder joins a tab view to its page; a tab click (through
 * app.listener.MultiClickListener to d) marks
 * that tab selected and shows its page, made anew, in the container. The first tab shows at the
 * start.
 */
package stark.common.basic.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.util.List;

import app.listener.MultiClickListener;

public abstract class BaseTabFragmentHomeActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    private List<FragmentViewBinder> mBinders;

    /**
     * The view that holds the shown page.
     */
    protected abstract int getFragmentContainerId();

    /**
     * The tabs, in order.
     */
    protected abstract List<FragmentViewBinder> getFragmentViewBinders();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinders = getFragmentViewBinders();
        for (FragmentViewBinder binder : mBinders) {
            binder.tabView.setOnClickListener(new MultiClickListener(this, binder));
        }
        if (!mBinders.isEmpty()) {
            d(this, mBinders.get(0), mBinders.get(0).tabView);
        }
    }

    /**
     * A tab's click: view is the tab view clicked.
     */
    public static void d(BaseTabFragmentHomeActivity<?> activity, FragmentViewBinder binder, View view) {
        for (FragmentViewBinder other : activity.mBinders) {
            other.tabView.setSelected(other == binder);
        }
        activity.getSupportFragmentManager().beginTransaction()
                .replace(activity.getFragmentContainerId(), binder.fragmentClass, null)
                .commitNow();
    }

    public static class FragmentViewBinder {
        public final View tabView;
        public final Class<? extends Fragment> fragmentClass;

        public FragmentViewBinder(View tabView, Class<? extends Fragment> fragmentClass) {
            this.tabView = tabView;
            this.fragmentClass = fragmentClass;
        }
    }
}
