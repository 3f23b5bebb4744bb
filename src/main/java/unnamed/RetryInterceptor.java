package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Retries a request that fails with an IOException or comes back unsuccessful, up to maxRetries
 * more times. The last attempt's response or exception is what the caller gets.
 */
public final class RetryInterceptor implements Interceptor {
    public int maxRetries;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int attempt = 0;
        while (true) {
            Response response;
            try {
                response = chain.proceed(request);
            } catch (IOException e) {
                if (attempt >= this.maxRetries) {
                    throw e;
                }
                attempt++;
                continue;
            }
            if (response.isSuccessful() || attempt >= this.maxRetries) {
                return response;
            }
            // The unsuccessful response is closed before the next attempt reuses the chain.
            response.close();
            attempt++;
        }
    }
}
