package cn.quatabex.myboker.util;

import android.text.TextUtils;

/**
 * 输入校验: ID card number.
 */
public class ValidateUtils {

    /**
     * 身份证号: 15 digits, or 17 digits and a check character whose value follows the national
     * standard (weights 7 9 10 5 8 4 2 1 6 3 7 9 10 5 8 4 2, remainder -> 1 0 X 9 8 7 6 5 4 3 2).
     */
    public static boolean isIdCardNumber(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return false;
        }
        String number = idCard.trim().toUpperCase();
        if (number.matches("\\d{15}")) {
            return true;
        }
        if (!number.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checks = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * weights[i];
        }
        return number.charAt(17) == checks[sum % 11];
    }
}
