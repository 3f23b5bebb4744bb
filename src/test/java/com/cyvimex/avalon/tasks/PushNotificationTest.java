package com.cyvimex.avalon.tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Spinner;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.service.FirebaseNotifications;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

/**
 * Signed in, a task message delivered to FirebaseNotifications posts a notification on the
 * "Avalon" channel; tapping it opens that task's details.
 */
@RunWith(AppRunner.class)
public class PushNotificationTest {

    @Test
    public void tappingATaskNotificationOpensTheTask() throws Exception {
        MainActivity main = AppHost.signIn().get();
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "New task");
        message.putString("gcm.n.body", "Call patient about A1c result");
        message.putString("Action", "Assigned");
        message.putString("Module", "Task");
        message.putString("TaskId", "1101");
        message.putString("Username", "mokafor");
        FirebaseNotifications service = Robolectric.buildService(FirebaseNotifications.class).create().get();
        service.onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Avalon", posted.get(0).getChannelId());
        assertEquals("New task", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // A second message does not change what the first notification opens.
        message.putString("gcm.n.title", "Another task");
        message.putString("TaskId", "1102");
        service.onMessageReceived(new RemoteMessage(message));

        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        GeneralFragmentActivity task = Robolectric.buildActivity(GeneralFragmentActivity.class, tap).setup().get();
        Ui.await("task details", () -> ChartSteps.texts(task).contains("Call patient about A1c result"));
        // Its type, as from the task lists (MyTasksTest).
        Spinner type = task.findViewById(R.id.spTaskTypes);
        Ui.await("the task's type", () -> "Phone Call".equals(type.getSelectedItem()));
    }
}
