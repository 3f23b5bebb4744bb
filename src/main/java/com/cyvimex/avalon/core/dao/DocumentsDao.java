/*
 * Room data access contract for stored document records, looked up by their file unique id.
 */
package com.cyvimex.avalon.core.dao;

import com.cyvimex.avalon.core.models.documents.DocumentFileModel;
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel;

import java.util.List;

public interface DocumentsDao {

    void insertOrUpdateDocumentResult(DocumentFileModel documentFileModel);

    void deleteAllDocuemnt(UserProfileModel authenticatedUserDetail);

    List<DocumentFileModel> getAllDocumentList();

    /**
     * A null id binds SQL NULL, which "=" never matches, so the list comes back empty.
     */
    List<DocumentFileModel> getUserDocumentById(String fileUniqueId);

    void deleteAllData();

}
