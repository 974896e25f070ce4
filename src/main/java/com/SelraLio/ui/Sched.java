/*
 * Schedule list screen built on ListScreen. It reads the "schedules" array of the raw resource
 * into ValueItem rows. On a tap it starts SchedScreen with the row's number, name and text as
 * intent extras.
 */
package com.SelraLio.ui;

import android.content.Intent;

import app.constitution.adapters.ScheduleAdapter;
import app.model.ValueItem;

import com.SelraLio.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the schedules from the raw JSON resource and opens one in SchedScreen when tapped.
 */
public class Sched extends ListScreen<ValueItem, ScheduleAdapter> implements ScheduleAdapter.ScheduleListener {
	public Sched() {
		super(R.raw.the_scheds, "schedules");
	}

	@Override
	public ScheduleAdapter createAdapter(List<ValueItem> rows) {
		return new ScheduleAdapter(this, rows, this);
	}

	@Override
	public ValueItem readRow(JSONObject entry) throws JSONException {
		// The same JSON key names are reused as the extra keys in onScheduleClick.
		return new ValueItem(entry.getInt("schedule_number"), entry.getString("schedule_name"), entry.getString("schedule_body"));
	}

	@Override
	public void onScheduleClick(ValueItem item) {
		// These keys are the ones SchedScreen.bindScheduleViews reads.
		Intent intent = new Intent(getApplicationContext(), SchedScreen.class);
		// The number is put as an int extra, so the receiving screen has to read it as an int.
		intent.putExtra("schedule_number", item.getRank());
		intent.putExtra("schedule_name", item.getLabel());
		intent.putExtra("schedule_body", item.getDescription());
		startActivity(intent);
	}
}
