/*
 * Gives the simple class name of the held receiver, empty for anonymous classes.
 */
package unnamed;

public final class ReceiverNameProvider extends BoundReference {

  public ReceiverNameProvider(Object receiver) {
    super(receiver);
  }

  public final String getReceiverSimpleName() {
    return receiver.getClass().getSimpleName();
  }
}
