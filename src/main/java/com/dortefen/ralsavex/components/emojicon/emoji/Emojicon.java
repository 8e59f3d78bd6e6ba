package com.dortefen.ralsavex.components.emojicon.emoji;

import java.io.Serializable;

/**
 * One emoji of the picker: either a text emoji (emoji holds its characters) or an entry drawn from a
 * drawable (icon holds the resource, value the character it stands for, e.g. the delete key).
 */
public class Emojicon implements Serializable {

    private int icon;

    private char value;

    private String emoji;

    private Emojicon() {
    }

    public static Emojicon fromResource(int icon, int value) {
        Emojicon emojicon = new Emojicon();
        emojicon.icon = icon;
        emojicon.value = (char) value;
        return emojicon;
    }

    public int getIcon() {
        return icon;
    }

    public char getValue() {
        return value;
    }

    public String getEmoji() {
        return emoji;
    }
}
