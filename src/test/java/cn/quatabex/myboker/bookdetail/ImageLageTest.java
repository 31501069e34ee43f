package cn.quatabex.myboker.bookdetail;

import android.content.Intent;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.QuanZiResultBean;
import cn.quatabex.myboker.view.act.ImageLageActivity;
import cn.quatabex.myboker.widget.MyViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ImageLageTest extends AppTest {

    /** A circle post's three pictures, opened at the second as the post's picture grid does. */
    @Test
    public void viewerOpensAtTheTappedPictureAndSwipes() {
        ArrayList<QuanZiResultBean.DataBean.ImageListBean> pictures = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            QuanZiResultBean.DataBean.ImageListBean picture = new QuanZiResultBean.DataBean.ImageListBean();
            ReflectionHelpers.setField(picture, "ImageUrl", "http://127.0.0.1/images/post/1-" + i + ".jpg");
            pictures.add(picture);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageLageActivity.class);
        intent.putExtra("quanzi_picture_bean", pictures);
        intent.putExtra("picture_position", 1);
        intent.putExtra("picture_type", 1);
        ImageLageActivity viewer = Robolectric.buildActivity(ImageLageActivity.class, intent).setup().get();
        MyViewPager pager = (MyViewPager) viewer.findViewById(R.id.vp_quanzi_image);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(pager.getChildAt(0) instanceof PhotoView);
        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());
    }
}
