/*
 * Holds billing constants: a public key string and four subscription product ids whose names mark
 * monthly, three-month, six-month and yearly periods.
 */
package com.obrorel.wordsack.inappsubscription;

public class Constants {

    public static final String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    public static final String SKU_DELAROY_MONTHLY = "wordsack_ay";
    public static final String SKU_DELAROY_THREEMONTH = "wordsack_ucay";
    public static final String SKU_DELAROY_SIXMONTH = "wordsack_altiay";
    public static final String SKU_DELAROY_YEARLY = "wordsack_yil";

}
