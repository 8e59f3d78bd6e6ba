/*
 * Holds one post's content from a response: text, title, ids, images, an optional video, topics
 * and a label. Most getters return fields as stored. getImageListStr flattens images into their
 * picUrl strings and caches them in imagesStrList, and isPostVideoType checks type together with
 * video. Both first ask Robust's PatchProxy for a patched result and return it when isSupported is
 * true.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

public class CyPostContentVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 文字内容
     */
    private String content;
    /**
     * 图片内容
     */
    private List<CyPostImagesItemVo> images;
    /**
     * Cache that getImageListStr fills lazily. Once it holds any entry it is returned as it is, so
     * later changes to images are not reflected.
     */
    private List<String> imagesStrList;
    /**
     * 跳转url
     */
    private String jumpUrl;
    private CyLabelModelVo labelPosition;
    /**
     * 帖子id
     */
    private String postId;
    /**
     * status
     */
    private String status;
    /**
     * 标题
     */
    private String title;
    /**
     * topic info list
     */
    private List<CyHotTopicItemVo> topicList;

    /**
     * 2：视频
     */
    private String type;
    private CyPostVideoInfoVo video;

    public String getContent() {
        return content;
    }

    public List<CyPostImagesItemVo> getImageList() {
        return images;
    }

    public List<String> getImageListStr() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53963, new Class[0], List.class);
        if (result.isSupported) {
            return (List<String>) result.result;
        }
        if (!UtilRegistry.collection().isEmpty(imagesStrList)) {
            return imagesStrList;
        }
        // With no images the method returns null, not an empty list.
        if (UtilRegistry.collection().isEmpty(images)) {
            return null;
        }
        if (imagesStrList == null) {
            imagesStrList = new ArrayList<>();
        }
        // Items are read in order and a null item is skipped, but a null picUrl is still added.
        // For example, images [A with url a, null, B with url b] gives [a, b].
        for (int i = 0; i < images.size(); i++) {
            CyPostImagesItemVo itemVo = UtilRegistry.collection().getItem(images, i);
            if (null != itemVo) {
                imagesStrList.add(itemVo.getPicUrl());
            }
        }
        return imagesStrList;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public CyLabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public String getPostId() {
        return postId;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public List<CyHotTopicItemVo> getTopicList() {
        return topicList;
    }

    public String getType() {
        return type;
    }

    public CyPostVideoInfoVo getVideo() {
        return video;
    }

    public boolean isPostVideoType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53962, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Needs both type "2" and a non-null video, so a true result lets callers use getVideo()
        // directly.
        return "2".equals(getType()) && getVideo() != null;
    }
}
