package unnamed;

import com.google.firebase.components.ComponentContainer;

/**
 * Factory interface for creating component instances from a {@link ComponentContainer}, as
 * com.google.firebase.components.ComponentFactory does.
 */
public interface ComponentFactory {

    /**
     * Creates the instance described by the given spec.
     */
    Object create(ComponentContainer context);

}
