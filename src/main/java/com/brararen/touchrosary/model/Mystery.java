/*
 * Holds one mystery's data as a mutable bean: an ordinal label, which of four groups it belongs
 * to, a title, a fruit, a scripture passage and an integer id for its image. Each field stays
 * null, or zero for the id, until its setter is called; MysteryModel fills all of them.
 */
package com.brararen.touchrosary.model;

public class Mystery {

    private String ordinal;
    private MysteryType type;
    private String title;
    private String fruit;
    private String prayer;
    private int resourceId;

    public enum MysteryType {
        JOYFUL, SORROWFUL, LUMINOUS, GLORIOUS
    }

    public String getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(String ordinal) {
        this.ordinal = ordinal;
    }

    public MysteryType getType() {
        return type;
    }

    public void setType(MysteryType type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFruit() {
        return fruit;
    }

    public void setFruit(String fruit) {
        this.fruit = fruit;
    }

    public String getPrayer() {
        return prayer;
    }

    public void setPrayer(String prayer) {
        this.prayer = prayer;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}
