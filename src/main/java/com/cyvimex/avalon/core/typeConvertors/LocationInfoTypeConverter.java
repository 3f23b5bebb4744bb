/*
 * Converts lists of LocationInfo to JSON text and back through the one Gson held in the gson
 * field, so a Gson installed by setGson governs both directions. Parsing takes its list type from
 * the companion TypeToken subclass.
 */
package com.cyvimex.avalon.core.typeConvertors;

import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;

public final class LocationInfoTypeConverter {
   private Gson gson = new Gson();

   public final Gson getGson() {
      return this.gson;
   }

   public String locationInfoObjectListToString(List<LocationInfo> list) {
      return gson.toJson(list);
   }

   public final void setGson(Gson gson) {
      this.gson = gson;
   }

   public List<LocationInfo> stringToLocationInfoObjectList(String string) {
       // A null string returns an immutable empty list without calling Gson, so null input never
       // comes back as null.
       if (string == null) {
           return Collections.<LocationInfo>emptyList();
       }

       Type listType = new LocationInfoTypeConverter$stringToLocationInfoObjectList$listType$1().getType();

       return (List<LocationInfo>) gson.fromJson(string, listType);
   }
}
