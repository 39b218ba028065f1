/*
 * Launches a screen, opens its toolbar menu and checks what each item does. Feedback must start a
 * chooser that wraps an ACTION_SEND email to the screen's own address, and rate-us must start an
 * ACTION_VIEW on the app's market page. With activity resolution switched on, no market app
 * exists, so the screen's toast text is checked instead. Finally, clicking the toolbar's image
 * button must finish the screen. The same steps run for Search and BusRouteDetail, in sequence.
 */
package com.example.anshulmittal.jaipurride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;

import com.example.anshulmittal.jaipurride.busRouteDetail.BusRouteDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {

    /**
     * One intent carries both the "bool" flag and a five-element "bus" array, so the same helper
     * can launch either screen.
     */
    private Activity start(Class<? extends Activity> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("bool", true)
                .putExtra("bus", new String[]{"7", "Route 7", "Amer", "Ajmeri Gate", "Sanganer"});
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    private void checkMenu(Class<? extends Activity> screen, String feedbackAddress) {
        Activity activity = start(screen);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        Menu menu = toolbar.getMenu();

        assertTrue(menu.performIdentifierAction(R.id.action_feedback, 0));
        // getNextStartedActivity removes the intent it returns, so each check sees only the intent
        // started by the action just before it.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals(feedbackAddress, email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        assertTrue(menu.performIdentifierAction(R.id.action_rate_us, 0));
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.anshulmittal.jaipurride"), market.getData());

        // With checking on, Robolectric starts only intents that some installed activity resolves;
        // the market VIEW intent then fails, which triggers the screen's fallback toast. The
        // string has a leading space and must match exactly.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        menu.performIdentifierAction(R.id.action_rate_us, 0);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        // Switched back off so the next checkMenu call can see its started intents again.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // The navigation (up) button is an ImageButton child of the toolbar, so every such child
        // is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) child.performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuOnBothScreensGivesFeedbackRateUsAndUp() {
        // The two screens send feedback to different addresses.
        checkMenu(Search.class, "feedback@busapp.example");
        checkMenu(BusRouteDetail.class, "feedback@app.example");
    }
}
