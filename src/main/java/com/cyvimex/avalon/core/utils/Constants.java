/*
 * Declares only public static final fields, plus one instance held in INSTANCE: text keys, labels,
 * status values, file extensions, format patterns, time-of-day boundaries and small ints shared by
 * the rest of the program. The class has no methods and no changing state. The String, char and
 * int fields are compile-time constants, so Java copies their values into every class that reads
 * them; after changing one, those classes must be recompiled to see it. Many strings are matched
 * by exact, case-sensitive text, so a value's spelling and case matter more than its constant's
 * name.
 */
package com.cyvimex.avalon.core.utils;

/**
 * Declared final with only a private constructor, so it cannot be subclassed and code outside the
 * class cannot create instances.
 */
public final class Constants {

    /**
     * Built once when the class initializes. It has no instance fields, so it gives callers an
     * object reference and nothing more; every value is still read through the class itself.
     */
    public static final Constants INSTANCE = new Constants();

    //API RESPONSE
    public static final String API_ERROR = "API ERROR";
    public static final String API_SUCCESS = "API SUCCESS";
    /**
     * Holds the same text as KEY_PATIENT, so a string equal to one constant is equal to the other.
     */
    public static final String PATIENT = "Patient";
    public static final String ADDRESS = "ADDRESS";
    public static final String ADDRESS_ADD = "ADDRESS_ADD";
    /**
     * The *_POSITION ints together cover 0 to 9, each used once: LANGUAGE 0, RACE 1, ETHNICITY 2,
     * PRIMARY_PROVIDER 3, REF_PROVIDER 4, ADDRESS 5, RELATION 6, PLAN 7, PRIORITY 8, CLAIM 9. A
     * new position needs 10 or higher to keep them distinct.
     */
    public static final int ADDRESS_POSITION = 5;

    public static final String RELATION = "RELATION";
    public static final int RELATION_POSITION = 6;

    public static final String PLAN = "PLAN";
    public static final int PLAN_POSITION = 7;

    public static final String PRIORITY = "PRIORITY";
    public static final int PRIORITY_POSITION = 8;

    /**
     * BILL and PAYMENT have no position. Of these three keys, only CLAIM has one.
     */
    public static final String BILL = "BILL";
    public static final String PAYMENT = "PAYMENT";
    public static final String CLAIM = "CLAIM";
    public static final int CLAIM_POSITION = 9;

    //CONFIG KEY_VALUE
    public static final String CLIENT_ID = "CLIENT_ID";
    public static final String CLIENT_SECRET = "CLIENT_SECRET";
    public static final String MIXPANEL_TOKEN = "MIXPANEL_TOKEN";
    public static final String ELASTIC_TOKEN = "ELASTIC_TOKEN";

    /**
     * The _CORE keys are separate strings from CLIENT_ID and CLIENT_SECRET, so both pairs can be
     * stored side by side without overwriting each other.
     */
    public static final String CLIENT_ID_CORE = "CLIENT_ID_CORE";
    public static final String CLIENT_SECRET_CORE = "CLIENT_SECRET_CORE";

    /**
     * These values use mixed case, such as the lowercase e in "UsereRXEnable". Matches are exact,
     * so the text must be copied as it stands. E_RX_ENABLE further down holds another spelling,
     * "eRXEnable".
     */
    public static final String PRACTICE_ERX_ENABLE = "PracticeERXEnable";
    public static final String USER_E_RX_ENABLE = "UsereRXEnable";
    public static final String USER_E_PRESCRIBE_ENABLE = "UserEPrescribeEnable";
    public static final String USER_PRESCRIBE_ENABLE = "UserPrescribeEnable";

    public static final String EMPTY_STRING = "";
    public static final String SPACE_STRING = " ";
    /**
     * A char and a String never compare equal with equals. String.valueOf(SPACE_CHAR) equals
     * SPACE_STRING.
     */
    public static final char SPACE_CHAR = ' ';
    public static final String GrantType = "password";
    public static final String MINUS = "-";
    public static final String PLUS = "+";
    /**
     * Lowercase, so it does not equal KEY_INPATIENT ("Inpatient") under equals, though
     * equalsIgnoreCase matches them.
     */
    public static final String INPATIENT = "inpatient";
    public static final String OBSTETRIC = "obstetric";
    /**
     * In DecimalFormat pattern syntax, # digits drop leading zeros and .00 forces two fraction
     * digits. So 1234.5 becomes "1234.50" and 0.5 becomes ".50", with no leading zero.
     */
    public static final String DECIMAL_PATTERN = "####.00";
    /**
     * Three characters, a space on each side of the bar, so joining "A" and "B" gives "A | B".
     */
    public static final String NAME_SEPARATOR = " | ";
    /**
     * A full content type that carries its own charset parameter. UTF_8 below is the standard
     * charset name that Charset.forName accepts.
     */
    public static final String TEXT_HTML = "text/html; charset=utf-8";
    public static final String UTF_8 = "UTF-8";

    //LAB AND RADIOLOGY DEFINED DATA CONSTANTS
    public static final String STATUS_DISCONTINUE = "Discontinue";
    public static final String STATUS_PRESCRIBE = "Prescribe";
    public static final String STATUS_ADD = "Add";
    public static final String STATUS_DELETE = "Delete";
    public static final String UNDER_SCORE = "_";
    /**
     * As a Formatter pattern, each value becomes two lowercase hex digits with zero padding; a
     * byte of 10 gives "0a". A 32-byte SHA-256 digest, formatted one byte at a time, gives 64
     * characters.
     */
    public static final String TWO_X = "%02x";
    public static final String SHA_256 = "SHA-256";
    public static final String PRIMARY_PROVIDER = "PRIMARY_PROVIDER";
    public static final int PRIMARY_PROVIDER_POSITION = 3;
    public static final String REF_PROVIDER = "REF_PROVIDER";
    public static final int REF_PROVIDER_POSITION = 4;

    /**
     * Each extension has one lowercase and one uppercase form. The trailing underscore marks the
     * lowercase form for PPT and PPTX, but the uppercase form for XLS, XLSX, PDF, DOC, DOCX, JPG,
     * JPEG, PNG, TIF and TXT. A mixed-case extension such as "Pdf" equals neither constant of its
     * pair.
     */
    public static final String PPT_ = "ppt";
    public static final String PPTX_ = "pptx";
    public static final String PPT = "PPT";
    public static final String PPTX = "PPTX";
    public static final String XLS = "xls";
    public static final String XLSX = "xlsx";
    public static final String XLS_ = "XLS";
    public static final String XLSX_ = "XLSX";
    public static final String PDF = "pdf";
    public static final String PDF_ = "PDF";
    public static final String DOC = "doc";
    public static final String DOCX = "docx";
    public static final String DOC_ = "DOC";
    public static final String DOCX_ = "DOCX";

    public static final String JPG = "jpg";
    public static final String JPEG = "jpeg";
    public static final String JPG_ = "JPG";
    public static final String JPEG_ = "JPEG";
    public static final String PNG = "png";
    public static final String PNG_ = "PNG";
    public static final String TIF = "tif";
    public static final String TIF_ = "TIF";

    public static final String TXT = "txt";
    public static final String TXT_ = "TXT";

    /**
     * Map keys for file details. FILE_OBJECT holds "partrequest", not a word derived from its
     * name.
     */
    public static final String FILE_TYPE = "type";
    public static final String FILE_PATH = "path";
    public static final String FILE_NAME = "name";
    public static final String FILE_OBJECT = "partrequest";

    /**
     * Starts with an underscore, so appending it to a base name gives, for example,
     * "scan_CureImage".
     */
    public static final String CURE_IMAGE = "_CureImage";

    //Interaction
    public static final String TYPE_SEVERITY = "TYPE_SEVERITY";
    public static final String TYPE_INTERACTION_FLAG = "TYPE_INTERACTION_FLAG";
    public static final String TYPE_VIEW = "TYPE_VIEW";
    public static final String TYPE_SORT = "TYPE_SORT";

    /**
     * DIALOG_OPTION_ERROR is capitalised while the two dialog keys above it are lowercase, so each
     * must be matched with its exact case.
     */
    public static final String DIALOG_DUPLICATE = "duplicate";
    public static final String DIALOG_EFFECTIVE_DATE = "effective";
    public static final String DIALOG_OPTION_ERROR = "Error";
    public static final String DIALOG_OPTION_MESSAGE_DETAILS = "Message Details";


    public static final String ADJUSTMENT = "ADJUSTMENT";

    //LANGUAGE
    public static final String LANGUAGE = "LANGUAGE";
    public static final int LANGUAGE_POSITION = 0;
    public static final String ETHNICITY = "ETHNICITY";
    public static final int ETHNICITY_POSITION = 2;
    public static final String RACE = "RACE";
    public static final int RACE_POSITION = 1;

    //SIGN
    public static final String SIGN_PROVIDER_NOTE = "SignProviderNote";

    /**
     * Go by the values: S_DRAFT holds "Unsigned". NOT_CREATED contains a space.
     */
    public static final String S_DRAFT = "Unsigned";
    public static final String S_SIGNED = "Signed";
    public static final String S_CHARGED = "Charged";
    public static final String S_NOT_CREATED = "Not Created";

    /**
     * These values are all lowercase with words run together, such as "communicationerror", so
     * text with spaces or capitals does not match.
     */
    public static final String TYPE_DATA_ERROR = "dataerror";
    public static final String TYPE_ERROR = "error";
    public static final String TYPE_COMMUNICATION_ERROR = "communicationerror";
    public static final String TYPE_SENT = "sent";
    public static final String TYPE_PENDING = "pending";
    public static final String TYPE_QUEUED = "queued";
    public static final String TYPE_FAILED = "failed";
    public static final String TYPE_EPCS_QUEUED = "epcsqueued";
    public static final String TYPE_NOT_SUPPORTED = "notsupported";
    public static final String TYPE_UNABLE_TO_SEND = "unabletosend";
    /**
     * Unlike the lowercase values above, each of these four equals its own constant's name.
     */
    public static final String TYPE_DOCUMENT = "TYPE_DOCUMENT";
    public static final String TYPE_PHOTO = "TYPE_PHOTO";
    public static final String TYPE_SURE_SCRIPT = "TYPE_SURE_SCRIPT";
    public static final String TYPE_SCAN = "TYPE_SCAN";
    public static final String DOT = ".";

    public static final String APP_NAME = "Avalon";
    public static final String APP_VERSION = "1.6.5";

    //API DATA TYPES
    public static final String DOC_ID = "documentId";
    public static final String DOCUMNET_ID = "document_id";
    public static final String FOLDER_ID = "folder_id";
    public static final String TYPE_DOC = "type_doc";
    public static final String TYPE_IMAGE = "type_img";
    public static final String KEY_DOC = "doc";


    public static final String INSURANCE_CARD = "InsuranceCards";
    public static final String PATIENT_PROFILE = "patientprofilephoto";
    public static final String PHOTOS = "photos";
    public static final String PROGRESS = "progress";

    /**
     * The three waiting values share the prefix "waiting list". A startsWith check on
     * STATUS_WAITING matches all three; only equals tells them apart.
     */
    public static final String STATUS_CONFIRMED = "confirmed";
    public static final String STATUS_SCHEDULED = "scheduled";
    public static final String STATUS_WAITING = "waiting list";
    public static final String STATUS_WAITING_HIGH = "waiting list - high";
    public static final String STATUS_WAITING_NORMAL = "waiting list - normal";


    public static final String HASH = "#";
    public static final String KEY_SCHEDULE_APPOINTMENT = "Schedule Appointment";

    public static final String KEY_FRAGMENT_NAME = "frag_name";
    public static final String KEY_FEEDBACK = "Feedback";
    public static final String KEY_HEADER = "Header";
    public static final String KEY_LOCATION = "Location";
    public static final String KEY_RESOURCE = "Resource";
    public static final String KEY_AVAILABLE = "Available";
    public static final String KEY_FUTURE = "Future";
    public static final String KEY_CURRENT = "Current";
    public static final String KEY_PAST = "Past";
    public static final String KEY_RESCHEDULED = "Rescheduled";
    public static final String KEY_CANCELLED = "Cancelled";
    public static final String KEY_ALREADY_COLLECTED = "AlreadyCollected";
    public static final String KEY_HEIGHT = "Height";
    public static final String KEY_WEIGHT = "Weight";
    public static final String KEY_BMI = "BMI";
    public static final String KEY_BP = "BP";
    public static final String KEY_PULSE = "Pulse";
    public static final String KEY_RESP = "Resp";

    /**
     * KEY_RESP and KEY_RESPIRATION, like KEY_TEMP and KEY_TEMPERATURE, are different strings. A
     * lookup with one does not find the other.
     */
    public static final String KEY_RESPIRATION = "Respiration";
    public static final String KEY_SYSTOLIC = "Systolic";
    public static final String KEY_DIASTOLIC = "Diastolic";
    public static final String KEY_SATURATION = "Saturation";
    public static final String KEY_TEMP = "Temp";
    public static final String KEY_TEMPERATURE = "Temperature";

    public static final String KEY_Chemistry = "Chemistry";

    public static final String KEY_MORNING = "Morning";
    public static final String KEY_AFTERNOON = "Afternoon";
    public static final String KEY_EVENING = "Evening";
    public static final String KEY_NIGHT = "Night";

    /**
     * KEY_ORDER_RADIOLOGY and KEY_RADIOLOGY_NAME both hold "Radiology", so equals cannot tell them
     * apart.
     */
    public static final String KEY_ORDER_LAB = "Lab";
    public static final String KEY_ORDER_LAB_DRAFT = "LabDraft";
    public static final String KEY_ORDER_LAB_SIGN = "LabSign";
    public static final String KEY_ORDER_RADIOLOGY = "Radiology";
    public static final String KEY_ORDER_RADIOLOGY_DRAFT = "RadiologyDraft";
    public static final String KEY_ORDER_RADIOLOGY_SIGN = "RadiologySign";
    public static final String KEY_DATE = "KEY_DATE";
    public static final String KEY_DATE_LAB = "KEY_DATE_LAB";
    public static final String KEY_PROGRESS = "KEY_PROGRESS";
    public static final String KEY_NAME = "KEY_NAME";
    public static final String KEY_NAME_LAB = "KEY_NAME_LAB";
    public static final String KEY_PRINT = "Print";
    public static final String KEY_CREATE_SUPER_BILL = "CreateSuperBill";
    public static final String KEY_ORDERS = "Place Order";
    public static final String KEY_SAVE = "Save";
    public static final String KEY_SIGN = "Sign";
    public static final String KEY_SIGN_OFF = "SignOff";
    public static final String KEY_SAVE_AND_SIGN = "Save and Sign";
    public static final String KEY_IS_GRID = "KEY_IS_GRID";

    public static final String KEY_MULTIPLE = "KEY_MULTIPLE";
    public static final String KEY_SINGLE = "KEY_SINGLE";

    public static final String KEY_IS_ASCENDING = "KEY_IS_ASCENDING";
    public static final String KEY_IS_ASCENDING_LAB = "KEY_IS_ASCENDING_LAB";
    public static final String KEY_IS_DESCENDING = "KEY_IS_DESCENDING";
    public static final String KEY_RESULTS_TYPE = "KEY_RESULTS_TYPE";
    /**
     * The value is spelled "LaboratoryResult", whatever the constant's name shows.
     */
    public static final String KEY_LABARTORY_RESULT = "LaboratoryResult";
    public static final String KEY_LABORATORY = "Laboratory";
    public static final String KEY_RADIOLOGY_NAME = "Radiology";
    public static final String KEY_Standard = "Standard";
    public static final int TWENTY_THREE = 23;
    public static final int TWENTY_TWO = 22;
    public static final int FIFTY_NINE = 59;
    public static final String KEY_ONCOLOGY = "Oncology";
    public static final String KEY_RESCHEDULE = "Reschedule";
    public static final String KEY_CANCEL = "Cancel";
    public static final String PREGNANCY = "Pregnancy";
    public static final String FREQUENCY = "Frequency";
    public static final String DOSE = "Dose";
    public static final String QUANTITY = "Quantity";
    public static final String ROUTE = "Route";
    /**
     * Read as ranges, these values cover every minute of the day with no gap or overlap: 6:00 AM
     * to 11:59 AM, 12:00 PM to 5:00 PM, 5:01 PM to 8:00 PM, and 8:01 PM to 5:59 AM. Moving one
     * boundary means moving its neighbour too. TWELVE_AM holds "11:59 AM" and FIVE_AM_ON holds
     * "5:59 AM".
     */
    public static final String EIGHT_PM_ON = "8:01 PM";
    public static final String SIX_AM = "6:00 AM";
    public static final String EIGHT_PM = "8:00 PM";
    public static final String FIVE_AM_ON = "5:59 AM";
    public static final String TWELVE_AM = "11:59 AM";
    public static final String TWELVE_PM = "12:00 PM";
    public static final String FIVE_PM = "5:00 PM";
    public static final String FIVE_PM_ON = "5:01 PM";

    public static final int FOURTEEN = 14;
    public static final String E_RX_ENABLE = "eRXEnable";
    public static final String KEY_RESULTS_SEVERITY = "KEY_RESULTS_SEVERITY";

    /**
     * Ends in a colon with no trailing space, so a code appended directly reads "ICD 10:A00".
     */
    public static final String KEY_ICD_10 = "ICD 10:";
    public static final String KEY_TIME_STAMP = "TIME_STAMP";
    public static final String KEY_STATUS = "STATUS";
    public static final String KEY_REASON = "REASON";
    public static final String KEY_DURATION = "DURATION";
    public static final String KEY_FILE_NAME = "KEY_FILE_NAME";

    public static final String KEY_POSITION = "position";
    /**
     * The value is "KEY_DOCUMENT_ID", distinct from FOLDER_ID's "folder_id".
     */
    public static final String KEY_FOLDER_ID = "KEY_DOCUMENT_ID";
    public static final String KEY_TOUCH_ID = "Biometrics";
    public static final String KEY_RELEASE = "release";

    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;
    public static final int FIVE = 5;
    /**
     * 60 seconds times 1000 milliseconds gives 60000.
     */
    public static final int MINUTE_MILLIS = 60000;
    /**
     * 48 hours times 3,600,000 milliseconds gives 172,800,000, which fits in an int. Multiplying
     * it by 12 in int arithmetic still fits (2,073,600,000), but multiplying by 13 goes past
     * Integer.MAX_VALUE and wraps.
     */
    public static final int FORTY_EIGHT_HOUR_MILLIS = 172800000;
    public static final int MAX_DIAGNOSIS = 12;
    public static final int MAX_MODIFIER = 4;
    public static final int MAX_PROCEDURE = 99;
    /**
     * Ends with " - ", so a name appended directly reads "Lab Result - CBC". KEY_RADIOLOGY follows
     * the same shape.
     */
    public static final String KEY_LAB_RESULT = "Lab Result - ";
    public static final String KEY_LAB_RESULT_NAME = "Results";
    public static final String KEY_RX_ACTIVITY = "Rx Activity";
    public static final String KEY_ORDERS_NAME = "Orders";
    public static final String KEY_PROVIDER = "Provider";
    public static final String KEY_LINKED_PROVIDER = "LinkedProvider";
    public static final String KEY_LOCATION_RESULT = "LocationResult";
    public static final String KEY_RADIOLOGY = "Radiology Result - ";
    public static final String KEY_SEVERITY_NAME = "KEY_SEVERITY_NAME";

    /**
     * Equals the text String.valueOf(0.0) produces. A zero double turned into text matches this,
     * but "0" or "0.00" do not.
     */
    public static final String F_ZERO = "0.0";
    public static final String KEY_SELECT = "--Select--";

    /**
     * Stored under "IS_SKIPPED", without the KEY_ prefix its constant name carries.
     */
    public static final String KEY_IS_BIOMETRIC_SKIPPED = "IS_SKIPPED";
    public static final String KEY_IS_UPDATE_CANCELLED = "KEY_IS_UPDATE_CANCELLED";
    public static final String KEY_MACHINE_NAME = "MACHINE_NAME";
    public static final String KEY_PRACTICE_NAME = "PRACTICE_NAME";
    public static final String KEY_UNIQUE_USER = "KEY_USER";
    public static final String KEY_ATTEMPT_COUNT = "ATTEMPT_COUNT";
    public static final String KEY_ATTEMPTS = "ATTEMPTS";
    public static final String KEY_TERMS_OF_USE = "Term of Use";
    public static final String KEY_DB_FILTER_PROVIDER = "FILTER_PROVIDER";
    public static final String KEY_DB_FILTER_LOCATION = "FILTER_LOCATION";
    public static final String KEY_DB_FILTER_RESOURCE = "FILTER_RESOURCE";
    public static final String KEY_DATE_TYPE = "KEY_DATE_TYPE";
    public static final String KEY_DB_FILTER_SWITCH = "FILTER_SWITCH";
    public static final String KEY_DB_FILTER_TYPE = "KEY_DB_FILTER_TYPE";
    public static final String KEY_DEBUG = "debug";
    public static final String KEY_INACTIVE = "inactive";
    public static final String KEY_ACTIVE = "active";
    public static final String KEY_CRITICAL = "critical";
    /**
     * Capitalised, while KEY_CRITICAL and KEY_NORMAL are lowercase, so severity text must be
     * matched with each constant's own case.
     */
    public static final String KEY_MODERATE  = "Moderate";
    public static final String KEY_DASHBOARD = "Dashboard";
    public static final String KEY_GENERAL = "General";
    public static final String KEY_PATIENT = "Patient";
    /**
     * Single letters. "F" does not equal KEY_FEMALE's "Female".
     */
    public static final String KEY_M = "M";
    public static final String KEY_U = "U";
    public static final String KEY_F = "F";
    public static final String KEY_FEMALE = "Female";
    public static final String KEY_INSURANCE = "Insurance";
    public static final String KEY_PRIMARY = "Primary";
    public static final String KEY_SECONDARY = "Secondary";
    public static final String KEY_TERTIARY = "Tertiary";
    public static final String KEY_INPATIENT = "Inpatient";
    /**
     * Holds "Normal", which equals KEY_NORMAL's "normal" only under equalsIgnoreCase.
     */
    public static final String KEY_OUTPATIENT = "Normal";
    public static final String KEY_ACCIDENT = "Accident";
    public static final String KEY_WORKERSC = "Worker's Compensation";
    public static final String KEY_REQUEST = "requestKey";
    public static final String KEY_APPEND = "Append";
    public static final String KEY_ADD = "ADD";
    public static final String KEY_EDIT = "Edit";
    public static final String KEY_YES = "YES";
    public static final String KEY_MILD = "Mild";
    public static final String KEY_SEVERE = "Severe";
    public static final String KEY_SHARE = "SHARE";

    public static final String KEY_PROVIDERS = "PROVIDERS";
    public static final String KEY_NORMAL = "normal";

    /**
     * Key names for token data. KEY_EXPIRED_IN's value has no KEY_ prefix, unlike the other three.
     */
    public static final String KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN";
    public static final String KEY_BASE_URL  = "KEY_BASE_URL";
    public static final String KEY_REFRESH_TOKEN  = "KEY_REFRESH_TOKEN";
    public static final String KEY_EXPIRED_IN  = "EXPIRED_IN";

    public static final String KEY_TASKS = "Tasks";

    public static final String KEY_DASHBOARD_TODAY = "KEY_DASHBOARD_TODAY";
    public static final String KEY_DASHBOARD_WEEK = "KEY_DASHBOARD_WEEK";
    public static final String KEY_DASHBOARD_MONTH = "KEY_DASHBOARD_MONTH";
    public static final String KEY_DASHBOARD_7DAYS = "KEY_DASHBOARD_7DAYS";
    public static final String KEY_DASHBOARD_30DAYS = "KEY_DASHBOARD_30DAYS";

    public static final String KEY_SORT_TYPE = "KEY_SORT_TYPE";
    public static final String KEY_DATE_ALL = "KEY_DATE_ALL";
    public static final String KEY_DATE_THIRTY = "KEY_DATE_THIRTY";
    public static final String KEY_DATE_NINETY = "KEY_DATE_NINETY";

    public static final String KEY_SELECT_ALL = "Select All";
    public static final String KEY_DE_SELECT_ALL = "Deselect All";
    public static final String KEY_SHARE_File = "Share";
    public static final String KEY_OPEN_FILE = "Open File";
    /**
     * The leading dot means that appending it to a dotted identifier gives a longer dotted name,
     * such as "a.b" plus ".provider" giving "a.b.provider".
     */
    public static final String KEY_DOT_PROVIDER = ".provider";

    public static final String KEY_BIO_METRIC_ALERT_ENABLE = "KEY_BIO_METRIC_ALERT_ENABLE";
    public static final String KEY_BIO_METRIC_SCREEN_ENABLE = "KEY_BIO_METRIC_SCREEN_ENABLE";
    public static final String KEY_PASSWORD_SCREEN_ENABLE = "KEY_PASSWORD_SCREEN_ENABLE";
    public static final String KEY_SHOW_BIO_METRIC_SCREEN_ENABLE = "KEY_SHOW_BIO_METRIC_SCREEN_ENABLE";

    public static final String KEY_HOT_ALLERGY = "HotAllergy";
    public static final String KEY_CUSTOM_ALLERGY = "CustomAllergy";

    /**
     * These kiosk keys are distinct strings from the plain token keys above, so kiosk tokens and
     * regular tokens can be stored side by side.
     */
    public static final String KEY_REFRESH_TOKEN_KIOSK = "KEY_REFRESH_TOKEN_KIOSK";
    public static final String KEY_ACCESS_TOKEN_KIOSK = "KEY_ACCESS_TOKEN_KIOSK";
    public static final String KEY_EXPIRED_IN_KIOSK = "EXPIRED_IN_KIOSK";
    public static final String KEY_ADVISORY = "advisory";

    //NEW INTENT KEYS

    public static final String ARG_PARAM_PATIENT = "PARAM_PATIENT";
    public static final String ARG_PARAM_APPOINTMENT_DATE = "PARAM_APPOINTMENT_DATE";
    public static final String ARG_PARAM_LINKED_PROVIDER = "ARG_PARAM_LINKED_PROVIDER";

    /**
     * Each of LEFT and RIGHT differs from the other and from every other int declared in this
     * class.
     */
    public static final int LEFT = 1000;
    public static final int RIGHT = 1001;

    public static final String TAB_POSITION ="tab_position";
    public static final String KEY_CAMERA = "camera";

    //DOC FILES
    public static final String KEY_DATA = "data";
    public static final String KEY_DATA6 = "data6";
    public static final String KEY_DATA7 = "data7";
    public static final String KEY_DATA4 = "data4";
    public static final String KEY_DATA5 = "data5";
    public static final String KEY_DATA1 = "data1";
    public static final String KEY_DATA2 = "data2";
    public static final String KEY_DATA3 = "data3";
    public static final String KEY_INSURANCE_FRONT = "insurancecardfrontimage";
    public static final String KEY_INSURANCE_BACK = "insurancecardbackimage";

    public static final String KEY_PHOTO = "photo";
    public static final String KEY_CLIENT = "Client";

    /**
     * Private and empty, so INSTANCE is the only instance created through normal code.
     */
    private Constants() {}

}
