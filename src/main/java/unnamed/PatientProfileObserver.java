/*
 * Forwards a LiveData value to one of four static handlers on PatientProfileFragment chosen by the
 * type code. Code 0 takes consent-detail events, 1 and 2 take insurance and services errors, and
 * every other code takes provider image results.
 */
package unnamed;

import androidx.lifecycle.Observer;
import com.cyvimex.avalon.core.models.appointments.image.ImageDetailsResult;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.PatientProfileFragment;

public final class PatientProfileObserver implements Observer {
    public final int type;
    public final PatientProfileFragment fragment;

    public PatientProfileObserver(PatientProfileFragment patientProfileFragment, int type) {
        this.type = type;
        this.fragment = patientProfileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        PatientProfileFragment fragment = this.fragment;
        // Each branch casts obj to the type its handler expects, so a type code paired with the
        // wrong observed value throws ClassCastException.
        switch (type) {
            case 0:
                PatientProfileFragment.onConsentDetailEvent(fragment, (Event) obj);
                return;
            case 1:
                PatientProfileFragment.handleInsuranceError(fragment, (Throwable) obj);
                return;
            case 2:
                PatientProfileFragment.handleServicesError(fragment, (Throwable) obj);
                return;
            default:
                PatientProfileFragment.onProviderImageResult(fragment, (ImageDetailsResult) obj);
                return;
        }
    }
}
