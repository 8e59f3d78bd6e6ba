/*
 * Hosts the short-video topic page: it picks one of two topic fragments from a remote page-style
 * setting, owns the title bar, share icon and post button, and exposes setters the fragment calls
 * to fill them. Every method first offers its arguments to PatchProxy with its own constant id,
 * and when the returned result reports isSupported the method returns at once, with that result
 * where a value is expected. The post button's tag decides whether a click opens a route or starts
 * video publishing, and the share icon stays tied to shareInfo being set through setShareInfo.
 */
package com.ralsavex.shortvideo.topic;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.shortvideo.ABTestConfig;
import com.ralsavex.shortvideo.home.bean.PostButtonVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoShare;
import com.ralsavex.shortvideo.topic.fragment.ShotVideoAttentionStyleFragment;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.shortvideo.log.ShortVideoLog;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.abtest2.RemoteConfig;
import app.router.RouteHelper;

@NBSInstrumented
@Route(action = "jump", pageType = "videoTopic", tradeLine = "shortVideo")
public class ShortVideoTopicActivity extends BaseActivity {
    /**
     * Shared redirect handle passed to every PatchProxy.proxy call in this class; the anonymous
     * listener and callback below each declare their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Created only when the page style is anything but "0"; while it is null, share and publish
     * skip their logging and publishing passes an empty title.
     */
    private ShortVideoTopicFragmentV2 mFragment;

    /**
     * Created only for page style "0"; its presence is what makes the post-button click log the
     * participate event.
     */
    private ShotVideoAttentionStyleFragment mASFragment;

    private ZZSimpleDraweeView mPostImg;

    /**
     * Stays null until setShareInfo runs, and share() does nothing past its logging while it is
     * null.
     */
    private ShortVideoShare shareInfo;

    private ImageView shareIv;

    private TextView title;

    @Override
    public boolean needSlideBack() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 88900, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which read views from it.
        setContentView(LayoutIds.activity_short_video_topic);

        title = findViewById(ResourceIds.short_video_title);
        mPostImg = findViewById(ResourceIds.short_video_shoot);
        mPostImg.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 88912, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (mASFragment != null) {
                    ShortVideoLog.logEvent("videoShortHome", "ntParticipateTopicClick");
                }
                // The tag is written by changePostButtonState: a non-empty jump URL routes there,
                // while an empty string, a null tag or a non-string tag falls through to
                // publishVideo.
                Object object = v.getTag();
                String url;
                if (object != null && object instanceof String && !TextUtils.isEmpty(url = (String) object)) {
                    RouteHelper.parseRouteBusFromString(url).jump3(ShortVideoTopicActivity.this);
                } else {
                    ShortVideoTopicActivity.this.publishVideo(v);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // A patch on ABTestConfig's method may supply the page style; otherwise it comes from the
        // remote config key, and any value other than "0", null included, selects
        // ShortVideoTopicFragmentV2.
        ABTestConfig config = ABTestConfig.Holder.INSTANCE;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], config, ABTestConfig.changeQuickRedirect, false, 86638, new Class[0], String.class);
        String pageStyle = result.isSupported ? (String) result.result : RemoteConfig.getInstance().getString("shortvideo_topic_pagestyle");
        if ("0".equals(pageStyle)) {
            // A/S话题页样式
            if (null == mASFragment) {
                mASFragment = new ShotVideoAttentionStyleFragment();
            }
            // commitAllowingStateLoss lets the transaction commit even if the state has already
            // been saved, instead of throwing; such a commit can be lost if the activity is later
            // restored.
            getSupportFragmentManager().beginTransaction().replace(ResourceIds.short_video_topic_main, mASFragment).commitAllowingStateLoss();

        } else {
            if (null == mFragment) {
                mFragment = new ShortVideoTopicFragmentV2();
            }
            getSupportFragmentManager().beginTransaction().replace(ResourceIds.short_video_topic_main, mFragment).commitAllowingStateLoss();
        }
        // Looked up after the fragment transaction; setShareInfo is the only code here that makes
        // it visible.
        shareIv = findViewById(ResourceIds.short_video_share);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Handles the share icon click: logs with the V2 fragment's topic data, then sends the share
     * fields to the "main" module's ApiBradge action through ApiRouter.
     */
    public void share(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 88903, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mFragment != null) {
            ShortVideoLog.logEventWithParams("videoShortHome", "topicShareClick", "topicId", mFragment.getTopicId(), "tab",
                    mFragment.getTabFlag(), "from", mFragment.getFrom());
        }
        // Without share data nothing is sent, though the click has already been logged above when
        // mFragment exists.
        if (shareInfo == null)
            return;

        // The four share fields travel under fixed bundle keys that the receiving action reads by
        // name.
        Bundle bundle = new Bundle();
        bundle.putString("apiBradgeCommonShareTitle", shareInfo.title);
        bundle.putString("apiBradgeCommonShareContent", shareInfo.content);
        bundle.putString("apiBradgeCommonShareUrl", shareInfo.link);
        bundle.putString("apiBradgeCommonShareImageUrl", shareInfo.picUrl);

        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "ApiBradge";
        request.action = "apiBradgeCommonShare";
        request.params = bundle;
        // The callback declares Integer.class as its result type, and onResult casts the result to
        // Integer.
        request.enqueue(new ApiCallback(Integer.class) {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onResult(int code, Object result) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), result}, this, changeQuickRedirect, false, 88914, new Class[]{int.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The result is offered to PatchProxy a second time, now typed as Integer, before
                // the success check runs.
                Integer shareResult = (Integer) result;
                if (PatchProxy.proxy(new Object[]{new Integer(code), shareResult}, this, changeQuickRedirect, false, 88913, new Class[]{int.class, Integer.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only a result of 0 shows the success toast; any other code finishes silently.
                if (shareResult == 0) {
                    Toaster.makeWithStyle("分享成功", ToastStyle.SUCCESS).isShowing();
                }
            }
        });
    }

    public void back(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 88902, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        finish();
    }

    /**
     * Stores the share data and reveals the share icon, so the icon is hidden until the fragment
     * supplies this data.
     */
    public void setShareInfo(ShortVideoShare shareInfo) {
        if (PatchProxy.proxy(new Object[]{shareInfo}, this, changeQuickRedirect, false, 88904, new Class[]{ShortVideoShare.class}, Void.TYPE).isSupported) {
            return;
        }
        this.shareInfo = shareInfo;
        shareIv.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the recorder page with the topic name as its title; when mFragment is null the title
     * is "", for example when the attention-style fragment is in use.
     */
    public void publishVideo(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 88905, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mFragment != null) {
            ShortVideoLog.logEventWithParams("videoShortHome", "topicPublishClick", "topicId", mFragment.getTopicId(), "tab",
                    mFragment.getTabFlag(), "from", mFragment.getFrom());
        }
        // Builds the route from trade line, page type and action, matching the shape of this
        // class's own @Route annotation.
        RouteBus task = RouteHelper.newJumpRouteBus()
                .setTradeLine("shortVideo")
                .setPageType("tencentRecord")
                .setAction("jump");
        task.putString("title", mFragment == null ? "" : mFragment.getTopicName())
                .putString("fromSource", "topicDetail")
                .putBoolean("showTopic", true)
                .jump3(this);

    }

    /**
     * The value is used directly as the view alpha, so callers pass 0 to 1; for example 0.5 shows
     * the title half transparent.
     */
    public void setTopTitleAlpha(float yProgress) {
        if (PatchProxy.proxy(new Object[]{new Float(yProgress)}, this, changeQuickRedirect, false, 88906, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        title.setAlpha(yProgress);
    }

    public void setTopTitle(String topTitle) {
        if (PatchProxy.proxy(new Object[]{topTitle}, this, changeQuickRedirect, false, 88907, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        title.setText(topTitle);
    }

    private TabViewWrapper tabViewWrapper;

    public void showTabView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88908, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A second PatchProxy check for TabViewWrapper's own method comes first; the root view's
        // visibility is changed only when no patch handles it and the view is not already visible.
        TabViewWrapper tabViewWrapper = this.tabViewWrapper;
        if (!PatchProxy.proxy(new Object[0], tabViewWrapper, TabViewWrapper.changeQuickRedirect, false, 88988, new Class[0], Void.TYPE).isSupported
                && tabViewWrapper.rootView.getVisibility() != View.VISIBLE) {
            tabViewWrapper.rootView.setVisibility(View.VISIBLE);
        }
    }

    public void hideTabView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88909, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TabViewWrapper tabViewWrapper = this.tabViewWrapper;
        // Same pattern as showTabView, hiding the root view with GONE so it also gives up its
        // layout space.
        if (!PatchProxy.proxy(new Object[0], tabViewWrapper, TabViewWrapper.changeQuickRedirect, false, 88989, new Class[0], Void.TYPE).isSupported
                && tabViewWrapper.rootView.getVisibility() != View.GONE) {
            tabViewWrapper.rootView.setVisibility(View.GONE);
        }
    }

    public void setHotViewSelect() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88910, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Passes false to selectHot, as setNewestViewSelect does to selectNewest.
        tabViewWrapper.selectHot(false);
    }

    public void setNewestViewSelect() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88911, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tabViewWrapper.selectNewest(false);
    }

    /**
     * Sets the post button's image and its tag together, so the tag read by the click listener
     * always matches the image shown.
     */
    public void changePostButtonState(final PostButtonVo postButtonVo) {
        if (PatchProxy.proxy(new Object[]{postButtonVo}, this, changeQuickRedirect, false, 88901, new Class[]{PostButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null == postButtonVo) {
            UIImageUtils.loadUriWithoutListener(mPostImg, Uri.parse(StringUtils2.newBuilderWithString("res://").append(getPackageName()).append("/").append(DrawableIds.ic_short_video_shoot).toString()));
            mPostImg.setTag("");
        } else {
            UIImageUtils.setImageByString(mPostImg, postButtonVo.imgUrl);
            // A null or empty jumpUrl here also sends clicks to publishVideo.
            mPostImg.setTag(postButtonVo.jumpUrl);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A patch may supply the return value; otherwise the key code goes to the instrumentation
        // before normal handling.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 88897, new Class[]{int.class, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88896, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation begin and end calls bracket super.onStart, and the same pairing is
        // used in onCreate, onResume and onRestart.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88894, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is given to the gesture instrumentation before normal dispatch, unless a patch
        // returns its own result.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 88895, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88898, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88899, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
}
