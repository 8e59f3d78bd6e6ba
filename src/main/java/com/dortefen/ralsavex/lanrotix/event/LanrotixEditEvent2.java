package com.dortefen.ralsavex.lanrotix.event;

/**
 * The result of a description save, posted back to the description editor: a
 * {@link LanrotixDescriptionSaveResultEvent} whose edit mode is its update tag.
 */
public class LanrotixEditEvent2 extends LanrotixDescriptionSaveResultEvent {

    public void setEditMode(int editMode) {
        setUpdateTag(editMode);
    }
}
