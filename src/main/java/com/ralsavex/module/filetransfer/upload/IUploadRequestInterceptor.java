package com.ralsavex.module.filetransfer.upload;

import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The server side of a chunked upload, supplied by whoever starts it: how the file is split (T is
 * whatever the server answered when asked for an upload, e.g. an upload id and part list), how big
 * a chunk is, how each chunk request is built, and how the server is told the file is complete.
 */
public interface IUploadRequestInterceptor<T> {

    /**
     * Asks the server for an upload of the file; null when it refuses, which fails the upload.
     */
    T splitIntoMultiConnection(String filePath);

    /**
     * Bytes per chunk for this file; 0 or less fails the upload.
     */
    long getChunkSize(String filePath, T calculateEntity);

    /**
     * Completes the request of one chunk: url, headers and the body that sends bytes start..end.
     */
    Request.Builder prepareRequest(Request.Builder builder, RequestBody chunkBody, T calculateEntity, String filePath, long start, long end);

    /**
     * Tells the server every chunk is sent; returns the address of the uploaded file, or null on
     * failure.
     */
    String notifyServerToFinishUpload(List<Response> responses, T calculateEntity, String filePath);
}
