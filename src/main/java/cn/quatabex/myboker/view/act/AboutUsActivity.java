/*
 * Shows a title and an HTML text that the presenter loads, with a back icon. onCreate binds the
 * views, sets a default title, shows the loading indicator and asks the presenter for the text of
 * ABOUT_US_TYPE. The AboutView callbacks below receive the outcome: the content, the end of
 * loading, or a request to close the screen.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.AboutUsResultBean;
import cn.quatabex.myboker.presenter.AboutPresenter;
import cn.quatabex.myboker.presenter.contract.AboutContract;
import cn.quatabex.myboker.view.fragment.iview.AboutView;

/**
 * 关于我们: the about text (type 1 of the help texts), shown from the settings page.
 */
public class AboutUsActivity extends BaseActivity implements AboutView {
    /**
     * The type of the about text among the texts that AboutPresenter loads.
     */
    static final int ABOUT_US_TYPE = 1;
    TextView tvCustomalTitle;
    TextView tvAboutUsContent;
    private AboutContract presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_look_item);
        tvCustomalTitle = (TextView) findViewById(R.id.tv_customal_title);
        tvAboutUsContent = (TextView) findViewById(R.id.tv_user_look_item_content);
        // The listener forwards to onClick below, which finishes on the back icon.
        findViewById(R.id.iv_bookcase_detail_back).setOnClickListener(new AboutUsClickListener(this));
        tvCustomalTitle.setText("关于我们");
        if (presenter == null) {
            presenter = new AboutPresenter(this);
        }
        // Shown before the load so the hideLoading callback has something to close.
        showLoading("");
        presenter.loadAbout(ABOUT_US_TYPE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bookcase_detail_back:
                finish();
                break;
        }
    }

    @Override
    public void showAboutContent(AboutUsResultBean.DataBean aboutUsBean) {
        // A null bean leaves the default title and an empty content view.
        if (aboutUsBean != null) {
            tvCustomalTitle.setText(aboutUsBean.getAboutTitle());
            // The content is HTML, so Html.fromHtml renders its tags instead of showing them as
            // text.
            tvAboutUsContent.setText(Html.fromHtml(aboutUsBean.getAboutContent()));
        }
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void closeView() {
        // Lets the presenter end this screen.
        finish();
    }
}
