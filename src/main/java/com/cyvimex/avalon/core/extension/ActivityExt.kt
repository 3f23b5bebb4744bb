package com.cyvimex.avalon.core.extension

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.cyvimex.avalon.core.dao.TheAvalonDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Adds [fragment] to the container [containerId] of this activity
 * and commits the transaction, allowing state loss.
 */
fun FragmentActivity.addFragmentExt(
    fragment: Fragment,
    containerId: Int
): FragmentTransaction {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.add(containerId, fragment)
    // The commit is scheduled rather than run now, and if state was already saved the change can
    // be lost on restore.
    transaction.commitAllowingStateLoss()
    // The returned transaction is already committed, so committing it again throws.
    return transaction
}

fun Activity.emptyDatabase() {
    // The new scope is not tied to this activity, so clearing outlives it, and this function
    // returns before any table is cleared.
    CoroutineScope(Dispatchers.IO).launch {
        TheAvalonDatabase.getDatabaseInstance(this@emptyDatabase)?.clearAllTables()
    }
}

/**
 * Replaces the content of the container [containerId] of this activity
 * with [fragment] and commits the transaction, allowing state loss.
 */
fun FragmentActivity.replaceFragmentExt(
    fragment: Fragment,
    containerId: Int
): FragmentTransaction {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.replace(containerId, fragment)
    transaction.commitAllowingStateLoss()
    return transaction
}

/**
 * Adds [fragment] to the container [containerId] through the parent
 * fragment manager and commits the transaction, allowing state loss.
 */
fun Fragment.addFragmentExt(
    fragment: Fragment,
    containerId: Int
): FragmentTransaction {
    // containerId must be in the parent manager's host view, not in this fragment's own views.
    val transaction = parentFragmentManager.beginTransaction()
    transaction.add(containerId, fragment)
    transaction.commitAllowingStateLoss()
    return transaction
}

/**
 * Replaces the content of the container [containerId] through the parent
 * fragment manager with [fragment] and commits the transaction, allowing state loss.
 */
fun Fragment.replaceFragmentExt(
    fragment: Fragment,
    containerId: Int
): FragmentTransaction {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.replace(containerId, fragment)
    transaction.commitAllowingStateLoss()
    return transaction
}
