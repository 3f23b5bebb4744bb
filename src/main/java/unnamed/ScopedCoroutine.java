/*
 * Coroutine base that is itself a job. The constructor attaches it to the job found in the parent
 * context, then forms its own context by adding itself to the parent's; both context getters
 * return that map. Results arrive through resumeWith, which wraps a failure in an
 * ExceptionalCompletion and completes the job once. The job then calls onCompletionInternal, which
 * routes a failure to onCancelled and a value to onResultReceived, both empty hooks for
 * subclasses. startWithMode runs a two-argument block with a receiver and this coroutine as its
 * continuation.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CompletionHandlerException;

public abstract class ScopedCoroutine extends JobBase implements Resumable, ScopeProvider {
    public final ContextMap context;

    public ScopedCoroutine(final ContextMap parentContext, final boolean b) {
        super(b);
        this.attachParent((CoroutineJob) parentContext.get(ContextKeys.job));
        this.context = parentContext.plus(this);
    }

    @Override // unnamed.JobBase
    public final void handleOnCompletionException(final CompletionHandlerException exception) {
        CoroutineUtils.handleException(this.context, exception);
    }

    @Override // unnamed.JobBase
    public final String nameString() {
        return super.nameString();
    }

    @Override // unnamed.JobBase
    public final void onCompletionInternal(final Object o) {
        if (o instanceof ExceptionalCompletion) {
            final ExceptionalCompletion completion = (ExceptionalCompletion) o;
            final Throwable cause = completion.cause;
            completion.getClass();
            // The second argument is true when the completion's handled flag, read atomically, is
            // non-zero.
            this.onCancelled(cause, ExceptionalCompletion.handledUpdater.get(completion) != 0);
        }
        else {
            this.onResultReceived(o);
        }
    }

    public void onCancelled(final Throwable t, final boolean b) {
    }

    public void onResultReceived(final Object o) {
    }

    /* Starts the block with the given start mode (1-based; 0 is not a valid mode). */
    public final void startWithMode(final int n, final ScopedCoroutine receiver, final TwoArgLambda block) {
        // Mode 0 is rejected by throw null, which raises a NullPointerException.
        if (n == 0) {
            throw null;
        }
        // Modes are shifted to 0-based: mode 1 starts the block through startCancellable, mode 2
        // returns without starting it, mode 3 creates an intercepted coroutine and resumes it with
        // Unit, and mode 4 runs the block at once on the calling thread.
        switch (n - 1) {
            case 3: {
                Object result;
                try {
                    final ContextMap context = this.context;
                    // The coroutine's thread context is installed just for the call and restored
                    // in finally, even when the block throws.
                    final Object saved = CoroutineUtils.updateThreadContext(context, null);
                    try {
                        InternalHelpers.checkArity(2, block);
                        result = block.invoke(receiver, this);
                    }
                    finally {
                        CoroutineUtils.restoreThreadContext(context, saved);
                    }
                }
                catch (Throwable t) {
                    // A throw from the block completes this coroutine with that failure instead of
                    // propagating to the caller.
                    this.resumeWith(InternalHelpers.createFailure(t));
                    return;
                }
                // A suspended marker means the block will resume this coroutine later, so only a
                // direct value completes it now.
                if (result != CoroutineState.COROUTINE_SUSPENDED) {
                    this.resumeWith(result);
                }
                return;
            }
            case 2: {
                CoroutineUtils.intercepted(CoroutineUtils.createCoroutine(receiver, this, block)).resumeWith(UnitValue.INSTANCE);
                return;
            }
            case 1: {
                return;
            }
            case 0: {
                RuntimeHelpers.startCancellable(block, receiver, this);
                return;
            }
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override // unnamed.Resumable
    public final ContextMap getContext() {
        return this.context;
    }

    @Override // unnamed.ScopeProvider
    public final ContextMap getCoroutineContext() {
        return this.context;
    }

    @Override // unnamed.JobBase
    public final String cancellationExceptionMessage() {
        return this.getClass().getSimpleName().concat(" was cancelled");
    }

    @Override // unnamed.JobBase, unnamed.CoroutineJob
    public boolean isActive() {
        return super.isActive();
    }

    @Override // unnamed.Resumable
    public final void resumeWith(final Object o) {
        final Throwable exception = ResultValues.exceptionOrNull(o);
        final Object state = this.makeCompletingOnce(exception != null ? new ExceptionalCompletion(exception, false) : o);
        // A repeat resume is ignored: makeCompletingOnce returns the completingAlready marker and
        // afterResume is skipped.
        if (state == JobSymbols.completingAlready) {
            return;
        }
        this.afterResume(state);
    }
}
