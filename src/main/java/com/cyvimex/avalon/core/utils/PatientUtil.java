/*
 * Translates between the short codes stored on patient records and the labels shown in forms
 * (eligibility, marital status, work status, gender), checks form fields, and builds display
 * strings, option lists and a request body for a patient's image details. The class holds no
 * mutable state: a private constructor leaves INSTANCE as its single object, and methods call each
 * other through it, as the list formatters do with the private separator trimmer. Marital and work
 * status each have a lookup in both directions, and every code and label lookup falls back to a
 * fixed default for null or unrecognised input, so callers always receive a value. Several field
 * checks return true when a field has content but fails a length or pattern rule.
 */
package com.cyvimex.avalon.core.utils;

import android.text.Editable;
import android.text.format.DateUtils;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvimex.avalon.AndroidApplication;
import com.cyvimex.avalon.core.models.appointments.PatientFuturePastAppt;
import com.cyvimex.avalon.core.models.appointments.image.GetImageDetailsBody;
import com.cyvimex.avalon.core.models.appointments.image.ImageDetails;
import com.cyvimex.avalon.core.models.appointments.image.UserData;
import com.cyvimex.avalon.core.models.insurance.PayerAddressService;
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel;
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult;
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address;
import com.cyvimex.avalon.core.models.superbill.Modifier;
import com.vicmikhailau.maskededittext.MaskedEditText;

import org.jetbrains.annotations.NotNull;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public final class PatientUtil {

    /**
     * The only instance; the constructor is private and the methods are not static, so callers
     * reach every method through this object.
     */
    @NotNull
    public static final PatientUtil INSTANCE = new PatientUtil();

    /**
     * Used by isSSNValid: three digits, dash, two digits, dash, four digits, where the lookaheads
     * reject a first group of 000 or 666 or one starting with 9, a middle group of 00 and a last
     * group of 0000. For example 123-45-6789 matches and 900-12-3456 does not.
     */
    @NotNull
    private static final String SSN_Regex = "^(?!(000|666|9))\\d{3}-(?!00)\\d{2}-(?!0000)\\d{4}$";

    /**
     * These labels are shared by getWorkStatus and getWorkStatusList, while getWorkStatusKey
     * compares against the same text written as literals, so the values must stay equal for the
     * reverse lookup to find them.
     */
    @NotNull
    private static final String Self_Employed = "Self Employed";

    @NotNull
    private static final String Student = "Student (Full Time)";

    @NotNull
    private static final String Student_part = "Student (Part Time)";

    private PatientUtil() {
    }

    // Strips a trailing ", " separator.
    private final String removeCharacter(String aString) {

        // Callers test endsWith(", ") first; the two substring calls each drop one character, so
        // "A, B, " becomes "A, B". Input that does not end in ", " comes back unchanged.
        if (aString != null && aString.length() > 0 && aString.charAt(aString.length() - 2) == ',' && aString.charAt(aString.length() - 1) == ' ') {
            String aAddress = aString.substring(0, aString.length() - 1);
            String substring = aAddress.substring(0, aAddress.length() - 1);
            return substring;
        }
        return aString;
    }

    /**
     * Maps the bracketed eligibility codes to words: "(E)" gives "Eligible", "(P)" "Pending",
     * "(Er)" "Error" and "(NE)" "Not Eligible". The switch on hashCode with an equals test in each
     * case is the usual shape of a string switch; null, any other string and a string that merely
     * shares a hash all end as "Pending".
     */
    public final String convertEligibilityStatusToFullForm(String str) {
        String str2;
        if (str != null) {
            switch (str.hashCode()) {
                case 40620:
                    if (str.equals("(E)")) {
                        str2 = "Eligible";
                        break;
                    }
                    str2 = "Pending";
                    break;
                case 40961:
                    if (str.equals("(P)")) {
                        str2 = "Pending";
                        break;
                    }
                    str2 = "Pending";
                    break;
                case 1261524:
                    if (str.equals("(Er)")) {
                        str2 = "Error";
                        break;
                    }
                    str2 = "Pending";
                    break;
                case 1268778:
                    if (str.equals("(NE)")) {
                        str2 = "Not Eligible";
                        break;
                    }
                    str2 = "Pending";
                    break;
                default:
                    str2 = "Pending";
                    break;
            }

        } else {
            str2 = "Pending";
        }

        return str2;
    }

    @NotNull
    public final String getCentimeters(@NotNull String feet, @NotNull String inch) {
        // One foot is 30.48 cm and one inch 2.54 cm. Both strings go through Double.parseDouble,
        // so blank or non-numeric text throws NumberFormatException; the sum is then formatted by
        // roundOffDecimal, giving two decimals rounded upwards.
        double centimeters = (Double.parseDouble(feet) * 30.48d) + (Double.parseDouble(inch) * 2.54d);
        return INSTANCE.roundOffDecimal(centimeters);
    }

    @NotNull
    public final String getFormattedList(@NotNull List<OtherInfoResponse> aList) {
        // Each name is followed by ", " and the final separator is removed afterwards; a null name
        // is appended as the text "null" by string concatenation. For names A and B the loop
        // builds "A, B, " and the method returns "A, B"; an empty list returns "".
        String aString = "";
        for (OtherInfoResponse otherInfo : aList) {
            aString = aString + ((Object) otherInfo.getName()) + ", ";
        }

        if (aString.endsWith(", ")) {
            return String.valueOf(INSTANCE.removeCharacter(aString));
        } else {
            return aString;
        }
    }

    /**
     * Turns a stored marital code into its label: LS Separated, UN Unknown, WD Widowed, DIV
     * Divorced, MAR Married, PAT Partnered. "SIN" has no branch of its own and falls through into
     * the default, so it, null and every unknown code give "Single".
     */
    public final String getMaritalStatus(String str) {
        String str2;
        if (str != null) {
            switch (str.hashCode()) {
                case 2439:
                    if (str.equals("LS")) {
                        str2 = "Separated";
                        break;
                    }
                    str2 = "Single";
                    break;
                case 2713:
                    if (str.equals("UN")) {
                        str2 = "Unknown";
                        break;
                    }
                    str2 = "Single";
                    break;
                case 2765:
                    if (str.equals("WD")) {
                        str2 = "Widowed";
                        break;
                    }
                    str2 = "Single";
                    break;
                case 67697:
                    if (str.equals("DIV")) {
                        str2 = "Divorced";
                        break;
                    }
                    str2 = "Single";
                    break;
                case 76094:
                    if (str.equals("MAR")) {
                        str2 = "Married";
                        break;
                    }
                    str2 = "Single";
                    break;
                case 78979:
                    if (str.equals("PAT")) {
                        str2 = "Partnered";
                        break;
                    }
                    str2 = "Single";
                    break;
                case 82104:
                    str.equals("SIN");
                default:
                    str2 = "Single";
                    break;
            }

        } else {
            str2 = "Single";
        }

        return str2;
    }

    @NotNull
    public final String getMaritalStatusKey(String str) {

        String str2;
        if (str != null) {
            switch (str.hashCode()) {
                case -1818398616:
                    str.equals("Single");
                    str2 = "SIN";
                    break;
                case -1790851244:
                    if (str.equals("Married")) {
                        str2 = "MAR";
                        break;
                    }
                    str2 = "SIN";
                    break;
                case -1289721031:
                    if (str.equals("Widowed")) {
                        str2 = "WD";
                        break;
                    }
                    str2 = "SIN";
                    break;
                case -558169727:
                    if (str.equals("Separated")) {
                        str2 = "LS";
                        break;
                    }
                    str2 = "SIN";
                    break;
                case 208336711:
                    if (str.equals("Partnered")) {
                        str2 = "PAT";
                        break;
                    }
                    str2 = "SIN";
                    break;
                case 434869678:
                    if (str.equals("Divorced")) {
                        str2 = "DIV";
                        break;
                    }
                    str2 = "SIN";
                    break;
                case 1379812394:
                    if (str.equals("Unknown")) {
                        str2 = "UN";
                        break;
                    }
                    str2 = "SIN";
                    break;
                default:
                    str2 = "SIN";
                    break;
            }

        } else {
            str2 = "SIN";
        }

        return str2;
    }

    @NotNull
    public final ArrayList<String> getMaritalStatusList() {
        // A new mutable list is built on every call, so callers may change it without affecting
        // later calls; each entry is a label that getMaritalStatusKey recognises.
        return new ArrayList<>(Arrays.asList("Unknown", "Single", "Married", "Separated", "Divorced", "Widowed", "Partnered"));
    }

    @NotNull
    public final String getModifierFormattedList(@NotNull ArrayList<Modifier> aList) {
        // Same joining as getFormattedList, but entries whose code is null or empty are skipped,
        // so codes "25", "" and "59" give "25, 59" with no doubled separator.
        String aString = "";
        for (Modifier modifier : aList) {

            String modifierCode = modifier.getModifierCode();
            if (modifierCode != null && modifierCode.length() != 0) {
                aString = aString + ((Object) modifier.getModifierCode()) + ", ";
            }
        }

        if (aString.endsWith(", ")) {
            return String.valueOf(INSTANCE.removeCharacter(aString));
        } else {
            return aString;
        }
    }

    @NotNull
    public final String getPatientGender(Integer num) {
        String str;
        if (num == null || num.intValue() != 1) {
            if (num == null || num.intValue() != 2) {
                if (num != null) {
                    num.intValue();
                }
                str = "U";
            } else {
                str = "F";
            }
        } else {
            str = "M";
        }

        return str;
    }

    @NotNull
    public final PayerAddressService getPayerAddressNameFromId() {
        ArrayList aData = INSTANCE.prepareDataForAddressService();
        return (PayerAddressService) aData.get(0);
    }

    /**
     * Linear search with Objects.equals that returns the first matching index. A missing item also
     * gives 0, the same as a match at the first position; with the marital list, "Married" gives 2
     * and "Other" gives 0.
     */
    public final int getSelectedItem(@NotNull String item, @NotNull ArrayList<String> aArrayList) {
        int size = aArrayList.size();
        for (int i = 0; i < size; i++) {
            if (Objects.equals(item, aArrayList.get(i))) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Turns a stored work-status code into its label: EP Unemployed, DBL Disabled, EMP Employed,
     * FTS and PTS the full- and part-time student labels, RET Retired, SEM Self Employed. The
     * default branch sits between cases, which changes nothing because a string switch jumps by
     * value; "OTH" falls into it along with null and unknown codes, giving "Unknown".
     */
    public final String getWorkStatus(String str) {
        String str2;
        if (str != null) {
            switch (str.hashCode()) {
                case 2219:
                    if (str.equals("EP")) {
                        str2 = "Unemployed";
                        break;
                    }
                    str2 = "Unknown";
                    break;
                case 67470:
                    if (str.equals("DBL")) {
                        str2 = "Disabled";
                        break;
                    }
                    str2 = "Unknown";
                    break;
                case 68776:
                    if (str.equals("EMP")) {
                        str2 = "Employed";
                        break;
                    }
                    str2 = "Unknown";
                    break;
                case 69957:
                    if (str.equals("FTS")) {
                        str2 = Student;
                        break;
                    }
                    str2 = "Unknown";
                    break;
                case 78595:
                    str.equals("OTH");
                default:
                    str2 = "Unknown";
                    break;
                case 79567:
                    if (str.equals("PTS")) {
                        str2 = Student_part;
                        break;
                    }
                    str2 = "Unknown";
                    break;
                case 81025:
                    if (str.equals("RET")) {
                        str2 = "Retired";
                        break;
                    }
                    str2 = "Unknown";
                    break;
                case 81979:
                    if (str.equals("SEM")) {
                        str2 = Self_Employed;
                        break;
                    }
                    str2 = "Unknown";
                    break;
            }

        } else {
            str2 = "Unknown";
        }

        return str2;
    }

    @NotNull
    public final String getWorkStatusKey(String str) {

        // Starts from "OTH" and overwrites it only on an exact label match, so "Unknown", null and
        // any unrecognised text all return "OTH", which getWorkStatus turns back into "Unknown".
        String str2 = "OTH";
        if (str != null) {
            switch (str.hashCode()) {
                case -2079798222:
                    if (str.equals("Student (Part Time)")) {
                        str2 = "PTS";
                    }
                    break;
                case -1532195959:
                    if (str.equals("Retired")) {
                        str2 = "RET";
                    }
                    break;
                case 335584924:
                    if (str.equals("Disabled")) {
                        str2 = "DBL";
                    }
                    break;
                case 418195558:
                    if (str.equals("Unemployed")) {
                        str2 = "EP";
                    }
                    break;
                case 1258113741:
                    if (str.equals("Employed")) {
                        str2 = "EMP";
                    }
                    break;
                case 1379812394:
                    str.equals("Unknown");
                    break;
                case 1457193217:
                    if (str.equals("Self Employed")) {
                        str2 = "SEM";
                    }
                    break;
                case 2013930958:
                    if (str.equals("Student (Full Time)")) {
                        str2 = "FTS";
                    }
                    break;
            }
        }

        return str2;
    }

    @NotNull
    public final ArrayList<String> getWorkStatusList() {
        // Uses the same constants as getWorkStatus for the three long labels, so every entry here
        // is text that getWorkStatusKey maps to a code.
        return new ArrayList<>(Arrays.asList("Unknown", "Employed", "Unemployed", Self_Employed, Student, Student_part, "Retired", "Disabled"));
    }

    public final boolean isDOBValid(@NotNull TextView textView) {
        // Only checks that some text is present; the date's format is not examined.
        return textView.getText().toString().length() > 0;
    }

    @NotNull
    public final String isDemoGraphicsMissing(GetPatientDetailsByIdResult getPatientDetailsByIdResult) {
        boolean areEqual;
        // Only an empty string counts as missing: a null result, a null address or a null field
        // compares unequal to "" and adds nothing. The address line is reported once, and only
        // when both address lines are empty.
        String description = "";
        ArrayList missingList = new ArrayList();
        Address address = getPatientDetailsByIdResult == null ? null : getPatientDetailsByIdResult.getAddress();
        if (Objects.equals(address == null ? null : address.getAddress1(), "")) {
            if (Objects.equals(address == null ? null : address.getAddress2(), "")) {
                missingList.add("Address");
            }
        }
        if (Objects.equals(address == null ? null : address.getCity(), "")) {
            missingList.add("City");
        }
        if (Objects.equals(address == null ? null : address.getState(), "")) {
            missingList.add("State");
        }
        if (Objects.equals(address == null ? null : address.getZipCode(), "")) {
            missingList.add("Zip Code");
        }
        // A DOB of "1/1/1900" is treated the same as an empty one.
        if (Objects.equals(getPatientDetailsByIdResult == null ? null : getPatientDetailsByIdResult.getDob(), "")) {
            areEqual = true;
        } else {
            areEqual = Objects.equals(getPatientDetailsByIdResult == null ? null : getPatientDetailsByIdResult.getDob(), "1/1/1900");
        }

        if (areEqual) {
            missingList.add("DOB");
        }
        // With two or more entries, all but the last are joined with ", " and the last is attached
        // with " and ", so missing Address, City and DOB gives "Patient Address, City and DOB is
        // missing". One entry gives "Patient City is missing", and none leaves the empty string.
        if (missingList.size() > 1) {
            String allButLast = (String) missingList.get(0);
            int index = 1;
            int max = missingList.size() - 1;
            while (index < max) {
                allButLast = allButLast + ", " + missingList.get(index);
                index++;
            }
            description = "Patient " + allButLast + " and " + missingList.get(missingList.size() - 1) + " is missing";
        } else if (missingList.size() == 1) {
            description = "Patient " + missingList.get(0) + " is missing";
        }
        return description;
    }

    public final boolean isNameValid(@NotNull EditText textView) {
        // True for any non-empty text, including text made only of spaces.
        return textView.getText().toString().length() > 0;
    }

    public final boolean isOfficePhoneValid(@NotNull MaskedEditText maskedEditText) {
        // An empty field counts as valid, so the number is optional; a null text value goes on to
        // the length check instead. The length comes from the unmasked text, so mask characters
        // are not counted.
        CharSequence text = maskedEditText.getText();
        if (text == null || !Integer.valueOf(text.length()).equals(0)) {
            Integer num = null;
            String unMaskedText = maskedEditText.getUnMaskedText();
            if (unMaskedText != null) {
                num = Integer.valueOf(unMaskedText.length());
            }

            // valid when the unmasked number has 10 to 14 digits
            return num != null && num >= 10 && num <= 14;
        }
        return true;
    }

    public final boolean isPhoneValid(@NotNull MaskedEditText maskedEditText) {
        // Null or empty text gives false. Otherwise the result is the negation of "the unmasked
        // text has exactly 10 characters": 9 or 11 digits give true and 10 give false.
        CharSequence text = maskedEditText.getText();
        if (text != null && text.length() > 0) {
            Boolean areEqual = null;
            String unMaskedText = maskedEditText.getUnMaskedText();
            if (unMaskedText != null) {
                areEqual = Integer.valueOf(unMaskedText.length()).equals(10);
            }

            return !areEqual.booleanValue();
        }
        return false;
    }

    public final boolean isSSNValid(@NotNull EditText textView) {
        // Empty text gives false. Non-empty text gives true when it is not 11 characters long or
        // does not match SSN_Regex, so "123-45-6789" returns false and "123456789" returns true.
        // The pattern is compiled again on every call.
        if (textView.getText().length() > 0) {
            Editable text = textView.getText();
            Pattern compile = Pattern.compile(SSN_Regex);
            return !(textView.getText().length() == 11) || !compile.matcher(text).matches();
        }
        return false;
    }

    public final boolean isStateValid(@NotNull EditText textView) {
        // True when the text is non-empty and its length is anything but 2: "CA" gives false,
        // "Cal" true and an empty field false.
        return textView.getText().length() > 0 && !(textView.getText().length() == 2);
    }

    public final boolean isValidEmail(@NotNull EditText textView) {
        // Tested against the platform's Patterns.EMAIL_ADDRESS: an empty field gives false, and
        // non-empty text gives true only when it does not match.
        return textView.getText().length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(textView.getText()).matches();
    }

    /**
     * True when the text matches Patterns.EMAIL_ADDRESS (the opposite sense of isValidEmail).
     */
    public final boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The text without leading and trailing whitespace; null gives "".
     */
    public final String getTrimmedString(String text) {
        return text == null ? "" : text.trim();
    }

    /**
     * The rule of isPhoneValid(MaskedEditText) on already unmasked digits: true when the text is
     * non-empty and not 10 characters long.
     */
    public final boolean isPhoneValid(String unMaskedText) {
        return unMaskedText != null && unMaskedText.length() > 0 && unMaskedText.length() != 10;
    }

    public final boolean isZipCodeValid(@NotNull EditText textView) {
        // Accepts exactly 5 or 9 characters that are all digits, so "12345" and "123456789" pass
        // while "12345-6789" fails on length and "1234a" on the digit test. Character.isDigit also
        // accepts non-ASCII Unicode digits.
        String zipCode = textView.getText().toString();
        if (zipCode.length() > 0 && (zipCode.length() == 5 || zipCode.length() == 9)) {
            int i = 0;
            while (i < zipCode.length()) {
                int next = i + 1;
                if (!Character.isDigit(zipCode.charAt(i))) {
                    return false;
                }
                i = next;
            }
            return true;
        }
        return false;
    }

    public final boolean isZipValid(@NotNull EditText textView) {
        // True when the text is non-empty and not 5 characters long, so "12345" gives false and
        // "123456789" true; no digit check is made.
        return textView.getText().length() > 0 && !(textView.getText().length() == 5);
    }

    @NotNull
    public final ArrayList<PayerAddressService> prepareDataForAddressService() {
        // Builds a new list of code and name pairs on every call, in ascending code order;
        // getPayerAddressNameFromId depends on "Office" staying first. Codes 55 and 71 carry the
        // same name, so names are not unique in this list.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new PayerAddressService(11, "Office"));
        arrayList.add(new PayerAddressService(12, "Home"));
        arrayList.add(new PayerAddressService(21, "Inpatient Hospital"));
        arrayList.add(new PayerAddressService(22, "Outpatient Hospital"));
        arrayList.add(new PayerAddressService(23, "Emergency Room - Hospital"));
        arrayList.add(new PayerAddressService(24, "Ambulatory Surgical Center"));
        arrayList.add(new PayerAddressService(25, "Birthing Center"));
        arrayList.add(new PayerAddressService(26, "Military Treatment Facility"));
        arrayList.add(new PayerAddressService(31, "Skilled Nursing Facility"));
        arrayList.add(new PayerAddressService(32, "Nursing Facility"));
        arrayList.add(new PayerAddressService(33, "Custodial Care Facility"));
        arrayList.add(new PayerAddressService(34, "Hospice"));
        arrayList.add(new PayerAddressService(41, "Ambulance - Land"));
        arrayList.add(new PayerAddressService(42, "Ambulance - Air or Water"));
        arrayList.add(new PayerAddressService(50, "Federally Qualified Health Center"));
        arrayList.add(new PayerAddressService(51, "Inpatient Psychiatric Facility"));
        arrayList.add(new PayerAddressService(52, "Psychiatric Facility Partial Hospitalization"));
        arrayList.add(new PayerAddressService(53, "Community Mental Health Center"));
        arrayList.add(new PayerAddressService(54, "Intermediate Care Facility/Mentally Retarede"));
        arrayList.add(new PayerAddressService(55, "Residential Substance Abuse Treatment Facility"));
        arrayList.add(new PayerAddressService(56, "Psychiatric Residential Treatment Center"));
        arrayList.add(new PayerAddressService(60, "Mass Immunization Center"));
        arrayList.add(new PayerAddressService(61, "Comprehensive Inpatient Rehabilitation Facility"));
        arrayList.add(new PayerAddressService(62, "Comprehensive Outpatient Rehabilitation Facility"));
        arrayList.add(new PayerAddressService(65, "End-Stage Renal Disease Treatment Facility"));
        arrayList.add(new PayerAddressService(71, "Residential Substance Abuse Treatment Facility"));
        arrayList.add(new PayerAddressService(72, "Rural Health Clinic"));
        arrayList.add(new PayerAddressService(81, "Independent Laboratory"));
        arrayList.add(new PayerAddressService(99, "Other Unlisted Facility"));

        return arrayList;
    }

    @NotNull
    public final GetImageDetailsBody prepareImageBody(@NotNull String patientId, @NotNull AndroidApplication androidApplication) {
        // Fills the user part from the application's current profile; with no profile, the
        // database and server names are left null. Entity and image type are fixed to "Patient"
        // and "General", and the given patientId selects whose image details are requested.
        ImageDetails imageDetails = new ImageDetails();
        GetImageDetailsBody body = new GetImageDetailsBody();
        UserData userData = new UserData(null, null, null, null, 15, null);
        UserProfileModel currentUserProfile = androidApplication.getUserProfileModel();
        userData.setDbName(currentUserProfile != null ? currentUserProfile.getSelectedPracticeDataBaseName() : null);
        userData.setPracticeId(String.valueOf(currentUserProfile != null ? currentUserProfile.getPracticeId() : null));
        userData.setServerName(currentUserProfile != null ? currentUserProfile.getSelectedPracticeDbServerName() : null);
        userData.setUserId(String.valueOf(currentUserProfile != null ? currentUserProfile.getUserId() : null));
        imageDetails.setEntityTypeString("Patient");
        imageDetails.setImageTypeString("General");
        imageDetails.setPatientID(patientId);
        body.setImageDetails(imageDetails);
        body.setUserData(userData);

        return body;
    }

    @NotNull
    public final String removeLastCharacter(@NotNull String item) {
        // Only a string ending in ", " is returned, minus that separator; anything else, including
        // "A" with no separator, gives "".
        if (item.endsWith(", ")) {
            return String.valueOf(INSTANCE.removeCharacter(item));
        }
        return "";
    }

    @NotNull
    public final String roundOffDecimal(double number) {
        // "####.00" always prints exactly two decimals and forces no integer digit, so 0.5 becomes
        // ".50"; the decimal separator comes from the default locale. CEILING rounds towards
        // positive infinity: 2.125 gives "2.13" and -2.125 gives "-2.12".
        DecimalFormat dFormat = new DecimalFormat("####.00");
        dFormat.setRoundingMode(RoundingMode.CEILING);
        String rounded = dFormat.format(number);
        return rounded;
    }

    public final String setFutureAppt(PatientFuturePastAppt patientFuturePastAppt) {
        // Any message other than exactly "Success" gives null, as does null content or a null Date
        // from CalenderUtil.INSTANCE.formatDate with the pattern "d MMM, yyyy".
        if ((patientFuturePastAppt == null ? null : patientFuturePastAppt.getMessage()) != null && Objects.equals(patientFuturePastAppt.getMessage(), "Success")) {
            Date apptDate = patientFuturePastAppt.getContent() == null ? null : CalenderUtil.INSTANCE.formatDate(patientFuturePastAppt.getContent(), "d MMM, yyyy");
            if (apptDate == null) {
                return null;
            }
            Calendar calendar = Calendar.getInstance();
            Long apptTime = apptDate != null ? apptDate.getTime() : null;
            // The same-day check runs first, so an appointment earlier today is still labelled
            // today's rather than past. apptTime cannot be null here because apptDate was checked
            // above.
            if (DateUtils.isToday(apptTime)) {
                return "Today's Appt. - " + patientFuturePastAppt.getContent();
            }
            Date timeDate = calendar.getTime();
            // After the same-day check, a date later than now is upcoming and an earlier one past;
            // a date equal to the current time to the millisecond gives null.
            if (timeDate.before(apptDate)) {
                return "Upcoming Appt. - " + patientFuturePastAppt.getContent();
            }
            Date now = calendar.getTime();
            return now.after(apptDate) ? "Past Appt. - " + patientFuturePastAppt.getContent() : null;
        }
        return null;
    }
}
