/*
 * Provides two map-field schemas: a lite one built directly, and a full one created by reflection
 * that is null when that class cannot be loaded or instantiated.
 */
package unnamed;

public abstract class MapFieldSchemas {

  public static final MapSchema FULL_SCHEMA = loadSchemaForFullRuntime();
  public static final MapSchema LITE_SCHEMA = new MapSchema();

  private static MapSchema loadSchemaForFullRuntime() {
    try {
      Class<?> clazz = Class.forName("com.google.crypto.tink.shaded.protobuf.MapFieldSchemaFull");
      return (MapSchema) clazz.getDeclaredConstructor().newInstance();
    }
    catch (Exception unused) {
      return null;
    }
  }
}
