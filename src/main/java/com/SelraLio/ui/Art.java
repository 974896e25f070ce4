/*
 * Lists articles read from a raw JSON resource and opens ArtScreen for the tapped one. A search
 * action view filters the list, and two adaptive banner ads sit above and below it. onCreate wires
 * the RecyclerView and adapter, attaches both ad views, loads the ads and then fills the articles
 * list. The adapter is given that list instance before it is filled. Search goes through the
 * adapter's Filter, and Back first collapses an open search view before leaving.
 */
package com.SelraLio.ui;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Context;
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

import app.constitution.adapters.ArticleAdapter;
import app.decor.ListDividerDecoration;
import app.model.ContentItem;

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

public class Art extends AppCompatActivity implements ArticleAdapter.ArticleListener {
    public RecyclerView recyclerView;
    public List<ContentItem> articles;
    public ArticleAdapter adapter;
    public SearchView searchView;
    public FrameLayout bannerContainer, banner2Container;
    public AdView topAdView;
    public AdView bottomAdView;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the Navigation Bar Color
        getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
        setContentView(R.layout.fragment_art);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(" ");
        recyclerView = findViewById(R.id.recycler_view);
        articles = new ArrayList<>();
        // The adapter gets the articles list itself and this activity as click listener;
        // addItemsFromJSON later adds to that same list.
        adapter = new ArticleAdapter(this, articles, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ListDividerDecoration dividerItemDecoration = new ListDividerDecoration(this, LinearLayoutManager.VERTICAL, 36);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);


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

        // Ad view container
        banner2Container = findViewById(R.id.banner2);

        // Top adv view
        topAdView = new AdView(this);
        // Bottom adv view
        bottomAdView = new AdView(this);

        // Set the ad unit ID

        topAdView.setAdUnitId(getString(R.string.adaptive_banner_ad_Home));
        bottomAdView.setAdUnitId(getString(R.string.adaptive_banner_ad_Common));

        // Add the AdView to the view hierarchy
        bannerContainer.addView(topAdView);
        banner2Container.addView(bottomAdView);

        // Both AdViews already have unit ids and are attached; loadAds sets their size, which the
        // SDK needs before loadAd.
        loadAds();

        addItemsFromJSON();
    }

    @Override
    public void onArticleClick(ContentItem articleModel) {
        // Puts the four fields under the extra keys that ArtScreen.loadArticleContent reads back.
        // getSubtitle travels as article_body and getBody as article_chapter.
        Intent article = new Intent(getApplicationContext(), ArtScreen.class);
        article.putExtra("article_number", articleModel.getNumber());
        article.putExtra("article_name", articleModel.getTitle());
        article.putExtra("article_body", articleModel.getSubtitle());
        article.putExtra("article_chapter", articleModel.getBody());
        startActivity(article);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    // Search menu
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the search menu and turns its action item into a SearchView bound to this
        // activity's searchable configuration. The searchView field is set only here, and
        // onBackPressed reads it.
        getMenuInflater().inflate(R.menu.search_menu, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Integer.MAX_VALUE removes the width cap, so the expanded field can span the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        //listening to search query text change
        searchView.setQueryHint("Type here to search...");
        searchView.setOnQueryTextListener(
                new SearchView.OnQueryTextListener() {
                 @Override

                 public boolean onQueryTextSubmit(String text) {
                     // Filtering is asynchronous. The listener fires after the results are
                     // published, and only then is the item count checked, so a query matching
                     // nothing shows the toast.
                     adapter.getFilter().filter(text, count -> {
                         if (adapter.getItemCount() == 0) {
                             Toast.makeText(getApplicationContext(), "Oops! We can't find your search", Toast.LENGTH_SHORT).show();
                         }
                     });

                     // Returning false lets the SearchView's default submit behaviour run as well.
                     return false;
                 }
                 @Override
                 public boolean onQueryTextChange(String query) {
                     // filter recycler view when query text changes
                     adapter.getFilter().filter(query, count -> {
                         if (adapter.getItemCount() == 0){
                             Toast.makeText(getApplicationContext(), "Oops! We can't find your search...", Toast.LENGTH_SHORT).show();
                         }
                     });

                     return false;
                 }
             });
             return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The search item expands its own action view, so it is simply consumed here.
        if (id == R.id.action_search) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // While the search field is expanded, Back only collapses it; a second Back leaves the
        // screen.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
            return;
        }
        super.onBackPressed();
    }


    // Initiate articles from JSON file
    public final void addItemsFromJSON() {
        // Reads and parses the whole resource at once. Any JSON or I/O error is logged and ends
        // the loop, so articles keeps only the entries added before the failure, or none if the
        // read itself failed.
        try {
            String jsonDataString = readJSONDataFromFile();
            JSONObject jsonRootObject = new JSONObject(jsonDataString);

            //Get the instance of JSONArray that contains JSONObjects
            JSONArray jsonArray = jsonRootObject.getJSONArray("articles");

            //Iterate the jsonArray and add an article for each JSONObject
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // Every entry needs all four keys; a missing key throws JSONException, which stops
                // the loop at that entry.
                int num = jsonObject.getInt("article_number");
                String name = jsonObject.getString("article_name");
                String body = jsonObject.getString("article_body");
                String chapter = jsonObject.getString("article_chapter");

                ContentItem content = new ContentItem(num, name, body, chapter);
                articles.add(content);
            }

        } catch (JSONException | IOException e) {
            Log.e(
                "TAG ",
                "addItemsFromJSON: ",
                e);
        }
    }

    /**
     * Reads the resource line by line as UTF-8 and joins the lines with no separator. readLine
     * drops the line breaks, which valid JSON uses only as whitespace between tokens, so parsing
     * is unaffected. The finally block closes the stream even when reading throws, and the
     * exception still reaches the caller.
     */
    public final String readJSONDataFromFile() throws IOException {
        InputStream inputStream = null;
        StringBuilder builder = new StringBuilder();

        try {
            String jsonDataString;
            inputStream = getResources().openRawResource(R.raw.the_arts);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            while ((jsonDataString = bufferedReader.readLine()) != null) {
                builder.append(jsonDataString);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return new String(builder);
    }

     /**
      * The adaptive banner API takes its width in dp, so pixels are divided by density. For
      * example, 1080 px at density 2.75 gives 392.7, which is truncated to 392.
      */
     public final AdSize getAdSize(){
         // Determine the screen width (less decorations) to use for the ad width.
         Display display = getWindowManager().getDefaultDisplay();
         DisplayMetrics outMetrics = new DisplayMetrics();
         display.getMetrics(outMetrics);

         float widthPixels = outMetrics.widthPixels;
         float density = outMetrics.density;

         int adWidth = (int) (widthPixels / density);

         // Get adaptive ad size and return for setting on the ad view.
         return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    // Load the AdMob Ads
      public final void loadAds(){
          // Create an ad request.
          AdRequest adRequest =
              new AdRequest.Builder()
                   .build();

          // Set the adaptive ad size on the ad views.
          AdSize adSize = getAdSize();
          // Both banners share one computed size and one request object.
          topAdView.setAdSize(adSize);

          // Start loading the ads in the background.
          topAdView.loadAd(adRequest);
          bottomAdView.setAdSize(adSize);
          bottomAdView.loadAd(adRequest);

      }
}
