// Stand-in for Umeng Social's com.umeng.socialize.ShareAction (share/sign-in service not served here).
// There is no share board on screen and no platform app on the device: open() only records the
// board, which a test drives with clickBoard(); share() records the share and reports it to the
// listener as not sent (onError, no platform app).
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.Arrays;

public class ShareAction {
    /** The board opened last and not picked from yet. */
    private static ShareAction openedBoard;
    /** The share sent last. */
    private static ShareAction lastShared;

    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private UMWeb media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    /** Opens the share board: it waits for a pick (clickBoard). */
    public void open() {
        openedBoard = this;
    }

    /** No platform app can take the share, so the listener hears it was not sent. */
    public void share() {
        lastShared = this;
        if (callback != null) {
            callback.onStart(platform);
            callback.onError(platform, new Throwable("没有安装应用"));
        }
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public UMWeb getMedia() {
        return media;
    }

    /**
     * Test hook: picks a platform on the board opened last, as a user would. Returns false when no
     * board is open or the platform is not on it. With no board listener the action shares itself.
     */
    public static boolean clickBoard(SHARE_MEDIA platform) {
        ShareAction board = openedBoard;
        if (board == null || !Arrays.asList(board.displayList).contains(platform)) {
            return false;
        }
        openedBoard = null;
        if (board.boardListener != null) {
            board.boardListener.onclick(platform.toSnsPlatform(), platform);
        } else {
            board.setPlatform(platform).share();
        }
        return true;
    }

    /** Test hook: the share sent last, or null. */
    public static ShareAction lastShared() {
        return lastShared;
    }
}
