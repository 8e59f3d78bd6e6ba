/*
 * Shows a prompt asking the user to turn on push and follow an official account, and reports what
 * the user chose. initData reads the popup data from the params, sets isPushOn and isOaFollowed
 * from the status strings, and chooses which hint text to show based on the token. onClick and
 * onBackPress send callBack codes: 1 for close, 2 for open, 3 for "no more reminders" and 4 for
 * back. The open path turns the route from the data into a new jump whose url carries follow and
 * push flags. The two flags set in initData are reused for the url and for every logged event.
 */
package app.evreno.popup;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.vo.WxOfficialAccountPopupVo;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import app.activity.tracker.ViewIds;
import app.dialog.builder.BaseDialog;
import app.im.chat.support.FeedbackPresenter;
import app.im.chat.support.FollowWechatManager;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;

@NBSInstrumented
public class WxOfficialAccountPopup extends BaseDialog<WxOfficialAccountPopupVo> implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZTextView titleView;
    public ZZTextView pushContentView;
    public ZZTextView oaContentView;
    public ZZTextView noMoreView;
    public ZZButton openButton;
    public ZZImageView closeButton;

    /**
     * 公众号是否关注
     */
    public boolean isOaFollowed;
    /**
     * 推送是否打开
     */
    public boolean isPushOn;

    @Override
    public int getLayoutId() {
        return LayoutRes2.popup_wx_official_account;
    }

    @Override
    public void initView(BaseDialog<WxOfficialAccountPopupVo> baseDialog, @NonNull View rootView) {
        if (PatchProxy.proxy(new Object[]{baseDialog, rootView}, this, changeQuickRedirect, false, 61831, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        titleView = rootView.findViewById(ViewIds.tv_title);
        pushContentView = rootView.findViewById(ViewIds.tv_push_content);
        oaContentView = rootView.findViewById(ViewIds.tv_oa_content);
        noMoreView = rootView.findViewById(ViewIds.tv_no_more);
        openButton = rootView.findViewById(ViewIds.btn_open);
        closeButton = rootView.findViewById(ViewIds.common_dialog_close_btn);

        // Three views, no-more, open and close, share this listener; onClick dispatches by id.
        noMoreView.setOnClickListener(this);
        openButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61832, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no params or no data the method returns early: the texts stay as laid out and both
        // flags stay false.
        WxOfficialAccountPopupVo vo = getParams() == null ? null : getParams().data;
        if (vo == null) {
            return;
        }
        // 1.设置title
        String title = vo.getTitle() + "\n" + vo.getSubtitle();

        // 2.根据推送和公众号的开启情况，设置提示
        String pushContent = vo.getPush_content();
        String oaContent = vo.getOa_content();

        // Only the exact string "1" counts as on; null or any other value gives false.
        isPushOn = "1".equals(vo.getPushStatus());
        isOaFollowed = "1".equals(vo.getOaStatus());
        // Both hints are hidden first, so only the branch below decides which of them appears.
        pushContentView.setVisibility(View.GONE);
        oaContentView.setVisibility(View.GONE);

        String token = getToken();
        // Tokens "1" to "4" get per-status hints. Example: token "2" with push on and the account
        // not followed shows only the account hint. Any other token, including null, puts the
        // generic content into the push view whatever the flags are.
        if ("3".equals(token) || "2".equals(token) || "1".equals(token) || "4".equals(token)) {
            // 提示打开推送
            if (!isPushOn) {
                pushContentView.setText(pushContent);
                pushContentView.setVisibility(View.VISIBLE);
            }
            // 提示关注公众号
            if (!isOaFollowed) {
                oaContentView.setText(oaContent);
                oaContentView.setVisibility(View.VISIBLE);
            }
        } else {
            pushContentView.setText(vo.getContent());
            pushContentView.setVisibility(View.VISIBLE);
        }

        // 3.设置主标题
        titleView.setText(title);
        // 4.设置按钮描述
        openButton.setText(vo.getOpenBtnTxt());

        NetworkLogUtil.logEventWithState("evreNoPopup", "popupShowPv",
                "pageFrom", getToken(),
                "followOa", (isOaFollowed ? "1" : "0"),
                "openPush", (isPushOn ? "1" : "0")
        );
    }

    @Override
    public void onBackPress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61834, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The base back handling runs first, then the caller receives code 4.
        super.onBackPress();
        callBack(4);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 61833, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        if (id == ViewIds.tv_no_more) { // 不再提醒
            // Code 3 is sent and the dialog closed before the toast and the stored-time update.
            callBack(3);
            closeDialog();
            Toast.makeText(v.getContext(), StringRes2.wx_follow_popup_not_remind_toast, Toast.LENGTH_LONG).show();
            // Token "2" sets the follow check time to Long.MAX_VALUE. Every other token sets the
            // between-contacts-and-chat time instead.
            if (UtilRegistry.string().isEqual("2", getToken())) {
                FollowWechatManager.getInstance().setCheckFollowWechatTime(Long.MAX_VALUE);
            } else {
                FollowWechatManager.getInstance().setCheckFollowTimeBetweenContactsAndChat(Long.MAX_VALUE);
            }

            NetworkLogUtil.logEventWithState("evreNoPopup", "notRemindBtnClick",
                    "pageFrom", getToken(),
                    "followOa", (isOaFollowed ? "1" : "0"),
                    "openPush", (isPushOn ? "1" : "0")
            );
        } else if (id == ViewIds.btn_open) {
            // The data is read again here. If it or its open event is missing, no navigation
            // happens, but code 2, the close and the log still follow.
            WxOfficialAccountPopupVo vo = getParams() == null ? null : getParams().data;
            if (vo != null && vo.getOpenBtnEvent() != null) {
                RouteBus bus = RouteHelper.parseRouteBus(Uri.parse(vo.getOpenBtnEvent()));
                String url = bus.extras.getString("url");
                String followValue = isOaFollowed ? "1" : "0";
                PatchProxyResult followResult = PatchProxy.proxy(new Object[]{url, "follow", followValue}, null,
                        FeedbackPresenter.changeQuickRedirect, true, 60664, new Class[]{String.class, String.class, String.class},
                        String.class);
                if (followResult.isSupported) {
                    url = (String) followResult.result;
                } else if (!TextUtils.isEmpty(url) && !url.contains("follow")) {
                    // url中没有follow参数时追加，#后的片段保留在最后
                    String followParam = "follow" + "=" + followValue;
                    PatchProxyResult paramResult = PatchProxy.proxy(new Object[]{url, followParam}, null,
                            FeedbackPresenter.changeQuickRedirect, true, 60662, new Class[]{String.class, String.class},
                            String.class);
                    if (paramResult.isSupported) {
                        url = (String) paramResult.result;
                    } else if (!TextUtils.isEmpty(url) && !url.contains(followParam)) {
                        if (url.contains("#")) {
                            // With a limit of 2, the split happens at the first '#' only. For
                            // "a?x=1#top#b", the parameter goes after "a?x=1" and "top#b" is
                            // reattached as the fragment.
                            String[] parts = url.split("#", 2);
                            url = FeedbackPresenter.appendQueryParam(parts[0], followParam) + "#" + parts[1];
                        } else {
                            url = FeedbackPresenter.appendQueryParam(url, followParam);
                        }
                    }
                }
                // The push flag is appended to a non-empty url after the follow step, whether or
                // not follow was added, and any fragment is kept after it.
                if (!TextUtils.isEmpty(url)) {
                    // The value is "1" when isPushOn is true and "0" otherwise.
                    String pushParam = "push" + "=" + (isPushOn ? "1" : "0");
                    if (url.contains("#")) {
                        String[] parts = url.split("#", 2);
                        url = FeedbackPresenter.appendQueryParam(parts[0], pushParam) + "#" + parts[1];
                    } else {
                        url = FeedbackPresenter.appendQueryParam(url, pushParam);
                    }
                }
                // The new route copies the trade line, page type, action and extras from the
                // parsed route, then overrides url with the rebuilt one and adds a title from a
                // string resource.
                RouteHelper.newJumpRouteBus().setTradeLine(bus.getTradeLine()).setPageType(bus.getPageType())
                        .setAction(bus.getAction()).resetExtras(bus.extras).putString("url", url)
                        .putString("title", UtilRegistry.app().getStringById(StringRes2.setting_message_notice))
                        .jump(v.getContext());
            }
            // Code 2 is sent whether or not a jump was made.
            callBack(2);
            closeDialog();

            NetworkLogUtil.logEventWithState("evreNoPopup", "openBtnClick",
                    "pageFrom", getToken(),
                    "followOa", (isOaFollowed ? "1" : "0"),
                    "openPush", (isPushOn ? "1" : "0")
            );
        } else if (id == ViewIds.common_dialog_close_btn) {
            // Code 1 means the close button; the back key reports 4 instead.
            callBack(1);
            closeDialog();

            NetworkLogUtil.logEventWithState("evreNoPopup", "closeBtnClick",
                    "pageFrom", getToken(),
                    "followOa", (isOaFollowed ? "1" : "0"),
                    "openPush", (isPushOn ? "1" : "0")
            );
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
