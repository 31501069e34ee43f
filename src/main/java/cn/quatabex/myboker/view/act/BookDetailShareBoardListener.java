/*
 * Acts on a choice from the share board opened in BookDetailActivity. The two copy buttons,
 * matched by keyword, only show a long toast. Any other entry builds a web link for the member
 * book, with a fixed title, a fixed description and the logo200 image as thumbnail, and shares it
 * to the chosen platform.
 */
package cn.quatabex.myboker.view.act;

import android.widget.Toast;

import cn.quatabex.myboker.AppConfig;
import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.utils.ShareBoardlistener;

class BookDetailShareBoardListener implements ShareBoardlistener {
  private final BookDetailActivity target;

  BookDetailShareBoardListener(BookDetailActivity target) {
    this.target = target;
  }

  @Override
  public void onclick(com.umeng.socialize.shareboard.SnsPlatform boardItem, com.umeng.socialize.bean.SHARE_MEDIA platform) {
    if (boardItem.mKeyword.equals("umeng_sharebutton_copy")) {
      Toast.makeText(MybokerApplication.context, "复制文本按钮", Toast.LENGTH_LONG).show();
    } else if (boardItem.mKeyword.equals("umeng_sharebutton_copyurl")) {
      Toast.makeText(MybokerApplication.context, "复制链接按钮", Toast.LENGTH_LONG).show();
    } else {
      // The id is appended to SHARE_URL as is. No separator is inserted.
      String url = AppConfig.SHARE_URL + target.memberBookId;
      com.umeng.socialize.media.UMWeb web = new com.umeng.socialize.media.UMWeb(url);
      web.setTitle("分享阅读");
      web.setDescription("爱阅读，来BOKER");
      web.setThumb(new com.umeng.socialize.media.UMImage(MybokerApplication.context, R.mipmap.logo200));
      // The outcome of the share is reported to the activity's shareListener callback.
      new ShareAction(target).withMedia(web).setPlatform(platform).setCallback(target.shareListener).share();
    }
  }
}
