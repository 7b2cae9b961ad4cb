/*
 * Stand-in for easyadapter's MultiItemTypeAdapter (com.lxj.easyadapter, not served): a list
 * adapter whose rows report taps (b) and long taps (a) to its item listener.
 */
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the library's adapter, this one holds no data list and no item view delegates.
 */
public abstract class MultiItemTypeAdapter extends RecyclerView.Adapter<ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public static void b(MultiItemTypeAdapter adapter, ViewHolder holder, View view) {
        if (adapter.mOnItemClickListener != null) {
            adapter.mOnItemClickListener.onItemClick(view, holder, holder.getBindingAdapterPosition());
        }
    }

    public static boolean a(MultiItemTypeAdapter adapter, ViewHolder holder, View view) {
        return adapter.mOnItemClickListener != null
                && adapter.mOnItemClickListener.onItemLongClick(view, holder, holder.getBindingAdapterPosition());
    }
}
