/*
 * Models a search float window: a NavCardVo plus two FloatWinVo windows, navWin and closeWin. Each
 * window holds text lists, picture strings, counts kept as strings, InfoVo entries and
 * FloatWinButtonVo buttons. Most fields have only getters, so their values must be filled from
 * outside these accessors. @Keep stops shrinking tools from removing or renaming these classes and
 * fields. NavCardVo.getType writes "1" into an empty type, and isLegoReportedShow is a
 * per-instance flag that starts false.
 */
package com.ralsavex.searchresult.vo;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * 搜索浮窗
 *
 */
@Keep
public class SearchFloatWinVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private NavCardVo navCard;
    private FloatWinVo navWin;
    private FloatWinVo closeWin;

    public FloatWinVo getCloseWin() {
        return closeWin;
    }

    public NavCardVo getNavCard() {
        return navCard;
    }

    public FloatWinVo getNavWin() {
        return navWin;
    }

    /**
     * One button of a FloatWinVo. type is a String, so callers must compare it with equals against
     * TYPE_EXIT or TYPE_JUMP; a value that matches neither is kept as it is.
     */
    @Keep
    public static class FloatWinButtonVo {
        /**
         * 退出浮窗、屏蔽
         */
        public static final String TYPE_EXIT = "1";
        /**
         * 跳转、回调
         */
        public static final String TYPE_JUMP = "2";
        public static ChangeQuickRedirect changeQuickRedirect;
        private String type;
        private String desc;
        private String jumpUrl;

        public String getDesc() {
            return desc;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getType() {
            return type;
        }
    }

    @Keep
    public static class FloatWinVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String infoPic;
        private List<String> desc;
        private List<FloatWinButtonVo> buttonList;
        private String descPic;
        /**
         * Counts arrive as strings, so callers must parse them and handle null or non-numeric text
         * themselves.
         */
        private String clicksNum;
        private String exposureNum;
        private List<String> subTitle;
        private String title;
        private String frequency;
        private List<InfoVo> infos;
        /**
         * The only FloatWinVo field with a setter, so it can be assigned after the rest of the
         * window has been filled.
         */
        private String tableId;
        private String subTitlePic;

        /**
         * Returns the stored list itself, not a copy; it may be null when the window has no
         * buttons.
         */
        public List<FloatWinButtonVo> getButtonList() {
            return buttonList;
        }

        public String getClicksNum() {
            return clicksNum;
        }

        public List<String> getDesc() {
            return desc;
        }

        public String getDescPic() {
            return descPic;
        }

        public String getExposureNum() {
            return exposureNum;
        }

        public String getFrequency() {
            return frequency;
        }

        public String getInfoPic() {
            return infoPic;
        }

        public List<InfoVo> getInfos() {
            return infos;
        }

        public List<String> getSubTitle() {
            return subTitle;
        }

        public String getSubTitlePic() {
            return subTitlePic;
        }

        public String getTableId() {
            return tableId;
        }

        public String getTitle() {
            return title;
        }

        public void setTableId(String tableId) {
            this.tableId = tableId;
        }
    }

    /**
     * One entry of FloatWinVo.infos; price is kept as a string, in the same way as the other
     * numbers in this file.
     */
    @Keep
    public static class InfoVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String jumpUrl;
        private String paramDesc;
        private String pic;
        private String price;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getParamDesc() {
            return paramDesc;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }
    }

    @Keep
    public static class NavCardVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String title;
        private String jumpUrl;
        private String buttonDesc;
        private String index;
        private String subtitlePic;
        private String infoPic;
        private List<String> desc;
        private String bgPic;
        private String subtitle;
        private String type;

        /**
         * Starts false on every new NavCardVo and changes only through setLegoReportedShow. It is
         * state on this object, not part of the card data it carries.
         */
        private boolean isLegoReportedShow = false;

        public String getBgPic() {
            return bgPic;
        }

        public String getButtonDesc() {
            return buttonDesc;
        }

        public List<String> getDesc() {
            return desc;
        }

        public String getIndex() {
            return index;
        }

        public String getInfoPic() {
            return infoPic;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getSubtitlePic() {
            return subtitlePic;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            // If the patch proxy handles the call, its result is returned and the defaulting below
            // does not run.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86465, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            // TextUtils.isEmpty is true for both null and "", so either becomes "1". The default
            // is written back into the field, so later calls skip this step. Example: a card whose
            // type is null returns "1" from every call.
            if (TextUtils.isEmpty(type)) {
                type = "1";
            }
            return type;
        }

        public boolean isLegoReportedShow() {
            return isLegoReportedShow;
        }

        public void setLegoReportedShow(boolean legoReportedShow) {
            isLegoReportedShow = legoReportedShow;
        }
    }
}
