/*
 * Plays one audio source through a MediaPlayer tied to a play button and a time label found in the
 * given layout. The button's selected state is the play/pause flag: clicks toggle it, play and
 * pause set it, and completion clears it. A Timer fires a PlayProgressTask each second from
 * construction on; while audio is playing, that task posts to a ProgressHandler, which writes the
 * elapsed time into the label. Calls go prepareSource, then play or pause, and stop last. After
 * stop the player field is null, so play, pause and prepareSource do nothing, and the timer stays
 * cancelled.
 */
package cn.quatabex.myboker.util;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.quatabex.myboker.R;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 音乐播放器
 * 
 */
public class MusicPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
        View.OnClickListener {
    TextView                    timeView;
    private LinearLayout        container;
    private ImageView           playButton;
    /**
     * Read by PlayProgressTask on the timer thread and by ProgressHandler; stop() releases it and
     * sets it to null, and both readers check for null before use.
     */
    MediaPlayer mediaPlayer;
    private Timer               timer         = new Timer();
    /**
     * Every second the task posts PROGRESS_MSG to progressHandler, which updates timeView.
     */
    private TimerTask           progressTask  = new PlayProgressTask(this);
    Handler       progressHandler;
    final static int      PROGRESS_MSG  = 1005;


    public MusicPlayer(LinearLayout container) {
        // The handler is created without a Looper argument, so it is bound to the constructing
        // thread, which must have a Looper; progress updates then run on that thread.
        progressHandler = new ProgressHandler(this);
        this.container = container;
        playButton = (ImageView) container.findViewById(R.id.iv_book_instrustion_detail_music_play);
        timeView = (TextView) container.findViewById(R.id.tv_book_instruction_detail_music_time);
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);// 设置媒体流类型
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
        } catch (Exception e) {
            LogUtil.debug("MusicPLayer", "====mMediaPlayer====error==" + e);
        }
        playButton.setOnClickListener(this);
        // The first tick fires at once, then every 1000 ms, until stop() cancels the task and the
        // timer.
        timer.schedule(progressTask, 0, 1000);

    }
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
    }

    @Override
    public void onClick(View v) {
        // Selected means playing, so a click pauses a playing source and starts a paused or
        // finished one.
        if (playButton.isSelected()) {
            pause();
        } else {
            play();
        }
    }

    public void play() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            playButton.setSelected(true);
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            playButton.setSelected(false);
        }
    }

    /**
     * 销毁播放器
     */
    public void stop() {
        // All of the teardown, including cancelling the timer, happens only while a player exists,
        // so a second call does nothing.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            if (progressTask != null) {
                progressTask.cancel();
            }
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * 准备资源
     */
    public void prepareSource(String source) {
        try {
            if (mediaPlayer != null) {
                // reset() returns the player to the idle state that setDataSource requires, so a
                // new source can replace an earlier one. prepare() blocks until the source is
                // ready, and only an IOException is caught and logged here.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(source);
                mediaPlayer.prepare();
            }
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.debug("MusicPLayer", "====musicPlayUrl====error==" + e);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Clearing the selection makes the next click call play() again.
        if (playButton != null) {
            playButton.setSelected(false);
        }
    }
}
