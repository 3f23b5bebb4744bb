/*
 * Serializes lists of GetPracticeDetailsResult to JSON text and parses them back, both through the
 * gson field, so replacing it with setGson changes both directions. Parsing takes its element type
 * from the companion TypeToken subclass.
 */
package com.cyvimex.avalon.core.typeConvertors;

import com.cyvimex.avalon.core.models.login.GetPracticeDetailsResult;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;

public final class PracticeDetailsResultTypeConverter {
   private Gson gson = new Gson();

   public final Gson getGson() {
      return this.gson;
   }

   public String practiceDetailsObjectListToString(List<GetPracticeDetailsResult> list) {
      return gson.toJson(list);
   }

   public final void setGson(Gson gson) {
      this.gson = gson;
   }

   public List<GetPracticeDetailsResult> stringToPracticeDetailsObjectList(String string) {
       // Null input returns an immutable empty list without calling Gson.
       if (string == null) {
           return Collections.<GetPracticeDetailsResult>emptyList();
       }

       Type listType = new PracticeDetailsResultTypeConverter$stringToPracticeDetailsObjectList$listType$1().getType();

       return (List<GetPracticeDetailsResult>) gson.fromJson(string, listType);
   }
}
