/*
 * Adapts a cancellation callback to a held continuation. invoke passes its argument to resume,
 * which hands the state from i() to the handler's m.
 */
package unnamed;

public final class ContinuationResumer extends zx0 implements CancelHandler {
    public final Continuation handler;

    public ContinuationResumer(ContinuationState handler) {
        this.handler = handler;
    }

    @Override
    public final boolean tryCancel(Throwable cause) {
        return this.i().q(cause);
    }

    @Override
    public final void resume(Throwable i) {
        // The cast below always holds for these instances, since the constructor only accepts a
        // ContinuationState.
        ContinuationState it = this.i();
        ((ContinuationState) handler).m(it);
    }

    @Override
    public final Object invoke(Object o) {
        this.resume((Throwable) o);
        return Unit.a;
    }
}
