/*
 * Shows a list received over EventBus and reports the user's choice back over EventBus. createView
 * registers the fragment. onEvent then takes a List of GetLibraryListResultBean.DataBean, fills
 * the RecyclerView and shows the panel. Tapping a row hides the panel and posts the row position;
 * the back image hides it and posts a new DataBean. The loaded flag tracks whether the panel is
 * showing and is shared by onEvent, toggleVisibility, hideContainer and isLoaded.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.GetLibraryListResultBean;
import cn.quatabex.myboker.listener.LibraryNameBinder;
import cn.quatabex.myboker.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LibraryListFragment extends BaseFragment implements RecyclerViewAdapter.OnItemClickListener {
    private LinearLayout containerView;
    /**
     * True while the panel is visible: onEvent sets it, hideContainer clears it and
     * toggleVisibility flips it.
     */
    private boolean loaded=false;
    /**
     * The adapter's backing list, cleared and refilled in place so the adapter keeps the same list
     * reference.
     */
    private List<ListItem> libraryItems=new ArrayList<>();
    private RecyclerViewAdapter adapter;
    @InjectView(R.id.rlv_share_zx_library)
    RecyclerView rlvShareZxLibrary;
    @InjectView(R.id.iv_library_zx_share_back)
    ImageView ivLibraryZxShareBack;
    private List<GetLibraryListResultBean.DataBean> dataBeans=new ArrayList<>();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(containerView != null){
            ViewGroup parent = (ViewGroup)containerView.getParent();
            if(parent!=null){
                parent.removeView(containerView);
            }
        }
        containerView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.fragment_library_list, container, false);
        ButterKnife.inject(this,containerView);
        // Pairs with the unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice without unregistering.
        EventBus.getDefault().register(this);
        return containerView;
    }

    @Override
    protected void initData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // Only the layout manager is set here; onEvent sets the adapter, so no rows appear before
        // the first list event.
        rlvShareZxLibrary.setLayoutManager(mLayoutManager);
    }

    /**
     * Runs on the main thread because it changes views. Generic types are erased, so EventBus
     * delivers any posted List here, whatever its elements.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(List<GetLibraryListResultBean.DataBean> list) {
        LogUtil.debug("getLibraryList","]]]]]"+list.size());
        // Both lists are cleared before refilling, so each event replaces the rows instead of
        // adding to them: a 5-row event after a 3-row one leaves 5 rows.
        dataBeans.clear();
        libraryItems.clear();
        dataBeans.addAll(list);
        // libraryItems holds the same DataBean objects, typed as ListItem for the adapter.
        libraryItems.addAll(dataBeans);
        // The adapter is built on the first event and reused for later ones.
        if (adapter == null) {
            adapter = new RecyclerViewAdapter(libraryItems, R.layout.item_rl_share_zx_library, context, new LibraryNameBinder());
            adapter.setOnItemClickListener(this);
        }
        // The adapter is attached only when the RecyclerView does not already hold it, such as
        // after a new view was created; notifyDataSetChanged then redraws the refilled list.
        if (rlvShareZxLibrary.getAdapter() != adapter) {
            rlvShareZxLibrary.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
        loaded=true;
        containerView.setVisibility(View.VISIBLE);
    }

    @Override

    public void onDestroyView() {
        super.onDestroyView();
        //反注册eventBus
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The panel starts hidden and shows only when a list event arrives or toggleVisibility
        // runs.
        hideContainer();
    }

    /**
     * item点击
     *
     * @param position
     */
    @Override
    public void onItemClick2(int position) {
        if(dataBeans!=null){
            hideContainer();
            // Posts the row position as an Integer event; dataBeans holds the rows in the same
            // order as the adapter.
            EventBus.getDefault().post(position);
        }

    }

    /**
     * 判断选择藏书地是否打开过
     * @return
     */
    public boolean isLoaded(){
        return loaded;
    }
    public void toggleVisibility(){
        if(loaded){
            containerView.setVisibility(View.GONE);
        }else{
            containerView.setVisibility(View.VISIBLE);
        }
        // The flag flips after the visibility change, so loaded again matches whether the panel is
        // showing.
        loaded=(!loaded);
    }

    @OnClick(R.id.iv_library_zx_share_back)
    public void onClick() {
        //关闭当前的藏薪地fragment
        hideContainer();
        // Posts a newly constructed DataBean, an event of a different type from the Integer posted
        // on a row click.
        EventBus.getDefault().post(new GetLibraryListResultBean.DataBean());
    }
    /**
     * 隐藏藏书地
     */
    public void hideContainer(){
        loaded=false;
        containerView.setVisibility(View.GONE);
    }

}
