/*
 * Settings container whose entries keep insertion order because they are held in a LinkedHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedSettings extends SettingsBase {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
