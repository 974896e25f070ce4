package com.SelraLio.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.SelraLio.R;

/**
 * Shows the splash for about one second, then opens About and closes itself.
 */
public class Splash extends Activity {
	public SharedPreferences prefs = null;
	public int uiModeFlags;
	public SharedPreferences themePrefs;


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		// Only the night bits of uiMode are kept, captured once here; applyTheme in onResume
		// reuses this value.
		uiModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

		// Apply the theme before calling setContentView
		applyTheme();

		requestWindowFeature( Window.FEATURE_NO_TITLE );
		prefs = getSharedPreferences("com.SelraLio", MODE_PRIVATE);

		Window w=getWindow();
		w.setNavigationBarColor(ContextCompat.getColor(this, R.color.splash_background_color));
		w.setStatusBarColor(ContextCompat.getColor(this, R.color.splash_background_color));

		setContentView(R.layout.splash);
		// From here prefs is this activity's own preference file, so the firstrun flag lives there
		// rather than in the named file opened above.
		prefs = getPreferences(MODE_PRIVATE);

		// Wait a second, then move on to the About screen
		Thread thread = new Thread() {
			public void run() {
				try {
					sleep(1000);
				} catch (InterruptedException interruptedException) {
					interruptedException.printStackTrace();
				} finally {

					// finally starts About even when the sleep is interrupted.
					proceedFromSplash(Splash.this);

				}
			}
		};
		thread.start();
	}
	
	public static void proceedFromSplash(Splash splash) {
		splash.openAboutScreen();
	}

	public final void openAboutScreen() {
		Intent intent = new Intent(this, About.class);
		startActivity(intent);
	}
	
	@Override
	  public void onPause() {
	    super.onPause();
	    
	    // Finishing on pause means that once About covers the splash, Back never returns here.
	    finish();
	  }
	
	@Override
	public void onResume() {
	super.onResume();

	// Re-apply the saved theme
	applyTheme();


	// Clear the first-run flag
		if ( prefs.getBoolean( "firstrun", true) ) {
			prefs.edit().putBoolean( "firstrun", false ).apply();
		}

	}

	public void applyTheme() {
		// Read the selected theme preference from shared preferences
		themePrefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
		int selectedTheme = themePrefs.getInt("theme", 0);

		// When the system is already dark, the saved theme choice is ignored.
		if (uiModeFlags == Configuration.UI_MODE_NIGHT_YES) {
			// The system is already in dark mode
			Log.e("APP", " THEME RETRIEVED (should be dark): "+uiModeFlags);
			return; // Do nothing as it's already in dark mode
		}

		// 0 follows the system, 1 forces dark, 2 forces light; any other value leaves the night
		// mode unchanged.
		if (selectedTheme == 0) {
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM); // For System theme
		} else if (selectedTheme == 1) {
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES); // For Dark theme
		} else if (selectedTheme == 2) {
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO); // For Light theme
		}
	}
}
