package com.cyvimex.avalon.patients;

import static org.junit.Assert.assertEquals;

import com.cyvimex.avalon.core.utils.CalculateAge;

import org.junit.After;
import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.TimeZone;

/** The chart header shows the patient's age as years and months, or months alone under a year. */
public class PatientAgeTest {
    /**
     * This is captured when the test instance is built, before the test changes the default, so
     * restore can put it back.
     */
    private final TimeZone saved = TimeZone.getDefault();

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    private static String bornAgo(int years, int months) {
        // Noon in UTC keeps the instant on the chosen calendar date. It goes into the
        // "/Date(millis+0000)/" form, read with the default zone set to UTC.
        long millis = LocalDate.now(ZoneOffset.UTC).minusYears(years).minusMonths(months)
                .atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
        return "/Date(" + millis + "+0000)/";
    }

    @Test
    public void ageInYearsAndMonths() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        assertEquals("3Y 2M ", CalculateAge.INSTANCE.getAge(bornAgo(3, 2)));
        assertEquals("5M ", CalculateAge.INSTANCE.getAge(bornAgo(0, 5)));
    }
}
