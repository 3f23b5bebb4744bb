package com.cyvimex.avalon.medications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannableStringBuilder;

import com.cyvimex.avalon.core.utils.InputFilterMinMax;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sig's refills field (0..99) keeps only edits that leave a number in range. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SigQuantityFilterTest {

    @Test
    public void keepsEditsThatStayInRange() {
        InputFilterMinMax refills = new InputFilterMinMax(0.0, 99.0);
        SpannableStringBuilder nine = new SpannableStringBuilder("9");
        assertNull(refills.filter("9", 0, 1, nine, 1, 1));          // "99"
        assertEquals("", refills.filter("9", 0, 1, new SpannableStringBuilder("99"), 2, 2)); // "999"
        assertNull(refills.filter(".", 0, 1, new SpannableStringBuilder(), 0, 0));  // a decimal may start
        assertEquals("", refills.filter("a", 0, 1, nine, 1, 1));    // not a number
        // Bounds given high-to-low still work.
        assertNull(new InputFilterMinMax("99", "0").filter("5", 0, 1, new SpannableStringBuilder(), 0, 0));
    }
}
