/*
 * A horizontal layout that creates two equally weighted text choices in code and keeps a single
 * boolean as the selection. Taps and setSelect take the same path, which updates the flag, the
 * selected state and both text colors together; getSex reads the flag.
 */
package cn.quatabex.myboker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 性别选择: two choices, 男 and 女, side by side; a tap selects one of them. Male is selected at
 * first.
 */
public class MySexSelectLayout extends LinearLayout implements View.OnClickListener {
    private static final int COLOR_SELECTED = 0xFFFF8C38;
    private static final int COLOR_NORMAL = 0xFF333333;

    private final TextView tvMale;
    private final TextView tvFemale;
    /**
     * Records which choice is selected; setSelect is the only method that writes it.
     */
    private boolean male = true;

    public MySexSelectLayout(Context context) {
        this(context, null);
    }

    public MySexSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        tvMale = addChoice(context, "男");
        tvFemale = addChoice(context, "女");
        // The new choices start unselected, and this call gives them their initial state and
        // colors.
        setSelect(true);
    }

    private TextView addChoice(Context context, String text) {
        TextView choice = new TextView(context);
        choice.setText(text);
        choice.setTextSize(16);
        choice.setGravity(Gravity.CENTER);
        choice.setPadding(0, 24, 0, 24);
        choice.setOnClickListener(this);
        // A width of 0 with weight 1 splits the row evenly between the two choices.
        addView(choice, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return choice;
    }

    @Override
    public void onClick(View v) {
        // Both choices share this listener, so a tap on anything other than the male choice
        // selects female.
        setSelect(v == tvMale);
    }

    /**
     * true selects 男, false selects 女.
     */
    public void setSelect(boolean isMale) {
        male = isMale;
        tvMale.setSelected(isMale);
        tvFemale.setSelected(!isMale);
        tvMale.setTextColor(isMale ? COLOR_SELECTED : COLOR_NORMAL);
        tvFemale.setTextColor(isMale ? COLOR_NORMAL : COLOR_SELECTED);
    }

    /**
     * true when 男 is selected.
     */
    public boolean getSex() {
        return male;
    }
}
