/*
 * Holds a case's type and name as two mutable, nullable strings with getters and setters. The
 * no-argument constructor builds an instance with both fields null.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Case {

    private String caseType;

    private String caseName;


    public Case() {
        this(null, null, 3, null);
    }

    public Case(String caseType, String caseName) {
        this.caseType = caseType;
        this.caseName = caseName;
    }

    /**
     * Bit 1 of mask replaces caseType with null and bit 2 replaces caseName; the marker is
     * ignored. The no-argument constructor passes 3, so both fields end up null.
     */
    public Case(String caseType, String caseName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : caseType, (mask & 2) != 0 ? null : caseName);
    }

    public final String getCaseName() {
        return this.caseName;
    }

    public final String getCaseType() {
        return this.caseType;
    }

    public final void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public final void setCaseType(String caseType) {
        this.caseType = caseType;
    }
}
