/*
 * Shows a new-user dialog for the detail page from an InfoDetailNewUserPopWindowVo: an image
 * loaded at the display width and a single button. initView finds the three views and initData
 * fills them and sets the listeners, so initView must run first. Both the button and the close
 * icon only close the dialog and send no callback code, unlike the after-sale dialog in this
 * package.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.info.InfoDetailNewUserPopWindowVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.bottombar.ButtonsBar;

import app.core.common.util.AppHelper;
import app.util.impl.UtilRegistry;
import app.dialog.builder.BaseDialog;

/**
 * @description 详情页新用户弹框
 */
public class InfoDetailNewUserDialog extends BaseDialog<InfoDetailNewUserPopWindowVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private SimpleDraweeView mSdvPic;
    private ImageView mIvClose;
    private ButtonsBar mBtnBar;

    @Override
    public void initView(BaseDialog<InfoDetailNewUserPopWindowVo> baseDialog,
                            @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{baseDialog, view}, this, changeQuickRedirect, false, 31420,
                new Class[]{BaseDialog.class, View.class}, void.class).isSupported) {
            return;
        }
        // These are plain findViewById lookups stored for initData; nothing here is injected by
        // annotation.
        mSdvPic = view.findViewById(R.id.cn9);
        mIvClose = view.findViewById(R.id.cn8);
        mBtnBar = view.findViewById(R.id.cn7);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31421, new Class[0], void.class).isSupported) {
            return;
        }
        // Missing params or data leave the image unloaded and no listeners set, so neither control
        // closes the dialog through this code.
        if (getParams() == null || getParams().data == null) {
            return;
        }
        InfoDetailNewUserPopWindowVo vo = getParams().data;
        // The window image URL is loaded into the drawee, with the device display width in pixels
        // passed as the size value.
        AppHelper.loadAspectImage(mSdvPic, vo.getWindowImg(),
                UtilRegistry.getDeviceUtil().getDisplayWidth());

        ButtonsBar.ButtonItem2 buttonItem = new ButtonsBar.ButtonItem2();
        buttonItem.strongStyle = true;
        buttonItem.withText(vo.getButtonDesc());
        // The button only closes the dialog. No callBack is made, so a caller cannot tell through
        // this dialog whether the button or the close icon was used.
        buttonItem.listener = new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31422,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        mBtnBar.setButtons(buttonItem);

        // The close icon behaves exactly like the button: it is tracked and then closes the
        // dialog.
        mIvClose.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31423,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.tn;
    }
}
