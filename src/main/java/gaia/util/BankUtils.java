/*
 * Bank card helpers. isValid strips spaces, checks for 15 to 19 digits and applies the Luhn sum.
 * getBankName picks the issuer by the longest prefix found in BINS.
 */
package gaia.util;

import android.text.TextUtils;

/**
 * 银行卡号校验与发卡行识别。
 */
public final class BankUtils {

    /**
     * Card-number prefixes (BIN) of the larger banks; the longest match wins.
     */
    private static final String[][] BINS = {
            {"622202", "中国工商银行"}, {"622208", "中国工商银行"}, {"621226", "中国工商银行"}, {"621558", "中国工商银行"},
            {"622848", "中国农业银行"}, {"622845", "中国农业银行"},
            {"621700", "中国建设银行"}, {"622700", "中国建设银行"}, {"436742", "中国建设银行"},
            {"621661", "中国银行"}, {"456351", "中国银行"}, {"601382", "中国银行"},
            {"622588", "招商银行"}, {"621483", "招商银行"},
            {"622262", "交通银行"}, {"622260", "交通银行"},
            {"621799", "中国邮政储蓄银行"}, {"622188", "中国邮政储蓄银行"}, {"621098", "中国邮政储蓄银行"},
    };

    private BankUtils() {
    }

    /**
     * 15 to 19 digits that pass the Luhn check.
     */
    public static boolean isValid(String cardNo) {
        if (cardNo == null) {
            return false;
        }
        // Only spaces are stripped. Dashes or other separators make the digit pattern below fail.
        cardNo = cardNo.replace(" ", "");
        if (!cardNo.matches("\\d{15,19}")) {
            return false;
        }
        int sum = 0;
        boolean twice = false;
        // The loop walks from the last digit and doubles every second digit counting from the
        // right. A doubled value over 9 loses 9, so 8 becomes 16 and then 7.
        for (int i = cardNo.length() - 1; i >= 0; i--) {
            int digit = cardNo.charAt(i) - '0';
            if (twice) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            twice = !twice;
        }
        // The card passes only when the total is a multiple of ten: a sum of 70 passes and 71
        // fails.
        return sum % 10 == 0;
    }

    /**
     * The bank that issued the card, or "" when the prefix is not known.
     */
    public static String getBankName(String cardNo) {
        // Null or empty input gives "", the same answer as an unknown prefix.
        if (TextUtils.isEmpty(cardNo)) {
            return "";
        }
        cardNo = cardNo.replace(" ", "");
        String name = "";
        int matched = 0;
        for (String[] bin : BINS) {
            // A longer match replaces a shorter one. On matches of equal length the first entry
            // stays, so table order breaks ties.
            if (bin[0].length() > matched && cardNo.startsWith(bin[0])) {
                name = bin[1];
                matched = bin[0].length();
            }
        }
        return name;
    }
}
