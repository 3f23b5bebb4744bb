/*
 * Formats fixed-width digit strings for display and hands contact details to other apps through
 * Android intents. The formatters cut the input at fixed offsets and insert separators, and
 * getSimpleSSN undoes getFormattedSSN by splitting on hyphens. Each open* method builds one intent
 * and starts it from the given context. When no app can take it, a short toast is shown;
 * openWhatsapp first checks that the com.whatsapp package is installed.
 */
package com.cyvimex.avalon.core.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.cyvimex.avalon.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PhoneNumberUtil {
    /**
     * Subject line put on every email that openSupportEmail starts.
     */
    private final String subject = "Avalon Login Support Request";

    /**
     * Expects at least six characters, so "5551234567" becomes "(555) 123 4567". Null, empty, or
     * shorter input makes a substring call throw, which is caught, and yields an empty string.
     */
    public final String getFormattedNumber(String phoneNumber) {
        if (phoneNumber != null && !phoneNumber.equals("")) {
            try {
                String substring = phoneNumber.substring(0, 3);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                String exchange = phoneNumber.substring(3, 6);
                Intrinsics.checkNotNullExpressionValue(exchange, "this as java.lang.String…ing(startIndex, endIndex)");
                String lineNumber = phoneNumber.substring(6);
                Intrinsics.checkNotNullExpressionValue(lineNumber, "this as java.lang.String).substring(startIndex)");
                return "(" + substring + ") " + exchange + " " + lineNumber;
            } catch (Exception unused) {
                return "";
            }
        }
        return "";
    }

    /**
     * Splits at offsets 3 and 5, so "123456789" becomes "123-45-6789". Nothing is caught here, so
     * a non-empty string shorter than five characters throws StringIndexOutOfBoundsException to
     * the caller.
     */
    public final String getFormattedSSN(String ssn) {
        if (ssn == null || ssn.equals("")) {
            return "";
        }
        String substring = ssn.substring(0, 3);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        String groupNumber = ssn.substring(3, 5);
        Intrinsics.checkNotNullExpressionValue(groupNumber, "this as java.lang.String…ing(startIndex, endIndex)");
        String serialNumber = ssn.substring(5);
        Intrinsics.checkNotNullExpressionValue(serialNumber, "this as java.lang.String).substring(startIndex)");
        return substring + "-" + groupNumber + "-" + serialNumber;
    }

    /**
     * Puts a hyphen after the fifth character: "123456789" becomes "12345-6789" and "12345"
     * becomes "12345-". A non-empty input shorter than five characters throws
     * StringIndexOutOfBoundsException.
     */
    public final String getFormattedZip(String zip) {
        if (zip == null || zip.equals("")) {
            return "";
        }
        String substring = zip.substring(0, 5);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        String plusFour = zip.substring(5);
        Intrinsics.checkNotNullExpressionValue(plusFour, "this as java.lang.String).substring(startIndex)");
        return substring + '-' + plusFour;
    }

    /**
     * Joins the first three hyphen-separated parts, so "123-45-6789" becomes "123456789". With
     * fewer than two hyphens, parts.get throws IndexOutOfBoundsException, and any parts after the
     * third are dropped.
     */
    public final String getSimpleSSN(String ssn) {
        Intrinsics.checkNotNullParameter(ssn, "ssn");
        if (ssn.length() <= 0) {
            return "";
        }
        List parts = StringsKt.split(ssn, new String[]{"-"}, false, 0);
        return "" + parts.get(0) + parts.get(1) + parts.get(2);
    }

    public final void openEmail(String email, Context context) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // SENDTO with a mailto URI limits the handlers to email apps; the address is also
            // passed as the recipient extra.
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:" + email));
            intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(context, context.getString(R.string.no_email_app_found), Toast.LENGTH_SHORT).show();
        }
    }

    public final void openMessageApp(String contact, Context context) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // The mms-sms type with an "address" extra asks a messaging app to open with the
            // contact filled in.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setType("vnd.android-dir/mms-sms");
            intent.putExtra("address", contact);
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(context, context.getString(R.string.no_msg_app_found), Toast.LENGTH_SHORT).show();
        }
    }

    public final void openPhoneDialer(String contact, Context context) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + contact));
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(context, context.getString(R.string.no_phone_app_found), Toast.LENGTH_SHORT).show();
        }
    }

    public final void openSupportEmail(Context context, String body) {
        String[] recipients = {"help@vendor.example", "team@vendor.example"};
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(body, "body");
        try {
            Intent intent = new Intent("android.intent.action.SENDTO");
            // A bare mailto URI carries no address, so the recipients come only from the extra
            // array.
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra("android.intent.extra.EMAIL", recipients);
            intent.putExtra("android.intent.extra.TEXT", body);
            intent.putExtra("android.intent.extra.SUBJECT", this.subject);
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(context, context.getString(R.string.no_email_app_found), Toast.LENGTH_SHORT).show();
        }
    }

    public final void openWhatsapp(String number, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String str = "https://api.whatsapp.com/send?phone=" + number;
        try {
            // Throws NameNotFoundException when the package is absent, which skips the intent and
            // shows the toast instead.
            context.getPackageManager().getPackageInfo("com.whatsapp", 1);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(str));
            context.startActivity(intent);
        } catch (PackageManager.NameNotFoundException unused) {
            Toast.makeText(context, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
        }
    }
}
