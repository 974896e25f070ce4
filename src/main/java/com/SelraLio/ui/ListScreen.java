/*
 * Base activity for screens that show one array of a raw JSON resource as a searchable list with
 * two banner ads. A subclass passes the resource id and array name to the constructor and supplies
 * createAdapter and readRow. onCreate builds the toolbar, RecyclerView and ads, then calls
 * loadRows, which parses the resource and fills the rows list the adapter was given. The search
 * view is only created later, in onCreateOptionsMenu, and its query text goes to the adapter's
 * filter.
 */
package com.SelraLio.ui;

import android.app.SearchManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decor.ListDividerDecoration;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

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

/**
 * A list read from one array of a raw JSON resource, laid out, searched and bannered as in Chaps.
 */
public abstract class ListScreen<T, A extends RecyclerView.Adapter<?> & Filterable> extends AppCompatActivity {
	public final int dataResource;
	public final String arrayName;
	/**
	 * Shared with the adapter: createAdapter receives this list before loadRows adds to it, so the
	 * adapter sees the rows only if it keeps this list rather than a copy.
	 */
	public final List<T> rows = new ArrayList<>();
	public A adapter;
	/**
	 * Null until onCreateOptionsMenu runs, and onBackPressed reads it.
	 */
	public SearchView searchView;
	public AdView commonAdView;
	public AdView homeAdView;

	public ListScreen(int dataResource, String arrayName) {
		this.dataResource = dataResource;
		this.arrayName = arrayName;
	}

	public abstract A createAdapter(List<T> rows);

	/** Reads one entry; a missing key throws, which ends the reading with the rows read so far. */
	public abstract T readRow(JSONObject entry) throws JSONException;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
		setContentView(R.layout.fragment_chaps);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(" ");

		RecyclerView recyclerView = findViewById(R.id.recycler_view);
		adapter = createAdapter(rows);
		recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
		// The margin of 36 is in pixels and is taken off both ends of each divider.
		recyclerView.addItemDecoration(new ListDividerDecoration(this, LinearLayoutManager.VERTICAL, 36));
		recyclerView.setAdapter(adapter);

		MobileAds.initialize(this, status -> { });
		commonAdView = new AdView(this);
		commonAdView.setAdUnitId(getString(R.string.adaptive_banner_ad_Common));
		((FrameLayout) findViewById(R.id.banner)).addView(commonAdView);
		homeAdView = new AdView(this);
		homeAdView.setAdUnitId(getString(R.string.adaptive_banner_ad_Home));
		((FrameLayout) findViewById(R.id.banner2)).addView(homeAdView);
		DisplayMetrics outMetrics = getResources().getDisplayMetrics();
		// The adaptive banner width is the screen width in dp; for example, 1080 pixels at density
		// 3.0 gives 360.
		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
		AdRequest adRequest = new AdRequest.Builder().build();
		commonAdView.setAdSize(adSize);
		commonAdView.loadAd(adRequest);
		homeAdView.setAdSize(adSize);
		homeAdView.loadAd(adRequest);

		// Called last, once the adapter already holds the rows list that this method fills.
		loadRows();
	}

	public final void loadRows() {
		try {
			// A missing array name or malformed text throws JSONException, and a read failure
			// throws IOException. Either one is only logged, leaving rows with whatever was added
			// before the throw.
			JSONArray entries = new JSONObject(readJson()).getJSONArray(arrayName);
			for (int i = 0; i < entries.length(); i++) {
				// Rows are added in array order; if readRow throws for entry i, the entries before
				// i stay and the rest are skipped.
				rows.add(readRow(entries.getJSONObject(i)));
			}
		} catch (JSONException | IOException e) {
			Log.e("TAG ", "loadRows: ", e);
		}
	}

	public final String readJson() throws IOException {
		StringBuilder builder = new StringBuilder();
		try (InputStream is = getResources().openRawResource(dataResource)) {
			// Lines are appended without their line breaks, which the JSON parser does not need
			// between tokens.
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
			String line;
			while ((line = reader.readLine()) != null) {
				builder.append(line);
			}
		}
		return builder.toString();
	}

	@Override
	public boolean onSupportNavigateUp() {
		// Up in the toolbar behaves like Back, so it also collapses an open search field first.
		onBackPressed();
		return true;
	}

	@Override
	public void onBackPressed() {
		// An expanded search field is collapsed first, as in Chaps.
		if (!searchView.isIconified()) {
			// Collapsing the search field uses up this Back press, and only the next one leaves
			// the screen.
			searchView.setIconified(true);
			return;
		}
		super.onBackPressed();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.search_menu, menu);
		SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
		searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
		searchView.setMaxWidth(Integer.MAX_VALUE);
		searchView.setQueryHint("Type here to search...");
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextChange(String query) {
				// The filter finishes asynchronously, and this listener checks the adapter's item
				// count only then. The toast therefore reflects the filtered result, for example
				// showing when a query matches nothing.
				adapter.getFilter().filter(query, count -> {
					if (adapter.getItemCount() == 0) {
						Toast.makeText(getApplicationContext(), "Oops! We can't find your search...", Toast.LENGTH_SHORT).show();
					}
				});
				return false;
			}

			@Override
			public boolean onQueryTextSubmit(String query) {
				adapter.getFilter().filter(query, count -> {
					if (adapter.getItemCount() == 0) {
						Toast.makeText(getApplicationContext(), "Oops! We can't find your search", Toast.LENGTH_SHORT).show();
					}
				});
				return false;
			}
		});
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_search) {
			// Selecting the search item returns true here, and its action view handles the
			// expanding itself.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
