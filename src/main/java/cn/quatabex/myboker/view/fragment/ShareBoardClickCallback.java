package cn.quatabex.myboker.view.fragment;

import cn.quatabex.myboker.AppConfig;
import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.view.act.MyBokerItemActivity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * A platform picked on the invite page's share board: the app's page goes to it with the member's
 * invite code in the description.
 */
class ShareBoardClickCallback implements ShareBoardlistener {
    private final InviteGoodFriendFragment fragment;

    ShareBoardClickCallback(InviteGoodFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        String inviteNumber = fragment.tvInviteGoodfriendMumber.getText().toString().trim();
        UMWeb web = new UMWeb(AppConfig.SERVER_URL);
        web.setTitle("邀请你一起来借书");
        web.setDescription("我的邀请码：" + inviteNumber);
        web.setThumb(new UMImage(MybokerApplication.context, R.mipmap.logo200));
        // The share outcome is reported to the fragment's shareListener.
        new ShareAction((MyBokerItemActivity) fragment.context).withMedia(web)
                .setPlatform(share_media)
                .setCallback(fragment.shareListener)
                .share();
    }
}
