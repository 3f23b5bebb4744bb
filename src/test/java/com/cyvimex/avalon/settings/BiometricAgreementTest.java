package com.cyvimex.avalon.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.BackendApi;
import com.cyvimex.avalon.core.models.menu.InsertUserAgreementResult;
import com.cyvimex.avalon.core.models.menu.UserAgreement;
import com.cyvimex.avalon.features.fragments.menu.viewModels.BiometricAuthViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 73: turning biometrics on records the user's agreement on the hub, which answers 1 on success. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BiometricAgreementTest {

    @Test
    public void agreementIsRecorded() throws Exception {
        BiometricAuthViewModel model = new BiometricAuthViewModel(BackendApi.api());
        LiveData<Throwable> error = model.getErrorService();
        LiveData<?> result = model.getUserAgreement("token", new UserAgreement());
        BackendApi.await(result, error);
        assertNull(error.getValue());
        assertEquals(Integer.valueOf(1), ((InsertUserAgreementResult) result.getValue()).getInsertUserAgreementResult());
    }
}
