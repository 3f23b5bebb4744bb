/*
 * Lists tasks, each row with a title, a start date, a color strip for priority and one line of
 * names. The isAssignedByMe flag, fixed at construction, decides that line: getName gives the
 * assigner or a rule label, and getNamesList gives the assignees. Both results go through
 * HtmlCompat so that the "+N more" font tag is rendered. setResults replaces the list and redraws
 * it, and a tap reports the position and its Content to the registered listener.
 */
package com.cyvimex.avalon.features.fragments.tasks.adapters;

import androidx.core.text.HtmlCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.tasks.taskAssignedByMe.AssignedBy;
import com.cyvimex.avalon.core.models.tasks.taskAssignedByMe.AssignedTo;
import com.cyvimex.avalon.core.models.tasks.taskAssignedByMe.Content;
import com.cyvimex.avalon.core.moduleUtil.TaskUtil;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class TaskAssignedByMeAdapter extends RecyclerView.Adapter<TasksAssignedByMeViewHolder> {
   private final Context context;

   private final boolean isAssignedByMe;
   /**
    * Stands in for the names line whenever a task's assignment rule is "myself".
    */
   private final String providerName;

   private ArrayList<Content> mTasksList;

   private OnItemClickListener mOnItemClickListener;

   /**
    * Compares the rule without regard to case. "ALL" or "all" gives "All | ", and "myself" gives
    * the provider name followed by " | ". Any other rule gives the assigner's formatted name
    * followed by " | ", or an empty string when that name is null or empty or when content is
    * null.
    */
   private final String getName(Content content) {
      String assignmentRule = content != null ? content.getAssignmentRule() : null;
      String rule = assignmentRule != null ? assignmentRule.toLowerCase(Locale.ROOT) : null;
      String name;
      if (Objects.equals(rule, "all")) {
         name = "All | ";
      } else {
         String currentRule = content != null ? content.getAssignmentRule() : null;
         String lowerRule = currentRule != null ? currentRule.toLowerCase(Locale.ROOT) : null;
         if (Objects.equals(lowerRule, "myself")) {
            name = this.providerName + " | ";
         } else {
            AssignedBy assignedBy = content != null ? content.getAssignedBy() : null;
            String formattedName = assignedBy != null ? assignedBy.getFormattedName() : null;
            if (formattedName != null && formattedName.length() != 0) {
               String assignerName = null;
               if (content != null) {
                  AssignedBy assigner = content.getAssignedBy();
                  if (assigner != null) {
                     assignerName = assigner.getFormattedName();
                  }
               }
               name = assignerName + " | ";
            } else {
               name = "";
            }
         }
      }

      return name;
   }

   // Names up to two assignees; longer lists end with a count of the remaining ones.
   private final String getNamesList(Content content) {
      String assignmentRule = content != null ? content.getAssignmentRule() : null;
      String rule = assignmentRule != null ? assignmentRule.toLowerCase(Locale.ROOT) : null;
      String names;
      // The "all" and "myself" rules return the same labels as getName before the assignee list is
      // read, and they skip the separator added further down.
      if (Objects.equals(rule, "all")) {
         names = "All | ";
      } else {
         String currentRule = content != null ? content.getAssignmentRule() : null;
         String lowerRule = currentRule != null ? currentRule.toLowerCase(Locale.ROOT) : null;
         if (Objects.equals(lowerRule, "myself")) {
            names = this.providerName + " | ";
         } else {
            List<AssignedTo> assignedTo = content != null ? content.getAssignedTo() : null;
            Integer assignedCount = assignedTo != null ? assignedTo.size() : null;
            // A null assignee list is treated like an empty one.
            if (assignedCount != null && assignedCount.intValue() != 0) {
               if (assignedCount.intValue() != 1) {
                  if (assignedCount.intValue() != 2) {
                     // Example with assignees A, B, C and D: the two calls give "A | " and "B | ",
                     // which join into "A | B | ". dropLast(2) cuts the final "| " to leave "A | B
                     // ", and the tail " +2 more " is added inside a blue font tag.
                     String firstTwo = StringsKt.dropLast(
                             this.setNameForAssignedUsers(content.getAssignedTo(), 0)
                             + this.setNameForAssignedUsers(content.getAssignedTo(), 1), 2);
                     Integer remaining = null;
                     if (content != null) {
                        List<AssignedTo> allAssigned = content.getAssignedTo();
                        if (allAssigned != null) {
                           remaining = allAssigned.size() - 2;
                        }
                     }
                     names = firstTwo + "<font color=#0066FF> +" + remaining + " more </font>";
                  } else {
                     names = StringsKt.dropLast(
                             this.setNameForAssignedUsers(content.getAssignedTo(), 0)
                             + this.setNameForAssignedUsers(content.getAssignedTo(), 1), 2);
                  }
               } else {
                  // Example with a single assignee A: "A | " becomes "A " after dropLast(2), and
                  // the step below then appends " | ".
                  names = StringsKt.dropLast(this.setNameForAssignedUsers(content.getAssignedTo(), 0), 2);
               }
            } else {
               names = "";
            }

            // The separator is added only when some name text remains. A null or empty assignee
            // list leaves the result as an empty string.
            if (!Objects.equals(names, "")) {
               names = names + " | ";
            }
         }
      }

      return names;
   }

   private final void setClickListeners(TasksAssignedByMeViewHolder holder, int position) {
      holder.itemView.setOnClickListener(view -> notifyTaskClick(this, position, view));
   }

   /**
    * Reads the list as it is at click time, using the position captured at bind time. The two stay
    * in step because setResults redraws every row.
    */
   private static final void notifyTaskClick(TaskAssignedByMeAdapter adapter, int position, View view) {
      OnItemClickListener listener = adapter.mOnItemClickListener;
      if (listener != null) {
         listener.onItemClick(position, view, adapter.mTasksList.get(position));
      }
   }

   /**
    * Returns "Name | " for an assignee with a formatted name. It returns a single space for a null
    * assignee or an empty name, so the caller's dropLast(2) removes less than a full separator in
    * that case. getNamesList passes only index 0 or 1, after confirming the list holds at least
    * that many entries.
    */
   private final String setNameForAssignedUsers(List<AssignedTo> list, int index) {
      AssignedTo assignee = list != null ? list.get(index) : null;
      String formattedName = assignee != null ? assignee.getFormattedName() : null;
      String name;
      if (formattedName != null && formattedName.length() != 0) {
         String assigneeName = null;
         if (list != null) {
            AssignedTo user = list.get(index);
            if (user != null) {
               assigneeName = user.getFormattedName();
            }
         }
         name = assigneeName + " | ";
      } else {
         name = " ";
      }

      return name;
   }

   @Override
   public int getItemCount() {
      // A null list counts as zero rows, so no row is bound before setResults.
      ArrayList<Content> tasks = this.mTasksList;
      int count;
      if (tasks != null) {
         count = tasks.size();
      } else {
         count = 0;
      }

      return count;
   }

   public final void setResults(ArrayList<Content> mTasksList) {
      this.mTasksList = mTasksList;
      this.notifyDataSetChanged();
   }

   @Override
   public void onBindViewHolder(TasksAssignedByMeViewHolder holder, int position) {
      ArrayList<Content> tasks = this.mTasksList;
      Content content;
      if (tasks != null) {
         content = tasks.get(position);
      } else {
         content = null;
      }

      holder.getTvTaskName().setText(content != null ? content.getTitle() : null);
      holder.getTvTaskDate().setText(content != null ? content.getFormattedStartDate() : null);
      // true shows the task's assigner or rule label; false shows the assignee list. Both strings
      // carry HTML and go through HtmlCompat.
      holder.getTvTaskAssignedBy().setText(this.isAssignedByMe
              ? HtmlCompat.fromHtml(this.getName(content), HtmlCompat.FROM_HTML_MODE_LEGACY)
              : HtmlCompat.fromHtml(this.getNamesList(content), HtmlCompat.FROM_HTML_MODE_LEGACY));
      // The strip's background resource comes from TaskUtil.getDecoratorColor, keyed by the task's
      // priority. A new TaskUtil is created on each bind.
      holder.getViewDecorator().setBackgroundResource((new TaskUtil()).getDecoratorColor(content != null ? content.getPriority() : null));
      this.setClickListeners(holder, position);
   }

   @Override
   public TasksAssignedByMeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.layout_tasks_assigned_by_me_row, parent, false);
      return new TasksAssignedByMeViewHolder(view);
   }

   /**
    * The flag and providerName stay fixed for the adapter's lifetime, so showing the other kind of
    * names line needs a new adapter.
    */
   public TaskAssignedByMeAdapter(Context context, boolean isAssignedByMe, String providerName) {
      super();
      this.context = context;
      this.isAssignedByMe = isAssignedByMe;
      this.providerName = providerName;
   }

   public final void registerCallback(OnItemClickListener onItemClickListener) {
      this.mOnItemClickListener = onItemClickListener;
   }
}
