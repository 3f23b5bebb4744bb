package com.cyvimex.avalon.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.cyvimex.avalon.core.dao.DocumentsDao;
import com.cyvimex.avalon.core.dao.TheAvalonDatabase;
import com.cyvimex.avalon.core.models.documents.DocumentFileModel;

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
}
