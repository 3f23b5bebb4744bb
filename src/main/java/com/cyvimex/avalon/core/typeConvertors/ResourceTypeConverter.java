package com.cyvimex.avalon.core.typeConvertors;

import com.cyvimex.avalon.core.models.appointments.responsemodels.ResourceInfoDC;

import com.google.gson.Gson;

public final class ResourceTypeConverter {
   private Gson gson = new Gson();

   /**
    * Both conversions build a fresh Gson per call, so replacing the gson field through setGson has
    * no effect on them.
    */
   public final String appToString(ResourceInfoDC app) {
      String string = (new Gson()).toJson(app);
      return string;
   }

   public final Gson getGson() {
      return this.gson;
   }

   public final void setGson(Gson gson) {
      this.gson = gson;
   }



   public final ResourceInfoDC stringToApp(String string) {
      ResourceInfoDC appList = new Gson().fromJson(string, ResourceInfoDC.class);
      return appList;
   }
}
