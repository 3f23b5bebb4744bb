/*
 * Captures the parameterized type of a list of UserRoleRightsDc elements so Gson can read JSON
 * into typed lists.
 */
package com.cyvimex.avalon.core.typeConvertors;

import com.cyvimex.avalon.core.models.login.authUser.UserRoleRightsDc;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UserRoleRightsDcTypeConverter$stringToPracticeDetailsObjectList$listType$1 extends TypeToken<List<? extends UserRoleRightsDc>> {
}
