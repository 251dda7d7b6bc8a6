package solberex.fruitsquiz2017;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

/**
 * Quiz screen: shows one picture per question and lets the player rebuild its answer from a pool
 * of 20 letter buttons. Progress and coins are kept in SharedPreferences.
 */
public class GrajActivity extends Activity implements View.OnClickListener {
    /**
     * Turned off while the new-question and "next" animations run. onClick checks it only after
     * its switch, so the toolbar buttons still respond while it is false.
     */
    boolean inputEnabled = true;
    private TextView coinsView, counterView;

    Typeface typeface;
    LinearLayout answerLayout1,answerLayout2, lettersLayout1, lettersLayout2;

    String layoutType = "";
    /**
     * One entry per answer slot, in the order of the answer with its spaces removed. An empty
     * string means the slot is free. All 20 entries are joined to build the typed answer, so
     * unused slots must stay "".
     */
    String[] answerLetters = new String[20];
    /**
     * The letter shown on each of the 20 pool buttons when the question was built. Letters are
     * returned to the pool by matching against this array.
     */
    String[] letterPool = new String[20];
    /**
     * The filler letters added to the pool, in the order they were drawn. The bomb hint blanks an
     * entry here with ' ' once that letter has been removed from the pool.
     */
    char[] randomLetters = new char[20];

    Button [] answerButtons = new Button[20];
    Button [] letterButtons = new Button[20];

    Random random = new Random();
    int clickedId = 0;
    int randomIndex = 0;
    int lastIndex = 0;
    int extraLetterCount = 0;
    int index = 0;
    /**
     * How many filler letters were drawn, equal to 20 minus the answer length. The bomb hint
     * searches only this many entries of randomLetters.
     */
    int randomCount = 0;
    /**
     * Index in the space-free answer where the second word starts. Stays 0 when the answer has no
     * space.
     */
    int firstSpace = 0;
    /**
     * Index in the space-free answer where the third word starts. Stays 0 when there is no second
     * space.
     */
    int secondSpace = 0;
    int answerCount1 = 0;
    int answerCount2 = 0;

    int transitionAnim;
    int buttonAnim;

    /**
     * Shared scratch flag. Its meaning changes from method to method, and onClick resets it at the
     * start of every click.
     */
    Boolean found = true;

    private ImageView photoView;

    private AdView adView;

    private SharedPreferences prefs;

    private String answer = "", builtAnswer="";

    private int coins = 0; // Ilość monet.
    private int letterIndex=0;
    private int questionNumber; // Który przysłowie jest pytaniem.
    /**
     * A letter hint costs 5 coins and a bomb costs 3. Both values are checked in onClick before
     * the dialog is shown.
     */
    private final int letterHintCost = 5, bombCost = 3;
    private final int totalQuestions = 50; // Ile pytań (przysłów) jest w grze.

    Button resetButton, letterButtonRight, nextButton, soundButton, bombButton;

    /**
     * revealed turns true once a paid hint has been used on the current question. Back then asks
     * for confirmation instead of leaving at once.
     */
    private Boolean hadMistake = false, revealed = false;
    private boolean soundOn = true;

    MediaPlayer wrongSound, correctSound;

    ImageView backImage;

    // Zapisuje postęp w grze za pomocą mechanizmu SharePreferences.
    private void saveProgress() {
        // "fotki" holds the number of the last question answered, not the next one. onCreate adds
        // one when it reads the value back, unless it is the last question.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("coins", coins);
        editor.putInt("fotki", questionNumber);
        // commit() writes synchronously, so the new coin total is on disk before the next screen
        // can read it.
        editor.commit();
    }

    // Zapisuje wartość coins.
    private void saveCoins() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("coins", coins);
        editor.commit();
    }

    // Zapisuje ustawienie dźwięku.
    private void saveSound() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("sound", soundOn);
        editor.commit();
    }

    // Ładuje postęp z SharedPreferences.
    private void loadProgress() {
        // A first run starts with 200 coins and sound on. Question 0 means nothing has been
        // answered yet.
        coins = prefs.getInt("coins", 200); // 200 monet na powitanie.
        soundOn = prefs.getBoolean("sound", true);
        questionNumber = prefs.getInt("fotki", 0);

    }

    // Na podstawie nazwy zmiennej zwraca jej zawartość typu String.
    public String getStringResource(String name) {
        // Looks up a string resource by its name. It is used with names built from the question
        // number, such as "odp1_" + n. A name that does not exist makes getIdentifier return 0,
        // and getText then throws.
        return (String) getResources().getText(getResources().getIdentifier(name, "string", getPackageName()));
    }

    // Zeruje wpisane litery.
    private void resetAnswer(){
        for (int i = 0; i < answer.length(); ++i) {
            // Letters shown in the hint colour were placed by checkAnswer, so they stay where they
            // are. Only letters the player typed go back to the pool.
            if (answerButtons[i].getTextColors().getDefaultColor() !=  (getResources().getColor(R.color.niebieski)) && !answerButtons[i].getText().toString().equals("")) {
                // Przenieś litery z odpowiedzi spowrotem do puli liter.

                for (int ii = 0; ii < 20; ++ii) {
                    // Puts the letter back on the first pool button that first held the same
                    // letter and is empty now. If the pool holds the letter twice, the letter can
                    // land on either of those buttons.
                    if (answerButtons[i].getText().toString().equals(letterPool[ii]) && letterButtons[ii].getText().toString() == "" && !answerButtons[i].getText().toString().equals("")) { // Znajdź jaki indeks literki z [] answerLetters pasuje do odpowiadającej literki z [] letterPool.

                        // Wstaw literkę do pustego pola literki, która nie jest pusta.
                        letterButtons[ii].setText(answerButtons[i].getText().toString());

                        // Zainicjalizuj OnClickListener() dla reanimowanej literki.
                        if (!letterButtons[ii].getText().toString().equals(""))
                        {
                            letterButtons[ii].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                            letterButtons[ii].setOnClickListener(this);
                        }

                        // Zeruj zawartość (literę) tego pola.
                        answerButtons[i].setText("");
                        answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                        // Zeruj []answerLetters dla tego pola z odpowiedzią.
                        answerLetters[i] = "";
                    }
                }
            }

        }
    }

    // Pokazuje X jako symbol błędnej odpowiedzi.
    private void showWrongAnswer() {
        // Odpal dźwięk błędnej odpowiedzi.
        if (soundOn) playWrongSound();

        // Shakes both answer rows when the answer uses the second row, which happens once it is
        // longer than 10 letters.
        Animation animButton = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake1);
        answerLayout1.startAnimation(animButton);
        if (answer.length() > 10)
            answerLayout2.startAnimation(animButton);
    }

    // Porównuje zbiór answerLetters[] ze zbiorem answer[] i wpisuje w orginalnej pozycji blakną literę w odpowiedzi, która nie pasuje.
    private void checkAnswer() {
        // Letter-hint step. First it sends every wrongly placed letter back to the pool. Then it
        // fills the first empty or wrong slot with the correct letter.
        found = false; // Zmienna pomocnicza.
        index = 0; // Zmienna pomocnicza.

        // Najpierw usuń błędnie wstawione litery, jeśli takie są i ustaw je z powrotem w puli.
        for (int i = 0; i < answer.length(); ++i) {
            // Jeśli litera w odpowiedzi jest inna, to znaczy, że nie pasuje do odpowiedzi.
            if (!answerButtons[i].getText().toString().equals(Character.toString(answer.charAt(i))) && !answerButtons[i].getText().toString().equals("")) {

                // Znajdź właściwą literkę z answerLetters dla tej literki.
                for (int ii = 0; ii < 20; ++ii) {
                    if (answerButtons[i].getText().toString().equals(letterPool[ii]) && letterButtons[ii].getText().toString() == "" && !answerButtons[i].getText().toString().equals("")) { // Znajdź jaki indeks literki z [] answerLetters pasuje do odpowiadającej literki z [] letterPool.

                        // Wstaw literkę do pustego pola literki, która nie jest pusta.
                        letterButtons[ii].setText(answerButtons[i].getText().toString());

                        // Zeruj zawartość (literę) tego pola.
                        letterButtons[ii].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                        letterButtons[ii].setOnClickListener(this);
                        answerButtons[i].setText("");
                        answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                        // Zeruj []answerLetters dla tego pola z odpowiedzią.
                        answerLetters[i] = "";
                    }
                }
            }

        }

        // Potem odsłoń pierwszą pustą lub błędną literę odpowiedzi.
        while (index < answer.length() && found != true) {
            if (answerLetters[index].isEmpty() || !answerLetters[index].equals(Character.toString(answer.charAt(index)))) {
                answerLetters[index] = answer.substring(index, index + 1); // Pobierz literę z odpowiedzi.
                // Jeśli indeks jest mniejszy, niż 20, to ...
                if (index < 20) {
                    // Wstaw literę z odpowiedzi do pola, zmień jej kolor i zablokuj klikanie.
                    answerButtons[index].setTextColor(getResources().getColor(R.color.niebieski));
                    answerButtons[index].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo_dodaj));
                    answerButtons[index].setText(answerLetters[index]);
                    answerLetters[index] = Character.toString(answer.charAt(index));
                    // A revealed slot cannot be clicked, so the player cannot send the hinted
                    // letter back to the pool.
                    answerButtons[index].setClickable(false);

                    // Wyszukaj w puli literkę z answerLetters[].
                    for (int i=0; i<20; i++){
                        if (answerLetters[index].equals(letterButtons[i].getText().toString())) {
                            letterButtons[i].setText("");
                            letterButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.literka_pusta));
                            letterButtons[i].setOnClickListener(null);
                            break; // Wyjdź z iterowania, bo znaleźliśmy co znaleźć mieliśmy.
                        }
                    }
                }

                // Podnieś flagę "było błędnie wpisane hasło.
                found = true;
            }

            ++index; // Zinkrementuj zmienną pomocniczą.
        }

        // Jeśli znleziono złe literki.
        if(found == true) {
            // hadMistake lowers the reward for this question from 3 coins to 2.
            hadMistake = true;
            // Podnieś flagę "had mistake".
        }

        // Teraz sprawdź, czy zbiory answerLetters[] i answer[] są identyczne.
        found = false;
        // A hint may fill the last empty slot, so the answer is checked here and can score at
        // once.
        if (isAnswerCorrect()) {
            // Zlicz punkty.
            if (hadMistake)
                coins+=2;
            else
                coins+=3;
            saveProgress();
            showCorrectAnswer();
        }
        else {
            builtAnswer = "";
            for (index = 0; index < 20; ++index)
                builtAnswer += answerLetters[index];

            // The wrong-answer shake happens only when every slot is filled. A string this length
            // means no slot is empty.
            if (answer.length() == builtAnswer.length()) showWrongAnswer();
        }
    }

    // Usuń pierwszą błędną literę z odpowiedzi i jedną zbędną literę z puli.
    private void removeWrongLetters() {
        index = 0;
        letterIndex = 0;
        found = false;
        Boolean lookForWrongLetters = false;

        // Najpierw usuń pierwszą błędnie wstawioną literę, jeśli taka jest i ustaw ją z powrotem w puli.
        for (int i = 0; i < answer.length(); ++i) {
            // Jeśli litera w odpowiedzi jest inna, to znaczy, że nie pasuje do odpowiedzi.
            if (!answerButtons[i].getText().toString().equals(Character.toString(answer.charAt(i))) && !answerButtons[i].getText().toString().equals(""))
            {
                for (int ii = 0; ii < 20; ++ii) {
                    if (answerButtons[i].getText().toString().equals(letterPool[ii]) && letterButtons[ii].getText().toString() == "" && !answerButtons[i].getText().toString().equals("")) { // Znajdź jaki indeks literki z [] answerLetters pasuje do odpowiadającej literki z [] letterPool.

                        // Wstaw literkę do pustego pola literki, która nie jest pusta.
                        letterButtons[ii].setText(answerButtons[i].getText().toString());

                        // Zeruj zawartość (literę) tego pola.
                        letterButtons[ii].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                        letterButtons[ii].setOnClickListener(this);
                        answerButtons[i].setText("");
                        answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));

                        // Zeruj []answerLetters dla tego pola z odpowiedzią.
                        answerLetters[i] = "";

                        // Only the first wrong letter is sent back. This flag stops the outer loop
                        // after one letter is moved.
                        lookForWrongLetters = true;

                        break;
                    }
                }
            }

            if (lookForWrongLetters) break;

        }

        // Potem usuń jedną zbędną literę z puli.
        for (index = 0; index < randomCount; ++index) {
            // Compares pool buttons with filler letters. A filler matches a pool button showing
            // the same letter, so this may blank a button whose letter also appears in the answer.
            for (letterIndex=0; letterIndex < 20; ++letterIndex) {
                if (found != true && letterButtons[letterIndex].getText().toString().equals(Character.toString(randomLetters[index]))) {
                    randomLetters[index] = ' ';
                    letterButtons[letterIndex].setBackgroundDrawable(getResources().getDrawable(R.drawable.literka_pusta));
                    letterButtons[letterIndex].setOnClickListener(null);
                    letterButtons[letterIndex].setText("");
                    // Clearing letterPool as well means this slot can never take a returned letter
                    // again.
                    letterPool[letterIndex] = "";
                    found = true;
                }
            }
        }
        // Coins are taken only if a filler was actually removed. With no fillers left, the player
        // sees a message and pays nothing.
        if (found != true) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.sZleLiterki), Toast.LENGTH_SHORT).show();
        }
        else if (found == true) {
            coins -= bombCost;
            saveCoins();
        }
    }

    // Akcja po odgadnięciu ostatniej zagadki.
    private void showGameOver()
    {
        // After the last question, the picture and toolbar are hidden. The "next" button turns
        // into a close button that ends the activity.
        RelativeLayout screenLayout = (RelativeLayout)findViewById(R.id.llLogo);
        screenLayout.setVisibility(View.GONE);
        LinearLayout buttonLayout = (LinearLayout)findViewById(R.id.llButtonUp);
        buttonLayout.setVisibility(View.GONE);
        ImageView gameOverImage = (ImageView)findViewById(R.id.ivGameOver);
        gameOverImage.setVisibility(View.VISIBLE);

        Animation buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.button_anim);
        Button buttonNext = (Button)findViewById(R.id.btnDalej);
        buttonNext.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_zakoncz));
        buttonNext.startAnimation(buttonAnimation);

        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GrajActivity.this.finish();
            }
        });
    }

    // Tworzy nowy layout następnego pytania.
    public void nextQuestion()
    {
        // questionNumber always points at the question on screen. It is saved as the last answered
        // question only when the answer is correct.
        questionNumber++;

        counterView.setText(String.valueOf(questionNumber) + "/" + String.valueOf(totalQuestions));

        // Wyczyść Layouty.
        answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1);
        // The answer buttons are rebuilt from scratch for each question, so the old ones are
        // removed first.
        answerLayout1.removeAllViews();
        answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2);
        answerLayout2.removeAllViews();

        // Reset zmiennych pomocniczych.
        index = 0;
        randomIndex = 0;
        layoutType = "";
        lastIndex = 0;
        extraLetterCount = 0;
        firstSpace = 0;
        secondSpace = 0;
        letterIndex = 0;
        randomCount = 0;
        hadMistake = false;
        revealed = false;

        answer = "";
        builtAnswer = "";


        // Wyczyść tablice answerLetters[] i letterPool[].
        for (index = 0; index < 20; ++index)
             answerLetters[index] = "";
        for (index = 0; index < 20; ++index)
            letterPool[index] = "";

        // Zeruj liczniki.
        answerCount1 = 0;
        answerCount2 = 0;

        LinearLayout bottomLayout = (LinearLayout)findViewById(R.id.btnRight);
        bottomLayout.setVisibility(View.VISIBLE);
        bottomLayout = (LinearLayout)findViewById(R.id.llButtonDown);
        bottomLayout.setVisibility(View.VISIBLE);
        // buttonAnim and transitionAnim only remember which animation was last used. Nothing in
        // this class reads them.
        buttonAnim = R.anim.button_anim;

        Animation buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.button_anim);
        bottomLayout.startAnimation(buttonAnimation);

        // Blokuj klikanie w trakcie animacji.
        inputEnabled = false;
        Handler handler = new Handler();
        // 930 ms is about the length of the button animation. Letters typed during the animation
        // are ignored.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputEnabled = true;
            }
        }, 930L);

        // Ukryj przycisk "następne pytanie".
        nextButton = (Button) findViewById(R.id.btnDalej);
        nextButton.setVisibility(View.GONE);
        // Disabled as well as hidden. showCorrectAnswer enables it again only after its own delay.
        nextButton.setEnabled(false);

        // Skonstruuj nazwę zasobu obrazka (od 1 do liczby ostatniego przysłowia).

        String nameOfResource = "pytanie1_" + Integer.toString(questionNumber);

        // Pobierz i ustaw obrazek wybranego pytania.

        // Wczytaj obrazek (bitmapę).
        photoView = (ImageView) findViewById(R.id.ivFoto);
        // Wyczyść pamięć (cache) obrazka.
        photoView.setImageResource(0);
        // The question image resource is found in two steps. The string "pytanie1_<n>" holds the
        // name of the drawable, and that name is then looked up as a drawable.
        photoView.destroyDrawingCache();
        // Ustal identyfikator obrazka i wyświetl go.
        int imageID = getResources().getIdentifier(getStringResource(nameOfResource), "drawable", getPackageName());
        Drawable questionPic = getResources().getDrawable(imageID);
        photoView.setImageDrawable(questionPic);

        // Uruchom animację.
        transitionAnim = R.anim.przejscie;
        Animation animPhoto = AnimationUtils.loadAnimation(this, R.anim.przejscie);
        photoView.startAnimation(animPhoto);

        answer = getStringResource("odp1_" + Integer.toString(questionNumber)); // Pobierz *ciało* odpowiedzi o id.

        // Trimming comes first so a space can never be at index 0. The "> 0" tests below depend on
        // that.
        answer = answer.trim(); // Usuń spacje na początku i końcu przysłowia.

        // Najpierw znajdź ewentualne indeksy wszystkich spacji.
        if (answer.indexOf(" ", 0) > 0) {
            firstSpace = answer.indexOf(" ", 0); // Znajdź indeks pierwszej spacji.
            // indexOf returns -1 when there is no second space, so after the decrement the value
            // is -2. The clamp below brings it back to 0.
            secondSpace = answer.indexOf(" ", (firstSpace+1)); // Znajdź indeks drugiej spacji.
            // The second space's index in the original text, minus one, is where the third word
            // starts once spaces are removed. Example: "AB CD EF" has spaces at 2 and 5, so
            // firstSpace is 2 and secondSpace is 4, and in "ABCDEF" the words start at 0, 2 and 4.
            --secondSpace;
        }

        if (firstSpace < 0) firstSpace = 0;
        if (secondSpace < 0) secondSpace = 0;

        // Następnie usuń wszystkie spacje z odpowiedzi.
        if (answer.indexOf(" ") > 0) {
            // From here on answer has no spaces, and every index counts only letters.
            answer = answer.replace(" ", "");
        }

        // Sprawdź warunki dla ilości liter (<10).
        if (answer.length() <= 10 && firstSpace <= 0 && secondSpace <= 0){
            layoutType = "1";

            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1); // Boczny Layout.
            for (int i = 0; i < answer.length(); ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                // Answer buttons get ids 0..19, the same as their index. onClick treats any id
                // below 20 as an answer slot.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount1;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 0) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout1.addView(answerButtons[i], buttonParams); // Dodaj obiekt do bocznego layout'u.
            }
        }
        // Sprawdź warunki dla pierwszej spacji (<10).
        else if (answer.length() <= 10 && (firstSpace > 0 && firstSpace < 10 && secondSpace <=0)){
            layoutType = "2";

            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1); // Boczny Layout.
            for (int i = 0; i < answer.length(); ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount1;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 0) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                if (i == firstSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); // Ustaw spację po pierwszym ciągu literek.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout1.addView(answerButtons[i], buttonParams); // Dodaj obiekt do bocznego layout'u.
            }
        }
        // Sprawdź warunki dla pierwszej spacji (odpowiedź >10 liter, ciąg znaków <=10 liter, spacja >10 liter)
        else if (answer.length() > 10 && (firstSpace > 0 && firstSpace <= 10 && (answer.length()-firstSpace) > 10 && secondSpace <=0)){
            layoutType = "3";

            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1); // Pierwszy Layout
            for (int i = 0; i < 10; ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount1;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 0) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                if (i == firstSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); // Ustaw spację.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout1.addView(answerButtons[i], buttonParams); // Dodaj obiekt do pierwszego layout'u.
            }

            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2); // Drugi Layout z prawej strony.
            // The first button of the second row has no left margin (i > 10), so the row starts
            // flush.
            for (int i = 10; i < answer.length(); ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount2;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 10) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout2.addView(answerButtons[i], buttonParams); // Dodaj obiekt do drugiego layout'u.
            }

        }
        // Sprawdź warunki dla odpowiedzi >10 liter bez spacji.
        else if (answer.length() > 10 && (firstSpace <= 0 && secondSpace <=0)) {
            layoutType = "4";

            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1); // Pierwszy Layout
            for (int i = 0; i < 10; ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount1;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 0) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout1.addView(answerButtons[i], buttonParams); // Dodaj obiekt do pierwszego layout'u.
            }

            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2); // Drugi Layout.
            for (int i = 10; i < answer.length(); ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount2;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 10) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout2.addView(answerButtons[i], buttonParams); // Dodaj obiekt do drugiego layout'u.
            }

        }
        // Sprawdź warunki dla dla 1 spacji z przedziału 11..19.
        else if (answer.length() > 10 && firstSpace > 10 && secondSpace<=0) {
            layoutType = "5";

            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1); // Pierwszy Layout
            for (int i = 0; i < 10; ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount1;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 0) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout1.addView(answerButtons[i], buttonParams); // Dodaj obiekt do pierwszego layout'u.
            }

            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2); // Drugi Layout
            for (int i = 10; i < answer.length(); ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount2;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 10) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                if (i == firstSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); // Ustaw spację.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout2.addView(answerButtons[i], buttonParams); // Dodaj obiekt do drugiego layout'u.
            }

        }
        // Sprawdź warunki dla 1 spacja z przedziału 1..10 (odpowiedź >10).
        else if (answer.length() > 10 && (firstSpace > 0 && firstSpace <= 10 && (answer.length()-firstSpace) <= 10 && secondSpace<=0)) {
            layoutType = "6";

            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1); // Pierwszy Layout
            for (int i = 0; i < firstSpace; ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount1;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 0) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                if (i == firstSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); // Ustaw spację.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout1.addView(answerButtons[i], buttonParams); // Dodaj obiekt do pierwszego layout'u.
            }

            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2); // Drugi Layout
            for (int i = firstSpace; i < answer.length(); ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount2;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > firstSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout2.addView(answerButtons[i], buttonParams); // Dodaj obiekt do drugiego layout'u.
            }

        }
        // Sprawdź warunki dla 1 spacji 1..10 i 2 spacji 1..10 (odpowiedź <=20).
        else if (answer.length() <= 20 && (firstSpace > 0 && firstSpace <= 10 && (secondSpace>0 && secondSpace<=10) )) {
            layoutType = "7";

            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1); // Pierwszy Layout
            for (int i = 0; i < secondSpace; ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount1;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 0) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                if (i == firstSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); // Ustaw spację.
                if (i == secondSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); // Ustaw spację.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout1.addView(answerButtons[i], buttonParams); // Dodaj obiekt do pierwszego layout'u.
            }

            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2); // Drugi Layout
            for (int i = secondSpace; i < answer.length(); ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount2;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > secondSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout2.addView(answerButtons[i], buttonParams); // Dodaj obiekt do drugiego layout'u.
            }

        }
        // Sprawdź warunki dla 1 spacji 1..9 i 2 spacji 11..19.
        else if (answer.length() <= 20 && (firstSpace > 0 && firstSpace < 10 && (secondSpace>10 && secondSpace<20) )) {
            layoutType = "8";

            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1); // Pierwszy layout.
            for (int i = 0; i < 10; ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount1;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 0) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                if (i == firstSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); // Ustaw spację.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout1.addView(answerButtons[i], buttonParams); // Dodaj obiekt do pierwszego layout'u.
            }

            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2); // Drugi layout.
            for (int i = 10; i < answer.length(); ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount2;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 10) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                if (i == secondSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); // Ustaw spację.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout2.addView(answerButtons[i], buttonParams); // Dodaj obiekt do drugiego layout'u.
            }

        }
        // Sprawdź warunki dla 1 spacji >=10 i 2 spacji 11..19.
        else if (answer.length() <= 20 && (firstSpace >= 10 && (secondSpace > 10 && secondSpace < 20) )) {
            layoutType = "9";

            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1); // Pierwszy layout.
            for (int i = 0; i < 10; ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount1;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 0) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout1.addView(answerButtons[i], buttonParams); // Dodaj obiekt do pierwszego layout'u.
            }

            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2); // Drugi layout.
            for (int i = 10; i < answer.length(); ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount2;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 10) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                // When the second word starts exactly at 10, it already opens the second row, so
                // it gets no extra gap.
                if ( firstSpace != 10 && i == firstSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); // Ustaw spację.
                if (i == secondSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); // Ustaw spację.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout2.addView(answerButtons[i], buttonParams); // Dodaj obiekt do drugiego layout'u.
            }

        }

        // Zeruj zmienne pomocnicze do sprawdzenia liter w puli.
        lastIndex = 0;
        randomIndex = 0;

        lettersLayout1 = (LinearLayout)findViewById(R.id.llLettersButton1);
        lettersLayout1.removeAllViews();
        lettersLayout2 = (LinearLayout)findViewById(R.id.llLettersButton2);
        lettersLayout2.removeAllViews();

        // Wyczyść pulę liter.
        for (index = 0; index < 20; ++index)
            letterPool[index] = "";

        // Rozlosuj litery odpowiedzi po puli.
        for (index = 0; index < answer.length(); ++index)
        {
            // Places each answer letter on a random free pool slot that is not next to the slot
            // used for the letter before it, while more than two slots are free. The letters of
            // the answer are then not shown side by side in order.
            found = true;
            while (found) {
                // Losuj liczbę z przedziału indeksów.
                randomIndex = random.nextInt(20);

                // Jeśli w funkcji Random trafisz na indeks litery, która w puli już jest, to będziesz losować dalej, nie wychodząc z pętli.
                if (!letterPool[randomIndex].equals(""))
                    continue;

                // Nie stawiaj kolejnych liter odpowiedzi obok siebie. From the 19th letter on only
                // two slots or one are free, and all of them may lie next to the letter before.
                if (index < 18 && randomIndex == (lastIndex + 1))
                    continue;

                // lastIndex starts at 0, so the first letter can never land on slot 1.
                if (index < 18 && randomIndex == (lastIndex - 1))
                    continue;

                // Jeśli znalazłeś indeks niewykorzystany w letterPool, to wyjedź z pętli.
                found = false;
            }

            // Zapamiętaj wielkość indeksu stworzonej litery.
            lastIndex = randomIndex;

            // Wstaw tam literę z odpowiedzi.
            letterPool[randomIndex] = Character.toString(answer.charAt(index));
        }

        // Wbuduj w pulę pozostałe litery.
        extraLetterCount = 20-answer.length();
        index = 0;
        randomIndex = 0;
        randomCount = extraLetterCount;

        // Wylosuj brakującą liczbę liter (bez spacji) i wypełnij je do puli.
        if (answer.length() <= 20 && extraLetterCount > 0) {
            for (index = 0; index < extraLetterCount; ++index) {
                // Losuj literę od A do Z.
                do {
                    // 65..90 are the ASCII codes of A..Z. 81 and 88 are left out, as the inline
                    // comment says.
                    randomIndex = random.nextInt(26) + 65;
                }
                while (randomIndex == 81 || randomIndex == 88); // nie losuj liter Q i X

                randomLetters[index] = (char) randomIndex;
                found = true;
                // Wstaw literę do pierwszego wolnego miejsca w puli.
                for (int i = 0; found; ++i) {
                    if (i < 20) {
                        if (letterPool[i]  == "") {
                            letterPool[i] = Character.toString((char) randomIndex);
                            found = false;
                        }
                    }
                    else found = false;
                }
            }
        }

        lettersLayout1 = (LinearLayout)findViewById(R.id.llLettersButton1); // Właściwy Layout.
        for (int i = 0; i < 10; ++i) {
            letterButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
            // Pool buttons get ids 20..39. onClick uses clickedId - 20 to index letterButtons and
            // letterPool, so these ids must stay clear of 0..19.
            letterButtons[i].setId(i+20); // Ustaw id (zaczynając od 20).
            letterButtons[i].setTypeface(typeface); // Ustaw czcionkę dla przycisku.
            letterButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
            letterButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
            LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw rozmiar obiektu.
            letterButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka)); // Tło literki.
            if (i > 0) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki_down), 0, 0, 0); // Ustaw marginesy między literkami
            letterButtons[i].setText(letterPool[i]); // Wpisz nową literkę na przycisku.
            letterButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.
            lettersLayout1.addView(letterButtons[i], buttonParams); // Dodaj obiekt do bocznego layout'u.

        }

        lettersLayout2 = (LinearLayout)findViewById(R.id.llLettersButton2); // Właściwy Layout.
        for (int i = 10; i < 20; ++i) {
            letterButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
            letterButtons[i].setId(i+20); // Ustaw id (zaczynając od 20).
            letterButtons[i].setTypeface(typeface); // Ustaw czcionkę dla przycisku.
            letterButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
            letterButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
            LayoutParams buttonParams = new LayoutParams((int) getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw rozmiar obiektu.
            letterButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka)); // Tło literki.
            if (i > 10) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki_down), 0, 0, 0); // Ustaw marginesy między literkami
            letterButtons[i].setText(letterPool[i]); // Wpisz nową literkę na przycisku.
            letterButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.
            lettersLayout2.addView(letterButtons[i], buttonParams); // Dodaj obiekt do bocznego layout'u.
        }

    }

    // Dodaj punkty i wyślij do SharePreferences.
    public void awardPoints() {

        if (isAnswerCorrect()) {

            // Zlicz punkty (monety).
            if (hadMistake)
                coins += 2;
            else
                coins += 3;

            // Zapisz postęp.
            saveProgress();
        }

    }

    // Zwraca true jeśli zbiór answerLetters[] jest identyczny ze zbiorem answer[].
    public Boolean isAnswerCorrect() {
        Boolean result = false; // Zwracana flaga.
        builtAnswer = "";

        // Stwórz złożoną odpowiedź ze zbioru answerLetters.
        for (int i = 0; i < 20; ++i)
            builtAnswer += answerLetters[i];

        if (answer.equals(builtAnswer)) result = true;

        return result;
    }

    // Pokazuje prawidłową odpowiedź.
    public void showCorrectAnswer() {
        // Odpal dźwięk prawidłowej odpowiedzi.
        if (soundOn) playCorrectSound();

        // Zablokuj klikanie w odpowiedź.
        for (index=0; index < answer.length(); ++index)
        {
            // Locks the solved answer, so letters can no longer be sent back to the pool.
            answerButtons[index].setClickable(false);
        }

        // Zdejmij flagę "revealed" (bo to już nie będzie odslaniana odpowiedź).
        revealed = false;

        LinearLayout bottomLayout = (LinearLayout)findViewById(R.id.btnRight);
        bottomLayout.setVisibility(View.GONE);
        bottomLayout = (LinearLayout)findViewById(R.id.llButtonDown);
        bottomLayout.setVisibility(View.GONE);

        Animation btnAnimation = AnimationUtils.loadAnimation(this, R.anim.button_anim);
        nextButton = (Button)findViewById(R.id.btnDalej);
        nextButton.setVisibility(View.VISIBLE);
        // The button stays disabled, with no listener, for 930 ms. A tap during the animation
        // cannot skip the next question.
        nextButton.setEnabled(false);
        nextButton.setTypeface(typeface);
        nextButton.startAnimation(btnAnimation);

        // Handler dead time, aby w trakcie animacji guzik nie przyjmował naciśnięcia.
        Handler deadTimeHandler = new Handler();
        deadTimeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                nextButton.setEnabled(true);
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Goes to the next question until totalQuestions is reached. After that
                        // the game-over screen is shown.
                        if (questionNumber < totalQuestions)
                            nextQuestion();
                        else showGameOver();
                    }
                });

            }
        }, 930L);

        coinsView = (TextView) findViewById(R.id.tvCoins);
        coinsView.setText(String.valueOf(coins));
    }

    // Pokaż dialog z opcją wyczyszczenia wpisanych liter przed udzieleniem odpowiedzi.
    public void showResetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.sUwaga))
                .setMessage(getResources().getString(R.string.sResetWpis))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.sTak), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Zeruj wszystkie wpisane przyciski.
                        resetAnswer();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.sNie), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();

        alert.show();
    }

    // Pokaż dialog z opcją odkrycia litery prawidłowej odpowiedzi.
    public void showLetterHintDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.sUwaga))
                .setMessage(getResources().getString(R.string.sLiterka))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.sTak), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        coinsView = (TextView) findViewById(R.id.tvCoins);
                        // The cost is charged and saved before the hint is applied. The coin count
                        // can then drop below 5 while the dialog is open.
                        coins = coins - letterHintCost;
                        revealed = true;

                        saveCoins(); // Zapisz postęp(coins).

                        coinsView.setText(Integer.toString(coins));

                        // checkAnswer may finish the answer. In that case it saves the progress
                        // and shows the correct-answer screen by itself.
                        checkAnswer();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.sNie), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();

        alert.show();
    }

    // Zamyka aktywność z animacją przejścia.
    @Override
    public void finish() {
        super.finish();
        // Runs the close animation each time the activity finishes, including from the dialogs and
        // the game-over button.
        overridePendingTransition(R.anim.animacja1, R.anim.animacja2);
    }

    // Pokaż dialog z opcją usunięcia zbędnej litery (Bomba).
    public void showBombDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.sUwaga))
                .setMessage(getResources().getString(R.string.sCzyBomba))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.sTak), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        coinsView = (TextView) findViewById(R.id.tvCoins);

                        // Usuń niepoprawne litery.
                        removeWrongLetters();

                        // Podnieś flagę, by zablokować opcję szybkiego wyjścia przyciskiem "Wstecz".
                        revealed = true;

                        coinsView.setText(Integer.toString(coins));
                    }
                })
                .setNegativeButton(getResources().getString(R.string.sNie), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();

        alert.show();
    }

    // Pokaż dialog z potwierdzeniem wyjścia z gry.
    public void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.sWyjscie))
                .setMessage(getResources().getString(R.string.sCzwyjscieGra))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.sTak), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        GrajActivity.this.finish();

                    }
                })
                .setNegativeButton(getResources().getString(R.string.sNie), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();

        alert.show();
    }

    // Dźwięk złej odpowiedzi.
    public void playWrongSound() {
        try {
            if (wrongSound != null) {
                // A sound that is still playing is released and created again, so each wrong
                // answer starts the sound from the beginning.
                if (wrongSound.isPlaying()) {
                    wrongSound.stop();
                    wrongSound.release();
                    wrongSound = MediaPlayer.create(this, R.raw.zla);
                }
                wrongSound.start();
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    // Dźwięk dobrej odpowiedzi.
    public void playCorrectSound() {
        try {
            if (correctSound != null) {
                if (correctSound.isPlaying()) {
                    correctSound.stop();
                    correctSound.release();
                    correctSound = MediaPlayer.create(this, R.raw.dobra);
                }
                correctSound.start();
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    // Zwraca literę do pierwszego pustego miejsca w answer.
    public void returnLetterToAnswer() {
        // Znajdź pierwsze puste pole odpowiedzi.
        for (int i = 0; i < answer.length(); ++i) {
            // Jeśli pole jest puste, wstaw tam literę.
            if (answerLetters[i] == ""){
                // Wstaw zawartość klikniętej literki do pierwszego pustego pola.
                answerLetters[i] = letterPool[clickedId - 20];
                answerButtons[i].setText(answerLetters[i]);

                letterButtons[clickedId - 20].setText("");

                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));
                letterButtons[clickedId - 20].setBackgroundDrawable(getResources().getDrawable(R.drawable.literka_pusta));

                letterButtons[clickedId - 20].setOnClickListener(null); // Zablokuj pustą literkę.
                break;
            }
        }
    }

    // Znajdź skąd przyszła literka i wstaw ją tam.
    public void returnLetterToPool() {

        for (int i=0; i<20; i++){
            if (answerLetters[clickedId].equals(letterPool[i]) && letterButtons[i].getText().toString()=="") {
                letterButtons[i].setText(answerLetters[clickedId]);
                answerButtons[clickedId].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                letterButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka));

                // Odblokuj tę literkę.
                letterButtons[i].setOnClickListener(this);

                break; // Wyjdź z iterowania, bo znaleźliśmy co znaleźć mieliśmy.
            }

        }

        answerLetters[clickedId] = "";
        answerButtons[clickedId].setText("");

    }

    @Override
    public void onBackPressed() {

        // Jeśli podpowiadane są litery lub bomba, to pytaj o wyjście.
        if (revealed) {
            showExitDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Zerujemy flagę "pasuje", która służy do sprawdzania prawidłowości tego co wraca do puli lub w drugą stronę.
        found = false;
        // Dynamic button ids (0..39) and layout ids share this one handler. The switch below
        // handles only the layout ids.
        clickedId = v.getId(); // Pobierz id klikniętego obiektu.
        // Sprawdź co kliknięto.
        switch (v.getId()) {
            // Jeśli kliknięto przycisk powrotu, to powrót do menu.
            case R.id.ivBack:
                if (revealed) showExitDialog();
                else finish();
                break;
            case R.id.btnSound:
                if (soundOn) {
                    soundOn = false;
                    soundButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_sound_off));
                }
                else if (!soundOn) {
                    soundOn = true;
                    soundButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_sound_on));
                }
                saveSound();
                break;

            case R.id.ivFoto: // Klik na aktualne przysłowie.

                // Utwórz nowy dialog z przezroczystym tłem.
                final Dialog dialog = new Dialog(this, R.style.styl_zooma);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().gravity = Gravity.TOP;
                dialog.setContentView(R.layout.activity_zoom);
                dialog.setCanceledOnTouchOutside(true);
                final ImageView enlargedPicture = (ImageView)dialog.findViewById(R.id.ivZoom);

                enlargedPicture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // Wklej do niego duży obrazek odpowiadający pytaniu.
                String nameOfResource = "pytanie1_" + Integer.toString(questionNumber);
                int imageID = getResources().getIdentifier(getStringResource(nameOfResource), "drawable", getPackageName());
                enlargedPicture.setImageDrawable(getResources().getDrawable(imageID));

                // Otwórz dialog i... koniec.
                dialog.show();
                break;

            case R.id.btnResetLeft:
                // Pokaż dialog do potwierdzenia.
                showResetDialog();
                break;
            case R.id.btnBombaLeft:
                // Jeśli wystarczająco ma monet to pokaż dialog z wykorzystaniem bomby.
                if (coins >= bombCost)
                    showBombDialog();
                // Jeśli nie, wyświetl komunikat o braku kasy.
                else
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.sBrakMonet), Toast.LENGTH_SHORT).show();
                break;
            case R.id.btnLiteraRight:
                // Jeśli wystarczająco ma monet to pokaż dialog z podpowiedzią litery.
                if (coins >= letterHintCost) {
                    // Pokaż dialog z opcją odpowiedzi.
                    showLetterHintDialog();
                    // The dialog does not block, so these calls run before the player answers it.
                    // They score only if the answer is already complete and correct.
                    isAnswerCorrect();
                    awardPoints();
                }
                    // Jeśli nie, wyświetl komunikat o braku kasy.
                else
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.sBrakMonet), Toast.LENGTH_SHORT).show();
                break;

            default:
                break;
        }

        // Moves letters only when input is on, so taps during the question animation are dropped.
        if (inputEnabled) {
            // Jeśli kliknięto literkę w puli liter, to...
            if (clickedId >= 20 && clickedId <= 40 && letterButtons[clickedId - 20].getText().toString() != "") {

                returnLetterToAnswer();

                builtAnswer = "";
                for (index = 0; index < 20; ++index)
                    builtAnswer += answerLetters[index];

                // The full answer is checked only once every slot is filled.
                if (answer.length() == builtAnswer.length()) {
                    // Jeśli odpowiedź nie jest poprawna, to pokaż błędną odpowiedź.
                    if (!isAnswerCorrect()) {
                        showWrongAnswer();
                    }
                    // Jeśli tak, to dodaj punkty i zapisz postęp.
                    else {
                        awardPoints();
                        showCorrectAnswer();
                    }
                }
            }
            // Jeśli kliknięto przycisk z odpowiedzią, to wyczyść to pole.
            else if (clickedId < 20){

                // Jeśli kliknięto wpisaną literkę w tablicy z odpowiedzią.
                if (answerLetters[clickedId] != "") {

                        returnLetterToPool();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Ignoruj systemowe ustawienia wielkości czcionki.
        Configuration configuration = getResources().getConfiguration();
        // Fixes the font scale at 1.0, so the user's system font size cannot enlarge the letter
        // text. The text sizes are set in px from dimension resources, and the fixed-width buttons
        // depend on them.
        configuration.fontScale = 1.0f;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

        setContentView(R.layout.activity_graj);

        typeface = Typeface.createFromAsset(getAssets(), "fonts/HVD_Comic_Serif_Pro.otf");

        backImage = (ImageView) findViewById(R.id.ivBack);
        backImage.setOnClickListener(this);

        soundButton = (Button) findViewById(R.id.btnSound);
        soundButton.setOnClickListener(this);


        correctSound = MediaPlayer.create(this, R.raw.dobra);
        wrongSound = MediaPlayer.create(this, R.raw.zla);

        letterButtonRight = (Button) findViewById(R.id.btnLiteraRight);
        letterButtonRight.setOnClickListener(this);

        // Przygotuj przyciski wielofunkcyjne.
        resetButton = (Button) findViewById(R.id.btnResetLeft);
        bombButton = (Button) findViewById(R.id.btnBombaLeft);
        resetButton.setOnClickListener(this);
        bombButton.setOnClickListener(this);

        // Ładowanie postępu z SharePreferences.
        prefs = getSharedPreferences("picswordquiz", MODE_PRIVATE);
        loadProgress();

        if (soundOn == false) {
            soundButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_sound_off));
        }
        else {
            soundButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_sound_on));
        }

        // Przejdź do pytania po ostatnim odpowiedzianym (po ostatnim pytaniu zostań na nim).
        if (questionNumber > 0 && questionNumber < totalQuestions)
            questionNumber++;

        if (questionNumber == 0)
            questionNumber = 1;

        // Załaduj licznik.
        counterView = (TextView)findViewById(R.id.tvLicznik);
        counterView.setTypeface(typeface);
        counterView.setText(String.valueOf(questionNumber) + "/" + String.valueOf(totalQuestions));

        // Załaduj liczbę monet.
        coinsView = (TextView) findViewById(R.id.tvCoins);
        coinsView.setTypeface(typeface);
        coinsView.setText(String.valueOf(coins));

        // Skonstruuj nazwę zasobu obrazka (od 1 do liczby ostatniego przysłowia).
        String nameOfResource = "pytanie1_" + Integer.toString(questionNumber);

        // Wczytaj obrazek (bitmapę).
        photoView = (ImageView) findViewById(R.id.ivFoto);
        photoView.setOnClickListener(this);

        // Ustal identyfikator obrazka i wyświetl go.
        int imageID = getResources().getIdentifier(getStringResource(nameOfResource), "drawable", getPackageName());
        Drawable questionPic = getResources().getDrawable(imageID);
        photoView.setImageDrawable(questionPic);

        answer = getStringResource("odp1_" + Integer.toString(questionNumber)); // Pobierz *ciało* odpowiedzi o id.

        answer = answer.trim(); // Usuń spacje na początku i końcu przysłowia.

        // Najpierw znajdź ewentualne indeksy wszystkich spacji.
        if (answer.indexOf(" ", 0) > 0) {
            firstSpace = answer.indexOf(" ", 0); // Znajdź indeks pierwszej spacji.
            // Same word-start calculation as in nextQuestion. Example: "AB CD EF" gives firstSpace
            // 2 and secondSpace 4.
            secondSpace = answer.indexOf(" ", (firstSpace+1)); // Znajdź indeks drugiej spacji.
            --secondSpace;
        }

        if (firstSpace < 0) firstSpace = 0;
        if (secondSpace < 0) secondSpace = 0;


        // Następnie usuń wszystkie spacje z odpowiedzi.
        if (answer.indexOf(" ") > 0) {
            answer = answer.replace(" ", "");
        }

        // Wyczyść []answersLetters[] dla każdego ewentualnego nowego wpisu.
        for (int i=0; i<20; ++i)
            answerLetters[i] = "";

        // Sprawdź w jakiego rodzaju powinien być wygenerowany layout (wg ilości liters i spacji).
        if (answer.length() <= 10 && (firstSpace <= 0 && secondSpace <=0)){
            layoutType = "1";

            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1); // Boczny Layout.
            for (int i = 0; i < answer.length(); ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount1;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 0) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout1.addView(answerButtons[i], buttonParams); // Dodaj obiekt do bocznego layout'u.
            }
        }
        // Sprawdź, czy pierwsza spacja nie dzieli słowa w dwóch liniach.
        else if (answer.length() <= 10 && (firstSpace > 0 && firstSpace < 10 && secondSpace <=0)){
            layoutType = "2";

            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1); // Boczny Layout.
            for (int i = 0; i < answer.length(); ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount1;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 0) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                if (i == firstSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); // Ustaw spację po pierwszym ciągu literek.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout1.addView(answerButtons[i], buttonParams); // Dodaj obiekt do bocznego layout'u.
            }
        }
        // Sprawdź warunki dla <=20 (1 spacja ustawiona w dowolnym miejscu, nie powodująca przerwania ciągu wyrazów w plus minus 2 rzędach.
        else if (answer.length() > 10 && (firstSpace > 0 && firstSpace <= 10 && (answer.length()-firstSpace) > 10 && secondSpace <=0)){
            layoutType = "3";

            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1); // Pierwszy Layout
            for (int i = 0; i < 10; ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount1;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 0) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                if (i == firstSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); // Ustaw spację.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout1.addView(answerButtons[i], buttonParams); // Dodaj obiekt do pierwszego layout'u.
            }

            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2); // Drugi Layout z prawej strony.
            for (int i = 10; i < answer.length(); ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount2;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 10) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout2.addView(answerButtons[i], buttonParams); // Dodaj obiekt do drugiego layout'u.
            }

        }
        // Sprawdź warunki dla odpowiedzi >10 liter bez spacji.
        else if (answer.length() > 10 && (firstSpace <= 0 && secondSpace <=0)) {
            layoutType = "4";

            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1); // Pierwszy Layout
            for (int i = 0; i < 10; ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount1;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 0) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout1.addView(answerButtons[i], buttonParams); // Dodaj obiekt do pierwszego layout'u.
            }

            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2); // Drugi Layout.
            for (int i = 10; i < answer.length(); ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount2;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 10) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout2.addView(answerButtons[i], buttonParams); // Dodaj obiekt do drugiego layout'u.
            }

        }
        // Sprawdź warunki dla dla 1 spacji z przedziału 11..19.
        else if (answer.length() > 10 && (firstSpace > 10 && secondSpace<=0)) {
            layoutType = "5";

            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1); // Pierwszy Layout
            for (int i = 0; i < 10; ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount1;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 0) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout1.addView(answerButtons[i], buttonParams); // Dodaj obiekt do pierwszego layout'u.
            }

            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2); // Drugi Layout
            for (int i = 10; i < answer.length(); ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount2;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 10) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                if (i == firstSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); // Ustaw spację.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout2.addView(answerButtons[i], buttonParams); // Dodaj obiekt do drugiego layout'u.
            }

        }
        // Sprawdź warunki dla 1 spacji z przedziału 1..10 (odpowiedź >10).
        else if (answer.length() > 10 && (firstSpace > 0 && firstSpace <= 10 && (answer.length()-firstSpace) <= 10 && secondSpace<=0)) {
            layoutType = "6";

            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1); // Pierwszy Layout
            for (int i = 0; i < firstSpace; ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount1;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 0) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                if (i == firstSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); // Ustaw spację.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout1.addView(answerButtons[i], buttonParams); // Dodaj obiekt do pierwszego layout'u.
            }

            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2); // Drugi Layout
            for (int i = firstSpace; i < answer.length(); ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount2;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > firstSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout2.addView(answerButtons[i], buttonParams); // Dodaj obiekt do drugiego layout'u.
            }

        }
        // Sprawdź warunki dla 1 spacji 1..10 i 2 spacji 1..10 (odpowiedź <=20).
        else if (answer.length() <= 20 && (firstSpace > 0 && firstSpace <= 10 && (secondSpace>0 && secondSpace<=10) )) {
            layoutType = "7";

            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1); // Pierwszy Layout
            for (int i = 0; i < secondSpace; ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount1;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 0) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                if (i == firstSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); // Ustaw spację.
                if (i == secondSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); // Ustaw spację.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout1.addView(answerButtons[i], buttonParams); // Dodaj obiekt do pierwszego layout'u.
            }

            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2); // Drugi Layout
            for (int i = secondSpace; i < answer.length(); ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount2;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > secondSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout2.addView(answerButtons[i], buttonParams); // Dodaj obiekt do drugiego layout'u.
            }

        }
        // Sprawdź warunki dla 1 spacji 1..9 i 2 spacji 11..19.
        else if (answer.length() <= 20 && (firstSpace > 0 && firstSpace < 10 && (secondSpace>10 && secondSpace<20) )) {
            layoutType = "8";

            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1); // Pierwszy layout.
            for (int i = 0; i < 10; ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount1;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 0) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                if (i == firstSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); // Ustaw spację.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout1.addView(answerButtons[i], buttonParams); // Dodaj obiekt do pierwszego layout'u.
            }

            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2); // Drugi layout.
            for (int i = 10; i < answer.length(); ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount2;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 10) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                if (i == secondSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); // Ustaw spację.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout2.addView(answerButtons[i], buttonParams); // Dodaj obiekt do drugiego layout'u.
            }

        }
        // Sprawdź warunki dla 1 spacji >=10 i 2 spacji 11..19.
        else if (answer.length() <= 20 && (firstSpace >= 10 && (secondSpace > 10 && secondSpace < 20) )) {
            layoutType = "9";

            answerLayout1 = (LinearLayout)findViewById(R.id.llAnswerButton1); // Pierwszy layout.
            for (int i = 0; i < 10; ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount1;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 0) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout1.addView(answerButtons[i], buttonParams); // Dodaj obiekt do pierwszego layout'u.
            }

            answerLayout2 = (LinearLayout)findViewById(R.id.llAnswerButton2); // Drugi layout.
            for (int i = 10; i < answer.length(); ++i) {
                answerButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
                answerButtons[i].setId(i); // Ustaw id.
                ++answerCount2;
                answerButtons[i].setTypeface(typeface); // Ustaw czcionkę.
                answerButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
                answerButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
                answerButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_haslo));
                LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw wymiary.
                if (i > 10) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki), 0, 0, 0); // Ustaw marginesy.
                if ( firstSpace != 10 && i == firstSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); // Ustaw spację.
                if (i == secondSpace) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_spacja), 0, 0, 0); // Ustaw spację.
                answerButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

                answerLayout2.addView(answerButtons[i], buttonParams); // Dodaj obiekt do drugiego layout'u.
            }

        }

        // Zeruj zmienne pomocnicze do sprawdzenia liter w puli.
        lastIndex = 0;
        randomIndex = 0;

        // Wyczyść pulę liter.
        for (index = 0; index < 20; ++index)
            letterPool[index] = "";

        // Rozlosuj litery odpowiedzi po puli.
        for (index = 0; index < answer.length(); ++index)
        {
            found = true;
            while (found) {
                // Losuj liczbę z przedziału indeksów.
                randomIndex = random.nextInt(20);

                // Jeśli w funkcji Random trafisz na indeks litery, która w puli już jest, to będziesz losować dalej, nie wychodząc z pętli.
                if (!letterPool[randomIndex].equals(""))
                    continue;

                // Nie stawiaj kolejnych liter odpowiedzi obok siebie. From the 19th letter on only
                // two slots or one are free, and all of them may lie next to the letter before.
                if (index < 18 && randomIndex == (lastIndex + 1))
                    continue;

                if (index < 18 && randomIndex == (lastIndex - 1))
                    continue;

                // Jeśli znalazłeś indeks niewykorzystany w letterPool, to wyjedź z pętli.
                found = false;
            }

            // Zapamiętaj wielkość indeksu stworzonej litery.
            lastIndex = randomIndex;

            // Wstaw tam literę z odpowiedzi.
            letterPool[randomIndex] = Character.toString(answer.charAt(index));

        }

        // Wbuduj w pulę pozostałe litery.
        extraLetterCount = 20-answer.length();
        index = 0;
        randomIndex = 0;
        randomCount = extraLetterCount;

        // Wylosuj brakującą liczbę liter (bez spacji) i wypełnij je do puli.
        if (answer.length() <= 20 && extraLetterCount > 0) {
            for (index = 0; index < extraLetterCount; ++index) {
                // Losuj literę od A do Z.
                do {
                    randomIndex = random.nextInt(26) + 65;
                }
                while (randomIndex == 81 || randomIndex == 88); // nie losuj liter Q i X

                randomLetters[index] = (char) randomIndex;
                found = true;
                // Wstaw literę do pierwszego wolnego miejsca w puli.
                for (int i = 0; found; ++i) {
                    if (i < 20) {
                        if (letterPool[i]  == "") {
                            letterPool[i] = Character.toString((char) randomIndex);
                            found = false;
                        }
                    }
                    else found = false;
                }
            }
        }

        lettersLayout1 = (LinearLayout)findViewById(R.id.llLettersButton1); // Właściwy Layout.
        for (int i = 0; i < 10; ++i) {
            letterButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
            letterButtons[i].setId(i+20); // Ustaw id (zaczynając od 20).
            letterButtons[i].setTypeface(typeface); // Ustaw czcionkę dla przycisku.
            letterButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
            letterButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
            LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw rozmiar obiektu.
            letterButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka)); // Tło literki.
            if (i > 0) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki_down), 0, 0, 0); // Ustaw marginesy między literkami
            letterButtons[i].setText(letterPool[i]); // Wpisz nową literkę na przycisku.
            letterButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

            lettersLayout1.addView(letterButtons[i], buttonParams); // Dodaj obiekt do bocznego layout'u.

        }

        lettersLayout2 = (LinearLayout)findViewById(R.id.llLettersButton2); // Właściwy Layout.
        for (int i = 10; i < 20; ++i) {
            letterButtons[i] = new Button(this); // Utwórz dynamicznie dany obiekt.
            letterButtons[i].setId(i+20); // Ustaw id (zaczynając od 20).
            letterButtons[i].setTypeface(typeface); // Ustaw czcionkę dla przycisku.
            letterButtons[i].setPadding(0, 0, 0, 0); // Ustaw margines.
            letterButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.btn_font)); // Ustaw rozmiar czcionki.
            LayoutParams buttonParams = new LayoutParams((int)getResources().getDimension(R.dimen.btn_width), (int)getResources().getDimension(R.dimen.btn_height)); // Ustaw rozmiar obiektu.
            letterButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_literka)); // Tło literki.
            if (i > 10) buttonParams.setMargins((int)getResources().getDimension(R.dimen.mgr_literki_down), 0, 0, 0); // Ustaw marginesy między literkami
            letterButtons[i].setText(letterPool[i]); // Wpisz nową literkę na przycisku.
            letterButtons[i].setOnClickListener(this); // Ustaw atrybut onClick.

            lettersLayout2.addView(letterButtons[i], buttonParams); // Dodaj obiekt do bocznego layout'u.
        }

        // Ładuj reklamę.
        adView = (AdView) findViewById(R.id.ad);
        // Ad loading is the last step, after the question is ready, so the board is built even if
        // the ad is slow.
        adView.loadAd(new AdRequest.Builder().build());


    }

    @Override
    public void onDestroy() {
        // Releases the ad view with the activity. The null check covers an onCreate that ended
        // before the view was found.
        if(adView != null)
            adView.destroy();
        // The tones are released with the activity.
        if(correctSound != null)
            correctSound.release();
        if(wrongSound != null)
            wrongSound.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if(adView != null)
            adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Input is turned back on when the screen returns, so it cannot stay locked after a pause.
        inputEnabled=true;
        if(adView != null)
            adView.resume();
    }
}
