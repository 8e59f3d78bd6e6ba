package com.ralsavex.module.community.business.userportrait.vo;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 用户画像收集页的数据：标题、若干选项组，以及提交后跳转的下一页（为空表示已是最后一页）。
 */
@Keep
public class CollectUserPortraitData {

    private String title;

    private String nextJumpUrl;

    private List<OptionGroup> groups;

    public String getTitle() {
        return title;
    }

    public String getNextJumpUrl() {
        return nextJumpUrl;
    }

    public List<OptionGroup> getGroups() {
        return groups;
    }

    /**
     * 一组选项。maxSelectNum <= 0 表示不限个数，1 表示单选；leastSelectNum 为至少要选的个数。
     */
    @Keep
    public static class OptionGroup {

        private String groupTag;

        private int maxSelectNum;

        private int leastSelectNum;

        private List<Option> options;

        public String getGroupTag() {
            return groupTag;
        }

        public int getMaxSelectNum() {
            return maxSelectNum;
        }

        public int getLeastSelectNum() {
            return leastSelectNum;
        }

        public List<Option> getOptions() {
            return options;
        }
    }

    /**
     * 一个可选项，selected 为用户当前是否选中（服务端可下发默认选中）。
     */
    @Keep
    public static class Option {

        private String itemId;

        private String content;

        private boolean selected;

        public String getItemId() {
            return itemId;
        }

        public String getContent() {
            return content;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
