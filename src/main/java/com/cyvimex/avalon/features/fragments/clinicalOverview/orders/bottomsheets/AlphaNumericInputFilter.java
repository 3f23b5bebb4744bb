/*
 * Restricts inserted text to the uppercase letters A to Z by dropping every other character from
 * the inserted range. filter tests each character of source[start, end) with isCharAllowed. If
 * nothing was dropped, it returns null and the edit is kept as typed. Otherwise it returns only
 * the kept letters, as a SpannableString carrying copied spans when the source had spans.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlphaNumericInputFilter implements InputFilter {
    private final boolean isCharAllowed(char c) {
        Pattern ps = Pattern.compile("^[A-Z]+$");
        Matcher matcher = ps.matcher(String.valueOf(c));
        return matcher.matches();
    }

    /**
     * Example: inserting "aB3C" drops a and 3 and returns "BC", while inserting "BC" drops nothing
     * and returns null.
     */
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder filtered = new StringBuilder(end - start);
        boolean keepOriginal = true;

        for (int i = start; i < end; ++i) {
            char inputChar = source.charAt(i);
            if (isCharAllowed(inputChar)) {
                filtered.append(inputChar);
            } else {
                keepOriginal = false;
            }
        }

        // Returning null accepts the input unchanged
        if (keepOriginal) {
            return null;
        }
        if (source instanceof Spanned) {
            SpannableString spannable = new SpannableString(filtered);
            TextUtils.copySpansFrom((Spanned) source, start, filtered.length(), null, spannable, 0);
            return spannable;
        }
        return filtered;
    }
}
