/*
 * Wraps a list of nickname labels, each holding a picture link and a jump link read through
 * getters. The outer getter returns the list itself, which may be null.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class InfoDetailExtraJumpLabelVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<NicknameJumpLabelVo> nicknameJumpLabels;

    public List<NicknameJumpLabelVo> getNicknameJumpLabels() {
        return nicknameJumpLabels;
    }

    public static class NicknameJumpLabelVo {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        /**
         * jumpUrl
         */
        private String jumpUrl;
        /**
         * picUrl
         */
        private String picUrl;
    }
}
