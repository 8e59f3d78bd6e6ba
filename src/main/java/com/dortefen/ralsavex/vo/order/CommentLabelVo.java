/*
 * Holds good and bad comment label arrays as public fields. Each label exposes an id, its text and
 * three integer attributes through getters only.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

public class CommentLabelVo {

    /**
     * 好评标签列表
     */
    public CommentLabel[] goodLabels;
    /**
     * 差评标签列表
     */
    public CommentLabel[] badLabels;

    public static class CommentLabel {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 标签id
         */
        private int labelId;

        private String content;

        /**
         * The three attribute fields are private and have no setters. Within this class nothing
         * assigns them, so they keep Java's default of 0 unless they are filled by other means.
         */
        private int sexAttribute;

        private int propertyAttribute;

        private int identityAttribute;

        public String getContent() {
            return content;
        }

        public int getIdentityAttribute() {
            return identityAttribute;
        }

        public int getLabelId() {
            return labelId;
        }

        public int getPropertyAttribute() {
            return propertyAttribute;
        }

        public int getSexAttribute() {
            return sexAttribute;
        }
    }
}
