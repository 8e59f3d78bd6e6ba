package com.dortefen.ralsavex.vo.order;

import java.util.List;

/**
 * The explanation shown when a price row's tip is tapped: a title, a subtitle, the close button's
 * text, and rows of left/right text.
 */
public class AlertInfoVo {
    private String title;
    private String subTitle;
    private String cancel;
    private List<AlertItem> content;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getCancel() {
        return cancel;
    }

    public List<AlertItem> getContent() {
        return content;
    }

    /**
     * One row of the explanation: a label on the left and its value on the right.
     */
    public static class AlertItem {
        private String left;
        private String right;

        public String getLeft() {
            return left;
        }

        public String getRight() {
            return right;
        }
    }
}
