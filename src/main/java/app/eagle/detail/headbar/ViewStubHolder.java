/*
 * Holds a lazily inflated section of the detail page. The constructor looks up the placeholder
 * ViewStub in the given container without inflating it. prepare() has no effect beyond its Robust
 * patch check.
 */
package app.eagle.detail.headbar;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

/**
 * 懒加载View Holder
 */

public class ViewStubHolder {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ViewStubHolder(@Nullable Context context, View containerView) {

        // 只查找占位的 ViewStub，不做填充
        ViewStub viewStub = (ViewStub) containerView.findViewById(R.id.c3s);
    }

    public void prepare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19549, new Class[0], void.class).isSupported) {
            return;
        }
    }

}
