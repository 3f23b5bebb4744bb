/*
 * Runtime-visible annotation with one flag, encoded, which is false unless set.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PayloadEncodingMarker {
    boolean encoded() default false;
}
