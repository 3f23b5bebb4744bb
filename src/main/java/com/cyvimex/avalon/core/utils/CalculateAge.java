/*
 * Computes an age from a birth date string, either as text of years and months or as a number of
 * years. Both methods parse the input through CalenderUtil, bring the birth date and today to
 * midnight by formatting and reparsing with dd/MM/yyyy, then read years and months from a
 * year-month-day Joda Period.
 */
package com.cyvimex.avalon.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.text.StringsKt;
import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public final class CalculateAge {
   public static final CalculateAge INSTANCE;

   static {
      INSTANCE = new CalculateAge();
   }

   private CalculateAge() {
   }

   /**
    * Returns "NY NM " for a year or more, "NM " for under a year, "0Y" for under a month, and an
    * empty string when parsing throws.
    */
   public final String getAge(String openDate) {
      Date dateOfBirth;
      // .NET JSON dates start with "/Date"
      if(openDate != null && StringsKt.startsWith(openDate, "/Date", false)) {
         CalenderUtil calenderUtil = CalenderUtil.INSTANCE;
         DateTime openDateObj = calenderUtil.parseDotNetTime(openDate);
         // Formats the local date-time as ISO text with milliseconds, matching the pattern of the
         // next parse; a null DateTime becomes the text "null".
         String strToDate = String.valueOf(openDateObj != null ? openDateObj.toLocalDateTime() : null);

         String formatToConvert = "yyyy-MM-dd'T'HH:mm:ss.SSS";
         dateOfBirth = calenderUtil.parseDate(strToDate, formatToConvert);
      } else {
         CalenderUtil calenderUtil = CalenderUtil.INSTANCE;
         // Input without the case-sensitive /Date prefix, null included, is parsed directly as a
         // timestamp without fractional seconds.
         dateOfBirth = calenderUtil.parseDate(openDate, "yyyy-MM-dd'T'hh:mm:ss");
      }

      SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
      String formatToReturn;
      StringBuilder builder;
      String ageInMonth;
      String ageInYear;
      try {
         // Formatting and reparsing drops the time of day, so today sits at midnight and the
         // period counts whole days.
         Date today = sdf.parse(sdf.format(Calendar.getInstance().getTime()));
         Period age;
         if(today != null) {
            CalenderUtil calenderUtil = CalenderUtil.INSTANCE;
            formatToReturn = "d/M/yyyy";
            String birthDateText = calenderUtil.formatDate(dateOfBirth, formatToReturn);
            birthDateText = birthDateText.toUpperCase(Locale.ROOT);
            // Same round trip for the birth date; parsing dd/MM/yyyy still accepts the
            // single-digit day and month written by d/M/yyyy.
            Date birthDate = sdf.parse(birthDateText);
            if(birthDate != null) {
               long birthTime = birthDate.getTime();
               // A birth date after today gives negative fields, for example zero years and minus
               // three months yields "-3M ".
               age = new Period(birthTime, today.getTime(), PeriodType.yearMonthDay());
            } else {
               age = null;
            }
         } else {
            age = null;
         }

         String ageText;
         if(age != null && age.getYears() == 0) {
            if(age.getMonths() == 0) {
               builder = new StringBuilder();
               // Reached only when both years and months are zero, so the text is "0Y".
               ageText = builder.append(age.getYears()).append('Y').toString();
            } else {
               builder = new StringBuilder();
               ageText = builder.append(age.getMonths()).append("M ").toString();
            }

            return ageText;
         } else {
            Integer value;
            if(age != null) {
               value = Integer.valueOf(age.getYears());
            } else {
               value = null;
            }

            ageInYear = String.valueOf(value);
            if(age != null) {
               value = Integer.valueOf(age.getMonths());
            } else {
               value = null;
            }

            ageInMonth = String.valueOf(value);
            builder = new StringBuilder();
            // For 12 years 3 months this gives "12Y 3M "; a null age would read "nullY nullM ".
            StringBuilder ageInIntegers = builder.append(ageInYear).append("Y ").append(ageInMonth).append("M ");
            ageText = ageInIntegers.toString();
            return ageText;
         }
      } catch (ParseException e) {
         e.printStackTrace();
         formatToReturn = "";
         return formatToReturn;
      }
   }

   /**
    * Unlike getAge, always parses through parseDotNetTime with no /Date check, and returns 0.0
    * when parsing throws.
    */
   public final double getAgeInYears(String openDate) {
      CalenderUtil calenderUtil = CalenderUtil.INSTANCE;
      DateTime openDateObj = calenderUtil.parseDotNetTime(openDate);
      String strToDate = String.valueOf(openDateObj != null ? openDateObj.toLocalDateTime() : null);

      String formatToConvert = "yyyy-MM-dd'T'HH:mm:ss.SSS";
      Date dateOfBirth = calenderUtil.parseDate(strToDate, formatToConvert);
      SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

     double ageInYears;
      Period age;
      Date today;
      try {
         today = sdf.parse(sdf.format(Calendar.getInstance().getTime()));
         if(today != null) {
            formatToConvert = "d/M/yyyy";
            String birthDateText = calenderUtil.formatDate(dateOfBirth, formatToConvert);
            birthDateText = birthDateText.toUpperCase(Locale.ROOT);
            Date birthDate = sdf.parse(birthDateText);
            if(birthDate != null) {
               long birthTime = birthDate.getTime();
               age = new Period(birthTime, today.getTime(), PeriodType.yearMonthDay());
            } else {
               age = null;
            }
         } else {
            age = null;
         }

         // months are divided as whole numbers, so only full years count
         if(age != null && age.getYears() == 0) {
            if(age.getMonths() == 0) {
               ageInYears = age.getYears();
            } else {
               // Months of a forward year-month-day period stay below 12, so this is 0; for
               // example 0 years 6 months gives 0.0.
               ageInYears = age.getMonths() / 12;
            }
         } else if(age != null) {
            // For 7 years 11 months: 7 + 11/12 = 7 + 0 = 7.0.
            ageInYears = age.getYears() + age.getMonths() / 12;
         } else {
            ageInYears = 0.0;
         }
      } catch (ParseException e) {
         e.printStackTrace();
          ageInYears = 0.0;
      }

      return ageInYears;
   }
}
