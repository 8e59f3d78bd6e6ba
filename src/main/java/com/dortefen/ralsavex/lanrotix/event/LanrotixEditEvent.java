package com.dortefen.ralsavex.lanrotix.event;

/**
 * Posted by the description editor with the edited text: a {@link LanrotixDescriptionSaveEvent}
 * under the names the lanrotix info pages use. The description is the lanrotix description, the
 * introduction the master's introduction, and the update type (edit mode) says which one changed.
 */
public class LanrotixEditEvent extends LanrotixDescriptionSaveEvent {

    public void setDescription(String description) {
        setLanrotixDesc(description);
    }

    public void setIntroduction(String introduction) {
        setMasterIntr(introduction);
    }

    public void setUpdateType(int updateType) {
        setUpdateTag(updateType);
    }

    public int getEditMode() {
        return getUpdateTag();
    }

    public String getGroupDesc() {
        return getLanrotixDesc();
    }

    public String getMasterDesc() {
        return getMasterIntr();
    }
}
