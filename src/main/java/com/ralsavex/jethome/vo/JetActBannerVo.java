/*
 * Holds one activity banner's data: a post id, image address and jump address read through
 * getters, plus a Lego show report flag, which is the only field with a setter. The nested HotZone
 * carries a zone size, jump address and index, and @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.ralsavex.jethome.vo;

import androidx.annotation.Keep;

public class JetActBannerVo {
    private String postId;
    private String picUrl;
    private String jumpUrl;
    private boolean isLegoShowReport;

    public boolean isLegoShowReport() {
        return isLegoShowReport;
    }

    public void setLegoShowReport(boolean legoShowReport) {
        isLegoShowReport = legoShowReport;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPostId() {
        return postId;
    }

    @Keep
    public static class HotZone {
        private int zoneSize;
        private String jumpUrl;
        private int index;

        public int getZoneSize() {
            return zoneSize;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public int getIndex() {
            return index;
        }
    }
}
