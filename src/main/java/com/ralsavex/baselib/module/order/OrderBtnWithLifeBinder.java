/*
 * A serializable order button holding label text, a highlight flag and a LifeBinderProxy. Each
 * value is only stored and returned.
 */
package com.ralsavex.baselib.module.order;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.reqLifeBind.LifeBinderProxy;

import java.io.Serializable;

@Keep
public class OrderBtnWithLifeBinder implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Serializing this object needs a non-null binder to be Serializable too; otherwise
     * writeObject throws NotSerializableException.
     */
    private LifeBinderProxy binder;
    private String btnText;
    /**
     * This is false by default until setNeedHighLight(true) is called.
     */
    private boolean needHighLight;

    public LifeBinderProxy getBinder() {
        return binder;
    }

    public String getBtnText() {
        return btnText;
    }

    public boolean isNeedHighLight() {
        return needHighLight;
    }

    public void setBinder(LifeBinderProxy binder) {
        this.binder = binder;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setNeedHighLight(boolean needHighLight) {
        this.needHighLight = needHighLight;
    }
}
