package com.ralsavex.publish.upload;

import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The image uploader of the web abilities: uploads local images in order through
 * {@link PublishImageUploader} and reports by index to an {@link UploadCallback}; onComplete gets the
 * uploaded URLs. Before starting it may ask, off wifi and for large files, whether to go on.
 */
public class ImageUploader extends PublishImageUploader {

    public ImageUploader(List<String> paths, UploadCallback callback, FragmentManager fragmentManager) {
        super(paths, callback, fragmentManager);
    }

    /** Whether the "not on wifi, upload anyway?" dialog may be shown before the upload starts. */
    public void setShowDialog(boolean showDialog) {
        setWifiCheckEnabled(showDialog);
    }

    /** A silent upload starts without asking anything; a non-silent one may show the wifi dialog. */
    public void setSilentUpload(boolean silent) {
        setWifiCheckEnabled(!silent);
    }

    /**
     * The uploader draws no progress view of its own, so there is nothing to hide or show here:
     * progress reaches the callback's update either way.
     */
    public void setShowProgress(boolean showProgress) {
    }

    /** The callers' name for the per-index listener. */
    public interface UploadCallback extends PublishImageUploader.UploadListener {
    }
}
