/*
 * Handles a routed action by showing a two-button dialog over the bottom bar's activity, built
 * from the title, content, cancel label, confirm label and jump URL read as route parameters.
 * Nothing in this class assigns those fields, so they must be filled before onInvoked runs.
 * onInvoked packs them into a DialogLauncher. The anonymous callback acts only on result code
 * 1002: it flags the parent fragment's bottom button for refresh, sends a page trace and follows
 * jumpUrl with a chat source tag.
 */
package app.deer.info.bottom.callback;

import android.content.Context;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.deer.bottom.DeerInfoDetailBottomBarView;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.route.base.InvokeRoute;
import app.router.RouteHelper;
import app.util.LegoUtils2;

public class ActionDialog extends InvokeRoute {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Supplies the activity used both to show the dialog and to jump, and the parent fragment that
   * is flagged for refresh.
   */
  public final DeerInfoDetailBottomBarView barView;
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

  public ActionDialog(DeerInfoDetailBottomBarView barView, String eventNo, String sourcePage) {
    super(eventNo, sourcePage);
    this.barView = barView;
  }

  @Override
  public void onInvoked(@NonNull Context context, @NonNull RouteBus routeInfo) {
    // Robust patch proxy: if an installed patch supports this method, the patched code handles the
    // call and this body is skipped.
    if (PatchProxy.proxy(new Object[]{context, routeInfo}, this, changeQuickRedirect, false, 17336, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
      return;
    }
    DialogLauncher launcher = DialogLauncher.create();
    launcher.token = "titleContentLeftAndRightTwoBtnType";
    ArgsBuilder<Object> args = new ArgsBuilder<>();
    args.title = title;
    args.content = content;
    // Cancel text goes first and confirm text second, for the left and right buttons that the
    // launcher token names.
    args.btnText = new String[]{cancelDesc, confirmDesc};
    launcher.params = args;
    DialogConfig config = new DialogConfig();
    // Touches outside the dialog do not dismiss it, so it closes only through a button.
    config.canceledOnTouch = false;
    config.canceledOnTouch = false;
    config.type = 0;
    launcher.config = config;
    launcher.callback = new DialogCallback() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void callback(DialogResult event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 17337, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
          return;
        }
        // 1002: 点击确认按钮
        if (event.code == 1002) {
          // A missing parent fragment only skips the refresh flag; the trace and the jump still
          // run.
          if (barView.parentFragment != null) {
            barView.parentFragment.setNeedRefreshBottomButton(true);
          }
          LegoUtils2.sendPageTrace("PAGEINFOOFFSHELVESLIST", "reshelfDialogOkClick");
          // jumpUrl is parsed into a route, tagged with chat_key_source=infoDetail, and opened
          // from the bar's activity.
          RouteHelper.parseRouteBusFromString(jumpUrl)
            .putString("chat_key_source", "infoDetail")
            .jump(barView.getActivity());
        }
      }
    };
    // With no activity, a null fragment manager is handed to show.
    launcher.show(barView.getActivity() == null ? null : barView.getActivity().getSupportFragmentManager());
  }

}
