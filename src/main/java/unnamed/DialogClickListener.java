package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.UpdateAllergyStatus;
import com.cyvimex.avalon.core.utils.DialogActionListener;
import com.cyvimex.avalon.core.utils.RootUtil;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments.ClinicalOverviewListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.fragments.ShowAllDiagnosesFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNotesReasonsFragment;

/**
 * One click listener class serves several dialogs. The kind picks the handler, and source and
 * argument must have that handler's types or the cast throws.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object source;
    public final Object argument;

    public DialogClickListener(int kind, Object object, Object object2) {
        this.kind = kind;
        this.source = object;
        this.argument = object2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kinds outside 0..4 fall to the reason-entry handler. The dialog and the button index are
        // passed on unchanged.
        switch (this.kind) {
            case 0:
                com.cyvimex.avalon.core.utils.DialogInterface.onInputConfirmed((EditText) this.source, (DialogActionListener) this.argument, dialogInterface, i);
                return;
            case 1:
                RootUtil.onProxyDialogButtonClick((RootUtil) this.source, (Context) this.argument, dialogInterface, i);
                return;
            case 2:
                ClinicalOverviewListFragment.onCancelAllergyConfirmed((UpdateAllergyStatus) this.source, (ClinicalOverviewListFragment) this.argument, dialogInterface, i);
                return;
            case 3:
                ClinicalOverviewListFragment.relayOthersStatusSelected((ClinicalOverviewListFragment) this.source, (String) this.argument, dialogInterface, i);
                return;
            case 4:
                ShowAllDiagnosesFragment.onOthersStatusSkip((ShowAllDiagnosesFragment) this.source, (String) this.argument, dialogInterface, i);
                return;
            default:
                ProviderNotesReasonsFragment.onReasonEntered((EditText) this.source, (ProviderNotesReasonsFragment) this.argument, dialogInterface, i);
                return;
        }
    }
}
