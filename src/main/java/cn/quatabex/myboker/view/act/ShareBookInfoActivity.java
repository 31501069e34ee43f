/*
 * Shows the details of a book parsed from a string that is passed in the Intent. onCreate sets the
 * layout and binds the views. loadBookInfo then shows a loading dialog and hands the
 * "result_string" extra to an AddBookIsbnPresenter. The presenter reports back through
 * showShareInfo, which closes the dialog and writes the parsed fields into the bound views.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.ShareBookInfoBean;
import cn.quatabex.myboker.presenter.AddBookIsbnPresenter;
import cn.quatabex.myboker.presenter.contract.AddBookIsbnContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.act.callback.ShareBookInfoView;

public class ShareBookInfoActivity extends BaseActivity implements ShareBookInfoView {


    //返回箭头
    @InjectView(R.id.iv_bookinfo_back)
    ImageView ivBookinfoBack;
    //图书图片
    @InjectView(R.id.iv_bookinfo_picture)
    ImageView ivBookinfoPicture;
    //图书名称
    @InjectView(R.id.ll_bookinfo_name)
    TextView llBookinfoName;
    //图书类型
    @InjectView(R.id.tv_bookinfo_type)
    TextView tvBookinfoType;
    //图书类型布局
    @InjectView(R.id.ll_bookinfo_type)
    LinearLayout llBookinfoType;
    //图书出版方
    @InjectView(R.id.tv_bookinfo_from)
    TextView tvBookinfoFrom;
    //图书出版方布局
    @InjectView(R.id.ll_bookinfo_from)
    LinearLayout llBookinfoFrom;
    //图书价格
    @InjectView(R.id.tv_bookcase_detail_price)
    TextView tvBookcaseDetailPrice;
    //图书价格布局
    @InjectView(R.id.ll_bookinfo_price)
    LinearLayout llBookinfoPrice;
    //分享图书按钮
    @InjectView(R.id.bt_bookinfo_share)
    TextView btBookinfoShare;
    /**
     * Created in loadBookInfo, with this activity passed as both constructor arguments so results
     * come back through showShareInfo.
     */
    private AddBookIsbnContract presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharre_bookinfo);
        //绑定ButterKnife
        ButterKnife.inject(this);
        // Must run after injection, because the presenter's callback writes into the bound views.
        loadBookInfo();
    }

    private void loadBookInfo() {
        //显示等待框
        showLoading("正在努力加载中。。。。。");
        Bundle extras = getIntent().getExtras();
        // The string is passed to the presenter exactly as read, and is null if the key is absent.
        String result_string = extras.getString("result_string");
        LogUtil.debug("isbn","]]]]]]]]]]]]]]]]"+result_string);
        presenter = new AddBookIsbnPresenter(this,this);
        presenter.parseBookInfo(result_string);
    }

    @OnClick(R.id.bt_bookinfo_share)
    public void onClick() {
    }

    /**
     * Closes the loading dialog and fills the views from the parsed bean. The type view and the
     * three layout rows are left unchanged.
     */
    @Override
    public void showShareInfo(ShareBookInfoBean shareBookInfoBean) {
        hideLoading2();
        ShareBookInfoBean.DataBean data = shareBookInfoBean.getData();
        // Glide loads the medium image into the picture view asynchronously, tied to the
        // application context rather than to this activity.
        com.bumptech.glide.Glide.with(MybokerApplication.context).load(data.getImagesMedium()).into(ivBookinfoPicture);
        llBookinfoName.setText(data.getTitle());
        tvBookinfoFrom.setText(data.getOriginTitle());
        tvBookinfoFrom.setText(data.getPublisher());
        // Appending the empty string turns the price into text, so setText always receives a
        // String rather than a number.
        tvBookcaseDetailPrice.setText(data.getPrice()+"");
    }
}
