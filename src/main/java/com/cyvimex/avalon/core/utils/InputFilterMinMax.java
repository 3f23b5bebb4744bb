/*
 * An InputFilter for an editable text field that keeps an edit only when the text it would produce
 * parses as a number within the given bounds, which may be passed in either order. A lone "-" is
 * let through when negatives are allowed, and "." or "-." count as zero.
 */
package com.cyvimex.avalon.core.utils;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class InputFilterMinMax implements InputFilter {
    private double min;

    public InputFilterMinMax(double min, double max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String number;
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        try {
            // Builds the text that would result from the edit. For example, typing "5" at the end
            // of "12" gives "125".
            String text = "" + ((Object) dest.subSequence(0, dstart)) + ((Object) source.subSequence(start, end)) + ((Object) dest.subSequence(dend, dest.length()));
            // A lone "-" is kept when the range reaches below zero, so negatives can be started.
            if (Intrinsics.areEqual(text, "-") && Math.min(this.min, this.max) < 0) {
                return null;
            }
            if (Intrinsics.areEqual(text, ".") || Intrinsics.areEqual(text, "-.")) {
                number = "0.0";
            } else {
                number = text;
            }
            // A returned null keeps the edit and "" discards it. With bounds 0 and 100, "125" is
            // out of range, so it is discarded.
            double parseDouble = Double.parseDouble(number);
            if (isInRange(this.min, this.max, parseDouble)) {
                return null;
            }
            return "";
        } catch (NumberFormatException e) {
            e.getLocalizedMessage();
            return "";
        }
    }

    /**
     * Accepts the bounds in either order, so (10, -5) allows -5 through 10. Equal bounds take the
     * second branch and match only that value.
     */
    private final boolean isInRange(double min, double max, double value) {
        if (max > min) {
            if (min <= value && value <= max) {
                return true;
            }
        } else if (max <= value && value <= min) {
            return true;
        }
        return false;
    }

    private double max;

    /**
     * Parses both bounds; text that is not a number throws NumberFormatException from the
     * constructor.
     */
    public InputFilterMinMax(String min, String max) {
        Intrinsics.checkNotNullParameter(min, "min");
        Intrinsics.checkNotNullParameter(max, "max");
        this.min = Double.parseDouble(min);
        this.max = Double.parseDouble(max);
    }
}
