/*
 * Shows one article passed in by Art through intent extras, with one adaptive banner ad and a home
 * button back to DashboardMain. An overflow menu offers an about dialog, sharing, mail, rating and
 * a store listing. onCreate sets up the toolbar and ad, loads the ad, then fills the text views
 * from the intent. shareArticle reads articleTitle, which only loadArticleContent sets. Store
 * links try a market: URI first and fall back to the web store address when no app handles it.
 */
package com.SelraLio.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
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

public class ArtScreen extends AppCompatActivity{
    public Toolbar toolbar;
    public TextView toolbarTitle, articleName, articleBody, articleChapter;
    public String articleTitle;
    public ImageView homeButton;
    public String proPackageName;
    public FrameLayout bannerContainer;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary));

        setContentView(R.layout.art_screen);

        homeButton = findViewById(R.id.home);
        toolbar = findViewById(R.id.toolbar);
        // The title lives in a custom TextView inside the toolbar, so the action bar's own title
        // is blanked and hidden.
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(" ");

        // Initialize the ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Ad view container
        bannerContainer = findViewById(R.id.banner);


        // Top adv view
        adView = new AdView(this);

        // Set the ad unit ID

        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_Article));


        // Add the AdView to the view hierarchy
        bannerContainer.addView(adView);

        loadAds();
        loadArticleContent();

        //navigate to home screen when the home button is clicked
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplication(), DashboardMain.class);
                // CLEAR_TOP closes any activities above an existing DashboardMain in the task, so
                // home returns to it rather than stacking another copy. finish() also closes this
                // screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main2, menu);
        return true;
    }

    @SuppressLint("SetTextI18n")
    public void loadArticleContent() {
        // Reads the extras under the keys that Art.onArticleClick writes. A missing number falls
        // back to 0, so the toolbar would read ARTICLE 0, and missing strings come back null.
        articleName = findViewById(R.id.article_name);
        articleBody = findViewById(R.id.article_body);
        articleChapter = findViewById(R.id.article_chapter);

        // Get Intent
        Intent article = getIntent();
        // Get JSON values from previous intent
        int articleNumber = article.getIntExtra("article_number", 0);
        articleTitle = article.getStringExtra("article_name");
        String body = article.getStringExtra("article_body");
        String chapterName = article.getStringExtra("article_chapter");
        toolbarTitle.setText("ARTICLE " + articleNumber);

        // Change the TextViews to display the information from the intent
        articleName.setText(articleTitle);
        articleBody.setText(body);
        // For example, number 5 with chapter value "Two" gives "These Article 5 of Chapter Two".
        articleChapter.setText("These Article " + articleNumber + " of Chapter " + chapterName);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {
            // Each handled item returns true to mark the selection consumed; unknown ids go to the
            // superclass.
            case R.id.about:
                showAboutDialog();
                return true;
            case R.id.pro:
                openProListing();
                return true;
            case R.id.email:
                startActivity(new Intent(getApplicationContext(), Email.class));
                return true;
            case R.id.share:
                shareArticle();
                return true;
            case R.id.shareApp:
                shareApp();
                return true;
            case R.id.report:
                sendReportEmail();
                return true;
            case R.id.rate:
                rateApp();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void showAboutDialog() {
        // Uses the myTheme style. The single positive button shares the app and then dismisses the
        // dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.myTheme);
        builder.setTitle(R.string.app_title);
        builder.setMessage(R.string.item1);
        builder.setPositiveButton(R.string.love_it_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int which) {
                shareApp();
                dialog.dismiss();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void shareArticle() {
        try {
            // Builds a plain-text send intent holding the quoted article title, a line of text and
            // the store address for this app's package, then shows a chooser. Any exception from
            // starting it is caught and ignored, so the user sees nothing happen.
            Intent sharing = new Intent(Intent.ACTION_SEND);
            sharing.setType("text/plain");
            sharing.putExtra(Intent.EXTRA_SUBJECT, "Kenya 2010 Constitution");
            String shareBody = "\"Article " + articleTitle + "\"...\nRead more on this Article in the Kenya Constitution of 2010\n";
            sharing.putExtra(Intent.EXTRA_TEXT, shareBody + "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(sharing, "Choose one"));
        } catch (Exception e) {
        }
    }

    public void shareApp() {
        try {
            // Works like shareArticle, but with a fixed message in place of the article title.
            Intent sharing = new Intent(Intent.ACTION_SEND);
            sharing.setType("text/plain");
            sharing.putExtra(Intent.EXTRA_SUBJECT, "Kenya 2010 Constitution");
            String shareBody = "Read the Kenya Constitution of 2010 on your Phone...\n";
            sharing.putExtra(Intent.EXTRA_TEXT, shareBody + "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(sharing, "Choose one"));
        } catch (Exception e) {
        }
    }

    public void sendReportEmail() {
        // Send a report e-mail through the Gmail app.
        Intent email = new Intent(Intent.ACTION_SEND);
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, "Kenya Constitution 2010 APP");
        email.putExtra(Intent.EXTRA_TEXT, "Congratulation for developing this great APP. I can now read/ refer to the Constitution....");
        email.setType("text/html");
        email.setPackage("com.google.android.gm");
        String title = "Choose an Email client :";
        Intent chooser = Intent.createChooser(email, title);
        startActivityForResult(chooser, 0);
        // finish() closes this article screen right after the chooser starts, so returning from
        // mail lands on the screen beneath it.
        finish();
    }
    public void rateApp() {
        try {
            // Tries the market: scheme first. startActivity throws ActivityNotFoundException when
            // nothing handles it, and the same listing then opens through the web store address.
            Intent rateIntent = buildRateIntent("market://details");
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = buildRateIntent("https://play.google.com/store/apps/details");
            startActivity(rateIntent);
        }
    }

    public final Intent buildRateIntent(String scheme) {
        Intent rateIntent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse(String.format("%s?id=%s", scheme, getPackageName())));
        // NO_HISTORY keeps the store page off the back stack once the user leaves it. From API 21,
        // NEW_DOCUMENT opens the page as its own entry in recents; older releases get
        // CLEAR_WHEN_TASK_RESET instead.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }
        rateIntent.addFlags(flags);
        return rateIntent;
    }

    public void openProListing() {
        try {
            Intent proIntent = buildProStoreIntent("market://details");
            startActivity(proIntent);
        } catch (android.content.ActivityNotFoundException e) {
            Intent proIntent = buildProStoreIntent("https://play.google.com/store/apps/details");
            startActivity(proIntent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public final Intent buildProStoreIntent(String scheme) {
        // Each call also stores the fixed listing package in proPackageName. The flags match
        // buildRateIntent.
        proPackageName = "com.SelraLioPro";

        Intent proIntent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse(String.format("%s?id=%s", scheme, proPackageName)));
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }
        proIntent.addFlags(flags);
        return proIntent;
    }

    public final AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // As in Art.getAdSize, pixels divided by density give dp, truncated toward zero; for
        // example, 720 px at density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // Load the AdMob Ads
    public final void loadAds() {
        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();

        // Set the adaptive ad size on the ad view.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
}
