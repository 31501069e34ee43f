/*
 * Checks that ContainsEmojiEditText drops emoji from setText and from text appended to its
 * Editable, including a variation selector and a skin-tone modifier. CJK text, a
 * supplementary-plane ideograph, fullwidth punctuation and ASCII are kept.
 */
package cn.quatabex.myboker.widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ContainsEmojiEditTextTest {

    @Test
    public void emojiAreDroppedAndOtherTextKept() {
        ContainsEmojiEditText edit = new ContainsEmojiEditText(RuntimeEnvironment.getApplication());
        edit.setText("好书😀推荐❤\uFE0F");
        edit.getText().append("👍🏻𠮷野，abc");
        assertEquals("好书推荐𠮷野，abc", edit.getText().toString());
    }
}
