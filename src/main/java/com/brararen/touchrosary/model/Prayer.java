/*
 * Holds one prayer's title and text as two mutable strings, each null until it is set, with no
 * further behaviour.
 */
package com.brararen.touchrosary.model;

/**
 * Plain holder for one prayer's title and text.
 */
public class Prayer {

    private String title;
    private String prayer;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrayer() {
        return prayer;
    }

    public void setPrayer(String prayer) {
        this.prayer = prayer;
    }
}
