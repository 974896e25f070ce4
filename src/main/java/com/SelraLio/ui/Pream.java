/*
 * Preamble list screen built on ListScreen. It names the raw resource and the "preamble" array,
 * and turns each entry into a NumberItem. A tapped paragraph is shown in a dialog titled with its
 * name.
 */
package com.SelraLio.ui;

import android.app.AlertDialog;

import app.constitution.adapters.PreambleAdapter;
import app.model.NumberItem;

import com.SelraLio.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the preamble's paragraphs from the raw JSON resource; a tap shows the paragraph in a
 * dialog.
 */
public class Pream extends ListScreen<NumberItem, PreambleAdapter> implements PreambleAdapter.PreambleListener {
	public Pream() {
		super(R.raw.the_preamble, "preamble");
	}

	@Override
	public PreambleAdapter createAdapter(List<NumberItem> rows) {
		return new PreambleAdapter(this, rows, this);
	}

	@Override
	public NumberItem readRow(JSONObject entry) throws JSONException {
		// All three keys are required, since getInt and getString throw on a missing key, and that
		// stops loading at this entry.
		return new NumberItem(entry.getInt("preamble_number"), entry.getString("preamble_name"), entry.getString("preamble_body"));
	}

	@Override
	public void onPreambleClick(NumberItem item) {
		// The OK button has no listener, so it only closes the dialog.
		new AlertDialog.Builder(this, R.style.myTheme)
				.setTitle(item.getTitle())
				.setMessage(item.getSubtitle())
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}
}
