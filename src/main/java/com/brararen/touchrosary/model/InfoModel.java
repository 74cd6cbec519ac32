/*
 * Supplies the entries of an info menu from a shared instance, pairing the public integer ids 0 to
 * 3 with display titles so a caller can match a chosen entry's id against these constants.
 */
package com.brararen.touchrosary.model;

import java.util.ArrayList;
import java.util.List;

public class InfoModel {

    public static final int INFO_HOW_TO_ID = 0;
    public static final int INFO_PROMISE_ID = 1;
    public static final int INFO_NOVENA_ID = 2;
    public static final int INFO_ABOUT_ID = 3;

    private static InfoModel instance = new InfoModel();

    public static InfoModel getInstance() {
        return instance;
    }

    /**
     * Builds a fresh list on each call, so a caller's edits don't carry over to later calls.
     */
    public List<InfoItem> getInfoItems() {
        List<InfoItem> items = new ArrayList<>();
        items.add(new InfoItem(INFO_HOW_TO_ID, "How to Use This App"));
        items.add(new InfoItem(INFO_PROMISE_ID, "15 Rosary Promises"));
        items.add(new InfoItem(INFO_NOVENA_ID, "54-Day Rosary Novena"));
        items.add(new InfoItem(INFO_ABOUT_ID, "About"));

        return items;
    }
}
