/*
 * Reads and writes the app's user settings as strings in one private SharedPreferences file,
 * through a single eagerly created instance. setActivity must run first, because it opens the
 * preferences that getValue, setValue and resetSettingsToDefault use. getSettingItems turns the
 * stored values into the ordered list of items for the settings screen, placing each item at the
 * position given by its ID constant.
 */
package com.brararen.touchrosary.model;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.brararen.touchrosary.R;
import com.brararen.touchrosary.model.SettingItem.SettingType;

import java.util.ArrayList;
import java.util.List;

public class SettingsModel
{
    private static final String PREFS_NAME = "touch_rosary_prefs";

    static final public String BEAD_CLICK_KEY = "bead_click";
    public static final String BEAD_VIBRATE_KEY = "audio_vibrate";
    static final public String SCROLL_HIDE_KEY = "scroll_hide";
    static final public String BACKGROUND_IMG_KEY = "background_img";
    public static final String FONT_SIZE_KEY = "font_size";
    public static final String BEADS_ON_LEFT_KEY = "beads_on_left";
    public static final String UPGRADE_PREMIUM_KEY = "upgrade_premium";

    /**
     * Each ID is the item's position in the list that getSettingItems returns.
     */
    static final public int BEAD_CLICK_ID = 0;
    static public final int BEAD_VIBRATE_ID = 1;
    static final public int SCROLL_HIDE_ID = 2;
    public static final int BEADS_ON_LEFT_ID = 3;
    static final public int FONT_SIZE_ID = 4;
    static final public int CHOOSE_BACKGROUND_ID = 5;

    static final public int DEFAULT_BACKGROUND_RESOURCE_ID = R.drawable.blessed_virgin_mary;

    private static SettingsModel mSettingsModel = new SettingsModel();
    private SharedPreferences mSettings;

    private Activity mActivity;

    public static SettingsModel getInstance()
    {
        return mSettingsModel;
    }

    private SettingsModel()
    {
    }

    /**
     * Calling this again with another Activity replaces both the stored Activity and the
     * preferences handle. The file name stays the same, so the stored values are unchanged.
     */
    public void setActivity(Activity activity)
    {
        mActivity = activity;

        mSettings = mActivity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * An unset key yields an empty string rather than null, so callers can compare the result with
     * equals directly.
     */
    public String getValue(String key)
    {
        // Restore preferences
        String value = mSettings.getString(key, "");
        if (value == null) value = "";
        return value;
    }

    /**
     * commit writes to storage synchronously before returning.
     */
    public void setValue(String key, String value)
    {
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(key, value);

        // Commit the edits!
        editor.commit();
    }

    /**
     * Removing the keys instead of writing default values makes getValue return an empty string
     * for each of them afterwards.
     */
    public void resetSettingsToDefault()
    {
        SharedPreferences.Editor editor = mSettings.edit();
        editor.remove(BEAD_CLICK_KEY);
        editor.remove(BEAD_VIBRATE_KEY);
        editor.remove(SCROLL_HIDE_KEY);
        editor.remove(BACKGROUND_IMG_KEY);
        editor.remove(FONT_SIZE_KEY);
        editor.remove(BEADS_ON_LEFT_KEY);
        editor.remove(UPGRADE_PREMIUM_KEY);

        // Commit the edits!
        editor.commit();
    }

    public List<SettingItem> getSettingItems()
    {
        List<SettingItem> settingItems = new ArrayList<SettingItem>();

        SettingItem settingBeadClick = new SettingItem();
        settingBeadClick.setKey(BEAD_CLICK_KEY);
        settingBeadClick.setName("Bead Clicking Sound");
        settingBeadClick.setValue(getValue(BEAD_CLICK_KEY));
        settingBeadClick.setType(SettingType.TOGGLE);

        SettingItem settingBeadVibrate = new SettingItem();
        settingBeadVibrate.setKey(BEAD_VIBRATE_KEY);
        settingBeadVibrate.setName("Bead Vibrating");
        settingBeadVibrate.setValue(getValue(BEAD_VIBRATE_KEY));
        settingBeadVibrate.setType(SettingType.TOGGLE);

        SettingItem settingScrollHide = new SettingItem();
        settingScrollHide.setKey(SCROLL_HIDE_KEY);
        settingScrollHide.setName("Hide Prayers");
        settingScrollHide.setValue(getValue(SCROLL_HIDE_KEY));
        settingScrollHide.setType(SettingType.TOGGLE);

        SettingItem settingBeadsOnLeft = new SettingItem();
        settingBeadsOnLeft.setKey(BEADS_ON_LEFT_KEY);
        settingBeadsOnLeft.setName("Beads on Left Side");
        settingBeadsOnLeft.setValue(getValue(BEADS_ON_LEFT_KEY));
        settingBeadsOnLeft.setType(SettingType.TOGGLE);

        // The font size and background items carry no key or value; they are buttons, not stored
        // toggles.
        SettingItem settingChooseFontSize = new SettingItem();
        settingChooseFontSize.setName("Choose Font Size");
        settingChooseFontSize.setType(SettingType.BUTTON);

        SettingItem settingChooseBackground = new SettingItem();
        settingChooseBackground.setName("Choose Background");
        settingChooseBackground.setType(SettingType.BUTTON);

        // add(index, item) inserts at that position, so items must be added in ascending ID order.
        // An index past the list's current size would throw IndexOutOfBoundsException.
        settingItems.add(BEAD_CLICK_ID, settingBeadClick);
        settingItems.add(BEAD_VIBRATE_ID, settingBeadVibrate);
        settingItems.add(SCROLL_HIDE_ID, settingScrollHide);
        settingItems.add(BEADS_ON_LEFT_ID, settingBeadsOnLeft);
        settingItems.add(FONT_SIZE_ID, settingChooseFontSize);
        settingItems.add(CHOOSE_BACKGROUND_ID, settingChooseBackground);

        return settingItems;
    }
}
