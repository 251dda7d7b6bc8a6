/*
 * Tests of the gallery of won photos, reached from the menu's play button once all 50 are won. The
 * stored pozView is the 1-based position the gallery opens at, and the one it saves when left.
 * Each test sets it or moves with the next and previous buttons. It then checks the counter, the
 * answer letters, which end button is disabled, and the saved value.
 */
package solberex.fruitsquiz2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solberex.fruitsquiz2017.MainActivityTest.prefs;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ZdobyteActivityTest {

    /** Opens the gallery as the menu's play button does once all 50 photos are won. */
    static ActivityController<ZdobyteActivity> openGallery() {
        // Only the answered count is set. Any pozView already stored in the test stays, which is
        // how the tests pick the starting position.
        prefs().edit().putInt("fotki", 50).commit();
        MainActivity menu = MainActivityTest.start().get();
        menu.findViewById(R.id.btnGraj).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // The controller is returned, not the activity, so tests can drive pause and stop.
        return Robolectric.buildActivity(ZdobyteActivity.class, intent).setup();
    }

    static String row(ZdobyteActivity gallery, int id) {
        LinearLayout row = (LinearLayout) gallery.findViewById(id);
        String letters = "";
        // Every child of the row must be a TextView, one per letter.
        for (int i = 0; i < row.getChildCount(); i++) letters += ((TextView) row.getChildAt(i)).getText();
        return letters;
    }

    static String counter(ZdobyteActivity gallery) {
        return ((TextView) gallery.findViewById(R.id.tvLicznik)).getText().toString();
    }

    @Test
    public void opensAtTheSavedPositionWithPictureCounterAndLetters() {
        ZdobyteActivity gallery = openGallery().get();
        // With no pozView stored, the gallery opens at the first photo, with Prev disabled at that
        // end.
        assertEquals("1/50", counter(gallery));
        assertNotNull(((ImageView) gallery.findViewById(R.id.ivFoto)).getDrawable());
        assertEquals("APPLE", row(gallery, R.id.llAnswerButton1));
        assertFalse(gallery.findViewById(R.id.btnPrev).isEnabled());
        assertTrue(gallery.findViewById(R.id.btnNext).isEnabled());

        // At position 50 the answer takes two rows, CUSTARD on the first and APPLE on the second,
        // and Next is disabled.
        prefs().edit().putInt("pozView", 50).commit();
        gallery = openGallery().get();
        assertEquals("50/50", counter(gallery));
        assertEquals("CUSTARD", row(gallery, R.id.llAnswerButton1));
        assertEquals("APPLE", row(gallery, R.id.llAnswerButton2));
        assertFalse(gallery.findViewById(R.id.btnNext).isEnabled());
        assertTrue(gallery.findViewById(R.id.btnPrev).isEnabled());
    }

    @Test
    public void nextAndPrevBrowseWithinTheFifty() {
        ZdobyteActivity gallery = openGallery().get();
        // Next and Prev move one photo at a time and update both the counter and the letters.
        gallery.findViewById(R.id.btnNext).performClick();
        assertEquals("2/50", counter(gallery));
        assertEquals("BANANA", row(gallery, R.id.llAnswerButton1));
        assertTrue(gallery.findViewById(R.id.btnPrev).isEnabled());
        gallery.findViewById(R.id.btnPrev).performClick();
        assertEquals("1/50", counter(gallery));
        assertEquals("APPLE", row(gallery, R.id.llAnswerButton1));
        assertFalse(gallery.findViewById(R.id.btnPrev).isEnabled());

        // From 49, one Next reaches 50, and a further click leaves the counter at 50/50.
        prefs().edit().putInt("pozView", 49).commit();
        gallery = openGallery().get();
        gallery.findViewById(R.id.btnNext).performClick();
        assertEquals("50/50", counter(gallery));
        assertFalse(gallery.findViewById(R.id.btnNext).isEnabled());
        gallery.findViewById(R.id.btnNext).performClick();
        assertEquals("50/50", counter(gallery));
        // Going back to 49 shows its two-word answer split over both rows.
        gallery.findViewById(R.id.btnPrev).performClick();
        assertEquals("49/50", counter(gallery));
        assertEquals("PRICKLY", row(gallery, R.id.llAnswerButton1));
        assertEquals("PEAR", row(gallery, R.id.llAnswerButton2));
        assertTrue(gallery.findViewById(R.id.btnNext).isEnabled());
    }

    @Test
    public void pictureZoomsInADialogThatClosesOnTap() {
        GrajActivityTest.zoomOpensAndClosesOnTap(openGallery().get());
    }

    @Test
    public void leavingKeepsThePositionForTheNextVisit() {
        ActivityController<ZdobyteActivity> controller = openGallery();
        controller.get().findViewById(R.id.btnNext).performClick();
        // Back finishes the gallery. The position is checked after pause, once it has been saved.
        controller.get().findViewById(R.id.ivBack).performClick();
        assertTrue(controller.get().isFinishing());
        controller.pause();
        assertEquals(2, prefs().getInt("pozView", 0));

        ZdobyteActivity gallery = openGallery().get();
        assertEquals("2/50", counter(gallery));
        gallery.findViewById(R.id.btnNext).performClick();
        // The new position 3 is already stored when onBackPressed returns, without waiting for
        // pause.
        gallery.onBackPressed();
        assertEquals(3, prefs().getInt("pozView", 0));

        controller = openGallery();
        controller.get().findViewById(R.id.btnNext).performClick();
        // Leaving through pause and stop, without finishing, also saves the position, so the next
        // visit opens at 4.
        controller.pause().stop();
        assertEquals("4/50", counter(openGallery().get()));
    }
}
