package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime-retained annotation with a string value and a flag telling whether it is already encoded.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldEncoding {
    /**
     * Required, because it has no default.
     */
    String value ();

    /**
     * Left false when the annotation omits it.
     */
    boolean encoded () default false;
}
