package com.ralsavex.module.webview.container.buz.bridge;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralsavex.module.webview.container.widget.WebContainerHost;
import com.ralsavex.module.webview.container.widget.WebContainerLayout;

/**
 * Base of the abilities a web bridge offers to the page. A bridge attaches each ability to its
 * web container before any call, and detaches it when the container goes away. The
 * {@link AbilityMethod} methods of a subclass are the calls the page can make.
 */
public abstract class BridgeAbility {

    private WebContainerLayout webContainer;

    /** The container this ability serves; null before attach and after detach. */
    public WebContainerLayout getWebContainer() {
        return webContainer;
    }

    public boolean isAttached() {
        return webContainer != null;
    }

    public void attach(WebContainerLayout container) {
        this.webContainer = container;
        onAttach();
    }

    public void detach() {
        onDetach();
        this.webContainer = null;
    }

    /** The page (activity or fragment) that shows the container, or null. */
    public WebContainerHost getHost() {
        return webContainer == null ? null : webContainer.getHost();
    }

    public FragmentActivity getHostActivity() {
        WebContainerHost host = getHost();
        return host == null ? null : host.getHostActivity();
    }

    public Fragment getHostFragment() {
        WebContainerHost host = getHost();
        return host == null ? null : host.getHostFragment();
    }

    /** The host activity when there is one, else the container's own context. */
    public Context getContext() {
        FragmentActivity activity = getHostActivity();
        if (activity != null) {
            return activity;
        }
        return webContainer == null ? null : webContainer.getContext();
    }

    public String getUrl() {
        return webContainer == null ? null : webContainer.getUrl();
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** Called with the page's url and arguments each time the container binds them. */
    public void onBindArguments(Uri uri, Bundle arguments) {
    }
}
