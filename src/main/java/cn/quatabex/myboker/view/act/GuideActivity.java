/*
 * Shows a swipeable guide of three full-screen images, with a row of indicator dots and a button
 * that leads to the main screen. initGuide fills the pager from guideImageIds and adds one dot per
 * image. After that, onPageSelected updates the dots and shows the button only on the last page.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.GuideViewAdapter;
import cn.quatabex.myboker.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页面
 */
public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @InjectView(R.id.vp_guide)
    ViewPager vpGuide;
    @InjectView(R.id.ll_point_guide)
    LinearLayout llPointGuide;
    @InjectView(R.id.guideTv)
    TextView guideTv;
    /**
     * Filled once in initPageViews, in the same order as guideImageIds, and handed to
     * GuideViewAdapter.
     */
    private List<View> pageViews;//图片集合

    //定义数组来存放引导界面的图片
    private int[] guideImageIds = new int[]{
            R.mipmap.welcom_1,
            R.mipmap.welcom_2,
            R.mipmap.welcom_3
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.inject(this);
        initGuide();
    }

    /**
     * 初始化引导界面
     */
    private void initGuide() {
        vpGuide.addOnPageChangeListener(this);

        initPageViews();
        initIndicators();
    }

    /**
     * 点击按钮，进入首页
     */
    @OnClick(R.id.guideTv)
    public void onClick() {
        navigateTo(MainActivity.class, true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /***
     * 初始化引导界面的填充
     */
    private void initPageViews() {
        //创建PagerView的集合
        pageViews = new ArrayList<>();
        //设置为填充父视图
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        //用循环来添加整个引导界面
        for (int i = 0; i < guideImageIds.length; i++) {
            //创建一个ImageView（引导页的图片）
            ImageView iv = new ImageView(this);
            // One params object is shared by all page images, and MATCH_PARENT makes each image
            // fill its page.
            iv.setLayoutParams(params);
            //设置图片的缩放方式
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            //设置要显示的图片
            iv.setImageResource(guideImageIds[i]);
            //放到集合中，集合中的数据显示在ViewPager上
            pageViews.add(iv);
        }

        //设置适配器、ViewPager的
        vpGuide.setAdapter(new GuideViewAdapter(pageViews));
    }

    /**
     * 初始化指示器
     */
    private void initIndicators() {
        //根据图片的个数添加指示器
        for (int i = 0; i < guideImageIds.length; i++) {
            //指示器大小
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(this, 10.0F), DensityUtil.dip2px(this, 10.0F));
            // The first dot gets no left margin so the row starts flush. Every later dot gets a
            // left gap of 10, which setMargins takes as pixels rather than dp.
            if (i < 1) {
                params.setMargins(0, 0, 0, 0);
            } else {
                params.setMargins(10, 0, 0, 0);
            }

            ImageView iv = new ImageView(this);
            iv.setLayoutParams(params);
            //设置默认是没有选中的
            iv.setBackgroundResource(R.mipmap.dot_nomal);

            // Children are added in image order, so child i of llPointGuide is the dot for page i.
            llPointGuide.addView(iv);
        }
        //将第一个设置为选中状态
        llPointGuide.getChildAt(0).setBackgroundResource(R.mipmap.dot_focus);
    }

    /**
     * 更新指示器
     *
     * @param position
     */
    private void updateIndicator(int position) {
        //遍历引导的个数
        for (int i = 0; i < guideImageIds.length; i++) {
            // Every dot is set again on each page change, so only the selected dot carries the
            // focus image.
            if (i == position) {
                //把图片设置为选中状态
                llPointGuide.getChildAt(position).setBackgroundResource(R.mipmap.dot_focus);
            } else {
                //否则设置初始状态
                llPointGuide.getChildAt(i).setBackgroundResource(R.mipmap.dot_nomal);
            }
        }
        // With three images the button appears only at position 2, and it is hidden again when the
        // user swipes back.
        if (position == guideImageIds.length - 1) { //最后一张加载APP按钮
            guideTv.setVisibility(View.VISIBLE);
        } else {
            guideTv.setVisibility(View.GONE);
        }
    }
}
