/*
 * Implements the home screen's top bar: a background image, a flipping list of search hints, a
 * right-hand operation image and a mini banner, all placed relative to the status bar height. The
 * constructor runs init, which inflates the layout and calls setViewAttr; setViewAttr computes the
 * margins and ranges that onScroll later uses to shrink the search box and fade the banner as the
 * page scrolls. setFragment sends a header request, and every outcome of that request refills the
 * flipper from SearchHintUtils. setConfigInfo feeds updateView, which binds the banner and the
 * right image and saves the background URL under "top_bg" for loadBackgroundImage. setAlphaLevel
 * and setVisibleState post a runnable that applies the status bar style.
 */
package com.ralsavex.icehome.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.request.HeaderDataRequest;
import com.dortefen.ralsavex.utils.FileUtils;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.SearchHintUtils;
import com.dortefen.ralsavex.vo.search.SearchHintVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo2;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.icehome.IceHomeFragment;
import com.ralsavex.icehome.vo.IceHomeIndexConfigInfoVo;
import com.ralsavex.icehome.vo.IceOperaLeftVo;
import com.ralsavex.icehome.vo.IceOperaRightVo;
import com.ralsavex.icehome.vo.IceTopOperaVo;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.util.api.AppUtils;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;
import com.ralsavex.zzrouter.vo.RouteCallback;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import rx.Observable;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;

@Deprecated
@NBSInstrumented
public class IceHomeTopBar extends ZZFrameLayout implements View.OnClickListener {
    /**
     * Patch hook shared by every method: each method first calls PatchProxy with this field, and
     * when the result reports isSupported the method returns at once, returning the proxy's result
     * if it has a return value, and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static, so the value is shared by every instance; consumePendingRequest sends it as the
     * request type and then resets it to null.
     */
    public static String pendingType;
    /**
     * Sent as the request's "from" value together with pendingType, and cleared in the same call.
     */
    public static String pendingFrom;
    /**
     * Background image URL from the last non-cached config; cached configs never overwrite it.
     */
    private String headPicUrl;
    private ZZFrameLayout searchContainer;
    private TempBaseActivity mActivity;
    private AdapterViewFlipper searchFlipper;
    private SearchWordAdapter searchAdapter;
    private ZZSimpleDraweeView backgroundView;
    private ZZSimpleDraweeView rightOperaView;
    private ZZSimpleDraweeView miniBannerView;

    private IceHomeFragment homeFragment;
    private IceOperaRightVo rightOpera;
    private List<IceOperaLeftVo> leftOperaList;

    private int statusBarHeight;
    /**
     * Top margin the search container reaches once it is fully collapsed by scrolling: status bar
     * height plus R.dimen.lw.
     */
    private int flipperBaseTopMargin;
    /**
     * Expanded top margin minus collapsed top margin; onScroll divides by it to turn the scroll
     * offset into scale factors.
     */
    private int flipperTopMarginRange;
    private int rightMarginRange;
    /**
     * Bounds for the search container's right margin; onScroll moves between them as the mini
     * banner fades out.
     */
    private int rightMarginMin, rightMarginMax;
    /**
     * Running sum of the deltas passed to onScroll, clamped at 0 from below but not from above.
     */
    private int scrollOffset;

    /**
     * Recomputed from scrollOffset on every onScroll call; they have no meaning between calls.
     */
    private float scaleX, scaleY;
    /**
     * Starts true so that the setAlphaLevel(0, false) call in init counts as a change and posts
     * the status bar update once.
     */
    private boolean topBarVisible = true;
    /**
     * True when the current config came from cache; while it is set, click tracking is skipped and
     * an empty head picture URL does not clear the stored background.
     */
    private boolean isCached = false;
    /**
     * Read when the mini banner is clicked; while false, the banner click does nothing.
     */
    private boolean switcherClickEnabled = true;

    /**
     * Expanded background height excluding the status bar. It is a field initializer, so it is
     * already set when the constructor calls init.
     */
    public float baseHeight = AppUtils.res().getDimension(R.dimen.ly);
    /**
     * Live layout params of the search container and the background view, which onScroll edits in
     * place; both are null until setViewAttr runs.
     */
    private FrameLayout.LayoutParams flipperParams, backgroundParams;

    public IceHomeTopBar(@NonNull Context context) {
        this(context, null);
    }

    public IceHomeTopBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IceHomeTopBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 30143, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // The context must be a TempBaseActivity; any other context throws ClassCastException
        // here.
        mActivity = (TempBaseActivity) context;
        statusBarHeight = StatusBarUtils.getStatusBarHeight();
        // Inflates with attachToRoot true, so the children become part of this view and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.a30, this, true);
        backgroundView = findViewById(R.id.apc);
        searchContainer = findViewById(R.id.a_a);
        searchFlipper = findViewById(R.id.dz_);
        rightOperaView = findViewById(R.id.clb);
        miniBannerView = findViewById(R.id.ck3);

        // Gives each tracked view its own section id, each at position 0.
        ExposureTracker.INSTANCE.setSectionId(miniBannerView, "1");
        ExposureTracker.INSTANCE.setPosition(miniBannerView, 0, null);
        ExposureTracker.INSTANCE.setSectionId(rightOperaView, "2");
        ExposureTracker.INSTANCE.setPosition(rightOperaView, 0, null);
        ExposureTracker.INSTANCE.setSectionId(searchContainer, "3");
        ExposureTracker.INSTANCE.setPosition(searchContainer, 0, null);

        // Must run after the findViewById calls, because it reads and edits the children's layout
        // params.
        setViewAttr(context);
        searchContainer.setOnClickListener(this);
        rightOperaView.setOnClickListener(this);

        // topBarVisible starts true and alpha 0 yields false, so this posts visibilityRunnable and
        // applies the hidden-bar status style.
        setAlphaLevel(0, false);
    }

    /* Shows the cached top background image, or the placeholder when there is none. */
    public void loadBackgroundImage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30144, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // "top_bg" holds the remote URL that updateView stores; FileUtils maps it to the local
        // path where that image is cached.
        String backgroundPath = PreferenceUtils.getInstance().getString("top_bg", "");
        if (!AppUtils.string().isEmpty(backgroundPath)) {
            String fileName = FileUtils.getImagePathByRemotePath(backgroundPath, null);
            // The file may not exist yet, because updateView stores the URL before the background
            // download finishes; in that case the placeholder is shown.
            if (FileUtils.isFileExist(fileName)) {
                FileInputStream in = null;
                try {
                    File file = new File(fileName);
                    in = new FileInputStream(file);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // RGB_565 stores two bytes per pixel with no alpha, half the memory of
                    // ARGB_8888.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    options.outWidth = DimenUtils.getScreenWidth();
                    options.outHeight = (int) (statusBarHeight + AppUtils.res().getDimension(R.dimen.m1));
                    Bitmap bm = NBSBitmapFactoryInstrumentation.decodeStream(in, null, options);
                    backgroundView.setImageBitmap(bm);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    backgroundView.getHierarchy().setPlaceholderImage(R.drawable.alu);
                } finally {
                    // Runs on every path, so the stream is closed whether decoding succeeded or
                    // failed.
                    AppUtils.io().closeStream(in);
                }
            } else {
                backgroundView.getHierarchy().setPlaceholderImage(R.drawable.alu);
            }
        } else {
            backgroundView.getHierarchy().setPlaceholderImage(R.drawable.alu);
        }

    }

    /**
     * Derives all scroll-dependent geometry from the status bar height plus dimension resources.
     * For example, with a 60 px status bar, le = 100 and lw = 40, the expanded top margin is 160,
     * the collapsed one is 100, and flipperTopMarginRange is 60. The background height, the right
     * image's and mini banner's top margins, and the banner's scaled 376x64 size are set here as
     * well.
     */
    private void setViewAttr(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 30145, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        backgroundParams = (FrameLayout.LayoutParams) backgroundView.getLayoutParams();
        backgroundParams.height = (int) (statusBarHeight + baseHeight);
        int marginTop = (int) (statusBarHeight + AppUtils.res().getDimension(R.dimen.le));
        flipperBaseTopMargin = (int) (statusBarHeight + AppUtils.res().getDimension(R.dimen.lw));
        rightMarginMin = (int) AppUtils.res().getDimension(R.dimen.jh);
        rightMarginMax = (int) AppUtils.res().getDimension(R.dimen.m5);
        // If le equals lw this range is 0, and the divisions in onScroll give Infinity or NaN;
        // both fail the 0..1 check there, so the collapsed layout is used.
        flipperTopMarginRange = marginTop - flipperBaseTopMargin;
        rightMarginRange = rightMarginMax - rightMarginMin;
        flipperParams = (FrameLayout.LayoutParams) searchContainer.getLayoutParams();
        flipperParams.topMargin = marginTop;
        ((FrameLayout.LayoutParams) rightOperaView.getLayoutParams()).topMargin = (int) (statusBarHeight + AppUtils.res().getDimension(R.dimen.j7));
        ((FrameLayout.LayoutParams) miniBannerView.getLayoutParams()).topMargin = (int) (statusBarHeight + AppUtils.res().getDimension(R.dimen.kr));
        ((FrameLayout.LayoutParams) miniBannerView.getLayoutParams()).width = DimenUtils.scaleSize(376);
        ((FrameLayout.LayoutParams) miniBannerView.getLayoutParams()).height = DimenUtils.scaleSize(64);
        // Fills the flipper from the hint config already held by SearchHintUtils, before any
        // network response arrives.
        updateSearchFlipper();
    }

    /**
     * The fragment is kept for mini banner navigation and its route callback; the request type "1"
     * is sent with a null "from".
     */
    public void setFragment(IceHomeFragment fr) {
        if (PatchProxy.proxy(new Object[]{fr}, this, changeQuickRedirect, false, 30146, new Class[]{IceHomeFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        homeFragment = fr;
        sendRequest("1", null);
    }

    /**
     * Sends the request stored in the pending fields, if any, and clears them.
     */
    public void consumePendingRequest() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30147, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both static fields are cleared before sending, so calling this again does not repeat the
        // request. A null type clears "from" as well but sends nothing.
        String from = pendingFrom;
        pendingFrom = null;
        String type = pendingType;
        pendingType = null;
        if (type != null) {
            sendRequest(type, from);
        }
    }

    /**
     * The request is tied to the activity's cancellable, or to null when there is no activity.
     */
    private void sendRequest(String type, String from) {
        if (PatchProxy.proxy(new Object[]{type, from}, this, changeQuickRedirect, false, 30148, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder.getInstance().create(HeaderDataRequest.class).setType(type).setFrom(from).sendWithType(mActivity == null ? null : mActivity.getCancellable(), new IReqWithEntityCaller<SearchResultVo2>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable SearchResultVo2 resultVo, RequestTask responseOriginResult) {
                if (PatchProxy.proxy(new Object[]{resultVo, responseOriginResult}, this, changeQuickRedirect, false, 30167, new Class[]{SearchResultVo2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The response object is not read; the flipper reloads whatever
                // SearchHintUtils.getSearchHintConfig() returns.
                updateSearchFlipper();
            }

            @Override
            public void onFail(HttpResponse2 reqFailure, RequestTask responseOriginResult) {
                if (PatchProxy.proxy(new Object[]{reqFailure, responseOriginResult}, this, changeQuickRedirect, false, 30168, new Class[]{ReqFailure.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failed request still refreshes the flipper, so it shows any hints that were
                // already available.
                updateSearchFlipper();
            }

            @Override
            public void onError(ReqError reqError, RequestTask requestRawContent) {
                if (PatchProxy.proxy(new Object[]{reqError, requestRawContent}, this, changeQuickRedirect, false, 30169, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                updateSearchFlipper();
            }
        });
    }


    /**
     * The adapter is created and attached only once and then reused for each refresh. A null
     * config or an empty goods list hides the flipper without stopping its flipping.
     */
    public void updateSearchFlipper() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30149, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SearchResultVo2 vo = SearchHintUtils.getSearchHintConfig();
        if (vo != null && !AppUtils.list().isEmpty(vo.getGoods())) {
            List<SearchHintVo> hints = vo.getGoods();
            if (searchAdapter == null) {
                searchAdapter = new SearchWordAdapter();
                searchFlipper.setAdapter(searchAdapter);
            }
            searchAdapter.setData(hints);
            searchFlipper.setVisibility(VISIBLE);
        } else {
            searchFlipper.setVisibility(GONE);
        }
    }

    /**
     * @param alpha   scroll value; 128 and above switches the status bar style
     * @param animate forces the status bar update even if the state is unchanged
     */
    public void setAlphaLevel(int alpha, boolean animate) {
        if (PatchProxy.proxy(new Object[]{alpha, new Byte(animate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 30150, new Class[]{int.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // For example, 127 counts as not visible and 128 counts as visible.
        boolean visible = alpha >= 128;
        setVisibleState(visible, animate);
    }

    public void setVisibleState(boolean visible, boolean animate) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0), new Byte(animate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 30151, new Class[]{boolean.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Posts only when the state changes, unless animate forces it. The flag is set before
        // posting because the runnable reads it when it runs.
        if (topBarVisible != visible || animate) {
            topBarVisible = visible;
            post(visibilityRunnable);
        }
    }

    /**
     * Reapplies the current status bar style unconditionally, without changing topBarVisible.
     */
    public void postLayoutUpdate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30152, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        post(visibilityRunnable);
    }

    /**
     * A field initializer, so it exists before init posts it. Because it reads topBarVisible when
     * it runs rather than when it was posted, several quick posts all apply the latest value on
     * the UI thread.
     */
    private Runnable visibilityRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30171, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            StatusBarUtils.setStatusBarStyle(mActivity, topBarVisible);
        }
    };

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30153, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit instrumentation calls wrap the whole handler, so the exit call runs
        // even when nothing is clicked through.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        int id = v.getId();
        // Only the right operation view's id is acted on, and only when that view has a non-empty
        // jump URL.
        if (id == R.id.clb && rightOpera != null && !TextUtils.isEmpty(rightOpera.getJumpUrl())) {
            if (!isCached) {
                HomeTrackUtils.trace("homeTab", "signedEntranceClick", "postId", rightOpera.getPostId());
            }
            RouterBuilder.parse(rightOpera.getJumpUrl()).navigate(getContext());
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Opens the search page with the hint's display text (a null text becomes ""), its jump target
     * and its search source, with "from" set to 14. It then records a search click event. Nothing
     * happens without an activity.
     */
    private void jumpToSearchWord(SearchHintVo hint) {
        if (PatchProxy.proxy(new Object[]{hint}, this, changeQuickRedirect, false, 30154, new Class[]{SearchHintVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mActivity == null) {
            return;
        }
        RouterBuilder.create().setTradeLine("core").setPageType("search").setAction("jump")
                .setParam("from", "14")
                .setParam("searchWordHintText", hint.getShowName() == null ? "" : hint.getShowName())
                .setParam("searchWordHintJumpUrl", hint == null ? "" : hint.getJumpGoods())
                .setParam("searchWordHintFrom", hint == null ? "" : hint.getSearchFrom())
                .navigate(mActivity);

        HomeTrackUtils.trace("homeTab", "homeSearchClick",
                "configText", hint.getShowName() == null ? "" : hint.getShowName(),
                "jumpUrl", hint == null ? "" : hint.getJumpGoods());
    }

    public void setConfigInfo(IceHomeIndexConfigInfoVo configInfo) {
        if (PatchProxy.proxy(new Object[]{configInfo}, this, changeQuickRedirect, false, 30155, new Class[]{IceHomeIndexConfigInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (configInfo == null) {
            return;
        }
        // Updated before the null-opera return below, so the tracking and clearing rules follow
        // even a config that has no top opera.
        isCached = configInfo.isCache();
        IceTopOperaVo opera = configInfo.getTopOpera();
        if (!isCached) {
            headPicUrl = configInfo.getHeadPicUrl();
        }
        // Without a top opera nothing is rebound, including the background, even if headPicUrl
        // changed above.
        if (opera == null) {
            return;
        }
        rightOpera = opera.getRightOpera();
        leftOperaList = opera.getLeftOpera();
        updateView();
    }

    /**
     * Binds each part only when it has data. The background is reloaded only when its URL differs
     * from the one stored under "top_bg", so repeated configs with the same URL do not refetch it.
     */
    private void updateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30156, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!AppUtils.list().isEmpty(leftOperaList)) {
            bindMiniBanner();
        }
        if (rightOpera != null) {
            loadImageInto(rightOperaView, rightOpera.getBgImage());
        }
        if (!AppUtils.string().isEmpty(headPicUrl)) {
            if (!AppUtils.string().isEqual(headPicUrl, PreferenceUtils.getInstance().getString("top_bg", ""))) {
                // The URL is stored before the image is cached, so loadBackgroundImage later finds
                // the file only if the download below has finished.
                PreferenceUtils.getInstance().setString("top_bg", headPicUrl);
                backgroundView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                backgroundView.getHierarchy().setFadeDuration(0);
                ImageUtils.setImageUri(backgroundView, ImageUtils.parseUri(headPicUrl, DimenUtils.getScreenWidth()));
                // Downloads the image into the local cache on the io scheduler, off the UI thread.
                // Action1 is used raw here, so call receives an Object and casts it to String.
                Observable.just(headPicUrl)
                        .observeOn(rx.schedulers.Schedulers.io())
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .subscribe(new rx.functions.Action1() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            public void cacheImage(String s) {
                                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 30172, new Class[]{String.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                FileUtils.cacheRemoteRes(s);
                            }

                            @Override
                            public void call(Object o) {
                                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 30173, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                cacheImage((String) o);
                            }
                        });
            }
        } else {
            // A fresh config without a head picture clears the stored URL, so the next
            // loadBackgroundImage shows the placeholder. Cached configs leave the stored URL
            // alone.
            if (!isCached) {
                PreferenceUtils.getInstance().setString("top_bg", "");
            }
        }
    }

    /**
     * Only the first left opera entry is shown and made clickable. The listener captures that
     * entry, so a later config needs a new bind to change the click target.
     */
    private void bindMiniBanner() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30157, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!AppUtils.list().isEmpty(leftOperaList)) {
            IceOperaLeftVo leftOpera = leftOperaList.get(0);
            ImageUtils.setImageUriWithResize(miniBannerView, ImageUtils.parseUri(leftOpera.getPicUrl(), DimenUtils.getBannerWidth()));
            View.OnClickListener clickListener = new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30174, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);

                    String jumpUrl = leftOpera == null ? null : leftOpera.getJumpUrl();
                    // The switcher flag is checked when the click happens, not when the listener
                    // is created, so setSwitcherClick takes effect on banners that are already
                    // bound.
                    if (!TextUtils.isEmpty(jumpUrl) && switcherClickEnabled) {
                        if (!isCached) {
                            HomeTrackUtils.trace("homeTab", "minibannerClick", "curNum", "1", "postId", leftOpera.getPostId());
                        }
                        // Navigation starts from homeFragment. When the route invokes this
                        // callback and tableType has a value, that value is passed to the
                        // fragment's applyTabArgument.
                        RouterBuilder.parse(jumpUrl).addCallback(new RouteCallback("mainPage", "homeScrollFeed") {
                            public static ChangeQuickRedirect changeQuickRedirect;
                            @RouteParam
                            String tableType;

                            @Override
                            public void onInvoked(@NonNull Context context, @NonNull RouteBus bus) {
                                if (PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 30175, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                if (tableType != null && homeFragment != null) {
                                    homeFragment.applyTabArgument(tableType);
                                }
                            }
                        }).navigate(homeFragment);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            };
            miniBannerView.setOnClickListener(clickListener);
        }
    }

    /**
     * The view starts at width 0, so it takes no space until the image arrives. It then gets a
     * width that keeps the image's aspect ratio at height R.dimen.kg, and it is hidden if loading
     * fails. setOldController lets Fresco reuse the view's existing controller.
     */
    private void loadImageInto(SimpleDraweeView imageView, String url) {
        if (PatchProxy.proxy(new Object[]{imageView, url}, this, changeQuickRedirect, false, 30158, new Class[]{SimpleDraweeView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        setViewWidth(imageView, 0);//default not show, so to save the margin space
        BaseControllerListener listener = new BaseControllerListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 30178, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The untyped callback casts its argument and delegates to the ImageInfo overload
                // below.
                onFinalImageSet(id, (ImageInfo) imageInfo, animatable);
            }

            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 30176, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFinalImageSet(id, imageInfo, animatable);
                int width = 0;
                if (imageInfo != null && imageInfo.getHeight() > 0) {
                    // For example, a 120x40 image with kg = 30 px gives a width of 120 * 30 / 40 =
                    // 90. A missing image info or a zero height leaves the width at 0.
                    width = (int) (imageInfo.getWidth() * 1.f * AppUtils.res().getDimension(R.dimen.kg) / imageInfo.getHeight());
                }
                // Marks the view as loaded, so applyWidthIfTagged applies the computed width.
                imageView.setTag("1");
                applyWidthIfTagged(imageView, width);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 30177, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                imageView.setVisibility(View.GONE);
            }
        };
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setControllerListener(listener)
                .setOldController(imageView.getController())
                .setUri(ImageUtils.parseUri(url, 0))
                .setAutoPlayAnimations(true)
                .build();
        imageView.setController(draweeController);
    }

    private void applyWidthIfTagged(SimpleDraweeView imageView, int width) {
        if (PatchProxy.proxy(new Object[]{imageView, new Integer(width)}, this, changeQuickRedirect, false, 30159, new Class[]{SimpleDraweeView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if ("1".equals(imageView.getTag())) {
            setViewWidth(imageView, width);
        }
    }

    private void setViewWidth(SimpleDraweeView imageView, int width) {
        if (PatchProxy.proxy(new Object[]{imageView, new Integer(width)}, this, changeQuickRedirect, false, 30160, new Class[]{SimpleDraweeView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Makes the view visible even when it is being given width 0, undoing any GONE set by an
        // earlier load failure.
        if (imageView.getVisibility() != VISIBLE) {
            imageView.setVisibility(VISIBLE);
        }
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params == null) {
            // Without existing params, new ones are created with a fixed height of 32 dp.
            params = new ViewGroup.LayoutParams(width, DimenUtils.dp2px(32));
        } else {
            params.width = width;
        }
        imageView.setLayoutParams(params);
    }

    /**
     * range is a scroll delta. The offset still accumulates before setViewAttr has run, even
     * though layout changes are skipped until then.
     */
    public void onScroll(int range) {
        if (PatchProxy.proxy(new Object[]{range}, this, changeQuickRedirect, false, 30161, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        scrollOffset += range;
        if (scrollOffset <= 0) {
            scrollOffset = 0;
        }
        if (flipperParams == null || backgroundParams == null) {
            return;
        }
        // For example, with a range of 60 and an offset of 40: scaleY = 40 * 0.15 / 60 = 0.1 and
        // scaleX = 40 * 0.5 / 60 ≈ 0.33. The search container's top margin becomes base + 54, its
        // right margin moves a third of the way toward the maximum, and the banner's alpha becomes
        // about 0.67. At that range the banner is fully hidden past an offset of 120, and the bar
        // is fully collapsed past an offset of 400.
        scaleY = scrollOffset * 0.15f / (flipperTopMarginRange);
        scaleX = scrollOffset * 0.5f / (flipperTopMarginRange);
        // The negated check also catches NaN and Infinity from a zero range, and negative values
        // from a negative range.
        if (!(scaleY >= 0 && scaleY <= 1)) {
            flipperParams.topMargin = flipperBaseTopMargin;
            flipperParams.height = (int) AppUtils.res().getDimension(R.dimen.la);
            backgroundParams.height = (int) (statusBarHeight + AppUtils.res().getDimension(R.dimen.lc));
        } else {
            // At offset 0 this gives base + range, which is the expanded margin set in
            // setViewAttr. The margin shrinks linearly toward base as scaleY grows.
            flipperParams.topMargin = (int) (flipperBaseTopMargin + flipperTopMarginRange * (1 - scaleY));
            flipperParams.height = (int) (AppUtils.res().getDimension(R.dimen.la) + AppUtils.res().getDimension(R.dimen.j7) * (1 - scaleY));
            backgroundParams.height = (int) (statusBarHeight + baseHeight - AppUtils.res().getDimension(R.dimen.ka) * scaleY);
        }
        if (!(scaleX >= 0 && scaleX <= 1)) {
            flipperParams.rightMargin = rightMarginMax;
            miniBannerView.setAlpha(0);
        } else {
            flipperParams.rightMargin = (int) (rightMarginMin + rightMarginRange * scaleX);
            miniBannerView.setAlpha(1 - scaleX);
        }
        // The params were changed in place, so a new layout pass is needed for the change to
        // appear.
        this.requestLayout();
    }

    public void startFlipper() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30162, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Starts flipping only when it is not already flipping, so repeated calls do nothing.
        if (searchFlipper != null && !searchFlipper.isFlipping()) {
            searchFlipper.startFlipping();
        }
    }

    public void stopFlipper() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30163, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (searchFlipper != null && searchFlipper.isFlipping()) {
            searchFlipper.stopFlipping();
        }
    }

    /**
     * In immersive mode the height includes the status bar; otherwise a single fixed dimension is
     * used.
     */
    public int getTopBarHeight() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30164, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        int result;
        if (StatusBarUtils.isImmersiveEnabled()) {
            result = (int) (ResourceUtils.getDimension(R.dimen.le) + statusBarHeight);
        } else {
            result = (int) ResourceUtils.getDimension(R.dimen.r2);
        }
        return result;
    }

    public void setSwitcherClick(boolean stickyHead) {
        // The flag is stored only after init has found the mini banner view.
        if (miniBannerView != null) {
            switcherClickEnabled = stickyHead;
        }
    }

    /**
     * An inner class, so each item's click can call the outer jumpToSearchWord.
     */
    public class SearchWordAdapter extends BaseAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        private List<SearchHintVo> words;

        SearchWordAdapter() {
        }

        public void setData(List<SearchHintVo> words) {
            if (PatchProxy.proxy(new Object[]{words}, this, changeQuickRedirect, false, 30179, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            // Stores the caller's list as given and refreshes the flipper's views.
            this.words = words;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30180, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
            // A null or empty list gives 0 items.
            return AppUtils.list().isEmpty(words) ? 0 : words.size();
        }

        @Override
        public Object getItem(int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 30181, new Class[]{Integer.TYPE}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            // The position itself is returned as the item; getView reads the hint directly from
            // words.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 30182, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
            // A recycled view is reused, but the text and click listener are reset on every bind,
            // so each click uses the hint for the current position.
            final SearchHintVo hint = words.get(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.aaz, parent, false);
            }
            TextView txtSearch = convertView.findViewById(R.id.dv5);
            txtSearch.setText(hint.getShowName());
            convertView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30183, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);

                    jumpToSearchWord(hint);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            // A show event is recorded every time a view is bound, so the same hint is logged
            // again each time the flipper rebinds it.
            HomeTrackUtils.trace("homeTab", "homeSearchShow", "configText", hint.getShowName() == null ? "" : hint.getShowName(), "sf", hint.getSearchFrom());
            return convertView;
        }
    }

}
