/*
 * Supplies fresh IceWorthBuyView instances to the ViewRecycler base class, each built with the
 * context held by that base class.
 */
package com.ralsavex.icehome.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ViewRecycler;

public class IceWorthBuyViewRecycler extends ViewRecycler {
    public static ChangeQuickRedirect changeQuickRedirect;

    public IceWorthBuyViewRecycler(Context cxt) {
        super(cxt);
    }

    @Override
    public View getView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30191, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        IceWorthBuyView view = new IceWorthBuyView(cxt);
        // When the parent is a horizontal LinearLayout, zero width with weight 1 makes these views
        // split the row equally, while the height wraps the content.
        view.setLayoutParams(new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f
        ));
        return view;
    }

}
