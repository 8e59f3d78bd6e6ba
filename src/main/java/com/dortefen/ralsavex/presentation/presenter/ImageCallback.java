package com.dortefen.ralsavex.presentation.presenter;

/**
 * The presenter side that an ImageListView is handed together with its image list in
 * handleItems, so the view can report back about those images.
 */
public interface ImageCallback {
}
