/*
 * Declares the contract of an asynchronous task: success, failure, cancel and completion listeners
 * plus continuations, each run on a given Executor, and queries for completion, cancellation,
 * result and exception. Every registration and chaining method returns a TaskImpl.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class AbstractTask {
    public abstract TaskImpl addOnSuccessListener(Executor executor, SuccessCallback listener);

    public abstract TaskImpl addOnFailureListener(Executor executor, FailureCallback listener);

    public abstract TaskImpl addOnCanceledListener(Executor executor, CancelCallback listener);

    public abstract TaskImpl addOnCompleteListener(Executor executor, CompleteCallback listener);

    public abstract TaskImpl continueWith(Executor executor, ContinuationCallback continuation);

    public abstract TaskImpl continueWithTask(Executor executor, ContinuationCallback continuation);

    public abstract Exception getException();

    public abstract Object getResult();

    public abstract boolean isComplete();

    public abstract boolean isCanceled();

    public abstract TaskImpl onSuccessTask(Executor executor, SuccessTaskCallback continuation);
}
