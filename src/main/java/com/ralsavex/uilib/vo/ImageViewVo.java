package com.ralsavex.uilib.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavex.uilib.util.UIImageUtils;

/**
 * One picture or video chosen for publishing: its local or network path, thumbnail and beautified
 * copy, selection and cover state, video data, size, location and upload progress. Parcelable, so a
 * list of them can travel between the picking, preview and publish pages.
 */
public class ImageViewVo implements Parcelable {

    /** 实际的大图：本地图片为绝对路径，网络图片为网络url */
    private String actualPath;
    /** 缩略图路径；未设置时与actualPath相同 */
    private String thumbnailPath;
    /** 美化后图片的路径 */
    private String beautifiedPath;
    /** 媒体类型，如"video"；图片为null */
    private String type;
    /** "1" 来自系统相册，"0" 来自拍摄等其它来源 */
    private String fromMediaStore;
    /** 视频文件大小（字节，文本） */
    private String videoSize;
    private String picMd5;
    private String videoMd5;
    /** 视频的本地路径 */
    private String videoLocalPath;
    /** 预览大图时使用的路径 */
    private String needShowBigFielPath;
    /** 是否被选中 */
    private boolean selected;
    /** 是否已美化 */
    private boolean beautified;
    /** 是否为封面 */
    private boolean cover;
    /** 拖动排序时是否被选中 */
    private boolean swapSelected;
    /** 视频时长（毫秒） */
    private long duringTime;
    /** 创建时间（毫秒） */
    private long createTime;
    private int width;
    private int height;
    /** 在列表中的位置 */
    private int position;
    /** 上传状态，0 为未上传 */
    private int uploadState;
    /** 1 图片，2 视频 */
    private int mediaType;
    /** 处理进度（0-100） */
    private int percent;
    /** 上传进度 */
    private double uploadPercent;
    /** 图片经纬度 */
    private double lat;
    private double lng;
    /** 所用的图片模板 */
    private PictureTemplateVo templateVo;
    /** Camera aspect ratio the picture was taken at, e.g. " 4 : 3 "; null when not from the camera. */
    private String aspectRatio;

    public ImageViewVo() {
    }

    /** A picture at actualPath taken at the given camera aspect ratio. */
    public static ImageViewVo newInstance(String actualPath, String aspectRatio) {
        ImageViewVo vo = new ImageViewVo();
        vo.actualPath = actualPath;
        vo.aspectRatio = aspectRatio;
        return vo;
    }

    protected ImageViewVo(Parcel in) {
        actualPath = in.readString();
        thumbnailPath = in.readString();
        beautifiedPath = in.readString();
        type = in.readString();
        fromMediaStore = in.readString();
        videoSize = in.readString();
        picMd5 = in.readString();
        videoMd5 = in.readString();
        videoLocalPath = in.readString();
        needShowBigFielPath = in.readString();
        selected = in.readByte() != 0;
        beautified = in.readByte() != 0;
        cover = in.readByte() != 0;
        swapSelected = in.readByte() != 0;
        duringTime = in.readLong();
        createTime = in.readLong();
        width = in.readInt();
        height = in.readInt();
        position = in.readInt();
        uploadState = in.readInt();
        mediaType = in.readInt();
        percent = in.readInt();
        uploadPercent = in.readDouble();
        lat = in.readDouble();
        lng = in.readDouble();
        templateVo = in.readParcelable(PictureTemplateVo.class.getClassLoader());
        aspectRatio = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actualPath);
        dest.writeString(thumbnailPath);
        dest.writeString(beautifiedPath);
        dest.writeString(type);
        dest.writeString(fromMediaStore);
        dest.writeString(videoSize);
        dest.writeString(picMd5);
        dest.writeString(videoMd5);
        dest.writeString(videoLocalPath);
        dest.writeString(needShowBigFielPath);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (beautified ? 1 : 0));
        dest.writeByte((byte) (cover ? 1 : 0));
        dest.writeByte((byte) (swapSelected ? 1 : 0));
        dest.writeLong(duringTime);
        dest.writeLong(createTime);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(position);
        dest.writeInt(uploadState);
        dest.writeInt(mediaType);
        dest.writeInt(percent);
        dest.writeDouble(uploadPercent);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeParcelable(templateVo, flags);
        dest.writeString(aspectRatio);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageViewVo> CREATOR = new Creator<ImageViewVo>() {
        @Override
        public ImageViewVo createFromParcel(Parcel in) {
            return new ImageViewVo(in);
        }

        @Override
        public ImageViewVo[] newArray(int size) {
            return new ImageViewVo[size];
        }
    };

    /** A copy with every field of this one. */
    public ImageViewVo cloneNewImageVo() {
        Parcel parcel = Parcel.obtain();
        try {
            writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return new ImageViewVo(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Whether the picture is on the network (its path starts with http or https). */
    public boolean isNetworkPic() {
        return actualPath != null && actualPath.toLowerCase().startsWith("http");
    }

    /** The thumbnail path, or actualPath when no thumbnail was set. */
    public String getThumbnailPath() {
        return thumbnailPath == null || thumbnailPath.isEmpty() ? actualPath : thumbnailPath;
    }

    /** The thumbnail path as set, which may be null. */
    public String getRealThumbnailPath() {
        return thumbnailPath;
    }

    /**
     * actualPath as a loadable uri: a local file gets the file:// prefix; a network picture is
     * sized to width px when width is above 0.
     */
    public String getSchemaActualPath(int width) {
        return toSchemaPath(actualPath, width);
    }

    /** actualPath as a loadable uri at its full size. */
    public String getSchemaActualPath() {
        return getSchemaActualPath(0);
    }

    /** The thumbnail path (see getThumbnailPath) as a loadable uri, like getSchemaActualPath. */
    public String getSchemaThumbnailPath(int width) {
        return toSchemaPath(getThumbnailPath(), width);
    }

    private static String toSchemaPath(String path, int width) {
        if (path == null) {
            return null;
        }
        if (path.toLowerCase().startsWith("http")) {
            return width > 0 ? UIImageUtils.getImageUrl(path, width) : path;
        }
        return path.startsWith("file://") ? path : "file://" + path;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public String getActualPath() {
        return actualPath;
    }

    public void setActualPath(String actualPath) {
        this.actualPath = actualPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public String getBeautifiedPath() {
        return beautifiedPath;
    }

    public void setBeautifiedPath(String beautifiedPath) {
        this.beautifiedPath = beautifiedPath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFromMediaStore() {
        return fromMediaStore;
    }

    public void setFromMediaStore(String fromMediaStore) {
        this.fromMediaStore = fromMediaStore;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public String getPicMd5() {
        return picMd5;
    }

    public void setPicMd5(String picMd5) {
        this.picMd5 = picMd5;
    }

    public String getVideoMd5() {
        return videoMd5;
    }

    public void setVideoMd5(String videoMd5) {
        this.videoMd5 = videoMd5;
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
    }

    public String getNeedShowBigFielPath() {
        return needShowBigFielPath;
    }

    public void setNeedShowBigFielPath(String needShowBigFielPath) {
        this.needShowBigFielPath = needShowBigFielPath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isBeautified() {
        return beautified;
    }

    public void setBeautified(boolean beautified) {
        this.beautified = beautified;
    }

    public boolean isCover() {
        return cover;
    }

    public void setCover(boolean cover) {
        this.cover = cover;
    }

    public boolean isSwapSelected() {
        return swapSelected;
    }

    public void setSwapSelected(boolean swapSelected) {
        this.swapSelected = swapSelected;
    }

    public long getDuringTime() {
        return duringTime;
    }

    public void setDuringTime(long duringTime) {
        this.duringTime = duringTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public double getUploadPercent() {
        return uploadPercent;
    }

    public void setUploadPercent(double uploadPercent) {
        this.uploadPercent = uploadPercent;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * The selected video as a VideoVo: actualPath is the video file, thumbnailPath its cover,
     * duringTime its length in milliseconds.
     */
    public VideoVo covertVideoVo() {
        VideoVo vo = new VideoVo();
        vo.setVideoLocalPath(videoLocalPath != null ? videoLocalPath : actualPath);
        vo.setPicLocalPath(thumbnailPath);
        vo.setVideomd5(videoMd5);
        vo.setPicmd5(picMd5);
        vo.setVideoSize(videoSize);
        vo.setRecordTime(String.valueOf(duringTime));
        vo.setWidth(width);
        vo.setHeight(height);
        vo.setUploadState(uploadState);
        return vo;
    }

    public PictureTemplateVo getTemplateVo() {
        return templateVo;
    }

    public void setTemplateVo(PictureTemplateVo templateVo) {
        this.templateVo = templateVo;
    }

}
