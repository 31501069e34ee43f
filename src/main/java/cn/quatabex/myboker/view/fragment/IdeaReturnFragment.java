/*
 * Shows a feedback form made of a three-column grid of feedback types, a text box and a post
 * button. initData makes the presenter once, prepares the grid over typeItems and then asks for
 * the types. onTypesLoaded refills that list and refreshes the adapter. Tapping a grid item flips
 * the select flag stored on its type bean. Posting gathers the names of the flagged types into
 * selectedTypeNames and passes them, with the trimmed text, to the presenter; a successful submit
 * finishes the host activity.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.GetPhoneYanResultBean;
import cn.quatabex.myboker.bean.IdeaReturnDetailResultBean;
import cn.quatabex.myboker.bean.IdeaReturnTypeGetResultBean;
import cn.quatabex.myboker.listener.IdeaReturnTypeBinder;
import cn.quatabex.myboker.presenter.IdeaReturnPresenter;
import cn.quatabex.myboker.presenter.contract.IdeaReturnContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.MyBokerItemActivity;
import cn.quatabex.myboker.view.fragment.iview.IdeaReturnView;

import java.util.ArrayList;
import java.util.List;

public class IdeaReturnFragment extends BaseFragment implements RecyclerViewAdapter.OnItemClickListener, IdeaReturnView {
    @InjectView(R.id.et_idea_return_content)
    EditText etIdeaReturnContent;
    @InjectView(R.id.bt_idea_return_post)
    Button btIdeaReturnPost;
    private RecyclerViewAdapter adapter;
    @InjectView(R.id.rlv_idea_return)
    RecyclerView rlvIdeaReturn;
    /**
     * Given to the adapter in setupRecyclerView, then only cleared and refilled in place, never
     * reassigned; each row is a type bean.
     */
    private List<ListItem> typeItems = new ArrayList<>();
    private List<IdeaReturnTypeGetResultBean.DataBean> typeBeans = new ArrayList<>();
    private IdeaReturnTypeBinder itemListener;
    /**
     * Reused on every post: cleared and refilled by collectSelectedTypes with the dictionary names
     * of the flagged types.
     */
    private List<String> selectedTypeNames = new ArrayList<>();
    private IdeaReturnContract presenter;

    @Override
    protected void initData() {
        if (presenter == null) {
            presenter = new IdeaReturnPresenter(this);
        }
        // The grid is prepared before the load so onTypesLoaded finds an adapter to notify;
        // without one it would fill the list but not refresh.
        setupRecyclerView();
        presenter.loadIdeaTypes();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_myboker_idea_return, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    /**
     * 初始化RecyclerView
     */
    private void setupRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        rlvIdeaReturn.setLayoutManager(manager);
        // Drops rows from an earlier load. The adapter and item binder are created once per
        // fragment, so a repeat call only swaps the layout manager and empties the grid.
        typeItems.clear();
        if (adapter == null) {
            itemListener = new IdeaReturnTypeBinder();
            adapter = new RecyclerViewAdapter(typeItems, R.layout.item_rl_idea_return_type, context, itemListener);
            rlvIdeaReturn.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Like the loading methods, this casts context to MyBokerItemActivity, so the fragment must be
     * hosted by that activity.
     */
    @Override
    public void onSubmitSuccess(GetPhoneYanResultBean data) {
        ((MyBokerItemActivity) context).finish();
    }

    @Override
    public void onSubmitFailed() {

    }

    @Override
    public void showLoading() {
        ((MyBokerItemActivity) context).showLoading("");
    }

    @Override
    public void hideLoading() {
        ((MyBokerItemActivity) context).hideLoading2();
    }

    @Override
    public void onTypesLoaded(List<IdeaReturnTypeGetResultBean.DataBean> items) {
        // A null list only shows a toast and keeps the old rows, while an empty list clears the
        // grid.
        if (items != null) {
            typeBeans.clear();
            typeBeans.addAll(items);
            typeItems.clear();
            // DataBean must itself be a ListItem for this addAll to compile, which is why
            // onItemClick2 can cast rows back.
            typeItems.addAll(typeBeans);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.show(context, "还没有反馈类型");
        }
    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onDetailLoaded(IdeaReturnDetailResultBean items) {

    }

    @Override
    public void onItemClick2(int position) {
        if (typeItems != null && typeItems.size() > 0) {
            IdeaReturnTypeGetResultBean.DataBean bean = (IdeaReturnTypeGetResultBean.DataBean) typeItems.get(position);
            if (bean != null) {
                boolean selected = bean.isIdeaReturnTypeIsSelect();
                LogUtil.debug("IdeaReturnFragment", "=====mCbIdeaReturnType===" + selected);
                // The flag lives on the bean, so it is what collectSelectedTypes reads later;
                // tapping the same type twice leaves it unselected again.
                bean.setIdeaReturnTypeIsSelect(!selected);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @OnClick(R.id.bt_idea_return_post)
    public void onClick() {
        //先收集选中的反馈类型
        collectSelectedTypes();
        // Names are collected first so they reflect the current toggles. The text is trimmed, so
        // input of only spaces reaches the presenter as an empty string.
        String feedbackContent = etIdeaReturnContent.getText().toString().trim();
        if (presenter != null) {
            presenter.submitIdea(feedbackContent, selectedTypeNames);
        }

    }

    private void collectSelectedTypes() {
        if (typeItems != null) {
            // Cleared each time so repeated posts do not stack names. For example, with A and C
            // flagged and B not, the list ends as A's name then C's name.
            selectedTypeNames.clear();
            for (ListItem listItem : typeItems) {
                IdeaReturnTypeGetResultBean.DataBean typeBean = (IdeaReturnTypeGetResultBean.DataBean) listItem;
                if (typeBean != null) {
                    LogUtil.debug("IdeaReturnFragment", "=====isIdeaReturnTypeIsSelect====" + typeBean.isIdeaReturnTypeIsSelect());
                    if (typeBean.isIdeaReturnTypeIsSelect()) {
                        selectedTypeNames.add(typeBean.getDictionaryName());
                    }
                }
            }
            LogUtil.debug("IdeaReturnFragment", "=====bodyItemSelectType====" + selectedTypeNames.size());
        } else {
            ToastUtils.show(context, "没有反馈类型");

        }
    }
}
