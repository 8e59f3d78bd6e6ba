/*
 * Holds one image's display data: its full path or URL, optional thumbnail, selection state,
 * coordinates and upload progress. Local images use absolute paths and network images use URLs.
 * getSchemaActualPath and getThumbnailPath derive the paths to display from these fields.
 */
package com.dortefen.ralsavex.presentation.data;

import com.dortefen.ralsavex.utils.StringUtils;

public class ImageViewVo {

    // 实际的大图，本地图片为绝对路径，网络图片为网络url
    private String actualPath;
    // 图片缩略图绝对路径（若没有专门设置缩略图，则与actualPath相同）
    private String thumbnailPath;
    // 该图片是否被选中
    private boolean isSelected;
    // 图片经纬度
    private double lat = 0;
    private double lng = 0;

    // 上传进度
    private float uploadPrecent;

    public String getActualPath() {
        return actualPath;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    /**
     * Returns the stored thumbnail as is, possibly null, unlike getThumbnailPath, which falls back
     * to actualPath.
     */
    public String getRealThumbnailPath() {
        return thumbnailPath;
    }

    /**
     * 本地图片路径加上file://前缀，网络图片返回原路径
     */
    public String getSchemaActualPath() {
        return isNetworkPic() ? actualPath : "file://" + actualPath;
    }

    public String getThumbnailPath() {
        if (StringUtils.isNullOrEmpty(thumbnailPath)) return actualPath;
        return thumbnailPath;
    }

    public float getUploadPrecent() {
        return uploadPrecent;
    }

    /**
     * 本图片是否为在线图片(网络图片)
     */
    public boolean isNetworkPic() {
        return actualPath != null && (actualPath.toLowerCase().startsWith("http") || actualPath.toLowerCase().startsWith("https"));
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setActualPath(String actualPath) {
        this.actualPath = actualPath;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public void setUploadPrecent(float uploadPrecent) {
        this.uploadPrecent = uploadPrecent;
    }

}
