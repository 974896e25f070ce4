package com.SelraLio.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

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

/**
 * Screen that plays the bundled anthem video, with an adaptive banner ad underneath.
 */
public class EnglishVideo extends AppCompatActivity {

  public VideoView videoView;
  public Toolbar toolbar;
  public ImageView homeButton;
  public TextView toolbarTitle;
  public String appId;

  // banner of adaptive size
  public AdView adView;
  // it holds the banner with the correct adaptive size
  public FrameLayout bannerContainer;

  @Override
  public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }

  /**
   * Displays a message dialog to the user describing the action
   * that the app is using to offer its products and services.
   */
  public void showAboutDialog() {
    // make an alert dialog builder
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this,
        R.style.myTheme);
    // set some necessities
    alertDialogBuilder.setTitle(R.string.app_title);
    alertDialogBuilder.setMessage(R.string.item1);
    alertDialogBuilder.setPositiveButton(R.string.love_it_btn,
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            shareApp();
            dialog.dismiss();
          }
        });
    // finally phew! of course build and show the dialog
    AlertDialog alertDialog = alertDialogBuilder.create();
    // show it
    alertDialog.show();
  }

  /**
   * Determine the ad size from the full screen width in dp.
   */
  public final AdSize getAdSize() {
    Display display = getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    float density = outMetrics.density;

    // Converts pixels to dp, truncating the result. Example: 1080 px / 2.75 density = 392.7, which
    // becomes 392 dp.
    int adWidth = (int) (outMetrics.widthPixels / density);

    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
  }

  /**
   * Load an ad Request into the adaptive banner ad View
   */
  public final void loadAd() {
    //Create and ad request
    AdRequest adRequest =
        new AdRequest.Builder()
            .build();

    // Determine the screen width to use for the ad width.
    AdSize adSize = getAdSize();
    // The size is set before the request is loaded, and it is taken from the full window width
    // rather than the container.
    adView.setAdSize(adSize);

    adView.loadAd(adRequest);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    //  Call this, to re-apply color to navigation bar, as dynamically applied themes sometimes
    //  tend to remove it resulting to black-bar
    getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
    // Keep screen on while viewing a video
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // The layout must be set before the view lookups below, or they return null.
    setContentView(R.layout.fragment_english_video);

    videoView = findViewById(R.id.videoView);
    homeButton = findViewById(R.id.home);

    //set support toolbar
    toolbar = findViewById(R.id.toolbar);
    // The title view is looked up inside the toolbar, so it must be a child of R.id.toolbar in the
    // layout.
    toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
    setSupportActionBar(toolbar);
    //hide default title & set it to null
    toolbar.setTitle("");
    toolbarTitle.setText(R.string.national_anthem);

    // configure the support action bar
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

    getSupportActionBar().setTitle(" ");

    // Initialize the mobile ads SDK
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {
      }
    });


    // container that holds the adaptive banner
    bannerContainer = findViewById(R.id.banner);
    // The banner is built in code. The unit id below must be set before loadAd, which runs after
    // the view is in the container.
    adView = new AdView(this);

    // Use an adaptive size banner
    adView.setAdUnitId(getString(R.string.adaptive_banner_ad_preamble));
    // The container is programmed to hold only the adaptive banner
    bannerContainer.addView(adView);

    //Call function to load add
    loadAd();

    // Add a click listener to the button as we wish to show the main page when user clicks on it
    homeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent myIntent = new Intent(getApplicationContext(), DashboardMain.class);
        // bring the dashboard to the top
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // clear all other activities incase user comes via link
        finishAffinity();
        // finishAffinity only marks activities for closing, so this start still goes through and
        // the dashboard opens fresh.
        startActivity(myIntent);
      }
    });

    //set the media controller buttons
    MediaController mediaController = new MediaController(this);
    // The playback controls attach to the video view so they appear over it.
    mediaController.setAnchorView(videoView);

    //set the media controller in the VideoView
    videoView.setMediaController(mediaController);

    //set the uri of the video to be played
    videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.englishanthem));

    //finally lets play video
    videoView.start();

  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_main2, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    switch (item.getItemId()) {
      case R.id.about:
        showAboutDialog();
        return true;
      case R.id.email:
        startActivity(new Intent(getApplicationContext(), Email.class));
        return true;
      case R.id.pro:
        openProPage();
        return true;
      case R.id.rate:
        rateApp();
        return true;
      case R.id.report:
        sendReport();
        return true;
      // Both share ids do the same thing, so either menu entry works.
      case R.id.share:
        shareApp();
        return true;
      case R.id.shareApp:
        shareApp();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Opens this apps' pro page in the google play store
   */
  public void openProPage() {
    // first try loading inself using the market schemes
    try {
      startActivity(buildProIntent("market://details"));
    } catch (ActivityNotFoundException e) {
      // hmm that failed, the google play store is not installed on the device
      // then fallback to the web to handle the action
      startActivity(buildProIntent("https://play.google.com/store/apps/details"));
    }
  }

  /**
   * Build a pro application intent based on the domain
   *
   * @return intent
   */
  public final Intent buildProIntent(String domain) {
    // Every call overwrites the appId field with the pro package name before building the link.
    appId = "com.SelraLioPro";
    // domain could be https or market, and then the appId should be added later
    final String intentLink = String.format("%s?id=%s", domain, appId);
    // Create an intent to launch the market
    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(intentLink));
    // open the store page as a separate document, kept out of the history
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    return intent;
  }

  /**
   * Rate and Review this App
   */
  public void rateApp() {
    // first try loading inself using the market schemes
    try {
      startActivity(buildStoreIntent("market://details"));
    } catch (ActivityNotFoundException e) {
      // hmm that failed, the google play store is not installed on the device
      // then fallback to the web to hanle the action
      startActivity(buildStoreIntent("https://play.google.com/store/apps/details"));
    }
  }

  /**
   * Build a store intent for this app based on the domain, using the app's own package name
   *
   * @return intent
   */
  public final Intent buildStoreIntent(String domain) {
    final String intentlink = String.format("%s?id=%s", domain, getPackageName());
    // Create an intent to launch the market
    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(intentlink));
    // NO_HISTORY drops the store screen once the user leaves it. NEW_DOCUMENT with MULTIPLE_TASK
    // opens a new task each time.
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    return intent;
  }

  /**
   * Sends report to dev
   */
  public void sendReport() {
    final Intent emailIntent = new Intent(Intent.ACTION_SEND);
    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@app.example"});
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Kenya Constitution 2010 APP");
    emailIntent.putExtra(Intent.EXTRA_TEXT, "Congratulation for developing this great APP. " +
        "I can now read/ refer to the Constitution....");
    emailIntent.setType("text/html");

    emailIntent.setPackage("com.google.android.gm");
    startActivityForResult(Intent.createChooser(emailIntent, "Choose an Email client :"), 0);
    // This screen closes right after the chooser launches, so it is not shown again on return.
    finish();
  }

  /**
   * shares this app with other social apps
   */
  public void shareApp() {
    // Launch failures are swallowed, and the user gets no feedback.
    try {
      final Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("text/plain");
      intent.putExtra(Intent.EXTRA_SUBJECT, "Kenya 2010 Constitution");
      String shareMessage = "Read the Kenya Constitution of 2010 on your Phone..."
          + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName();
      intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
      // list of choices to share the apps in the device
      startActivity(Intent.createChooser(intent, "Choose one"));
    } catch (Exception ignored) {
      // something went wrong during the activity launch
    }
  }

  @Override
  public void onBackPressed() {
    // onSupportNavigateUp() also routes here, so both paths behave the same way.
    super.onBackPressed();
  }
}
