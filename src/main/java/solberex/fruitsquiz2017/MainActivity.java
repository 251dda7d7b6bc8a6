/*
 * Runs the quiz's main menu: it shows how far the player has got, sends the play button to the
 * game or to a completion screen, resets progress after a confirmation, switches the interface
 * language, opens two store listings and shows a banner ad. Progress lives in the private
 * "picswordquiz" preferences. onResume copies "fotki" into the photos field and turns it into a
 * percentage, and startGame and setLanguage read that cached copy rather than the preferences.
 * onCreate must run first, since it sets prefs, the wake lock and the views that onResume touches;
 * it also adds five coins once per calendar day. setLanguage and resetProgress change state and
 * then call onResume directly to redraw the score and the play button.
 */
package solberex.fruitsquiz2017;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Serves as the single click listener for the play and reset buttons and the two store icons. The
 * eight language buttons get their own anonymous listeners in onCreate instead, so onClick never
 * sees them.
 */
public class MainActivity extends Activity implements View.OnClickListener {

	/**
	 * Loaded once in onCreate from a font file in the assets and applied to the score text and the
	 * new-games label.
	 */
	Typeface comicTypeface;
	private AdView adView;


	/**
	 * Only used in onCreate to build the wake lock.
	 */
	PowerManager powerManager;
	PowerManager.WakeLock wakeLock;
	/**
	 * Handle to the private preferences file that onCreate, resetProgress and onResume all read or
	 * write. It is set in onCreate before any read, and resetProgress reassigns it to the same
	 * file.
	 */
	SharedPreferences prefs;
	/**
	 * Date string last stored under the "data" key, compared with today's date to decide on the
	 * daily bonus.
	 */
	String lastDate;
	ImageView vegetablesIcon;
	ImageView animalsIcon;
	/**
	 * Its background doubles as a progress marker: case_btn_graj while photos are left, and
	 * case_btn_zdobyte once the count reaches maxPhotos.
	 */
	Button playButton;
	Button resetButton;
	Button languageButton1;
	Button languageButton2;
	Button languageButton3;
	Button languageButton4;
	Button languageButton5;
	Button languageButton6;
	Button languageButton7;
	Button languageButton8;
	TextView newGamesText;
	TextView resultText;
	/**
	 * Coin balance as read in onCreate, falling back to 200 when the key is missing; the daily
	 * bonus is added to the stored value.
	 */
	int coins = 0;
	/**
	 * Photo count that marks a finished game. At this count startGame opens ZdobyteActivity, and
	 * onResume and setLanguage pick the case_btn_zdobyte background.
	 */
	final int maxPhotos = 50;
	/**
	 * Copy of the "fotki" preference, refreshed on every onResume; startGame and setLanguage rely
	 * on that last refresh.
	 */
	int photos = 0;
	/**
	 * Score shown as a whole percent of maxPhotos.
	 */
	float percent = 0;

	/**
	 * Chooses the next screen from the photos count cached by the last onResume, not from
	 * preferences. Below 50 it opens GrajActivity; at 50 or more it clamps the field to 50 and
	 * opens ZdobyteActivity. For example, with "fotki" stored as 50, the play button leads to
	 * ZdobyteActivity.
	 */
	public void startGame() {
		if (photos < maxPhotos) {
			Intent grajIntent = new Intent(MainActivity.this, GrajActivity.class);
			startActivity(grajIntent);
			// Called right after startActivity so this launch uses the two custom animations
			// instead of the default transition.
			overridePendingTransition(R.anim.animacja1, R.anim.animacja2);
		} else if (photos >= maxPhotos) {
			// The clamp only changes the cached field; the stored "fotki" value is left as it is.
			photos = maxPhotos;
			Intent zdobyteIntent = new Intent(MainActivity.this, ZdobyteActivity.class);
			startActivity(zdobyteIntent);
			overridePendingTransition(R.anim.animacja1, R.anim.animacja2);
		}
	}

	/**
	 * Switches the app's locale to the given language code, then reloads the views that show
	 * localized images or text, because views that are already inflated keep the resources they
	 * were built with. It ends by calling onResume directly so the score line is rebuilt with the
	 * new string. That call also re-acquires the wake lock and re-reads "fotki". Views not touched
	 * here keep the text they were inflated with.
	 */
	public void setLanguage(String wybrany) {
		Resources res = getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		Configuration conf = res.getConfiguration();
		// A new Locale built from just the language code. updateConfiguration applies it to this
		// Resources object, so later getString and getDrawable calls resolve to that language's
		// resources.
		conf.locale = new Locale(wybrany);
		res.updateConfiguration(conf, dm);

		// Uses photos from the last onResume to keep the finished-state background once all 50 are
		// done, now loaded for the newly selected language.
		if (photos != maxPhotos) {
			playButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_btn_graj));
		} else {
			playButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_btn_zdobyte));
		}
		resetButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_btn_reset));


		// The logo is fetched and reloaded here so its drawable is resolved again under the new
		// locale.
		ImageView logo = (ImageView) findViewById(R.id.ivLogo);
		logo.setImageDrawable(getResources().getDrawable(R.drawable.logo_main1));

		//newGamesText
		newGamesText.setText(getResources().getString(R.string.sNoweGry));
		onResume();
	}

	/**
	 * Asks for confirmation before wiping progress. The dialog cannot be dismissed with the back
	 * key, so it closes only through the yes button, which runs resetProgress, or the no button.
	 */
	public void confirmReset() {
		AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
		builder.setTitle(getResources().getString(R.string.sUwaga))
				.setMessage(getResources().getString(R.string.sCzyReset))
				.setCancelable(false)
				.setPositiveButton(getResources().getString(R.string.sTak), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Resets before closing the dialog; resetProgress shows its own toast and
						// refreshes the screen.
						resetProgress();
						dialog.cancel();
					}
				})
				.setNegativeButton(getResources().getString(R.string.sNie), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	/**
	 * Writes the starting value for each of the four progress keys in one commit, then restores
	 * the play button and refreshes the screen through onResume. Setting "data" to "0" means the
	 * stored date no longer matches any real day, so the next onCreate grants the daily bonus
	 * again and the 200 coins become 205.
	 */
	public void resetProgress() {
		prefs = getSharedPreferences("picswordquiz", MODE_PRIVATE);
		SharedPreferences.Editor ed = prefs.edit();  // obiekt Edytora
		ed.putInt("coins", 200);
		ed.putString("data", "0");
		ed.putInt("fotki", 0);
		ed.putInt("pozView", 1);

		// commit writes synchronously, so the onResume call below already reads "fotki" as 0.
		ed.commit();

		playButton = (Button) findViewById(R.id.btnGraj);
		// onResume only ever switches the play button to the finished background and never back,
		// so the normal background is restored here after a reset from the finished state.
		playButton.setBackgroundResource(R.drawable.case_btn_graj);
		Toast.makeText(getApplicationContext(), getResources().getString(R.string.sZresetowano), Toast.LENGTH_LONG).show();
		// Refreshes the score line: photos becomes 0 and the text shows 0%.
		onResume();
	}

	/**
	 * Opens another app's store page. If the Play Store package is installed, getPackageInfo
	 * returns and the market scheme is used so the store app handles the link. If it is not
	 * installed, the lookup throws, the catch leaves the https address in place, and whatever
	 * handles web links opens it.
	 */
	public void openAnimalsStore() {
		String URL = "https://play.google.com/store/apps/details?id=examplestudio.animalsquiz";
		try {
			getPackageManager().getPackageInfo("com.android.vending", 0);
			URL = "market://details?id=examplestudio.animalsquiz";
		} catch (Exception e) {}

		Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL));
		// NEW_TASK starts the store screen in a task of its own rather than on top of this
		// activity.
		storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		startActivity(storeIntent);
	}

	/**
	 * Same flow as openAnimalsStore, pointed at a different store listing.
	 */
	public void openVegetablesStore(){
		String URL = "https://play.google.com/store/apps/details?id=examplestudio.warzywaquiz";
		try {
			getPackageManager().getPackageInfo("com.android.vending", 0);
			URL = "market://details?id=examplestudio.warzywaquiz";
		} catch (Exception e) {}

		Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL));
		storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		startActivity(storeIntent);
	}

	/**
	 * Tells the player about the daily coin bonus. onCreate has already stored the coins before
	 * this dialog appears, so dismissing it changes nothing.
	 */
	public void showDailyBonus() {
		AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
		builder.setTitle(getResources().getString(R.string.sUwaga))
				.setMessage(getResources().getString(R.string.sBonusMonetyDzienny))
				.setCancelable(false)
				.setPositiveButton(getResources().getString(R.string.sTak), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	/**
	 * Dispatches by view id; an id not in the switch is ignored.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnGraj:
				startGame();
				break;
			case R.id.btnReset:
				confirmReset();
				break;
			case R.id.ivIcoAnimals:
			    openAnimalsStore();
				break;
			case R.id.ivIcoWarzywa:
				openVegetablesStore();
				break;
		}
	}

	/**
	 * Builds the whole menu in a fixed order: font scale first, then the layout, the wake lock,
	 * the views, the language buttons, the daily bonus and the ad. prefs, wakeLock, playButton and
	 * resultText must be set here because onResume, which runs right after, uses all four.
	 */
	@Override
protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// zablokowaniu skali czcionki
		Configuration configuration = getResources().getConfiguration();
		configuration.fontScale = 1.0f; //0.85 small size, 1 normal size, 1,15 big etc
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Setting scaledDensity equal to density makes sp sizes render like dp sizes, ignoring the
		// user's font-size setting. For example, at density 2.0, 14sp becomes 28 px whatever the
		// system font scale is.
		metrics.scaledDensity = configuration.fontScale * metrics.density;
		getBaseContext().getResources().updateConfiguration(configuration, metrics);
		// The configuration is updated before the layout is inflated so its text sizes use the
		// fixed scale.
		setContentView(R.layout.activity_main);

		//blokowanie ekranu
		powerManager=(PowerManager) getSystemService(POWER_SERVICE);
		// Keeps the screen on while this activity is in front: onPause releases it and onResume
		// takes it again. It is not reference counted, so a second acquire adds no extra hold.
		wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");
		wakeLock.setReferenceCounted(false);
		wakeLock.acquire();

		//czcionka
		comicTypeface = Typeface.createFromAsset(getAssets(), "fonts/HVD_Comic_Serif_Pro.otf");

		//procent wynikow
		prefs = getSharedPreferences("picswordquiz", MODE_PRIVATE);
		resultText = (TextView) findViewById(R.id.tvTwojWynik);
		resultText.setTypeface(comicTypeface);

		//button graj
		playButton = (Button) findViewById(R.id.btnGraj);
		playButton.setOnClickListener(this);

		//button reset
		resetButton = (Button) findViewById(R.id.btnReset);
		resetButton.setOnClickListener(this);

		// Picks the button order from the current locale's Jezyk string. Every branch fills all
		// eight buttons, with the current language on button 1 and the other seven after it, and
		// each listener passes a two-letter language code to setLanguage. This runs only here, so
		// after setLanguage the order stays as it was until the activity is created again.
		switch (getResources().getString(R.string.Jezyk)) {
			case "pl":
				languageButton1 = (Button) findViewById(R.id.btnJezyk1);
				languageButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_polski));
				languageButton1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("pl");
					}
				});

				languageButton2 = (Button) findViewById(R.id.btnJezyk2);
				languageButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_angielski));
				languageButton2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("en");
					}
				});

				languageButton3 = (Button) findViewById(R.id.btnJezyk3);
				languageButton3.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_francuski));
				languageButton3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("fr");
					}
				});

				languageButton4 = (Button) findViewById(R.id.btnJezyk4);
				languageButton4.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_niemiecki));
				languageButton4.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("de");
					}
				});

				languageButton5 = (Button) findViewById(R.id.btnJezyk5);
				languageButton5.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_hiszpan));
				languageButton5.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("es");
					}
				});

				languageButton6 = (Button) findViewById(R.id.btnJezyk6);
				languageButton6.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_wloski));
				languageButton6.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("it");
					}
				});

				languageButton7 = (Button) findViewById(R.id.btnJezyk7);
				languageButton7.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_holland));
				languageButton7.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("nl");
					}
				});

				languageButton8 = (Button) findViewById(R.id.btnJezyk8);
				languageButton8.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_portugal));
				languageButton8.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("pt");
					}
				});
				break;
			case "en":
				languageButton1 = (Button) findViewById(R.id.btnJezyk1);
				languageButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_angielski));
				languageButton1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("en");
					}
				});

				languageButton2 = (Button) findViewById(R.id.btnJezyk2);
				languageButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_francuski));
				languageButton2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("fr");
					}
				});

				languageButton3 = (Button) findViewById(R.id.btnJezyk3);
				languageButton3.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_niemiecki));
				languageButton3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("de");
					}
				});

				languageButton4 = (Button) findViewById(R.id.btnJezyk4);
				languageButton4.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_hiszpan));
				languageButton4.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("es");
					}
				});

				languageButton5 = (Button) findViewById(R.id.btnJezyk5);
				languageButton5.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_wloski));
				languageButton5.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("it");
					}
				});

				languageButton6 = (Button) findViewById(R.id.btnJezyk6);
				languageButton6.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_polski));
				languageButton6.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("pl");
					}
				});

				languageButton7 = (Button) findViewById(R.id.btnJezyk7);
				languageButton7.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_holland));
				languageButton7.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("nl");
					}
				});

				languageButton8 = (Button) findViewById(R.id.btnJezyk8);
				languageButton8.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_portugal));
				languageButton8.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("pt");
					}
				});
				break;
			case "fr":
				languageButton1 = (Button) findViewById(R.id.btnJezyk1);
				languageButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_francuski));
				languageButton1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("fr");
					}
				});

				languageButton2 = (Button) findViewById(R.id.btnJezyk2);
				languageButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_angielski));
				languageButton2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("en");
					}
				});

				languageButton3 = (Button) findViewById(R.id.btnJezyk3);
				languageButton3.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_niemiecki));
				languageButton3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("de");
					}
				});

				languageButton4 = (Button) findViewById(R.id.btnJezyk4);
				languageButton4.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_hiszpan));
				languageButton4.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("es");
					}
				});

				languageButton5 = (Button) findViewById(R.id.btnJezyk5);
				languageButton5.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_wloski));
				languageButton5.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("it");
					}
				});

				languageButton6 = (Button) findViewById(R.id.btnJezyk6);
				languageButton6.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_polski));
				languageButton6.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("pl");
					}
				});

				languageButton7 = (Button) findViewById(R.id.btnJezyk7);
				languageButton7.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_holland));
				languageButton7.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("nl");
					}
				});

				languageButton8 = (Button) findViewById(R.id.btnJezyk8);
				languageButton8.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_portugal));
				languageButton8.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("pt");
					}
				});
				break;
			case "de":
				languageButton1 = (Button) findViewById(R.id.btnJezyk1);
				languageButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_niemiecki));
				languageButton1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("de");
					}
				});

				languageButton2 = (Button) findViewById(R.id.btnJezyk2);
				languageButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_angielski));
				languageButton2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("en");
					}
				});

				languageButton3 = (Button) findViewById(R.id.btnJezyk3);
				languageButton3.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_francuski));
				languageButton3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("fr");
					}
				});

				languageButton4 = (Button) findViewById(R.id.btnJezyk4);
				languageButton4.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_hiszpan));
				languageButton4.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("es");
					}
				});

				languageButton5 = (Button) findViewById(R.id.btnJezyk5);
				languageButton5.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_wloski));
				languageButton5.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("it");
					}
				});

				languageButton6 = (Button) findViewById(R.id.btnJezyk6);
				languageButton6.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_polski));
				languageButton6.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("pl");
					}
				});

				languageButton7 = (Button) findViewById(R.id.btnJezyk7);
				languageButton7.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_holland));
				languageButton7.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("nl");
					}
				});

				languageButton8 = (Button) findViewById(R.id.btnJezyk8);
				languageButton8.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_portugal));
				languageButton8.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("pt");
					}
				});
				break;
			case "es":
				languageButton1 = (Button) findViewById(R.id.btnJezyk1);
				languageButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_hiszpan));
				languageButton1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("es");
					}
				});

				languageButton2 = (Button) findViewById(R.id.btnJezyk2);
				languageButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_angielski));
				languageButton2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("en");
					}
				});

				languageButton3 = (Button) findViewById(R.id.btnJezyk3);
				languageButton3.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_francuski));
				languageButton3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("fr");
					}
				});

				languageButton4 = (Button) findViewById(R.id.btnJezyk4);
				languageButton4.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_niemiecki));
				languageButton4.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("de");
					}
				});

				languageButton5 = (Button) findViewById(R.id.btnJezyk5);
				languageButton5.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_wloski));
				languageButton5.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("it");
					}
				});

				languageButton6 = (Button) findViewById(R.id.btnJezyk6);
				languageButton6.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_polski));
				languageButton6.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("pl");
					}
				});

				languageButton7 = (Button) findViewById(R.id.btnJezyk7);
				languageButton7.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_holland));
				languageButton7.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("nl");
					}
				});

				languageButton8 = (Button) findViewById(R.id.btnJezyk8);
				languageButton8.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_portugal));
				languageButton8.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("pt");
					}
				});
				break;
			case "it":
				languageButton1 = (Button) findViewById(R.id.btnJezyk1);
				languageButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_wloski));
				languageButton1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("it");
					}
				});

				languageButton2 = (Button) findViewById(R.id.btnJezyk2);
				languageButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_angielski));
				languageButton2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("en");
					}
				});

				languageButton3 = (Button) findViewById(R.id.btnJezyk3);
				languageButton3.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_francuski));
				languageButton3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("fr");
					}
				});

				languageButton4 = (Button) findViewById(R.id.btnJezyk4);
				languageButton4.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_niemiecki));
				languageButton4.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("de");
					}
				});

				languageButton5 = (Button) findViewById(R.id.btnJezyk5);
				languageButton5.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_hiszpan));
				languageButton5.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("es");
					}
				});

				languageButton6 = (Button) findViewById(R.id.btnJezyk6);
				languageButton6.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_polski));
				languageButton6.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("pl");
					}
				});

				languageButton7 = (Button) findViewById(R.id.btnJezyk7);
				languageButton7.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_holland));
				languageButton7.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("nl");
					}
				});

				languageButton8 = (Button) findViewById(R.id.btnJezyk8);
				languageButton8.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_portugal));
				languageButton8.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("pt");
					}
				});
				break;
			case "nl":
				languageButton1 = (Button) findViewById(R.id.btnJezyk1);
				languageButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_holland));
				languageButton1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("nl");
					}
				});

				languageButton2 = (Button) findViewById(R.id.btnJezyk2);
				languageButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_angielski));
				languageButton2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("en");
					}
				});

				languageButton3 = (Button) findViewById(R.id.btnJezyk3);
				languageButton3.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_francuski));
				languageButton3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("fr");
					}
				});

				languageButton4 = (Button) findViewById(R.id.btnJezyk4);
				languageButton4.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_niemiecki));
				languageButton4.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("de");
					}
				});

				languageButton5 = (Button) findViewById(R.id.btnJezyk5);
				languageButton5.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_hiszpan));
				languageButton5.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("es");
					}
				});

				languageButton6 = (Button) findViewById(R.id.btnJezyk6);
				languageButton6.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_wloski));
				languageButton6.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("it");
					}
				});

				languageButton7 = (Button) findViewById(R.id.btnJezyk7);
				languageButton7.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_polski));
				languageButton7.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("pl");
					}
				});

				languageButton8 = (Button) findViewById(R.id.btnJezyk8);
				languageButton8.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_portugal));
				languageButton8.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("pt");
					}
				});
				break;
			case "pt":
				languageButton1 = (Button) findViewById(R.id.btnJezyk1);
				languageButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_portugal));
				languageButton1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("pt");
					}
				});

				languageButton2 = (Button) findViewById(R.id.btnJezyk2);
				languageButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_angielski));
				languageButton2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("en");
					}
				});

				languageButton3 = (Button) findViewById(R.id.btnJezyk3);
				languageButton3.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_francuski));
				languageButton3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("fr");
					}
				});

				languageButton4 = (Button) findViewById(R.id.btnJezyk4);
				languageButton4.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_niemiecki));
				languageButton4.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("de");
					}
				});

				languageButton5 = (Button) findViewById(R.id.btnJezyk5);
				languageButton5.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_hiszpan));
				languageButton5.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("es");
					}
				});

				languageButton6 = (Button) findViewById(R.id.btnJezyk6);
				languageButton6.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_wloski));
				languageButton6.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("it");
					}
				});

				languageButton7 = (Button) findViewById(R.id.btnJezyk7);
				languageButton7.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_polski));
				languageButton7.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("pl");
					}
				});

				languageButton8 = (Button) findViewById(R.id.btnJezyk8);
				languageButton8.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_holland));
				languageButton8.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("nl");
					}
				});
				break;
			// Reached when Jezyk holds none of the eight codes; the order and codes match the "en"
			// branch.
			default:
				languageButton1 = (Button) findViewById(R.id.btnJezyk1);
				languageButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_angielski));
				languageButton1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("en");
					}
				});

				languageButton2 = (Button) findViewById(R.id.btnJezyk2);
				languageButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_francuski));
				languageButton2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("fr");
					}
				});

				languageButton3 = (Button) findViewById(R.id.btnJezyk3);
				languageButton3.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_niemiecki));
				languageButton3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("de");
					}
				});

				languageButton4 = (Button) findViewById(R.id.btnJezyk4);
				languageButton4.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_hiszpan));
				languageButton4.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("es");
					}
				});

				languageButton5 = (Button) findViewById(R.id.btnJezyk5);
				languageButton5.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_wloski));
				languageButton5.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("it");
					}
				});

				languageButton6 = (Button) findViewById(R.id.btnJezyk6);
				languageButton6.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_polski));
				languageButton6.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("pl");
					}
				});

				languageButton7 = (Button) findViewById(R.id.btnJezyk7);
				languageButton7.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_holland));
				languageButton7.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("nl");
					}
				});

				languageButton8 = (Button) findViewById(R.id.btnJezyk8);
				languageButton8.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_portugal));
				languageButton8.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setLanguage("pt");
					}
				});
		}



	// Both store icons share the activity-wide listener and are told apart in onClick by id.
	animalsIcon = (ImageView) findViewById(R.id.ivIcoAnimals);
		animalsIcon.setOnClickListener(this);
		vegetablesIcon = (ImageView) findViewById(R.id.ivIcoWarzywa);
		vegetablesIcon.setOnClickListener(this);

		//napis nowe gry
		newGamesText = (TextView) findViewById(R.id.tvNoweGry);
		newGamesText.setTypeface(comicTypeface);

		//Daily bonus - jesli nowa data to doplata 5 monet!
		Calendar c = Calendar.getInstance();
		// The yyyy-MM-dd form gives one string per calendar day, so the bonus fires at most once a
		// day by the device clock. The stored default "0" never matches a formatted date, which
		// grants the bonus on first launch.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String formattedDate = df.format(c.getTime());
		lastDate = prefs.getString("data", "0"); //ostatnia data z prefs.
		// 200 is the starting balance used when no coins are stored yet, the same value
		// resetProgress writes.
		coins = prefs.getInt("coins", 200); //biezaca ilosc monet
		// Example: with "data" holding yesterday's date and 120 coins stored, this writes today's
		// date and 125 coins, then shows the dialog. A second launch on the same day finds equal
		// strings and skips the whole block.
		if (!lastDate.equals(formattedDate)) {
			SharedPreferences.Editor ed = prefs.edit();
			// nowa data do bazy
			ed.putString("data", formattedDate);
			// nowa ilosc monet
			ed.putInt("coins", coins+5);
			// zatwierdz
			ed.commit();

			showDailyBonus();
		}

		// Admob

		// Look up the AdView as a resource and load a request.
		adView = (AdView) this.findViewById(R.id.ad);
		// A default request built with no extra options; the banner view comes from the layout.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	@SuppressLint("Wakelock")
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the lock taken in onCreate, if onPause has not already.
		wakeLock.release();
		// Frees the banner's resources once the activity is gone.
		adView.destroy();
	}

	@Override
	protected void onPause() {
		// Released before super.onPause so the screen can turn off as soon as the menu leaves the
		// foreground.
		wakeLock.release();
		super.onPause();
	}

	@Override
	public void onResume() {
		wakeLock.acquire();
		// Re-read on every resume, so a change to "fotki" made while this activity was in the
		// background shows on return, and startGame and setLanguage see a current count.
		photos = prefs.getInt("fotki", 0);
		// Only an exact match switches the background, and nothing here switches it back;
		// resetProgress does that itself.
		if (photos == maxPhotos) {
			playButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.case_btn_zdobyte));
		}
		// The integer arithmetic is exact because 100 / 50 is 2: 23 photos give 2300 / 50 = 46,
		// shown as "46%". The %.0f format prints the float with no fraction.
		percent = photos * 100 / maxPhotos;
		resultText.setText(getResources().getString(R.string.sTwojWynik) + " " + String.format("%.0f", percent) + "%");
		super.onResume();
	}
}
