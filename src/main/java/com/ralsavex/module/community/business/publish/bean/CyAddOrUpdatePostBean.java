/*
 * Request model for publishing or editing a post: post id, source, text, topic ids, labels,
 * images, one video and attached resources. The nested classes build their parts from local types.
 * CyAddPostVideo copies a VideoVo. CyAddPostImage strips the query part from the upload URL and
 * takes its size from a supplied map or, when no map is given, from the image file's header.
 * CyAddPostResource pairs a resource type with an id. @Keep stops code shrinking from removing or
 * renaming these classes and their fields, so field names stay as written.
 */
package com.ralsavex.module.community.business.publish.bean;

import android.graphics.BitmapFactory;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.picservcie.entity.PicUploadEntity;
import com.ralsavex.uilib.vo.VideoVo;

import java.util.List;
import java.util.Map;

/**
 * @description 发表、修改帖子参数model
 */
@Keep
public class CyAddOrUpdatePostBean {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 帖子id
     */
    private String postId;
    /**
     * 来源
     */
    private String from;
    /**
     * 内容
     */
    private String content;
    /**
     * 话题id列表
     */
    private List<String> topicIdList;
    /**
     * 图片列表
     */
    private List<CyAddPostImage> images;
    /**
     * 视频
     */
    private CyAddPostVideo video;
    /**
     * 标签
     */
    private List<String> labelList;
    /**
     * 资源列表
     */
    private List<CyAddPostResource> resourceList;

    public String getContent() {
        return content;
    }

    public String getFrom() {
        return from;
    }

    public List<CyAddPostImage> getImages() {
        return images;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public String getPostId() {
        return postId;
    }

    public List<String> getTopicIdList() {
        return topicIdList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setImages(List<CyAddPostImage> images) {
        this.images = images;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setTopicIdList(List<String> topicIdList) {
        this.topicIdList = topicIdList;
    }

    public CyAddPostVideo getVideo() {
        return video;
    }

    public void setVideo(CyAddPostVideo video) {
        this.video = video;
    }

    public List<CyAddPostResource> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<CyAddPostResource> resourceList) {
        this.resourceList = resourceList;
    }

    @Keep
    public static class CyAddPostVideo {
        /**
         * 录制时间
         */
        private String recordTime;
        /**
         *视频文件大小
         */
        private String videoSize;
        /**
         *视频文件md5值
         */
        private String videomd5;
        /**
         * 视频文件地址
         */
        private String videoUrl;
        /**
         * 视频高度
         */
        private String height;
        /**
         * 视频宽度
         */
        private String width;
        /**
         * 封面图片地址
         */
        private String picUrl;
        /**
         * 封面图片md5
         */
        private String picmd5;

        /**
         * videoVo must be non-null. Values are copied as they are, except height and width, which
         * go through String.valueOf; a height of 1920 becomes "1920".
         */
        public CyAddPostVideo(VideoVo videoVo) {
            recordTime = videoVo.getRecordTime();
            videoSize = videoVo.getVideoSize();
            videomd5 = videoVo.getVideomd5();
            videoUrl = videoVo.getVideoUrl();
            height = String.valueOf(videoVo.getHeight());
            width = String.valueOf(videoVo.getWidth());
            picmd5 = videoVo.getPicmd5();
            picUrl = videoVo.getPicUrl();
        }
    }

    @Keep
    public static class CyAddPostResource {
        /**
         * Resource type value that marks an attached goods item.
         */
        public static final String TYPE_GOODS = "1";
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 资源类型
         */
        private String resourceType;
        /**
         * 资源的Id
         */
        private String resourceId;

        /**
         * Neither argument is checked, so null or empty values are kept as given.
         */
        public CyAddPostResource(String resourceType, String resourceId) {
            this.resourceType = resourceType;
            this.resourceId = resourceId;
        }

        public String getResourceId() {
            return resourceId;
        }

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }
    }

    @NBSInstrumented
    @Keep
    public static class CyAddPostImage {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 高度
         */
        private String height;
        /**
         * 宽度
         */
        private String width;
        /**
         * 图片地址
         */
        private String picUrl;

        /**
         * uploadEntity must be non-null. picUrl is set before the size lookup, so it is filled
         * even when setWidthHeight returns early.
         */
        public CyAddPostImage(PicUploadEntity uploadEntity, Map<String, String[]> wh) {
            picUrl = getSimplePathByFilter(uploadEntity.uploadUrl);
            setWidthHeight(uploadEntity, wh);
        }

        /**
         * 过滤图片路径
         *
         * @param path 过滤路径
         * @return 过滤后路径
         */
        private static String getSimplePathByFilter(String path) {
            // The method is static, so the proxy gets no instance and the static flag is true.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{path}, null, changeQuickRedirect, true, 54358, new Class[]{String.class}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
            String finalPath = path;
            // A null path passes through as null. A path without '?' comes back unchanged. For
            // "a.jpg?w=1", index is 5 and the result is "a.jpg"; a '?' at position 0 gives "".
            if (finalPath != null) {
                int index = finalPath.indexOf('?');
                if (index >= 0) {
                    finalPath = finalPath.substring(0, index);
                }
            }
            return finalPath;
        }

        private void setWidthHeight(PicUploadEntity uploadEntity, Map<String, String[]> wh) {
            if (PatchProxy.proxy(new Object[]{uploadEntity, wh}, this, changeQuickRedirect, false, 54357, new Class[]{PicUploadEntity.class, Map.class}, void.class).isSupported) {
                return;
            }
            // The local path serves both as the file to decode and as the key into the size map.
            String localPath = uploadEntity.getLocalImagePath();
            if (wh == null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inJustDecodeBounds reads only the header to fill outWidth and outHeight, with no
                // pixel memory. If decoding fails, outWidth is -1, so width becomes "-1".
                options.inJustDecodeBounds = true;
                NBSBitmapFactoryInstrumentation.decodeFile(localPath, options);
                width = String.valueOf(options.outWidth);
                height = String.valueOf(options.outHeight);
            } else {
                String[] wh2 = wh.get(localPath);
                // When the map has no entry for this path, width and height stay null and only
                // picUrl is set.
                if (wh2 == null) {
                    return;
                }
                // The array must hold at least two entries, width at index 0 and height at index
                // 1.
                width = wh2[0];
                height = wh2[1];
            }
        }
    }
}
