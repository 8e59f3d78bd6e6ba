/*
 * Contract for a video uploader: give it a file and a scene, then start or cancel the upload.
 */
package com.ralsavex.video.upload;

public interface IVideoUploadManager {

	void setVideoFile(String mLocalPath);

	void setScene(String scene);

	void startUpload();

	void cancelUpload();

}
