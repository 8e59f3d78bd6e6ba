package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks the main tab bar to take a theme (MainTabItemView.THEME_*) while the tab at position shows.
 */
public class TabThemeEvent extends BaseEvent {

    private int theme;

    private int position;

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    /**
     * Same as setTheme.
     */
    public void setThemeType(int themeType) {
        this.theme = themeType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
