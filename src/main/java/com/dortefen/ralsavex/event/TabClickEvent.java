package com.dortefen.ralsavex.event;

/**
 * Posted when a tab of the category pager is clicked; index is the position of the clicked tab.
 */
public class TabClickEvent {

    public int index;
}
