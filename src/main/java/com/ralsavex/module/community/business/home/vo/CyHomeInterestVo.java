/*
 * Describes the interest-picking page: title and description texts, a minimum count kept as text,
 * and a list of top-level categories. Each top-level category holds its own sub-category list.
 * Both levels carry a selected flag that changeSelect flips and a reported flag. All three classes
 * are Serializable and marked @Keep, so the whole tree can be serialized.
 */
package com.ralsavex.module.community.business.home.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so every object reachable from its fields must be Serializable too. The
 * nested beans are, and the declared List type is not, so the list instance that is actually
 * stored must be serializable as well.
 */
@Keep
public class CyHomeInterestVo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String desc;

    /**
     * Kept as a String. A caller that needs a number must parse it and handle null or non-numeric
     * text itself.
     */
    private String minNum;

    private String secDesc;

    private String secTitle;

    /**
     * The getter returns this same list object, so changes a caller makes to it show up here.
     */
    private List<SeniorCateListBean> seniorCateList;

    private String title;

    public String getDesc() {
        return desc;
    }

    public String getMinNum() {
        return minNum;
    }

    public String getSecDesc() {
        return secDesc;
    }

    public String getSecTitle() {
        return secTitle;
    }

    public List<SeniorCateListBean> getSeniorCateList() {
        return seniorCateList;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMinNum(String minNum) {
        this.minNum = minNum;
    }

    public void setSecDesc(String secDesc) {
        this.secDesc = secDesc;
    }

    public void setSecTitle(String secTitle) {
        this.secTitle = secTitle;
    }

    public void setSeniorCateList(List<SeniorCateListBean> seniorCateList) {
        this.seniorCateList = seniorCateList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A top-level category: image, title, id, its sub-categories, and its own selection and report
     * state.
     */
    @Keep
    public static class SeniorCateListBean implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Has no setter; changeSelect is the only way to change it.
         */
        private boolean isSelected;

        private List<CateBean> cate;

        private boolean isReported;

        private String image;

        private String seniorFirstId;

        private String title;

        /**
         * Flips the flag instead of setting it, so calling it twice restores the start value:
         * false becomes true, then false again. Callers must count their calls.
         */
        public void changeSelect() {
            this.isSelected = !this.isSelected;
        }

        public List<CateBean> getCate() {
            return cate;
        }

        public String getImage() {
            return image;
        }

        public String getSeniorFirstId() {
            return seniorFirstId;
        }

        public String getTitle() {
            return title;
        }

        public boolean isReported() {
            return isReported;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setCate(List<CateBean> cate) {
            this.cate = cate;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setReported(boolean reported) {
            isReported = reported;
        }

        public void setSeniorFirstId(String seniorFirstId) {
            this.seniorFirstId = seniorFirstId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * A sub-category inside a top-level category. Its selected flag is separate from the
         * parent's flag, so selecting a child does not select the parent.
         */
        @Keep
        public static class CateBean implements Serializable {
            public static ChangeQuickRedirect changeQuickRedirect;

            private boolean isSelected;

            private boolean isReported;

            private String seniorTitle;

            private String seniorType;

            /**
             * Toggles the same way as the parent's changeSelect: each call flips isSelected.
             */
            public void changeSelect() {
                this.isSelected = !this.isSelected;
            }

            public String getSeniorTitle() {
                return seniorTitle;
            }

            public String getSeniorType() {
                return seniorType;
            }

            public boolean isReported() {
                return isReported;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setReported(boolean reported) {
                isReported = reported;
            }

            public void setSeniorTitle(String seniorTitle) {
                this.seniorTitle = seniorTitle;
            }

            public void setSeniorType(String seniorType) {
                this.seniorType = seniorType;
            }
        }
    }


}
