package com.ralsavex.publish.module.contacts;

/**
 * Contract of the publish page's selected-media strip (pictures and video).
 */
public class PublishShowSelectedMediaContract {

    public interface Presenter {

        /**
         * Opens the album to pick more media; the category ids (either may be null) go along to
         * the album page.
         */
        void jumpToPicSelectActivity(String wtbCateId, String homeCateId);
    }
}
