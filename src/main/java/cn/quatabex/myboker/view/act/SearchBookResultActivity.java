/*
 * Shows search results for a book name in one of two tabs, a library tab and a nearby bookcase
 * tab, each a fragment in one shared container. onCreate binds the views and registers with
 * EventBus. It then reads the Intent extras, which fill the search box, choose the starting tab
 * and are posted as sticky events for the fragments. resetFragments clears any fragments the
 * manager holds and calls switchTab. A new search either opens the nearby search list screen or
 * posts the term to the library tab. Incoming events can close this screen or replace the search
 * text, and onDestroy clears sticky events and unregisters.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.CloseActivityEventBus;
import cn.quatabex.myboker.bean.NearSearchBookListIsbnEventBusBean;
import cn.quatabex.myboker.bean.SearchBookLibraryBeanEventBus;
import cn.quatabex.myboker.bean.SearchBookNearBeanEventBus;
import cn.quatabex.myboker.util.ActivityStack;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.fragment.BokerLibraryFragment;
import cn.quatabex.myboker.view.fragment.NearBokerFragment;
import cn.quatabex.myboker.widget.ContainsEmojiEditText;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//搜索书搜索结果页面
public class SearchBookResultActivity extends BaseActivity implements TextView.OnEditorActionListener {

    //返回箭头
    @InjectView(R.id.iv_search_book_result_back)
    ImageView ivSearchBookResultBack;
    //当前搜索的书
    @InjectView(R.id.tv_bookname_search_result)
    ContainsEmojiEditText tvBooknameSearchResult;
    //重新搜索按钮
    @InjectView(R.id.iv_bookname_search_result)
    ImageView ivBooknameSearchResult;
    @InjectView(R.id.tv_boker_library)
    //博客图书馆按钮
            TextView tvBokerLibrary;
    @InjectView(R.id.tv_near_bookcase)
    //附近书架按钮
            TextView tvNearBookcase;
    //显示fragment内容的容器
    @InjectView(R.id.fl_search_book_result)
    FrameLayout flSearchBookResult;
    /**
     * Tab currently shown: true for the nearby bookcase, false for the library; switchTab and both
     * search paths branch on it.
     */
    private boolean isNear;
    /**
     * resetFragments creates both fragments before the first switchTab, which shows one fragment
     * and hides the other.
     */
    private BokerLibraryFragment bokerLibraryFragment;
    private NearBokerFragment nearBokerFragment;
    //是否直接跳转到附近书架
    private boolean isJumpNear;
    /**
     * Read from the extra "is_jump_near_isbnid" and 0 when that key is absent; it is only used to
     * fill the sticky event for the nearby tab.
     */
    private long isbnId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, because injection looks the views up
        // in it.
        setContentView(R.layout.activity_search_book_result);
        //绑定ButterKnife
        ButterKnife.inject(this);
        //注册EventBus
        EventBus.getDefault().register(this);
        // setupViews runs after injection because it uses the bound search box.
        setupViews();
    }

    private void setupViews() {
        // Reading the intent has to come before resetFragments, because the starting tab is chosen
        // from isJumpNear, which readSearchIntent sets.
        tvBooknameSearchResult.setOnEditorActionListener(this);
        //读取Intent数据
        readSearchIntent();
        //初始化内部Fragment
        resetFragments();
    }

    //初始化内部Fragment
    private void resetFragments() {
        if(bokerLibraryFragment==null){
            bokerLibraryFragment = new BokerLibraryFragment();
        }
        if(nearBokerFragment==null){
            nearBokerFragment = new NearBokerFragment();
        }
        // 清空Fragment，
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // getFragments can return null or can still list fragments the manager holds, such as
        // restored ones; removing all of them leaves the container empty before switchTab adds the
        // chosen fragment.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if(null!=fragments&&fragments.size()>0){
            for(Fragment f:fragments){
                transaction.remove(f);
            }
        }
        // This removal transaction is committed before switchTab begins its own, so the removals
        // are queued ahead of the add.
        transaction.commit();
        //切换Fragment
        if(isJumpNear){
            //直接跳转到附近书架
            isNear = true;
            switchTab();
        }else{
            //跳转到博客图书馆
            isNear = false;
            switchTab();
        }
    }

    //切换Tab
    private void switchTab() {
        // Marks the chosen tab as selected and colors it home_back_color, and colors the other tab
        // color_back. It then adds the chosen fragment only if it is not yet added, shows it and
        // hides the other, so switching tabs keeps both fragment instances rather than recreating
        // them.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if(isNear){
            tvBokerLibrary.setSelected(false);
            tvNearBookcase.setSelected(true);
            tvNearBookcase.setTextColor(getResources().getColor(R.color.home_back_color));
            tvBokerLibrary.setTextColor(getResources().getColor(R.color.color_back));
            if(nearBokerFragment==null){
                nearBokerFragment = new NearBokerFragment();
            }
            // The isAdded check matters because FragmentManager refuses to add a fragment that is
            // already added.
            if(!nearBokerFragment.isAdded()){
                transaction.add(R.id.fl_search_book_result,nearBokerFragment);
            }
            transaction.show(nearBokerFragment).hide(bokerLibraryFragment).commit();
        }else{
            tvBokerLibrary.setSelected(true);
            tvNearBookcase.setSelected(false);
            tvNearBookcase.setTextColor(getResources().getColor(R.color.color_back));
            tvBokerLibrary.setTextColor(getResources().getColor(R.color.home_back_color));
            if(bokerLibraryFragment==null){
                bokerLibraryFragment=new BokerLibraryFragment();
            }
            if(!bokerLibraryFragment.isAdded()){
                transaction.add(R.id.fl_search_book_result,bokerLibraryFragment);
            }
            transaction.show(bokerLibraryFragment).hide(nearBokerFragment).commit();
        }
    }

    //读取Intent数据
    private void readSearchIntent() {
        // With no extras nothing changes: the box stays empty, isJumpNear stays false and no
        // sticky events are posted. Missing keys read as null, false and 0.
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            String searchName = extras.getString("searchName");
            tvBooknameSearchResult.setText(searchName);
            if (!TextUtils.isEmpty(searchName)) {
                // Puts the cursor at the end of the text; this is skipped for null or empty text,
                // since calling length on null would fail.
                tvBooknameSearchResult.setSelection(searchName.length());
            }
            isJumpNear = extras.getBoolean("is_jump_near");
            isbnId = extras.getLong("is_jump_near_isbnid");
            SearchBookNearBeanEventBus searchBookNearBeanEventBus = new SearchBookNearBeanEventBus();
            searchBookNearBeanEventBus.setIsbnId(isbnId);
            searchBookNearBeanEventBus.setJumpNear(isJumpNear);
            // The event is posted sticky so that a fragment registering later still receives it.
            // The nearby tab's event carries the ISBN id, and the library tab's event carries the
            // name.
            EventBus.getDefault().postSticky(searchBookNearBeanEventBus);
            SearchBookLibraryBeanEventBus searchBookLibraryBeanEventBus = new SearchBookLibraryBeanEventBus();
            searchBookLibraryBeanEventBus.setSearchBookName(searchName);
            searchBookLibraryBeanEventBus.setJumpNear(isJumpNear);
            EventBus.getDefault().postSticky(searchBookLibraryBeanEventBus);
            LogUtil.debug("SearchBookResultActivity", "===searchName==" + searchName + "====isJumpNear====" + isJumpNear + "====isbnId===" + isbnId);
        }
    }

    /***
     * 接收到分发到事件
     *
     * @param closeActivityEventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseActivityEventBus closeActivityEventBus) {
        // Close types 1, 2 and 8 are ignored; any other type, or a null event, finishes this
        // screen. This class posts type 8 itself before opening the nearby list, so that post
        // never closes this screen.
        LogUtil.debug("SearchBookResultActivity", "=====closeActivityEventBus==");
        if (null != closeActivityEventBus) {
            if(closeActivityEventBus.getCloseType()==1||closeActivityEventBus.getCloseType()==2||closeActivityEventBus.getCloseType()==8){
                return;
            }
        }
        finish();
    }

    /***
     * 接收到分发到事件
     *
     * @param nearSearchBookListIsbnEventBusBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NearSearchBookListIsbnEventBusBean nearSearchBookListIsbnEventBusBean) {
        // Only replaces the search text and moves the cursor to its end; it runs no search and
        // does not change the tab.
        LogUtil.debug("SearchBookResultActivity", "=====nearSearchBookListIsbnEventBusBean==");
        if (null != nearSearchBookListIsbnEventBusBean) {
            String bookName = nearSearchBookListIsbnEventBusBean.getBookName();
            tvBooknameSearchResult.setText(bookName);
            if (!TextUtils.isEmpty(bookName)) {
                tvBooknameSearchResult.setSelection(bookName.length());
            }
            LogUtil.debug("SearchBookResultActivity", "=====bookName==" + bookName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears every sticky event on the default bus, not only the two this screen posted,
        // so later subscribers do not receive an old search.
        EventBus.getDefault().removeAllStickyEvents();
        // Pairs with register in onCreate; after this the bus no longer delivers events to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        // 解绑butterKnife
        ButterKnife.reset(this);
    }

    /**
     * Called when an action is being performed.
     *
     * @param v        The view that was clicked.
     * @param actionId Identifier of the action.  This will be either the
     *                 identifier you supplied, or {@link EditorInfo#IME_NULL
     *                 EditorInfo.IME_NULL} if being called due to the enter key
     *                 being pressed.
     * @param event    If triggered by an enter key, this is the event;
     *                 otherwise, this is null.
     * @return Return true if you have consumed the action, else false.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_SEARCH starts a search; the method returns true for every action, so the
        // editor's default handling never runs. The logic matches the search icon branch of
        // onClick, so any change must be made in both; for example, "  Java  " is trimmed to
        // "Java".
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String trim = tvBooknameSearchResult.getText().toString().trim();
                LogUtil.debug("searchName", "]]]]]isNear====" + isNear + "====searchName" + trim);
                if(isNear){
                    // If a nearby search list screen is active, a close event of type 8 is posted
                    // before a new one is opened.
                    if(ActivityStack.isActive(NearBookSearchListBookActivity.class)){
                        //关闭NearBookSearchListBookActivity
                        CloseActivityEventBus closeNearActivity = new CloseActivityEventBus();
                        closeNearActivity.setCloseType(8);
                        EventBus.getDefault().post(closeNearActivity);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("searchName", trim);
                    //附近书架搜索，执行跳转
                    navigateTo(NearBookSearchListBookActivity.class, false, null, bundle);
                }else{
                    // The library tab gets a plain post, not a sticky one, so only subscribers
                    // registered right now receive it; jumpNear is not set on this event.
                    SearchBookLibraryBeanEventBus searchBookLibraryBeanEventBus = new SearchBookLibraryBeanEventBus();
                    searchBookLibraryBeanEventBus.setSearchBookName(trim);
                    EventBus.getDefault().post(searchBookLibraryBeanEventBus);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Reached through the listeners the injector sets up, and it dispatches on view id.
     */
    @OnClick({R.id.iv_search_book_result_back, R.id.iv_bookname_search_result, R.id.tv_boker_library, R.id.tv_near_bookcase})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_book_result_back:
                //执行返回
                finish();
                break;
            // Same search logic as onEditorAction.
            case R.id.iv_bookname_search_result:
                //执行搜索
                String trim = tvBooknameSearchResult.getText().toString().trim();
                LogUtil.debug("searchName", "]]]]]isNear====" + isNear + "====searchName" + trim);
                if(isNear){
                    if(ActivityStack.isActive(NearBookSearchListBookActivity.class)){
                        //关闭NearBookSearchListBookActivity
                        CloseActivityEventBus closeNearActivity = new CloseActivityEventBus();
                        closeNearActivity.setCloseType(8);
                        EventBus.getDefault().post(closeNearActivity);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("searchName", trim);
                    //附近书架搜索，执行跳转
                    navigateTo(NearBookSearchListBookActivity.class, false, null, bundle);
                }else{
                    SearchBookLibraryBeanEventBus searchBookLibraryBeanEventBus = new SearchBookLibraryBeanEventBus();
                    searchBookLibraryBeanEventBus.setSearchBookName(trim);
                    EventBus.getDefault().post(searchBookLibraryBeanEventBus);
                }
                break;
            // The tab buttons only set isNear and redraw the tabs; they neither search again nor
            // post any event.
            case R.id.tv_boker_library:
                //执行切换到博客图书馆Tab
                isNear=false;
                switchTab();
                break;
            case R.id.tv_near_bookcase:
                //执行切换到附近书架Tab
                isNear=true;
                switchTab();
                break;
        }
    }
}
