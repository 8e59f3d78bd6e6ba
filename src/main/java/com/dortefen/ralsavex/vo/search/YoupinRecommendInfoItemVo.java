/*
 * Describes one recommended sub-item: picture, link, title, a price in fen as a string, a label
 * model and a labels string. getStructureParas splits that string into separate label values after
 * the Robust patch check.
 */
package com.dortefen.ralsavex.vo.search;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;

public class YoupinRecommendInfoItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * picUrl : 推荐信息小图片位置
     * jumpUrl : 点击跳转
     * title : 标题
     * priceFen : 价格，单位：分
     * labels : 属性标签，多个用|隔开
     * labelPosition : 属性标签
     */

    private String picUrl;
    private String jumpUrl;
    private String title;
    private String priceFen;
    private String labels;
    private LabelModelVo labelPosition;

    public String getPicUrl() {
        return picUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getPriceFen() {
        return priceFen;
    }

    public String getLabels() {
        return labels;
    }

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public String[] getStructureParas() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34081, new Class[0], String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        // Splits on a literal "|", which is escaped because split takes a regex, so "A|B|C" gives
        // [A, B, C]. A null or empty string yields null, not an empty array. String.split drops
        // trailing empty entries, so "A||" gives [A].
        return TextUtils.isEmpty(labels) ? null : labels.split("\\|");
    }
}
