package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Brings the path of a photo taken and edited from the publish page (camera, then picture editor)
 * back to the publish page, which appends it to its pictures.
 */
public class JumpToPublishEvent extends BaseEvent {

    private String photoPath;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
