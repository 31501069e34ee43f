/*
 * Installs one input filter at construction. The filter walks the incoming text code point by code
 * point and removes every code point that isEmoji matches. It returns null when nothing was
 * removed, which tells Android to accept the input unchanged; otherwise it returns only the kept
 * characters.
 */
package cn.quatabex.myboker.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * An EditText that takes no emoji: typed or pasted emoji characters are dropped.
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // setFilters replaces all existing filters, including a maxLength set from XML, because
        // init runs after the superclass constructor.
        setFilters(new InputFilter[]{new EmojiFilter()});
    }

    static boolean isEmoji(int codePoint) {
        // The ranges checked are 0x1F000 to 0x1FFFF, 0x2600 to 0x27BF, the variation selectors
        // 0xFE00 to 0xFE0F, and the zero-width joiner 0x200D.
        return (codePoint >= 0x1F000 && codePoint < 0x20000) || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F) || codePoint == 0x200D;
    }

    static class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = null;
            for (int i = start; i < end; ) {
                int codePoint = Character.codePointAt(source, i);
                int length = Character.charCount(codePoint);
                if (isEmoji(codePoint)) {
                    if (kept == null) {
                        // The builder is created only at the first emoji and seeded with the text
                        // before it, so input without emoji allocates nothing.
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.append(source, i, i + length);
                }
                // Advancing by charCount steps over a whole surrogate pair, so a pair is never
                // split.
                i += length;
            }
            return kept;
        }
    }
}
