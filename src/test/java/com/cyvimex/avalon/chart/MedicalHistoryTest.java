package com.cyvimex.avalon.chart;

import static com.cyvimex.avalon.BackendApi.BASE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.BackendApi;
import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PatientMedicalHistoryResult;
import com.cyvimex.avalon.core.models.refillRequests.request.CurrentMedicationBody;
import com.cyvimex.avalon.features.fragments.clinicalOverview.history.viewModels.PatientHistoryViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 38: the history screen shows the patient's medical history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MedicalHistoryTest {

    @Test
    public void medicalHistoryOfThePatient() throws Exception {
        ApiInterface api = BackendApi.api();
        PatientHistoryViewModel model = new PatientHistoryViewModel(api);
        LiveData<?> error = model.getErrorService();
        CurrentMedicationBody body = new CurrentMedicationBody();
        body.setPatientId(2002);
        LiveData<PatientMedicalHistoryResult> history = model.patientMedicalHistoryService(BASE, BackendApi.signIn(api), body);
        BackendApi.await(history, error);
        assertNull(error.getValue());
        assertEquals("Coronary artery disease",
                history.getValue().getGetPatientMedicalHistoryResult().getDiseaseInfo().get(0).getDiseaseName());
    }
}
