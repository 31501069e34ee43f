/*
 * Runs on a MusicPlayer's Timer thread each second and, only while the player is playing, posts
 * PROGRESS_MSG so that the label is updated on the handler's thread.
 */
package cn.quatabex.myboker.util;

import android.media.MediaPlayer;

import java.util.TimerTask;

class PlayProgressTask extends TimerTask {
    final MusicPlayer player;

    PlayProgressTask(MusicPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        LogUtil.debug("MusicPLayer", "==========mTimerTask==================");
        // The field is read once into a local, so the null check and isPlaying() see the same
        // object even if stop() clears the field in between.
        MediaPlayer mp = player.mediaPlayer;
        try {
            if (mp != null && mp.isPlaying()) {
                player.progressHandler.sendEmptyMessage(MusicPlayer.PROGRESS_MSG);
            }
        } catch (IllegalStateException e) {
            // The player was released on another thread; skip this tick.
        }
    }
}
