/*
 * Routes clicks from several unrelated owners through one listener class. Each of the five
 * constructors stores a fixed kind and two references in first and second, and onClick casts those
 * references back according to kind. Kinds 0 and 1 work from a view holder's binding position.
 * Kind 0 looks up the item binder and item in a binder adapter, and kind 1 forwards the
 * header-adjusted index to the provider adapter's item click listener. Kinds 2, 3 and 4 pass the
 * stored pair and the clicked view to static methods on MultiItemTypeAdapter,
 * BaseTabFragmentHomeActivity and StkPermissionHelper.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;


import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import stark.common.basic.base.BaseTabFragmentHomeActivity;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Click handler shared by several owners; the kind chosen by the constructor selects the action.
 */
public final class MultiClickListener implements View.OnClickListener {

    /**
     * The constructors set 0 to 4, one value each. Any value outside 0 to 3 reaches the default
     * branch, which casts the fields as an Activity and a ShouldRequest.
     */
    public final int kind;
    /**
     * The order of first and second differs by kind: the holder comes first for kinds 0 and 1, the
     * adapter first for kind 2, and the activity first for kinds 3 and 4.
     */
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    RecyclerView.ViewHolder holder = (BaseViewHolder) first;
                    BaseBinderAdapter binderAdapter = (BaseBinderAdapter) second;
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        // Binding positions include header rows. For example, with two headers,
                        // position 4 maps to data index 2.
                        int index = bindingAdapterPosition - binderAdapter.getHeaderLayoutCount();
                        binderAdapter.getItemBinder(holder.getItemViewType());
                        // getOrNull returns null for an index outside the data list, such as a
                        // negative one from a header row, so get is reached only for a valid
                        // index.
                        if (CollectionsKt.getOrNull(binderAdapter.getData(), index) != null) {
                            binderAdapter.getData().get(index);
                        }
                    }
                    return;
                }
            case 1:
                {
                    BaseProviderMultiAdapter providerAdapter = (BaseProviderMultiAdapter) second;
                    int position = ((BaseViewHolder) first).getBindingAdapterPosition();
                    // Both a real position and a registered item click listener are needed. If
                    // either is missing, the click returns without any call.
                    if (position != RecyclerView.NO_POSITION && providerAdapter.getOnItemClickListener() != null) {
                        // The listener receives the data index rather than the adapter position.
                        // With one header, adapter position 2 arrives as 1.
                        providerAdapter.getOnItemClickListener().onItemClick(providerAdapter, view, position - providerAdapter.getHeaderLayoutCount());
                    }
                    return;
                }
            case 2:
                MultiItemTypeAdapter.b((MultiItemTypeAdapter) first, (ViewHolder) second, view);
                return;
            case 3:
                BaseTabFragmentHomeActivity.d((BaseTabFragmentHomeActivity) first,
                        (BaseTabFragmentHomeActivity.FragmentViewBinder) second, view);
                return;
            default:
                StkPermissionHelper.a((Activity) first, (PermissionUtils.OnRationaleListener.ShouldRequest) second, view);
                return;
        }
    }

    public MultiClickListener(Activity activity, PermissionUtils.OnRationaleListener.ShouldRequest callback) {
        kind = 4;
        first = activity;
        second = callback;
    }

    public MultiClickListener(BaseViewHolder viewHolder, BaseBinderAdapter adapter) {
        kind = 0;
        first = viewHolder;
        second = adapter;
    }

    public MultiClickListener(BaseViewHolder viewHolder, BaseProviderMultiAdapter adapter) {
        kind = 1;
        first = viewHolder;
        second = adapter;
    }

    public MultiClickListener(MultiItemTypeAdapter adapter, ViewHolder viewHolder) {
        kind = 2;
        first = adapter;
        second = viewHolder;
    }

    public MultiClickListener(BaseTabFragmentHomeActivity activity, BaseTabFragmentHomeActivity.FragmentViewBinder binder) {
        kind = 3;
        first = activity;
        second = binder;
    }
}
