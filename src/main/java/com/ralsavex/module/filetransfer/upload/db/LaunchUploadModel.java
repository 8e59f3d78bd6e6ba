package com.ralsavex.module.filetransfer.upload.db;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The whole of one file upload, a row of LaunchUploadInfo.
 */
public class LaunchUploadModel implements Parcelable {
    public String id;
    /** Server the file goes to. */
    public String host;
    public String filePath;
    /** Bytes uploaded so far. */
    public long soFarSize;
    public long totalSize;
    /** When the upload finished, in ms. */
    public long completeTime;
    /** Whether the server takes the file in resumable chunks. */
    public boolean chunkTransfer;
    /** Number of connections the file is sent over; the table's default is 1. */
    public int chunks = 1;
    public int state;
    public String md5;
    /** Address of the uploaded file. */
    public String url;

    public LaunchUploadModel() {
    }

    protected LaunchUploadModel(Parcel in) {
        id = in.readString();
        host = in.readString();
        filePath = in.readString();
        soFarSize = in.readLong();
        totalSize = in.readLong();
        completeTime = in.readLong();
        chunkTransfer = in.readByte() != 0;
        chunks = in.readInt();
        state = in.readInt();
        md5 = in.readString();
        url = in.readString();
    }

    /** One row of its table; the keys are the table's column names. */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("host", host);
        values.put("local_path", filePath);
        values.put("sofar", soFarSize);
        values.put("total", totalSize);
        values.put("complete_time", completeTime);
        values.put("is_support_break_point", chunkTransfer ? 1 : 0);
        values.put("connection_count", chunks);
        values.put("state", state);
        values.put("md5", md5);
        values.put("url", url);
        return values;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(host);
        dest.writeString(filePath);
        dest.writeLong(soFarSize);
        dest.writeLong(totalSize);
        dest.writeLong(completeTime);
        dest.writeByte((byte) (chunkTransfer ? 1 : 0));
        dest.writeInt(chunks);
        dest.writeInt(state);
        dest.writeString(md5);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LaunchUploadModel> CREATOR = new Creator<LaunchUploadModel>() {
        @Override
        public LaunchUploadModel createFromParcel(Parcel in) {
            return new LaunchUploadModel(in);
        }

        @Override
        public LaunchUploadModel[] newArray(int size) {
            return new LaunchUploadModel[size];
        }
    };

    @Override
    public String toString() {
        return "LaunchUploadModel{id=" + id + ", host=" + host + ", filePath=" + filePath + ", soFarSize=" + soFarSize + ", state=" + state + "}";
    }
}
