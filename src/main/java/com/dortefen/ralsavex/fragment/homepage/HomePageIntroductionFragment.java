/*
 * Shows the header of a user's home page (avatar with border and corner labels, nickname, level
 * badge, introduction, follow button, identity and certification labels, seller level, activity
 * text and follow/fan counts) and handles following and unfollowing from it. onCreateViewHolder
 * inflates the layout and caches its views in fields. onBindViewHolder then fills them from the
 * signed-in user's own profile when isSelf() is true, and from homePageVo otherwise. onPrepare
 * registers with EventBusUtil and ApiRouter and cancelRequests unregisters, so follow-status
 * messages arrive only between those two calls. Follow changes go through toggleFollow, while
 * onFollowSuccess and onUnfollowSuccess update homePageVo, the button and the counts drawn by
 * updateFollowAndFansViews; every method first offers the call to PatchProxy and skips its own
 * body when that reports isSupported.
 */
package com.dortefen.ralsavex.fragment.homepage;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Keep;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZHorizontalScrollView;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.fragment.FollowAndFansContainerFragment;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.dialog.module.HomePageLabelInfoDialog;
import com.dortefen.ralsavex.view.home.DraweeSpan;
import com.dortefen.ralsavex.view.home.DraweeTextView;
import com.dortefen.ralsavex.view.user.SellerLevelView;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.dortefen.ralsavex.vo.LevelInfoVo;
import com.dortefen.ralsavex.vo.UserCommonFriendsInfo;
import com.dortefen.ralsavex.vo.homepage.HomeLabDialogItemVo;
import com.dortefen.ralsavex.vo.myself.UserVideoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.preview.LocalImageView;
import com.ralsavex.base.preview.LocalMediaView;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.uilib.common.ExpandableTextView;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import lib.app.main.event.bus.EventBusUtil;
import app.homepage.evaluation.FollowRequestCaller;
import app.homepage.evaluation.HomePageInfoTab;
import app.homepage.evaluation.HpIntroLoadCallback;
import app.homepage.evaluation.IntroBubbleShowTask;
import app.homepage.evaluation.IntroScrollCheckTask;
import app.homepage.evaluation.LevelInfoClickListener;
import transfer.FollowRequest;
import app.message.PageRequestData;
import lib.app.main.util.DimenUtil;
import lib.app.main.util.ResUtils;
import lib.app.main.util.ScreenUtil;
import lib.app.main.util.SharedPrefs;
import lib.app.main.util.StringUtil;
import app.util.TagRegistry;
import lib.app.main.util.TraceUtil;
import app.http.HttpRequestBuilder;
import app.router.RouteHelper;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;
import app.image.LabelControllerFactory;
import app.image.LabelImageLoader;
import app.image.LabelRepository;
import app.image.PhotoBorderLabelController;
import ui.bubble.BubblePopup;
import lib.base.util.common.UtilProvider;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
@ApiController(controller = "notification", module = "main")
public class HomePageIntroductionFragment extends HomePageInfoTab implements View.OnClickListener {
    /**
     * Read by every PatchProxy.proxy call in this class; each call passes it together with a
     * distinct numeric id for that method or section.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 来源标识
     */
    public String logTag = "HomePageIntroductionFragment:%s";
    /**
     * 显示蜜蜂特权提醒
     */
    public String honeyBadgePromptKey = "has_show_honey_badge_prompt";

    /**
     * 头像区域
     */
    public ZZPhotoWithConnerAndBorderLayout avatarLayout;
    /**
     * 头像
     */
    public LocalImageView avatarPreview;
    /**
     * 昵称
     */
    public ZZTextView nicknameView;
    /**
     * 排名
     */
    public ZZSimpleDraweeView levelView;

    /**
     * Shows vo.getUserActiveInfo() and is hidden when that text is null or empty.
     */
    public ZZTextView activeInfoView;

    /**
     * 简介
     */
    public ExpandableTextView introductionView;

    /**
     * 关注按钮
     */
    public ZZButton followButton;

    /**
     * 认证标签
     */
    public DraweeTextView authLabelView;

    /**
     * 关注数
     */
    public ZZTextView focusNumView;
    /**
     * 粉丝数
     */
    public ZZTextView fansNumView;
    /**
     * 用户标识标签
     */
    public List<LabInfo> userIdLabels;
    /**
     * 认证标签
     */
    public List<LabInfo> authIdLabels;
    /**
     * Root of the label row: onBindViewHolder adds the identity-label images to it, and clicking
     * it (id R.id.c75) opens the label dialog.
     */
    public ZZLinearLayout labelContainer;
    /**
     * Made visible once an identity-label image is added; hidden when the profile has no identity
     * labels.
     */
    public ZZHorizontalScrollView labelScrollView;
    /**
     * Right margin in pixels between adjacent identity-label images.
     */
    public int labelMargin = DimenUtil.dp2px(6.0f);
    /**
     * Labels for the dialog opened by a label-area click; loaded on the first such click and
     * reused after that.
     */
    public List<LabInfo> dialogIdLabels;
    /**
     * Stops onBindViewHolder from adding the identity-label images again on later binds; onPrepare
     * resets it to false and the first added image sets it to true.
     */
    public boolean labelsAdded;
    /**
     * Dismissed and cleared in cancelRequests so the bubble does not outlive the page.
     */
    public BubblePopup popupWindow;
    public boolean pendingState;
    /**
     * The inflated layout from onCreateViewHolder, also used to post the delayed scroll check and
     * the bubble task.
     */
    public View rootView;
    public boolean refreshState;
    /**
     * Receives the seller level, the user type, the page trace name and whether the user has a
     * video.
     */
    public SellerLevelView sellerLevelView;

    /**
     * 跳转关注/粉丝列表，tab 为 1 时打开粉丝列表
     */
    public static void openFollowsAndFans(HomePageIntroductionFragment fragment, int tabIdx) {
        // Static form of the redirect check, with no target object.
        if (PatchProxy.proxy(new Object[]{fragment, new Integer(tabIdx)}, null, changeQuickRedirect, true, 16084, new Class[]{HomePageIntroductionFragment.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The second check uses the fragment as target. The jump needs homePageVo because the uid
        // comes from it, and the flag passed is tabIdx != 1, so tab 1 passes false and tab 2
        // passes true.
        if (!PatchProxy.proxy(new Object[]{new Integer(tabIdx)}, fragment, changeQuickRedirect, false, 16077, new Class[]{Integer.TYPE}, Void.TYPE).isSupported
                && fragment.homePageVo != null) {
            FollowAndFansContainerFragment.jumpToFollowsAndFansPage(fragment.getHostActivity(), String.valueOf(fragment.homePageVo.getUid()), tabIdx != 1);
        }
    }

    /**
     * Runs before binding. It replaces the format-style logTag with the simple class name, reports
     * module type 1, clears labelsAdded so identity labels are built afresh, and registers for
     * EventBus and ApiRouter messages.
     */
    @Override
    public void onPrepare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16055, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        logTag = getClass().getSimpleName();
        moduleType = 1;
        notifyChildInitFinished(moduleType);
        labelsAdded = false;
        EventBusUtil.register2(this);
        ApiRouter.getInstance().register(this);
    }

    /**
     * Counterpart of onPrepare. After the inherited cancellation it dismisses any bubble and drops
     * the reference, then unregisters from EventBus and ApiRouter so later follow events no longer
     * reach this page.
     */
    @Override
    public void cancelRequests() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16058, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.cancelRequests();
        BubblePopup bubblePopup = popupWindow;
        if (bubblePopup != null) {
            bubblePopup.dismiss();
            popupWindow = null;
        }
        EventBusUtil.unregister2(this);
        ApiRouter.getInstance().unregister(this);
    }

    /**
     * Fills every cached view. It relies on onCreateViewHolder having assigned them, because apart
     * from the counters in updateFollowAndFansViews none of the view fields are null-checked here.
     */
    @Override
    public void onBindViewHolder(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16057, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each section below sits behind its own PatchProxy check with its own id, so a redirect
        // can take over one section while the rest still runs.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16061, new Class[0], Void.TYPE).isSupported) {
            // For the signed-in user's own page the profile comes from UserUtil, otherwise from
            // homePageVo. A null profile leaves every view as it was.
            HomePageVo vo = isSelf() ? UserUtil.instance.getUserVo() : this.homePageVo;
            if (vo != null) {
                nicknameView.setText(vo.getName());
                // 排名
                LevelInfoVo levelInfo = vo.getLevelInfo();
                if (!PatchProxy.proxy(new Object[]{levelInfo}, this, changeQuickRedirect, false, 16062, new Class[]{LevelInfoVo.class}, Void.TYPE).isSupported && levelInfo != null) {
                    String levelImgUrl = levelInfo.getLevelImgUrl();
                    // An empty image URL leaves levelView untouched, so it keeps whatever
                    // visibility the layout gave it.
                    if (!UtilProvider.getStringUtil().isEmpty(levelImgUrl)) {
                        levelView.setVisibility(View.VISIBLE);
                        UIImageUtils.loadImageWithFrescoListener(levelView, UIImageUtils.getImageUrl(levelImgUrl, 0));
                        // The tag remembers the last level shown. The levelInfoShow trace is
                        // therefore sent once per distinct LevelInfoVo (compared by equals), not
                        // on every rebind with the same level.
                        if (!levelInfo.equals(levelView.getTag())) {
                            TraceUtil.sendPageTrace("PAGEHOMEPAGE", "levelInfoShow");
                            levelView.setTag(levelInfo);
                        }
                        levelView.setOnClickListener(new LevelInfoClickListener(this, levelInfo));
                    }
                }
                // 头像,头像挂件
                PhotoBorderLabelController photoController = LabelControllerFactory.createWithBorder(avatarLayout)
                        .setCornerUri(vo.getBorderPic());
                // The border picture, the portrait resized with 132, the head labels and the
                // default corner size are all set on the controller before show() applies them. A
                // null label position gives null head labels.
                photoController.setImageUri(UIImageUtils.getResizedImageUrl(vo.getPortrait(), 132));
                // 设置头像挂件
                photoController.labelNames = vo.getLabelPosition() == null ? null : vo.getLabelPosition().getHeadIdLabels();
                photoController.cornerSize = ZZLabelWithPhotoLayout.defaultCornerSizePx;
                photoController.show();
                // 简介
                if (!StringUtil.isNullOrEmptyString(vo.getUserIntroduction())) {
                    introductionView.setVisibility(View.VISIBLE);
                    if (!StringUtil.isNullOrEmptyString(vo.getUserIntroduction())) {
                        // replaceAll takes a regex, and \\n matches a newline, so an intro written
                        // over two lines is shown as one line with a space where the break was.
                        String replace = vo.getUserIntroduction().replaceAll("\\n", " ");
                        introductionView.setText(replace);
                    }
                } else {
                    introductionView.setVisibility(View.GONE);
                }
                // 主页关注按钮
                if (isSelf()) {
                    // On the own page the button always shows the selected state with its own
                    // text. For other users the text, selected state and background all follow
                    // isFocused(), the same mapping that onFollowSuccess and onUnfollowSuccess
                    // repeat.
                    followButton.setText(R.string.a26);
                    followButton.setSelected(true);
                } else {
                    followButton.setText(vo.isFocused() ? R.string.blx : R.string.a79);
                    followButton.setSelected(vo.isFocused());
                    if (vo.isFocused()) {
                        followButton.setBackground(ResUtils.getDrawable(R.drawable.ot));
                    } else {
                        followButton.setBackground(ResUtils.getDrawable(R.drawable.p0));
                    }
                }
                List<UserCommonFriendsInfo> userCommonFriendsInfo = vo.getUserCommonFriendsInfo();
                // Only the first entry is examined, and it only decides which exposure trace is
                // sent. Friend type 1 sends commonFriendsShowPV, 2 sends tradingFriendsShowPV, and
                // any other type sends nothing.
                if (!ListUtils.isEmpty(userCommonFriendsInfo)) {
                    UserCommonFriendsInfo friendsInfo = userCommonFriendsInfo.get(0);
                    if (friendsInfo != null) {
                        // 好友类型，1 为共同关注，2 为交易好友
                        if (1 == friendsInfo.getFriendType()) {
                            TraceUtil.sendPageTrace("PAGEHOMEPAGE", "commonFriendsShowPV");
                        } else if (2 == friendsInfo.getFriendType()) {
                            TraceUtil.sendPageTrace("PAGEHOMEPAGE", "tradingFriendsShowPV");
                        }
                        List<String> friendsPortrait = friendsInfo.getFriendsPortrait();
                        if (!ListUtils.isEmpty(friendsPortrait)) {
                            String[] portraits = new String[friendsPortrait.size()];
                            for (int i = 0; i < friendsPortrait.size(); i++) {
                                portraits[i] = friendsPortrait.get(i);
                            }
                        }
                    }
                }
                // Identity labels are loaded once and kept in the field; later binds reuse the
                // cached list.
                if (vo.getLabelPosition() != null && userIdLabels == null) {
                    userIdLabels = LabelRepository.getInstance().loadLabels(vo.getLabelPosition().getUserIdLabels(), true);
                }
                if (!ListUtils.isEmpty(userIdLabels)) {
                    //设置标签
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16064, new Class[0], Void.TYPE).isSupported && !labelsAdded) {
                        // Because of labelsAdded this runs only on the first bind after onPrepare,
                        // so rebinds do not append duplicate images to labelContainer.
                        for (int i = 0; i < userIdLabels.size(); i++) {
                            LabInfo item = ListUtils.getItem(userIdLabels, i);
                            // A null item or a missing host activity stops the whole loop, so no
                            // label after that point is shown.
                            if (item == null || getHostActivity() == null) {
                                break;
                            }
                            ZZSimpleDraweeView draweeView = new ZZSimpleDraweeView(getHostActivity());
                            int width = item.getWidth();
                            int height = item.getHeight();
                            // Label dimensions pass through LabelRepository.toHalfDp before
                            // becoming layout params. Each image is centred vertically with
                            // labelMargin to its right.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LabelRepository.toHalfDp(width), LabelRepository.toHalfDp(height));
                            layoutParams.setMargins(0, 0, labelMargin, 0);
                            layoutParams.gravity = Gravity.CENTER_VERTICAL;
                            draweeView.setLayoutParams(layoutParams);
                            GenericDraweeHierarchy genericDraweeHierarchy;
                            // Reuses the view's existing Fresco hierarchy when there is one,
                            // otherwise builds a default one, so the FIT_CENTER scale type always
                            // has a hierarchy to go on.
                            if (draweeView.getHierarchy() != null) {
                                genericDraweeHierarchy = draweeView.getHierarchy();
                            } else {
                                genericDraweeHierarchy = new GenericDraweeHierarchyBuilder(getHostActivity().getResources()).build();
                                draweeView.setHierarchy(genericDraweeHierarchy);
                            }
                            genericDraweeHierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                            LabelImageLoader.loadImage(draweeView, item.getLabelUrl());
                            labelContainer.addView(draweeView);
                            labelScrollView.setVisibility(View.VISIBLE);
                            labelsAdded = true;
                        }
                    }
                } else {
                    labelScrollView.setVisibility(View.GONE);
                }
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16063, new Class[0], Void.TYPE).isSupported) {
                    // Certification labels are read from homePageVo directly rather than from vo,
                    // and are loaded into authIdLabels only once.
                    if (homePageVo.getLabelPosition() != null && authIdLabels == null) {
                        authIdLabels = LabelRepository.getInstance().loadLabels(homePageVo.getLabelPosition().getAuthIdLabels(), true);
                    }
                    // 先拼接图片的标签
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    if (!ListUtils.isEmpty(authIdLabels)) {
                        //设置文字与文字之间的间隔
                        int margin = DimenUtil.dp2px(2.0f);
                        // 可用于图片标签的最大宽度
                        float maxWidth = (ScreenUtil.getScreenWidth() - DimenUtil.dp2px(15.0f) * 2) - DimenUtil.dp2px(102);
                        int allWidth = 0;
                        for (LabInfo item : authIdLabels) {
                            if (item == null) {
                                continue;
                            }
                            int width = StringUtils2.getLabelWidth(item);
                            int height = StringUtils2.getLabelHeight(item);
                            // The running total adds each label's width plus the 2dp gap. With
                            // 100px labels and a 2px gap it reaches 102, 204, then 306, which
                            // exceeds 228, so only two labels are appended and the loop stops at
                            // the first label that does not fit.
                            allWidth += width + margin;
                            if (allWidth > maxWidth) {
                                break;
                            }
                            builder.append("[img]");
                            DraweeSpan span = new DraweeSpan.Builder(item.getLabelUrl(), true)
                                    .setShowAnimaImmediately(true)
                                    .setLayout(width, height)
                                    .setMargin(0, DimenUtil.dp2px(5.0f), margin).build();
                            // "[img]" is five characters long, so the span covers exactly the
                            // placeholder just appended and the DraweeSpan draws the label image
                            // in its place.
                            builder.setSpan(span, builder.length() - 5, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    String allLabel = "";
                    if (homePageVo.getLabelPosition() != null) {
                        List<String> authTextLabels = homePageVo.getLabelPosition().getAuthTextLabels();
                        if (!ListUtils.isEmpty(authTextLabels)) {
                            for (String label : authTextLabels) {
                                if (label == null) {
                                    continue;
                                }
                                // Text labels are joined with StringUtils2.concat, skipping null
                                // entries, and the result is appended after all image spans, so
                                // text always follows the images.
                                allLabel = StringUtils2.concat(allLabel, label);
                            }
                        }
                    }

                    // 再拼接文字的标签
                    builder.append(allLabel);

                    // 认证标签
                    authLabelView.setText(builder);
                    // With no image labels and no text labels the builder is empty, so the view is
                    // hidden.
                    authLabelView.setVisibility(builder.length() == 0 ? View.GONE : View.VISIBLE);
                }
                // 卖家等级
                UserVideoVo userVideo = vo.getUserVideo();
                // A user counts as having a video when a UserVideoVo exists and either its picture
                // URL or its GIF URL is non-empty.
                boolean isVideo = userVideo != null && (!TextUtils.isEmpty(userVideo.getVideoPic()) || !TextUtils.isEmpty(userVideo.getVideoGif()));
                sellerLevelView.setSellerLevelData(vo.getSellerLevel(), vo.getUserType(), "PAGEHOMEPAGE", isVideo);
                updateFollowAndFansViews();
                activeInfoView.setText(vo.getUserActiveInfo());
                activeInfoView.setVisibility(StringUtil.isNullOrEmptyString(vo.getUserActiveInfo()) ? View.GONE : View.VISIBLE);
                // Posted on the root view so IntroScrollCheckTask runs on the UI thread 500 ms
                // after this bind.
                rootView.postDelayed(new IntroScrollCheckTask(this), 500);
                // The bubble appears at most once per stored preference, and only on the own page
                // when data integrity is not 100. The flag is written before posting, so a rebind
                // before the task runs does not post it a second time.
                if (!SharedPrefs.instance.getBoolean3(honeyBadgePromptKey, false)) {
                    if (isSelf() && 100 != vo.getUserDataIntegrity()) {
                        SharedPrefs.instance.setBoolean3(honeyBadgePromptKey, true);
                        rootView.post(new IntroBubbleShowTask(this));
                    }
                }
            }
        }
    }

    /**
     * Handles clicks from the four views that onCreateViewHolder registers with this listener,
     * switching on their ids. Every exit after onClickEventEnter calls onClickEventExit, which
     * keeps the instrumentation enter and exit calls paired.
     */
    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16066, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Without page data or a host activity no action is possible, so the click is dropped.
        if (homePageVo == null || getHostActivity() == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (view.getId()) {
            // Avatar click: opens a full-screen preview of the portrait resized with 800. The
            // preview view is created on first use and reused after that.
            case R.id.due:
                // 查看大图头像
                String portrait = homePageVo.getPortrait();
                if (!PatchProxy.proxy(new Object[]{portrait, new Integer(0)}, this, changeQuickRedirect, false, 16078, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported
                        && !StringUtil.isNullOrEmpty(portrait, true)) {
                    if (avatarPreview == null) {
                        avatarPreview = new LocalImageView();
                    }
                    avatarPreview.setFromWhere(logTag);
                    avatarPreview.setMode("REVIEW_MODE");
                    LocalMediaView mediaView = avatarPreview;
                    ParentFragment parent = parentFragment;
                    // The parent is cast to HomePageFragment, so this path requires the parent to
                    // be that type whenever it is non-null. A null parent means no status-bar
                    // padding.
                    mediaView.isNeedSetPaddingTopStatusBarHeight(parent != null && ((HomePageFragment) parent).isTranslateStatusBarSupported());
                    ArrayList<String> images = new ArrayList<>();
                    images.add(UIImageUtils.getResizedImageUrl(portrait, 800));
                    avatarPreview.setImages(images);
                    avatarPreview.setInitPosition(0);
                    avatarPreview.show(getHostFragmentManager());
                }
                TraceUtil.sendPageTrace("PAGEHOMEPAGE", "portraitClick");
                break;
            // Follow button click. On the own page it routes to the personInfo page with sourceKey
            // 2; otherwise it requests the opposite of the current follow state.
            case R.id.p6:
                if (isSelf()) {
                    RouteHelper.newJumpRouteBus()
                            .setTradeLine("core").setPageType("personInfo")
                            .setAction("jump")
                            .addParam("sourceKey", "2")
                            .start(getHostActivity());
                    TraceUtil.sendPageTrace("PAGEHOMEPAGE", "HOMEPAGECLICKEDITBUTTON");
                } else {
                    // 关注、取消关注
                    toggleFollow(!homePageVo.isFocused());
                }
                break;
            // Label-area click: the dialog opens only when the dialog labels load to a non-empty
            // list, and the click is traced either way.
            case R.id.c75:
                List<HomeLabDialogItemVo> dialogLabels = null;
                if (homePageVo.getLabelPosition() != null) {
                    if (dialogIdLabels == null) {
                        dialogIdLabels = LabelRepository.getInstance().loadLabels(homePageVo.getLabelPosition().getDialogIdLabels(), true);
                    }
                    dialogLabels = homePageVo.getLabelPosition().getDialogLabels();
                }
                if (!ListUtils.isEmpty(dialogIdLabels)) {
                    HomePageLabelInfoDialog.HomePageLabelInfoVo vo = new HomePageLabelInfoDialog.HomePageLabelInfoVo(dialogIdLabels, dialogLabels);
                    DialogLauncher launcher = DialogLauncher.create();
                    launcher.token = "HomePageLabelInfoDialog";
                    ArgsBuilder args = new ArgsBuilder<>();
                    args.data = vo;
                    launcher.params = args;
                    DialogConfig config = new DialogConfig();
                    config.canceledOnTouch = true;
                    config.type = 1;
                    launcher.config = config;
                    launcher.show(getHostFragmentManager());
                }
                TraceUtil.sendPageTrace("PAGEHOMEPAGE", "labelAreaClick");
                break;
            // Introduction click: expand state 1 sends showAllPersonalInfoPV, and any other state
            // sends shrinkAllPersonalInfoClick.
            case R.id.f1_:
                if (1 == introductionView.getExpandState()) {
                    TraceUtil.sendPageTrace("PAGEHOMEPAGE", "showAllPersonalInfoPV");
                } else {
                    TraceUtil.sendPageTrace("PAGEHOMEPAGE", "shrinkAllPersonalInfoClick");
                }
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Inflates the layout without attaching it to parent, stores it in rootView and caches each
     * child view. onBindViewHolder and onClick depend on these fields being set.
     */
    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 16056, new Class[]{ViewGroup.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        rootView = StringUtils2.inflateViewWithAttach(parent, R.layout.a_n, parent, false);
        if (!PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 16059, new Class[]{View.class}, Void.TYPE).isSupported) {
            //头像图标
            avatarLayout = rootView.findViewById(R.id.due);
            avatarLayout.setOnClickListener(this);

            //关注
            followButton = rootView.findViewById(R.id.p6);
            followButton.setOnClickListener(this);

            //昵称
            nicknameView = rootView.findViewById(R.id.fm3);

            //排名
            levelView = rootView.findViewById(R.id.fq_);
            activeInfoView = rootView.findViewById(R.id.fmd);
            //简介
            introductionView = rootView.findViewById(R.id.f1_);
            introductionView.setOnClickListener(this);
            //标签根布局
            labelContainer = rootView.findViewById(R.id.c75);
            labelContainer.setOnClickListener(this);
            //用户标识标签滚动区域
            labelScrollView = rootView.findViewById(R.id.b7s);
            //认证标签
            authLabelView = rootView.findViewById(R.id.b9n);
            //关注数
            focusNumView = rootView.findViewById(R.id.exq);
            //粉丝数
            fansNumView = rootView.findViewById(R.id.ewy);
            // 卖家等级
            sellerLevelView = rootView.findViewById(R.id.deg);
            // Raises the R.id.deh view above its siblings so it draws on top of any children that
            // overlap it.
            rootView.findViewById(R.id.deh).bringToFront();
        }
        return rootView;
    }

    /**
     * 处理关注事件
     */
    public void onEventMainThread(PageRequestData data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 16080, new Class[]{PageRequestData.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only data with pageNo 1 is acted on, and its forceRefresh value goes to toggleFollow as
        // the follow (true) or unfollow (false) request. It is delivered through EventBus while
        // the registration from onPrepare holds.
        if (data != null && 1 == data.pageNo) {
            toggleFollow(data.forceRefresh);
        }
    }

    @ApiAction(action = "notificationShortVideoDetailFollowStatusUpdate", workThread = false)
    @Keep
    public void onFollowOrUnFollowStatusUpdate(EventMessage eventMessage) {
        if (PatchProxy.proxy(new Object[]{eventMessage}, this, changeQuickRedirect, false, 16072, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ignored after the page is cancelled, or when the message, its bundle or the page data
        // are missing.
        if (!isPageCancelled() && eventMessage != null && eventMessage.bundle != null && homePageVo != null) {
            String followStatus = eventMessage.bundle.getString("followStatus");
            String followUid = eventMessage.bundle.getString("followUid");
            if (!UtilProvider.getStringUtil().isNullOrEmpty(followStatus, true) && !UtilProvider.getStringUtil().isNullOrEmpty(followUid, true)) {
                String valueOf = String.valueOf(homePageVo.getUid());
                // Only a uid that matches this page's user counts. Status "1" runs
                // onFollowSuccess, "0" runs onUnfollowSuccess, and any other value is ignored.
                if (UtilProvider.getStringUtil().isEqual(followUid, valueOf)) {
                    if ("1".equals(followStatus)) {
                        onFollowSuccess();
                    } else if ("0".equals(followStatus)) {
                        onUnfollowSuccess();
                    }
                }
            }
        }
    }

    /**
     * Only the own page asks for a refresh on resume. onBindViewHolder reads the own profile from
     * UserUtil, so a rebind shows whatever UserUtil holds at that moment.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16079, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isSelf()) {
            notifyAdapterChanged();
        }
    }

    /**
     * isAttention true sends a follow request, and false asks for confirmation before unfollowing.
     * Both paths require a signed-in user who is not the page owner.
     */
    public final void toggleFollow(boolean isAttention) {
        if (PatchProxy.proxy(new Object[]{new Byte(isAttention ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16067, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Not signed in: the intended action is stored in TagRegistry.sink as a PageRequestData
        // and the login screen opens with request code 10. Nothing else happens here.
        if (!LoginInfo.getInstance().isLogin()) {
            TagRegistry.sink = new PageRequestData(isAttention, null, 0, 1);
            if (getHostActivity() != null) {
                LoginActivity.JumpToLoginActivity(getHostActivity(), 10);
            }
            return;
        }
        // Following yourself does nothing: when the signed-in uid equals this page's uid as a
        // string, the method returns.
        if (LoginInfo.getInstance().getUid() != null && homePageVo != null && LoginInfo.getInstance().getUid().equals(String.valueOf(homePageVo.getUid()))) {
            return;
        }
        if (isAttention) {
            // 关注
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16068, new Class[0], Void.TYPE).isSupported
                    && homePageVo != null) {
                // Sends FollowRequest for this page's uid. cancelCallback is passed along with it,
                // and FollowRequestCaller receives the result.
                HttpRequestBuilder.create().createDefiner(FollowRequest.class)
                        .setFollowUid("" + homePageVo.getUid())
                        .send(cancelCallback, new FollowRequestCaller(this));
            }
        } else if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16073, new Class[0], Void.TYPE).isSupported) {
            // 取消关注
            DialogLauncher launcher = DialogLauncher.create();
            // Unfollowing is confirmed through a bottom dialog with a title and a single option,
            // and HpIntroLoadCallback receives the selection.
            launcher.token = "SingleSelectBottomDialog";
            DialogConfig config = new DialogConfig();
            config.type = 1;
            config.canceledOnTouch = true;
            launcher.config = config;
            ArgsBuilder args = new ArgsBuilder<>();
            args.title = ResUtils.getString(R.string.agt);
            args.items = new String[]{ResUtils.getString(R.string.bi8)};
            launcher.params = args;
            launcher.callback = new HpIntroLoadCallback(this);
            launcher.show(getHostFragmentManager());
        }
    }

    /**
     * 关注成功
     */
    public final void onFollowSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16070, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // followButton is null until onCreateViewHolder runs, and then nothing changes, not even
        // homePageVo. Past this check homePageVo must be non-null, since it is used without a
        // check.
        if (followButton == null) {
            return;
        }

        // 是否关注
        homePageVo.setIsFocus(true);
        followButton.setText(homePageVo.isFocused() ? R.string.blx : R.string.a79);
        followButton.setSelected(homePageVo.isFocused());
        if (homePageVo.isFocused()) {
            followButton.setBackground(ResUtils.getDrawable(R.drawable.ot));
        } else {
            followButton.setBackground(ResUtils.getDrawable(R.drawable.p0));
        }
        // The fan count is stored as a string, so "12" becomes "13". A value that Long.parseLong
        // rejects, such as null or text with non-digits, throws; the exception is ignored and the
        // count stays as it was.
        try {
            long focusNum = Long.parseLong(homePageVo.getFansNum()) + 1L;
            homePageVo.setFansNum(String.valueOf(focusNum));
        } catch (Exception ignore) {
        }
        updateFollowAndFansViews();
    }

    /**
     * 取消关注成功
     */
    public final void onUnfollowSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16076, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (followButton == null) {
            return;
        }
        // 是否关注
        homePageVo.setIsFocus(false);

        // 按钮
        followButton.setText(homePageVo.isFocused() ? R.string.blx : R.string.a79);
        followButton.setSelected(homePageVo.isFocused());
        if (homePageVo.isFocused()) {
            followButton.setBackground(ResUtils.getDrawable(R.drawable.ot));
        } else {
            followButton.setBackground(ResUtils.getDrawable(R.drawable.p0));
        }
        // Mirror of onFollowSuccess: "13" becomes "12", and a value that cannot be parsed stays
        // unchanged.
        try {
            long focusNum = Long.parseLong(homePageVo.getFansNum()) - 1L;
            homePageVo.setFansNum(String.valueOf(focusNum));
        } catch (Exception ignored) {
        }
        updateFollowAndFansViews();
    }

    /**
     * Returns "0" when there is no page data, otherwise the raw string from homePageVo, which may
     * be null or empty; updateFollowAndFansViews hides the count in that case.
     */
    public final String getFansNum() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16081, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        HomePageVo homePageVo = this.homePageVo;
        if (homePageVo == null) {
            return "0";
        }
        return homePageVo.getFansNum();
    }

    /**
     * Same rule as getFansNum, applied to the follow count.
     */
    public final String getFocusNum() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16082, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        HomePageVo homePageVo = this.homePageVo;
        if (homePageVo == null) {
            return "0";
        }
        return homePageVo.getFocusNum();
    }

    /**
     * Sends followStatus and this page's uid through ApiRouter as notificationFollowStatusUpdate
     * to the main/notification controller. homePageVo must be non-null because its uid is read
     * without a check.
     */
    public final void broadcastFollowStatus(String followStatus) {
        if (PatchProxy.proxy(new Object[]{followStatus}, this, changeQuickRedirect, false, 16071, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Bundle bundle = StringUtils2.newBundleWithString("followStatus", followStatus);
        bundle.putString("followUid", "" + homePageVo.getUid());
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "notification";
        request.action = "notificationFollowStatusUpdate";
        request.bundle = bundle;
        request.dispatch();
    }

    /**
     * Refreshes both counters from homePageVo and is skipped when there is no page data or the
     * views are not created yet. The click listeners are created anew on each call.
     */
    public final void updateFollowAndFansViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16065, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (homePageVo != null && focusNumView != null) {
            // A null or empty follow count hides its view rather than showing a bare label.
            if (StringUtil.isNullOrEmptyString(getFocusNum())) {
                focusNumView.setVisibility(View.GONE);
            } else {
                focusNumView.setVisibility(View.VISIBLE);
                focusNumView.setText(StringUtils2.newBuilderWithString("关注 ").append(getFocusNum()).toString());
                //跳转关注列表
                focusNumView.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16092, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(view);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                        String uid = userId;
                        // The self flag is "1" only when userId equals the signed-in uid, and "0"
                        // otherwise, including when userId is null.
                        TraceUtil.sendTraceWithParam("PAGEHOMEPAGE", "homepageConcernListPv", "self", uid == null || !uid.equals(LoginInfo.getInstance().getUid()) ? "0" : "1");
                        // Tab 2 makes openFollowsAndFans pass true to jumpToFollowsAndFansPage.
                        HomePageIntroductionFragment.openFollowsAndFans(HomePageIntroductionFragment.this, 2);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
            // fansNumView has no null check of its own; onCreateViewHolder sets it together with
            // focusNumView, which the check above does test.
            if (StringUtil.isNullOrEmptyString(getFansNum())) {
                fansNumView.setVisibility(View.GONE);
            } else {
                fansNumView.setVisibility(View.VISIBLE);
                fansNumView.setText(StringUtils2.newBuilderWithString("粉丝 ").append(getFansNum()).toString());
                //跳转粉丝列表
                fansNumView.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16093, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(view);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                        String uid = userId;
                        TraceUtil.sendTraceWithParam("PAGEHOMEPAGE", "homepageFansListPv", "self", uid != null && uid.equals(LoginInfo.getInstance().getUid()) ? "1" : "0");
                        // Tab 1 makes openFollowsAndFans pass false, which its comment ties to the
                        // fans list.
                        HomePageIntroductionFragment.openFollowsAndFans(HomePageIntroductionFragment.this, 1);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
        }
    }
}
