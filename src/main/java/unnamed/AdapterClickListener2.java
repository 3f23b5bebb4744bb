/*
 * Routes a click on a RecyclerView row to the static click handler of one of twelve adapter
 * classes, chosen by the type code fixed at construction, passing the adapter, the row position
 * and the clicked view. Any type code outside 0 to 11 treats the adapter as a FilterAdapter whose
 * panel drives the image editor activity. In that branch, position 0 puts the main bitmap back on
 * screen at once. Any other position builds a single from a callable bound to that position and
 * panel, subscribed on the computation scheduler with results switched to the main-thread
 * scheduler. The observer of that chain is stored in the panel's disposables.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.core.utils.bottomSheets.BottomSheetAdapter;
import com.cyvimex.avalon.features.activities.login.adapters.UsersPersistentAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.adapter.FolderListAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter.PrescriptionAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.adapter.InsuranceListAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter.DiagnosisAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter.InsuranceAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter.ProceduresAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter.SuperBillAdapter;
import com.cyvimex.avalon.features.fragments.labResults.adapters.ReasonAdapter;
import com.cyvimex.avalon.features.fragments.tasks.adapters.MyTasksAdapter;
import com.cyvimex.avalon.features.fragments.tasks.adapters.TaskAssignedByMeAdapter;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

public final class AdapterClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 11 pick a specific adapter handler, and every other
     * value picks the filter-panel branch. The adapter must be of the class that the chosen branch
     * casts to, or onClick throws ClassCastException.
     */
    public final int type;
    public final RecyclerView.Adapter adapter;
    /**
     * Row position captured when the listener was created, not read from the view at click time,
     * so it refers to the row as it was when the listener was made.
     */
    public final int position;

    public AdapterClickListener2(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        // Each numbered branch only delegates and returns, so the handlers, not this class, decide
        // what the click does.
        switch (type) {
            case 0:
                BottomSheetAdapter.handleItemClick((BottomSheetAdapter) adapter, position, view);
                return;
            case 1:
                UsersPersistentAdapter.onUserClick((UsersPersistentAdapter) adapter, position, view);
                return;
            case 2:
                FolderListAdapter.handleItemClick((FolderListAdapter) adapter, position, view);
                return;
            case 3:
                PrescriptionAdapter.forwardItemClick((PrescriptionAdapter) adapter, position, view);
                return;
            case 4:
                InsuranceListAdapter.onItemClicked((InsuranceListAdapter) adapter, position, view);
                return;
            case 5:
                DiagnosisAdapter.onDiagnosisClick((DiagnosisAdapter) adapter, position, view);
                return;
            case 6:
                InsuranceAdapter.dispatchItemClick((InsuranceAdapter) adapter, position, view);
                return;
            case 7:
                ProceduresAdapter.dispatchItemClick((ProceduresAdapter) adapter, position, view);
                return;
            case 8:
                SuperBillAdapter.dispatchItemClick((SuperBillAdapter) adapter, position, view);
                return;
            case 9:
                ReasonAdapter.handleItemClick((ReasonAdapter) adapter, position, view);
                return;
            case 10:
                MyTasksAdapter.onTaskClick((MyTasksAdapter) adapter, position, view);
                return;
            case 11:
                TaskAssignedByMeAdapter.onTaskClick((TaskAssignedByMeAdapter) adapter, position, view);
                return;
            // Fallback for every unmatched type code, so a wrong code with a non-filter adapter
            // fails here on the cast.
            default:
                FilterPanel snowHandlerForText = ((FilterAdapter) adapter).panel;
                if (position == 0) {
                    // The first entry restores the unfiltered image.
                    EditImageActivity activity = snowHandlerForText.activity;
                    activity.mainImage.setImageBitmap(activity.mainBitmap);
                    // Keeps the panel's current bitmap in step with what is shown, so later work
                    // starts from the unfiltered image.
                    snowHandlerForText.currentBitmap = snowHandlerForText.activity.mainBitmap;
                    return;
                }
                snowHandlerForText.getClass();
                // The callable carries the position, so each row index leads to its own background
                // computation on the computation pool.
                SchedulingSingle background = new CallableSingle(1, new IndexedCallable(position, 1, snowHandlerForText)).subscribeOn(SchedulerPool.computation);
                TaskScheduler mainScheduler = MainThreadScheduler.get();
                // The chain is layered outward: the scheduled background single, a switch onto the
                // main scheduler, a subscribe hook holding FilterAction 0, then a wrapper holding
                // FilterAction 1.
                BaseSingle single = new WrappingSingle(1, new SubscribeHookSingle(new SchedulingSingle(background, mainScheduler, 0), new FilterAction(snowHandlerForText, 0), 0), new FilterAction(snowHandlerForText, 1));
                // FilterAction codes 2 and 3 are the observer's two callbacks that receive the
                // outcome of the chain.
                CallbackObserver observer = new CallbackObserver(0, new FilterAction(snowHandlerForText, 2), new FilterAction(snowHandlerForText, 3));
                single.subscribe(observer);
                // Adding the observer after subscribing keeps a handle to the running work in the
                // panel.
                snowHandlerForText.disposables.add(observer);
                return;
        }
    }
}
