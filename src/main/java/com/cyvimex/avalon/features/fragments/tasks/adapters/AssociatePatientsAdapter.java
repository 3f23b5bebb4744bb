/*
 * Shows an editable list of patients. Each row has a name, an account number and an avatar picked
 * by gender. Tapping a row reports the patient to the listener set through registerCallback.
 * Tapping the arrow icon, which is drawn as a delete icon, removes that patient. The adapter works
 * on the very list passed to its constructor, so removals change the caller's list, and
 * getEditedList returns that same list.
 */
package com.cyvimex.avalon.features.fragments.tasks.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.Objects;


public final class AssociatePatientsAdapter extends RecyclerView.Adapter<AssociatePatientViewHolder> {
   private final Context context;
   private final ArrayList<SearchPatientResult_> mAssociatedPatients;

   private OnItemClickListener mOnItemClickListener;

   /**
    * Listeners are set again on every bind because a recycled holder may now show a different
    * patient. Each lambda captures the patient and the position as they were at bind time.
    */
   private final void setClickListeners(AssociatePatientViewHolder holder, SearchPatientResult_ patient, int position) {
      holder.getIvArrowRight().setOnClickListener(view -> removePatient(this, patient, view));
      holder.itemView.setOnClickListener(view -> handleItemClick(this, position, patient, view));
   }

   /**
    * Removes the patient by equality, so only the first equal entry goes and the captured position
    * is not used. notifyDataSetChanged then rebinds every row, which brings each row's captured
    * position in line with the shorter list.
    */
   private static final void removePatient(AssociatePatientsAdapter adapter, SearchPatientResult_ patient, View view) {
      adapter.mAssociatedPatients.remove(patient);
      adapter.notifyDataSetChanged();
   }

   /**
    * Clicks that happen before registerCallback is called are ignored.
    */
   private static final void handleItemClick(AssociatePatientsAdapter adapter, int position, SearchPatientResult_ patient, View view) {
      OnItemClickListener listener = adapter.mOnItemClickListener;
      if (listener != null) {
         listener.onItemClick(position, view, patient);
      }
   }

   @Override
   public int getItemCount() {
      return this.mAssociatedPatients.size();
   }

   @Override
   public void onBindViewHolder(AssociatePatientViewHolder holder, int position) {
      SearchPatientResult_ patient = this.mAssociatedPatients.get(position);
      TextView tvTitle = holder.getTvTitle();
      String firstName = patient.getFirstName();
      String title;
      // Builds the title: "Ann Lee" when both names are set, and "Ann" when the last name is null
      // or empty. It is an empty string whenever the first name is missing, even if a last name is
      // present.
      if (firstName != null && firstName.length() != 0) {
         String lastName = patient.getLastName();
         if (lastName != null && lastName.length() != 0) {
            title = patient.getFirstName() + " " + patient.getLastName();
         } else {
            title = patient.getFirstName();
         }
      } else {
         title = "";
      }

      tvTitle.setText(title);
      holder.getIvArrowRight().setImageResource(R.drawable.ic_delete);
      holder.getTvSubTitle().setText(patient.getAccountNo());
      holder.getTvPhone().setVisibility(View.GONE);
      ImageView ivPatientImage = holder.getIvPatientImage();
      int imageRes;
      // Uses the male avatar when the gender description equals the localized male title or "M".
      // Any other value, including null, gets the female avatar.
      if (!Objects.equals(patient.getGenderDesc(), this.context.getString(R.string.title_male)) && !Objects.equals(patient.getGenderDesc(), "M")) {
         imageRes = R.drawable.ic_profile_female;
      } else {
         imageRes = R.drawable.ic_profile_male;
      }

      ivPatientImage.setImageResource(imageRes);
      this.setClickListeners(holder, patient, position);
   }

   @Override
   public AssociatePatientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.layout_patient_result_item, parent, false);
      return new AssociatePatientViewHolder(view);
   }

   public final ArrayList<SearchPatientResult_> getEditedList() {
      return this.mAssociatedPatients;
   }

   public AssociatePatientsAdapter(Context context, ArrayList<SearchPatientResult_> mAssociatedPatients) {
      super();
      this.context = context;
      this.mAssociatedPatients = mAssociatedPatients;
   }

   public final void registerCallback(OnItemClickListener onItemClickListener) {
      this.mOnItemClickListener = onItemClickListener;
   }
}
