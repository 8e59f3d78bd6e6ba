package com.dortefen.ralsavex.vo.order;

/**
 * The courier companies a user can pick for a parcel: the common ones shown on top and the full
 * list. The one-letter JSON keys are the server's.
 */
public class LogisticsCompanyVo {

    private LogisticsCompanyItem[] common;

    private LogisticsCompanyItem[] all;

    public LogisticsCompanyItem[] getCommon() {
        return common;
    }

    public LogisticsCompanyItem[] getAll() {
        return all;
    }

    /**
     * One courier company: c = its code, n = its name, l = its logo url. f holds the pinyin of the
     * name, filled in on the phone for the A-Z index.
     */
    public static class LogisticsCompanyItem implements java.io.Serializable {

        private String c;

        private String n;

        private String l;

        private String f;

        public String getC() {
            return c;
        }

        public String getN() {
            return n;
        }

        public String getL() {
            return l;
        }

        public String getF() {
            return f;
        }

        public void setF(String f) {
            this.f = f;
        }
    }
}
