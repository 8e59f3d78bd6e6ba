/*
 * Writes a fixed set of EXIF fields (GPS position, capture time with its sub-second part, make,
 * model, software, image size, focal length, exposure time and description) into the image at
 * path, and reads a broad set of tags back into a string map. An AuthCenter built lazily from path
 * by ensureExif holds the tags. save calls ensureExif and then saveToFile, which stages every
 * setAttribute change on that object before it rewrites the file through a temporary copy.
 * readAttributes works on whichever AuthCenter it is handed, not on the field. Every method except
 * the constructor first calls PatchProxy.proxy and, when the returned result is supported, returns
 * that result instead of running its own body; several AuthCenter steps are guarded the same way
 * inline.
 */
package app.exif;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds one target path and at most one AuthCenter for it, so tags staged by one saveToFile call
 * stay on the same object for later calls.
 */
public class ExifWriter {

    /**
     * Static handle passed to every PatchProxy.proxy call in this class, together with the call's
     * argument values, its argument types, its return type and a number distinct to each method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public Map<String, String> attributes;
    /**
     * Created on demand by ensureExif and never replaced once set. saveToFile reads it directly,
     * so it must be non-null before saveToFile is called on its own; save takes care of this.
     */
    public AuthCenter exif;
    /**
     * File path given to the AuthCenter constructor in ensureExif; set once by the constructor.
     */
    public String path;

    /**
     * Static factory that does nothing beyond the constructor unless the PatchProxy result is
     * supported, in which case that result is returned as the writer.
     */
    public static ExifWriter create(String path) {
        // Passes null as the target because the method is static, and true in the slot where the
        // instance methods pass false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, null, changeQuickRedirect, true, 29299, new Class[]{String.class}, ExifWriter.class);
        if (result.isSupported) {
            return (ExifWriter) result.result;
        }
        ExifWriter ret = new ExifWriter(path);
        return ret;
    }

    /**
     * Only stores the path; no file is opened until ensureExif runs.
     */
    public ExifWriter(String path) {
        this.path = path;
    }

    /**
     * Creates the AuthCenter for path at most once, so repeated saves reuse the same tag state
     * instead of re-reading the file each time.
     */
    public void ensureExif() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29298, new Class[0], void.class).isSupported) {
            return;
        }
        // Already built: leave the existing object and its staged changes in place.
        if (exif != null) {
            return;
        }
        // Any exception from the constructor is printed and swallowed, so exif stays null. The
        // next call tries again, and a save made while it is null ends in save's catch block and
        // returns false.
        try {
            exif = new AuthCenter(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a map of tag name to string value from the given reader; it does not use this.exif.
     * Decimal GPS coordinates go under the lowercase keys latitude and longitude, and every other
     * tag keeps its own name. The body always returns a new HashMap, which is empty when no tag
     * has a value.
     */
    @Nullable
    public final Map<String, String> readAttributes(AuthCenter exif) {
        // A supported proxy result is cast to Map and returned as is, in place of the map built
        // below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{exif}, this, changeQuickRedirect, false, 29305, new Class[]{AuthCenter.class}, Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        AuthCenter exifReader = exif;
        // Only tags with a non-empty value are put in, so a missing key means the tag was absent
        // or empty.
        Map<String, String> ret = new HashMap<>();

        // Latitude/longitude as decimal degrees, read from the GPS tags
        double[] latlng;
        // Takes the pair from the proxy when it is supported. Otherwise it converts the four GPS
        // tags inline, and latlng stays null if any step fails.
        PatchProxyResult latLngResult = PatchProxy.proxy(new Object[0], exifReader, AuthCenter.changeQuickRedirect, false, 29211, new Class[0], double[].class);
        if (latLngResult.isSupported) {
            latlng = (double[]) latLngResult.result;
        } else {
            String latValue = exifReader.getAttribute("GPSLatitude");
            String latRef = exifReader.getAttribute("GPSLatitudeRef");
            String lngValue = exifReader.getAttribute("GPSLongitude");
            String lngRef = exifReader.getAttribute("GPSLongitudeRef");
            // All four tags must be present. A latitude with no longitude, or a value with no
            // reference, gives no decimal pair at all.
            if (latValue != null && latRef != null && lngValue != null && lngRef != null) {
                try {
                    // The reference string goes with the value, so a southern or western reference
                    // can give a different sign from the same rational value.
                    double latitude = AuthCenter.convertRationalToDegrees(latValue, latRef);
                    double longitude = AuthCenter.convertRationalToDegrees(lngValue, lngRef);
                    // Index 0 is latitude and index 1 is longitude; the put calls below rely on
                    // this order.
                    latlng = new double[2];
                    latlng[0] = latitude;
                    latlng[1] = longitude;
                } catch (IllegalArgumentException e) {
                    String.format("latValue=%s, latRef=%s, lngValue=%s, lngRef=%s", latValue, latRef, lngValue, lngRef);
                    latlng = null;
                }
            } else {
                latlng = null;
            }
        }
        // The length check also covers a proxy array with fewer than two entries, which would
        // otherwise throw on latlng[1].
        if (null != latlng && latlng.length > 1) {
            // Double.toString gives the plain decimal form; for example, -33.5 is stored as
            // "-33.5".
            ret.put("latitude", Double.toString(latlng[0]));
            ret.put("longitude", Double.toString(latlng[1]));
        }

        // One variable is reused for each read below. Each value is fetched and then kept only if
        // TextUtils.isEmpty says it is neither null nor "".
        String value;
        // The calls run in a fixed order, but the result is a HashMap, so that order is not kept
        // in the returned map.
        value = exifReader.getAttribute("ApertureValue");
        if (!TextUtils.isEmpty(value)) { ret.put("ApertureValue", value); }
        value = exifReader.getAttribute("Artist");
        if (!TextUtils.isEmpty(value)) { ret.put("Artist", value); }
        value = exifReader.getAttribute("BitsPerSample");
        if (!TextUtils.isEmpty(value)) { ret.put("BitsPerSample", value); }
        value = exifReader.getAttribute("BodySerialNumber");
        if (!TextUtils.isEmpty(value)) { ret.put("BodySerialNumber", value); }
        value = exifReader.getAttribute("BrightnessValue");
        if (!TextUtils.isEmpty(value)) { ret.put("BrightnessValue", value); }
        value = exifReader.getAttribute("CameraOwnerName");
        if (!TextUtils.isEmpty(value)) { ret.put("CameraOwnerName", value); }
        value = exifReader.getAttribute("CFAPattern");
        if (!TextUtils.isEmpty(value)) { ret.put("CFAPattern", value); }
        value = exifReader.getAttribute("ColorSpace");
        if (!TextUtils.isEmpty(value)) { ret.put("ColorSpace", value); }
        value = exifReader.getAttribute("ComponentsConfiguration");
        if (!TextUtils.isEmpty(value)) { ret.put("ComponentsConfiguration", value); }
        value = exifReader.getAttribute("CompressedBitsPerPixel");
        if (!TextUtils.isEmpty(value)) { ret.put("CompressedBitsPerPixel", value); }
        value = exifReader.getAttribute("Compression");
        if (!TextUtils.isEmpty(value)) { ret.put("Compression", value); }
        value = exifReader.getAttribute("Contrast");
        if (!TextUtils.isEmpty(value)) { ret.put("Contrast", value); }
        value = exifReader.getAttribute("Copyright");
        if (!TextUtils.isEmpty(value)) { ret.put("Copyright", value); }
        value = exifReader.getAttribute("CustomRendered");
        if (!TextUtils.isEmpty(value)) { ret.put("CustomRendered", value); }
        value = exifReader.getAttribute("DateTime");
        if (!TextUtils.isEmpty(value)) { ret.put("DateTime", value); }
        value = exifReader.getAttribute("DateTimeDigitized");
        if (!TextUtils.isEmpty(value)) { ret.put("DateTimeDigitized", value); }
        value = exifReader.getAttribute("DateTimeOriginal");
        if (!TextUtils.isEmpty(value)) { ret.put("DateTimeOriginal", value); }
        value = exifReader.getAttribute("DefaultCropSize");
        if (!TextUtils.isEmpty(value)) { ret.put("DefaultCropSize", value); }
        value = exifReader.getAttribute("DeviceSettingDescription");
        if (!TextUtils.isEmpty(value)) { ret.put("DeviceSettingDescription", value); }
        value = exifReader.getAttribute("DigitalZoomRatio");
        if (!TextUtils.isEmpty(value)) { ret.put("DigitalZoomRatio", value); }
        value = exifReader.getAttribute("DNGVersion");
        if (!TextUtils.isEmpty(value)) { ret.put("DNGVersion", value); }
        value = exifReader.getAttribute("ExifVersion");
        if (!TextUtils.isEmpty(value)) { ret.put("ExifVersion", value); }
        value = exifReader.getAttribute("ExposureBiasValue");
        if (!TextUtils.isEmpty(value)) { ret.put("ExposureBiasValue", value); }
        value = exifReader.getAttribute("ExposureIndex");
        if (!TextUtils.isEmpty(value)) { ret.put("ExposureIndex", value); }
        value = exifReader.getAttribute("ExposureMode");
        if (!TextUtils.isEmpty(value)) { ret.put("ExposureMode", value); }
        value = exifReader.getAttribute("ExposureProgram");
        if (!TextUtils.isEmpty(value)) { ret.put("ExposureProgram", value); }
        value = exifReader.getAttribute("ExposureTime");
        if (!TextUtils.isEmpty(value)) { ret.put("ExposureTime", value); }
        value = exifReader.getAttribute("FileSource");
        if (!TextUtils.isEmpty(value)) { ret.put("FileSource", value); }
        value = exifReader.getAttribute("Flash");
        if (!TextUtils.isEmpty(value)) { ret.put("Flash", value); }
        value = exifReader.getAttribute("FlashpixVersion");
        if (!TextUtils.isEmpty(value)) { ret.put("FlashpixVersion", value); }
        value = exifReader.getAttribute("FlashEnergy");
        if (!TextUtils.isEmpty(value)) { ret.put("FlashEnergy", value); }
        value = exifReader.getAttribute("FocalLength");
        if (!TextUtils.isEmpty(value)) { ret.put("FocalLength", value); }
        value = exifReader.getAttribute("FocalLengthIn35mmFilm");
        if (!TextUtils.isEmpty(value)) { ret.put("FocalLengthIn35mmFilm", value); }
        value = exifReader.getAttribute("FocalPlaneResolutionUnit");
        if (!TextUtils.isEmpty(value)) { ret.put("FocalPlaneResolutionUnit", value); }
        value = exifReader.getAttribute("FocalPlaneXResolution");
        if (!TextUtils.isEmpty(value)) { ret.put("FocalPlaneXResolution", value); }
        value = exifReader.getAttribute("FocalPlaneYResolution");
        if (!TextUtils.isEmpty(value)) { ret.put("FocalPlaneYResolution", value); }
        value = exifReader.getAttribute("FNumber");
        if (!TextUtils.isEmpty(value)) { ret.put("FNumber", value); }
        value = exifReader.getAttribute("GainControl");
        if (!TextUtils.isEmpty(value)) { ret.put("GainControl", value); }
        value = exifReader.getAttribute("Gamma");
        if (!TextUtils.isEmpty(value)) { ret.put("Gamma", value); }
        value = exifReader.getAttribute("GPSAltitude");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSAltitude", value); }
        value = exifReader.getAttribute("GPSAltitudeRef");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSAltitudeRef", value); }
        value = exifReader.getAttribute("GPSAreaInformation");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSAreaInformation", value); }
        value = exifReader.getAttribute("GPSDateStamp");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSDateStamp", value); }
        value = exifReader.getAttribute("GPSDestBearing");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSDestBearing", value); }
        value = exifReader.getAttribute("GPSDestBearingRef");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSDestBearingRef", value); }
        value = exifReader.getAttribute("GPSDestDistance");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSDestDistance", value); }
        value = exifReader.getAttribute("GPSDestDistanceRef");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSDestDistanceRef", value); }
        value = exifReader.getAttribute("GPSDestLatitude");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSDestLatitude", value); }
        value = exifReader.getAttribute("GPSDestLatitudeRef");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSDestLatitudeRef", value); }
        value = exifReader.getAttribute("GPSDestLongitude");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSDestLongitude", value); }
        value = exifReader.getAttribute("GPSDestLongitudeRef");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSDestLongitudeRef", value); }
        value = exifReader.getAttribute("GPSDifferential");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSDifferential", value); }
        value = exifReader.getAttribute("GPSDOP");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSDOP", value); }
        value = exifReader.getAttribute("GPSHPositioningError");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSHPositioningError", value); }
        value = exifReader.getAttribute("GPSImgDirection");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSImgDirection", value); }
        value = exifReader.getAttribute("GPSImgDirectionRef");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSImgDirectionRef", value); }
        // These raw GPS tags are copied again under their own names even though the decimal pair
        // was read from them above, so the map can hold both forms.
        value = exifReader.getAttribute("GPSLatitude");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSLatitude", value); }
        value = exifReader.getAttribute("GPSLatitudeRef");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSLatitudeRef", value); }
        value = exifReader.getAttribute("GPSLongitude");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSLongitude", value); }
        value = exifReader.getAttribute("GPSLongitudeRef");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSLongitudeRef", value); }
        value = exifReader.getAttribute("GPSMapDatum");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSMapDatum", value); }
        value = exifReader.getAttribute("GPSMeasureMode");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSMeasureMode", value); }
        value = exifReader.getAttribute("GPSProcessingMethod");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSProcessingMethod", value); }
        value = exifReader.getAttribute("GPSSatellites");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSSatellites", value); }
        value = exifReader.getAttribute("GPSSpeed");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSSpeed", value); }
        value = exifReader.getAttribute("GPSSpeedRef");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSSpeedRef", value); }
        value = exifReader.getAttribute("GPSStatus");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSStatus", value); }
        value = exifReader.getAttribute("GPSTimeStamp");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSTimeStamp", value); }
        value = exifReader.getAttribute("GPSTrack");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSTrack", value); }
        value = exifReader.getAttribute("GPSTrackRef");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSTrackRef", value); }
        value = exifReader.getAttribute("GPSVersionID");
        if (!TextUtils.isEmpty(value)) { ret.put("GPSVersionID", value); }
        value = exifReader.getAttribute("ImageDescription");
        if (!TextUtils.isEmpty(value)) { ret.put("ImageDescription", value); }
        value = exifReader.getAttribute("ImageLength");
        if (!TextUtils.isEmpty(value)) { ret.put("ImageLength", value); }
        value = exifReader.getAttribute("ImageUniqueID");
        if (!TextUtils.isEmpty(value)) { ret.put("ImageUniqueID", value); }
        value = exifReader.getAttribute("ImageWidth");
        if (!TextUtils.isEmpty(value)) { ret.put("ImageWidth", value); }
        value = exifReader.getAttribute("InteroperabilityIndex");
        if (!TextUtils.isEmpty(value)) { ret.put("InteroperabilityIndex", value); }
        value = exifReader.getAttribute("ISOSpeed");
        if (!TextUtils.isEmpty(value)) { ret.put("ISOSpeed", value); }
        value = exifReader.getAttribute("ISOSpeedLatitudeyyy");
        if (!TextUtils.isEmpty(value)) { ret.put("ISOSpeedLatitudeyyy", value); }
        value = exifReader.getAttribute("ISOSpeedLatitudezzz");
        if (!TextUtils.isEmpty(value)) { ret.put("ISOSpeedLatitudezzz", value); }
        value = exifReader.getAttribute("JPEGInterchangeFormat");
        if (!TextUtils.isEmpty(value)) { ret.put("JPEGInterchangeFormat", value); }
        value = exifReader.getAttribute("JPEGInterchangeFormatLength");
        if (!TextUtils.isEmpty(value)) { ret.put("JPEGInterchangeFormatLength", value); }
        value = exifReader.getAttribute("LensMake");
        if (!TextUtils.isEmpty(value)) { ret.put("LensMake", value); }
        value = exifReader.getAttribute("LensModel");
        if (!TextUtils.isEmpty(value)) { ret.put("LensModel", value); }
        value = exifReader.getAttribute("LensSerialNumber");
        if (!TextUtils.isEmpty(value)) { ret.put("LensSerialNumber", value); }
        value = exifReader.getAttribute("LensSpecification");
        if (!TextUtils.isEmpty(value)) { ret.put("LensSpecification", value); }
        value = exifReader.getAttribute("LightSource");
        if (!TextUtils.isEmpty(value)) { ret.put("LightSource", value); }
        value = exifReader.getAttribute("Make");
        if (!TextUtils.isEmpty(value)) { ret.put("Make", value); }
        value = exifReader.getAttribute("MakerNote");
        if (!TextUtils.isEmpty(value)) { ret.put("MakerNote", value); }
        value = exifReader.getAttribute("MaxApertureValue");
        if (!TextUtils.isEmpty(value)) { ret.put("MaxApertureValue", value); }
        value = exifReader.getAttribute("MeteringMode");
        if (!TextUtils.isEmpty(value)) { ret.put("MeteringMode", value); }
        value = exifReader.getAttribute("Model");
        if (!TextUtils.isEmpty(value)) { ret.put("Model", value); }
        value = exifReader.getAttribute("NewSubfileType");
        if (!TextUtils.isEmpty(value)) { ret.put("NewSubfileType", value); }
        value = exifReader.getAttribute("OECF");
        if (!TextUtils.isEmpty(value)) { ret.put("OECF", value); }
        value = exifReader.getAttribute("AspectFrame");
        if (!TextUtils.isEmpty(value)) { ret.put("AspectFrame", value); }
        value = exifReader.getAttribute("PreviewImageLength");
        if (!TextUtils.isEmpty(value)) { ret.put("PreviewImageLength", value); }
        value = exifReader.getAttribute("PreviewImageStart");
        if (!TextUtils.isEmpty(value)) { ret.put("PreviewImageStart", value); }
        value = exifReader.getAttribute("ThumbnailImage");
        if (!TextUtils.isEmpty(value)) { ret.put("ThumbnailImage", value); }
        value = exifReader.getAttribute("Orientation");
        if (!TextUtils.isEmpty(value)) { ret.put("Orientation", value); }
        value = exifReader.getAttribute("PhotographicSensitivity");
        if (!TextUtils.isEmpty(value)) { ret.put("PhotographicSensitivity", value); }
        value = exifReader.getAttribute("PhotometricInterpretation");
        if (!TextUtils.isEmpty(value)) { ret.put("PhotometricInterpretation", value); }
        value = exifReader.getAttribute("PixelXDimension");
        if (!TextUtils.isEmpty(value)) { ret.put("PixelXDimension", value); }
        value = exifReader.getAttribute("PixelYDimension");
        if (!TextUtils.isEmpty(value)) { ret.put("PixelYDimension", value); }
        value = exifReader.getAttribute("PlanarConfiguration");
        if (!TextUtils.isEmpty(value)) { ret.put("PlanarConfiguration", value); }
        value = exifReader.getAttribute("PrimaryChromaticities");
        if (!TextUtils.isEmpty(value)) { ret.put("PrimaryChromaticities", value); }
        value = exifReader.getAttribute("RecommendedExposureIndex");
        if (!TextUtils.isEmpty(value)) { ret.put("RecommendedExposureIndex", value); }
        value = exifReader.getAttribute("ReferenceBlackWhite");
        if (!TextUtils.isEmpty(value)) { ret.put("ReferenceBlackWhite", value); }
        value = exifReader.getAttribute("RelatedSoundFile");
        if (!TextUtils.isEmpty(value)) { ret.put("RelatedSoundFile", value); }
        value = exifReader.getAttribute("ResolutionUnit");
        if (!TextUtils.isEmpty(value)) { ret.put("ResolutionUnit", value); }
        value = exifReader.getAttribute("RowsPerStrip");
        if (!TextUtils.isEmpty(value)) { ret.put("RowsPerStrip", value); }
        // Reading a tag name the reader has no value for just returns null or an empty string,
        // which this check skips, so unknown names add nothing.
        value = exifReader.getAttribute("ISO");
        if (!TextUtils.isEmpty(value)) { ret.put("ISO", value); }
        value = exifReader.getAttribute("JpgFromRaw");
        if (!TextUtils.isEmpty(value)) { ret.put("JpgFromRaw", value); }
        value = exifReader.getAttribute("SensorBottomBorder");
        if (!TextUtils.isEmpty(value)) { ret.put("SensorBottomBorder", value); }
        value = exifReader.getAttribute("SensorLeftBorder");
        if (!TextUtils.isEmpty(value)) { ret.put("SensorLeftBorder", value); }
        value = exifReader.getAttribute("SensorRightBorder");
        if (!TextUtils.isEmpty(value)) { ret.put("SensorRightBorder", value); }
        value = exifReader.getAttribute("SensorTopBorder");
        if (!TextUtils.isEmpty(value)) { ret.put("SensorTopBorder", value); }

        value = exifReader.getAttribute("SamplesPerPixel");
        if (!TextUtils.isEmpty(value)) { ret.put("SamplesPerPixel", value); }
        value = exifReader.getAttribute("Saturation");
        if (!TextUtils.isEmpty(value)) { ret.put("Saturation", value); }
        value = exifReader.getAttribute("SceneCaptureType");
        if (!TextUtils.isEmpty(value)) { ret.put("SceneCaptureType", value); }
        value = exifReader.getAttribute("SceneType");
        if (!TextUtils.isEmpty(value)) { ret.put("SceneType", value); }
        value = exifReader.getAttribute("SensingMethod");
        if (!TextUtils.isEmpty(value)) { ret.put("SensingMethod", value); }
        value = exifReader.getAttribute("SensitivityType");
        if (!TextUtils.isEmpty(value)) { ret.put("SensitivityType", value); }
        value = exifReader.getAttribute("Sharpness");
        if (!TextUtils.isEmpty(value)) { ret.put("Sharpness", value); }
        value = exifReader.getAttribute("ShutterSpeedValue");
        if (!TextUtils.isEmpty(value)) { ret.put("ShutterSpeedValue", value); }
        value = exifReader.getAttribute("Software");
        if (!TextUtils.isEmpty(value)) { ret.put("Software", value); }
        value = exifReader.getAttribute("SpatialFrequencyResponse");
        if (!TextUtils.isEmpty(value)) { ret.put("SpatialFrequencyResponse", value); }
        value = exifReader.getAttribute("SpectralSensitivity");
        if (!TextUtils.isEmpty(value)) { ret.put("SpectralSensitivity", value); }
        value = exifReader.getAttribute("StandardOutputSensitivity");
        if (!TextUtils.isEmpty(value)) { ret.put("StandardOutputSensitivity", value); }
        value = exifReader.getAttribute("StripByteCounts");
        if (!TextUtils.isEmpty(value)) { ret.put("StripByteCounts", value); }
        value = exifReader.getAttribute("StripOffsets");
        if (!TextUtils.isEmpty(value)) { ret.put("StripOffsets", value); }
        value = exifReader.getAttribute("SubfileType");
        if (!TextUtils.isEmpty(value)) { ret.put("SubfileType", value); }
        value = exifReader.getAttribute("SubjectArea");
        if (!TextUtils.isEmpty(value)) { ret.put("SubjectArea", value); }
        value = exifReader.getAttribute("SubjectDistance");
        if (!TextUtils.isEmpty(value)) { ret.put("SubjectDistance", value); }
        value = exifReader.getAttribute("SubjectDistanceRange");
        if (!TextUtils.isEmpty(value)) { ret.put("SubjectDistanceRange", value); }
        value = exifReader.getAttribute("SubjectLocation");
        if (!TextUtils.isEmpty(value)) { ret.put("SubjectLocation", value); }
        value = exifReader.getAttribute("SubSecTime");
        if (!TextUtils.isEmpty(value)) { ret.put("SubSecTime", value); }
        value = exifReader.getAttribute("SubSecTimeDigitized");
        if (!TextUtils.isEmpty(value)) { ret.put("SubSecTimeDigitized", value); }
        value = exifReader.getAttribute("SubSecTimeOriginal");
        if (!TextUtils.isEmpty(value)) { ret.put("SubSecTimeOriginal", value); }
        value = exifReader.getAttribute("ThumbnailImageLength");
        if (!TextUtils.isEmpty(value)) { ret.put("ThumbnailImageLength", value); }
        value = exifReader.getAttribute("ThumbnailImageWidth");
        if (!TextUtils.isEmpty(value)) { ret.put("ThumbnailImageWidth", value); }
        value = exifReader.getAttribute("TransferFunction");
        if (!TextUtils.isEmpty(value)) { ret.put("TransferFunction", value); }
        value = exifReader.getAttribute("UserComment");
        if (!TextUtils.isEmpty(value)) { ret.put("UserComment", value); }
        value = exifReader.getAttribute("WhiteBalance");
        if (!TextUtils.isEmpty(value)) { ret.put("WhiteBalance", value); }
        value = exifReader.getAttribute("WhitePoint");
        if (!TextUtils.isEmpty(value)) { ret.put("WhitePoint", value); }
        value = exifReader.getAttribute("XResolution");
        if (!TextUtils.isEmpty(value)) { ret.put("XResolution", value); }
        value = exifReader.getAttribute("YCbCrCoefficients");
        if (!TextUtils.isEmpty(value)) { ret.put("YCbCrCoefficients", value); }
        value = exifReader.getAttribute("YCbCrPositioning");
        if (!TextUtils.isEmpty(value)) { ret.put("YCbCrPositioning", value); }
        value = exifReader.getAttribute("YCbCrSubSampling");
        if (!TextUtils.isEmpty(value)) { ret.put("YCbCrSubSampling", value); }
        value = exifReader.getAttribute("YResolution");
        if (!TextUtils.isEmpty(value)) { ret.put("YResolution", value); }

        // The map comes back even when no tag was found; callers test for keys, not for null, when
        // the proxy is not used.
        return ret;
    }

    /**
     * Blocking file rewrite, marked for a worker thread. It returns true only when saveToFile
     * finishes normally. Any exception, including invalid coordinates, a failed rename or a failed
     * copy, is printed and turned into false.
     */
    @WorkerThread
    public boolean save(double latitude, double longitude, long timestamp, String make, String model, String software, int width, int height, double focalLength, double exposureTime, String description) {
        // Primitives are boxed so they fit the Object[] the proxy takes; the Class[] keeps the
        // primitive types to describe the signature.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Double(latitude), new Double(longitude), new Long(timestamp), make, model, software, new Integer(width), new Integer(height), new Double(focalLength), new Double(exposureTime), description}, this, changeQuickRedirect, false, 29303, new Class[]{double.class, double.class, long.class, String.class, String.class, String.class, int.class, int.class, double.class, double.class, String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        try {
            // Must come before saveToFile, which uses this.exif directly and never builds it.
            ensureExif();
            return saveToFile(latitude, longitude, timestamp, make, model, software, width, height, focalLength, exposureTime, description);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Stages the given values on this.exif and then rewrites the file. Latitude and longitude are
     * always written, while every other field is written only when it passes its own check. Throws
     * IllegalArgumentException for out-of-range coordinates and IOException when the file cannot
     * be rewritten.
     */
    public final boolean saveToFile(double latitude, double longitude, long timestamp, String make, String model, String software, int width, int height, double focalLength, double exposureTime, String description) throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Double(latitude), new Double(longitude), new Long(timestamp), make, model, software, new Integer(width), new Integer(height), new Double(focalLength), new Double(exposureTime), description}, this, changeQuickRedirect, false, 29304, new Class[]{double.class, double.class, long.class, String.class, String.class, String.class, int.class, int.class, double.class, double.class, String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Local copy of the field, used for every later step, including the rewrite.
        AuthCenter exif = this.exif;
        // The GPS block runs only when the proxy for this step is not supported. In that case it
        // is skipped completely, and no coordinate check is made here.
        if (!PatchProxy.proxy(new Object[]{new Double(latitude), new Double(longitude)}, exif, AuthCenter.changeQuickRedirect, false, 29213, new Class[]{double.class, double.class}, void.class).isSupported) {
            // The tags hold magnitudes; the sign moves into the N/S and E/W reference tags below.
            double latAbs = Math.abs(latitude);
            double lngAbs = Math.abs(longitude);

            // Latitude must lie in -90..90 and longitude in -180..180; NaN fails both checks. The
            // checks run before any GPS tag is set, so a bad value leaves the GPS tags unchanged
            // and stops the save before the file is touched.
            if (latitude >= -90 && latitude <= 90 && !Double.isNaN(latitude)) {
                if (longitude >= -180 && longitude <= 180 && !Double.isNaN(longitude)) {
                    // Zero counts as north, and likewise as east below. For example, latitude
                    // -33.5 gives "S" with the magnitude 33.5 passed to toDmsString.
                    exif.setAttribute("GPSLatitudeRef", latitude >= 0 ? "N" : "S");
                    exif.setAttribute("GPSLatitude", exif.toDmsString(latAbs));
                    exif.setAttribute("GPSLongitudeRef", longitude >= 0 ? "E" : "W");
                    exif.setAttribute("GPSLongitude", exif.toDmsString(lngAbs));
                } else {
                    // Thrown before any file work, so the file on disk stays as it was.
                    throw new IllegalArgumentException("Longitude value " + longitude + " is not valid.");
                }
            } else {
                throw new IllegalArgumentException("Latitude value " + latitude + " is not valid.");
            }
        }

        // Zero or a negative timestamp skips both DateTime and SubSecTime, leaving any existing
        // values.
        if (timestamp > 0) {
            AuthCenter exif2 = this.exif;
            if (!PatchProxy.proxy(new Object[]{new Long(timestamp)}, exif2, AuthCenter.changeQuickRedirect, false, 29216, new Class[]{long.class}, void.class).isSupported) {
                // Milliseconds within the second; for example, timestamp 1234567 gives 567.
                // Long.toString adds no padding, so 1234005 gives "5".
                long subSec = timestamp % 1000;
                // The Date is built from the same millisecond value, and the text written to
                // DateTime is whatever AuthCenter.leftApp's format returns.
                String dateTimeString = AuthCenter.leftApp.format(new Date(timestamp));
                exif2.setAttribute("DateTime", dateTimeString);
                exif2.setAttribute("SubSecTime", Long.toString(subSec));
            }
        }
        // Null or empty strings leave the existing Make, Model, Software and ImageDescription tags
        // in place instead of clearing them.
        if (!TextUtils.isEmpty(make)) { exif.setAttribute("Make", make); }
        if (!TextUtils.isEmpty(model)) { exif.setAttribute("Model", model); }
        if (!TextUtils.isEmpty(software)) { exif.setAttribute("Software", software); }
        // Width and height are written only as a pair, so the two dimension tags cannot be updated
        // apart here.
        if (width > 0 && height > 0) {
            exif.setAttribute("ImageWidth", Integer.toString(width));
            exif.setAttribute("ImageLength", Integer.toString(height));
        }
        // Values of zero or less are skipped. Double.toString sets the text, so an exposure of
        // 0.008 is stored as "0.008".
        if (focalLength > 0) { exif.setAttribute("FocalLength", Double.toString(focalLength)); }
        if (exposureTime > 0) { exif.setAttribute("ExposureTime", Double.toString(exposureTime)); }
        if (!TextUtils.isEmpty(description)) { exif.setAttribute("ImageDescription", description); }

        // Write the attributes back: move the file aside and rewrite it from the temporary copy
        if (!PatchProxy.proxy(new Object[0], exif, AuthCenter.changeQuickRedirect, false, 29207, new Class[0], void.class).isSupported) {
            // Rejects the save unless formatSupported is true and imageType equals 4. This happens
            // after the tags are staged, so they stay on exif even though nothing is written.
            if (!exif.formatSupported || exif.imageType != 4) {
                throw new IOException("ExifInterface only supports saving attributes on JPEG formats.");
            }
            // Only a path-backed source can be rewritten, because the steps below rename and
            // reopen files by name.
            if (exif.filePath == null) {
                throw new IOException("ExifInterface does not support saving attributes for the current input.");
            }
            // The proxy can supply the thumbnail bytes. Otherwise they are read only when
            // thumbnailCompression is 6 or 7, and null is used for any other value.
            PatchProxyResult thumbnailResult = PatchProxy.proxy(new Object[0], exif, AuthCenter.changeQuickRedirect, false, 29208, new Class[0], byte[].class);
            byte[] thumbnail;
            if (thumbnailResult.isSupported) {
                thumbnail = (byte[]) thumbnailResult.result;
            } else {
                int compression = exif.thumbnailCompression;
                thumbnail = compression != 6 && compression != 7 ? null : exif.readThumbnailBytes();
            }
            // Stored on exif before the original is moved, so copyWithAttributes has the thumbnail
            // bytes while the original path no longer exists.
            exif.thumbnailBytes = thumbnail;
            // The temporary name sits next to the original with ".tmp" added, so the rename stays
            // in the same directory.
            File tempFile = new File(exif.filePath + ".tmp");
            // If the rename fails, nothing on disk has changed yet, and the IOException reaches
            // save, which returns false.
            if (!new File(exif.filePath).renameTo(tempFile)) {
                throw new IOException("Could not rename to " + tempFile.getAbsolutePath());
            }
            FileInputStream in = null;
            FileOutputStream out = null;
            // Becomes true only after copyWithAttributes returns, and the finally block uses it to
            // choose between keeping the new file and restoring the old one.
            boolean copied = false;
            try {
                in = new FileInputStream(tempFile);
                // Opening the output creates a fresh file at the original path, which is empty at
                // this point because the original was moved aside.
                out = new FileOutputStream(exif.filePath);
                // Reads the moved image and writes it to the original path with the staged
                // attributes.
                exif.copyWithAttributes(in, out);
                copied = true;
            } finally {
                // Both streams are closed whether or not the copy worked, and before any file is
                // deleted or renamed. Either one may still be null if opening failed.
                AuthCenter.closeQuietly(in);
                AuthCenter.closeQuietly(out);
                // On success the moved copy is no longer needed and is removed.
                if (copied) {
                    tempFile.delete();
                } else {
                    // On failure the partial output is deleted and the moved copy is renamed back.
                    // The exception still leaves this method because there is no catch block.
                    File original = new File(exif.filePath);
                    original.delete();
                    tempFile.renameTo(original);
                }
            }
            // Releases the thumbnail bytes after a successful write. When the copy throws, this
            // line is not reached and the bytes remain on exif.
            exif.thumbnailBytes = null;
        }
        // Also reached when the rewrite block is skipped because its proxy is supported; in that
        // case the staged tags are not written here.
        return true;
    }
}
