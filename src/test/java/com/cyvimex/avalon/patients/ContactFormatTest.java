/*
 * Checks the formatting in PhoneNumberUtil. A ten-digit number gets its area code in parentheses,
 * while a short or null number gives an empty string. SSN digits and dashes convert both ways.
 */
package com.cyvimex.avalon.patients;

import static org.junit.Assert.assertEquals;

import com.cyvimex.avalon.core.utils.PhoneNumberUtil;

import org.junit.Test;

/** Patient phone numbers and SSNs as search, duplicates and refills show them. */
public class ContactFormatTest {

    @Test
    public void phoneAndSsnFormats() {
        PhoneNumberUtil util = new PhoneNumberUtil();
        assertEquals("(555) 123 4567", util.getFormattedNumber("5551234567"));
        assertEquals("", util.getFormattedNumber("555"));
        assertEquals("", util.getFormattedNumber(null));
        assertEquals("123-45-6789", util.getFormattedSSN("123456789"));
        assertEquals("123456789", util.getSimpleSSN("123-45-6789"));
    }
}
