/*
 * RecyclerView adapter for emergency contacts. setDataResults stores the contact list and a
 * relationship lookup. onBindViewHolder shows each contact's name and relationship label and wires
 * call, message, row and options-menu taps. Call and message open the dialer or messaging app for
 * the contact's mobile number, while row taps and the menu's edit entry hand the item to the
 * listener with -2. Menu choices are also logged to Firebase Analytics and Mixpanel through
 * logEvent, whose clients are created on first use and then reused.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AndroidApplication;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.elasticCloud.ActivityLogSingleton;
import com.cyvimex.avalon.core.models.emergencyContact.EmergencyContactItem;
import com.cyvimex.avalon.core.models.emergencyContact.Name;
import com.cyvimex.avalon.core.models.emergencyContact.PersonRelationshipKiosk;
import com.cyvimex.avalon.core.models.emergencyContact.PersonRelationshipKioskItem;
import com.cyvimex.avalon.core.utils.PhoneNumberUtil;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import androidx.appcompat.widget.PopupMenu;

public final class EmergencyAdapter extends RecyclerView.Adapter<EmergencyViewHolder> {
  private final OnClickListener mOnAppointmentDetails;

  /**
   * Lookup that getRelationship uses to turn a contact's relationship id into a name; null until
   * setDataResults supplies one.
   */
  private PersonRelationshipKiosk relation;

  private ArrayList<EmergencyContactItem> mOtherInfo;

  private final AndroidApplication androidApplication;

  /**
   * Created by getMixPanelInstance on first use with the decrypted token from preferences, then
   * reused.
   */
  private MixpanelAPI mixPanelApi;

  private FirebaseAnalytics firebaseAnalytics;

  private final SharedPreferencesHelper sharedPreferencesHelper;

  private final Context context;

  /**
   * Public route into the menu handler with the same result: true for the call, message and edit
   * entries, false for any other id.
   */
  public static boolean dispatchMenuItemClick(EmergencyAdapter adapter, EmergencyContactItem item,
      MenuItem menuItem) {
    return onOptionMenuItemSelected(adapter, item, menuItem);
  }

  /**
   * The list and the lookup are both kept by reference and every row is redrawn; the list must not
   * be null, because getItemCount reads its size.
   */
  public final void setDataResults(final ArrayList<EmergencyContactItem> items,
      PersonRelationshipKiosk relation) {
    this.mOtherInfo = items;
    this.relation = relation;
    notifyDataSetChanged();
  }

  private final MixpanelAPI getMixPanelInstance() {
    if (this.mixPanelApi == null) {
      this.mixPanelApi = MixpanelAPI.getInstance(this.context,
          this.sharedPreferencesHelper.getDecryptedMixpanelToken());
    }
    return this.mixPanelApi;
  }

  @Override
  public void onBindViewHolder(EmergencyViewHolder holder, final int position) {
    EmergencyContactItem emergencyContactItem = this.mOtherInfo.get(position);
    final EmergencyContactItem item = emergencyContactItem;
    // The numeric relationship id is turned into text so it can be compared with each lookup
    // entry's id as a string.
    String relationship = this.getRelationship(String.valueOf(item.getPersonRelationshipId()));
    // An unknown id or missing lookup list gives an empty string, and then the text is cleared.
    holder.getTvRelation().setText(relationship != null ? relationship : "");

    TextView tvName = holder.getTvName();
    Name name = item.getName();
    // A missing name, or a name without formatted text, sets empty text, so a reused row never
    // keeps the previous contact's name.
    tvName.setText((name != null && name.getFormattedName() != null)
        ? name.getFormattedName() : "");
    // Direct call and message taps skip analytics, unlike the same choices made in the options
    // menu.
    holder.getTvCall().setOnClickListener(view -> placeCall(item, this, view));
    holder.getTvMessage().setOnClickListener(view -> sendMessage(item, this, view));
    holder.getParentView().setOnClickListener(view -> notifyEditRequested(this, item, view));
    holder.getOptionMenu().setOnClickListener(view -> buildOptionMenu(this, holder, item, view));
  }

  @Override
  public EmergencyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(context).inflate(R.layout.row_emergency_contact, viewGroup, false);
    return new EmergencyViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return this.mOtherInfo.size();
  }

  /**
   * Collects the user name, practice name and server endpoint of the selected practice, plus the
   * user role and IP addresses from ActivityLogSingleton, and tracks them under eventName. A
   * JSONException from put propagates to logEvent, which catches it.
   */
  private final void setMixPanelObject(String eventName, String module, String route) throws JSONException {
    JSONObject properties = new JSONObject();
    properties.put("Username", this.androidApplication.getSelectedPracticesDetail().getUserName());
    properties.put("Module", module);
    properties.put("Route", route);
    properties.put("PracticeName",
        this.androidApplication.getSelectedPracticesDetail().getPracticeName());
    properties.put("Server",
        this.androidApplication.getSelectedPracticesDetail().getServiceEndPoint());
    ActivityLogSingleton activityLog = ActivityLogSingleton.INSTANCE;
    properties.put("UserRole", activityLog.getUserRole());
    properties.put("Cellular IP Address", activityLog.getMobileIpAddress());
    properties.put("Wifi IP Address", activityLog.getWifiIpAddress(this.context));
    // Tracking is skipped when no Mixpanel instance is available.
    MixpanelAPI mixPanelInstance = this.getMixPanelInstance();
    if (mixPanelInstance != null) {
      mixPanelInstance.track(eventName, properties);
    }

  }

  /**
   * Sends key to Firebase as the event name with a bundle that maps key to itself, then to
   * Mixpanel with event as both module and route. For example, logEvent("EmergencyContact_Call_A",
   * "Emergency_Contact_Screen") gives Firebase the parameter
   * EmergencyContact_Call_A=EmergencyContact_Call_A and gives Mixpanel Module and Route of
   * Emergency_Contact_Screen. Exceptions are printed and swallowed, so an analytics failure does
   * not stop the calling click handler.
   */
  public final void logEvent(String key, String event) {
    try {
      if (this.firebaseAnalytics == null) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this.context);
      }

      Bundle bundle = new Bundle();
      bundle.putString(key, key);
      FirebaseAnalytics analytics = firebaseAnalytics;
      if (analytics != null) {
        analytics.logEvent(key, bundle);
      }

      setMixPanelObject(key, event, event);
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  /**
   * Scans the lookup in order and returns the name of the first entry whose id, as text, equals
   * id. It returns an empty string when no lookup is set or nothing matches; a matching entry's
   * name may still be null, which onBindViewHolder handles.
   */
  private final String getRelationship(String id) {
    Iterable<PersonRelationshipKioskItem> relations = this.relation;
    if (relations != null) {
      for (PersonRelationshipKioskItem relationItem : relations) {
        if (Objects.equals(id, String.valueOf(relationItem.getId()))) {
          return relationItem.getName();
        }
      }
    }

    return "";
  }

  /**
   * Does nothing when the contact has no mobile number; the tapped view is not used.
   */
  private static final void placeCall(EmergencyContactItem item, EmergencyAdapter adapter, View it) {
    String number = item.getMobilePhone();
    if (number != null) {
      new PhoneNumberUtil().openPhoneDialer(number, adapter.context);
    }
  }

  private static final void sendMessage(EmergencyContactItem item, EmergencyAdapter adapter, View it) {
    String number = item.getMobilePhone();
    if (number != null) {
      new PhoneNumberUtil().openMessageApp(number, adapter.context);
    }
  }

  /**
   * Hands the item to the listener with -2, the same value the menu's edit entry sends.
   */
  private static final void notifyEditRequested(EmergencyAdapter adapter, final EmergencyContactItem item,
      View it) {
    OnClickListener onClickListener = adapter.mOnAppointmentDetails;
    if (onClickListener != null) {
      onClickListener.onItemClick(item, -2);
    }
  }

  // Builds the row's options popup anchored to the menu icon and shows it.
  private static final void buildOptionMenu(EmergencyAdapter adapter,
      EmergencyViewHolder holder, EmergencyContactItem item, View it) {
    Context context = adapter.context;
    ImageView anchor = holder.getOptionMenu();
    PopupMenu popup = new PopupMenu(context, anchor);
    popup.getMenuInflater().inflate(R.menu.emergency_contact_menu, popup.getMenu());
    // Each popup's listener is bound to this row's item, so the chosen entry acts on that contact.
    popup.setOnMenuItemClickListener(menuItem -> onOptionMenuItemSelected(adapter, item, menuItem));
    popup.show();
  }

  /**
   * Handles a click on an entry of the row's options menu.
   */
  private static final boolean onOptionMenuItemSelected(EmergencyAdapter adapter,
      EmergencyContactItem item, MenuItem menuItem) {
      // Starts true and is cleared only when the id matches none of call, message or edit, so
      // PopupMenu sees other ids as unhandled.
      boolean handled = true;
      int itemId = menuItem.getItemId();
      int call = R.id.nav_call;
      if (itemId == call) {
        // The event is logged before the number check, so it is recorded even when there is no
        // mobile number to dial.
        adapter.logEvent("EmergencyContact_Call_A", "Emergency_Contact_Screen");
        String mobilePhone = item.getMobilePhone();
        if (mobilePhone != null) {
          (new PhoneNumberUtil()).openPhoneDialer(mobilePhone, adapter.context);
        }
      } else {
        int msg = R.id.nav_msg;

        if (itemId == msg) {
          adapter.logEvent("EmergencyContact_Msg_A", "Emergency_Contact_Screen");
          String mobilePhone = item.getMobilePhone();
          if (mobilePhone != null) {
            (new PhoneNumberUtil()).openMessageApp(mobilePhone, adapter.context);
          }
        } else {
          int edit = R.id.nav_edit;

          if (itemId == edit) {
            // Edit is logged and then sent to the listener exactly as a tap on the whole row would
            // be.
            adapter.logEvent("EmergencyContact_Edit_A", "Emergency_Contact_Screen");
            OnClickListener onClickListener = adapter.mOnAppointmentDetails;
            if (onClickListener != null) {
              onClickListener.onItemClick(item, -2);
            }
          } else {
            handled = false;
          }
        }
      }

      return handled;
  }

  /**
   * Starts with an empty list and no relationship lookup, so no rows show and labels fall back to
   * empty text until setDataResults is called.
   */
  public EmergencyAdapter(Context context, OnClickListener onClickListener,
      AndroidApplication androidApplication, SharedPreferencesHelper sharedPreferencesHelper) {
    super();
    this.context = context;
    this.mOnAppointmentDetails = onClickListener;
    this.androidApplication = androidApplication;
    this.sharedPreferencesHelper = sharedPreferencesHelper;
    this.mOtherInfo = new ArrayList<>();
  }

}
