package com.ralsavex.check.base.pictureselect.imageupload;

import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The image uploader of the check pages: the app's {@link com.ralsavex.publish.upload.ImageUploader}
 * (uploads the local paths in order and reports by index; off wifi it may ask first, on the given
 * fragment manager), with the two settings these pages pass.
 */
public class ImageUploader extends com.ralsavex.publish.upload.ImageUploader {

    /** The per-index callback of an upload. */
    public interface UploadCallback extends com.ralsavex.publish.upload.ImageUploader.UploadCallback {
    }

    private boolean snapshotMode;
    private boolean sendSelectedBroadcast;

    public ImageUploader(List<String> paths, UploadCallback callback, FragmentManager fragmentManager) {
        super(paths, callback, fragmentManager);
    }

    /**
     * For pages on the support library's fragments: that manager cannot show the "not on wifi"
     * dialog, so this upload starts without asking.
     */
    public ImageUploader(List<String> paths, UploadCallback callback,
                         android.support.v4.app.FragmentManager fragmentManager) {
        super(paths, callback, null);
        setWifiCheckEnabled(false);
    }

    /** Snapshot uploads (pictures just taken by the camera) start without asking about wifi. */
    public void setSnapshotMode(boolean snapshotMode) {
        this.snapshotMode = snapshotMode;
        setWifiCheckEnabled(!snapshotMode);
    }

    public boolean isSnapshotMode() {
        return snapshotMode;
    }

    /** Whether the caller wants the selection broadcast once the upload is done. */
    public void setSendSelectedBroadcast(boolean sendSelectedBroadcast) {
        this.sendSelectedBroadcast = sendSelectedBroadcast;
    }

    public boolean isSendSelectedBroadcast() {
        return sendSelectedBroadcast;
    }
}
