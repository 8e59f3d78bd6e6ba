package com.ralsavex.module.community.business.home.vo;

import java.util.List;

/**
 * 首页 feed 图文卡片
 */
public class CyHomeArticleVo {
    private PostBean post;
    private HandleBean handle;
    private boolean report;

    public PostBean getPost() {
        return post;
    }

    public HandleBean getHandle() {
        return handle;
    }

    public boolean isReport() {
        return report;
    }

    public void setReport(boolean report) {
        this.report = report;
    }

    public static class PostBean {
        private String postId;
        private String title;
        private String jumpUrl;
        private List<ImagesBean> images;

        public String getPostId() {
            return postId;
        }

        public String getTitle() {
            return title;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public static class ImagesBean {
            private String picUrl;

            public String getPicUrl() {
                return picUrl;
            }
        }
    }

    public static class HandleBean {
        private String likeNum;
        private String likeStatus;
        private String commentNum;

        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public String getLikeStatus() {
            return likeStatus;
        }

        public void setLikeStatus(String likeStatus) {
            this.likeStatus = likeStatus;
        }

        public String getCommentNum() {
            return commentNum;
        }
    }
}
