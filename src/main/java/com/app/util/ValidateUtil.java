/*
 * Accepts exactly 11 digits: a 1, then 3 to 9, then nine more.
 */
package com.app.util;

public class ValidateUtil {

    public static boolean isPhoneNumber(String text) {
        return text.matches("1[3-9]\\d{9}");
    }
}
