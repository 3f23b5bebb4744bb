package com.cyvimex.avalon.core.singleton;

import com.cyvimex.avalon.core.models.medication.AddEditMedicationRequest;

/**
 * Holds the medication add/edit request shared by the medication screens (listing, detail,
 * prescription detail) in a static field for the whole process. The listing screen resets it to
 * an empty request before a new entry; the detail screens read and update it. INSTANCE is only
 * the access point.
 */
public final class MedicationSingleton {
   private static AddEditMedicationRequest medRequest;
   public static final MedicationSingleton INSTANCE = new MedicationSingleton();

   private MedicationSingleton() {
   }

   /** Null until a screen has set a request. */
   public final AddEditMedicationRequest getMedRequest() {
      return medRequest;
   }

   public final void setMedRequest(AddEditMedicationRequest request) {
      medRequest = request;
   }
}
