package com.ralsavex.publish.module.view;

/**
 * What the sections of the pack-sale publish page report to the page.
 */
public class ViewListener {

    public interface Callback {

        /**
         * A section's upload (pictures, video) started or ended.
         *
         * @param message what to tell the user, may be null
         * @param succeed whether an ended upload succeeded
         */
        void onUploadStateChanged(boolean isUploading, String message, boolean succeed);
    }
}
