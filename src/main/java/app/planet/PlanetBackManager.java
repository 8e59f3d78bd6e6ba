/*
 * Manages a floating back button (a DragView) that returns the user to another app.
 * PlanetConfigCallback stores the config result in the static response field. createDragView then
 * reads it to build the button as either a loaded image or a text label at the remembered vertical
 * position, and hands the button its root view. A click runs onBackClick, which opens the
 * configured callback URL or launches the configured package, then hideView hides and detaches the
 * button and clears response. Each method except the constructor first asks Robust's PatchProxy
 * whether a hot patch replaces it and, if so, returns without running its own body.
 */
package app.planet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.planet.DragView;
import com.ralsavex.base.planet.PlanetConfigRequest2;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.AppUtil;

/**
 * 返回按钮控件管理类
 *
 */
public class PlanetBackManager {
    /**
     * This is the Robust patch hook that each PatchProxy.proxy call below consults.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static PlanetBackManager instance;

    /**
     * These are vertical positions in the units of getDisplayHeight, passed to setY. defaultY is
     * one third of the display height, maxY is 50 above the bottom, and currentY is where the next
     * button is placed.
     */
    public int defaultY;
    public int maxY;
    public int currentY;

    /**
     * Both fields are shared with PlanetConfigCallback, which sets them after a successful
     * request. hideView sets response back to null and leaves requestFinished unchanged.
     */
    public static PlanetConfigRequest2.Response response;
    public static boolean requestFinished = false;
    /**
     * Creates the single instance lazily. The method is already synchronized on the class, so the
     * inner block takes the same lock again and adds no further exclusion.
     */
    public static synchronized PlanetBackManager getInstance() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 37580, new Class[0], PlanetBackManager.class);
        if (patchProxyResult.isSupported) {
            return (PlanetBackManager) patchProxyResult.result;
        }
        synchronized (PlanetBackManager.class) {
            if (instance == null) {
                instance = new PlanetBackManager();
            }
            return instance;
        }
    }

    public PlanetBackManager(){
        // Example: a display height of 1920 gives defaultY 640, currentY 640 and maxY 1870.
        int screenHeight = UtilExport.DEVICE.getDisplayHeight();
        this.defaultY = screenHeight / 3;
        this.currentY = defaultY;
        this.maxY = screenHeight - 50;
    }

    /**
     * 从父布局移除控件
     * @param rootView
     * @param dragView
     */
    public static synchronized void removeFromParent(final ViewGroup rootView, final DragView dragView) {
        if (PatchProxy.proxy(new Object[]{rootView, dragView}, null, changeQuickRedirect, true, 37589, new Class[]{ViewGroup.class, DragView.class}, Void.TYPE).isSupported) {
            return;
        }
        // With a null root there is nothing to remove from, so the call does nothing.
        if (rootView != null) {
            rootView.removeView(dragView);
        }
    }

    public static synchronized void hideView(DragView dragView) {
        if (PatchProxy.proxy(new Object[]{dragView}, null, changeQuickRedirect, true, 37588, new Class[]{DragView.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (dragView != null) {
                // The view is hidden first, so it disappears even without a parent. response is
                // cleared only when the view was attached, and a later onBackClick then returns
                // early until a new response arrives.
                dragView.setVisibility(View.GONE);
                if (dragView.getParent() != null) {
                    response = null;
                    removeFromParent((ViewGroup) dragView.getParent(), dragView);
                }
            }
        } catch (Exception e) {
            // The exception is printed and dropped, so hideView never throws back into the click
            // path.
            e.printStackTrace();
        }
    }

    /**
     * 创建DragView
     * @param activity
     * @param rootView
     * @return
     */
    public final DragView createDragView(final Activity activity, final ViewGroup rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{activity, rootView}, this, changeQuickRedirect, false, 37584, new Class[]{Activity.class, ViewGroup.class}, DragView.class);
        if (patchProxyResult.isSupported) {
            return (DragView) patchProxyResult.result;
        }
        // Callers must handle a null return, which also happens below when the config has nothing
        // to show.
        if (activity == null){
            return null;
        }
        // 当返回按钮三种形态均为空，则不展示浮标
        if (TextUtils.isEmpty(response.backPic) && TextUtils.isEmpty(response.buttonName) && TextUtils.isEmpty(response.callbackJumpUrl)){
            return null;
        }
        DragView dragView = new DragView(activity);
        // The show event is logged for every created view, before the branches below decide
        // whether the view is visible.
        LegoClientLog.log(UtilExport.APP.getApplicationContext(), "pageAppBack","appBackBtnShow");
        // 异常场景处理
        if (currentY < 50 || currentY > maxY){
            // Example: with maxY 1870, a currentY of 1900 or 30 is reset to defaultY 640, while 50
            // and 1870 themselves are kept.
            currentY = defaultY;
        }
        // 按配置展示背景图或文字按钮
        PlanetConfigRequest2.Response config = response;
        // This step is guarded by DragView's own patch hook and id, not this class's. If that
        // patch handles it, none of the branches below run and the view keeps its default look.
        if (!PatchProxy.proxy(new Object[]{activity, config}, dragView, DragView.changeQuickRedirect, false, 37550, new Class[]{Context.class, PlanetConfigRequest2.Response.class}, Void.TYPE).isSupported) {
            if (config == null) {
                dragView.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(config.backPic)) {
                dragView.setVisibility(View.VISIBLE);
                dragView.appNameView.setVisibility(View.GONE);
                dragView.iconView.setVisibility(View.GONE);
                dragView.parentLayout.setBackground(null);
                // The height is fixed at 40dp with wrap-content width. PlanetImageListener later
                // gives bgImage the same 40dp height and a width taken from the image's aspect
                // ratio.
                dragView.parentLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, UtilExport.MATH.dp2px(40.0f)));
                dragView.bgImage.setVisibility(View.VISIBLE);
                PlanetImageListener<ImageInfo> listener = new PlanetImageListener<>(dragView);
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setControllerListener(listener)
                        .setOldController(dragView.bgImage.getController()).setUri(config.backPic).build();
                dragView.bgImage.setController(controller);
            } else if (!TextUtils.isEmpty(config.buttonName)) {
                dragView.setVisibility(View.VISIBLE);
                dragView.parentLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, UtilExport.MATH.dp2px(26.0f)));
                // The text style uses a 26dp-high layout with the bg_planet drawable behind the
                // label and icon.
                dragView.parentLayout.setBackgroundResource(DrawableIds.bg_planet);
                dragView.appNameView.setVisibility(View.VISIBLE);
                dragView.iconView.setVisibility(View.VISIBLE);
                dragView.bgImage.setVisibility(View.GONE);
                dragView.appNameView.setText(config.buttonName);
            } else {
                // This is reached when only callbackJumpUrl is set. The view is still returned,
                // positioned and clickable in code, but stays GONE.
                dragView.setVisibility(View.GONE);
            }
        }
        // Applied after the reset above, so the button starts within 50..maxY.
        dragView.setY(currentY);
        dragView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                // The anonymous listener has its own patch hook, separate from the manager's.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37592, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The enter call here and the exit call below bracket the click for the monitoring
                // agent, and the click tracker is notified in between.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The cast holds because this listener is set only on the DragView created above,
                // so v is that view.
                DragView dragView = (DragView)v;
                // A second patch check, under the manager's hook and id 37591, decides whether
                // onBackClick runs at all. onBackClick then makes its own check as well.
                if (!PatchProxy.proxy(new Object[]{dragView}, null, PlanetBackManager.changeQuickRedirect, true, 37591, new Class[]{DragView.class}, Void.TYPE).isSupported) {
                    onBackClick(dragView);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The DragView is only given the root here. This method does not add the view to it.
        dragView.setRootView(rootView);
        return dragView;
    }

    public static void onBackClick(DragView dragView){
        if (PatchProxy.proxy(new Object[]{dragView}, null, changeQuickRedirect, true, 37586, new Class[]{DragView.class}, Void.TYPE).isSupported) {
            return;
        }
        // After hideView has cleared response, a click does nothing here.
        if (response == null) {
            return;
        }
        AppUtil appUtil = UtilExport.APP;
        LegoClientLog.log(appUtil.getApplicationContext(), "pageAppBack","appBackBtnClick");
        if (!TextUtils.isEmpty(response.callbackJumpUrl)) { // 跳转第三方app
            try {
                Uri uri = Uri.parse(response.callbackJumpUrl);
                // A VIEW intent in the BROWSABLE category, with component and selector cleared, is
                // resolved only through intent filters. NEW_TASK lets it start from the top
                // activity in its own task.
                final Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setComponent(null);
                intent.setSelector(null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If startActivity throws, for example ActivityNotFoundException when no app
                // handles the URI, control moves to the catch and the hideView call on the next
                // line is skipped.
                appUtil.getTopActivity().startActivity(intent);
                hideView(dragView);
            } catch (final Exception e) {
                // 跳deeplink失败，直接跳app
                if (!TextUtils.isEmpty(response.callbackPackageName)) {
                    launchAppByPackage(UtilExport.APP.getTopActivity(), response.callbackPackageName);
                }
                // The button is hidden whether or not the fallback launch starts anything.
                hideView(dragView);
            }
        } else {
            // With no URL, the package name is the only target. If it is empty too, the click just
            // hides the button.
            if (!TextUtils.isEmpty(response.callbackPackageName)) {
                launchAppByPackage(appUtil.getTopActivity(), response.callbackPackageName);
            }
            hideView(dragView);
        }
    }

    /**
     * Starts the package's launcher activity. getLaunchIntentForPackage returns null when the
     * package is not installed or has no launcher entry, and in that case nothing starts and no
     * error is raised.
     */
    public static void launchAppByPackage(final Activity activity, final String packageName) {
        if (PatchProxy.proxy(new Object[]{activity, packageName}, null, changeQuickRedirect, true, 37587, new Class[]{Activity.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (activity == null || TextUtils.isEmpty(packageName)) {
                return;
            }
            PackageManager packageManager = activity.getPackageManager();
            Intent it = packageManager.getLaunchIntentForPackage(packageName);
            if (it != null) {
                activity.startActivity(it);
            }
        } catch (final Exception e) {
            // Failures from startActivity are printed and dropped, so the caller always goes on to
            // hideView.
            e.printStackTrace();
        }
    }
}
