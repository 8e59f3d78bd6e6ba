/*
 * Jump configuration with a list of jump items and a version number; each nested item carries an
 * action, an auth value, a page type and a trade line, all read only through getters.
 */
package app.data.model;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 跳转配置
 **/
public class JumpConfig {

    public static ChangeQuickRedirect changeQuickRedirect;

    private List<JumpItem> jump;

    // 跳转规则数据包版本号
    private long version;

    /**
     * No initializer is set, so this returns null until the field is filled from outside.
     */
    public List<JumpItem> getJump() {
        return jump;
    }

    public long getVersion() {
        return version;
    }

    /**
     * 跳转项
     **/
    public static class JumpItem {
        /**
         * Each class keeps its own static patch hook, so the nested item has one apart from the
         * outer class.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        private String action;
        private long auth;
        private String pageType;
        private String tradeLine;

        public String getAction() {
            return action;
        }

        public long getAuth() {
            return auth;
        }

        public String getPageType() {
            return pageType;
        }

        public String getTradeLine() {
            return tradeLine;
        }

    }
}
