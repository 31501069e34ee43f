/*
 * Shows a web page whose address and header title come from the intent extras "urlRollView" and
 * "urlRollName". onCreate injects the views and then runs setupViews, which reads the extras, sets
 * the title and loads the page in that order. Tapping the back icon finishes the activity.
 */
package cn.quatabex.myboker.view.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.util.LogUtil;

public class RollViewUrlActivity extends BaseActivity {
    @InjectView(R.id.iv_bookcase_detail_back)
    ImageView ivBookcaseDetailBack;
    @InjectView(R.id.tv_customal_title)
    TextView tvCustomalTitle;
    @InjectView(R.id.wb_home_roll)
    WebView wbHomeRoll;

    private String url;
    private String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roll_view_url);
        ButterKnife.inject(this);
        setupViews();
    }

    private void setupViews() {
        // Must run first because showTitle and loadWebPage read the url and title fields it sets.
        readIntentExtras();
        showTitle();
        loadWebPage();
    }

    private void loadWebPage() {
        // The page load is requested first; JavaScript and the page client are set on the same
        // view right after.
        wbHomeRoll.loadUrl(url);
        WebSettings settings = wbHomeRoll.getSettings();
        settings.setJavaScriptEnabled(true);
        wbHomeRoll.setWebViewClient(new RollViewUrlWebViewClient(this));
    }

    private void showTitle() {
        tvCustomalTitle.setText(title);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Without extras both fields stay null, so the title is set from null and loadUrl gets a
        // null address.
        if (extras != null) {
            url = extras.getString("urlRollView");
            title = extras.getString("urlRollName");
        }
        LogUtil.debug("RollViewUrlActivity", "===mUrlRollView==" + url + "====mUrlRollName===" + title);
    }

    @OnClick(R.id.iv_bookcase_detail_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the inject call in onCreate and clears the injected view fields.
        ButterKnife.reset(this);
    }
}
