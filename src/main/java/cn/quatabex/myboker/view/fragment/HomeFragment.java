/*
 * Drives the home screen: a pull-to-refresh RecyclerView whose item list holds a banner entry, a
 * middle body entry, a recommendation entry and any category entries, plus a search box and a scan
 * icon in the title bar. initData creates a HomePresenter, shows the refresh spinner, seeds
 * placeholder banner and body entries, and asks the presenter to start locating. When
 * onLocationChanged fires, the presenter loads the home data and reports back through showBanner,
 * showBodyItem, showNearBoker and showClassify. Each of these refills one section list and
 * rebuilds items in the same fixed order. Clicks inside the adapter come back through the
 * ListenerHolder callbacks, and several of them do nothing while the spinner is still refreshing.
 */
package cn.quatabex.myboker.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ActivityDetailItem;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.ClassifyListEventBusBean;
import cn.quatabex.myboker.bean.HomeClassifyResultBean;
import cn.quatabex.myboker.bean.HomeItemBodyBean;
import cn.quatabex.myboker.bean.HomeViewPageBean;
import cn.quatabex.myboker.bean.NearBokerBean;
import cn.quatabex.myboker.bean.PhoneLoginResultBean;
import cn.quatabex.myboker.listener.ListenerHolder;
import cn.quatabex.myboker.presenter.HomePresenter;
import cn.quatabex.myboker.presenter.contract.ClassifyPresenterContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.ActivityDetailActivity;
import cn.quatabex.myboker.view.act.HomeClassifyActivity;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.MyZxUiActivity;
import cn.quatabex.myboker.view.act.NearBookSearchListBookActivity;
import cn.quatabex.myboker.view.act.RecomendHomeActivity;
import cn.quatabex.myboker.view.act.ReturnBookCaseShowActivity;
import cn.quatabex.myboker.view.act.RollViewUrlActivity;
import cn.quatabex.myboker.view.act.SearchBookResultActivity;
import cn.quatabex.myboker.view.act.ShareZxActivity;
import cn.quatabex.myboker.view.fragment.iview.ClassifyView;
import cn.quatabex.myboker.widget.ContainsEmojiEditText;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * 主页的碎片Fragment
 * 第一个：轮播图的实现
 * 第二个：recyclerview显示从网络上获取的信息
 * <p/>
 * 实现的功能：首页使用RecyclerView.ViewHolder实现主页的轮播图循环利用显示
 */
public class HomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        TextView.OnEditorActionListener, ListenerHolder.HomeCallback, ClassifyView {

    /**
     * Request code shared by the three MyZxUiActivity launches in this fragment: the scan icon,
     * goToMyZx and showBorrowableBook.
     */
    public static final int REQUEST_CODE_MY_ZX = 111;
    //初始化视图布局
    private View rootView;
    /**
     * Created lazily in initData, so a second initData reuses the same presenter; every caller
     * null-checks it before use.
     */
    private ClassifyPresenterContract presenter;
    /**
     * These fields are package-private so the generated HomeFragment$$ViewInjector can assign
     * them; they become null again once onDestroyView calls ButterKnife.reset.
     */
    @InjectView(R.id.et_title_search_content)
    ContainsEmojiEditText etTitleSearchContent;
    @InjectView(R.id.iv_title_search)
    ImageView ivTitleSearch;
    @InjectView(R.id.iv_title_sao)
    ImageView ivTitleSao;
    @InjectView(R.id.rlv_home_fragment)
    RecyclerView rlvHomeFragment;
    @InjectView(R.id.sfl_home_fragment)
    SwipeRefreshLayout sflHomeFragment;

    private RecyclerViewAdapter adapter;

    /**
     * Flattened list handed to the adapter, in the order banner, body, recommendation, then
     * category entries; each show callback clears it and refills it from the section lists below.
     */
    private List<ListItem> items = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    //实体类集合集合
    //推荐
    private List<NearBokerBean> nearBokerList = new ArrayList<>();
    //分类列表
    private List<ActivityDetailItem> classifyList = new ArrayList<>();
    //身体body中间部分
    private List<HomeItemBodyBean> bodyList = new ArrayList<>();
    //轮播图
    private List<HomeViewPageBean> bannerList = new ArrayList<>();
    /**
     * Receives this fragment as its HomeCallback, and the adapter is given this holder at
     * construction.
     */
    private ListenerHolder adapterListener;
    /**
     * True once a location fix has arrived; onRefresh then reloads home data directly instead of
     * locating again, and resetLoadMode sets it back to false.
     */
    private boolean loadMoreMode;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_updata, container, false);
        // Binds the annotated fields through the generated injector; every bound id must exist in
        // fragment_home_updata or injection fails.
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    /**
     * The refresh listener and adapter are set up before loadHomeData, so the first presenter
     * callbacks find an adapter to notify instead of skipping the update.
     */
    @Override
    protected void initData() {
        //搜索书籍事件响应
        etTitleSearchContent.setOnEditorActionListener(this);
        //添加绑定视图回调
        if (presenter == null) {
            presenter = new HomePresenter(this);
        }
        //下拉刷新数据
        sflHomeFragment.setRefreshing(true);
        //设置下拉刷新回调
        sflHomeFragment.setOnRefreshListener(this);
        //初始化RecyclerView
        setupRecyclerView();
        //同步网络数据，重新加载数据以请求数据数据
        loadHomeData();
    }

    /**
     * 加载主页数据
     */
    private void loadHomeData() {
        if (presenter != null) {
            // This only starts locating; the home data request follows from onLocationChanged.
            presenter.startLocation();
        }
    }

    /**
     * 配置RecyclerView
     */
    private void setupRecyclerView() {
        // The layout manager and adapter are created only on the first call, so a repeated setup
        // keeps the same RecyclerView wiring while still resetting the data.
        if (layoutManager == null) {
            //设置recyclerView的布局：向上向下滚动
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            //放置LayoutManager
            rlvHomeFragment.setLayoutManager(layoutManager);
        }
        //清空集合
        bannerList.clear();
        bodyList.clear();
        // The recommendation list starts empty here and gets its single entry only in
        // showNearBoker.
        nearBokerList.clear();
        // items stays empty until the first show callback rebuilds it.
        items.clear();

        //轮播图的第一个
        HomeViewPageBean element = new HomeViewPageBean();
        // One placeholder banner and one placeholder body keep positions 0 and 1 filled, so the
        // later addAll(1, …) and addAll(2, …) calls have valid indexes before real data arrives.
        bannerList.add(element);

        //主页的第二个
        HomeItemBodyBean element1 = new HomeItemBodyBean();
        bodyList.add(element1);

        //初始化adapter
        if (adapter == null) {
            adapterListener = new ListenerHolder();
            //初始化adapter数据设置
            adapter = new RecyclerViewAdapter(items, R.layout.include_layout_roll_view, R.layout.item_rl_home_book, R.layout.item_rl_home_recomend_rl, context,
                    adapterListener);
            //放置adapter
            rlvHomeFragment.setAdapter(adapter);
            //设置适配器的点击回调
            adapterListener.setCallback(this);
        }
        //更新reyclerview适配器数据
        adapter.notifyDataSetChanged();
    }

    /**
     * 当Fragment销毁时调用方法
     */
    @Override
    public void onDestroyView() {
        // Location updates stop before the views are unbound. After ButterKnife.reset the view
        // fields are null, which is why later callbacks check sflHomeFragment for null.
        super.onDestroyView();
        //停止定位操作
        if (presenter != null) {
            presenter.stopLocation();
        }
        //取消数据和View数据绑定
        ButterKnife.reset(this);
    }

    /**
     * 响应主页的事件
     * 1.搜索书籍
     * 2.扫描进入我的智能书柜界面
     */
    @OnClick({
            R.id.iv_title_search, R.id.iv_title_sao
    })
    public void onClick(View v) {
        // The search icon, like the IME GO action, sends the trimmed box text (possibly empty)
        // under searchName. The scan icon opens MyZxUiActivity at position 0 and waits for a
        // result.
        switch (v.getId()) {
            //点击搜索书籍图标实现搜索功能
            case R.id.iv_title_search:
                //获取搜索框的内容
                String trim = etTitleSearchContent.getText().toString().trim();
                Bundle bundle = new Bundle();
                bundle.putString("searchName", trim);
                ((MainActivity) context).navigateTo(NearBookSearchListBookActivity.class, false, null, bundle);
                break;
            case R.id.iv_title_sao:
                //点击进入到我的智能书柜扫描页面
                Intent intent = new Intent(context, MyZxUiActivity.class);
                intent.putExtra("position", 0);
                startActivityForResult(intent, REQUEST_CODE_MY_ZX);
                break;
        }
    }

    /**
     * 更新附近荐书
     */
    @Override
    public void showNearBoker(NearBokerBean bean) {
        //清空推荐集合
        nearBokerList.clear();
        // A missing bean or missing data both leave one placeholder entry, so the recommendation
        // slot at index 2 exists after this call either way.
        if (bean != null && bean.getData() != null) {
            //将实体类加载到集合中，只有一个复合实体类
            nearBokerList.add(bean);
        } else {
            //空值处理
            NearBokerBean element = new NearBokerBean();
            nearBokerList.add(element);
            ToastUtils.show(context, "没有推荐列表信息");
        }

        // addAll with an index needs that index to be no larger than the current size. Banner and
        // body each hold exactly one entry, so after adding them the size is 2 and index 2 is the
        // end.
        items.clear();
        items.addAll(0, bannerList);//加入轮播图
        items.addAll(1, bodyList);//加入中间部分
        items.addAll(2, nearBokerList);//加入推荐的

        //更新Adapter的适配器
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEmptyAction() {

    }

    /**
     * 停止刷新数据
     */
    @Override
    public void stopRefresh() {
        LogUtil.debug("HomeFragment", "===stopRefresh==");
        // sflHomeFragment is null once onDestroyView has reset the bindings, so a presenter
        // callback arriving after that does nothing here.
        if (sflHomeFragment != null) {
            //关闭刷新数据
            sflHomeFragment.setRefreshing(false);
            LogUtil.debug("HomeFragment", "===stopRefresh==" + sflHomeFragment.isRefreshing());
        }
    }

    /**
     * 显示轮播图的数据接口回调
     */
    @Override
    public void showBanner(HomeViewPageBean bean) {
        //清空轮播图数据集合
        bannerList.clear();
        // A null bean still leaves one placeholder, which keeps the banner at index 0 and keeps
        // onBannerClick's get(0) valid.
        if (bean != null) {
            //将实体类加载到集合中
            bannerList.add(bean);
        } else {
            //空值处理
            ToastUtils.show(context, "没有轮播图数据");
            HomeViewPageBean element = new HomeViewPageBean();
            bannerList.add(element);
        }

        // Same three-section rebuild as showNearBoker; if nearBokerList is still empty, items ends
        // with the body entry.
        items.clear();
        items.addAll(0, bannerList);//加入轮播图
        items.addAll(1, bodyList);//加入中间部分
        items.addAll(2, nearBokerList);//加入推荐的

        //更新Adapter的适配器
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示主页中间部分的数据接口
     */
    @Override
    public void showBodyItem(HomeItemBodyBean element) {
        bodyList.clear();
        // As with the banner, a null body is replaced by an empty placeholder so index 1 stays
        // occupied; no toast is shown in this case.
        if (element != null) {
            bodyList.add(element);
        } else {
            HomeItemBodyBean element1 = new HomeItemBodyBean();
            bodyList.add(element1);
        }

        items.clear();
        items.addAll(0, bannerList);//加入轮播图
        items.addAll(1, bodyList);//加入中间部分
        items.addAll(2, nearBokerList);//加入推荐的

        //更新Adapter的适配器
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void openSideMenu() {
        ((MainActivity) context).openSideMenu();
    }

    @Override
    public void openMainPage() {
        ((MainActivity) context).openMainPage();
    }

    @Override
    public void showBorrowableBook(PhoneLoginResultBean.DataBean dataBean) {
        if (dataBean != null) {
            // A count above zero opens the pickup page at position 1, unless a refresh is still
            // running. A count of zero or below only shows a toast.
            int count = dataBean.getGetCount();
            if (count > 0) {
                if (sflHomeFragment != null) {
                    if (!sflHomeFragment.isRefreshing()) {
                        //显示去智能书柜
                        Intent intent = new Intent(context, MyZxUiActivity.class);
                        intent.putExtra("position", 1);
                        startActivityForResult(intent, REQUEST_CODE_MY_ZX);//跳转到取书页面
                    }
                }

            } else {
                ToastUtils.show(context, "您没有可取的书");
            }

        } else {
            ToastUtils.show(context, "您还没有可取的书");
        }
    }

    @Override
    public void resetLoadMode() {
        // With the flag cleared, the next pull-to-refresh requests a fresh location before
        // loading.
        loadMoreMode = false;
        if (presenter != null) {
            presenter.loadHome();
        }
    }

    @Override
    public void onLocationChanged(double latitude, double longitude) {
        // The coordinates are not read here. The fix only switches on direct reloading for later
        // refreshes and triggers the home load.
        loadMoreMode = true;
        if (presenter != null) {
            presenter.loadHome();
        }
    }

    /**
     * 显示分类数据接口回调
     */
    @Override
    public void showClassify(HomeClassifyResultBean bean) {
        //清空集合
        classifyList.clear();
        // Every DataBean of the result becomes its own entry after the recommendation slot.
        if (bean != null && bean.getData() != null) {
            List<HomeClassifyResultBean.DataBean> dataBeanList = bean.getData();
            classifyList.addAll(dataBeanList);
        } else {
            //空值处理
            ToastUtils.show(context, "没有分类列表信息");
        }

        items.clear();
        items.addAll(0, bannerList);//加入轮播图
        items.addAll(1, bodyList);//加入中间部分
        items.addAll(2, nearBokerList);//加入推荐的
        // addAll(3, …) needs items to hold three entries already, which holds only when
        // nearBokerList has its entry from showNearBoker; for example, banner, body,
        // recommendation and two categories occupy indexes 0 to 4.
        items.addAll(3, classifyList);//加入分类的

        //更新Adapter的适配器
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 下拉刷新：已定位时直接加载主页数据，否则重新定位
     */
    @Override
    public void onRefresh() {
        if (presenter != null) {
            if (loadMoreMode) {
                presenter.loadHome();
            } else {
                presenter.startLocation();
            }
        }
    }

    /**
     * 进入到分享页面
     */
    @Override
    public void goToShareZx() {
        // Navigation waits until the spinner stops, so a tap during loading is ignored rather than
        // queued.
        if (sflHomeFragment != null) {
            if (!sflHomeFragment.isRefreshing()) {
                ((MainActivity) context).navigateTo(ShareZxActivity.class, false);
            }
        }
    }

    /**
     * 进入到我的智能书柜扫描页面
     */
    @Override
    public void goToMyZx() {
        if (sflHomeFragment != null) {
            if (!sflHomeFragment.isRefreshing()) {
                //显示扫描二维码
                Intent intent = new Intent(context, MyZxUiActivity.class);
                intent.putExtra("position", 0);
                startActivityForResult(intent, REQUEST_CODE_MY_ZX);
            }
        }
    }

    /**
     * 进入还书智能书柜
     */
    @Override
    public void goToReturnBookCase() {
        if (sflHomeFragment != null) {
            if (!sflHomeFragment.isRefreshing()) {
                ((MainActivity) context).navigateTo(ReturnBookCaseShowActivity.class, false);
            }
        }
    }

    @Override
    public void loadMore() {
        if (presenter != null) {
            //查询用户可取的书，结果在showBorrowableBook中处理
            presenter.loadUserCount();
        }
    }

    /**
     * 附近荐书和分类列表子孩子数据的点击响应
     */
    @Override
    public void onNearItemClick(int position) {
        // position indexes items, so the recommendation entry at index 2 navigates and then posts
        // itself as a sticky event. Sticky posting keeps the event for subscribers that register
        // after the post, so navigating first still delivers it. Category entries open
        // HomeClassifyActivity with classify_select_type 1.
        if (sflHomeFragment != null) {
            if (!sflHomeFragment.isRefreshing()) {
                if (items.get(position) instanceof NearBokerBean) {
                    ((MainActivity) context).navigateTo(RecomendHomeActivity.class, false);
                    EventBus.getDefault().postSticky(nearBokerList.get(0));
                } else if (items.get(position) instanceof HomeClassifyResultBean.DataBean) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("classify_select_type", 1);
                    ((MainActivity) context).navigateTo(HomeClassifyActivity.class, false, null, bundle);
                }
            }
        }
    }

    /**
     * 书籍列表点击一个书籍进入到详情
     *
     * @param position    书籍的位置
     * @param indexHolder 每个书的位置
     */
    @Override
    public void onSubItemClick(int position, int indexHolder) {
        // indexHolder picks a book inside the recommendation data list and must be below its size;
        // that book's ISBN id is passed along with is_jump_near. For a category entry it picks a
        // CategoryListBean, whose category string is posted as a sticky ClassifyListEventBusBean
        // alongside classify_select_type 2.
        if (items.get(position) instanceof NearBokerBean) {
            //获取实体类的集合
            NearBokerBean bean = (NearBokerBean) items.get(position);
            if (bean != null) {
                List<NearBokerBean.DataBean> data = bean.getData();
                if (data != null && data.size() > 0) {
                    //1.获取当前子项的
                    NearBokerBean.DataBean dataBean = data.get(indexHolder);
                    long isbnid = dataBean.getISBNID();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_jump_near", true);
                    bundle.putLong("is_jump_near_isbnid", isbnid);
                    LogUtil.debug("HomeFragment", "====mIsbnid==" + isbnid);
                    //跳转到荐书详情页
                    ((MainActivity) context).navigateTo(SearchBookResultActivity.class, false, null, bundle);
                }
            }
        } else if (items.get(position) instanceof HomeClassifyResultBean.DataBean) {
            HomeClassifyResultBean.DataBean dataBean = (HomeClassifyResultBean.DataBean) items.get(position);
            if (dataBean != null) {
                List<HomeClassifyResultBean.DataBean.CategoryListBean> categoryList = dataBean.getCategoryList();
                if (categoryList != null && categoryList.size() > 0) {
                    //1.获取当前子项的分类列表
                    HomeClassifyResultBean.DataBean.CategoryListBean categoryListBean = categoryList.get(indexHolder);
                    if (categoryListBean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("classify_select_type", 2);
                        //跳转到分类列表页面
                        ((MainActivity) context).navigateTo(HomeClassifyActivity.class, false, null, bundle);
                        //发送分类要加载的分类字段
                        String bookCategry = categoryListBean.getCategory();
                        ClassifyListEventBusBean bean = new ClassifyListEventBusBean();
                        bean.setBookCategry(bookCategry);
                        bean.setClassifySelect(false);
                        EventBus.getDefault().postSticky(bean);
                    }
                }
            }
        }
    }

    @Override
    public void onBannerClick(int position) {
        // bannerList holds exactly one entry after setupRecyclerView or showBanner, so get(0) is
        // the current banner. position indexes its data list; for example, position 2 reads the
        // third banner's url and title.
        if (bannerList != null) {
            //获取轮播图集合
            HomeViewPageBean bean = bannerList.get(0);
            if (bean != null) {
                List<HomeViewPageBean.DataBean> dataBeanList = bean.getData();
                if (dataBeanList != null && dataBeanList.size() > 0) {
                    //获取点击按钮数据编号
                    String id = dataBeanList.get(position).getUrl();
                    Bundle bundle = new Bundle();
                    // A web address opens in RollViewUrlActivity; any other value is an event id.
                    if (id != null && id.startsWith("http")) {
                        bundle.putString("urlRollView", id);
                        bundle.putString("urlRollName", dataBeanList.get(position).getTitle());
                        ((MainActivity) context).navigateTo(RollViewUrlActivity.class, false, null, bundle);
                        return;
                    }
                    bundle.putString("activity_id", id);
                    ((MainActivity) context).navigateTo(ActivityDetailActivity.class, false, null, bundle);
                }
            }
        }
    }

    /**
     * 搜索书籍的监听器
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_GO runs a search, with the same bundle as the search icon. Every action
        // id returns true, so the editor treats each action as handled.
        switch (actionId) {
            case EditorInfo.IME_ACTION_GO:
                //获取搜索框的内容
                String trim = etTitleSearchContent.getText().toString().trim();
                Bundle bundle = new Bundle();
                bundle.putString("searchName", trim);
                ((MainActivity) context).navigateTo(NearBookSearchListBookActivity.class, false, null, bundle);
                break;
            default:
                return true;
        }
        return true;
    }

}
