/*
 * Shows a single-choice font size dialog whose choices come from the settings_font_size array. The
 * index mapping assumes that array lists Tiny, Small, Normal, Large, Huge in that order. The
 * stored size name is mapped to an index for the initial selection, and each tap updates
 * fontSizeIdx. Save maps that index back to a name and writes it to the shared settings model;
 * Cancel calls cancelClicked on the hosting RosaryAndroidActivity.
 */
package com.brararen.touchrosary.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.brararen.touchrosary.R;
import com.brararen.touchrosary.RosaryAndroidActivity;
import com.brararen.touchrosary.model.SettingsModel;

public class SettingsFontSizeDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
	private static final String DEFAULT_FONT_SIZE_STRING = "Normal";
	private static final int DEFAULT_FONT_SIZE_IDX = 2;
	/**
	 * Index of the current choice. It is set from the model in onCreateDialog, overwritten by each
	 * tap, and read by onClick when Save is pressed.
	 */
	private int fontSizeIdx;
	private View layout;
	private Activity activity;
	
    public static SettingsFontSizeDialogFragment newInstance(Activity activity) {
    	// Create a new fragment instance
        String title = "Font Size";
        SettingsFontSizeDialogFragment f = new SettingsFontSizeDialogFragment(
        		activity);

        // Supply the title as an argument.
        Bundle args = new Bundle();
        args.putString("title", title);
        f.setArguments(args);

        return f;
    }
    
    /**
     * Public and empty so that the framework can re-create the dialog with its activity.
     */
    public SettingsFontSizeDialogFragment() {
    }
    
    private SettingsFontSizeDialogFragment(Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
    	String title = "Font Size";
    	AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    	builder.setTitle(title);
    	
    	String fontSizeString = SettingsModel.getInstance().getValue(SettingsModel.FONT_SIZE_KEY);
		// The stored name must be non-null; an unknown name falls back to index 2, Normal.
		fontSizeIdx = fontSizeStringToIdx(fontSizeString);
    	
    	builder.setSingleChoiceItems(R.array.settings_font_size, fontSizeIdx, new DialogInterface.OnClickListener() {
    	           public void onClick(DialogInterface dialog, int which) {
    	               // A tap only records the index; nothing is written until Save.
    	               fontSizeIdx = which;
    	           }
    	    });
    	builder.setPositiveButton("Save", this);
    	builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface dialog, int which) {
        		((RosaryAndroidActivity) getActivity()).cancelClicked();
        	}
        }).create();
    	
    	Dialog myDialog = builder.create();
    
        
        myDialog.setCanceledOnTouchOutside(false);
        return myDialog;
        
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
    	// Save writes the name even when the selection is unchanged; for example, index 3 is
    	// stored as "Large".
    	String fontSizeString = fontSizeIdxToString(fontSizeIdx);
        SettingsModel.getInstance().setValue(SettingsModel.FONT_SIZE_KEY, fontSizeString);
    }
    
    /**
     * Matches names case-sensitively; for example, "large" matches none and returns the default,
     * 2.
     */
    private int fontSizeStringToIdx(String fontSize) {
		int fontSizeIdx = DEFAULT_FONT_SIZE_IDX;
		if (fontSize.equals("Tiny")) {
			fontSizeIdx = 0;
		} else if (fontSize.equals("Small")) {
			fontSizeIdx = 1;
		} else if (fontSize.equals("Normal")) {
			fontSizeIdx = 2;
		} else if (fontSize.equals("Large")) {
			fontSizeIdx = 3;
		} else if (fontSize.equals("Huge")) {
			fontSizeIdx = 4;
		}
		return fontSizeIdx;
	}
	
	/**
	 * Inverse of fontSizeStringToIdx for 0 to 4; any other index, such as -1, yields "Normal".
	 */
	private String fontSizeIdxToString(int fontSizeIdx) {
		return fontSizeIdx == 0 ? "Tiny" : fontSizeIdx == 1 ? "Small"
				: fontSizeIdx == 2 ? "Normal" : fontSizeIdx == 3 ? "Large"
						: fontSizeIdx == 4 ? "Huge" : DEFAULT_FONT_SIZE_STRING;
	}
}
