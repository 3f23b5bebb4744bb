package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment

import android.content.Context
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.DialogInterface

/**
 * Named-argument forms of the DialogInterface calls used by the superbill screens (Kotlin allows
 * no named arguments on the Java methods). The first button string is the positive button, as in
 * the positional calls: note is the message, leftString the positive and rightString the negative
 * button, tag the id handed back by the negative button.
 */
internal fun DialogInterface.showDialog(dialogActionListener: DialogActionListener, context: Context, title: String?,
                                        note: String?, leftString: String, rightString: String) =
    showDialog(dialogActionListener, context, title, note, leftString, rightString)

internal fun DialogInterface.showDuplicateSuperbillDialog(dialogActionListener: DialogActionListener, context: Context,
                                                          title: String?, note: String?, leftString: String,
                                                          rightString: String, tag: String) =
    showDuplicateSuperbillDialog(dialogActionListener, context, title, note, leftString, rightString, tag)
