package com.cyvimex.avalon.tasks;

import static org.junit.Assert.assertEquals;

import com.cyvimex.avalon.core.models.labResults.responseModels.GetUserListResult;
import com.cyvimex.avalon.core.models.tasks.editTask.AssignedUsersDetail;
import com.cyvimex.avalon.core.moduleUtil.TaskUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The status spinner position and the task's status agree both ways; unassigned users are found. */
public class TaskStatusTest {

    @Test
    public void statusSpinnerAndAssigneesStayInStep() {
        TaskUtil util = new TaskUtil();
        for (int position = 0; position <= 4; position++) {
            assertEquals(position, util.getStatusIndex(util.getStatusValue(position)));
        }
        assertEquals("NotStarted", util.getStatusValue(null));

        // Two users were assigned; the edit keeps only user 7, so user 8 is the one removed.
        AssignedUsersDetail kept = new AssignedUsersDetail();
        kept.setId(7);
        AssignedUsersDetail dropped = new AssignedUsersDetail();
        dropped.setId(8);
        ArrayList<GetUserListResult> updated = new ArrayList<>(List.of(
                new GetUserListResult(null, null, null, 7, null, null, "Chen, Sarah", null, false)));
        List<GetUserListResult> removed = util.getRemovedUserList(new ArrayList<>(Arrays.asList(kept, dropped)), updated);
        assertEquals(1, removed.size());
        assertEquals(Integer.valueOf(8), removed.get(0).getId());
    }
}
