/*
 * Shows a full-screen, swipeable gallery of images taken from one of two lists, both read from the
 * launching intent. picture_type picks the list: 1 uses the one under quanzi_picture_bean, and 2
 * uses the one under friend_info_more_picture_bean. Elements of both lists are PictureItem. The
 * pager then opens at picture_position.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.PictureItem;
import cn.quatabex.myboker.bean.QuanZiResultBean;
import cn.quatabex.myboker.bean.ScanCodeAddFriendResultBean;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.widget.MyViewPager;

import java.util.List;

public class ImageLageActivity extends BaseActivity {

    @InjectView(R.id.vp_quanzi_image)
    MyViewPager vpQuanziImage;
    /**
     * 图片类型
     */
    int pictureType;
    /**
     * 图片在集合中的位置
     */
    private int picturePosition;
    /**
     * 圈子中传递进来的图片集合
     */
    private List<QuanZiResultBean.DataBean.ImageListBean> quanziPictureBeans;
    /**
     * 好友中传递进来的好友阅读图片集合
     */
    private List<ScanCodeAddFriendResultBean.DataBean.ShareReadingListBean.ShareReadingImageListBean> friendPictureBeans;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除状态栏，全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_lage);
        ButterKnife.inject(this);
        setupContent();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }

    private void setupContent() {
        loadIntentData();//默认展示，点击条目的哪一张，下标是多少，点击第四张，默认展示第四张
        showPictures();

    }

    /**
     * 根据传递进来的类型判断，展示哪个list图片集合
     */
    private void showPictures() {

        // Any other type, including the 0 that results from missing extras, leaves the pager
        // without an adapter.
        switch (pictureType) {

            case 1: //圈子中点击的图片传递的list集合，所以按照这个list图片集合来


                setupPager(quanziPictureBeans);

                break;
            case 2: //好友详情中的图片来的

                setupPager(friendPictureBeans);


                break;
        }
    }

    /**
     * Takes either list through PictureItem, so one adapter type serves both sources.
     */
    private void setupPager(List<? extends PictureItem> pictures) {



        //防止没获取到集合而崩溃
        if (pictures!= null && pictures.size() > 0) {
            vpQuanziImage.setAdapter(new ImageLagePagerAdapter(this, pictures));
            // Set after the adapter so the index refers to its pages. For example, position 3
            // opens on the fourth image.
            vpQuanziImage.setCurrentItem(picturePosition);
        }

    }

    private void loadIntentData() {

        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            pictureType = extras.getInt("picture_type");
            // Defaults to 0, the first image, when the key is absent.
            picturePosition = extras.getInt("picture_position");
            // These are unchecked casts of Serializable extras. A missing key yields null, which
            // setupPager tolerates.
            quanziPictureBeans = (List<QuanZiResultBean.DataBean.ImageListBean>) extras.getSerializable("quanzi_picture_bean");
            friendPictureBeans = (List<ScanCodeAddFriendResultBean.DataBean.ShareReadingListBean.ShareReadingImageListBean>) extras.getSerializable("friend_info_more_picture_bean");

        }

        LogUtil.debug("ImageLageActivity", "===mWhereJumpType==" + pictureType + "===mPicturePosition===" + picturePosition);

    }
}
