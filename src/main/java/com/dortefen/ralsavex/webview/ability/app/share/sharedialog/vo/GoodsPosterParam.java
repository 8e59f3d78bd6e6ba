/*
 * Poster data for goods pictures that can name its first missing required field. It is not a
 * BaseShareVo but implements INotEmptyFiledChecker. When it sits in a share card's field, the
 * card's check calls getEmptyFiledHint here and returns its hint. That method passes a filtered
 * field list and the fixed label 海报 to BaseShareVo's static checker.
 */
package com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;

/**
 * @description 生成商品海报参数数据对象
 */
@Keep
public class GoodsPosterParam implements INotEmptyFiledChecker {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 用户头像地址
     */
    private String portrait;
    /**
     * 买家用户名
     */
    private String buyerUsername;
    /**
     * 商品内容信息
     */
    private String content;
    /**
     * 商品描述
     */
    private String intro;
    /**
     * 商品现价
     */
    private String nowPrice_f;
    /**
     * 商品原价
     */
    private String originalPrice;
    /**
     * 商品主图列表信息
     */
    private List<String> pics;
    /**
     * 二维码描述信息
     */
    private String qrCodePrompt;
    /**
     * 海报底部图片地址
     */
    private String bottomPic;

    /**
     * 商品id
     */
    private String infoId;

    /**
     * 海报底部图比例
     */
    private String posterBottomPicRatio;

    /**
     * 标签
     */
    private String label;

    /**
     * Seven optional fields are left out. The list keeps content, intro, nowPrice_f, pics and
     * infoId, plus the static changeQuickRedirect, which the checker skips. So an empty pics list
     * or a blank intro yields a hint, while a missing portrait or label does not.
     */
    private Field[] getNotEmptyFiledList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34840, new Class[0],
                Field[].class);
        if (result.isSupported) {
            return (Field[]) result.result;
        }
        LinkedList<Field> list = new LinkedList<>();
        for (Field f : getClass().getDeclaredFields()) {
            if ("portrait".equals(f.getName())
                    || "buyerUsername".equals(f.getName())
                    || "originalPrice".equals(f.getName())
                    || "qrCodePrompt".equals(f.getName())
                    || "bottomPic".equals(f.getName())
                    || "posterBottomPicRatio".equals(f.getName())
                    || "label".equals(f.getName())) {
                continue;
            }
            list.add(f);
        }
        return list.toArray(new Field[0]);
    }

    public String getBottomPic() {
        return bottomPic;
    }

    public String getBuyerUsername() {
        return buyerUsername;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String getEmptyFiledHint() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34841, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The label is fixed, so a failure here reads the same whichever card holds the poster.
        return BaseShareVo.getEmptyFiledHint(this, getNotEmptyFiledList(), "海报");
    }

    public String getInfoId() {
        return infoId;
    }

    public String getIntro() {
        return intro;
    }

    public String getLabel() {
        return label;
    }

    public String getNowPrice_f() {
        return nowPrice_f;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public List<String> getPics() {
        return pics;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getPosterBottomPicRatio() {
        return posterBottomPicRatio;
    }

    public String getQrCodePrompt() {
        return qrCodePrompt;
    }
}
