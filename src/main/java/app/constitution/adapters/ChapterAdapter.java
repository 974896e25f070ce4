/*
 * Shows TextItem chapters in a RecyclerView, one chaps_item_row per chapter, and narrows them by a
 * text query. A full list and a visible list are kept. Binding, item count and click lookup read
 * the visible list. The filter scans the full list and publishes a replacement visible list.
 * Tapping a row passes the visible item at that position to the ChapterListener.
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

import app.model.TextItem;

import java.util.ArrayList;
import java.util.List;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterHolder> implements Filterable {
    /**
     * Every chapter. The filter always searches this list, never the narrowed one.
     */
    public List<TextItem> allItems;
    public ChapterListener listener;
    /**
     * Initially the same object as allItems. It is reassigned only when filter results are
     * published.
     */
    public List<TextItem> filteredItems;

    public ChapterAdapter(Context context, List<TextItem> items, ChapterListener listener) {
        this.listener = listener;
        this.allItems = items;
        this.filteredItems = items;
    }

    @NonNull
    @Override
    public ChapterAdapter.ChapterHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chaps_item_row, viewGroup, false);
        return new ChapterAdapter.ChapterHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ChapterAdapter.ChapterHolder holder, int position) {
        TextItem chapter = filteredItems.get(position);

        // Prefixes the name, so a name of "4" shows as "CHAPTER 4".
        String chapterText = "CHAPTER "+chapter.getName();
        holder.numberView.setText(chapterText);

        holder.nameView.setText(chapter.getValue());
        holder.bodyView.setText(chapter.getDetail());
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
                List<TextItem> filtered;
                // Empty query: return the full list object, which undoes any earlier narrowing
                // once published.
                if(str.isEmpty()){
                    filtered = allItems;
                }
                else{
                    List<TextItem>items = new ArrayList<>();
                    for (TextItem item:allItems){
                        // Value is matched ignoring case, but name is matched with the query
                        // exactly as typed. So query "4" keeps chapters named "4" and "14", since
                        // both names contain "4".
                        if(item.getValue().toLowerCase().contains(str.toLowerCase()) || item.getName().contains(constraint)){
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
                // Runs on the UI thread after the background filtering step. It replaces the
                // visible list and redraws every row.
                filteredItems = (ArrayList<TextItem>)results.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ChapterHolder extends RecyclerView.ViewHolder {
        public TextView numberView,nameView,bodyView;
        public ChapterHolder(@NonNull View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.chapter_number);
            nameView = itemView.findViewById(R.id.chapter_name);
            bodyView = itemView.findViewById(R.id.chapter_body);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the current filteredItems, so a tap after filtering reports the
                    // chapter the row displays.
                    listener.onChapterClick(filteredItems.get(getAdapterPosition()));
                }
            });
        }
    }
    public interface ChapterListener {
        void onChapterClick(TextItem item);
    }
}
