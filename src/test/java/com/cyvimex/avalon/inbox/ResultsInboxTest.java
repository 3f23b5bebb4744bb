package com.cyvimex.avalon.inbox;

import static com.cyvimex.avalon.BackendApi.BASE;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.BackendApi;
import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.models.labResults.requestModels.LabResultRequest;
import com.cyvimex.avalon.core.models.labResults.requestModels.SearchParam;
import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.LabRadiologyResultsResponseV1;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.features.fragments.labResults.viewmodel.LabResultsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 64: the results inbox loads lab results into the lab list and radiology results into the radiology list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResultsInboxTest {

    private static LabResultRequest ofType(String orderType) {
        SearchParam param = new SearchParam();
        param.setOrderType(orderType);
        LabResultRequest request = new LabResultRequest();
        request.setSearchParam(param);
        return request;
    }

    @Test
    public void labAndRadiologyResultsGoToTheirOwnLists() throws Exception {
        ApiInterface api = BackendApi.api();
        String token = BackendApi.signIn(api);
        LabResultsViewModel model = new LabResultsViewModel(api);
        LiveData<?> error = model.getErrorService();
        model.getLabResultService(BASE, token, ofType("Lab"));
        LiveData<?> lab = model.getMLabRadiologyResults();
        LiveData<?> radiology = model.getMRadiologyResults();
        BackendApi.await(lab, error);
        assertNull(error.getValue());
        assertNull(radiology.getValue());
        assertFalse(((LabRadiologyResultsResponseV1) ((Event<?>) lab.getValue()).peekContent()).getGetOrderResultsv1Result().isEmpty());

        model.getLabResultService(BASE, token, ofType("Radiology"));
        BackendApi.await(radiology, error);
        assertFalse(((LabRadiologyResultsResponseV1) ((Event<?>) radiology.getValue()).peekContent()).getGetOrderResultsv1Result().isEmpty());
    }
}
