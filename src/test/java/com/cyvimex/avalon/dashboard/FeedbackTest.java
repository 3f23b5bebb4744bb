/*
 * Checks the drawer's Feedback entry and the feedback form. MainActivity only records a started
 * intent for FeedbackActivity, and that intent is then built into a real activity. The test walks
 * the submit button's rule. It is disabled when empty and enabled at four stars, even after a
 * comment is typed and cleared. A rating under three stars without a comment disables it and shows
 * an error, and adding a comment enables it again. Submitting finishes the activity, and the last
 * stored feedback entry must hold the comment and two stars.
 */
package com.cyvimex.avalon.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.feedback.FeedbackActivity;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

/** The drawer's Feedback opens FeedbackActivity; the rating and text go to the stand-in. */
@RunWith(AppRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackIsStored() throws Exception {
        MainActivity main = AppHost.signIn().get();
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // With a condition that is always true, idleUntil runs one main-looper pass and returns.
        SignedIn.idleUntil(() -> true);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_feedback, 0);
        // Robolectric records the started intent instead of launching it, and this call takes that
        // intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());

        // setup drives the activity through its start-up with the captured intent.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
        // The enabled state is read from the primary button view inside the btnAdd container.
        View submit = feedback.findViewById(R.id.btnAdd).findViewById(R.id.avalonPrimaryButton);
        assertFalse(submit.isEnabled()); // an empty feedback is refused
        ((RatingBar) feedback.findViewById(R.id.rating)).setRating(4);
        ((EditText) feedback.findViewById(R.id.etComment)).setText("Fast");
        ((EditText) feedback.findViewById(R.id.etComment)).setText("");
        // One looper pass lets the rating and text listeners update the button.
        SignedIn.idleUntil(() -> true);
        assertTrue(submit.isEnabled()); // 3 stars or more need no comment, also once one is cleared
        ((RatingBar) feedback.findViewById(R.id.rating)).setRating(2);
        // The rating drops to 2 while the comment is empty.
        SignedIn.idleUntil(() -> true);
        assertFalse(submit.isEnabled()); // so is a rating under 3 without a comment
        TextView error = feedback.findViewById(R.id.tvError);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Please add a comment for a rating below 3 stars.", error.getText().toString());
        ((EditText) feedback.findViewById(R.id.etComment)).setText("Schedule loads fast");
        // Typing a comment satisfies the rule for the low rating.
        SignedIn.idleUntil(() -> true);
        assertTrue(submit.isEnabled());
        submit.performClick();
        // Submitting finishes the activity, so the test waits for isFinishing.
        SignedIn.idleUntil(feedback::isFinishing);
        assertTrue(feedback.isFinishing());

        List<JsonObject> stored = AppHost.backend().store().list("feedback");
        // Each stored entry wraps its fields in a userFeedback object, and the last one is read.
        JsonObject last = stored.get(stored.size() - 1).getAsJsonObject("userFeedback");
        assertEquals("Schedule loads fast", last.get("Feedback").getAsString());
        // The stored count is the 2 set last, not the earlier 4.
        assertEquals(2, last.get("StarCount").getAsInt());
    }
}
