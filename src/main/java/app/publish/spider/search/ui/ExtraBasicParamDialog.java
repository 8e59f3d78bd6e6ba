/*
 * Shows a dialog that lists extra basic publish parameters under a title, with a close button and
 * a submit button. initView binds the views and listeners, and sets the container height to three
 * quarters of the display height, with the first two corner radii at 16dp and the last two at
 * zero. initData then fills paramLayout with one parameter view per item in the supplied params,
 * so it relies on initView having run first. Both buttons dismiss the dialog and report a distinct
 * result code to the caller through callBack.
 */
package app.publish.spider.search.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.spider.view.basicparam.AbsSpiderPublishBasicParamView;
import com.ralsavex.publish.spider.view.basicparam.SpiderPublishBasicParamWithDialogView;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishParamVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.round.RoundFrameLayout;

import app.dialog.builder.BaseDialog;
import app.log.ZLog;
import app.res5.LayoutRes2;
import app.res5.ViewIds;

import java.util.List;

/**
 * Module : 发布模块
 * ExtraBasicParamDialog
 */
@NBSInstrumented
public class ExtraBasicParamDialog extends BaseDialog<ExtraBasicParamDialog.ExtraBasicParamDialogParams> {
    /**
     * Redirect hook that each PatchProxy.proxy call in this class consults.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZTextView titleView;
    public ZZLinearLayout paramLayout;

    /**
     * Computed once when the class initialises, so it uses the display metrics present at that
     * moment.
     */
    public static final int ITEM_TOP_MARGIN = UtilExport.MATH.dp2px(24);

    @Override
    public int getLayoutId() {
        return LayoutRes2.dialog_spider_publish_extra_basic_param;
    }

    @Override
    public void initData() {
        // When PatchProxy reports the call as supported, a redirected implementation has handled
        // it and the body below is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82467, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no params or no data, the title stays unset and no parameter views are added.
        if (getParams() == null || getParams().data == null) {
            return;
        }
        ExtraBasicParamDialogParams params = getParams().data;
        titleView.setText(params.title);
        int paramSize = UtilExport.ARRAY.getSize(params.params);
        // Nothing is removed from paramLayout first, so each call appends after whatever it
        // already holds, one new view per item in list order.
        for (int i = 0; i < paramSize; i++) {
            AbsSpiderPublishBasicParamView paramView = new SpiderPublishBasicParamWithDialogView(getContext());
            paramView.setData(params.params.get(i), false);
            // Trace-logs the item index together with the view's RecyclerView pool.
            ZLog.traceFormat("SpiderPublishExtraBasicParam ,i = %s, viewPool = %s", i, paramView.getRecyclerViewPool());
            // Each row fills the width and wraps its height, and the 24dp top margin applies to
            // the first row too.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = ITEM_TOP_MARGIN;
            paramLayout.addView(paramView, layoutParams);
        }
    }

    @Override
    public void initView(BaseDialog<ExtraBasicParamDialogParams> dialog, @NonNull View contentView) {
        if (PatchProxy.proxy(new Object[]{dialog, contentView}, this, changeQuickRedirect, false, 82466, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        RoundFrameLayout viewContainer = contentView.findViewById(ViewIds.view_container);
        int radius = UtilExport.MATH.dp2px(16);
        viewContainer.setCornerRadius(radius, radius, 0, 0);
        // The result is truncated to an int: a display height of 2341 gives 1755.75, which becomes
        // 1755.
        int screenHeight = (int) (UtilExport.DEVICE.getDisplayHeight() * 3 / 4.0f);
        viewContainer.getLayoutParams().height = screenHeight;
        // Writing the height straight into the existing LayoutParams does not trigger a new
        // layout, so one is requested here.
        viewContainer.requestLayout();

        titleView = contentView.findViewById(ViewIds.tv_title);
        // The dialog is its own click listener for close and submit, and onClick tells the two
        // apart by view id.
        contentView.<ZZImageView>findViewById(ViewIds.iv_close).setOnClickListener(this);
        paramLayout = contentView.findViewById(ViewIds.basic_param_layout);
        contentView.findViewById(ViewIds.submit_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 82468, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        // Submit reports 1000001 and close reports 1000000; in both cases the dialog is closed
        // before the callback runs.
        if (id == ViewIds.submit_btn) {
            closeDialog();
            callBack(1000001);
        } else if (id == ViewIds.iv_close) {
            closeDialog();
            callBack(1000000);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Input for initData: title fills the header, and each element of params becomes one parameter
     * row.
     */
    public static class ExtraBasicParamDialogParams {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String title;
        public List<SpiderPublishParamVo.ParamItem> params;
    }
}
