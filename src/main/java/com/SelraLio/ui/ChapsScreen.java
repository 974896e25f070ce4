/*
 * Shows one chapter whose number, name and body arrive as intent extras, under two adaptive banner
 * ads. onCreate sets up the toolbar, attaches and loads both AdViews, then fills the text views
 * through populateViews. The home button returns to DashboardMain. The options menu routes to
 * sharing the chapter or the app, an about dialog, store pages for rating or another app, a
 * feedback email and the Email screen. The store helpers try a market: link first and fall back to
 * a web link when no app can open it.
 */
package com.SelraLio.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.SelraLio.R;

import java.util.Objects;

public class ChapsScreen extends AppCompatActivity {
	/**
	 * Set in populateViews and reused by shareChapter for the share text.
	 */
	public String chapterNumber;
	public String chapterName;
	public TextView chapterNumberView;
	public TextView chapterNameView;
	public TextView chapterBodyView;
	public Toolbar toolbar;
	public TextView toolbarTitle;
	public FrameLayout bannerContainer;
	public FrameLayout bannerContainer2;
	public AdView chapterAdView;
	public AdView commonAdView;
	public ImageView homeButton;

	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}


	public void showAboutDialog() {
		// The about dialog's only button shares the app and then closes the dialog.
		AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.myTheme);
		alert.setTitle(R.string.app_title);
		alert.setMessage(R.string.item1);

		alert.setPositiveButton(R.string.love_it_btn, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				shareApp();
				dialog.dismiss();
			}
		});
		alert.create().show();
	}

	public final AdSize buildAdSize() {

		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		// Converts the screen width from pixels to dp, for example 1440 px at density 3.5 gives
		// 411.4, truncated to 411 dp.
		int adWidth = (int) (widthPixels / density);
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	public final void loadAdBanner() {
		// One request and one size serve both banners.
		AdRequest adRequest = new AdRequest.Builder().build();
		AdSize adSize = buildAdSize();
		chapterAdView.setAdSize(adSize);
		chapterAdView.loadAd(adRequest);
		commonAdView.setAdSize(adSize);
		commonAdView.loadAd(adRequest);
	}

	public void openProVersion() {
		try {
			// A market: link needs an app that handles it; if none does, startActivity throws
			// ActivityNotFoundException and the web URL is opened instead.
			Intent proIntent = buildProStoreIntent("market://details");
			startActivity(proIntent);
		} catch (android.content.ActivityNotFoundException anfe) {
			Intent webIntent = buildProStoreIntent("https://play.google.com/store/apps/details");
			startActivity(webIntent);
		}
	}

	public String appId;

	public final Intent buildProStoreIntent(String prefix) {
		// The id is fixed here and written to the field on every call, so appId has no value until
		// this method first runs.
		appId = "com.SelraLioPro";
		String url = String.format("%s?id=%s", prefix, appId);

		// The store page opens as its own document task and is kept out of the history stack.
		int flags = Intent.FLAG_ACTIVITY_NO_HISTORY
				| Intent.FLAG_ACTIVITY_MULTIPLE_TASK
				| Intent.FLAG_ACTIVITY_NEW_DOCUMENT;

		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(flags);
		return intent;
	}

	public void openRatingPage() {
		try {
			startActivity(buildPackageStoreIntent("market://details"));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(buildPackageStoreIntent("https://play.google.com/store/apps/details"));
		}
	}

	public final Intent buildPackageStoreIntent(String prefix) {
		// Uses this app's own package name, so the link points at this app's store listing.
		String url = String.format("%s?id=%s", prefix, getPackageName());

		int flags = Intent.FLAG_ACTIVITY_NO_HISTORY
				| Intent.FLAG_ACTIVITY_MULTIPLE_TASK
				| Intent.FLAG_ACTIVITY_NEW_DOCUMENT;

		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(flags);
		return intent;
	}

	public void sendFeedbackEmail() {
		Intent feedbackEmail = new Intent(Intent.ACTION_SEND);
		feedbackEmail.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
		feedbackEmail.putExtra(Intent.EXTRA_SUBJECT, "Kenya Constitution 2010 APP");
		feedbackEmail.putExtra(Intent.EXTRA_TEXT, "Congratulation for developing this great APP. I can now read/ refer to the Constitution....");
		feedbackEmail.setType("text/html");
		// Restricts the send intent to one fixed mail app package, and the chooser lists only
		// handlers that match.
		feedbackEmail.setPackage("com.google.android.gm");
		startActivityForResult(Intent.createChooser(feedbackEmail, "Choose an Email client :"), 0);
		// This screen closes as soon as the chooser is started, so the user does not come back to
		// the chapter.
		finish();
	}

	@SuppressLint("SetTextI18n")
	public void populateViews() {
		chapterNumberView = findViewById(R.id.chapter_number);
		chapterNameView = findViewById(R.id.chapter_name);
		chapterBodyView = findViewById(R.id.chapter_body);

		// Keys match those set by Chaps.onChapterClick; a missing extra is null and shows up as
		// the text "null" after concatenation.
		chapterNumber = getIntent().getStringExtra("chapter_number");
		chapterName = getIntent().getStringExtra("chapter_name");
		String chapterBody = getIntent().getStringExtra("chapter_body");

		// toolbarTitle must already be found, so this method has to run after the toolbar setup in
		// onCreate.
		toolbarTitle.setText("CHAPTER " + chapterNumber);
		chapterNumberView.setText("End of CHAPTER " + chapterNumber);
		chapterNameView.setText(chapterName);
		chapterBodyView.setText(chapterBody);

	}

	public void shareChapter() {
		try {
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Kenya 2010 Constitution");
			// Builds a quoted "Chapter N: name..." line followed by a store link for this package.
			String shareMessage = "\"Chapter " + chapterNumber + ": " + chapterName + "...\"\nRead more on this Chapter in the Kenya Constitution of 2010\n";
			shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName();
			shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
			// Any failure to start the chooser is swallowed, so the tap silently does nothing.
			startActivity(Intent.createChooser(shareIntent, "Choose one"));
		} catch (Exception ignored) {
		}
	}

	public void shareApp() {
		try {
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Kenya 2010 Constitution");
			String shareMessage = "Read the Kenya Constitution of 2010 on your Phone..." + "\n";
			shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName();
			shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
			// Failures here are ignored in the same way as in shareChapter.
			startActivity(Intent.createChooser(shareIntent, "Choose one"));
		} catch (Exception ignored) {
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
		setContentView(R.layout.chaps_screen);

		homeButton = findViewById(R.id.home);
		toolbar = findViewById(R.id.toolbar);
		// The title is drawn by a TextView inside the toolbar, so the action bar's own title is
		// blanked and hidden below.
		toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		setSupportActionBar(toolbar);
		toolbar.setTitle("");
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		//initialise Admob
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus status) {
			}
		});

		//load ads
		bannerContainer = findViewById(R.id.banner);
		bannerContainer2 = findViewById(R.id.banner2);
		// chapterAdView goes into banner and commonAdView into banner2. loadAdBanner sizes and
		// requests both.
		chapterAdView = new AdView(this);
		commonAdView = new AdView(this);
		chapterAdView.setAdUnitId(getString(R.string.adaptive_banner_ad_Chapter));
		commonAdView.setAdUnitId(getString(R.string.adaptive_banner_ad_Common));
		bannerContainer.addView(chapterAdView);
		bannerContainer2.addView(commonAdView);
		// Both ad views must be in their containers before loading.
		loadAdBanner();

		//populate and load views
		populateViews();
		// Home clears any activities stacked above an existing DashboardMain, then closes this
		// screen.
		homeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplication(), DashboardMain.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main2, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Each handled item returns true to consume the click; anything unmatched goes to the
		// superclass.
		switch (item.getItemId()) {
			case R.id.about:
				showAboutDialog();
				return true;

			case R.id.share:
				shareChapter();
				return true;

			case R.id.shareApp:
				shareApp();
				return true;

			case R.id.rate:
				openRatingPage();
				return true;

			case R.id.report:
				sendFeedbackEmail();
				return true;

			case R.id.email:
				// Opens the in-app Email screen, unlike the report item, which sends the email
				// through an external mail app.
				Intent intentMail = new Intent(getApplicationContext(), Email.class);
				startActivity(intentMail);
				return true;

			case R.id.pro:
				openProVersion();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	}
