package com.cyvimex.avalon.core.typeConvertors;

import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import unnamed.oq0;

public final class LocationInfoTypeConverter {
   private oq0 gson = new oq0();

   public final oq0 getGson() {
      return this.gson;
   }

   public String locationInfoObjectListToString(List<LocationInfo> list) {
      return gson.f(list);
   }

   public final void setGson(oq0 gson) {
      this.gson = gson;
   }

   /**
    * Null input yields an immutable empty list. Unlike the single-object converters, both methods
    * here use the gson field, so setGson changes them.
    */
   public List<LocationInfo> stringToLocationInfoObjectList(String string) {
       if (string == null) {
           return Collections.<LocationInfo>emptyList();
       }

       Type listType = new LocationInfoTypeConverter$stringToLocationInfoObjectList$listType$1().getType();

       return (List<LocationInfo>) gson.c(string, listType);
   }
}
