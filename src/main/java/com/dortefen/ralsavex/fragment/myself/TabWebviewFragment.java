/*
 * Web view fragment whose button container is a layout supplied from outside. setButtonLayout has
 * to be called before onViewCreated, because the layout is copied into mButtonContainer only
 * there, after the parent's own setup.
 */
package com.dortefen.ralsavex.fragment.myself;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.webview.WebviewFragment;
import com.ralsavex.uilib.common.ZZLinearLayout;

public class TabWebviewFragment extends WebviewFragment {

    private ZZLinearLayout buttonLayout;

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 11753, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the supplied layout replaces whatever the parent set
        // up; a later setButtonLayout call has no effect on mButtonContainer.
        mButtonContainer = buttonLayout;
    }

    public void setButtonLayout(ZZLinearLayout layout) {
        buttonLayout = layout;
    }
}
