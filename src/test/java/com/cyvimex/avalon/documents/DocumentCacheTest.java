package com.cyvimex.avalon.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.cyvimex.avalon.core.dao.DocumentsDao;
import com.cyvimex.avalon.core.dao.TheAvalonDatabase;
import com.cyvimex.avalon.core.models.documents.DocumentFileModel;
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.host.AndroidKeyStoreHost;

import java.util.List;

/** A downloaded document is remembered in Room by its key, so opening it again needs no download. */
@RunWith(AppRunner.class)
public class DocumentCacheTest {

    /** The database's key is kept under the device's keystore, which the test host provides. */
    @Before
    public void keystore() {
        AndroidKeyStoreHost.install();
    }

    @Test
    public void aDownloadedDocumentIsFoundByItsKey() {
        DocumentsDao dao = TheAvalonDatabase.getDatabaseInstance(ApplicationProvider.getApplicationContext()).documentDao();
        dao.insertOrUpdateDocumentResult(new DocumentFileModel("42_schen", "42", "lab.pdf", "/cache/lab.pdf"));
        // Saving the same key again replaces the row.
        dao.insertOrUpdateDocumentResult(new DocumentFileModel("42_schen", "42", "lab.pdf", "/cache/lab-2.pdf"));
        List<DocumentFileModel> found = dao.getUserDocumentById("42_schen");
        assertEquals(1, found.size());
        assertEquals("/cache/lab-2.pdf", found.get(0).getFilePath());
        assertTrue(dao.getUserDocumentById("42_other").isEmpty());

        dao.deleteAllData();
        assertTrue(dao.getAllDocumentList().isEmpty());
    }

    /** Clearing the documents with the user's profile empties the document table and keeps the saved profile. */
    @Test
    public void deletingAllDocumentsEmptiesTheCache() {
        TheAvalonDatabase db = TheAvalonDatabase.getDatabaseInstance(ApplicationProvider.getApplicationContext());
        UserProfileModel profile = new UserProfileModel();
        profile.setId(7);
        profile.setUserId(11);
        db.loginDao().insertUserProfileModelResult(profile);
        DocumentsDao dao = db.documentDao();
        dao.insertOrUpdateDocumentResult(new DocumentFileModel("42_schen", "42", "lab.pdf", "/cache/lab.pdf"));
        dao.insertOrUpdateDocumentResult(new DocumentFileModel("43_schen", "43", "xray.pdf", "/cache/xray.pdf"));

        dao.deleteAllDocuemnt(profile);

        assertTrue(dao.getAllDocumentList().isEmpty());
        boolean profileKept = false;
        for (UserProfileModel stored : db.loginDao().getAllUserProfileModel()) {
            profileKept |= Integer.valueOf(7).equals(stored.getId());
        }
        assertTrue(profileKept);
    }
}
