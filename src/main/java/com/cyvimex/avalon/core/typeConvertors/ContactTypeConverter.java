package com.cyvimex.avalon.core.typeConvertors;

import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact;

import com.google.gson.Gson;

public final class ContactTypeConverter {
   private Gson gson = new Gson();

   /**
    * Each conversion makes its own Gson, so the gson field and setGson do not affect either method.
    */
   public final String appToString(Contact app) {
      String string = (new Gson()).toJson(app);
      return string;
   }

   public final Gson getGson() {
      return this.gson;
   }

   public final void setGson(Gson gson) {
      this.gson = gson;
   }

   public final Contact stringToApp(String string) {
      Contact appList = new Gson().fromJson(string, Contact.class);
      return appList;
   }
}
