/*
 * Drives the plus-button panel of the chat input: it binds eight fixed item slots from the
 * container view, fills them with the enabled entries of an ordered item list, and routes slot
 * clicks to camera, video, album, location, goods sharing, quick reply, voice call, card and
 * exchange actions. refreshFuncItems stores each item on its slot as a view tag, and onClick reads
 * that tag back and compares it by identity with the item fields to pick the action. show and hide
 * toggle the panel and rotate the plus button to match. Most actions either request runtime
 * permissions and hand off to a callback, or build a RouteBus with page type, request code and
 * extras and jump to it.
 */
package com.ralsavex.module.im.common.utils.chat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.chat.ChatFragment;
import com.ralsavex.module.im.vo.chat.ButtonSettingsVo;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.UsageScene;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.impl.UtilRegistry;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.ChatColors;
import app.activity.tracker.DrawableIds;
import app.activity.tracker.ViewIds;
import app.activity.tracker.StringRes2;
import chat.listeners.ChatSessionInfo;
import app.im.chat.support.FileUtil2;
import app.chat.config.CameraPermissionCallback;
import app.chat.config.CallingPagePermissionCallback;
import app.chat.config.RecordVideoPermissionCallback;
import app.im.timer.VoiceCallManager;
import app.router.RouteHelper;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.toast.CustomToast;
import app.util.text.StringUtils2;
import app.log.ZLog;
import rtc.call.RtcCallManager;

import java.io.File;

/**
 * Description:聊天加号功能区的事件代理处理
 */
@NBSInstrumented
public class ChatPlusFuncProxy implements ChatInputProxy.IChatInputUnity, View.OnClickListener {

    /**
     * Checked by every PatchProxy.proxy call below; when the proxy reports the call as supported,
     * the redirected body has already run and the method returns at once, using the proxied result
     * if one is needed.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * One entry in the panel: onClick compares instances by reference, not by content, so each
     * action needs its own instance; enable decides whether the entry gets a slot, and button
     * carries the settings read by the album and exchange actions.
     */
    public static class FuncItemVo {
        /**
         * 文字，用来描述当前item代表的含义
         */
        public int textId;
        /**
         * 按钮图片id
         */
        public int drawableId;
        /**
         * item是否可用
         */
        public boolean enable;
        /**
         * item对应的按钮设置
         */
        public ButtonSettingsVo.Button button;

        /**
         * button is not set here and stays null unless assigned later; the album action copes with
         * that, and the exchange action expects it to be set.
         */
        public FuncItemVo(int textId, int drawableId, boolean enable) {
            this.textId = textId;
            this.drawableId = drawableId;
            this.enable = enable;
        }
    }

    /* 依赖控件 */
    /**
     * 聊天界面fragment
     */
    public final ChatFragment chatFragment;
    /**
     * 输入框
     */
    public final EditText inputEditText;
    /**
     * 加号按钮
     */
    public final ZZImageButton plusButton;
    /**
     * 加号功能布局
     */
    public final View funcLayout;
    /**
     * 排列于"+"功能布局中的所有[FuncItemVo]对象
     */
    public FuncItemVo[] funcItems;
    /**
     * 所有"+"功能布局中ITEM项目的布局控件(共计8个)
     */
    public final View[] funcItemLayouts;
    /**
     * 所有"+"功能布局中ITEM项目的文字控件(共计8个，位置与[funcItemLayouts]项目匹配)
     */
    public ZZTextView[] funcTexts;
    /**
     * 所有"+"功能布局中ITEM项目的图片控件(共计8个，位置与[funcItemLayouts]项目匹配)
     */
    public final ZZImageView[] funcImages;
    /**
     * 拍照功能
     */
    public final FuncItemVo cameraItem = new FuncItemVo(StringRes2.zz_chat_source_camera, DrawableIds.zz_ic_camera_rectangle, true);
    /**
     * 录制视频功能
     */
    public final FuncItemVo videoItem = new FuncItemVo(StringRes2.zz_chat_source_video, DrawableIds.zz_ic_video_rectangle, true);
    /**
     * 相册功能
     */
    public final FuncItemVo albumItem = new FuncItemVo(StringRes2.zz_chat_source_album, DrawableIds.zz_ic_album_rectangle, false);
    /**
     * 语音功能
     */
    public final FuncItemVo voiceItem = new FuncItemVo(StringRes2.zz_chat_source_voice, DrawableIds.zz_ic_voice_rectangle, false);
    /**
     * 位置分享功能
     */
    public final FuncItemVo locationItem = new FuncItemVo(StringRes2.zz_chat_source_location, DrawableIds.zz_ic_location_rectangle, true);
    /**
     * 宝贝分享功能
     */
    public final FuncItemVo shareItem = new FuncItemVo(StringRes2.zz_chat_source_share, DrawableIds.zz_ic_goods_rectangle, true);
    /**
     * 常用回复功能
     */
    public final FuncItemVo replyItem = new FuncItemVo(StringRes2.zz_chat_source_reply, DrawableIds.zz_ic_reply_rectangle, false);
    /**
     * 微信名片功能
     */
    public final FuncItemVo wxCardItem = new FuncItemVo(StringRes2.zz_chat_source_wxcard, DrawableIds.zz_ic_wxcard_rectangle, false);
    /**
     * 名片功能
     */
    public final FuncItemVo businessCardItem = new FuncItemVo(StringRes2.zz_chat_source_business_card, DrawableIds.zz_ic_business_card, false);
    /**
     * 置灰的微信名片功能，点击时提示文字
     */
    public final FuncItemVo wxCardDisabledItem = new FuncItemVo(StringRes2.zz_chat_source_wxcard, DrawableIds.zz_ic_wxcard_grey_rectangle, false);
    /**
     * 交换东西功能
     */
    public final FuncItemVo exchangeItem = new FuncItemVo(StringRes2.zz_chat_exchange_things, DrawableIds.zz_ic_exchange_rectangle, false);

    /**
     * 当前拍照的照片文件
     */
    public File captureFile;

    /**
     * 提示文字
     */
    public String tipText;

    /**
     * The order matters: all slot views are found first, then listeners are wired, widths are set,
     * and only then refreshFuncItems fills the slots, because it writes into the arrays filled
     * here. topContainer must contain every id used here.
     */
    public ChatPlusFuncProxy(View topContainer, EditText inputEditText, ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
        this.inputEditText = inputEditText;
        this.plusButton = topContainer.findViewById(ViewIds.ib_plus);
        this.funcLayout = topContainer.findViewById(ViewIds.layout_plus_func);
        // Array order is the display order, and refreshFuncItems relies on index 6 being replyItem
        // when it trims the list.
        this.funcItems = new FuncItemVo[]{
                cameraItem, videoItem, albumItem, voiceItem, locationItem, shareItem, replyItem,
                wxCardItem, businessCardItem, wxCardDisabledItem, exchangeItem
        };
        // Slot count is fixed at eight; funcImages and funcTexts are parallel arrays, so index i
        // in all three refers to the same slot.
        this.funcItemLayouts = new View[8];
        this.funcItemLayouts[0] = topContainer.findViewById(ViewIds.func_layout_0);
        this.funcItemLayouts[1] = topContainer.findViewById(ViewIds.func_layout_1);
        this.funcItemLayouts[2] = topContainer.findViewById(ViewIds.func_layout_2);
        this.funcItemLayouts[3] = topContainer.findViewById(ViewIds.func_layout_3);
        this.funcItemLayouts[4] = topContainer.findViewById(ViewIds.func_layout_4);
        this.funcItemLayouts[5] = topContainer.findViewById(ViewIds.func_layout_5);
        this.funcItemLayouts[6] = topContainer.findViewById(ViewIds.func_layout_6);
        this.funcItemLayouts[7] = topContainer.findViewById(ViewIds.func_layout_7);
        this.funcImages = new ZZImageView[8];
        this.funcImages[0] = topContainer.findViewById(ViewIds.func_img_0);
        this.funcImages[1] = topContainer.findViewById(ViewIds.func_img_1);
        this.funcImages[2] = topContainer.findViewById(ViewIds.func_img_2);
        this.funcImages[3] = topContainer.findViewById(ViewIds.func_img_3);
        this.funcImages[4] = topContainer.findViewById(ViewIds.func_img_4);
        this.funcImages[5] = topContainer.findViewById(ViewIds.func_img_5);
        this.funcImages[6] = topContainer.findViewById(ViewIds.func_img_6);
        this.funcImages[7] = topContainer.findViewById(ViewIds.func_img_7);
        this.funcTexts = new ZZTextView[8];
        this.funcTexts[0] = topContainer.findViewById(ViewIds.func_tv_0);
        this.funcTexts[1] = topContainer.findViewById(ViewIds.func_tv_1);
        this.funcTexts[2] = topContainer.findViewById(ViewIds.func_tv_2);
        this.funcTexts[3] = topContainer.findViewById(ViewIds.func_tv_3);
        this.funcTexts[4] = topContainer.findViewById(ViewIds.func_tv_4);
        this.funcTexts[5] = topContainer.findViewById(ViewIds.func_tv_5);
        this.funcTexts[6] = topContainer.findViewById(ViewIds.func_tv_6);
        this.funcTexts[7] = topContainer.findViewById(ViewIds.func_tv_7);

        // Every slot shares this listener; onClick tells slots apart only by the FuncItemVo tag
        // set in refreshFuncItems.
        for (int i = 0; i < 8; i++) {
            funcItemLayouts[i].setOnClickListener(this);
        }
        adjustItemWidth(topContainer.getContext());
        refreshFuncItems();
        InputMethodManager imm = (InputMethodManager) topContainer.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

    }

    /**
     * Splits the display width minus 10dp of margin on each side evenly over four slots per row.
     * Example: 1080px wide with 10dp = 30px gives (1080 - 60) / 4 = 255px per slot.
     */
    public void adjustItemWidth(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 60745, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        int deviceWidth = UtilRegistry.getDeviceUtil().getDisplayWidth(context);
        int itemWidth = (deviceWidth - UtilRegistry.getMathUtil().dp2px(10.0F) * 2) / 4;
        // A non-positive width, for instance when the margins exceed the display width, leaves the
        // layout widths untouched.
        if (itemWidth > 0 && funcItemLayouts != null) {
            for (View view : funcItemLayouts) {
                setItemLayoutWidth(view, itemWidth);
            }
        }
    }

    /**
     * Does nothing for a null view, a non-positive width, or a view that has no layout params yet;
     * otherwise it sets the width and asks for a relayout.
     */
    private void setItemLayoutWidth(View itemLayout, int width) {
        if (PatchProxy.proxy(new Object[]{itemLayout, width}, this, changeQuickRedirect, false, 60746, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (itemLayout == null) {
            return;
        }
        if (width > 0) {
            ViewGroup.LayoutParams params = itemLayout.getLayoutParams();
            if (params != null) {
                params.width = width;
                itemLayout.requestLayout();
            }
        }
    }

    /**
     * 刷新加号功能区域所有ITEM项目覆盖。
     */
    public final void refreshFuncItems() {
        // Items are placed in funcItems order into the eight slots, with disabled items taking no
        // slot.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60747, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (funcItemLayouts == null || funcItems == null) {
            return;
        }
        // Counts enabled items so the list can be trimmed to the slot count.
        int itemCount = 0;
        for (FuncItemVo item : funcItems) {
            if (item.enable) {
                itemCount++;
            }
        }
        //可用项目超过8个时隐藏常用回复
        if (itemCount > 8) {
            // Index 6 is replyItem. Example: 9 enabled items drop to 8. The flag change is kept on
            // the shared item, so a later refresh shows replyItem only if something sets enable
            // back to true.
            funcItems[6].enable = false;
        }
        // 只有可用项目占用布局位置，剩余位置隐藏
        for (int i = 0, j = 0; i < funcItemLayouts.length; ) {
            // Once items run out, leftover slots become INVISIBLE, so the grid keeps its space,
            // and the tag is cleared so onClick ignores them.
            if (j >= funcItems.length) {
                funcItemLayouts[i].setVisibility(View.INVISIBLE);
                funcItemLayouts[i].setTag(null);
                i++;
                continue;
            }
            FuncItemVo item = funcItems[j++];
            // Null or disabled items are skipped without using up a slot.
            if (item == null || !item.enable) {
                continue;
            }
            funcItemLayouts[i].setVisibility(View.VISIBLE);
            funcItemLayouts[i].setTag(item);
            funcImages[i].setImageResource(item.drawableId);
            funcTexts[i].setText(item.textId);
            // The greyed card entry gets the translucent text color to look disabled, even though
            // its click still shows tipText.
            if (item == wxCardDisabledItem) {
                funcTexts[i].setTextColor(UtilExport.APP.getColorById(ChatColors.colorTranslucentTextSecond));
            } else {
                funcTexts[i].setTextColor(UtilExport.APP.getColorById(ChatColors.colorTextSecond));
            }
            i++;
        }
    }

    /**
     * 旋转加号按钮事件处理
     */
    public final void rotatePlusButton(float rotation) {
        // Animates the plus button to an absolute angle over 300ms; show passes -45 degrees and
        // hide returns to 0, so repeated calls do not stack.
        if (PatchProxy.proxy(new Object[]{new Float(rotation)}, this, changeQuickRedirect, false, 60748, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ImageButton button = this.plusButton;
        if (button != null) {
            button.animate().rotation(rotation).setDuration(300L).start();
        }
    }

    /**
     * Intentionally empty: this panel does not react to changes in bottom view height.
     */
    @Override
    public void resetLayoutHeight(int bottomViewHeight) {

    }

    @Override
    public View getTriggerView() {
        return plusButton;
    }

    @Override
    public void hide() {
        // Rotates back and removes the panel from layout with GONE.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60757, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        rotatePlusButton(0.0F);
        funcLayout.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60756, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        rotatePlusButton(-45.0F);
        funcLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isShown() {
        // View.isShown is true only when the panel and all its ancestors are visible and attached,
        // not just when this panel's own visibility is VISIBLE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60758, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return funcLayout.isShown();
    }

    /**
     * 点击后事件分发处理
     */
    @Override
    public void onClick(View view) {
        // Dispatches on the tagged FuncItemVo. The click-tracking enter and exit calls are meant
        // to come in pairs around the body.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 60760, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // While the fragment blocks sending, every item click is ignored.
        if (chatFragment.isBlockingSendMsg()) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        Context context = view.getContext();
        // Untagged slots, such as hidden leftovers, and items whose enable flag has been cleared
        // since the last refresh, do nothing.
        if (view.getTag() instanceof FuncItemVo) {
            FuncItemVo vo = (FuncItemVo) view.getTag();
            if (vo.enable) {
                if (vo == cameraItem) {
                    gotoCameraCapture(context);
                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatTakePhotoFunctionClick");
                } else if (vo == albumItem) {
                    gotoSelectPicture(context);
                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatAlbumFunctionClick");
                } else if (vo == videoItem) {
                    // Video recording is refused with a warning while an RTC call is busy.
                    if (RtcCallManager.getInstance().isBusy()) {
                        StringUtils2.runAndExitClick("语音通话中，无法使用此功能", ToastStyle.WARNING);
                        return;
                    }
                    // Assumes the click came from a view whose context is an Activity; the
                    // location branch makes the same assumption.
                    gotoCaptureVideo((Activity) context);
                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatVideoRecordButtonClick");
                } else if (vo == locationItem) {
                    gotoSelectLocation((Activity) context);
                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatLocationFunctionClick");
                } else if (vo == shareItem) {
                    gotoShareGoods(context);
                } else if (vo == replyItem) {
                    quickReply(context);
                } else if (vo == voiceItem) {
                    gotoCallingPage(context);
                } else if (vo == wxCardItem) {
                    // Opens the contact card dialog with type "1" only when the fragment has no
                    // pending cancel callback.
                    if (chatFragment != null && !chatFragment.hasCancelCallback()) {
                        chatFragment.showSelectContactCardDialog("1");
                    }
                } else if (vo == businessCardItem) {
                    if (null != chatFragment && !chatFragment.hasCancelCallback() && null != chatFragment.getPresenter()) {
                        NetworkLogUtil.logEventWithState("PAGECHAT", "businessCardEntranceClick");
                        chatFragment.getPresenter().sendBusinessCardMessage();
                    }
                } else if (vo == wxCardDisabledItem) {
                    // The greyed card entry only shows tipText, and shows nothing when tipText is
                    // empty.
                    if (null != chatFragment && !UtilRegistry.getStringUtil().isEmpty(tipText)) {
                        CustomToast.makeText(chatFragment.getContext(), tipText, 4).show3();
                    }
                } else if (vo == exchangeItem) {
                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatExchangeClick");
                    // The exchange button config decides the outcome: a non-empty toast is shown
                    // instead of navigating; otherwise its jumpUrl is parsed into a RouteBus and
                    // opened.
                    String toast = ((ButtonSettingsVo.ExchangeVo) vo.button).toast;
                    if (TextUtils.isEmpty(toast)) {
                        RouteBus routeBus = RouteHelper.parseRouteBusFromString(((ButtonSettingsVo.ExchangeVo) vo.button).jumpUrl);
                        routeBus.jump3(context);
                    } else {
                        CustomToast.makeText(chatFragment.getContext(), toast, 4).show3();
                    }
                }
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 跳转拍照采集
     */
    private void gotoCameraCapture(Context context) {
        // The capture target file is named after the current time in milliseconds and kept in
        // captureFile so later code can find the photo. It goes in the temp dir when one exists,
        // creating its parent dir, and otherwise in the app's external "picture" files dir.
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 60762, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        //创建存储文件
        String fileName = String.valueOf(System.currentTimeMillis());
        String tempDir = FileUtil2.getTempDir();
        if (tempDir == null) {
            captureFile = new File(context.getExternalFilesDir("picture"), fileName);
        } else {
            captureFile = new File(tempDir, fileName);
            FileUtil2.createParentDir(captureFile);
        }

        //检查权限
        UsageScene imScene = ZZPermissions.Scenes.imchat;
        // Only the camera permission is requested, with a rationale text built for the IM chat
        // scene; CameraPermissionCallback handles what happens after the user answers.
        RequestParams requestParams = RequestParams.obtain()
                .setUsageScene(imScene)
                .addPermission(new PermissionInfo2("android.permission.CAMERA",
                        PermissionTextBuilder.describeUsageInScene(ZZPermissions.PermissionDetails.CAMERA.description, imScene.sceneName,
                                "拍摄照片、视频")));
        // A context that is not a FragmentActivity ends the flow silently, although captureFile
        // has already been assigned.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        SystemPermissionChecker.INSTANCE.requestPermissions((FragmentActivity) context, requestParams,
                new CameraPermissionCallback(context));
    }

    /**
     * 跳转录制视频流程
     */
    private void gotoCaptureVideo(Activity activity) {
        // Needs both camera and microphone, each with its own scene rationale text;
        // RecordVideoPermissionCallback continues once they are answered. A non-FragmentActivity
        // ends the flow silently.
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 60764, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        UsageScene imScene = ZZPermissions.Scenes.imchat;
        RequestParams requestParams = RequestParams.obtain()
                .setUsageScene(imScene)
                .addPermission(new PermissionInfo2("android.permission.CAMERA",
                        PermissionTextBuilder.describeUsageInScene(ZZPermissions.PermissionDetails.CAMERA.description, imScene.sceneName,
                                "拍摄照片、视频")))
                .addPermission(new PermissionInfo2("android.permission.RECORD_AUDIO",
                        PermissionTextBuilder.describeUsageInScene(ZZPermissions.PermissionDetails.RECORD_AUDIO.description, imScene.sceneName,
                                "拍摄视频时录制声音")));
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        SystemPermissionChecker.INSTANCE.requestPermissions((FragmentActivity) activity, requestParams, new RecordVideoPermissionCallback(activity));
    }


    /**
     * 跳转相册照片选择
     */
    private void gotoSelectPicture(final Context context) {
        //视频时长与大小取按钮配置，未配置时默认30秒、100MB
        ButtonSettingsVo.Button vo = albumItem.button;
        // Limits come from the album button config when it is a ButtonAlbum: videoMaxTime is in
        // milliseconds and is turned into seconds. Example: 60000 gives 60s. A missing config or a
        // value of 0 or below falls back to 30s and 100 * 1024 * 1024 = 104857600 bytes.
        int permittedDurationSeconds = 0;
        int permittedSizeByte = 0;
        if (vo instanceof ButtonSettingsVo.ButtonAlbum) {
            permittedDurationSeconds = ((ButtonSettingsVo.ButtonAlbum) vo).videoMaxTime / 1000;
            permittedSizeByte = ((ButtonSettingsVo.ButtonAlbum) vo).videoMaxByte;
        }
        if (permittedDurationSeconds <= 0) {
            permittedDurationSeconds = 30;
        }
        if (permittedSizeByte <= 0) {
            permittedSizeByte = 100 * 1024 * 1024;
        }
        long maxDurationSeconds = permittedDurationSeconds;
        int maxSizeByte = permittedSizeByte;
        // The proxy check runs after the limits are computed, so a redirected version receives the
        // final duration and size values as arguments.
        if (PatchProxy.proxy(new Object[]{context, new Long(maxDurationSeconds), new Integer(maxSizeByte)}, this, changeQuickRedirect, false, 60763, new Class[]{Context.class, Long.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceFormat("enterSelectPicture maxDurationSeconds=%s maxSizeByte=%s", maxDurationSeconds, maxSizeByte);
        if (!(context instanceof Activity)) {
            return;
        }

        //跳转路由补充
        int MAX_PIC_COUNT = 11;
        RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core")
                .setPageType("selectPic").setAction("jump");
        // Request code 1 is set on the route and also passed as an extra, so the picker and the
        // result handler both see the same code.
        routeBus.requestCode = 1;
        routeBus.putParcelable("permissionScene", ZZPermissions.Scenes.imchat)
                .putInt("key_for_request_code", 1)
                .putInt("SIZE", MAX_PIC_COUNT) // 最大选择图片数目
                .putString("key_max_pic_tip", String.format(UtilRegistry.getAppUtil().getApplicationContext().getString(StringRes2.select_too_many_picture_video), MAX_PIC_COUNT)) // 超过图片最大数的提示
                .putBoolean("key_for_show_video_list", true) //是否显示视频列表
                .putBoolean("can_take_video", false) // 是否可录制视频
                .putInt("key_for_video_limit", 1) // 视频选择数量限制
                .putLong("key_for_video_length", maxDurationSeconds) // 视频最长时长
                .putInt("key_for_video_max_size_byte", maxSizeByte) // 视频大小限制
                .putBoolean("can_take_photo", false) // 是否可拍照
                .putInt("key_for_image_limit", MAX_PIC_COUNT - 1) // 图片选择数量限制
                .putBoolean("key_can_click_btn_when_no_pic", true) // 没有选择图片也能点击
                .putBoolean("SHOW_TIP_WIN", false) //检测到二维码图片是否弹窗提示
                .putBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", false) //是否跳转到选择图片的第一个页面
                .putBoolean("key_perform_take_picture", false) //是否需要立即调起拍照
                .putBoolean("supportOriginalImage", true) // 是否支持原图选择
                .putString("fromSource", "imEnter")
                .jump3(context);
    }


    /**
     * 跳转宝贝分享
     */
    private void gotoShareGoods(Context context) {
        // Null fragment or context ends the flow. The role extra is 2 for a seller and 1 for a
        // buyer, taken from the session's goods info, and the result comes back with request code
        // 4.
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 60766, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        if (chatFragment == null || context == null) {
            return;
        }
        NetworkLogUtil.logEventWithState("PAGECHAT", "chatGoodsShareFunctionClick", "userType",
                chatFragment.getPresenter().inputParams().goodsInfo.imSeller() ? "seller" : "buyer");

        int goodsSource = 4;

        RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core")
                .setPageType("selectGoods").setAction("jump");
        routeBus.requestCode = goodsSource;
        routeBus.putInt("role", chatFragment.getPresenter().inputParams().goodsInfo.imSeller() ? 2 : 1).jump3(context);
    }

    /**
     * 跳转位置分享
     */
    private void gotoSelectLocation(Activity activity) {
        // Opens location selection with request code 1001 and the IM chat permission scene, so the
        // picker can ask for location itself.
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 60765, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core")
                .setPageType("locationSelect").setAction("jump");
        routeBus.requestCode = 1001;
        routeBus.putString("fromSource", "chat")
                .putParcelable("permissionScene", ZZPermissions.Scenes.imchat)
                .jump3(activity);
    }

    /**
     * 跳转常用回复
     */
    private void quickReply(Context context) {
        // Opens the quick-reply settings for the session's goods id, with from set to "1"; unlike
        // the other actions, it has no proxy check and no null guard.
        RouteHelper.newJumpRouteBus().setTradeLine("core")
                .setPageType("quickReplySetting").setAction("jump")
                .putLong("infoId", chatFragment.getPresenter().inputParams().goodsInfo.getGoodsId())
                .putString("from", "1")
                .jump3(context);
    }

    /**
     * 跳转语音呼叫流程
     */
    private void gotoCallingPage(Context context) {
        // Runs only when the fragment exists and has no pending cancel callback. After logging, it
        // blocks a new call while one is in progress with someone else, then requests the
        // microphone and lets CallingPagePermissionCallback open the calling page.
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 60761, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null != chatFragment && !chatFragment.hasCancelCallback()) {
            NetworkLogUtil.logEventWithState("PAGECHAT", "voiceIconClick", "infoId", String.valueOf(chatFragment.getPresenter().inputParams().goodsInfo.getGoodsId()), "isSeller", chatFragment.getPresenter().inputParams().goodsInfo.imSeller() ? "1" : "0");
            ChatSessionInfo data = chatFragment.getPresenter().inputParams();
            // 正在与其他用户语音通话时不能再次发起
            if (VoiceCallManager.getInstance().isInCall && !VoiceCallManager.getInstance().isPeerId(String.valueOf(data.toUser.getUserId()))) {
                Toaster.makeWithStyle("正在语音通话，无法再次发起", ToastStyle.WARNING).show();
                return;
            }
            UsageScene imScene = ZZPermissions.Scenes.imchat;
            RequestParams requestParams = RequestParams.obtain()
                    .setUsageScene(imScene)
                    .addPermission(new PermissionInfo2("android.permission.RECORD_AUDIO",
                            PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.RECORD_AUDIO.description, "语音通话")));
            SystemPermissionChecker.INSTANCE.requestPermissions((FragmentActivity) context, requestParams, new CallingPagePermissionCallback(data, context));
        }
    }
}
