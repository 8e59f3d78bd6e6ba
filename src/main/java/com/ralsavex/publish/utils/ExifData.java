package com.ralsavex.publish.utils;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/**
 * The EXIF tags of one image file, read once when this is created.
 */
public class ExifData {

    private final ExifInterface exifInterface;

    /** Throws IOException when the file cannot be read. */
    public ExifData(String path) throws IOException {
        this.exifInterface = new ExifInterface(path);
    }

    /** The tag's value as text, or null when the image does not have it. */
    public String getAttribute(String tag) {
        return exifInterface.getAttribute(tag);
    }

    /** Latitude and longitude in decimal degrees, or null when the image has no valid GPS tags. */
    public double[] getLatLong() {
        return exifInterface.getLatLong();
    }
}
