package com.ralsavex.publish.utils;

import java.io.IOException;
import java.util.Map;

/**
 * Reads the EXIF data of one local image and turns it into a map; subclasses choose the entries.
 * The file is read at most once, on the first successful loadExif.
 */
public abstract class BaseExifExtractor {
    protected final String imagePath;
    /** The map last built by getExifData, kept so later calls need not read the file again. */
    protected Map<String, String> cacheMap;
    /** Null until loadExif has read the file. */
    protected ExifData exifData;

    protected BaseExifExtractor(String imagePath) {
        this.imagePath = imagePath;
    }

    /** Reads the file's EXIF data into exifData, unless it has been read already. */
    protected void loadExif() throws IOException {
        if (exifData == null) {
            exifData = new ExifData(imagePath);
        }
    }

    /**
     * The EXIF entries of the image, or null when there are none to report.
     */
    public abstract Map<String, String> getExifData();
}
