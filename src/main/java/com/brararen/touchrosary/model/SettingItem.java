package com.brararen.touchrosary.model;

/**
 * One row of the settings screen: the key its value is stored under, its name, the stored value
 * and whether it is a toggle or a button.
 */
public class SettingItem {

    /**
     * The key the value is stored under.
     */
    private String key;
    private String name;
    /**
     * A string for both types, so a toggle's state is compared as text and never as a boolean.
     */
    private String value;
    private SettingType type;

    /**
     * A TOGGLE row saves "1" or "0" under its key; a BUTTON row opens its own choice.
     */
    public enum SettingType {
        TOGGLE, BUTTON
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public SettingType getType() {
        return type;
    }

    public void setType(SettingType type) {
        this.type = type;
    }
}
