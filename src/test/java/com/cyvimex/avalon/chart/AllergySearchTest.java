package com.cyvimex.avalon.chart;

import static com.cyvimex.avalon.BackendApi.BASE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.BackendApi;
import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.SearchAllergiesBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.SearchAllergiesResult;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.viewModels.AllergyViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;

/** Job 36: searching allergies in the chart lists the matches; a rejected token reaches the error holder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AllergySearchTest {

    @Test
    public void searchListsMatchingAllergies() throws Exception {
        ApiInterface api = BackendApi.api();
        AllergyViewModel model = new AllergyViewModel(api);
        LiveData<?> error = model.getErrorService();
        LiveData<?> found = model.searchAllergiesService(BASE, BackendApi.signIn(api), new SearchAllergiesBody(null, "penic", 2001));
        BackendApi.await(found, error);
        SearchAllergiesResult result = (SearchAllergiesResult) found.getValue();
        assertEquals(1, result.getGetAllergiesHotListResult().size());
        assertEquals("Penicillin", result.getGetAllergiesHotListResult().get(0).getAllergyName());

        AllergyViewModel rejected = new AllergyViewModel(api);
        LiveData<?> rejectedError = rejected.getErrorService();
        BackendApi.await(rejected.searchAllergiesService(BASE, "revoked", new SearchAllergiesBody(null, "penic", 2001)), rejectedError);
        assertTrue(rejectedError.getValue() instanceof HttpException);
        assertEquals(403, ((HttpException) rejectedError.getValue()).code());
    }
}
