/*
 * Draws a credit bar along the bottom padding edge: a translucent white track across the content
 * width, a white fill over the value's fraction of MAX_VALUE, and the number centred above.
 * setSesameValues stores the value and requests a redraw.
 */
package cn.quatabex.myboker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 信用值进度：a bar filled up to the value (full at MAX_VALUE) with the value written above it.
 */
public class ProgressValue extends View {
    /** The value of a full bar. */
    static final int MAX_VALUE = 200;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int sesameValues;

    public ProgressValue(Context context) {
        this(context, null);
    }

    public ProgressValue(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are in dp and are multiplied by density, so the text is 24 dp on any screen.
        float density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(24 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Sets the credit value; a value outside 0..MAX_VALUE draws an empty or a full bar.
     */
    public void setSesameValues(int values) {
        sesameValues = values;
        setContentDescription("信用值" + values);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float barHeight = 8 * density;
        // The bar sits on the bottom padding and is 8 dp tall, so its top is the height minus the
        // bottom padding minus the bar height.
        float top = getHeight() - getPaddingBottom() - barHeight;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        bar.set(left, top, right, top + barHeight);
        barPaint.setColor(0x55FFFFFF);
        canvas.drawRoundRect(bar, barHeight / 2, barHeight / 2, barPaint);
        // Clamping keeps the fill inside the track: 150 gives 150/200 = 0.75 of the width, 250
        // gives 1, and -5 gives 0.
        float fraction = Math.max(0, Math.min(sesameValues, MAX_VALUE)) / (float) MAX_VALUE;
        bar.right = left + (right - left) * fraction;
        barPaint.setColor(Color.WHITE);
        canvas.drawRoundRect(bar, barHeight / 2, barHeight / 2, barPaint);
        // The text shows the raw, unclamped value, with its baseline 12 dp above the bar.
        canvas.drawText(String.valueOf(sesameValues), getWidth() / 2f, top - 12 * density, textPaint);
    }
}
