/*
 * Static one-line wrappers around platform calls: a fixed date-time formatter, notification
 * channel creation and lookup, channel vibration and lights, canvas clip-out, a StrictMode
 * detector and a Configuration's color mode. Several wrapped calls exist only from Android 8.0
 * (API 26), so callers must check the version first.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.StrictMode;

import java.time.format.DateTimeFormatter;

public abstract class PlatformHelper {

  public static DateTimeFormatter createDateTimeFormatter() {
    // Formats as four-digit year, month and day, then 24-hour hours, minutes and seconds,
    // separated by dashes, a space and colons.
    return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
  }

  /** Does nothing. */
  public static void doNothing() {}

  public static NotificationChannel createFcmFallbackChannel(String channelName) {
    return new NotificationChannel(
        "fcm_fallback_notification_channel",
        channelName,
        NotificationManager.IMPORTANCE_DEFAULT);
  }

  public static NotificationChannel getFcmFallbackChannel(NotificationManager manager) {
    // Returns null if no channel with that id has been created; the id matches the one
    // createFcmFallbackChannel uses.
    return manager.getNotificationChannel("fcm_fallback_notification_channel");
  }

  public static NotificationChannel createChannel(String channelId, CharSequence channelName) {
    return new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
  }

  public static NotificationChannel createAvalonChannel() {
    String name = "Avalon";
    // Id and name are the same string, and the channel gets low importance, unlike the default
    // importance of the other creators.
    NotificationChannel notificationChannel = new NotificationChannel("Avalon", name, NotificationManager.IMPORTANCE_LOW);
    return notificationChannel;
  }

  public static NotificationChannel getGmsAvailabilityChannel(NotificationManager manager) {
    return manager.getNotificationChannel("com.google.android.gms.availability");
  }

  public static void enableVibration(NotificationChannel channel) {
    channel.enableVibration(true);
  }

  public static void enableLights(NotificationChannel channel) {
    channel.enableLights(true);
  }

  public static void clipCanvasOutPath(Canvas canvas, Path path) {
    canvas.clipOutPath(path);
  }

  public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder threadPolicy) {
    threadPolicy.detectUnbufferedIo();
  }

  public static void setColorMode(Configuration configuration, int colorMode) {
    configuration.colorMode = colorMode;
  }
}
