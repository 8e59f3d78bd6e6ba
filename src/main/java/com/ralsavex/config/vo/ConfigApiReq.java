/*
 * Request bean for the config module whose only addition to ApiReq is a setter for the inherited
 * bundle field.
 */
package com.ralsavex.config.vo;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.router.api.bean.ApiReq;

public class ConfigApiReq extends ApiReq {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
