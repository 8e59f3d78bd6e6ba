/*
 * Carries an image path together with slots for an ExifFileReader and the tag map read from it;
 * only the path is set at construction.
 */
package app.publish.helper;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.Map;

public class ExifData {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String path;
    public ExifFileReader reader;
    public Map<String, String> tags;

    public ExifData(String path) {
        this.path = path;
    }
}
