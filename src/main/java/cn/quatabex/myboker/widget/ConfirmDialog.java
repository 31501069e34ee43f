package cn.quatabex.myboker.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import cn.quatabex.myboker.R;

/**
 * Dialog with a text field and two buttons, confirm and send; what the buttons do is set by the
 * caller.
 */
public class ConfirmDialog extends Dialog {
    private final EditText editText;

    public ConfirmDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        editText = (EditText) findViewById(R.id.et_confirm_dialog);
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        findViewById(R.id.bt_confirm_dialog_confirm).setOnClickListener(listener);
    }

    public void setOnSendClickListener(View.OnClickListener listener) {
        findViewById(R.id.bt_confirm_dialog_send).setOnClickListener(listener);
    }

    public EditText getEditText() {
        return editText;
    }
}
