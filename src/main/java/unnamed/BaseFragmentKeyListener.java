package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.LinkAppointmentFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.LocationsFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.NewCaseFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNoteDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNotesReasonsFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SelectCaseFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SelectProvidersFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ShowAllProviderNotesFragment;
import com.cyvimex.avalon.features.fragments.labResults.fragment.ResultDetailsFragment;
import com.cyvimex.avalon.features.fragments.menu.fragments.DuplicatePatientFragment;
import com.cyvimex.avalon.features.fragments.tasks.fragments.AssignUsersFragment;
import com.cyvimex.avalon.features.fragments.tasks.fragments.AssociatePatientsFragments;
import com.cyvimex.avalon.features.fragments.tasks.fragments.TaskCategoryFragment;

public final class BaseFragmentKeyListener implements View.OnKeyListener {
    public final BaseFragment fragment;
    public final int action;

    public BaseFragmentKeyListener(BaseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int action;
        action=this.action;
        switch (action) {
            case 0:
                return LinkAppointmentFragment.handleKeyEvent((LinkAppointmentFragment) this.fragment, view, keyCode, event);
            case 1:
                return LocationsFragment.handleKeyEvent((LocationsFragment) this.fragment, view, keyCode, event);
            case 2:
                return NewCaseFragment.handleKeyEvent((NewCaseFragment) this.fragment, view, keyCode, event);
            case 3:
                return ProviderNoteDetailFragment.handleKeyEvent((ProviderNoteDetailFragment) this.fragment, view, keyCode, event);
            case 4:
                return ProviderNotesReasonsFragment.handleKeyEvent((ProviderNotesReasonsFragment) this.fragment, view, keyCode, event);
            case 5:
                return SelectCaseFragment.handleKeyEvent((SelectCaseFragment) this.fragment, view, keyCode, event);
            case 6:
                return SelectProvidersFragment.handleKeyEvent((SelectProvidersFragment) this.fragment, view, keyCode, event);
            case 7:
                return ShowAllProviderNotesFragment.handleKeyEvent((ShowAllProviderNotesFragment) this.fragment, view, keyCode, event);
            case 8:
                return ResultDetailsFragment.handleKeyEvent((ResultDetailsFragment) this.fragment, view, keyCode, event);
            case 9:
                return DuplicatePatientFragment.handleKeyEvent((DuplicatePatientFragment) this.fragment, view, keyCode, event);
            case 10:
                return AssignUsersFragment.handleKeyEvent((AssignUsersFragment) this.fragment, view, keyCode, event);
            case 11:
                return AssociatePatientsFragments.handleKeyEvent((AssociatePatientsFragments) this.fragment, view, keyCode, event);
            default:
                return TaskCategoryFragment.handleKeyEvent((TaskCategoryFragment) this.fragment, view, keyCode, event);
        }
    }
}
