package com.cyvimex.avalon.core.typeConvertors;

import com.cyvimex.avalon.core.models.login.authUser.UserRoleRightsDc;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import unnamed.oq0;

public final class UserRoleRightsDcTypeConverter {
   private oq0 gson = new oq0();

   public final oq0 getGson() {
      return this.gson;
   }

   public String practiceDetailsObjectListToString(List<UserRoleRightsDc> list) {
      return gson.f(list);
   }

   public final void setGson(oq0 gson) {
      this.gson = gson;
   }

   /**
    * Null input yields an immutable empty list that throws on add. Otherwise the gson field is
    * used, so a replacement set through setGson applies.
    */
   public List<UserRoleRightsDc> stringToPracticeDetailsObjectList(String string) {
       if (string == null) {
           return Collections.<UserRoleRightsDc>emptyList();
       }

       Type listType = new UserRoleRightsDcTypeConverter$stringToPracticeDetailsObjectList$listType$1().getType();

       return (List<UserRoleRightsDc>) gson.c(string, listType);
   }
}
