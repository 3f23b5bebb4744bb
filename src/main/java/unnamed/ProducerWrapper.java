/*
 * Operator whose primary and secondary slots hold callbacks of different types depending on kind;
 * subscribeActual wraps the downstream observer and subscribes that wrapper to the source.
 */
package unnamed;

/**
 * Subscribes one of two observer kinds, chosen by {@code kind}, to the upstream source.
 */
public final class ProducerWrapper
        extends UpstreamOperator {

    public ProducerWrapper(UpstreamSource source, Object primary, ValueSupplier secondary, int kind) {
        super(source);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void subscribeActual(DownstreamObserver observer) {

        // Kind 0 treats primary as a BiMapper and secondary as a ValueSupplier. Any other kind
        // expects a ValueConsumer and a CompletionAction, and a mismatch throws ClassCastException
        // at subscription.
        switch (this.kind) {
            case 0: {
                MappingObserver parent = new MappingObserver(observer, (BiMapper) primary, (ValueSupplier) secondary);
                ((ObservableStream)this.source).subscribe(parent);
                break;
            }
            default: {
                CallbackObserver parent = new CallbackObserver(observer, (ValueConsumer) primary, (CompletionAction) secondary);
                ((ObservableStream)this.source).subscribe(parent);
                break;
            }
        }
    }

    public final int kind;

    public final Object primary;

    public final Object secondary;
}
