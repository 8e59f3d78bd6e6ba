/*
 * Models one seller-activity card on the home page: title texts, image, button text and target,
 * draft type, and raw sell, view and want texts. getBottomDesc holds the only logic: moduleType
 * decides which raw fields form the card's bottom line, and type "2" also gets color styling.
 * Every other member only stores or returns a value.
 */
package com.dortefen.ralsavex.vo.home;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.AppUtils;

/**
 * 首页卖家动态
 * [{"desc":"绿联型圈复读机","imageUrl":"http://www.baidu.com","moduleType":"1","optTime":"一天前发布","infoId":"11"},
 * {"desc":"绿联型圈复读机","imageUrl":"http://www.baidu.com","moduleType":"2","optTime":"50人浏览",50人想要"},
 * {"desc":"发布草稿","imageUrl":"http://www.baidu.com","moduleType":"3","optTime":"一天前更新","draftType":"1"},
 * {"desc":"绿联型圈复读机","imageUrl":"http://www.baidu.com","moduleType":"4","optTime":"一天前审核通过"},
 * {"orgImageUrl":"http://www.baidu.com","desc":"绿联型圈复读机","imageUrl":"http://www.baidu.com","moduleType":"5",
 * "optTime":"一天前审核通过","userId":"10000"}]
 */
public class HomeSellerDynamicsVo {
    /**
     * 主标题
     */
    private String mainTitle;
    /**
     * 底部描述时间/浏览数/想要数
     * 根据不同moduleType类型需要不同处理
     */
    private String optTime;
    /**
     * 模块类型:1已发布信息 2正在出售 3发布草稿 4被审核拒绝
     */
    private String moduleType;
    /**
     * 帖子图片
     */
    private String imageUrl;
    /**
     * 按钮文字
     */
    private String btnText;
    /**
     * 按钮跳转的地址
     */
    private String btnUrl;
    /**
     * 草稿类型  1/3是无地址   0/2有地址
     */
    private int draftType;
    /**
     * 副标题
     */
    private String subTitle;
    /**
     * 所售卖的数量
     */
    private String sellCount;
    /**
     * 正在售卖的文本
     */
    private String sellText;
    /**
     * 浏览数
     */
    private String viewText;
    /**
     * 想要数
     */
    private String wantText;

    /**
     * Returns a CharSequence rather than a String because type "2" may yield a SpannableString.
     * Any moduleType other than "1" to "4", null included, passes every branch and returns null.
     */
    public CharSequence getBottomDesc() {
        CharSequence bottomDesc = null;
        if ("1".equals(moduleType)) {
            // Types "1" and "3" return optTime unchanged, which may itself be null.
            bottomDesc = optTime;
        } else if ("2".equals(moduleType)) {
            // A null sellText becomes "" so the concatenation below never yields the text null and
            // the span start is a valid length.
            String currentSellText = sellText == null ? "" : sellText;
            bottomDesc = currentSellText;
            if (!TextUtils.isEmpty(sellCount)) {
                bottomDesc = currentSellText + sellCount;
                SpannableString bottomDescSpannable = new SpannableString(bottomDesc);
                // The red span covers only the count: sellText "On sale " (length 8) plus
                // sellCount "3" gives "On sale 3", colored from index 8 to 9.
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at its
                // edges. With an empty count no span is built and the plain sell text is returned.
                bottomDescSpannable.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.zzRedColorForZZ)), currentSellText.length(), bottomDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                bottomDesc = bottomDescSpannable;
            }
        } else if ("3".equals(moduleType)) {
            bottomDesc = optTime;
        } else if ("4".equals(moduleType)) {
            // Starting from "" means a type "4" card with neither view nor want text yields an
            // empty line rather than null.
            String currentBottomDesc = "";
            bottomDesc = currentBottomDesc;
            if (!TextUtils.isEmpty(viewText)) {
                currentBottomDesc = viewText;
                bottomDesc = currentBottomDesc;
            }
            if (!TextUtils.isEmpty(wantText)) {
                // The two-space gap is added only when view text came first: view "50 views" and
                // want "8 wants" give "50 views  8 wants", while want alone gives "8 wants" with
                // no leading spaces.
                if (!TextUtils.isEmpty(bottomDesc)) {
                    currentBottomDesc += "  ";
                }
                bottomDesc = currentBottomDesc + wantText;
            }
        }
        return bottomDesc;
    }

    public String getBtnText() {
        return btnText;
    }

    public String getBtnUrl() {
        return btnUrl;
    }

    public int getDraftType() {
        return draftType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getOptTime() {
        return optTime;
    }

    public String getSellCount() {
        return sellCount;
    }

    public String getSellText() {
        return sellText;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getViewText() {
        return viewText;
    }

    public String getWantText() {
        return wantText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setBtnUrl(String btnUrl) {
        this.btnUrl = btnUrl;
    }

    public void setDraftType(int draftType) {
        this.draftType = draftType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    public void setSellCount(String sellCount) {
        this.sellCount = sellCount;
    }

    public void setSellText(String sellText) {
        this.sellText = sellText;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setViewText(String viewText) {
        this.viewText = viewText;
    }

    public void setWantText(String wantText) {
        this.wantText = wantText;
    }
}
