/*
 * Shows ContentItem entries in a RecyclerView, one art_item_row per entry, and narrows them by a
 * text query. The adapter holds a full list and a visible list. Binding, item count and click
 * lookup all read the visible list. The filter scans the full list and, when it publishes, swaps
 * in a new visible list and redraws. A tap on a row hands the visible item at that row's position
 * to the ArticleListener given at construction.
 */
package app.constitution.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.SelraLio.R;

import app.model.ContentItem;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleHolder> implements Filterable {
    /**
     * Source list that the filter always scans, so each new query starts from every item rather
     * than from the last narrowed result.
     */
    public List<ContentItem> allItems;
    public ArticleListener listener;
    /**
     * Starts as the same list object as allItems, so every item shows before any filtering;
     * publishResults replaces it rather than editing it.
     */
    public List<ContentItem> filteredItems;

    public ArticleAdapter(Context context, List<ContentItem> items, ArticleListener listener) {
        this.listener = listener;
        this.allItems = items;
        this.filteredItems = items;
    }

    @NonNull
    @Override
    public ArticleAdapter.ArticleHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.art_item_row, viewGroup, false);
        return new ArticleAdapter.ArticleHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ArticleAdapter.ArticleHolder holder, int position) {
        ContentItem article = filteredItems.get(position);
        holder.numberView.setText(String.valueOf(article.getNumber()));
        holder.nameView.setText(article.getTitle());
        holder.bodyView.setText(article.getSubtitle());
        // Joins number and body into one line, e.g. number 12 with body "4" gives "Article 12 of
        // chapter 4".
        holder.chapterView.setText("Article "+ article.getNumber()+ " of chapter "+article.getBody());
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                String str = constraint.toString();
                List<ContentItem> filtered;
                // An empty query returns allItems itself, so publishing it restores the full list.
                if(str.isEmpty()){
                    filtered = allItems;
                }
                else{
                    // Matches are copied into a new list in allItems order, e.g. query "rights"
                    // keeps an item titled "Fundamental Rights" because both sides are lowercased
                    // first.
                    List<ContentItem>items = new ArrayList<>();
                    for (ContentItem item:allItems){
                        // title match ignores case, chapter match is an exact substring
                        if(item.getTitle().toLowerCase().contains(str.toLowerCase()) || item.getBody().contains(constraint)){
                            items.add(item);
                        }
                    }
                    filtered = items;
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Android calls this on the UI thread after performFiltering finishes, so the
                // visible list is swapped here and notifyDataSetChanged redraws all rows.
                filteredItems = (ArrayList<ContentItem>)results.values;
                notifyDataSetChanged();
            }
        };
    }


    public class ArticleHolder extends RecyclerView.ViewHolder {
        public TextView numberView,nameView,bodyView,chapterView;
        public ArticleHolder(@NonNull View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.article_number);
            nameView = itemView.findViewById(R.id.article_name);
            bodyView = itemView.findViewById(R.id.article_body);
            chapterView = itemView.findViewById(R.id.article_chapter);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Looks up filteredItems at tap time, so the item handed on is the one the row
                    // shows under the current filter.
                    listener.onArticleClick(filteredItems.get(getAdapterPosition()));
                }
            });
        }
    }
    /**
     * Implemented by the host to react when an article row is tapped.
     */
    public interface ArticleListener {
        void onArticleClick(ContentItem item);
    }
}
