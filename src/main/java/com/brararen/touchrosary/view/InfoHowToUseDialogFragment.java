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

/**
 * Dialog showing how-to-use help; the close button reports back through the hosting activity.
 */
public class InfoHowToUseDialogFragment extends DialogFragment {
	private View layout;
	private Activity activity;
	
    /**
     * The title placed in the arguments is never read here; onCreateDialog uses its own title
     * string.
     */
    public static InfoHowToUseDialogFragment newInstance(Activity activity) {
        // Create a new fragment instance
        String title = "Touch Rosary";
        InfoHowToUseDialogFragment f = new InfoHowToUseDialogFragment(activity);

        // Supply the title as an argument.
        Bundle args = new Bundle();
        args.putString("title", title);
        f.setArguments(args);

        return f;
    }
    
    /**
     * Public and empty so that the framework can re-create the dialog with its activity.
     */
    public InfoHowToUseDialogFragment() {
    }
    
    /**
     * Used by newInstance, which supplies the activity.
     */
    private InfoHowToUseDialogFragment(Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
    	String title = "How To Use The App";
    	// Inflates through the activity hosting the dialog now, a new one once it is re-created.
    	activity = getActivity();
    	LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    	layout = inflater.inflate(R.layout.infohowtouse, null);

        // Create the AlertDialog object and return it
        
        Dialog myDialog =  new AlertDialog.Builder(getActivity())
        	.setView(layout)
            .setTitle(title)
            .setNegativeButton("Close", new DialogInterface.OnClickListener() {
            	// Assumes the host activity is a RosaryAndroidActivity; any other host throws
            	// ClassCastException.
            	public void onClick(DialogInterface dialog, int which) {
            		((RosaryAndroidActivity) getActivity()).cancelClicked();
            	}
            })
            .create();
        
        // Only the close button or back press dismisses the dialog, so outside taps cannot skip
        // the callback.
        myDialog.setCanceledOnTouchOutside(false);
        return myDialog;
        
    }
}
