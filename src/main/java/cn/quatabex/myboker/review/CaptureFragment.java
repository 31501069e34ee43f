/*
 * Runs the scanner screen's lifecycle around the shared CameraManager singleton. onCreate
 * initialises the singleton, and onCreateView finds the views named in the arguments. onResume
 * opens the camera at once when the preview surface already exists, and otherwise waits for
 * surfaceCreated. Opening the camera creates a CaptureHandler, which pulls frames, decodes them
 * and calls handleDecode on the main thread. onPause undoes this by stopping the handler, closing
 * the camera driver and freeing the beep player, so the next onResume rebuilds all three.
 * hasSurface is the flag that onResume and the surface callbacks share to decide which of them
 * opens the camera.
 */
package cn.quatabex.myboker.review;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import cn.quatabex.myboker.R;

import com.google.zxing.Result;
import com.uuzuche.lib_zxing.camera.CameraManager;
import com.uuzuche.lib_zxing.decoding.InactivityTimer;

import java.io.IOException;

/**
 * 扫码Fragment: camera preview and decoding. The layout and the ids of its SurfaceView and
 * ViewfinderView come from the arguments (CaptureHelper.setupCapture). The camera opens once the
 * preview surface exists; each decoded code beeps, vibrates and goes to the result listener.
 */
public class CaptureFragment extends Fragment implements SurfaceHolder.Callback {
    /**
     * Beep loudness on MediaPlayer's 0.0 to 1.0 scale, used for both channels.
     */
    private static final float BEEP_VOLUME = 0.10f;
    private static final long VIBRATE_DURATION_MS = 200L;

    /**
     * Created by initCamera and set back to null in onPause, so it is non-null only between a
     * successful camera open and the next pause.
     */
    private CaptureHandler handler;
    private ViewfinderView viewfinderView;
    private SurfaceHolder surfaceHolder;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume reads it to choose between
     * opening the camera now and waiting for the callback.
     */
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    /**
     * Recomputed on each resume from the ringer mode; when false, initBeepSound creates no player.
     */
    private boolean playBeep;
    private boolean vibrate;
    /**
     * May be null; decodes then still beep and vibrate, but the text goes nowhere.
     */
    private CaptureHelper.CaptureCallback resultListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises the singleton that initCamera, onPause, CaptureHandler and ViewfinderView
        // all fetch with get().
        CameraManager.init(getActivity().getApplication());
        hasSurface = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments must come from CaptureHelper.setupCapture; without them getArguments
        // returns null and the next line throws.
        Bundle bundle = getArguments();
        View rootView = inflater.inflate(bundle.getInt("layout_id"), null);
        viewfinderView = (ViewfinderView) rootView.findViewById(bundle.getInt("view_finder_id"));
        // The key service_view_id holds the SurfaceView id that setupCapture stores from
        // surfaceViewId.
        SurfaceView surfaceView = (SurfaceView) rootView.findViewById(bundle.getInt("service_view_id"));
        surfaceHolder = surfaceView.getHolder();
        // Created here and shut down only in onDestroy, so it lives across pause and resume.
        inactivityTimer = new InactivityTimer(getActivity());
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A subclass that inflates its own preview runs its own camera and sound.
        if (surfaceHolder == null) {
            return;
        }
        // A surface that outlived the pause gets no new surfaceCreated, so the camera must be
        // opened here; otherwise the registered callback opens it.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
        // 只在正常铃声模式下播放提示音
        AudioManager audioService = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Silent and vibrate modes both give false, so no player is built below.
        playBeep = audioService.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        // Runs after playBeep is set, because initBeepSound builds a player only when it is true.
        initBeepSound();
        vibrate = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The handler is stopped first so that frame requests end and the decode thread is joined
        // before the camera driver it uses is closed.
        if (handler != null) {
            handler.quitSynchronously();
            // Cleared so that initCamera builds a fresh handler on the next resume.
            handler = null;
        }
        CameraManager.get().closeDriver();
        if (mediaPlayer != null) {
            // Released here and rebuilt by initBeepSound on resume.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        if (inactivityTimer != null) {
            inactivityTimer.shutdown();
        }
        super.onDestroy();
    }

    /**
     * A result with text goes to onScanSuccess, an empty one to onScanFailed.
     */
    public void handleDecode(Result result, Bitmap barcode) {
        inactivityTimer.onActivity();
        // Feedback comes before the listener check, so a screen with no listener still beeps and
        // vibrates.
        playBeepAndVibrate();
        if (resultListener == null) {
            return;
        }
        // CaptureHandler only sends non-null results, so in practice this failure branch catches
        // empty text.
        if (result != null && !TextUtils.isEmpty(result.getText())) {
            resultListener.onScanSuccess(barcode, result.getText());
        } else {
            resultListener.onScanFailed();
        }
    }

    public void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException | RuntimeException e) {
            // A failed open leaves handler null, so no frames are requested; the next onResume
            // tries again.
            return;
        }
        if (handler == null) {
            // Null formats and character set select CaptureHandler's default set of bar code and
            // 2D formats; its constructor starts the preview and the first scan.
            handler = new CaptureHandler(this, null, null, viewfinderView);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared; the camera is closed in onPause, not here.
        hasSurface = false;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * CaptureHandler.restartScan calls this each time scanning starts again.
     */
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    public void initBeepSound() {
        // Builds the player at most once per resume, because onPause releases it and sets it to
        // null.
        if (playBeep && mediaPlayer == null) {
            // Lets the hardware volume keys adjust the music stream the beep plays on.
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    // Rewinds after each beep so the next start plays from the beginning.
                    player.seekTo(0);
                }
            });
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // Without a player, playBeepAndVibrate makes no sound but still vibrates.
                mediaPlayer = null;
            }
        }
    }

    public void playBeepAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        // vibrate is only ever set to true, in onResume, so every decode after a resume vibrates.
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION_MS);
        }
    }

    public CaptureHelper.CaptureCallback getResultListener() {
        return resultListener;
    }

    public void setResultListener(CaptureHelper.CaptureCallback callback) {
        this.resultListener = callback;
    }
}
