/*
 * Stand-in for androidx.databinding's DataBindingUtil (databinding-runtime is not served): makes a
 * layout's binding through the app's DataBinderMapperImpl, the map that the databinding compiler
 * would have generated.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(null, content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(null, root, layoutId);
    }

    /**
     * The binding of a layout root, made from its "layout/NAME_0" tag when it has none yet.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding == null && root.getTag() instanceof String) {
            String tag = (String) root.getTag();
            if (tag.startsWith("layout/") && tag.endsWith("_0")) {
                binding = DataBinderMapperImpl.getDataBinder(null, root, tag.substring("layout/".length(), tag.length() - 2));
            }
        }
        return (T) binding;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        String layoutName = root.getResources().getResourceEntryName(layoutId);
        return (T) DataBinderMapperImpl.getDataBinder(bindingComponent, root, layoutName);
    }
}
