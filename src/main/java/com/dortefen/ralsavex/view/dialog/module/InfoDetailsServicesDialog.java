/*
 * Shows the service entries of an InfoDetailVo in a vertical recycler list. Tapping an entry's
 * title or description opens that entry's URL through the router, and logs a goods-detail event
 * when the dialog sits in GoodsDetailActivityRestructure. initView injects the views, and initData
 * keeps the data in infoDetailVo. Both adapter callbacks reread infoDetailVo by position to find
 * the clicked entry, and onClick closes the dialog for the close view.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.adapter.info.InfoDetailServiceAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.vo.info.InfoServiceVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZRecyclerView;

import app.ui.inject.InjectView;
import app.util.ViewInjector;
import app.util.GoodsDetailHelper;
import app.dialog.builder.BaseDialog;
import app.router.RouteHelper;

/**
 * Description: 详情保障
 */
@Deprecated
@NBSInstrumented
public class InfoDetailsServicesDialog extends BaseDialog<InfoDetailVo> implements View.OnClickListener {

    private static final String TAG = "InfoDetailsServicesDial";

    public static ChangeQuickRedirect changeQuickRedirect;

    @InjectView(id = R.id.avz)
    @Keep
    private ZZRecyclerView mainView;

    @InjectView(id = R.id.avt, needClickListener = true)
    @Keep
    private View close;

    /**
     * Set once in initData and read again by the adapter callbacks. Click positions are therefore
     * looked up in this same object's service info.
     */
    private InfoDetailVo infoDetailVo;

    @Override
    public int getLayoutId() {
        return R.layout.to;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31428, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The data must be non-null, because getServiceInfo() is called on it right away.
        infoDetailVo = getParams().data;
        InfoDetailServiceAdapter infoDetailServiceAdapter = new InfoDetailServiceAdapter(mainView.getContext());
        infoDetailServiceAdapter.setData(infoDetailVo.getServiceInfo());
        // The callback is an anonymous class, so the PatchProxy calls inside it pass the callback
        // itself as this, not the dialog.
        infoDetailServiceAdapter.setCallback(new InfoDetailServiceAdapter.Callback() {
            @Override
            public void onClickDesc(int position) {
                if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 31431, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Guards against a stale or out-of-range position. The list must be non-empty, the
                // position must be below its size, and the entry must have a description URL. If
                // any check fails, nothing happens, not even tracking.
                if (infoDetailVo != null
                        && !ListUtils.isEmpty(infoDetailVo.getServiceInfo())
                        && infoDetailVo.getServiceInfo().size() > position
                        && !TextUtils.isEmpty(infoDetailVo.getServiceInfo().get(position).getDescUrl())) {
                    String url = infoDetailVo.getServiceInfo().get(position).getDescUrl();
                    if (!TextUtils.isEmpty(url)) {
                        // The URL is parsed into a Uri and resolved to a route, which is navigated
                        // from mainView's context. The dialog's getContext() is used only for the
                        // tracking check below.
                        RouteHelper
                                .parseRouteBus(Uri.parse(url))
                                .navigate(mainView.getContext());
                    }
                    // The event is logged only when the dialog's context is the goods-detail
                    // activity. In any other context the navigation still happens, but no event is
                    // sent.
                    if (getContext() instanceof GoodsDetailActivityRestructure) {
                        GoodsDetailHelper.trackGoodsEvent(
                                (GoodsDetailActivityRestructure) getContext(),
                                "pageGoodsDetail",
                                "serviceDialogLocationClick"
                        );
                    }
                }
            }

            @Override
            public void onClickTitle(int position) {
                if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 31430, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Same guard as onClickDesc, but it checks getmUrl(), the title link. An entry
                // that has only a description URL ignores taps on its title.
                if (infoDetailVo != null
                        && !ListUtils.isEmpty(infoDetailVo.getServiceInfo())
                        && infoDetailVo.getServiceInfo().size() > position
                        && !TextUtils.isEmpty(infoDetailVo.getServiceInfo().get(position).getmUrl())) {
                    String url = infoDetailVo.getServiceInfo().get(position).getmUrl();
                    if (!TextUtils.isEmpty(url)) {
                        RouteHelper
                                .parseRouteBus(Uri.parse(url))
                                .navigate(mainView.getContext());
                    }
                    if (getContext() instanceof GoodsDetailActivityRestructure) {
                        // Unlike the description event, this one also sends the entry's service
                        // id, turned into a string by appending "". For example, id 12 is sent as
                        // "12".
                        GoodsDetailHelper.trackGoodsEvent(
                                (GoodsDetailActivityRestructure) getContext(),
                                "pageGoodsDetail",
                                "serviceDialogServiceClick",
                                "serviceId", infoDetailVo.getServiceInfo().get(position).getServiceId() + ""
                        );
                    }
                }
            }
        });
        mainView.setLayoutManager(new LinearLayoutManager(mainView.getContext()));
        mainView.setAdapter(infoDetailServiceAdapter);
    }

    @Override
    public void initView(BaseDialog dialog, View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 31427, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewInjector.injectViews(dialog, view);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31429, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        // Only the close view is handled here, and closing does not report anything through
        // callBack.
        if (id == R.id.avt) {
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

}
