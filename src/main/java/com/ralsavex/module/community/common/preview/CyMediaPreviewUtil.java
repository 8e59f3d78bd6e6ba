/*
 * Opens a full-screen media preview for a list of MediaVo and builds such lists from plain URL
 * strings. show2 configures a new CyLocalMediaView, shows it through the given FragmentManager,
 * then logs a show event tagged with fromWhere. toMediaList produces the kind of list that show2
 * takes.
 */
package com.ralsavex.module.community.common.preview;

import androidx.fragment.app.FragmentManager;

import com.ralsavex.module.community.common.d.ClientLog;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.vo.MediaVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe： 图片预览功能类
 */
public class CyMediaPreviewUtil {
    /**
     * @param position 初始位置
     * @param fromWhere 埋点区分数据 必传
     */
    public static void show2(FragmentManager fragmentManager, List<MediaVo> mediaVoList, String postId, int position, long initVideoPosition, boolean translucentStatusBar, String fromWhere) {
        CyLocalMediaView mediaView = new CyLocalMediaView();
        // The same list is passed as both list arguments, along with its full size. A null
        // mediaVoList throws a NullPointerException here.
        mediaView.setMediaList(mediaVoList, mediaVoList, mediaVoList.size());
        //从第几页开始
        mediaView.setInitPosition(position);
        mediaView.setInitVideoPosition(initVideoPosition);
        mediaView.setPostId(postId);
        mediaView.isNeedSetPaddingTopStatusBarHeight(translucentStatusBar);
        mediaView.setFromWhere(fromWhere);
        //展示图片预览器
        mediaView.show(fragmentManager);

        ClientLog.logEvent("pageCommunityMediaView", "mediaBigPicShow", fromWhere, new String[0]);
    }

    public static List<MediaVo> toMediaList(List<String> data) {
        List<MediaVo> media = new ArrayList<>();
        // A null input gives an empty list, never null.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                // Each URL goes through ImageLoader.processUrl with 800, and the order of data is
                // kept.
                media.add(new MediaVo(0, ImageLoader.processUrl(data.get(i), 800)));
            }
        }
        return media;
    }
}
