package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.applandeo.materialcalendarview.CalendarView;
import com.cyvimex.avalon.core.utils.RemoteConfigManager;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.activities.login.LoginActivity;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AddAppointmentViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.viewmodel.DocumentViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel;
import com.cyvimex.avalon.features.fragments.eRxActivity.viewmodel.ERxActivityViewModel;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.smartlook.sdk.smartlook.SmartlookBase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class SwitchCallback implements com.smartlook.s8.b, FailureListener, CompletionListener, ErrorListener,
    ContextValueProvider, RunnableAction, ValueMapper, CursorFunction, ValueFunction {

  public final int kind;

  public SwitchCallback(int i) {
    this.kind = i;
  }

  @Override
  public String a() {
    return SmartlookBase.D0(this.kind);
  }

  @Override
  public String getValue(Context context) {
    ApplicationInfo applicationInfo = context.getApplicationInfo();
    return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
  }

  @Override
  public void onError(Exception exc) {
  }

  @Override
  public void onFailure(Exception exc) {
    switch (this.kind) {
      case 10:
        LoginActivity.onRequestFailed(exc);
        return;
      default:
        MainActivity.handleUpdateCheckFailure(exc);
        return;
      case 9:
        ClinicalOverviewActivity.onUpdateCheckFailed(exc);
    }
  }

  @Override
  public void run() {
    switch (this.kind) {
      case 12:
        AddAppointmentViewModel.ignoreLinkedProvidersStart();
        return;
      case 13:
        AddAppointmentViewModel.ignoreSchedulerReasonsStart();
        return;
      case 14:
        ClinicalOverviewViewModel.emptyGetLabOrderList85();
        return;
      case 15:
        DocumentViewModel.onImageServiceNoOp();
        return;
      case 16:
        OrderViewModel.onOrderActionComplete();
        return;
      default:
        ERxActivityViewModel.noopResendErrorResults();
    }
  }

  @Override
  public Object apply(Object obj) {
    boolean z = false;
    switch (this.kind) {
      case 1:
        return ((CalendarDay) obj).calendar;
      case 2:
        int i = CalendarView.j;
        return (Calendar) obj;
      case 3:
        return ((CalendarDay) obj).calendar;
      case 4:
        Checks.clearTime((Calendar) obj);
        return (Calendar) obj;
      case 5:
        Checks.clearTime((Calendar) obj);
        return new CalendarDay((Calendar) obj);
      case 6:
        Checks.clearTime((Calendar) obj);
        return (Calendar) obj;
      case 7:
        return Long.valueOf(((Calendar) obj).getTimeInMillis());
      case 20: {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Encoding encoding = EventStore.ENCODING;
        return (List) EventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new SwitchCallback(24));
      }
      case 21: {
        Throwable error = (Throwable) obj;
        Encoding encoding = EventStore.ENCODING;
        throw new SynchronizationException("Timed out while trying to open db.", error);
      }
      case 22: {
        Cursor cursor = (Cursor) obj;
        Encoding encoding = EventStore.ENCODING;
        return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
      }
      case 23: {
        Throwable error = (Throwable) obj;
        Encoding encoding = EventStore.ENCODING;
        throw new SynchronizationException("Timed out while trying to acquire the lock.", error);
      }
      case 24: {
        Cursor cursor = (Cursor) obj;
        Encoding encoding = EventStore.ENCODING;
        ArrayList contexts = new ArrayList();
        while (cursor.moveToNext()) {
          TransportContextBuilder builder = TransportContexts.newBuilder();
          builder.setBackendName(cursor.getString(1));
          builder.setPriority(PriorityCodes.fromCode(cursor.getInt(2)));
          String string = cursor.getString(3);
          builder.extras = string == null ? null : Base64.decode(string, 0);
          contexts.add(builder.build());
        }
        return contexts;
      }
      case 25: {
        Cursor cursor = (Cursor) obj;
        Encoding encoding = EventStore.ENCODING;
        if (cursor.getCount() <= 0) {
          return Boolean.valueOf(z);
        }
        z = true;
        return Boolean.valueOf(z);
      }
      case 26:
        return Boolean.valueOf(((Cursor) obj).moveToNext());
      case 27: {
        Cursor cursor = (Cursor) obj;
        Encoding encoding = EventStore.ENCODING;
        return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
      }
      default: {
        Cursor cursor = (Cursor) obj;
        Encoding encoding = EventStore.ENCODING;
        // Concatenates the blobs of all rows into one array
        ArrayList blobs = new ArrayList();
        int totalLength = 0;
        while (cursor.moveToNext()) {
          byte[] blob = cursor.getBlob(0);
          blobs.add(blob);
          totalLength += blob.length;
        }
        byte[] result = new byte[totalLength];
        int offset = 0;
        for (int index = 0; index < blobs.size(); index++) {
          byte[] part = (byte[]) blobs.get(index);
          System.arraycopy(part, 0, result, offset, part.length);
          offset += part.length;
        }
        return result;
      }
    }
  }

  @Override
  public void onComplete(TaskResult task) {
    RemoteConfigManager.onFetchComplete(task);
  }
}
