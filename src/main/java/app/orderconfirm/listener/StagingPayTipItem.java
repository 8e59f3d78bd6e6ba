/*
 * Shows the order's top tip in a container that is hidden when there is no tip. onCreateView
 * inflates the layout and caches the container and text view, onCreateViewHolder returns that
 * cached root, and onBindViewHolder fills it from confirmOrderVo, so binding depends on
 * onCreateView having run first. The tip is measured with a StaticLayout to choose single-line or
 * multi-line display, and a posted TipSelectRunnable later marks the text view selected.
 */
package app.orderconfirm.listener;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.orderconfirm.page2.BaseOrderConfirmFragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * 顶部提示文案
 */
public class StagingPayTipItem extends BaseOrderConfirmFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * container view.
     */
    public View tipContainer;

    /**
     * tip text
     */
    public ZZTextView tipTextView;

    /**
     * root view.
     */
    public View rootView;

    @Override
    public View onCreateViewHolder(ViewGroup container) {
        // Returns null if onCreateView has not run yet.
        return rootView;
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79439, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        rootView = inflateLayout(R.layout.a2d);
        // A second patch hook; if it handles the call, tipContainer and tipTextView stay
        // unassigned.
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 79440, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        tipContainer = rootView.findViewById(R.id.eij);
        tipTextView = rootView.findViewById(R.id.ef9);
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public void onBindViewHolder(View host) {
        if (PatchProxy.proxy(new Object[]{host}, this, changeQuickRedirect, false, 79441, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Hides the container when there is no order data or when its top tip is null or empty.
        if (confirmOrderVo == null || TextUtils.isEmpty(confirmOrderVo.getTopTip())) {
            tipContainer.setVisibility(View.GONE);
        } else {
            tipContainer.setVisibility(View.VISIBLE);
            tipTextView.setText(confirmOrderVo.getTopTip());
            // Selection is applied later through the view's message queue, after this bind has
            // finished.
            tipTextView.post(new TipSelectRunnable(this));
            //文案超过两行时改为单行显示
            StaticLayout staticLayout = new StaticLayout(confirmOrderVo.getTopTip(),
                    tipTextView.getPaint(),
                    UtilExport.DEVICE.getDisplayWidth(tipTextView.getContext()) - UtilExport.MATH.dp2px(40f),
                    Layout.Alignment.ALIGN_NORMAL,
                    tipTextView.getLineSpacingMultiplier(),
                    tipTextView.getLineSpacingExtra(),
                    tipTextView.getIncludeFontPadding()
            );
            // The wrap width is the display width minus 40dp. For example, if 40dp converts to
            // 120px on a 1080px display, the tip is measured at 960px. One or two lines stay
            // multi-line; three or more switch to single-line.
            tipTextView.setSingleLine(staticLayout.getLineCount() <= 2 ? false : true);
        }
    }
}
