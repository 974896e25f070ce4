/*
 * Shows six slide layouts in a swipeable pager, with a row of dots and a toolbar title that follow
 * the selected page, above an adaptive banner ad. onCreate wires everything in a fixed order: the
 * toolbar, the ad view, the slideLayouts array, the first dot row, and then the adapter and the
 * page-change listener. The adapter, the dots and the listener all read slideLayouts, so the array
 * must exist before any of them is touched. The next button moves through the pager and opens
 * DashboardMain after the last slide, while skip and the home icon go there directly. The options
 * menu leads to sharing, an about dialog, a feedback email, and Play Store pages for rating this
 * app or opening the pro listing.
 */
package com.SelraLio.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.SelraLio.R;

import java.util.Objects;

public class Groups extends AppCompatActivity {

  public ViewPager viewPager;
  public SlideAdapter slideAdapter;
  public LinearLayout dotsLayout;
  /**
   * Replaced with a new array of TextViews on every updateDots call, one per slide.
   */
  public TextView[] dots;
  /**
   * Layout ids with one entry per page; its length sets the page count, the dot count and the
   * last-slide check.
   */
  public int[] slideLayouts;
  public Button skipButton, nextButton;
  public ImageView imageView;
  public ImageView homeIcon;
  public TextView toolbarTitle;
  public Toolbar toolbar;
  /**
   * Overwritten on each buildProIntent call rather than set once in onCreate.
   */
  public String proPackageName;
  public AdView adView;
  public FrameLayout adContainer;

  @Override
  public boolean onSupportNavigateUp() {
    // The toolbar's up arrow is handled like back, and true reports the event as consumed.
    onBackPressed();
    return true;
  }

  /**
   * Builds and shows a themed dialog with the app title and a message; its single button shares
   * the app and then dismisses the dialog.
   */
  public void showAboutDialog() {
    AlertDialog.Builder myDiag = new AlertDialog.Builder(this, R.style.myTheme);

    myDiag.setTitle(R.string.app_title);
    myDiag.setMessage(R.string.item1);

    myDiag.setPositiveButton(R.string.love_it_btn, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        shareApp();
        dialog.dismiss();
      }
    });

    AlertDialog dialog = myDiag.create();
    dialog.show();
  }

  /**
   * The body of onPageSelected keeps the title, dots and buttons in step with the position it receives.
   * Position 0 shows "SUBSIDIARY 1", and position 5 of 6 is the last slide.
   */
  public ViewPager.OnPageChangeListener pageChangeListener =
      new ViewPager.OnPageChangeListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onPageSelected(int position) {
          updateDots(position);
          toolbarTitle.setText("SUBSIDIARY " + (position + 1));

          // On the last slide the next button becomes "start" and skip is hidden
          if (position == slideLayouts.length - 1) {
            nextButton.setText(getString(R.string.start));
            skipButton.setVisibility(View.GONE);
          } else {
            nextButton.setText(getString(R.string.next));
            skipButton.setVisibility(View.VISIBLE);
          }
        }

        @Override
        public void onPageScrollStateChanged(int state) {}

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
      };

  /**
   * Rebuilds the whole dot row instead of recoloring it: it clears dotsLayout, adds one bullet
   * TextView per slide in the inactive color for this position, then gives the dot at position the
   * active color. Both color arrays are indexed by position, so each needs at least one entry per
   * slide; with six slides, position 5 reads index 5 of both.
   */
  public final void updateDots(int position) {
    dots = new TextView[slideLayouts.length];
    int[] colorsActive = getResources().getIntArray(R.array.array_dot_activeb);
    int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactiveb);
    dotsLayout.removeAllViews();
    for (int i = 0; i < dots.length; ++i) {
      dots[i] = new TextView(this);
      dots[i].setText(Html.fromHtml("&#8226;"));
      dots[i].setTextSize(35);
      dots[i].setTextColor(colorsInactive[position]);
      dotsLayout.addView(dots[i]);
    }
    // The length check skips the recolor when slideLayouts is empty, because then no dot exists at
    // any position.
    if (dots.length > 0) dots[position].setTextColor(colorsActive[position]);
  }

  /** Determine the adaptive ad size from the screen width. */
  public final AdSize buildAdSize() {
    // The screen width in dp is used as the ad width.
    Display display = getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    float density = outMetrics.density;
    int adWidthPixels = outMetrics.widthPixels;
    // The int cast truncates; for example, 1080 pixels at density 2.75 gives 392.7, which becomes
    // a width of 392 dp.
    int adWidth = (int) (adWidthPixels / density);

    // The SDK chooses the banner height for this width in the current orientation.
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
  }

  /**
   * Adds offset to the pager's current index without a bounds check; callers compare the result
   * with the slide count. On the last of six slides (index 5), an offset of 1 yields 6.
   */
  public final int getSlideIndexOffset(int offset) {
    return viewPager.getCurrentItem() + offset;
  }

  /**
   * Uses the adView field, so onCreate must create it and set its unit id first; the size is set
   * before loadAd is called.
   */
  public final void loadBannerAd() {
    AdRequest adRequest = new AdRequest.Builder().build();
    AdSize adSize = buildAdSize();
    // Set the adaptive ad size, then load the ad
    adView.setAdSize(adSize);
    adView.loadAd(adRequest);
  }

  /**
   * Tries the store app's scheme first. If no activity handles it, startActivity throws
   * ActivityNotFoundException and the same listing opens through the https page. A failure of the
   * second attempt is not caught.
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
   *     "https://play.google.com/store/apps/details" for the browser.
   */
  public final Intent buildProIntent(String appPageBaseUrl) {
    // Package name of the pro app.
    proPackageName = "com.SelraLioPro";

    Uri uri = Uri.parse(String.format("%s?id=%s", appPageBaseUrl, proPackageName));
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

    // NO_HISTORY drops the launched store screen from history once the user leaves it, and
    // NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task instead of on top of this
    // activity.
    intent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    return intent;
  }

  /**
   * Uses the same store-app-then-web fallback as openProStoreListing, but points at this app's own
   * package.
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

    // getPackageName() makes the link follow the package the app is installed under.
    Uri uri = Uri.parse(String.format("%s?id=%s", appPageBaseUrl, getPackageName()));
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    intent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    return intent;
  }

  /**
   * Prepares a feedback email with a fixed recipient, subject and body, limits it to the Gmail
   * package and wraps it in a chooser. finish() runs right after the launch, so this activity is
   * removed and leaving the email app does not return to these slides.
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
      // Any exception thrown while building or launching the share chooser is caught and ignored,
      // so a failure leaves the screen unchanged and shows no message.
      startActivity(Intent.createChooser(share, "Choose one"));
    } catch (Exception e) {
    }
  }

  /**
   * These static accessors let the anonymous next-button listener in onCreate reach the next
   * index, the slide array and the pager.
   */
  public static int getNextSlideIndex(Groups groups, int i) {
    return groups.getSlideIndexOffset(i);
  }

  public static int[] getSlideLayouts(Groups groups) {
    return groups.slideLayouts;
  }

  public static ViewPager getViewPager(Groups groups) {
    return groups.viewPager;
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
    setContentView(R.layout.activity_groups);

    homeIcon = findViewById(R.id.home);
    toolbar = findViewById(R.id.toolbar);
    // The title view is looked up inside the toolbar, and the toolbar's own title is blanked just
    // below, so only this TextView shows text.
    toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
    setSupportActionBar(toolbar);
    toolbar.setTitle("");
    toolbarTitle.setText("SUBSIDIARY 1");

    // setSupportActionBar must run first; requireNonNull throws if no action bar has been set.
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);

    // Initialize the Mobile Ads SDK.
    MobileAds.initialize(
        this,
        new OnInitializationCompleteListener() {
          // The completion callback does nothing, so the banner request below is sent without
          // waiting for initialization.
          @Override
          public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

    // Find and set up the AdView
    adContainer = findViewById(R.id.banner);
    // The AdView is built in code, given its unit id and added to the banner container before
    // loadBannerAd reads the field.
    adView = new AdView(this);
    adView.setAdUnitId(getString(R.string.adaptive_banner_ad_preamble));
    adContainer.addView(adView);
    loadBannerAd();

    viewPager = findViewById(R.id.view_pager);
    dotsLayout = findViewById(R.id.layoutDots);
    skipButton = findViewById(R.id.btn_skip);
    nextButton = findViewById(R.id.btn_next);
    imageView = findViewById(R.id.image_view);

    // Six layouts at indexes 0 to 5; this array must be assigned before updateDots(0) and
    // setAdapter, because both read its length.
    slideLayouts =
        new int[] {
          R.layout.subsidiary_slide1,
          R.layout.subsidiary_slide2,
          R.layout.subsidiary_slide3,
          R.layout.subsidiary_slide4,
          R.layout.subsidiary_slide5,
          R.layout.subsidiary_slide6
        };

    // Draw the page indicator dots
    updateDots(0);

    // The listener is added after the adapter, and the initial title and dots are set directly
    // above rather than by the listener.
    slideAdapter = new SlideAdapter();
    viewPager.setAdapter(slideAdapter);
    viewPager.addOnPageChangeListener(pageChangeListener);

    homeIcon.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // CLEAR_TOP brings an existing DashboardMain forward and removes the activities above
            // it in the task, and finish() closes this screen.
            Intent backToHome = new Intent(getApplication(), DashboardMain.class);
            backToHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(backToHome);
            finish();
          }
        });
    skipButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Starts DashboardMain without finishing, so this activity stays on the back stack.
            Intent mIntent = new Intent(Groups.this, DashboardMain.class);
            startActivity(mIntent);
          }
        });

    nextButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // For example, from index 2 the next index is 3, which is below 6, so the pager moves;
            // from index 5 it is 6, which is not below 6, so DashboardMain opens instead and this
            // activity is not finished.
            int nextSlideIndex = getNextSlideIndex(Groups.this, +1);
            if (nextSlideIndex < getSlideLayouts(Groups.this).length) {
              getViewPager(Groups.this).setCurrentItem(nextSlideIndex);
            } else {
              Intent mIntent = new Intent(Groups.this, DashboardMain.class);
              startActivity(mIntent);
            }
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
    // The share and shareApp ids fall through to the same branch, and unmatched ids go to the
    // superclass.
    switch (item.getItemId()) {
      case R.id.email:
        // Opens the in-app Email activity, not the Gmail chooser that the report item uses.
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

  /**
   * Supplies one inflated view per slide and reads the slide array through the outer activity, so
   * the page count follows slideLayouts.
   */
  public class SlideAdapter extends PagerAdapter {
    public LayoutInflater layoutInflater;

    @Override
    public int getCount() {
      return getSlideLayouts(Groups.this).length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      // instantiateItem returns the page view itself as its key, so an identity comparison is
      // enough.
      return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // The view is inflated with attachToRoot false and then added to the container here, because
      // PagerAdapter expects instantiateItem to add its own page.
      layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
      View view =
          layoutInflater.inflate(getSlideLayouts(Groups.this)[position], container, false);
      container.addView(view);
      return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int index, Object view) {
      // Removes the page's view when the pager releases that position.
      container.removeView((View) view);
    }
  }
}
