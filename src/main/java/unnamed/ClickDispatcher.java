package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.ProvidersListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.SpecimenFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.WebviewFragmentABN;
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.fragment.PatientAppointmentFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.AddVisitReasonFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.LinkAppointmentFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNotesReasonsFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SelectCaseFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ShowAllProviderNotesFragment;
import com.cyvimex.avalon.features.fragments.eRxActivity.fragment.ERxActivityFragment;
import com.cyvimex.avalon.features.fragments.labResults.adapters.LabResultDetailsAdapter;
import com.cyvimex.avalon.features.fragments.labResults.fragment.ResultDetailsFragment;
import com.cyvimex.avalon.features.fragments.menu.fragments.MyDialogFragment;
import com.cyvimex.avalon.features.fragments.refillRequest.fragments.CommentsViewFragment;
import com.cyvimex.avalon.features.fragments.tasks.fragments.AssociatePatientsFragments;
import com.cyvimex.avalon.features.fragments.tasks.fragments.MyTasksFragment;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

/**
 *
 * Event dispatcher
 *
 */
public final class ClickDispatcher implements View.OnClickListener{
    /**
     * kind picks the handler: 0 to 19 each cast target to one type, and any other value treats
     * target as an InputDialog. A mismatched target throws ClassCastException on click.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind){
            case 0:
                ProvidersListFragment.t((ProvidersListFragment) target, v);
                break;
            case 1:
                SpecimenFragment.v((SpecimenFragment) target, v);
                break;
            case 2:
                WebviewFragmentABN.t((WebviewFragmentABN) target, v);
                break;
            case 3:
                PatientAppointmentFragment.t((PatientAppointmentFragment) target, v);
                break;
            case 4:
                AddVisitReasonFragment.v((AddVisitReasonFragment) target, v);
                break;
            case 5:
                LinkAppointmentFragment.t((LinkAppointmentFragment) target, v);
                break;
            case 6:
                ProviderNotesReasonsFragment.t((ProviderNotesReasonsFragment) target, v);
                break;
            case 7:
                SelectCaseFragment.t((SelectCaseFragment) target, v);
                break;
            case 8:
                ShowAllProviderNotesFragment.v((ShowAllProviderNotesFragment) target, v);
                break;
            case 9:
                ERxActivityFragment.u((ERxActivityFragment) target, v);
                break;
            case 10:
                LabResultDetailsAdapter.q((LabResultDetailsAdapter) target, v);
                break;
            case 11:
                ResultDetailsFragment.z((ResultDetailsFragment) target, v);
                break;
            case 12:
                MyDialogFragment.f((MyDialogFragment) target, v);
                break;
            case 13:
                CommentsViewFragment.t((CommentsViewFragment) target, v);
                break;
            case 14:
                AssociatePatientsFragments.t((AssociatePatientsFragments) target, v);
                break;
            case 15:
                MyTasksFragment.t((MyTasksFragment) target, v);
                break;
            case 16: {
                EditImageActivity activity = (EditImageActivity) target;
                int i = activity.e0;
                activity.onBackPressed();
            }
                break;
            case 17: {
                ViewHolder viewHolder = (ViewHolder) target;
                ItemTag callback = (ItemTag) ((AdapterBinding) viewHolder.b).g;
                // With no callback set, the click does nothing.
                if (callback != null) {
                    // The value stored in e at the holder's adapter position is an int that is
                    // used below as a colour.
                    int position = (Integer) ((AdapterBinding) viewHolder.b).e.get(viewHolder.getAdapterPosition());
                    ItemAction itemActionColorPickerOnClickListener = (ItemAction) callback;
                    // Action 24 applies the colour to the InputDialog text. Any other action
                    // treats e as a PickerDialog.
                    switch (itemActionColorPickerOnClickListener.d) {
                        case 24: {
                            InputDialog textDialog = (InputDialog) itemActionColorPickerOnClickListener.e;
                            textDialog.f = position;
                            textDialog.d.setTextColor(position);
                        }
                        break;
                        default: {
                            PickerDialog colorPickerDialog = (PickerDialog) itemActionColorPickerOnClickListener.e;
                            // Without d, the picker stays open and no colour is stored. With d,
                            // the picker is dismissed first, then the colour is saved in q and h()
                            // is called.
                            if (colorPickerDialog.d != null) {
                                colorPickerDialog.dismiss();
                                ColorSettings colorSettings = (ColorSettings) colorPickerDialog.d;
                                colorSettings.q = position;
                                colorSettings.h();
                            }
                        }
                    }
                }
            }
            break;
            case 18: {
                ListItemHolder listItemHolder = (ListItemHolder) target;
                int i = ListItemHolder.j;
                listItemHolder.f();
            }
                break;
            case 19:
                EditImageFragment editImageFragment = (EditImageFragment) target;
                editImageFragment.f.showPrevious();
                break;
            default:
                // The soft keyboard is hidden before the text is read and the dialog closes.
                InputDialog inputDialog = (InputDialog) target;
                InputMethodManager imm = inputDialog.e;
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                String content = inputDialog.d.getText().toString();
                // isEmpty is true for null or zero length, so whitespace-only text still reaches
                // the listener. The text is passed along with f.
                if (!TextUtils.isEmpty(content)) {
                    InputListener inputListener = inputDialog.g;
                    if (inputListener != null) {
                        inputListener.a(inputDialog.f, content);
                    }
                }
                // The dialog is dismissed even when the text is empty or no listener is set.
                inputDialog.dismiss();
        }
    }
}
