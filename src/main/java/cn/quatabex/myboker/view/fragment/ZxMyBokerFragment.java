/*
 * Runs a camera barcode scanner inside a fragment whose layout and view ids come from its
 * arguments. The camera opens once the preview surface exists, either in surfaceCreated or, when
 * the surface survived a pause, directly from onResume. initCamera then creates a CaptureHandler,
 * which drives decoding and calls handleDecode with each result. A decode plays a beep and
 * vibrates, then reports success or failure to the CaptureCallback given to setResultListener.
 * onPause stops the handler and closes the camera, and surfaceDestroyed stops a running preview,
 * so each resume builds a fresh handler.
 */
package cn.quatabex.myboker.view.fragment;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.review.CaptureFragment;
import cn.quatabex.myboker.review.CaptureHandler;
import cn.quatabex.myboker.review.ViewfinderView;
import cn.quatabex.myboker.review.CaptureHelper.CaptureCallback;
import cn.quatabex.myboker.util.LogUtil;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.uuzuche.lib_zxing.camera.CameraManager;
import com.uuzuche.lib_zxing.decoding.InactivityTimer;

import java.io.IOException;
import java.util.Vector;

public class ZxMyBokerFragment extends CaptureFragment implements SurfaceHolder.Callback {

    /**
     * Non-null only between a successful initCamera and the next onPause. getHandler exposes it,
     * so callers see null while the camera is closed.
     */
    private CaptureHandler handler;

    /**
     * Tells whether the preview surface currently exists. surfaceCreated sets it and
     * surfaceDestroyed clears it, and onResume uses it to choose between opening the camera now
     * and waiting for the callback.
     */
    private boolean hasSurface;

    private InactivityTimer inactivityTimer;

    private MediaPlayer mediaPlayer;

    private boolean playBeep;

    private boolean vibrate;

    /**
     * Applied to both the left and right channels, so the beep plays at a tenth of the stream's
     * volume.
     */
    private static final float BEEP_VOLUME = 0.10f;

    private static final long VIBRATE_DURATION_MS = 200L;

    private CaptureCallback resultListener;

    private ViewfinderView viewfinderView;

    private Camera camera;

    private SurfaceView surfaceView;

    private Vector<BarcodeFormat> decodeFormats;

    private String characterSet;

    private SurfaceHolder surfaceHolder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // CameraManager.init has to run before any CameraManager.get() call in initCamera, onPause
        // or surfaceDestroyed.
        CameraManager.init(getActivity().getApplication());
        hasSurface = false;
        inactivityTimer = new InactivityTimer(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The arguments supply the layout and the ids of the ViewfinderView and SurfaceView
            // inside it. surfaceHolder is stored here because onResume needs it before any surface
            // callback.
            int layoutId = bundle.getInt("layout_id");
            if (layoutId != -1)
                rootView = inflater.inflate(layoutId, null);
            int serviceViewId = bundle.getInt("service_view_id");
            int viewFinderId = bundle.getInt("view_finder_id");
            LogUtil.debug("CaptureFragment", "===surviceViewId==" + serviceViewId + "==viewFinderId==" + viewFinderId);
            viewfinderView = (ViewfinderView) rootView.findViewById(viewFinderId);
            surfaceView = (SurfaceView) rootView.findViewById(serviceViewId);
            surfaceHolder = surfaceView.getHolder();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.addCallback(this);
            // Camera preview surfaces needed the push-buffer type on older Android versions; newer
            // versions set it themselves.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        // Reset on every resume and passed to CaptureHandler when initCamera builds one.
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getActivity().getSystemService(getActivity().AUDIO_SERVICE);
        // Any ringer mode other than normal, such as silent or vibrate, turns the beep off for
        // this resume; vibration stays on either way.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // A player is built only when playBeep is true and none exists yet, so a player made on an
        // earlier resume is reused.
        initBeepSound();
        vibrate = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            // The handler is stopped before closeDriver releases the camera. Nulling it lets the
            // next initCamera create a fresh one.
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        inactivityTimer.shutdown();
        // Releasing and nulling the player keeps playBeepAndVibrate from starting a released
        // instance.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Handler scan result
     *
     * @param result
     */
    @Override
    public void handleDecode(Result result, Bitmap barcode) {
        // The inactivity timer is reset on every decode. The beep and vibration run whether or not
        // the result holds text.
        inactivityTimer.onActivity();
        // 扫描成功之后的振动与声音提示
        playBeepAndVibrate();
        // A null result or empty text counts as failure. With no listener set, the outcome is
        // dropped silently.
        if (null != result && !TextUtils.isEmpty(result.getText())) {

            if (resultListener != null) {
                resultListener.onScanSuccess(barcode, result.getText());
            }

        } else {
            if (resultListener != null) {
                resultListener.onScanFailed();
            }
        }
    }


    @Override
    public void initCamera(SurfaceHolder surfaceHolder) {
        try {
            // 打开Camera硬件设备
            CameraManager.get().openDriver(surfaceHolder);

            camera = CameraManager.get().getCamera();
        } catch (IOException | RuntimeException e) {
            // If the camera cannot be opened, the method returns without a handler. No decoding
            // happens until a later initCamera succeeds, for example after the next resume.
            return;
        }

        // The null check keeps an existing handler when initCamera is reached again without an
        // onPause in between.
        if (handler == null) {
            handler = new CaptureHandler(this, decodeFormats, characterSet,
                    viewfinderView);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag stops a second surfaceCreated for the same surface from opening the camera
        // twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared first, so the next onResume registers the callback and waits rather than opening
        // the camera on a surface that is gone.
        hasSurface = false;
        if (camera != null) {
            // The preview is stopped only when one is running. Clearing the handlers of the
            // preview and autofocus callbacks keeps late frames or focus results from reaching a
            // handler that onPause may already have dropped.
            if (camera != null && CameraManager.get().isPreviewing() == true) {
                if (!CameraManager.get().isUseOneShotPreviewCallback()) {
                    camera.setPreviewCallback(null);
                }
                camera.stopPreview();
                CameraManager.get().getPreviewCallback().setHandler(null, 0);
                CameraManager.get().getAutoFocusCallback().setHandler(null, 0);
                CameraManager.get().setPreviewing(false);
            }
        }
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();

    }


    @Override
    public void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            // The hardware volume keys then adjust the music stream, the same stream the beep
            // plays on.
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            // The raw beep resource is read through a descriptor with its offset and length,
            // because it is packed inside the application package rather than stored as a separate
            // file.
            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // After a failure mediaPlayer stays null, so later scans vibrate without sound.
                mediaPlayer = null;
            }
        }
    }

    /**
     * Declared after initBeepSound, but as an instance field initializer it is set before any
     * lifecycle method runs. Rewinding on completion lets the same prepared player play again on
     * the next decode.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    @Override
    public void playBeepAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        // vibrate is set true on every resume, so each decode vibrates for 200 ms.
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION_MS);
        }

    }

    @Override
    public CaptureCallback getResultListener() {
        return resultListener;
    }

    @Override
    public void setResultListener(CaptureCallback callback) {
        // The listener stored here is the only receiver for handleDecode. A later call replaces
        // the earlier listener, and null stops results from being delivered.
        this.resultListener = callback;
    }

}
