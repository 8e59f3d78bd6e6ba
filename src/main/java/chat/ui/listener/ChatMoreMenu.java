/*
 * Drives the overflow menu on the chat page and the title name binding. Clicks from the more-hint
 * popup arrive in itemclick, which branches on the clicked view's id to pin or unpin the chat,
 * block or unblock the peer, open a report page or open help. Both toggles read the current state
 * from the clicked view's tag, so whoever builds the popup must set a Boolean tag on those rows.
 * Every public method first asks PatchProxy whether a hot patch replaces it, and returns early if
 * so. getString resolves text through rootView, so rootView must be assigned before any branch
 * that shows text runs.
 */
package chat.ui.listener;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.util.UriUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.module.im.business.chat.event.CommentEvent;
import com.ralsavex.module.im.business.chat.view.ChatMoreHintPopupWindow;
import com.ralsavex.module.im.business.chatSm.ChatSmFragment;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.uilib.image.ZZImageView;

import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import app.activity.tracker.ViewIds;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.http.HttpRequestBuilder;
import app.log.ZLog;
import app.net.callback2.RequestNode;
import app.router.RouteHelper;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import im.chat.request.CancelBlockUserRequest;
import rx.internal.util.ScalarSynchronousObservable;
import ui.bubble.BubblePopup;

import java.util.HashMap;

/**
 * Description 聊天列表页右上角菜单
 */

@NBSInstrumented
public class ChatMoreMenu extends ChatMenuBase implements ChatMoreHintPopupWindow.ChatMoreItemClick {

    /**
     * Redirect table that each PatchProxy.proxy call in this class consults; while it holds no
     * patch for a method, that method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public LinearLayout menuLayout;
    public BubblePopup chatInfoHolder;
    public ZZImageView avatarView;
    public ZZImageView iconView;
    public TextView nameView;
    /**
     * Peer contact handed to the pin/unpin action on an I/O thread.
     */
    public ContactsVo contact;
    /**
     * Peer user id, sent as the block id when unblocking and as the reported id in both report
     * routes.
     */
    public long beReportedUid;
    public boolean isTop;
    public ChatMoreHintPopupWindow moreHintPopup;

    /**
     * Request owner passed to the unblock request's send call.
     */
    public RequestNode messageSender;

    public CommentEvent commentEvent;
    public ChatGoodsVo goods;
    // 标题栏的返回按钮
    public ZZImageView backView;
    // 标题栏的用户标签
    public LinearLayout labelContainer;



    public ChatMoreMenu(ChatSmFragment fragment) {
        super(fragment);
    }

    /**
     * Static access to {@link #getString(int)}.
     */
    public static String getStringOf(ChatMoreMenu menu, int resId) {
        // A supported patch result replaces the lookup; otherwise the menu's own getString runs,
        // which needs that menu's rootView to be set.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{menu, new Integer(resId)}, null, changeQuickRedirect, true, 58938, new Class[]{ChatMoreMenu.class, int.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return menu.getString(resId);
    }

    public void bindUser(UserBaseVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 58915, new Class[]{UserBaseVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The name is bound only while the menu is disabled, and a null user leaves the name view
        // untouched.
        if (!isEnabled) {
            if (null != vo) {
                nameView.setText(vo.getUserName());
                // The listener gets both this menu and the user, so tapping the name can act on
                // that user.
                UserNickClickListener mUserNickClickListener = new UserNickClickListener(this, vo);
                nameView.setOnClickListener(mUserNickClickListener);
            }
        }
    }

    @Override
    public void itemclick(final View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58925, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (v.getId() == ViewIds.ll_top_chat) {// 置顶
            // The tag holds the state before the click: true means the chat is pinned now, so this
            // click unpins it.
            final boolean isTop = (Boolean) v.getTag();
            if (PatchProxy.proxy(new Object[]{new Byte(isTop ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58929, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            // The toast and log fire before the change is made, so they report success even if the
            // background step later fails; with isTop true the log records "0".
            Toaster.makeWithStyle(getString(isTop ? StringRes2.cancle_top_chat_success : StringRes2.top_chat_success), ToastStyle.SUCCESS).isShowing();
            NetworkLogUtil.logEventWithState(
                    "PAGECHAT",
                    "chatNavigationRightSetTopCLick",
                    "isSetTop", isTop ? "0" : "1"
            );
            // The contact is emitted on the io scheduler to StickyTopAction, which gets the
            // pre-click state and must invert it itself.
            ScalarSynchronousObservable.create(contact).observeOn(rx.schedulers.Schedulers.io()).subscribe(new StickyTopAction(ChatMoreMenu.this, isTop));
        } else if (v.getId() == ViewIds.ll_shield) {// 屏蔽
            // The tag holds whether the peer is blocked now; the log below writes "0" for an
            // unblock and "1" for a block.
            boolean isRejected = (boolean) v.getTag();
            if (PatchProxy.proxy(new Object[]{new Byte(isRejected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58928, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            NetworkLogUtil.logEventWithState(
                    "PAGECHAT",
                    "chatNavigationRightBloackCLick",
                    "isSetBlack", isRejected ? "0" : "1"
            );
            // Unblocking needs no confirmation and goes straight to the server, while blocking
            // first shows a confirm dialog.
            if (isRejected) {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 58932, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                // The uid is sent as a decimal string, and UnblockUserCaller receives the
                // response.
                HttpRequestBuilder.create()
                        .createDefiner(CancelBlockUserRequest.class)
                        .setBlockUid(String.valueOf(beReportedUid))
                        .send(messageSender, new UnblockUserCaller(this));
            } else {
                DialogLauncher launcher = DialogLauncher.create();
                // The token picks the title-plus-two-buttons dialog; the buttons are ordered
                // cancel then ok, and ShieldRequestCallback decides what the chosen button does.
                launcher.token = "titleContentLeftAndRightTwoBtnType";
                ArgsBuilder args = new ArgsBuilder<>();
                args.title = getString(StringRes2.home_page_block_user_tip);
                args.buttons = new String[]{getString(StringRes2.dialog_default_cancel), getString(StringRes2.dialog_default_ok)};
                launcher.params = args;
                DialogConfig config = new DialogConfig();
                config.type = 0;
                launcher.config = config;
                launcher.callback = new ShieldRequestCallback(this);
                launcher.show(fragment.getFragmentManager());
            }
        } else if (v.getId() == ViewIds.ll_report) {// 举报
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 58927, new Class[]{}, Void.TYPE).isSupported) {
                return;
            }
            NetworkLogUtil.logEventWithState(
                    "PAGECHAT",
                    "chatNavigationRightReportCLick"
            );
            // The report page address comes from stored config, with an empty string when it is
            // absent.
            String reportUrl = ((SharePreferenceStore) UtilRegistry.prefsEnabled).getString("getConfigReportUrl", "");
            // Without a configured address, the native report page opens with only the reported
            // uid and no goods id.
            if (TextUtils.isEmpty(reportUrl)) {
                RouteHelper.newJumpRouteBus()
                        .setTradeLine("core").setPageType("report").setAction("jump")
                        .addParam("beReportUid", beReportedUid + "")
                        .start(fragment.getContext());
                return;
            }
            try {
                Uri uri = Uri.parse(reportUrl);
                // isNetworkUri is true only for http or https schemes; any other scheme is treated
                // as an in-app route that wraps the real page.
                boolean isValidUrl = UriUtil.isNetworkUri(uri);
                HashMap<String, String> extraParams = new HashMap<>();
                // Every report gets from=3 and the reported uid; infoid is added only when the
                // fragment and its presenter exist.
                extraParams.put("from", "3");
                extraParams.put("bereporteduid", beReportedUid + "");
                if (null != fragment && null != fragment.getPresenter()) {
                    extraParams.put("infoid", fragment.getPresenter().inputParams().goodsVo.getGoodsId() + "");
                }
                String newLink;
                if (!isValidUrl) {
                    // For a route, the web address sits in its "url" query parameter; the extra
                    // params go onto that inner address, which is then put back as the route's
                    // "url" parameter.
                    newLink = uri.getQueryParameter("url");
                    newLink = UtilRegistry.getUriUtil().appendGetParams(newLink, extraParams);
                    RouteHelper.parseRouteBusFromString(reportUrl)
                            .addParam("url", newLink).start(fragment.getActivity());
                } else {
                    // A plain web address gets the extra params appended directly and opens in the
                    // in-app web page.
                    newLink = UtilRegistry.getUriUtil().appendGetParams(reportUrl, extraParams);
                    RouteHelper.newJumpRouteBus()
                            .setTradeLine("core").setPageType("web").setAction("jump")
                            .addParam("url", newLink).start(fragment.getActivity());
                }
            } catch (Exception e) {
                // Any failure while parsing or routing, such as a route with no "url" parameter,
                // is logged and shown as an address error instead of crashing the click.
                ZLog.infoError("reportJumpUrl", e);
                Toaster.makeWithStyle(getString(StringRes2.address_error), ToastStyle.ERROR).isShowing();
            }
        } else if (v.getId() == ViewIds.ll_help) {// 帮助
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 58926, new Class[]{}, Void.TYPE).isSupported) {
                return;
            }
            NetworkLogUtil.logEventWithState(
                    "PAGECHAT",
                    "chatNavigationRightHelpCenterCLick"
            );
            // The help center address also comes from stored config, and an empty value gives an
            // error toast rather than a blank page.
            String url = ((SharePreferenceStore) UtilRegistry.prefsEnabled).getString("getConfigHelpCenterUrl", "");
            if (!TextUtils.isEmpty(url)) {
                RouteHelper.newJumpRouteBus()
                    .setTradeLine("core").setPageType("web").setAction("jump")
                    .addParam("url", url).start(fragment.getActivity());
            } else {
                Toaster.makeWithStyle(getString(StringRes2.address_error), ToastStyle.ERROR).isShowing();
            }
        }
    }

    public final String getString(final int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 58930, new Class[]{int.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // This throws if rootView has not been assigned.
        return rootView.getContext().getString(resId);
    }
}
