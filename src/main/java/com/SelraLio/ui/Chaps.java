/*
 * Shows a searchable list of chapters read from a bundled raw JSON resource, with two adaptive
 * banner ads. onCreate builds the RecyclerView around the chapters list, attaches both AdViews and
 * requests their ads, then calls loadChapters, which reads the resource through readChaptersJson
 * and appends one TextItem per array entry. The SearchView, built in onCreateOptionsMenu, passes
 * each typed or submitted query to the adapter's filter. Tapping a row reaches onChapterClick,
 * which starts ChapsScreen with the item's three strings as extras. Back first collapses an open
 * search before leaving the screen.
 */
package com.SelraLio.ui;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.constitution.adapters.ChapterAdapter;
import app.decor.ListDividerDecoration;
import app.model.TextItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.SelraLio.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Chaps extends AppCompatActivity implements ChapterAdapter.ChapterListener{
	/**
	 * Filled once by loadChapters in onCreate; the same list object is handed to the
	 * ChapterAdapter.
	 */
	public List<TextItem> chapters;
	public RecyclerView recyclerView;
	public ChapterAdapter adapter;
	public FrameLayout bannerContainer;
	public FrameLayout bannerContainer2;
	public AdView commonAdView;
	public AdView homeAdView;
	/**
	 * Assigned only when the options menu is created, not in onCreate.
	 */
	public SearchView searchView;

	@Override
	public boolean onSupportNavigateUp() {
		// The toolbar's up arrow goes through the same path as the back key, so an open search is
		// collapsed first.
		onBackPressed();
		return true;
	}


	@Override

	public void onBackPressed() {
		// An expanded search is closed by the first back press; only a second press finishes the
		// activity.
		if (!searchView.isIconified()) {
			searchView.setIconified(true);
			return;
		}
		super.onBackPressed();
	}
	public final void loadChapters(){
		try {
			// Expects a top-level object whose "chapters" array holds objects with chapter_number,
			// chapter_name and chapter_body strings.
			String json = readChaptersJson();
			JSONObject chaptersJson = new JSONObject(json);
			JSONArray chaptersArray = chaptersJson.getJSONArray("chapters");

			for (int i = 0; i < chaptersArray.length(); i++) {
				JSONObject chapterJson = chaptersArray.getJSONObject(i);

				String number = chapterJson.getString("chapter_number");
				String name = chapterJson.getString("chapter_name");
				String body = chapterJson.getString("chapter_body");
				TextItem chapter = new TextItem(number, name, body);
				// A missing key throws JSONException; entries already added before it stay in the
				// list.
				chapters.add(chapter);
			}
		} catch (JSONException | IOException e) {
			// Parse or read failures are only logged, leaving the list empty or partly filled
			// rather than crashing.
			Log.e("TAG ", "loadChapters: ", e);
		}
	}

	public final AdSize buildAdSize() {

		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		// Converts the screen width from pixels to dp, for example 1080 px at density 2.625 gives
		// 411.4, truncated to 411 dp.
		int adWidth = (int) (widthPixels / density);
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	public final void loadAdBanner() {
		// One request and one size are shared by both banners.
		AdRequest adRequest = new AdRequest.Builder().build();
		AdSize adSize = buildAdSize();
		commonAdView.setAdSize(adSize);
		commonAdView.loadAd(adRequest);
		homeAdView.setAdSize(adSize);
		homeAdView.loadAd(adRequest);
	}

	public final String readChaptersJson() throws IOException {
		InputStream is = null;
		StringBuilder builder = new StringBuilder();
		try {
			is = getResources().openRawResource(R.raw.the_chaps);
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
			String line;
			// readLine strips line breaks, so lines are joined directly; JSON only allows raw line
			// breaks as whitespace between tokens, so the parse is unaffected.
			while ((line = reader.readLine()) != null) {
				builder.append(line);
			}
		} finally {
			// Closed in finally so the resource stream is released even when reading throws.
			if (is != null) {
				is.close();
			}
		}
		return new String(builder);
	}

	@Override
	public void onChapterClick(TextItem item) {

		Intent intent = new Intent(getApplicationContext(), ChapsScreen.class);
		// These extra keys must match the ones ChapsScreen.populateViews reads.
		intent.putExtra("chapter_number", item.getName());
		intent.putExtra("chapter_name", item.getValue());
		intent.putExtra("chapter_body", item.getDetail());
		startActivity(intent);

	}

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
		setContentView(R.layout.fragment_chaps);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// setSupportActionBar must run first, or there is no action bar and requireNonNull throws.
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(" ");

		recyclerView = findViewById(R.id.recycler_view);
		chapters = new ArrayList<>();
		adapter = new ChapterAdapter(this, chapters, this);
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// Item spacing passed to the divider decoration is 36.
		recyclerView.addItemDecoration(new ListDividerDecoration(Chaps.this, LinearLayoutManager.VERTICAL, 36));
		recyclerView.setAdapter(adapter);

		//initialise Admob
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus status) {
			}
		});

		//load ads
		bannerContainer = findViewById(R.id.banner);
		bannerContainer2 = findViewById(R.id.banner2);
		commonAdView = new AdView(this);
		commonAdView.setAdUnitId(getString(R.string.adaptive_banner_ad_Common));
		bannerContainer.addView(commonAdView);
		homeAdView = new AdView(this);
		homeAdView.setAdUnitId(getString(R.string.adaptive_banner_ad_Home));
		bannerContainer2.addView(homeAdView);
		// Ads are requested right after initialize is called, without waiting for its empty
		// completion callback.
		loadAdBanner();

		// Runs after the adapter is attached to the RecyclerView.
		loadChapters();


	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.search_menu, menu);
		SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
		MenuItem searchItem = menu.findItem(R.id.action_search);
		searchView = (SearchView) searchItem.getActionView();
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
		// Lets the expanded search field take the full toolbar width.
		searchView.setMaxWidth(Integer.MAX_VALUE);
		searchView.setQueryHint("Type here to search...");

		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextChange(String query) {

				// Filtering may finish later; the callback shows a toast when the adapter is left
				// with no rows.
				adapter.getFilter().filter(query, count -> {
					if (adapter.getItemCount() == 0) {
						Toast.makeText(getApplicationContext(), "Oops! We can't find your search...", Toast.LENGTH_SHORT).show();
					}
				});
				// Returning false keeps the SearchView's default behaviour, such as showing
				// suggestions.
				return false;
			}

			@Override
			public boolean onQueryTextSubmit(String query) {

				adapter.getFilter().filter(query, count -> {
					if (adapter.getItemCount() == 0) {
						Toast.makeText(getApplicationContext(), "Oops! We can't find your search", Toast.LENGTH_SHORT).show();
					}
				});
				// Returning false lets the SearchView run its default submit action as well.
				return false;
			}
		});
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();

		// Search is handled by the menu item's action view, so the click is consumed here with
		// nothing more to do.
		if (id == R.id.action_search) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
