/*
 * Describes one favorited item for a list screen, adding item id, business type, status code,
 * selection state and left/right action buttons to MelteVioVo. The status code turns into a sold,
 * delisted or deleted label, and each button resolves its color string to an Android color int
 * with a fallback.
 */
package com.dortefen.ralsavex.vo;

import android.graphics.Color;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.meltevio.data.MelteVioVo;

import java.util.List;

/**
 * 收藏关注商品信息vo实体类
 */
@Keep
public class FavoritesGoodsVo extends MelteVioVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String groupId;
    private String metric;
    private long uid;
    // 商品id
    private long infoId;
    // 业务线类型
    private String businessType;
    // 商品状态
    // [2, 3, 已卖出]
    // [4, 5, 7, 9, 已下架]
    // [6, 8, 10, 已删除]
    // 其他情况为 null
    private int status;
    // 是否被选中
    private boolean isSelected;
    // 左侧按钮
    private List<ButtonInfo> leftButton;
    // 右侧按钮
    private List<ButtonInfo> rightButton;

    public String getBusinessType() {
        return businessType;
    }

    /**
     * Any code outside the listed groups, including the field default 0, returns null, so callers
     * must check before display; e.g. status 7 falls in the delisted group.
     */
    public String getGoodsStatusString() {
        switch (status) {
            case 2:
            case 3:
                return "已卖出";
            case 4:
            case 5:
            case 7:
            case 9:
                return "已下架";
            case 6:
            case 8:
            case 10:
                return "已删除";
            default:
                return null;
        }
    }

    public String getGroupId() {
        return groupId;
    }

    public long getInfoId() {
        return infoId;
    }

    public List<ButtonInfo> getLeftButton() {
        return leftButton;
    }

    public String getMetric() {
        return metric;
    }

    public List<ButtonInfo> getRightButton() {
        return rightButton;
    }

    public int getStatus() {
        return status;
    }

    public long getUid() {
        return uid;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setRightButton(List<ButtonInfo> rightButton) {
        this.rightButton = rightButton;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * One action button: display text, jump link, type string and an optional color string.
     */
    @Keep
    public static class ButtonInfo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String buttonJumpUrl;
        // 按钮展示文案
        private String buttonInfo;
        private String type;
        // 按钮的颜色
        private String color;

        public String getButtonInfo() {
            return buttonInfo;
        }

        public String getButtonJumpUrl() {
            return buttonJumpUrl;
        }

        /**
         * Returns defaultColor for an empty color string or one Color.parseColor rejects; e.g.
         * "#FF0000" gives 0xFFFF0000 while "xyz" falls back.
         */
        public int getColorOrDefault(int defaultColor) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{defaultColor}, this, changeQuickRedirect, false, 32617, new Class[]{int.class}, int.class);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            if (UtilExport.STRING.isEmpty(color)) {
                return defaultColor;
            }
            // Color.parseColor throws IllegalArgumentException for unknown formats; catching it
            // keeps a malformed value from breaking rendering.
            try {
                return Color.parseColor(color);
            } catch (Exception e) {
                return defaultColor;
            }
        }

        public String getType() {
            return type;
        }
    }
}
