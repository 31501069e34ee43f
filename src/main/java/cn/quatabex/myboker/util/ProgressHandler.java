/*
 * Handles PROGRESS_MSG on its Looper's thread by reading the player's current position in
 * milliseconds and writing it into the player's time label through DurationFormatter.
 */
package cn.quatabex.myboker.util;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler {
    final MusicPlayer player;

    ProgressHandler(MusicPlayer musicPlayer) {
        this.player = musicPlayer;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
        case MusicPlayer.PROGRESS_MSG:
            // stop() may null the player between the post and this delivery, so the check is
            // repeated here.
            if (player.mediaPlayer != null) {
                int currentPosition = player.mediaPlayer.getCurrentPosition();
                // The total duration is only logged; the label shows elapsed time, so 65,000 ms is
                // shown as "01 : 05".
                int maxDuration = player.mediaPlayer.getDuration();
                String formatDuration = DurationFormatter.formatDuration(currentPosition);
                player.timeView.setText(formatDuration);
                LogUtil.debug("MusicPLayer", "=====currentPosition===" + currentPosition + "====duration===" + maxDuration);
            }
            break;
        default:
            break;
        }
    }
}
