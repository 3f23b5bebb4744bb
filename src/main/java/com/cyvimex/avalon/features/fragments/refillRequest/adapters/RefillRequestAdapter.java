/*
 * Binds refill-request rows for a RecyclerView, in either a compact dashboard mode or a full mode
 * where a single row can expand to show medicines, pharmacy, quantities and interaction status.
 * onBindViewHolder fills each row from its GetRefillRequestByTypeResult. It then derives
 * visibility and enabled state from flags that earlier steps leave on the views: the not-found
 * icon marks a missing patient, and the arrow tag marks a collapsed or open row. User actions log
 * to Firebase and Mixpanel, then go to one registered OnRefillDetailsClickListener as string tags.
 * The host pushes async results back through setInteractionObject and setFollowUpRequests.
 */
package com.cyvimex.avalon.features.fragments.refillRequest.adapters;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AndroidApplication;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.elasticCloud.ActivityLogSingleton;
import com.cyvimex.avalon.core.extension.ViewKt;
import com.cyvimex.avalon.core.models.clinicalOverview.allergy.GetPatientAllergyListv1Result;
import com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2.PharmacyInfo;
import com.cyvimex.avalon.core.models.medication.request.interaction.ContentDetail;
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResultModel;
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResult;
import com.cyvimex.avalon.core.models.refillRequests.response.MedicationInfo;
import com.cyvimex.avalon.core.models.refillRequests.response.PatientDiagnosesResultModel;
import com.cyvimex.avalon.core.models.refillRequests.response.ReceivedPatientInfo;
import com.cyvimex.avalon.core.models.refillRequests.response.ReceivedPharmacyInfo;
import com.cyvimex.avalon.core.utils.CalculateAge;
import com.cyvimex.avalon.core.utils.PhoneNumberUtil;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.features.activities.login.interfaces.OnRefillDetailsClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;


/**
 * Keeps per-row UI state, such as the expanded flag, the edited approved count and the fetched
 * interaction data, on the list items rather than in the views, so a recycled holder is rebuilt
 * correctly on the next bind. The adapter also listens to its nested follow-up adapters and
 * re-emits their message-detail clicks under its own tag.
 */
public final class RefillRequestAdapter extends RecyclerView.Adapter<RefillRequestViewHolder> implements OnRefillDetailsClickListener {
    /**
     * Used to inflate rows, resolve strings and colors, and create the Firebase and Mixpanel
     * clients.
     */
    private final Context context;
    /**
     * When true, rows are compact: no arrow, provider, source, pharmacy title or
     * controlled-substance marker. Row clicks forward "item_click" instead of expanding, and
     * getItemCount caps the list.
     */
    private final boolean isFromDashboard;
    private final AndroidApplication androidApplication;
    private final SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Null until setDataResults is called; getItemCount then reports 0. The adapter holds the
     * caller's list by reference, so the per-row flags it sets are written straight onto the
     * caller's items.
     */
    private ArrayList<GetRefillRequestByTypeResult> mGetRefillRequestByTypeResultList;
    /**
     * Reassigned on every bind that has follow-up data, so it refers only to the nested adapter
     * created most recently.
     */
    private FollowUpRequestAdapter mFollowUpRequestAdapter;
    /**
     * The single outward listener; every forwarding site checks it for null, so while none is
     * registered clicks only log analytics.
     */
    private OnRefillDetailsClickListener mOnRefillDetailsClickListener;
    private RecyclerView mRecyclerView;
    /**
     * Created lazily by getMixPanelInstance and reused for every later tracking call.
     */
    private MixpanelAPI mixPanelApi;

    /**
     * Stores its collaborators only; no data is bound until setDataResults supplies the list.
     */
    public RefillRequestAdapter(final Context context,
                                final boolean isFromDashboard,
                                final AndroidApplication androidApplication,
                                final SharedPreferencesHelper sharedPreferencesHelper) {
        super();
        this.context = context;
        this.isFromDashboard = isFromDashboard;
        this.androidApplication = androidApplication;
        this.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    /**
     * Shows the controlled-substance label and icon when either medication source has a code whose
     * string form is not "0". The prescribed MedicationInfo is checked first and the received
     * medication second. For example, a code of 2 gives "2" and shows the marker, while missing
     * info, a null code or "0" in both sources hides it.
     */
    private final void checkControlledSubstance(final RefillRequestViewHolder holder, final GetRefillRequestByTypeResult result) {

        if (isFromDashboard) {
            holder.getTvControlledSubstance().setVisibility(View.GONE);
            holder.getIvControlledSubstance().setVisibility(View.GONE);
            return;
        }

        // String.valueOf makes the test work the same for numeric and text codes, since both 0 and
        // "0" become "0".
        if (result.getMedicationInfo() != null && result.getMedicationInfo().getControlledSubstanceCode() != null && !"0".equals(String.valueOf(result.getMedicationInfo().getControlledSubstanceCode()))) {
            holder.getTvControlledSubstance().setVisibility(View.VISIBLE);
            holder.getIvControlledSubstance().setVisibility(View.VISIBLE);
            return;
        }

        // Reached only when the prescribed source did not show the marker, so the received
        // medication alone decides the result.
        if (result.getReceivedMedicationInfo() == null || result.getReceivedMedicationInfo().getControlledSubstanceCode() == null || "0".equals(String.valueOf(result.getReceivedMedicationInfo().getControlledSubstanceCode()))) {
            holder.getTvControlledSubstance().setVisibility(View.GONE);
            holder.getIvControlledSubstance().setVisibility(View.GONE);
            return;
        }

        holder.getTvControlledSubstance().setVisibility(View.VISIBLE);
        holder.getIvControlledSubstance().setVisibility(View.VISIBLE);
    }

    /**
     * Any isExpanded value other than Boolean.FALSE takes the expanded branch. The collapsed
     * branch puts the medicine name back into tvRefillMedicine. The expanded branch reuses that
     * view as an "Assign Patient" or "View Patient Chart" link, so it must run after setItemData
     * has set the not-found flags it reads.
     */
    private final void checkExpandedCells(final GetRefillRequestByTypeResult result, final RefillRequestViewHolder holder) {
        // The arrow tag is reset here from the model on every bind. openOrCloseDetails reads that
        // tag to decide the direction of the next toggle.
        if (Objects.equals(result.isExpanded(), Boolean.FALSE)) {
            setCellDataVisibility(View.GONE, View.VISIBLE, holder);
            setMedicineName(result, holder);
            setArrowDown(holder);
        } else {
            setCellDataVisibility(View.VISIBLE, View.GONE, holder);
            setReplacedMedicineText(holder);
            setArrowUp(holder);
        }
    }

    /**
     * Runs when a full-mode row is tapped, before setArrowDrawable flips the arrow. A "down" tag
     * therefore means the row is about to open. If such a row has no interaction result yet, the
     * listener gets an "item_click" while the progress bar shows. A row whose patient was not
     * found gets the green no-interactions text instead.
     */
    private final void checkInteractionObject(final RefillRequestViewHolder holder,
                                              final GetRefillRequestByTypeResult result,
                                              final int position) {
        // A visible not-found icon is the marker that setNameAgeAndAccount leaves when no patient
        // matched the request.
        if (!ViewKt.isVisible(holder.getIvNotFound())) {
            showInteractionVisibility(holder);
            if (result.getGetInteractionObjectResult() == null) {
                // A closing row ("up") with no result sends nothing.
                if (Objects.equals(holder.getIvArrow().getTag(), "down")) {
                    if (mOnRefillDetailsClickListener != null) {
                        mOnRefillDetailsClickListener.onRefillDetailButtonClick(position, result, "item_click");
                    }
                }
            } else {
                setInteractionTextData(holder, result);
            }
        } else {
            hideInteractionsVisibility(holder);
        }
    }

    /**
     * Clears the expanded flag on every item. openOrCloseDetails then marks only the tapped row,
     * so at most one row is open after a toggle.
     */
    private final void closeExpandedCell() {
        if (mGetRefillRequestByTypeResultList != null) {
            for (final GetRefillRequestByTypeResult result : mGetRefillRequestByTypeResultList) {
                result.setExpanded(false);
            }
        }
    }

    /**
     * Reads the token from SharedPreferencesHelper only on the first call and reuses that client
     * for the adapter's lifetime.
     */
    private final MixpanelAPI getMixPanelInstance() {
        if (mixPanelApi == null) {
            mixPanelApi = MixpanelAPI.getInstance(context, sharedPreferencesHelper.getDecryptedMixpanelToken());
        }
        return mixPanelApi;
    }

    /**
     * Used when the patient is unknown: the spinner and error icon are hidden and the title shows
     * the underlined no-interactions string in green.
     */
    private final void hideInteractionsVisibility(final RefillRequestViewHolder holder) {
        holder.getIvFoundInteractionError().setVisibility(View.GONE);
        holder.getPbInteraction().setVisibility(View.GONE);
        final Spanned item = HtmlCompat.fromHtml("<u>" + context.getString(R.string.no_interactions_found) + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY);
        setHtmlNameAndColor(holder.getTvInteractionTitle(), item, R.color.colorGreen);
    }

    /**
     * True only when the medication name's string form is empty and the id is exactly 0. A null
     * name becomes the text "null", so it never counts, and a null item returns false.
     * onReplaceMedicineClick refuses to run for items that match.
     */
    private final boolean isMedicationDispensed(final MedicationInfo item) {
        return item != null && String.valueOf(item.getName()).length() == 0 && item.getId() != null && item.getId() == 0;
    }

    /**
     * In full mode the order matters. The interaction check reads the arrow tag before it flips,
     * then all rows are collapsed, the listener is told "animate_cell", and the tapped row's flag
     * and arrow are set. notifyDataSetChanged then rebinds every row from the flags. In dashboard
     * mode rows never expand, and the tap only forwards "item_click".
     */
    private final void openOrCloseDetails(final GetRefillRequestByTypeResult result,
                                          final RefillRequestViewHolder holder,
                                          final int position) {
        if (!isFromDashboard) {
            checkInteractionObject(holder, result, position);
            closeExpandedCell();
            if (mOnRefillDetailsClickListener != null) mOnRefillDetailsClickListener.onRefillDetailButtonClick(position, result, "animate_cell");
            // Toggles from the current tag: "down" opens this row and "up" closes it. A close
            // therefore leaves every row collapsed, because closeExpandedCell already cleared them
            // all.
            setArrowDrawable(holder, result);
            // A full rebind is needed because the row that was open before may be anywhere in the
            // list and has to redraw collapsed.
            notifyDataSetChanged();
        } else {
            if (mOnRefillDetailsClickListener != null) mOnRefillDetailsClickListener.onRefillDetailButtonClick(position, result, "item_click");
        }
    }

    /**
     * The tag doubles as state: checkInteractionObject and setArrowDrawable compare against "down"
     * and "up", so the strings must stay in sync.
     */
    private final void setArrowDown(final RefillRequestViewHolder holder) {
        holder.getIvArrow().setTag("down");
        holder.getIvArrow().setImageResource(R.drawable.ic_arrow_down);
    }

    /**
     * Writes the new expanded flag into the model so it survives view recycling, not only the
     * arrow image.
     */
    private final void setArrowDrawable(final RefillRequestViewHolder holder,
                                        final GetRefillRequestByTypeResult result) {
        if (Objects.equals(holder.getIvArrow().getTag(), "down")) {
            result.setExpanded(true);
            setArrowUp(holder);
        } else {
            result.setExpanded(false);
            setArrowDown(holder);
        }
    }

    private final void setArrowUp(final RefillRequestViewHolder holder) {
        holder.getIvArrow().setTag("up");
        holder.getIvArrow().setImageResource(R.drawable.ic_arrow_up);
    }

    /**
     * Both arguments take View constants. The first applies to the divider, the detail block and
     * the message-details link. The second applies to the pharmacy title shown in the collapsed
     * summary. The callers always pass the two as opposites.
     */
    private final void setCellDataVisibility(final int itemVisibility,
                                             final int pharmacyTitleVisibility,
                                             final RefillRequestViewHolder holder) {
        holder.getV2().setVisibility(itemVisibility);
        holder.getClRefillDetailsLayout().setVisibility(itemVisibility);
        holder.getTvRefillMessageDetails().setVisibility(itemVisibility);
        holder.getTvRefillPharmacyTitle().setVisibility(pharmacyTitleVisibility);
    }

    /**
     * Applies one enabled or dimmed profile to ten controls. Each boolean sets both clickable and
     * enabled. Deny and approve are dimmed through their background drawable's alpha, which uses
     * an int from 0 to 255 (255 opaque, 128 about half). The other controls use the view alpha, a
     * float from 0 to 1.
     */
    private final void setClicksVisibility(final boolean denyClickable,
                                           final int denyClickAlpha,
                                           final boolean approveClickable,
                                           final int approveClickAlpha,
                                           final boolean replaceMedicineClickable,
                                           final float replaceMedicineAlpha,
                                           final boolean interactionClickable,
                                           final float interactionAlpha,
                                           final boolean messageDetailsClickable,
                                           final float messageDetailClickAlpha,
                                           final boolean requestedMedicineClickable,
                                           final float requestedMedicineAlpha,
                                           final boolean prescribeMedicineClickable,
                                           final float prescribeMedicineAlpha,
                                           final boolean qtyIncreaseClickable,
                                           final float qtyIncreaseAlpha,
                                           final boolean qtyDecreaseClickable,
                                           final float qtyDecreaseAlpha,
                                           final boolean pharmacyClickable,
                                           final float pharmacyAlpha,
                                           final RefillRequestViewHolder holder) {
        holder.getBtnDeny().setClickable(denyClickable);
        holder.getBtnDeny().setEnabled(denyClickable);
        // The button may have no background drawable, so the alpha is applied only when one
        // exists.
        Drawable background = holder.getBtnDeny().getBackground();
        if (background != null) background.setAlpha(denyClickAlpha);

        holder.getBtnApprove().setEnabled(approveClickable);
        holder.getBtnApprove().setClickable(approveClickable);
        background = holder.getBtnApprove().getBackground();
        if (background != null) background.setAlpha(approveClickAlpha);

        holder.getTvReplaceMedicineTitle().setEnabled(replaceMedicineClickable);
        holder.getTvReplaceMedicineTitle().setClickable(replaceMedicineClickable);
        holder.getTvReplaceMedicineTitle().setAlpha(replaceMedicineAlpha);

        holder.getTvInteractionTitle().setEnabled(interactionClickable);
        holder.getTvInteractionTitle().setClickable(interactionClickable);
        holder.getTvInteractionTitle().setAlpha(interactionAlpha);

        holder.getTvRefillMessageDetails().setEnabled(messageDetailsClickable);
        holder.getTvRefillMessageDetails().setClickable(messageDetailsClickable);
        holder.getTvRefillMessageDetails().setAlpha(messageDetailClickAlpha);

        holder.getTvRequestedMedicineTitle().setEnabled(requestedMedicineClickable);
        holder.getTvRequestedMedicineTitle().setClickable(requestedMedicineClickable);
        holder.getTvRequestedMedicineTitle().setAlpha(requestedMedicineAlpha);

        holder.getTvPrescribeMedicineTitle().setEnabled(prescribeMedicineClickable);
        holder.getTvPrescribeMedicineTitle().setClickable(prescribeMedicineClickable);
        holder.getTvPrescribeMedicineTitle().setAlpha(prescribeMedicineAlpha);

        holder.getTvApprovedQtyIncrease().setEnabled(qtyIncreaseClickable);
        holder.getTvApprovedQtyIncrease().setClickable(qtyIncreaseClickable);
        holder.getTvApprovedQtyIncrease().setAlpha(qtyIncreaseAlpha);

        holder.getTvApprovedQtyDecrease().setEnabled(qtyDecreaseClickable);
        holder.getTvApprovedQtyDecrease().setClickable(qtyDecreaseClickable);
        holder.getTvApprovedQtyDecrease().setAlpha(qtyDecreaseAlpha);

        holder.getTvPharmacyContact().setEnabled(pharmacyClickable);
        holder.getTvPharmacyContact().setClickable(pharmacyClickable);
        holder.getTvPharmacyContact().setAlpha(pharmacyAlpha);
    }

    /**
     * Chooses one of three control profiles from the controlled-substance codes and the
     * patient-found marker. Unlike checkControlledSubstance, this compares the code values
     * directly with the string "0", and a null info object counts as not "0". So the fully enabled
     * profiles apply only when both sources hold exactly "0".
     */
    private final void setEnableDisableVies(final RefillRequestViewHolder holder,
                                            final GetRefillRequestByTypeResult result) {
        if (Objects.equals(result.getMedicationInfo() != null ? result.getMedicationInfo().getControlledSubstanceCode() : null, "0") && Objects.equals(result.getReceivedMedicationInfo() != null ? result.getReceivedMedicationInfo().getControlledSubstanceCode() : null, "0")) {
            if (!ViewKt.isVisible(holder.getIvNotFound())) {
                // No controlled substance and patient found: every control is enabled at full
                // opacity.
                setClicksVisibility(true, 255, true, 255, true, 1.0f, true, 1.0f, true, 1.0f, true, 1.0f, true, 1.0f, true, 1.0f, true, 1.0f, true, 1.0f, holder);
            } else {
                // No controlled substance but patient not found: approve and replace are disabled
                // and half-transparent, while deny and all other controls stay usable.
                setClicksVisibility(true, 255, false, 128, false, 0.5f, true, 1.0f, true, 1.0f, true, 1.0f, true, 1.0f, true, 1.0f, true, 1.0f, true, 1.0f, holder);
            }
        } else {
            // Any other code case: deny, approve, replace and both quantity steppers are disabled.
            // Interaction, message details, both medicine titles and pharmacy contact stay
            // enabled.
            setClicksVisibility(false, 128, false, 128, false, 0.5f, true, 1.0f, true, 1.0f, true, 1.0f, true, 1.0f, false, 0.5f, false, 0.5f, true, 1.0f, holder);
        }
    }

    /**
     * Shows the nested follow-up list only when the item carries follow-up data. A fresh
     * LinearLayoutManager and FollowUpRequestAdapter are set on each bind, so a recycled nested
     * list never keeps the previous row's items.
     */
    private final void setFollowUpRequestsAdapter(final RefillRequestViewHolder holder,
                                                  final GetRefillRequestByTypeResult result) {
        if (result.getGetFollowUpRequestModel() != null) {
            holder.getClFollowUpRowLayout().setVisibility(View.VISIBLE);
            final RecyclerView rvFollowRequests = holder.getRvFollowRequests();
            rvFollowRequests.setLayoutManager(new LinearLayoutManager(rvFollowRequests.getContext()));
            final Context context = rvFollowRequests.getContext();
            this.mFollowUpRequestAdapter = new FollowUpRequestAdapter(context, result.getGetFollowUpRequestModel());
            // Registering this adapter lets the nested rows reach onRefillDetailButtonClick, which
            // relays their message-detail clicks to the outer listener.
            this.mFollowUpRequestAdapter.registerCallback(this);
            rvFollowRequests.setAdapter(this.mFollowUpRequestAdapter);
        } else {
            holder.getClFollowUpRowLayout().setVisibility(View.GONE);
        }
    }

    /**
     * Same as setNameAndColor but keeps the Spanned styling (underline, bold) produced by
     * HtmlCompat.
     */
    private final void setHtmlNameAndColor(final TextView view, final Spanned item, final int textColor) {
        view.setText(item);
        view.setTextColor(ContextCompat.getColor(this.context, textColor));
    }

    /**
     * The three views are set together, and the not-found icon and title later act as the "patient
     * not found" flag. setInteractionData, setEnableDisableVies, checkInteractionObject and
     * setReplacedMedicineText all read them.
     */
    private final void setIconsVisibility(final RefillRequestViewHolder holder, final int visibility) {
        holder.getIvNotFound().setVisibility(visibility);
        holder.getViewDecorator().setVisibility(visibility);
        holder.getTvNotFoundTitle().setVisibility(visibility);
    }

    /**
     * Bind-time interaction display. For a found patient the spinner is shown first. If
     * interactions are enabled, the section shows either the result text or an orange "Checking
     * Interactions" placeholder while no result has arrived. If they are disabled, the whole
     * section is hidden.
     */
    private final void setInteractionData(final RefillRequestViewHolder holder,
                                          final GetRefillRequestByTypeResult result) {
        if (!ViewKt.isVisible(holder.getIvNotFound())) {
            showInteractionVisibility(holder);
            if (result.isInteractionEnable()) {
                holder.getLlInteractionLayout().setVisibility(View.VISIBLE);
                if (result.getGetInteractionObjectResult() != null) {
                    setInteractionTextData(holder, result);
                } else {
                    // The "Checking" wording matters: onInteractionClick and
                    // onReplaceMedicineClick test the title for that word to ignore taps until
                    // results exist.
                    final Spanned item = HtmlCompat.fromHtml("<u> Checking Interactions </u>", HtmlCompat.FROM_HTML_MODE_LEGACY);
                    setHtmlNameAndColor(holder.getTvInteractionTitle(), item, R.color.colorOrange25);
                }
            } else {
                holder.getLlInteractionLayout().setVisibility(View.GONE);
            }
        } else {
            hideInteractionsVisibility(holder);
        }
    }

    /**
     * Interprets the interaction flag through its lowercased string form, so Boolean TRUE and the
     * text "True" both become "true". A true flag shows a red "found" title with the error icon.
     * Anything else, including a null result, which gives "null", shows the green no-interactions
     * title. Both paths hide the spinner.
     */
    private final void setInteractionTextData(final RefillRequestViewHolder holder,
                                              final GetRefillRequestByTypeResult result) {
        final CharSequence item = HtmlCompat.fromHtml("<u>" + context.getString(R.string.Interaction_found) + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY);
        String s = String.valueOf(result.getGetInteractionObjectResult() != null ? result.getGetInteractionObjectResult().getInteractionflag() : null).toLowerCase(Locale.ROOT);
        final CharSequence charSequence = s;
        if (Objects.equals(charSequence, "true")) {
            setHtmlNameAndColor(holder.getTvInteractionTitle(), (Spanned) item, R.color.colorRedDark);
            holder.getIvFoundInteractionError().setVisibility(View.VISIBLE);
            holder.getPbInteraction().setVisibility(View.GONE);
        } else {
            final Spanned noInteractionsText = HtmlCompat.fromHtml("<u>" + context.getString(R.string.no_interactions_found) + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY);
            setHtmlNameAndColor(holder.getTvInteractionTitle(), noInteractionsText, R.color.colorGreen);
            holder.getIvFoundInteractionError().setVisibility(View.GONE);
            holder.getPbInteraction().setVisibility(View.GONE);
        }
    }

    /**
     * Fills the collapsed summary. The patient line runs first because it sets the not-found flags
     * that the later bind steps read.
     */
    private final void setItemData(final GetRefillRequestByTypeResult result, final RefillRequestViewHolder holder) {
        if (isFromDashboard) {
            holder.getIvArrow().setVisibility(View.GONE);
        } else {
            holder.getIvArrow().setVisibility(View.VISIBLE);
        }
        setNameAgeAndAccount(result, holder);
        setMedicineName(result, holder);
        setPharmacyName(result, holder);
        setPharmacySource(result, holder);
        setProviderName(result, holder);
        holder.getTvRefillCreationDate().setText(result.getFormattedRefillRequestDate());
    }

    /**
     * Fills the expanded detail block. Its views are written on every bind even while collapsed,
     * so the content is ready when the row opens.
     */
    private final void setItemDetailsData(final GetRefillRequestByTypeResult result, final RefillRequestViewHolder holder) {
        setMedicinesData(result, holder);
        setPharmacyData(result, holder);
        setQtyData(result, holder);
    }

    /**
     * Listeners are reattached on each bind so the lambdas capture this bind's result and position
     * rather than those of the item the holder last showed.
     */
    private final void setItemsClickListeners(final GetRefillRequestByTypeResult result,
                                              final RefillRequestViewHolder holder,
                                              final int position) {
        setRefillRowClickListeners(result, holder, position);
        setMedicationQtyClickListeners(holder, result);
        setMedicationAndPharmacyClickListeners(holder, position, result);
    }

    /**
     * Each lambda delegates to a static handler that takes the adapter explicitly. The pharmacy
     * handler receives the holder so it can read the displayed phone text at click time.
     */
    private final void setMedicationAndPharmacyClickListeners(final RefillRequestViewHolder holder,
                                                              final int position,
                                                              final GetRefillRequestByTypeResult result) {
        holder.getTvPrescribeMedicineName().setOnClickListener(view -> onPrescribedMedicineClick(result, this, position, view));
        holder.getTvRequestedMedicineName().setOnClickListener(view -> onRequestedMedicineClick(result, this, position, view));
        holder.getTvReplaceMedicineTitle().setOnClickListener(view -> onReplaceMedicineClick(result, this, holder, position, view));
        holder.getTvInteractionTitle().setOnClickListener(view -> onInteractionClick(result, this, holder, position, view));
        holder.getTvPharmacyContact().setOnClickListener(view -> onPharmacyCallClick(this, position, holder, view));
    }

    /**
     * The quantity steppers and the approve and deny buttons all work on the text of
     * tvApprovedQty. That text must always parse as an integer, which setQtyData and the stepper
     * handlers keep true.
     */
    private final void setMedicationQtyClickListeners(final RefillRequestViewHolder holder,
                                                      final GetRefillRequestByTypeResult result) {
        holder.getTvApprovedQtyDecrease().setOnClickListener(view -> onDecreaseQtyClick(this, result, holder, view));
        holder.getTvApprovedQtyIncrease().setOnClickListener(view -> onIncreaseQtyClick(this, result, holder, view));
        holder.getBtnApprove().setOnClickListener(view -> onApproveClick(this, result, holder, view));
        holder.getBtnDeny().setOnClickListener(view -> onDenyClick(this, result, holder, view));
    }

    /**
     * Picks the summary medicine label in order: the prescribed medication name, then the received
     * name, then a red not-found text. The tag records which case applied.
     * onMedicineNameOrChartClick dispatches on that tag, and a "NotFound" tag makes a tap do
     * nothing.
     */
    private final void setMedicineName(final GetRefillRequestByTypeResult result, final RefillRequestViewHolder holder) {
        String medicineName = null;
        if (result.getMedicationInfo() != null) {
            medicineName = result.getMedicationInfo().getName();
        }
        Spanned item = null;
        if (medicineName != null && medicineName.length() != 0) {
            medicineName = "<u>" + result.getMedicationInfo().getName() + "</u>";
            item = HtmlCompat.fromHtml(medicineName, HtmlCompat.FROM_HTML_MODE_LEGACY);
            setHtmlNameAndColor(holder.getTvRefillMedicine(), item, R.color.avalonColor);
            holder.getTvRefillMedicine().setTag("medicine_name_click");
        } else if (result.getReceivedMedicationInfo() != null && result.getReceivedMedicationInfo().getName() != null && result.getReceivedMedicationInfo().getName().length() != 0) {
            medicineName = result.getReceivedMedicationInfo().getName();
            item = HtmlCompat.fromHtml("<u>" + medicineName + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY);
            setHtmlNameAndColor(holder.getTvRefillMedicine(), item, R.color.avalonColor);
            holder.getTvRefillMedicine().setTag("medicine_name_click");
        } else {
            final TextView textView = holder.getTvRefillMedicine();
            setNameAndColor(textView, context.getString(R.string.not_found), R.color.colorRedDark);
            holder.getTvRefillMedicine().setTag("NotFound");
        }
    }

    /**
     * The prescribed medicine name stays visible regardless of the argument. Only the prescribed
     * title and the requested title and name follow the given visibility.
     */
    private final void setMedicineNameVisibility(final int visibility, final RefillRequestViewHolder holder) {
        holder.getTvPrescribeMedicineTitle().setVisibility(visibility);
        holder.getTvPrescribeMedicineName().setVisibility(View.VISIBLE);
        holder.getTvRequestedMedicineTitle().setVisibility(visibility);
        holder.getTvRequestedMedicineName().setVisibility(visibility);
    }

    /**
     * Always writes the given name, underlined, into the prescribed field. The visibility argument
     * decides whether the separate requested rows are shown.
     */
    private final void setMedicineVisibilityAndColor(final String medicineName,
                                                     final RefillRequestViewHolder holder,
                                                     final int visibility) {
        setMedicineNameVisibility(visibility, holder);
        final Spanned item = HtmlCompat.fromHtml("<u>" + medicineName + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY);
        setHtmlNameAndColor(holder.getTvPrescribeMedicineName(), item, R.color.avalonColor);
    }

    /**
     * Compares the prescribed and requested names and shows one or two medicine rows; the literal
     * 8 is View.GONE and 0 is View.VISIBLE. Equal names, including both null, show one row.
     * Different names that are both non-empty show both, for example prescribed "A 10mg" and
     * requested "B 20mg". If only one side is non-empty, that side is shown alone in the
     * prescribed field.
     */
    private final void setMedicinesData(final GetRefillRequestByTypeResult result, final RefillRequestViewHolder holder) {
        String medicineName = null;
        if (result.getMedicationInfo() == null) {
            medicineName = null;
        } else {
            medicineName = result.getMedicationInfo().getName();
        }
        String requestedMedicineName = null;
        if (result.getReceivedMedicationInfo() == null) {
            requestedMedicineName = null;
        } else {
            requestedMedicineName = result.getReceivedMedicationInfo().getName();
        }
        // Objects.equals treats two nulls as equal, so a row with no name on either side shows the
        // prescribed field with the text "null" inside the underline.
        if (Objects.equals(medicineName, requestedMedicineName)) {
            if (result.getMedicationInfo() == null) {
                medicineName = null;
            } else {
                medicineName = result.getMedicationInfo().getName();
            }
            setMedicineVisibilityAndColor(medicineName, holder, 8);
        } else {
            if (result.getMedicationInfo() != null) {
                medicineName = result.getMedicationInfo().getName();
            }
            String requestedMedicine = null;
            if (medicineName != null && medicineName.length() != 0) {
                if (result.getReceivedMedicationInfo() != null) {
                    requestedMedicine = result.getReceivedMedicationInfo().getName();
                }
                // Both names are present and differ, so the requested rows become visible and get
                // their own underlined name.
                if (requestedMedicine != null && requestedMedicine.length() != 0) {
                    setMedicineVisibilityAndColor(result.getMedicationInfo().getName(), holder, 0);
                    requestedMedicine = "<u>" + result.getReceivedMedicationInfo().getName() + "</u>";
                    final Spanned item = HtmlCompat.fromHtml(requestedMedicine, HtmlCompat.FROM_HTML_MODE_LEGACY);
                    setHtmlNameAndColor(holder.getTvRequestedMedicineName(), item, R.color.avalonColor);
                } else {
                    setMedicineVisibilityAndColor(result.getMedicationInfo().getName(), holder, 8);
                }
            } else {
                // With no prescribed name, the requested name is shown in the prescribed field and
                // the separate requested rows are hidden.
                setMedicineVisibilityAndColor(result.getReceivedMedicationInfo() != null ? result.getReceivedMedicationInfo().getName() : null, holder, 8);
            }
        }
    }

    /**
     * Sends one Mixpanel event named by key. route fills "Module" and trackName fills "Route";
     * logEvent passes the same screen name for both. The practice details must be available,
     * because a null value from getSelectedPracticesDetail throws here. That exception, like a
     * JSONException, is caught in logEvent.
     */
    private final void setMixPanelObject(String key, String route, String trackName) throws JSONException {
        final JSONObject properties = new JSONObject();
        properties.put("Username", androidApplication.getSelectedPracticesDetail().getUserName());
        properties.put("Module", route);
        properties.put("Route", trackName);
        properties.put("PracticeName", androidApplication.getSelectedPracticesDetail().getPracticeName());
        properties.put("Server", androidApplication.getSelectedPracticesDetail().getServiceEndPoint());
        properties.put("UserRole", ActivityLogSingleton.INSTANCE.getUserRole());
        properties.put("Cellular IP Address", ActivityLogSingleton.INSTANCE.getMobileIpAddress());
        properties.put("Wifi IP Address", ActivityLogSingleton.INSTANCE.getWifiIpAddress(context));
        MixpanelAPI instance = getMixPanelInstance();
        if (instance != null) instance.track(key, properties);
    }

    /**
     * Builds the patient header as HTML. A matched patient has non-null info with a non-zero id
     * and gets bold name, age, gender, DOB and account number in grey, with the not-found icons
     * hidden. Otherwise the received patient data is used and the icons are shown. A blank
     * received name shows a red "Patient not found".
     */
    private final void setNameAgeAndAccount(final GetRefillRequestByTypeResult result, final RefillRequestViewHolder holder) {
        final String age = result.getPatientInfo() != null && (result.getPatientInfo().getDob() != null) ? (" | " + CalculateAge.INSTANCE.getAge(result.getPatientInfo()
                .getDob())) : "";
        final String gender = result.getPatientInfo() != null && result.getPatientInfo().getGenderDesc() != null ? ("- " + result.getPatientInfo().getGenderDesc() + " - ") : "";
        final String accountNo = result.getPatientInfo() != null && result.getPatientInfo().getAccountNo() != null ? (" | " + result.getPatientInfo().getAccountNo()) : "";
        final String receivedAge = result.getReceivedPatientInfo() != null && result.getReceivedPatientInfo().getDob() != null ? (" | " + CalculateAge.INSTANCE.getAge(result.getReceivedPatientInfo()
                .getDob())) : "";
        // A patient id of exactly 0 fails the inner test and falls through, so it is treated the
        // same as no matched patient.
        if (result.getPatientInfo() != null && result.getPatientInfo().getPatientId() != null) {
            final GetPatientDetailsByIdResult patientInfo = result.getPatientInfo();
            if (patientInfo == null || patientInfo.getPatientId() == null || patientInfo.getPatientId() != 0) {
                // Each piece carries its own separators, for example gender "Male" gives "- Male -
                // " and account 123 gives " | 123". A null part contributes an empty string
                // instead of a separator.
                final Spanned patientLine = HtmlCompat.fromHtml("<b>" + ((result.getPatientInfo() == null) ? null : result.getPatientInfo().getFormattedName()) + "</b><font color=#6B6B6B>" + age + gender + ((result.getPatientInfo() == null) ? null : result.getPatientInfo().getFormattedDOB()) + accountNo + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY);
                holder.getTvRefillPatientNameAndAge().setText(patientLine);
                setIconsVisibility(holder, View.GONE);
                return;
            }
        }
        // Only a non-null name that is empty after trim triggers this branch; a null name falls
        // through to the received-patient line below.
        if (result.getReceivedPatientInfo() != null && result.getReceivedPatientInfo().getFormattedName() != null && result.getReceivedPatientInfo().getFormattedName().trim().length() == 0) {
            final Spanned notFoundText = HtmlCompat.fromHtml("<font color=#B80000><u><b>Patient not found</b></u></font>", HtmlCompat.FROM_HTML_MODE_LEGACY);
            holder.getTvRefillPatientNameAndAge().setText(notFoundText);
            setIconsVisibility(holder, View.VISIBLE);
            return;
        }
        // The received line has no gender or account part, and it still shows the not-found icons,
        // so the row counts as unmatched downstream even when a received name exists.
        final ReceivedPatientInfo receivedPatientInfo = result.getReceivedPatientInfo();
        final Spanned receivedPatientLine = HtmlCompat.fromHtml("<b>" + ((receivedPatientInfo == null) ? null : receivedPatientInfo.getFormattedName()) + "</b><font color=#6B6B6B>" + receivedAge + " - " + ((result.getReceivedPatientInfo() == null) ? null : result.getReceivedPatientInfo().getFormattedDOB()) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY);
        holder.getTvRefillPatientNameAndAge().setText(receivedPatientLine);
        setIconsVisibility(holder, View.VISIBLE);
    }

    private final void setNameAndColor(final TextView view, final String item, final int textColor) {
        view.setText(item);
        view.setTextColor(ContextCompat.getColor(this.context, textColor));
    }

    /**
     * Joins the address as street, then city, state and zip, each with ", " and each left out when
     * null. For example "Line1", "Town", "ST" and "Z1" give "Line1, Town, ST, Z1". An empty or
     * missing first line shows the red not-found text instead.
     */
    private final void setPharmacyAddress(final RefillRequestViewHolder holder,
                                          final Address address) {
        if (address != null && address.getAddress1() != null && address.getAddress1().length() != 0) {
            final TextView textView = holder.getTvPharmacyAddress();
            String zipCode = null;
            String streetLine = address.getAddress1() == null ? null : address.getAddress1();
            String s = streetLine + (address.getCity() == null ? "" : ", " + address.getCity()) + (address.getState() == null ? "" : ", " + address.getState());
            if (address.getZipCode() != null) zipCode = address.getZipCode();
            setNameAndColor(textView, zipCode == null ? s : s + ", " + zipCode, R.color.colorGray6B);
            return;
        }
        final TextView textView = holder.getTvPharmacyAddress();
        setNameAndColor(textView, context.getString(R.string.not_found), R.color.colorRedDark);
    }

    /**
     * Shows the first non-empty number in the order home, mobile, office, formatted by
     * PhoneNumberUtil and underlined. If none is present, red not-found text is shown.
     * onPharmacyCallClick later sends whatever text ends up here.
     */
    private final void setPharmacyContact(final RefillRequestViewHolder holder,
                                          final Contact contact) {
        final String homePhone = contact == null ? null : contact.getHomePhone();
        if (homePhone != null && homePhone.length() != 0) {
            final Spanned item = HtmlCompat.fromHtml("<u>" + new PhoneNumberUtil().getFormattedNumber(contact == null ? null : contact.getHomePhone()) + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY);
            setHtmlNameAndColor(holder.getTvPharmacyContact(), item, R.color.avalonColor);
        } else {
            final String mobilePhone = contact == null ? null : contact.getMobilePhone();
            if (mobilePhone != null && mobilePhone.length() != 0) {
                final Spanned formattedMobile = HtmlCompat.fromHtml("<u>" + new PhoneNumberUtil().getFormattedNumber(contact == null ? null : contact.getMobilePhone()) + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY);
                setHtmlNameAndColor(holder.getTvPharmacyContact(), formattedMobile, R.color.avalonColor);
            } else {
                final String officePhone = contact == null ? null : contact.getOfficePhone();
                if (officePhone != null && officePhone.length() != 0) {
                    final Spanned formattedOffice = HtmlCompat.fromHtml("<u>" + new PhoneNumberUtil().getFormattedNumber(contact == null ? null : contact.getOfficePhone()) + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY);
                    setHtmlNameAndColor(holder.getTvPharmacyContact(), formattedOffice, R.color.avalonColor);
                } else {
                    final TextView textView = holder.getTvPharmacyContact();
                    setNameAndColor(textView, context.getString(R.string.not_found), R.color.colorRedDark);
                }
            }
        }
    }

    /**
     * Uses the stored pharmacy when its name is non-empty, otherwise the received pharmacy, and
     * takes name, address and contact from the same source. When neither has a name, only the name
     * shows not-found, and the address and contact views keep whatever they last held.
     */
    private final void setPharmacyData(final GetRefillRequestByTypeResult result, final RefillRequestViewHolder holder) {
        CharSequence pharmacyName = null;
        if (result.getPharmacyInfo() != null) {
            pharmacyName = result.getPharmacyInfo().getPharmacyName();
        }
        PharmacyInfo info = null;
        if (pharmacyName != null && pharmacyName.length() != 0) {
            setNameAndColor(holder.getTvPharmacyName(), String.valueOf(result.getPharmacyInfo().getPharmacyName()), R.color.colorGray6B);
            PharmacyInfo getPharmacyInfo = result.getPharmacyInfo();
            setPharmacyAddress(holder, getPharmacyInfo == null ? null : getPharmacyInfo.getPharmacyAddressInfo());
            info = result.getPharmacyInfo();
            setPharmacyContact(holder, info == null ? null : info.getContactInfo());
        } else {
            pharmacyName = null;
            if (result.getReceivedPharmacyInfo() != null) {
                pharmacyName = result.getReceivedPharmacyInfo().getPharmacyName();
            }
            if (pharmacyName != null && pharmacyName.length() != 0) {
                setNameAndColor(holder.getTvPharmacyName(), String.valueOf(result.getReceivedPharmacyInfo().getPharmacyName()), R.color.colorGray6B);
                ReceivedPharmacyInfo receivedPharmacyInfo = result.getReceivedPharmacyInfo();
                setPharmacyAddress(holder, receivedPharmacyInfo == null ? null : receivedPharmacyInfo.getPharmacyAddressInfo());
                ReceivedPharmacyInfo receivedPharmacyInfo1 = result.getReceivedPharmacyInfo();
                setPharmacyContact(holder, receivedPharmacyInfo1 == null ? null : receivedPharmacyInfo1.getContactInfo());
                return;
            }
            TextView textView = holder.getTvPharmacyName();
            setNameAndColor(textView, context.getString(R.string.not_found), R.color.colorRedDark);
        }
    }

    /**
     * Summary pharmacy title, hidden on the dashboard. Only the stored PharmacyInfo is consulted
     * here, unlike setPharmacyData, which falls back to the received pharmacy.
     */
    private final void setPharmacyName(final GetRefillRequestByTypeResult result, final RefillRequestViewHolder holder) {
        if (isFromDashboard) {
            holder.getTvRefillPharmacyTitle().setVisibility(View.GONE);
        } else {
            holder.getTvRefillPharmacyTitle().setVisibility(View.VISIBLE);
            PharmacyInfo pharmacyInfo = result.getPharmacyInfo();
            if ((pharmacyInfo != null ? pharmacyInfo.getPharmacyName() : null) != null) {
                TextView textView = holder.getTvRefillPharmacyTitle();
                PharmacyInfo pharmacyInfo1 = result.getPharmacyInfo();
                setNameAndColor(textView, String.valueOf(pharmacyInfo1 == null ? null : pharmacyInfo1.getPharmacyName()), R.color.colorGray6B);
            } else {
                TextView textView = holder.getTvRefillPharmacyTitle();
                setNameAndColor(textView, context.getString(R.string.not_found), R.color.colorRedDark);
            }
        }
    }

    /**
     * The origin of the request is rendered through HtmlCompat, so markup in that value is applied
     * instead of shown literally.
     */
    private final void setPharmacySource(final GetRefillRequestByTypeResult result, final RefillRequestViewHolder holder) {
        if (isFromDashboard) {
            holder.getTvRefillSourceName().setVisibility(View.GONE);
            holder.getTvRefillSourceTitle().setVisibility(View.GONE);
        } else {
            holder.getTvRefillSourceName().setVisibility(View.VISIBLE);
            holder.getTvRefillSourceTitle().setVisibility(View.VISIBLE);
            if (result.getOriginOfRequest() == null) {
                final TextView textView = holder.getTvRefillSourceName();
                setNameAndColor(textView, context.getString(R.string.not_found), R.color.colorRedDark);
            } else {
                final TextView textView = holder.getTvRefillSourceName();
                final Spanned item = HtmlCompat.fromHtml(String.valueOf(result.getOriginOfRequest()), HtmlCompat.FROM_HTML_MODE_LEGACY);
                setHtmlNameAndColor(textView, item, R.color.black2d);
            }
        }
    }

    /**
     * A provider with no formatted name counts the same as a missing provider and shows the red
     * not-found text.
     */
    private final void setProviderName(final GetRefillRequestByTypeResult result, final RefillRequestViewHolder holder) {
        if (isFromDashboard) {
            holder.getTvRefillProviderName().setVisibility(View.GONE);
            holder.getTvRefillProviderTitle().setVisibility(View.GONE);
        } else {
            holder.getTvRefillProviderName().setVisibility(View.VISIBLE);
            holder.getTvRefillProviderTitle().setVisibility(View.VISIBLE);
            if (result.getProviderInfo() == null || result.getProviderInfo().getFormattedName() == null) {
                final TextView textView = holder.getTvRefillProviderName();
                setNameAndColor(textView, context.getString(R.string.not_found), R.color.colorRedDark);
            } else {
                holder.getTvRefillProviderName().setText(result.getProviderInfo().getFormattedName());
            }
        }
    }

    /**
     * A null count displays as "0", which keeps tvApprovedQty parseable for the stepper and
     * approve and deny handlers.
     */
    private final void setQtyData(final GetRefillRequestByTypeResult result, final RefillRequestViewHolder holder) {
        if (result.getApprovedCount() == null) {
            holder.getTvApprovedQty().setText("0");
        } else {
            holder.getTvApprovedQty().setText(String.valueOf(result.getApprovedCount()));
        }
        if (result.getOriginalCount() == null) {
            holder.getTvOriginalQty().setText("0");
        } else {
            holder.getTvOriginalQty().setText(String.valueOf(result.getOriginalCount()));
        }
        if (result.getRequestCount() == null) {
            holder.getTvRequestedQty().setText("0");
        } else {
            holder.getTvRequestedQty().setText(String.valueOf(result.getRequestCount()));
        }
    }

    /**
     * Both the whole row and the arrow go to openOrCloseDetails, so tapping either one toggles the
     * row.
     */
    private final void setRefillRowClickListeners(final GetRefillRequestByTypeResult result,
                                                  final RefillRequestViewHolder holder,
                                                  final int position) {
        holder.getClRefillsRowLayout().setOnClickListener(view -> onRefillRowClick(result, this, holder, position, view));
        holder.getIvArrow().setOnClickListener(view -> onRefillRowOpenClick(result, this, holder, position, view));
        holder.getTvRefillMessageDetails().setOnClickListener(view -> onMessageDetailsClick(result, this, position, view));
        holder.getTvRefillMedicine().setOnClickListener(view -> onMedicineNameOrChartClick(result, this, holder, position, view));
    }

    /**
     * Turns the summary medicine label into a navigation link while the row is expanded. A missing
     * patient gets the "assign_patient_click" tag, and a matched patient gets "view_chart_click".
     */
    private final void setReplacedMedicineText(final RefillRequestViewHolder holder) {
        Spanned spanned;
        if (ViewKt.isVisible(holder.getTvNotFoundTitle())) {
            spanned = HtmlCompat.fromHtml("<u>Assign Patient</u>", HtmlCompat.FROM_HTML_MODE_LEGACY);
            setHtmlNameAndColor(holder.getTvRefillMedicine(), spanned, R.color.avalonColor);
            holder.getTvRefillMedicine().setTag((Object) "assign_patient_click");
        } else {
            spanned = HtmlCompat.fromHtml("<u>View Patient Chart</u>", HtmlCompat.FROM_HTML_MODE_LEGACY);
            setHtmlNameAndColor(holder.getTvRefillMedicine(), spanned, R.color.avalonColor);
            holder.getTvRefillMedicine().setTag((Object) "view_chart_click");
        }
    }

    /**
     * Shows a spinner and hides the error icon. The caller then replaces the spinner with a
     * result, or leaves it showing while waiting.
     */
    private final void showInteractionVisibility(final RefillRequestViewHolder holder) {
        holder.getIvFoundInteractionError().setVisibility(View.GONE);
        holder.getPbInteraction().setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // The dashboard shows at most two requests.
        if (isFromDashboard) {
            // Uses the list size when it is two or less.
            if (mGetRefillRequestByTypeResultList != null && mGetRefillRequestByTypeResultList.size() > 2) return 2;
            return mGetRefillRequestByTypeResultList != null ? mGetRefillRequestByTypeResultList.size() : 0;
        }
        return mGetRefillRequestByTypeResultList != null ? mGetRefillRequestByTypeResultList.size() : 0;
    }

    /**
     * Logs one Firebase event whose name is key, with a single bundle entry mapping key to itself,
     * and then the matching Mixpanel event. Any failure, including a missing practice detail or a
     * JSON error, is printed and swallowed, so the click handlers that call this first always go
     * on to notify the listener.
     */
    public final void logEvent(String key, String event) {
        try {
            final FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            final Bundle bundle = new Bundle();
            bundle.putString(key, key);
            instance.logEvent(key, bundle);

            setMixPanelObject(key, event, event);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the host RecyclerView that this adapter is attached to.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
    }

    /**
     * The step order matters. Data setters run first and leave the not-found and arrow flags on
     * the views. checkExpandedCells, setInteractionData and setEnableDisableVies then read those
     * flags. The list must already be set, because a null list or an out-of-range position throws
     * here.
     */
    @Override
    public void onBindViewHolder(final RefillRequestViewHolder holder, final int position) {
        GetRefillRequestByTypeResult result = this.mGetRefillRequestByTypeResultList.get(position);
        setItemData(result, holder);
        setItemDetailsData(result, holder);
        setItemsClickListeners(result, holder, position);
        checkExpandedCells(result, holder);
        setInteractionData(holder, result);
        checkControlledSubstance(holder, result);
        setEnableDisableVies(holder, result);
        setFollowUpRequestsAdapter(holder, result);
    }

    /**
     * Callback from the nested follow-up adapters. Only "message_details_follow_up" is relayed,
     * renamed to "message_details_click" with its position and payload unchanged, so the host
     * handles it like a main-row tap. All other tags are dropped.
     */
    @Override
    public void onRefillDetailButtonClick(int position, Object any, String tag) {
        if (Objects.equals(tag, "message_details_follow_up") && this.mOnRefillDetailsClickListener != null) {
            this.mOnRefillDetailsClickListener.onRefillDetailButtonClick(position, any, "message_details_click");
        }
    }

    /**
     * Replaces the whole data set and rebinds every row.
     */
    public final void setDataResults(final ArrayList<GetRefillRequestByTypeResult> resultList) {
        this.mGetRefillRequestByTypeResultList = resultList;
        notifyDataSetChanged();
    }

    /**
     * Attaches follow-up results to one row and rebinds only that row. A null position does
     * nothing, and a position outside the list throws from ArrayList.get.
     */
    public final void setFollowUpRequests(final ArrayList<GetRefillRequestByTypeResult> resultList,
                                          final Integer adapterPosition) {
        if (adapterPosition != null) {
            final GetRefillRequestByTypeResult item = this.mGetRefillRequestByTypeResultList != null ? this.mGetRefillRequestByTypeResultList.get(adapterPosition) : null;
            if (item != null) {
                item.setGetFollowUpRequestModel(resultList);
            }
            notifyItemChanged(adapterPosition.intValue());
        }
    }

    /**
     * Stores the async interaction result and its inputs on one item, then rebinds everything. The
     * update is skipped entirely when the position or contentDetail is null. interactionEnable
     * decides whether setInteractionData shows the section at all.
     */
    public final void setInteractionObject(final ContentDetail contentDetail,
                                           final Integer adapterPosition,
                                           final PatientDiagnosesResultModel patientDiagnoses,
                                           final GetPatientAllergyListv1Result allergyListResult,
                                           final GetCurrentMedicationResultModel medicineResult,
                                           final boolean interactionEnable) {
        if (adapterPosition != null && contentDetail != null) {
            final GetRefillRequestByTypeResult item = this.mGetRefillRequestByTypeResultList != null ? this.mGetRefillRequestByTypeResultList.get(adapterPosition) : null;
            if (item != null) {
                item.setGetInteractionObjectResult(contentDetail);
            }
            final GetRefillRequestByTypeResult item2 = this.mGetRefillRequestByTypeResultList != null ? this.mGetRefillRequestByTypeResultList.get(adapterPosition) : null;
            if (item2 != null) {
                item2.setInteractionEnable(interactionEnable);
            }
            final GetRefillRequestByTypeResult item3 = this.mGetRefillRequestByTypeResultList != null ? this.mGetRefillRequestByTypeResultList.get(adapterPosition) : null;
            if (item3 != null) {
                item3.setGetPatientDiagnosesResult(patientDiagnoses);
            }
            final GetRefillRequestByTypeResult item4 = this.mGetRefillRequestByTypeResultList != null ? this.mGetRefillRequestByTypeResultList.get(adapterPosition) : null;
            if (item4 != null) {
                item4.setGetPatientAllergyListResultModel(allergyListResult);
            }
            final GetRefillRequestByTypeResult item5 = this.mGetRefillRequestByTypeResultList != null ? this.mGetRefillRequestByTypeResultList.get(adapterPosition) : null;
            if (item5 != null) {
                item5.setGetCurrentMedicationResultModel(medicineResult);
            }
            final GetRefillRequestByTypeResult item6 = this.mGetRefillRequestByTypeResultList != null ? this.mGetRefillRequestByTypeResultList.get(adapterPosition) : null;
            if (item6 != null) {
                item6.setGetCurrentMedicationResultModel(medicineResult);
            }
            // Rebinds all rows, which turns the orange "Checking" placeholder into the red or
            // green result.
            notifyDataSetChanged();
        }
    }


    /**
     * Inflates against the parent for layout params without attaching, since the RecyclerView adds
     * the view itself.
     */
    @Override
    public RefillRequestViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new RefillRequestViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_refills_item, parent, false));
    }

    /**
     * Holds one listener, and a later call replaces it. Passing null turns off forwarding but not
     * the analytics logging.
     */
    public final void registerCallback(final OnRefillDetailsClickListener onRefillDetailsClickListener) {
        mOnRefillDetailsClickListener = onRefillDetailsClickListener;
    }

    /**
     * Logs, copies the approved quantity into the received medication's refill value, then sends
     * "accept_btn_click". The first argument carries the approved quantity, not the adapter
     * position.
     */
    private static void onApproveClick(final RefillRequestAdapter adapter,
                                       final GetRefillRequestByTypeResult result,
                                       final RefillRequestViewHolder holder,
                                       final View view) {
        adapter.logEvent("Inbox_Refills_Approve_A", "Refill_Request_Screen");

        final GetCurrentMedicationResult receivedMedicationInfo = result.getReceivedMedicationInfo();
        // The quantity comes from the displayed text, which the steppers keep in sync with
        // approvedCount.
        if (receivedMedicationInfo != null) receivedMedicationInfo.setRefill(Integer.parseInt(holder.getTvApprovedQty()
                .getText().toString()));

        if (adapter.mOnRefillDetailsClickListener != null) {
            adapter.mOnRefillDetailsClickListener.onRefillDetailButtonClick(Integer.parseInt(holder.getTvApprovedQty().getText().toString()), result, "accept_btn_click");
        }
    }

    /**
     * Steps the approved quantity down by one but never below 0. For example "3" becomes 2, while
     * "0" is left unchanged and only the analytics event fires.
     */
    private static void onDecreaseQtyClick(final RefillRequestAdapter adapter,
                                           final GetRefillRequestByTypeResult result,
                                           final RefillRequestViewHolder holder,
                                           final View view) {
        final String text = holder.getTvApprovedQty().getText().toString();
        if (!Objects.equals(text, "0")) {
            final int n = Integer.parseInt(text) - 1;
            holder.getTvApprovedQty().setText(String.valueOf(n));
            // Writing the count back to the model keeps the edit when the row is rebound, since
            // setQtyData reads approvedCount.
            result.setApprovedCount(n);
        }
        adapter.logEvent("Inbox_Refills_DecreaseQty_A", "Refill_Request_Screen");
    }

    /**
     * Works like onApproveClick, except for the event name and the "deny_btn_click" tag. Here too
     * the first argument carries the approved quantity.
     */
    private static void onDenyClick(final RefillRequestAdapter adapter,
                                    final GetRefillRequestByTypeResult result,
                                    final RefillRequestViewHolder holder,
                                    final View view) {
        adapter.logEvent("Inbox_Refills_Deny_A", "Refill_Request_Screen");

        final GetCurrentMedicationResult receivedMedicationInfo = result.getReceivedMedicationInfo();
        if (receivedMedicationInfo != null) receivedMedicationInfo.setRefill(Integer.parseInt(holder.getTvApprovedQty()
                .getText().toString()));

        if (adapter.mOnRefillDetailsClickListener != null) {
            adapter.mOnRefillDetailsClickListener.onRefillDetailButtonClick(Integer.parseInt(holder
                    .getTvApprovedQty().getText().toString()), result, "deny_btn_click");
        }
    }

    /**
     * Steps the approved quantity up by one with no upper limit and stores it on the model, for
     * example "3" becomes 4.
     */
    private static void onIncreaseQtyClick(final RefillRequestAdapter adapter,
                                           final GetRefillRequestByTypeResult result,
                                           final RefillRequestViewHolder holder,
                                           final View view) {
        final int n = Integer.parseInt(holder.getTvApprovedQty().getText().toString()) + 1;
        holder.getTvApprovedQty().setText(String.valueOf(n));
        result.setApprovedCount(n);

        adapter.logEvent("Inbox_Refills_IncreaseQty_A", "Refill_Request_Screen");
    }

    /**
     * Opens interaction details only once results are shown, meaning the title no longer contains
     * "Checking", and only when the result has interaction data whose string form is not empty.
     * Otherwise the tap is ignored.
     */
    private static void onInteractionClick(final GetRefillRequestByTypeResult result,
                                           final RefillRequestAdapter adapter,
                                           final RefillRequestViewHolder holder,
                                           final int position,
                                           final View view) {
        String s = null;
        if (!holder.getTvInteractionTitle().getText().toString().contains("Checking") && result.getGetInteractionObjectResult() != null && result.getGetInteractionObjectResult().getInteractionData() != null) {
            s = String.valueOf(result.getGetInteractionObjectResult().getInteractionData());
            if (s.length() > 0) {
                if (adapter.mOnRefillDetailsClickListener != null) {
                    adapter.mOnRefillDetailsClickListener.onRefillDetailButtonClick(position, result, "interaction_click");
                }
            }
        }
    }

    /**
     * Dispatches on the tag set by setMedicineName or setReplacedMedicineText. For a medicine name
     * it compares the shown text with the prescribed name. A match sends "medicine_name_click_m",
     * and otherwise "medicine_name_click_r", meaning the received name is on screen. A "NotFound"
     * tag matches no branch.
     */
    private static void onMedicineNameOrChartClick(final GetRefillRequestByTypeResult result,
                                                   final RefillRequestAdapter adapter,
                                                   final RefillRequestViewHolder holder,
                                                   final int position,
                                                   final View view) {
        final Object tag = view.getTag();
        if (Objects.equals(tag, "view_chart_click")) {
            if (adapter.mOnRefillDetailsClickListener != null) {
                adapter.mOnRefillDetailsClickListener.onRefillDetailButtonClick(position, result, "view_chart_click");
            }
        } else if (Objects.equals(tag, "assign_patient_click")) {
            if (adapter.mOnRefillDetailsClickListener != null) {
                adapter.mOnRefillDetailsClickListener.onRefillDetailButtonClick(position, result, "assign_patient_click");
            }
        } else if (Objects.equals(tag, "medicine_name_click")) {
            final CharSequence text = holder.getTvRefillMedicine().getText();
            if (text.toString().contains(String.valueOf(result.getMedicationInfo() != null ? result.getMedicationInfo().getName() : null))) {
                if (adapter.mOnRefillDetailsClickListener != null) {
                    adapter.mOnRefillDetailsClickListener.onRefillDetailButtonClick(position, result, "medicine_name_click_m");
                    return;
                }
            } else if (adapter.mOnRefillDetailsClickListener != null) {
                adapter.mOnRefillDetailsClickListener.onRefillDetailButtonClick(position, result, "medicine_name_click_r");
            }
        }
    }

    /**
     * Logs, then forwards "message_details_click", the same tag that follow-up rows are relayed
     * under.
     */
    private static void onMessageDetailsClick(final GetRefillRequestByTypeResult result,
                                              final RefillRequestAdapter adapter,
                                              final int position,
                                              final View view) {
        adapter.logEvent("Inbox_Refills_ViewMsgDetail_A", "Refill_Request_Screen");
        if (adapter.mOnRefillDetailsClickListener != null) {
            adapter.mOnRefillDetailsClickListener.onRefillDetailButtonClick(position, result, "message_details_click");
        }
    }

    /**
     * The payload is the phone text exactly as displayed: the formatted number, or the not-found
     * string when no number exists.
     */
    private static void onPharmacyCallClick(final RefillRequestAdapter adapter,
                                            final int position,
                                            final RefillRequestViewHolder holder,
                                            final View view) {
        adapter.logEvent("Inbox_Refills_Call_Pharmacy_A", "Refill_Request_Screen");
        if (adapter.mOnRefillDetailsClickListener != null) {
            adapter.mOnRefillDetailsClickListener.onRefillDetailButtonClick(position, holder.getTvPharmacyContact().getText().toString(), "contact_click");
        }
    }

    /**
     * Forwards only when the prescribed medication has a non-null drug id.
     */
    private static void onPrescribedMedicineClick(final GetRefillRequestByTypeResult result,
                                                  final RefillRequestAdapter adapter,
                                                  final int position,
                                                  final View view) {
        if (result.getMedicationInfo() != null && result.getMedicationInfo().getDdid() != null) {
            if (adapter.mOnRefillDetailsClickListener != null) {
                adapter.mOnRefillDetailsClickListener.onRefillDetailButtonClick(position, result, "prescribed_medicine_click");
            }
        }
    }

    /**
     * Forwards only when the received medication has a non-null drug id.
     */
    private static void onRequestedMedicineClick(final GetRefillRequestByTypeResult result,
                                                 final RefillRequestAdapter adapter,
                                                 final int position,
                                                 final View view) {
        if (result.getReceivedMedicationInfo() != null && result.getReceivedMedicationInfo().getDdid() != null) {
            if (adapter.mOnRefillDetailsClickListener != null) {
                adapter.mOnRefillDetailsClickListener.onRefillDetailButtonClick(position, result, "requested_medicine_click");
            }
        }
    }

    /**
     * Row-body tap; the same toggle as the arrow tap.
     */
    private static void onRefillRowClick(final GetRefillRequestByTypeResult result,
                                         final RefillRequestAdapter adapter,
                                         final RefillRequestViewHolder holder,
                                         final int position,
                                         final View view) {
        adapter.openOrCloseDetails(result, holder, position);
    }

    /**
     * Arrow tap; shares openOrCloseDetails with the row body, so the two behave the same.
     */
    private static void onRefillRowOpenClick(final GetRefillRequestByTypeResult result,
                                             final RefillRequestAdapter adapter,
                                             final RefillRequestViewHolder holder,
                                             final int position,
                                             final View view) {
        adapter.openOrCloseDetails(result, holder, position);
    }

    /**
     * Replace applies only to requests whose lowercased origin contains the checked source
     * keyword, whose medication is not the dispensed marker, and whose two displayed medicine
     * names differ. If so, an approved quantity of 0 is sent as "accept_btn_click" with 0 as the
     * first argument. Any other quantity stores the refill and sends "replace_medication_click"
     * once interaction checking has finished.
     */
    private static void onReplaceMedicineClick(final GetRefillRequestByTypeResult result,
                                               final RefillRequestAdapter adapter,
                                               final RefillRequestViewHolder holder,
                                               final int position,
                                               final View view) {
        // A null origin becomes "null", which does not contain the keyword, so replace does
        // nothing.
        final String s = String.valueOf(result.getOriginOfRequest()).toLowerCase(Locale.ROOT);

        if (s.contains("surescripts") && !adapter.isMedicationDispensed(result.getMedicationInfo()) && !Objects.equals(holder.getTvPrescribeMedicineName().getText().toString(), holder.getTvRequestedMedicineName().getText().toString())) {
            if (Integer.parseInt(holder.getTvApprovedQty().getText().toString()) == 0) {
                if (adapter.mOnRefillDetailsClickListener != null) {
                    adapter.mOnRefillDetailsClickListener.onRefillDetailButtonClick(0, result, "accept_btn_click");
                }
            } else {
                adapter.logEvent("Inbox_Refills_ReplaceMed_A", "Refill_Request_Screen");
                // While the title still reads "Checking Interactions", the click is logged but
                // nothing is stored or forwarded.
                if (!holder.getTvInteractionTitle().getText().toString().contains("Checking")) {
                    final GetCurrentMedicationResult receivedMedicationInfo = result.getReceivedMedicationInfo();
                    if (receivedMedicationInfo != null) receivedMedicationInfo.setRefill(Integer.parseInt(holder.getTvApprovedQty()
                            .getText().toString()));

                    if (adapter.mOnRefillDetailsClickListener != null) {
                        adapter.mOnRefillDetailsClickListener.onRefillDetailButtonClick(position, result, "replace_medication_click");
                    }
                }
            }
        }
    }
}
