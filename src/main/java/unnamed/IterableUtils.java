package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class IterableUtils extends IterableUtilsBase {

  /**
   * Copies all elements of {@code sequence} into a list.
   */
  public static List toUnmodifiableList(ElementSequence sequence) {
    List list = new ArrayList<>();
    for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
      Object e = iterator.next();
      list.add(e);
    }
    return ListUtils.toReadOnlyList(list);
  }
}
