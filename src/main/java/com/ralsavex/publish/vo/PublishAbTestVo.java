/*
 * Carries a list of TestDataBean entries, each holding the strings abtk, abtv and para through
 * plain getters and setters with no checks.
 */
package com.ralsavex.publish.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class PublishAbTestVo {

    /**
     * Null until setTestData is called; the getter returns the stored list itself, so changes to
     * it are seen by every holder.
     */
    private List<TestDataBean> testdata;

    public List<TestDataBean> getTestdata() {
        return testdata;
    }

    public void setTestData(List<TestDataBean> testData) {
        this.testdata = testData;
    }

    /**
     * Nested static so each entry can be built without an outer instance; all three fields stay
     * null until set.
     */
    @Keep
    public static class TestDataBean {

        private String abtk;
        private String abtv;
        private String para;

        public String getAbtk() {
            return abtk;
        }

        public void setAbtk(String abtk) {
            this.abtk = abtk;
        }

        public String getAbtv() {
            return abtv;
        }

        public void setAbtv(String abtv) {
            this.abtv = abtv;
        }

        public String getPara() {
            return para;
        }

        public void setPara(String para) {
            this.para = para;
        }

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
