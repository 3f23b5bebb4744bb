/*
 * Callback interface that is applied to each Visitable item passed to visit.
 */
package unnamed;

public interface Visitor {

    void visit(Visitable item);
}
