/*
 * Turns lists of UserRoleRightsDc into JSON text and back, using the gson field in both
 * directions, so setGson affects both. The list type for parsing comes from the companion
 * TypeToken subclass.
 */
package com.cyvimex.avalon.core.typeConvertors;

import com.cyvimex.avalon.core.models.login.authUser.UserRoleRightsDc;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;

public final class UserRoleRightsDcTypeConverter {
   private Gson gson = new Gson();

   public final Gson getGson() {
      return this.gson;
   }

   public String practiceDetailsObjectListToString(List<UserRoleRightsDc> list) {
      return gson.toJson(list);
   }

   public final void setGson(Gson gson) {
      this.gson = gson;
   }

   public List<UserRoleRightsDc> stringToPracticeDetailsObjectList(String string) {
       // A null string yields an immutable empty list and skips Gson entirely.
       if (string == null) {
           return Collections.<UserRoleRightsDc>emptyList();
       }

       Type listType = new UserRoleRightsDcTypeConverter$stringToPracticeDetailsObjectList$listType$1().getType();

       return (List<UserRoleRightsDc>) gson.fromJson(string, listType);
   }
}
