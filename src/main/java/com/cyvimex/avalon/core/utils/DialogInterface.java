/*
 * Builds Android dialogs from one shared instance and reports the user's choices to a
 * caller-supplied DialogActionListener. Each listener-based show method first stores its listener
 * in a static field. The small OnClickListener classes each hold their own reference to that
 * listener and call onOkClick, onNoClick or onCancel. The contact dialog instead reads the static
 * field when a dialer or mail app cannot be opened. Each dismiss handler clears the field only
 * while it still holds that dialog's listener. showMessage never touches the field.
 */
package com.cyvimex.avalon.core.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.extension.ViewKt;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact;

import java.util.Objects;

public final class DialogInterface {
    /**
     * Only one listener is stored at a time for all dialogs, so the most recent show call replaces
     * any earlier one; the contact dialog's failure paths read it here.
     */
    private static DialogActionListener dialogActionListener = null;
    public static final DialogInterface INSTANCE = new DialogInterface();

    private DialogInterface() {
    }

    public final int convertPixelsToDp(float px, @NonNull Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        // densityDpi is an int, so dividing by the float 160f keeps the scale fractional; at 480
        // dpi the scale is 3, so 301 px gives 100.33, which the cast truncates to 100 dp.
        float dp = px / (metrics.densityDpi / 160f);
        return (int) dp;
    }

    /**
     * OK sends the typed text through onNoClick, or calls onCancel when the field is empty; Cancel
     * calls onCancel.
     */
    public final void showAddReasonDialog(@NonNull DialogActionListener dialogActionListener, @NonNull Context context, boolean isReplace) {
        DialogInterface.dialogActionListener = dialogActionListener;

        View customView = LayoutInflater.from(context).inflate(R.layout.dialog_add_reason, null);
        final EditText etAddReason = customView.findViewById(R.id.etAddReason);
        final TextView title = customView.findViewById(R.id.title);

        ViewKt.setBackgroundForFocus(etAddReason, context);

        // When replacing, the layout's own title and hint stay; appending swaps the title and
        // blanks the hint.
        if (!isReplace) {
            title.setText("Append Text");
            etAddReason.setHint("");
        }

        new AlertDialog.Builder(context).setView(customView).setPositiveButton(context.getString(R.string.title_ok), new DialogClickListener(etAddReason, dialogActionListener))
                .setNegativeButton(context.getString(R.string.cancel), new DialogCancelListener(dialogActionListener))
                .setOnDismissListener(d -> clearListener(dialogActionListener))
                .show();
    }

    public final void showContactPersonDialog(@NonNull DialogActionListener dialogActionListener,
                                              @NonNull Contact patientContact, @NonNull Context context) {
        // Stored before the dialog is built because showAppointmentOptionsDialog snapshots this
        // field for its dismiss handler, and the open-app failure paths read it to report errors.
        DialogInterface.dialogActionListener = dialogActionListener;
        showAppointmentOptionsDialog(patientContact, context);
    }

    /**
     * The right button calls onOkClick with its own label, and the left button calls onNoClick
     * with an empty string.
     */
    public final void showDialog(@NonNull DialogActionListener dialogActionListener, @NonNull Context context,
                                 @Nullable String title, @Nullable String message,
                                 @NonNull String rightBtnText, @NonNull String leftBtnText) {
        DialogInterface.dialogActionListener = dialogActionListener;

        // The message is parsed as HTML, so tags in it are rendered; a null message leaves the
        // dialog without a body.
        new AlertDialog.Builder(context).setTitle(title)
                .setMessage(message == null ? null : Html.fromHtml(message))
                .setPositiveButton(rightBtnText, new DialogOkListener(dialogActionListener, rightBtnText))
                .setNegativeButton(leftBtnText, new DialogNoListener(dialogActionListener, ""))
                .setOnDismissListener(d -> clearListener(dialogActionListener))
                .show();
    }

    /**
     * Unlike showDialog, the right button calls onCancel, the left button passes dialogId to
     * onNoClick, and the message is shown as plain text.
     */
    public final void showDuplicateSuperbillDialog(@NonNull DialogActionListener dialogActionListener,
                                                   @NonNull Context context, @Nullable String title, @Nullable String message,
                                                   @NonNull String rightBtnText, @NonNull String leftBtnText,
                                                   @NonNull String dialogId) {
        DialogInterface.dialogActionListener = dialogActionListener;

        new AlertDialog.Builder(context).setTitle(title)
                .setMessage(message)
                .setPositiveButton(rightBtnText, new DialogCancelListener(dialogActionListener))
                .setNegativeButton(leftBtnText, new DialogNoListener(dialogActionListener, dialogId))
                .setOnDismissListener(d -> clearListener(dialogActionListener))
                .show();
    }

    /**
     * Shows only an OK button and stores no listener, so any listener set by another dialog is
     * left in place.
     */
    public final void showMessage(@NonNull Context context, @Nullable String title, @Nullable String message) {
        new AlertDialog.Builder(context).setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.title_ok, new MessageClickListener())
                .show();
    }

    private void openEmail(String email, Dialog dialog, Context context) {
        try {
            // SENDTO with a mailto URI targets mail apps, and the address is also put in
            // EXTRA_EMAIL.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + email));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            context.startActivity(intent);
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (ActivityNotFoundException e) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (dialogActionListener != null) {
                String message = context.getString(R.string.no_email_app_found);
                dialogActionListener.onNoClick(message);
            }
        }
    }

    private void openPhoneDialer(String phoneNumber, Dialog dialog, Context context) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in and leaves the call to the
            // user.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            context.startActivity(intent);
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (ActivityNotFoundException e) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (dialogActionListener != null) {
                String message = context.getString(R.string.no_phone_app_found);
                dialogActionListener.onNoClick(message);
            }
        }
    }

    /**
     * Shows one tappable row for each non-empty phone number, extension and email of the contact,
     * hides the rest, and opens the matching app on a tap.
     */
    private void showAppointmentOptionsDialog(@NonNull Contact patientContact, @NonNull Context context) {
        DialogHolder holder = new DialogHolder();

        holder.dialog = new Dialog(context);
        holder.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        holder.dialog.setCancelable(true);
        holder.dialog.setContentView(R.layout.layout_contacts_option_dialog);
        // This centres the window, and the transparent background below leaves only the inflated
        // layout drawn.
        Objects.requireNonNull(holder.dialog.getWindow()).setGravity(Gravity.CENTER);
        if (holder.dialog.getWindow() != null) {
            holder.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }


        final ConstraintLayout homePhoneLayout = holder.dialog.findViewById(R.id.clHomePhone);
        final ConstraintLayout mobilePhoneLayout = holder.dialog.findViewById(R.id.clMobilePhone);
        final ConstraintLayout officePhExtLayout = holder.dialog.findViewById(R.id.clOfficePhExt);
        final ConstraintLayout officePhoneLayout = holder.dialog.findViewById(R.id.clOfficePhone);
        final ConstraintLayout emailLayout = holder.dialog.findViewById(R.id.clEmail);

        final TextView homePhoneText = holder.dialog.findViewById(R.id.tvHomePhoneValue);
        final TextView mobilePhoneText = holder.dialog.findViewById(R.id.tvMobilePhoneValue);
        final TextView officePhExtText = holder.dialog.findViewById(R.id.tvOfficePhExtValue);
        final TextView officePhoneText = holder.dialog.findViewById(R.id.tvOfficePhoneValue);
        final TextView emailText = holder.dialog.findViewById(R.id.tvEmailValue);

        // Null and empty values both hide the row, so the later click handlers, which check only
        // for null, never see an empty value.
        if (patientContact.getHomePhone() == null || patientContact.getHomePhone().length() == 0) {
            homePhoneLayout.setVisibility(View.GONE);
        } else {
            homePhoneLayout.setVisibility(View.VISIBLE);
            homePhoneText.setVisibility(View.VISIBLE);
            // The displayed number is formatted, while the click handler passes the raw stored
            // value to the dialer.
            homePhoneText.setText(new PhoneNumberUtil().getFormattedNumber(String.valueOf(patientContact.getHomePhone())));
        }

        if (patientContact.getMobilePhone() == null || patientContact.getMobilePhone().length() == 0) {
            mobilePhoneLayout.setVisibility(View.GONE);
        } else {
            mobilePhoneLayout.setVisibility(View.VISIBLE);
            mobilePhoneText.setVisibility(View.VISIBLE);
            mobilePhoneText.setText(new PhoneNumberUtil().getFormattedNumber(String.valueOf(patientContact.getMobilePhone())));
        }

        // The extension and the email are shown exactly as stored, without formatting.
        if (patientContact.getOfficePhExt() == null || patientContact.getOfficePhExt().length() == 0) {
            officePhExtLayout.setVisibility(View.GONE);
        } else {
            officePhExtLayout.setVisibility(View.VISIBLE);
            officePhExtText.setVisibility(View.VISIBLE);
            officePhExtText.setText(String.valueOf(patientContact.getOfficePhExt()));
        }

        if (patientContact.getOfficePhone() == null || patientContact.getOfficePhone().length() == 0) {
            officePhoneLayout.setVisibility(View.GONE);
        } else {
            officePhoneLayout.setVisibility(View.VISIBLE);
            officePhoneText.setVisibility(View.VISIBLE);
            officePhoneText.setText(new PhoneNumberUtil().getFormattedNumber(String.valueOf(patientContact.getOfficePhone())));
        }

        if (patientContact.getEmail() == null || patientContact.getEmail().length() == 0) {
            emailLayout.setVisibility(View.GONE);
        } else {
            emailLayout.setVisibility(View.VISIBLE);
            emailText.setVisibility(View.VISIBLE);
            emailText.setText(String.valueOf(patientContact.getEmail()));
        }

        // Each handler dismisses the dialog itself through openPhoneDialer or openEmail, whether
        // or not an app was found.
        homePhoneLayout.setOnClickListener(v -> {
            if (patientContact.getHomePhone() != null) {
                openPhoneDialer(String.valueOf(patientContact.getHomePhone()), holder.dialog, context);
            }
        });

        mobilePhoneLayout.setOnClickListener(v -> {
            if (patientContact.getMobilePhone() != null) {
                openPhoneDialer(String.valueOf(patientContact.getMobilePhone()), holder.dialog, context);
            }
        });

        officePhExtLayout.setOnClickListener(v -> {
            if (patientContact.getOfficePhExt() != null) {
                openPhoneDialer(String.valueOf(patientContact.getOfficePhExt()), holder.dialog, context);
            }
        });

        officePhoneLayout.setOnClickListener(v -> {
            if (patientContact.getOfficePhone() != null) {
                openPhoneDialer(String.valueOf(patientContact.getOfficePhone()), holder.dialog, context);
            }
        });

        emailLayout.setOnClickListener(v -> {
            if (patientContact.getEmail() != null) {
                openEmail(String.valueOf(patientContact.getEmail()), holder.dialog, context);
            }
        });

        // This snapshots the listener stored by showContactPersonDialog; reading the field inside
        // the lambda instead would compare it with itself and always clear it.
        final DialogActionListener listener = dialogActionListener;
        holder.dialog.setOnDismissListener(d -> clearListener(listener));
        holder.dialog.show();
    }

    // Drops the stored listener once its dialog is gone, unless a newer one replaced it.
    private static void clearListener(DialogActionListener listener) {
        if (DialogInterface.dialogActionListener == listener) {
            DialogInterface.dialogActionListener = null;
        }
    }

    // Shares the options dialog with the click listeners.
    private static final class DialogHolder {
        Dialog dialog;
    }

    /**
     * Any non-empty text, even a single space, goes to onNoClick; only an empty field leads to
     * onCancel.
     */
    private static final class DialogClickListener implements android.content.DialogInterface.OnClickListener {
        private final EditText etAddReason;
        private final DialogActionListener dialogActionListener;

        DialogClickListener(@NonNull EditText etAddReason, @NonNull DialogActionListener dialogActionListener) {
            this.etAddReason = etAddReason;
            this.dialogActionListener = dialogActionListener;
        }

        @Override
        public void onClick(android.content.DialogInterface dialog, int which) {
            if (this.etAddReason.getText().toString().length() > 0) {
                this.dialogActionListener.onNoClick(this.etAddReason.getText().toString());
            } else {
                this.dialogActionListener.onCancel();
            }
        }
    }

    /**
     * Serves as the Cancel button of the reason dialog and the right button of the duplicate
     * dialog, ignoring which button fired.
     */
    private static final class DialogCancelListener implements android.content.DialogInterface.OnClickListener {
        private final DialogActionListener dialogActionListener;

        DialogCancelListener(@NonNull DialogActionListener dialogActionListener) {
            this.dialogActionListener = dialogActionListener;
        }

        @Override
        public void onClick(android.content.DialogInterface dialog, int which) {
            this.dialogActionListener.onCancel();
        }
    }

    /**
     * Passes the button's label back, so one listener can tell which dialog's confirm button was
     * pressed.
     */
    private static final class DialogOkListener implements android.content.DialogInterface.OnClickListener {
        private final DialogActionListener dialogActionListener;
        private final String btnText;

        DialogOkListener(@NonNull DialogActionListener dialogActionListener, @NonNull String btnText) {
            this.dialogActionListener = dialogActionListener;
            this.btnText = btnText;
        }

        @Override
        public void onClick(android.content.DialogInterface dialog, int which) {
            this.dialogActionListener.onOkClick(this.btnText);
        }
    }

    /**
     * The value may be an empty string from showDialog or a dialog id from
     * showDuplicateSuperbillDialog, and the same onNoClick also carries typed reasons and
     * app-not-found messages.
     */
    private static final class DialogNoListener implements android.content.DialogInterface.OnClickListener {
        private final DialogActionListener dialogActionListener;
        private final String value;

        DialogNoListener(@NonNull DialogActionListener dialogActionListener, @NonNull String value) {
            this.dialogActionListener = dialogActionListener;
            this.value = value;
        }

        @Override
        public void onClick(android.content.DialogInterface dialog, int which) {
            this.dialogActionListener.onNoClick(this.value);
        }
    }

    /**
     * Does nothing, because the dialog closes itself when its button is pressed.
     */
    private static final class MessageClickListener implements android.content.DialogInterface.OnClickListener {
        @Override
        public void onClick(android.content.DialogInterface dialog, int which) {
        }
    }
}
