/*
 * Shows a dialog with three toggles, for bead click sound, bead vibration and SCROLL_HIDE_KEY,
 * each preset from the shared settings model, where "1" means on. Save runs this fragment's
 * onClick, which reads the toggles back from the stored layout, writes "1" or "0" for each key and
 * then calls okClicked. Cancel only calls cancelClicked. The hosting activity must be a
 * RosaryAndroidActivity, since both buttons cast to it.
 */
package com.brararen.touchrosary.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ToggleButton;

import com.brararen.touchrosary.R;
import com.brararen.touchrosary.RosaryAndroidActivity;
import com.brararen.touchrosary.model.SettingsModel;

public class SettingsAudioDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
	/**
	 * Kept from onCreateDialog so that onClick can read the final state of the toggles from the
	 * same inflated views.
	 */
	private View layout;
	private Activity activity;
	
    public static SettingsAudioDialogFragment newInstance(Activity activity) {
        // Create a new fragment instance
        String title = "My Fragment";
    	SettingsAudioDialogFragment f = new SettingsAudioDialogFragment(activity);

        // Supply the title as an argument.
        Bundle args = new Bundle();
        args.putString("title", title);
        f.setArguments(args);

        return f;
    }
    
    /**
     * Public and empty so that the framework can re-create the dialog with its activity.
     */
    public SettingsAudioDialogFragment() {
    }
    
    private SettingsAudioDialogFragment(Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
    	String title = "Audio Settings";
    	// Inflates through the activity hosting the dialog now, a new one once it is re-created.
    	activity = getActivity();
    	LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    	layout = inflater.inflate(R.layout.settingsaudio, null);
    	
    	ToggleButton toggleSound = (ToggleButton) layout.findViewById(R.id.toggleSound);
    	// Each toggle is checked only when its stored value equals "1"; the stored values must not
    	// be null.
    	toggleSound.setChecked(SettingsModel.getInstance().getValue(SettingsModel.BEAD_CLICK_KEY).equals("1"));
    	
    	ToggleButton toggleVibrate = (ToggleButton) layout.findViewById(R.id.toggleVibrate);
    	toggleVibrate.setChecked(SettingsModel.getInstance().getValue(SettingsModel.BEAD_VIBRATE_KEY).equals("1"));
    	
    	ToggleButton toggleScrollVisible = (ToggleButton) layout.findViewById(R.id.toggleScrollVisible);
    	toggleScrollVisible.setChecked(SettingsModel.getInstance().getValue(SettingsModel.SCROLL_HIDE_KEY).equals("1"));

        // Create the AlertDialog object and return it
        
        Dialog myDialog =  new AlertDialog.Builder(getActivity())
        	.setView(layout)
            .setTitle(title)
            .setPositiveButton("Save", this)
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            	// Cancel leaves the model unchanged, so any toggles the user flipped are dropped
            	// with the dialog.
            	public void onClick(DialogInterface dialog, int which) {
            		((RosaryAndroidActivity) getActivity()).cancelClicked();
            	}
            })
            .create();
        
        // Stops a touch outside the dialog from closing it without reaching either button's
        // callback.
        myDialog.setCanceledOnTouchOutside(false);
        return myDialog;
        
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
    	// Reads the toggles again instead of tracking each change, so only their state at the
    	// moment Save is pressed is stored.
    	ToggleButton toggleSound = (ToggleButton) layout.findViewById(R.id.toggleSound);
    	boolean isSound = toggleSound.isChecked();
    	
    	ToggleButton toggleVibrate = (ToggleButton) layout.findViewById(R.id.toggleVibrate);
    	boolean isVibrate = toggleVibrate.isChecked();
    	
    	ToggleButton toggleScrollVisible = (ToggleButton) layout.findViewById(R.id.toggleScrollVisible);
    	boolean isScrollHide = toggleScrollVisible.isChecked();
    	
    	SettingsModel prefMgr = SettingsModel.getInstance();
    	// All three keys are written on every save, even ones the user did not change, and
    	// okClicked runs only after all three writes.
    	prefMgr.setValue(SettingsModel.BEAD_CLICK_KEY, isSound ? "1" : "0");
    	prefMgr.setValue(SettingsModel.BEAD_VIBRATE_KEY, isVibrate ? "1" : "0");
    	prefMgr.setValue(SettingsModel.SCROLL_HIDE_KEY, isScrollHide ? "1" : "0");
        
        ((RosaryAndroidActivity) getActivity()).okClicked();
    }
}
