/*
 * Matches the tapped board entry by its keyword string first; every other entry gets a web share
 * sent through the SHARE_MEDIA platform the board passes in.
 */
package cn.quatabex.myboker.view.fragment;

import android.app.Activity;
import android.widget.Toast;

import cn.quatabex.myboker.AppConfig;
import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * The events page's share board: a picked platform gets the events' web page, and the outcome goes
 * to the fragment's shareListener. The copy buttons only tell what they are.
 */
final class ShareBoardCallback implements ShareBoardlistener {
    /**
     * The events' web page.
     */
    static final String ACTIVITY_SHARE_URL = AppConfig.SERVER_URL + "/share/activity.aspx";
    /**
     * Supplies the context used to start the share and the shareListener callback; set once in the
     * constructor.
     */
    final ActivityFragment fragment;

    ShareBoardCallback(ActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA platform) {
        // The constant is the receiver of equals, so a null mKeyword falls through to the share
        // branch instead of throwing.
        if ("umeng_sharebutton_copy".equals(snsPlatform.mKeyword)) {
            // Toasts use the application-wide context rather than the fragment's.
            Toast.makeText(MybokerApplication.context, "复制文本按钮", Toast.LENGTH_LONG).show();
        } else if ("umeng_sharebutton_copyurl".equals(snsPlatform.mKeyword)) {
            Toast.makeText(MybokerApplication.context, "复制链接按钮", Toast.LENGTH_LONG).show();
        } else {
            // A fresh UMWeb is built on each tap, so no share content is kept between taps.
            UMWeb web = new UMWeb(ACTIVITY_SHARE_URL);
            web.setTitle("BOKER活动");
            web.setDescription("爱阅读，来BOKER");
            web.setThumb(new UMImage(MybokerApplication.context, R.mipmap.logo200));
            // The cast throws ClassCastException unless fragment.context is an Activity.
            new ShareAction((Activity) fragment.context).withMedia(web).setPlatform(platform)
                    .setCallback(fragment.shareListener).share();
        }
    }
}
