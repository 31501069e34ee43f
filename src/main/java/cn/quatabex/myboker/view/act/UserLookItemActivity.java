/*
 * Shows one help or explanation text chosen by the int extra user_look_item_type. loadData reads
 * the type, sets the matching title, shows loading and asks AboutPresenter to load content for
 * that type. The presenter answers through the AboutView callbacks, which render the content as
 * HTML, hide loading or close the screen.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.AboutUsResultBean;
import cn.quatabex.myboker.presenter.AboutPresenter;
import cn.quatabex.myboker.presenter.contract.AboutContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.fragment.iview.AboutView;

public class UserLookItemActivity extends BaseActivity implements AboutView {


    @InjectView(R.id.iv_bookcase_detail_back)
    ImageView ivBookcaseDetailBack;
    @InjectView(R.id.tv_customal_title)
    TextView tvCustomalTitle;
    @InjectView(R.id.tv_user_look_item_content)
    TextView tvUserLookItemContent;
    /**
     * Type code from the intent; 10 to 16 each pick a title string, and any other value keeps the
     * layout's title.
     */
    private int userLookItemType;
    private AboutContract presenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_look_item);
        ButterKnife.inject(this);
        loadData();
    }

    private void loadData() {
        readIntentType();
        setTitleByType();
        // The presenter is made once and kept, so a repeat call of loadData reuses it.
        if (presenter == null) {
            presenter = new AboutPresenter(this);
        }
        // Hidden again in hideLoading.
        showLoading("");
        presenter.loadAbout(userLookItemType);
    }

    private void setTitleByType() {
        // For example, type 12 sets the storage explanation title and 16 the service rules; the
        // default branch changes nothing.
        switch (userLookItemType) {
            case 10:
                tvCustomalTitle.setText(R.string.string_tv_user_look_mechine_error);
                break;
            case 11:
                tvCustomalTitle.setText(R.string.string_tv_user_look_deposit_explain);
                break;
            case 12:
                tvCustomalTitle.setText(R.string.string_tv_user_look_storage_explain);
                break;
            case 13:
                tvCustomalTitle.setText(R.string.string_tv_user_look_believe_explain);
                break;
            case 14:
                tvCustomalTitle.setText(R.string.string_tv_user_look_other_problem);
                break;
            case 15:
                tvCustomalTitle.setText(R.string.string_tv_user_look_member_explain);
                break;
            case 16:
                tvCustomalTitle.setText(R.string.string_tv_boker_service_rulers);
                break;
            default:
                break;
        }
    }

    private void readIntentType() {
        // getInt yields 0 when the key is absent, which falls to the default title branch.
        userLookItemType = getIntent().getExtras().getInt("user_look_item_type");
        LogUtil.debug("UserLookItemActivity", "===mBundleUserLookItemInt===" + userLookItemType);
    }

    @OnClick(R.id.iv_bookcase_detail_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }

    @Override
    public void showAboutContent(AboutUsResultBean.DataBean aboutUsBean) {
        // A null result leaves the content text untouched; otherwise the content HTML is rendered
        // with Html.fromHtml.
        if (aboutUsBean != null) {
            tvUserLookItemContent.setText(Html.fromHtml(aboutUsBean.getAboutContent()));
            LogUtil.debug("UserLookItemActivity","==titel=="+aboutUsBean.getAboutTitle());
            LogUtil.debug("UserLookItemActivity","==content=="+aboutUsBean.getAboutContent());
        }
    }

    @Override
    public void hideLoading() {
        // Delegates to hideLoading2 from the base activity.
        hideLoading2();
    }

    @Override
    public void closeView() {
        // The presenter can close the screen through this callback.
        finish();
    }
}
