/*
 * Builds a dialog from a layout id and a listener set by chained calls. The layout id survives
 * recreation through the saved-state bundle under one key. convertView hands each created layout's
 * holder to the listener.
 */
package cn.quatabex.myboker.widget;

import android.os.Bundle;

/**
 * A BaseNiceDialog whose layout and filling are handed in: NiceDialog.init().setLayoutId(..)
 * .setConvertListener(..).
 */
public class NiceDialog extends BaseNiceDialog {
    private int layoutId;
    private ViewConvertListener convertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    public NiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a restored dialog has a bundle; the field's current value is the fallback when the
        // key is missing.
        if (savedInstanceState != null) {
            layoutId = savedInstanceState.getInt("NiceDialog.layoutId", layoutId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("NiceDialog.layoutId", layoutId);
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // A dialog without a listener shows its layout unfilled.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }
}
