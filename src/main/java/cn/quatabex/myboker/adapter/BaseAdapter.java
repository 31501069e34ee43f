package cn.quatabex.myboker.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * Base of the image grid adapters: rows report clicks and long presses by position through
 * BaseItemClickListener and BaseItemLongClickListener.
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    OnItemClickListener itemClickListener;
    OnItemLongClickListener itemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    /**
     * Told which picture of the grid was tapped.
     */
    public interface ItemPositionCallback {
        void onPositionSelected(int position);
    }

    public void setItemPositionCallback(final ItemPositionCallback callback) {
        itemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                callback.onPositionSelected(position);
            }
        };
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }
}
