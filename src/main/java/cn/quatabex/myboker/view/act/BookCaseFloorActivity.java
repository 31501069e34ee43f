/*
 * Shows one floor of a book case as a three-column grid and opens a book's detail when a cell is
 * tapped. The floor index and the is_pre_type flag come from the intent, while the books arrive as
 * a sticky List event on the default EventBus. The sticky handler copies them into floorBooks and
 * creates the adapter on first use; onItemClick2 casts the tapped entry to BookListBean and
 * forwards its id. onDestroy removes every sticky event and then unregisters.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.BookCaseResultBean;
import cn.quatabex.myboker.bean.CloseActivityEventBus;
import cn.quatabex.myboker.listener.FloorItemListener;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ResourceUtils;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.BookCaseFloorFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookCaseFloorActivity extends BaseActivity implements RecyclerViewAdapter.OnItemClickListener {
    @InjectView(R.id.iv_book_case_floor_back)
    ImageView ivBookCaseFloorBack;
    @InjectView(R.id.tv_book_case_floor_title)
    TextView tvBookCaseFloorTitle;
    @InjectView(R.id.iv_boker_advert)
    ImageView ivBokerAdvert;
    @InjectView(R.id.rlv_book_case_floor)
    RecyclerView rlvBookCaseFloor;
    /**
     * Backing list shared with the adapter, refilled in place by the sticky handler.
     */
    private List<ListItem> floorBooks = new ArrayList<>();
    private RecyclerViewAdapter bookAdapter;
    /**
     * Sent to the detail screen as is_jump_near.
     */
    private boolean isPreType;
    private BookCaseFloorFragment floorFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_case_floor);
        ButterKnife.inject(this);
        // Registering on the main thread delivers a stored sticky list to onEvent during this
        // call, before initData runs.
        EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {
        //接收楼层的传值
        Bundle bundle = getIntent().getExtras();
        // getExtras must not be null; a missing floor key reads as 0.
        int floorTitle = bundle.getInt("floor");
        isPreType = bundle.getBoolean("is_pre_type");
        LogUtil.debug("BookCaseFloorActivity", "===mIsPreType===" + isPreType + "=====floor===" + floorTitle);
        //显示书架第几楼
        showFloorTitle(floorTitle);
        initFloorLayout();
    }

    /**
     * 显示第几层标题
     */
    private void showFloorTitle(int floorTitle) {
        LogUtil.debug("floor", "]]]]" + floorTitle);
        String[] stringFloor = ResourceUtils.getStringArray2(R.array.string_floor);
        // floorTitle indexes string_floor directly, so floor 0 shows its first entry and an index
        // past the array's end throws.
        tvBookCaseFloorTitle.setText(stringFloor[floorTitle]);
    }

    /**
     * RecycleView布局
     */
    private void initFloorLayout() {
        // Three columns per row, scrolling vertically.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rlvBookCaseFloor.setLayoutManager(linearLayoutManager);
    }

    @OnClick({R.id.iv_book_case_floor_back, R.id.iv_boker_advert})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_book_case_floor_back://返回
                finish();
                break;
            case R.id.iv_boker_advert://广告
                ToastUtils.show(this, "点击了广告");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, so the next floor tap must post its list
        // again.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseActivityEventBus eventBus) {
        LogUtil.debug("closeActivityEventBus", "]]]BookDetailActivity关闭");
        // Each non-null close event finishes this screen, whatever its close type.
        if (eventBus != null) {
            int closeType = eventBus.getCloseType();
            finish();
        }
    }

    /**
     * 注意必须加true,否则接收不到粘性事件
     * 1针对事件处理函数，Subscribe粘性事件处理的函数区别于其他，在注解中仅仅多了一个参数sticky=true。
     * 又需要在BookCaseFloorActivity初始的时候就进行注册，这样就能确保存在的粘性事件一定会被接收到。
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(List<ListItem> floorList) {
        LogUtil.debug("itemTypeList", "]]]]" + floorList.size());
        // An empty list only shows a toast and leaves any earlier grid content as it was.
        if (floorList != null && floorList.size() > 0) {
            floorBooks.clear();
            floorBooks.addAll(floorList);
            // The adapter is built once with FloorItemListener and this activity as click
            // listener; later events only refill the list and notify.
            if (bookAdapter == null) {
                bookAdapter = new RecyclerViewAdapter(floorBooks, R.layout.item_home_recomend, this, new FloorItemListener());
                rlvBookCaseFloor.setAdapter(bookAdapter);
                bookAdapter.setOnItemClickListener(this);
            }
            bookAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(this, "该层没有书籍");
        }
    }

    /**
     * position indexes floorBooks; a tap at position 4 opens the fifth book. The toast shows the
     * raw position.
     */
    @Override
    public void onItemClick2(int position) {
        ToastUtils.show(this, "您点击了" + position);
        BookCaseResultBean.DataBean.BookListBean bookListBean = (BookCaseResultBean.DataBean.BookListBean) floorBooks.get(position);
        if (bookListBean != null) {
            long memberBooId = bookListBean.getMemberBookID();
            LogUtil.debug("memberBookID", "]]]]]]" + memberBooId);
            Bundle bundle = new Bundle();
            bundle.putLong("memberBookID", memberBooId);
            bundle.putBoolean("is_jump_near", isPreType);
            navigateTo(BookDetailActivity.class, false, null, bundle);
        }
    }
}
