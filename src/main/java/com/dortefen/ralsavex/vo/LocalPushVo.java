/*
 * Plain data object describing a local push message, with its text, jump target, priority, an
 * optional page/scene condition and optional display-frequency limits held in two nested beans.
 * shouldShow() combines this object's pushType with the current user's notify switch, read from
 * UserUtil, to decide whether the push may be shown. Each method that calls PatchProxy.proxy first
 * lets a loaded Robust patch supply the result. Only when the returned result is not supported
 * does the method run its own body. The two-argument-set constructors never assign pushType, so
 * such objects keep the int default 0, which equals PUSH_TYPE_OPERATION.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.UserUtil;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.util.impl.UtilRegistry;

import java.util.List;

@Keep
public class LocalPushVo {

    /**
     * 推送类型：0 运营
     */
    public static final int PUSH_TYPE_OPERATION = 0;
    /**
     * 推送类型：1 功能
     */
    public static final int PUSH_TYPE_FUNCTION = 1;

    /**
     * Passed to PatchProxy.proxy by every proxied method of the outer class; a patch result is
     * used only when its isSupported flag is set.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String type;
    /**
     * Compared against PUSH_TYPE_OPERATION and PUSH_TYPE_FUNCTION; it has no setter and no
     * constructor assigns it, so it keeps 0 unless filled by reflection-based deserialization.
     */
    private int pushType;
    private String title;
    private String content;
    private String jumpUrl;
    /**
     * Kept as the raw string; nothing here parses or validates it.
     */
    private String timeInterval;
    /**
     * 消息优先级
     */
    private String priority;
    /**
     * 场景条件
     */
    private ConditionBean condition;
    /**
     * 消息展现频次
     */
    private PushMessageFrequencyBean pushMessageFrequency;

    public LocalPushVo() {
    }

    /**
     * Null when no frequency block was supplied, because neither constructor sets this field.
     */
    @Nullable
    public PushMessageFrequencyBean getPushMessageFrequency() {
        return pushMessageFrequency;
    }

    public void setPushMessageFrequency(PushMessageFrequencyBean pushMessageFrequency) {
        this.pushMessageFrequency = pushMessageFrequency;
    }

    /**
     * Null when no condition was supplied, because no constructor sets it.
     */
    @Nullable
    public ConditionBean getCondition() {
        return condition;
    }

    public void setCondition(ConditionBean condition) {
        this.condition = condition;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public int getPushType() {
        return pushType;
    }

    public String getPriority() {
        return priority;
    }

    /**
     * 是否允许推送
     */
    public boolean shouldShow() {
        // A supported patch result replaces the decision below; otherwise the method falls through
        // to the local rule.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32752, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        HomePageVo homePageVo = UserUtil.instance.getUserVo();
        // True in two cases: the user object exists and getNotifySwitch() is false, or the push is
        // a function push regardless of the user. For example, a null user with pushType 1 gives
        // true, and a null user with pushType 0 gives false.
        return (null != homePageVo && !homePageVo.getNotifySwitch()) || getPushType() == PUSH_TYPE_FUNCTION;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32753, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        final StringBuilder sb = new StringBuilder("LocalPushVo{");
        sb.append("type='").append(type).append('\'');
        // The int pushType is wrapped in quotes like the string fields.
        sb.append(", pushType='").append(pushType).append('\'');
        sb.append(", title='").append(title).append('\'');
        sb.append(", content='").append(content).append('\'');
        sb.append(", jumpUrl='").append(jumpUrl).append('\'');
        sb.append(", timeInterval='").append(timeInterval).append('\'');
        sb.append(", priority='").append(priority).append('\'');
        // Neither nested bean overrides toString, so these print in Object's class-and-hash form,
        // or "null" when unset.
        sb.append(", condition=").append(condition);
        sb.append(", pushMessageFrequency=").append(pushMessageFrequency);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Leaves priority, condition, frequency and pushType at their defaults.
     */
    public LocalPushVo(String type, String title, String content, String jumpUrl,
                       String timeInterval) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.jumpUrl = jumpUrl;
        this.timeInterval = timeInterval;
    }

    public LocalPushVo(String type, String title, String content, String jumpUrl, String timeInterval, String priority) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.jumpUrl = jumpUrl;
        this.timeInterval = timeInterval;
        this.priority = priority;

    }

    /**
     * Scene condition; pageType is matched by substring, and sceneNum is kept as text and
     * converted only on read.
     */
    @Keep
    public static class ConditionBean {

        /**
         * 详情页
         */
        public static final String PAGE_TYPE_SHOP_DETAILS = "1";
        /**
         * 搜索结果页
         */
        public static final String PAGE_TYPE_SEARCH_RESULT = "2";
        /**
         * 发布成功页
         */
        public static final String PAGE_TYPE_PUBLISH_SUCCESS = "3";

        public static ChangeQuickRedirect changeQuickRedirect;

        private String pageType;
        private String sceneNum;
        private List<String> sceneTarget;

        public String getPageType() {
            return pageType;
        }

        /**
         * The stored sceneNum string is converted on each call through the shared parse utility
         * from UtilRegistry.
         */
        public int getSceneNum() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32754, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            return UtilRegistry.getParseUtil().parseInt(sceneNum);
        }

        public List<String> getSceneTarget() {
            return sceneTarget;
        }

        public boolean isPageType(String pageType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{pageType}, this, changeQuickRedirect, false, 32755, new Class[]{String.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // Uses substring containment, so a stored pageType of "1,3" matches both
            // PAGE_TYPE_SHOP_DETAILS and PAGE_TYPE_PUBLISH_SUCCESS. An empty stored value gives
            // false. A null argument reaches String.contains, which throws NullPointerException.
            return !UtilExport.STRING.isEmpty(this.pageType) && this.pageType.contains(pageType);
        }

        public void setSceneNum(String sceneNum) {
            this.sceneNum = sceneNum;
        }

        public void setSceneTarget(List<String> sceneTarget) {
            this.sceneTarget = sceneTarget;
        }
    }


    /**
     * Frequency limits are stored as unparsed strings; only the alone-frequency flag is turned
     * into a boolean here.
     */
    @Keep
    public static class PushMessageFrequencyBean {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * display 限定展现次数
         */
        private String showFrequency;
        /**
         * 限定展现天数
         */
        private String maxShowDays;
        /**
         * 1 ：当推送消息独立频控 0：表示消息和其他消息共同进行频控
         */
        private String isAloneFrequency;
        /**
         * 同类型消息可以展示的最大次数
         */
        private String maxShowTimes;

        public String getShowFrequency() {
            return showFrequency;
        }

        public String getMaxShowDays() {
            return maxShowDays;
        }

        public String getMaxShowTimes() {
            return maxShowTimes;
        }

        public boolean isAloneFrequency() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32756, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // Only the exact text "1" gives true; null, "0" or any other value gives false.
            return "1".equals(isAloneFrequency);
        }

        public void setIsAloneFrequency(String isAloneFrequency) {
            this.isAloneFrequency = isAloneFrequency;
        }

        public void setMaxShowTimes(String maxShowTimes) {
            this.maxShowTimes = maxShowTimes;
        }

        public void setShowFrequency(String showFrequency) {
            this.showFrequency = showFrequency;
        }

        public void setMaxShowDays(String maxShowDays) {
            this.maxShowDays = maxShowDays;
        }
    }

}
