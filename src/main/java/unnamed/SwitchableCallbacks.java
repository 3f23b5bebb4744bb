/*
 * One class serves several callback interfaces at once, and the kind number given at construction
 * picks what each callback does. It also carries static helpers for a form-encoded HTTP POST and
 * for draining a stream into bytes. postFormData calls readFully for the response body, and
 * createRetryPolicy builds a fixed retry configuration. Instances share no state beyond their own
 * kind.
 */
package unnamed;

import android.net.Uri;

import com.google.firebase.components.ComponentRegistrar;
import com.mixpanel.android.util.RemoteService;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class SwitchableCallbacks
        implements Transformer, Receiver, Task, InstanceFactory, RegistrarMonitor {
    public static SwitchableCallbacks emptyConsumer;
    public static boolean errorHandlingEnabled;
    public static SwitchableCallbacks emptyAction;

    /**
     * kind selects the behaviour in apply, accept, handleError and toString. The no-argument
     * constructor sets 8 and the Object constructor sets 1, and both values fall to the default
     * branches.
     */
    public int kind;

    public SwitchableCallbacks() {
        this.kind = 8;
    }

    public static RetryConfig createRetryPolicy(SwitchableCallbacks switchableCallbacks) {
        RetryLimit retryLimit = new RetryLimit(8);
        RetryFlags retryFlags = new RetryFlags(true, false);
        // Calling getClass() on the argument throws NullPointerException if it is null.
        switchableCallbacks.getClass();
        // The deadline is the current time plus 3,600,000 ms, which is one hour after the call.
        return new RetryConfig(System.currentTimeMillis() + 3600000, retryLimit, retryFlags, 10.0d, 1.2d, 60);
    }

    public static byte[] postFormData(
            final String urlPath, final HashMap map, final SSLSocketFactory sslSocketFactory)
            throws RemoteService.ServiceUnavailableException, IOException {
        byte[] bArr = null;
        int retries = 0;
        boolean succeeded = false;
        // Up to three attempts, repeated only when the response comes back empty.
        while (retries < 3 && !succeeded) {
            HttpURLConnection httpURLConnection = null;
            OutputStream outputStream = null;
            BufferedOutputStream bufferedOutputStream = null;
            InputStream inputStream = null;
            try {
                // Each attempt opens a fresh connection, and the finally block disconnects it.
                httpURLConnection = (HttpURLConnection) new URL(urlPath).openConnection();
                if (sslSocketFactory != null && (httpURLConnection instanceof HttpsURLConnection)) {
                    ((HttpsURLConnection) httpURLConnection).setSSLSocketFactory(sslSocketFactory);
                }
                // The connect timeout is 2 seconds and the read timeout is 30 seconds.
                httpURLConnection.setConnectTimeout(2000);
                httpURLConnection.setReadTimeout(30000);
                Uri.Builder buildUpon = new Uri.Builder();
                // Each map entry becomes a query parameter, in the map's iteration order, with its
                // value's toString. The encoded query becomes the POST body, so {a=1} gives a=1.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    buildUpon.appendQueryParameter((String) entry.getKey(), entry.getValue().toString());
                }
                String encodedQuery = buildUpon.build().getEncodedQuery();
                // Fixed-length streaming needs the body length before any bytes are written.
                httpURLConnection.setFixedLengthStreamingMode(encodedQuery.getBytes().length);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestMethod("POST");
                outputStream = httpURLConnection.getOutputStream();
                bufferedOutputStream = new BufferedOutputStream(outputStream);
                bufferedOutputStream.write(encodedQuery.getBytes("UTF-8"));
                bufferedOutputStream.flush();
                bufferedOutputStream.close();
                // Streams are nulled after a normal close so that the finally block does not close
                // them a second time.
                bufferedOutputStream = null;
                outputStream.close();
                outputStream = null;
                inputStream = httpURLConnection.getInputStream();
                bArr = readFully(inputStream);
                inputStream.close();
                inputStream = null;
                // Only a complete read sets succeeded, which ends the loop.
                succeeded = true;
            } catch (EOFException e) {
                // EOFException means that we've been given back a zero-length response. Pretend it didn't happen.
                retries++;
            } catch (IOException e) {
                // A 5xx status becomes ServiceUnavailableException carrying the Retry-After
                // header, which may be null. Any other IOException propagates unchanged and is not
                // retried.
                if (httpURLConnection != null && httpURLConnection.getResponseCode() >= 500
                        && httpURLConnection.getResponseCode() <= 599) {
                    throw new RemoteService.ServiceUnavailableException(
                            httpURLConnection.getHeaderField("Retry-After"));
                }
                throw e;
            } finally {
                // Cleanup runs after every attempt and swallows close failures so they cannot
                // replace the exception already in flight.
                if (bufferedOutputStream != null) {
                    try {
                        bufferedOutputStream.close();
                    } catch (IOException e3) {
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e4) {
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e5) {
                    }
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
        }
        // If all three attempts end in EOFException, no response is read and null is returned.
        return bArr;
    }

    /**
     * Copies the stream in 8192-byte chunks until read returns -1, then returns everything read;
     * an empty stream gives an empty array. The stream is left open for the caller to close.
     */
    public static byte[] readFully(final InputStream inputStream) throws IOException {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final byte[] bArr = new byte[8192];
        while (true) {
            final int read = inputStream.read(bArr, 0, 8192);
            if (read == -1) {
                break;
            }
            byteArrayOutputStream.write(bArr, 0, read);
        }
        byteArrayOutputStream.flush();
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Events are ignored for every kind.
     */
    @Override
    public final void onEvent(long time, String name) {
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 21 returns its argument unchanged. Every other kind treats the argument as a system
        // property name and returns that property's value, or null if it is unset.
        switch (this.kind) {
            case 21:
                return obj;
            default:
                return System.getProperty((String) obj);
        }
    }

    @Override
    public final void accept(Object obj) {
        // Kind 17 drops the value and kind 22 hands it to rethrow. Kind 19 and all other kinds
        // cast it to Throwable and pass it to handleError.
        switch (this.kind) {
            case 17:
                return;
            case 19:
                handleError((Throwable) obj);
                return;
            case 22:
                StringBuilderAppender.rethrow(obj);
                throw null;
            default:
                handleError((Throwable) obj);
                return;
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final List getComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        // Named components are rebuilt with every field copied except the factory, which becomes a
        // wrapper holding the original component and its name. Unnamed components pass through as
        // they are, and the input order is kept.
        for (ComponentSpec component : (List<ComponentSpec>) componentRegistrar.getComponents()) {
            String str = component.name;
            if (str != null) {
                ComponentWrapper wrapper = new ComponentWrapper(1, component, str);
                component = new ComponentSpec(str, component.providedTypes, component.dependencies,
                        component.instantiation, component.componentType, wrapper, component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    @Override
    public final String getName() {
        // Returns null for every kind.
        return null;
    }

    public final void handleError(Throwable t) {
        // Kind 19 reports the throwable as it is. Every other kind wraps it in
        // OnErrorNotImplementedException and uses a new NullPointerException as the cause when it
        // is null.
        switch (kind) {
            case 19:
                ErrorHooks.onError(t);
                break;

            default:
                ErrorHooks.onError(new OnErrorNotImplementedException(
                        "The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " +
                                t, t == null ? new NullPointerException() : t));
                break;
        }
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        // Only kinds 16, 17 and 21 have readable names, and every other kind uses Object's default
        // string.
        switch (kind) {
            case 16:
                return "EmptyAction";
            case 17:
                return "EmptyConsumer";
            case 21:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    public SwitchableCallbacks(int kind) {
        this.kind = kind;
    }

    public SwitchableCallbacks(Object ignored) {
        this(1);
    }
}
