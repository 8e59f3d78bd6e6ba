/*
 * Shows a sales dialog whose title comes from SalesVo.getActiveText() and whose body has one
 * inflated row per SalesItemVo, with a thin divider view between rows. A row that has a jump URL
 * shows an extra view and carries its item as the view tag. Tapping such a row reports the item
 * through callBack(0, item) and then routes to its URL, while rows without a URL ignore taps. The
 * close image reports CANCEL_POSITION and closes the dialog.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.info.SalesVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.ui.inject.InjectView;
import app.util.ViewInjector;
import app.util.DisplayUtils;
import app.dialog.builder.BaseDialog;
import app.router.RouteHelper;

@NBSInstrumented
public class InfoSalesDialog extends BaseDialog<SalesVo> implements View.OnClickListener {

    /**
     * First callBack argument for a tap on the close image. Row taps send 0 instead.
     */
    public static final int CANCEL_POSITION = 1;

    public static ChangeQuickRedirect changeQuickRedirect;

    @InjectView(id = R.id.fjz)
    private TextView title;

    @InjectView(id = R.id.bvp)
    private LinearLayout layoutItems;

    @InjectView(id = R.id.bmr, needClickListener = true)
    private ImageView close;

    @Override
    public int getLayoutId() {
        return R.layout.tu;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31440, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SalesVo salesVo = getParams().data;
        // Sets this dialog as the close image's listener directly, so that onClick receives taps
        // on it.
        close.setOnClickListener(this);
        // A null SalesVo leaves the layout as it was inflated. A null item list sets the title but
        // adds no rows.
        if (salesVo != null) {
            title.setText(salesVo.getActiveText());
            if (salesVo.getSalesItemVos() != null) {
                // Clears any rows left from an earlier call, so running initData again does not
                // duplicate them.
                layoutItems.removeAllViews();
                View view;
                for (int i = 0; i < salesVo.getSalesItemVos().size(); i++) {
                    view = LayoutInflater.from(layoutItems.getContext()).inflate(R.layout.tv, layoutItems, false);

                    // The view tag doubles as the clickable flag. It holds the item only when a
                    // jump URL exists and is null otherwise, so the row listener below tests the
                    // tag rather than the URL.
                    if (!TextUtils.isEmpty(salesVo.getSalesItemVos().get(i).getJumpUrl())) {
                        view.findViewById(R.id.bru).setVisibility(View.VISIBLE);
                        view.setTag(salesVo.getSalesItemVos().get(i));
                    } else {
                        view.findViewById(R.id.bru).setVisibility(View.GONE);
                        view.setTag(null);
                    }

                    ((TextView) view.findViewById(R.id.fj_)).setText(salesVo.getSalesItemVos().get(i).getTag());
                    ((TextView) view.findViewById(R.id.ess)).setText(salesVo.getSalesItemVos().get(i).getContent());
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31443, new Class[]{View.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            NBSActionInstrumentation.onClickEventEnter(v);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            // A row without a URL has a null tag and does nothing beyond the
                            // tracking calls. For a row with a URL, callBack runs before
                            // navigation.
                            if (v.getTag() != null) {
                                callBack(0, v.getTag());
                                RouteHelper.parseRouteBus(Uri.parse(((SalesVo.SalesItemVo) (v.getTag())).getJumpUrl()))
                                        .navigate(getContext());
                            }
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                    layoutItems.addView(view);
                    //设置分割线
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(0.5F));
                    if (i < salesVo.getSalesItemVos().size() - 1) {
                        // The loop variable view is reused for the divider. The row has already
                        // been added, so reassigning view does not affect it.
                        view = new View(getContext());
                        view.setLayoutParams(params);
                        layoutItems.addView(view);
                    }
                }
            }
        }
    }

    @Override
    public void initView(BaseDialog dialog, View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 31439, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewInjector.injectViews(dialog, view);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31441, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int itemId = v.getId();
        if (itemId == R.id.bmr) {
            callBack(CANCEL_POSITION);
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
