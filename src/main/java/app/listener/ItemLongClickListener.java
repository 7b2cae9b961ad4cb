/*
 * Handles a long press on a RecyclerView item view and reports whether it was consumed. The
 * constructor that is used fixes kind and which adapter and provider types the Object fields hold.
 * Kind 0, from a binder adapter, looks up the item and returns false, so the press is left to
 * other handlers. Kind 1, from a provider adapter, maps the holder position to a data index and
 * returns whatever the provider's onChildLongClick returns.
 */
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;


import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;


/**
 * Item long-click handler shared by a binder adapter (kind 0) and a provider adapter (kind 1).
 */
public final class ItemLongClickListener implements View.OnLongClickListener {

    /**
     * Written only by the constructors as 0 or 1. Any value other than 0 takes the provider
     * branch.
     */
    public final int kind;
    public final BaseViewHolder viewHolder;
    public final Object adapter;
    /**
     * Holds a BaseItemBinder for kind 0 or a BaseItemProvider for kind 1. Only the provider branch
     * casts and calls it.
     */
    public final Object provider;

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                {
                    BaseQuickAdapter quickAdapter = (BaseBinderAdapter) adapter;
                    int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                    // NO_POSITION means the holder has no adapter position. The lookup is skipped
                    // and the long click is not consumed.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        int index = bindingAdapterPosition - quickAdapter.getHeaderLayoutCount();
                        // getOrNull yields null rather than throwing when the header-adjusted
                        // index falls outside the data list.
                        if (CollectionsKt.getOrNull(quickAdapter.getData(), index) != null) {
                            // an existing item triggers no further action
                        }
                    }
                    return false;
                }
            default:
                BaseProviderMultiAdapter providerAdapter = (BaseProviderMultiAdapter) adapter;
                int position = viewHolder.getBindingAdapterPosition();
                // When the holder has no adapter position, false is returned before any lookup, so
                // the long click is not consumed.
                if (position == RecyclerView.NO_POSITION) {
                    return false;
                }
                // Adapter positions count headers before data, so subtracting the header count
                // gives the data index. For example, position 4 with one header reads item 3, and
                // 3 is also passed as the position.
                position -= providerAdapter.getHeaderLayoutCount();
                return ((BaseItemProvider) provider).onChildLongClick(viewHolder, view, providerAdapter.getData().get(position), position);
        }
    }

    public ItemLongClickListener(BaseViewHolder viewHolder, BaseBinderAdapter adapter, BaseItemBinder provider) {
        kind = 0;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    public ItemLongClickListener(BaseViewHolder viewHolder, BaseProviderMultiAdapter adapter, BaseItemProvider provider) {
        kind = 1;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }
}
