/*
 * Hosts the follower message list as a FollowerMsgFragment inside a head-bar activity, and marks
 * the head bar with the do-not-disturb setting fetched for the routed groupId. initHeadBar binds
 * the title and a hidden right icon. Every onResume requests the setting over the network, and the
 * success callback feeds showIMMsgDisturbSettingView. That method adds a title icon and, when a
 * jump URL is present, shows the right icon, which routes to that URL and logs a click. Back
 * presses go to the hosted fragment first. Every method starts with a hot-patch proxy check that
 * can replace its body, and the lifecycle overrides wrap their super calls in performance
 * instrumentation.
 */
package com.ralsavex.module.im.business.followerMsg;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.MpwHeadBarBaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.contacts.candy.request.HttpInterfaces;
import com.ralsavex.module.im.business.contacts.candy.vo.IMMsgDisturbVo;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.text.StringUtils2;
import network.callback.NetworkHolder;
import app.activity.tracker.DrawableIds;
import app.activity.tracker.ViewIds;
import app.activity.tracker.StringRes2;
import app.track2.LegoTracker;
import app.track2.PageTrack;
import app.router.RouteHelper;

import java.util.HashMap;
import java.util.LinkedHashMap;

@NBSInstrumented
@PageTrack(id = "Z2055", level = 2)
@Route(action = "jump", pageType = "followInfoList", tradeLine = "core")
@RouteParam
public class FollowerMsgActivity extends MpwHeadBarBaseActivity {
    /**
     * The patch runtime sets this field. Each method passes it to PatchProxy.proxy with its own
     * method number, and when the result reports isSupported the method body is skipped (or the
     * patched result is returned for methods with a return value).
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled from the route parameter named groupId. It is the argument of the disturb-info
     * request and is logged as oppositeUid when the right icon is clicked.
     */
    @RouteParam(name = "groupId")
    private String mGroupId;
    /**
     * Both head-bar views are bound in initHeadBar and stay null until then, which is why
     * showIMMsgDisturbSettingView checks the title before touching either one.
     */
    private ZZTextView mHeadBarTitle;
    private ZZImageView mHeadBarRightImg;

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59758, new Class[0], void.class).isSupported) {
            return;
        }
        // Raises the inherited mCheckLogin flag during init, before realOnCreate builds the page.
        mCheckLogin.set(true);
    }

    @Override
    public void realOnCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59759, new Class[0], void.class).isSupported) {
            return;
        }
        super.realOnCreate();
        // Reuses a fragment already attached to the container, such as one the fragment manager
        // restored after the activity was recreated, so a second instance is not created. The cast
        // assumes the container only ever holds a FollowerMsgFragment.
        FollowerMsgFragment fragment = (FollowerMsgFragment) getSupportFragmentManager().findFragmentById(ViewIds.fragment_container);
        if (fragment == null) {
            fragment = new FollowerMsgFragment();
        }
        // replace swaps whatever the container holds for this fragment. commitAllowingStateLoss
        // lets the transaction run even after the state has been saved, at the risk of it not
        // being part of a later restore.
        getSupportFragmentManager().beginTransaction().replace(ViewIds.fragment_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59761, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        // The request is repeated on every resume rather than once at creation, so the head bar
        // picks up a setting that changed while the page was in the background.
        super.onResume();
        //获取个人消息免打扰设置信息
        updateIMDisturbInfo();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private void updateIMDisturbInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59760, new Class[0], void.class).isSupported) {
            return;
        }
        // The request is asynchronous and keyed by mGroupId. onError and onFail are empty, so on
        // failure the head bar keeps its last state: at first that means no title icon and a
        // hidden right icon.
        NetworkHolder.client.createService(HttpInterfaces.class).getIMDisturbInfo(mGroupId).enqueue(new ZZCallback<IMMsgDisturbVo>() {
            @Override
            public void onSuccess(@Nullable IMMsgDisturbVo result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 59768, new Class[]{IMMsgDisturbVo.class}, void.class).isSupported) {
                    return;
                }
                showIMMsgDisturbSettingView(result);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
            }

            @Override
            public void onFail(int i, @Nullable String s) {
            }
        });
    }

    private void showIMMsgDisturbSettingView(@Nullable IMMsgDisturbVo setting) {
        if (PatchProxy.proxy(new Object[]{setting}, this, changeQuickRedirect, false, 59762, new Class[]{IMMsgDisturbVo.class}, void.class).isSupported) {
            return;
        }
        // Guards against the response arriving before initHeadBar has bound the views; the right
        // image is used below without its own check because both are bound together.
        if (mHeadBarTitle == null) {
            return;
        }
        Drawable db = null;
        // Only the status string "1" counts as do-not-disturb. A null setting or any other status
        // leaves db null, and passing null to setCompoundDrawables below removes an icon added on
        // an earlier resume.
        if (setting != null && "1".equals(setting.getStatus())) {
            //如果已经设置了免打扰，则在标题后加一个图标
            db = UtilExport.APP.getDrawable(DrawableIds.icon_candy_no_disturb_head_bar);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the intrinsic
            // size is applied first.
            db.setBounds(0, 0, db.getIntrinsicWidth(), db.getIntrinsicHeight());
        }
        mHeadBarTitle.setCompoundDrawables(null, null, db, null);
        // Leaves a 4 dp gap between the title text and the end icon; the padding is set even when
        // no icon is shown.
        mHeadBarTitle.setCompoundDrawablePadding(UtilExport.MATH.dp2px(4.0F));
        mHeadBarTitle.setIncludeFontPadding(false);
        // A missing or empty jump URL hides the right icon again, which also undoes a visible
        // state left by an earlier response.
        if (setting == null || TextUtils.isEmpty(setting.getJumpUrl())) {
            mHeadBarRightImg.setVisibility(View.GONE);
            return;
        }
        mHeadBarRightImg.setVisibility(View.VISIBLE);
        mHeadBarRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 59770, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The listener captures this call's setting. Each later successful response
                // installs a new listener, so a click navigates with the URL from the most recent
                // response.
                RouteHelper.parseRouteBusFromString(setting.getJumpUrl()).navigate(v.getContext());
                // Click log: sortName and oppositeUid go into logParams. StringUtils2.appendParam
                // receives logParams together with zpmParams, the key sortId and index 1, and the
                // event is then logged for page Z2055, the same id as the class's PageTrack
                // annotation.
                HashMap logParams = new HashMap<>();
                logParams.put("sortName", "更多");
                logParams.put("oppositeUid", mGroupId);
                LinkedHashMap<String, String> zpmParams = new LinkedHashMap<>();
                zpmParams.put("sectionId", "101");
                StringUtils2.appendParam(1, zpmParams, "sortId", logParams);
                LegoTracker.INSTANCE.log("zpmclick", "Z2055", zpmParams);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void initHeadBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59763, new Class[0], void.class).isSupported) {
            return;
        }
        // super runs first so the base head bar is inflated before its title and right image are
        // looked up by id.
        super.initHeadBar();
        mHeadBarTitle = findViewById(ViewIds.tv_head_bar_title);
        //初始化右侧设置图标，不可见，有设置信息时可见
        mHeadBarRightImg = findViewById(ViewIds.img_head_bar_right);
        mHeadBarRightImg.setImageDrawable(UtilExport.APP.getDrawable(DrawableIds.icon_im_disturb_setting));
        // Starts hidden; only a response with a non-empty jump URL makes it visible.
        mHeadBarRightImg.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59765, new Class[0], void.class).isSupported) {
            return;
        }
        final Fragment fragment = getSupportFragmentManager().findFragmentById(ViewIds.fragment_container);
        if (fragment instanceof BaseFragment) {
            // A true result means the fragment consumed the press. Only false, or a container
            // without a BaseFragment, falls through to the default back handling.
            final boolean result = ((BaseFragment) fragment).onBackPressedDispatch();
            if (!result) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public CharSequence getHeadBarTitle() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59766, new Class[0], CharSequence.class);
        if (result.isSupported) {
            return (CharSequence) result.result;
        }
        // The title is the string resource returned by getHeadBarTitleText, resolved on each call.
        return getHeadBarTitleText();
    }

    public String getHeadBarTitleText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59764, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return UtilExport.APP.getStringById(StringRes2.follower_msg_list_title);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 59753, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Reports the touch to gesture instrumentation, then dispatches normally and returns
        // super's result unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 59754, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        // This and the remaining lifecycle and key overrides only bracket the super call with
        // instrumentation calls; none of them adds page logic.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i), keyEvent}, this, changeQuickRedirect, false, 59756, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Records the key code for instrumentation; the key handling itself and its return value
        // come from super.
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59757, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59755, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59752, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
