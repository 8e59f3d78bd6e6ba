/*
 * Builds the MediaVo lists the media viewer shows, and opens that viewer. Picture paths become
 * type 0 entries and video records become type 1 entries that wrap a publish-package VideoVo;
 * getMediaType maps those same codes back to the payload class. Each show method creates a new
 * LocalMediaView, gives it the list, the list size and the start index, and shows it on the given
 * FragmentManager. The show methods differ only in mode, refresh listener and video start time.
 */
package com.dortefen.ralsavex.utils;

import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.components.pictureselect.LocalMediaPager;
import com.dortefen.ralsavex.components.pictureselect.LocalMediaView;
import com.ralsavex.uilib.vo.MediaVo;
import com.dortefen.ralsavex.vo.info.VideoVo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MediaUtils {
    /**
     * Wraps each path as a type 0 MediaVo in input order. The lists argument must be non-null,
     * because the loop reads it without a check.
     */
    public static List<MediaVo> convertPicture(List<String> lists){
        List<MediaVo> mInfoLists = new ArrayList<>();
        for (String list : lists) {
            MediaVo mediaVo = new MediaVo(0, list);
            mInfoLists.add(mediaVo);
        }
        return mInfoLists;
    }
    /**
     * The output holds every video first, then every picture. With two videos and three paths, the
     * pictures sit at indexes 2 to 4. Either list may be null and is then skipped.
     */
    public static List<MediaVo> convertToVo(ArrayList<VideoVo> list, List<String> lists2){
        List<MediaVo> mInfoLists = new ArrayList<>();
        if(list != null){
            for (int i = 0; i < list.size(); i++) {
                // A field-by-field copy turns the info-package VideoVo into the publish-package
                // VideoVo that type 1 entries carry.
                com.dortefen.ralsavex.vo.publish.VideoVo videoVo = new com.dortefen.ralsavex.vo.publish.VideoVo();
                videoVo.setPicUrl(list.get(i).getPicUrl());
                videoVo.setRecordTime(list.get(i).getRecordTime());
                videoVo.setVideoSize(list.get(i).getVideoSize());
                videoVo.setVideoUrl(list.get(i).getVideoUrl());
                MediaVo mediaVo = new MediaVo(1, videoVo);
                mInfoLists.add(mediaVo);
            }
        }
        if(lists2 != null){
            for (int i = 0; i < lists2.size(); i++) {
                MediaVo mediaVo = new MediaVo(0, lists2.get(i));
                mInfoLists.add(mediaVo);
            }
        }
        return mInfoLists;
    }
    /**
     * Returns String.class for 0 and the publish VideoVo class for 1, the same codes the convert
     * methods use. Any other code gives null.
     */
    public static Class getMediaType(int type){
        Class mediaClass = null;
        switch (type){
            case 0:
                mediaClass = String.class;
                break;
            case 1:
                mediaClass = com.dortefen.ralsavex.vo.publish.VideoVo.class;
                break;
        }
        return mediaClass;
    }

    public static void showEditModeReview(FragmentManager fragmentManager, ArrayList<MediaVo> lists, int currPosition) {
        LocalMediaView localMediaView = new LocalMediaView();
        localMediaView.setMode("EDIT_MODE");
        localMediaView.setImages(lists, lists, lists.size());
        localMediaView.setInitPosition(currPosition);
        localMediaView.show(fragmentManager);
    }

    /**
     * This is the only variant that takes a caller-chosen mode and a refresh listener. The view
     * comes back in a WeakReference, so holding the result does not by itself keep the view
     * reachable.
     */
    public static WeakReference<LocalMediaView> showReview(FragmentManager fragmentManager, List<MediaVo> lists, int currPosition, String mode, LocalMediaPager.IImageRefresh iImageRefresh){

        LocalMediaView localMediaView = new LocalMediaView();
        localMediaView.setMode(mode);
        localMediaView.setImages(lists, lists, lists.size());
        localMediaView.setInitPosition(currPosition);
        localMediaView.setRefreshListener(iImageRefresh);
        localMediaView.show(fragmentManager);
        return new WeakReference<LocalMediaView>(localMediaView);
    }

    public static void showReview(FragmentManager fragmentManager, List<MediaVo> lists, int currPosition) {
        LocalMediaView localMediaView = new LocalMediaView();
        localMediaView.setMode("REVIEW_MODE");
        localMediaView.setImages(lists, lists, lists.size());
        localMediaView.setInitPosition(currPosition);
        localMediaView.show(fragmentManager);
    }

    public static void showReview(FragmentManager fragmentManager, List<MediaVo> lists, int currPosition, long playTime) {
        LocalMediaView localMediaView = new LocalMediaView();
        localMediaView.setMode("REVIEW_MODE");
        localMediaView.setImages(lists, lists, lists.size());
        localMediaView.setInitPosition(currPosition);
        localMediaView.setInitVideoPosition(playTime);
        localMediaView.show(fragmentManager);
    }
}
