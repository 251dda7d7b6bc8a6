/*
 * Tests of language choice. The device locale, set per test through Robolectric qualifiers,
 * decides the first texts and the order of the eight language buttons. A tap on a button switches
 * the menu and what later screens show. Texts are read back from views, and from R.string
 * resources after each change.
 */
package solberex.fruitsquiz2017;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static solberex.fruitsquiz2017.MainActivityTest.prefs;
import static solberex.fruitsquiz2017.MainActivityTest.result;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * Button ids in layout order. The language each button stands for depends on the start locale,
     * as the order strings show.
     */
    static final int[] BUTTONS = {R.id.btnJezyk1, R.id.btnJezyk2, R.id.btnJezyk3, R.id.btnJezyk4,
            R.id.btnJezyk5, R.id.btnJezyk6, R.id.btnJezyk7, R.id.btnJezyk8};

    /** Taps each language button in turn and lists the language each one switched to. */
    static String buttonOrder(MainActivity menu) {
        String order = "";
        for (int id : BUTTONS) {
            menu.findViewById(id).performClick();
            // After a tap the menu's resources follow the chosen language, so R.string.Jezyk gives
            // that language's code. The last button's language stays selected when this returns.
            order += menu.getString(R.string.Jezyk) + " ";
        }
        return order.trim();
    }

    static String newGames(MainActivity menu) {
        return ((TextView) menu.findViewById(R.id.tvNoweGry)).getText().toString();
    }

    @Test
    @Config(qualifiers = "pl")
    public void polishStartShowsPolishAndPolishFirst() {
        MainActivity menu = MainActivityTest.start().get();
        assertEquals("Twój wynik: 0%", result(menu));
        assertEquals("Nowe gry", newGames(menu));
        // With Polish as the start language it leads the list, and English moves to second place.
        assertEquals("pl en fr de es it nl pt", buttonOrder(menu));
    }

    @Test
    @Config(qualifiers = "ja")
    public void startInALanguageWithoutTextsFallsToEnglish() {
        MainActivity menu = MainActivityTest.start().get();
        // Japanese has no texts, so English is used, and the list keeps its base order with Polish
        // sixth.
        assertEquals("New games", newGames(menu));
        assertEquals("en fr de es it pl nl pt", buttonOrder(menu));
    }

    @Test
    public void languageButtonSwitchesTheMenuAndTheNextQuiz() {
        prefs().edit().putInt("fotki", 37).commit();
        MainActivity menu = MainActivityTest.start().get();
        // The third button picks German here, and 37 of 50 photos shows as 74%.
        menu.findViewById(R.id.btnJezyk3).performClick();
        assertEquals("Dein Ergebnis: 74%", result(menu));
        assertEquals("Neue Spiele", newGames(menu));

        menu.findViewById(R.id.btnGraj).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // The next quiz, question 38, follows the German choice.
        GrajActivity quiz = Robolectric.buildActivity(GrajActivity.class, intent).setup().get();
        // BLUTORANGE fills one row; BLOOD ORANGE would take two.
        assertEquals(10, ((LinearLayout) quiz.findViewById(R.id.llAnswerButton1)).getChildCount());
        quiz.findViewById(R.id.btnLiteraRight).performClick();
        // The hint dialog's text is German too, and it keeps the price of 5 coins.
        assertEquals("Einen Buchstaben für 5 Münzen aufdecken?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // All 50 photos are won and the gallery is set to position 38. A fresh menu start still
        // uses German, so the gallery spells the German answer across letter views with ids 0 to
        // 9.
        prefs().edit().putInt("fotki", 50).putInt("pozView", 38).commit();
        menu = MainActivityTest.start().get();
        menu.findViewById(R.id.btnGraj).performClick();
        intent = shadowOf(menu).getNextStartedActivity();
        ZdobyteActivity gallery = Robolectric.buildActivity(ZdobyteActivity.class, intent).setup().get();
        String letters = "";
        for (int i = 0; i < 10; i++) letters += ((TextView) gallery.findViewById(i)).getText();
        assertEquals("BLUTORANGE", letters);
    }
}
