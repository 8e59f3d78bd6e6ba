package app.exif;

import androidx.exifinterface.media.ExifInterface;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * EXIF reader and writer for one image file, as ExifWriter uses it, built on the public
 * androidx ExifInterface. Attributes are read from and set on the ExifInterface in memory;
 * copyWithAttributes puts the original bytes back at filePath and lets ExifInterface rewrite the
 * file with the attributes set so far.
 */
public class AuthCenter {

    public static ChangeQuickRedirect changeQuickRedirect;

    /** Image type of a JPEG file, the only type whose attributes can be saved. */
    public static final int IMAGE_TYPE_JPEG = 4;

    /** EXIF date and time text, "yyyy:MM:dd HH:mm:ss" in UTC, as ExifInterface writes it. */
    public static final SimpleDateFormat leftApp = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);

    static {
        leftApp.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public final ExifInterface exifInterface;

    public final String filePath;

    /** True once the file has been read by ExifInterface. */
    public boolean formatSupported;

    /** IMAGE_TYPE_JPEG for a file that starts with a JPEG start-of-image marker, else 0. */
    public int imageType;

    /** 6 for a JPEG-compressed thumbnail, 1 for an uncompressed one, 0 for none. */
    public int thumbnailCompression;

    /** Thumbnail bytes kept while the file is rewritten. */
    public byte[] thumbnailBytes;

    public AuthCenter(String path) throws IOException {
        if (path == null) {
            throw new NullPointerException("filename cannot be null");
        }
        this.filePath = path;
        this.imageType = isJpeg(path) ? IMAGE_TYPE_JPEG : 0;
        this.exifInterface = new ExifInterface(path);
        this.formatSupported = true;
        if (exifInterface.hasThumbnail()) {
            this.thumbnailCompression = exifInterface.isThumbnailCompressed() ? 6 : 1;
        }
    }

    private static boolean isJpeg(String path) throws IOException {
        InputStream in = new FileInputStream(path);
        try {
            byte[] head = new byte[3];
            int read = 0;
            while (read < head.length) {
                int n = in.read(head, read, head.length - read);
                if (n < 0) {
                    return false;
                }
                read += n;
            }
            return (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF;
        } finally {
            closeQuietly(in);
        }
    }

    public String getAttribute(String tag) {
        return exifInterface.getAttribute(tag);
    }

    public void setAttribute(String tag, String value) {
        exifInterface.setAttribute(tag, value);
    }

    public byte[] readThumbnailBytes() {
        return exifInterface.getThumbnailBytes();
    }

    /**
     * Copies the original image from in to out, then has ExifInterface rewrite the file at
     * filePath with the attributes set on this reader.
     */
    public void copyWithAttributes(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        out.flush();
        exifInterface.saveAttributes();
    }

    /**
     * A decimal degree value as the EXIF rational triple "degrees/1,minutes/1,seconds*1000/1000",
     * e.g. 33.5 gives "33/1,30/1,0/1000".
     */
    public String toDmsString(double value) {
        long degrees = (long) value;
        value -= degrees;
        value *= 60;
        long minutes = (long) value;
        value -= minutes;
        value *= 3600 * 1000 / 60;
        long seconds = Math.round(value);
        return degrees + "/1," + minutes + "/1," + seconds + "/1000";
    }

    /**
     * Parses an EXIF rational triple "d/n,m/n,s/n" into decimal degrees; the reference "S" or "W"
     * makes it negative, "N" or "E" keeps it positive.
     *
     * @throws IllegalArgumentException for a malformed value or an unknown reference
     */
    public static double convertRationalToDegrees(String rationalString, String ref) {
        try {
            String[] parts = rationalString.split(",", -1);
            if (parts.length < 3) {
                throw new IllegalArgumentException("Invalid rational value: " + rationalString);
            }
            double degrees = parseRational(parts[0]);
            double minutes = parseRational(parts[1]);
            double seconds = parseRational(parts[2]);
            double result = degrees + minutes / 60.0 + seconds / 3600.0;
            if ("S".equals(ref) || "W".equals(ref)) {
                return -result;
            } else if ("N".equals(ref) || "E".equals(ref)) {
                return result;
            }
            throw new IllegalArgumentException("Invalid reference: " + ref);
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static double parseRational(String part) {
        String[] pair = part.trim().split("/", -1);
        double numerator = Double.parseDouble(pair[0].trim());
        double denominator = Double.parseDouble(pair[1].trim());
        return numerator / denominator;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }
}
