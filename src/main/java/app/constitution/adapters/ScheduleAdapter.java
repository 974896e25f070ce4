/*
 * Displays ValueItem schedules in a RecyclerView, one sched_item_row per schedule, filterable by
 * label. The filter reads the full list. Binding, item count and clicks read the visible list.
 * Each published filter result replaces the visible list and triggers a full redraw. A tapped row
 * reports its visible item to the ScheduleListener passed to the constructor.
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

import app.model.ValueItem;

import java.util.ArrayList;
import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleHolder>implements Filterable {

    /**
     * All schedules. The filter always starts from this list, so widening a query brings back
     * earlier hidden items.
     */
    public List<ValueItem> allItems;
    public ScheduleListener listener;
    /**
     * Begins as the very same list as allItems. Only publishResults reassigns it.
     */
    public List<ValueItem> filteredItems;

    public ScheduleAdapter(Context context, List<ValueItem> items, ScheduleListener listener) {
        this.listener = listener;
        this.allItems = items;
        this.filteredItems = items;
    }

    @NonNull
    @Override
    public ScheduleAdapter.ScheduleHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sched_item_row, viewGroup, false);
        return new ScheduleAdapter.ScheduleHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ScheduleAdapter.ScheduleHolder holder, int position) {
        ValueItem schedule = filteredItems.get(position);

        // Prefixes the rank, so rank "2" shows as "SCHEDULE 2".
        String schedText = "SCHEDULE "+schedule.getRank();
        holder.numberView.setText(schedText);
        holder.nameView.setText(schedule.getLabel());
        holder.bodyView.setText(schedule.getDescription());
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
                List<ValueItem> filtered;
                // An empty query yields allItems unchanged, so publishing restores every schedule.
                if(str.isEmpty()){
                    filtered = allItems;
                }
                else{
                    List<ValueItem>items = new ArrayList<>();
                    for (ValueItem item:allItems){
                        // Compares the lowercased label with the lowercased query. Rank and
                        // description are not searched, so query "list" keeps a label "Concurrent
                        // List".
                        if(item.getLabel().toLowerCase().contains(str.toLowerCase())){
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
                // Invoked on the UI thread once filtering completes. It installs the new visible
                // list and redraws all rows.
                filteredItems = (ArrayList<ValueItem>)results.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ScheduleHolder extends RecyclerView.ViewHolder {
        public TextView numberView,nameView,bodyView;
        public ScheduleHolder(@NonNull View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.schedule_number);
            nameView = itemView.findViewById(R.id.schedule_name);
            bodyView = itemView.findViewById(R.id.schedule_body);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Resolves the tapped row against filteredItems, matching what the row
                    // currently shows under the active filter.
                    listener.onScheduleClick(filteredItems.get(getAdapterPosition()));
                }
            });
        }
    }
    public interface ScheduleListener {
        void onScheduleClick(ValueItem item);
    }
}
