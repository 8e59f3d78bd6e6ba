/*
 * Drives the chat input's plus panel: a fixed list of menu entries is mapped onto eight slot
 * views, each slot is sized to a quarter of the usable screen width, and a click on a slot runs
 * the action of the entry stored in its tag. The constructor looks up the slot views, makes this
 * object their click listener, sizes them and then fills them with refreshMenu, so the tags set
 * there are what onClick later reads. show and hide toggle the panel and rotate the plus button to
 * match. Actions either request runtime permissions, open routed pages with request codes, or call
 * into the chat fragment and its presenter.
 */
package app.chat.config;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.business.chatSm.ChatSmFragment;
import com.ralsavex.module.im.common.utils.chat.ChatInputProxy.IChatInputUnity;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.UsageScene;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.impl.UtilRegistry;
import app.activity.tracker.StringRes2;
import app.activity.tracker.DrawableIds;
import app.activity.tracker.ViewIds;
import app.activity.tracker.NetworkLogUtil;
import app.im.chat.support.FileUtil2;
import app.permission.SystemPermissionChecker;
import app.permission.PermissionInfo2;
import location.permission.request.detail.PermissionTextBuilder;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.im.timer.VoiceCallManager;
import app.util.text.StringUtils2;
import rtc.call.RtcCallManager;
import i.p0.m0.x.r.chatpanel.ChatParams;

import java.io.File;

/**
 * im加号菜单辅助对象
 */
@NBSInstrumented
public class ChatPlusMenu implements View.OnClickListener, IChatInputUnity {

    /**
     * Robust patch hook: most methods here first call PatchProxy.proxy with their own id, and when
     * a patch reports isSupported the method returns at once (or returns the patch's result)
     * instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Menu entries, each with a title string, an icon and an enabled flag; only camera, album and
     * share start enabled, so with these defaults refreshMenu shows three slots.
     */
    public MenuItem2 cameraItem = new MenuItem2(StringRes2.zz_chat_source_camera, DrawableIds.zz_ic_camera_rectangle, true);
    public MenuItem2 albumItem = new MenuItem2(StringRes2.zz_chat_source_album, DrawableIds.zz_ic_album_rectangle, true);
    public MenuItem2 videoItem = new MenuItem2(StringRes2.zz_chat_source_video, DrawableIds.zz_ic_video_rectangle, false);
    public MenuItem2 locationItem = new MenuItem2(StringRes2.zz_chat_source_location, DrawableIds.zz_ic_location_rectangle, false);
    public MenuItem2 shareItem = new MenuItem2(StringRes2.zz_chat_source_share, DrawableIds.zz_ic_goods_rectangle, true);
    public MenuItem2 replyItem = new MenuItem2(StringRes2.zz_chat_source_reply, DrawableIds.zz_ic_reply_rectangle, false);
    public MenuItem2 voiceItem = new MenuItem2(StringRes2.zz_chat_source_voice, DrawableIds.zz_ic_voice_rectangle, false);
    public MenuItem2 wxCardItem = new MenuItem2(StringRes2.zz_chat_source_wxcard, DrawableIds.zz_ic_wxcard_rectangle, false);
    public MenuItem2 businessCardItem = new MenuItem2(StringRes2.zz_chat_source_business_card, DrawableIds.zz_ic_business_card, false);

    /**
     * Display order of the entries: refreshMenu walks this array front to back and places only
     * enabled entries, so reordering it reorders the panel.
     */
    public MenuItem2[] menuItems;

    public ChatSmFragment chatFragment;
    public EditText inputEdit;
    public View plusLayout;
    public ZZImageButton plusButton;

    /**
     * Parallel arrays of slot views: index i of funcLayouts, funcImages and funcTexts belongs to
     * the same slot, and refreshMenu writes all three with one shared index.
     */
    public View[] funcLayouts;
    public ZZImageView[] funcImages;
    public ZZTextView[] funcTexts;

    /**
     * triggerView must contain the plus button, the plus panel and all eight slot views, because
     * each slot is used right away when listeners are set.
     */
    public ChatPlusMenu(View triggerView, EditText inputEdit, ChatSmFragment fragment) {
        this.chatFragment = fragment;
        this.inputEdit = inputEdit;
        plusButton = triggerView.findViewById(ViewIds.ib_plus);
        plusLayout = triggerView.findViewById(ViewIds.layout_plus_func);

        // Nine entries against eight slots: refreshMenu places enabled entries only and stops once
        // all eight slots are filled.
        menuItems = new MenuItem2[9];
        menuItems[0] = cameraItem;
        menuItems[1] = albumItem;
        menuItems[2] = voiceItem;
        menuItems[3] = videoItem;
        menuItems[4] = locationItem;
        menuItems[5] = shareItem;
        menuItems[6] = replyItem;
        menuItems[7] = wxCardItem;
        menuItems[8] = businessCardItem;

        funcLayouts = new View[8];
        funcLayouts[0] = triggerView.findViewById(ViewIds.func_layout_0);
        funcLayouts[1] = triggerView.findViewById(ViewIds.func_layout_1);
        funcLayouts[2] = triggerView.findViewById(ViewIds.func_layout_2);
        funcLayouts[3] = triggerView.findViewById(ViewIds.func_layout_3);
        funcLayouts[4] = triggerView.findViewById(ViewIds.func_layout_4);
        funcLayouts[5] = triggerView.findViewById(ViewIds.func_layout_5);
        funcLayouts[6] = triggerView.findViewById(ViewIds.func_layout_6);
        funcLayouts[7] = triggerView.findViewById(ViewIds.func_layout_7);

        funcImages = new ZZImageView[8];
        funcImages[0] = triggerView.findViewById(ViewIds.func_img_0);
        funcImages[1] = triggerView.findViewById(ViewIds.func_img_1);
        funcImages[2] = triggerView.findViewById(ViewIds.func_img_2);
        funcImages[3] = triggerView.findViewById(ViewIds.func_img_3);
        funcImages[4] = triggerView.findViewById(ViewIds.func_img_4);
        funcImages[5] = triggerView.findViewById(ViewIds.func_img_5);
        funcImages[6] = triggerView.findViewById(ViewIds.func_img_6);
        funcImages[7] = triggerView.findViewById(ViewIds.func_img_7);

        funcTexts = new ZZTextView[8];
        funcTexts[0] = triggerView.findViewById(ViewIds.func_tv_0);
        funcTexts[1] = triggerView.findViewById(ViewIds.func_tv_1);
        funcTexts[2] = triggerView.findViewById(ViewIds.func_tv_2);
        funcTexts[3] = triggerView.findViewById(ViewIds.func_tv_3);
        funcTexts[4] = triggerView.findViewById(ViewIds.func_tv_4);
        funcTexts[5] = triggerView.findViewById(ViewIds.func_tv_5);
        funcTexts[6] = triggerView.findViewById(ViewIds.func_tv_6);
        funcTexts[7] = triggerView.findViewById(ViewIds.func_tv_7);

        // Every slot gets the listener, including slots that refreshMenu later hides; onClick
        // tells them apart by their tag.
        for (View childView : funcLayouts) {
            childView.setOnClickListener(this);
        }
        // Sizing covers all eight slots whatever refreshMenu shows, so hidden slots keep the same
        // width as the visible ones.
        updateItemWidth(triggerView.getContext());

        refreshMenu();
        InputMethodManager imm = (InputMethodManager) triggerView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Sets each slot's width to a quarter of the display width after taking a 10dp margin off both
     * sides. For example, a 1080px display where 10dp is 30px gives (1080 - 60) / 4 = 255px per
     * slot. Integer division drops the remainder, and a result that is not positive leaves all
     * widths untouched.
     */
    public void updateItemWidth(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 60801, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        int w = (UtilRegistry.getDeviceUtil().getDisplayWidth(context) - UtilRegistry.getMathUtil().dp2px(10.0f) * 2) / 4;
        if (w > 0 && funcLayouts != null) {
            View[] views = funcLayouts;
            for (View v : views) {
                // This inner patch check runs once per view, so a patch can take over the resizing
                // one slot at a time. Null views and views that have no layout params yet are
                // skipped, and requestLayout makes the new width take effect.
                if (!PatchProxy.proxy(new Object[]{v, new Integer(w)}, this, changeQuickRedirect, false, 60802, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported && v != null && w > 0) {
                    ViewGroup.LayoutParams lp = v.getLayoutParams();
                    if (lp != null) {
                        lp.width = w;
                        v.requestLayout();
                    }
                }
            }
        }
    }

    /**
     * Packs enabled entries into the slots from the left. itemIndex walks menuItems and
     * layoutIndex walks the slots; a null or disabled entry advances only itemIndex, while a
     * placed entry advances both, so every pass moves at least one index forward. Once the entries
     * run out, each remaining slot is made INVISIBLE, which keeps its space, and its tag is
     * cleared so onClick ignores it. With the defaults, camera goes to slot 0, album to slot 1 and
     * share (index 5) to slot 2, and slots 3 to 7 are hidden. If more than eight entries were
     * enabled, the loop ends after slot 7 and the rest are not shown.
     */
    public final void refreshMenu() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60803, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int itemIndex = 0;
        int layoutIndex = 0;
        if (funcLayouts != null && menuItems != null) {
            while (layoutIndex < funcLayouts.length) {
                if (itemIndex >= menuItems.length) {
                    funcLayouts[layoutIndex].setVisibility(View.INVISIBLE);
                    funcLayouts[layoutIndex].setTag(null);
                    layoutIndex++;
                } else {
                    MenuItem2 item = menuItems[itemIndex++];
                    if (item != null && item.enabled) {
                        funcLayouts[layoutIndex].setVisibility(View.VISIBLE);
                        // The tag links the slot to its entry; onClick reads it back to choose the
                        // action.
                        funcLayouts[layoutIndex].setTag(item);
                        funcImages[layoutIndex].setImageResource(item.iconRes);
                        funcTexts[layoutIndex++].setText(item.titleRes);
                    }
                }
            }
        }
    }

    @Override
    public void resetLayoutHeight(int height) {

    }

    /**
     * Animates the plus button to an absolute angle over 300 ms, so repeated calls with the same
     * angle do not add up.
     */
    public final void rotatePlusButton(float degree) {
        if (PatchProxy.proxy(new Object[]{new Float(degree)}, this, changeQuickRedirect, false, 60812, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (plusButton != null) {
            plusButton.animate().rotation(degree).setDuration(300).start();
        }
    }

    @Override
    public View getTriggerView() {
        return plusButton;
    }

    @Override
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60810, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The button turns to -45 degrees while the panel is open, and hide turns it back to 0, so
        // its angle follows the panel state.
        rotatePlusButton(-45.0f);
        plusLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60811, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        rotatePlusButton(0.0f);
        // GONE frees the panel's space in the layout, unlike the INVISIBLE used for empty slots.
        plusLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean isShown() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60813, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // View.isShown is true only when the panel and all its ancestors are visible, so this can
        // be false even while plusLayout itself is VISIBLE.
        return plusLayout.isShown();
    }

    /**
     * Chooses a file named after the current time in milliseconds and stores it in photoFile
     * before asking for the camera permission. The file goes in the shared temp directory, where
     * its parent directory is created first, or in the app's external "picture" files directory
     * when no temp directory is available. The permission request is made only when the context is
     * a FragmentActivity; for any other context, photoFile is still set but nothing else happens.
     */
    public void takePhoto(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 60816, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }

        String suffix = String.valueOf(System.currentTimeMillis());
        String tempPath = FileUtil2.getTempDir();
        if (tempPath == null) {
            photoFile = new File(context.getExternalFilesDir("picture"), suffix);
        } else {
            photoFile = new File(tempPath, suffix);
            FileUtil2.createParentDir(photoFile);
        }

        // The camera permission is requested under the chat usage scene, with text built from the
        // permission title, the scene name and a usage description.
        UsageScene usageScene = ZZPermissions.Scenes.imchat;
        RequestParams requestParams = RequestParams.obtain()
                .setUsageScene(usageScene)
                .addPermission(new PermissionInfo2(Manifest.permission.CAMERA,
                        PermissionTextBuilder.describeUsageInScene(
                                ZZPermissions.PermissionDetails.CAMERA.title,
                                usageScene.sceneName,
                                "拍摄照片、视频")));

        if (context instanceof FragmentActivity) {
            SystemPermissionChecker.INSTANCE.requestPermissions((FragmentActivity) context,
                    requestParams,
                    new ContextCameraPermissionCallback(context));
        }
    }

    /**
     * Opens the routed picture picker for at most 10 pictures with request code 1, which is set
     * both as the route's requestCode and as an extra. The same limit of 10 is formatted into the
     * too-many-pictures message. Contexts that are not an Activity are ignored.
     */
    public void openAlbum(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 60817, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }

        if (!(context instanceof Activity)) {
            return;
        }

        int picSize = 10;
        RouteBus selectPicRouteBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("selectPic")
                .setAction("jump");

        selectPicRouteBus.requestCode = 1;
        selectPicRouteBus.putParcelable("permissionScene", ZZPermissions.Scenes.imchat)
              .putInt("key_for_request_code", 1)
              .putInt("SIZE", picSize)
              .putString("key_max_pic_tip", String.format(UtilRegistry.getAppUtil().getApplicationContext().getString(StringRes2.select_too_many_picture), picSize))
              .putBoolean("key_can_click_btn_when_no_pic", true)
              .putBoolean("SHOW_TIP_WIN", false)
              .putBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", false)
              .putBoolean("key_perform_take_picture", false)
              .putBoolean("supportOriginalImage", true)
              .putString("fromSource", "imEnter")
              .jump3(context);
    }

    /**
     * Requests the camera and microphone permissions together in one request. No request is made
     * unless the activity is a FragmentActivity.
     */
    public void recordVideo(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 60818, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }

        UsageScene usageScene = ZZPermissions.Scenes.imchat;

        RequestParams requestParams = RequestParams.obtain()
                .setUsageScene(usageScene)
                .addPermission(new PermissionInfo2(Manifest.permission.CAMERA,
                        PermissionTextBuilder.describeUsageInScene(
                                ZZPermissions.PermissionDetails.CAMERA.title,
                                usageScene.sceneName,
                                "拍摄照片、视频")))
                .addPermission(new PermissionInfo2(Manifest.permission.RECORD_AUDIO,
                        PermissionTextBuilder.describeUsageInScene(
                                ZZPermissions.PermissionDetails.RECORD_AUDIO.title,
                                usageScene.sceneName,
                                "拍摄视频时录制声音")));


        if (activity instanceof FragmentActivity) {
            SystemPermissionChecker.INSTANCE.requestPermissions((FragmentActivity) activity,
                    requestParams,
                    new RecordVideoActivityCallback(activity));
        }
    }

    /**
     * Opens the location picker with request code 1001 and source "chat", passing the chat
     * permission scene along.
     */
    public void selectLocation(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 60819, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }

        RouteBus routeBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("locationSelect")
                .setAction("jump");
        routeBus.requestCode = 1001;
        routeBus.putString("fromSource", "chat")
                .putParcelable("permissionScene", ZZPermissions.Scenes.imchat)
                .jump3(activity);
    }

    /**
     * Logs the click together with the user's role, then opens the goods picker with request code
     * 4. The role extra is 2 for a seller and 1 for a buyer, both taken from goodsVo.imSeller().
     * Nothing happens when context or chatFragment is null.
     */
    public void shareGoods(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 60820, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }

        if (context == null) {
            return;
        }

        if (chatFragment == null) {
            return;
        }

        NetworkLogUtil.logEventWithState("PAGECHAT", "chatGoodsShareFunctionClick", "userType", chatFragment.getPresenter().inputParams().goodsVo.imSeller() ? "seller" : "buyer");

        RouteBus routeBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("selectGoods")
                .setAction("jump");
        routeBus.requestCode = 4;
        routeBus.putInt("role", chatFragment.getPresenter().inputParams().goodsVo.imSeller() ? 2 : 1)
                .jump3(context);
    }

    /**
     * Runs the action of the entry held in the clicked slot's tag. Clicks are dropped while the
     * fragment is blocking message sending, and a slot with no MenuItem2 tag or with a disabled
     * entry does nothing. Entries are matched by identity against the fields, not by their values.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 60815, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The network-monitor and auto-track hooks see the click first; onClickEventEnter is
        // paired with onClickEventExit, which is why the blocked-send return calls the exit hook
        // before leaving.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (this.chatFragment.isBlockingSendMsg()) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        Context context = v.getContext();
        if (v.getTag() instanceof MenuItem2) {
            MenuItem2 item = (MenuItem2) v.getTag();
            if (item.enabled) {
                if (item == cameraItem) {
                    takePhoto(context);
                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatTakePhotoFunctionClick");
                } else if (item == albumItem) {
                    openAlbum(context);
                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatAlbumFunctionClick");
                } else if (item == videoItem) {
                    // Video recording is refused with a warning toast while an RTC call is busy.
                    if (RtcCallManager.getInstance().isBusy()) {
                        StringUtils2.runAndExitClick("语音通话中，无法使用此功能", ToastStyle.WARNING);
                        return;
                    }

                    // The cast requires the slot's context to be an Activity, and the location
                    // branch has the same requirement.
                    recordVideo((Activity) context);
                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatVideoRecordButtonClick");
                } else if (item == locationItem) {
                    selectLocation((Activity) context);
                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatLocationFunctionClick");
                } else if (item == shareItem) {
                    shareGoods(context);
                } else if (item == replyItem) {
                    // Quick-reply settings open with the goods id as infoId and from set to "1".
                    RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("quickReplySetting")
                            .setAction("jump")
                            .putLong("infoId", chatFragment.getPresenter().inputParams().goodsVo.getGoodsId())
                            .putString("from", "1")
                            .jump3(context);
                } else if (item == voiceItem) {
                    if (chatFragment != null && !chatFragment.hasCancelCallback()) {
                        NetworkLogUtil.logEventWithState("PAGECHAT", "voiceIconClick", 
                            "infoId", String.valueOf(chatFragment.getPresenter().inputParams().goodsVo.getGoodsId()),
                            "isSeller", chatFragment.getPresenter().inputParams().goodsVo.imSeller() ? "1" : "0");

                        ChatParams chatParams = chatFragment.getPresenter().inputParams();
                        // A call already in progress blocks a new one only when that call is with
                        // someone other than this chat's receiver; for the same receiver, the
                        // calling page opens again.
                        if (VoiceCallManager.getInstance().isInCall
                                && !VoiceCallManager.getInstance().isPeerId(String.valueOf(chatParams.receiver.getUserId()))) {
                            StringUtils2.runAndExitClick("正在语音通话，无法再次发起", ToastStyle.WARNING);
                            return;
                        }

                        // The calling page receives the receiver's name, icon and id, the goods
                        // id, price, image, title and seller flag, and businessCode "panel".
                        RouteHelper.newJumpRouteBus()
                                .setTradeLine("core")
                                .setPageType("callingPage")
                                .setAction("jump")
                                .putString("userName", chatParams.receiver.getUserName())
                                .putString("userIcon", chatParams.receiver.getUserIconUrl())
                                .putLong("infoId", chatParams.goodsVo.getGoodsId())
                                .putLong("targetUid", chatParams.receiver.getUserId())
                                .putString("infoPrice", chatParams.goodsVo.getGoodsPrice_f())
                                .putString("infoIcon", chatParams.goodsVo.getGoodsImageUrl())
                                .putString("infoDesc", chatParams.goodsVo.getGoodsTitle())
                                .putString("isSeller", chatParams.goodsVo.imSeller() ? "1" : "0")
                        .putString("businessCode", "panel")
                        .jump3(context);
                    }
                } else if (item == wxCardItem) {
                    if (chatFragment != null && !chatFragment.hasCancelCallback()) {
                        chatFragment.showSelectContactCardDialog("1");
                    }
                } else if (item == businessCardItem) {
                    // Sends the business card message straight through the presenter, with no
                    // route and no dialog.
                    if (chatFragment != null && !chatFragment.hasCancelCallback() && chatFragment.getPresenter() != null) {
                        NetworkLogUtil.logEventWithState("PAGECHAT","businessCardEntranceClick");
                        chatFragment.getPresenter().sendBusinessCardMessage();
                    }
                }
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * The file chosen by the latest takePhoto call; each call replaces it, and it stays null until
     * the first call.
     */
    public File photoFile;

    /**
     * A non-static inner class, so each entry belongs to a ChatPlusMenu instance. titleRes and
     * iconRes are resource ids that refreshMenu writes into a slot, and enabled decides both
     * whether the entry gets a slot and whether onClick acts on it. The fields are public and
     * mutable, so after changing enabled, refreshMenu must run again for the panel to follow.
     */
    public class MenuItem2 {
        public int titleRes;
        public int iconRes;
        public boolean enabled;
        public MenuItem2(int titleRes, int iconRes, boolean enabled) {
            this.titleRes = titleRes;
            this.iconRes = iconRes;
            this.enabled = enabled;
        }
    }
}
