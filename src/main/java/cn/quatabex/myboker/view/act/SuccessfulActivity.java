/*
 * Shows a result screen whose title, content, suggestion and, in one case, image are chosen by an
 * integer successfulType passed in the launching intent's extras; the back button finishes it.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;

public class SuccessfulActivity extends BaseActivity {


    @InjectView(R.id.iv_successful_back)
    ImageView ivSuccessfulBack;
    @InjectView(R.id.tv_successful_title)
    TextView tvSuccessfulTitle;
    @InjectView(R.id.tv_successful_content)
    TextView tvSuccessfulContent;
    @InjectView(R.id.tv_successful_suggest)
    TextView tvSuccessfulSuggest;
    @InjectView(R.id.iv_successful)
    ImageView ivSuccessful;

    /**
     * Set by readType; values 1 to 10 select a message set in showContent, and any other value
     * leaves the layout's own texts.
     */
    private int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_successful);
        ButterKnife.inject(this);
        // readType must run first, since showContent switches on the type it stores.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }

    private void initData() {
        readType();
        showContent();
    }

    /**
     * 根据不同类型，展示不同提醒语
     */
    private void showContent() {
        // Several types share wording: 3, 5, 7, 8 and 10 all use the payment-success title and
        // differ only in the suggestion, and 5 and 8 are identical. For example, type 4 sets the
        // reservation title and the hint to fetch the book at the cabinet. Unknown types fall to
        // default and change nothing.
        switch (type) {
            //签收提交
            case 1:
                tvSuccessfulTitle.setText("交易完成");
                tvSuccessfulContent.setText("签收提交成功");
                tvSuccessfulSuggest.setText("您已经收货，完成交易，如有其他问题请于客服联系");
                break;
            //借阅
            case 2:
                tvSuccessfulTitle.setText("成功借阅");
                tvSuccessfulContent.setText("成功借阅");
                tvSuccessfulSuggest.setText("如遇到还书问题，请尽快与客服联系");
                break;
            //支付
            case 3:
                tvSuccessfulTitle.setText("支付成功");
                tvSuccessfulContent.setText("支付成功");
                tvSuccessfulSuggest.setText("如遇到还书问题，请尽快与客服联系");
                break;
            //预约
            case 4:
                tvSuccessfulTitle.setText("预约成功");
                tvSuccessfulContent.setText("预约成功");
                tvSuccessfulSuggest.setText("预约成功后，请到书柜扫码取书");
                break;
            //购买支付
            case 5:
                tvSuccessfulTitle.setText("支付成功");
                tvSuccessfulContent.setText("支付成功");
                tvSuccessfulSuggest.setText("如遇到购买问题，请尽快与客服联系");
                break;
            //余额充值
            case 6:
                tvSuccessfulTitle.setText("充值成功");
                tvSuccessfulContent.setText("充值成功");
                tvSuccessfulSuggest.setText("如遇到充值问题，请尽快与客服联系");
                break;
            // 支付押金
            case 7:
                tvSuccessfulTitle.setText("支付成功");
                tvSuccessfulContent.setText("支付成功");
                tvSuccessfulSuggest.setText("如遇到押金问题，请尽快与客服联系");
                break;
            //购买支付
            case 8:
                tvSuccessfulTitle.setText("支付成功");
                tvSuccessfulContent.setText("支付成功");
                tvSuccessfulSuggest.setText("如遇到购买问题，请尽快与客服联系");
                break;
            //书柜异常
            case 9:
                // Type 9 is the only case that swaps the image, to the error mipmap; every other
                // type keeps the image the layout sets.
                ivSuccessful.setImageResource(R.mipmap.error);
                tvSuccessfulTitle.setText("书柜异常");
                tvSuccessfulContent.setText("书柜异常");
                tvSuccessfulSuggest.setText("打开书柜异常，请尽快与客服联系");
                break;
            //会员卡
            case 10:
                tvSuccessfulTitle.setText("支付成功");
                tvSuccessfulContent.setText("支付成功");
                tvSuccessfulSuggest.setText("如遇到会员卡问题，请尽快与客服联系");
                break;
            default:
                break;
        }
    }

    /**
     * 读取intent中的提示类型
     */
    private void readType() {
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 when successfulType is absent, and 0 matches no case, so the
        // layout's defaults stay.
        type = extras.getInt("successfulType");
    }

    @OnClick(R.id.iv_successful_back)
    public void onClick() {
        finish();
    }
}
