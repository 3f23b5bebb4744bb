/*
 * Abstracts an indexed collection of locales together with a string tag and a backing value.
 */
package unnamed;

import java.util.Locale;

public interface LocaleSource {
    boolean isEmpty();

    Locale get(int i);

    int size();

    String getTag();

    Object getValue();
}
