/*
 * Adapts a list of setting items for a list view, one row per item with its name and a toggle.
 * getValues builds the name array that the base adapter counts, and getView fills each row from
 * the item at the same position. Flipping a toggle writes "1" or "0" under the item's key into the
 * shared settings model.
 */
package com.brararen.touchrosary.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.brararen.touchrosary.R;
import com.brararen.touchrosary.model.SettingItem;
import com.brararen.touchrosary.model.SettingsModel;

import java.util.List;

/**
 * This is a custom adapter for adapting items into a {@link ListView}
 * 
 */
public class SettingItemArrayAdapter extends ArrayAdapter<String> {
	private final Context context;
	private Activity activity;
	private int textViewResourceId;
	private List<SettingItem> settingItems;

	public SettingItemArrayAdapter(Context context, Activity activity,
			int textViewResourceId, List<SettingItem> settingItems, String[] values) {
		super(context, textViewResourceId, values);
		this.activity = activity;
		this.context = context;
		this.textViewResourceId = textViewResourceId;
		this.settingItems = settingItems;
	}
	
	/**
	 * Index i of the result holds the name of item i, which keeps rows aligned with settingItems.
	 */
	public static String[] getValues(List<SettingItem> settingItems) {
		String[] values = new String[settingItems.size()];
		for (int i = 0; i < settingItems.size(); i++) {
			values[i] = settingItems.get(i).getName();
		}
		return values;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final SettingItem settingItem = settingItems.get(position);
		View rowView = inflater.inflate(textViewResourceId, parent, false);
		TextView textView = (TextView) rowView.findViewById(R.id.settingtext);
		textView.setText(settingItem.getName());
		ToggleButton toggleButton = (ToggleButton) rowView.findViewById(R.id.settingtoggle);
		// Button rows hide the toggle entirely. Toggle rows start checked only when the stored
		// value is exactly "1", so any other value, such as "0", shows unchecked. A TOGGLE item
		// needs a non-null value, since equals is called on it.
		if (settingItem.getType() == SettingItem.SettingType.BUTTON) {
			toggleButton.setVisibility(View.GONE);
		} else if (settingItem.getType() == SettingItem.SettingType.TOGGLE) {
			toggleButton.setChecked(settingItem.getValue().equals("1"));
		}
		// The listener is attached after setChecked, so restoring the stored state does not
		// trigger a write back to the model.
		toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					SettingsModel.getInstance().setValue(settingItem.getKey(), "1");
				} else {
					SettingsModel.getInstance().setValue(settingItem.getKey(), "0");
				}
				
			}
		});

		return rowView;
	}

}
