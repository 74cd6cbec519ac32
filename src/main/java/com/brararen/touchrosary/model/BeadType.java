/*
 * Names the kinds of bead position as plain constants with no data.
 */
package com.brararen.touchrosary.model;

public enum BeadType {
    MARY,
    MARY_2ND,
    CROSS,
    ORDINARY_SHORT_SHORT,
    EMPTY,
    CROSSEND,
    ORDINARY_LONG_LONG
}
