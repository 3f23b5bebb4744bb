package com.cyvimex.avalon.core.typeConvertors;

import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo;

import unnamed.oq0;

public final class RenderingProviderTypeConverter {
   private oq0 gson = new oq0();

   /**
    * Both conversions build a fresh oq0 per call, so replacing the gson field through setGson has
    * no effect on them.
    */
   public final String appToString(ProviderInfo app) {
      String string = (new oq0()).f(app);
      return string;
   }

   public final oq0 getGson() {
      return this.gson;
   }

   public final void setGson(oq0 gson) {
      this.gson = gson;
   }

   public final ProviderInfo stringToApp(String string) {
      ProviderInfo appList = (ProviderInfo) new oq0().b(string, ProviderInfo.class);
      return appList;
   }
}
