/*
 * Declares the analytics operations callers depend on, such as logging events with or without an
 * explicit origin, reading and changing user properties, and reading app, instance and session
 * identifiers, without tying callers to one implementation.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementBridge {
    void setUserId(String str);

    String getAppInstanceId();

    void logEvent(String str, String str2, Bundle bundle);

    String getAppId();

    List getConditionalUserProperties(String str, String str2);

    Map getUserProperties(String str, String str2, boolean z);

    void unsetUserProperty(String str);

    int getMaxUserProperties(String str);

    String getGmpAppId();

    void setDefaultEventParameters(Bundle bundle);

    void logEventWithOrigin(String str, String str2, Bundle bundle);

    long generateEventId();

    String getSessionId();
}
