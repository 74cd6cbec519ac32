/*
 * Shows the seven background images in a Gallery inside an AlertDialog. On Save, it writes the
 * selected image's drawable id, as a string, to SettingsModel. The inner adapter returns
 * BACKGROUND_IDS both as items and as item ids, which lets onClick read the choice from
 * getSelectedItemId alone. Cancel only calls back the hosting RosaryAndroidActivity and saves
 * nothing.
 */
package com.brararen.touchrosary.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.brararen.touchrosary.R;
import com.brararen.touchrosary.RosaryAndroidActivity;
import com.brararen.touchrosary.model.SettingsModel;

/**
 * Gallery of the rosary screen's backgrounds; Save stores the selected one's drawable id.
 */
public class SettingsBackgroundDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
	/**
	 * The array order sets the gallery positions: position 0 is blessed_virgin_mary and position 6
	 * is rosary_madonna. Stored values are drawable ids, so reordering this array changes no saved
	 * choice.
	 */
	private static final int[] BACKGROUND_IDS = { R.drawable.blessed_virgin_mary, R.drawable.blessed_mary_immaculate_heart,
			R.drawable.mary17, R.drawable.mary_queen_widen_orig, R.drawable.nativity, R.drawable.queen_mary,
			R.drawable.rosary_madonna };
	/**
	 * Set in onCreateDialog and read by onClick, so Save depends on the dialog having been
	 * created.
	 */
	private Gallery gallery;
	/**
	 * Set by newInstance, then replaced in onCreateDialog with the current host. A dialog
	 * re-created through the empty constructor therefore has it set before BackgroundAdapter reads
	 * it.
	 */
	private Activity activity;

    public static SettingsBackgroundDialogFragment newInstance(Activity activity) {
        return new SettingsBackgroundDialogFragment(activity);
    }

    /**
     * Public and empty so that the framework can re-create the dialog with its activity.
     */
    public SettingsBackgroundDialogFragment() {
    }

    private SettingsBackgroundDialogFragment(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
    	// Inflates through the activity hosting the dialog now, a new one once it is re-created.
    	activity = getActivity();
    	LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    	// Inflated with no parent because the layout's root is the Gallery itself, which becomes
    	// the AlertDialog's whole view.
    	gallery = (Gallery) inflater.inflate(R.layout.settingsbackground, null);
    	gallery.setAdapter(new BackgroundAdapter());

        Dialog myDialog =  new AlertDialog.Builder(getActivity())
        	.setView(gallery)
            .setTitle("Choose Background")
            .setPositiveButton("Save", this)
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            	public void onClick(DialogInterface dialog, int which) {
            		((RosaryAndroidActivity) getActivity()).cancelClicked();
            	}
            })
            .create();

        // A touch outside the dialog does not dismiss it.
        myDialog.setCanceledOnTouchOutside(false);
        return myDialog;
    }

    /**
     * Only the Save button reaches this method; Cancel has its own listener above.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
    	// The adapter's item ids are the drawable ids, as ViewUtil.decideBackground reads them.
    	SettingsModel.getInstance().setValue(SettingsModel.BACKGROUND_IMG_KEY, String.valueOf(gallery.getSelectedItemId()));
    }

    /**
     * Shows each background on the theme's gallery item background.
     */
    private class BackgroundAdapter extends BaseAdapter {
    	private int itemBackground;

    	public BackgroundAdapter() {
    		// Reads the theme's gallery item background through the Gallery1 styleable, or 0 if
    		// the attribute is missing. The TypedArray is recycled as soon as the id is read.
    		TypedArray attributes = activity.obtainStyledAttributes(R.styleable.Gallery1);
    		itemBackground = attributes.getResourceId(R.styleable.Gallery1_android_galleryItemBackground, 0);
    		attributes.recycle();
    	}

    	public int getCount() {
    		return BACKGROUND_IDS.length;
    	}

    	public Object getItem(int position) {
    		return BACKGROUND_IDS[position];
    	}

    	public long getItemId(int position) {
    		// Returns the drawable id itself, widened to long, which is why getSelectedItemId
    		// gives the resource to store.
    		return BACKGROUND_IDS[position];
    	}

    	public View getView(int position, View convertView, ViewGroup parent) {
    		// A new ImageView on every call; convertView is never reused.
    		ImageView imageView = new ImageView(activity);
    		imageView.setImageResource(BACKGROUND_IDS[position]);
    		// Each cell is a fixed 150 by 250 pixels, and FIT_XY stretches every image to that
    		// size whatever its aspect ratio.
    		imageView.setLayoutParams(new Gallery.LayoutParams(150, 250));
    		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    		imageView.setBackgroundResource(itemBackground);
    		return imageView;
    	}
    }
}
