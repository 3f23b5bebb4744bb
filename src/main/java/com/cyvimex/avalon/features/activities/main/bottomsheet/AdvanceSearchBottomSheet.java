/*
 * Shows a bottom-sheet form for searching patients by name, date of birth, account number, SSN and
 * phone. Any existing patient criteria are filled in first. The search button is enabled while at
 * least one field has text. On a valid search it builds a new Patient from the fields, converts
 * the date of birth to MM/dd/yyyy, hands it to the OnAppointmentCancelClick callback and closes.
 * Reset clears the fields and calls the skip callback. Each tap or focus is logged to Firebase
 * Analytics and Mixpanel through logEvent.
 */
package com.cyvimex.avalon.features.activities.main.bottomsheet;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.cyvimex.avalon.AndroidApplication;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.elasticCloud.ActivityLogSingleton;
import com.cyvimex.avalon.core.extension.ViewKt;
import com.cyvimex.avalon.core.models.search.Contact;
import com.cyvimex.avalon.core.models.search.Patient;
import com.cyvimex.avalon.core.utils.CalenderUtil;
import com.cyvimex.avalon.core.utils.PatientUtil;
import com.cyvimex.avalon.core.utils.PhoneNumberUtil;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vicmikhailau.maskededittext.MaskedEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class AdvanceSearchBottomSheet extends BottomSheetDialogFragment {

	@Nullable
	private View mView;
	@Nullable
	private EditText etAccount;
	@Nullable
	private TextView etDob;
	@Nullable
	private MaskedEditText etPhone;
	@Nullable
	private EditText etName;
	@Nullable
	private MaskedEditText etSsn;
	@Nullable
	private ImageView ivClear;
	@Nullable
	private LinearLayout llAccount;
	@Nullable
	private LinearLayout llCall;
	@Nullable
	private LinearLayout llCross;
	@Nullable
	private ConstraintLayout llDob;
	@Nullable
	private LinearLayout llName;
	@Nullable
	private LinearLayout llSsn;
	@Nullable
	private LinearLayout btnReset;
	@Nullable
	private SharedPreferencesHelper mSharedPreference;
	@Nullable
	private FirebaseAnalytics firebaseAnalytics;

	/**
	 * Receives the built Patient through onSubmitListener or a reset through onSkipListener. The
	 * click handlers call it without a null check, so it must be set by the constructor or
	 * restored in onCreate.
	 */
	private OnAppointmentCancelClick onAppointmentCancelClick;
	private AvalonPrimaryButton btnSearch;
	/**
	 * Source of the prefilled criteria read by setData; nothing restores it when the no-argument
	 * constructor is used.
	 */
	private Patient patient;
	/**
	 * Supplies the practice details for Mixpanel properties; onCreate fills it from the activity
	 * when the no-argument constructor left it null.
	 */
	private AndroidApplication androidApplication;

	/**
	 * Bundle key under which the shown date-of-birth text survives recreation.
	 */
	private static final String KEY_DOB = "dob";

	/**
	 * Used when the framework recreates the fragment; the callback and application are then filled
	 * in onCreate.
	 */
	public AdvanceSearchBottomSheet() {
	}

	public AdvanceSearchBottomSheet(OnAppointmentCancelClick onAppointmentCancelClick, Patient patient, AndroidApplication androidApplication) {
		super();
		this.onAppointmentCancelClick = onAppointmentCancelClick;
		this.patient = patient;
		this.androidApplication = androidApplication;
		// The fragment that shows the sheet is kept as its target, so a recreated sheet reports to it.
		if (onAppointmentCancelClick instanceof Fragment)
			setTargetFragment((Fragment) onAppointmentCancelClick, 0);
	}

	@NotNull
	@Override
	public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.advance_search_bottom_sheet, container, false);
		// All view fields are looked up here, so every method below that reads them must run after
		// onCreateView.
		registerViews();
		return mView;
	}

	private void registerViews() {
		btnReset = (LinearLayout) mView.findViewById(R.id.btnSkip);
		btnSearch = (AvalonPrimaryButton) mView.findViewById(R.id.btnSearch);
		etName = (EditText) mView.findViewById(R.id.etName);
		etDob = (TextView) mView.findViewById(R.id.etDob);
		etAccount = (EditText) mView.findViewById(R.id.etAccount);
		etSsn = (MaskedEditText) mView.findViewById(R.id.etSsn);
		etPhone = (MaskedEditText) mView.findViewById(R.id.etPhone);
		llCross = (LinearLayout) mView.findViewById(R.id.llCross);
		llName = (LinearLayout) mView.findViewById(R.id.llName);
		llDob = (ConstraintLayout) mView.findViewById(R.id.llDob);
		llAccount = (LinearLayout) mView.findViewById(R.id.llAccount);
		llSsn = (LinearLayout) mView.findViewById(R.id.llSsn);
		llCall = (LinearLayout) mView.findViewById(R.id.llCall);
		ivClear = (ImageView) mView.findViewById(R.id.ivClear);
	}

	@Override
	public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Must be set before any Mixpanel call, because getMixPanelInstance reads the token from
		// it.
		mSharedPreference = new SharedPreferencesHelper(requireContext());
		// The button starts disabled and is only re-evaluated by enableDisableButton.
		if (btnSearch != null)
			btnSearch.showAsDisableButton();
		if (btnSearch != null)
			btnSearch.disableClick();

		// Prefilling runs before the saved date is restored, so the restored value wins. It also
		// runs before the text watchers are attached, so these setText calls do not run
		// enableDisableButton.
		setData();
		// Recreated, the fields keep their own text, except the date of birth, a plain TextView.
		if (savedInstanceState != null && etDob != null)
			etDob.setText(savedInstanceState.getString(KEY_DOB));
		registerTextListener();
		registerListener();
		addFocusListener();
	}

	/**
	 * For SSN and phone, losing focus resets the white border and re-checks the value; gaining
	 * focus logs an event and switches to the highlighted background.
	 */
	private void addFocusListener() {
		if (etSsn != null)
			etSsn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean hasFocus) {
					if (!hasFocus) {
						if (llSsn != null)
							llSsn.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_white));
						// The error text is shown when isSSNValid returns true and cleared
						// otherwise, the same result test checkIfValidData uses, so focus loss and
						// search show matching messages.
						if (etSsn != null && PatientUtil.INSTANCE.isSSNValid(etSsn)) {
							if (etSsn != null)
								etSsn.setError(getString(R.string.invalid_ssn));
						} else {
							if (etSsn != null)
								etSsn.setError(null);
						}
					} else {
						logEvent("AdvancedSearch_SSN_A", "Adv_Search_Sheet");
						if (llSsn != null)
							llSsn.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.drawable_secondary_button_gradient));
					}
				}
			});

		if (etPhone != null)
			etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean hasFocus) {
					if (!hasFocus) {
						if (llCall != null)
							llCall.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_white));

						// Same result test as checkIfValidData uses for the phone, with the phone
						// error message.
						if (etPhone != null && PatientUtil.INSTANCE.isPhoneValid(etPhone)) {
							if (etPhone != null)
								etPhone.setError(getString(R.string.invalid_phone_error));
						} else {
							if (etPhone != null)
								etPhone.setError(null);
						}
					} else {
						logEvent("AdvancedSearch_Phone_A", "Adv_Search_Sheet");
						if (llCall != null)
							llCall.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.drawable_secondary_button_gradient));

					}
				}
			});
	}

	/**
	 * Watches the four editable fields so every keystroke re-evaluates the search button. The date
	 * field gets no watcher; its changes call enableDisableButton directly.
	 */
	private void registerTextListener() {
		if (etPhone != null)
			addTextListener(etPhone);
		if (etSsn != null)
			addTextListener(etSsn);
		if (etAccount != null)
			addTextListener(etAccount);
		if (etName != null)
			addTextListener(etName);
		if (ivClear != null)
			ivClear.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// etDob has no TextWatcher, so clearing it must call enableDisableButton
					// itself or the button could stay enabled with every field empty.
					if (etDob != null)
						etDob.setText("");
					enableDisableButton();
				}
			});

		// Applies the initial background for the name and account rows; their focus listeners
		// below reapply it on every focus change.
		if (llAccount != null)
			if (etAccount != null)
				ViewKt.setWhiteBackground(etAccount, requireContext(), llAccount);
		if (llName != null) {
			if (etName != null)
				ViewKt.setWhiteBackground(etName, requireContext(), llName);
		}
		if (etName != null)
			etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean hasFocus) {
					// Reads the view's current focus instead of the hasFocus argument; inside this
					// callback both give the same answer.
					if (view.hasFocus()) {
						logEvent("AdvancedSearch_Name_A", "Adv_Search_Sheet");
					}
					if (llName != null)
						if (etName != null)
							ViewKt.setWhiteBackground(etName, requireContext(), llName);
				}
			});
		if (etAccount != null)
			etAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean hasFocus) {
					if (view.hasFocus()) {
						logEvent("AdvancedSearch_AccountNo_A", "Adv_Search_Sheet");
					}
					if (llAccount != null)
						if (etAccount != null)
							ViewKt.setWhiteBackground(etAccount, requireContext(), llAccount);
				}
			});
	}

	/**
	 * Only afterTextChanged does work, so the button state follows the final text of each edit.
	 */
	private void addTextListener(EditText editText) {
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				enableDisableButton();
			}
		});
	}

	/**
	 * The button is disabled only when all five fields have zero length. For example, a single
	 * typed SSN digit makes the SSN length 1 and enables it.
	 */
	private void enableDisableButton() {
		if (String.valueOf(etAccount != null ? etAccount.getText() : null).length() <= 0 && String.valueOf(etDob != null ? etDob.getText() : null).length() <= 0 && String.valueOf(etName != null ? etName.getText() : null).length() <= 0
				&& String.valueOf(etPhone != null ? etPhone.getText() : null).length() <= 0 && String.valueOf(etSsn != null ? etSsn.getText() : null).length() <= 0) {
			if (btnSearch != null)
				btnSearch.showAsDisableButton();
			if (btnSearch != null)
				btnSearch.disableClick();
		} else {
			if (btnSearch != null)
				btnSearch.showAsEnableButton();
			if (btnSearch != null)
				btnSearch.enableClick();
		}
	}

	/**
	 * Each setText on a watched field fires its watcher. After the last clear, enableDisableButton
	 * sees empty text and disables the button.
	 */
	private void clearFields() {
		if (etName != null)
			etName.setText("");
		if (etAccount != null)
			etAccount.setText("");
		if (etDob != null)
			etDob.setText("");
		if (etPhone != null)
			etPhone.setText("");
		if (etSsn != null)
			etSsn.setText("");

	}

	private void registerListener() {
		if (btnReset != null)
			btnReset.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Reset leaves the sheet open; the caller is told through onSkipListener,
					// which gets a new plain Object as its argument.
					logEvent("AdvancedSearch_Resetbutton_A", "Adv_Search_Sheet");
					clearFields();
					onAppointmentCancelClick.onSkipListener(new Object());
				}
			});

		if (llCross != null)
			llCross.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					logEvent("AdvancedSearch_CloseOpt_A", "Adv_Search_Sheet");
					dismiss();
				}
			});

		if (llDob != null)
			llDob.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					logEvent("AdvancedSearch_DOB_A", "Adv_Search_Sheet");
					showDatePicker();
				}
			});

		if (btnSearch != null)
			btnSearch.setTitle(getResources().getString(R.string.search));
		if (btnSearch != null)
			btnSearch.setOnButtonClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// When validation fails the sheet stays open with field errors shown. The
					// search event below is logged either way.
					if (checkIfValidData()) {
						Patient patient = new Patient();
						if (String.valueOf(etName != null ? etName.getText() : null).length() > 0) {

							// Text is split on single spaces and only parts 0 and 1 are kept, so
							// "Ann Marie Lee" gives first name "Ann" and last name "Marie".
							if (StringsKt.contains(String.valueOf(etName != null ? etName.getText() : null), " ", false)) {
								patient.setFirstName(StringsKt.split(String.valueOf(etName != null ? etName.getText() : null), new String[]{" "}, false, 0).get(0));
								patient.setLastName(StringsKt.split(String.valueOf(etName != null ? etName.getText() : null), new String[]{" "}, false, 0).get(1));
							} else {
								patient.setFirstName(String.valueOf(etName != null ? etName.getText() : null));
								patient.setLastName("");
							}
						} else {
							patient.setFirstName("");
							patient.setLastName("");
						}


						patient.setAccountNo(String.valueOf(etAccount != null ? etAccount.getText() : null));
						// Converts the shown date from the user's localized format back to
						// MM/dd/yyyy, the reverse of the conversion in setData.
						patient.setDOBString(CalenderUtil.INSTANCE.convertStringToDateString(String.valueOf(etDob != null ? etDob.getText() : null), new UserSettingsUtils().getLocalizedDateFormat(), "MM/dd/yyyy", false));
						// Unmasked text strips the mask's formatting characters, so the caller
						// receives only what was typed.
						patient.setSSN(etSsn != null ? etSsn.getUnMaskedText() : null);
						patient.setContact(new Contact(etPhone != null ? etPhone.getUnMaskedText() : null));
						onAppointmentCancelClick.onSubmitListener(patient);
						// Dismiss follows the callback, so the receiver gets the Patient while the
						// sheet is still attached.
						dismiss();
					}
					logEvent("AdvancedSearch_Searchbutton_A", "Adv_Search_Sheet");
				}

			});
	}

	/**
	 * Only non-empty SSN and phone values are checked; empty ones pass. Both checks always run, so
	 * both errors can appear at once, and any failure makes the result false.
	 */
	private boolean checkIfValidData() {
		boolean valid = true;
		if (etSsn != null)
			if (etSsn.getText() != null && etSsn.getText().length() > 0)
				if (etSsn != null)
					if (PatientUtil.INSTANCE.isSSNValid(etSsn)) {
						if (etSsn != null)
							etSsn.setError(getString(R.string.invalid_ssn));
						valid = false;
					}

		if (etPhone != null)
			if (etPhone.getText() != null && etPhone.getText().length() > 0)
				if (etPhone != null)
					if (PatientUtil.INSTANCE.isPhoneValid(etPhone)) {
						if (etPhone != null)
							etPhone.setError(getString(R.string.invalid_phone_error));
						valid = false;
					}

		return valid;
	}

	/**
	 * Fills the form from patient, converting the date of birth from MM/dd/yyyy to the localized
	 * display format. SSN and phone pass through the formatting helpers before reaching the masked
	 * fields.
	 */
	private void setData() {
		if (patient != null) {
			String name = null;
			if (patient != null)
				name = patient.getFirstName();
			if (patient != null)
				if (patient.getLastName() != null) {
					// First and last names are joined with one space, matching the single-space
					// split done on search.
					name = name + " " + (patient != null ? patient.getLastName() : null);
				}
			if (name != null && !StringsKt.isBlank(name))
				if (etName != null)
					etName.setText(name);
			if (etDob != null)
				etDob.setText(CalenderUtil.INSTANCE.convertStringToDateString(patient != null ? patient.getDOBString() : null, "MM/dd/yyyy", new UserSettingsUtils().getLocalizedDateFormat(), false));
			if (etAccount != null)
				etAccount.setText(patient != null ? patient.getAccountNo() : null);
			if (etSsn != null)
				etSsn.setText((new PhoneNumberUtil()).getFormattedSSN(patient != null ? patient.getSSN() : null));
			if (etPhone != null)
				etPhone.setText((new PhoneNumberUtil()).getFormattedNumber(patient != null && patient.getContact() != null ? patient.getContact().getHomePhone() : null));
		}
	}

	/**
	 * Logs key as a Firebase event, then as a Mixpanel event whose Module and Route properties
	 * both carry event. Any exception, including a JSONException or a missing preference or
	 * application, is caught and printed, so a failed log never breaks the click that triggered
	 * it.
	 */
	public final void logEvent(@NotNull String key, @NotNull String event) {
		try {
			if (firebaseAnalytics == null) {
				firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
			}
			Bundle bundle = new Bundle();
			// The key serves as the event name and as both the name and value of its single
			// parameter.
			bundle.putString(key, key);
			if (firebaseAnalytics != null)
				firebaseAnalytics.logEvent(key, bundle);
			/**
			 * mix panel event tracking
			 * */

			setMixPanelObject(key, event, event);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Created on first use and reused for every later event from this sheet.
	 */
	private MixpanelAPI mixPanelApi = null;


	private MixpanelAPI getMixPanelInstance() {
		if (mixPanelApi == null) {
			// Reads the token from mSharedPreference; before onViewCreated sets it, this throws
			// and logEvent's catch absorbs it.
			mixPanelApi = MixpanelAPI.getInstance(getContext(), mSharedPreference.getDecryptedMixpanelToken());
		}
		return mixPanelApi;
	}

	/**
	 * Builds the Mixpanel properties from the selected practice and ActivityLogSingleton's device
	 * details. It needs androidApplication to be set, which onCreate ensures.
	 */
	private void setMixPanelObject(String eventName, String source, String destination) throws JSONException {

		JSONObject object = new JSONObject();
		object.put("Username", androidApplication.getSelectedPracticesDetail().getUserName());
		object.put("Module", source);
		object.put("Route", destination);
		object.put("PracticeName", androidApplication.getSelectedPracticesDetail().getPracticeName());
		object.put("Server", androidApplication.getSelectedPracticesDetail().getServiceEndPoint());
		object.put("UserRole", ActivityLogSingleton.INSTANCE.getUserRole());
		object.put("Cellular IP Address", ActivityLogSingleton.INSTANCE.getMobileIpAddress());
		object.put("Wifi IP Address", ActivityLogSingleton.INSTANCE.getWifiIpAddress(requireContext()));
		if (getMixPanelInstance() != null)
			getMixPanelInstance().track(eventName, object);
	}

	/**
	 * Opens on today's date. A chosen date is written in the localized format and the button is
	 * re-evaluated, since etDob has no watcher.
	 */
	private void showDatePicker() {
		Calendar calendar = Calendar.getInstance();
		DatePickerDialog dialog = new DatePickerDialog(requireContext(), new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
				SimpleDateFormat formatter = new SimpleDateFormat(new UserSettingsUtils().getLocalizedDateFormat());
				Calendar selectedDate = Calendar.getInstance();
				// The picker's month is 0-based, the same as Calendar's, so it is passed through
				// unchanged.
				selectedDate.set(year, month, dayOfMonth);
				if (etDob != null)
					etDob.setText(formatter.format(selectedDate.getTime()));
				enableDisableButton();
			}
		}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		// Dates after the current moment cannot be chosen.
		dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
		Calendar minDate = Calendar.getInstance();
		// Calendar months are 0-based, so month 1 makes the earliest selectable day 1 February
		// 1850.
		minDate.set(1850, 1, 1);
		dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
		dialog.show();
	}

	@Override
	public CreationExtras getDefaultViewModelCreationExtras() {
		return CreationExtras.Empty.INSTANCE;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Recreated, the sheet reports again to the fragment that showed it.
		if (onAppointmentCancelClick == null && getTargetFragment() instanceof OnAppointmentCancelClick)
			onAppointmentCancelClick = (OnAppointmentCancelClick) getTargetFragment();
		if (androidApplication == null)
			androidApplication = (AndroidApplication) requireActivity().getApplication();
		// setStyle takes effect only before the dialog is created, so it belongs here rather than
		// in onCreateView.
		setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
	}

	@Override
	public void onSaveInstanceState(@NotNull Bundle outState) {
		super.onSaveInstanceState(outState);
		if (etDob != null)
			outState.putString(KEY_DOB, etDob.getText().toString());
	}

}
