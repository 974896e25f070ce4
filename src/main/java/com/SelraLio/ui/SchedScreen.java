/*
 * Shows one numbered schedule passed in through intent extras, with a toolbar, two adaptive banner
 * ads and an options menu for sharing, rating, store listings and mail. onCreate sets things up in
 * a fixed order: it inflates the layout, looks up views, installs the toolbar as the action bar,
 * creates and loads the ad views, then binds the extras to the text views. Menu items and the home
 * icon dispatch to helper methods that mostly build ACTION_VIEW or ACTION_SEND intents and start
 * them.
 */
package com.SelraLio.ui;

import android.annotation.SuppressLint;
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.SelraLio.R;

import java.util.Objects;

public class SchedScreen extends AppCompatActivity {
	
	public Toolbar toolbar;
	public TextView toolbarTitle;
	
	public TextView numberText, nameText, bodyText;
	
	public ImageView bookIcon;
	public ImageView imageView;
	
	public int scheduleNumber;
	public String scheduleName;
	/**
	 * Only buildProIntent writes this field, storing the fixed listing id there.
	 */
	public String appId;


	public FrameLayout topAdContainer;
	public FrameLayout bottomAdContainer;
    public com.google.android.gms.ads.AdView topAdView;
    public com.google.android.gms.ads.AdView bottomAdView;
	
	
	@Override
	public boolean onSupportNavigateUp() {
		// The toolbar's up arrow is routed to back handling, and returning true marks the
		// navigation as handled.
		onBackPressed();
		return true;
	}


	public void showAboutDialog() {
		AlertDialog.Builder myAbout = new AlertDialog.Builder( this, R.style.myTheme );
		myAbout.setTitle( R.string.app_title );
		myAbout.setMessage( R.string.item1 );
		myAbout.setPositiveButton( R.string.love_it_btn, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				shareApp();
				dialog.dismiss();
			}
		} );
		AlertDialog alertDialog = myAbout.create();
		alertDialog.show();
	}

	public final AdSize buildAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Converts the full display width to dp for the adaptive banner; for example, 1080 px at
		// density 2.75 gives 392.7, which is truncated to 392.
		int adWidth = (int) (widthPixels / density);
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	public final void loadBannerAds() {
		AdRequest adRequest = new AdRequest.Builder().build();

		// Get the adaptive ad size
		AdSize adSize = buildAdSize();

		// Set the adaptive ad size to the top ad view
		topAdView.setAdSize(adSize);
		// Both views share one request and one size, so this must run after onCreate has created
		// topAdView and bottomAdView, or it throws NullPointerException.
		topAdView.loadAd(adRequest);
		bottomAdView.setAdSize(adSize);
		bottomAdView.loadAd(adRequest);

	}
	
	
	public void openProListing() {
		try {
			Intent launchNewIntent = buildProIntent("market://details");
			// The market scheme opens the store app; if no activity handles it, startActivity
			// throws ActivityNotFoundException and the same listing is retried as a web URL.
			startActivity(launchNewIntent);
		} catch (ActivityNotFoundException activityNotFoundException) {
			Intent launchNewIntent = buildProIntent("https://play.google.com/store/apps/details");
			startActivity(launchNewIntent);
		}
	}

	public final Intent buildProIntent(String baseUrl) {
		String id = "com.SelraLioPro" ;
		appId = id;
		Intent launchNewIntent = new Intent( Intent.ACTION_VIEW , Uri.parse(String.format("%s?id=%s", baseUrl, id)) );
		// NO_HISTORY keeps the store screen off the back stack once it is left, and NEW_DOCUMENT
		// with MULTIPLE_TASK opens it in a fresh task each time.
		launchNewIntent.addFlags( Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK );
		return launchNewIntent;
	}

	
	public void openRateApp() {
		try {
			Intent launchIntent = buildRateIntent("market://details");
			startActivity(launchIntent);
		} catch (ActivityNotFoundException activityNotFoundException) {
			Intent launchIntent = buildRateIntent("https://play.google.com/store/apps/details");
			startActivity(launchIntent);
		}
	}

	public final Intent buildRateIntent(String baseUrl) {
		// Same pattern as buildProIntent but with the running app's own package name, so the
		// listing shown is this app's.
		Intent launchIntent = new Intent( Intent.ACTION_VIEW , Uri.parse(String.format("%s?id=%s", baseUrl, getPackageName()) ) );
		launchIntent.addFlags( Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK );
		return launchIntent;
	}

	
	public void sendReportEmail() {
		Intent emailIntent = new Intent( Intent.ACTION_SEND );
		emailIntent.putExtra( Intent.EXTRA_EMAIL, new String[] { "support@developer.example" } );
		emailIntent.putExtra( Intent.EXTRA_SUBJECT, "Kenya Constitution 2010 APP" );
		emailIntent.putExtra( Intent.EXTRA_TEXT, "Congratulation for developing this great APP. I can now read/ refer to the Constitution....");
		emailIntent.setType("text/html");
	    // Restricting the intent to one mail package means the chooser offers only that app, not
	    // other mail clients.
	    emailIntent.setPackage("com.google.android.gm");
		startActivityForResult(Intent.createChooser(emailIntent, "Choose an Email client :"), 0);
		// This screen closes as soon as the chooser starts, so the user comes back to the previous
		// activity rather than here.
		finish();
	}
	
	@android.annotation.SuppressLint("SetTextI18n")
	public void bindScheduleViews() {
		
		
		
		numberText = findViewById(R.id.schedule_number);
		nameText = findViewById(R.id.schedule_name);
		bodyText = findViewById(R.id.schedule_body);

		Intent scheduleIntent = getIntent();
		
		// Missing extras fall back to 0 for the number and null for the name and body; setText
		// with null shows empty text.
		scheduleNumber = scheduleIntent.getIntExtra("schedule_number", 0);
		scheduleName = getIntent().getStringExtra("schedule_name");
		
		String scheduleBody = getIntent().getStringExtra("schedule_body");
		
		// toolbarTitle and imageView are looked up in onCreate, so this method must run only after
		// those lookups.
		toolbarTitle.setText("SCHEDULE " +scheduleNumber);
		numberText.setText("These SCHEDULE " +scheduleNumber);
		nameText.setText(scheduleName);
		bodyText.setText(scheduleBody);
		
		// Only schedule 5 has an image; every other number hides the view with GONE so it takes no
		// layout space.
		if (scheduleNumber==5) {
			imageView.setVisibility( View.VISIBLE); 
			imageView.setBackgroundResource(R.drawable.img);
		} else {
			imageView.setVisibility(View.GONE); 
		}

		
	}
	
	public void shareSchedule() {
		try{
			Intent sharingIntent = new Intent( Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra( Intent.EXTRA_SUBJECT, "Kenya 2010 Constitution");
			StringBuilder body = new StringBuilder();
			// The share text quotes the name with a trailing ellipsis, then adds a store link
			// built from this app's package name; a null scheduleName is appended as the text
			// "null".
			body.append( "\"" + scheduleName + "...\"\n");
			body.append("Read more on this Schedule in the Kenya Constitution of 2010\n");
			body.append( "https://play.google.com/store/apps/details?id=" + getPackageName() );

			sharingIntent.putExtra( Intent.EXTRA_TEXT, body.toString());
			// Any exception from building or starting the chooser is caught and ignored, so a
			// failed share does nothing visible.
			startActivity( Intent.createChooser(sharingIntent, "Choose one"));
		} catch(Exception e) {
			/* Nothing yet */
		}
	}
	
	public void shareApp() {
		try{
			Intent sharingIntent = new Intent( Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra( Intent.EXTRA_SUBJECT, "Kenya 2010 Constitution");
			StringBuilder body = new StringBuilder();
			body.append("Read the Kenya Constitution of 2010 on your Phone...\n");
			body.append( "https://play.google.com/store/apps/details?id=" + getPackageName() );
			sharingIntent.putExtra( Intent.EXTRA_TEXT, body.toString());
			startActivity( Intent.createChooser(sharingIntent, "Choose one"));
		} catch( Exception e) {
			/* Nothing yet */
		}
	}
	
	@Override
    public void onBackPressed()
    {
		super.onBackPressed();
    }
	
	  @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
	        // setContentView must come before every findViewById below, which otherwise return
	        // null.
	        setContentView(R.layout.sched_screen);
			bookIcon = findViewById(R.id.home);
			imageView = findViewById(R.id.image_view);

			toolbar = findViewById(R.id.toolbar);
			toolbarTitle=toolbar.findViewById(R.id.toolbar_title);
	        setSupportActionBar(toolbar);
	        toolbar.setTitle("");
	        // getSupportActionBar is read after setSupportActionBar installs the toolbar;
	        // requireNonNull throws immediately if there is still no action bar.
	        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
	        getSupportActionBar().setDisplayShowTitleEnabled(false);

			// Initialize the Google Mobile Ads SDK
			MobileAds.initialize(this, new OnInitializationCompleteListener() {
				@Override
				public void onInitializationComplete(InitializationStatus initializationStatus) {}
			});

			topAdContainer = findViewById(R.id.banner);
			bottomAdContainer = findViewById(R.id.banner2);

			// The ad views are created in code and added to the layout containers, and
			// loadBannerAds runs right after without waiting for the initialization callback,
			// which does nothing.
			topAdView = new com.google.android.gms.ads.AdView(this);
			bottomAdView = new com.google.android.gms.ads.AdView(this);

			topAdView.setAdUnitId(getString(R.string.adaptive_banner_ad_Common));
			bottomAdView.setAdUnitId(getString(R.string.adaptive_banner_ad_Common));

			topAdContainer.addView(topAdView);
			bottomAdContainer.addView(bottomAdView);

			loadBannerAds();
			
	       bindScheduleViews();
			
			bookIcon.setOnClickListener(new View.OnClickListener(){
			    public void onClick(View v){
					Intent intent = new Intent(getApplication(), DashboardMain.class);
					// CLEAR_TOP removes any activities above an existing dashboard in this task,
					// and finish closes this screen in either case.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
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
	        // Each handled id returns true to consume the click; unmatched ids, such as the up
	        // arrow, go to the superclass.
	        switch (item.getItemId()) {
	            case R.id.about:
	            	showAboutDialog();
	               return true;
	            case R.id.email:
	            	startActivity( new Intent(getApplicationContext(), Email.class) );
	               return true;
	            case R.id.pro:
	            	openProListing();
	               return true;
	            case R.id.rate:
	            	openRateApp();
	              return true;
	            case R.id.report:
	            	sendReportEmail();
	            	return true;
	            case R.id.share:
	               	shareSchedule();
	               	return true;
	            case R.id.shareApp:
	               	shareApp();
	               	return true;
	            default:
	                return super.onOptionsItemSelected(item);
	        }
	    }
}
