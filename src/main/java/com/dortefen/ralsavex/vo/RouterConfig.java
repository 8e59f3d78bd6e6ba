/*
 * Routing configuration: a long version and a list of jump entries, each pairing tradeLine,
 * pageType and action strings with a long auth value. Both classes expose getters only.
 */
package com.dortefen.ralsavex.vo;

import java.util.List;

public class RouterConfig {

    private long version;
    private List<SingleConfig> jump;

    public List<SingleConfig> getJump() {
        return jump;
    }

    public long getVersion() {
        return version;
    }


    /**
     * One jump entry; its four private fields have no setters or constructor, so no code in this
     * class assigns them.
     */
    public static class SingleConfig {

        private String tradeLine;
        private String pageType;
        private String action;
        private long auth;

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
