/*
 * Holds a list of ABTestVo entries, with accessors and a clone that copies the holder but not the
 * list.
 */
package com.ralsavex.base.abtest;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class GetABTestConfigResponseVo implements Cloneable {

    List<ABTestVo> testdata;

    public List<ABTestVo> getTestdata() {
        return testdata;
    }

    public void setTestdata(List<ABTestVo> testdata) {
        this.testdata = testdata;
    }

    @Override
    public GetABTestConfigResponseVo clone() {
        GetABTestConfigResponseVo o = null;
        try {
            // Object.clone copies fields shallowly, so the copy and the original share the same
            // testdata list and its items; changes to one show in the other.
            o = (GetABTestConfigResponseVo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}
