package com.brararen.touchrosary.model;

/**
 * One entry of the info screen: its id (one of InfoModel's ids) and the name shown in the list.
 */
public class InfoItem {

    /**
     * The info list's click listener switches on this id to pick a dialog. The name is what the
     * row shows.
     */
    private int id;
    private String name;

    public InfoItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
