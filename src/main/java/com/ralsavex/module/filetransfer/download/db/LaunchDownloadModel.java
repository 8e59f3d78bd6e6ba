package com.ralsavex.module.filetransfer.download.db;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One download task as kept in the "LaunchDownloadInfo" table: its id, source url, local file,
 * bytes received so far and in total, the server's etag and last-modified, whether the server
 * supports ranges (chunked transfer over several connections), its state and the file's md5.
 * Passed between processes as a Parcelable (DataBaseService reads it from a Bundle).
 */
public class LaunchDownloadModel implements Parcelable {

    public String id;
    public String url;
    public String filePath;
    public long soFarSize;
    public long totalSize;
    /** Number of connections the file is fetched over; the table's default is 1. */
    public int chunks = 1;
    public String etag;
    public String lastModify;
    public boolean chunkTransfer;
    public int state;
    public String md5;

    public LaunchDownloadModel() {
    }

    protected LaunchDownloadModel(Parcel in) {
        id = in.readString();
        url = in.readString();
        filePath = in.readString();
        soFarSize = in.readLong();
        totalSize = in.readLong();
        chunks = in.readInt();
        etag = in.readString();
        lastModify = in.readString();
        chunkTransfer = in.readByte() != 0;
        state = in.readInt();
        md5 = in.readString();
    }

    /** One row of LaunchDownloadInfo; the keys are the table's column names. */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("url", url);
        values.put("local_path", filePath);
        values.put("sofar", soFarSize);
        values.put("total", totalSize);
        values.put("etag", etag);
        values.put("last_modified", lastModify);
        values.put("is_support_break_point", chunkTransfer ? 1 : 0);
        values.put("connection_count", chunks);
        values.put("state", state);
        values.put("md5", md5);
        return values;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(filePath);
        dest.writeLong(soFarSize);
        dest.writeLong(totalSize);
        dest.writeInt(chunks);
        dest.writeString(etag);
        dest.writeString(lastModify);
        dest.writeByte((byte) (chunkTransfer ? 1 : 0));
        dest.writeInt(state);
        dest.writeString(md5);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LaunchDownloadModel> CREATOR = new Creator<LaunchDownloadModel>() {
        @Override
        public LaunchDownloadModel createFromParcel(Parcel in) {
            return new LaunchDownloadModel(in);
        }

        @Override
        public LaunchDownloadModel[] newArray(int size) {
            return new LaunchDownloadModel[size];
        }
    };

    @Override
    public String toString() {
        return "LaunchDownloadModel{id='" + id + "', url='" + url + "', filePath='" + filePath + "', soFarSize="
                + soFarSize + ", totalSize=" + totalSize + ", state=" + state + "}";
    }
}
