package com.ralsavex.icehome.view.search.drawer.event;

/**
 * Posted when an item of the home feed's filter drawer is clicked: the group it belongs to and
 * its own name, for the feed pages' click statistics.
 */
public class DrawerFilterEvent {

    private final String groupName;
    private final String itemName;

    public DrawerFilterEvent(String groupName, String itemName) {
        this.groupName = groupName;
        this.itemName = itemName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getItemName() {
        return itemName;
    }
}
