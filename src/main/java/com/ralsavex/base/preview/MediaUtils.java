/*
 * Builds MediaVo lists from picture paths and video records, and opens full-screen media viewers
 * over those lists. A list comes from toMediaVoList or combineMediaVos. One of the three show
 * methods then passes it, with a start index, to a LocalMediaView variant in review mode and shows
 * it through the given FragmentManager. Every public method first asks PatchProxy whether a patch
 * replaces it, and if so returns the patched result instead of running its own body. No state is
 * kept between calls apart from the static patch hook.
 */
package com.ralsavex.base.preview;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.interf.IResult;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;

import common.core.media.result.LocalMediaResult;

import java.util.ArrayList;
import java.util.List;

public class MediaUtils {
    /**
     * Patch hook read by every PatchProxy.proxy call in this class; a method runs its own body
     * whenever no patch supports it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 图片地址列表转成多媒体列表
     * @param path      图片地址列表
     * @return 多媒体列表
     */
    public static List<MediaVo> toMediaVoList(List<String> path) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{path}, null, changeQuickRedirect, true, 38043, new Class[]{List.class}, List.class);
        if (proxyResult.isSupported) {
            return (List<MediaVo>) proxyResult.result;
        }

        // Null input gives null, while an empty list gives an empty list, so callers must tell the
        // two apart.
        if (path == null) {
            return null;
        }
        List<MediaVo> mediaVoList = new ArrayList<>();
        for (int i = 0; i< path.size(); i++){
            // 类型 0：图片
            MediaVo mediaVo = new MediaVo(0, path.get(i));
            // Position is the index in the input, e.g. paths [a, b] give two picture items with
            // positions 0 and 1.
            mediaVo.setPosition(i);
            mediaVoList.add(mediaVo);
        }
        return mediaVoList;
    }

    /**
     * 视频和图片组装到一个MediaVo列表中
     * @param videoPath         视频列表
     * @param picPath           图片列表
     * @return 多媒体列表
     */
    public static <L extends VideoVo> List<MediaVo> combineMediaVos(ArrayList<L> videoPath, List<String> picPath) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{videoPath, picPath}, null, changeQuickRedirect, true, 38044, new Class[]{ArrayList.class, List.class}, List.class);
        if (proxyResult.isSupported) {
            return (List<MediaVo>) proxyResult.result;
        }
        List<MediaVo> videoMediaVos = new ArrayList<>();
        if (videoPath != null) {
            for (int i = 0; i < videoPath.size(); i++) {
                // Only six fields are copied into a fresh VideoVo, so extra data carried by a
                // subclass L is dropped and the result does not share the caller's objects.
                VideoVo videoVo = new VideoVo();
                videoVo.setPicUrl(videoPath.get(i).getPicUrl());
                videoVo.setRecordTime(videoPath.get(i).getRecordTime());
                videoVo.setVideoSize(videoPath.get(i).getVideoSize());
                videoVo.setVideoUrl(videoPath.get(i).getVideoUrl());
                videoVo.setWidth(videoPath.get(i).getWidth());
                videoVo.setHeight(videoPath.get(i).getHeight());
                // 类型 1：视频
                videoMediaVos.add(new MediaVo(1, videoVo));
            }
        }
        // Pictures go after all videos and get no position, e.g. 2 videos and 3 paths give 5
        // items, videos at 0 and 1 and pictures at 2 to 4; two null inputs give an empty list, not
        // null.
        if (picPath != null) {
            for (int i = 0; i < picPath.size(); i++) {
                videoMediaVos.add(new MediaVo(0, picPath.get(i)));
            }
        }
        return videoMediaVos;
    }

    /**
     * 显示大图
     * @param fm            FragmentManager
     * @param mMediaVos     多媒体列表
     * @param position      显示的位置
     */
    public static void showMediaReview(FragmentManager fm, List<MediaVo> mMediaVos, int position){
        if (PatchProxy.proxy(new Object[]{fm, mMediaVos, new Integer(position)}, null, changeQuickRedirect, true, 38031, new Class[]{FragmentManager.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LocalMediaView mediaView = new LocalMediaView();
        mediaView.setMode("REVIEW_MODE");
        // mMediaVos must be non-null because its size is read; the same list is passed as both
        // list arguments, with its size as the third.
        mediaView.setMediaList(mMediaVos, mMediaVos, mMediaVos.size());
        // position is passed on without a range check, so callers must keep it inside the list.
        mediaView.setInitPosition(position);
        mediaView.show(fm);
    }

    /**
     * 展示多媒体大图
     * @param fm            FragmentManager
     * @param mMediaVos     多媒体列表
     * @param mediaDescription  详情
     * @param position          显示的位置
     */
    public static void showMediaReviewV3(FragmentManager fm, List<MediaVo> mMediaVos, List<String> mediaDescription, int position){
        if (PatchProxy.proxy(new Object[]{fm, mMediaVos, mediaDescription, new Integer(position)}, null, changeQuickRedirect, true, 38038, new Class[]{FragmentManager.class, List.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final LocalMediaViewV3 mediaView = new LocalMediaViewV3();
        mediaView.setMode("REVIEW_MODE");
        mediaView.setMediaList(mMediaVos, mediaDescription);
        mediaView.setInitPosition(position);
        // Unlike the other two viewers, this one is told to pad its top by the status bar height.
        mediaView.isNeedSetPaddingTopStatusBarHeight(true);
        mediaView.show(fm);
    }

    /**
     * 显示图片大图
     * @param fm FragmentManager
     * @param mVo 多媒体列表
     * @param position 显示的位置
     * @param result 关闭页面回调
     */
    public static void showMediaReviewV2(FragmentManager fm, List<MediaVo> mVo, int position, IResult<LocalMediaResult> result){
        if (PatchProxy.proxy(new Object[]{fm, mVo, new Integer(position), result}, null, changeQuickRedirect, true, 38033, new Class[]{FragmentManager.class, List.class, Integer.TYPE, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        final LocalMediaViewV2 mediaView = new LocalMediaViewV2();
        mediaView.setMode("REVIEW_MODE");
        mediaView.setMediaList(mVo, mVo, mVo.size());
        mediaView.setInitPosition(position);
        // The close callback is attached before show, so it is in place for the page's whole
        // lifetime.
        mediaView.setClosePageCallback(result);
        mediaView.show(fm);
    }

    /**
     * Bundles the three values that showMediaReviewV3 takes besides the FragmentManager; the
     * constructor stores the given list references as they are.
     */
    public static class MediaViewVo{
        public List<MediaVo> mediaVos;
        public List<String> mediaDescription;
        public int position;

        public MediaViewVo(List<MediaVo> mediaVos, List<String> mediaDescription, int position) {
            this.mediaVos = mediaVos;
            this.mediaDescription = mediaDescription;
            this.position = position;
        }
    }

}
