/*
 * Writes a crash report to an EncodingSink as eight keyed fields, using FieldKey constants created
 * once when the class loads. The value is cast to CrashReportData, so a CrashReport of any other
 * class fails with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class CrashReportEncoder implements MessageEncoder {
    public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();
    public static final FieldKey sdkVersionKey = FieldKey.a("sdkVersion");
    public static final FieldKey gmpAppIdKey = FieldKey.a("gmpAppId");
    public static final FieldKey platformKey = FieldKey.a("platform");
    public static final FieldKey installationUuidKey = FieldKey.a("installationUuid");
    public static final FieldKey buildVersionKey = FieldKey.a("buildVersion");
    public static final FieldKey displayVersionKey = FieldKey.a("displayVersion");
    public static final FieldKey sessionKey = FieldKey.a("session");
    public static final FieldKey ndkPayloadKey = FieldKey.a("ndkPayload");

    @Override
    public final void a(Object value, Object context) throws IOException {
        CrashReport report = (CrashReport) value;
        EncodingSink sink = (EncodingSink) context;
        CrashReportData data = (CrashReportData) report;
        sink.a(sdkVersionKey, data.b);
        sink.a(gmpAppIdKey, data.c);
        // platform is the one field written through sink.e rather than sink.a; the others go out
        // in key declaration order.
        sink.e(platformKey, data.d);
        sink.a(installationUuidKey, data.e);
        sink.a(buildVersionKey, data.f);
        sink.a(displayVersionKey, data.g);
        sink.a(sessionKey, data.h);
        sink.a(ndkPayloadKey, data.i);
    }
}
