/*
 * Converts order data between server result models and the editing models, and keeps the diagnoses
 * attached to each test in OrdersSingleton consistent with each other. mapOrderData resets the
 * singleton's order state and then fills it from one order: the diagnoses shared by all its
 * details, the per-test list built by prepareTestDetails, the lab location, provider, bill-to and
 * insurance choices. Later, getDxUpdatedList compares a new diagnosis selection with the
 * singleton's selected diagnoses by patient diagnosis id, attaching added ones to every test and
 * stripping removed ones. After each change the test's comma-separated id string is rebuilt, in
 * the form "12, 7, " that getDxListFromIdsStr and getDxListFromIds parse back.
 */
package com.cyvimex.avalon.core.moduleUtil;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult;
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult;
import com.cyvimex.avalon.core.models.insurance.detail.Payer;
import com.cyvimex.avalon.core.models.orders.GetLabTestCustomResult;
import com.cyvimex.avalon.core.models.orders.GetLabTestHotResult;
import com.cyvimex.avalon.core.models.orders.GetLabTestMasterResult;
import com.cyvimex.avalon.core.models.orders.GetRadiologyHotResult;
import com.cyvimex.avalon.core.models.orders.GetRadiologyMasterResult;
import com.cyvimex.avalon.core.models.orders.GetRadiologyOrderCustomResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult;
import com.cyvimex.avalon.core.models.tests.GetLabOrderLocationsResult;
import com.cyvimex.avalon.core.models.tests.LabTestDc;
import com.cyvimex.avalon.core.models.tests.OrderDetail;
import com.cyvimex.avalon.core.models.tests.OrdersListResponseItem;
import com.cyvimex.avalon.core.models.tests.TestDiagnose;
import com.cyvimex.avalon.core.singleton.OrdersSingleton;
import com.cyvimex.avalon.core.utils.CalenderUtil;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no fields, so all shared state lives in OrdersSingleton.INSTANCE and separate instances
 * behave the same, which lets mapOrderData run each step on a new one.
 */
public final class OrderUtil {
    // Bridge through which the predicate wrapper runs the matcher.
    public static boolean testWithPredicate(Object obj, Function1 matcher) {
        Intrinsics.checkNotNullParameter(matcher, "$tmp0");
        // The matcher's result is cast to Boolean and unboxed for the primitive return, so a
        // matcher that returns null throws NullPointerException here.
        return (Boolean) matcher.invoke(obj);
    }

    /**
     * Attaches each given diagnosis to every test in the singleton's test list unless that test
     * already holds one with the same patient diagnosis id. The test objects are changed in place
     * and nothing is returned; a null test list does nothing.
     */
    private final void addDxToTest(final ArrayList<GetPatientDiagnosesResult> list) {
        Iterable<LabTestDc> testDetailList = OrdersSingleton.INSTANCE.getTestDetailList();
        if (testDetailList != null) {
            int index = 0;
            // index is counted and checked only for int overflow; it does not choose which tests
            // are processed.
            for (LabTestDc item : testDetailList) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                LabTestDc test = item;
                // Creating the list here lets a test that had no diagnoses receive the new ones;
                // otherwise the null check before the add would skip it.
                if (test.getTestDiagnoses() == null) {
                    test.setTestDiagnoses(new ArrayList<>());
                }
                for (final GetPatientDiagnosesResult diagnosis : list) {
                    Iterable testDiagnoses = test.getTestDiagnoses();
                    if (testDiagnoses != null) {
                        int position = 0;
                        int matchIndex = -1;
                        // Scans the test's current diagnoses for one with the same id. For
                        // example, with ids "3" and "5" on the test and "5" requested, matchIndex
                        // becomes 1 and the diagnosis is not added again. Ids are compared as
                        // strings, so two null ids also count as a match.
                        for (Object obj : testDiagnoses) {
                            int nextPosition = position + 1;
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            if (Intrinsics.areEqual(diagnosis.getPatientDiagnosesId(), ((GetPatientDiagnosesResult) obj).getPatientDiagnosesId())) {
                                matchIndex = position;
                            }
                            position = nextPosition;
                        }
                        // Already attached to this test
                        if (matchIndex != -1) {
                            continue;
                        }
                    }
                    ArrayList<GetPatientDiagnosesResult> currentDiagnoses = test.getTestDiagnoses();
                    if (currentDiagnoses != null) {
                        currentDiagnoses.add(diagnosis);
                    }
                }
                // Rebuilds the id string from the updated list so the two stay in step, e.g.
                // diagnoses 3, 5 and 9 give "3, 5, 9, ".
                ArrayList<GetPatientDiagnosesResult> updatedDiagnoses = test.getTestDiagnoses();
                test.setPatientDiagnosisIDs(updatedDiagnoses != null ? getPatientDiagnosisIds(updatedDiagnoses) : null);
                index = nextIndex;
            }
        }
    }

    /**
     * Maps patient diagnosis ids back to diagnosis objects taken from the tests' own lists,
     * keeping the order of ids. An id that no test holds is left out of the result.
     */
    private final ArrayList<GetPatientDiagnosesResult> convertIdsToDxObject(ArrayList<String> ids) {
        Iterable<LabTestDc> testDetailList = OrdersSingleton.INSTANCE.getTestDetailList();
        ArrayList allDiagnoses = new ArrayList();
        ArrayList<GetPatientDiagnosesResult> matches = new ArrayList<>();
        if (testDetailList != null) {
            // All tests' diagnoses are flattened in test-list order, so when several tests hold
            // the same id, the object from the earliest test is the one returned.
            for (LabTestDc labTestDc : testDetailList) {
                ArrayList<GetPatientDiagnosesResult> testDiagnoses = labTestDc.getTestDiagnoses();
                if (testDiagnoses != null) {
                    allDiagnoses.addAll(testDiagnoses);
                }
            }
        }
        Iterator<String> it = ids.iterator();
        while (it.hasNext()) {
            GetPatientDiagnosesResult match = findMatchingObjects(allDiagnoses, it.next());
            if (match != null) {
                matches.add(match);
            }
        }
        return matches;
    }

    /**
     * Linear search returning the first diagnosis whose id equals the given string, or null if
     * none does.
     */
    private final GetPatientDiagnosesResult findMatchingObjects(ArrayList<GetPatientDiagnosesResult> diagnoses, String id) {
        Iterator<GetPatientDiagnosesResult> it = diagnoses.iterator();
        while (it.hasNext()) {
            GetPatientDiagnosesResult next = it.next();
            if (Intrinsics.areEqual(next.getPatientDiagnosesId(), id)) {
                return next;
            }
        }
        return null;
    }

    // Diagnoses shared by every order detail of the order.
    private final ArrayList<TestDiagnose> getCommonList(OrdersListResponseItem orderResponseItem) {
        ArrayList allDiagnoses = new ArrayList();
        ArrayList diagnosisSets = new ArrayList();
        // Returns null when the order has no details or an empty list; otherwise it returns the
        // intersection, which may be empty.
        if (orderResponseItem.getOrderDetails() != null && !orderResponseItem.getOrderDetails().isEmpty()) {
            Iterable<OrderDetail> orderDetails = orderResponseItem.getOrderDetails();
            if (orderDetails != null) {
                for (OrderDetail orderDetail : orderDetails) {
                    // A detail with no diagnosis list counts as an empty set. Set membership and
                    // the intersection rely on TestDiagnose equals and hashCode.
                    diagnosisSets.add(orderDetail.getTestDiagnoses() != null ? new HashSet(orderDetail.getTestDiagnoses()) : new HashSet());
                    Iterable<TestDiagnose> testDiagnoses = orderDetail.getTestDiagnoses();
                    if (testDiagnoses != null) {
                        for (TestDiagnose testDiagnose : testDiagnoses) {
                            allDiagnoses.add(testDiagnose);
                        }
                    }
                }
            }
            // For details holding {A, B} and {B, C} the result is {B}. The sets passed in are new
            // copies, so the details' own lists are not changed, and the resulting list follows
            // HashSet order, not the order of the details.
            HashSet<TestDiagnose> common = intersection(diagnosisSets);
            return new ArrayList<>(common);
        }
        return null;
    }

    /**
     * Joins ids with a trailing separator: ["12", "7"] gives "12, 7, ". An empty list gives "" as
     * well as a null one.
     */
    private final String getPatientDiagnosisIdsString(ArrayList<String> ids) {
        String result = "";
        if (ids != null) {
            Iterator<String> it = ids.iterator();
            while (it.hasNext()) {
                result = result + it.next() + ", ";
            }
            return result;
        }
        return "";
    }

    /**
     * Collects the diagnoses' ids in order, skipping null ids; a null list yields an empty one.
     */
    private final ArrayList<String> getPatientIdsList(ArrayList<GetPatientDiagnosesResult> diagnoses) {
        ArrayList<String> ids = new ArrayList<>();
        if (diagnoses != null) {
            Iterator<GetPatientDiagnosesResult> it = diagnoses.iterator();
            while (it.hasNext()) {
                String patientDiagnosesId = it.next().getPatientDiagnosesId();
                if (patientDiagnosesId != null) {
                    ids.add(patientDiagnosesId);
                }
            }
        }
        return ids;
    }

    /**
     * Reduces the list of sets to their common elements. The first set is narrowed in place with
     * retainAll and returned, so the caller's first set is changed. An empty list throws
     * UnsupportedOperationException, so callers must pass at least one set.
     */
    private final HashSet<TestDiagnose> intersection(ArrayList<HashSet<TestDiagnose>> sets) {
        Iterator<HashSet<TestDiagnose>> it = sets.iterator();
        if (it.hasNext()) {
            Object next = it.next();
            while (it.hasNext()) {
                HashSet<TestDiagnose> set = it.next();
                ((HashSet) next).retainAll(set);
            }
            return (HashSet) next;
        }
        throw new UnsupportedOperationException("Empty collection can't be reduced.");
    }

    /**
     * Same reduction as intersection, for sets of id strings: the first set is narrowed in place
     * and returned, and an empty list throws.
     */
    private final HashSet<String> intersectionTest(ArrayList<HashSet<String>> sets) {
        Iterator<HashSet<String>> it = sets.iterator();
        if (it.hasNext()) {
            Object next = it.next();
            while (it.hasNext()) {
                HashSet<String> set = it.next();
                ((HashSet) next).retainAll(set);
            }
            return (HashSet) next;
        }
        throw new UnsupportedOperationException("Empty collection can't be reduced.");
    }

    /**
     * Removes one diagnosis with the given id from the list and reports whether one was found. A
     * null list returns false.
     */
    private final boolean removeDiagnosis(String diagnosisId, ArrayList<GetPatientDiagnosesResult> diagnoses) {
        int matchIndex;
        if (diagnoses != null) {
            Iterator<GetPatientDiagnosesResult> it = diagnoses.iterator();
            int index = 0;
            matchIndex = -1;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // matchIndex keeps being overwritten, so when the id appears more than once only
                // the last matching entry is removed. For ids "4", "9", "4" and target "4",
                // position 2 is removed and the first "4" stays.
                if (Intrinsics.areEqual(((GetPatientDiagnosesResult) next).getPatientDiagnosesId(), diagnosisId)) {
                    matchIndex = index;
                }
                index = nextIndex;
            }
        } else {
            matchIndex = -1;
        }
        if (matchIndex != -1) {
            if (diagnoses != null) {
                // Removing by index after the loop avoids changing the list while it is being
                // iterated.
                diagnoses.remove(matchIndex);
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * Removes each given diagnosis from every test in the singleton's test list, then rebuilds
     * each test's id string.
     */
    private final void removeDxFromTest(ArrayList<GetPatientDiagnosesResult> removedDiagnoses) {
        Iterable<LabTestDc> testDetailList = OrdersSingleton.INSTANCE.getTestDetailList();
        if (testDetailList != null) {
            int index = 0;
            for (LabTestDc item : testDetailList) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                LabTestDc test = item;
                for (final GetPatientDiagnosesResult diagnosis : removedDiagnoses) {
                    ArrayList<GetPatientDiagnosesResult> testDiagnoses = test.getTestDiagnoses();
                    if (testDiagnoses != null) {
                        // Unlike removeDiagnosis, removeAll drops every entry with a matching id,
                        // so duplicates on a test are all removed.
                        SameDiagnosisMatcher matcher = new SameDiagnosisMatcher(diagnosis);
                        CollectionsKt.removeAll(testDiagnoses, matcher::invoke);
                    }
                }
                ArrayList<GetPatientDiagnosesResult> remainingDiagnoses = test.getTestDiagnoses();
                test.setPatientDiagnosisIDs(remainingDiagnoses != null ? getPatientDiagnosisIds(remainingDiagnoses) : null);
                index = nextIndex;
            }
        }
    }

    /**
     * Builds one patient diagnosis object per test diagnosis, copying the ICD-10 code and
     * description into both the plain and the 10-suffixed fields. A null input gives an empty
     * list, never null.
     */
    public final ArrayList<GetPatientDiagnosesResult> convertTestDxToPatientDxObject(ArrayList<TestDiagnose> testDiagnoses) {
        ArrayList<GetPatientDiagnosesResult> patientDiagnoses = new ArrayList<>();
        if (testDiagnoses != null) {
            Iterator<TestDiagnose> it = testDiagnoses.iterator();
            String ids = "";
            while (it.hasNext()) {
                TestDiagnose next = it.next();
                Integer patientDiagnosisID = next.getPatientDiagnosisID();
                ids = ids + patientDiagnosisID + ",";
                GetPatientDiagnosesResult patientDiagnosis = new GetPatientDiagnosesResult();
                patientDiagnosis.setReasonComments(next.getComments());
                patientDiagnosis.setModifyDate(next.getDiagnosisDate());
                patientDiagnosis.setModifyDateString(next.getDiagnosisDateUTC());
                patientDiagnosis.setDiagnosesName10(next.getICD10Description());
                patientDiagnosis.setICDdesc(next.getICD10Description());
                patientDiagnosis.setICDCode(next.getICD10Code());
                patientDiagnosis.setICDCode10(next.getICD10Code());
                patientDiagnosis.setICDdesc10(next.getICD10Description());
                // The diagnoses id field receives the order detail id, not the patient diagnosis
                // id.
                patientDiagnosis.setDiagnosesID(next.getOrderDetailID());
                patientDiagnosis.setDescriptionID(next.getICD10DescID());
                Integer diagnosisId = next.getPatientDiagnosisID();
                // The numeric patient diagnosis id becomes its decimal string, e.g. 42 becomes
                // "42"; a null id stays null. This string is the key that every id comparison in
                // this class uses.
                patientDiagnosis.setPatientDiagnosesId(diagnosisId != null ? diagnosisId.toString() : null);
                patientDiagnoses.add(patientDiagnosis);
            }
            return patientDiagnoses;
        }
        return patientDiagnoses;
    }

    /**
     * Returns the diagnoses shared by all tests in the singleton's test list. A null or empty list
     * gives null, and a single test gives its own list.
     */
    public final ArrayList<GetPatientDiagnosesResult> getCommonListForTests() {
        ArrayList<GetPatientDiagnosesResult> allDiagnoses = new ArrayList<>();
        ArrayList idSets = new ArrayList();
        ArrayList<LabTestDc> testDetailList = OrdersSingleton.INSTANCE.getTestDetailList();
        if (testDetailList != null && !testDetailList.isEmpty()) {
            if (testDetailList.size() > 1) {
                for (LabTestDc labTestDc : testDetailList) {
                    // Each test contributes the set of its non-null diagnosis ids; a test with no
                    // diagnoses contributes an empty set, which makes the whole intersection
                    // empty.
                    idSets.add(new HashSet(getPatientIdsList(labTestDc.getTestDiagnoses())));
                    Iterable testDiagnoses = labTestDc.getTestDiagnoses();
                    if (testDiagnoses != null) {
                        Iterator it = testDiagnoses.iterator();
                        while (it.hasNext()) {
                            allDiagnoses.add((GetPatientDiagnosesResult) it.next());
                        }
                    }
                }
                // Intersects the id sets, then looks up one object per common id from the tests'
                // lists. With tests holding ids {1, 2} and {2, 3} the result holds just the
                // diagnosis with id "2", taken from the first test.
                return convertIdsToDxObject(new ArrayList<>(intersectionTest(idSets)));
            } else if (testDetailList.size() == 1) {
                // This is the test's own list, not a copy, so changing the result changes the
                // test.
                return testDetailList.get(0).getTestDiagnoses();
            } else {
                return new ArrayList<>();
            }
        }
        return null;
    }

    /**
     * Appends to ids each diagnosis id it does not already contain, then returns them joined. The
     * caller's ids list is changed. For ids ["4"] and diagnoses with ids 4 and 9, ids becomes
     * ["4", "9"] and the result is "4, 9, ".
     */
    public final String getDxForTests(ArrayList<GetPatientDiagnosesResult> diagnoses, ArrayList<String> ids) {
        if (diagnoses != null) {
            for (GetPatientDiagnosesResult diagnosis : diagnoses) {
                // With ids null nothing is collected and the result is "".
                if (ids != null && !ids.contains(diagnosis.getPatientDiagnosesId())) {
                    String patientDiagnosesId = diagnosis.getPatientDiagnosesId();
                    if (patientDiagnosesId != null) {
                        ids.add(patientDiagnosesId);
                    }
                }
            }
        }
        return getPatientDiagnosisIdsString(ids);
    }

    /**
     * Parses a comma-separated id string and returns the diagnoses from the given list whose
     * numeric id equals each token. Results follow the token order, and a repeated token adds its
     * match again.
     */
    public final ArrayList<GetPatientDiagnosesResult> getDxListFromIds(String diagnosesIDs, ArrayList<GetPatientDiagnosesResult> diagnoses) {
        ArrayList<GetPatientDiagnosesResult> matches = new ArrayList<>();
        if (diagnosesIDs != null) {
            // Splitting "12, 7, " on commas gives "12", " 7" and " "; the lone space and any empty
            // token are skipped below.
            List parts = StringsKt.split(diagnosesIDs, new String[]{","}, false, 0);
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                String idText = (String) it.next();
                if (!Intrinsics.areEqual(idText, " ") && idText.length() > 0 && diagnoses != null) {
                    int index = 0;
                    Iterator<GetPatientDiagnosesResult> diagnosisIterator = diagnoses.iterator();
                    while (diagnosisIterator.hasNext()) {
                        Object next = diagnosisIterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        GetPatientDiagnosesResult diagnosis = (GetPatientDiagnosesResult) next;
                        // Diagnoses with a null, empty or single-space id are skipped; the rest
                        // must hold digits only, or Long.parseLong throws NumberFormatException.
                        if (!Intrinsics.areEqual(diagnosis.getPatientDiagnosesId(), " ")) {
                            String patientDiagnosesId = diagnosis.getPatientDiagnosesId();
                            if (patientDiagnosesId != null && patientDiagnosesId.length() > 0) {
                                String currentId = diagnosis.getPatientDiagnosesId();
                                Long diagnosisId = currentId != null ? Long.valueOf(Long.parseLong(currentId)) : null;
                                // Entries may carry a leading part separated by a space; the id is the second part
                                long requestedId = Long.parseLong(StringsKt.startsWith(idText, " ", false)
                                        ? StringsKt.split(idText, new String[]{" "}, false, 0).get(1) : idText);
                                // Ids are compared as numbers, so "07" in the string matches a
                                // diagnosis whose id is "7".
                                if (diagnosisId != null && diagnosisId.longValue() == requestedId) {
                                    matches.add(diagnosis);
                                }
                            }
                        }
                        index = nextIndex;
                    }
                }
            }
        }
        return matches;
    }

    /**
     * Parses the same comma-separated format into id strings without looking up any objects. For
     * "12, 7, " it returns ["12", "7"]; a null string gives an empty list.
     */
    public final ArrayList<String> getDxListFromIdsStr(String diagnosesIDs) {
        ArrayList<String> ids = new ArrayList<>();
        if (diagnosesIDs != null) {
            List parts = StringsKt.split(diagnosesIDs, new String[]{","}, false, 0);
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                String idText = (String) it.next();
                if (!Intrinsics.areEqual(idText, " ") && idText.length() > 0) {
                    // " 7" splits on spaces into "" and "7", so the second part is the id.
                    if (StringsKt.startsWith(idText, " ", false)) {
                        idText = StringsKt.split(idText, new String[]{" "}, false, 0).get(1);
                    }
                    ids.add(idText);
                }
            }
        }
        return ids;
    }

    /**
     * Compares the new selection with the singleton's selected local diagnoses by id and returns
     * the merged list, updating every test's diagnoses to match. The singleton's selected list
     * itself is not changed here.
     */
    public final ArrayList<GetPatientDiagnosesResult> getDxUpdatedList(ArrayList<GetPatientDiagnosesResult> updatedList) {
        Intrinsics.checkNotNullParameter(updatedList, "updatedList");
        ArrayList<GetPatientDiagnosesResult> selectedLocalDiagnoses = OrdersSingleton.INSTANCE.getSelectedLocalDiagnoses();
        ArrayList selectedIds = new ArrayList();
        ArrayList updatedIds = new ArrayList();
        ArrayList keptIds = new ArrayList();
        ArrayList addedIds = new ArrayList();
        ArrayList removedIds = new ArrayList();
        ArrayList<GetPatientDiagnosesResult> result = new ArrayList<>();
        ArrayList<GetPatientDiagnosesResult> addedDiagnoses = new ArrayList<>();
        ArrayList<GetPatientDiagnosesResult> removedDiagnoses = new ArrayList<>();
        // With no earlier selection there is nothing to compare against, so the new list is
        // returned as it is and no test is touched.
        if (selectedLocalDiagnoses == null || selectedLocalDiagnoses.isEmpty()) {
            return updatedList;
        }
        Iterator<GetPatientDiagnosesResult> it = selectedLocalDiagnoses.iterator();
        while (it.hasNext()) {
            String patientDiagnosesId = it.next().getPatientDiagnosesId();
            if (patientDiagnosesId != null) {
                selectedIds.add(patientDiagnosesId);
            }
        }
        Iterator<GetPatientDiagnosesResult> updatedIterator = updatedList.iterator();
        while (updatedIterator.hasNext()) {
            String patientDiagnosesId = updatedIterator.next().getPatientDiagnosesId();
            if (patientDiagnosesId != null) {
                updatedIds.add(patientDiagnosesId);
            }
        }
        // Splits the earlier ids into kept (still present in the new selection) and removed
        // (missing from it).
        Iterator selectedIdIterator = selectedIds.iterator();
        while (selectedIdIterator.hasNext()) {
            String id = (String) selectedIdIterator.next();
            if (updatedIds.contains(id)) {
                keptIds.add(id);
            } else {
                removedIds.add(id);
            }
        }
        // New ids absent from the earlier selection are the added ones. For earlier ids {1, 2} and
        // new ids {2, 3}: kept {2}, removed {1}, added {3}.
        Iterator updatedIdIterator = updatedIds.iterator();
        while (updatedIdIterator.hasNext()) {
            String id = (String) updatedIdIterator.next();
            if (!selectedIds.contains(id)) {
                addedIds.add(id);
            }
        }
        // Kept diagnoses come from the earlier objects, so their existing fields are preserved;
        // result lists them first, in the earlier selection's order.
        Iterator<GetPatientDiagnosesResult> selectedIterator = selectedLocalDiagnoses.iterator();
        while (selectedIterator.hasNext()) {
            GetPatientDiagnosesResult next = selectedIterator.next();
            Iterator keptIterator = keptIds.iterator();
            while (keptIterator.hasNext()) {
                String id = (String) keptIterator.next();
                if (Intrinsics.areEqual(next.getPatientDiagnosesId(), id)) {
                    result.add(next);
                }
            }
            Iterator removedIterator = removedIds.iterator();
            while (removedIterator.hasNext()) {
                String id = (String) removedIterator.next();
                if (Intrinsics.areEqual(next.getPatientDiagnosesId(), id)) {
                    removedDiagnoses.add(next);
                }
            }
        }
        // Added diagnoses follow, in the order of the new list, and are also collected so they can
        // be attached to the tests.
        Iterator<GetPatientDiagnosesResult> updatedDiagnosisIterator = updatedList.iterator();
        while (updatedDiagnosisIterator.hasNext()) {
            GetPatientDiagnosesResult next = updatedDiagnosisIterator.next();
            Iterator addedIterator = addedIds.iterator();
            while (addedIterator.hasNext()) {
                String id = (String) addedIterator.next();
                if (Intrinsics.areEqual(next.getPatientDiagnosesId(), id)) {
                    result.add(next);
                    addedDiagnoses.add(next);
                }
            }
        }
        // Added ids are never in the earlier selection and removed ids always are, so the two sets
        // are disjoint and neither call undoes the other. In the example every test gains 3 and
        // loses 1.
        addDxToTest(addedDiagnoses);
        removeDxFromTest(removedDiagnoses);
        return result;
    }

    /**
     * Joins each diagnosis id followed by ", ", e.g. "12, 7, " for ids 12 and 7. A null id is
     * written as "null", and an empty list gives "".
     */
    public final String getPatientDiagnosisIds(ArrayList<GetPatientDiagnosesResult> testDx) {
        Intrinsics.checkNotNullParameter(testDx, "testDx");
        String ids = "";
        Iterator<GetPatientDiagnosesResult> it = testDx.iterator();
        while (it.hasNext()) {
            ids = ids + it.next().getPatientDiagnosesId() + ", ";
        }
        return ids;
    }

    /**
     * Converts radiology master entries into lab test master entries. The CPT code becomes the
     * test code and the procedure id becomes the test id string; specimen id is 0 and specimen
     * name, diet and urgency are null.
     */
    public final ArrayList<GetLabTestMasterResult> mapCustomListToMasterObject(ArrayList<GetRadiologyMasterResult> radiologyResults) {
        ArrayList<GetLabTestMasterResult> labTests = new ArrayList<>();
        if (radiologyResults != null) {
            for (GetRadiologyMasterResult radiologyResult : radiologyResults) {
                GetLabTestMasterResult labTest = new GetLabTestMasterResult();
                labTest.setCategory(radiologyResult.getCategory());
                labTest.setDeleted(radiologyResult.isDeleted());
                labTest.setTestCode(radiologyResult.getCPTCode());
                labTest.setTestId(String.valueOf(radiologyResult.getProcedureID()));
                labTest.setTestName(radiologyResult.getOrderName());
                labTest.setSpecimenId(0);
                labTest.setSpecimenName(null);
                labTest.setDiet(null);
                labTest.setUrgency(null);
                labTests.add(labTest);
            }
        }
        return labTests;
    }

    /**
     * Converts each radiology custom list into a lab custom list with the same name and one
     * LabTestDc per radiology entry. A list with no entries keeps an empty, non-null test list.
     */
    public final ArrayList<GetLabTestCustomResult> mapCustomListToRequiredObject(ArrayList<GetRadiologyOrderCustomResult> customResults) {
        ArrayList<GetLabTestCustomResult> labTestCustomResults = new ArrayList<>();
        if (customResults != null) {
            for (GetRadiologyOrderCustomResult customResult : customResults) {
                GetLabTestCustomResult labTestCustomResult = new GetLabTestCustomResult();
                labTestCustomResult.setCustomListName(customResult.getCustomListName());
                labTestCustomResult.setLabTestDc(new ArrayList<>());
                List<GetRadiologyHotResult> radiologyOrderTestDC = customResult.getRadiologyOrderTestDC();
                if (radiologyOrderTestDC != null) {
                    for (GetRadiologyHotResult hotResult : radiologyOrderTestDC) {
                        LabTestDc labTestDc = new LabTestDc();
                        // A null radiology entry still produces a LabTestDc; its fields are null
                        // and its test id is the string "null".
                        labTestDc.setCategory(hotResult != null ? hotResult.getCategory() : null);
                        labTestDc.setDeleted(hotResult != null ? hotResult.isDeleted() : null);
                        labTestDc.setTestCode(hotResult != null ? hotResult.getCPTCode() : null);
                        labTestDc.setTestId(String.valueOf(hotResult != null ? hotResult.getProcedureID() : null));
                        labTestDc.setTestName(hotResult != null ? hotResult.getOrderName() : null);
                        // Here the specimen id is the string "0", while the master and hot
                        // mappings set the number 0.
                        labTestDc.setSpecimenId("0");
                        labTestDc.setSpecimenName(null);
                        labTestDc.setDiet(null);
                        labTestDc.setUrgency(null);
                        ArrayList<LabTestDc> labTests = labTestCustomResult.getLabTestDc();
                        if (labTests != null) {
                            labTests.add(labTestDc);
                        }
                    }
                }
                labTestCustomResults.add(labTestCustomResult);
            }
        }
        return labTestCustomResults;
    }

    /**
     * Converts radiology quick-pick entries into lab quick-pick entries field by field, with edit
     * turned off, specimen id 0 and the other lab-only fields null.
     */
    public final ArrayList<GetLabTestHotResult> mapHotListToRequiredObject(ArrayList<GetRadiologyHotResult> hotResults) {
        ArrayList<GetLabTestHotResult> labTestHotResults = new ArrayList<>();
        if (hotResults != null) {
            for (GetRadiologyHotResult hotResult : hotResults) {
                GetLabTestHotResult labTestHotResult = new GetLabTestHotResult();
                labTestHotResult.setCategory(hotResult.getCategory());
                labTestHotResult.setDeleted(hotResult.isDeleted());
                labTestHotResult.setTestCode(hotResult.getCPTCode());
                labTestHotResult.setTestId(String.valueOf(hotResult.getProcedureID()));
                labTestHotResult.setTestName(hotResult.getOrderName());
                labTestHotResult.setEdit(false);
                labTestHotResult.setSpecimenId(0);
                labTestHotResult.setSpecimenName(null);
                labTestHotResult.setDiet(null);
                labTestHotResult.setUrgency(null);
                labTestHotResults.add(labTestHotResult);
            }
        }
        return labTestHotResults;
    }

    /**
     * Loads one existing order into the singleton for editing. Every order field is cleared first,
     * so nothing from an earlier order survives when a step finds no value.
     */
    public final void mapOrderData(OrdersListResponseItem orderResponseItem, ArrayList<GetInsurancesDetailedResult> insurances) {
        Intrinsics.checkNotNullParameter(orderResponseItem, "orderResponseItem");
        OrdersSingleton ordersSingleton = OrdersSingleton.INSTANCE;
        ordersSingleton.updateLocalDiagnoseList(new ArrayList<>());
        ordersSingleton.addTestDetailList(null);
        ordersSingleton.setLabOrderLocationsResult(null);
        ordersSingleton.setProviderByUSerIDResult(null);
        ordersSingleton.setBillTo(null);
        ordersSingleton.setInsurancesPrimaryResult(null);
        ordersSingleton.setInsurancesSecondaryResult(null);
        ordersSingleton.setInsurancesTertiaryResult(null);
        // Each step writes its own singleton field from the order. The insurance step also reads
        // the singleton's insurance lists, which are not cleared here and must already be loaded
        // for any plan to be chosen.
        new OrderUtil().setUpdatedDx(orderResponseItem);
        new OrderUtil().setTestDetailsList(orderResponseItem);
        new OrderUtil().setLabLocationToSingleton(orderResponseItem);
        new OrderUtil().setErxProvider(orderResponseItem);
        new OrderUtil().setBillTo(orderResponseItem);
        new OrderUtil().setInsurancePlan(orderResponseItem, insurances);
    }

    /**
     * Builds a provider that holds only the order's provider id and name.
     */
    public final GetERXProviderResult prepareErxProvider(OrdersListResponseItem orderResponseItem) {
        Intrinsics.checkNotNullParameter(orderResponseItem, "orderResponseItem");
        GetERXProviderResult provider = new GetERXProviderResult();
        provider.setProviderIdE(orderResponseItem.getIOPrvID());
        provider.setFullName(orderResponseItem.getVOName());
        return provider;
    }

    public final GetLabOrderLocationsResult prepareLabLocation(OrdersListResponseItem orderResponseItem) {
        Intrinsics.checkNotNullParameter(orderResponseItem, "orderResponseItem");
        Integer iLocID = orderResponseItem.getILocID();
        // Only a location id of exactly 0 yields null; a null id still builds a location whose id
        // is null.
        if (iLocID == null || iLocID.intValue() != 0) {
            GetLabOrderLocationsResult location = new GetLabOrderLocationsResult();
            location.setId(orderResponseItem.getILocID());
            location.setClientId(orderResponseItem.getVClientID());
            location.setType(orderResponseItem.getIType());
            location.setText(orderResponseItem.getLocationName());
            return location;
        }
        return null;
    }

    /**
     * Builds one editable LabTestDc for each order detail, in detail order, with selected and
     * deleted turned off.
     */
    public final ArrayList<LabTestDc> prepareTestDetails(OrdersListResponseItem orderResponseItem) {
        String categoryText;
        String collectionTime;
        Intrinsics.checkNotNullParameter(orderResponseItem, "orderResponseItem");
        ArrayList<LabTestDc> tests = new ArrayList<>();
        Iterable<OrderDetail> orderDetails = orderResponseItem.getOrderDetails();
        if (orderDetails != null) {
            for (OrderDetail orderDetail : orderDetails) {
                LabTestDc labTestDc = new LabTestDc();
                labTestDc.setBAOERequired(Boolean.FALSE);
                String category = orderDetail.getCategory();
                // A missing category is shown as the "--Select--" placeholder.
                if (category == null) {
                    categoryText = "--Select--";
                } else {
                    categoryText = category;
                }
                labTestDc.setCategory(categoryText);
                String vCollectedBy = orderDetail.getVCollectedBy();
                if (vCollectedBy == null) {
                    vCollectedBy = "";
                }
                labTestDc.setCollectedBy(vCollectedBy);
                // Passes the detail's formatted collection date with the user's localized
                // date-time format and a fixed "yyyy/MM/dd HH:mm:ss" pattern to CalenderUtil.
                labTestDc.setCollectionDate(CalenderUtil.INSTANCE.convertStringToDateString(orderDetail.getFormattedCollectionDateTime(), new UserSettingsUtils().getLocalizedDateTimeFormat(), "yyyy/MM/dd HH:mm:ss", false));
                String formattedCollectionDateTime = orderDetail.getFormattedCollectionDateTime();
                // Time part of the formatted collection date
                List dateParts;
                // Takes the second space-separated token of the formatted date as the time; for "D
                // T AM" that is "T". A null value, or one without a space, gives "".
                if (formattedCollectionDateTime == null || (dateParts = StringsKt.split(formattedCollectionDateTime, new String[]{" "}, false, 0)).size() < 2 || (collectionTime = (String) dateParts.get(1)) == null) {
                    collectionTime = "";
                }
                labTestDc.setCollectionDateTime(collectionTime);
                labTestDc.setCollectionUnit(orderDetail.getVCollectionUnit());
                labTestDc.setCollectionVolume(orderDetail.getCollectionVolume());
                labTestDc.setDiet(orderDetail.getVDiet());
                labTestDc.setFillerInstructions(orderDetail.getVComments());
                labTestDc.setOrderDetailID(orderDetail.getIOrderDetailId());
                labTestDc.setPatientInstructions(orderDetail.getVPatientInstructions());
                labTestDc.setSpecimenName(orderDetail.getVSpecimen());
                labTestDc.setTestCode(orderDetail.getVCode());
                labTestDc.setTestName(orderDetail.getTestName());
                labTestDc.setUrgency(orderDetail.getVUrgency());
                labTestDc.setSelected(Boolean.FALSE);
                labTestDc.setDeleted(Boolean.FALSE);
                labTestDc.setProcedureClass(orderDetail.getProcedureClass());
                // Joins the detail's patient diagnosis ids, e.g. ids 3 and 5 give "3, 5, ",
                // trimmed below to "3, 5". A null id is written as "null".
                Iterable testDiagnoses = orderDetail.getTestDiagnoses();
                String diagnosisIds = "";
                if (testDiagnoses != null) {
                    Iterator it = testDiagnoses.iterator();
                    while (it.hasNext()) {
                        Integer patientDiagnosisID = ((TestDiagnose) it.next()).getPatientDiagnosisID();
                        diagnosisIds = diagnosisIds + patientDiagnosisID + ", ";
                    }
                }
                if (StringsKt.endsWith(diagnosisIds, ", ", false)) {
                    diagnosisIds = StringsKt.removeSuffix(diagnosisIds, ", ");
                }
                if (StringsKt.endsWith(diagnosisIds, ",", false)) {
                    diagnosisIds = StringsKt.removeSuffix(diagnosisIds, ",");
                }
                // The diagnosis objects are built from the same detail list, so the objects and
                // the id string describe the same diagnoses.
                labTestDc.setTestDiagnoses(convertTestDxToPatientDxObject(orderDetail.getTestDiagnoses()));
                labTestDc.setPatientDiagnosisIDs(diagnosisIds);
                Integer iType = orderResponseItem.getIType();
                // Type 1 orders use the code id as the test id and all others the procedure id; a
                // null id becomes the string "null".
                labTestDc.setTestId((iType != null && iType.intValue() == 1) ? String.valueOf(orderDetail.getICodeID()) : String.valueOf(orderDetail.getIPrcID()));
                labTestDc.setSpecimenId("");
                tests.add(labTestDc);
            }
        }
        return tests;
    }

    /**
     * Copies the order's bill type into the singleton unchanged.
     */
    public final void setBillTo(OrdersListResponseItem orderResponseItem) {
        Intrinsics.checkNotNullParameter(orderResponseItem, "orderResponseItem");
        OrdersSingleton.INSTANCE.setBillTo(orderResponseItem.getVBillType());
    }

    /**
     * Stores the provider built from the order's provider id and name.
     */
    public final void setErxProvider(OrdersListResponseItem orderResponseItem) {
        Intrinsics.checkNotNullParameter(orderResponseItem, "orderResponseItem");
        OrdersSingleton.INSTANCE.setProviderByUSerIDResult(prepareErxProvider(orderResponseItem));
    }

    public final void setInsurancePlan(OrdersListResponseItem orderResponseItem, ArrayList<GetInsurancesDetailedResult> insurances) {
        Intrinsics.checkNotNullParameter(orderResponseItem, "orderResponseItem");
        if (insurances != null) {
            for (GetInsurancesDetailedResult insurance : insurances) {
                if (insurance.getPayer() != null && Intrinsics.areEqual(orderResponseItem.getIInsID(), insurance.getPatientInsuranceId())) {
                    Payer payer = insurance.getPayer();
                    if (payer != null) {
                        payer.getPayerName();
                    }
                }
                if (insurance.getPayer() != null) {
                    if (Intrinsics.areEqual(orderResponseItem.getIInsIDS(), insurance.getPatientInsuranceId())) {
                        Payer secondaryPayer = insurance.getPayer();
                        if (secondaryPayer != null) {
                            secondaryPayer.getPayerName();
                        }
                    }
                }
                if (insurance.getPayer() != null && Intrinsics.areEqual(orderResponseItem.getIInsIDT(), insurance.getPatientInsuranceId())) {
                    Payer tertiaryPayer = insurance.getPayer();
                    if (tertiaryPayer != null) {
                        tertiaryPayer.getPayerName();
                    }
                }
            }
        }
        // Primary, secondary and tertiary plans are each chosen by filtering the singleton's
        // matching list for the patient insurance id equal to the order's IInsID, IInsIDS or
        // IInsIDT.
        Iterable<GetInsurancesDetailedResult> insurancesPrimaryListResult = OrdersSingleton.INSTANCE.getInsurancesPrimaryListResult();
        ArrayList primaryMatches = null;
        if (insurancesPrimaryListResult != null) {
            primaryMatches = new ArrayList();
            for (Object obj : insurancesPrimaryListResult) {
                if (Intrinsics.areEqual(((GetInsurancesDetailedResult) obj).getPatientInsuranceId(), orderResponseItem.getIInsID())) {
                    primaryMatches.add(obj);
                }
            }
        }
        Iterable<GetInsurancesDetailedResult> insurancesSecListResult = OrdersSingleton.INSTANCE.getInsurancesSecListResult();
        ArrayList secondaryMatches = null;
        if (insurancesSecListResult != null) {
            secondaryMatches = new ArrayList();
            for (Object obj : insurancesSecListResult) {
                if (Intrinsics.areEqual(((GetInsurancesDetailedResult) obj).getPatientInsuranceId(), orderResponseItem.getIInsIDS())) {
                    secondaryMatches.add(obj);
                }
            }
        }
        Iterable<GetInsurancesDetailedResult> insurancesTerListResult = OrdersSingleton.INSTANCE.getInsurancesTerListResult();
        ArrayList tertiaryMatches = null;
        if (insurancesTerListResult != null) {
            tertiaryMatches = new ArrayList();
            for (Object obj : insurancesTerListResult) {
                if (Intrinsics.areEqual(((GetInsurancesDetailedResult) obj).getPatientInsuranceId(), orderResponseItem.getIInsIDT())) {
                    tertiaryMatches.add(obj);
                }
            }
        }
        // The first match is stored. With no list or no match, the stored plan is left unchanged,
        // which is null after mapOrderData.
        if (primaryMatches != null && !primaryMatches.isEmpty()) {
            OrdersSingleton.INSTANCE.setInsurancesPrimaryResult((GetInsurancesDetailedResult) primaryMatches.get(0));
        }
        if (secondaryMatches != null && !secondaryMatches.isEmpty()) {
            OrdersSingleton.INSTANCE.setInsurancesSecondaryResult((GetInsurancesDetailedResult) secondaryMatches.get(0));
        }
        if (tertiaryMatches != null && !tertiaryMatches.isEmpty()) {
            OrdersSingleton.INSTANCE.setInsurancesTertiaryResult((GetInsurancesDetailedResult) tertiaryMatches.get(0));
        }
    }

    /**
     * Stores the location built from the order, or null when its location id is 0.
     */
    public final void setLabLocationToSingleton(OrdersListResponseItem orderResponseItem) {
        Intrinsics.checkNotNullParameter(orderResponseItem, "orderResponseItem");
        OrdersSingleton.INSTANCE.setLabOrderLocationsResult(prepareLabLocation(orderResponseItem));
    }

    /**
     * Replaces the singleton's test list with tests built from the order's details.
     */
    public final void setTestDetailsList(OrdersListResponseItem orderResponseItem) {
        Intrinsics.checkNotNullParameter(orderResponseItem, "orderResponseItem");
        OrdersSingleton.INSTANCE.addTestDetailList(prepareTestDetails(orderResponseItem));
    }

    /**
     * Sets the singleton's local diagnosis list from the order: the diagnoses common to all
     * details when there are several, the single detail's diagnoses when there is one, and an
     * empty list otherwise.
     */
    public final void setUpdatedDx(OrdersListResponseItem orderResponseItem) {
        Integer detailCount = null;
        if ((orderResponseItem != null ? orderResponseItem.getOrderDetails() : null) != null) {
            Integer size = orderResponseItem.getOrderDetails() != null ? orderResponseItem.getOrderDetails().size() : null;
            Intrinsics.checkNotNull(size);
            // With several details only diagnoses present on every detail are kept, e.g. {A, B}
            // and {B, C} leave B. Because there is at least one detail here, getCommonList does
            // not return null.
            if (size.intValue() > 1) {
                ArrayList<TestDiagnose> commonList = getCommonList(orderResponseItem);
                OrdersSingleton.INSTANCE.updateLocalDiagnoseList(new OrderUtil().convertTestDxToPatientDxObject(commonList));
                return;
            }
            if (orderResponseItem.getOrderDetails() != null) {
                detailCount = Integer.valueOf(orderResponseItem.getOrderDetails().size());
            }
            // A single detail contributes all of its diagnoses. If that detail or its list is
            // null, the conversion yields an empty list.
            if (detailCount != null && detailCount.intValue() == 1) {
                OrdersSingleton ordersSingleton = OrdersSingleton.INSTANCE;
                OrderUtil orderUtil = new OrderUtil();
                ArrayList<TestDiagnose> testDiagnoses = null;
                ArrayList<OrderDetail> orderDetails = orderResponseItem.getOrderDetails();
                if (orderDetails != null) {
                    OrderDetail detail = orderDetails.get(0);
                    if (detail != null) {
                        testDiagnoses = detail.getTestDiagnoses();
                    }
                }
                ordersSingleton.updateLocalDiagnoseList(orderUtil.convertTestDxToPatientDxObject(testDiagnoses));
                return;
            }
            // An order with an empty detail list and a null order both end with an empty diagnosis
            // list, never null.
            OrdersSingleton.INSTANCE.updateLocalDiagnoseList(new ArrayList<>());
            return;
        }
        OrdersSingleton.INSTANCE.updateLocalDiagnoseList(new ArrayList<>());
    }

    /**
     * Removes the diagnosis with this id from every test in the singleton's list and rebuilds each
     * test's id string. Only the last matching entry on a test is removed.
     */
    public final void updateTestDiagnosisWithGlobal(String diagnosisId) {
        Iterable<LabTestDc> testDetailList = OrdersSingleton.INSTANCE.getTestDetailList();
        if (testDetailList != null) {
            for (LabTestDc labTestDc : testDetailList) {
                removeDiagnosis(diagnosisId, labTestDc.getTestDiagnoses());
                ArrayList<GetPatientDiagnosesResult> testDiagnoses = labTestDc.getTestDiagnoses();
                labTestDc.setPatientDiagnosisIDs(testDiagnoses != null ? getPatientDiagnosisIds(testDiagnoses) : null);
            }
        }
    }

    // Matches diagnoses that have the same patient diagnosis id as the given one.
    private static final class SameDiagnosisMatcher extends Lambda implements Function1 {
        /**
         * The diagnosis whose patient diagnosis id each candidate is compared against.
         */
        final GetPatientDiagnosesResult target;

        SameDiagnosisMatcher(GetPatientDiagnosesResult target) {
            // Arity 1 marks this as a one-argument function for Kotlin's removeAll.
            super(1);
            this.target = target;
        }

        @Override
        public Object invoke(Object o) {
            // The generic entry point casts its argument, so anything other than a
            // GetPatientDiagnosesResult throws ClassCastException.
            return invoke((GetPatientDiagnosesResult) o);
        }

        public final Boolean invoke(GetPatientDiagnosesResult dx) {
            Intrinsics.checkNotNullParameter(dx, "dx");
            // A null candidate fails the parameter check; two diagnoses with null ids compare
            // equal and so count as a match.
            return Intrinsics.areEqual(target.getPatientDiagnosesId(), dx.getPatientDiagnosesId());
        }
    }
}
