/*
 * Banner pager adapter that creates one full-width ImageView per bean, loads its image path with
 * Glide and adds the view to the container. The ImageView itself is the page key, so
 * isViewFromObject compares identity and destroyItem removes that same view.
 */
package cn.quatabex.myboker.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.HomeViewPageBean;
import cn.quatabex.myboker.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/*
*  @Description 设置轮播图
* */
public class RollPagerAdapter extends PagerAdapter {
    private List<HomeViewPageBean.DataBean> images = new ArrayList<>();

    public RollPagerAdapter(List<HomeViewPageBean.DataBean> images) {
        // The argument replaces the initializer, so it must be non-null for getCount.
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(MybokerApplication.context);
        int widthPixels = ScreenUtil.getScreenWidth(MybokerApplication.context);
        // Height keeps a 750:240 ratio to the width, e.g. 1080 px wide gives 1080*240/750 = 345 px
        // after integer division.
        int heightPixels = widthPixels*240/750;
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(widthPixels,heightPixels);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setLayoutParams(param);
        view.setAdjustViewBounds(true);

        com.bumptech.glide.Glide.with(MybokerApplication.context).load(images.get(position).getImgPath())
                .placeholder(R.mipmap.logo200).error(R.mipmap.logo200).into(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
