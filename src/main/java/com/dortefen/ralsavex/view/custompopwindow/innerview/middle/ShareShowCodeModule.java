/*
 * Shows a code image from local storage inside a dialog with a bold heading and a close button.
 * initView inflates the layout and loads the image through a file URI built from StoragePaths.path
 * and the code name given at construction. The module is itself the close button's click listener.
 * Closing goes through the IDialogController handed in by setWindow, and callBack keeps mWindow
 * set after closing.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;
import app.util.StoragePaths;
import app.dialog.event.DialogState;

@NBSInstrumented
public class ShareShowCodeModule implements IMenuModule, View.OnClickListener, IModule {
    private IDialogController mWindow;

    public static ChangeQuickRedirect changeQuickRedirect;
    private View view;
    private String codeName;
    private SimpleDraweeView sdCode;

    public ShareShowCodeModule(String codeName) {
        this.codeName = codeName;
    }

    @Override
    public void start() {
    }

    @Override
    public void end() {
    }

    @Override
    public void callBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31061, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // mWindow is not cleared here, so a later call closes the same controller again.
        if (mWindow != null) {
            mWindow.close(null);
        }
    }

    @Override
    public void setWindow(Object o) {
        // Objects other than IDialogController are ignored and leave any earlier window in place.
        if ((o instanceof IDialogController)) {
            mWindow = ((IDialogController) o);
        }
    }

    @Override
    public void setWindow(PopupWindow window) {

    }

    @Override
    public View initView(View parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 31060, new Class[]{View.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        view = StringUtils2.inflateView(parent, R.layout.au1, null);
        view.findViewById(R.id.a3v).setOnClickListener(this);
        ZZTextView top = view.findViewById(R.id.ff4);
        top.getPaint().setFakeBoldText(true);
        sdCode = (SimpleDraweeView) view.findViewById(R.id.dko);
        String imageUrl = StringUtils2.newBuilderWithString("file://").append(StoragePaths.path).append(codeName).toString();
        sdCode.setImageURI(Uri.parse(imageUrl));
        return view;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31062, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (DialogState.isAnimaion) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // Closing needs both the close button's id and a set window; any other view id or a
        // missing window leaves the dialog open.
        if (v.getId() == R.id.a3v && mWindow != null) {
            callBack();
        }
        NBSActionInstrumentation.onClickEventExit();

    }
}
