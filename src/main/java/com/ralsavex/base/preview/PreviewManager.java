package com.ralsavex.base.preview;

import androidx.fragment.app.FragmentManager;

import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of videos and pictures over the current page, in review mode (see
 * {@link MediaUtils#showMediaReview}): build the list with createPreviewList (videos first, then
 * pictures), then show it at an index.
 */
public final class PreviewManager {

    private PreviewManager() {
    }

    /**
     * The videos, then the pictures (by url), as one preview list; either may be null.
     */
    public static <L extends VideoVo> List<MediaVo> createPreviewList(ArrayList<L> videos, List<String> pictures) {
        return MediaUtils.combineMediaVos(videos, pictures);
    }

    /**
     * The same list as {@link #createPreviewList}, under the name some pages use for the data of
     * one preview.
     */
    public static <L extends VideoVo> List<MediaVo> createPreviewData(ArrayList<L> videos, List<String> pictures) {
        return createPreviewList(videos, pictures);
    }

    /**
     * Shows the list from the given index. Nothing is shown without a fragment manager or with an
     * empty list; an index outside the list starts at the first item.
     */
    public static void show(FragmentManager fragmentManager, List<MediaVo> media, int index) {
        if (fragmentManager == null || media == null || media.isEmpty()) {
            return;
        }
        int position = index >= 0 && index < media.size() ? index : 0;
        MediaUtils.showMediaReview(fragmentManager, media, position);
    }
}
