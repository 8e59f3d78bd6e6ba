/*
 * Intercepts the republish route opened from GoodsOffShelvesItemFragment.jumpToGoodsEdit and shows
 * a two-button dialog built from the title, content, button texts and jumpUrl fields. Confirming
 * (code 1002) stores the row position in the fragment's mPosition when it lies between 4 and 19,
 * sets isNeedUpdateResell so the fragment reloads in onResume, and opens jumpUrl. Cancelling (code
 * 1001) only sends a trace. The fragment must still be attached, since both the dialog and the
 * jump use its activity.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.LegoUtils2;
import app.router.RouteHelper;
import app.route.base.InvokeRoute;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;

/**
 * description  点击重新发布后，产生的弹窗拦截器
 */
public class ReshelfDialogRoute extends InvokeRoute {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The fragment whose package-level fields the dialog callback writes.
     */
    public final GoodsOffShelvesItemFragment fragment;
    public final int position;

    public ReshelfDialogRoute(GoodsOffShelvesItemFragment fragment, String tradeLine, String pageType, int position) {
        super(tradeLine, pageType);
        this.fragment = fragment;
        this.position = position;
    }

    @RouteParam
    private String title;
    @RouteParam
    private String content;
    @RouteParam
    private String cancelDesc;
    @RouteParam
    private String confirmDesc;
    @RouteParam
    private String jumpUrl;

    @Override
    public void onInvoked(@NonNull Context context, @NonNull RouteBus bus) {
        if (PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 13490, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
            return;
        }
        //点击重新发布后，产生的弹窗拦截器
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = title;
        args.message = content;
        args.items = new String[]{cancelDesc, confirmDesc};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        // Turns off cancelling on an outside touch and hiding on a key press.
        config.canceledOnTouch = false;
        config.hideOnKey = false;
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult dialogResult) {
                if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 13491, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                switch (dialogResult.code) {
                    case 1002: {
                        // Example: position 10 is recorded and later scrolled to by
                        // setDataToAdapter, while positions 0 to 3 or 20 and above are not
                        // recorded.
                        if (position > 3 && position < 20) {
                            //滚动位置记录
                            fragment.mPosition = position;
                        }
                        fragment.isNeedUpdateResell = true;
                        RouteHelper.parseRouteBusFromString(jumpUrl)
                                .jump3(fragment.getActivity());
                    }
                    break;
                    case 1001:
                        LegoUtils2.sendPageTrace("PAGEINFOOFFSHELVESLIST",
                                "reshelfDialogCancelClick");
                        break;
                    default:
                        break;
                }
            }
        };
        launcher.show(fragment.getActivity().getSupportFragmentManager());
    }
}
