/*
 * Shows a fixed help menu of six entries, each a title string and an icon, in a vertical
 * RecyclerView with the pull gesture disabled. initData calls loadItems and then
 * setupRecyclerView, so the adapter's first notify already sees all six items. The adapter calls
 * back into bind for each row. Tapping a row opens UserLookItemActivity with a type computed from
 * the row's position.
 */
package cn.quatabex.myboker.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.UserLookItemBean;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.act.MyBokerItemActivity;
import cn.quatabex.myboker.view.act.UserLookItemActivity;

import java.util.ArrayList;
import java.util.List;

public class UserLookFragment extends BaseFragment implements RecyclerViewAdapter.ItemBinder{
    @InjectView(R.id.rlv_my_message)
    RecyclerView rlvMyMessage;
    @InjectView(R.id.sfl_my_message)
    SwipeRefreshLayout sflMyMessage;
    /**
     * This list is the one handed to the adapter; lookItems only stages the beans before they are
     * copied in. Both lists are cleared first, so a second initData does not duplicate rows.
     */
    private List<ListItem> items = new ArrayList<>();
    private RecyclerViewAdapter adapter;
    private List<UserLookItemBean> lookItems = new ArrayList<>();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_my_message, container, false);
        ButterKnife.inject(this, view);
        // Disabling the SwipeRefreshLayout turns off pull-to-refresh for this static list.
        sflMyMessage.setEnabled(false);
        return view;
    }

    @Override
    protected void initData() {
        loadItems();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        //设置 Recyclerview 纵向列表样式
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rlvMyMessage.setLayoutManager(layoutManager);
        LogUtil.debug("mShowItems", "]]]]" + items.size());

        // One Bundle is shared by every click. Each tap overwrites user_look_item_type before
        // navigating, so tapping the third row (position 2) sends 12.
        Bundle bundle = new Bundle();
        // The adapter and its listener are created only on the first call; later calls just
        // refresh the same adapter over the refilled items list.
        if (adapter == null) {
            adapter = new RecyclerViewAdapter(items, R.layout.item_rl_user_look, context, this);
            rlvMyMessage.setAdapter(adapter);
            // navigateTo is reached through a cast, so the host must be MyBokerItemActivity.
            adapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick2(int position) {
                    // The six entries are the help texts of types 10 to 15, in list order.
                    bundle.putInt("user_look_item_type", 10 + position);
                    ((MyBokerItemActivity) context).navigateTo(UserLookItemActivity.class, false, null, bundle);
                }
            });
        }
        adapter.notifyDataSetChanged();
    }
    private void loadItems() {
        // The order of these adds fixes each row's position and therefore its type: machine error
        // 0, deposit 1, storage 2, believe 3, other problem 4, member 5.
        lookItems.clear();
        lookItems.add(new UserLookItemBean(getString(R.string.string_tv_user_look_mechine_error), R.mipmap.user_look_problem));
        lookItems.add(new UserLookItemBean(getString(R.string.string_tv_user_look_deposit_explain), R.mipmap.user_look_deposit));
        lookItems.add(new UserLookItemBean(getString(R.string.string_tv_user_look_storage_explain), R.mipmap.user_look_save));
        lookItems.add(new UserLookItemBean(getString(R.string.string_tv_user_look_believe_explain), R.mipmap.user_look_believe));
        lookItems.add(new UserLookItemBean(getString(R.string.string_tv_user_look_other_problem), R.mipmap.user_look_other));
        lookItems.add(new UserLookItemBean(getString(R.string.string_tv_user_look_member_explain), R.mipmap.user_look_vip));
        items.clear();
        items.addAll(lookItems);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder vh, ListItem item, int position, Context context) {
        TextView tvTitle = (TextView) vh.findView(R.id.tv_item_user_look_title);
        ImageView civPicture = (ImageView) vh.findView(R.id.civ_user_look_picture);
        UserLookItemBean detail  = (UserLookItemBean) item;
        if (detail!= null) {
            civPicture.setVisibility(View.VISIBLE);
            tvTitle.setText(detail.userLookTitle);
            civPicture.setImageResource(detail.userLookPictureId);
        }
    }
}
