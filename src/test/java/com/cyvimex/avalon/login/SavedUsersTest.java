package com.cyvimex.avalon.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.cyvimex.avalon.core.dao.LoginDao;
import com.cyvimex.avalon.core.dao.TheAvalonDatabase;
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job 9: the users a device remembers live in Room, through the app's own database and dao. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SavedUsersTest {

    private static UserProfileModel user(int id, String name) {
        UserProfileModel m = new UserProfileModel();
        m.setUserId(id);
        m.setUserName(name);
        m.setPracticeId(7);
        m.setPracticeName("Riverside Family Practice");
        m.setSelectedPracticeDataBaseName("riverside");
        m.setSelectedPracticeDbServerName("db1");
        return m;
    }

    @Test
    public void aSignedInUserIsListedAndCanBeRemoved() {
        LoginDao dao = TheAvalonDatabase.getDatabaseInstance(ApplicationProvider.getApplicationContext()).loginDao();
        dao.insertOrUpdate(user(11, "schen"));
        List<UserProfileModel> saved = dao.getAllUserProfileModel();
        assertEquals(1, saved.size());
        assertEquals("schen", saved.get(0).getUserName());

        // Signing in again as the same user updates the row instead of adding one.
        dao.insertOrUpdate(user(11, "schen"));
        assertEquals(1, dao.getAllUserProfileModel().size());

        dao.deleteUserProfile(saved.get(0));
        assertTrue(dao.getAllUserProfileModel().isEmpty());
    }
}
