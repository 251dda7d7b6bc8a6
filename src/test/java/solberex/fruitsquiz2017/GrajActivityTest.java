/*
 * Robolectric tests of the quiz screen, played the way a user would. Each test seeds the shared
 * preferences with the number of answered photos, the coins and today's date. It then opens the
 * quiz through the menu's play button, so the activity gets the menu's own intent. The helpers
 * find letter buttons by numeric view id: answer slots start at 0 and the twenty pool letters
 * start at 20. Typing clicks pool letters, and results are read back from the saved coins and
 * photo count, from view visibility and from the two tone players.
 */
package solberex.fruitsquiz2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solberex.fruitsquiz2017.MainActivityTest.answer;
import static solberex.fruitsquiz2017.MainActivityTest.prefs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GrajActivityTest {

    @Before
    public void tones() {
        // Every data source is reported as a 200 ms clip with a preparation delay of 0. This lets
        // the shadow media players load the activity's tones, so the tests can check that a tone
        // reached STARTED.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /** Opens the quiz as the menu's play button does, after fotki questions were answered. */
    static GrajActivity openQuiz(int fotki, int coins) {
        // commit() writes synchronously, so the menu reads these values when it starts. Storing
        // today's date keeps the menu from adding its once-a-day bonus, so the quiz opens with
        // exactly the coins given: with 200 it shows "200".
        prefs().edit().putInt("fotki", fotki).putInt("coins", coins).putString("data", MainActivityTest.today()).commit();
        MainActivity menu = MainActivityTest.start().get();
        menu.findViewById(R.id.btnGraj).performClick();
        // The quiz is built from the intent the menu tried to start, so whatever the menu puts in
        // it reaches the quiz as on a device. setup() takes the quiz to a visible, resumed state.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity(GrajActivity.class, intent).setup().get();
    }

    static String answerOf(GrajActivity quiz, int question) {
        // Question numbers start at 1, matching the counter. Spaces are dropped because the slots
        // hold letters only: an answer of two words with 4 and 5 letters gives 9 letters to type.
        return quiz.getStringResource("odp1_" + question).replace(" ", "");
    }

    static Button pool(GrajActivity quiz, int i) {
        // Pool buttons carry ids 20 to 39, so i runs from 0 to 19.
        return (Button) quiz.findViewById(20 + i);
    }

    static Button slot(GrajActivity quiz, int i) {
        // Answer slots carry ids from 0 upward, one per letter of the answer, across both rows.
        return (Button) quiz.findViewById(i);
    }

    static void type(GrajActivity quiz, String letters) {
        // For each letter, the scan starts at the first pool button and looks for one still
        // showing that letter. A clicked button shows no text afterwards, so a repeated letter,
        // such as the second P of APPLE, takes the next matching button. The letter must still be
        // in the pool, or the scan runs past button 19 to ids that have no view.
        for (char c : letters.toCharArray()) {
            int i = 0;
            while (!pool(quiz, i).getText().toString().equals(String.valueOf(c))) i++;
            pool(quiz, i).performClick();
        }
    }

    static String typed(GrajActivity quiz, int length) {
        String s = "";
        // Empty slots add nothing, so after one hint in a five-letter answer, typed(quiz, 5) is
        // just the hinted letter.
        for (int i = 0; i < length; i++) s += slot(quiz, i).getText();
        return s;
    }

    static int poolLetters(GrajActivity quiz) {
        int n = 0;
        // A letter moved into a slot, or removed, leaves its button empty, so this counts the
        // letters still offered.
        for (int i = 0; i < 20; i++) if (pool(quiz, i).getText().length() > 0) n++;
        return n;
    }

    static String wrong(String answer) {
        // The reversal keeps the same letters, so type() finds each one in the pool, but the tests
        // rely on the new order being wrong. Its first char is the answer's last letter.
        return new StringBuilder(answer).reverse().toString();
    }

    static void waitForAnimations() {
        // Advances the main looper's clock by one second so running animations and delayed posts
        // finish, for instance the one that enables the next button after a right answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static int visibility(GrajActivity quiz, int id) {
        return quiz.findViewById(id).getVisibility();
    }

    @Test
    public void questionShowsPictureCounterCoinsSlotsAndPool() {
        // With no questions answered, question 1 of 50 opens with the 200 coins given.
        GrajActivity quiz = openQuiz(0, 200);
        assertNotNull(((ImageView) quiz.findViewById(R.id.ivFoto)).getDrawable());
        assertEquals("1/50", ((TextView) quiz.findViewById(R.id.tvLicznik)).getText().toString());
        assertEquals("200", ((TextView) quiz.findViewById(R.id.tvCoins)).getText().toString());
        String answer = answerOf(quiz, 1);
        assertEquals(answer.length(), ((LinearLayout) quiz.findViewById(R.id.llAnswerButton1)).getChildCount());
        String pool = "";
        for (int i = 0; i < 20; i++) pool += pool(quiz, i).getText();
        assertEquals(20, pool.length());
        // Removing each answer letter once leaves only the filler letters. For a five-letter
        // answer 15 must remain, all capitals other than Q and X. replaceFirst takes a regex,
        // which a single capital letter matches literally.
        for (char c : answer.toCharArray()) pool = pool.replaceFirst(String.valueOf(c), "");
        assertTrue(pool, pool.matches("[A-PR-WYZ]{" + (20 - answer.length()) + "}"));
    }

    @Test
    public void rightAnswerPaysSavesAndShowsNext() {
        GrajActivity quiz = openQuiz(0, 200);
        // A right answer with no hint pays 3 coins (200 to 203) and saves the answered count at
        // once.
        type(quiz, answerOf(quiz, 1));
        assertEquals(203, prefs().getInt("coins", 0));
        assertEquals(1, prefs().getInt("fotki", 0));
        assertEquals("203", ((TextView) quiz.findViewById(R.id.tvCoins)).getText().toString());
        // Afterwards the slots are locked, and the hint buttons, their row and the pool are
        // hidden.
        assertFalse(slot(quiz, 0).isClickable());
        assertEquals(View.GONE, visibility(quiz, R.id.btnRight));
        assertEquals(View.GONE, visibility(quiz, R.id.llButtonDown));
        assertFalse(pool(quiz, 0).isShown());
        assertEquals(View.VISIBLE, visibility(quiz, R.id.btnDalej));
        // The next button appears disabled and only becomes usable once the one-second wait lets
        // the animations end.
        assertFalse(quiz.findViewById(R.id.btnDalej).isEnabled());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(quiz.correctSound).getState());
        waitForAnimations();
        assertTrue(quiz.findViewById(R.id.btnDalej).isEnabled());
    }

    @Test
    public void wrongAnswerShakesAndPlaysTheWrongTone() {
        GrajActivity quiz = openQuiz(0, 200);
        type(quiz, wrong(answerOf(quiz, 1)));
        // The reversed answer fills every slot in the wrong order. The row gets a shake animation,
        // no coins are paid and the next button stays hidden.
        assertNotNull(quiz.findViewById(R.id.llAnswerButton1).getAnimation());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(quiz.wrongSound).getState());
        assertEquals(200, prefs().getInt("coins", 0));
        assertEquals(View.GONE, visibility(quiz, R.id.btnDalej));
    }

    @Test
    public void tappingATypedSlotSendsItsLetterBack() {
        GrajActivity quiz = openQuiz(0, 200);
        String answer = answerOf(quiz, 1);
        type(quiz, answer.substring(0, 2));
        // Two typed letters leave 18 of the 20 in the pool.
        assertEquals(18, poolLetters(quiz));
        // Tapping a filled slot empties it and returns its letter, so the pool is back to 19.
        slot(quiz, 0).performClick();
        assertEquals("", slot(quiz, 0).getText().toString());
        assertEquals(19, poolLetters(quiz));
        // The retyped first letter must land in the freed slot 0, not after slot 1, for the first
        // two slots to read as the start of the answer.
        type(quiz, answer.substring(0, 1));
        assertEquals(answer.substring(0, 2), typed(quiz, 2));
    }

    @Test
    public void clearAsksThenSendsTypedLettersBackButKeepsHints() {
        GrajActivity quiz = openQuiz(0, 200);
        String answer = answerOf(quiz, 1);
        // With nothing typed, the letter hint reveals the first letter in slot 0; the player then
        // types the second and third letters.
        quiz.findViewById(R.id.btnLiteraRight).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        type(quiz, answer.substring(1, 3));
        quiz.findViewById(R.id.btnResetLeft).performClick();
        // Declining the clear dialog keeps all three letters.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(answer.substring(0, 3), typed(quiz, 3));
        quiz.findViewById(R.id.btnResetLeft).performClick();
        // Confirming clears only the typed letters. The hinted one stays, so the pool holds 20 - 1
        // = 19.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(answer.substring(0, 1), typed(quiz, answer.length()));
        assertEquals(19, poolLetters(quiz));
    }

    @Test
    public void letterHintChargesSendsWrongLettersBackAndRevealsTheNextLetter() {
        GrajActivity quiz = openQuiz(0, 200);
        String answer = answerOf(quiz, 1);
        // Slot 0 gets the right first letter and slot 1 a wrong one, the answer's last letter.
        type(quiz, answer.substring(0, 1) + wrong(answer).substring(0, 1));
        quiz.findViewById(R.id.btnLiteraRight).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        // The hint costs 5 coins (200 to 195).
        assertEquals(195, prefs().getInt("coins", 0));
        // The wrong letter goes back to the pool, and slot 1 shows the right second letter in
        // blue, locked against taps. Two placed letters leave 18 in the pool.
        assertEquals(answer.substring(0, 2), typed(quiz, answer.length()));
        assertEquals(quiz.getResources().getColor(R.color.niebieski), slot(quiz, 1).getCurrentTextColor());
        assertFalse(slot(quiz, 1).isClickable());
        assertEquals(18, poolLetters(quiz));

        // With 4 coins, one fewer than the hint costs, a toast refuses the hint and nothing is
        // charged.
        quiz = openQuiz(0, 4);
        quiz.findViewById(R.id.btnLiteraRight).performClick();
        assertEquals(quiz.getString(R.string.sBrakMonet), ShadowToast.getTextOfLatestToast());
        assertEquals(4, prefs().getInt("coins", 0));
    }

    @Test
    public void hintedAnswerPaysTwoCoins() {
        GrajActivity quiz = openQuiz(0, 200);
        String answer = answerOf(quiz, 1);
        quiz.findViewById(R.id.btnLiteraRight).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        // A hint followed by typing the remaining letters pays 2 coins instead of 3: 200 - 5 + 2 =
        // 197.
        type(quiz, answer.substring(1));
        assertEquals(197, prefs().getInt("coins", 0));
        assertEquals(1, prefs().getInt("fotki", 0));
    }

    @Test
    public void bombChargesAndRemovesAWrongLetterAndOneFiller() {
        GrajActivity quiz = openQuiz(0, 200);
        String answer = answerOf(quiz, 1);
        // A wrong letter sits in slot 0 when the bomb is confirmed.
        type(quiz, wrong(answer).substring(0, 1));
        quiz.findViewById(R.id.btnBombaLeft).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        // The bomb costs 3 coins. It sends the wrong letter back, making 20 in the pool, and
        // removes one filler, leaving 19.
        assertEquals(197, prefs().getInt("coins", 0));
        assertEquals("", typed(quiz, 1));
        assertEquals(19, poolLetters(quiz));

        // With 2 coins, one short of the bomb's price, a toast refuses the bomb.
        quiz = openQuiz(0, 2);
        quiz.findViewById(R.id.btnBombaLeft).performClick();
        assertEquals(quiz.getString(R.string.sBrakMonet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bombRefusesAndChargesNothingWhenNoFillerIsLeft() {
        GrajActivity quiz = openQuiz(0, 200);
        String answer = answerOf(quiz, 1);
        // One bomb per filler: a five-letter answer has 15 fillers, so 15 bombs cost 45 coins and
        // leave only the five answer letters.
        for (int i = 0; i < 20 - answer.length(); i++) {
            quiz.findViewById(R.id.btnBombaLeft).performClick();
            answer(AlertDialog.BUTTON_POSITIVE);
        }
        assertEquals(answer.length(), poolLetters(quiz));
        int coins = prefs().getInt("coins", 0);
        assertEquals(200 - 3 * (20 - answer.length()), coins);
        // A further bomb finds no filler. It shows a toast and charges nothing, and the remaining
        // letters still make the answer.
        quiz.findViewById(R.id.btnBombaLeft).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(quiz.getString(R.string.sZleLiterki), ShadowToast.getTextOfLatestToast());
        assertEquals(coins, prefs().getInt("coins", 0));
        type(quiz, answer);
        assertEquals(1, prefs().getInt("fotki", 0));
    }

    @Test
    public void soundButtonSwitchesAndSilencesTheTones() {
        GrajActivity quiz = openQuiz(0, 200);
        quiz.findViewById(R.id.btnSound).performClick();
        // The default is the opposite of the expected value, so the check passes only if the
        // button really stored false. The later check for true works the same way.
        assertFalse(prefs().getBoolean("sound", true));
        type(quiz, wrong(answerOf(quiz, 1)));
        // With sound off, the wrong tone is not started.
        assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(quiz.wrongSound).getState());
        quiz.findViewById(R.id.btnSound).performClick();
        assertTrue(prefs().getBoolean("sound", false));
    }

    @Test
    public void pictureZoomsInADialogThatClosesOnTap() {
        // The check lives in a static helper so the gallery tests can run it too.
        zoomOpensAndClosesOnTap(openQuiz(0, 200));
    }

    /** Taps the picture and checks that it opens large in a dialog that a tap on it closes. */
    static void zoomOpensAndClosesOnTap(Activity activity) {
        activity.findViewById(R.id.ivFoto).performClick();
        // The zoom dialog is taken as the latest dialog Robolectric has seen, so the tap on the
        // picture must be what opened it.
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        ImageView big = (ImageView) zoom.findViewById(R.id.ivZoom);
        assertNotNull(big.getDrawable());
        big.performClick();
        assertFalse(zoom.isShowing());
    }

    @Test
    public void nextBuildsTheFollowingQuestionAndTheLastOneEndsTheGame() {
        GrajActivity quiz = openQuiz(0, 200);
        type(quiz, answerOf(quiz, 1));
        // Waits for the answer animations so the next button is enabled before it is clicked.
        waitForAnimations();
        quiz.findViewById(R.id.btnDalej).performClick();
        // Next moves to question 2 in the same activity: the counter updates, the next button
        // hides and the hint row returns.
        assertEquals("2/50", ((TextView) quiz.findViewById(R.id.tvLicznik)).getText().toString());
        assertEquals(View.GONE, visibility(quiz, R.id.btnDalej));
        assertEquals(View.VISIBLE, visibility(quiz, R.id.llButtonDown));
        // Lets the new question's animations finish before it is typed.
        waitForAnimations();
        type(quiz, answerOf(quiz, 2));
        assertEquals(2, prefs().getInt("fotki", 0));

        // With 49 answered, question 50 is the last one.
        quiz = openQuiz(49, 200);
        assertEquals("50/50", ((TextView) quiz.findViewById(R.id.tvLicznik)).getText().toString());
        type(quiz, answerOf(quiz, 50));
        waitForAnimations();
        // After the last answer, next shows the game-over picture in place of the logo, and a
        // second tap closes the quiz.
        quiz.findViewById(R.id.btnDalej).performClick();
        assertEquals(View.VISIBLE, visibility(quiz, R.id.ivGameOver));
        assertEquals(View.GONE, visibility(quiz, R.id.llLogo));
        assertEquals(50, prefs().getInt("fotki", 0));
        quiz.findViewById(R.id.btnDalej).performClick();
        assertTrue(quiz.isFinishing());
        // A quiz opened without the menu's intent still shows 50/50, so the counter stays at 50
        // rather than moving to 51.
        quiz = Robolectric.buildActivity(GrajActivity.class).setup().get();
        assertEquals("50/50", ((TextView) quiz.findViewById(R.id.tvLicznik)).getText().toString());
    }

    @Test
    public void leavingAsksOnlyAfterAPaidHintAndTheNextStartResumes() {
        // Three answered puts the player on question 4.
        GrajActivity quiz = openQuiz(3, 100);
        assertEquals("4/50", ((TextView) quiz.findViewById(R.id.tvLicznik)).getText().toString());
        assertEquals("100", ((TextView) quiz.findViewById(R.id.tvCoins)).getText().toString());
        // Without a paid hint, back leaves at once.
        quiz.findViewById(R.id.ivBack).performClick();
        assertTrue(quiz.isFinishing());

        quiz = openQuiz(3, 100);
        quiz.findViewById(R.id.btnLiteraRight).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        // After a paid hint, back shows a confirmation dialog instead of finishing, and confirming
        // it then finishes the quiz.
        quiz.onBackPressed();
        assertFalse(quiz.isFinishing());
        assertEquals(quiz.getString(R.string.sCzwyjscieGra), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void answersTakeOneOrTwoRowsByLengthAndSpaces() {
        // Each case is {question, letters in row 1, letters in row 2}. openQuiz(c[0] - 1) stores
        // one answered photo fewer than the question number, so question c[0] is the one shown.
        int[][] cases = {
                {1, 5, 0},      // APPLE: no space
                {37, 9, 0},     // STAR FRUIT: one space, ten letters or less
                {35, 7, 5},     // PASSION FRUIT: one space, over ten letters, words on two rows
                {23, 10, 1},    // POMEGRANATE: no space, over ten letters
                {48, 8, 4},     // ICE CREAM BEAN: two spaces, third word on row two
                {47, 10, 6},    // CHINESE WHITE PEAR: two spaces, ten letters on row one
        };
        for (int[] c : cases) {
            GrajActivity quiz = openQuiz(c[0] - 1, 200);
            assertEquals(c[0] + " row 1", c[1], ((LinearLayout) quiz.findViewById(R.id.llAnswerButton1)).getChildCount());
            assertEquals(c[0] + " row 2", c[2], ((LinearLayout) quiz.findViewById(R.id.llAnswerButton2)).getChildCount());
        }
    }
}
