/*
 * Shows an after-sale notice dialog built from an InfoDetailPostSellpopWindowVo, with a title, a
 * sub-title, content text and one confirm button. initView looks up the views, and initData fills
 * them and attaches both listeners, so initView must run first. Confirm closes the dialog and then
 * sends 1004 through callBack. The close icon sends 1000 and then closes, so the code tells the
 * caller which control was used.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.info.InfoDetailFloatItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.bottombar.ButtonsBar;

import app.dialog.builder.BaseDialog;

public class InfoDetailAfterSaleDialog extends BaseDialog<InfoDetailFloatItemVo.InfoDetailPostSellpopWindowVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView  mTvTitle;
    private ImageView mIvClose;
    private TextView  mTvItemTitle;
    private TextView  mTvItemContent;
    private ButtonsBar mBtnConfirm;

    @Override
    public void initView(BaseDialog<InfoDetailFloatItemVo.InfoDetailPostSellpopWindowVo> baseDialog, @NonNull View rootView) {
        if (PatchProxy.proxy(new Object[]{baseDialog, rootView}, this, changeQuickRedirect, false, 31374,
                new Class[]{BaseDialog.class, View.class}, void.class).isSupported) {
            return;
        }
        // These are plain findViewById lookups; no field in this class is filled by annotation
        // injection.
        mTvTitle = rootView.findViewById(R.id.fb);
        mIvClose = rootView.findViewById(R.id.fa);
        mTvItemTitle = rootView.findViewById(R.id.f_);
        mTvItemContent = rootView.findViewById(R.id.f9);
        mBtnConfirm = rootView.findViewById(R.id.f8);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31375, new Class[0], void.class).isSupported) {
            return;
        }
        // With no params or no data, the texts keep their layout values and neither the button nor
        // the close icon gets a listener, so neither sends a callback.
        if(getParams() == null || getParams().data == null){ return ;}
        InfoDetailFloatItemVo.InfoDetailPostSellpopWindowVo postVo = getParams().data;
        mTvTitle.setText(postVo.windowTitle);
        mTvItemTitle.setText(postVo.subWindowTitle);
        mTvItemContent.setText(postVo.windowContent);

        // A single ButtonItem2 fills the bar; its text comes from buttonDesc, and setButtons
        // installs it below.
        ButtonsBar.ButtonItem2 buttonItem = new ButtonsBar.ButtonItem2();
        buttonItem.strongStyle = true;
        buttonItem.withText(postVo.buttonDesc);
        buttonItem.listener = new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31378,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Here the order is close, then callBack(1004). The close icon's listener below
                // uses the reverse order and sends 1000.
                InfoDetailAfterSaleDialog.this.closeDialog();
                InfoDetailAfterSaleDialog.this.callBack(1004);
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        mBtnConfirm.setButtons(buttonItem);

        mIvClose.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31379,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The callback runs before closeDialog, so the caller sees code 1000 while the
                // dialog is still open.
                InfoDetailAfterSaleDialog.this.callBack(1000);
                InfoDetailAfterSaleDialog.this.closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.tk;
    }
}
