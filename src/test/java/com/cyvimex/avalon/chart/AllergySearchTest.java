package com.cyvimex.avalon.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.SearchAllergiesBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.SearchAllergiesResult;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.viewModels.AllergyViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Job 36: searching allergies in the chart lists the matches; a rejected token reaches the error holder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AllergySearchTest {
    private static final String BASE = "https://backend.example/charge/restservices";

    private static void await(LiveData<?> result, LiveData<?> error) throws InterruptedException {
        for (int i = 0; i < 100 && result.getValue() == null && error.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void searchListsMatchingAllergies() throws Exception {
        AppHost.backend();
        // Retrofit as ApiModule builds it, on the app's base URL.
        ApiInterface api = new Retrofit.Builder().baseUrl("https://backend.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiInterface.class);
        String token = api.getToken(BASE + "/AvalonCloud/token.aspx", "riverside", "device", "Riverside#2024",
                "1042", "db1", "", "schen", "id", "secret", "password").blockingGet().getAccessToken();

        AllergyViewModel model = new AllergyViewModel(api);
        LiveData<?> error = model.getErrorService();
        LiveData<?> found = model.searchAllergiesService(BASE, token, new SearchAllergiesBody(null, "penic", 2001));
        await(found, error);
        SearchAllergiesResult result = (SearchAllergiesResult) found.getValue();
        assertEquals(1, result.getGetAllergiesHotListResult().size());
        assertEquals("Penicillin", result.getGetAllergiesHotListResult().get(0).getAllergyName());

        AllergyViewModel rejected = new AllergyViewModel(api);
        LiveData<?> rejectedError = rejected.getErrorService();
        await(rejected.searchAllergiesService(BASE, "revoked", new SearchAllergiesBody(null, "penic", 2001)), rejectedError);
        assertTrue(rejectedError.getValue() instanceof HttpException);
        assertEquals(403, ((HttpException) rejectedError.getValue()).code());
    }
}
