/*
 * Runs the chat screen's top-right navigation panel: it shows the partner's name and handles the
 * items of its more-actions popup, which arrive through itemclick. The popup items pin or unpin
 * the chat, block or unblock the partner, open a report page, or open the help center, using state
 * kept in fields such as targetUid, contact, requestTag and blocked. Unblocking sends a request
 * whose BlockUserCallback flips blocked and fires blockEvent, while blocking first shows a
 * confirmation dialog that ChatStateCallback answers. Strings come from app resources through
 * getStringRes, which the callback classes reach through the static resolveString.
 */
package chat.goodsinfo.ui;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;

import com.facebook.common.util.UriUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.chat.ChatFragment;
import com.ralsavex.module.im.business.chat.event.CommentEvent;
import com.ralsavex.module.im.business.chat.view.ChatMoreHintPopupWindow;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.uilib.common.ZZTextView;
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
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import im.chat.request.CancelBlockUserRequest;
import rx.internal.util.ScalarSynchronousObservable;
import ui.bubble.BubblePopup;

import java.util.HashMap;

/**
 * 导航右侧的布局以及相关操作
 */
@NBSInstrumented
public class ChatNavigationRight extends AbstractChatPanel implements ChatMoreHintPopupWindow.ChatMoreItemClick {
    /**
     * Shared by every instance; PatchProxy reads it on each method entry to decide whether a
     * patched body replaces the method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // Nav区域的用户名称
    public ZZTextView userNameView;
    // Nav区域的用户头像
    public ZZImageView avatarView;
    // Nav区域的菜单
    public ZZImageView moreView;
    // 菜单弹窗
    public ChatMoreHintPopupWindow moreWindow;
    /**
     * The partner's user id; it is sent as a string in the unblock request and added to the report
     * routes and URLs.
     */
    public long targetUid;
    /**
     * Tag attached to the unblock request when it is sent.
     */
    public RequestNode requestTag;
    /**
     * Emitted on the io scheduler to StickyTopAction when the chat is pinned or unpinned.
     */
    public ContactsVo contact;
    public ChatGoodsVo goodsVo;
    public BubblePopup contactCard;
    public LinearLayout menuLayout;
    /**
     * Whether the partner is shown as blocked; BlockUserCallback flips it when an unblock
     * succeeds.
     */
    public boolean blocked = false;
    /**
     * Fired by BlockUserCallback with false after an unblock succeeds.
     */
    public CommentEvent blockEvent;
    // Nav区域的返回按钮
    public ZZImageView backButton;
    // Nav区域的用户标签
    public LinearLayout labelContainer;

    public ChatNavigationRight(ChatFragment fragment) {
        super(fragment);
    }

    /**
     * 供回调类获取字符串资源
     *
     * @param page  ChatNavigationRight
     * @param resId StringRes
     * @return String
     */
    public static String resolveString(ChatNavigationRight page, int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{page, resId}, null, changeQuickRedirect, true, 58220, new Class[]{ChatNavigationRight.class, Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Delegates to the instance method, which applies its own PatchProxy check before it reads
        // the resource.
        return page.getStringRes(resId);
    }

    /**
     * 获取字符串资源
     *
     * @param resId StringRes
     * @return String
     */
    public final String getStringRes(@StringRes int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resId}, this, changeQuickRedirect, false, 58213, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            return UtilExport.APP.getStringById(resId);
        }
    }

    /**
     * 绑定用户信息
     *
     * @param detailsInfo 用户信息
     */
    public void bindUserInfo(UserBaseVo detailsInfo) {

        if (PatchProxy.proxy(new Object[]{detailsInfo}, this, changeQuickRedirect, false, 58199, new Class[]{UserBaseVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returns without binding while the inherited enabled flag is set.
        if (this.enabled) {
            return;
        }
        // A null user leaves the existing name and click listener in place.
        if (detailsInfo == null) {
            return;
        }
        userNameView.setText(detailsInfo.getUserName()); // 设置用户昵称
        // Tapping the name passes this same user object to PortraitClickListener.
        userNameView.setOnClickListener(new PortraitClickListener(this, detailsInfo));
    }

    @Override
    public void itemclick(View v) {

        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58208, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // The id of the clicked item selects the action; an unknown id does nothing.
        if (v.getId() == ViewIds.ll_top_chat) {
            // The item's tag holds the current pinned state as a Boolean: true means the chat is
            // pinned now, so this click unpins it.
            boolean istop = (Boolean) v.getTag();
            // Each branch has its own PatchProxy check; when the check reports supported, the rest
            // of the branch is skipped.
            if (PatchProxy.proxy(new Object[]{(byte) (istop ? 1 : 0)}, this, changeQuickRedirect, false, 58212, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            // The success toast appears before the pin change is applied; for example, istop true
            // shows the unpin message.
            Toaster.makeWithStyle(this.getStringRes(istop ? StringRes2.cancle_top_chat_success : StringRes2.top_chat_success),
                    ToastStyle.SUCCESS).show();
            // Logs "1" when this click pins the chat (istop false) and "0" when it unpins it.
            NetworkLogUtil.logEventWithState("PAGECHAT", "chatNavigationRightSetTopCLick", "isSetTop",
                    !istop ? "1" : "0");
            // Emits contact as a single value and handles it on the io scheduler in
            // StickyTopAction, which receives the current state istop.
            ScalarSynchronousObservable.create(contact).observeOn(rx.schedulers.Schedulers.io()).subscribe(new StickyTopAction(this, istop));
        } else if (v.getId() == ViewIds.ll_shield) {
            // In this branch the tag holds the current block state under the name istop: true
            // means the partner is blocked now.
            boolean istop = (Boolean) v.getTag();
            if (PatchProxy.proxy(new Object[]{(byte) (istop ? 1 : 0)}, this, changeQuickRedirect, false, 58211, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            NetworkLogUtil.logEventWithState("PAGECHAT", "chatNavigationRightBloackCLick", "isSetBlack",
                    !istop ? "1" : "0");
            if (istop) {// 当前已屏蔽，直接取消屏蔽
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58215, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The uid goes out as a decimal string, so 42 becomes "42", and the outcome
                // arrives in BlockUserCallback.
                HttpRequestBuilder.create().createDefiner(CancelBlockUserRequest.class).setBlockUid(String.valueOf(targetUid)).send(requestTag, new BlockUserCallback(this));
            } else {// 屏蔽前弹窗确认
                // Blocking waits for the user's answer in this dialog, which ChatStateCallback
                // receives. The buttons are cancel, then OK.
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentLeftAndRightTwoBtnType";
                ArgsBuilder args = new ArgsBuilder<>();
                args.title = getStringRes(StringRes2.home_page_block_user_tip);
                args.btnTexts = new String[]{getStringRes(StringRes2.dialog_default_cancel), getStringRes(StringRes2.dialog_default_ok)};
                launcher.params = args;
                DialogConfig config = new DialogConfig();
                config.type = 0;
                launcher.config = config;
                launcher.callback = new ChatStateCallback(this);
                launcher.show(fragment.getFragmentManager());
            }

        } else if (v.getId() == ViewIds.ll_report) {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58210, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NetworkLogUtil.logEventWithState("PAGECHAT", "chatNavigationRightReportCLick");
            // An empty config value, which is also the default, falls back to the built-in report
            // page.
            String reportJumpUrl = ((SharePreferenceStore) UtilRegistry.preferences).getString("getConfigReportUrl", "");// 跳转链接
            if (TextUtils.isEmpty(reportJumpUrl)) {
                // The built-in report route carries only the reported uid, as beReportUid.
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("report").setAction("jump").putParam("beReportUid", targetUid + "").navigate(fragment.getContext());
            } else {
                try {
                    Uri uri = Uri.parse(reportJumpUrl);
                    // A network URI is opened in the web page; any other URI is treated as a route
                    // string that carries its target in the url query parameter.
                    boolean isHttpUrl = UriUtil.isNetworkUri(uri);
                    // Query values shared by both cases: from is "3" and bereporteduid is the
                    // partner id, so a uid of 42 gives "42".
                    HashMap<String, String> urlParams = new HashMap<>();
                    urlParams.put("from", "3");
                    urlParams.put("bereporteduid", targetUid + "");
                    // The goods id is added only when the fragment and its presenter exist.
                    if (fragment != null && fragment.getPresenter() != null) {
                        urlParams.put("infoid", fragment.getPresenter().inputParams().goodsInfo.getGoodsId() + "");
                    }
                    if (!isHttpUrl) {
                        // The query values are appended to the route's inner url, and the result
                        // replaces the route's url parameter before navigation.
                        String url = uri.getQueryParameter("url");
                        String finalReportJumpUrl = UtilRegistry.getUrlUtil().appendGetParams(url, urlParams);
                        RouteHelper.parseRouteBusFromString(reportJumpUrl).putParam("url", finalReportJumpUrl).navigate(fragment.getActivity());
                    } else {
                        String finalReportJumbUrl2 = UtilRegistry.getUrlUtil().appendGetParams(reportJumpUrl, urlParams);
                        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump").putParam("url", finalReportJumbUrl2).navigate(fragment.getActivity());
                    }
                } catch (Exception e) {
                    // Any failure while parsing, building or navigating is logged and shown as an
                    // address error toast instead of being thrown on.
                    ZLog.infoError("reportJumpUrl", e);
                    Toaster.makeWithStyle(getStringRes(StringRes2.address_error), ToastStyle.FAIL).show();
                }
            }
        } else if (v.getId() == ViewIds.ll_help) {
            // 客服中心
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58209, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NetworkLogUtil.logEventWithState("PAGECHAT", "chatNavigationRightHelpCenterCLick");
            // There is no fallback page here: an empty help-center config value only shows the
            // address error toast.
            String customCenterUrl = ((SharePreferenceStore) UtilRegistry.preferences).getString("getConfigHelpCenterUrl", "");
            if (!TextUtils.isEmpty(customCenterUrl)) {
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump").putParam("url", customCenterUrl).navigate(fragment.getActivity());
            } else {
                Toaster.makeWithStyle(getStringRes(StringRes2.address_error), ToastStyle.FAIL).show();
            }
        }
    }
}
