/*
 * Multi-type RecyclerView adapter: each ListItem's class picks one of four view types, and each
 * type inflates the layout resource given to the constructor. All data binding goes to a
 * caller-supplied ItemBinder, which receives a MyViewHolder that caches child views. On every bind
 * the item view also gets click and long-press handlers that report the position to the listeners
 * set on the adapter.
 */
package cn.quatabex.myboker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.quatabex.myboker.adapter.item.ActivityDetailItem;
import cn.quatabex.myboker.adapter.item.AddressFootItem;
import cn.quatabex.myboker.adapter.item.CardBagItem;
import cn.quatabex.myboker.adapter.item.FootItem;
import cn.quatabex.myboker.adapter.item.ListItem;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter{

    public static final int VIEW_TYPE_ZERO = 0;
    public static final int VIEW_TYPE_ONE = 1;
    public static final int VIEW_TYPE_TWO = 2;
    public static final int VIEW_TYPE_THREE = 3;

    /**
     * Every constructor replaces this initializer, so the list passed in must be non-null or
     * getItemCount throws.
     */
    private List<ListItem> items=new ArrayList<>();

    /**
     * Layout resource ids per view type. A constructor that omits one leaves it 0, so items of
     * that type must not appear with that constructor.
     */
    private int layoutTypeZero;
    private int layoutTypeOne;
    private int layoutTypeThree;
    private int layoutTypeTwo;
    private ItemBinder itemBinder;
    private Context context;



    /**
     * Layout arguments come in the order zero, three, one, two, unlike the field order. The
     * shorter constructors drop two, then zero, then three.
     */
    public RecyclerViewAdapter(List<ListItem> items, int layoutTypeZero, int layoutTypeThree, int layoutTypeOne, int layoutTypeTwo, Context context, ItemBinder itemBinder) {
        this.items = items;
        this.layoutTypeZero = layoutTypeZero;
        this.layoutTypeOne = layoutTypeOne;
        this.layoutTypeThree = layoutTypeThree;
        this.layoutTypeTwo = layoutTypeTwo;
        this.itemBinder = itemBinder;
        this.context = context;
    }

    public RecyclerViewAdapter(List<ListItem> items, int layoutTypeZero, int layoutTypeThree, int layoutTypeOne, Context context, ItemBinder itemBinder) {
        this.items = items;
        this.layoutTypeZero = layoutTypeZero;
        this.layoutTypeOne = layoutTypeOne;
        this.layoutTypeThree = layoutTypeThree;
        this.itemBinder = itemBinder;
        this.context = context;
    }
    public RecyclerViewAdapter(List<ListItem> items, int layoutTypeThree, int layoutTypeOne, Context context, ItemBinder itemBinder) {
        this.items = items;
        this.layoutTypeThree = layoutTypeThree;
        this.layoutTypeOne = layoutTypeOne;
        this.itemBinder = itemBinder;
        this.context = context;
    }

    public RecyclerViewAdapter(List<ListItem> items, int layoutTypeOne, Context context, ItemBinder itemBinder) {
        this.items = items;
        this.layoutTypeOne = layoutTypeOne;
        this.itemBinder = itemBinder;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any class not matched below, ActivityDetailItem included, gets VIEW_TYPE_ONE. Checks run
        // in order, so an item that passes more than one test takes the earliest.
        int type=VIEW_TYPE_ONE;
        if(items.get(position) instanceof ActivityDetailItem){

        }else if(items.get(position) instanceof CardBagItem){
            type=VIEW_TYPE_ZERO;
        }else if(items.get(position) instanceof AddressFootItem){
            type=VIEW_TYPE_TWO;
        }else if(items.get(position) instanceof FootItem){
            type=VIEW_TYPE_THREE;
        }
        return type;
    }

    public RecyclerViewAdapter.OnItemClickListener itemClickListener;
    public void setOnItemClickListener(RecyclerViewAdapter.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public RecyclerViewAdapter.OnItemLongClickListener itemLongClickListener;
    public void setOnItemLongClickListener(RecyclerViewAdapter.OnItemLongClickListener onItemLongClickListener) {
        this.itemLongClickListener = onItemLongClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerViewAdapter.MyViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_ZERO:
            {
                view = LayoutInflater.from(context).inflate(layoutTypeZero, parent,false);
                break;
            }
            case VIEW_TYPE_ONE:
            {
                view = LayoutInflater.from(context).inflate(layoutTypeOne, parent,false);
                break;
            }
            case VIEW_TYPE_TWO:
            {
                view = LayoutInflater.from(context).inflate(layoutTypeTwo, parent,false);
                break;
            }
            case VIEW_TYPE_THREE:
            {
                view = LayoutInflater.from(context).inflate(layoutTypeThree, parent,false);
                break;
            }
        }

        // An unknown viewType would leave view null, but getItemViewType only yields the four
        // handled values.
        holder=new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder= (MyViewHolder) holder;
        // The binder runs before the listeners are attached. Listeners are replaced on each bind,
        // so a recycled view reports its newest position.
        bindItem(myViewHolder, items.get(position), position);
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // position is the value captured at bind time. If rows move without a rebind,
                    // it may no longer match the item.
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
        myViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemLongClick(position);
                }
                // Returning true consumes the long press even with no listener set, so no click
                // follows it.
                return true;
            }
        });
    }


    private void bindItem(MyViewHolder holder, ListItem listItem, int position) {
        // All per-item view content is set by the ItemBinder; the adapter itself fills in no
        // views.
        itemBinder.bind(holder, listItem, position, context);
    }

    public interface ItemBinder{
        /**
         * listItem is the element at position, and holder.findView returns cached child views.
         */
        void bind(MyViewHolder holder, ListItem listItem,int position, Context context);
    }

    /**给子条目添加点击事件的接口。The adapter calls onItemClick(View, int); each form passes on to
     * the next, so a listener written against any of the three forms is reached.*/
    public interface OnItemClickListener{
        default void onItemClick(View view, int position) {
            onItemClick2(position);
        }

        default void onItemClick2(int position) {
            onItemClick(position);
        }

        default void onItemClick(int position) {
        }
    }
    /**给子条目添加长按点击事件的接口*/
    public interface OnItemLongClickListener{
        /**
         * Called with the bind-time position whenever a long-press listener has been set.
         */
        public void onItemLongClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        /**
         * Lookups are cached per holder, keyed by view id. A holder keeps the same item view for
         * life, so cached children stay valid across rebinds.
         */
        SparseArray<View> viewCache = new SparseArray<View>();
        private View rootView;
        public MyViewHolder(View itemView) {
            super(itemView);
            com.zhy.autolayout.utils.AutoUtils.autoSize(itemView);
            rootView = itemView;
        }

        public View findView(int viewId) {
            //从缓存中找
            View view = viewCache.get(viewId);
            // A null result is stored too, but get returns null again, so that id is looked up on
            // every call.
            if (view == null) {
                //缓存中找不到从布局中获取
                view = rootView.findViewById(viewId);
                //添加到缓存
                viewCache.put(viewId, view);
            }
            return view;

        }

    }
}
