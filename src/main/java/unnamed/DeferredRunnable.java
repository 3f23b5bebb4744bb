/*
 * Packs one deferred action into a Runnable: the constructor stores an integer kind plus two
 * untyped slots, target and payload, and run() switches on kind, casts both slots to the types
 * that branch expects and performs the action. Kinds 0 to 28 each have an explicit branch, kinds 3
 * and 9 hand off to private helpers, and any other value falls to the default branch, which
 * installs a ValueProvider into a DeferredProvider. Callers must pair each kind with matching
 * object types, because a mismatch only surfaces inside run() as a ClassCastException.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.cyvimex.avalon.features.activities.main.SearchPatientTabFragment;
import com.cyvimex.avalon.features.activities.main.SearchPatientTabFragment$setTextChangedListener$1;
import com.cyvimex.avalon.features.fragments.appointments.fragments.AddAppointmentFragment;
import com.cyvimex.avalon.features.fragments.appointments.fragments.SearchPatientFragment;
import com.cyvimex.avalon.features.fragments.appointments.fragments.SearchPatientFragment$addTextChangedListener$1;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments.AllergiesTabFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments.AllergiesTabFragment$etSearchTextWatcherListener$1;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments.ReactionsAndSeverityFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments.ReactionsAndSeverityFragment$addTextChangedListener$1;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.LocationListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.LocationListFragment$addTextChangedListener$1;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.ProvidersPrescriptionListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.ProvidersPrescriptionListFragment$addTextChangedListener$1;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.OtherInfoListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.OtherInfoListFragment$onSearchListener$1;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.PreferredPharmacySearchFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.PreferredPharmacySearchFragment$addTextChangedListener$1;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.LabLocationListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.LabLocationListFragment$addTextChangedListener$1;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.ListLabsFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.ListLabsFragment$addTextChangedListener$1;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.ListRadiologyFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.ListRadiologyFragment$addTextChangedListener$1;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.ListTestTabFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.ListTestTabFragment$etSearchTextWatcher$1;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.ProvidersListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.ProvidersListFragment$addTextChangedListener$1;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.SpecimenFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.SpecimenFragment$addTextChangedListener$1;
import com.cyvimex.avalon.features.fragments.labResults.fragment.AssignUserFragment;
import com.cyvimex.avalon.features.fragments.labResults.fragment.AssignUserFragment$onSearchListener$1;
import com.cyvimex.avalon.features.fragments.tasks.fragments.AssignUsersFragment;
import com.cyvimex.avalon.features.fragments.tasks.fragments.AssignUsersFragment$onSearchListener$1;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class DeferredRunnable implements Runnable {
    /**
     * Selects the branch taken by run(); 0 to 28 have explicit cases and every other value takes
     * the default provider branch.
     */
    public final int kind;

    /**
     * First operand, whose required type depends on kind: SerialExecutor for kinds 0 and 4, a
     * fragment for most search kinds, but the Editable for kind 14.
     */
    public final Object target;

    /**
     * Second operand, also typed by kind: the Runnable for kinds 0 and 4, the query Editable or
     * String for the search kinds, JobParameters for kind 28.
     */
    public final Object payload;

    public DeferredRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 3: copies the table-name array and walks every (observer, wrapper) entry of the
     * tracker's observer map while holding the map's monitor; it returns once the iterator is
     * exhausted, so an empty map returns at once.
     */
    private final void notifyTableObservers() {
        InvalidationClient db = (InvalidationClient) this.target;
        String[] tableNames = (String[]) this.payload;
        int size = InvalidationCallback.VERSION;

        Intrinsics.checkNotNullParameter(db, "this$0");
        Intrinsics.checkNotNullParameter(tableNames, "$tables");
        InvalidationTracker tracker = db.tracker;
        // The copy is taken before locking, so later writes to the caller's array do not reach the
        // walk.
        String[] tablesCopy = Arrays.copyOf(tableNames, tableNames.length);
        tracker.getClass();
        Intrinsics.checkNotNullParameter(tablesCopy, "tables");
        synchronized (tracker.observerMap) {

            Iterator it = tracker.observerMap.iterator();
            while (true) {
                MapIterator entries = (MapIterator) it;

                if (!entries.hasNext()) {
                    return;
                }
                Map.Entry next = (Map.Entry) entries.next();
                Intrinsics.checkNotNullExpressionValue(next, "(observer, wrapper)");
                TableObserver observer = (TableObserver) next.getKey();
                ObserverWrapper wrapper = (ObserverWrapper) next.getValue();

            }
        }
    }

    /**
     * Kind 9: under the worker's lock object e, either completes g with a new RetryResult when f
     * is true or makes g follow the inner future, so the read of f and the completion of g happen
     * as one step for any code also synchronizing on e.
     */
    private final void completeInnerFuture() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
        WorkFuture workFuture = (WorkFuture) this.payload;

        Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
        Intrinsics.checkNotNullParameter(workFuture, "$innerFuture");
        Object lock = constraintTrackingWorker.e;

        synchronized (lock) {
            if (constraintTrackingWorker.f) {
                ResultFuture future = constraintTrackingWorker.g;
                Intrinsics.checkNotNullExpressionValue(future, "future");
                int level = LogTags.level;
                future.set(new RetryResult());
            } else {
                constraintTrackingWorker.g.setFuture(workFuture);
            }
        }

    }


    /**
     * Each branch returns right after its action, so no case falls into the next.
     */
    @Override public final void run() {
        switch (this.kind) {
            // Kinds 0 and 4 behave alike: the queued task runs and scheduleNext() is called in
            // finally, so the executor moves on to its next task even when this one throws; the
            // exception still propagates afterwards.
            case 0:
                SerialExecutor executor = (SerialExecutor) this.target;
                Runnable runnable = (Runnable) this.payload;
                executor.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            // Kind 1 hands the loaded Typeface from payload to the callback in target.
            case 1:
                ((TypefaceCallback) this.target).onTypefaceLoaded((Typeface) this.payload);
                return;
            // Kind 2 posts a LocaleSyncTask for the payload context on the main looper after a
            // jittered delay; on API 28 and later the handler comes from AsyncHandlerFactory,
            // before that a plain Handler is used.
            case 2:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.payload;
                profileInstallerInitializer.getClass();
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlerFactory.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // max is always 1000, so nextInt yields 0 to 999 and the delay lies between 5000
                // and 5999 ms; a draw of 420, for example, posts after 5420 ms.
                int max = Math.max(1000, 1);
                int nextInt = new Random().nextInt(max);
                handler.postDelayed(new LocaleSyncTask(context, 1), nextInt + 5000);
                return;
            case 3:
                notifyTableObservers();
                return;
            // Kind 4 is what the two-argument constructor builds; unlike kind 0 it null-checks the
            // runnable and the executor before running.
            case 4:
                Runnable runnable2 = (Runnable) this.payload;

                SerialExecutor executor2 = (SerialExecutor) this.target;
                Intrinsics.checkNotNullParameter(runnable2, "$command");
                Intrinsics.checkNotNullParameter(executor2, "this$0");
                try {
                    runnable2.run();
                    return;
                } finally {
                    executor2.scheduleNext();
                }
            // Kind 5 propagates cancellation: if the runner's resultFuture already holds a
            // CancelledState, the payload future is cancelled with interruption allowed; otherwise
            // nothing happens.
            case 5:
                WorkRunner workRunner = (WorkRunner) this.target;
                WorkFuture workFuture = (WorkFuture) this.payload;
                if (workRunner.resultFuture.value instanceof CancelledState) {
                    workFuture.cancel(true);
                    return;
                }
                return;
            // Kind 6 asks the launcher's processor to stop the work for token, passing 3 as the
            // second argument.
            case 6:
                WorkLauncher launcher = (WorkLauncher) this.target;
                WorkToken token = (WorkToken) this.payload;
                Intrinsics.checkNotNullParameter(launcher, "this$0");
                Intrinsics.checkNotNullParameter(token, "$token");
                ((WorkProcessor) launcher.processor).stopWork(token, 3);
                return;
            // Kind 7 notifies each listener in target with currentState, which is read afresh for
            // every listener; an empty list does nothing.
            case 7:
                List list = (List) this.target;
                StateTracker stateTracker = (StateTracker) this.payload;
                Intrinsics.checkNotNullParameter(list, "$listenersList");
                Intrinsics.checkNotNullParameter(stateTracker, "this$0");
                for (Iterator it = list.iterator(); it.hasNext(); ) {
                    ((StateListener) it.next()).onStateChanged(stateTracker.currentState);
                }
                return;
            // Kind 8 works the other way round from kind 5: if the task's own future was cancelled
            // the payload future is cancelled too, otherwise the payload future is chained to the
            // worker's getForegroundInfoAsync() result.
            case 8:
                ForegroundInfoTask foregroundTask = (ForegroundInfoTask) this.target;
                ResultFuture resultFuture = (ResultFuture) this.payload;
                if (!(foregroundTask.future.value instanceof CancelledState)) {
                    resultFuture.setFuture(foregroundTask.worker.getForegroundInfoAsync());
                    return;
                } else {
                    resultFuture.cancel(true);
                    return;
                }
            case 9:
                completeInnerFuture();
                return;
            // Kind 10 wraps the Calendar in a fresh AppointmentData and delivers it through
            // onResult.
            case 10:
                DateCallback dateCallback = (DateCallback) this.target;
                Calendar calendar = (Calendar) this.payload;
                dateCallback.getClass();
                AppointmentData appointmentData = new AppointmentData();
                appointmentData.date = calendar;
                dateCallback.onResult(appointmentData);
                return;
            // Kinds 11 and 13 to 27 each forward to one fragment's search helper; most pass
            // (fragment, Editable), while kinds 18, 26 and 27 pass a String query.
            case 11:
                SearchPatientTabFragment$setTextChangedListener$1.runSearch((SearchPatientTabFragment) this.target, (Editable) this.payload);
                return;
            // Kind 12 passes payload uncast to the fragment's slot-selected handler.
            case 12:
                AddAppointmentFragment.access$onSlotSelected((AddAppointmentFragment) this.target, this.payload);
                return;
            case 13:
                SearchPatientFragment$addTextChangedListener$1.runSearch((SearchPatientFragment) this.target, (Editable) this.payload);
                return;
            // Here target holds the Editable and payload the fragment, the reverse of the other
            // search kinds.
            case 14:
                AllergiesTabFragment$etSearchTextWatcherListener$1.runSearch((Editable) this.target, (AllergiesTabFragment) this.payload);
                return;
            case 15:
                ReactionsAndSeverityFragment$addTextChangedListener$1.runSearch((ReactionsAndSeverityFragment) this.target, (Editable) this.payload);
                return;
            case 16:
                LocationListFragment$addTextChangedListener$1.runSearch((LocationListFragment) this.target, (Editable) this.payload);
                return;
            case 17:
                ProvidersPrescriptionListFragment$addTextChangedListener$1.runSearch((ProvidersPrescriptionListFragment) this.target, (Editable) this.payload);
                return;
            case 18:
                OtherInfoListFragment$onSearchListener$1.runSearch((OtherInfoListFragment) this.target, (String) this.payload);
                return;
            case 19:
                PreferredPharmacySearchFragment$addTextChangedListener$1.runSearch((PreferredPharmacySearchFragment) this.target, (Editable) this.payload);
                return;
            case 20:
                LabLocationListFragment$addTextChangedListener$1.runSearch((LabLocationListFragment) this.target, (Editable) this.payload);
                return;
            case 21:
                ListLabsFragment$addTextChangedListener$1.runSearch((ListLabsFragment) this.target, (Editable) this.payload);
                return;
            case 22:
                ListRadiologyFragment$addTextChangedListener$1.runSearch((ListRadiologyFragment) this.target, (Editable) this.payload);
                return;
            case 23:
                ListTestTabFragment$etSearchTextWatcher$1.runSearch((ListTestTabFragment) this.target, (Editable) this.payload);
                return;
            case 24:
                ProvidersListFragment$addTextChangedListener$1.runSearch((ProvidersListFragment) this.target, (Editable) this.payload);
                return;
            case 25:
                SpecimenFragment$addTextChangedListener$1.runSearch((SpecimenFragment) this.target, (Editable) this.payload);
                return;
            case 26:
                AssignUserFragment$onSearchListener$1.runSearch((AssignUserFragment) this.target, (String) this.payload);
                return;
            case 27:
                AssignUsersFragment$onSearchListener$1.runSearch((AssignUsersFragment) this.target, (String) this.payload);
                return;
            // Kind 28 reports the job as finished with false for wantsReschedule, so JobScheduler
            // does not run it again.
            case 28:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                jobInfoSchedulerService.
                        jobFinished((JobParameters) this.payload, false);
                return;
            // Any other kind installs newDelegate into the provider once; a second run finds
            // delegate no longer NOT_PROVIDED and throws IllegalStateException.
            default:
                DeferredProvider provider = (DeferredProvider) this.target;
                ValueProvider newDelegate = (ValueProvider) this.payload;
                if (provider.delegate != DeferredProvider.NOT_PROVIDED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler pendingHandler;
                // The pending handler is taken and cleared in the same locked step that sets
                // delegate, so it is handed over once; it is then invoked outside the lock with
                // the new delegate.
                synchronized (provider) {
                    pendingHandler = provider.handler;
                    provider.handler = null;
                    provider.delegate = newDelegate;
                }
                pendingHandler.handle(newDelegate);
                return;
        }
    }


    /**
     * Shortcut for kind 4, with the executor as target and the runnable as payload.
     */
    public DeferredRunnable(SerialExecutor executor, Runnable runnable) {
        this.kind = 4;
        this.payload = runnable;
        this.target = executor;
    }
}
