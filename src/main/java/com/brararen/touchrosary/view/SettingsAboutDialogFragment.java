package com.brararen.touchrosary.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.brararen.touchrosary.R;
import com.brararen.touchrosary.RosaryAndroidActivity;

public class SettingsAboutDialogFragment extends DialogFragment {
	private View layout;
	private Activity activity;
	
    public static SettingsAboutDialogFragment newInstance(Activity activity) {
        // Create a new fragment instance
        String title = "Touch Rosary";
    	SettingsAboutDialogFragment f = new SettingsAboutDialogFragment(activity);

        // Supply the title as an argument.
        Bundle args = new Bundle();
        args.putString("title", title);
        f.setArguments(args);

        return f;
    }
    
    /**
     * Public and empty so that the framework can re-create the dialog with its activity.
     */
    public SettingsAboutDialogFragment() {
    }
    
    private SettingsAboutDialogFragment(Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
    	String title = "Touch Rosary";
    	// Inflates through the activity hosting the dialog now, a new one once it is re-created.
    	activity = getActivity();
    	LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    	layout = inflater.inflate(R.layout.settingsabout, null);

        // Create the AlertDialog object and return it
        
        Dialog myDialog =  new AlertDialog.Builder(getActivity())
        	.setView(layout)
            .setTitle(title)
            .setNegativeButton("OK", new DialogInterface.OnClickListener() {
            	public void onClick(DialogInterface dialog, int which) {
            		((RosaryAndroidActivity) getActivity()).cancelClicked();
            	}
            })
            .create();
        
        myDialog.setCanceledOnTouchOutside(false);
        return myDialog;
        
    }
}
