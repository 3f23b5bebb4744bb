/*
 * Combines static helpers (hex encoding and decoding, an argument check, a validated database
 * builder factory, and a single-thread executor tied to a runtime shutdown hook) with an abstract
 * base. That base declares hooks taking SyncOwner, SyncWaiter, SyncListener, EventSink and
 * TransitionEvent arguments for subclasses to implement. The static sentinels and object pool are
 * created once, when the class loads, and shared by all callers. onReset and isCancelled give
 * subclasses inert defaults: a no-op and false.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public abstract class AppUtils {
    /**
     * Lowercase hex digits indexed by nibble value, 0 through 15.
     */
    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final SentinelState closedEmpty = new SentinelState("CLOSED_EMPTY", 2);
    public static final SentinelState nullSentinel = new SentinelState("NULL", 2);
    public static final SentinelState uninitializedSentinel = new SentinelState("UNINITIALIZED", 2);
    public static final ObjectPool objectPool = new ObjectPool(4);

    // Value of a single hexadecimal digit, accepting both lower and upper case.
    public static final int hexDigitValue(char c) {
        int value;
        // ':' and 'g' are the characters just past '9' and 'f', so each range is half-open; for
        // example 'c' gives 99 - 87 = 12 and 'C' gives 67 - 55 = 12.
        if ('0' <= c && c < ':') {
            value = c - 48;
        } else if ('a' <= c && c < 'g') {
            value = c - 87;
        } else {
            if ('A' > c || c >= 'G') {
                throw new IllegalArgumentException("Unexpected hex digit: " + c);
            }
            value = c - 55;
        }
        return value;
    }

    /**
     * Decodes pairs of hex digits in either case; an empty string gives an empty array, and an odd
     * length is rejected before any decoding.
     */
    public static byte[] hexToBytes(String str) {
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        int size = str.length() / 2;
        byte[] bArr = new byte[size];
        for (int i = 0; i < size; i++) {
            int i2 = i * 2;
            int digit = Character.digit(str.charAt(i2), 16);
            int digit2 = Character.digit(str.charAt(i2 + 1), 16);
            if (digit == -1 || digit2 == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            // Digits combine high nibble first, so "1f" gives 1*16 + 15 = 31; pairs above 127 wrap
            // on the byte cast, so "ff" stores -1.
            bArr[i] = (byte) ((digit * 16) + digit2);
        }
        return bArr;
    }

    public static String bytesToHex(byte[] bArr) {
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (byte b : bArr) {
            // Masking with 255 undoes sign extension, so byte -1 becomes 255 and prints as "ff",
            // the inverse of hexToBytes.
            int i = b & 255;
            sb.append("0123456789abcdef".charAt(i / 16));
            sb.append("0123456789abcdef".charAt(i % 16));
        }
        return sb.toString();
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    public OperationBuilder newOperation() {
        return new OperationBuilder(this, 1);
    }

    public OperationBuilder newReverseOperation() {
        return new OperationBuilder(this, 0);
    }

    public void onReset() {
    }

    public abstract boolean casListeners(SyncOwner syncOwner, SyncListener syncListener, SyncListener syncListener2);

    public abstract boolean casWaiters(SyncOwner syncOwner, SyncWaiter syncWaiter, SyncWaiter syncWaiter2);

    public abstract boolean casValue(SyncOwner syncOwner, Object obj, Object obj2);

    public abstract void dispatch(EventSink eventSink, Object obj);

    public abstract void onFailure(Throwable th);

    public abstract void onTransition(TransitionEvent transitionEvent);

    public abstract void linkWaiter(SyncWaiter syncWaiter, SyncWaiter syncWaiter2);

    public static final DatabaseBuilder databaseBuilder(Context context, Class cls, String str) {
        // null is tested first, so isBlank is only reached with a non-null name.
        boolean z = str != null && !StringUtils.isBlank(str);
        if (!z) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder".toString());
        }
        return new DatabaseBuilder(context, cls, str);
    }

    public abstract void setWaiterThread(SyncWaiter syncWaiter, Thread thread);

    public abstract void signalAll();

    public abstract void cancelAll();

    public boolean isCancelled() {
        return false;
    }

    public static ExecutorService createShutdownHookExecutor(String str) {
        AtomicLong atomicLong = new AtomicLong(1);
        NamedThreadFactory2 threadFactory = new NamedThreadFactory2(str, atomicLong);
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        // One core and one maximum thread over an unbounded queue run tasks one at a time in
        // submission order. The discard policy silently drops any task the pool rejects, such as
        // one submitted after shutdown. The unconfigurable wrapper stops callers from casting back
        // to ThreadPoolExecutor to resize it.
        ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory, discardPolicy));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Runtime runtime = Runtime.getRuntime();
        // The hook thread is given the same executor with seconds as its time unit, and it is
        // registered with the runtime before the executor is returned.
        Thread thread = new Thread(new ExecutorShutdownHook(str, unconfigurableExecutorService, timeUnit), "Crashlytics Shutdown Hook for ".concat(str));
        runtime.addShutdownHook(thread);
        return unconfigurableExecutorService;
    }
}
