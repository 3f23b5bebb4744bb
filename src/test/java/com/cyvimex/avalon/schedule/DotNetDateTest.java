package com.cyvimex.avalon.schedule;

import static org.junit.Assert.assertEquals;

import com.cyvimex.avalon.core.utils.CalenderUtil;

import org.junit.After;
import org.junit.Test;

import java.util.TimeZone;

/**
 * The backend's .NET dates ("/Date(millis+0000)/") that schedule, dashboard and chart screens show
 * are read in the practice zone, GMT-5.
 */
public class DotNetDateTest {
    private final TimeZone saved = TimeZone.getDefault();

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void dotNetDatesReadInThePracticeZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        CalenderUtil util = CalenderUtil.INSTANCE;
        // 2 Jan 1970 00:00 UTC is 1 Jan 7 PM in GMT-5.
        assertEquals("1/1/1970 7:00 PM", util.parseFromDotNetToDate(util.getCureDate("86400000"), "d/M/yyyy h:mm a"));
        // Dates before 1970 come with a minus sign.
        assertEquals("30/12/1969", util.parseFromDotNetToDate(util.getCureDate("-86400000"), "d/M/yyyy"));
        // Anything else is shown as an empty date instead of crashing the screen.
        assertEquals("", util.parseFromDotNetToDate("2024-01-01", "d/M/yyyy"));
    }

    @Test
    public void summerAndWinterTimesReadAlikeInAnySeason() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        CalenderUtil util = CalenderUtil.INSTANCE;
        // 1 Jul 2024 2 PM EDT and 15 Jan 2024 2 PM EST.
        assertEquals("1/7/2024 2:00 PM", util.parseFromDotNetToDate(util.getCureDate("1719856800000"), "d/M/yyyy h:mm a"));
        assertEquals("15/1/2024 2:00 PM", util.parseFromDotNetToDate(util.getCureDate("1705345200000"), "d/M/yyyy h:mm a"));
    }
}
