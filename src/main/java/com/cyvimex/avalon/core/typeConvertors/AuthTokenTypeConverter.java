package com.cyvimex.avalon.core.typeConvertors;

import com.cyvimex.avalon.core.models.login.AuthToken;

import unnamed.oq0;

public final class AuthTokenTypeConverter {
   private oq0 gson = new oq0();

   /**
    * Builds a new oq0 on every call, so whatever setGson installs is never used here.
    */
   public final String appToString(AuthToken app) {
      return new oq0().f(app);
   }

   public final oq0 getGson() {
      return this.gson;
   }

   public final void setGson(oq0 gson) {
      this.gson = gson;
   }

   public final AuthToken stringToApp(String string) {
      return (AuthToken) new oq0().b(string, AuthToken.class);
   }
}
