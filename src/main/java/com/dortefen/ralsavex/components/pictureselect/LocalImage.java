package com.dortefen.ralsavex.components.pictureselect;

import java.io.Serializable;

/**
 * One picture found on the device by the picture selector: its file path, the path of its
 * MediaStore thumbnail (null when there is none) and whether the user has ticked it.
 */
public class LocalImage implements Serializable {

    private static final long serialVersionUID = 1L;

    public String path;

    public String thumbnails;

    public boolean isSelected;

    public String getPath() {
        return path;
    }
}
