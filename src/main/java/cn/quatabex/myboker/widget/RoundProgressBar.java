/*
 * Draws a ring sized to the view's smaller side, a green arc running clockwise from twelve o'clock
 * over progress/max of the circle, and the integer percentage at the centre. The setters post a
 * redraw, so they may be called off the main thread.
 */
package cn.quatabex.myboker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress: a grey ring, an arc over it for progress out of max, and the percentage in the
 * middle.
 */
public class RoundProgressBar extends View {
    private static final int RING_COLOR = 0xFFE0E0E0;
    private static final int PROGRESS_COLOR = 0xFF4CAF50;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public synchronized void setMax(int max) {
        // A zero or negative max is ignored, so the divisions in onDraw never divide by zero.
        if (max > 0) {
            this.max = max;
            postInvalidate();
        }
    }

    /**
     * Clamped to 0..max.
     */
    public synchronized void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 240 px square view gets a 20 px stroke and a 100 px radius, so the half of the stroke
        // outside the circle still fits inside the view.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(RING_COLOR);
        canvas.drawCircle(centerX, centerY, radius, paint);
        paint.setColor(PROGRESS_COLOR);
        oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        paint.setTextSize(radius / 2);
        paint.setTextAlign(Paint.Align.CENTER);
        // Integer math truncates: a progress of 2 out of a max of 3 shows 66%.
        canvas.drawText(100 * progress / max + "%", centerX, centerY + radius / 6, paint);
    }
}
