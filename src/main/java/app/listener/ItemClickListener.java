/*
 * Routes a click on a RecyclerView item view to the code that owns that item. Each constructor
 * fixes kind together with the holder, adapter and provider, and onClick casts the Object fields
 * back to the types that constructor took. Kind 0, built from a binder adapter, looks up the item
 * and returns. Kind 1, built from a provider adapter, converts the holder's adapter position to a
 * data index and hands the item to the provider's onChildClick.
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
 * Item click handler shared by a binder adapter (kind 0) and a provider adapter (kind 1).
 */
public final class ItemClickListener implements View.OnClickListener {

    /**
     * Set only by the constructors: 0 for the binder form and 1 for the provider form. The switch
     * sends any value other than 0 to the provider branch.
     */
    public final int kind;
    public final BaseViewHolder viewHolder;
    /**
     * Typed as Object so both constructors can share the field. The cast in onClick is valid only
     * because kind records which constructor stored it.
     */
    public final Object adapter;
    public final Object provider;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    BaseQuickAdapter quickAdapter = (BaseBinderAdapter) adapter;
                    int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                    // NO_POSITION means the holder has no adapter position, for example while it
                    // is being removed. Nothing is looked up then.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        // The data list does not contain header views, so the header count is
                        // subtracted. For example, binding position 3 with one header gives data
                        // index 2.
                        int index = bindingAdapterPosition - quickAdapter.getHeaderLayoutCount();
                        // getOrNull returns null for an index outside the list instead of
                        // throwing, for example index -1 when the clicked row is a header.
                        if (CollectionsKt.getOrNull(quickAdapter.getData(), index) != null) {
                            // an existing item triggers no further action
                        }
                    }
                    return;
                }
            default:
                BaseProviderMultiAdapter providerAdapter = (BaseProviderMultiAdapter) adapter;
                int position = viewHolder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // With two headers, position 5 becomes 4. That value is used both as the list
                    // index and as the position argument of onChildClick.
                    position -= providerAdapter.getHeaderLayoutCount();
                    ((BaseItemProvider) provider).onChildClick(viewHolder, view, providerAdapter.getData().get(position), position);
                }
                return;
        }
    }

    public ItemClickListener(BaseViewHolder viewHolder, BaseBinderAdapter adapter, BaseItemBinder provider) {
        kind = 0;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    public ItemClickListener(BaseViewHolder viewHolder, BaseProviderMultiAdapter adapter, BaseItemProvider provider) {
        kind = 1;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }
}
