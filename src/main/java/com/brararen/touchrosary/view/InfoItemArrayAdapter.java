/*
 * Adapts a list of info items for a list view. getValues turns the items into the name array that
 * the base adapter counts, and getView builds each row from the item at the same position.
 */
package com.brararen.touchrosary.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brararen.touchrosary.R;
import com.brararen.touchrosary.model.InfoItem;

import java.util.List;

/**
 * This is a custom adapter for adapting items into a {@link ListView}
 * 
 */
public class InfoItemArrayAdapter extends ArrayAdapter<String> {
	private final Context context;
	private Activity activity;
	private int textViewResourceId;
	private List<InfoItem> infoItems;

	public InfoItemArrayAdapter(Context context, Activity activity,
			int textViewResourceId, List<InfoItem> infoItems, String[] values) {
		super(context, textViewResourceId, values);
		this.activity = activity;
		this.context = context;
		this.textViewResourceId = textViewResourceId;
		this.infoItems = infoItems;
	}
	
	/**
	 * Copies each name in list order, so index i of the array matches item i; an empty list yields
	 * an empty array.
	 */
	public static String[] getValues(List<InfoItem> infoItems) {
		String[] values = new String[infoItems.size()];
		for (int i = 0; i < infoItems.size(); i++) {
			values[i] = infoItems.get(i).getName();
		}
		return values;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Indexes infoItems by position, so the list must be at least as long as the values array
		// given to the constructor.
		final InfoItem infoItem = infoItems.get(position);
		// The row layout passed in as textViewResourceId must contain a TextView with id infotext.
		View rowView = inflater.inflate(textViewResourceId, parent, false);
		TextView textView = (TextView) rowView.findViewById(R.id.infotext);
		textView.setText(infoItem.getName());

		return rowView;
	}

}
