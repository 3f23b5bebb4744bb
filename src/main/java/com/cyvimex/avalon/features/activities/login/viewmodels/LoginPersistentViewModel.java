/*
 * An empty final class with no fields or methods.
 */
package com.cyvimex.avalon.features.activities.login.viewmodels;

public final class LoginPersistentViewModel {
}
