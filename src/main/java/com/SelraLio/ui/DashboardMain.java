package com.SelraLio.ui;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.home.ui.HomeFragment;
import app.home.ui.ThemeChoiceDialog;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.SelraLio.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Objects;

/**
 * Main activity of the app: hosts the home fragment, the bottom navigation and the options menu,
 * and applies the theme chosen in the {@link app.home.ui.ThemeChoiceDialog}.
 */
public class DashboardMain extends AppCompatActivity implements ThemeChoiceDialog.ChoiceListener {

  public String appId;

  /**
   * Static entry point that shows the fragment through the activity's replaceFragment, with the
   * same back-stack behaviour.
   */
  public static void showFragment(final DashboardMain activity, final Fragment fragment) {
    activity.replaceFragment(fragment);
  }

  /**
   * Called when the user switches night mode OFF
   */
  public void NightModeOFF(View v) {
    // Disable night mode (MODE_NIGHT_NO)
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

  }

  /**
   * Called when the user switches night mode ON
   */
  public void NightModeON(View v) {
    // Enable night mode (MODE_NIGHT_YES)
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

  }

  /**
   * Displays a message dialog to the user describing the action
   * that the app is using to offer its products and services.
   */
  public void showAboutDialog() {
    // make an alert dialog builder
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this,
        R.style.myTheme);
    // set some neccesseties
    alertDialogBuilder.setTitle(R.string.app_title);
    alertDialogBuilder.setMessage(R.string.item1);
    alertDialogBuilder.setIcon(R.drawable.kenya_coat);
    alertDialogBuilder.setPositiveButton(R.string.love_it_btn,
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            // Sharing starts before the dialog is dismissed; the chooser opens over it.
            shareApp();
            dialog.dismiss();
          }
        });
    // finally phew ! of course build and show the dialog
    AlertDialog alertDialog = alertDialogBuilder.create();
    // show it
    alertDialog.show();
  }

  /*
  ############ for the clickable stuff  #################*/

  /**
   * Listener triggered when user clicks or selects any item on the bottom menu
   */
  public BottomNavigationView.OnNavigationItemSelectedListener navListener =
      new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
          Fragment selectedFragment = null;
          switch (item.getItemId()) {
            case R.id.navigation_home:
              // Handle home navigation
              selectedFragment = new HomeFragment();
              // Each tap on home builds a new HomeFragment, and replaceFragment records every
              // switch on the back stack.
              showFragment(DashboardMain.this, selectedFragment);
              return true;
            case R.id.navigation_rate:
              rateApp();
              return true;
            case R.id.navigation_share:
              shareApp();
              return true;
            case R.id.navigation_more:
              openDeveloperPage();
              return true;
          }
          // Only item ids outside the switch get here, and they close the whole activity.
          finish();
          return false;
        }
      };

  /**
   * Deal with persistence of the welcome
   */
  public final void handleWelcomeState() {

    // This runs on every onCreate, so any recreation of the activity also counts as an open.
    SharedPreferences userPreferences = PreferenceManager.getDefaultSharedPreferences(this);
    SharedPreferences.Editor editor = userPreferences.edit();
    // A missing key reads as 0, which marks the first run.
    int count = userPreferences.getInt("WelcomeFile", 0);

    if (count == 0) {
      // We want to Welcome the user when he/she runs it the first the time
      showWelcomeNotification();
    }

    // The counter stops at 2. Open 1 stores 1 and shows the welcome, open 2 stores 2, and from
    // open 3 on the else branch runs.
    if (count < 2) {
      // increment the count after the visit to enable us show welcome dialog - counter
      editor.putInt("WelcomeFile", ++count);
    } else {
      // when it's the 3rd visit and the rate notification has not been shown before then show it
      if (!userPreferences.getBoolean("WelcomeFileBoolean", false)) {
        // The flag below is written in the same edit, so the rating notification appears on open 3
        // only and never again.
        showRatingNotification();
        // then change the state of the shared preference to true so that the rate notification
        // is never shown again
        editor.putBoolean("WelcomeFileBoolean", true);
      }
    }
    // The counter and the flag go out in one apply(), so they always change together.
    editor.apply();
  }

  /**
   * Call this in the onCreate method so as to utilize it for the activity.
   * This takes care about the application handling of the toolbar to avoid future complications
   */
  public final void setupToolbar() {
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    //  Call this, to re-apply color to navigation bar, as dynamically applied themes sometimes
    //  tend to remove it resulting to black-bar
    getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary));

    // The layout must be set before any findViewById, or the lookups return null.
    setContentView(R.layout.dashboard_main);
    BottomNavigationView bottomNav = findViewById(R.id.nav_view);
    bottomNav.setOnNavigationItemSelectedListener(navListener);

    // Enable toolbar for us
    setupToolbar();

    //Manually displaying the first fragment - one time only
    replaceFragment(new HomeFragment());

    // Deal with the welcome state
    handleWelcomeState();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.home_menu, menu);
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
      case R.id.shareApp:
        shareApp();
        return true;
      case R.id.theme:
        showThemeDialog();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  public final void replaceFragment(Fragment someFragment) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.nav_host_fragment, someFragment);
    transaction.addToBackStack(null);
    transaction.commit();
  }

  /**
   * Opens Depeloper page
   */

  public void openDeveloperPage() {
    // Any exception from the market link falls back to the web URL. A failure in the fallback is
    // not caught.
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse("market://apps/dev?id=YOUR_DEVELOPER_ID"));
      startActivity(intent);
    } catch (Exception e) {

      Intent marketIntent = new Intent(Intent.ACTION_VIEW);
      marketIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
      startActivity(marketIntent);
    }
  }

  /**
   * Opens this apps' pro page in the google play store
   */
  public void openProPage() {
    // first try loading inself using the market schemes
    try {
      // Only ActivityNotFoundException triggers the web fallback. Other launch errors propagate.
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
    // opens a fresh task on every call.
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

    return intent;
  }

  /**
   * Sends report to dev
   */
  public void sendReport() {
    final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
        new String[]{"support@app.example"});
    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
        "Kenya Constitution 2010 APP");
    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
        "Congratulation for developing this great APP. I can now read/ refer to the Constitution....");
    emailIntent.setType("text/html");
    // target the Gmail app explicitly
    emailIntent.setPackage("com.google.android.gm");
    // The chooser lists only apps allowed by the package set above. The request code 0 result is
    // never read here.
    startActivityForResult(Intent.createChooser(emailIntent, "Choose an Email client :"), 0);
    // This activity closes right after the launch, so leaving the mail app does not come back to
    // this screen.
    finish();
  }

  /**
   * Trigger this notification on the third open of the app
   */
  public final void showRatingNotification() {
    // Create the Intent that fires when someone selects (taps on) the notification
    final String appPackage = getPackageName();
    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage));
    // The welcome notification builds the same intent with the same request code, so both tap
    // actions open the same store page.
    PendingIntent contentIntent = PendingIntent.getActivity(this, 0, rateIntent, 0);

    // Large icon
    Bitmap bm = BitmapFactory.decodeResource(this.getResources(), R.drawable.rating_star);
    // The icon is fixed at 128x128 pixels whatever the screen density, and it is scaled without
    // filtering.
    Bitmap icon = Bitmap.createScaledBitmap(bm, 128, 128, false);

    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "FCM_CHANNEL_ID");
    mBuilder.setContentTitle("Thank you !");
    mBuilder.setContentText("Please, Show us LOVE through five stars rating...");
    mBuilder.setSmallIcon(R.drawable.ic_favorite_border_24);
    mBuilder.setLargeIcon(icon);
    mBuilder.setColor(ContextCompat.getColor(this.getApplication(), R.color.red));

    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
    bigTextStyle.bigText("Please, Show us LOVE through five stars rating...");
    mBuilder.setStyle(bigTextStyle);
    mBuilder.setContentIntent(contentIntent);
    mBuilder.setAutoCancel(true);

    //get the system's notification service
    NotificationManager mNotifyMgr =
        (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);

    //build a notification from the builder class
    Notification notification = mBuilder.build();

    // Autocancels the notification when it's tapped
    notification.flags |= Notification.FLAG_AUTO_CANCEL;

    // Issue the notification with notification manager.
    Objects.requireNonNull(mNotifyMgr).cancel(1001);
    // The rating notification uses id 1001 and the welcome uses 1002, so both can be shown
    // together. cancel() first clears any earlier copy with the same id.
    mNotifyMgr.notify(1001, notification);
  }

  /**
   * Trigger this notification to welcome the user on the first open of the app
   */
  public final void showWelcomeNotification() {
    // Create the Intent that fires when someone selects (taps on) the notification
    final String appPackage = getPackageName();
    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage));
    PendingIntent contentIntent = PendingIntent.getActivity(this, 0, rateIntent, 0);

    // Large icon
    Bitmap bm = BitmapFactory.decodeResource(this.getResources(), R.drawable.waving_hand);
    Bitmap icon = Bitmap.createScaledBitmap(bm, 128, 128, false);

    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "FCM_CHANNEL_ID");
    mBuilder.setContentTitle("Hey ! Welcome");
    mBuilder.setContentText("We are humbled welcoming you here, enjoy.");
    mBuilder.setSmallIcon(R.drawable.ic_sentiment_very_satisfied_24);
    mBuilder.setLargeIcon(icon);
    mBuilder.setColor(ContextCompat.getColor(this.getApplication(), R.color.red));

    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
    bigTextStyle.bigText("We are humbled welcoming you here, enjoy.");
    mBuilder.setStyle(bigTextStyle);
    mBuilder.setContentIntent(contentIntent);
    mBuilder.setAutoCancel(true);

    //get the system's notification service
    NotificationManager mNotifyMgr =
        (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);

    //build a notification from the builder class
    Notification notification = mBuilder.build();

    // Autocancels the notification when it's tapped
    notification.flags |= Notification.FLAG_AUTO_CANCEL;

    // Issue the notification with notification manager.
    Objects.requireNonNull(mNotifyMgr).cancel(1002);
    // Id 1002 is reserved for the welcome notification; see 1001 for the rating one.
    mNotifyMgr.notify(1002, notification);

  }

  /**
   * shares this app with other social apps
   */
  public void shareApp() {
    // Every failure here is swallowed, and the user sees nothing.
    try {
      final Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("text/plain");
      intent.putExtra(Intent.EXTRA_SUBJECT,
          "Kenya 2010 Constitution");
      // The link in the message always uses the web store URL with this app's package name.
      String shareMessage = "Read the Kenya Constitution of 2010 on your Phone..."
          + "\nhttps://play.google.com/store/apps/details?id="
          + getPackageName();
      intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
      // list of choices to share the apps in the device
      startActivity(Intent.createChooser(intent,
          "Choose one"));
    } catch (Exception ignored) {
      // something went wrong during the activity launch
    }
  }

  /**
   * Show theme Dialog for night mode
   */
  public void showThemeDialog() {
    DialogFragment dialog = new ThemeChoiceDialog();
    dialog.setCancelable(false);
    dialog.show(getSupportFragmentManager(), "Single Choice Dialog");
  }


  /**
   * Called by the theme dialog with the confirmed choice; stores it and applies the theme
   */
  @Override
  public void onChoiceConfirmed(String[] items, int selectedIndex) {
    // Theme settings live in "MyPrefsFile", a separate store from the default preferences used for
    // the welcome counter.
    SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
    SharedPreferences.Editor edit = settings.edit();
    //set the value you get from the dialog
    edit.putInt("theme", selectedIndex);
    // The stored value is a position in items, so reordering the dialog's choices changes what
    // saved values mean.
    edit.apply();

    // selectedIndex must be a valid index into items. A label other than these three is saved but
    // applies no theme.
    if (items[selectedIndex].equals("System Default")) {
      systemDefault(null);
    }
    if (items[selectedIndex].equals("Dark Mode")) {
      NightModeON(null);
    }
    if (items[selectedIndex].equals("Day Mode")) {
      NightModeOFF(null);
    }
  }

  /**
   * Called by the theme dialog when it is cancelled
   */
  @Override
  public void onChoiceCancelled() {
    // nothing to do
  }

  /**
   * Trigger this method when user clicks the system mode of the night theme
   */
  public void systemDefault(View v) {
    // follow the system night mode (MODE_NIGHT_FOLLOW_SYSTEM)
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
  }

  @Override
  public void onBackPressed() {

    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this,
        R.style.myTheme);
    // Back and outside touches cannot dismiss this dialog; one of the three buttons must be
    // chosen.
    alertDialogBuilder.setCancelable(false);
    alertDialogBuilder.setTitle(R.string.out);
    // set dialog message
    alertDialogBuilder.setMessage(R.string.out_massege);

    alertDialogBuilder.setPositiveButton(R.string.Yes_btn,
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            finish();
          }
        });
    alertDialogBuilder.setNeutralButton(R.string.share_btn,
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            // finish() only marks the activity for closing, so the share chooser still launches
            // after it.
            finish();
            shareApp();
          }
        });
    alertDialogBuilder.setNegativeButton(R.string.No_btn,
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            dialog.dismiss();
          }
        });
    // create alert dialog
    AlertDialog alertDialog = alertDialogBuilder.create();
    // show it
    alertDialog.show();
  }
}
