/*
 * Models the body of one post: id, title, type, text, image and label strings, an optional video,
 * the topics it is tagged with, its status and its creation time. Video details and topic entries
 * live in two inner classes, PostVideo and PostTopicList, whose fields are read only through
 * getters. Every scalar, sizes and dimensions included, is a String, so any numeric use needs
 * parsing by the caller.
 */
package com.ralsavex.module.community.business.detail.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class CyPostDetailContentPostVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String postId;
    private String title;
    private String type;
    private String context;
    private PostVideo video;
    /**
     * images and labelList are single strings rather than lists, so splitting them into items is
     * left to the caller.
     */
    private String images;
    private String labelList;

    /**
     * Inner (non-static) class, so creating one outside the outer class needs an enclosing
     * CyPostDetailContentPostVo instance.
     */
    public class PostVideo {

        public static ChangeQuickRedirect changeQuickRedirect;
        private String picUrl;
        private String recordTime;
        private String videoUrl;
        private String videoSize;
        private String height;
        private String width;
        private String videomd5;
        private String picmd5;

        public String getHeight() {
            return height;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getPicmd5() {
            return picmd5;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public String getVideoSize() {
            return videoSize;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideomd5() {
            return videomd5;
        }

        public String getWidth() {
            return width;
        }
    }

    /**
     * Null when no topics were set, so callers should check it before iterating.
     */
    private List<PostTopicList> topicList;

    /**
     * Also an inner class; each topic entry carries its own title and labelList, separate from the
     * post's fields of the same names.
     */
    public class PostTopicList {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String topicId;
        private String title;
        private String img;
        private String participate;
        private String labelList;

        public String getImg() {
            return img;
        }

        public String getLabelList() {
            return labelList;
        }

        public String getParticipate() {
            return participate;
        }

        public String getTitle() {
            return title;
        }

        public String getTopicId() {
            return topicId;
        }
    }

    private String status;              // 帖子状态
    private String createTime;           //发布时间

    public String getContext() {
        return context;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImages() {
        return images;
    }

    public String getLabelList() {
        return labelList;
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

    public String getType() {
        return type;
    }

    public List<PostTopicList> getTopicList() {
        return topicList;
    }

    public PostVideo getVideo() {
        return video;
    }
}
