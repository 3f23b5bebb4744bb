/*
 * Shows a form for adding or editing a patient's emergency contact: first name, last name, a
 * relationship picked from a dropdown, and a cell phone number. newInstance packs the contact and
 * the relationship list into the arguments, onCreate reads them back, and onCreateView inflates
 * the layout and obtains the activity-scoped PatientProfileViewModel. onViewCreated looks up the
 * views, wires the listeners, fills the dropdown and any existing contact, and observes the load
 * state and service errors. Save validates the fields, builds an EmergencyContactItem and sends it
 * through the view model; a save result pops this fragment off the back stack.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.emergencyContact.EmergencyContactItem;
import com.cyvimex.avalon.core.models.emergencyContact.Name;
import com.cyvimex.avalon.core.models.emergencyContact.PersonRelationshipKiosk;
import com.cyvimex.avalon.core.models.emergencyContact.PersonRelationshipKioskItem;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.utils.PatientUtil;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel;
import com.vicmikhailau.maskededittext.MaskedEditText;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A null emergencyContact means add mode, and any other value means edit mode.
 * personRelationshipKiosk is the one source for the dropdown entries, for the name-to-id lookup on
 * save and for the id-to-name lookup when the form is filled.
 */
public final class EmergencyContactDetailFragment extends BaseFragment {
    /**
     * Set from the arguments in onCreate or through setEmergencyContact. registerListener tests it
     * for null when the save button is pressed, to choose between add and edit.
     */
    private EmergencyContactItem emergencyContact;
    /**
     * Assigned in initViewModels during onCreateView, so it is ready before onViewCreated and the
     * observers use it.
     */
    private PatientProfileViewModel viewModel;
    private SharedPreferencesHelper mSharedPreference;

    /**
     * Collects the non-null names in kiosk iteration order, so items without a name are left out.
     * The result is the adapter data and also the index base for getSelectedRelationPosition. A
     * null or empty kiosk gives an empty list.
     */
    private ArrayList<String> getRelationList() {
        ArrayList<String> relations = new ArrayList<>();
        PersonRelationshipKiosk kiosk = this.personRelationshipKiosk;
        if(kiosk != null) {
            for(Object element : (Iterable) kiosk) {
                PersonRelationshipKioskItem item = (PersonRelationshipKioskItem) element;
                String value = item.getName();
                if(value != null) {
                    relations.add(value);
                }
            }
        }

        return relations;
    }

    /**
     * Returns the id of the first item whose name equals the given text, and Objects.equals lets a
     * null name be compared. Returns -1 when the kiosk is null or nothing matches. It can also
     * return null if the matching item has a null id.
     */
    private Integer getPersonRelationId(String relation) {
        PersonRelationshipKiosk value = this.personRelationshipKiosk;
        if(value != null) {
            for(Object element : (Iterable) value) {
                PersonRelationshipKioskItem item = (PersonRelationshipKioskItem) element;
                if (Objects.equals(item.getName(), relation)) {
                    return item.getId();
                }
            }
        }
        return -1;
    }

    // Position of the relation with the given id, or -1 when there is none
    private int getSelectedRelationPosition(int id) {
        // Example: the items [A id 1, unnamed id 2, B id 3] give the list [A, B], and id 3 gives
        // index 1.
        PersonRelationshipKiosk value = this.personRelationshipKiosk;
        if(value != null) {
            int index = 0;
            for(Object element : (Iterable) value) {
                PersonRelationshipKioskItem item = (PersonRelationshipKioskItem) element;
                // Items with a null name are not in getRelationList, so they are not counted.
                if (item.getName() == null) {
                    continue;
                }
                Integer itemId = item.getId();
                if(itemId != null && itemId == id) {
                    return index;
                }
                index++;
            }
        }

        return -1;
    }

    /**
     * The ViewModelProvider is keyed to the activity, so every fragment of the same activity that
     * asks for PatientProfileViewModel this way gets the same instance. The preferences helper
     * supplies the base URL and the token for saveContact.
     */
    private void initViewModels() {
        FragmentActivity activity = this.requireActivity();
        this.viewModel = new ViewModelProvider(activity, this.getViewModelFactory()).get(PatientProfileViewModel.class);
        Context context = this.requireContext();
        this.mSharedPreference = new SharedPreferencesHelper(context);
    }

    /**
     * Checks every field instead of stopping at the first failure, so all invalid fields show
     * their error at once. Each requireNonNull throws if registerViews found no view. fieldsValid
     * gathers the name and relation results. isValid takes that value only in the phone branch
     * that sets no error, so an empty phone always gives false.
     */
    private boolean isContactInfoValid() {
        PatientUtil util = PatientUtil.INSTANCE;
        boolean isValid = false;
        boolean fieldsValid;

        EditText editText = this.etFirstName;
        Objects.requireNonNull(editText);
        if(!util.isNameValid(editText)) {
            editText = this.etFirstName;
            if(editText != null) {
                editText.setError((CharSequence)this.getString(R.string.fname_error));
            }

            fieldsValid = false;
        } else {
            fieldsValid = true;
        }

        editText = this.etLastName;
        Objects.requireNonNull(editText);
        if(!util.isNameValid(editText)) {
            editText = this.etLastName;
            if(editText != null) {
                editText.setError((CharSequence)this.getString(R.string.lname_error));
            }

            fieldsValid = false;
        }

        // The relation text is checked with the same isNameValid rule as the two names.
        AutoCompleteTextView spRelationStatus = this.spRelationStatus;
        TextView field;
        Objects.requireNonNull(spRelationStatus);
        if (!util.isNameValid(spRelationStatus)) {
            field = this.spRelationStatus;
            if (field != null) {
                field.setError((CharSequence) this.getString(R.string.relation_error));
            }
            fieldsValid = false;
        }

        // String.valueOf turns a missing view or null text into "null", so only an empty text
        // counts as length zero here.
        MaskedEditText etCellPhone = this.etCellPhone;
        if (String.valueOf((etCellPhone != null ? etCellPhone.getText() : null)).length() == 0) {
            field = this.etCellPhone;
            if (field != null) {
                field.setError((CharSequence) this.getString(R.string.cell_phone_error));
            }
        } else {
            etCellPhone = this.etCellPhone;
            if (etCellPhone != null && util.isPhoneValid(etCellPhone)) {
                field = this.etCellPhone;
                if (field != null) {
                    field.setError((CharSequence) this.getString(R.string.invalid_phone_error));
                }
            } else {
                isValid = fieldsValid;
            }
        }

        // Move the focus to the first field that shows an error
        field = this.etFirstName;
        CharSequence error = null;
        if((field != null ? field.getError() : null) != null) {
            field = this.etFirstName;
            if(field != null) {
                field.requestFocus();
                return isValid;
            }
        } else {
            field = this.etLastName;
            if((field != null ? field.getError() : null) != null) {
                field = this.etLastName;
                if(field != null) {
                    field.requestFocus();
                    return isValid;
                }
            } else {
                field = this.spRelationStatus;
                if((field != null ? field.getError() : null) != null) {
                    field = this.spRelationStatus;
                    if(field != null) {
                        field.requestFocus();
                        return isValid;
                    }
                } else {
                    field = this.etCellPhone;
                    if(field != null) {
                        error = field.getError();
                    }

                    if(error != null) {
                        field = this.etCellPhone;
                        if(field != null) {
                            field.requestFocus();
                            return isValid;
                        }
                    }
                }
            }
        }

        return isValid;
    }

    /**
     * Bound to the view lifecycle. Each non-null content from getContentIfNotHandled closes this
     * screen by popping the parent back stack. saveContact calls this after each save request.
     */
    private void observeEmergencyContactResponse() {
        LiveData saveResults = viewModel.getMEmergencySaveResults();
        if (saveResults != null) {
            saveResults.observe(this.getViewLifecycleOwner(), (Observer<Event>) event -> {
                if (event.getContentIfNotHandled() != null) {
                    this.getParentFragmentManager().popBackStack();
                }
            });
        }

    }

    /**
     * Registered once from onViewCreated, after the state observer.
     */
    private void observeServicesError() {
        // The observer is bound to this view, so it is removed with the view. An error already held
        // when the view is created is skipped. A null or empty message falls back to the generic
        // text. Setting DONE makes the state observer hide the progress bar and re-enable save.
        final Object staleError = this.viewModel.getErrorService().getValue();
        this.viewModel.getErrorService().observe(this.getViewLifecycleOwner(), (Observer<Throwable>) error -> {
            if (error == staleError) {
                return;
            }
            // Any exception thrown while showing the message is caught and printed, so it does not
            // escape into the LiveData dispatch.
            try {
                error.toString();
                String message = error.getMessage();
                if (message != null && message.length() > 0) {
                    this.notify$app_release(message);
                } else {
                    String fallback = this.getString(R.string.something_went_wrong_message);
                    this.notify$app_release(fallback);
                }
                this.viewModel.updateState(State.DONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Validates each field when it loses focus, using the same rules and messages as
     * isContactInfoValid, so errors appear as the user moves on. A field only gets an error here
     * and is never cleared, so the setError calls depend on the widget to reset them.
     */
    private void registerFocusChangeListener() {
        EditText editText = etFirstName;
        if (editText != null) {
            editText.setOnFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus) {
                    PatientUtil util = PatientUtil.INSTANCE;
                    EditText firstName = etFirstName;
                    Objects.requireNonNull(firstName);
                    if (!util.isNameValid(firstName)) {
                        Objects.requireNonNull(etFirstName).setError(getString(R.string.fname_error));
                    }
                }
            });
        }

        editText = etLastName;
        if (editText != null) {
            editText.setOnFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus) {
                    PatientUtil util = PatientUtil.INSTANCE;
                    EditText lastName = etLastName;
                    Objects.requireNonNull(lastName);
                    if (!util.isNameValid(lastName)) {
                        Objects.requireNonNull(etLastName).setError(getString(R.string.lname_error));
                    }
                }
            });
        }

        // A View keeps a single focus-change listener, so this one replaces the one set on the
        // same view in registerListener, which runs earlier in onViewCreated.
        AutoCompleteTextView spinner = this.spRelationStatus;
        if (spinner != null) {
            spinner.setOnFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus) {
                    PatientUtil util = PatientUtil.INSTANCE;
                    AutoCompleteTextView relation = spRelationStatus;
                    Objects.requireNonNull(relation);
                    if (!util.isNameValid(relation)) {
                        Objects.requireNonNull(spRelationStatus).setError(getString(R.string.relation_error));
                    }
                }
            });
        }

        editText = etCellPhone;
        if (editText != null) {
            editText.setOnFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus) {
                    MaskedEditText cellPhone = etCellPhone;
                    if (String.valueOf(cellPhone != null ? cellPhone.getText() : null).length() == 0) {
                        Objects.requireNonNull(etCellPhone).setError(getString(R.string.cell_phone_error));
                    } else {
                        PatientUtil util = PatientUtil.INSTANCE;
                        MaskedEditText phone = etCellPhone;
                        Objects.requireNonNull(phone);
                        if (util.isPhoneValid(phone)) {
                            Objects.requireNonNull(etCellPhone).setError(getString(R.string.invalid_phone_error));
                        }
                    }
                }
            });
        }
    }

    /**
     * Reads each widget from the inflated root. If mView is null, every field stays null and the
     * later steps skip their null-guarded work. The relation field is bound to
     * R.id.spMartialStatus.
     */
    private void registerViews() {
        View view = this.mView;
        etFirstName = view != null ? (EditText)view.findViewById(R.id.etFname) : null;

        view = this.mView;
        etLastName = view != null ? (EditText)view.findViewById(R.id.etLname) : null;

        view = this.mView;
        spRelationStatus = view != null ? (AutoCompleteTextView)view.findViewById(R.id.spMartialStatus) : null;

        view = this.mView;
        btnSave = view != null ? (AvalonPrimaryButton)view.findViewById(R.id.btnSave) : null;

        view = this.mView;
        mProgressBar = view != null ? (ProgressBar)view.findViewById(R.id.progressBar) : null;

        view = this.mView;
        etCellPhone = view != null ? (MaskedEditText)view.findViewById(R.id.etCellPhone) : null;
    }

    /**
     * Save passes emergencyContact == null as isAdd, so a fragment created with no contact adds a
     * new one.
     */
    private void registerListener() {
        AvalonPrimaryButton button = btnSave;
        if (button != null) {
            String saveText = getResources().getString(R.string.save);

            button.setButtonText((CharSequence)saveText);
        }
        button = btnSave;
        if (button != null) {
            button.setOnButtonClickListener(view -> saveEmergencyContact(emergencyContact == null));
        }
        // Opening the dropdown on focus and on click shows the full list without typing, whereas
        // the threshold of 1 in setRelationSpinner needs one typed character before it filters.
        AutoCompleteTextView relation = spRelationStatus;
        if (relation != null) {
            relation.setOnFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    AutoCompleteTextView spinner = spRelationStatus;
                    if (spinner != null) {
                        spinner.showDropDown();
                    }
                }
            });
        }
        relation = spRelationStatus;
        if (relation != null) {
            relation.setOnClickListener(view -> {
                AutoCompleteTextView spinner = spRelationStatus;
                if (spinner != null) {
                    spinner.showDropDown();
                }
            });
        }
    }

    /**
     * Example: a stored URL "X/API/Charge/v2" is lowercased to "x/api/charge/v2", and the part
     * before "/charge" is "x/api". A URL without "/charge" is kept whole in lowercase. A null URL
     * or a null token reaches the view model as the text "null" through String.valueOf.
     */
    private void saveContact(EmergencyContactItem emergency, boolean isAdd) {
        String server_url = this.mSharedPreference.getValueString("KEY_BASE_URL");
        String addressee;
        if(server_url != null) {
            // Keep only the part of the base URL in front of "/charge"
            String lowerCaseUrl = server_url.toLowerCase();
            addressee = lowerCaseUrl.split("/charge", -1)[0];
        } else {
            addressee = null;
        }

        String kiosk = this.mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK");
        viewModel.saveEmergencyContactService(String.valueOf(addressee), String.valueOf(kiosk), emergency, isAdd);
        // A new response observer is added after each request is sent.
        observeEmergencyContactResponse();
    }

    /**
     * Nothing is sent when validation fails, and the errors and focus are already set. Add mode
     * sends id 0. Edit mode logs an analytics event and keeps the existing id, which may be null
     * if the contact has none.
     */
    private void saveEmergencyContact(boolean isAdd) {
        if(this.isContactInfoValid()) {
            EmergencyContactItem emergency = new EmergencyContactItem();
            if(isAdd) {
                emergency.setId(0);
            } else {
                logEvent("EmergencyContact_Edit_A","Emergency_Contact_Screen");
                EmergencyContactItem item = this.emergencyContact;
                emergency.setId(item != null ? item.getId() : null);
            }

            // The names come straight from the field text, and only the first two Name arguments
            // are filled.
            Name name = new Name( String.valueOf((etFirstName != null ? etFirstName.getText():null)), String.valueOf((etLastName != null ? etLastName.getText():null)), null, null, null);
            emergency.setName(name);
            SearchPatientResult_ searchPatient = getClinicalOverviewActivity().getSearchPatient();

            // The patient id comes from the hosting clinical overview activity. A missing patient
            // or id gives 0, and a non-numeric id makes Integer.parseInt throw
            // NumberFormatException.
            String patientId = searchPatient != null ? searchPatient.getPatientId() : null;
            emergency.setPatientId(patientId != null ? Integer.parseInt(patientId) : 0);
            emergency.setMobilePhone(String.valueOf((etCellPhone != null ? etCellPhone.getUnMaskedText():null)));
            // The relationship id is 0 when there is no view or adapter, or when the typed text
            // matches no kiosk name, which gives -1. Example: the text "B" with item B id 3 sends
            // 3. The lookup runs a second time to produce the value that is set.
            if (spRelationStatus != null) {
                AutoCompleteTextView relationView = spRelationStatus;
                Integer relationId;
                if((relationView != null ? relationView.getAdapter() : null) != null) {
                    AutoCompleteTextView selectedRelation = spRelationStatus;
                    relationId = getPersonRelationId(String.valueOf((selectedRelation != null ? selectedRelation.getText() : null)));
                    if(relationId != null && relationId == -1) {
                        emergency.setPersonRelationshipId(0);
                    } else {
                        selectedRelation = spRelationStatus;
                        emergency.setPersonRelationshipId(getPersonRelationId(String.valueOf((selectedRelation != null ? selectedRelation.getText() : null))));
                    }
                } else {
                    emergency.setPersonRelationshipId(0);
                }
            } else {
                emergency.setPersonRelationshipId(0);
            }
            this.saveContact(emergency, isAdd);
        }

    }

    /**
     * Fills the form only in edit mode. The name and phone are set first. The relation is set only
     * when the contact's relationship id is found among the named kiosk items, so an unknown id
     * leaves the relation field empty and the earlier fields filled.
     */
    private void setContactData() {

        EmergencyContactItem item = emergencyContact;
        TextView textView;
        if (item != null) {
            textView = etFirstName;
            if(textView != null) {
                Name name = item != null ? item.getName() : null;
                textView.setText((CharSequence)String.valueOf(name != null ? name.getFirstName() : null));
            }

            textView = etLastName;
            if(textView != null) {
                item = emergencyContact;
                Name name = item != null ? item.getName() : null;
                textView.setText((CharSequence)String.valueOf(name != null ? name.getLastName() : null));
            }

            textView = etCellPhone;
            if(textView != null) {
                item = emergencyContact;
                textView.setText(item != null ? item.getMobilePhone():null);
            }

            item = emergencyContact;
            if(item != null) {
                Integer relationshipId = item.getPersonRelationshipId();
                if(relationshipId != null && getSelectedRelationPosition(relationshipId) == -1) {
                    return;
                }
            }

            item = emergencyContact;
            if(item != null) {
                Integer relationshipId = item.getPersonRelationshipId();
                if (relationshipId != null) {
                    int position = getSelectedRelationPosition(relationshipId);
                    textView = spRelationStatus;
                    if(textView != null) {
                        // The position is counted over the kiosk items that have a name and used as
                        // an index into getRelationList. The check above has already returned when no item
                        // carries this id.
                        textView.setText((CharSequence)getRelationList().get(position));
                    }
                }
            }
        }

    }

    /**
     * The adapter holds a snapshot of getRelationList, so a later setPersonRelationshipKiosk does
     * not change the entries shown. Each row uses R.layout.template_row with its text in
     * R.id.autoCompleteItem.
     */
    private void setRelationSpinner() {
        final ArrayAdapter<String> relationSpinner = new ArrayAdapter<>(this.requireContext(), R.layout.template_row, R.id.autoCompleteItem, getRelationList());
        AutoCompleteTextView spinner = this.spRelationStatus;
        if(spinner != null) {
            spinner.setDropDownBackgroundDrawable(ContextCompat.getDrawable(this.requireContext(), R.drawable.border_solid_white));
        }

        spinner = this.spRelationStatus;
        if(spinner != null) {
            spinner.setThreshold(1);
        }

        spinner = this.spRelationStatus;
        if(spinner != null) {
            spinner.setAdapter(relationSpinner);
        }

    }

    /**
     * Sets the emergency contact title and hides the back button, the two right buttons and both
     * text slots of the shared toolbar.
     */
    private void showTopBar() {
        this.showToolBar(R.string.clinical_nav_title_emergency);
        this.getToolBar().hideBackButton();
        this.getToolBar().hideRightButton();
        this.getToolBar().hideRight1Button();
        this.getToolBar().hideLeftText();
        this.getToolBar().hideRightText();
    }

    /**
     * Root view returned from onCreateView. registerViews resolves every widget from it.
     */
    private View mView;

    private EditText etFirstName;

    private EditText etLastName;

    /**
     * Relationship picker used as a dropdown. Its text is matched against kiosk names on save.
     */
    private AutoCompleteTextView spRelationStatus;

    /**
     * Masked phone input. Save sends getUnMaskedText, while validation and the focus listener use
     * getText.
     */
    private MaskedEditText etCellPhone;

    private AvalonPrimaryButton btnSave;

    private ProgressBar mProgressBar;

    /**
     * Java-visible holder of newInstance. The static method newInstance forwards to it.
     */
    public static final EmergencyContactDetailFragment.Companion Companion = new EmergencyContactDetailFragment.Companion();

    /**
     * Read in onCreate from the ARG_AUTHENTICATED_USER argument. A null value leaves the dropdown
     * empty and every relationship lookup at -1.
     */
    private PersonRelationshipKiosk personRelationshipKiosk;

    /**
     * These are instance fields, so Companion.newInstance creates the fragment first and reads the
     * keys from it. onCreate uses the same keys to read the arguments back.
     */
    private final String ARG_USER_PROFILE = "ARG_USER_PROFILE";
    private final String ARG_AUTHENTICATED_USER = "ARG_AUTHENTICATED_USER";

    public final EmergencyContactItem getEmergencyContact() {
        return this.emergencyContact;
    }

    public final PersonRelationshipKiosk getPersonRelationshipKiosk() {
        return this.personRelationshipKiosk;
    }

    public final void setEmergencyContact(EmergencyContactItem emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public final void setPersonRelationshipKiosk(PersonRelationshipKiosk personRelationshipKiosk) {
        this.personRelationshipKiosk = personRelationshipKiosk;
    }

    /**
     * ViewModels created through this fragment's default factory get no creation extras.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * The arguments are read only when present. A fragment built without newInstance keeps
     * whatever the setters stored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getAppComponent().inject(this);
        Bundle args = this.getArguments();
        if(args != null) {
            this.emergencyContact = (EmergencyContactItem)args.getParcelable(this.ARG_USER_PROFILE);
            this.personRelationshipKiosk = (PersonRelationshipKiosk)args.getParcelable(this.ARG_AUTHENTICATED_USER);
        }
    }

    /**
     * initViewModels runs here, before onViewCreated, which needs viewModel for its observers. The
     * requireNonNull guards the return value, since mView is a field.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mView = inflater.inflate(R.layout.layout_emergency_detail, container, false);
        this.initViewModels();
        View rootView = this.mView;
        Objects.requireNonNull(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * registerViews must run first, because every later step reads the widget fields and skips its
     * work while they are null. setContactData runs after setRelationSpinner, which set up the
     * adapter on the relation view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        super.hideBottomNavBar();
        this.showTopBar();
        super.getClinicalOverviewActivity().hideHeader();
        this.registerViews();
        this.registerListener();
        this.setRelationSpinner();
        this.registerFocusChangeListener();
        this.setContactData();
        // LOADING shows the progress bar and disables the save button's look and clicks. Every
        // other state hides the bar and enables the button again, including the DONE set by
        // observeServicesError.
        this.viewModel.getStateLiveData().observe(this.getViewLifecycleOwner(), (Observer<State>) state -> {
            ProgressBar progressBar = this.mProgressBar;
            if (progressBar != null) {
                progressBar.setVisibility(state == State.LOADING ? View.VISIBLE : View.GONE);
            }
            if (state == State.LOADING) {
                progressBar = this.mProgressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                AvalonPrimaryButton button = this.btnSave;
                if (button != null) {
                    button.showAsDisableButton();
                }
                button = this.btnSave;
                if (button != null) {
                    button.disableClick();
                }
                return;
            }
            progressBar = this.mProgressBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            AvalonPrimaryButton button = this.btnSave;
            if (button != null) {
                button.showAsEnableButton();
            }
            button = this.btnSave;
            if (button != null) {
                button.enableClick();
            }
        });
        this.observeServicesError();
    }


    /** For Kotlin callers, which resolve EmergencyContactDetailFragment.Companion to the nested class, not this field. */
    public static EmergencyContactDetailFragment newInstance(EmergencyContactItem contact, PersonRelationshipKiosk person) {
        return Companion.newInstance(contact, person);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Both values may be null. A null contact later means add mode.
         */
        public final EmergencyContactDetailFragment newInstance(EmergencyContactItem contact, PersonRelationshipKiosk person) {
            EmergencyContactDetailFragment detailBundle = new EmergencyContactDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(detailBundle.ARG_USER_PROFILE, contact);
            bundle.putParcelable(detailBundle.ARG_AUTHENTICATED_USER, person);
            detailBundle.setArguments(bundle);
            return detailBundle;
        }
    }

    /**
     * Hook for BaseFragment. It names the same layout that onCreateView inflates.
     */
    @Override
    public int layoutId() {
        return R.layout.layout_emergency_detail;
    }

    /**
     * Hook for BaseFragment, which gets this fragment back through it.
     */
    @Override
    public BaseFragment fragment() {
        return this;
    }

}
