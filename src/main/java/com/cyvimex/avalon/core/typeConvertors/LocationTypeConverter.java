package com.cyvimex.avalon.core.typeConvertors;

import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo;

import unnamed.oq0;

public final class LocationTypeConverter {
   private oq0 gson = new oq0();

   /**
    * Both conversions build a fresh oq0 per call, so replacing the gson field through setGson has
    * no effect on them.
    */
   public final String appToString(LocationInfo app) {
      String string = (new oq0()).f(app);
      return string;
   }

   public final oq0 getGson() {
      return this.gson;
   }

   public final void setGson(oq0 gson) {
      this.gson = gson;
   }

   public final LocationInfo stringToApp(String string) {
      LocationInfo appList = (LocationInfo) new oq0().b(string, LocationInfo.class);
      return appList;
   }
}
