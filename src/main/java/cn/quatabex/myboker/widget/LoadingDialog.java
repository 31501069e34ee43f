/*
 * Builds its content entirely in code: a centered vertical column with the given image above the
 * given text, on a translucent black panel padded by 20dp. The window background is made
 * transparent so only the panel shows, and show starts the image when its drawable is animatable.
 */
package cn.quatabex.myboker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A small dialog with a loading picture and a fixed text.
 */
public class LoadingDialog extends Dialog {
    private final ImageView loadingImage;

    public LoadingDialog(Context context, String text, int imageId) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts dp to px: on a screen with density 2.0, 20 becomes 40 px of padding, and the
        // text gets 20 px of space above it.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(0xCC000000);
        loadingImage = new ImageView(context);
        loadingImage.setImageResource(imageId);
        layout.addView(loadingImage);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(0xFFFFFFFF);
        textView.setPadding(0, padding / 2, 0, 0);
        layout.addView(textView);
        setContentView(layout);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void show() {
        super.show();
        // The animation starts after super.show, again on each call to show.
        if (loadingImage.getDrawable() instanceof Animatable) {
            ((Animatable) loadingImage.getDrawable()).start();
        }
    }
}
