package unnamed;

/**
 * Factory interface for creating {@link ComponentInstance} instances from {@link ComponentSpec}
 */
public interface ComponentFactory {

    /**
     * Creates the instance described by the given spec.
     */
    ComponentInstance create(ComponentSpec context);

}
