package com.ralsavex.melnefen.core.kit;

/**
 * How a debug-kit row is shown: a group of kits, a row that opens more, an on/off switch, a plain
 * text row, or unknown.
 */
public enum KitType {
    GROUP,
    MORE,
    SWITCH,
    TEXT,
    UNKNOW
}
