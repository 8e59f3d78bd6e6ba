package app.chat.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.module.im.business.block.BlockUserCenter;
import com.ralsavex.module.im.business.chat.IChatView;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.message.CheatWarnVo;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;
import app.apirouter.annotation.ApiController;
import app.activity.tracker.NetworkLogUtil;
import chat.listeners.ChatSessionInfo;
import app.chat.goods.ChatGoodsLoader;
import app.chat.goods.ChatMetricModel;
import app.chat.goods.ChatUserInfoModel;
import app.chat.goods.PrivatePhonePresenter;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.route.base.InvokeRoute;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Description : 聊天界面
 */
@RouteParam
@ApiController(controller = "notification", module = "main")
public class ChatPresenter implements IChatPresenter, BlockUserCenter.IBlockChanged {
    /**
     * Robust reads this field. While it stays null, every proxy call reports unsupported and the
     * normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 聊天页面
     */
    public IChatView chatView;
    public ChatSessionInfo params;
    public ChatGoodsLoader dataLoader;
    public int msgCount;
    public List<ChatMsgBase> messages;

    public PrivatePhonePresenter chatDialPopup;

    /**
     * Both users start as empty objects rather than null, so reads before loading do not need a
     * null check.
     */
    public UserBaseVo selfUser = new UserBaseVo();
    public UserBaseVo otherUser = new UserBaseVo();

    public ChatMetricModel chatSession;
    public ChatUserInfoModel adapter;

    /**
     * Reads the stored WeChat subscription guide and, if it has items, shows the guide dialog on the chat page.
     */
    public class SubWechatMsgRoute extends InvokeRoute {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * The route is registered under the "core" module with the "subWechatMsg" action. Both
         * strings must match the caller's route.
         */
        public SubWechatMsgRoute() {
            super("core", "subWechatMsg");
        }

        @Override
        public void onInvoked(@NonNull Context context, @NonNull RouteBus bus) {
            // When a Robust patch claims this method, its result replaces the whole body. Nothing
            // below runs and no dialog appears.
            if (PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 57863, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
                return;
            }
            ChangeQuickRedirect registryRedirect = UtilRegistry.changeQuickRedirect;
            // A missing key yields the empty string, which the first filter stops. Nothing is
            // parsed or shown then.
            String guideJson = ((SharePreferenceStore) UtilRegistry.prefs).getString("spamMsgSubWechat", "");
            rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
            Observable observable = new ScalarSynchronousObservable<>(guideJson);
            observable.filter(new Func1() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Object call(Object o) {
                    // Each call first offers a patch the chance to return its own value. Only an
                    // unsupported result falls through to the body.
                    PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 57874, new Class[]{Object.class}, Object.class);
                    if (bridgeResult.isSupported) {
                        return bridgeResult.result;
                    }
                    // Every preRunMethod is paired with a sufRunMethod on the same path. Early
                    // returns are placed before the pair starts so none is left open.
                    NBSRunnableInstrumentation.preRunMethod(this);
                    String s = (String) o;
                    // The predicate itself is proxied separately, so a patch can change only the
                    // emptiness test and keep the instrumentation.
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 57873, new Class[]{String.class}, Boolean.class);
                    Boolean notEmpty;
                    if (result.isSupported) {
                        notEmpty = (Boolean) result.result;
                    } else {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        notEmpty = !TextUtils.isEmpty(s);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return notEmpty;
                }
            }).observeOn(rx.schedulers.Schedulers.io()).map(new Func1() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Object call(Object o) {
                    PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 57872, new Class[]{Object.class}, Object.class);
                    if (bridgeResult.isSupported) {
                        return bridgeResult.result;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    String s = (String) o;
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 57871, new Class[]{String.class}, CheatWarnVo.Guide.class);
                    CheatWarnVo.Guide guide;
                    if (result.isSupported) {
                        guide = (CheatWarnVo.Guide) result.result;
                    } else {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // The stored JSON is parsed into a guide. Malformed or partial content is
                        // filtered by the item check that follows, not here.
                        guide = UtilRegistry.getGsonUtil().fromJson(s, CheatWarnVo.Guide.class);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return guide;
                }
            }).filter(new Func1() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Object call(Object o) {
                    PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 57870, new Class[]{Object.class}, Object.class);
                    if (bridgeResult.isSupported) {
                        return bridgeResult.result;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    CheatWarnVo.Guide guide = (CheatWarnVo.Guide) o;
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{guide}, this, changeQuickRedirect, false, 57869, new Class[]{CheatWarnVo.Guide.class}, Boolean.class);
                    Boolean hasItems;
                    if (result.isSupported) {
                        hasItems = (Boolean) result.result;
                    } else {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // A null guide from parsing and a guide with no items are both dropped
                        // here. The dialog only ever opens with at least one item to show.
                        hasItems = guide != null && !UtilRegistry.getCollectionUtil().isEmpty(guide.items);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return hasItems;
                }
            }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void call(Object o) {
                    if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 57865, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    CheatWarnVo.Guide guide = (CheatWarnVo.Guide) o;
                    if (!PatchProxy.proxy(new Object[]{guide}, this, changeQuickRedirect, false, 57864, new Class[]{CheatWarnVo.Guide.class}, Void.TYPE).isSupported) {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // The page may be gone by the time this runs. In that case no dialog is
                        // shown, and this call closes the inner preRunMethod so that the one at
                        // 184 still balances the outer call.
                        if (chatView == null) {
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        } else {
                            DialogLauncher launcher = DialogLauncher.create();
                            // The tag key identifies this dialog type to the launcher.
                            launcher.tagKey = "followWechatGuide";
                            ArgsBuilder args = new ArgsBuilder<>();
                            args.data = guide;
                            launcher.args = args;
                            DialogConfig config = new DialogConfig();
                            // The user may dismiss the guide without acting on it.
                            config.canceledOnTouch = true;
                            config.type = 0;
                            launcher.config = config;
                            // The callback receives this action and the same guide that was shown,
                            // so its handling refers to the displayed items.
                            launcher.callback = new SubscribeMsgCallback(this, guide);
                            launcher.show(chatView.getFragmentManager());
                            // The show event is traced only after show has been called, never when
                            // the page is absent.
                            NetworkLogUtil.trace("PAGECHAT", "subWechatMsgDialogShow");
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }
}
