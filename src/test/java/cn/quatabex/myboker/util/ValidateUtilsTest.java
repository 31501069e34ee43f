/*
 * Checks isIdCardNumber: 18 characters ending in a lowercase x check character pass, 15 digits
 * pass, and 16 digits fail.
 */
package cn.quatabex.myboker.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ValidateUtilsTest {

    @Test
    public void idCardTakesFifteenDigitsOrAValidCheckCharacter() {
        assertTrue(ValidateUtils.isIdCardNumber("11010519491231002x"));
        assertTrue(ValidateUtils.isIdCardNumber("110105491231002"));
        assertFalse(ValidateUtils.isIdCardNumber("1101051949123100"));
    }
}
