/*
 * Holds one process-wide PublishSellPhoneInfo and hands out parts of it for the "sellPhone"
 * category. setInfo stores the info or clears it. Every getter goes through getSellPhoneInfo,
 * which returns null for any other category id. Each derived getter walks a chain of fields and
 * returns null as soon as any link in that chain is null. When the static debug flag is on, each
 * lookup first replaces the stored info with a freshly built, hard-coded one.
 */
package com.ralsavex.publish.vo.sellphone;

import java.util.ArrayList;
import java.util.List;

public class PublishSellPhoneManager {
    /**
     * Read on every getSellPhoneInfo call; while true, each lookup rebuilds phoneInfo, so anything
     * passed to setInfo is overwritten before it is read.
     */
    public static boolean debug = false;

    /**
     * Holder idiom: the field of a nested interface is implicitly static final and is created when
     * the interface is first initialized, on the first getInstance call, and class initialization
     * makes that happen once.
     */
    private interface SingletonHolder {
        PublishSellPhoneManager instance = new PublishSellPhoneManager();
    }

    public static PublishSellPhoneManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Null means no usable info, which is exactly what isValid reports.
     */
    private PublishSellPhoneInfo phoneInfo = null;

    public boolean isValid() {
        return phoneInfo != null;
    }

    public void setInfo(PublishSellPhoneInfo info) {
        // A null or invalid argument clears any earlier info instead of keeping it, so a bad
        // update leaves every getter returning null.
        if (info != null && info.isValid()) {
            phoneInfo = info;
        } else {
            phoneInfo = null;
        }
    }

    public PublishSellPhoneInfo getSellPhoneInfo(String categoryId) {
        if (debug) {
            initDebugData();
        }

        // The constant-first equals lets a null categoryId return null instead of throwing; for
        // example "sellPhone" yields phoneInfo and "phone" yields null.
        if ("sellPhone".equals(categoryId)) {
            return phoneInfo;
        } else {
            return null;
        }
    }

    public String getPublishTitle(String categoryId) {
        PublishSellPhoneInfo info = getSellPhoneInfo(categoryId);
        return info == null ? null : info.publishTitle;
    }

    public String getParamPageTip(String categoryId) {
        PublishSellPhoneInfo info = getSellPhoneInfo(categoryId);
        return info != null ? info.paramPageTip : null;
    }

    public PublishSafeSellPhoneVo getSafeSell(String categoryId) {
        PublishSellPhoneInfo info = getSellPhoneInfo(categoryId);
        return info != null ? info.safeSell : null;
    }

    public WindowPopInfo getSafeSellWindowPop(String categoryId) {
        PublishSafeSellPhoneVo safeSellPhoneVo = getSafeSell(categoryId);
        // bottom is checked before reading windowPop, so a safe-sell block without a bottom button
        // gives null rather than an exception.
        return safeSellPhoneVo != null && safeSellPhoneVo.bottom != null ? safeSellPhoneVo.bottom.windowPop : null;
    }

    public PublishSelfSellPhoneVo getSelfSell(String categoryId) {
        PublishSellPhoneInfo info = getSellPhoneInfo(categoryId);
        return info != null ? info.selfSell : null;
    }

    public ButtonInfo getSelfSellBottom(String categoryId) {
        PublishSelfSellPhoneVo selfSellPhoneVo = getSelfSell(categoryId);
        return selfSellPhoneVo == null ? null : selfSellPhoneVo.bottom;
    }

    // sellWay: 1 = self sell, 2 = safe sell
    public String getBottomText(String categoryId, int sellWay) {
        // Stays null for a null categoryId, for any sellWay other than 1 or 2, or when the chosen
        // block or its bottom is missing; for example sellWay 2 reads safeSell.bottom.text.
        String text = null;
        if (categoryId != null) {
            if (sellWay == 1) {
                PublishSelfSellPhoneVo selfSellPhoneVo = getSelfSell(categoryId);
                if (selfSellPhoneVo != null && selfSellPhoneVo.bottom != null) {
                    text = selfSellPhoneVo.bottom.text;
                }
            } else if (sellWay == 2) {
                PublishSafeSellPhoneVo publishSafeSellPhoneVo = getSafeSell(categoryId);
                if (publishSafeSellPhoneVo != null && publishSafeSellPhoneVo.bottom != null) {
                    text = publishSafeSellPhoneVo.bottom.text;
                }
            }
        }
        return text;
    }

    private void initDebugData() {
        // Builds a new object on every call and assigns it directly, skipping the isValid check
        // that setInfo applies.
        phoneInfo = new PublishSellPhoneInfo();
        PublishSafeSellPhoneVo safe = new PublishSafeSellPhoneVo();
        safe.tabTitle = "手机保卖";
        // The bottom button gets no text here, so getBottomText reads only what a new ButtonInfo
        // holds by default.
        safe.bottom = new ButtonInfo();
        ImageInfo safeProcessImg = new ImageInfo();
        safeProcessImg.setImgUrl("https://ws1.sinaimg.cn/mw690/006qOCVvly1g3v0crip0hj31hc0tdx6f.jpg");
        safe.processImg = safeProcessImg;

        ButtonInfo buttonInfo = new ButtonInfo();
        buttonInfo.text = "我已阅读并同意";
        buttonInfo.jumpMsg = "《\"示例保卖\"用户协议》";
        buttonInfo.jumpUrl = "https://www.baidu.com";
        safe.agreement = buttonInfo;

        ButtonInfo detailRuleInfo = new ButtonInfo();
        detailRuleInfo.text = "查看具体保卖细则";
        detailRuleInfo.jumpUrl = "https://www.baidu.com";
        safe.detailRule = detailRuleInfo;

        PublishSafeSellPhoneVo.ForbiddenInfo forbiddenInfo = new PublishSafeSellPhoneVo.ForbiddenInfo();
        forbiddenInfo.title = "平台保卖不支持以下范围手机售卖";
        List<String> items = new ArrayList<>();
        items.add("无法开机的非iOS商品");
        items.add("拆机维修");
        items.add("屏幕更换");
        items.add("山寨机");
        items.add("非质检商品");
        forbiddenInfo.items = items;
        safe.forbiddenInfo = forbiddenInfo;

        safe.serviceExpandTip = "点击查看保卖服务";
        phoneInfo.safeSell = safe;

        PublishSelfSellPhoneVo self = new PublishSelfSellPhoneVo();
        self.tabTitle = "自助售卖";
        self.bottom = new ButtonInfo();
        ImageInfo selfProcessImg = new ImageInfo();
        selfProcessImg.setImgUrl("https://ws1.sinaimg.cn/large/006qOCVvly1g3mqqvveh4j31hc0u01kx.jpg");
        self.processImg = selfProcessImg;
        self.serverExpandTip = "点击查看售卖服务";
        phoneInfo.selfSell = self;

        // An empty string, not null, so getParamPageTip returns "" while debug is on.
        phoneInfo.paramPageTip = "";
        phoneInfo.publishTitle = "卖手机";

        // Four comparison rows in a fixed order, each with a name and a left and right column
        // value.
        List<SellServiceItemVo> serviceItemVoList = new ArrayList<>();
        SellServiceItemVo item1 = new SellServiceItemVo();
        item1.name = "效率";
        item1.left = "成交周期不稳定";
        item1.right = "最快30分钟成交";
        serviceItemVoList.add(item1);

        SellServiceItemVo item2 = new SellServiceItemVo();
        item2.name = "价格";
        item2.left = "自主灵活定价";
        item2.right = "平台生成起拍价";
        serviceItemVoList.add(item2);

        SellServiceItemVo item3 = new SellServiceItemVo();
        item3.name = "模式";
        item3.left = "自主发布&管理";
        item3.right = "无忧托管竞拍";
        serviceItemVoList.add(item3);

        SellServiceItemVo item4 = new SellServiceItemVo();
        item4.name = "服务费";
        item4.left = "无服务费";
        item4.right = "成交价6%(封顶\uffe5150)";
        serviceItemVoList.add(item4);

        phoneInfo.serviceItems = serviceItemVoList;
    }
}
