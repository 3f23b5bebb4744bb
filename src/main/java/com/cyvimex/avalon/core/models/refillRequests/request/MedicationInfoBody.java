/*
 * Request fragment naming a medication by a numeric DDID and a name; both values are nullable and
 * are serialized by Gson under the keys DDID and Name.
 */
package com.cyvimex.avalon.core.models.refillRequests.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class MedicationInfoBody {

    /**
     * Boxed Integer, so it can hold null, which the no-argument constructor relies on.
     */
    @SerializedName("DDID")
    private Integer ddid;

    @SerializedName("Name")
    private String name;

    public MedicationInfoBody(Integer ddid, String name) {
        this.ddid = ddid;
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getDdid() {
        return this.ddid;
    }

    // Each set bit of i replaces the matching argument with null.
    public MedicationInfoBody(Integer ddid, String name, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : ddid, (i & 2) != 0 ? null : name);
    }

    public MedicationInfoBody() {
        // Mask 3 sets bits 1 and 2, so both ddid and name start null.
        this(null, null, 3, null);
    }

    public final void setDdid(Integer ddid) {
        this.ddid = ddid;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
