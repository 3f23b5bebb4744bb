/*
 * Shows a patient's appointments as rows with visit reason, location, provider (plus an optional
 * linked provider), start date, start time and a status label whose color depends on the status
 * name. No rows exist until setDataResults supplies a list, which replaces the held list and
 * redraws every row. onCreateViewHolder inflates each row and wraps it in
 * LinkAppointmentViewHolder. onBindViewHolder fills the texts from the appointment at that
 * position, then calls getStatusTextColor, then attaches a click handler. The click handler
 * forwards position, view and appointment to the listener set by registerCallback, and a click
 * does nothing while no listener is set.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.appointments.responsemodels.AppointmentStatusInfo;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList;
import com.cyvimex.avalon.core.models.appointments.responsemodels.LinkedProvider;
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo;
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.Objects;

import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

public final class LinkAppointmentAdapter extends RecyclerView.Adapter<LinkAppointmentViewHolder> {
   /**
    * Used to inflate rows, to resolve the status strings compared in getStatusTextColor, and to
    * look up color resources.
    */
   private final Context context;
   /**
    * Stored exactly as passed to setDataResults and null until then, so later edits by the caller
    * show only after another notify call.
    */
   private ArrayList<GetPatientAppointmentList> mProviderNoteAppointments;
   /**
    * Optional, and replaced by each registerCallback call.
    */
   private OnItemClickListener mOnItemClickListener;

   public LinkAppointmentAdapter(Context context) {
      super();
      this.context = context;
   }

   // Colors the status label according to the appointment status name.
   private final void getStatusTextColor(LinkAppointmentViewHolder holder, int position) {
      // Status names are matched exactly against string resources, so a server value must equal
      // the resource text to get a color. If nothing matches, the label gets its layout color back.
      ArrayList<GetPatientAppointmentList> appointments = this.mProviderNoteAppointments;
      GetPatientAppointmentList appointment;
      if (appointments != null) {
         appointment = appointments.get(position);
      } else {
         appointment = null;
      }

      AppointmentStatusInfo statusInfo;
      if (appointment != null) {
         statusInfo = appointment.getAppointmentStatusInfo();
      } else {
         statusInfo = null;
      }

      // String.valueOf turns a missing status info or name into the four-letter text "null", so
      // the equals checks below never receive a Java null.
      String status = String.valueOf(statusInfo != null ? statusInfo.getName() : null);
      // The label's original colors are saved once in the view's own tag, so they survive
      // recycling across rows; a tag of any other type is overwritten here.
      if (!(holder.getTvStatus().getTag() instanceof ColorStateList)) {
         holder.getTvStatus().setTag(holder.getTvStatus().getTextColors());
      }
      // Restoring the saved colors first stops a recycled row from keeping the previous
      // appointment's status color when this status matches nothing.
      holder.getTvStatus().setTextColor((ColorStateList) holder.getTvStatus().getTag());
      TextView statusView;
      Context ctx;
      int colorRes;
      // Checks run in this order and the first exact match wins, e.g. a status equal to the
      // title_check_in text fails the four checks above the next pair, then takes the purple
      // branch further down.
      if (status.equals(this.context.getString(R.string.title_scheduled))) {
         statusView = holder.getTvStatus();
         ctx = this.context;
         colorRes = R.color.colorBlue;
         statusView.setTextColor(ContextCompat.getColor(ctx, colorRes));
      } else {
         if (status.equals(this.context.getString(R.string.title_confirmed))) {
            statusView = holder.getTvStatus();
            ctx = this.context;
            colorRes = R.color.colorGreen;
            statusView.setTextColor(ContextCompat.getColor(ctx, colorRes));
         } else {
            if (status.equals(this.context.getString(R.string.title_waitinglist))) {
               statusView = holder.getTvStatus();
               ctx = this.context;
               colorRes = R.color.colorYellow;
               statusView.setTextColor(ContextCompat.getColor(ctx, colorRes));
            } else {
               if (status.equals(this.context.getString(R.string.title_claim_unfiled))) {
                  statusView = holder.getTvStatus();
                  ctx = this.context;
                  colorRes = R.color.colorRed;
                  statusView.setTextColor(ContextCompat.getColor(ctx, colorRes));
               } else {
                  // Both check-in texts share one color; the negated test sends a match to the
                  // colorPurpleC1 branch at the end of this chain.
                  if (!status.equals(this.context.getString(R.string.title_check_in)) && !status.equals(this.context.getString(R.string.title_checked_in))) {
                     if (status.equals(this.context.getString(R.string.title_blocked))) {
                        statusView = holder.getTvStatus();
                        ctx = this.context;
                        colorRes = R.color.colorGrey85;
                        statusView.setTextColor(ContextCompat.getColor(ctx, colorRes));
                     } else {
                        if (status.equals(this.context.getString(R.string.title_rescheduled))) {
                           statusView = holder.getTvStatus();
                           ctx = this.context;
                           colorRes = R.color.colorBlueDB;
                           statusView.setTextColor(ContextCompat.getColor(ctx, colorRes));
                        } else {
                           if (status.equals(this.context.getString(R.string.title_check_out))) {
                              statusView = holder.getTvStatus();
                              ctx = this.context;
                              colorRes = R.color.colorRed00;
                              statusView.setTextColor(ContextCompat.getColor(ctx, colorRes));
                           } else {
                              // Both filed texts share colorBlueAA through the else branch below,
                              // so the negation is what routes a match there.
                              if (!status.equals(this.context.getString(R.string.title_claim_filed)) && !status.equals(this.context.getString(R.string.title_filed))) {
                                 if (status.equals(this.context.getString(R.string.title_no_show))) {
                                    statusView = holder.getTvStatus();
                                    ctx = this.context;
                                    colorRes = R.color.colorLightGreen;
                                    statusView.setTextColor(ContextCompat.getColor(ctx, colorRes));
                                 } else {
                                    // Two forced-status texts share the dark brown color.
                                    if (status.equals(this.context.getString(R.string.title_forced_scheduled)) || status.equals(this.context.getString(R.string.title_forced_confirm_value))) {
                                       statusView = holder.getTvStatus();
                                       ctx = this.context;
                                       colorRes = R.color.colorColorDarkBrown;
                                       statusView.setTextColor(ContextCompat.getColor(ctx, colorRes));
                                    } else if (status.equals(this.context.getString(R.string.title_paid))) {
                                       statusView = holder.getTvStatus();
                                       ctx = this.context;
                                       colorRes = R.color.colorLightPurple;
                                       statusView.setTextColor(ContextCompat.getColor(ctx, colorRes));
                                    }
                                 }
                              } else {
                                 statusView = holder.getTvStatus();
                                 ctx = this.context;
                                 colorRes = R.color.colorBlueAA;
                                 statusView.setTextColor(ContextCompat.getColor(ctx, colorRes));
                              }
                           }
                        }
                     }
                  } else {
                     statusView = holder.getTvStatus();
                     ctx = this.context;
                     colorRes = R.color.colorPurpleC1;
                     statusView.setTextColor(ContextCompat.getColor(ctx, colorRes));
                  }
               }
            }
         }
      }
   }

   /**
    * Reads the listener at click time, not at bind time, so a callback registered after rows were
    * bound still receives clicks.
    */
   private static final void handleItemClick(LinkAppointmentAdapter adapter, int position, GetPatientAppointmentList appointment, View view) {
      OnItemClickListener listener = adapter.mOnItemClickListener;
      if (listener != null) {
         // Objects.requireNonNull throws NullPointerException if the row was bound with a null
         // appointment.
         listener.onItemClick(position, view, Objects.requireNonNull(appointment));
      }
   }

   /**
    * Zero while no list has been set, so nothing is bound before setDataResults runs.
    */
   @Override
   public int getItemCount() {
      ArrayList<GetPatientAppointmentList> appointments = this.mProviderNoteAppointments;
      Integer count;
      if (appointments != null) {
         count = appointments.size();
      } else {
         count = 0;
      }

      return count;
   }

   /**
    * Passing null clears all rows; notifyDataSetChanged rebinds every visible row instead of
    * computing which items changed.
    */
   public final void setDataResults(ArrayList<GetPatientAppointmentList> mProviderNoteAppointments) {
      this.mProviderNoteAppointments = mProviderNoteAppointments;
      this.notifyDataSetChanged();
   }

   @Override
   public void onBindViewHolder(LinkAppointmentViewHolder holder, int position) {
      ArrayList<GetPatientAppointmentList> appointments = this.mProviderNoteAppointments;
      GetPatientAppointmentList appointment = appointments != null ? appointments.get(position) : null;
      OtherInfoResponse visitReasonInfo = appointment != null ? appointment.getVisitReasonInfo() : null;
      // Each field is set or explicitly cleared with an empty string, since a recycled row would
      // otherwise show the previous appointment's text.
      if ((visitReasonInfo != null ? visitReasonInfo.getName() : null) != null) {
         TextView titleView = holder.getTvTitle();
         visitReasonInfo = appointment.getVisitReasonInfo();
         titleView.setText(visitReasonInfo != null ? visitReasonInfo.getName() : null);
      } else {
         holder.getTvTitle().setText("");
      }

      // Only the location object is tested; if it exists but its name is null, setText(null) shows
      // empty text.
      if ((appointment != null ? appointment.getLocationInfoDC() : null) != null) {
         TextView subTitleView = holder.getTvSubTitle();
         LocationInfo locationInfo = appointment.getLocationInfoDC();
         subTitleView.setText(locationInfo != null ? locationInfo.getName() : null);
      } else {
         holder.getTvSubTitle().setText("");
      }

      OtherInfoResponse providerInfo = appointment != null ? appointment.getProviderInfoDC() : null;
      // The provider's name decides whether this branch runs, but the text shown is its formatted
      // name.
      if ((providerInfo != null ? providerInfo.getName() : null) != null) {
         TextView descriptionView = holder.getTvDescription();
         providerInfo = appointment.getProviderInfoDC();
         descriptionView.setText(providerInfo != null ? providerInfo.getFormattedName() : null);
         descriptionView = holder.getTvDescription();
         // Reads back the text just set, so the linked-provider suffix lands after whatever
         // formatted name is shown.
         CharSequence description = holder.getTvDescription().getText();
         // Appends " - <title> <name>" of the linked provider when one is set.
         String linkedProviderText = "";
         LinkedProvider linkedProvider = appointment.getLinkedProvider();
         // A suffix needs a non-null, nonzero linked provider id, a title type of exactly 0 and a
         // formatted name that is not blank after trimming; otherwise it stays empty.
         if ((linkedProvider != null ? linkedProvider.getProviderId() : null) != null) {
            linkedProvider = appointment.getLinkedProvider();
            Integer providerId = linkedProvider != null ? linkedProvider.getProviderId() : null;
            if (providerId != null && providerId.intValue() == 0) {
               linkedProviderText = "";
            } else {
               // A null title type also leaves the suffix empty, because only the value 0 passes
               // this test.
               Integer titleType = appointment.getTitleType();
               if (titleType != null && titleType.intValue() == 0) {
                  linkedProvider = appointment.getLinkedProvider();
                  String formattedName = linkedProvider != null ? linkedProvider.getFormattedName() : null;
                  CharSequence trimmedName;
                  if (formattedName != null) {
                     trimmedName = StringsKt.trim(formattedName).toString();
                  } else {
                     trimmedName = null;
                  }

                  // Trimming only decides whether to append; the name added below is the untrimmed
                  // formatted name.
                  if (trimmedName != null && trimmedName.length() != 0) {
                     LinkedProvider titleProvider = appointment.getLinkedProvider();
                     String title = titleProvider != null ? titleProvider.getTitle() : null;
                     LinkedProvider nameProvider = appointment.getLinkedProvider();
                     // With title "Dr" and formatted name "N" this gives " - Dr N"; with a null
                     // title it gives " - N".
                     linkedProviderText = " - " + (title != null ? title + " " : "") + (nameProvider != null ? nameProvider.getFormattedName() : null);
                  } else {
                     linkedProviderText = "";
                  }
               } else {
                  linkedProviderText = "";
               }
            }
         }

         // If no suffix applies, this sets the same text again unchanged.
         descriptionView.setText(description + linkedProviderText);
      } else {
         holder.getTvDescription().setText("");
      }

      if ((appointment != null ? appointment.getFormattedStartDate() : null) != null) {
         holder.getTvDate().setText(appointment.getFormattedStartDate());
      } else {
         holder.getTvDate().setText("");
      }

      if ((appointment != null ? appointment.getFormattedStartTime() : null) != null) {
         holder.getTvTime().setText(appointment.getFormattedStartTime());
      } else {
         holder.getTvTime().setText("");
      }

      AppointmentStatusInfo statusInfo = appointment != null ? appointment.getAppointmentStatusInfo() : null;
      // The shown status text and the color choice both come from the same status name in the
      // appointment.
      if ((statusInfo != null ? statusInfo.getName() : null) != null) {
         TextView statusView = holder.getTvStatus();
         statusInfo = appointment.getAppointmentStatusInfo();
         statusView.setText(statusInfo != null ? statusInfo.getName() : null);
      } else {
         holder.getTvStatus().setText("");
      }

      // Runs after the status text is set; it reads the appointment again from the list at this
      // position.
      this.getStatusTextColor(holder, position);
      // The lambda captures the position and appointment at bind time, so a click reports those
      // values until the row is bound again.
      holder.itemView.setOnClickListener(view -> handleItemClick(this, position, appointment, view));
   }

   @Override
   public LinkAppointmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
      // while leaving attachment to the RecyclerView.
      View itemView = LayoutInflater.from(this.context).inflate(R.layout.layout_link_appointment_item, parent, false);
      return new LinkAppointmentViewHolder(itemView);
   }

   /**
    * Replaces any earlier listener; passing null makes row clicks do nothing.
    */
   public final void registerCallback(OnItemClickListener onItemClickListener) {
      this.mOnItemClickListener = onItemClickListener;
   }
}
