/*
 * Handles long presses for three adapter setups and tells the view whether the press was consumed.
 * Each constructor fixes kind and stores two references in first and second, which onLongClick
 * casts back according to kind. Kind 0 looks up a binder adapter's item and returns false. Kind 1
 * forwards the header-adjusted index to the provider adapter's item long-click listener. Kind 2
 * returns the result of MultiItemTypeAdapter.a for the stored adapter, holder and view.
 */
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;


import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

/**
 * Long-click handler shared by several adapters; the kind chosen by the constructor selects the action.
 */
public final class MultiLongClickListener implements View.OnLongClickListener {

    /**
     * Constructors set 0, 1 or 2. Any value other than 0 or 1 takes the kind 2 branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                {
                    RecyclerView.ViewHolder holder = (BaseViewHolder) first;
                    BaseBinderAdapter binderAdapter = (BaseBinderAdapter) second;
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        // Subtracting the header count turns the adapter position into a data
                        // index. getOrNull then yields null, rather than throwing, for an
                        // out-of-range result.
                        int index = bindingAdapterPosition - binderAdapter.getHeaderLayoutCount();
                        binderAdapter.getItemBinder(holder.getItemViewType());
                        if (CollectionsKt.getOrNull(binderAdapter.getData(), index) != null) {
                            // an existing item triggers no further action
                        }
                    }
                    return false;
                }
            case 1:
                {
                    BaseProviderMultiAdapter providerAdapter = (BaseProviderMultiAdapter) second;
                    int position = ((BaseViewHolder) first).getBindingAdapterPosition();
                    // Short-circuit order matters here: the listener is called only when the
                    // position is valid and a listener is registered, and false is returned
                    // otherwise. With one header, position 3 reaches the listener as 2.
                    return position != RecyclerView.NO_POSITION && providerAdapter.getOnItemLongClickListener() != null
                            && providerAdapter.getOnItemLongClickListener().onItemLongClick(providerAdapter, view, position - providerAdapter.getHeaderLayoutCount());
                }
            default:
                return MultiItemTypeAdapter.a((MultiItemTypeAdapter) first, (ViewHolder) second, view);
        }
    }

    public MultiLongClickListener(BaseViewHolder viewHolder, BaseBinderAdapter adapter) {
        kind = 0;
        first = viewHolder;
        second = adapter;
    }

    public MultiLongClickListener(BaseViewHolder viewHolder, BaseProviderMultiAdapter adapter) {
        kind = 1;
        first = viewHolder;
        second = adapter;
    }

    public MultiLongClickListener(MultiItemTypeAdapter adapter, ViewHolder viewHolder) {
        kind = 2;
        first = adapter;
        second = viewHolder;
    }
}
