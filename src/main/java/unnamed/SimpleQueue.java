/*
 * A minimal queue contract: offer, poll, isEmpty and clear.
 */
package unnamed;

public interface SimpleQueue {
  boolean offer(Object data);

  Object poll();

  boolean isEmpty();

  void clear();
}
