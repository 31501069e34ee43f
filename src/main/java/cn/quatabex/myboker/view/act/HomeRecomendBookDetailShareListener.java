/*
 * Handles a choice on the share board of HomeRecomendBookDetailActivity. The two copy entries,
 * matched by platform keyword, only show a toast and share nothing. Any other entry builds a web
 * link from AppConfig.SHARE_URL and the activity's memberBookId, gives it a fixed title,
 * description and logo thumbnail, and shares it to the chosen platform, with the outcome reported
 * to the activity's shareListener.
 */
package cn.quatabex.myboker.view.act;

import android.widget.Toast;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.AppConfig;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.utils.ShareBoardlistener;

class HomeRecomendBookDetailShareListener implements ShareBoardlistener {
    final HomeRecomendBookDetailActivity activity;
    HomeRecomendBookDetailShareListener(HomeRecomendBookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onclick(com.umeng.socialize.shareboard.SnsPlatform snsPlatform, com.umeng.socialize.bean.SHARE_MEDIA share_media) {
        if (snsPlatform.mKeyword.equals("umeng_sharebutton_copy")){
            Toast.makeText(MybokerApplication.context, "复制文本按钮", Toast.LENGTH_LONG).show();
        } else if (snsPlatform.mKeyword.equals("umeng_sharebutton_copyurl")) {
            Toast.makeText(MybokerApplication.context, "复制链接按钮", Toast.LENGTH_LONG).show();
        } else {
            // memberBookId is appended as-is, so a book id of 42 yields SHARE_URL followed
            // directly by 42.
            String shareUrl = AppConfig.SHARE_URL + activity.memberBookId;
            com.umeng.socialize.media.UMWeb localUrlMedia = new com.umeng.socialize.media.UMWeb(shareUrl);
            localUrlMedia.setTitle("分享阅读");
            localUrlMedia.setDescription("爱阅读，来BOKER");
            localUrlMedia.setThumb(new com.umeng.socialize.media.UMImage(MybokerApplication.context, R.mipmap.logo200));
            new ShareAction(activity).withMedia(localUrlMedia)
                    .setPlatform(share_media)
                    .setCallback(activity.shareListener)
                    .share();
        }
    }
}
