package com.pririvia.driver.android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text helpers. Every pattern is a SimpleDateFormat pattern read in the default locale and
 * time zone, so text made by one method parses back in another.
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * Re-formats date text from one pattern to another, e.g. ("yyyy-MM-dd", "MMM dd, yyyy",
     * "2021-03-05") gives "Mar 05, 2021". Null text, or text that does not parse with fromFormat,
     * gives "".
     */
    public static String changeDateFormat(String fromFormat, String toFormat, String date) {
        Date parsed = getDateFromString(date, fromFormat);
        if (parsed == null) {
            return "";
        }
        return new SimpleDateFormat(toFormat, Locale.getDefault()).format(parsed);
    }

    /**
     * Parses the text with the pattern into a fresh Calendar. Null or unparsable text gives null.
     */
    public static Calendar getCalendarFromDate(String format, String date) {
        Date parsed = getDateFromString(date, format);
        if (parsed == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        return calendar;
    }

    /**
     * The current moment formatted with the pattern.
     */
    public static String getCurrentDateTime(String format) {
        return getCurrentDateTime(new Date(), format);
    }

    /**
     * The given moment formatted with the pattern.
     */
    public static String getCurrentDateTime(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * Parses the text with the pattern. Null or unparsable text gives null.
     */
    public static Date getDateFromString(String date, String format) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(date.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
