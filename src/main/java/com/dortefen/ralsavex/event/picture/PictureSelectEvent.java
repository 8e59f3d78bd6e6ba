package com.dortefen.ralsavex.event.picture;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted by the camera page with the path of the picture just taken (null when none).
 */
public class PictureSelectEvent extends BaseEvent {

    private String picturePath;

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

}
