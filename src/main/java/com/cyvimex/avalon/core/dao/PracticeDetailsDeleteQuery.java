/*
 * Holds a fixed statement that empties the GetPracticeDetailsResult table; Room compiles it once
 * and reuses the shared statement on each run.
 */
package com.cyvimex.avalon.core.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PracticeDetailsDeleteQuery extends SharedSQLiteStatement {
    final /* synthetic */ LoginDao_Impl this$0;

    public PracticeDetailsDeleteQuery(LoginDao_Impl loginDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = loginDao_Impl;
    }

    @Override // unnamed.SharedSQLiteStatement
    public String createQuery() {
        // There is no WHERE clause, so every row is removed.
        return "DELETE FROM GetPracticeDetailsResult";
    }
}
