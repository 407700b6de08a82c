package com.pririvia.driver.android.utils;

/**
 * Text checks shared by the models, screens and services.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * True when the text is not null and has at least one character. Whitespace counts as
     * content, so " " is not empty, and the text "null" is not treated specially.
     */
    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
