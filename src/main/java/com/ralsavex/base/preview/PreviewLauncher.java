package com.ralsavex.base.preview;

import androidx.fragment.app.FragmentManager;

import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the full-screen preview of videos and pictures. The items go videos first, then pictures,
 * so a selected index counts across both (2 videos and 3 pictures: the first picture is 2).
 */
public final class PreviewLauncher {

    private static final int TYPE_URL = 0;
    private static final int TYPE_VIDEO = 1;
    private static final int TYPE_ORIGINAL_PIC = 2;

    /**
     * Length given to every original picture, whose real size is not known here.
     */
    private static final long ORIGINAL_FILE_LENGTH = 358401L;

    private PreviewLauncher() {
    }

    /**
     * Videos, then pictures by URL.
     */
    public static List<MediaVo> buildItems(ArrayList<VideoVo> videos, List<String> pictureUrls) {
        return MediaUtils.combineMediaVos(videos, pictureUrls);
    }

    /**
     * Videos, then pictures; a picture with an original at the same index carries both URLs, one
     * without stays a plain URL entry.
     */
    public static List<MediaVo> buildItems(ArrayList<VideoVo> videos, List<String> pictureUrls, List<String> originalUrls) {
        List<MediaVo> items = new ArrayList<>();
        if (videos != null) {
            for (VideoVo source : videos) {
                if (source == null) {
                    continue;
                }
                VideoVo video = new VideoVo();
                video.setPicUrl(source.getPicUrl());
                video.setRecordTime(source.getRecordTime());
                video.setVideoSize(source.getVideoSize());
                video.setVideoUrl(source.getVideoUrl());
                video.setWidth(source.getWidth());
                video.setHeight(source.getHeight());
                items.add(new MediaVo(TYPE_VIDEO, video));
            }
        }
        if (pictureUrls != null) {
            for (int i = 0; i < pictureUrls.size(); i++) {
                String url = pictureUrls.get(i);
                String originalUrl = originalUrls != null && i < originalUrls.size() ? originalUrls.get(i) : null;
                if (originalUrl != null && !originalUrl.isEmpty()) {
                    OriginalPicVo picVo = new OriginalPicVo();
                    picVo.setThumbnailPath(url);
                    picVo.setOnlinePath(originalUrl);
                    picVo.setOriginalFileLength(ORIGINAL_FILE_LENGTH);
                    items.add(new MediaVo(TYPE_ORIGINAL_PIC, picVo));
                } else {
                    items.add(new MediaVo(TYPE_URL, url));
                }
            }
        }
        return items;
    }

    /**
     * Shows the items from the selected one.
     */
    public static void show(FragmentManager fragmentManager, List<MediaVo> items, int selectedIndex) {
        if (items == null) {
            return;
        }
        MediaUtils.showMediaReview(fragmentManager, items, selectedIndex);
    }

    /**
     * Shows items that may carry original pictures, and gives back the page so the caller can tag
     * where it was opened from.
     */
    public static OriginalMediaView showFrom(FragmentManager fragmentManager, List<MediaVo> items, int selectedIndex) {
        OriginalMediaView mediaView = new OriginalMediaView();
        mediaView.setMode("REVIEW_MODE");
        mediaView.setRefreshListener(null);
        mediaView.setImages(items != null ? items : new ArrayList<MediaVo>());
        mediaView.setInitPosition(selectedIndex);
        mediaView.setShowCheckUrlMenu(false);
        mediaView.setShowAdd2PublishMenu(false);
        mediaView.show(fragmentManager);
        return mediaView;
    }
}
