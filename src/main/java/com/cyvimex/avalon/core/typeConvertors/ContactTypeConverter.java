package com.cyvimex.avalon.core.typeConvertors;

import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact;

import unnamed.oq0;

public final class ContactTypeConverter {
   private oq0 gson = new oq0();

   /**
    * Each conversion makes its own oq0, so the gson field and setGson do not affect either method.
    */
   public final String appToString(Contact app) {
      String string = (new oq0()).f(app);
      return string;
   }

   public final oq0 getGson() {
      return this.gson;
   }

   public final void setGson(oq0 gson) {
      this.gson = gson;
   }

   public final Contact stringToApp(String string) {
      Contact appList = (Contact) new oq0().b(string, Contact.class);
      return appList;
   }
}
