/*
 * Calls the filter method directly under a plain Robolectric Application, with an empty
 * destination and the whole source as the range.
 */
package com.cyvimex.avalon.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannableStringBuilder;

import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.AlphaNumericInputFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The missing-info sheet of a lab order takes upper-case letters only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlphaNumericInputFilterTest {

    @Test
    public void keepsUpperCaseLettersAndDropsTheRest() {
        AlphaNumericInputFilter filter = new AlphaNumericInputFilter();
        SpannableStringBuilder dest = new SpannableStringBuilder();
        // A null return keeps the source as typed, since all three letters are upper case.
        assertNull(filter.filter("ABC", 0, 3, dest, 0, 0));
        // From "aB3 " only B is kept; the lower-case a, the digit and the space are dropped.
        // toString reads the returned CharSequence.
        assertEquals("B", filter.filter("aB3 ", 0, 4, dest, 0, 0).toString());
    }
}
