/*
 * Implements DocumentsDao with Room over DocumentTable, a table of four string columns. The
 * constructor prepares three statements: an INSERT OR REPLACE adapter, a delete adapter that takes
 * a profile, and a shared delete statement. Each write runs in its own transaction. Each read maps
 * cursor rows to DocumentFileModel objects and releases its resources in a finally block.
 */
package com.cyvimex.avalon.core.dao;

import android.database.Cursor;

import com.cyvimex.avalon.core.models.documents.DocumentFileModel;
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentsDao_Impl implements DocumentsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DocumentFileModel> __insertionAdapterOfDocumentFileModel;

  private final EntityDeletionOrUpdateAdapter<UserProfileModel> __deletionAdapterOfUserProfileModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public DocumentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocumentFileModel = new EntityInsertionAdapter<DocumentFileModel>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a unique key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `DocumentTable` (`fileUniqueId`,`fileId`,`fileName`,`filePath`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentFileModel value) {
        // Placeholder numbers 1 to 4 follow the column list in the INSERT query, so reordering one
        // needs the same change in the other.
        if (value.getFileUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFileUniqueId());
        }
        if (value.getFileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilePath());
        }
      }
    };
    this.__deletionAdapterOfUserProfileModel = new EntityDeletionOrUpdateAdapter<UserProfileModel>(__db) {
      @Override
      public String createQuery() {
        // Every stored document goes, whichever profile is passed; the profile row stays.
        return "DELETE FROM `DocumentTable`";
      }

      // The delete query has no placeholders, so nothing from the profile is bound.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfileModel value) {
      }
    };
    // Compiled once and handed out through acquire and release, so deleteAllData reuses the same
    // statement across calls.
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DocumentTable";
        return _query;
      }
    };
  }

  @Override
  public void insertOrUpdateDocumentResult(DocumentFileModel documentFileModel) {
    // Room checks that no suspending transaction is in progress before this blocking write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocumentFileModel.insert(documentFileModel);
      // Marked successful only after the insert returns. If the insert throws, endTransaction in
      // the finally block rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDocuemnt(UserProfileModel authenticatedUserDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle executes the adapter's statement inside this transaction, which is committed only
      // if handle returns normally.
      __deletionAdapterOfUserProfileModel.handle(authenticatedUserDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released in the outer finally,
    // so it goes back even when the delete or the commit fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public List<DocumentFileModel> getAllDocumentList() {
    final String _sql = "SELECT * FROM DocumentTable";
    // Pooled query with zero bound arguments, released in the finally block once the cursor has
    // been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means no cursor copy is made, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfFileUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUniqueId");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      // Capacity is the row count, so an empty table gives an empty list, never null.
      final List<DocumentFileModel> _result = new ArrayList<DocumentFileModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DocumentFileModel _item;
        final String _tmpFileUniqueId;
        // Each column is checked with isNull, so SQL NULL becomes a null field in the model.
        if (_cursor.isNull(_cursorIndexOfFileUniqueId)) {
          _tmpFileUniqueId = null;
        } else {
          _tmpFileUniqueId = _cursor.getString(_cursorIndexOfFileUniqueId);
        }
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        // Constructor arguments follow the order fileUniqueId, fileId, fileName, filePath.
        _item = new DocumentFileModel(_tmpFileUniqueId,_tmpFileId,_tmpFileName,_tmpFilePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DocumentFileModel> getUserDocumentById(String fileUniqueId) {
    // Uses the same row mapping as getAllDocumentList, filtered by one bound id. Several rows can
    // come back if the id is not unique in the table.
    final String _sql = "SELECT * FROM DocumentTable WHERE fileUniqueId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileUniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileUniqueId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFileUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUniqueId");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final List<DocumentFileModel> _result = new ArrayList<DocumentFileModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DocumentFileModel _item;
        final String _tmpFileUniqueId;
        if (_cursor.isNull(_cursorIndexOfFileUniqueId)) {
          _tmpFileUniqueId = null;
        } else {
          _tmpFileUniqueId = _cursor.getString(_cursorIndexOfFileUniqueId);
        }
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item = new DocumentFileModel(_tmpFileUniqueId,_tmpFileId,_tmpFileName,_tmpFilePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every mapped column is a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
