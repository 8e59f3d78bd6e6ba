package com.ralsavex.module.filetransfer.upload.db;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One connection's share of a file upload, a row of ChunkUploadInfo.
 */
public class ChunkUploadModel implements Parcelable {
    public String id;
    /** Server the chunk goes to. */
    public String host;
    /** Position of this chunk in the file, from 0. */
    public int chunkIndex;
    /** First byte of the chunk. */
    public long startOffset;
    /** Next byte to transfer; the chunk resumes here. */
    public long currentOffset;
    /** Last byte of the chunk. */
    public long endOffset;
    public int state;
    /** Length of the whole file. */
    public long totalLength;

    public ChunkUploadModel() {
    }

    protected ChunkUploadModel(Parcel in) {
        id = in.readString();
        host = in.readString();
        chunkIndex = in.readInt();
        startOffset = in.readLong();
        currentOffset = in.readLong();
        endOffset = in.readLong();
        state = in.readInt();
        totalLength = in.readLong();
    }

    /** One row of its table; the keys are the table's column names. */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("host", host);
        values.put("chunkIndex", chunkIndex);
        values.put("start_offset", startOffset);
        values.put("current_offset", currentOffset);
        values.put("end_offset", endOffset);
        values.put("state", state);
        values.put("total_length", totalLength);
        return values;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(host);
        dest.writeInt(chunkIndex);
        dest.writeLong(startOffset);
        dest.writeLong(currentOffset);
        dest.writeLong(endOffset);
        dest.writeInt(state);
        dest.writeLong(totalLength);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChunkUploadModel> CREATOR = new Creator<ChunkUploadModel>() {
        @Override
        public ChunkUploadModel createFromParcel(Parcel in) {
            return new ChunkUploadModel(in);
        }

        @Override
        public ChunkUploadModel[] newArray(int size) {
            return new ChunkUploadModel[size];
        }
    };

    @Override
    public String toString() {
        return "ChunkUploadModel{id=" + id + ", host=" + host + ", chunkIndex=" + chunkIndex + ", startOffset=" + startOffset + ", state=" + state + "}";
    }
}
