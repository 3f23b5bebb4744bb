/*
 * Base type whose subclasses produce a SourceData on each getData call.
 */
package unnamed;

public abstract class AbstractDataSource {

  public abstract SourceData getData();

}
