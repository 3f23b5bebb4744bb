package unnamed;

/**
 * Holds a single shared instance.
 */
public abstract class SharedInstanceHolder {

  public static final SharedObject sharedInstance = new SharedObject();
}
