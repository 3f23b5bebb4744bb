/*
 * Converts, formats and compares dates and times with SimpleDateFormat and Calendar, using Joda
 * DateTime for .NET-style "/Date(millis+offset)/" strings. Callers reach it through the shared
 * INSTANCE because the constructor is private. Many methods chain together. parseDotNetTime turns
 * wire text into a DateTime fixed at GMT-5:00. That DateTime's local date-time text is read back
 * by parseDate and written by formatDate, which both use the zone id in UTC_TIME_ZONE, so the two
 * methods are meant to be used as a pair. Shift labels come from parseTimeLongOnly, which compares
 * clock times against fixed boundaries. Most failures are logged and returned as "" or null, while
 * a few rethrow ParseException unchecked.
 */
package com.cyvimex.avalon.core.utils;

import android.text.format.DateUtils;

import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SlotList;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import unnamed.PlatformHelper;

public final class CalenderUtil {
  /**
   * Pattern strings for SimpleDateFormat: "h"/"hh" is the 1-12 hour that pairs with the "a"
   * marker, "H"/"HH" is the 0-23 hour, and quoted letters such as 'T' and 'Z' are literal text.
   */
  public static final String DATE_FORMAT = "d MMM, yyyy";
  public static final String INPUT_FORMAT_DATE = "d/M/yy";
  public static final String INPUT_FORMAT_DATE_ONLY = "d/M/yyyy";
  public static final String DATE_TIME_FORMAT = "d MMM, yyyy h:mm a";
  public static final String DATE_TIME_FORMAT_ = "d MMM, yyyy, h:mm a";
  public static final String DATE_TIME_FORMAT_TASK = "dd/MM/yyyy - hh:mm a";
  public static final String TIME_FORMAT = "h:mm a";
  public static final String TIME_FORMAT_TASK = "hh:mm a";
  public static final String TIME_FORMAT_24_TASK = "HH:mm";
  public static final String TIME_FORMAT_24 = "H:mm";
  public static final String INPUT_FORMAT_DATE_TIME = "yyyy-MM-dd'T'hh:mm:ss";
  public static final String INPUT_FORMAT_DATE_TIME_ONLY = "d/M/yyyy h:mm a";
  public static final String INPUT_FORMAT_DATE_TIME_FORMAT = "d-M-yyyy h:mm a";
  public static final String INPUT_FORMAT_DATE_TIME_WITH_AM_PM = "yyyy-MM-dd'T'hh:mm a";
  public static final String INPUT_FORMAT_TIME_WITH_AM_PM = "h:mm a";
  public static final String OUTPUT_FORMAT_DATE_TIME = "yyyy-MM-dd'T'hh:mm:ss";
  public static final String OUTPUT_FORMAT_DATE_ONLY = "d/M/yyyy";
  public static final String OUTPUT_FORMAT_DATE_ONLY_ = "M/d/yyyy";
  public static final String OUTPUT_FORMAT_DATE_ONLY_MONTH = "M/d/yyyy h:mm a";
  public static final String OUTPUT_FORMAT_DATE_SAMPLES = "d MMM, yyyy";
  public static final String OUTPUT_FORMAT_DATE_SAMPLES_WITH_TIME = "d MMM, yyyy - h:mm a";
  public static final String OUTPUT_FORMAT_TIME = "hh:mm:ss";
  public static final String OUTPUT_FORMAT_DATE_TIME_ONLY = "MMM d, yyyy h:mm a";
  public static final String OUTPUT_FORMAT_MONTH_NAME = "d MMM, yyyy - h:mm a";
  public static final String DATE_TIME_FORMAT_INPUT = "yyyy-MM-dd HH:mm:ss";
  public static final String INPUT_FORMAT_DATE_TIME_WITH_MILIS = "yyyy-MM-dd'T'HH:mm:ss.SSS";
  public static final String INPUT_FORMAT_DATE_TASK = "yyyy-MM-dd'T'HH:mm";
  public static final String INPUT_FORMAT_DATE_CALENDER = "yyyy-M-d h:mm:ss";
  public static final String INPUT_FORMAT_DATE_CALENDER_FORMAT = "d/M/yyyy h:mm:ss";
  public static final String INPUT_FORMAT_DATE_SAMPLES = "yyyy-MM-dd'T'hh:mm:ss'Z'";
  public static final String INPUT_FORMAT_DATE_SAMPLES_String = "yyyy-MM-dd hh:mm:ss'Z'";
  public static final String UPDATED_INPUT_FORMAT_DATE_SAMPLES_H = "yyyy-M-d H:mm:ss";
  public static final String UPDATED_INPUT_FORMAT_DATE_SAMPLES = "yyyy-M-d h:mm:ss";
  public static final String SIMPLE_FORMAT_DATE_SAMPLES = "d-M-yyyy";
  public static final String UPDATED_INPUT_FORMAT_DATE_SAMPLES_SLASH = "yyyy/MM/dd HH:mm:ss";
  public static final String UPDATED_INPUT_FORMAT_DATE = "yyyy/MM/dd";
  public static final String DATE_FORMAT_WITH_SSS = "yyyy-MM-dd HH:mm:ss.SSS";
  public static final String UTC_TIME_ZONE = "UTC-0500";
  public static final String YEAR_ONLY = "yyyy";
  public static final String FORMAT_MONTH_DAY = "MMM d";
  public static final String FORMAT_DAY_MONTH = "d MMM";
  public static final String FORMAT_DAY_MONTH_YEAR_TIME = "MMM dd, yyyy h:mm a";
  public static final String FORMAT_DAY_MONTH_YEAR = "MMM dd, yyyy";
  public static final String FORMAT_SIMPLE_DATE_ONLY = "EEE MMM yy";
  public static final String FORMAT_SIMPLE_DATE_DAY_DATE = "EEE, d MMM";
  public static final String FORMAT_WEEK_DAY_ONLY = "EEEE";
  public static final String FORMAT_SIMPLE_DATE_WITH_DAY_ONLY = "EEE, MMM dd";
  public static final String FORMAT_WEEK_SHORT_DAY_ONLY = "EEE";
  public static final String FORMAT_AGE_CALCULATION = "dd/MM/yyyy";
  public static final String FORMAT_DATE_MONTH = "dd MMMM, yyyy";
  public static final String FORMAT_DATE_ONLY = "EEE, MMM yy";
  public static final String OUTPUT_FORMAT_DATE_TIME_CHALLENGES = "EEEE, MMM d, yyyy";
  public static final String CHALLANGES_DATE_FORMAT = "yyyy-M-d";
  public static final String OUTPUT_FORMAT_DATEWITH_TIME_CALENDER = "MMM d - h:mm a";
  public static final String OUTPUT_FORMAT_DATEWITH_TIME_YEAR_CALENDER = "MMM d, yyyy - h:mm a";
  /**
   * Same expressions that parseDotNetTime compiles inline: group 1 holds the digits after "Date("
   * and group 2 an optional signed offset; the NEG form expects a minus sign before the digits.
   */
  public static final String DOT_NET_DATE_CONVERSION = "^/Date\\((\\d+)([+-]\\d+)?\\)/$";
  public static final String DOT_NET_DATE_CONVERSION_NEG = "^/Date\\(\\-(\\d+)([+-]\\d+)?\\)/$";
  /**
   * 24 * 60 * 60 * 1000; the hour and minute values below follow the same arithmetic.
   */
  public static final long DAY_IN_MILLIS = 86400000L;
  public static final long HOUR_IN_MILLIS = 3600000L;
  public static final long MINUTE_IN_MILLIS = 60000L;
  private static String finalString = "";
  public static final String GMT_TIME_ZONE = "GMT-5:00";
  public static final String GMT_TIME_ZONE_PLUS_FIVE = "GMT+5:00";
  /**
   * The single shared object; several methods call through it rather than through this.
   */
  public static final CalenderUtil INSTANCE = new CalenderUtil();
  public static final String DATE_FORMAT_NOTES = "MM/dd/yyyy hh:mm a";

  /**
   * Uses the device default zone and locale; null gives "", and a formatting exception falls back
   * to Date.toString().
   */
  private final String formatDateWithDefaultTimeZone(Date date, String outputFormat) {
    String result;
    if (date == null) {
      result = "";
    } else {
      DateFormat df = new SimpleDateFormat(outputFormat);

      try {
        result = df.format(date);
      } catch (Exception e) {
        e.printStackTrace();
        result = date.toString();
      }
    }

    return result;
  }

  /**
   * Counterpart of the formatter above in the device default zone; any failure, including null
   * text, is logged and gives null.
   */
  private final Date parseDateWithDefaultTimeZone(String date_, String outputFormat) {
    DateFormat df = new SimpleDateFormat(outputFormat);

    try {
      return df.parse(date_);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Prints the result and returns nothing. Text outside 00-23:00-59:00-59 prints an "Invalid"
   * message and stops, e.g. "9:00:00" fails because the hour needs two digits.
   */
  public final void compareTime(String String_start, String String_end) {
    // hh:mm:ss with hours 00-23
    Pattern pattern = Pattern.compile("^([01][0-9]|2[0-3]):([0-5][0-9]):([0-5][0-9])$");
    Matcher matchStart = pattern.matcher(String_start);
    if (!matchStart.matches()) {
      System.out.println("Invalid start time");
      return;
    }

    String hhStr = matchStart.group(1);
    String mmStr = matchStart.group(2);
    String ssStr = matchStart.group(3);
    int hhStart = Integer.parseInt(hhStr);
    int mmStart = Integer.parseInt(mmStr);
    int ssStart = Integer.parseInt(ssStr);
    Matcher matchEnd = pattern.matcher(String_end);
    if (!matchEnd.matches()) {
      System.out.println("Invalid End time");
      return;
    }

    String hhStr1 = matchEnd.group(1);
    String mmStr1 = matchEnd.group(2);
    String ssStr1 = matchEnd.group(3);
    int hhEnd = Integer.parseInt(hhStr1);
    int mmEnd = Integer.parseInt(mmStr1);
    int ssEnd = Integer.parseInt(ssStr1);
    // One Calendar is reused, so both values keep today's date and the current millisecond and
    // differ only in hh:mm:ss; "09:00:00" against "17:30:00" prints "Start time is less than end
    // time".
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.HOUR_OF_DAY, hhStart);
    calendar.set(Calendar.MINUTE, mmStart);
    calendar.set(Calendar.SECOND, ssStart);
    Date date_start = new Time(calendar.getTime().getTime());
    calendar.set(Calendar.HOUR_OF_DAY, hhEnd);
    calendar.set(Calendar.MINUTE, mmEnd);
    calendar.set(Calendar.SECOND, ssEnd);
    Time date_end = new Time(calendar.getTime().getTime());
    if (date_start.equals(date_end)) {
      System.out.println("Both Start time and End Time are equal");
    } else if (date_start.before(date_end)) {
      System.out.println("Start time is less than end time");
    } else {
      System.out.println("Start time is greater than end time");
    }
  }

  /**
   * Every bound is exclusive, so exact boundary times such as "6:00 AM", "11:59 AM", "12:00 PM",
   * "5:00 PM", "5:01 PM" and "8:00 PM" fall through to "Night". Text that parseTimeLongOnly cannot
   * read throws NullPointerException from requireNonNull.
   */
  public final String compareTimeWithShifts(String compareCal) {
    long compareCall = Objects.requireNonNull(this.parseTimeLongOnly(compareCal));
    if (compareCall > Objects.requireNonNull(this.parseTimeLongOnly("6:00 AM"))
        && compareCall < Objects.requireNonNull(this.parseTimeLongOnly("11:59 AM"))) {
      // finalString is static and set only by a morning result. Non-morning results do not use
      // it, so "3:00 PM" gives "Afternoon" on every call.
      finalString = "Morning";
      return "Morning";
    }

    if (compareCall > Objects.requireNonNull(this.parseTimeLongOnly("12:00 PM"))
        && compareCall < Objects.requireNonNull(this.parseTimeLongOnly("5:00 PM"))) {
      return "Afternoon";
    }

    if (compareCall > Objects.requireNonNull(this.parseTimeLongOnly("5:01 PM"))
        && compareCall < Objects.requireNonNull(this.parseTimeLongOnly("8:00 PM"))) {
      return "Evening";
    }

    return "Night";
  }

  /**
   * Every "Z" is removed before parsing in the device zone with a 12-hour pattern; a
   * ParseException reaches the caller unchecked through rethrow.
   */
  public final Date convertDateStringToDate(String cretedOn) {
    try {
      String d = cretedOn != null && cretedOn.contains("Z") ? cretedOn.replace("Z", "") : cretedOn;
      return new SimpleDateFormat("yyyy-M-d h:mm:ss").parse(d);
    } catch (ParseException e) {
      throw rethrow(e);
    }
  }

  /**
   * The appended "Z" is text only: the digits are still written in the device zone, not converted
   * to UTC.
   */
  public final String convertLocalDateToZoned(long date, String outputFormat, boolean isZoned) {
    String dateStr = (new SimpleDateFormat(outputFormat)).format(new Date(date));
    if (isZoned) {
      dateStr = dateStr + "Z";
    }

    return dateStr;
  }

  public final String convertMillisecondsToDate(long timeStamp, String pattern) {
    return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeStamp));
  }

  /**
   * With isUtc the input is read as UTC and written in the device zone; otherwise both steps use
   * the device zone and only the layout changes. Null or any failure gives "".
   */
  public final String convertStringToDateString(String date, String inputFormat, String outputFormat, boolean isUtc) {
    if (date != null) {
      try {
        DateFormat sdf = new SimpleDateFormat(inputFormat);
        if (isUtc) {
          sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        DateFormat sdfOutput = new SimpleDateFormat(outputFormat);
        if (isUtc) {
          sdfOutput.setTimeZone(TimeZone.getDefault());
        }

        return sdfOutput.format(sdf.parse(date));
      } catch (Exception e) {
        return "";
      }
    }

    return "";
  }

  /**
   * Reads the milliseconds through getMillisFromDate and formats them in the device zone, also
   * printing the result; input with no extractable milliseconds gives "".
   */
  public final String convertUTCDateToLocal(String response, String outPutFormat) {
    String millisFromDate = this.getMillisFromDate(response);
    if (millisFromDate != null && millisFromDate.length() != 0) {
      DateFormat format = new SimpleDateFormat(outPutFormat);
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(Long.parseLong(millisFromDate));
      System.out.println(format.format(calendar.getTime()));
      return format.format(calendar.getTime());
    } else {
      return "";
    }
  }

  /**
   * The source pattern uses "hh" with no marker; null gives "", and unparseable text throws
   * ParseException unchecked.
   */
  public final String convertZonedDate(String zoneDate, String expectedFormat) {
    try {
      if (zoneDate != null) {
        SimpleDateFormat sdfSource = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
        return new SimpleDateFormat(expectedFormat).format(sdfSource.parse(zoneDate));
      }

      return "";
    } catch (ParseException e) {
      throw rethrow(e);
    }
  }

  /**
   * Only the "Z" text is dropped: parsing with the 24-hour pattern and formatting both use the
   * device zone, so the instant is not shifted. Null gives "".
   */
  public final String convertZonedDateToLocal(String zoneDate, String expectedFormat) {
    try {
      String result = "";
      if (zoneDate != null) {
        String zonedDateRemovedZ = zoneDate.replace("Z", "");
        SimpleDateFormat sdfSource = new SimpleDateFormat("yyyy-M-d H:mm:ss");
        SimpleDateFormat sdfFormat = new SimpleDateFormat(expectedFormat);
        result = sdfFormat.format(sdfSource.parse(zonedDateRemovedZ));
      }

      return result;
    } catch (ParseException e) {
      throw rethrow(e);
    }
  }

  /**
   * Null gives 0L; text that does not fit inputFormat throws ParseException unchecked.
   */
  public final long convertZonedDateToMillis(String zoneDate, String inputFormat) {
    try {
      return zoneDate != null ? (new SimpleDateFormat(inputFormat)).parse(zoneDate).getTime() : 0L;
    } catch (ParseException e) {
      throw rethrow(e);
    }
  }

  /**
   * Formats in the zone named by the "UTC-0500" id, the same id parseDate uses, so text parsed
   * there and written here keeps its wall-clock reading. Null gives "".
   */
  public final String formatDate(Date date, String requiredFormat) {
    String result;
    if (date == null) {
      result = "";
    } else {
      DateFormat sdf = new SimpleDateFormat(requiredFormat);
      sdf.setTimeZone(TimeZone.getTimeZone("UTC-0500"));

      try {
        result = sdf.format(date);
      } catch (Exception e) {
        e.printStackTrace();
        result = date.toString();
      }
    }

    return result;
  }

  /**
   * The zone, locale and pattern all come from the caller's formatter; null gives "" and
   * exceptions fall back to Date.toString().
   */
  public final String formatDateWithCustomTimeZone(Date date, SimpleDateFormat dateFormat) {
    String result;
    if (date == null) {
      result = "";
    } else {
      try {
        result = dateFormat.format(date);
      } catch (Exception e) {
        e.printStackTrace();
        result = date.toString();
      }
    }

    return result;
  }

  public final String formattedCurrentDate() {
    // The time is always midnight from getCurrentDateAtMidnight, so the "hh" pattern renders it as "T12:00
    // AM".
    return this.formatDate(INSTANCE.getCurrentDateAtMidnight(), "yyyy-MM-dd'T'hh:mm a");
  }

  /**
   * Works on a copy, so the caller's Calendar is unchanged; only the day becomes 1, and the time
   * of day is kept and written in 24-hour form.
   */
  public final String formattedFirstDateOfMonth(Calendar date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date.getTime());
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
    return this.formatDate(calendar.getTime(), "yyyy-MM-dd'T'HH:mm:ss");
  }

  /**
   * getActualMaximum follows the month and year held in the copy, so a February in a leap year
   * gives day 29.
   */
  public final String formattedLastDateOfMonth(Calendar date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date.getTime());
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    return this.formatDate(calendar.getTime(), "yyyy-MM-dd'T'HH:mm:ss");
  }

  /**
   * Seven days back from now with the current time of day kept, written to the millisecond in the
   * device zone.
   */
  public final String get1WeekPreviousDate() {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date());
    calendar.add(Calendar.DAY_OF_MONTH, -7);
    return simpleDateFormat.format(calendar.getTime());
  }

  /**
   * Copies the caller's Calendar before subtracting, so the argument is not changed; the time of
   * day is kept.
   */
  public final Date get2WeeksPreviousDate(Calendar date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date.getTime());
    calendar.add(Calendar.DAY_OF_MONTH, -14);
    return calendar.getTime();
  }

  /**
   * Thirty calendar days back from now, not one month, with the time of day kept.
   */
  public final String get30DaysPreviousDate() {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date());
    calendar.add(Calendar.DAY_OF_MONTH, -30);
    return simpleDateFormat.format(calendar.getTime());
  }

  /**
   * Copies before subtracting three days, so the caller's Calendar is not changed.
   */
  public final Date get3DaysPreviousDate(Calendar date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date.getTime());
    calendar.add(Calendar.DAY_OF_MONTH, -3);
    return calendar.getTime();
  }

  /**
   * Each bucket string is set at most once, so several slots in one shift add one label, and the
   * output order is always Morning, Afternoon, Evening, Night whatever the slot order. Only the
   * Morning label lacks the " - " prefix, so slots at 1:00 PM and 9:00 PM give " - Afternoon -
   * Night". Null or empty lists give "".
   */
  public final String getAppointmentShifts(ArrayList<SlotList> slots) {
    String morning = "";
    String afternoon = "";
    String evening = "";
    String night = "";
    if (slots != null) {
      Iterator<SlotList> iterator = slots.iterator();

      while (iterator.hasNext()) {
        SlotList slot = iterator.next();
        CharSequence startDate = slot.getStartDate();
        if (startDate != null && startDate.length() != 0) {
          CalenderUtil util = INSTANCE;
          // The slot's .NET start text becomes an "h:mm a" wall-clock reading at GMT-5:00 through
          // the private getTime, and is then turned into comparable milliseconds.
          long shiftStart = Objects.requireNonNull(util.parseTimeLongOnly(util.getTime(String.valueOf(slot.getStartDate()))));
          // Unlike compareTimeWithShifts, 6:00 AM, 12:00 PM and 5:00 PM are inclusive here; 11:59
          // AM, 5:01 PM and 8:00 PM still fall through to Night.
          if (shiftStart >= Objects.requireNonNull(util.parseTimeLongOnly("6:00 AM"))
              && shiftStart < Objects.requireNonNull(util.parseTimeLongOnly("11:59 AM"))) {
            morning = "Morning";
            continue;
          }

          if (shiftStart >= Objects.requireNonNull(util.parseTimeLongOnly("12:00 PM"))
              && shiftStart <= Objects.requireNonNull(util.parseTimeLongOnly("5:00 PM"))) {
            afternoon = " - Afternoon";
            continue;
          }

          if (shiftStart > Objects.requireNonNull(util.parseTimeLongOnly("5:01 PM"))
              && shiftStart < Objects.requireNonNull(util.parseTimeLongOnly("8:00 PM"))) {
            evening = " - Evening";
            continue;
          }

          night = " - Night";
        }
      }
    }

    return morning + afternoon + evening + night;
  }

  /**
   * Wraps the millisecond text in the .NET form, e.g. "1000" becomes "/Date(1000+0000)/"; the text
   * is not checked.
   */
  public final String getCureDate(String date) {
    StringBuilder builder = (new StringBuilder()).append("/Date(");
    return builder.append(date).append("+0000)/").toString();
  }

  /**
   * Same wrapping with a "+0500" offset, e.g. "1000" becomes "/Date(1000+0500)/".
   */
  public final String getCureDateWithTimeZone(String date) {
    StringBuilder builder = (new StringBuilder()).append("/Date(");
    return builder.append(date).append("+0500)/").toString();
  }

  public final String getCurrentDate() {
    Calendar c = Calendar.getInstance();
    return (new SimpleDateFormat("d/M/yyyy", Locale.getDefault())).format(c.getTime());
  }

  public final String getCurrentTime(String format) {
    return (new SimpleDateFormat(format, Locale.getDefault())).format(new Date());
  }

  /**
   * Truncated age of a past Date: at least one day gives days, more than one hour gives hours,
   * otherwise minutes. 5,400,000 ms gives "1h", exactly 3,600,000 ms gives "60m", and a Date 5
   * minutes in the future gives "-5m".
   */
  public final String getCurrentTimeDifference(Date date) {
    long diffDate = System.currentTimeMillis() - date.getTime();
    return diffDate >= 86400000L ? TimeUnit.MILLISECONDS.toDays(diffDate) + "d" : (diffDate > 3600000L ? TimeUnit.MILLISECONDS.toHours(diffDate) + "h" : TimeUnit.MILLISECONDS.toMinutes(diffDate) + "m");
  }

  /**
   * Null or 0 means now. The zone offset plus any daylight offset is added to the instant, so the
   * result read as UTC shows local wall time; a +5:00 zone with no daylight time adds 18,000,000.
   */
  public final long getCurrentTimeWithOffset(Long timeInMillis) {
    Calendar calendar = Calendar.getInstance();
    if (timeInMillis != null && timeInMillis != 0L) {
      calendar.setTimeInMillis(timeInMillis);
    }

    int zoneOffset = calendar.get(Calendar.ZONE_OFFSET);
    int offset = calendar.get(Calendar.DST_OFFSET) + zoneOffset;
    return calendar.getTimeInMillis() + (long) offset;
  }

  /**
   * Null gives "" because parseDotNetTime returns null and formatDate turns that into ""; text
   * that is not .NET-shaped throws IllegalArgumentException.
   */
  public final String getDate(String date) {
    CalenderUtil util = INSTANCE;
    DateTime dotNetTime = util.parseDotNetTime(date);
    return util.formatDate(dotNetTime != null ? new Date(dotNetTime.getMillis()) : null, "d MMM");
  }

  /**
   * savingDate is milliseconds in decimal text; null means now, and non-numeric text throws
   * NumberFormatException.
   */
  public final String getDateInNewFormat(String savingDate) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    Calendar calendar = Calendar.getInstance();
    Date date;
    if (savingDate != null) {
      date = new Date(Long.parseLong(savingDate));
    } else {
      date = null;
    }

    if (date != null) {
      calendar.setTime(date);
    }
    return simpleDateFormat.format(calendar.getTime());
  }

  /**
   * weekDay is an offset from the locale's first day of the week; with Sunday first, 1 gives
   * Monday. The time of day is kept.
   */
  public final Date getDateOfWeek(Calendar date, int weekDay) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date.getTime());
    calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek() + weekDay);
    return calendar.getTime();
  }

  /**
   * Mutates and returns the same Calendar, clearing every time field to midnight.
   */
  public final Calendar getDateOnly(Calendar cal) {
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal;
  }

  /**
   * Monday is 0 and Sunday is 6. English short names keep the switch labels valid in any device
   * locale, and a name that matches no label leaves 0.
   */
  public final int getDayIndex(String date) {
    int index = 0;
    Date parsed = null;

    try {
      parsed = (new SimpleDateFormat("M/dd/yyyy")).parse(date);
    } catch (ParseException e) {
      e.printStackTrace();
    }

    String day = new SimpleDateFormat("EEE", Locale.ENGLISH).format(parsed);
    if (day != null) {
      switch (day) {
        case "Fri":
          index = 4;
          break;
        case "Mon":
          index = 0;
          break;
        case "Sat":
          index = 5;
          break;
        case "Sun":
          index = 6;
          break;
        case "Thu":
          index = 3;
          break;
        case "Tue":
          index = 1;
          break;
        case "Wed":
          index = 2;
          break;
        default:
          break;
      }
    }

    return index;
  }

  /**
   * English short names are mapped to full English names; a name that matches no label is returned
   * unchanged.
   */
  public final String getDayName(Calendar inputDate) {
    Date date = inputDate.getTime();
    String dayName = (new SimpleDateFormat("EEE", Locale.ENGLISH)).format(date);
    if (dayName != null) {
      switch (dayName) {
        case "Fri":
          dayName = "Friday";
          break;
        case "Mon":
          dayName = "Monday";
          break;
        case "Sat":
          dayName = "Saturday";
          break;
        case "Sun":
          dayName = "Sunday";
          break;
        case "Thu":
          dayName = "Thursday";
          break;
        case "Tue":
          dayName = "Tuesday";
          break;
        case "Wed":
          dayName = "Wednesday";
          break;
        default:
          break;
      }
    }

    return dayName;
  }

  /**
   * Reads the text in the device zone and returns its milliseconds in "/Date(...+0000)/" form;
   * unparseable text is logged and gives "".
   */
  public final String getDobForHotList(String date) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
    new Date();

    String result;
    try {
      result = INSTANCE.getCureDate(String.valueOf(sdf.parse(date).getTime()));
    } catch (ParseException e) {
      e.printStackTrace();
      result = "";
    }

    return result;
  }

  /**
   * Which day this returns depends on the locale's first day of the week, for example Sunday or
   * Monday.
   */
  public final Date getFirstDateOfWeek(Calendar date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date.getTime());
    calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
    return calendar.getTime();
  }

  /**
   * Unlike the other helpers, this mutates the caller's Calendar directly, because calendar is the
   * same object as date.
   */
  public final Date getLastDateOfMonth(Calendar date) {
    Calendar calendar = date;
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    return calendar.getTime();
  }

  /**
   * Moves forward to Saturday whatever the locale's first day is: from Wednesday (4) it adds 7 - 4
   * = 3, and on Saturday it adds 0.
   */
  public final Date getLastDateOfWeek(Calendar date) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(date.getTime());
    cal.add(Calendar.DAY_OF_MONTH, Calendar.SATURDAY - cal.get(Calendar.DAY_OF_WEEK));
    return cal.getTime();
  }

  /**
   * Null when getMillisFromDate finds nothing; otherwise the Date for those milliseconds.
   */
  public final Date getLocalDateFromServer(String response) {
    String millisFromDate = this.getMillisFromDate(response);
    if (millisFromDate != null && millisFromDate.length() != 0) {
      Calendar localCalendar = Calendar.getInstance();
      localCalendar.setTimeInMillis(Long.parseLong(millisFromDate));
      return localCalendar.getTime();
    }

    return null;
  }

  // Extracts the milliseconds from a "Date(...)" value, dropping any zone offset
  public final String getMillisFromDate(String date) {
    // The non-greedy group takes the text between "Date(" and the first ")" after it, and every
    // occurrence is collected.
    Matcher m = Pattern.compile(Pattern.quote("Date(") + "(.*?)" + Pattern.quote(")")).matcher(date);
    ArrayList<String> collection = new ArrayList<>();

    while (m.find()) {
      try {
        collection.add(m.group(1));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    for (String s : collection) {
      // The leading minus is removed before the offset is cut and restored afterwards:
      // "/Date(-5000+0500)/" yields "-5000".
      String sign = s.startsWith("-") ? "-" : "";
      if (s.startsWith("-")) {
        s = s.substring(1);
      }

      // A positive offset is cut the same way: "/Date(1000+0500)/" yields "1000".
      if (s.contains("-")) {
        return sign + s.split(Pattern.quote("-"), -1)[0];
      }

      if (s.contains("+")) {
        return sign + s.split(Pattern.quote("+"), -1)[0];
      }
    }

    // Also reached when no match carries an offset, e.g. "/Date(1000)/" matches but neither branch
    // returns, so the result is "".
    return "";
  }

  /**
   * Going back one month and then setting day 1 avoids clamping problems, e.g. from the 31st into
   * a 30-day month; the time of day is kept.
   */
  public final String getMonthPreviousDate() {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date());
    calendar.add(Calendar.MONTH, -1);
    calendar.set(Calendar.DAY_OF_MONTH, 1);
    return simpleDateFormat.format(calendar.getTime());
  }

  public final String getMonthPreviousLastDate() {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date());
    calendar.add(Calendar.MONTH, -1);
    calendar.set(Calendar.DAY_OF_MONTH, 1);
    calendar.getTime();
    // Runs after the day has moved to 1 in the previous month, so the maximum belongs to that
    // month.
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    calendar.getTime();
    return simpleDateFormat.format(calendar.getTime());
  }

  /**
   * add rolls over month and year ends, e.g. the last day of a year moves to the first of the
   * next.
   */
  public final Date getNextDay(Date myDate) {
    Calendar c = Calendar.getInstance();
    c.setTime(myDate);
    c.add(Calendar.DAY_OF_MONTH, 1);
    return c.getTime();
  }

  public final Date getPreviousDay(Date myDate) {
    Calendar c = Calendar.getInstance();
    c.setTime(myDate);
    c.add(Calendar.DAY_OF_MONTH, -1);
    return c.getTime();
  }

  /**
   * Cuts the digits after "Date(" at "+0", "-0" or ")", checked in that order: "/Date(1000+0500)/"
   * gives 1000 and "/Date(1000)/" gives 1000. Null gives null.
   */
  public final Long getSimpleDate(String date) {
    if (date != null && date.contains("+")) {
      String afterPrefix = date.split(Pattern.quote("Date("), -1)[1];
      return Long.parseLong(afterPrefix.split(Pattern.quote("+0"), -1)[0]);
    }

    if (date != null && date.contains("-")) {
      String afterPrefix = date.split(Pattern.quote("Date("), -1)[1];
      return Long.parseLong(afterPrefix.split(Pattern.quote("-0"), -1)[0]);
    }

    if (date != null) {
      String afterPrefix = date.split(Pattern.quote("Date("), -1)[1];
      return Long.parseLong(afterPrefix.split(Pattern.quote(")"), -1)[0]);
    }

    return null;
  }

  public final Unit getStartAndEndDatesOfWeek() {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
    return Unit.INSTANCE;
  }

  /**
   * HOUR is the 12-hour field from 0 to 11, with no padding and no marker, so 13:05:09 local gives
   * "1:5:9" and noon gives "0:0:0".
   */
  public final String getTime(long timeInMillis) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(timeInMillis);
    int s = calendar.get(Calendar.SECOND);
    int h = calendar.get(Calendar.HOUR);
    int m = calendar.get(Calendar.MINUTE);
    return h + ":" + m + ":" + s;
  }

  public final String getTodaysDate() {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    return simpleDateFormat.format(Calendar.getInstance().getTime());
  }

  /**
   * Joda's ISO text for the DateTime is read by parseDate, which accepts leading text without
   * consuming all of it, and is then written as a short day name. Null input becomes "null" and
   * ends as "".
   */
  public final String getWeekDay(String cretedOn) {
    CalenderUtil util = INSTANCE;
    return util.parseShortWeekDay(String.valueOf(util.parseDotNetTime(cretedOn)));
  }

  public final String getWeekPreviousDate() {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date());
    // Moves back two week numbers, then onto that week's Sunday, with the current time of day
    // kept.
    calendar.set(Calendar.WEEK_OF_YEAR, calendar.get(Calendar.WEEK_OF_YEAR) - 2);
    calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
    return simpleDateFormat.format(calendar.getTime());
  }

  public final String getWeekPreviousLastDate() {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date());
    // Moves back one week number; the Saturday setting replaces the Sunday one, and which Saturday
    // is chosen follows the locale's week layout.
    calendar.set(Calendar.WEEK_OF_YEAR, calendar.get(Calendar.WEEK_OF_YEAR) - 1);
    calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
    calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
    return simpleDateFormat.format(calendar.getTime());
  }

  public final boolean ifDateIsToday(String date) {
    if (date != null) {
      date.replace("/", "");
    }

    // The text must fit the formatter from PlatformHelper; only its calendar date is compared with
    // today's date in the system zone.
    LocalDateTime date_ = LocalDateTime.parse(date, PlatformHelper.createDateTimeFormatter());
    return date_.toLocalDate().equals(LocalDate.now());
  }

  /**
   * Monday is fixed here, whatever the locale's first day of the week.
   */
  public final boolean isFirstDayOfWeek(Calendar dateTime) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(dateTime.getTime());
    return cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY;
  }

  /**
   * Sunday is fixed here, whatever the locale's first day of the week.
   */
  public final boolean isLastDayOfWeek(Calendar dateTime) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(dateTime.getTime());
    return cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
  }

  /**
   * Matches year and day of year in the device zone, so the time of day does not matter.
   */
  public final boolean isToday(long timeInMillis) {
    Date date = new Date(timeInMillis);
    Calendar today = Calendar.getInstance();
    Calendar calDate = Calendar.getInstance();
    calDate.setTime(date);
    return today.get(Calendar.YEAR) == calDate.get(Calendar.YEAR) && today.get(Calendar.DAY_OF_YEAR) == calDate.get(Calendar.DAY_OF_YEAR);
  }

  /**
   * Shifts the instant back 24 hours and asks Android's DateUtils whether that falls today.
   */
  public final boolean isTomorrow(Date d) {
    return DateUtils.isToday(d.getTime() - 86400000L);
  }

  /**
   * Parsing is strict, so impossible values such as month 13 fail instead of rolling over.
   */
  public final boolean isValidDate(String inDate, String dateFormat) {
    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
    sdf.setLenient(false);

    try {
      // Leniency is off, and the check below requires the whole text to be consumed.
      sdf.parse(inDate);
    } catch (ParseException e) {
      return false;
    }

    // The second parse reports how far it read, so a valid value followed by extra characters
    // fails the length check.
    ParsePosition position = new ParsePosition(0);
    sdf.parse(inDate, position);
    return position.getIndex() == inDate.length();
  }

  /**
   * Reads the Calendar's fields as they are, in the Calendar's own zone.
   */
  public final boolean isWeekend(Calendar calendar) {
    return calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
  }

  public final boolean isYesterday(Date d) {
    return DateUtils.isToday(d.getTime() + 86400000L);
  }

  /**
   * Parsing and formatting share the "UTC-0500" zone id, so the date reading is unchanged;
   * unparseable text gives "".
   */
  public final String parseAndFormatCourseDate(String cretedOn) {
    return this.formatDate(this.parseDate(cretedOn, "yyyy-MM-dd'T'hh:mm:ss"), "EEE, MMM yy");
  }

  public final String parseAndFormatCourseDayAndMonth(String cretedOn) {
    return this.formatDate(this.parseDate(cretedOn, "yyyy-MM-dd'T'hh:mm:ss"), "d MMM");
  }

  public final String parseAndFormatCourseMonthAndDay(String cretedOn) {
    return this.formatDate(this.parseDate(cretedOn, "yyyy-MM-dd'T'hh:mm:ss"), "MMM d");
  }

  /**
   * Failure, including null text, is logged and gives null, and each formatDate overload that
   * takes a Date turns that null into "".
   */
  public final Date parseDate(String date, String expectedFormat) {
    DateFormat sdf = new SimpleDateFormat(expectedFormat);
    sdf.setTimeZone(TimeZone.getTimeZone("UTC-0500"));

    try {
      return sdf.parse(date);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  // Parses a .NET JSON date such as "/Date(1234567890000+0000)/"
  public final DateTime parseDotNetTime(String jsonps) {
    DateTime result;
    // Null gives null; non-null text that fits neither pattern throws IllegalArgumentException.
    if (jsonps != null) {
      Pattern datePattern = Pattern.compile("^/Date\\((\\d+)([+-]\\d+)?\\)/$");
      Pattern datePatternNeg = Pattern.compile("^/Date\\(\\-(\\d+)([+-]\\d+)?\\)/$");
      Matcher matcher = datePattern.matcher(jsonps);
      Matcher matcherNeg = datePatternNeg.matcher(jsonps);
      int dstOffset;
      // The device zone's daylight saving amount, or 0 when the zone never uses daylight time.
      if (TimeZone.getDefault().useDaylightTime()) {
        dstOffset = TimeZone.getDefault().getDSTSavings();
      } else {
        dstOffset = 0;
      }

      // Only the digits are used, so the offset group is ignored: "/Date(1000+0530)/" starts from
      // 1000 ms.
      if (matcher.matches()) {
        String group1 = matcher.group(1);
        // The daylight offset is added only when the device zone is in daylight time at the parsed
        // instant, so the same string always gives the same value.
        long millis = Long.parseLong(group1);
        millis += TimeZone.getDefault().inDaylightTime(new Date(millis)) ? dstOffset : 0;
        result = new DateTime(millis, DateTimeZone.forTimeZone(TimeZone.getTimeZone("GMT-5:00")));
      } else {
        // Handles "/Date(-digits...)/", negating the digits before the same daylight adjustment.
        if (!matcherNeg.matches()) {
          throw new IllegalArgumentException("Wrong date format");
        }

        String group1 = matcherNeg.group(1);
        long millis = -Long.parseLong(group1);
        millis += TimeZone.getDefault().inDaylightTime(new Date(millis)) ? dstOffset : 0;
        result = new DateTime(millis, DateTimeZone.forTimeZone(TimeZone.getTimeZone("GMT-5:00")));
      }
    } else {
      result = null;
    }

    return result;
  }

  /**
   * The GMT-5:00 wall-clock text is read back through parseDate in the "UTC-0500" zone; null input
   * throws NullPointerException from requireNonNull.
   */
  public final Date parseFromDotNet(String dateString, String format) {
    DateTime dotNetTime = this.parseDotNetTime(dateString);
    Objects.requireNonNull(dotNetTime);
    return this.parseDate(dotNetTime.toLocalDateTime().toString(), "yyyy-MM-dd'T'HH:mm:ss.SSS");
  }

  /**
   * The wall-clock reading at GMT-5:00 is kept and written as day/month/year; null input throws
   * NullPointerException.
   */
  public final String parseFromDotNetToDate(String cretedOn) {
    DateTime dotNetTime = this.parseDotNetTime(cretedOn);
    Objects.requireNonNull(dotNetTime);
    String formatted = this.formatDate(this.parseDate(dotNetTime.toLocalDateTime().toString(), "yyyy-MM-dd'T'HH:mm:ss.SSS"), "d/M/yyyy");
    return formatted.toUpperCase();
  }

  /**
   * Parsing and formatting both use the device zone, so the GMT-5:00 wall clock appears unchanged:
   * an instant that reads 09:30 there gives "9:30 AM" with "h:mm a".
   */
  public final String parseFromDotNetToDateWithDefaultTimeZone(String cretedOn, String format) {
    DateTime dotNetTime = this.parseDotNetTime(cretedOn);
    Objects.requireNonNull(dotNetTime);
    org.joda.time.LocalDateTime time = dotNetTime.toLocalDateTime();
    return this.formatDateWithDefaultTimeZone(this.parseDateWithDefaultTimeZone(time.toString(), "yyyy-MM-dd'T'HH:mm:ss.SSS"), format);
  }

  /**
   * Unparseable text gives "", as with the other parse-and-format pairs.
   */
  public final String parseShortWeekDay(String cretedOn) {
    return this.formatDate(this.parseDate(cretedOn, "yyyy-MM-dd'T'hh:mm:ss"), "EEE");
  }

  /**
   * The input uses a 24-hour pattern, unlike the "hh" inputs of the neighbouring methods.
   */
  public final String parseTime(String onDate) {
    return this.formatDate(this.parseDate(onDate, "yyyy-MM-dd'T'HH:mm:ss"), "h:mm a");
  }

  public final Long parseTimeLongOnly(String onDate) {
    // English markers are tried first, then the device locale's, in the same zone as parseDate.
    DateFormat englishFormat = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
    englishFormat.setTimeZone(TimeZone.getTimeZone(UTC_TIME_ZONE));
    Date parsed;
    try {
      parsed = englishFormat.parse(onDate);
    } catch (Exception e) {
      parsed = this.parseDate(onDate, "h:mm a");
    }
    // Null when both attempts fail. The value counts milliseconds for that clock time on the epoch
    // day, so it is only comparable with other results of this method.
    return parsed != null ? Long.valueOf(parsed.getTime()) : null;
  }

  public final String parseWeekDay(String cretedOn) {
    return this.formatDate(this.parseDate(cretedOn, "yyyy-MM-dd'T'hh:mm:ss"), "EEEE");
  }

  /**
   * Uses the device locale and zone with any caller pattern.
   */
  public final String getCurrentDate(String format) {
    Calendar c = Calendar.getInstance();
    return (new SimpleDateFormat(format, Locale.getDefault())).format(c.getTime());
  }

  /**
   * Returns the "h:mm a" wall-clock reading at GMT-5:00 of a .NET date string.
   */
  private final String getTime(String receivedDate) {
    String.valueOf(this.parseDotNetTime(receivedDate));
    return this.parseFromDotNetToDateWithDefaultTimeZone(receivedDate, "h:mm a");
  }

  /**
   * Any exception, including malformed .NET text, is logged and gives ""; null input becomes
   * "null" text, which parseDate rejects, so it also gives "".
   */
  public final String parseFromDotNetToDate(String dateString, String format) {
    try {
      DateTime dotNetTime = this.parseDotNetTime(dateString);
      return this.formatDate(this.parseDate(String.valueOf(dotNetTime != null ? dotNetTime.toLocalDateTime() : null), "yyyy-MM-dd'T'HH:mm:ss.SSS"), format);
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  /**
   * Despite its name, this parses: it returns the Date read in the device zone, or null after
   * logging a ParseException.
   */
  public final Date formatDate(String date, String requiredFormat) {
    DateFormat sdf = new SimpleDateFormat(requiredFormat);
    Date result = null;

    try {
      result = sdf.parse(date);
      sdf.format(result);
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return result;
  }

  /**
   * Writing only the date and reading it back drops the time, giving midnight of today's date as
   * seen through the "UTC-0500" zone id.
   */
  public final Date getCurrentDateAtMidnight() {
    Calendar c = Calendar.getInstance();
    return parseDate(formatDate(c.getTime(), "yyyy-M-d"), "yyyy-M-d");
  }

  /**
   * Formats in the device zone, unlike the Date overload, which uses the "UTC-0500" zone id.
   */
  public final String formatDate(long timeStamp, String dateFormat) {
    Date date = new Date(timeStamp);
    DateFormat sdf = new SimpleDateFormat(dateFormat);

    try {
      return sdf.format(date);
    } catch (Exception e) {
      e.printStackTrace();
      return date.toString();
    }
  }

  // Throws a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, and T is inferred as an unchecked type at call sites,
    // so a checked exception passes through undeclared. Callers write "throw rethrow(e)" so the
    // compiler sees the branch end.
    throw (T) thrown;
  }

  /**
   * Private, so INSTANCE is the only object ever created.
   */
  private CalenderUtil() {
  }
}
