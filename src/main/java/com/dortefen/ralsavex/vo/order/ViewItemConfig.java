/*
 * Exposes the text and url of an optional nested find-sim entry, returning null for both when that
 * entry is absent.
 */
package com.dortefen.ralsavex.vo.order;

public class ViewItemConfig {

    /**
     * Private with no setter here, so only reflection can fill it; until then both getters return
     * null.
     */
    private FindSimInfo2 findSim;

    public String getFindSimText() {
        return findSim == null ? null : findSim.text;
    }

    public String getFindSimUrl() {
        return findSim == null ? null : findSim.url;
    }

    private static class FindSimInfo2 {

        private String text;
        private String url;

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }
    }
}
