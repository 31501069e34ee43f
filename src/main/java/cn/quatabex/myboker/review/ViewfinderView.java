/*
 * Paints the scan overlay on every invalidate, reading the framing rectangle fresh from the
 * CameraManager singleton each time.
 */
package cn.quatabex.myboker.review;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.uuzuche.lib_zxing.camera.CameraManager;

/**
 * Drawn over the camera preview: darkens everything outside the framing square, where codes are
 * read, and outlines the square.
 */
public class ViewfinderView extends View {
    /**
     * Alpha 0x60 over black, so the preview stays partly visible outside the square.
     */
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0xFF00C853;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CameraManager cameraManager = CameraManager.get();
        // Skips drawing while the CameraManager singleton is not available.
        if (cameraManager == null) {
            return;
        }
        Rect frame = cameraManager.getFramingRect();
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        // Four rectangles tile the area outside the frame: full-width bands above and below, plus
        // left and right pieces between frame.top and frame.bottom, so no pixel is darkened twice.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(FRAME_COLOR);
        canvas.drawRect(frame, paint);
    }

    /**
     * Redraws the frame, e.g. when scanning starts again.
     */
    public void drawViewfinder() {
        invalidate();
    }
}
