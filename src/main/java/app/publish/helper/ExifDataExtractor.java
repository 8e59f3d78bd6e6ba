/*
 * Turns the EXIF attributes exposed by an ExifFileReader into a flat string map. GPS coordinates
 * are converted first into decimal latitude and longitude. After that, a fixed list of tags is
 * copied by name, each only when the reader returns a non-empty value. The body always returns a
 * map, though it is empty when the image carries none of the tags.
 */
package app.publish.helper;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

public class ExifDataExtractor extends ExifData {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ExifDataExtractor(String path) {
        super(path);
    }

    @Nullable
    public final Map<String, String> extractExif(ExifFileReader reader) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 83256, new Class[]{ExifFileReader.class}, Map.class);
        if (proxy.isSupported) {
            return (Map) proxy.result;
        }
        Map<String, String> map = new HashMap<>();
        // A patch registered on ExifFileReader may supply the coordinate pair directly. Otherwise
        // the pair is computed from the raw GPS tags below.
        PatchProxyResult latLonProxy = PatchProxy.proxy(new Object[0], reader, ExifFileReader.changeQuickRedirect, false, 83152, new Class[0], double[].class);
        double[] latLon;
        if (latLonProxy.isSupported) {
            latLon = (double[]) latLonProxy.result;
        } else {
            String latValue = reader.getAttribute("GPSLatitude");
            String latRef = reader.getAttribute("GPSLatitudeRef");
            String lngValue = reader.getAttribute("GPSLongitude");
            String lngRef = reader.getAttribute("GPSLongitudeRef");
            // All four tags are required; if any one is missing, the coordinates are left out of
            // the map entirely.
            if (latValue != null && latRef != null && lngValue != null && lngRef != null) {
                try {
                    // Latitude goes in slot 0 and longitude in slot 1, and the put calls below
                    // rely on that order.
                    latLon = new double[]{ExifFileReader.convertLatLonToDouble(latValue, latRef), ExifFileReader.convertLatLonToDouble(lngValue, lngRef)};
                } catch (IllegalArgumentException e) {
                    String.format("latValue=%s, latRef=%s, lngValue=%s, lngRef=%s", latValue, latRef, lngValue, lngRef);
                    latLon = null;
                }
            } else {
                latLon = null;
            }
        }
        // The length check guards against a patch-supplied array that is shorter than the two
        // entries computed locally.
        if (latLon != null && latLon.length > 1) {
            map.put("latitude", Double.toString(latLon[0]));
            map.put("longitude", Double.toString(latLon[1]));
        }
        // From here on, each tag is read by its EXIF name and stored under that same key.
        // TextUtils.isEmpty skips both null and empty strings, so absent tags never appear in the
        // map.
        String apertureValue = reader.getAttribute("ApertureValue");
        if (!TextUtils.isEmpty(apertureValue)) {
            map.put("ApertureValue", apertureValue);
        }
        String colorSpace = reader.getAttribute("ColorSpace");
        if (!TextUtils.isEmpty(colorSpace)) {
            map.put("ColorSpace", colorSpace);
        }
        // The three date tags are kept as the raw strings the reader returns; no date parsing or
        // time-zone handling happens here.
        String dateTime = reader.getAttribute("DateTime");
        if (!TextUtils.isEmpty(dateTime)) {
            map.put("DateTime", dateTime);
        }
        String dateTimeDigitized = reader.getAttribute("DateTimeDigitized");
        if (!TextUtils.isEmpty(dateTimeDigitized)) {
            map.put("DateTimeDigitized", dateTimeDigitized);
        }
        String dateTimeOriginal = reader.getAttribute("DateTimeOriginal");
        if (!TextUtils.isEmpty(dateTimeOriginal)) {
            map.put("DateTimeOriginal", dateTimeOriginal);
        }
        String exifVersion = reader.getAttribute("ExifVersion");
        if (!TextUtils.isEmpty(exifVersion)) {
            map.put("ExifVersion", exifVersion);
        }
        String exposureBiasValue = reader.getAttribute("ExposureBiasValue");
        if (!TextUtils.isEmpty(exposureBiasValue)) {
            map.put("ExposureBiasValue", exposureBiasValue);
        }
        String exposureMode = reader.getAttribute("ExposureMode");
        if (!TextUtils.isEmpty(exposureMode)) {
            map.put("ExposureMode", exposureMode);
        }
        String exposureProgram = reader.getAttribute("ExposureProgram");
        if (!TextUtils.isEmpty(exposureProgram)) {
            map.put("ExposureProgram", exposureProgram);
        }
        // Rational values such as ExposureTime, FNumber and FocalLength are copied as text too, so
        // any numeric reading is left to whoever consumes the map.
        String exposureTime = reader.getAttribute("ExposureTime");
        if (!TextUtils.isEmpty(exposureTime)) {
            map.put("ExposureTime", exposureTime);
        }
        String flash = reader.getAttribute("Flash");
        if (!TextUtils.isEmpty(flash)) {
            map.put("Flash", flash);
        }
        String flashpixVersion = reader.getAttribute("FlashpixVersion");
        if (!TextUtils.isEmpty(flashpixVersion)) {
            map.put("FlashpixVersion", flashpixVersion);
        }
        String focalLength = reader.getAttribute("FocalLength");
        if (!TextUtils.isEmpty(focalLength)) {
            map.put("FocalLength", focalLength);
        }
        String focalLengthIn35mmFilm = reader.getAttribute("FocalLengthIn35mmFilm");
        if (!TextUtils.isEmpty(focalLengthIn35mmFilm)) {
            map.put("FocalLengthIn35mmFilm", focalLengthIn35mmFilm);
        }
        String fNumber = reader.getAttribute("FNumber");
        if (!TextUtils.isEmpty(fNumber)) {
            map.put("FNumber", fNumber);
        }
        // ImageLength is the EXIF name for image height. It and ImageWidth are copied as reported,
        // without parsing.
        String imageLength = reader.getAttribute("ImageLength");
        if (!TextUtils.isEmpty(imageLength)) {
            map.put("ImageLength", imageLength);
        }
        String imageUniqueId = reader.getAttribute("ImageUniqueID");
        if (!TextUtils.isEmpty(imageUniqueId)) {
            map.put("ImageUniqueID", imageUniqueId);
        }
        String imageWidth = reader.getAttribute("ImageWidth");
        if (!TextUtils.isEmpty(imageWidth)) {
            map.put("ImageWidth", imageWidth);
        }
        String meteringMode = reader.getAttribute("MeteringMode");
        if (!TextUtils.isEmpty(meteringMode)) {
            map.put("MeteringMode", meteringMode);
        }
        String model = reader.getAttribute("Model");
        if (!TextUtils.isEmpty(model)) {
            map.put("Model", model);
        }
        String orientation = reader.getAttribute("Orientation");
        if (!TextUtils.isEmpty(orientation)) {
            map.put("Orientation", orientation);
        }
        // PixelXDimension and PixelYDimension are stored separately from ImageWidth and
        // ImageLength, so both pairs may be present at once.
        String pixelXDimension = reader.getAttribute("PixelXDimension");
        if (!TextUtils.isEmpty(pixelXDimension)) {
            map.put("PixelXDimension", pixelXDimension);
        }
        String pixelYDimension = reader.getAttribute("PixelYDimension");
        if (!TextUtils.isEmpty(pixelYDimension)) {
            map.put("PixelYDimension", pixelYDimension);
        }
        String resolutionUnit = reader.getAttribute("ResolutionUnit");
        if (!TextUtils.isEmpty(resolutionUnit)) {
            map.put("ResolutionUnit", resolutionUnit);
        }
        String sceneCaptureType = reader.getAttribute("SceneCaptureType");
        if (!TextUtils.isEmpty(sceneCaptureType)) {
            map.put("SceneCaptureType", sceneCaptureType);
        }
        String sensingMethod = reader.getAttribute("SensingMethod");
        if (!TextUtils.isEmpty(sensingMethod)) {
            map.put("SensingMethod", sensingMethod);
        }
        String shutterSpeedValue = reader.getAttribute("ShutterSpeedValue");
        if (!TextUtils.isEmpty(shutterSpeedValue)) {
            map.put("ShutterSpeedValue", shutterSpeedValue);
        }
        String software = reader.getAttribute("Software");
        if (!TextUtils.isEmpty(software)) {
            map.put("Software", software);
        }
        String whiteBalance = reader.getAttribute("WhiteBalance");
        if (!TextUtils.isEmpty(whiteBalance)) {
            map.put("WhiteBalance", whiteBalance);
        }
        String xResolution = reader.getAttribute("XResolution");
        if (!TextUtils.isEmpty(xResolution)) {
            map.put("XResolution", xResolution);
        }
        String yResolution = reader.getAttribute("YResolution");
        if (!TextUtils.isEmpty(yResolution)) {
            map.put("YResolution", yResolution);
        }
        // A HashMap keeps no insertion order, so callers must look values up by key.
        return map;
    }
}
