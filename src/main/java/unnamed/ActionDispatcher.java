/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores an integer
 * selector and an untyped target; run() switches on the selector, casts the target to the class
 * that branch expects and performs the action. Branches cover activity recreation, process
 * lifecycle events, WorkManager worker startup and cancellation, closing resources,
 * result-listener notification, fragment UI callbacks, task submission and persisting a queue to
 * SharedPreferences. The longer branches live in private helpers that run() calls, and startWorker
 * itself creates a kind-8 instance to cancel its constraint listener when the worker's future
 * completes. A kind paired with a target of the wrong class fails with ClassCastException only
 * when run() executes.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.widget.ScrollView;

import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.cyvimex.avalon.features.fragments.ambientAI.RecorderFragment;
import com.cyvimex.avalon.features.fragments.appointments.fragments.AddAppointmentDetailsFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments.AllergiesTabFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments.AllergiesTabFragment$addTextChangedListener$1;
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.fragments.ShowAllDiagnosesFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment.PatientDocumentDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment.PatientDocumentDetailFragment$paginateLabResultsAdapter$1;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.SearchMedicationsFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.PatientPersonalInfoFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNoteDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SignOffFragment;
import com.cyvimex.avalon.features.fragments.dashboard.fragments.DashboardFragment;
import com.cyvimex.avalon.features.fragments.menu.fragments.DuplicatePatientFragment;

import java.io.Closeable;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

public final class ActionDispatcher implements Runnable {
    /* Selects the action performed by run(). */
    public final int kind;
    /**
     * Each branch of run() casts this to a different class, and most dereference it at once, so a
     * null target fails as soon as run() executes.
     */
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Clearing the open flag, dropping pending items and closing all happen inside one
     * synchronized block on the holder's lock. Code that synchronizes on the same lock therefore
     * sees the holder either fully open or already closed. A failure from close(), checked or not,
     * is rethrown unchanged through sneakyThrow.
     */
    private final void closeResource() {
        try {
            WorkerHolder holder = (WorkerHolder) this.target;
            synchronized (holder.lock) {
                holder.open = false;
                holder.pending.clear();
                Closeable closeable = holder.closeable;
                if (closeable != null) {
                    closeable.close();
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw is never reached; it only marks
            // the path as ending in an exception.
            throw sneakyThrow(thrown);
        }
    }

    /* Runs the delegate worker once its constraints are met; otherwise fails or retries. */
    private final void startWorker() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
        // This check and the later ones throw at once for a null worker, future, id or delegate,
        // instead of failing on a later dereference.
        RuntimeHelpers.checkParameterNotNull(worker, "this$0");
        // If the future was already cancelled, no delegate is created and no result is set.
        if (!(worker.future.value instanceof CancelledMarker)) {
            // The delegate's class name comes from the worker's input data; a missing key and a
            // non-String value both leave it null.
            Object argument = worker.getInputData().a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
            String className;
            if (argument instanceof String) {
                className = (String) argument;
            } else {
                className = null;
            }
            RuntimeHelpers.checkExpressionNotNull(WorkLogger.get(), "get()");
            // A null or empty class name ends with a failure result, since there is nothing to
            // delegate to.
            if (className != null && className.length() != 0) {
                // The factory builds the delegate from the application context, the class name and
                // worker.d; if it returns null, the worker fails.
                if ((worker.delegate = worker.getWorkerFactory().a(worker.getApplicationContext(), className, worker.d)) == null) {
                    int level = LogConfig.minLevel;
                    ResultFuture future = worker.future;
                    RuntimeHelpers.checkExpressionNotNull(future, "future");
                    future.set(new FailureResult());
                } else {
                    WorkManagerCore workManager = WorkManagerCore.getInstance(worker.getApplicationContext());
                    WorkSpecStore workSpecStore = workManager.database.workSpecStore();
                    String id = worker.getId().toString();
                    RuntimeHelpers.checkExpressionNotNull(id, "id.toString()");
                    WorkSpecRecord workSpec = workSpecStore.getWorkSpec(id);
                    // Without a stored work spec for this worker's id there are no constraints to
                    // check, so the result is failure.
                    if (workSpec == null) {
                        ResultFuture future = worker.future;
                        RuntimeHelpers.checkExpressionNotNull(future, "future");
                        int level = LogConfig.minLevel;
                        future.set(new FailureResult());
                    } else {
                        TrackerSet trackers = workManager.trackers;
                        RuntimeHelpers.checkExpressionNotNull(trackers, "workManagerImpl.trackers");
                        ConstraintsTracker constraints = new ConstraintsTracker(trackers);
                        TaskDispatcher dispatcher = ((WorkTaskExecutor) workManager.taskExecutor).dispatcher;
                        RuntimeHelpers.checkExpressionNotNull(dispatcher, "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher");
                        // Listening on the constraints starts before they are checked, and is
                        // given the spec, the task dispatcher and the worker.
                        ListenerJob job = ConstraintListening.listen(constraints, workSpec, dispatcher, worker);
                        // Whatever result the future ends with, this kind-8 listener cancels the
                        // listening job, so the job does not outlive the worker's outcome.
                        worker.future.addListener(new ActionDispatcher(8, job), new InlineExecutor(1));
                        // If the constraints are met, the delegate starts and its pending result
                        // is forwarded to the worker through a CompletionRunnable on the
                        // background executor. If they are not met, a retry result is set instead.
                        if (constraints.areAllMet(workSpec)) {
                            int level = LogConfig.minLevel;
                            try {
                                DelegateWorker delegate = worker.delegate;
                                RuntimeHelpers.checkNotNull(delegate);
                                PendingResult result = delegate.startWork();
                                RuntimeHelpers.checkExpressionNotNull(result, "delegate!!.startWork()");
                                result.addListener(new CompletionRunnable(9, worker, result), worker.getBackgroundExecutor());
                            } catch (Throwable thrown) {
                                int errorLevel = LogConfig.minLevel;
                                synchronized (worker.e) {
                                    if (worker.f) {
                                        ResultFuture future = worker.future;
                                        RuntimeHelpers.checkExpressionNotNull(future, "future");
                                        future.set(new RetryResult());
                                    } else {
                                        ResultFuture future = worker.future;
                                        RuntimeHelpers.checkExpressionNotNull(future, "future");
                                        future.set(new FailureResult());
                                    }
                                }
                            }
                        } else {
                            int level = LogConfig.minLevel;
                            ResultFuture future = worker.future;
                            RuntimeHelpers.checkExpressionNotNull(future, "future");
                            future.set(new RetryResult());
                        }
                    }
                }
            } else {
                int level = LogConfig.minLevel;
                ResultFuture future = worker.future;
                RuntimeHelpers.checkExpressionNotNull(future, "future");
                future.set(new FailureResult());
            }
        }
    }

    /**
     * Does nothing until the task holds a result. With a non-null value, each listener receives it
     * in turn from a copy of the list taken under the task's monitor, so a listener that changes
     * the list during onResult cannot disturb the loop. With a null value, the result's error goes
     * to notifyFailure instead.
     */
    private final void notifyResultListeners() {
        LiveDataHolder task = (LiveDataHolder) this.target;
        TaskResult result = task.result;
        if (result != null) {
            Object value = result.value;
            if (value != null) {
                synchronized (task) {
                    for (Iterator iterator = new ArrayList<>(task.listeners).iterator(); iterator.hasNext();) {
                        ResultListener listener = (ResultListener) iterator.next();
                        listener.onResult(value);
                    }
                }
            } else {
                task.notifyFailure(result.error);
            }
        }
    }

    /**
     * Any kind outside 0 to 28, negative ones included, takes the default branch. A wrong kind is
     * therefore not rejected; it fails only if the cast there does not match.
     */
    @Override // java.lang.Runnable
    public void run() {
        switch (this.kind) {
            case 0:
                ((androidx.activity.a) this.target).invalidateMenu();
                break;
            case 1:
                PendingAction.runPending((PendingAction) this.target);
                break;
            case 2:
                ((androidx.activity.b) this.target).b();
                break;
            case 3:
                {
                    Activity activity = (Activity) this.target;
                    int counter = ActivityCompatHelper.counter;
                    // A finishing activity is left alone; otherwise every path below ends in some
                    // form of recreation.
                    if (!activity.isFinishing()) {
                        int sdk = Build.VERSION.SDK_INT;
                        // From API 28 the platform recreate() is used directly.
                        if (sdk >= 28) {
                            Class threadClass = RecreateReflection.activityThreadClass;
                            activity.recreate();
                        } else {
                            Class threadClass = RecreateReflection.activityThreadClass;
                            // API 26 and 27 relaunch through reflection instead of recreate().
                            int relaunchRequired = sdk != 26 && sdk != 27 ? 0 : 1;
                            Method relaunchMethod = RecreateReflection.relaunchMethod;
                            fallback: {
                                // The reflective path needs the relaunch method on API 26 and 27,
                                // and at least one of the two performStop methods on any version
                                // below 28. Without them, control jumps to the plain recreate() at
                                // the end.
                                if ((relaunchRequired == 0 || relaunchMethod != null) && (RecreateReflection.performStopCompatMethod != null || RecreateReflection.performStopMethod != null)) {
                                    failed: {
                                        Object token;
                                        Object mainThread;
                                        Application application;
                                        RecreateLifecycleCallbacks callbacks;
                                        Throwable error;
                                        try {
                                            // A null token or main-thread object read from the
                                            // activity also falls back to plain recreate().
                                            token = RecreateReflection.tokenField.get(activity);
                                            if (token == null) {
                                                break fallback;
                                            }
                                            mainThread = RecreateReflection.mainThreadField.get(activity);
                                            if (mainThread == null) {
                                                break fallback;
                                            }
                                            application = activity.getApplication();
                                            // The lifecycle callbacks are registered before
                                            // recreation starts. Any exception while reading the
                                            // fields or registering is caught and leads to the
                                            // plain recreate() below.
                                            callbacks = new RecreateLifecycleCallbacks(activity);
                                            application.registerActivityLifecycleCallbacks(callbacks);
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break failed;
                                        }
                                        Handler handler = RecreateReflection.mainHandler;
                                        try {
                                            // The first posted task gets the callbacks and token.
                                            // The one posted in finally gets the application and
                                            // callbacks, and is posted even if recreation throws.
                                            // Both run later through the same handler, in posting
                                            // order.
                                            handler.post(new RecreateTask(callbacks, token, 2));
                                            try {
                                                if (sdk != 26 && sdk != 27) {
                                                    activity.recreate();
                                                } else {
                                                    // On API 26 and 27 the relaunch method is invoked on
                                                    // the main-thread object with nine arguments: the
                                                    // token first, the rest null, 0 or false as listed.
                                                    Object[] args = new Object[9];
                                                    args[0] = token;
                                                    args[1] = null;
                                                    args[2] = null;
                                                    args[3] = 0;
                                                    Boolean no = Boolean.FALSE;
                                                    args[4] = no;
                                                    args[5] = null;
                                                    args[6] = null;
                                                    args[7] = no;
                                                    args[8] = no;
                                                    relaunchMethod.invoke(mainThread, args);
                                                }
                                            } finally {
                                                handler.post(new RecreateTask(application, callbacks, 3));
                                            }
                                            // Success returns here. An exception from posting,
                                            // recreating or relaunching is caught below and leads
                                            // to the plain recreate() at the end.
                                            return;
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                        }
                                    }
                                }
                            }
                            // Shared fallback for every reflective path that bailed out or threw.
                            activity.recreate();
                        }
                    }
                    break;
                }
            case 4:
                {
                    ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) this.target;
                    ProcessLifecycleTracker instance = ProcessLifecycleTracker.instance;
                    RuntimeHelpers.checkParameterNotNull(tracker, "this$0");
                    // ON_PAUSE is sent once no activity is resumed. ON_STOP is sent only once none
                    // is started and a pause was already sent, so stop is never dispatched ahead
                    // of pause.
                    if (tracker.resumedCount == 0) {
                        tracker.pauseSent = true;
                        tracker.registry.dispatchEvent(LifecycleEvent.ON_PAUSE);
                    }
                    if (tracker.startedCount == 0 && tracker.pauseSent) {
                        tracker.registry.dispatchEvent(LifecycleEvent.ON_STOP);
                        tracker.stopSent = true;
                    }
                    break;
                }
            case 5:
                closeResource();
                break;
            case 6:
                {
                    CoroutineWorker worker = (CoroutineWorker) this.target;
                    RuntimeHelpers.checkParameterNotNull(worker, "this$0");
                    // Only a cancelled future cancels the worker's job; any other completion
                    // leaves the job to finish on its own.
                    if (worker.e.value instanceof CancelledMarker) {
                        worker.d.cancel(null);
                    }
                    break;
                }
            case 7:
                startWorker();
                break;
            case 8:
                {
                    CoroutineJob job = (CoroutineJob) this.target;
                    RuntimeHelpers.checkParameterNotNull(job, "$job");
                    // startWorker attaches this kind as its future listener, so the
                    // constraint-listening job ends on any outcome.
                    job.cancel(null);
                    break;
                }
            case 9:
                {
                    InputStream stream = (InputStream) this.target;
                    HashMap entries = ResourceCache.entries;
                    IoUtils.closeQuietly(stream);
                    break;
                }
            case 10:
                notifyResultListeners();
                break;
            case 11:
                RecorderFragment.runRecorderUpdate((RecorderFragment) this.target);
                break;
            case 12:
                AddAppointmentDetailsFragment.runAppointmentUpdate((AddAppointmentDetailsFragment) this.target);
                break;
            case 13:
                AllergiesTabFragment$addTextChangedListener$1.runTextChangeUpdate((AllergiesTabFragment) this.target);
                break;
            case 14:
                ShowAllDiagnosesFragment.runDiagnosesUpdate((ShowAllDiagnosesFragment) this.target);
                break;
            case 15:
                PatientDocumentDetailFragment$paginateLabResultsAdapter$1.runPaginationUpdate((PatientDocumentDetailFragment) this.target);
                break;
            case 16:
                SearchMedicationsFragment.windowEmptyViews$lambda$17((SearchMedicationsFragment) this.target);
                break;
            case 17:
                PatientPersonalInfoFragment.runScrollUpdate((ScrollView) this.target);
                break;
            case 18:
                ProviderNoteDetailFragment.windowEmptyViews$lambda$26((ProviderNoteDetailFragment) this.target);
                break;
            case 19:
                SignOffFragment.windowEmptyViews$lambda$28((SignOffFragment) this.target);
                break;
            case 20:
                DashboardFragment.runDashboardUpdate((DashboardFragment) this.target);
                break;
            case 21:
                DuplicatePatientFragment.windowEmptyViews$lambda$28((DuplicatePatientFragment) this.target);
                break;
            case 22:
                {
                    ServiceDependencies dependencies = (ServiceDependencies) this.target;
                    dependencies.getClass();
                    // Does not do the work on this thread: it wraps the dependencies in a kind-6
                    // QueuedTask and hands it to their task queue.
                    QueuedTask task = new QueuedTask(6, dependencies);
                    ((TaskQueue) dependencies.taskQueue).submit(task);
                    break;
                }
            case 23:
                {
                    SyncScheduler scheduler = (SyncScheduler) this.target;
                    Object lock = SyncScheduler.lock;
                    scheduler.scheduleSync(false);
                    break;
                }
            case 24:
                {
                    PersistedQueue queue = (PersistedQueue) this.target;
                    // Serializes the queue while holding the deque's monitor, so code that locks
                    // the same deque cannot change it mid-loop. Every item, the last one included,
                    // is followed by the separator: items a and b with separator ',' are stored as
                    // 'a,b,'.
                    synchronized ((ArrayDeque) queue.items) {
                        SharedPreferences.Editor editor = ((SharedPreferences) queue.preferences).edit();
                        String key = (String) queue.key;
                        StringBuilder builder = new StringBuilder();
                        for (String item : (ArrayDeque<String>) queue.items) {
                            builder.append(item);
                            builder.append((String) queue.separator);
                        }
                        // commit() writes synchronously on the calling thread.
                        editor.putString(key, builder.toString()).commit();
                    }
                    break;
                }
            case 25:
                {
                    IntentHolder holder = (IntentHolder) this.target;
                    holder.intent.getAction();
                    holder.completion.complete(null);
                    break;
                }
            case 26:
                com.smartlook.b.b((com.smartlook.b) this.target);
                break;
            case 27:
                com.smartlook.bb.b((com.smartlook.bb) this.target);
                break;
            case 28:
                com.smartlook.h9.f((CountDownLatch) this.target);
                break;
            default:
                com.smartlook.ob.e((com.smartlook.ob) this.target);
        }
    }

    /* Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast lets any
        // Throwable, checked ones included, leave a method that declares none.
        throw (T) thrown;
    }
}
