/*
 * Stand-in for the stark SDK's StkPagerLayoutManager (the SDK is not served): a linear layout
 * manager that snaps to whole pages and tells its listener which page is shown, after a swipe
 * settles or a layout (scrollToPosition included), and which page it left.
 */
package stark.common.basic.view.recycler;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class StkPagerLayoutManager extends LinearLayoutManager {
    public interface OnPageChangeListener {
        void onPageSelected(int position, boolean isBottom);

        void onPageRelease(boolean isNext, int position);
    }

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnPageChangeListener mListener;
    private int mSelected = RecyclerView.NO_POSITION;

    public StkPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mSnapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        pageShown();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            pageShown();
        }
    }

    private void pageShown() {
        View page = mSnapHelper.findSnapView(this);
        if (page == null || getPosition(page) == mSelected) {
            return;
        }
        int position = getPosition(page);
        if (mListener != null) {
            if (mSelected != RecyclerView.NO_POSITION) {
                mListener.onPageRelease(position > mSelected, mSelected);
            }
            mListener.onPageSelected(position, position == getItemCount() - 1);
        }
        mSelected = position;
    }
}
