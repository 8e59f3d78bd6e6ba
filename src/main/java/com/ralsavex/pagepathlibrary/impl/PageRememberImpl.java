/*
 * Turns activity lifecycle callbacks and two local broadcasts into page-path codes for the
 * inherited listener. Each start, finishing pause and app-to-background stop is recorded in a
 * PageCodeTracker, which accumulates a pending code flushed through onPageChange and a full code
 * handed to onBackground. lastActivityKey holds the identity of the most recently created or
 * started activity; it is cleared only when that same activity stops outside a configuration
 * change, and an empty key at the next start marks a return to the foreground. init must run
 * first: it registers these callbacks and a receiver that can report the current full code or
 * inject a page.
 */
package com.ralsavex.pagepathlibrary.impl;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import page.path.listener.PageChangeWatcher;
import app.activity.registry.PageCodeTracker;

public class PageRememberImpl extends PageChangeWatcher implements Application.ActivityLifecycleCallbacks {

    public static ChangeQuickRedirect changeQuickRedirect;
    public String lastActivityKey;
    /**
     * Static so that a later init call can unregister the receiver from an earlier one, leaving a
     * single registration.
     */
    public static BroadcastReceiver receiver;
    public PageCodeTracker pageStore = new PageCodeTracker();

    @Override
    public void init(Application application) {
        if (PatchProxy.proxy(new Object[]{application}, this, changeQuickRedirect, false, 79630, new Class[]{Application.class}, Void.TYPE).isSupported) {
            return;
        }
        if (application == null) {
            return;
        }
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(application);
        if (receiver != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        receiver = new BroadcastReceiver() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onReceive(Context context, Intent intent) {
                if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 79636, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Events that arrive while no listener is assigned are dropped, not queued.
                if (listener == null || pageStore == null || intent == null) {
                    return;
                }
                // A missing extra gives -1, which the page_mock branch records with the N prefix
                // and which page_paths passes to the listener unchanged.
                int enterType = intent.getIntExtra("PagePathsEvent", -1);
                String nameCode = intent.getStringExtra("PagePathsEventCode");
                if ("com.ralsavex.broadcast.page_paths".equals(intent.getAction())) {
                    // Unless a patch supplies the value, the full code is read here without
                    // clearing it, unlike the background path in onActivityStopped.
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], pageStore, PageCodeTracker.changeQuickRedirect, false, 79628, new Class[0], String.class);
                    String pathCode;
                    if (proxyResult.isSupported) {
                        pathCode = (String) proxyResult.result;
                    } else {
                        StringBuilder fullCode = pageStore.fullCode;
                        pathCode = fullCode != null ? fullCode.toString() : null;
                    }
                    listener.onPagePathEvent(enterType, pathCode, nameCode);
                } else if ("com.ralsavex.broadcast.page_mock".equals(intent.getAction())) {
                    String name = intent.getStringExtra("PagePathsEventMagic");
                    PageCodeTracker store = pageStore;
                    // Records a page taken from the broadcast the same way as a real one. The page index
                    // advances, and the code is appended to both the pending and the full code.
                    if (!PatchProxy.proxy(new Object[]{nameCode, new Integer(enterType)}, store, PageCodeTracker.changeQuickRedirect, false, 79620, new Class[]{String.class, int.class}, Void.TYPE).isSupported) {
                        // A null PagePathsEventCode makes an item with a null name, whose toCode
                        // is empty, so nothing is appended to either code.
                        PageItemVo itemVo = new PageItemVo(nameCode, enterType, store.pageIndex++);
                        if (!itemVo.ignore) {
                            store.pages.add(itemVo);
                            String code = itemVo.toCode();
                            if (store.pendingCode == null) {
                                store.pendingCode = new StringBuilder();
                            }
                            store.pendingCode.append(code);
                            if (store.fullCode == null) {
                                store.fullCode = new StringBuilder();
                            }
                            store.fullCode.append(code);
                        }
                    }
                    // An injected exit reports the stop and flushes the pending code right away;
                    // an injected enter only reports the start and leaves its code pending; other
                    // types are recorded without notifying.
                    if (enterType == PageItemVo.TYPE_EXIT) {
                        listener.onPageStopped("O",nameCode+"_"+name);
                        listener.onPageChange(pageStore.takePendingCode());
                    } else if (enterType == PageItemVo.TYPE_ENTER) {
                        listener.onPageStart("I",nameCode+"_"+name);
                    }
                }

            }
        };

        application.registerActivityLifecycleCallbacks(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.ralsavex.broadcast.page_paths");
        intentFilter.addAction("com.ralsavex.broadcast.page_mock");
        // Both actions go through LocalBroadcastManager, so only broadcasts sent through it within
        // this process reach the receiver.
        localBroadcastManager.registerReceiver(receiver, intentFilter);
    }

    public final String identityKey(Object obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 79635, new Class[]{Object.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The identity hash, as a string, serves as a per-instance key and is compared with equals
        // in onActivityStopped.
        return "" + System.identityHashCode(obj);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{activity, savedInstanceState}, this, changeQuickRedirect, false, 79631, new Class[]{Activity.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Setting the key at creation means the app's first activity start is not mistaken for a
        // return from the background.
        lastActivityKey = identityKey(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 79632, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The key is empty only after the last started activity stopped outside a configuration
        // change, that is, after the app went to the background. The next start is therefore
        // recorded as a background-to-foreground transition before the page itself.
        if (TextUtils.isEmpty(lastActivityKey)) {
            if (!PatchProxy.proxy(new Object[]{activity}, pageStore, PageCodeTracker.changeQuickRedirect, false, 79622, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                pageStore.recordPage(activity, PageItemVo.TYPE_BG_FG);
            }
        }
        if (!PatchProxy.proxy(new Object[]{activity}, pageStore, PageCodeTracker.changeQuickRedirect, false, 79619, new Class[]{Activity.class}, Void.TYPE).isSupported && activity != null) {
            int enterType = PageItemVo.TYPE_ENTER;
            // Collect items whose activity is gone; an activity already in the list counts as entered again
            for (PageItemVo itemVo : pageStore.pages) {
                Activity itemActivity = itemVo.getActivity();
                if (itemActivity == null) {
                    itemVo.getName();
                    pageStore.skippedPages.add(itemVo);
                    continue;
                }
                if (activity == itemActivity) {
                    // The loop stops at the match, so stale items after it are pruned on a later
                    // pass.
                    enterType = PageItemVo.TYPE_RE_ENTER;
                    break;
                }
            }
            if (pageStore.skippedPages.size() > 0) {
                // Stale items are removed only after the for-each ends, because editing a
                // java.util collection while iterating it this way throws
                // ConcurrentModificationException.
                pageStore.pages.removeAll(pageStore.skippedPages);
                pageStore.skippedPages.clear();
            }
            pageStore.recordPage(activity, enterType);
        }
        if (listener != null) {
            // Every start flushes the pending code, including any foreground and enter or re-enter
            // entries just recorded; the page start is reported only when the tracker returns a
            // code pair for this activity.
            listener.onPageChange(pageStore.takePendingCode());
            Pair<String, String> pageCode = pageStore.pageCode(activity);
            if (pageCode != null) {
                listener.onPageStart("I",pageCode.first+"_"+pageCode.second);
            }

        }
        // Moving from A to B, Android stops A after B has started, so A's onActivityStopped sees
        // B's key here and leaves it in place.
        lastActivityKey = identityKey(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 79633, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a finishing activity is recorded as an exit; pausing for another page or for the
        // background is not. The exit code stays pending until the next start or background stop
        // flushes it.
        if (activity.isFinishing()) {
            if (!PatchProxy.proxy(new Object[]{activity}, pageStore, PageCodeTracker.changeQuickRedirect, false, 79625, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                pageStore.recordPage(activity, PageItemVo.TYPE_EXIT);
            }
        }
        Pair<String, String> pageCode = pageStore.pageCode(activity);
        if (listener != null && pageCode != null) {
            listener.onPageStopped("O",pageCode.first+"_"+pageCode.second);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 79634, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The key is cleared only when the stopped activity is still the latest one started,
        // meaning nothing else came forward. During a configuration change the key is kept, so a
        // rotation does not record a background transition here.
        if (identityKey(activity).equals(lastActivityKey) && !activity.isChangingConfigurations()) {
            lastActivityKey = null;
        }
        if (TextUtils.isEmpty(lastActivityKey)) {
            if (!PatchProxy.proxy(new Object[]{activity}, pageStore, PageCodeTracker.changeQuickRedirect, false, 79621, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                pageStore.recordPage(activity, PageItemVo.TYPE_FG_BG);
                // Drop items whose activity has been collected
                for (PageItemVo itemVo : pageStore.pages) {
                    if (itemVo.getActivity() == null) {
                        itemVo.getName();
                        pageStore.skippedPages.add(itemVo);
                    }
                }
                if (pageStore.skippedPages.size() > 0) {
                    pageStore.pages.removeAll(pageStore.skippedPages);
                    pageStore.skippedPages.clear();
                }
            }
            if (listener != null) {
                listener.onPageChange(pageStore.takePendingCode());
                String fullCode = null;
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], pageStore, PageCodeTracker.changeQuickRedirect, false, 79627, new Class[0], String.class);
                if (proxyResult.isSupported) {
                    fullCode = (String) proxyResult.result;
                } else if (pageStore.fullCode != null) {
                    fullCode = pageStore.fullCode.toString();
                    // The full code is emptied after it is read, so the next foreground period
                    // starts from an empty one; if it was never created, onBackground receives
                    // null.
                    pageStore.fullCode.setLength(0);
                }
                listener.onBackground(fullCode);
            }
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

}
