/*
 * Converts task data between display labels, API status strings, numeric status indexes and
 * assignment models. The numeric index links all three status forms. 0 is in progress, 1 not
 * started, 2 complete, 3 complete and hide, 4 other. getStatusIndex and getStatusValue convert
 * between the index and TaskConstants, and getStatusId converts display labels into it. Other
 * helpers build assignment and review lists, find users taken off a task, and choose priority
 * colour resources.
 */
package com.cyvimex.avalon.core.moduleUtil;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.labResults.responseModels.GetUserListResult;
import com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1.Review;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_;
import com.cyvimex.avalon.core.models.tasks.editTask.AddAssignment;
import com.cyvimex.avalon.core.models.tasks.editTask.AssignedUsersDetail;
import com.cyvimex.avalon.core.models.tasks.editTask.ContentX;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TaskUtil {
    public static final class TaskConstants {
        public static final String COMPLETE = "Complete";
        public static final String COMPLETE_HIDE = "CompleteAndHide";
        public static final TaskConstants INSTANCE = new TaskConstants();
        public static final String IN_PROGRESS = "InProgress";
        public static final String NOT_STARTED = "NotStarted";
        public static final String OTHER = "Other";

        private TaskConstants() {
        }
    }

    /**
     * Picks a colour resource for an exact, case-sensitive priority: High red, Normal orange, Low
     * green. Null or any other text keeps gray.
     */
    public final int getDecoratorColor(String priority) {
        int color = R.color.colorGray6B;
        if (priority != null) {
            // Each hash branch is confirmed with equals, so a different string with a colliding
            // hash still stays gray.
            int hashCode = priority.hashCode();
            if (hashCode == -1955878649) {
                if (priority.equals("Normal")) {
                    color = R.color.colorOrange25;
                }
            } else if (hashCode != 76596) {
                if (hashCode == 2249154 && priority.equals("High")) {
                    color = R.color.colorRed30;
                }
            } else if (priority.equals("Low")) {
                color = R.color.colorGreen;
            }
        }
        return color;
    }

    /**
     * Turns each user id into an assignment of type "user". The list is iterated directly, so a
     * null list throws NullPointerException.
     */
    public final ArrayList<AddAssignment> getFormattedUserList(ArrayList<GetUserListResult> mAssociatedPatients) {
        ArrayList<AddAssignment> assignments = new ArrayList<>();
        for (GetUserListResult getUserListResult : mAssociatedPatients) {
            AddAssignment addAssignment = new AddAssignment();
            addAssignment.setAssignmentId(String.valueOf(getUserListResult.getId()));
            addAssignment.setEnumIdType("user");
            assignments.add(addAssignment);
        }
        return assignments;
    }

    /**
     * Copies each remark's author, text and formatted date into a Review; a null list gives an
     * empty list.
     */
    public final ArrayList<Review> getRemarksModel(ArrayList<ContentX> remarks) {
        ArrayList<Review> reviews = new ArrayList<>();
        if (remarks != null) {
            for (ContentX next : remarks) {
                Review review = new Review();
                review.setUserName(next.getAddedBy());
                review.setComments(next.getRemarks());
                review.setDateString(next.getFormattedAddedOn());
                reviews.add(review);
            }
        }
        return reviews;
    }

    /**
     * Unmatched or null statuses, NotStarted included, give 1, so getStatusValue maps every result
     * back to a constant.
     */
    public final int getStatusIndex(String status) {
        if (status != null) {
            switch (status) {
                case TaskConstants.COMPLETE:
                    return 2;
                case TaskConstants.COMPLETE_HIDE:
                    return 3;
                case "Other":
                    return 4;
                case TaskConstants.IN_PROGRESS:
                    return 0;
                default:
                    break;
            }
        }
        return 1;
    }

    // Returns the previously assigned users that are missing from the updated list
    public final ArrayList<GetUserListResult> getRemovedUserList(ArrayList<AssignedUsersDetail> assignedUsers, ArrayList<GetUserListResult> updatedList) {
        // updatedList is iterated directly and must not be null.
        ArrayList<GetUserListResult> removedUsers = new ArrayList<>();
        ArrayList<GetUserListResult> previousUsers = new ArrayList<>();
        if (assignedUsers != null) {
            for (AssignedUsersDetail assignedUsersDetail : assignedUsers) {
                // Rebuilt users carry only the id and a name in "first, last" form; no other field
                // is set.
                previousUsers.add(new GetUserListResult(null, null, null, assignedUsersDetail.getId(), null, null, assignedUsersDetail.getFirstName() + ", " + assignedUsersDetail.getLastName(), null, false));
            }
        }
        for (GetUserListResult getUserListResult : previousUsers) {
            ArrayList<GetUserListResult> matches = new ArrayList<>();
            for (GetUserListResult updated : updatedList) {
                // Users are matched by id alone; previous ids 1, 2, 3 against updated id 2 return
                // users 1 and 3.
                if (Intrinsics.areEqual(updated.getId(), getUserListResult.getId())) {
                    matches.add(updated);
                }
            }
            if (matches.isEmpty()) {
                removedUsers.add(getUserListResult);
            }
        }
        return removedUsers;
    }

    public final String getStatusValue(Integer num) {
        // Reverses getStatusIndex: 0, 2, 3 and 4 map to their constants, and null or any other
        // value, such as 1 or 7, gives NotStarted.
        return (num != null && num.intValue() == 0) ? TaskConstants.IN_PROGRESS : (num != null && num.intValue() == 2) ? TaskConstants.COMPLETE : (num != null && num.intValue() == 3) ? TaskConstants.COMPLETE_HIDE : (num != null && num.intValue() == 4) ? "Other" : TaskConstants.NOT_STARTED;
    }

    /**
     * Works like getFormattedUserList but takes patient ids and sets the type to "patient".
     */
    public final ArrayList<AddAssignment> getUpdatePatientList(ArrayList<SearchPatientResult_> mAssociatedPatients) {
        ArrayList<AddAssignment> assignments = new ArrayList<>();
        for (SearchPatientResult_ searchPatientResult_ : mAssociatedPatients) {
            AddAssignment addAssignment = new AddAssignment();
            addAssignment.setAssignmentId(String.valueOf(searchPatientResult_.getPatientId()));
            addAssignment.setEnumIdType("patient");
            assignments.add(addAssignment);
        }
        return assignments;
    }

    /**
     * Maps display labels to the status index used by getStatusValue. Labels must match exactly,
     * and anything unmatched, "To be started" included, stays 1. A null label throws because
     * hashCode is called on it.
     */
    public final int getStatusId(String taskStatus) {
        int statusId = 1;
        switch (taskStatus.hashCode()) {
            case -1115514168:
                if (taskStatus.equals("In Progress")) {
                    statusId = 0;
                }
                break;
            case -1010228151:
                taskStatus.equals("To be started");
                break;
            case -880402222:
                if (taskStatus.equals("Complete and hide")) {
                    statusId = 3;
                }
                break;
            case 76517104:
                if (taskStatus.equals("Other")) {
                    statusId = 4;
                }
                break;
            case 601036331:
                if (taskStatus.equals("Completed")) {
                    statusId = 2;
                }
                break;
            default:
                break;
        }
        return statusId;
    }
}
