/*
 * Writes an ExitInfoRecord's eight fields into an EncoderContext, each under a named FieldKey
 * built once in the static block, with one shared INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class ProcessExitInfoEncoder
implements ValueEncoder {
    public static final ProcessExitInfoEncoder INSTANCE;
    public static final FieldKey pidKey;
    public static final FieldKey processNameKey;
    public static final FieldKey reasonCodeKey;
    public static final FieldKey importanceKey;
    public static final FieldKey pssKey;
    public static final FieldKey rssKey;
    public static final FieldKey timestampKey;
    public static final FieldKey traceFileKey;

    static {
        INSTANCE = new ProcessExitInfoEncoder();
        pidKey = FieldKey.of("pid");
        processNameKey = FieldKey.of("processName");
        reasonCodeKey = FieldKey.of("reasonCode");
        importanceKey = FieldKey.of("importance");
        pssKey = FieldKey.of("pss");
        rssKey = FieldKey.of("rss");
        timestampKey = FieldKey.of("timestamp");
        traceFileKey = FieldKey.of("traceFile");
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // The value arrives as ExitInfo but is cast down to ExitInfoRecord to read its fields; any
        // other ExitInfo implementation throws ClassCastException.
        ExitInfoRecord record = (ExitInfoRecord)((ExitInfo)object);
        EncoderContext context = (EncoderContext)object2;
        // Fields are written in key declaration order: ints for pid, reasonCode and importance,
        // longs for pss, rss and timestamp, and objects for processName and traceFile.
        context.addInt(pidKey, record.pid);
        context.addObject(processNameKey, record.processName);
        context.addInt(reasonCodeKey, record.reasonCode);
        context.addInt(importanceKey, record.importance);
        context.addLong(pssKey, record.pss);
        context.addLong(rssKey, record.rss);
        context.addLong(timestampKey, record.timestamp);
        context.addObject(traceFileKey, record.traceFile);
    }
}
