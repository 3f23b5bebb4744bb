package com.cyvimex.avalon.core.typeConvertors;

import com.cyvimex.avalon.core.models.login.AuthToken;

import com.google.gson.Gson;

public final class AuthTokenTypeConverter {
   private Gson gson = new Gson();

   /**
    * Builds a new Gson on every call, so whatever setGson installs is never used here.
    */
   public final String appToString(AuthToken app) {
      return new Gson().toJson(app);
   }

   public final Gson getGson() {
      return this.gson;
   }

   public final void setGson(Gson gson) {
      this.gson = gson;
   }

   public final AuthToken stringToApp(String string) {
      return new Gson().fromJson(string, AuthToken.class);
   }
}
