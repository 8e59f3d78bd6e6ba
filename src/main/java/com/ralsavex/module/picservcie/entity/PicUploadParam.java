package com.ralsavex.module.picservcie.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server-side processing asked for with one picture upload (carried by PicUploadEntity and copied
 * into the upload's extra params): raw bytes or a remote url to upload, a watermark, target size,
 * scale, rotation, output quality and format, and the signed storage path. Numbers stay -1 until
 * set, meaning "not asked for".
 */
public class PicUploadParam implements Parcelable {

    private byte[] multipartFile;
    private String fileUrl;
    private byte[] waterMarkMultipartFile;
    private int widthSize = -1;
    private int heightSize = -1;
    private double scale = -1;
    private String sign;
    private double rotate = -1;
    private String path;
    private double outputQuality = -1;
    private String outputFormat;

    public PicUploadParam() {
    }

    protected PicUploadParam(Parcel in) {
        multipartFile = in.createByteArray();
        fileUrl = in.readString();
        waterMarkMultipartFile = in.createByteArray();
        widthSize = in.readInt();
        heightSize = in.readInt();
        scale = in.readDouble();
        sign = in.readString();
        rotate = in.readDouble();
        path = in.readString();
        outputQuality = in.readDouble();
        outputFormat = in.readString();
    }

    public static final Creator<PicUploadParam> CREATOR = new Creator<PicUploadParam>() {
        @Override
        public PicUploadParam createFromParcel(Parcel in) {
            return new PicUploadParam(in);
        }

        @Override
        public PicUploadParam[] newArray(int size) {
            return new PicUploadParam[size];
        }
    };

    /** Same order as PicUploadParam(Parcel). */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(multipartFile);
        dest.writeString(fileUrl);
        dest.writeByteArray(waterMarkMultipartFile);
        dest.writeInt(widthSize);
        dest.writeInt(heightSize);
        dest.writeDouble(scale);
        dest.writeString(sign);
        dest.writeDouble(rotate);
        dest.writeString(path);
        dest.writeDouble(outputQuality);
        dest.writeString(outputFormat);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public byte[] getMultipartFile() { return multipartFile; }
    public void setMultipartFile(byte[] multipartFile) { this.multipartFile = multipartFile; }
    public String getFileUrl() { return fileUrl; }
    public void setFileUrl(String fileUrl) { this.fileUrl = fileUrl; }
    public byte[] getWaterMarkMultipartFile() { return waterMarkMultipartFile; }
    public void setWaterMarkMultipartFile(byte[] waterMarkMultipartFile) { this.waterMarkMultipartFile = waterMarkMultipartFile; }
    public int getWidthSize() { return widthSize; }
    public void setWidthSize(int widthSize) { this.widthSize = widthSize; }
    public int getHeightSize() { return heightSize; }
    public void setHeightSize(int heightSize) { this.heightSize = heightSize; }
    public double getScale() { return scale; }
    public void setScale(double scale) { this.scale = scale; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    public double getRotate() { return rotate; }
    public void setRotate(double rotate) { this.rotate = rotate; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public double getOutputQuality() { return outputQuality; }
    public void setOutputQuality(double outputQuality) { this.outputQuality = outputQuality; }
    public String getOutputFormat() { return outputFormat; }
    public void setOutputFormat(String outputFormat) { this.outputFormat = outputFormat; }
}
