/*
 * A base DialogFragment whose subclass supplies a layout id and binds that layout's views through
 * a ViewHolder in onCreateView. Window options are set through chainable setters before show and
 * applied in onStart, once the dialog's window exists. The width always matches the parent, the
 * dim comes from dimAmount, and bottom gravity is applied only when showBottom is set. outCancel
 * is passed to setCancelable on each start.
 */
package cn.quatabex.myboker.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog built from a layout: the subclass names the layout and fills its views. The window is
 * dimmed by dimAmount, and with showBottom it sits at the bottom across the whole width.
 */
public abstract class BaseNiceDialog extends DialogFragment {
    /**
     * The default dim of 0.5 applies unless setDimAmount changes it before onStart.
     */
    private float dimAmount = 0.5f;
    private boolean showBottom;
    private boolean outCancel = true;

    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; passing theme 0 keeps the default theme for that style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // getWindow can return null; in that case no layout attributes change, but cancelability
        // is still set below.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = dimAmount;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            if (showBottom) {
                lp.gravity = Gravity.BOTTOM;
            }
            window.setAttributes(lp);
        }
        // This runs on every start, so changing outCancel after the dialog is shown takes effect
        // only at the next onStart.
        setCancelable(outCancel);
    }

    public BaseNiceDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseNiceDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        // The current time in milliseconds becomes the fragment tag, so two shows within the same
        // millisecond would share a tag.
        super.show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }
}
