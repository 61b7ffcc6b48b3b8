package com.lanvavik.zero.common.util;

public class LuhnUtil {
    /**
     * 第一个字符（从右到左）不翻倍，第二个字符翻倍，第三个字符不翻倍，...
     * 将翻倍的数字的各位数字相加，例如，1111的末位为第一个字符（最右）被翻倍之后
     * 为2，于是被替换成了2；第二个字符相应地被翻倍之后变为了2，即(1+1)，相应地被数字
     * 2替换。第四个1被加倍为2，被替换成2。所以取代8888，得到的值是2222。这个规则有些
     * 复杂，因为一个数字如果大于4，被翻倍后，它的各位数字相加将大于9。例如4翻倍是8，
     * 6翻倍是12，这样之后各位数字相加一定是大于9。
     * 相加总和
     * 最后，把翻倍之后所有数字相加。
     * 合法性检验
     * 用步骤2计算出的卡号可以和最初卡号的总和相加。如果最后的总和是10的倍数（个位
     * 为0），这个卡号的总效验是合法的。
     * 允许、使用这个简单的地方包括“预付款，信用和借记卡，政府发行的卡、smartcard、
     * 公司发行的卡和手机标识号码”。
     *
     * @param cardNumber
     * @return
     */
    public static boolean isValidBankCard(String cardNumber) {

        // Accepts only 15 to 19 characters; the last one is the check digit, compared with the
        // digit computed from the rest.
        if (cardNumber.length() >= 15 && cardNumber.length() <= 19) {
            //判断长度在15~19位
            char lastCardChar = computeCheckDigit(cardNumber.substring(0, cardNumber.length() - 1));
            if (lastCardChar == 'N') {
                return false;
            } else {
                return cardNumber.charAt(cardNumber.length() - 1) == lastCardChar;
            }

        } else {
            return false;
        }

    }

    /**
     * Computes a check digit based on Luhn's Check Digit Algorithm (aka 'modulo 10 algorithmn') on a
     * {@code String} representation of the number.
     *
     * @param number A String representation of the number to compute the check digit for.
     * @return The check digit, or <code>'N'</code> if no check digit can be calculated for the given input (i.e. if
     *         it is <code>null</code> or empty or does not consist of digits only).
     */
    public static char computeCheckDigit(String number) {
        // trim only affects the emptiness test; matches runs on the untrimmed text, so any space
        // gives 'N'.
        if (number != null && number.trim().length() != 0) {
            if (!number.matches("\\d+")) {
                return 'N';
            } else {
                char[] digits = number.trim().toCharArray();
                int total = 0;
                int position = 0;

                for (int i = digits.length - 1; i >= 0; --i) {
                    // Subtracting 48 turns the characters '0'..'9' into 0..9.
                    int digit = digits[i] - 48;
                    // Position 0 is the rightmost payload digit and is doubled, because the check
                    // digit will sit to its right. Digits of the product are summed, e.g. 7 gives
                    // 14 and then 1+4=5.
                    if (position % 2 == 0) {
                        digit *= 2;
                        digit = digit / 10 + digit % 10;
                    }

                    total += digit;
                    ++position;
                }

                total %= 10;
                // e.g. a total of 67 leaves 7, so the check digit is '3'; a multiple of 10 gives
                // '0' (character 48).
                return total != 0 ? (char) (10 - total + 48) : 48;
            }
        } else {
            return 'N';
        }
    }
}
