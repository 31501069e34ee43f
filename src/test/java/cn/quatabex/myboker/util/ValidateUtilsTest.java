package cn.quatabex.myboker.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ValidateUtilsTest {

    @Test
    public void mobileIsElevenDigitsFromOne() {
        assertTrue(ValidateUtils.isMobile("13800138000"));
        assertFalse(ValidateUtils.isMobile("1380013800"));
        assertFalse(ValidateUtils.isMobile("23800138000"));
        assertFalse(ValidateUtils.isMobile("1380013800a"));
    }

    @Test
    public void smsCodeIsFourToSixDigits() {
        assertTrue(ValidateUtils.isSmsCode("1234"));
        assertTrue(ValidateUtils.isSmsCode("123456"));
        assertFalse(ValidateUtils.isSmsCode("123"));
        assertFalse(ValidateUtils.isSmsCode("1234567"));
        assertFalse(ValidateUtils.isSmsCode(null));
    }

    @Test
    public void idCardTakesFifteenDigitsOrAValidCheckCharacter() {
        assertTrue(ValidateUtils.isIdCardNumber("11010519491231002x"));
        assertTrue(ValidateUtils.isIdCardNumber("110105491231002"));
        assertFalse(ValidateUtils.isIdCardNumber("1101051949123100"));
    }
}
