/*
 * Shows a confirmation dialog after a draft is saved, with a title icon, title, subtitle and draft
 * image taken from SaveDraftSuccessParams. initView rounds all four corners by 12dp, binds the
 * views and gives the confirm and close buttons their own listeners. initData then fills those
 * views, so it depends on initView having bound them first. Both buttons pass the click to
 * auto-tracking, call callBack(1000000) and then close the dialog. This is the reverse of
 * ExtraBasicParamDialog, which closes before calling back.
 */
package app.publish.spider.search.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.view.round.RoundFrameLayout;

import app.dialog.builder.BaseDialog;
import app.res5.LayoutRes2;
import app.res5.ViewIds;

public class SaveDraftSuccessDialog extends BaseDialog<SaveDraftSuccessDialog.SaveDraftSuccessParams> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZSimpleDraweeView titleIconView;
    public ZZSimpleDraweeView draftIconView;
    public ZZTextView titleView;
    public ZZTextView subTitleView;
    public ZZTextView confirmButton;

    @Override
    public int getLayoutId() {
        return LayoutRes2.dialog_spider_publish_save_draft_sucess;
    }

    @Override
    public void initView(BaseDialog<SaveDraftSuccessParams> dialog, @NonNull View contentView) {
        // If PatchProxy reports the call as handled by a redirect, the original setup below is
        // skipped entirely.
        if (PatchProxy.proxy(new Object[]{dialog, contentView}, this, changeQuickRedirect, false, 82469, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        RoundFrameLayout viewContainer = contentView.findViewById(ViewIds.view_container);
        int radius = UtilExport.MATH.dp2px(12);
        // Unlike ExtraBasicParamDialog, all four corners get the same 12dp radius and the height
        // is left to the layout.
        viewContainer.setCornerRadius(radius, radius, radius, radius);

        titleIconView = contentView.findViewById(ViewIds.title_icon);
        titleView = contentView.findViewById(ViewIds.title);
        subTitleView = contentView.findViewById(ViewIds.sub_title);
        draftIconView = contentView.findViewById(ViewIds.draft_enter_img);
        confirmButton = contentView.findViewById(ViewIds.confirm_btn);
        // Confirm runs the callback before closing, so the caller's handler runs while the dialog
        // is still showing.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 82473, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The same code as the close button, so the caller cannot tell a confirm from a
                // dismissal by the code alone.
                callBack(1000000);
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View closeView = contentView.findViewById(ViewIds.close);
        // Close behaves exactly like confirm: it sends the same tracking call, the same result
        // code and the same ordering.
        closeView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 82474, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                callBack(1000000);
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82470, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Missing params leave every view at its layout default.
        if (getParams() == null || getParams().data == null) {
            return;
        }
        SaveDraftSuccessParams params = getParams().data;
        // The title icon is loaded straight from iconUrl.
        titleIconView.setImageURI(params.iconUrl);
        titleView.setText(params.title);
        subTitleView.setText(params.subTitle);
        // The draft image URL first goes through UIImageUtils.getImageUrl and is then shown
        // through UIImageUtils.
        UIImageUtils.showImage(draftIconView, UIImageUtils.getImageUrl(params.imageUrl, 0));
    }

    /**
     * Data for initData, with one field for each view that initData fills.
     */
    public static class SaveDraftSuccessParams {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String iconUrl;
        public String title;
        public String subTitle;
        public String imageUrl;
    }
}
