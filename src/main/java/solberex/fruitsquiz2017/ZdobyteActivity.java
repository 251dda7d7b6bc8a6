/*
 * Lets the player page through 50 picture questions one at a time, showing each picture, a counter
 * such as 7/50, and the answer spelled letter by letter on buttons over one or two rows. onCreate,
 * nextQuestion and previousQuestion run the same sequence: clear state, look up the picture and
 * answer text by question number, find up to two spaces, strip them, then pick one of nine row
 * layouts. The question number is shared by every handler and is written to SharedPreferences on
 * pause and on back, so the next launch reopens that question. Tapping the picture opens a zoom
 * dialog, and a banner ad follows the activity lifecycle.
 */
package solberex.fruitsquiz2017;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * One activity both draws the screen and handles every tap on it, since it registers itself as the
 * click listener for the back image, the Prev and Next buttons and the picture. All question state
 * lives in the fields below and is rebuilt from resources each time the question number changes.
 */
public class ZdobyteActivity extends Activity implements View.OnClickListener {

    /**
     * Preferences file opened in onCreate. It holds the question number under the key "pozView",
     * which is read once at start and written on pause and on back.
     */
    SharedPreferences prefs;
    Typeface typeface;
    /**
     * Copy of the stored question number read in onCreate. It defaults to 1 when nothing has been
     * stored yet, and is only used to seed questionNumber.
     */
    int savedPosition = 1;
    /**
     * Current question, counted from 1 to totalQuestions. Resource names such as "pytanie1_3" and
     * "odp1_3" are built from it, so every value it can reach must have matching string resources.
     */
    private int questionNumber;
    /**
     * Loop counter used when blanking userAnswers, reset to 0 before each use.
     */
    int index;
    /**
     * Index, in the answer with its spaces removed, of the first letter of the second word; 0 when
     * the answer has no space. It picks the layout branch and which button gets the wider word
     * gap.
     */
    int spaceIndex1;
    /**
     * Index, in the answer with its spaces removed, of the first letter of the third word; 0 when
     * there is no second space. Because the first space is already gone from the stripped text, it
     * is one less than the raw position of the second space.
     */
    int spaceIndex2;
    private int spaceOffset;
    /**
     * Number of letter buttons placed in the top row for the current question, counted up as each
     * button is added.
     */
    int buttonCount1;
    /**
     * Number of letter buttons placed in the bottom row; stays 0 for the single-row layouts 1 and
     * 2.
     */
    int buttonCount2;
    ImageView backButton;
    private Button nextButton;
    private Button prevButton;
    private TextView counterText;
    private ImageView questionImage;
    LinearLayout answerLayout1;
    LinearLayout answerLayout2;
    AdView adView;
    /**
     * The current answer text. After loading it is trimmed and then has its spaces removed, so its
     * length equals the number of letter buttons and charAt(i) gives the letter of button i.
     */
    private String odpowiedz = "";
    /**
     * Label of the layout branch chosen for the current answer, from "1" to "9", or empty before a
     * branch runs or when none matches.
     */
    String answerCase = "";
    /**
     * Twenty answer slots, one per possible letter position, blanked to empty strings whenever a
     * question is loaded.
     */
    String[] userAnswers = new String[20];
    /**
     * Letter buttons indexed by their position in the stripped answer. With 20 slots, an answer
     * may have at most 20 letters once its spaces are removed, or the layout loops would index
     * past the end.
     */
    Button[] letterButtons = new Button[20];
    /**
     * Number of questions; it bounds navigation, feeds the counter text and decides when Next is
     * disabled.
     */
    private final int totalQuestions = 50;

    // Looks up a string resource by its name
    public String getStringByName(String name)
    {
        // getIdentifier returns 0 when no string with that name exists, and getText(0) then throws
        // Resources.NotFoundException, so a missing question resource ends the activity with that
        // exception instead of returning null.
        return (String)getResources().getText(getResources().getIdentifier(name, "string", getPackageName()));
    }

    /**
     * Moves to the next question and rebuilds the whole screen for it. The caller in onClick only
     * invokes it while questionNumber is below totalQuestions, so the number never passes 50
     * through this path.
     */
    public void nextQuestion()
    {
        // The counter is updated right after the increment, so it always shows the question being
        // loaded, e.g. going from 7 shows "8/50".
        questionNumber++;
        counterText.setText(String.valueOf(questionNumber)+"/"+totalQuestions);
        // Reaching question 50 disables Next so the click handler cannot be asked to go beyond the
        // last question.
        if(questionNumber >= totalQuestions)
        {
            nextButton = (Button)findViewById(R.id.btnNext);
            nextButton.setEnabled(false);
        }
        // Moving forward always leaves at least one earlier question, so Prev is re-enabled here
        // even if it was disabled at question 1.
        if(questionNumber >= 1)
        {
            prevButton = (Button)findViewById(R.id.btnPrev);
            prevButton.setEnabled(true);
        }
        // Both rows are emptied before new buttons are added; without this the previous question's
        // letters would stay and the new ones would be appended after them.
        answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
        answerLayout1.removeAllViews();
        answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
        answerLayout2.removeAllViews();
        index = 0;
        answerCase = "";
        spaceIndex1 = 0;
        spaceIndex2 = 0;
        spaceOffset = 0;
        odpowiedz = "";
        // All twenty answer slots are reset, not just as many as the new answer has letters, so no
        // entry from a longer previous answer remains.
        index = 0;
        while(index < 20)
        {
            userAnswers[index] = "";
            index++;
        }
        // The row counters must start at 0 because every layout branch only increments them.
        buttonCount1 = 0;
        buttonCount2 = 0;
        // The string "pytanie1_N" does not hold the picture itself but the name of a drawable,
        // which is resolved in a second lookup below.
        String nameOfResource = "pytanie1_" + Integer.toString(questionNumber);
        questionImage = (ImageView)findViewById(R.id.ivFoto);
        // Clearing the image and its drawing cache before setting the new drawable drops the
        // previous picture before the next one is loaded.
        questionImage.setImageResource(0);
        questionImage.destroyDrawingCache();
        // Two-step lookup: the string resource gives a drawable name, and getIdentifier turns that
        // name into an id; an id of 0 from a missing drawable makes getDrawable throw.
        int imageID = getResources().getIdentifier(getStringByName(nameOfResource), "drawable", getPackageName());
        Drawable drawable = getResources().getDrawable(imageID);
        questionImage.setImageDrawable(drawable);
        // Trimming first means a leading space can never be at index 0, so the space checks below
        // only see spaces between words.
        odpowiedz = getStringByName("odp1_" + Integer.toString(questionNumber));
        odpowiedz = odpowiedz.trim();
        // Positions of the first and second space; the second is shifted back by one because the first space is removed
        if(odpowiedz.indexOf(" ",0) > 0)
        {
            // Example: "ab cd" gives indexOf 2, so spaceIndex1 is 2, which is also the index of
            // 'c' in the stripped "abcd".
            spaceIndex1 = odpowiedz.indexOf(" ", 0);
            // Example: "ab cd ef" has its second space at raw index 5; after the decrement
            // spaceIndex2 is 4, the index of 'e' in "abcdef". With only one space indexOf gives
            // -1, which the decrement turns into -2.
            spaceIndex2 = odpowiedz.indexOf(" ", spaceIndex1+1);
            spaceIndex2--;
        }
        // spaceIndex1 is only assigned inside the branch above, where indexOf is positive, so this
        // clamp keeps the value at 0 when there was no space.
        if(spaceIndex1 < 0)
            spaceIndex1 = 0;
        // Turns the -2 produced for a single-space answer into 0, the value every layout branch
        // reads as "no second space".
        if(spaceIndex2 < 0)
            spaceIndex2 = 0;
        // replace removes every space, including any beyond the second; only the first two spaces
        // are recorded, so later words get no extra gap.
        if(odpowiedz.indexOf(" ") > 0)
            odpowiedz = odpowiedz.replace(" ", "");
        // Spread the letter buttons over one or two rows depending on length and space positions
        if(odpowiedz.length() <= 10 && spaceIndex1 <= 0 && spaceIndex2 <= 0)
        {
            // Layout 1, one row, no spaces and at most 10 letters. Example: a 6-letter answer
            // gives buttons 0 to 5 in the top row and buttonCount1 = 6. Branches are tried in
            // order and the first match wins.
            answerCase = "1";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i = 0; i < odpowiedz.length(); i++)
            {
                // Each button's view id is its letter index, so ids 0 to 19 are reused for every
                // question.
                letterButtons[i] = new Button(this);
                letterButtons[i].setId(i);
                // Counts buttons in the top row as they are created, so after the loop it equals
                // the answer length for this branch.
                buttonCount1++;
                letterButtons[i].setTypeface(typeface);
                letterButtons[i].setPadding(0, 0, 0, 0);
                // The unit is pixels, so the size comes straight from the dimension resource and
                // does not change with the system font scale.
                letterButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                // Width and height come from dimension resources and are cast to whole pixels; a
                // fresh params object per button lets each one carry its own left margin.
                LayoutParams layoutparams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                // Only the left margin is set, so the first button of a row sits flush and each
                // later one is spaced from its left neighbour.
                if(i > 0)
                    layoutparams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                // Each button shows one letter of the stripped answer, taken at the same index as
                // the button.
                letterButtons[i].setText(Character.toString(odpowiedz.charAt(i)));
                answerLayout1.addView(letterButtons[i], layoutparams);
            }
        } else
        if(odpowiedz.length() <= 10 && spaceIndex1 > 0 && spaceIndex1 < 10 && spaceIndex2 <= 0)
        {
            // Layout 2, one row with a word gap. Example: "ab cd" becomes "abcd" with spaceIndex1
            // = 2; all four buttons go in the top row and button 2 gets the word-gap margin. An
            // answer such as "ab cd ef" fails this test because spaceIndex2 is 4, not 0, and falls
            // through to layout 7.
            answerCase = "2";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i1 = 0; i1 < odpowiedz.length(); i1++)
            {
                letterButtons[i1] = new Button(this);
                letterButtons[i1].setId(i1);
                buttonCount1++;
                letterButtons[i1].setTypeface(typeface);
                letterButtons[i1].setPadding(0, 0, 0, 0);
                letterButtons[i1].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i1].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams1 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i1 > 0)
                    layoutparams1.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                // This runs after the letter margin is set, so for the first letter of the second
                // word the word-gap margin replaces the letter margin on the same params object.
                if(i1 == spaceIndex1)
                    layoutparams1.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i1].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i1].setText(Character.toString(odpowiedz.charAt(i1)));
                answerLayout1.addView(letterButtons[i1], layoutparams1);
            }
        } else
        if(odpowiedz.length() > 10 && spaceIndex1 > 0 && spaceIndex1 <= 10 && odpowiedz.length()-spaceIndex1 > 10 && spaceIndex2 <= 0)
        {
            // Layout 3: one space, the first word ends within the top row, and more than 10
            // letters follow it. Example: "abcd efghijklmnopq" strips to 17 letters with
            // spaceIndex1 = 4 and 17 - 4 = 13; the top row gets letters 0 to 9 with a gap before
            // letter 4, and the bottom row gets 10 to 16.
            answerCase = "3";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            // The top row is cut at exactly 10 letters, so the second word is split across both
            // rows.
            for(int i2 = 0; i2 < 10; i2++)
            {
                letterButtons[i2] = new Button(this);
                letterButtons[i2].setId(i2);
                buttonCount1++;
                letterButtons[i2].setTypeface(typeface);
                letterButtons[i2].setPadding(0, 0, 0, 0);
                letterButtons[i2].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i2].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams2 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i2 > 0)
                    layoutparams2.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                if(i2 == spaceIndex1)
                    layoutparams2.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i2].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i2].setText(Character.toString(odpowiedz.charAt(i2)));
                answerLayout1.addView(letterButtons[i2], layoutparams2);
            }
            // The bottom row continues at index 10, so button indexes and ids still match the
            // letter positions in the stripped answer.
            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
            for(int i3 = 10; i3 < odpowiedz.length(); i3++)
            {
                letterButtons[i3] = new Button(this);
                letterButtons[i3].setId(i3);
                buttonCount2++;
                letterButtons[i3].setTypeface(typeface);
                letterButtons[i3].setPadding(0, 0, 0, 0);
                letterButtons[i3].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i3].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams3 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                // The first button of the bottom row, index 10, gets no left margin, as with index
                // 0 in the top row.
                if(i3 > 10)
                    layoutparams3.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i3].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i3].setText(Character.toString(odpowiedz.charAt(i3)));
                answerLayout2.addView(letterButtons[i3], layoutparams3);
            }
        } else
        if(odpowiedz.length() > 10 && spaceIndex1 <= 0 && spaceIndex2 <= 0)
        {
            // Layout 4: no spaces and more than 10 letters. Example: a 14-letter answer puts
            // letters 0 to 9 in the top row and 10 to 13 in the bottom row, giving buttonCount1 =
            // 10 and buttonCount2 = 4.
            answerCase = "4";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i4 = 0; i4 < 10; i4++)
            {
                letterButtons[i4] = new Button(this);
                letterButtons[i4].setId(i4);
                buttonCount1++;
                letterButtons[i4].setTypeface(typeface);
                letterButtons[i4].setPadding(0, 0, 0, 0);
                letterButtons[i4].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i4].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams4 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i4 > 0)
                    layoutparams4.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i4].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i4].setText(Character.toString(odpowiedz.charAt(i4)));
                answerLayout1.addView(letterButtons[i4], layoutparams4);
            }
            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
            for(int i5 = 10; i5 < odpowiedz.length(); i5++)
            {
                letterButtons[i5] = new Button(this);
                letterButtons[i5].setId(i5);
                buttonCount2++;
                letterButtons[i5].setTypeface(typeface);
                letterButtons[i5].setPadding(0, 0, 0, 0);
                letterButtons[i5].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i5].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams5 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i5 > 10)
                    layoutparams5.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i5].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i5].setText(Character.toString(odpowiedz.charAt(i5)));
                answerLayout2.addView(letterButtons[i5], layoutparams5);
            }
        } else
        if(odpowiedz.length() > 10 && spaceIndex1 > 10 && spaceIndex2 <= 0)
        {
            // Layout 5: one space that lies beyond the top row. Example: "abcdefghijkl mno" strips
            // to 15 letters with spaceIndex1 = 12; the top row holds letters 0 to 9 and the bottom
            // row holds 10 to 14 with the word gap before letter 12.
            answerCase = "5";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i6 = 0; i6 < 10; i6++)
            {
                letterButtons[i6] = new Button(this);
                letterButtons[i6].setId(i6);
                buttonCount1++;
                letterButtons[i6].setTypeface(typeface);
                letterButtons[i6].setPadding(0, 0, 0, 0);
                letterButtons[i6].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i6].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams6 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i6 > 0)
                    layoutparams6.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i6].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i6].setText(Character.toString(odpowiedz.charAt(i6)));
                answerLayout1.addView(letterButtons[i6], layoutparams6);
            }
            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
            for(int i7 = 10; i7 < odpowiedz.length(); i7++)
            {
                letterButtons[i7] = new Button(this);
                letterButtons[i7].setId(i7);
                buttonCount2++;
                letterButtons[i7].setTypeface(typeface);
                letterButtons[i7].setPadding(0, 0, 0, 0);
                letterButtons[i7].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i7].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams7 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i7 > 10)
                    layoutparams7.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                // Since spaceIndex1 is above 10 in this branch, the word gap always lands inside
                // the bottom row and replaces the letter margin there.
                if(i7 == spaceIndex1)
                    layoutparams7.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i7].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i7].setText(Character.toString(odpowiedz.charAt(i7)));
                answerLayout2.addView(letterButtons[i7], layoutparams7);
            }
        } else
        if(odpowiedz.length() > 10 && spaceIndex1 > 0 && spaceIndex1 <= 10 && odpowiedz.length()-spaceIndex1 <= 10 && spaceIndex2 <= 0)
        {
            // Layout 6: one space, and the second word fits on its own row of at most 10 letters.
            // Example: "abcdefgh ijklmn" strips to 14 letters with spaceIndex1 = 8 and 14 - 8 = 6;
            // the top row holds the first word, letters 0 to 7, and the bottom row holds 8 to 13.
            answerCase = "6";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i8 = 0; i8 < spaceIndex1; i8++)
            {
                letterButtons[i8] = new Button(this);
                letterButtons[i8].setId(i8);
                buttonCount1++;
                letterButtons[i8].setTypeface(typeface);
                letterButtons[i8].setPadding(0, 0, 0, 0);
                letterButtons[i8].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i8].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams8 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i8 > 0)
                    layoutparams8.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                if(i8 == spaceIndex1)
                    layoutparams8.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i8].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i8].setText(Character.toString(odpowiedz.charAt(i8)));
                answerLayout1.addView(letterButtons[i8], layoutparams8);
            }
            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
            // The bottom row starts at the first letter of the second word, so the row break
            // itself separates the two words.
            for(int i9 = spaceIndex1; i9 < odpowiedz.length(); i9++)
            {
                letterButtons[i9] = new Button(this);
                letterButtons[i9].setId(i9);
                buttonCount2++;
                letterButtons[i9].setTypeface(typeface);
                letterButtons[i9].setPadding(0, 0, 0, 0);
                letterButtons[i9].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i9].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams9 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                // The first button of the bottom row is the one at spaceIndex1, and it gets no
                // left margin.
                if(i9 > spaceIndex1)
                    layoutparams9.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i9].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i9].setText(Character.toString(odpowiedz.charAt(i9)));
                answerLayout2.addView(letterButtons[i9], layoutparams9);
            }
        } else
        if(odpowiedz.length() <= 20 && spaceIndex1 > 0 && spaceIndex1 <= 10 && spaceIndex2 > 0 && spaceIndex2 <= 10)
        {
            // Layout 7: two spaces, both starting words within the first 10 letters. Example:
            // "abcde fghij klm" strips to 13 letters with spaceIndex1 = 5 and spaceIndex2 = 10;
            // the top row holds letters 0 to 9 with a gap before 5, and the bottom row holds 10 to
            // 12, so the third word always begins the bottom row.
            answerCase = "7";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i10 = 0; i10 < spaceIndex2; i10++)
            {
                letterButtons[i10] = new Button(this);
                letterButtons[i10].setId(i10);
                buttonCount1++;
                letterButtons[i10].setTypeface(typeface);
                letterButtons[i10].setPadding(0, 0, 0, 0);
                letterButtons[i10].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i10].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams10 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i10 > 0)
                    layoutparams10.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                if(i10 == spaceIndex1)
                    layoutparams10.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                if(i10 == spaceIndex2)
                    layoutparams10.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i10].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i10].setText(Character.toString(odpowiedz.charAt(i10)));
                answerLayout1.addView(letterButtons[i10], layoutparams10);
            }
            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
            // The bottom row starts at spaceIndex2, the first letter of the third word, and runs
            // to the end of the answer.
            for(int i11 = spaceIndex2; i11 < odpowiedz.length(); i11++)
            {
                letterButtons[i11] = new Button(this);
                letterButtons[i11].setId(i11);
                buttonCount2++;
                letterButtons[i11].setTypeface(typeface);
                letterButtons[i11].setPadding(0, 0, 0, 0);
                letterButtons[i11].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i11].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams11 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i11 > spaceIndex2)
                    layoutparams11.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i11].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i11].setText(Character.toString(odpowiedz.charAt(i11)));
                answerLayout2.addView(letterButtons[i11], layoutparams11);
            }
        } else
        if(odpowiedz.length() <= 20 && spaceIndex1 > 0 && spaceIndex1 < 10 && spaceIndex2 > 10 && spaceIndex2 < 20)
        {
            // Layout 8: two spaces, the second word starts in the top row and the third starts
            // past index 10. Example: "abcde fghijk lmno" strips to 15 letters with spaceIndex1 =
            // 5 and spaceIndex2 = 11; the top row holds 0 to 9 with a gap before 5, and the bottom
            // row holds 10 to 14 with a gap before 11.
            answerCase = "8";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i12 = 0; i12 < 10; i12++)
            {
                letterButtons[i12] = new Button(this);
                letterButtons[i12].setId(i12);
                buttonCount1++;
                letterButtons[i12].setTypeface(typeface);
                letterButtons[i12].setPadding(0, 0, 0, 0);
                letterButtons[i12].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i12].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams12 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i12 > 0)
                    layoutparams12.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                if(i12 == spaceIndex1)
                    layoutparams12.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i12].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i12].setText(Character.toString(odpowiedz.charAt(i12)));
                answerLayout1.addView(letterButtons[i12], layoutparams12);
            }
            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
            for(int i13 = 10; i13 < odpowiedz.length(); i13++)
            {
                letterButtons[i13] = new Button(this);
                letterButtons[i13].setId(i13);
                buttonCount2++;
                letterButtons[i13].setTypeface(typeface);
                letterButtons[i13].setPadding(0, 0, 0, 0);
                letterButtons[i13].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i13].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams13 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i13 > 10)
                    layoutparams13.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                // spaceIndex2 is above 10 here, so its gap always falls inside the bottom row
                // rather than at its start.
                if(i13 == spaceIndex2)
                    layoutparams13.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i13].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i13].setText(Character.toString(odpowiedz.charAt(i13)));
                answerLayout2.addView(letterButtons[i13], layoutparams13);
            }
        } else
        if(odpowiedz.length() <= 20 && spaceIndex1 >= 10 && spaceIndex2 > 10 && spaceIndex2 < 20)
        {
            // Layout 9: the first space lies at or beyond index 10 and the second beyond it.
            // Example: "abcdefghij klm nop" strips to 16 letters with spaceIndex1 = 10 and
            // spaceIndex2 = 13; the top row holds 0 to 9 and the bottom row holds 10 to 15 with a
            // gap before 13.
            answerCase = "9";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i14 = 0; i14 < 10; i14++)
            {
                letterButtons[i14] = new Button(this);
                letterButtons[i14].setId(i14);
                buttonCount1++;
                letterButtons[i14].setTypeface(typeface);
                letterButtons[i14].setPadding(0, 0, 0, 0);
                letterButtons[i14].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i14].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams14 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i14 > 0)
                    layoutparams14.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i14].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i14].setText(Character.toString(odpowiedz.charAt(i14)));
                answerLayout1.addView(letterButtons[i14], layoutparams14);
            }
            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
            for(int i15 = 10; i15 < odpowiedz.length(); i15++)
            {
                letterButtons[i15] = new Button(this);
                letterButtons[i15].setId(i15);
                buttonCount2++;
                letterButtons[i15].setTypeface(typeface);
                letterButtons[i15].setPadding(0, 0, 0, 0);
                letterButtons[i15].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i15].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams15 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i15 > 10)
                    layoutparams15.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                // When spaceIndex1 is exactly 10 the second word begins the bottom row, which
                // already separates it, so no gap is added; for a value such as 11 the gap is
                // placed before letter 11.
                if(spaceIndex1 != 10 && i15 == spaceIndex1)
                    layoutparams15.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                if(i15 == spaceIndex2)
                    layoutparams15.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i15].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i15].setText(Character.toString(odpowiedz.charAt(i15)));
                answerLayout2.addView(letterButtons[i15], layoutparams15);
            }
        }
    }

    /**
     * Moves to the previous question and rebuilds the screen for it, in the same order as
     * nextQuestion. onClick only calls it while questionNumber is above 1, so the result is at
     * least 1.
     */
    public void previousQuestion()
    {
        // The counter shows the new number straight away, e.g. going back from 8 shows "7/50".
        questionNumber--;
        counterText.setText(String.valueOf(questionNumber)+"/"+totalQuestions);
        // Any step back leaves a question ahead, so Next is re-enabled here after having been
        // disabled at question 50.
        if(questionNumber < totalQuestions)
        {
            nextButton = (Button)findViewById(R.id.btnNext);
            nextButton.setEnabled(true);
        }
        // Arriving at question 1 disables Prev; the number is also held at 1 so later resource
        // names never use 0 or a negative value.
        if(questionNumber <= 1)
        {
            prevButton = (Button)findViewById(R.id.btnPrev);
            prevButton.setEnabled(false);
            questionNumber = 1;
        }
        // Both rows must be cleared before rebuilding, or the letters of the question just left
        // would remain in front of the new ones.
        answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
        answerLayout1.removeAllViews();
        answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
        answerLayout2.removeAllViews();
        index = 0;
        answerCase = "";
        spaceIndex1 = 0;
        spaceIndex2 = 0;
        spaceOffset = 0;
        odpowiedz = "";
        index = 0;
        while(index < 20)
        {
            userAnswers[index] = "";
            index++;
        }
        buttonCount1 = 0;
        buttonCount2 = 0;
        // The picture name is built after the clamp above, so it always refers to a question
        // number of 1 or more.
        String nameOfResource = "pytanie1_" + Integer.toString(questionNumber);
        questionImage = (ImageView)findViewById(R.id.ivFoto);
        questionImage.setImageResource(0);
        questionImage.destroyDrawingCache();
        int imageID = getResources().getIdentifier(getStringByName(nameOfResource), "drawable", getPackageName());
        Drawable drawable = getResources().getDrawable(imageID);
        questionImage.setImageDrawable(drawable);
        // The answer is loaded for the same question number as the picture, so picture and letters
        // always belong together.
        odpowiedz = getStringByName("odp1_" + Integer.toString(questionNumber));
        odpowiedz = odpowiedz.trim();
        // Positions of the first and second space; the second is shifted back by one because the first space is removed
        if(odpowiedz.indexOf(" ",0) > 0)
        {
            // Example: "kiwi fruit" gives spaceIndex1 = 4, the index of 'f' in the stripped
            // "kiwifruit".
            spaceIndex1 = odpowiedz.indexOf(" ", 0);
            spaceIndex2 = odpowiedz.indexOf(" ", spaceIndex1+1);
            spaceIndex2--;
        }
        if(spaceIndex1 < 0)
            spaceIndex1 = 0;
        if(spaceIndex2 < 0)
            spaceIndex2 = 0;
        // After this line odpowiedz has no spaces, and its length is the number of buttons the
        // chosen branch creates.
        if(odpowiedz.indexOf(" ") > 0)
            odpowiedz = odpowiedz.replace(" ", "");
        // Spread the letter buttons over one or two rows depending on length and space positions
        if(odpowiedz.length() <= 10 && spaceIndex1 <= 0 && spaceIndex2 <= 0)
        {
            // Example: "abc" with no space gives three buttons, ids 0 to 2, in the top row only.
            answerCase = "1";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i = 0; i < odpowiedz.length(); i++)
            {
                letterButtons[i] = new Button(this);
                letterButtons[i].setId(i);
                buttonCount1++;
                letterButtons[i].setTypeface(typeface);
                letterButtons[i].setPadding(0, 0, 0, 0);
                letterButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i > 0)
                    layoutparams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i].setText(Character.toString(odpowiedz.charAt(i)));
                answerLayout1.addView(letterButtons[i], layoutparams);
            }
        } else
        if(odpowiedz.length() <= 10 && spaceIndex1 > 0 && spaceIndex1 < 10 && spaceIndex2 <= 0)
        {
            // Example: "abcdef ghi" strips to 9 letters with spaceIndex1 = 6; it stays in one row
            // with a gap before letter 6.
            answerCase = "2";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i1 = 0; i1 < odpowiedz.length(); i1++)
            {
                letterButtons[i1] = new Button(this);
                letterButtons[i1].setId(i1);
                buttonCount1++;
                letterButtons[i1].setTypeface(typeface);
                letterButtons[i1].setPadding(0, 0, 0, 0);
                letterButtons[i1].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i1].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams1 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i1 > 0)
                    layoutparams1.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                if(i1 == spaceIndex1)
                    layoutparams1.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i1].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i1].setText(Character.toString(odpowiedz.charAt(i1)));
                answerLayout1.addView(letterButtons[i1], layoutparams1);
            }
        } else
        if(odpowiedz.length() > 10 && spaceIndex1 > 0 && spaceIndex1 <= 10 && odpowiedz.length()-spaceIndex1 > 10 && spaceIndex2 <= 0)
        {
            // A split where the second word itself breaks across rows: the top row always takes
            // exactly 10 letters here.
            answerCase = "3";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i2 = 0; i2 < 10; i2++)
            {
                letterButtons[i2] = new Button(this);
                letterButtons[i2].setId(i2);
                buttonCount1++;
                letterButtons[i2].setTypeface(typeface);
                letterButtons[i2].setPadding(0, 0, 0, 0);
                letterButtons[i2].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i2].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams2 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i2 > 0)
                    layoutparams2.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                if(i2 == spaceIndex1)
                    layoutparams2.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i2].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i2].setText(Character.toString(odpowiedz.charAt(i2)));
                answerLayout1.addView(letterButtons[i2], layoutparams2);
            }
            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
            for(int i3 = 10; i3 < odpowiedz.length(); i3++)
            {
                letterButtons[i3] = new Button(this);
                letterButtons[i3].setId(i3);
                buttonCount2++;
                letterButtons[i3].setTypeface(typeface);
                letterButtons[i3].setPadding(0, 0, 0, 0);
                letterButtons[i3].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i3].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams3 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i3 > 10)
                    layoutparams3.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i3].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i3].setText(Character.toString(odpowiedz.charAt(i3)));
                answerLayout2.addView(letterButtons[i3], layoutparams3);
            }
        } else
        if(odpowiedz.length() > 10 && spaceIndex1 <= 0 && spaceIndex2 <= 0)
        {
            // With no spaces, the bottom row gets whatever is left after letter 9, e.g. 5 letters
            // for a 15-letter answer.
            answerCase = "4";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i4 = 0; i4 < 10; i4++)
            {
                letterButtons[i4] = new Button(this);
                letterButtons[i4].setId(i4);
                buttonCount1++;
                letterButtons[i4].setTypeface(typeface);
                letterButtons[i4].setPadding(0, 0, 0, 0);
                letterButtons[i4].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i4].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams4 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i4 > 0)
                    layoutparams4.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i4].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i4].setText(Character.toString(odpowiedz.charAt(i4)));
                answerLayout1.addView(letterButtons[i4], layoutparams4);
            }
            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
            for(int i5 = 10; i5 < odpowiedz.length(); i5++)
            {
                letterButtons[i5] = new Button(this);
                letterButtons[i5].setId(i5);
                buttonCount2++;
                letterButtons[i5].setTypeface(typeface);
                letterButtons[i5].setPadding(0, 0, 0, 0);
                letterButtons[i5].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i5].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams5 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i5 > 10)
                    layoutparams5.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i5].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i5].setText(Character.toString(odpowiedz.charAt(i5)));
                answerLayout2.addView(letterButtons[i5], layoutparams5);
            }
        } else
        if(odpowiedz.length() > 10 && spaceIndex1 > 10 && spaceIndex2 <= 0)
        {
            // Requires spaceIndex2 to be 0, so an answer with a second space and a first space
            // past index 10 is not handled here.
            answerCase = "5";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i6 = 0; i6 < 10; i6++)
            {
                letterButtons[i6] = new Button(this);
                letterButtons[i6].setId(i6);
                buttonCount1++;
                letterButtons[i6].setTypeface(typeface);
                letterButtons[i6].setPadding(0, 0, 0, 0);
                letterButtons[i6].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i6].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams6 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i6 > 0)
                    layoutparams6.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i6].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i6].setText(Character.toString(odpowiedz.charAt(i6)));
                answerLayout1.addView(letterButtons[i6], layoutparams6);
            }
            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
            for(int i7 = 10; i7 < odpowiedz.length(); i7++)
            {
                letterButtons[i7] = new Button(this);
                letterButtons[i7].setId(i7);
                buttonCount2++;
                letterButtons[i7].setTypeface(typeface);
                letterButtons[i7].setPadding(0, 0, 0, 0);
                letterButtons[i7].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i7].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams7 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i7 > 10)
                    layoutparams7.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                if(i7 == spaceIndex1)
                    layoutparams7.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i7].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i7].setText(Character.toString(odpowiedz.charAt(i7)));
                answerLayout2.addView(letterButtons[i7], layoutparams7);
            }
        } else
        if(odpowiedz.length() > 10 && spaceIndex1 > 0 && spaceIndex1 <= 10 && odpowiedz.length()-spaceIndex1 <= 10 && spaceIndex2 <= 0)
        {
            // Both rows can be shorter than 10 here, since the break follows the word boundary
            // rather than a fixed count.
            answerCase = "6";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i8 = 0; i8 < spaceIndex1; i8++)
            {
                letterButtons[i8] = new Button(this);
                letterButtons[i8].setId(i8);
                buttonCount1++;
                letterButtons[i8].setTypeface(typeface);
                letterButtons[i8].setPadding(0, 0, 0, 0);
                letterButtons[i8].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i8].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams8 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i8 > 0)
                    layoutparams8.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                if(i8 == spaceIndex1)
                    layoutparams8.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i8].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i8].setText(Character.toString(odpowiedz.charAt(i8)));
                answerLayout1.addView(letterButtons[i8], layoutparams8);
            }
            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
            for(int i9 = spaceIndex1; i9 < odpowiedz.length(); i9++)
            {
                letterButtons[i9] = new Button(this);
                letterButtons[i9].setId(i9);
                buttonCount2++;
                letterButtons[i9].setTypeface(typeface);
                letterButtons[i9].setPadding(0, 0, 0, 0);
                letterButtons[i9].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i9].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams9 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i9 > spaceIndex1)
                    layoutparams9.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i9].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i9].setText(Character.toString(odpowiedz.charAt(i9)));
                answerLayout2.addView(letterButtons[i9], layoutparams9);
            }
        } else
        if(odpowiedz.length() <= 20 && spaceIndex1 > 0 && spaceIndex1 <= 10 && spaceIndex2 > 0 && spaceIndex2 <= 10)
        {
            // The top row ends before spaceIndex2, so it holds spaceIndex2 letters, at most 10
            // because spaceIndex2 is at most 10 in this branch.
            answerCase = "7";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i10 = 0; i10 < spaceIndex2; i10++)
            {
                letterButtons[i10] = new Button(this);
                letterButtons[i10].setId(i10);
                buttonCount1++;
                letterButtons[i10].setTypeface(typeface);
                letterButtons[i10].setPadding(0, 0, 0, 0);
                letterButtons[i10].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i10].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams10 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i10 > 0)
                    layoutparams10.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                if(i10 == spaceIndex1)
                    layoutparams10.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                if(i10 == spaceIndex2)
                    layoutparams10.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i10].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i10].setText(Character.toString(odpowiedz.charAt(i10)));
                answerLayout1.addView(letterButtons[i10], layoutparams10);
            }
            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
            for(int i11 = spaceIndex2; i11 < odpowiedz.length(); i11++)
            {
                letterButtons[i11] = new Button(this);
                letterButtons[i11].setId(i11);
                buttonCount2++;
                letterButtons[i11].setTypeface(typeface);
                letterButtons[i11].setPadding(0, 0, 0, 0);
                letterButtons[i11].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i11].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams11 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i11 > spaceIndex2)
                    layoutparams11.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i11].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i11].setText(Character.toString(odpowiedz.charAt(i11)));
                answerLayout2.addView(letterButtons[i11], layoutparams11);
            }
        } else
        if(odpowiedz.length() <= 20 && spaceIndex1 > 0 && spaceIndex1 < 10 && spaceIndex2 > 10 && spaceIndex2 < 20)
        {
            // The check spaceIndex1 < 10 sends answers whose second word begins exactly at index
            // 10 on to layout 9 instead.
            answerCase = "8";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i12 = 0; i12 < 10; i12++)
            {
                letterButtons[i12] = new Button(this);
                letterButtons[i12].setId(i12);
                buttonCount1++;
                letterButtons[i12].setTypeface(typeface);
                letterButtons[i12].setPadding(0, 0, 0, 0);
                letterButtons[i12].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i12].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams12 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i12 > 0)
                    layoutparams12.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                if(i12 == spaceIndex1)
                    layoutparams12.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i12].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i12].setText(Character.toString(odpowiedz.charAt(i12)));
                answerLayout1.addView(letterButtons[i12], layoutparams12);
            }
            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
            for(int i13 = 10; i13 < odpowiedz.length(); i13++)
            {
                letterButtons[i13] = new Button(this);
                letterButtons[i13].setId(i13);
                buttonCount2++;
                letterButtons[i13].setTypeface(typeface);
                letterButtons[i13].setPadding(0, 0, 0, 0);
                letterButtons[i13].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i13].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams13 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i13 > 10)
                    layoutparams13.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                if(i13 == spaceIndex2)
                    layoutparams13.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i13].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i13].setText(Character.toString(odpowiedz.charAt(i13)));
                answerLayout2.addView(letterButtons[i13], layoutparams13);
            }
        } else
        if(odpowiedz.length() <= 20 && spaceIndex1 >= 10 && spaceIndex2 > 10 && spaceIndex2 < 20)
        {
            // Tested last; an answer that matches none of the nine branches gets no letter
            // buttons, so answers must fit one of these patterns.
            answerCase = "9";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i14 = 0; i14 < 10; i14++)
            {
                letterButtons[i14] = new Button(this);
                letterButtons[i14].setId(i14);
                buttonCount1++;
                letterButtons[i14].setTypeface(typeface);
                letterButtons[i14].setPadding(0, 0, 0, 0);
                letterButtons[i14].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i14].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams14 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i14 > 0)
                    layoutparams14.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i14].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i14].setText(Character.toString(odpowiedz.charAt(i14)));
                answerLayout1.addView(letterButtons[i14], layoutparams14);
            }
            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
            for(int i15 = 10; i15 < odpowiedz.length(); i15++)
            {
                letterButtons[i15] = new Button(this);
                letterButtons[i15].setId(i15);
                buttonCount2++;
                letterButtons[i15].setTypeface(typeface);
                letterButtons[i15].setPadding(0, 0, 0, 0);
                letterButtons[i15].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i15].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams15 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i15 > 10)
                    layoutparams15.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                if(spaceIndex1 != 10 && i15 == spaceIndex1)
                    layoutparams15.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                if(i15 == spaceIndex2)
                    layoutparams15.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i15].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i15].setText(Character.toString(odpowiedz.charAt(i15)));
                answerLayout2.addView(letterButtons[i15], layoutparams15);
            }
        }
    }

    /**
     * Stores the question number before closing so the next opening of this screen returns to it.
     */
    @Override
    public void onBackPressed() {
        // The number is stored under "pozView", the same key onCreate reads, in the shared
        // "picswordquiz" preferences file.
        Editor editor = prefs.edit();
        editor.putInt("pozView", questionNumber);
        // commit writes synchronously and the value is on disk before finish runs.
        editor.commit();
        finish();
    }

    @Override
    public void onClick(View view)
    {
        // Dispatches on the id of the tapped view; only the back image, the two navigation buttons
        // and the picture have this listener attached in onCreate.
        switch(view.getId())
        {
            default:
                break;

            // Closes the screen without an explicit save here; finishing a resumed activity calls
            // onPause, which stores the question number.
            case R.id.ivBack:
                finish();
                break;

            // The bound check here and the disabled Next button both keep the number at or below
            // totalQuestions.
            case R.id.btnNext:
                if(questionNumber < totalQuestions)
                nextQuestion();
                break;

            // Going back is only allowed above question 1, matching the clamp in previousQuestion.
            case R.id.btnPrev:
                if(questionNumber > 1)
                    previousQuestion();
                break;

            // Builds a new zoom dialog on each tap; it is declared final so the anonymous listener
            // below can close it.
            case R.id.ivFoto:
                final Dialog zoomDialog = new Dialog(this, R.style.styl_zooma);
                // A transparent window background means only the zoomed image is visible on top of
                // the screen.
                zoomDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                zoomDialog.getWindow().getAttributes().gravity = Gravity.TOP;
                zoomDialog.setContentView(R.layout.activity_zoom);
                // The dialog closes either from a tap outside it or from a tap on the image
                // through the listener below.
                zoomDialog.setCanceledOnTouchOutside(true);
                final ImageView zoomIV = (ImageView)zoomDialog.findViewById(R.id.ivZoom);
                // Tapping the enlarged image dismisses the dialog that holds it.
                zoomIV.setOnClickListener(new View.OnClickListener()
                {

                    @Override
                    public void onClick(View v)
                    {
                        zoomDialog.dismiss();
                    }

                });

                // The zoomed image is looked up again from questionNumber with the same two-step
                // resolution as the main picture, so it always matches the question shown.
                String nameOfResource = "pytanie1_" + Integer.toString(questionNumber);
                int imageID = getResources().getIdentifier( getStringByName(nameOfResource), "drawable", getPackageName());
                zoomIV.setImageDrawable(getResources().getDrawable(imageID));
                zoomDialog.show();
                break;
        }
    }

    /**
     * Sets up the screen for the stored question: fixes the font scale, inflates the layout,
     * restores the question number, wires the listeners, loads the picture and answer, builds the
     * letter rows and finally starts the ad. Every step that reads questionNumber must come after
     * the preferences read.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Setting fontScale to 1.0 and scaledDensity equal to density makes scale-independent
        // sizes behave like density-independent ones, so the user's system font size setting does
        // not enlarge text on this screen.
        Configuration conf = getResources().getConfiguration();
        conf.fontScale = 1.0f;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        dm.scaledDensity = conf.fontScale * dm.density;
        getBaseContext().getResources().updateConfiguration(conf, dm);
        // The font configuration is applied before the layout is inflated, so views built from it
        // use the fixed scale.
        setContentView(R.layout.activity_zdobyte);
        // MODE_PRIVATE limits the preferences file to this app.
        prefs = this.getSharedPreferences("picswordquiz", Context.MODE_PRIVATE);
        // Defaults to 1 when no number has been stored yet, so the first launch opens the first
        // question.
        savedPosition = prefs.getInt("pozView", 1);
        questionNumber = savedPosition;
        // The typeface is loaded once here and reused for the counter and every letter button
        // created later.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/HVD_Comic_Serif_Pro.otf");
        backButton = (ImageView)findViewById(R.id.ivBack);
        backButton.setOnClickListener(this);
        nextButton = (Button)findViewById(R.id.btnNext);
        nextButton.setOnClickListener(this);
        // Opening at the last question starts with Next disabled, as nextQuestion would leave it.
        if(questionNumber >= totalQuestions)
            nextButton.setEnabled(false);
        prevButton = (Button)findViewById(R.id.btnPrev);
        prevButton.setOnClickListener(this);
        // Prev is disabled only for exactly question 1; the clamps elsewhere keep the stored value
        // at 1 or more.
        if(questionNumber == 1)
            prevButton.setEnabled(false);
        counterText = (TextView)findViewById(R.id.tvLicznik);
        counterText.setTypeface(typeface);
        counterText.setText(String.valueOf(questionNumber)+"/"+totalQuestions);
        String nameOfResource = "pytanie1_" + Integer.toString(questionNumber);
        questionImage = (ImageView)findViewById(R.id.ivFoto);
        questionImage.setOnClickListener(this);
        // Same lookup as in nextQuestion, but without clearing the image first, since nothing has
        // been shown yet.
        int imageID = getResources().getIdentifier( getStringByName(nameOfResource), "drawable", getPackageName());
        Drawable drawable = getResources().getDrawable(imageID);
        questionImage.setImageDrawable(drawable);
        odpowiedz = getStringByName("odp1_" + Integer.toString(questionNumber));
        odpowiedz = odpowiedz.trim();
        // Positions of the first and second space; the second is shifted back by one because the first space is removed
        if(odpowiedz.indexOf(" ",0) > 0)
        {
            // Example: "red apple" gives spaceIndex1 = 3 and, with no second space, spaceIndex2 =
            // -2 before clamping.
            spaceIndex1 = odpowiedz.indexOf(" ", 0);
            spaceIndex2 = odpowiedz.indexOf(" ", spaceIndex1+1);
            spaceIndex2--;
        }
        if(spaceIndex1 < 0)
            spaceIndex1 = 0;
        if(spaceIndex2 < 0)
            spaceIndex2 = 0;
        if(odpowiedz.indexOf(" ") > 0)
            odpowiedz = odpowiedz.replace(" ", "");
        // onCreate blanks the answer slots with a for loop instead of the index field; the result
        // is the same twenty empty strings.
        for(int i = 0; i < 20; i++)
            userAnswers[i] = "";
        // Spread the letter buttons over one or two rows depending on length and space positions
        if(odpowiedz.length() <= 10 && spaceIndex1 <= 0 && spaceIndex2 <= 0)
        {
            // The row counters and spaceIndex fields start at 0 from their field defaults, so
            // onCreate needs no reset block before this choice.
            answerCase = "1";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i = 0; i < odpowiedz.length(); i++)
            {
                letterButtons[i] = new Button(this);
                letterButtons[i].setId(i);
                buttonCount1++;
                letterButtons[i].setTypeface(typeface);
                letterButtons[i].setPadding(0, 0, 0, 0);
                letterButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i > 0)
                    layoutparams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i].setText(Character.toString(odpowiedz.charAt(i)));
                answerLayout1.addView(letterButtons[i], layoutparams);
            }
        } else
        if(odpowiedz.length() <= 10 && spaceIndex1 > 0 && spaceIndex1 < 10 && spaceIndex2 <= 0)
        {
            // Example: "red apple" strips to "redapple", 8 letters, one row with a gap before
            // letter 3.
            answerCase = "2";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i1 = 0; i1 < odpowiedz.length(); i1++)
            {
                letterButtons[i1] = new Button(this);
                letterButtons[i1].setId(i1);
                buttonCount1++;
                letterButtons[i1].setTypeface(typeface);
                letterButtons[i1].setPadding(0, 0, 0, 0);
                letterButtons[i1].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i1].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams1 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i1 > 0)
                    layoutparams1.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                if(i1 == spaceIndex1)
                    layoutparams1.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i1].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i1].setText(Character.toString(odpowiedz.charAt(i1)));
                answerLayout1.addView(letterButtons[i1], layoutparams1);
            }
        } else
        if(odpowiedz.length() > 10 && spaceIndex1 > 0 && spaceIndex1 <= 10 && odpowiedz.length()-spaceIndex1 > 10 && spaceIndex2 <= 0)
        {
            // Applies only when more than 10 letters follow the first space, so the second word
            // cannot fit in the bottom row alone.
            answerCase = "3";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i2 = 0; i2 < 10; i2++)
            {
                letterButtons[i2] = new Button(this);
                letterButtons[i2].setId(i2);
                buttonCount1++;
                letterButtons[i2].setTypeface(typeface);
                letterButtons[i2].setPadding(0, 0, 0, 0);
                letterButtons[i2].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i2].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams2 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i2 > 0)
                    layoutparams2.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                if(i2 == spaceIndex1)
                    layoutparams2.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i2].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i2].setText(Character.toString(odpowiedz.charAt(i2)));
                answerLayout1.addView(letterButtons[i2], layoutparams2);
            }
            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
            for(int i3 = 10; i3 < odpowiedz.length(); i3++)
            {
                letterButtons[i3] = new Button(this);
                letterButtons[i3].setId(i3);
                buttonCount2++;
                letterButtons[i3].setTypeface(typeface);
                letterButtons[i3].setPadding(0, 0, 0, 0);
                letterButtons[i3].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i3].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams3 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i3 > 10)
                    layoutparams3.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i3].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i3].setText(Character.toString(odpowiedz.charAt(i3)));
                answerLayout2.addView(letterButtons[i3], layoutparams3);
            }
        } else
        if(odpowiedz.length() > 10 && spaceIndex1 <= 0 && spaceIndex2 <= 0)
        {
            // Every letter of the bottom row after the first gets the normal letter margin and no
            // word gap.
            answerCase = "4";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i4 = 0; i4 < 10; i4++)
            {
                letterButtons[i4] = new Button(this);
                letterButtons[i4].setId(i4);
                buttonCount1++;
                letterButtons[i4].setTypeface(typeface);
                letterButtons[i4].setPadding(0, 0, 0, 0);
                letterButtons[i4].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i4].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams4 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i4 > 0)
                    layoutparams4.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i4].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i4].setText(Character.toString(odpowiedz.charAt(i4)));
                answerLayout1.addView(letterButtons[i4], layoutparams4);
            }
            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
            for(int i5 = 10; i5 < odpowiedz.length(); i5++)
            {
                letterButtons[i5] = new Button(this);
                letterButtons[i5].setId(i5);
                buttonCount2++;
                letterButtons[i5].setTypeface(typeface);
                letterButtons[i5].setPadding(0, 0, 0, 0);
                letterButtons[i5].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i5].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams5 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i5 > 10)
                    layoutparams5.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i5].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i5].setText(Character.toString(odpowiedz.charAt(i5)));
                answerLayout2.addView(letterButtons[i5], layoutparams5);
            }
        } else
        if(odpowiedz.length() > 10 && spaceIndex1 > 10 && spaceIndex2 <= 0)
        {
            // The top row here has no word gap at all, because the only space falls after letter
            // 9.
            answerCase = "5";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i6 = 0; i6 < 10; i6++)
            {
                letterButtons[i6] = new Button(this);
                letterButtons[i6].setId(i6);
                buttonCount1++;
                letterButtons[i6].setTypeface(typeface);
                letterButtons[i6].setPadding(0, 0, 0, 0);
                letterButtons[i6].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i6].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams6 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i6 > 0)
                    layoutparams6.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i6].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i6].setText(Character.toString(odpowiedz.charAt(i6)));
                answerLayout1.addView(letterButtons[i6], layoutparams6);
            }
            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
            for(int i7 = 10; i7 < odpowiedz.length(); i7++)
            {
                letterButtons[i7] = new Button(this);
                letterButtons[i7].setId(i7);
                buttonCount2++;
                letterButtons[i7].setTypeface(typeface);
                letterButtons[i7].setPadding(0, 0, 0, 0);
                letterButtons[i7].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i7].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams7 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i7 > 10)
                    layoutparams7.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                if(i7 == spaceIndex1)
                    layoutparams7.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i7].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i7].setText(Character.toString(odpowiedz.charAt(i7)));
                answerLayout2.addView(letterButtons[i7], layoutparams7);
            }
        } else
        if(odpowiedz.length() > 10 && spaceIndex1 > 0 && spaceIndex1 <= 10 && odpowiedz.length()-spaceIndex1 <= 10 && spaceIndex2 <= 0)
        {
            // When the first space falls exactly at index 10 this branch and layout 9 give the
            // same split, but a single space reaches this branch.
            answerCase = "6";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i8 = 0; i8 < spaceIndex1; i8++)
            {
                letterButtons[i8] = new Button(this);
                letterButtons[i8].setId(i8);
                buttonCount1++;
                letterButtons[i8].setTypeface(typeface);
                letterButtons[i8].setPadding(0, 0, 0, 0);
                letterButtons[i8].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i8].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams8 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i8 > 0)
                    layoutparams8.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                if(i8 == spaceIndex1)
                    layoutparams8.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i8].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i8].setText(Character.toString(odpowiedz.charAt(i8)));
                answerLayout1.addView(letterButtons[i8], layoutparams8);
            }
            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
            for(int i9 = spaceIndex1; i9 < odpowiedz.length(); i9++)
            {
                letterButtons[i9] = new Button(this);
                letterButtons[i9].setId(i9);
                buttonCount2++;
                letterButtons[i9].setTypeface(typeface);
                letterButtons[i9].setPadding(0, 0, 0, 0);
                letterButtons[i9].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i9].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams9 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i9 > spaceIndex1)
                    layoutparams9.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i9].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i9].setText(Character.toString(odpowiedz.charAt(i9)));
                answerLayout2.addView(letterButtons[i9], layoutparams9);
            }
        } else
        if(odpowiedz.length() <= 20 && spaceIndex1 > 0 && spaceIndex1 <= 10 && spaceIndex2 > 0 && spaceIndex2 <= 10)
        {
            // The word-gap test at spaceIndex1 applies in the top row; the bottom row starts at
            // spaceIndex2 without a margin.
            answerCase = "7";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i10 = 0; i10 < spaceIndex2; i10++)
            {
                letterButtons[i10] = new Button(this);
                letterButtons[i10].setId(i10);
                buttonCount1++;
                letterButtons[i10].setTypeface(typeface);
                letterButtons[i10].setPadding(0, 0, 0, 0);
                letterButtons[i10].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i10].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams10 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i10 > 0)
                    layoutparams10.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                if(i10 == spaceIndex1)
                    layoutparams10.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                if(i10 == spaceIndex2)
                    layoutparams10.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i10].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i10].setText(Character.toString(odpowiedz.charAt(i10)));
                answerLayout1.addView(letterButtons[i10], layoutparams10);
            }
            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
            for(int i11 = spaceIndex2; i11 < odpowiedz.length(); i11++)
            {
                letterButtons[i11] = new Button(this);
                letterButtons[i11].setId(i11);
                buttonCount2++;
                letterButtons[i11].setTypeface(typeface);
                letterButtons[i11].setPadding(0, 0, 0, 0);
                letterButtons[i11].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i11].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams11 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i11 > spaceIndex2)
                    layoutparams11.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i11].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i11].setText(Character.toString(odpowiedz.charAt(i11)));
                answerLayout2.addView(letterButtons[i11], layoutparams11);
            }
        } else
        if(odpowiedz.length() <= 20 && spaceIndex1 > 0 && spaceIndex1 < 10 && spaceIndex2 > 10 && spaceIndex2 < 20)
        {
            // Two gaps are drawn, one in each row: before spaceIndex1 in the top row and before
            // spaceIndex2 in the bottom row.
            answerCase = "8";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i12 = 0; i12 < 10; i12++)
            {
                letterButtons[i12] = new Button(this);
                letterButtons[i12].setId(i12);
                buttonCount1++;
                letterButtons[i12].setTypeface(typeface);
                letterButtons[i12].setPadding(0, 0, 0, 0);
                letterButtons[i12].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i12].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams12 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i12 > 0)
                    layoutparams12.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                if(i12 == spaceIndex1)
                    layoutparams12.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i12].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i12].setText(Character.toString(odpowiedz.charAt(i12)));
                answerLayout1.addView(letterButtons[i12], layoutparams12);
            }
            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
            for(int i13 = 10; i13 < odpowiedz.length(); i13++)
            {
                letterButtons[i13] = new Button(this);
                letterButtons[i13].setId(i13);
                buttonCount2++;
                letterButtons[i13].setTypeface(typeface);
                letterButtons[i13].setPadding(0, 0, 0, 0);
                letterButtons[i13].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i13].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams13 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i13 > 10)
                    layoutparams13.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                if(i13 == spaceIndex2)
                    layoutparams13.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i13].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i13].setText(Character.toString(odpowiedz.charAt(i13)));
                answerLayout2.addView(letterButtons[i13], layoutparams13);
            }
        } else
        if(odpowiedz.length() <= 20 && spaceIndex1 >= 10 && spaceIndex2 > 10 && spaceIndex2 < 20)
        {
            // With spaceIndex1 at 10 or more, neither gap falls in the top row, which always holds
            // letters 0 to 9 evenly spaced.
            answerCase = "9";
            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
            for(int i14 = 0; i14 < 10; i14++)
            {
                letterButtons[i14] = new Button(this);
                letterButtons[i14].setId(i14);
                buttonCount1++;
                letterButtons[i14].setTypeface(typeface);
                letterButtons[i14].setPadding(0, 0, 0, 0);
                letterButtons[i14].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i14].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams14 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i14 > 0)
                    layoutparams14.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                letterButtons[i14].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i14].setText(Character.toString(odpowiedz.charAt(i14)));
                answerLayout1.addView(letterButtons[i14], layoutparams14);
            }
            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
            for(int i15 = 10; i15 < odpowiedz.length(); i15++)
            {
                letterButtons[i15] = new Button(this);
                letterButtons[i15].setId(i15);
                buttonCount2++;
                letterButtons[i15].setTypeface(typeface);
                letterButtons[i15].setPadding(0, 0, 0, 0);
                letterButtons[i15].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font));
                letterButtons[i15].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams layoutparams15 = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height));
                if(i15 > 10)
                    layoutparams15.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0);
                if(spaceIndex1 != 10 && i15 == spaceIndex1)
                    layoutparams15.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                if(i15 == spaceIndex2)
                    layoutparams15.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0);
                letterButtons[i15].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[i15].setText(Character.toString(odpowiedz.charAt(i15)));
                answerLayout2.addView(letterButtons[i15], layoutparams15);
            }
        }
        // The banner is requested only after the question has been built; loadAd works
        // asynchronously, so the screen is shown without waiting for the ad.
        adView = (AdView)this.findViewById(R.id.ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * The banner is destroyed before the activity finishes tearing down, releasing the ad view's
     * resources.
     */
    @Override
    public void onDestroy()
    {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Saves the question number each time the screen is left, including through finish and moving
     * to the background, so the position survives process death.
     */
    @Override
    protected void onPause()
    {
        Editor editor = prefs.edit();
        editor.putInt("pozView", questionNumber);
        editor.commit();
        // Called in onPause, this applies the given enter and exit animations to the transition
        // away from this screen.
        overridePendingTransition(R.anim.animacja1, R.anim.animacja2);
        adView.pause();
        super.onPause();
    }

    /**
     * The banner is resumed after super.onResume, mirroring the pause in onPause.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        adView.resume();
    }
}
