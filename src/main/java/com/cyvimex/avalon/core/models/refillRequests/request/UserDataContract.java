/*
 * Carries a server name, user id, database name and practice id as plain strings, serialized by
 * Gson under the keys ServerName, UserId, DatabaseName and PracticeId, and wrapped for sending by
 * UserDataContractModel.
 */
package com.cyvimex.avalon.core.models.refillRequests.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class UserDataContract {

    @SerializedName("DatabaseName")
    private String databaseName;

    /**
     * PracticeId and UserId are Strings here, so numeric ids travel as JSON strings.
     */
    @SerializedName("PracticeId")
    private String practiceId;

    @SerializedName("ServerName")
    private String serverName;

    @SerializedName("UserId")
    private String userId;

    /**
     * Argument order is serverName, userId, databaseName, practiceId, unlike the field order
     * above; the masked constructor's bits follow this order.
     */
    public UserDataContract(String serverName, String userId, String databaseName, String practiceId) {
        this.serverName = serverName;
        this.userId = userId;
        this.databaseName = databaseName;
        this.practiceId = practiceId;
    }

    public final String getServerName() {
        return this.serverName;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getDatabaseName() {
        return this.databaseName;
    }

    // Each set bit of i replaces the matching argument with null.
    public UserDataContract(String serverName, String userId, String databaseName, String practiceId, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, i = 12 sets bits 4 and 8, nulling databaseName and practiceId while
        // serverName and userId pass through.
        this((i & 1) != 0 ? null : serverName, (i & 2) != 0 ? null : userId,
                (i & 4) != 0 ? null : databaseName, (i & 8) != 0 ? null : practiceId);
    }

    public final String getPracticeId() {
        return this.practiceId;
    }

    public final void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    public UserDataContract() {
        // Mask 15 covers all four bits, so the no-argument instance has every field null.
        this(null, null, null, null, 15, null);
    }

    public final void setPracticeId(String practiceId) {
        this.practiceId = practiceId;
    }

    public final void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
