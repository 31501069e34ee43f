/*
 * Binds the four kinds of home-list rows, chosen by the item's type: the banner pager, the entry
 * buttons, and two titled rows that each hold a horizontal child list. Each bind builds new
 * listeners, adapters and layout managers, replacing those left on a recycled holder. The
 * listeners get this holder, and row listeners also the row position; EntryClickListener reads the
 * callback from the holder on each tap, so setCallback may come after binding.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.RollPagerAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.HomeClassifyResultBean;
import cn.quatabex.myboker.bean.HomeItemBodyBean;
import cn.quatabex.myboker.bean.HomeViewPageBean;
import cn.quatabex.myboker.bean.NearBokerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页条目绑定：轮播图、中间的入口、附近荐书和分类列表（各带一个横向的子列表）。
 * Taps go to the HomeCallback set with setCallback.
 */
public class ListenerHolder implements RecyclerViewAdapter.ItemBinder {
    /**
     * Null until setCallback; package-private so EntryClickListener can read it through its outer
     * field.
     */
    HomeCallback listener;

    public void setCallback(HomeCallback callback) {
        listener = callback;
    }

    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int position, Context context) {
        // Items of any other type bind nothing.
        if (item instanceof HomeViewPageBean) {
            bindBanner(holder, (HomeViewPageBean) item);
        } else if (item instanceof HomeItemBodyBean) {
            // Each button gets a listener keyed by its own view id, which EntryClickListener
            // matches to one callback method.
            holder.findView(R.id.tv_home_share_zx).setOnClickListener(new EntryClickListener(this, R.id.tv_home_share_zx));
            holder.findView(R.id.tv_home_my_zx).setOnClickListener(new EntryClickListener(this, R.id.tv_home_my_zx));
            holder.findView(R.id.tv_home_take_book).setOnClickListener(new EntryClickListener(this, R.id.tv_home_take_book));
            holder.findView(R.id.tv_home_return_book_case).setOnClickListener(new EntryClickListener(this, R.id.tv_home_return_book_case));
        } else if (item instanceof NearBokerBean) {
            // Copied into a fresh List<ListItem> for the child adapter; null data gives an empty
            // row rather than a null list.
            List<ListItem> books = new ArrayList<>();
            if (((NearBokerBean) item).getData() != null) {
                books.addAll(((NearBokerBean) item).getData());
            }
            bindRow(holder, position, context, "附近荐书", books, new NearBokerBinder());
        } else if (item instanceof HomeClassifyResultBean.DataBean) {
            List<ListItem> categories = new ArrayList<>();
            if (((HomeClassifyResultBean.DataBean) item).getCategoryList() != null) {
                categories.addAll(((HomeClassifyResultBean.DataBean) item).getCategoryList());
            }
            bindRow(holder, position, context, "图书分类", categories, new ClassifyItemListener());
        }
    }

    private void bindBanner(RecyclerViewAdapter.MyViewHolder holder, HomeViewPageBean bean) {
        // The side-menu button sits in the banner row, so it is wired here rather than with the
        // other entries.
        holder.findView(R.id.iv_home_side_menu).setOnClickListener(new EntryClickListener(this, R.id.iv_home_side_menu));
        List<HomeViewPageBean.DataBean> images = new ArrayList<>();
        if (bean.getData() != null) {
            images.addAll(bean.getData());
        }
        ViewPager pager = (ViewPager) holder.findView(R.id.vp_home_autoplay);
        // A new adapter per bind; instantiateItem is wrapped so each page view made by the base
        // adapter gets a click listener with the page position ViewPager asked for.
        pager.setAdapter(new RollPagerAdapter(images) {
            @Override
            public Object instantiateItem(ViewGroup container, int page) {
                View view = (View) super.instantiateItem(container, page);
                view.setOnClickListener(new BannerClickListener(ListenerHolder.this, page));
                return view;
            }
        });
    }

    /** A titled row whose books or categories scroll sideways; "more" opens the whole row. */
    private void bindRow(RecyclerViewAdapter.MyViewHolder holder, int position, Context context, String title,
                         List<ListItem> children, RecyclerViewAdapter.ItemBinder childBinder) {
        ((TextView) holder.findView(R.id.tv_item_home_recomend_name)).setText(title);
        // position is this row's position in the home list; the same value goes to the child
        // listener below.
        holder.findView(R.id.tv_item_home_recomend_more).setOnClickListener(new ViewClickListener(this, position));
        RecyclerView childList = (RecyclerView) holder.findView(R.id.rlv_item_home_recomend);
        childList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Books and categories share the item_home_recomend layout; only the child binder differs.
        RecyclerViewAdapter childAdapter = new RecyclerViewAdapter(children, R.layout.item_home_recomend, context, childBinder);
        childAdapter.setOnItemClickListener(new ChildPositionListener(this, position));
        childList.setAdapter(childAdapter);
    }

    /**
     * 主页的点击回调
     */
    public interface HomeCallback {
        void goToShareZx();

        void goToMyZx();

        void goToReturnBookCase();

        /** 查询可取的书 */
        void loadMore();

        void onNearItemClick(int position);

        void onSubItemClick(int position, int indexHolder);

        void onBannerClick(int position);

        void openSideMenu();

        void openMainPage();

        /** A whole row was tapped. */
        default void onItemClick(int position) {
            onNearItemClick(position);
        }

        /** An entry inside a row was tapped. */
        default void onChildItemClick(int position, int childPosition) {
            onSubItemClick(position, childPosition);
        }
    }
}
