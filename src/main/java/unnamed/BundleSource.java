package unnamed;

import android.os.Bundle;

/**
 * A source that provides a Bundle.
 */
public interface BundleSource {

  Bundle getBundle();
}
