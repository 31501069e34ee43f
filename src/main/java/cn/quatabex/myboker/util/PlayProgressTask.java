package cn.quatabex.myboker.util;

import java.util.TimerTask;

class PlayProgressTask extends TimerTask {
    final MusicPlayer player;

    PlayProgressTask(MusicPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        LogUtil.debug("MusicPLayer", "==========mTimerTask==================");
        // Runs on the Timer thread. It posts only while playing, so the time label stays fixed
        // while paused.
        if (player.mediaPlayer != null && player.mediaPlayer.isPlaying()) {
            player.progressHandler.sendEmptyMessage(1005);
        }
    }
}
