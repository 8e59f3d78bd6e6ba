/*
 * Holds the data of an existing post loaded for editing, plus the linked product list. EditPostVo
 * holds the text, images, topics, type and video of the post, and Video, Image and Topic nest
 * inside it. EditPostVo, Video, Image and Topic are inner, non-static classes, so each instance
 * belongs to an instance of its enclosing class, while ProductInfo is static and stands alone. All
 * fields are private strings or lists with getters only, so instances are only filled from outside
 * by reflection-based mapping.
 */
package com.ralsavex.module.community.business.publish.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * Business description: 编辑帖子接口
 *
 */
@Keep
public class CyPublishEditPostVo {
    /**
     * Static hook that the Robust hot-patch library fills when a patch for this class is applied.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 帖子
     */
    private EditPostVo post;
    /**
     * 宝贝帖子
     */
    private List<ProductInfo> productInfoList;

    public EditPostVo getPost() {
        return post;
    }

    /**
     * Returns the stored list directly; it may be null when the post has no products.
     */
    public List<ProductInfo> getProductInfoList() {
        return productInfoList;
    }

    /**
     * Non-static inner class, so creating one needs an existing CyPublishEditPostVo instance.
     */
    @Keep
    public class EditPostVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 文本
         */
        private String content;
        /**
         * 图片列表
         */
        private List<Image> images;
        /**
         * 帖子id
         */
        private String postId;
        /**
         * 帖子关联话题
         */
        private List<Topic> topicList;
        /**
         * 帖子类型
         */
        private String type;
        /**
         * 视频信息
         */
        private Video video;

        public String getContent() {
            return content;
        }

        /**
         * Returns the stored list itself, in stored order; null is possible when no images were
         * set.
         */
        public List<Image> getImages() {
            return images;
        }

        public String getPostId() {
            return postId;
        }

        public List<Topic> getTopicList() {
            return topicList;
        }

        /**
         * The type is a free string; the values it can take are not defined in this class.
         */
        public String getType() {
            return type;
        }

        /**
         * May be null for posts without a video; callers should check before reading its fields.
         */
        public Video getVideo() {
            return video;
        }

        /**
         * Video metadata; height, width, size and record time are all strings with no unit or
         * format fixed here, so callers parse them.
         */
        @Keep
        public class Video {
            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * 视频高
             */
            private String height;
            /**
             * 视频封面地址
             */
            private String picUrl;
            /**
             * 视频封面md5
             */
            private String picmd5;
            /**
             * 视频录制时间
             */
            private String recordTime;
            /**
             * 视频文件大小
             */
            private String videoSize;
            /**
             * 视频地址
             */
            private String videoUrl;
            /**
             * 视频md5
             */
            private String videomd5;
            /**
             * 视频宽
             */
            private String width;

            public String getHeight() {
                return height;
            }

            /**
             * The getter name capitalizes Md5 while the field is picmd5, and getVideomd5 does not;
             * code that maps by getter name sees two different spellings.
             */
            public String getPicMd5() {
                return picmd5;
            }

            public String getPicUrl() {
                return picUrl;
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
         * Image entry with URL and dimensions; width and height are strings and must be parsed
         * before layout math.
         */
        @Keep
        public class Image {
            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * 图片高
             */
            private String height;
            /**
             * 图片url
             */
            private String picUrl;
            /**
             * 图片宽
             */
            private String width;

            public String getHeight() {
                return height;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getWidth() {
                return width;
            }
        }

        /**
         * A topic linked to the post, identified by topicId with title for display.
         */
        @Keep
        public class Topic {
            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * 话题标题
             */
            private String title;
            /**
             * 话题id
             */
            private String topicId;

            public String getTitle() {
                return title;
            }

            public String getTopicId() {
                return topicId;
            }
        }
    }

    /**
     * Static nested class, so unlike the post classes it needs no enclosing instance; both prices
     * are strings, so a price comparison needs parsing first.
     */
    @Keep
    public static class ProductInfo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String image;
        private String nowPrice;
        private String oriPrice;
        private String productId;
        private String title;

        public String getImage() {
            return image;
        }

        public String getNowPrice() {
            return nowPrice;
        }

        public String getOriPrice() {
            return oriPrice;
        }

        public String getProductId() {
            return productId;
        }

        public String getTitle() {
            return title;
        }
    }
}
