/*
 * Stand-in for the stark SDK's StkProviderMultiAdapter (the SDK is not served): a BRVAH provider
 * adapter whose items all take the view type of its provider.
 */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    /**
     * @param spanCount columns of the grid that shows the items, 1 for a list
     */
    public StkProviderMultiAdapter(int spanCount) {
        super();
    }

    /**
     * Every provider of these adapters reports view type 1.
     */
    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }

    /**
     * The number of items, headers and footers left out.
     */
    public int getRealDataCount() {
        return getData().size();
    }
}
