/*
 * Declares the storage contract for file transfers: insert, delete, modify and query operations
 * for launch-level and chunk-level records, each in an upload and a download variant. Launch
 * records are deleted, modified and queried by launchId. Chunk records are deleted and queried by
 * launchId but modified by chunkId. Writes return a boolean, and queries return a list.
 */
package com.ralsavex.module.filetransfer;

import com.ralsavex.module.filetransfer.download.db.ChunkDownloadModel;
import com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel;
import com.ralsavex.module.filetransfer.upload.db.ChunkUploadModel;
import com.ralsavex.module.filetransfer.upload.db.LaunchUploadModel;

import java.util.List;

public interface IFileTransferDB {
    boolean insertLaunchUploadModel(LaunchUploadModel model);

    boolean deleteLaunchUploadModel(String launchId);

    boolean modifyLaunchUploadModel(String launchId, LaunchUploadModel values);

    List<LaunchUploadModel> queryLaunchUploadModel(String launchId);

    /**
     * Unlike the list queries, this returns only the state of one launch upload record, as an int.
     */
    int queryLaunchUploadModelState(String launchUploadModelId);

    boolean insertChunkUploadModel(ChunkUploadModel model);

    boolean deleteChunkUploadModel(String launchId);

    boolean modifyChunkUploadModel(String chunkId, ChunkUploadModel values);

    List<ChunkUploadModel> queryChunkUploadModel(String launchId);

    boolean insertLaunchDownloadModel(LaunchDownloadModel model);

    boolean deleteLaunchDownloadModel(String launchId);

    boolean modifyLaunchDownloadModel(String launchId, LaunchDownloadModel values);

    List<LaunchDownloadModel> queryLaunchDownloadModel(String launchId);

    boolean insertChunkDownloadModel(ChunkDownloadModel model);

    boolean deleteChunkDownloadModel(String launchId);

    boolean modifyChunkDownloadModel(String chunkId, ChunkDownloadModel values);

    List<ChunkDownloadModel> queryChunkDownloadModel(String launchId);

    /**
     * The state counterpart for a single chunk upload record, keyed by its own id.
     */
    int queryChunkUploadModelState(String chunkUploadModelId);
}
