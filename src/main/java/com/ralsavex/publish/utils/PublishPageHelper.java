package com.ralsavex.publish.utils;

import android.app.Activity;

import com.ralsavex.publish.pangu.PublishChain;
import com.ralsavex.publish.pangu.PublishChainManager;
import com.ralsavex.publish.pangu.utils.PanguPublishCloseChainEventBus;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * Page-level helpers of the publish chain: closing its pages, clearing a chain, going home.
 */
public class PublishPageHelper {

    private PublishPageHelper() {
    }

    /** Closes every open page of the publish chain, then the given page. */
    public static void closePublishPages(Activity activity) {
        PanguPublishCloseChainEventBus.Holder.instance.closeAllPages();
        PublishUtils.closePublishPage(activity);
    }

    public static boolean isNativePicturePath(String path) {
        return PublishUtils.isNativePicturePath(path);
    }

    /**
     * Clears the chain (null is ignored): detaches its observers when clearObservers, and ends it
     * (PublishChainManager drops it and its pages see it closed) when endChain.
     */
    public static void clearChain(PublishChain chain, boolean clearObservers, boolean endChain) {
        if (chain == null) {
            return;
        }
        if (clearObservers) {
            chain.clearObservers();
        }
        if (endChain) {
            PublishChainManager.getInstance().remove(chain.getChainId());
        }
    }

    /** Leaves the publish pages for the app's main page. */
    public static void jumpToHome(Activity activity) {
        if (activity == null) {
            return;
        }
        RouterBuilder.create().setTradeLine("core").setPageType("mainPage").setAction("jump").navigate(activity);
        PublishUtils.closePublishPage(activity);
    }
}
