/*
 * Turns the font size name stored in the shared settings model into a text size in sp, from 12 for
 * Tiny up to 28 for Huge.
 */
package com.brararen.touchrosary.view;

import com.brararen.touchrosary.model.SettingsModel;

public class SettingsFontSizeUtil {
	private static final float DEFAULT_FONT_SIZE_SP = 20f;

	
	public static float getTextSize() {
		String fontSizeString = SettingsModel.getInstance().getValue(SettingsModel.FONT_SIZE_KEY);
		return fontSizeStringToSp(fontSizeString);
	}
	
	/**
	 * Any unmatched name, including one in a different case, gives the default of 20; the argument
	 * must be non-null.
	 */
	public static float fontSizeStringToSp(String fontSizeString) {
		float fontSizeSP = DEFAULT_FONT_SIZE_SP;
		if (fontSizeString.equals("Tiny")) {
			fontSizeSP = 12f;
		} else if (fontSizeString.equals("Small")) {
			fontSizeSP = 16f;
		} else if (fontSizeString.equals("Normal")) {
			fontSizeSP = DEFAULT_FONT_SIZE_SP;
		} else if (fontSizeString.equals("Large")) {
			fontSizeSP = 24f;
		} else if (fontSizeString.equals("Huge")) {
			fontSizeSP = 28f;
		}
		return fontSizeSP;
	}
	
}
