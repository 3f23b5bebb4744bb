package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the request on down the chain and, when that fails with an IOException, sends it again, up
 * to maxRetries more times. The last failure is thrown.
 */
public final class RetryInterceptor implements Interceptor {
  public int maxRetries;

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    int attempt = 0;
    while (true) {
      try {
        return chain.proceed(request);
      } catch (IOException e) {
        if (attempt >= maxRetries) {
          throw e;
        }
        attempt++;
      }
    }
  }
}
