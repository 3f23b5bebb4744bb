/*
 * Holds one appointment record whose fields Gson maps to and from JSON through the @SerializedName
 * keys, and lets it travel between Android components as a Parcelable. Gson builds instances
 * through the no-argument constructor, which goes through the mask constructor, so every field
 * starts null except itemType, which starts as "Item". writeToParcel and Creator.createFromParcel
 * walk the fields in one shared order, the full constructor's parameter order, and put a 0/1
 * presence flag before nullable numbers, booleans, lists and several nested objects. deepCopy
 * builds an independent copy by a JSON round trip. The getters and setters read and assign fields
 * with no checks or conversion.
 */
package com.cyvimex.avalon.core.models.appointments.responsemodels;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.ImageData;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Field declaration order matters neither to Gson nor to the parcel: Gson matches fields by key,
 * and the parcel follows the full constructor's parameter order. Adding a field therefore means
 * editing the full constructor, the mask constructor, writeToParcel and createFromParcel at the
 * same position.
 */
public final class GetPatientAppointmentList implements Parcelable {
   /**
    * Android looks up this public static field named CREATOR to rebuild instances from a Parcel;
    * Gson skips it because it is static.
    */
   public static final Parcelable.Creator<GetPatientAppointmentList> CREATOR = new GetPatientAppointmentList.Creator();
   /**
    * Gson matches each key exactly as written, case included, so the mix of capitalized keys such
    * as AccountNo and lower-case ones such as appointmentType must match the JSON spelling one for
    * one.
    */
   @SerializedName("AccountNo")
   private String accountNo;
   @SerializedName("Address")
   private String address;
   @SerializedName("AppointmentDateString")
   private String appointmentDateString;
   @SerializedName("AppointmentDateTime")
   private String appointmentDateTime;
   /**
    * Boxed so that a missing value stays null instead of becoming 0; a caller that unboxes it into
    * an int must check for null first or get a NullPointerException.
    */
   @SerializedName("AppointmentDuration")
   private Integer appointmentDuration;
   @SerializedName("AppointmentId")
   private String appointmentId;
   @SerializedName("AppointmentStartDate")
   private String appointmentStartDate;
   @SerializedName("AppointmentStatusInfo")
   private AppointmentStatusInfo appointmentStatusInfo;
   /**
    * Gson reads this value only from a key spelled exactly appointmentType, with a lower-case
    * first letter, unlike most keys in this class.
    */
   @SerializedName("appointmentType")
   private String appointmentType;
   @SerializedName("BookingRejectReason")
   private String bookingRejectReason;
   @SerializedName("CRD_ReportID")
   private Integer cRDReportID;
   @SerializedName("CancelReasonId")
   private Integer cancelReasonId;
   /**
    * A Boolean, so it has three states, null, true and false, and the parcel keeps all three; it
    * is read through isCardiology() and written through setCardiology().
    */
   @SerializedName("IsCardiology")
   private Boolean isCardiology;
   @SerializedName("CaseId")
   private Integer caseId;
   @SerializedName("CellNo")
   private String cellNo;
   @SerializedName("City")
   private String city;
   @SerializedName("Comments")
   private String comments;
   @SerializedName("Dob")
   private String dob;
   @SerializedName("Email")
   private String email;
   @SerializedName("FormattedAppointmentDateTime")
   private String formattedAppointmentDateTime;
   @SerializedName("FormattedAppointmentFromDate")
   private String formattedAppointmentFromDate;
   @SerializedName("FormattedAppointmentStartDate")
   private String formattedAppointmentStartDate;
   @SerializedName("FormattedAppointmentToDate")
   private String formattedAppointmentToDate;
   @SerializedName("FormattedDob")
   private String formattedDob;
   @SerializedName("FormattedPatientName")
   private String formattedPatientName;
   /**
    * The JSON key FormattedAppointmentDate differs from the field name; Gson uses only the key, so
    * renaming the field does not affect parsing, but changing the key does.
    */
   @SerializedName("FormattedAppointmentDate")
   private String formattedStartDate;
   /**
    * Filled from the key FormattedAppointmentTime, not from a key that matches the field name.
    */
   @SerializedName("FormattedAppointmentTime")
   private String formattedStartTime;
   @SerializedName("FormattedUserApptDate")
   private String formattedUserApptDate;
   @SerializedName("FormattedUserApptDateTime")
   private String formattedUserApptDateTime;
   @SerializedName("FormattedUserApptTime")
   private String formattedUserApptTime;
   /**
    * Parcelled with writeParcelable and read back with readParcelable, so its class name travels
    * in the parcel along with its data.
    */
   @SerializedName("GenderInfo")
   private GenderInfo genderInfo;
   @SerializedName("HomePhone")
   private String homePhone;
   @SerializedName("ImageId")
   private Integer imageId;
   @SerializedName("ImageName")
   private String imageName;
   @SerializedName("IsNoteActive")
   private Boolean isNoteActive;
   @SerializedName("IsSuperBillExists")
   private Boolean isSuperBillExists;
   @SerializedName("itemName")
   private String itemName;
   /**
    * Starts as "Item" in every instance made by the no-argument constructor, including those Gson
    * creates, so an object parsed from JSON without this key still reports "Item".
    */
   @SerializedName("itemType")
   private String itemType;
   @SerializedName("LinkedProvider")
   private LinkedProvider linkedProvider;
   @SerializedName("locationId")
   private Integer locationId;
   /**
    * A list of LocationInfo entries, kept apart from the single LocationInfoDC below; null and an
    * empty list stay distinct through the parcel, where null writes 0 and an empty list writes 1
    * and then a size of 0.
    */
   @SerializedName("LocationInfo")
   private ArrayList<LocationInfo> locationInfo;
   /**
    * Parcelled through writeParcelable with its class name, unlike the OtherInfoResponse fields,
    * which use a presence flag and their own CREATOR.
    */
   @SerializedName("LocationInfoDC")
   private LocationInfo locationInfoDC;
   @SerializedName("LocationName")
   private String locationName;
   @SerializedName("LocationTimeZone")
   private String locationTimeZone;
   @SerializedName("ModifiedDate")
   private String modifiedDate;
   @SerializedName("NoteId")
   private Integer noteId;
   @SerializedName("PatientAge")
   private Integer patientAge;
   /**
    * Has a key for Gson like the other fields, but deepCopy leaves it out of the JSON by matching
    * the Java field name, so renaming this field also requires changing the name checked there.
    */
   @SerializedName("patientBitmap")
   private Bitmap patientBitmap;
   @SerializedName("PatientId")
   private String patientId;
   @SerializedName("PatientImage")
   private ImageData patientImage;
   @SerializedName("PatientInsuranceEligibilityStatus")
   private String patientInsuranceEligibilityStatus;
   @SerializedName("PatientName")
   private String patientName;
   @SerializedName("PlanId")
   private Integer planId;
   @SerializedName("PracticeInfoDC")
   private PracticeInfoDC practiceInfoDC;
   @SerializedName("providerId")
   private Integer providerId;
   /**
    * Parcelled element by element through OtherInfoResponse.writeToParcel with no per-element
    * flag, so every element must be non-null when this object is written to a parcel.
    */
   @SerializedName("ProviderInfo")
   private ArrayList<OtherInfoResponse> providerInfo;
   @SerializedName("ProviderInfoDC")
   private OtherInfoResponse providerInfoDC;
   @SerializedName("ProviderTitle")
   private String providerTitle;
   @SerializedName("ResourceId")
   private Integer resourceId;
   @SerializedName("ResourceInfo")
   private ArrayList<OtherInfoResponse> resourceInfo;
   @SerializedName("ResourceInfoDC")
   private OtherInfoResponse resourceInfoDC;
   @SerializedName("ResponseId")
   private Integer responseId;
   @SerializedName("SlotDuration")
   private Integer slotDuration;
   @SerializedName("SoapID")
   private Integer soapID;
   @SerializedName("State")
   private String state;
   @SerializedName("SuperBillId")
   private Integer superBillId;
   @SerializedName("TimeStamp")
   private String timeStamp;
   @SerializedName("TitleType")
   private Integer titleType;
   @SerializedName("TransportId")
   private Integer transportId;
   @SerializedName("TransportStatusID")
   private Integer transportStatusID;
   @SerializedName("UserTimeZone")
   private String userTimeZone;
   /**
    * A single nested OtherInfoResponse written with a presence flag and rebuilt with
    * OtherInfoResponse.CREATOR, so its parcelled form carries no class name.
    */
   @SerializedName("VisitReasonInfo")
   private OtherInfoResponse visitReasonInfo;
   @SerializedName("WaitingPriority")
   private Integer waitingPriority;
   @SerializedName("ZipCode")
   private String zipCode;

   public GetPatientAppointmentList() {
      // mask0 = -1 and mask1 = -1 set all 32 bits of each, and 1023 sets bits 0 to 9 of mask2, so
      // all 74 arguments (32 + 32 + 10) are replaced by their defaults. Every field ends up null
      // except itemType, which becomes "Item". The typed null arguments only select the mask
      // constructor; none of them reaches a field.
      this((String)null, (String)null, (String)null, (Integer)null, (String)null, (String)null, (AppointmentStatusInfo)null, (String)null, (Integer)null, (Integer)null,
            (String)null, (String)null, (GenderInfo)null, (Integer)null, (String)null, (Boolean)null, (Boolean)null, (Boolean)null, (String)null, (ArrayList)null,
            (LocationInfo)null, (String)null, (Integer)null, (Integer)null, (String)null, (ImageData)null, (String)null, (String)null, (Integer)null, (PracticeInfoDC)null,
            (ArrayList)null, (OtherInfoResponse)null, (Integer)null, (ArrayList)null, (OtherInfoResponse)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (String)null,
            (Integer)null, (Integer)null, (OtherInfoResponse)null, (Integer)null, (Integer)null, (String)null, (String)null, (String)null, (Bitmap)null, (String)null,
            (Integer)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (Integer)null, (String)null,
            (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null,
            (String)null, (String)null, (LinkedProvider)null, (Integer)null, -1, -1, 1023, (DefaultConstructorMarker)null);
   }

   /**
    * Assigns each argument to its field with no checks. The parameter order is the order the mask
    * bits count and the order createFromParcel passes its values in, so a new parameter must go at
    * the same position in all three.
    */
   public GetPatientAppointmentList(String accountNo, String appointmentDateTime, String appointmentDateString, Integer appointmentDuration, String appointmentId, String appointmentStartDate, AppointmentStatusInfo appointmentStatusInfo, String bookingRejectReason, Integer cRDReportID, Integer caseId, String comments, String dob, GenderInfo genderInfo, Integer imageId, String imageName, Boolean isCardiology, Boolean isNoteActive, Boolean isSuperBillExists, String locationName, ArrayList<LocationInfo> locationInfo, LocationInfo locationInfoDC, String modifiedDate, Integer noteId, Integer patientAge, String patientId, ImageData patientImage, String patientInsuranceEligibilityStatus, String patientName, Integer planId, PracticeInfoDC practiceInfoDC, ArrayList<OtherInfoResponse> providerInfo, OtherInfoResponse providerInfoDC, Integer resourceId, ArrayList<OtherInfoResponse> resourceInfo, OtherInfoResponse resourceInfoDC, Integer responseId, Integer slotDuration, Integer soapID, Integer superBillId, String timeStamp, Integer transportId, Integer transportStatusID, OtherInfoResponse visitReasonInfo, Integer locationId, Integer providerId, String providerTitle, String itemType, String itemName, Bitmap patientBitmap, String appointmentType, Integer cancelReasonId, String cellNo, String homePhone, String email, String address, String city, String state, String zipCode, Integer waitingPriority, String formattedAppointmentDateTime, String formattedAppointmentFromDate, String formattedAppointmentStartDate, String formattedAppointmentToDate, String formattedDob, String formattedPatientName, String locationTimeZone, String formattedStartTime, String formattedStartDate, String formattedUserApptDate, String formattedUserApptDateTime, String formattedUserApptTime, String userTimeZone, LinkedProvider linkedProvider, Integer titleType) {
      this.accountNo = accountNo;
      this.appointmentDateTime = appointmentDateTime;
      this.appointmentDateString = appointmentDateString;
      this.appointmentDuration = appointmentDuration;
      this.appointmentId = appointmentId;
      this.appointmentStartDate = appointmentStartDate;
      this.appointmentStatusInfo = appointmentStatusInfo;
      this.bookingRejectReason = bookingRejectReason;
      this.cRDReportID = cRDReportID;
      this.caseId = caseId;
      this.comments = comments;
      this.dob = dob;
      this.genderInfo = genderInfo;
      this.imageId = imageId;
      this.imageName = imageName;
      this.isCardiology = isCardiology;
      this.isNoteActive = isNoteActive;
      this.isSuperBillExists = isSuperBillExists;
      this.locationName = locationName;
      this.locationInfo = locationInfo;
      this.locationInfoDC = locationInfoDC;
      this.modifiedDate = modifiedDate;
      this.noteId = noteId;
      this.patientAge = patientAge;
      this.patientId = patientId;
      this.patientImage = patientImage;
      this.patientInsuranceEligibilityStatus = patientInsuranceEligibilityStatus;
      this.patientName = patientName;
      this.planId = planId;
      this.practiceInfoDC = practiceInfoDC;
      this.providerInfo = providerInfo;
      this.providerInfoDC = providerInfoDC;
      this.resourceId = resourceId;
      this.resourceInfo = resourceInfo;
      this.resourceInfoDC = resourceInfoDC;
      this.responseId = responseId;
      this.slotDuration = slotDuration;
      this.soapID = soapID;
      this.superBillId = superBillId;
      this.timeStamp = timeStamp;
      this.transportId = transportId;
      this.transportStatusID = transportStatusID;
      this.visitReasonInfo = visitReasonInfo;
      this.locationId = locationId;
      this.providerId = providerId;
      this.providerTitle = providerTitle;
      this.itemType = itemType;
      this.itemName = itemName;
      // The bitmap is stored by reference and is neither copied nor recycled here.
      this.patientBitmap = patientBitmap;
      this.appointmentType = appointmentType;
      this.cancelReasonId = cancelReasonId;
      this.cellNo = cellNo;
      this.homePhone = homePhone;
      this.email = email;
      this.address = address;
      this.city = city;
      this.state = state;
      this.zipCode = zipCode;
      this.waitingPriority = waitingPriority;
      this.formattedAppointmentDateTime = formattedAppointmentDateTime;
      this.formattedAppointmentFromDate = formattedAppointmentFromDate;
      this.formattedAppointmentStartDate = formattedAppointmentStartDate;
      this.formattedAppointmentToDate = formattedAppointmentToDate;
      this.formattedDob = formattedDob;
      this.formattedPatientName = formattedPatientName;
      this.locationTimeZone = locationTimeZone;
      this.formattedStartTime = formattedStartTime;
      this.formattedStartDate = formattedStartDate;
      this.formattedUserApptDate = formattedUserApptDate;
      this.formattedUserApptDateTime = formattedUserApptDateTime;
      this.formattedUserApptTime = formattedUserApptTime;
      this.userTimeZone = userTimeZone;
      this.linkedProvider = linkedProvider;
      this.titleType = titleType;
   }

   // Default-arguments constructor: a set bit in the masks replaces the matching argument by its default value.
   public GetPatientAppointmentList(String accountNo, String appointmentDateTime, String appointmentDateString, Integer appointmentDuration, String appointmentId, String appointmentStartDate, AppointmentStatusInfo appointmentStatusInfo, String bookingRejectReason, Integer cRDReportID, Integer caseId, String comments, String dob, GenderInfo genderInfo, Integer imageId, String imageName, Boolean isCardiology, Boolean isNoteActive, Boolean isSuperBillExists, String locationName, ArrayList locationInfo, LocationInfo locationInfoDC, String modifiedDate, Integer noteId, Integer patientAge, String patientId, ImageData patientImage, String patientInsuranceEligibilityStatus, String patientName, Integer planId, PracticeInfoDC practiceInfoDC, ArrayList providerInfo, OtherInfoResponse providerInfoDC, Integer resourceId, ArrayList resourceInfo, OtherInfoResponse resourceInfoDC, Integer responseId, Integer slotDuration, Integer soapID, Integer superBillId, String timeStamp, Integer transportId, Integer transportStatusID, OtherInfoResponse visitReasonInfo, Integer locationId, Integer providerId, String providerTitle, String itemType, String itemName, Bitmap patientBitmap, String appointmentType, Integer cancelReasonId, String cellNo, String homePhone, String email, String address, String city, String state, String zipCode, Integer waitingPriority, String formattedAppointmentDateTime, String formattedAppointmentFromDate, String formattedAppointmentStartDate, String formattedAppointmentToDate, String formattedDob, String formattedPatientName, String locationTimeZone, String formattedStartTime, String formattedStartDate, String formattedUserApptDate, String formattedUserApptDateTime, String formattedUserApptTime, String userTimeZone, LinkedProvider linkedProvider, Integer titleType, int mask0, int mask1, int mask2, DefaultConstructorMarker marker) {
      // Bit k of mask0 stands for parameter k, counting from 0, for the first 32 parameters; mask1
      // covers the next 32 and mask2 the last 10. For example, mask1 & 16384 tests bit 14 of
      // mask1, which is the 47th parameter, itemType, and its default is "Item"; every other
      // default is null. Integer.MIN_VALUE tests bit 31, the sign bit.
      this((mask0 & 1) != 0 ? null : accountNo,
            (mask0 & 2) != 0 ? null : appointmentDateTime,
            (mask0 & 4) != 0 ? null : appointmentDateString,
            (mask0 & 8) != 0 ? null : appointmentDuration,
            (mask0 & 16) != 0 ? null : appointmentId,
            (mask0 & 32) != 0 ? null : appointmentStartDate,
            (mask0 & 64) != 0 ? null : appointmentStatusInfo,
            (mask0 & 128) != 0 ? null : bookingRejectReason,
            (mask0 & 256) != 0 ? null : cRDReportID,
            (mask0 & 512) != 0 ? null : caseId,
            (mask0 & 1024) != 0 ? null : comments,
            (mask0 & 2048) != 0 ? null : dob,
            (mask0 & 4096) != 0 ? null : genderInfo,
            (mask0 & 8192) != 0 ? null : imageId,
            (mask0 & 16384) != 0 ? null : imageName,
            (mask0 & 32768) != 0 ? null : isCardiology,
            (mask0 & 65536) != 0 ? null : isNoteActive,
            (mask0 & 131072) != 0 ? null : isSuperBillExists,
            (mask0 & 262144) != 0 ? null : locationName,
            (mask0 & 524288) != 0 ? null : locationInfo,
            (mask0 & 1048576) != 0 ? null : locationInfoDC,
            (mask0 & 2097152) != 0 ? null : modifiedDate,
            (mask0 & 4194304) != 0 ? null : noteId,
            (mask0 & 8388608) != 0 ? null : patientAge,
            (mask0 & 16777216) != 0 ? null : patientId,
            (mask0 & 33554432) != 0 ? null : patientImage,
            (mask0 & 67108864) != 0 ? null : patientInsuranceEligibilityStatus,
            (mask0 & 134217728) != 0 ? null : patientName,
            (mask0 & 268435456) != 0 ? null : planId,
            (mask0 & 536870912) != 0 ? null : practiceInfoDC,
            (mask0 & 1073741824) != 0 ? null : providerInfo,
            (mask0 & Integer.MIN_VALUE) != 0 ? null : providerInfoDC,
            (mask1 & 1) != 0 ? null : resourceId,
            (mask1 & 2) != 0 ? null : resourceInfo,
            (mask1 & 4) != 0 ? null : resourceInfoDC,
            (mask1 & 8) != 0 ? null : responseId,
            (mask1 & 16) != 0 ? null : slotDuration,
            (mask1 & 32) != 0 ? null : soapID,
            (mask1 & 64) != 0 ? null : superBillId,
            (mask1 & 128) != 0 ? null : timeStamp,
            (mask1 & 256) != 0 ? null : transportId,
            (mask1 & 512) != 0 ? null : transportStatusID,
            (mask1 & 1024) != 0 ? null : visitReasonInfo,
            (mask1 & 2048) != 0 ? null : locationId,
            (mask1 & 4096) != 0 ? null : providerId,
            (mask1 & 8192) != 0 ? null : providerTitle,
            (mask1 & 16384) != 0 ? "Item" : itemType,
            (mask1 & 32768) != 0 ? null : itemName,
            (mask1 & 65536) != 0 ? null : patientBitmap,
            (mask1 & 131072) != 0 ? null : appointmentType,
            (mask1 & 262144) != 0 ? null : cancelReasonId,
            (mask1 & 524288) != 0 ? null : cellNo,
            (mask1 & 1048576) != 0 ? null : homePhone,
            (mask1 & 2097152) != 0 ? null : email,
            (mask1 & 4194304) != 0 ? null : address,
            (mask1 & 8388608) != 0 ? null : city,
            (mask1 & 16777216) != 0 ? null : state,
            (mask1 & 33554432) != 0 ? null : zipCode,
            (mask1 & 67108864) != 0 ? null : waitingPriority,
            (mask1 & 134217728) != 0 ? null : formattedAppointmentDateTime,
            (mask1 & 268435456) != 0 ? null : formattedAppointmentFromDate,
            (mask1 & 536870912) != 0 ? null : formattedAppointmentStartDate,
            (mask1 & 1073741824) != 0 ? null : formattedAppointmentToDate,
            (mask1 & Integer.MIN_VALUE) != 0 ? null : formattedDob,
            (mask2 & 1) != 0 ? null : formattedPatientName,
            (mask2 & 2) != 0 ? null : locationTimeZone,
            (mask2 & 4) != 0 ? null : formattedStartTime,
            (mask2 & 8) != 0 ? null : formattedStartDate,
            (mask2 & 16) != 0 ? null : formattedUserApptDate,
            (mask2 & 32) != 0 ? null : formattedUserApptDateTime,
            (mask2 & 64) != 0 ? null : formattedUserApptTime,
            (mask2 & 128) != 0 ? null : userTimeZone,
            (mask2 & 256) != 0 ? null : linkedProvider,
            (mask2 & 512) != 0 ? null : titleType);
   }

   /**
    * Copies by writing this object to JSON and parsing it back, so the result holds newly parsed
    * values rather than references to this object's lists and nested objects. The patient bitmap
    * is left out of the JSON and the copy shares the same bitmap reference. Any other field
    * reaches the copy only if the Gson instance can both write and read it.
    */
   public final GetPatientAppointmentList deepCopy() {
      // A new Gson with one exclusion strategy is built on each call, so the exclusion applies
      // only to this copy and to no other Gson instance used for this class.
      Gson gson = (new GsonBuilder()).setExclusionStrategies(new ExclusionStrategy() {
         @Override
         public boolean shouldSkipField(FieldAttributes field) {
            // Skips a field only when it is named patientBitmap and is declared in this class, so
            // fields with that name inside nested objects are still written. The check uses the
            // Java field name, not the @SerializedName key.
            return field.getDeclaringClass() == GetPatientAppointmentList.class && "patientBitmap".equals(field.getName());
         }

         @Override
         public boolean shouldSkipClass(Class<?> clazz) {
            // No type is excluded as a whole, so nested objects and lists are copied field by
            // field along with this object.
            return false;
         }
      }).create();
      // Gson leaves null fields out by default, so the JSON holds only the non-null values.
      // Passing the declared class keeps the keys the same ones that fromJson expects.
      String json = gson.toJson((Object)this, GetPatientAppointmentList.class);
      // Gson creates the result through the no-argument constructor and then sets each field
      // present in the JSON. A field missing from the JSON keeps its constructor default, so an
      // itemType that is null in this object comes back as "Item" in the copy, while every other
      // null field stays null.
      Object copy = gson.fromJson(json, GetPatientAppointmentList.class);
      // Fails at once if parsing gave null, before the bitmap is set on the result, so that
      // assignment never dereferences null.
      Intrinsics.checkNotNullExpressionValue(copy, "Gson().fromJson<GetPatie\u2026ist::class.java\n        )");
      ((GetPatientAppointmentList)copy).patientBitmap = this.patientBitmap;
      return (GetPatientAppointmentList)copy;
   }

   @Override
   public int describeContents() {
      // Returns 0, declaring no file descriptors among the parcelled contents.
      return 0;
   }

   public final String getAccountNo() {
      return this.accountNo;
   }

   public final String getAddress() {
      return this.address;
   }

   public final String getAppointmentDateString() {
      return this.appointmentDateString;
   }

   public final String getAppointmentDateTime() {
      return this.appointmentDateTime;
   }

   public final Integer getAppointmentDuration() {
      return this.appointmentDuration;
   }

   public final String getAppointmentId() {
      return this.appointmentId;
   }

   public final String getAppointmentStartDate() {
      return this.appointmentStartDate;
   }

   public final AppointmentStatusInfo getAppointmentStatusInfo() {
      return this.appointmentStatusInfo;
   }

   public final String getAppointmentType() {
      return this.appointmentType;
   }

   public final String getBookingRejectReason() {
      return this.bookingRejectReason;
   }

   /**
    * Backed by the value read from the key CRD_ReportID.
    */
   public final Integer getCRDReportID() {
      return this.cRDReportID;
   }

   public final Integer getCancelReasonId() {
      return this.cancelReasonId;
   }

   public final Integer getCaseId() {
      return this.caseId;
   }

   public final String getCellNo() {
      return this.cellNo;
   }

   public final String getCity() {
      return this.city;
   }

   public final String getComments() {
      return this.comments;
   }

   public final String getDob() {
      return this.dob;
   }

   public final String getEmail() {
      return this.email;
   }

   public final String getFormattedAppointmentDateTime() {
      return this.formattedAppointmentDateTime;
   }

   public final String getFormattedAppointmentFromDate() {
      return this.formattedAppointmentFromDate;
   }

   public final String getFormattedAppointmentStartDate() {
      return this.formattedAppointmentStartDate;
   }

   public final String getFormattedAppointmentToDate() {
      return this.formattedAppointmentToDate;
   }

   public final String getFormattedDob() {
      return this.formattedDob;
   }

   public final String getFormattedPatientName() {
      return this.formattedPatientName;
   }

   /**
    * Returns the value parsed from the key FormattedAppointmentDate, not from a key matching the
    * method name.
    */
   public final String getFormattedStartDate() {
      return this.formattedStartDate;
   }

   /**
    * Returns the value parsed from the key FormattedAppointmentTime.
    */
   public final String getFormattedStartTime() {
      return this.formattedStartTime;
   }

   public final String getFormattedUserApptDate() {
      return this.formattedUserApptDate;
   }

   public final String getFormattedUserApptDateTime() {
      return this.formattedUserApptDateTime;
   }

   public final String getFormattedUserApptTime() {
      return this.formattedUserApptTime;
   }

   public final GenderInfo getGenderInfo() {
      return this.genderInfo;
   }

   public final String getHomePhone() {
      return this.homePhone;
   }

   public final Integer getImageId() {
      return this.imageId;
   }

   public final String getImageName() {
      return this.imageName;
   }

   public final String getItemName() {
      return this.itemName;
   }

   /**
    * Returns "Item" for objects made by the no-argument constructor, including Gson-parsed ones,
    * unless a JSON value or setItemType replaced it.
    */
   public final String getItemType() {
      return this.itemType;
   }

   public final LinkedProvider getLinkedProvider() {
      return this.linkedProvider;
   }

   public final Integer getLocationId() {
      return this.locationId;
   }

   /**
    * Returns the stored list itself, so changes a caller makes to it show up in this object and in
    * anything writeToParcel writes afterwards.
    */
   public final ArrayList<LocationInfo> getLocationInfo() {
      return this.locationInfo;
   }

   public final LocationInfo getLocationInfoDC() {
      return this.locationInfoDC;
   }

   public final String getLocationName() {
      return this.locationName;
   }

   public final String getLocationTimeZone() {
      return this.locationTimeZone;
   }

   public final String getModifiedDate() {
      return this.modifiedDate;
   }

   public final Integer getNoteId() {
      return this.noteId;
   }

   public final Integer getPatientAge() {
      return this.patientAge;
   }

   /**
    * May be null; deepCopy hands this same reference to each copy, so any change to its pixels is
    * seen through every copy.
    */
   public final Bitmap getPatientBitmap() {
      return this.patientBitmap;
   }

   public final String getPatientId() {
      return this.patientId;
   }

   public final ImageData getPatientImage() {
      return this.patientImage;
   }

   public final String getPatientInsuranceEligibilityStatus() {
      return this.patientInsuranceEligibilityStatus;
   }

   public final String getPatientName() {
      return this.patientName;
   }

   public final Integer getPlanId() {
      return this.planId;
   }

   public final PracticeInfoDC getPracticeInfoDC() {
      return this.practiceInfoDC;
   }

   public final Integer getProviderId() {
      return this.providerId;
   }

   /**
    * Returns the stored list, not a copy; each element in it must stay non-null for writeToParcel,
    * which writes every element through its own writeToParcel.
    */
   public final ArrayList<OtherInfoResponse> getProviderInfo() {
      return this.providerInfo;
   }

   public final OtherInfoResponse getProviderInfoDC() {
      return this.providerInfoDC;
   }

   public final String getProviderTitle() {
      return this.providerTitle;
   }

   public final Integer getResourceId() {
      return this.resourceId;
   }

   public final ArrayList<OtherInfoResponse> getResourceInfo() {
      return this.resourceInfo;
   }

   public final OtherInfoResponse getResourceInfoDC() {
      return this.resourceInfoDC;
   }

   public final Integer getResponseId() {
      return this.responseId;
   }

   public final Integer getSlotDuration() {
      return this.slotDuration;
   }

   public final Integer getSoapID() {
      return this.soapID;
   }

   public final String getState() {
      return this.state;
   }

   public final Integer getSuperBillId() {
      return this.superBillId;
   }

   public final String getTimeStamp() {
      return this.timeStamp;
   }

   public final Integer getTitleType() {
      return this.titleType;
   }

   public final Integer getTransportId() {
      return this.transportId;
   }

   public final Integer getTransportStatusID() {
      return this.transportStatusID;
   }

   public final String getUserTimeZone() {
      return this.userTimeZone;
   }

   public final OtherInfoResponse getVisitReasonInfo() {
      return this.visitReasonInfo;
   }

   public final Integer getWaitingPriority() {
      return this.waitingPriority;
   }

   public final String getZipCode() {
      return this.zipCode;
   }

   /**
    * Returns a Boolean that may be null; using it directly in a condition unboxes it and throws a
    * NullPointerException when it is null.
    */
   public final Boolean isCardiology() {
      return this.isCardiology;
   }

   /**
    * Same three-state Boolean as isCardiology: null, true or false.
    */
   public final Boolean isNoteActive() {
      return this.isNoteActive;
   }

   /**
    * Same three-state Boolean: null, true or false.
    */
   public final Boolean isSuperBillExists() {
      return this.isSuperBillExists;
   }

   public final void setAccountNo(String accountNo) {
      this.accountNo = accountNo;
   }

   public final void setAddress(String address) {
      this.address = address;
   }

   public final void setAppointmentDateString(String appointmentDateString) {
      this.appointmentDateString = appointmentDateString;
   }

   public final void setAppointmentDateTime(String appointmentDateTime) {
      this.appointmentDateTime = appointmentDateTime;
   }

   public final void setAppointmentDuration(Integer appointmentDuration) {
      this.appointmentDuration = appointmentDuration;
   }

   public final void setAppointmentId(String appointmentId) {
      this.appointmentId = appointmentId;
   }

   public final void setAppointmentStartDate(String appointmentStartDate) {
      this.appointmentStartDate = appointmentStartDate;
   }

   public final void setAppointmentStatusInfo(AppointmentStatusInfo appointmentStatusInfo) {
      this.appointmentStatusInfo = appointmentStatusInfo;
   }

   public final void setAppointmentType(String appointmentType) {
      this.appointmentType = appointmentType;
   }

   public final void setBookingRejectReason(String bookingRejectReason) {
      this.bookingRejectReason = bookingRejectReason;
   }

   public final void setCRDReportID(Integer cRDReportID) {
      this.cRDReportID = cRDReportID;
   }

   public final void setCancelReasonId(Integer cancelReasonId) {
      this.cancelReasonId = cancelReasonId;
   }

   /**
    * Accepts null, which the parcel records as a single 0 and reads back as null, not as false.
    */
   public final void setCardiology(Boolean isCardiology) {
      this.isCardiology = isCardiology;
   }

   public final void setCaseId(Integer caseId) {
      this.caseId = caseId;
   }

   public final void setCellNo(String cellNo) {
      this.cellNo = cellNo;
   }

   public final void setCity(String city) {
      this.city = city;
   }

   public final void setComments(String comments) {
      this.comments = comments;
   }

   public final void setDob(String dob) {
      this.dob = dob;
   }

   public final void setEmail(String email) {
      this.email = email;
   }

   public final void setFormattedAppointmentDateTime(String formattedAppointmentDateTime) {
      this.formattedAppointmentDateTime = formattedAppointmentDateTime;
   }

   public final void setFormattedAppointmentFromDate(String formattedAppointmentFromDate) {
      this.formattedAppointmentFromDate = formattedAppointmentFromDate;
   }

   public final void setFormattedAppointmentStartDate(String formattedAppointmentStartDate) {
      this.formattedAppointmentStartDate = formattedAppointmentStartDate;
   }

   public final void setFormattedAppointmentToDate(String formattedAppointmentToDate) {
      this.formattedAppointmentToDate = formattedAppointmentToDate;
   }

   public final void setFormattedDob(String formattedDob) {
      this.formattedDob = formattedDob;
   }

   public final void setFormattedPatientName(String formattedPatientName) {
      this.formattedPatientName = formattedPatientName;
   }

   public final void setFormattedStartDate(String formattedStartDate) {
      this.formattedStartDate = formattedStartDate;
   }

   public final void setFormattedStartTime(String formattedStartTime) {
      this.formattedStartTime = formattedStartTime;
   }

   public final void setFormattedUserApptDate(String formattedUserApptDate) {
      this.formattedUserApptDate = formattedUserApptDate;
   }

   public final void setFormattedUserApptDateTime(String formattedUserApptDateTime) {
      this.formattedUserApptDateTime = formattedUserApptDateTime;
   }

   public final void setFormattedUserApptTime(String formattedUserApptTime) {
      this.formattedUserApptTime = formattedUserApptTime;
   }

   public final void setGenderInfo(GenderInfo genderInfo) {
      this.genderInfo = genderInfo;
   }

   public final void setHomePhone(String homePhone) {
      this.homePhone = homePhone;
   }

   public final void setImageId(Integer imageId) {
      this.imageId = imageId;
   }

   public final void setImageName(String imageName) {
      this.imageName = imageName;
   }

   public final void setItemName(String itemName) {
      this.itemName = itemName;
   }

   /**
    * A null set here survives a parcel round trip as null, but deepCopy turns it back into "Item",
    * because the null is left out of the JSON and the copy keeps its constructor default.
    */
   public final void setItemType(String itemType) {
      this.itemType = itemType;
   }

   public final void setLinkedProvider(LinkedProvider linkedProvider) {
      this.linkedProvider = linkedProvider;
   }

   public final void setLocationId(Integer locationId) {
      this.locationId = locationId;
   }

   /**
    * Stores the given list by reference, so later changes the caller makes to it affect this
    * object.
    */
   public final void setLocationInfo(ArrayList<LocationInfo> locationInfo) {
      this.locationInfo = locationInfo;
   }

   public final void setLocationInfoDC(LocationInfo locationInfoDC) {
      this.locationInfoDC = locationInfoDC;
   }

   public final void setLocationName(String locationName) {
      this.locationName = locationName;
   }

   public final void setLocationTimeZone(String locationTimeZone) {
      this.locationTimeZone = locationTimeZone;
   }

   public final void setModifiedDate(String modifiedDate) {
      this.modifiedDate = modifiedDate;
   }

   public final void setNoteActive(Boolean isNoteActive) {
      this.isNoteActive = isNoteActive;
   }

   public final void setNoteId(Integer noteId) {
      this.noteId = noteId;
   }

   public final void setPatientAge(Integer patientAge) {
      this.patientAge = patientAge;
   }

   /**
    * The bitmap goes into the parcel through writeParcelable, although deepCopy leaves it out of
    * the JSON and shares the reference instead.
    */
   public final void setPatientBitmap(Bitmap patientBitmap) {
      this.patientBitmap = patientBitmap;
   }

   public final void setPatientId(String patientId) {
      this.patientId = patientId;
   }

   public final void setPatientImage(ImageData patientImage) {
      this.patientImage = patientImage;
   }

   public final void setPatientInsuranceEligibilityStatus(String patientInsuranceEligibilityStatus) {
      this.patientInsuranceEligibilityStatus = patientInsuranceEligibilityStatus;
   }

   public final void setPatientName(String patientName) {
      this.patientName = patientName;
   }

   public final void setPlanId(Integer planId) {
      this.planId = planId;
   }

   public final void setPracticeInfoDC(PracticeInfoDC practiceInfoDC) {
      this.practiceInfoDC = practiceInfoDC;
   }

   public final void setProviderId(Integer providerId) {
      this.providerId = providerId;
   }

   public final void setProviderInfo(ArrayList<OtherInfoResponse> providerInfo) {
      this.providerInfo = providerInfo;
   }

   public final void setProviderInfoDC(OtherInfoResponse providerInfoDC) {
      this.providerInfoDC = providerInfoDC;
   }

   public final void setProviderTitle(String providerTitle) {
      this.providerTitle = providerTitle;
   }

   public final void setResourceId(Integer resourceId) {
      this.resourceId = resourceId;
   }

   /**
    * Same element rule as providerInfo: each element is parcelled through its own writeToParcel,
    * so none may be null.
    */
   public final void setResourceInfo(ArrayList<OtherInfoResponse> resourceInfo) {
      this.resourceInfo = resourceInfo;
   }

   public final void setResourceInfoDC(OtherInfoResponse resourceInfoDC) {
      this.resourceInfoDC = resourceInfoDC;
   }

   public final void setResponseId(Integer responseId) {
      this.responseId = responseId;
   }

   public final void setSlotDuration(Integer slotDuration) {
      this.slotDuration = slotDuration;
   }

   public final void setSoapID(Integer soapID) {
      this.soapID = soapID;
   }

   public final void setState(String state) {
      this.state = state;
   }

   public final void setSuperBillExists(Boolean isSuperBillExists) {
      this.isSuperBillExists = isSuperBillExists;
   }

   public final void setSuperBillId(Integer superBillId) {
      this.superBillId = superBillId;
   }

   public final void setTimeStamp(String timeStamp) {
      this.timeStamp = timeStamp;
   }

   public final void setTitleType(Integer titleType) {
      this.titleType = titleType;
   }

   public final void setTransportId(Integer transportId) {
      this.transportId = transportId;
   }

   public final void setTransportStatusID(Integer transportStatusID) {
      this.transportStatusID = transportStatusID;
   }

   public final void setUserTimeZone(String userTimeZone) {
      this.userTimeZone = userTimeZone;
   }

   public final void setVisitReasonInfo(OtherInfoResponse visitReasonInfo) {
      this.visitReasonInfo = visitReasonInfo;
   }

   public final void setWaitingPriority(Integer waitingPriority) {
      this.waitingPriority = waitingPriority;
   }

   public final void setZipCode(String zipCode) {
      this.zipCode = zipCode;
   }

   /**
    * Writes every field in the full constructor's parameter order, which createFromParcel reads
    * back step by step. A change in order, type or flag on one side must be matched on the other,
    * or every later field is read from the wrong position. Strings go through writeString, which
    * records null itself, so they carry no separate flag.
    */
   @Override
   public void writeToParcel(Parcel out, int flags) {
      // Fails at once when given a null parcel instead of failing at the first write.
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.accountNo);
      out.writeString(this.appointmentDateTime);
      out.writeString(this.appointmentDateString);
      // Nullable Integer layout: a null value writes a single 0. Otherwise the reader expects a
      // non-zero flag followed by the value. For example, 30 is written as the ints 1, 30, and
      // null as 0. The flag 1 is written first for that reason.
      Integer intValue = this.appointmentDuration;
      if(intValue == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(intValue);
      }

      out.writeString(this.appointmentId);
      out.writeString(this.appointmentStartDate);
      // Nested AppointmentStatusInfo: a 0 flag for null, otherwise 1 followed by its own fields.
      // No class name is written, so the reader must rebuild it with
      // AppointmentStatusInfo.CREATOR.
      if(this.appointmentStatusInfo == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         this.appointmentStatusInfo.writeToParcel(out, flags);
      }

      out.writeString(this.bookingRejectReason);
      intValue = this.cRDReportID;
      if(intValue == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(intValue);
      }

      intValue = this.caseId;
      if(intValue == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(intValue);
      }

      out.writeString(this.comments);
      out.writeString(this.dob);
      // writeParcelable stores the class name before the object and a null marker for null, so no
      // flag is needed here; the reader passes a class loader to resolve that name.
      out.writeParcelable(this.genderInfo, flags);
      intValue = this.imageId;
      if(intValue == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(intValue);
      }

      out.writeString(this.imageName);
      // Nullable Boolean layout: null writes 0, true writes 1 then 1, false writes 1 then 0. The
      // reader treats any non-zero second int as true.
      Boolean boolValue = this.isCardiology;
      if(boolValue == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(boolValue ? 1 : 0);
      }

      boolValue = this.isNoteActive;
      if(boolValue == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(boolValue ? 1 : 0);
      }

      boolValue = this.isSuperBillExists;
      if(boolValue == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(boolValue ? 1 : 0);
      }

      out.writeString(this.locationName);
      // Nullable list layout: null writes 0; otherwise 1, the size, then each element. For two
      // entries that is 1, 2 and the two elements; an empty list writes 1 and 0.
      ArrayList list = this.locationInfo;
      Iterator iterator;
      if(list == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(list.size());
         iterator = list.iterator();

         while(iterator.hasNext()) {
            // Each LocationInfo element goes through writeParcelable, so each one carries its own
            // class name and a null element is written as the null marker, unlike the elements of
            // providerInfo and resourceInfo.
            out.writeParcelable((Parcelable)iterator.next(), flags);
         }
      }

      out.writeParcelable(this.locationInfoDC, flags);
      out.writeString(this.modifiedDate);
      intValue = this.noteId;
      if(intValue == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(intValue);
      }

      intValue = this.patientAge;
      if(intValue == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(intValue);
      }

      out.writeString(this.patientId);
      out.writeParcelable(this.patientImage, flags);
      out.writeString(this.patientInsuranceEligibilityStatus);
      out.writeString(this.patientName);
      intValue = this.planId;
      if(intValue == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(intValue);
      }

      out.writeParcelable(this.practiceInfoDC, flags);
      // providerInfo uses the same list layout, but its elements are written through their own
      // writeToParcel with no class name and no per-element flag.
      list = this.providerInfo;
      if(list == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(list.size());
         iterator = list.iterator();

         // Each element is cast and written directly, matching OtherInfoResponse.CREATOR on the
         // reading side, so every element must be non-null.
         while(iterator.hasNext()) {
            ((OtherInfoResponse)iterator.next()).writeToParcel(out, flags);
         }
      }

      // providerInfoDC uses the flag-and-fields layout; the local variable info is reused for
      // resourceInfoDC and visitReasonInfo below.
      OtherInfoResponse info = this.providerInfoDC;
      if(info == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         info.writeToParcel(out, flags);
      }

      intValue = this.resourceId;
      if(intValue == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(intValue);
      }

      // resourceInfo follows the same layout as providerInfo: flag, size, then each element's own
      // fields.
      list = this.resourceInfo;
      if(list == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(list.size());
         iterator = list.iterator();

         while(iterator.hasNext()) {
            ((OtherInfoResponse)iterator.next()).writeToParcel(out, flags);
         }
      }

      info = this.resourceInfoDC;
      if(info == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         info.writeToParcel(out, flags);
      }

      intValue = this.responseId;
      if(intValue == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(intValue);
      }

      intValue = this.slotDuration;
      if(intValue == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(intValue);
      }

      intValue = this.soapID;
      if(intValue == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(intValue);
      }

      intValue = this.superBillId;
      if(intValue == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(intValue);
      }

      out.writeString(this.timeStamp);
      intValue = this.transportId;
      if(intValue == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(intValue);
      }

      intValue = this.transportStatusID;
      if(intValue == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(intValue);
      }

      // visitReasonInfo uses the same flag-and-fields layout as providerInfoDC and is rebuilt with
      // OtherInfoResponse.CREATOR.
      info = this.visitReasonInfo;
      if(info == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         info.writeToParcel(out, flags);
      }

      intValue = this.locationId;
      if(intValue == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(intValue);
      }

      intValue = this.providerId;
      if(intValue == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(intValue);
      }

      // These three strings sit between providerId and the bitmap; itemType is written as it
      // stands, whether "Item", null or any other value.
      out.writeString(this.providerTitle);
      out.writeString(this.itemType);
      out.writeString(this.itemName);
      // Unlike deepCopy's JSON, the parcel includes the bitmap; a null bitmap writes only the null
      // marker.
      out.writeParcelable(this.patientBitmap, flags);
      // appointmentType is written here, near the end, even though its field is declared near the
      // top, because the parcel follows the constructor and not the declarations.
      out.writeString(this.appointmentType);
      intValue = this.cancelReasonId;
      if(intValue == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(intValue);
      }

      out.writeString(this.cellNo);
      out.writeString(this.homePhone);
      out.writeString(this.email);
      out.writeString(this.address);
      out.writeString(this.city);
      out.writeString(this.state);
      out.writeString(this.zipCode);
      intValue = this.waitingPriority;
      if(intValue == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(intValue);
      }

      // The formatted strings and time zones follow in constructor order, where locationTimeZone
      // sits between formattedPatientName and formattedStartTime rather than next to the other
      // location fields.
      out.writeString(this.formattedAppointmentDateTime);
      out.writeString(this.formattedAppointmentFromDate);
      out.writeString(this.formattedAppointmentStartDate);
      out.writeString(this.formattedAppointmentToDate);
      out.writeString(this.formattedDob);
      out.writeString(this.formattedPatientName);
      out.writeString(this.locationTimeZone);
      out.writeString(this.formattedStartTime);
      out.writeString(this.formattedStartDate);
      out.writeString(this.formattedUserApptDate);
      out.writeString(this.formattedUserApptDateTime);
      out.writeString(this.formattedUserApptTime);
      out.writeString(this.userTimeZone);
      // linkedProvider uses the flag-and-fields layout and is rebuilt with LinkedProvider.CREATOR.
      LinkedProvider provider = this.linkedProvider;
      if(provider == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         provider.writeToParcel(out, flags);
      }

      // titleType is the last value written, so it is also the last value the reader takes; fields
      // added after it must be appended on both sides.
      intValue = this.titleType;
      if(intValue == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(intValue);
      }

   }

   /**
    * Rebuilds an object from the ints, strings and nested objects that writeToParcel left. It
    * reads them in the same order into locals and passes them all to the full constructor at the
    * end.
    */
   public static final class Creator implements Parcelable.Creator<GetPatientAppointmentList> {
      @Override
      public final GetPatientAppointmentList createFromParcel(Parcel parcel) {
         // Fails at once when given a null parcel.
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads start at the parcel's current position, which the caller must place at the first
         // value writeToParcel wrote; each read moves it forward.
         String accountNo = parcel.readString();
         String appointmentDateTime = parcel.readString();
         String appointmentDateString = parcel.readString();
         // The first readInt is the flag, and the second runs only when the flag is non-zero. For
         // the ints 0, 7 this yields null and leaves 7 for the next read; for 1, 7 it yields 7.
         Integer appointmentDuration = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         String appointmentId = parcel.readString();
         String appointmentStartDate = parcel.readString();
         // The nested AppointmentStatusInfo is read with its CREATOR only when the flag is
         // non-zero, matching the writer, which stored no class name.
         AppointmentStatusInfo appointmentStatusInfo = parcel.readInt() == 0 ? null : AppointmentStatusInfo.CREATOR.createFromParcel(parcel);
         String bookingRejectReason = parcel.readString();
         Integer cRDReportID = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         Integer caseId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         String comments = parcel.readString();
         String dob = parcel.readString();
         // readParcelable needs a class loader to resolve the class name that writeParcelable
         // stored, and this class's loader is passed for that.
         GenderInfo genderInfo = (GenderInfo)parcel.readParcelable(GetPatientAppointmentList.class.getClassLoader());
         Integer imageId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         String imageName = parcel.readString();
         // Reads the Boolean flag, then maps any non-zero value to true and 0 to false; a 0 flag
         // gives null without reading a second int.
         Boolean isCardiology = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
         Boolean isNoteActive = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
         Boolean isSuperBillExists = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
         String locationName = parcel.readString();
         ArrayList<LocationInfo> locationInfo;
         // A 0 flag yields null rather than an empty list, so null and empty both survive the
         // round trip as written.
         if(parcel.readInt() == 0) {
            locationInfo = null;
         } else {
            int size = parcel.readInt();
            // The list is sized to the count read from the parcel; with a size of 0 the loop never
            // runs and the result is an empty list.
            locationInfo = new ArrayList<>(size);

            // Reads exactly size elements, so that the position lands on the next field when the
            // loop ends.
            for(int index = 0; index != size; ++index) {
               locationInfo.add((LocationInfo)parcel.readParcelable(GetPatientAppointmentList.class.getClassLoader()));
            }
         }

         // A single LocationInfo read with readParcelable; the writer's null marker gives null.
         LocationInfo locationInfoDC = (LocationInfo)parcel.readParcelable(GetPatientAppointmentList.class.getClassLoader());
         String modifiedDate = parcel.readString();
         Integer noteId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         Integer patientAge = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         String patientId = parcel.readString();
         ImageData patientImage = (ImageData)parcel.readParcelable(GetPatientAppointmentList.class.getClassLoader());
         String patientInsuranceEligibilityStatus = parcel.readString();
         String patientName = parcel.readString();
         Integer planId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         PracticeInfoDC practiceInfoDC = (PracticeInfoDC)parcel.readParcelable(GetPatientAppointmentList.class.getClassLoader());
         ArrayList<OtherInfoResponse> providerInfo;
         if(parcel.readInt() == 0) {
            providerInfo = null;
         } else {
            int size = parcel.readInt();
            providerInfo = new ArrayList<>(size);

            for(int index = 0; index != size; ++index) {
               // Elements are rebuilt directly with OtherInfoResponse.CREATOR, since the writer
               // stored no class name and no per-element flag.
               providerInfo.add(OtherInfoResponse.CREATOR.createFromParcel(parcel));
            }
         }

         // Flag then fields, as writeToParcel wrote them for providerInfoDC.
         OtherInfoResponse providerInfoDC = parcel.readInt() == 0 ? null : OtherInfoResponse.CREATOR.createFromParcel(parcel);
         Integer resourceId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         ArrayList<OtherInfoResponse> resourceInfo;
         if(parcel.readInt() == 0) {
            resourceInfo = null;
         } else {
            int size = parcel.readInt();
            resourceInfo = new ArrayList<>(size);

            for(int index = 0; index != size; ++index) {
               resourceInfo.add(OtherInfoResponse.CREATOR.createFromParcel(parcel));
            }
         }

         OtherInfoResponse resourceInfoDC = parcel.readInt() == 0 ? null : OtherInfoResponse.CREATOR.createFromParcel(parcel);
         Integer responseId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         Integer slotDuration = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         Integer soapID = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         Integer superBillId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         String timeStamp = parcel.readString();
         Integer transportId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         Integer transportStatusID = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         OtherInfoResponse visitReasonInfo = parcel.readInt() == 0 ? null : OtherInfoResponse.CREATOR.createFromParcel(parcel);
         Integer locationId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         Integer providerId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         String providerTitle = parcel.readString();
         String itemType = parcel.readString();
         String itemName = parcel.readString();
         // Restores the bitmap that writeParcelable stored, or null if the writer had none.
         Bitmap patientBitmap = (Bitmap)parcel.readParcelable(GetPatientAppointmentList.class.getClassLoader());
         String appointmentType = parcel.readString();
         Integer cancelReasonId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         String cellNo = parcel.readString();
         String homePhone = parcel.readString();
         String email = parcel.readString();
         String address = parcel.readString();
         String city = parcel.readString();
         String state = parcel.readString();
         String zipCode = parcel.readString();
         Integer waitingPriority = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         String formattedAppointmentDateTime = parcel.readString();
         String formattedAppointmentFromDate = parcel.readString();
         String formattedAppointmentStartDate = parcel.readString();
         String formattedAppointmentToDate = parcel.readString();
         String formattedDob = parcel.readString();
         String formattedPatientName = parcel.readString();
         String locationTimeZone = parcel.readString();
         String formattedStartTime = parcel.readString();
         String formattedStartDate = parcel.readString();
         String formattedUserApptDate = parcel.readString();
         String formattedUserApptDateTime = parcel.readString();
         String formattedUserApptTime = parcel.readString();
         String userTimeZone = parcel.readString();
         LinkedProvider linkedProvider = parcel.readInt() == 0 ? null : LinkedProvider.CREATOR.createFromParcel(parcel);
         // Read last, matching titleType being written last.
         Integer titleType = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         // Passes all 74 values to the full constructor by position. Several neighbours share a
         // type, such as the run of formatted strings, so a swapped pair compiles but stores each
         // value in the other's field.
         return new GetPatientAppointmentList(accountNo, appointmentDateTime, appointmentDateString, appointmentDuration, appointmentId, appointmentStartDate, appointmentStatusInfo, bookingRejectReason, cRDReportID, caseId, comments, dob, genderInfo, imageId, imageName, isCardiology, isNoteActive, isSuperBillExists, locationName, locationInfo, locationInfoDC, modifiedDate, noteId, patientAge, patientId, patientImage, patientInsuranceEligibilityStatus, patientName, planId, practiceInfoDC, providerInfo, providerInfoDC, resourceId, resourceInfo, resourceInfoDC, responseId, slotDuration, soapID, superBillId, timeStamp, transportId, transportStatusID, visitReasonInfo, locationId, providerId, providerTitle, itemType, itemName, patientBitmap, appointmentType, cancelReasonId, cellNo, homePhone, email, address, city, state, zipCode, waitingPriority, formattedAppointmentDateTime, formattedAppointmentFromDate, formattedAppointmentStartDate, formattedAppointmentToDate, formattedDob, formattedPatientName, locationTimeZone, formattedStartTime, formattedStartDate, formattedUserApptDate, formattedUserApptDateTime, formattedUserApptTime, userTimeZone, linkedProvider, titleType);
      }

      @Override
      public final GetPatientAppointmentList[] newArray(int size) {
         // Returns an array of size entries, all null, which the Android framework fills when it
         // unparcels arrays of this type.
         return new GetPatientAppointmentList[size];
      }
   }
}
