package com.cyvimex.avalon.core.typeConvertors;

import com.cyvimex.avalon.core.models.login.GetPracticeDetailsResult;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import unnamed.oq0;

public final class PracticeDetailsResultTypeConverter {
   private oq0 gson = new oq0();

   public final oq0 getGson() {
      return this.gson;
   }

   public String practiceDetailsObjectListToString(List<GetPracticeDetailsResult> list) {
      return gson.f(list);
   }

   public final void setGson(oq0 gson) {
      this.gson = gson;
   }

   /**
    * Returns Collections.emptyList for null input, which throws on add. Non-null text goes through
    * the gson field, so a replacement set by setGson applies.
    */
   public List<GetPracticeDetailsResult> stringToPracticeDetailsObjectList(String string) {
       if (string == null) {
           return Collections.<GetPracticeDetailsResult>emptyList();
       }

       Type listType = new PracticeDetailsResultTypeConverter$stringToPracticeDetailsObjectList$listType$1().getType();

       return (List<GetPracticeDetailsResult>) gson.c(string, listType);
   }
}
