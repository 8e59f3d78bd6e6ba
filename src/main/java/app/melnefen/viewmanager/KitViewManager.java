package app.melnefen.viewmanager;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.melnefen.entry.kitview.AbsMelneFenView;
import com.ralsavex.melnefen.entry.viewmanager.MelneFenViewLaunchMode;

import app.melnefen.activity.ActivityProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's default kit view manager. Each activity keeps its own kit views by tag. A view opened
 * in SINGLE_INSTANCE mode is remembered app-wide and follows the user: every activity that resumes
 * gets its own copy of it until it is detached.
 */
public class KitViewManager extends BaseViewManager {

    /**
     * Read by BackKeyListener's patch check; nothing here sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /** Kit views per activity, by tag, in the order they were opened. */
    private final Map<Activity, Map<String, AbsMelneFenView>> activityKitViews = new HashMap<>();

    /** The single-instance views currently open, by tag. */
    private final Map<String, GlobalSingleMelneFenViewInfo> globalSingleViews = new LinkedHashMap<>();

    @Override
    public void attach(MelneFenIntent intent) {
        if (intent == null) {
            return;
        }
        if (intent.mode == MelneFenViewLaunchMode.SINGLE_INSTANCE) {
            globalSingleViews.put(intent.tag, new GlobalSingleMelneFenViewInfo(
                    intent.getTargetClass(), intent.tag, intent.mode, intent.getBundle()));
        }
        Activity activity = intent.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        createKitView(activity, intent.getTargetClass(), intent.getBundle(), intent.tag);
    }

    /**
     * Creates the view on the activity unless one with this tag is already there.
     */
    private void createKitView(Activity activity, Class<? extends AbsMelneFenView> clazz,
                               android.os.Bundle bundle, String tag) {
        Map<String, AbsMelneFenView> views = activityKitViews.get(activity);
        if (views == null) {
            views = new LinkedHashMap<>();
            activityKitViews.put(activity, views);
        }
        if (views.containsKey(tag)) {
            return;
        }
        AbsMelneFenView kitView;
        try {
            kitView = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        views.put(tag, kitView);
        kitView.performCreate(activity, bundle, tag);
        FrameLayout rootView = kitView.getRootView();
        if (rootView != null) {
            rootView.setFocusableInTouchMode(true);
            rootView.setOnKeyListener(new BackKeyListener(this, activity));
        }
    }

    @Override
    public void detach(AbsMelneFenView kitView) {
        if (kitView != null) {
            detach(kitView.getTag());
        }
    }

    @Override
    public void detach(String tag) {
        if (tag == null) {
            return;
        }
        globalSingleViews.remove(tag);
        for (Map<String, AbsMelneFenView> views : activityKitViews.values()) {
            AbsMelneFenView kitView = views.remove(tag);
            if (kitView != null) {
                kitView.performDestroy();
            }
        }
    }

    @Override
    public void detach(Class<? extends AbsMelneFenView> kitViewClass) {
        List<String> tags = new ArrayList<>();
        for (GlobalSingleMelneFenViewInfo info : globalSingleViews.values()) {
            if (info.getAbsMelneFenViewClass() == kitViewClass) {
                tags.add(info.getTag());
            }
        }
        for (Map<String, AbsMelneFenView> views : activityKitViews.values()) {
            for (Map.Entry<String, AbsMelneFenView> entry : views.entrySet()) {
                if (entry.getValue().getClass() == kitViewClass) {
                    tags.add(entry.getKey());
                }
            }
        }
        for (String tag : tags) {
            detach(tag);
        }
    }

    @Override
    public void detachAll() {
        globalSingleViews.clear();
        for (Map<String, AbsMelneFenView> views : activityKitViews.values()) {
            for (AbsMelneFenView kitView : views.values()) {
                kitView.performDestroy();
            }
            views.clear();
        }
        activityKitViews.clear();
    }

    /**
     * The resumed activity gets every single-instance view it lacks, then its views resume.
     */
    @Override
    public void dispatchOnActivityResumed(Activity activity) {
        if (activity == null) {
            return;
        }
        for (GlobalSingleMelneFenViewInfo info : new ArrayList<>(globalSingleViews.values())) {
            createKitView(activity, info.getAbsMelneFenViewClass(), info.getBundle(), info.getTag());
        }
        onActivityShown(activity);
    }

    @Override
    public <T extends AbsMelneFenView> AbsMelneFenView getKitView(Activity activity, Class<T> clazz) {
        Map<String, AbsMelneFenView> views = activity == null ? null : activityKitViews.get(activity);
        if (views == null) {
            return null;
        }
        for (AbsMelneFenView kitView : views.values()) {
            if (kitView.getClass() == clazz) {
                return kitView;
            }
        }
        return null;
    }

    @Override
    public Map<String, AbsMelneFenView> getKitViews(Activity activity) {
        Map<String, AbsMelneFenView> views = activity == null ? null : activityKitViews.get(activity);
        return views == null ? null : Collections.unmodifiableMap(views);
    }

    @Override
    public void notifyBackground() {
        onHidden();
    }

    @Override
    public void notifyForeground() {
        Activity top = ActivityProvider.getTopActivity();
        if (top != null) {
            onActivityShown(top);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Map<String, AbsMelneFenView> views = activityKitViews.remove(activity);
        if (views != null) {
            for (AbsMelneFenView kitView : views.values()) {
                kitView.performDestroy();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Map<String, AbsMelneFenView> views = activityKitViews.get(activity);
        if (views != null) {
            for (AbsMelneFenView kitView : views.values()) {
                kitView.onPause();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * The app went to the background: every open kit view pauses.
     */
    @Override
    public void onHidden() {
        for (Map<String, AbsMelneFenView> views : activityKitViews.values()) {
            for (AbsMelneFenView kitView : views.values()) {
                kitView.onPause();
            }
        }
    }

    /**
     * The activity is in front: its kit views are shown and resume.
     */
    @Override
    public void onActivityShown(Activity activity) {
        Map<String, AbsMelneFenView> views = activityKitViews.get(activity);
        if (views == null) {
            return;
        }
        for (AbsMelneFenView kitView : views.values()) {
            FrameLayout rootView = kitView.getRootView();
            if (rootView != null) {
                rootView.setVisibility(View.VISIBLE);
            }
            kitView.onResume();
        }
    }
}
