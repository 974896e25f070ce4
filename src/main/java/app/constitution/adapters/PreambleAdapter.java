/*
 * Lists NumberItem preamble entries in a RecyclerView, one pream_item_row each, with a title
 * search. The full list feeds the filter. The visible list drives binding, item count and taps.
 * Publishing a filter result replaces the visible list and redraws it. A tap passes the visible
 * item at the row's position to the PreambleListener given at construction.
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

import app.model.NumberItem;

import java.util.ArrayList;
import java.util.List;

public class PreambleAdapter extends RecyclerView.Adapter<PreambleAdapter.PreambleHolder> implements Filterable {
    /**
     * Complete set of entries. Each query filters from this, not from the previously visible
     * subset.
     */
    public List<NumberItem> allItems;
    public PreambleListener listener;
    /**
     * Shares the allItems object until a filter result is published, at which point it is
     * reassigned.
     */
    public List<NumberItem> filteredItems;

    public PreambleAdapter(Context context, List<NumberItem> items, PreambleListener listener) {
        this.listener = listener;
        this.allItems = items;
        this.filteredItems = items;
    }

    @NonNull
    @Override
    public PreambleAdapter.PreambleHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pream_item_row, viewGroup, false);
        return new PreambleAdapter.PreambleHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull PreambleAdapter.PreambleHolder holder, int position) {
        NumberItem preamble = filteredItems.get(position);
        holder.numberView.setText(String.valueOf(preamble.getNumber()));
        holder.nameView.setText(preamble.getTitle());
        holder.bodyView.setText(preamble.getSubtitle());
        // Labels the row from the number alone, e.g. number 3 gives "Preamble 3".
        holder.chapterView.setText("Preamble "+ preamble.getNumber());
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
                List<NumberItem> filtered;
                // No query text: the full list itself becomes the result, bringing every entry
                // back.
                if(str.isEmpty()){
                    filtered = allItems;
                }
                else{
                    List<NumberItem>items = new ArrayList<>();
                    for (NumberItem item:allItems){
                        // Only the title is searched, ignoring case. Number and subtitle are never
                        // checked, so query "3" does not find "Preamble 3" unless its title
                        // contains "3".
                        if(item.getTitle().toLowerCase().contains(str.toLowerCase()))
                        {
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
                // Called on the UI thread with performFiltering's result. It swaps the visible
                // list and notifies the RecyclerView to rebind all rows.
                filteredItems = (ArrayList<NumberItem>)results.values;
                notifyDataSetChanged();
            }
        };
    }


    public class PreambleHolder extends RecyclerView.ViewHolder {
        public TextView numberView,nameView,bodyView,chapterView;
        public PreambleHolder(@NonNull View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.preamble_number);
            nameView = itemView.findViewById(R.id.preamble_name);
            bodyView = itemView.findViewById(R.id.preamble_body);
            chapterView = itemView.findViewById(R.id.preamble_chapter);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Uses filteredItems at tap time so the reported entry is the one shown in
                    // that row now.
                    listener.onPreambleClick(filteredItems.get(getAdapterPosition()));
                }
            });
        }
    }
    /**
     * Supplied by the host to handle a tapped preamble row.
     */
    public interface PreambleListener {
        void onPreambleClick(NumberItem item);
    }
}
