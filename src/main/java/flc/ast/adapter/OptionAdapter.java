/*
 * Shows drawable resource ids as option images in a list and marks one row as selected. Callers
 * change selectedPosition and then refresh the adapter. convert redraws each row and shows the
 * mark only where the row's adapter position equals selectedPosition.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvOptionStyleBinding;

import hfqz.jsbd.sjcfv.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class OptionAdapter extends BaseDBRVAdapter<Integer, ItemRvOptionStyleBinding> {
    public OptionAdapter() {
        super(R.layout.item_rv_option_style, 0);
    }

    // position of the highlighted option, -1 when none is selected
    public int selectedPosition = -1;

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvOptionStyleBinding> helper, Integer item) {
        super.convert(helper, item);
        ItemRvOptionStyleBinding dataBinding = helper.getDataBinding();

        // The Integer item is used directly as a drawable resource id.
        dataBinding.ivOption.setImageResource(item);
        // With the default -1 no row position matches, so every mark stays hidden.
        dataBinding.ivSelect.setVisibility(selectedPosition == helper.getAdapterPosition() ? View.VISIBLE : View.GONE);
    }
}
