/*
 * Shows a fixed national-currency screen from a layout, with a custom toolbar title, an adaptive
 * banner ad, and a home icon that returns to DashboardMain. onCreate sets up the toolbar before it
 * uses the support action bar, and it creates the AdView before loadBannerAd reads it. The options
 * menu leads to the Email screen, sharing, an about dialog, a Gmail feedback message, and Play
 * Store pages for rating this app or opening the pro listing. Each store page tries the store app
 * first and falls back to the web page.
 */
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

public class KenyaCurrency extends AppCompatActivity {

  public ImageView homeIcon;
  public TextView toolbarTitle;
  public Toolbar toolbar;
  public String proPackageName;

  public AdView adView;
  public FrameLayout adContainer;

  @Override
  public boolean onSupportNavigateUp() {
    // Up navigation is treated as back, and returning true marks it as handled.
    onBackPressed();
    return true;
  }

  /**
   * Shows a themed dialog with the app title and a message; its only button shares the app and
   * then dismisses the dialog.
   */
  public void showAboutDialog() {
    AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.myTheme);

    dialog.setTitle(R.string.app_title);
    dialog.setMessage(R.string.item1);

    dialog.setPositiveButton(R.string.love_it_btn, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        shareApp();
        dialog.dismiss();
      }
    });

    AlertDialog adialog = dialog.create();
    adialog.show();
  }

  /** Determine the adaptive ad size from the screen width. */
  public final AdSize buildAdSize() {
    // The screen width in dp is used as the ad width.
    Display display = getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    float density = outMetrics.density;
    int adWidthPixels = outMetrics.widthPixels;
    // The pixel width divided by density gives dp, truncated by the cast; for example, 720 pixels
    // at density 2.0 gives 360 dp.
    int adWidth = (int) (adWidthPixels / density);

    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
  }

  /**
   * adView must already exist with its unit id, as onCreate arranges; the size is set before the
   * request loads.
   */
  public final void loadBannerAd() {
    AdRequest adRequest = new AdRequest.Builder().build();
    AdSize adSize = buildAdSize();
    // Set the adaptive ad size, then load the ad
    adView.setAdSize(adSize);
    adView.loadAd(adRequest);
  }

  /**
   * If the store app's scheme has no handler, ActivityNotFoundException switches to the https
   * listing; an exception from that second call is not caught.
   */
  public void openProStoreListing() {
    try {
      startActivity(buildProIntent("market://details"));
    } catch (ActivityNotFoundException e) {
      startActivity(buildProIntent("https://play.google.com/store/apps/details"));
    }
  }

  /**
   * Builds an intent that points to the Play Store.
   *
   * @param appPageBaseUrl the base URL to navigate to: "market://details" for the store app, or
   *                       "https://play.google.com/store/apps/details" for the browser.
   */
  public final Intent buildProIntent(String appPageBaseUrl) {
    // Package name of the pro app.
    proPackageName = "com.SelraLioPro";

    Uri uri = Uri.parse(String.format("%s?id=%s", appPageBaseUrl, proPackageName));
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

    // The store screen opens as its own task (NEW_DOCUMENT with MULTIPLE_TASK) and is not kept in
    // history once the user leaves it (NO_HISTORY).
    intent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    return intent;
  }

  /**
   * Uses the same two-step fallback as the pro listing, applied to this app's own package id.
   */
  public void openRateStore() {
    try {
      startActivity(buildRateIntent("market://details"));
    } catch (ActivityNotFoundException e) {
      startActivity(buildRateIntent("https://play.google.com/store/apps/details"));
    }
  }

  /**
   * Builds an intent that points to the Play Store.
   *
   * @param appPageBaseUrl the base URL to navigate to: "market://details" for the store app, or
   *     "https://play.google.com/store/apps/details" for the browser.
   */
  public final Intent buildRateIntent(String appPageBaseUrl) {

    Uri uri = Uri.parse(String.format("%s?id=%s", appPageBaseUrl, getPackageName()));
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    intent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    return intent;
  }

  /**
   * Sends fixed feedback text only to the Gmail package through a chooser, then finishes this
   * activity immediately, so it is not on the back stack when the user returns.
   */
  public void sendReportEmail() {
    Intent emailIntent = new Intent(Intent.ACTION_SEND);
    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"feedback@mail.example"});
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Kenya Constitution 2010 APP");
    emailIntent.putExtra(
        Intent.EXTRA_TEXT,
        "Congratulation for developing this great APP. I can now read/ refer to the Constitution....");
    emailIntent.setType("text/html");
    emailIntent.setPackage("com.google.android.gm"); // so that only Gmail is targeted
    startActivityForResult(Intent.createChooser(emailIntent, "Choose an Email client :"), 0);
    finish();
  }

  public void shareApp() {
    try {
      Intent share = new Intent(Intent.ACTION_SEND);
      share.setType("text/plain");
      share.putExtra(Intent.EXTRA_SUBJECT, "Kenya 2010 Constitution");
      // Add data to the intent, the receiving app will decide what to do with it.
      share.putExtra(
          Intent.EXTRA_TEXT,
          "Read the Kenya Constitution of 2010 on your Phone..."
              + "\n"
              + "https://play.google.com/store/apps/details?id="
              + getPackageName());
      // All exceptions from building or launching the chooser are swallowed, so a failed share has
      // no visible effect.
      startActivity(Intent.createChooser(share, "Choose one"));
    } catch (Exception e) {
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
    setContentView(R.layout.kenya_currency);

    homeIcon = findViewById(R.id.home);
    toolbar = findViewById(R.id.toolbar);
    // The title TextView lives inside the toolbar; the toolbar's own title is cleared below so it
    // does not show alongside it.
    toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
    setSupportActionBar(toolbar);
    toolbar.setTitle("");
    toolbarTitle.setText(R.string.national_currency);

    // requireNonNull throws if setSupportActionBar did not install an action bar; it must follow
    // that call.
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);

    // Initialize the Mobile Ads SDK.
    MobileAds.initialize(
        this,
        new OnInitializationCompleteListener() {
          // The callback is empty, so the ad load below does not wait for SDK initialization to
          // finish.
          @Override
          public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

    // Find and set up the AdView
    adContainer = findViewById(R.id.banner);
    // The AdView is created here, given its own unit id and placed in the banner container before
    // loadBannerAd uses it.
    adView = new AdView(this);
    adView.setAdUnitId(getString(R.string.adaptive_banner_ad_Article));
    adContainer.addView(adView);
    loadBannerAd();

    homeIcon.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // CLEAR_TOP reuses an existing DashboardMain and clears the activities above it, and
            // finish() removes this screen.
            Intent backToHome = new Intent(getApplication(), DashboardMain.class);
            backToHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(backToHome);
            finish();
          }
        });
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_main2, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    // share and shareApp share one branch, and any other id is passed to the superclass.
    switch (item.getItemId()) {
      case R.id.email:
        // Opens the app's Email activity, separate from the Gmail-only report message.
        Intent intent = new Intent(getApplicationContext(), Email.class);
        startActivity(intent);
        return true;
      case R.id.share:
      case R.id.shareApp:
        shareApp();
        return true;
      case R.id.about:
        showAboutDialog();
        return true;
      case R.id.report:
        sendReportEmail();
        return true;
      case R.id.rate:
        openRateStore();
        return true;
      case R.id.pro:
        openProStoreListing();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }
}
