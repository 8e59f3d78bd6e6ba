package com.dortefen.ralsavex.event.love;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import java.util.List;

/**
 * Asks for the ids of the categories the user likes; the reply sets selectedTags (null for none
 * saved yet).
 */
public class SelfLoveListRequest extends BaseEvent {

    private List<String> selectedTags;

    public List<String> getSelectedTags() {
        return selectedTags;
    }

    public void setSelectedTags(List<String> selectedTags) {
        this.selectedTags = selectedTags;
    }

}
