/*
 * Shows a two-button title/content dialog built from the route's parameters. When the dialog
 * reports 1002, it flags the parent fragment to refresh its bottom buttons, logs a page trace and
 * follows jumpUrl with a chat_key_source of infoDetail. Other result codes do nothing here.
 */
package app.eagle.bottom;

import android.content.Context;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.eagle.EagleInfoDetailParentFragment;
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;
import app.route.base.InvokeRoute;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.util.LegoUtils2;

public class ReshelfDialogRoute extends InvokeRoute {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final EagleInfoDetailBottomBarView barView;

    /**
     * All five fields are injected from route parameters and read when the dialog is built or
     * confirmed. Any field the route omits stays null.
     */
    @RouteParam
    private String title;
    @RouteParam
    private String content;
    @RouteParam
    private String confirmDesc;
    @RouteParam
    private String cancelDesc;
    @RouteParam
    private String jumpUrl;

    public ReshelfDialogRoute(EagleInfoDetailBottomBarView barView,String pagePath, String cate) {
        super(pagePath, cate);
        this.barView = barView;

    }

    @Override
    public void onInvoked(@NonNull Context context, @NonNull RouteBus busModel) {
        if (PatchProxy.proxy(new Object[]{context, busModel}, this, changeQuickRedirect, false, 18719, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = title;
        args.message = content;
        // The order matters: cancelDesc is the first item and confirmDesc the second.
        args.items = new String[]{cancelDesc, confirmDesc};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        // Both dismissal flags are off and type is 0, unlike the call-phone tip dialog.
        config.canceledOnTouch = false;
        config.hideOnKey = false;
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback<DialogResult>() {
            @Override
            public void callback(DialogResult event) {
                // The anonymous callback checks the route class's static changeQuickRedirect,
                // because it has no redirect field of its own.
                if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18720, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                switch (event.code) {
                    case 1002:
                        EagleInfoDetailParentFragment detailParentFragment = barView.parentFragment;
                        // The refresh flag is set only when the bar still has a parent fragment.
                        // The trace and the jump run either way.
                        if (detailParentFragment != null) {
                            detailParentFragment.setNeedRefreshBottomButton(true);
                        }
                        LegoUtils2.sendPageTrace("PAGEINFOOFFSHELVESLIST", "reshelfDialogOkClick");
                        // The source extra is added to the parsed route before jumping from the
                        // bar's activity.
                        RouteHelper.parseRouteBusFromString(jumpUrl)
                                .putString("chat_key_source", "infoDetail")
                                .jump3(barView.getActivity());
                        break;
                }
            }
        };
        // If the bar view has no activity, show receives a null fragment manager.
        launcher.show(barView.getActivity() == null ? null : barView.getActivity().getSupportFragmentManager());
    }
}
