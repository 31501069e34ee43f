/*
 * Signs in, opens the friends feed on main tab 1, and taps the second of three pictures in the
 * second post. It then checks that the image viewer pages over all three pictures, starts on the
 * tapped one, and can move to the third.
 */
package cn.quatabex.myboker.bookdetail;

import android.support.v7.widget.RecyclerView;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.circle.Screens;
import cn.quatabex.myboker.login.LoginHelper;
import cn.quatabex.myboker.view.act.ImageLageActivity;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.widget.MyViewPager;

import org.junit.After;
import org.junit.Test;

import uk.co.senab.photoview.PhotoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ImageLageTest extends AppTest {

    /**
     * Runs after each test so the next one starts with no signed-in screens left open.
     */
    @After
    public void close() {
        LoginHelper.closeAll();
    }

    /** 陈老师's post on the friends page has three pictures; the second is tapped. */
    @Test
    public void viewerOpensAtTheTappedPictureAndSwipes() {
        Screens.signIn(server);
        final MainActivity main = Screens.openMainTab(1);
        // Four feed rows mean the seeded posts have loaded; reading row 1 earlier could find no
        // row or the wrong post.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.rlv_qunazi)).getAdapter().getItemCount() == 4);
        RecyclerView pictures = (RecyclerView) Screens.row(Screens.list(main, R.id.rlv_qunazi), 1)
                .findViewById(R.id.mgv_quanzi_detail_friend_picture);
        pictures.findViewHolderForAdapterPosition(1).itemView.performClick();

        ImageLageActivity viewer = Screens.startNext(main, ImageLageActivity.class);
        MyViewPager pager = (MyViewPager) viewer.findViewById(R.id.vp_quanzi_image);
        assertEquals(3, pager.getAdapter().getCount());
        // The viewer must open on index 1, the tapped picture, not on the first of the three.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(pager.getChildAt(0) instanceof PhotoView);
        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());
    }
}
