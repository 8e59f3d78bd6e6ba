package com.ralsavex.uilib.zzplaceholder;

import ui.placeholder.PlaceHolderAttacher;

/**
 * Puts a placeholder layout in the place of a content view or an activity's content, as
 * PlaceHolderAttacher does, with the content first: attach, bind and bindPlaceHolder are one call.
 */
public final class PlaceHolderHelper {

    private PlaceHolderHelper() {
    }

    public static void attach(Object content, IPlaceHolderLayout placeHolderLayout, PlaceHolderCallback callback) {
        PlaceHolderAttacher.attach(placeHolderLayout, callback, content);
    }

    public static void bind(Object content, IPlaceHolderLayout placeHolderLayout, PlaceHolderCallback callback) {
        attach(content, placeHolderLayout, callback);
    }

    public static void bindPlaceHolder(Object content, IPlaceHolderLayout placeHolderLayout, PlaceHolderCallback callback) {
        attach(content, placeHolderLayout, callback);
    }
}
