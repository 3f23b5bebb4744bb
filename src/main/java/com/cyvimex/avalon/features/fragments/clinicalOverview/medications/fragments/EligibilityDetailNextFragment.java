/*
 * Shows one subscriber benefit detail as labelled text sections on a single screen.
 * Companion.newInstance puts the model on a field and also stores it as Gson JSON in the
 * arguments; onCreate reads that JSON back only when the field is empty. onCreateView inflates the
 * layout, looks up the text views and sets the toolbar. onViewCreated then gets the
 * activity-scoped view model, installs the back-key listener and calls setDetailData.
 * setDetailData fills the fixed fields directly and builds the four list sections with the string
 * helpers, hiding a section's title and value when its list is null or empty.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.medication.BenefitAdditionalListItem;
import com.cyvimex.avalon.core.models.medication.BenefitDatesItem;
import com.cyvimex.avalon.core.models.medication.BenefitMessages;
import com.cyvimex.avalon.core.models.medication.BenefitRelatedEntity;
import com.cyvimex.avalon.core.models.medication.SubscriberBenefitDetail;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;


public final class EligibilityDetailNextFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    /**
     * Argument key for the JSON copy of the model, written by Companion.newInstance and read in
     * onCreate, so both sides must use this same key.
     */
    private static final String KEY_DETAIL_ITEM = "detailItem";

    /**
     * Set by Companion.newInstance before the fragment is attached, or read back from the
     * arguments in onCreate when the system recreates the fragment. Every read below still
     * allows it to be null.
     */
    private SubscriberBenefitDetail detailItem = null;
    /**
     * Filled by registerViews and each is null if the layout lacks its id; every Title view is
     * shown or hidden together with its value view in the optional sections.
     */
    private TextView tvService, tvServiceTitle, tvIdentification, tvIdentificationTitle, tvDates, tvDatesTitle,
            tvInsurance, tvInsuranceTitle, tvDescription, tvDescriptionTitle, tvAmount, tvAmountTitle, tvMessage, tvMessageTitle,
            tvEntity, tvEntityTitle;

    /**
     * Root returned from onCreateView; registerViews and the back-key setup both read it, so they
     * run only after inflation.
     */
    private View mView;
    private SharedPreferencesHelper mSharedPreference;

    private MedicationViewModel mMedicationViewModel;


    @Override
    public BaseFragment fragment() {
        return this;
    }

    @Override
    public int layoutId() {
        return R.layout.eligibility_detail_screen;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a normal start, newInstance has already set the field and the JSON is not parsed;
        // after the system recreates the fragment the field is null and the model comes back from
        // its JSON copy.
        if (detailItem == null && getArguments() != null) {
            detailItem = new Gson().fromJson(getArguments().getString(KEY_DETAIL_ITEM), SubscriberBenefitDetail.class);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getAppComponent().inject(this);
        mView = inflater.inflate(layoutId(), container, false);
        // Must follow the inflate above because it searches mView; setDetailData in onViewCreated
        // depends on the fields it sets.
        registerViews();
        setTopBar();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the activity as the owner, so fragments of the same activity that ask for
        // MedicationViewModel with this factory get one shared instance.
        mMedicationViewModel =
                new ViewModelProvider(requireActivity(), getViewModelFactory()).get(MedicationViewModel.class);
        mSharedPreference = new SharedPreferencesHelper(requireContext());
        // Only installs the key listener; it does not navigate back.
        onBackPressed();
        setDetailData();
    }

    /**
     * A view gets key events only when it has focus, so the root is made focusable in touch mode
     * and focused before the listener is attached; without focus the back key would never reach
     * onBackKeyEvent.
     */
    private void onBackPressed() {
        if (mView != null) {
            mView.setFocusableInTouchMode(true);
        }
        if (mView != null) {
            mView.requestFocus();
        }
        if (mView != null) {
            mView.setOnKeyListener((view, keyCode, event) -> onBackKeyEvent(this, view, keyCode, event));
        }

    }

    /**
     * Consumes only the ACTION_DOWN of the back key and pops one entry from the parent fragment
     * manager's back stack; the matching ACTION_UP and all other keys return false and pass on.
     */
    private static boolean onBackKeyEvent(final EligibilityDetailNextFragment fragment, final View view, final int keyCode, final KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            fragment.getParentFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    /**
     * Static shortcut so callers need not go through the Companion instance.
     */
    public static EligibilityDetailNextFragment newInstance(SubscriberBenefitDetail detailItem) {
        return Companion.newInstance(detailItem);
    }

    private void registerViews() {
        tvService = mView != null ? (TextView) mView.findViewById(R.id.tvService) : null;
        tvServiceTitle = mView != null ? (TextView) mView.findViewById(R.id.tvServiceTitle) : null;
        tvIdentification = mView != null ? (TextView) mView.findViewById(R.id.tvIdentification) : null;
        tvIdentificationTitle = mView != null ? (TextView) mView.findViewById(R.id.tvIdentificationTitle) : null;
        tvDates = mView != null ? (TextView) mView.findViewById(R.id.tvDates) : null;
        tvDatesTitle = mView != null ? (TextView) mView.findViewById(R.id.tvDatesTitle) : null;
        tvInsurance = mView != null ? (TextView) mView.findViewById(R.id.tvInsurance) : null;
        tvInsuranceTitle = mView != null ? (TextView) mView.findViewById(R.id.tvInsuranceTitle) : null;
        tvDescription = mView != null ? (TextView) mView.findViewById(R.id.tvDescription) : null;
        tvDescriptionTitle = mView != null ? (TextView) mView.findViewById(R.id.tvDescriptionTitle) : null;
        tvAmount = mView != null ? (TextView) mView.findViewById(R.id.tvAmount) : null;
        tvAmountTitle = mView != null ? (TextView) mView.findViewById(R.id.tvAmountTitle) : null;
        tvMessage = mView != null ? (TextView) mView.findViewById(R.id.tvMessage) : null;
        tvMessageTitle = mView != null ? (TextView) mView.findViewById(R.id.tvMessageTitle) : null;
        tvEntity = mView != null ? (TextView) mView.findViewById(R.id.tvEntity) : null;
        tvEntityTitle = mView != null ? (TextView) mView.findViewById(R.id.tvEntityTitle) : null;
    }

    private void setDetailData() {

        if (tvService != null) {
            // Service, insurance, amount and description are always shown; a null model or field
            // leaves them with empty text.
            tvService.setText(detailItem != null ? detailItem.getServiceTypeDescription() : null);
        }
        // Identification, dates, related entities and messages are optional: each needs a
        // non-null, non-empty list, otherwise both the title and the value are set to GONE.
        if (detailItem != null && detailItem.getBenefitAdditionalIdentifications() != null && !detailItem.getBenefitAdditionalIdentifications().isEmpty()) {
            if (tvIdentification != null) {
                tvIdentification.setVisibility(View.VISIBLE);
            }
            if (tvIdentificationTitle != null) {
                tvIdentificationTitle.setVisibility(View.VISIBLE);
            }
            if (tvIdentification != null) {
                tvIdentification.setText(getIdentificationString(detailItem != null ? detailItem.getBenefitAdditionalIdentifications() : null));
            }
        } else {
            if (tvIdentification != null) {
                tvIdentification.setVisibility(View.GONE);
            }
            if (tvIdentificationTitle != null) {
                tvIdentificationTitle.setVisibility(View.GONE);
            }
        }

        if (detailItem != null && detailItem.getBenefitDates() != null && !detailItem.getBenefitDates().isEmpty()) {
            if (tvDates != null) {
                tvDates.setVisibility(View.VISIBLE);
            }
            if (tvDatesTitle != null) {
                tvDatesTitle.setVisibility(View.VISIBLE);
            }
            if (tvDates != null) {
                tvDates.setText(getDateString(detailItem != null ? detailItem.getBenefitDates() : null));
            }
        } else {
            if (tvDates != null) {
                tvDates.setVisibility(View.GONE);
            }
            if (tvDatesTitle != null) {
                tvDatesTitle.setVisibility(View.GONE);
            }
        }

        if (tvInsurance != null) {
            tvInsurance.setText(detailItem != null ? detailItem.getInsuranceTypeDescription() : null);
        }
        if (tvAmount != null) {
            String quantity = detailItem != null ? detailItem.getQuantity() : null;
            String amount = detailItem != null ? detailItem.getAmount() : null;
            // Joined with one space, and null parts become empty: quantity "30" with no amount
            // gives "30 ", and both missing gives " ".
            tvAmount.setText((quantity != null ? quantity : "") + " " + (amount != null ? amount : ""));
        }
        if (tvDescription != null) {
            tvDescription.setText(detailItem != null ? detailItem.getCoverageDescription() : null);
        }


        if (detailItem != null && detailItem.getBenefitRelatedEntities() != null && !detailItem.getBenefitRelatedEntities().isEmpty()) {
            if (tvEntity != null) {
                tvEntity.setVisibility(View.VISIBLE);
            }
            if (tvEntityTitle != null) {
                tvEntityTitle.setVisibility(View.VISIBLE);
            }
            if (tvEntity != null) {
                tvEntity.setText(getRelatedIdentity(detailItem != null ? detailItem.getBenefitRelatedEntities() : null));
            }
        } else {
            if (tvEntity != null) {
                tvEntity.setVisibility(View.GONE);
            }
            if (tvEntityTitle != null) {
                tvEntityTitle.setVisibility(View.GONE);
            }
        }

        if ((detailItem != null ? detailItem.getBenefitDetailMessages() : null) != null && !(detailItem != null ? detailItem.getBenefitDetailMessages() : null).isEmpty()) {
            if (tvMessage != null) {
                tvMessage.setVisibility(View.VISIBLE);
            }
            if (tvMessageTitle != null) {
                tvMessageTitle.setVisibility(View.VISIBLE);
            }
            if (tvMessage != null) {
                tvMessage.setText(getMessageString(detailItem != null ? detailItem.getBenefitDetailMessages() : null));
            }
        } else {
            if (tvMessageTitle != null) {
                tvMessageTitle.setVisibility(View.GONE);
            }
            if (tvMessage != null) {
                tvMessage.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Each item adds two lines, the qualifier and then "identification - description", e.g.
     * qualifier "A", id "1", description "x" give "A\n1 - x\n". A null item or field prints as
     * "null" through string concatenation, the trailing newline is kept, and an empty list returns
     * "".
     */
    private String getIdentificationString(ArrayList<BenefitAdditionalListItem> benefitAdditionalIdentifications) {
        String str = "";
        if (benefitAdditionalIdentifications != null) {
            for (BenefitAdditionalListItem benefitAdditionalListItem : benefitAdditionalIdentifications) {
                str = str + (benefitAdditionalListItem != null ? benefitAdditionalListItem.getIdentificationQualifier() : null) + "\n" + (benefitAdditionalListItem != null ? benefitAdditionalListItem.getIdentification() : null) + " - " + (benefitAdditionalListItem != null ? benefitAdditionalListItem.getIdentificationDescription() : null) + "\n";
            }
        }
        return str;
    }

    /**
     * Each item adds two lines, the qualifier string and then the formatted date, so n dates give
     * 2n lines with a trailing newline.
     */
    private String getDateString(ArrayList<BenefitDatesItem> benefitDates) {
        String str = "";
        if (benefitDates != null) {
            for (BenefitDatesItem benefitDatesItem : benefitDates) {
                str = str + (benefitDatesItem != null ? benefitDatesItem.getDateTimeQualifierString() : null) + "\n" + (benefitDatesItem != null ? benefitDatesItem.getFormattedDate() : null) + "\n";
            }
        }
        return str;
    }

    /**
     * One line per message in list order; a null message text prints as "null".
     */
    private String getMessageString(ArrayList<BenefitMessages> benefitMessages) {
        String str = "";
        if (benefitMessages != null) {
            for (BenefitMessages benefitMessage : benefitMessages) {
                str = str + (benefitMessage.getMessage()) + "\n";
            }
        }
        return str;
    }

    /**
     * Builds one block per entity: identifier code, name, code qualifier, identification code, an
     * "Address" heading with one address line, a "Contact" heading repeating the name, then a
     * blank line that separates it from the next entity.
     */
    private String getRelatedIdentity(ArrayList<BenefitRelatedEntity> benefitRelatedEntities) {
        String str = "";
        if (benefitRelatedEntities != null) {
            for (BenefitRelatedEntity entityItem : benefitRelatedEntities) {
                str = str + (entityItem != null ? entityItem.getIdentifierCode() : null) + "\n";
                String name;
                // Only a last name that is exactly "" selects the first name alone, and that first
                // name may print as "null". A null last name takes the else branch, so first "Ann"
                // with last null gives "Ann " with a trailing space.
                if (Intrinsics.areEqual(entityItem != null ? entityItem.getLastName() : null, "")) {
                    name = entityItem != null ? entityItem.getFirstName() : null;
                } else {
                    String firstName = entityItem != null ? entityItem.getFirstName() : null;
                    if (firstName == null) {
                        firstName = "";
                    }
                    String lastName = entityItem != null ? entityItem.getLastName() : null;
                    name = firstName + " " + (lastName == null ? "" : lastName);
                }
                // The name line carries an extra space before its newline.
                str = str + name + " " + "\n" + (entityItem != null ? entityItem.getCodeQualifier() : null) + "\n" + (entityItem != null ? entityItem.getIdentificationCode() : null) + "\n";
                String address1 = entityItem != null ? entityItem.getAddress1() : null;
                if (address1 == null) {
                    address1 = "";
                }
                String address2 = entityItem != null ? entityItem.getAddress2() : null;
                if (address2 == null) {
                    address2 = "";
                }
                String city = entityItem != null ? entityItem.getCity() : null;
                if (city == null) {
                    city = "";
                }
                String state = entityItem != null ? entityItem.getState() : null;
                if (state == null) {
                    state = "";
                }
                String zip = entityItem != null ? entityItem.getZip() : null;
                if (zip == null) {
                    zip = "";
                }
                // Parts are joined with single spaces and missing parts become empty strings, so
                // an absent address2 or city leaves two spaces in a row instead of closing the
                // gap.
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append("Address\n");
                sb.append(address1);
                sb.append(" ");
                sb.append(address2);
                sb.append(" ").append(city).append(" ").append(state);
                sb.append(" ");
                sb.append(zip);
                sb.append("\n");
                str = sb.toString();
                str = str + "Contact\n" + name + "\n\n";
            }
        }
        return str;
    }

    /**
     * Shows only the eligibility title; every side button and text is hidden, so leaving the
     * screen depends on the back-key listener.
     */
    private void setTopBar() {
        showToolBar(R.string.title_eligibility);
        getToolBar().hideRightButton();
        getToolBar().hideRight1Button();
        getToolBar().hideBackButton();
        getToolBar().hideBackButton();
        getToolBar().hideRightText();
        getToolBar().hideLeftText();
    }


    public static final class Companion {

        /**
         * detailItem is assigned here, and kept as JSON in the arguments (the model is not
         * Parcelable) so that onCreate can read it back after a recreation.
         */
        public final EligibilityDetailNextFragment newInstance(SubscriberBenefitDetail item) {
            // Rejects a null item with a Kotlin null-check exception before any fragment is built.
            Intrinsics.checkNotNullParameter(item, "item");
            EligibilityDetailNextFragment fragment = new EligibilityDetailNextFragment();
            // Set directly so the first onCreate skips JSON parsing; the JSON in the arguments is
            // kept only for recreation.
            fragment.detailItem = item;
            Bundle args = new Bundle();
            args.putString(KEY_DETAIL_ITEM, new Gson().toJson(item));
            fragment.setArguments(args);
            return fragment;
        }


        private Companion() {
        }

    }
}
