package com.brararen.touchrosary.view;

import android.app.Activity;
import android.widget.ImageButton;

import com.brararen.touchrosary.model.BeadType;

/**
 * <p>
 * Extension of {@link ImageButton} that carries the type of its bead
 * 
 */
public class RosaryImageButton extends ImageButton {
	private BeadType type;

	/**
	 * The bead type is fixed at construction so click handlers can tell which kind of bead was
	 * touched.
	 */
	public RosaryImageButton(Activity activity, BeadType type) {
		super(activity);
		this.type = type;
	}

	/**
	 * 
	 * @return the {@link BeadType} of this bead
	 */
	public BeadType getType() {
		return type;
	}

}
