package app.publish.helper;

import androidx.exifinterface.media.ExifInterface;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.IOException;

/**
 * Reads the EXIF tags of one image file (through ExifInterface), for the publish page's picture
 * reports.
 */
public class ExifFileReader {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final ExifInterface exifInterface;

    /** Throws IOException when the file cannot be read. */
    public ExifFileReader(String path) throws IOException {
        this.exifInterface = new ExifInterface(path);
    }

    /** The tag's value as text, or null when the image does not have it. */
    public String getAttribute(String tag) {
        return exifInterface.getAttribute(tag);
    }

    /**
     * Turns a GPS value such as "39/1,54/1,2150/100" (degrees, minutes, seconds as rationals) and
     * its reference ("N", "S", "E" or "W") into decimal degrees; south and west are negative.
     * Throws IllegalArgumentException when the value or the reference cannot be read.
     */
    public static double convertLatLonToDouble(String rationalString, String ref) {
        try {
            String[] parts = rationalString.split(",", -1);
            double degrees = parseRational(parts[0]);
            double minutes = parseRational(parts[1]);
            double seconds = parseRational(parts[2]);
            double result = degrees + minutes / 60.0 + seconds / 3600.0;
            if ("S".equals(ref) || "W".equals(ref)) {
                return -result;
            }
            if ("N".equals(ref) || "E".equals(ref)) {
                return result;
            }
            throw new IllegalArgumentException();
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static double parseRational(String rational) {
        String[] pair = rational.trim().split("/", -1);
        double numerator = Double.parseDouble(pair[0].trim());
        double denominator = Double.parseDouble(pair[1].trim());
        return numerator / denominator;
    }
}
