/*
 * Tests of the start menu, plus helpers that the other test classes import. prefs() opens the same
 * private preferences file the app writes, and today() formats the date as the app stores it.
 * start() brings the menu to the resumed state. answer() taps a button of the latest alert dialog
 * and then drains the main looper, so the click's effects are in place before any assertion.
 * Robolectric gives each test a fresh application, so each test starts from empty preferences.
 */
package solberex.fruitsquiz2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("picswordquiz", 0);
    }

    static String today() {
        // Uses the default locale and time zone. It has to equal the string the menu stores under
        // "data" for the daily bonus check.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static ActivityController<MainActivity> start() {
        // setup() runs create, start, post-create and resume, and makes the window visible.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Without idling, work that the click posts to the main thread would not yet have run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String result(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvTwojWynik)).getText().toString();
    }

    @Test
    public void startShowsTheScoreAndHoldsTheScreenLockOnlyInFront() {
        ActivityController<MainActivity> controller = start();
        assertEquals("Your score: 0%", result(controller.get()));
        // The screen lock is held while the menu is in front.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        controller.pause().stop();
        // Stopping releases the lock, restarting takes it again, and destroying leaves it
        // released.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        controller.restart().resume();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        controller.pause().stop().destroy();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

        prefs().edit().putInt("fotki", 37).commit();
        // The score is answered photos out of 50, so 37 gives 74%.
        assertEquals("Your score: 74%", result(start().get()));
    }

    @Test
    public void dailyBonusIsGivenOncePerDay() {
        prefs().edit().putInt("coins", 10).commit();
        // No date is stored, so this first start adds 5 coins (10 to 15), saves today's date and
        // shows a dialog.
        start();
        assertEquals(15, prefs().getInt("coins", 0));
        assertEquals(today(), prefs().getString("data", ""));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // Clearing the recorded dialogs lets the null check prove that the second start opened
        // none; the coins stay at 15.
        ShadowAlertDialog.reset();
        start();
        assertEquals(15, prefs().getInt("coins", 0));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void playOpensTheQuizUntilAllPhotosAreWon() {
        prefs().edit().putInt("fotki", 49).commit();
        MainActivity activity = start().get();
        // Below 50 answered, the play button starts the quiz; at 50 it starts the gallery.
        activity.findViewById(R.id.btnGraj).performClick();
        assertEquals(GrajActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        prefs().edit().putInt("fotki", 50).commit();
        activity = start().get();
        activity.findViewById(R.id.btnGraj).performClick();
        assertEquals(ZdobyteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetAsksThenRestoresTheStartingState() {
        MainActivity activity = start().get();
        // The values are changed after start so the reset has something to undo.
        prefs().edit().putInt("coins", 7).putInt("fotki", 20).putInt("pozView", 9).commit();

        activity.findViewById(R.id.btnReset).performClick();
        // Declining keeps everything.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(7, prefs().getInt("coins", 0));
        assertEquals(20, prefs().getInt("fotki", 0));

        activity.findViewById(R.id.btnReset).performClick();
        // Confirming restores 200 coins, no answered photos, gallery position 1 and a date of "0".
        // It confirms with a toast and refreshes the score without a restart.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(200, prefs().getInt("coins", 0));
        assertEquals(0, prefs().getInt("fotki", -1));
        assertEquals(1, prefs().getInt("pozView", 0));
        assertEquals("0", prefs().getString("data", ""));
        assertEquals("The game has been reset.", ShadowToast.getTextOfLatestToast());
        assertEquals("Your score: 0%", result(activity));
    }

    @Test
    public void otherGamesOpenTheirStorePages() {
        MainActivity activity = start().get();
        activity.findViewById(R.id.ivIcoAnimals).performClick();
        // With no store app installed, the tap opens the store's web address.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=examplestudio.animalsquiz", intent.getDataString());

        // Once a package with the store app's name is installed, the tap uses the market: scheme
        // instead.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(activity.getPackageManager()).installPackage(store);
        activity.findViewById(R.id.ivIcoWarzywa).performClick();
        assertEquals("market://details?id=examplestudio.warzywaquiz", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
