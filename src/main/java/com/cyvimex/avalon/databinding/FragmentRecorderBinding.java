/*
 * Holds direct references to the views of the fragment_recorder layout so callers reach them
 * without repeated id lookups. An instance comes from inflate, which inflates the layout and hands
 * its root to bind, or from bind alone on a root that was already inflated. Either way, bind finds
 * each of the 21 child views by id and passes them, with the root, to the private constructor.
 * Every reference is final and set only there, so a binding stays tied to the one view tree it was
 * built from. If any listed view is absent, no binding is produced and bind throws instead.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.fragments.ambientAI.RecorderWaveformView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentRecorderBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to ConstraintLayout there; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null once an instance exists, because bind builds the object
   * only after every lookup has found a view.
   */
  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ImageView discard;

  @NonNull
  public final ImageView endConsultation;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Read from R.id.mProgressBar; the refill medication and refill reason bindings read the same id
   * constant, but each finds its own view under its own root.
   */
  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final ConstraintLayout patientHeader;

  @NonNull
  public final RecorderWaveformView playerView;

  @NonNull
  public final TextView quickTipHeading;

  @NonNull
  public final ImageButton recordBtn;

  @NonNull
  public final CardView recordCard;

  @NonNull
  public final LinearLayout recordFinalLayout;

  @NonNull
  public final LinearLayout recordInitialLayout;

  @NonNull
  public final ImageView resumePauseBtn;

  @NonNull
  public final ShimmerRecyclerView shimmerViewPatientInfo;

  @NonNull
  public final TextView timerView;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Separate from tvSubtitle: it is bound to its own id, R.id.tvSubtitle1, and is the last view
   * checked in bind.
   */
  @NonNull
  public final TextView tvSubtitle1;

  /**
   * Private, so bind is the only way to obtain an instance and every argument has already passed
   * its null check; the constructor only stores references and checks nothing itself.
   */
  private FragmentRecorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull ImageView discard,
      @NonNull ImageView endConsultation, @NonNull CardView infoCard,
      @NonNull CircleImageView ivAvatar, @NonNull ProgressBar mProgressBar,
      @NonNull ConstraintLayout patientHeader, @NonNull RecorderWaveformView playerView,
      @NonNull TextView quickTipHeading, @NonNull ImageButton recordBtn,
      @NonNull CardView recordCard, @NonNull LinearLayout recordFinalLayout,
      @NonNull LinearLayout recordInitialLayout, @NonNull ImageView resumePauseBtn,
      @NonNull ShimmerRecyclerView shimmerViewPatientInfo, @NonNull TextView timerView,
      @NonNull LinearLayout tipsLayout, @NonNull TextView tvAppointment,
      @NonNull TextView tvPatientName, @NonNull TextView tvSubtitle,
      @NonNull TextView tvSubtitle1) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.discard = discard;
    this.endConsultation = endConsultation;
    this.infoCard = infoCard;
    this.ivAvatar = ivAvatar;
    this.mProgressBar = mProgressBar;
    this.patientHeader = patientHeader;
    this.playerView = playerView;
    this.quickTipHeading = quickTipHeading;
    this.recordBtn = recordBtn;
    this.recordCard = recordCard;
    this.recordFinalLayout = recordFinalLayout;
    this.recordInitialLayout = recordInitialLayout;
    this.resumePauseBtn = resumePauseBtn;
    this.shimmerViewPatientInfo = shimmerViewPatientInfo;
    this.timerView = timerView;
    this.tipsLayout = tipsLayout;
    this.tvAppointment = tvAppointment;
    this.tvPatientName = tvPatientName;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitle1 = tvSubtitle1;
  }

  /**
   * Returns the same root object on every call; the ConstraintLayout return type narrows the View
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a parent's LayoutParams
   * are not applied.
   */
  @NonNull
  public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below, so the view passed to
    // bind is the layout's own root rather than the parent the inflater returns when it attaches;
    // parent is still given so it can supply the root's layout params.
    View root = inflater.inflate(R.layout.fragment_recorder, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure to find a child surfaces from bind, after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry this layout's ids; the root itself must be a
   * ConstraintLayout for the cast at the end.
   */
  @NonNull
  public static FragmentRecorderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // The block can only be left by the return inside it or by a break, so the lines after it run
    // only when a view is missing.
    missingId: {
      // Setting id before each lookup is what lets the error name the failing view; lookups run in
      // this fixed order, so if both discard and timerView were absent, the message would name
      // discard.
      id = R.id.clAvatar;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself; if a view with this id has a different class, the cast throws
      // ClassCastException instead of reaching the null check.
      ConstraintLayout clAvatar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.discard;
      ImageView discard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discard == null) {
        break missingId;
      }

      // Layout ids written in snake case map to camel-case fields here, end_consultation to
      // endConsultation and info_card to infoCard.
      id = R.id.end_consultation;
      ImageView endConsultation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endConsultation == null) {
        break missingId;
      }

      id = R.id.info_card;
      CardView infoCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.patientHeader;
      ConstraintLayout patientHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (patientHeader == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The view under playerView must be a RecorderWaveformView or a subclass for this cast to
      // hold.
      RecorderWaveformView playerView = (RecorderWaveformView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.quickTipHeading;
      TextView quickTipHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quickTipHeading == null) {
        break missingId;
      }

      id = R.id.recordBtn;
      ImageButton recordBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.recordCard;
      CardView recordCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (recordCard == null) {
        break missingId;
      }

      id = R.id.recordFinalLayout;
      LinearLayout recordFinalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recordFinalLayout == null) {
        break missingId;
      }

      id = R.id.recordInitialLayout;
      LinearLayout recordInitialLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recordInitialLayout == null) {
        break missingId;
      }

      id = R.id.resumePauseBtn;
      ImageView resumePauseBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resumePauseBtn == null) {
        break missingId;
      }

      id = R.id.shimmer_view_patient_info;
      // Maps the id shimmer_view_patient_info to the field shimmerViewPatientInfo.
      ShimmerRecyclerView shimmerViewPatientInfo = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewPatientInfo == null) {
        break missingId;
      }

      id = R.id.timerView;
      TextView timerView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      LinearLayout tipsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tvAppointment;
      TextView tvAppointment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      TextView tvPatientName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Passing this check means all 21 lookups succeeded.
      id = R.id.tvSubtitle1;
      TextView tvSubtitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentRecorderBinding((ConstraintLayout) rootView, clAvatar, discard,
          endConsultation, infoCard, ivAvatar, mProgressBar, patientHeader, playerView,
          quickTipHeading, recordBtn, recordCard, recordFinalLayout, recordInitialLayout,
          resumePauseBtn, shimmerViewPatientInfo, timerView, tipsLayout, tvAppointment,
          tvPatientName, tvSubtitle, tvSubtitle1);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if these resources lack the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException whichever view is missing, so callers see one
    // type for any incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
