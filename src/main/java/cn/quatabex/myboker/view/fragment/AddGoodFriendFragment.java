/*
 * Lets the user search for friends by nickname or scan a code, and publishes a chosen friend as a
 * sticky EventBus event. A search starts from the search icon or the keyboard's search action and
 * goes to the presenter. Results come back through showSearchResult, showNickName and the loading
 * callbacks. A scan starts a separate activity for a result. Its returned id, like a tapped search
 * result, is posted as a ScanCodeAddFriendBeanEventBus with type 2 for a scan and 3 for a list
 * pick. The context is cast to AddFriendActivity for loading and for hiding the keyboard, so it
 * must be the host.
 */
package cn.quatabex.myboker.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.QuanZiSearchFriendResultBean;
import cn.quatabex.myboker.bean.ScanCodeAddFriendBeanEventBus;
import cn.quatabex.myboker.listener.FriendSearchBinder;
import cn.quatabex.myboker.presenter.AddGoodFriendPresenter;
import cn.quatabex.myboker.presenter.contract.FriendSearchContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.act.AddFriendActivity;
import cn.quatabex.myboker.view.act.ScanCodeAddFriendActivity;
import cn.quatabex.myboker.view.fragment.callback.FriendSearchView;
import cn.quatabex.myboker.widget.ContainsEmojiEditText;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AddGoodFriendFragment extends BaseFragment implements TextView.OnEditorActionListener, RecyclerViewAdapter.OnItemClickListener, FriendSearchView {


    @InjectView(R.id.tv_add_friend_search)
    ContainsEmojiEditText tvAddFriendSearch;
    @InjectView(R.id.iv_add_friend_search)
    ImageView ivAddFriendSearch;
    @InjectView(R.id.tv_add_friend_and_info_nick_name)
    TextView tvAddFriendAndInfoNickName;
    @InjectView(R.id.ll_add_friend_and_info_sao)
    LinearLayout llAddFriendAndInfoSao;
    @InjectView(R.id.rlv_add_friend_and_info)
    RecyclerView rlvAddFriendAndInfo;

    private RecyclerViewAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * The adapter's backing list; it is only cleared and refilled in place, never reassigned.
     */
    private List<ListItem> showItems = new ArrayList<>();
    private List<QuanZiSearchFriendResultBean.DataBean> dataItems = new ArrayList<>();
    private FriendSearchContract presenter;
    /**
     * onActivityResult matches this request code to recognise the scan activity's reply.
     */
    private static final int REQUEST_SCAN = 100;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_add_good_friend, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    protected void initData() {
        // Lets the keyboard's action key start a search through onEditorAction.
        tvAddFriendSearch.setOnEditorActionListener(this);
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(context);
            rlvAddFriendAndInfo.setLayoutManager(layoutManager);
        }
        // Starts empty; results arrive later through showSearchResult.
        showItems.clear();
        if (adapter == null) {
            // Built once over showItems with a FriendSearchBinder, and this fragment handles item
            // clicks.
            adapter = new RecyclerViewAdapter(showItems, R.layout.item_rl_add_goodfriend, context, new FriendSearchBinder());
            rlvAddFriendAndInfo.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }
        adapter.notifyDataSetChanged();
        if (presenter == null) presenter = new AddGoodFriendPresenter(this);
        // Requests the account name; showNickName is the callback that sets the nickname label.
        presenter.loadAccountName();
        LogUtil.debug("AddFriendActivity", "==onCreateView==AddGoodFriendFragment===");
    }

    @Override
    public void showSearchResult(List<QuanZiSearchFriendResultBean.DataBean> dataBean) {
        dataItems.clear();
        // A null list clears the results instead of keeping the old ones.
        if (dataBean != null) dataItems.addAll(dataBean);
        showItems.clear();
        // Beans go straight into showItems, so DataBean must be a ListItem subtype, and
        // onItemClick2 casts back.
        showItems.addAll(dataItems);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Loading is shown by the host activity, so the context must be an AddFriendActivity.
     */
    @Override
    public void showLoading() {
        ((AddFriendActivity) context).showLoading("");
    }

    /**
     * hideLoading2 on the host activity ends the loading shown above.
     */
    @Override
    public void hideLoading() {
        ((AddFriendActivity) context).hideLoading2();
    }

    @Override
    public void showNickName(String nickName) {
        tvAddFriendAndInfoNickName.setText(nickName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @OnClick({R.id.iv_add_friend_search, R.id.ll_add_friend_and_info_sao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_friend_search:
                // The trimmed text is sent as it is, even when empty.
                String nickName = tvAddFriendSearch.getText().toString().trim();
                if (presenter != null) presenter.searchFriend(nickName);
                break;
            case R.id.ll_add_friend_and_info_sao:
                Intent intent = new Intent(context,ScanCodeAddFriendActivity.class);
                // Started from the fragment, so the reply comes back to this fragment's
                // onActivityResult with REQUEST_SCAN.
                startActivityForResult(intent, REQUEST_SCAN);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("result", "=======================是否进入");
        // Replies with other request codes, and replies without data or extras, are ignored.
        if (requestCode ==  REQUEST_SCAN) {
            if (data != null) {
                //得到扫描的二维码内容
                Bundle bundle = data.getExtras();
                Log.d("result", "=======================是否进入2" + bundle);
                if (bundle != null) {
                    // A result_type of 1 marks a decoded code. Any other value, including a
                    // missing key, which getInt reads as 0, takes the failure branch.
                    int result_type = bundle.getInt("result_type");
                    if (result_type == 1) {
                        String result_string = bundle.getString("result_string");
                        ScanCodeAddFriendBeanEventBus bean = new ScanCodeAddFriendBeanEventBus();
                        // Type 2 marks an id from a scan; onItemClick2 uses 3 for a picked search
                        // result.
                        bean.setFriendInfoType(2);
                        bean.setFriendId(result_string);
                        // Posted sticky, so a subscriber that registers later still receives the
                        // latest event of this type.
                        EventBus.getDefault().postSticky(bean);
                        Toast.makeText(context, "解析结果" + result_string, Toast.LENGTH_SHORT).show();
                    } else {
                        Log.d("result", "=======================失败");
                        Toast.makeText(context, "解析二维码失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Override
    public void onItemClick2(int position) {
        // position indexes showItems directly; the cast holds because every item comes from
        // showSearchResult.
        QuanZiSearchFriendResultBean.DataBean bean = (QuanZiSearchFriendResultBean.DataBean) showItems.get(position);
        if (bean != null) {
            ScanCodeAddFriendBeanEventBus eventBus = new ScanCodeAddFriendBeanEventBus();
            eventBus.setFriendInfoType(3);
            // The member id is turned into a string (for example 1024 becomes "1024") to fit
            // setFriendId, which the scan path also fills with a string.
            eventBus.setFriendId("" + bean.getMemberID());
            LogUtil.debug("AddFriendActivity", "==getMemberID===" + bean.getMemberID());


            //隐藏键盘
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard using the host window's token, which again needs an
            // AddFriendActivity host.
            imm.hideSoftInputFromWindow(((AddFriendActivity) context).getWindow().getDecorView().getWindowToken(), 0);
            // Posted sticky after the keyboard is hidden, like the scan result, so later
            // subscribers still receive it.
            EventBus.getDefault().postSticky(eventBus);
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only IME_ACTION_SEARCH starts a search; any other action does nothing here.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String nickName = tvAddFriendSearch.getText().toString().trim();
                LogUtil.debug("GoodFriendFragment", "====nickName==" + nickName);
                if (presenter != null) presenter.searchFriend(nickName);
                break;
        }
        // Returning true marks every editor action as handled, so the default behaviour for the
        // key does not run.
        return true;
    }
}
