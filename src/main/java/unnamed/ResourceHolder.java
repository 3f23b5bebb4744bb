/*
 * Holds resource config, loader and scoped references; closing closes only the ClosableStore from
 * closeableRef, which must be set first, leaving the other references untouched.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {

  public ResourceConfig config;
  public ResourceLoader loader;
  public ScopedProviderInterface backupRef;
  public ScopedProviderInterface mainRef;
  public ScopedProviderInterface closeableRef;
  public ScopedProviderInterface pendingRef;

  @Override
  public final void close() {
    closeCurrent();
  }

  public final void closeCurrent() {
    ((ClosableStore) closeableRef.get()).close();
  }

}
