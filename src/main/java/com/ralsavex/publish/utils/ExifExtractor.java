/*
 * Reads EXIF metadata for one local image and returns it as a map from tag name to string value.
 * Instances come only from create, which passes the path to the BaseExifExtractor constructor.
 * getExifData then checks the inherited imagePath, calls the inherited loadExif, reads the
 * inherited exifData, and flattens it through buildExifMap. A non-empty map is kept in the
 * inherited cacheMap, so later calls on the same instance return that same map object without
 * loading again.
 */
package com.ralsavex.publish.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ExifExtractor extends BaseExifExtractor {
    /**
     *
     * 返回新的实例
     *
     * @param filePath:本地图片路径
     */
    public static ExifExtractor create(String filePath) {
        return new ExifExtractor(filePath);
    }

    /**
     * Private, so create is the only way to obtain an instance; the path goes straight to the
     * superclass constructor.
     */
    private ExifExtractor(String filePath) {
        super(filePath);
    }
    /**
     * 获取exif信息
     *
     * @return Map<String,String>
     */
    @Override
    public Map<String, String> getExifData() {
        // Stays null unless a load succeeds, so an empty path, or one that fails
        // PublishUtils.isNativePicturePath, yields null rather than an empty map.
        Map<String, String> result = null;
        if (!TextUtils.isEmpty(imagePath) && PublishUtils.isNativePicturePath(imagePath)  ) {
            // A map cached by an earlier call is returned as is, skipping loadExif; since only
            // non-empty maps are cached, a failed or empty read is tried again on the next call.
            if(cacheMap != null){
               return cacheMap;
            }

            // Any exception from loading or from building the map is printed and swallowed,
            // leaving result null.
            try {
                loadExif();
                // exifData is read only after loadExif returns; if it is still null, the
                // getLatLong call in buildExifMap throws and the catch turns that into a null
                // result.
                final ExifData exif = exifData;
                result = buildExifMap(exif);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // cacheMap was null on reaching this point, so an empty map is not stored and the
            // method returns null for an image with none of the listed tags.
            if(result != null && result.size() >0){
                cacheMap = result;
            }
            return cacheMap;
        }
        return result;
    }

    /**
     * Copies a fixed set of EXIF tags into a new HashMap keyed by the tag name itself; a tag whose
     * value is null or empty is left out, so the map holds only tags the image actually has.
     */
    private Map<String, String> buildExifMap(ExifData exif){
        Map<String, String> mMap = new HashMap<String, String>();
        // Coordinates are added only when getLatLong returns at least two values, index 0 as
        // latitude and 1 as longitude, each through Double.toString, e.g. 31.5 becomes "31.5".
        double[] latLong = exif.getLatLong();
        if (latLong != null && latLong.length > 1) {
            mMap.put("latitude", Double.toString(latLong[0]));
            mMap.put("longitude", Double.toString(latLong[1]));
        }
        // Values from getAttribute are stored exactly as returned, with no parsing or unit
        // conversion, and each block uses the same string for the tag it reads and the key it
        // writes.
        String ApertureValue = exif.getAttribute("ApertureValue");
        if (!TextUtils.isEmpty(ApertureValue)) {
            mMap.put("ApertureValue", ApertureValue);
        }
        String ColorSpace = exif.getAttribute("ColorSpace");
        if (!TextUtils.isEmpty(ColorSpace)) {
            mMap.put("ColorSpace", ColorSpace);
        }
        String DateTime = exif.getAttribute("DateTime");
        if (!TextUtils.isEmpty(DateTime)) {
            mMap.put("DateTime", DateTime);
        }
        String DateTimeDigitized = exif.getAttribute("DateTimeDigitized");
        if (!TextUtils.isEmpty(DateTimeDigitized)) {
            mMap.put("DateTimeDigitized", DateTimeDigitized);
        }
        String DateTimeOriginal = exif.getAttribute("DateTimeOriginal");
        if (!TextUtils.isEmpty(DateTimeOriginal)) {
            mMap.put("DateTimeOriginal", DateTimeOriginal);
        }
        String ExifVersion = exif.getAttribute("ExifVersion");
        if (!TextUtils.isEmpty(ExifVersion)) {
            mMap.put("ExifVersion", ExifVersion);
        }
        String ExposureBiasValue = exif.getAttribute("ExposureBiasValue");
        if (!TextUtils.isEmpty(ExposureBiasValue)) {
            mMap.put("ExposureBiasValue", ExposureBiasValue);
        }
        String ExposureMode = exif.getAttribute("ExposureMode");
        if (!TextUtils.isEmpty(ExposureMode)) {
            mMap.put("ExposureMode", ExposureMode);
        }
        String ExposureProgram = exif.getAttribute("ExposureProgram");
        if (!TextUtils.isEmpty(ExposureProgram)) {
            mMap.put("ExposureProgram", ExposureProgram);
        }
        String ExposureTime = exif.getAttribute("ExposureTime");
        if (!TextUtils.isEmpty(ExposureTime)) {
            mMap.put("ExposureTime", ExposureTime);
        }
        String Flash = exif.getAttribute("Flash");
        if (!TextUtils.isEmpty(Flash)) {
            mMap.put("Flash", Flash);
        }
        String FlashpixVersion = exif.getAttribute("FlashpixVersion");
        if (!TextUtils.isEmpty(FlashpixVersion)) {
            mMap.put("FlashpixVersion", FlashpixVersion);
        }
        String FocalLength = exif.getAttribute("FocalLength");
        if (!TextUtils.isEmpty(FocalLength)) {
            mMap.put("FocalLength", FocalLength);
        }
        String FocalLengthIn35mmFilm = exif.getAttribute("FocalLengthIn35mmFilm");
        if (!TextUtils.isEmpty(FocalLengthIn35mmFilm)) {
            mMap.put("FocalLengthIn35mmFilm", FocalLengthIn35mmFilm);
        }
        String FNumber = exif.getAttribute("FNumber");
        if (!TextUtils.isEmpty(FNumber)) {
            mMap.put("FNumber", FNumber);
        }
        String ImageLength = exif.getAttribute("ImageLength");
        if (!TextUtils.isEmpty(ImageLength)) {
            mMap.put("ImageLength", ImageLength);
        }
        String ImageUniqueID = exif.getAttribute("ImageUniqueID");
        if (!TextUtils.isEmpty(ImageUniqueID)) {
            mMap.put("ImageUniqueID", ImageUniqueID);
        }
        String ImageWidth = exif.getAttribute("ImageWidth");
        if (!TextUtils.isEmpty(ImageWidth)) {
            mMap.put("ImageWidth", ImageWidth);
        }
        String MeteringMode = exif.getAttribute("MeteringMode");
        if (!TextUtils.isEmpty(MeteringMode)) {
            mMap.put("MeteringMode", MeteringMode);
        }
        String Model = exif.getAttribute("Model");
        if (!TextUtils.isEmpty(Model)) {
            mMap.put("Model", Model);
        }
        String Orientation = exif.getAttribute("Orientation");
        if (!TextUtils.isEmpty(Orientation)) {
            mMap.put("Orientation", Orientation);
        }
        String PixelXDimension = exif.getAttribute("PixelXDimension");
        if (!TextUtils.isEmpty(PixelXDimension)) {
            mMap.put("PixelXDimension", PixelXDimension);
        }
        String PixelYDimension = exif.getAttribute("PixelYDimension");
        if (!TextUtils.isEmpty(PixelYDimension)) {
            mMap.put("PixelYDimension", PixelYDimension);
        }
        String ResolutionUnit = exif.getAttribute("ResolutionUnit");
        if (!TextUtils.isEmpty(ResolutionUnit)) {
            mMap.put("ResolutionUnit", ResolutionUnit);
        }
        String SceneCaptureType = exif.getAttribute("SceneCaptureType");
        if (!TextUtils.isEmpty(SceneCaptureType)) {
            mMap.put("SceneCaptureType", SceneCaptureType);
        }
        String SensingMethod = exif.getAttribute("SensingMethod");
        if (!TextUtils.isEmpty(SensingMethod)) {
            mMap.put("SensingMethod", SensingMethod);
        }
        String ShutterSpeedValue = exif.getAttribute("ShutterSpeedValue");
        if (!TextUtils.isEmpty(ShutterSpeedValue)) {
            mMap.put("ShutterSpeedValue", ShutterSpeedValue);
        }
        String Software = exif.getAttribute("Software");
        if (!TextUtils.isEmpty(Software)) {
            mMap.put("Software", Software);
        }
        String WhiteBalance = exif.getAttribute("WhiteBalance");
        if (!TextUtils.isEmpty(WhiteBalance)) {
            mMap.put("WhiteBalance", WhiteBalance);
        }
        String XResolution = exif.getAttribute("XResolution");
        if (!TextUtils.isEmpty(XResolution)) {
            mMap.put("XResolution", XResolution);
        }
        String YResolution = exif.getAttribute("YResolution");

        if (!TextUtils.isEmpty(YResolution)) {
            mMap.put("YResolution", YResolution);
        }
        // Never null, but may be empty, which getExifData treats as no data.
        return mMap;
    }
}
