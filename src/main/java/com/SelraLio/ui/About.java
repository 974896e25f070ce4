/*
 * Runs a first-launch walkthrough. A ViewPager shows the layouts in slideLayouts, while a row of
 * bullet dots and the navigation bar colour follow the selected page. Skip, or Next on the last
 * page, hands over to DashboardMain. onCreate decides from a "firstRun" flag in the "prefs" shared
 * preferences whether the walkthrough appears at all. The page listener, updateDots, the adapter
 * and the Next handler all read slideLayouts, so it must be filled before updateDots(0) runs and
 * before the adapter is attached.
 */
package com.SelraLio.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.prefs.FirstLaunchPrefs;

import com.SelraLio.R;

public class About extends AppCompatActivity {
    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    public TextView[] dots;
    public int[] slideLayouts;
    public Button skipButton, nextButton;
    public IntroPagerAdapter pagerAdapter;
    public FirstLaunchPrefs firstRunHelper;

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Receives the newly selected page index and redraws the dots. On the last index (3
            // with four slides) Next becomes Start and Skip is hidden; any other page restores
            // both, so paging back works.
            updateDots(position);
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
    };

    /**
     * Rebuilds the whole dot row for one page: one bullet per slide in that page's inactive
     * colour, the dot at position recoloured active, and the navigation bar set to that page's
     * colour. All three arrays are indexed by page, so each needs one entry per slide.
     */
    public final void updateDots(int position) {
        dots = new TextView[slideLayouts.length];
        final int[] dotActive = getResources().getIntArray(R.array.array_dot_active);
        final int[] dotInactive = getResources().getIntArray(R.array.array_dot_inactive);
        final int[] colors = getResources().getIntArray(R.array.array_nav_bar_colors);  // to enable multiple slide colors.
        // This runs on every page change, so the old dots are cleared first; without it each swipe
        // would append another full set.
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(dotInactive[position]);
            dotsLayout.addView(dots[i]);
        }
        // highlight the active dot
        if (dots.length > 0) {
            dots[position].setTextColor(dotActive[position]);
        }
        getWindow().setNavigationBarColor(colors[position]);
    }

    public final void makeStatusBarTransparent() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Offsets the current page by a signed step, for example page 2 with +1 gives 3. The result is
     * not clamped, so callers compare it with slideLayouts.length.
     */
    public final int targetPosition(int position) {
        return viewPager.getCurrentItem() + position; // (+) move to the next ; (-) back to previous item
    }

    /**
     * Records completion in FirstLaunchPrefs, then opens the dashboard and finishes so Back cannot
     * return to the walkthrough.
     */
    public final void completeOnboarding() {
        firstRunHelper.setFirstTimeLaunch(false);

        startActivity(new Intent(About.this, DashboardMain.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences appData = getSharedPreferences("prefs", MODE_PRIVATE);
        // Defaults to true, so an install with no stored value shows the walkthrough.
        boolean isFirstRun = appData.getBoolean("firstRun", true);

        if(isFirstRun) {

            // The flag is cleared before any slide appears, so a later launch takes the else
            // branch even if this one is left before Skip or Start.
            SharedPreferences.Editor editor = appData.edit();
            editor.putBoolean("firstRun", false);
            editor.apply();
            firstRunHelper = new FirstLaunchPrefs(this);
            if (!firstRunHelper.isFirstTimeLaunch()) {
                completeOnboarding();
                finish();
            }

            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            setContentView(R.layout.activity_about);
            viewPager = findViewById(R.id.view_pager);
            dotsLayout = findViewById(R.id.layoutDots);
            skipButton = findViewById(R.id.btn_skip);
            nextButton = findViewById(R.id.btn_next);

            // layouts of walkthrough slides
            slideLayouts = new int[]{ // add more slides if needed
                    R.layout.welcome_slide1,
                    R.layout.welcome_slide2,
                    R.layout.welcome_slide3,
                    R.layout.welcome_slide4
            };

            // setting initial dot active
            updateDots(0);

            // making the status bar transparent
            makeStatusBarTransparent();

            pagerAdapter = new IntroPagerAdapter();
            viewPager.setAdapter(pagerAdapter);

            viewPager.addOnPageChangeListener(pageChangeListener);

            skipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    completeOnboarding();
                }
            });

            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With four slides, Next on pages 0 to 2 advances one page; on page 3 next is
                    // 4, which is out of range, so onboarding completes.
                    int next = targetPosition(1);
                    if (next < slideLayouts.length) {
                        viewPager.setCurrentItem(next);
                    } else {
                        completeOnboarding();
                    }
                }
            });
        } else{
            Intent launch = new Intent(About.this, DashboardMain.class);
            startActivity(launch);
            finish();
        }
    }

    /**
     * Serves one inflated slide per entry in slideLayouts, using each page's view as its own key
     * object.
     */
    public class IntroPagerAdapter extends PagerAdapter {
        public LayoutInflater inflater;

        @Override
        public int getCount() {
            return slideLayouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the inflated view itself as the page key, so an identity comparison is
            // enough.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is inflated with attachToRoot false and added explicitly, so the exact view
            // placed in the container is the one returned.
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(slideLayouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem added for this page.
            View view = (View) object;
            container.removeView(view);
        }
    }
}
