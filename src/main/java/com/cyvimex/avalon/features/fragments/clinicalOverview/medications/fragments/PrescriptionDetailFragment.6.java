package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult;
import com.cyvimex.avalon.core.models.medication.AddEditMedicationRequest;
import com.cyvimex.avalon.core.models.medication.AddressInfo;
import com.cyvimex.avalon.core.models.medication.GetProviderLocationResult;
import com.cyvimex.avalon.core.models.medication.pharmacy.GetPreferredPharmacyResult;
import com.cyvimex.avalon.core.models.medication.request.MedicationInteractionRequest;
import com.cyvimex.avalon.core.models.medication.request.PatientData;
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton;
import com.cyvimex.avalon.core.utils.CalculateAge;
import com.cyvimex.avalon.core.utils.DialogActionListener;
import com.cyvimex.avalon.core.utils.HyperLinkClickListener;
import com.cyvimex.avalon.core.utils.PhoneNumberUtil;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter.MedicationDetailAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener;
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity;

import java.util.ArrayList;
import unnamed.CollectionIndexUtils;
import unnamed.ColorHelper;
import unnamed.HtmlHelper;
import unnamed.ResourceKeys;
import unnamed.StringBuilderAppender;

/**
 * Fragment that shows a prescription before sending: pharmacy, provider, location, the Sup
 * provider, the patient header and the medication list. Every view field is null-checked before
 * use, so a view that is not bound is skipped and the other views still update.
 */
public final class PrescriptionDetailFragment extends BaseFragment
        implements OnItemClickListener, OnAppointmentCancelClick, OnClickListener,
        DialogActionListener, HyperLinkClickListener, OnBackListener {

    private MedicationDetailAdapter medicationAdapter;

    private TextView tvPharmacyNote;
    private RecyclerView rvMedication;
    private TextView tvPharmacy,tvLocationTitle;
    private TextView tvLocation;
    private TextView tvPharmacyAddress;
    private TextView tvSupTitle;
    private TextView tvPharmPhone;
    private TextView tvProvider;
    private TextView tvProviderPhone;
    private TextView tvSupPrv;
    private AvalonPrimaryButton btnEPrescribe;
    private TextView tvName;
    private TextView tvDob;
    private TextView tvAddress;
    private TextView tvPhone;
    private EditText etCommentsPharmacyNote;

    private LinearLayout llInteraction;

    /**
     * In replace mode only the last medication is listed, and the pharmacy note must be filled
     * before the button is enabled.
     */
    private boolean isReplaceMedication = false;

    /**
     * Stays empty unless set. When it is empty and replace mode is off, setFlowData leaves the
     * button state and the note label as they are.
     */
    private String btnTitle = "";

    private GetPreferredPharmacyResult mPharmacy;
    private GetERXProviderResult mERXProviderResult;
    private GetERXProviderResult mSupProviderResult;
    private GetProviderLocationResult mLabOrderLocationResult;
    private AddEditMedicationRequest medicationRequest;


    private GetPatientDetailsByIdResult patientDetails;

    private void runGeneralFragmentActivity(String frag_name) {
        try {
            MedicationInteractionRequest interactionRequest = new MedicationInteractionRequest();


            ClinicaloverviewSingleton overviewSingleton = ClinicaloverviewSingleton.INSTANCE;
            interactionRequest.setAllergiesList(overviewSingleton.getAllergyListForMedication());
            interactionRequest.setDiagnosisList(overviewSingleton.getDxListForMedication());
            interactionRequest.setCurrentDrugData(overviewSingleton.getPatientMedicationList());
            interactionRequest.setLoggedInUser(getAndroidApplication().getLoggedInUser());

            // A patient id of null is sent when patient details have not been loaded.
            interactionRequest.setPatientData(new PatientData(patientDetails != null ? patientDetails.getPatientId() : null));


            // The receiving activity reads these extras by these exact key names, so the keys must
            // match on both sides.
            Intent intent = new Intent(requireActivity(), GeneralFragmentActivity.class)
                    .putExtra("data", patientDetails)
                    .putExtra("frag_name", frag_name)
                    .putExtra("data1", interactionRequest)
                    .putExtra("data2", true)
                    .putExtra("data3", true);
            // The result comes back through onActivityResult tagged with request code 111.
            startActivityForResult(intent, 111);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDetailData() {
        if (tvPharmacy != null) {
            tvPharmacy.setText(mPharmacy != null ? mPharmacy.getPharmacyName() : null);
        }
        // The pharmacy address line is hidden when the built address is empty.
        if (getPharmacyAddress(mPharmacy).length() == 0) {
            if (tvPharmacyAddress != null) {
                tvPharmacyAddress.setVisibility(View.GONE);
            }
        } else {
            if (tvPharmacyAddress != null) {
                tvPharmacyAddress.setVisibility(View.VISIBLE);
            }
            if (tvPharmacyAddress != null) {
                tvPharmacyAddress.setText(getPharmacyAddress(mPharmacy));
            }
        }
        String phoneString = getPhoneString(mPharmacy);
        // A null or empty pharmacy phone hides the phone view. Otherwise the formatted number is
        // shown underlined.
        if (phoneString != null && phoneString.length() != 0) {
            if (tvPharmPhone != null) {
                tvPharmPhone.setVisibility(View.VISIBLE);
            }
            if (tvPharmPhone != null) {
                tvPharmPhone.setText(HtmlHelper.fromHtml("<u>" + new PhoneNumberUtil().getFormattedNumber(getPhoneString(mPharmacy)) + "</u>"));
            }
        } else {
            if (tvPharmPhone != null) {
                tvPharmPhone.setVisibility(View.GONE);
            }
        }
        if (tvProvider != null) {
            tvProvider.setText(mERXProviderResult != null ? mERXProviderResult.getFormattedName() : null);
        }
        String phoneE = mERXProviderResult != null ? mERXProviderResult.getPhoneE() : null;
        // The provider phone follows the same rule: hidden when null or empty, underlined when
        // present.
        if (phoneE != null && phoneE.length() != 0) {
            if (tvProviderPhone != null) {
                tvProviderPhone.setVisibility(View.VISIBLE);
            }
            if (tvProviderPhone != null) {
                tvProviderPhone.setText(HtmlHelper.fromHtml("<u>" + new PhoneNumberUtil().getFormattedNumber(mERXProviderResult != null ? mERXProviderResult.getPhoneE() : null) + "</u>"));
            }
        } else {
            if (tvProviderPhone != null) {
                tvProviderPhone.setVisibility(View.GONE);
            }
        }
        // The location title and value are shown or hidden together, depending only on whether a
        // location result is set.
        if (mLabOrderLocationResult!=null) {
            if (tvLocationTitle != null) {
                tvLocationTitle.setVisibility(View.VISIBLE);
            }
            if (tvLocation != null) {
                tvLocation.setVisibility(View.VISIBLE);
            }
            if (tvLocation != null) {
                AddressInfo addressInfo = mLabOrderLocationResult != null ? mLabOrderLocationResult.getAddressInfo() : null;
                tvLocation.setText(addressInfo != null ? addressInfo.getAddress1() : null);
            }
        } else {
            if (tvLocationTitle != null) {
                tvLocationTitle.setVisibility(View.GONE);
            }
            if (tvLocation != null) {
                tvLocation.setVisibility(View.GONE);
            }
        }
        // The Sup title and name appear only when mSupProviderResult is set.
        if (mSupProviderResult!=null) {
            if (tvSupPrv != null) {
                tvSupPrv.setVisibility(View.VISIBLE);
            }
            if (tvSupTitle != null) {
                tvSupTitle.setVisibility(View.VISIBLE);
            }
            if (tvSupPrv != null) {
                tvSupPrv.setText(mSupProviderResult != null ? mSupProviderResult.getFormattedName() : null);
            }
        } else {
            if (tvSupTitle != null) {
                tvSupTitle.setVisibility(View.GONE);
            }
            if (tvSupPrv != null) {
                tvSupPrv.setVisibility(View.GONE);
            }
        }
    }

    private void setFlowData() {
        if (btnEPrescribe != null) {
            btnEPrescribe.setTitle(btnTitle);
        }
        if (isReplaceMedication) {
            // In replace mode the button is clickable only while the note has text, and the label
            // marks the note with a red asterisk.
            if (String.valueOf(etCommentsPharmacyNote != null ? etCommentsPharmacyNote.getText() : null).length() > 0) {
                if (btnEPrescribe != null) {
                    btnEPrescribe.enableClick();
                }
                if (btnEPrescribe != null) {
                    btnEPrescribe.showAsEnableButton();
                }
            } else {
                if (btnEPrescribe != null) {
                    btnEPrescribe.disableClick();
                }
                if (btnEPrescribe != null) {
                    btnEPrescribe.showAsDisableButton();
                }
            }
            if (tvPharmacyNote != null) {
                tvPharmacyNote.setText(HtmlHelper.fromHtml("Pharmacy Note <font color='#B80000'>*</font>"));
            }
        } else if (btnTitle.length() > 0) {
            if (btnEPrescribe != null) {
                btnEPrescribe.enableClick();
            }
            if (btnEPrescribe != null) {
                btnEPrescribe.showAsEnableButton();
            }
            if (tvPharmacyNote != null) {
                tvPharmacyNote.setText(getString(R.string.pharmacy_note_));
            }
        }
    }


    /**
     * Sets styled text and a color from a resource id. requireContext throws if the fragment is
     * not attached.
     */
    private void setHtmlNameAndColor(TextView view, Spanned name, int color) {
        if (view != null) {
            view.setText(name);
        }
        if (view != null) {
            Context context = requireContext();
            Object lock = ResourceKeys.lock;
            view.setTextColor(ColorHelper.getColor(context, color));
        }
    }

    /**
     * The adapter copies isReplaceMedication and btnTitle when it is built, so both must be set
     * before this runs. A later change to either field does not reach the adapter.
     */
    private void setMedicationAdapter() {
        if (rvMedication != null) {
            rvMedication.setLayoutManager(new LinearLayoutManager(rvMedication != null ? rvMedication.getContext() : null));
            Context requireContext1 = requireContext();
            medicationAdapter = new MedicationDetailAdapter(requireContext1, this, isReplaceMedication, btnTitle);
            if (rvMedication != null) {
                rvMedication.setAdapter(medicationAdapter);
            }
        }

        ArrayList<GetCurrentMedicationResult> medicationInfo = medicationRequest != null ? medicationRequest.getMedicationInfo() : null;
        if (medicationInfo != null && !medicationInfo.isEmpty()) {
            if (llInteraction != null) {
                llInteraction.setVisibility(View.VISIBLE);
            }
            if (isReplaceMedication) {
                if (medicationAdapter != null) {
                    // Only the last medication entry is shown when replacing
                    ArrayList<GetCurrentMedicationResult> list = null;
                    ArrayList<GetCurrentMedicationResult> infoList = medicationRequest != null ? medicationRequest.getMedicationInfo() : null;
                    if (infoList != null) {
                        // The check above guarantees at least one entry, so size - 1 is a valid
                        // index. For example, three entries give index 2.
                        Integer size = medicationRequest != null && medicationRequest.getMedicationInfo() != null ? medicationRequest.getMedicationInfo().size() : null;
                        list = CollectionIndexUtils.arrayListOf(new GetCurrentMedicationResult[]{infoList.get(size - 1)});
                    }
                    medicationAdapter.setData(list);
                }
            } else {
                if (medicationAdapter != null) {
                    medicationAdapter.setData(medicationRequest != null ? medicationRequest.getMedicationInfo() : null);
                }
            }
            // Interactions are fetched only when there is at least one medication. With an empty
            // or null list the interaction section is just hidden.
            getMedicationInteraction();
        } else {
            if (llInteraction != null) {
                llInteraction.setVisibility(View.GONE);
            }
        }
        // Runs in both branches, so button state is refreshed even when there are no medications.
        enableDisableButtons();
    }

    /**
     * The first non-empty number is used, checking home, then mobile, then office. The view is
     * hidden only when all three are empty, and nothing here makes it visible again.
     */
    private void setMobilePhone() {
        Contact contact = patientDetails != null ? patientDetails.getContact() : null;
        String homePhone = contact != null ? contact.getHomePhone() : null;
        String mobilePhone = contact != null ? contact.getMobilePhone() : null;
        String officePhone = contact != null ? contact.getOfficePhone() : null;
        if (homePhone != null && homePhone.length() != 0) {
            if (tvPhone != null) {
                tvPhone.setText(HtmlHelper.fromHtml("<u>" + new PhoneNumberUtil().getFormattedNumber(patientDetails != null ? patientDetails.getContact().getHomePhone() : null) + "</u>"));
            }
        } else if (mobilePhone != null && mobilePhone.length() != 0) {
            if (tvPhone != null) {
                tvPhone.setText(HtmlHelper.fromHtml("<u>" + new PhoneNumberUtil().getFormattedNumber(patientDetails != null ? patientDetails.getContact().getMobilePhone() : null) + "</u>"));
            }
        } else if (officePhone != null && officePhone.length() != 0) {
            if (tvPhone != null) {
                tvPhone.setText(HtmlHelper.fromHtml("<u>" + new PhoneNumberUtil().getFormattedNumber(patientDetails != null ? patientDetails.getContact().getOfficePhone() : null) + "</u>"));
            }
        } else {
            if (tvPhone != null) {
                tvPhone.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Plain-text version of setHtmlNameAndColor, with the same attachment requirement.
     */
    private void setNameAndColor(TextView view, String name, int color) {
        if (view != null) {
            view.setText(name);
        }
        if (view != null) {
            Context context = requireContext();
            Object lock = ResourceKeys.lock;
            view.setTextColor(ColorHelper.getColor(context, color));
        }
    }

    private void setPatientData() {
        if (tvName != null) {
            tvName.setText(patientDetails != null ? patientDetails.getFormattedName() : null);
        }

        String genderText;
        // A missing gender id stays 0 and shows as "Unknown". Id 1 maps to "Male" and 2 to
        // "Female".
        int gender = 0;
        if (patientDetails != null && patientDetails.getGenderId() != null) {
            gender = patientDetails.getGenderId();
        }
        switch (gender) {
            case 1:
                genderText = "Male";
                break;
            case 2:
                genderText = "Female";
                break;
            default:
                genderText = "Unknown";
                break;
        }

        // Age stays empty when DOB is null or empty, so the header then begins with " - " followed
        // by the gender.
        String age = "";

        if (patientDetails != null && patientDetails.getDob() != null && patientDetails.getDob().length() != 0) {
            age = CalculateAge.INSTANCE.getAge((patientDetails != null ? patientDetails.getDob() : null));
        }

        if (tvDob != null) {
            tvDob.setText(
                    StringBuilderAppender.build(age, " - ", genderText, " - ", patientDetails != null ? patientDetails.getFormattedDOB() : null)
                            .append(" | ")
                            .append(patientDetails != null ? patientDetails.getAccountNo() : null)
                            .toString()
            );
        }


        String patientAddress = getPatientAddress();

        // The patient address view is hidden when the built address is empty.
        if (patientAddress.length() == 0) {
            if (tvAddress != null) {
                tvAddress.setVisibility(View.GONE);
            }
        } else {
                if (tvAddress != null) {
                tvAddress.setVisibility(View.VISIBLE);
            }
                if(tvAddress!=null){
                    tvAddress.setText(patientAddress);
                }
        }
        // These run after the name, header and address are filled in.
        checkDenyCase();
        setVitalsDetails();
        setMobilePhone();
    }

}
