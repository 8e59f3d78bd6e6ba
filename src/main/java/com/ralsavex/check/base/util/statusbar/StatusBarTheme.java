package com.ralsavex.check.base.util.statusbar;

/**
 * The status bar a page asks for: dark icons (DARK, on a light page), light icons (LIGHT, on a
 * dark page), or leave the bar as it is (IGNORE).
 */
public enum StatusBarTheme {
    DARK,
    LIGHT,
    IGNORE
}
