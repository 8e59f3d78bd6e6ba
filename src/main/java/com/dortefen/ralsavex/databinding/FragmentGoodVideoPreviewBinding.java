/*
 * Binds the views of a video preview editing screen: the title bar, close button, video container,
 * a bottom bar with filter, music, paster and bubble entries, the filter and music setting panels,
 * and a next-step button. inflate builds the layout resource without attaching it to a parent and
 * hands the root to bind. bind resolves twelve children by id in a fixed order, stopping at the
 * first missing one, and uses the root itself for content. Each static factory and getRoot first
 * gives the Robust patch proxy the chance to supply the result. Callers read the public final
 * fields after a factory returns.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.shortvideo.view.MusicSettingPanel;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.videosettings.view.FilterSettingPanel;

/**
 * 商品视频预览页面的视图绑定类
 */
public final class FragmentGoodVideoPreviewBinding implements ViewBinding {
    /**
     * Patch hook shared by every PatchProxy.proxy call below. The proxy checks it to decide
     * whether a patched body replaces the method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZLinearLayout bottomLayout;

    @NonNull
    public final ZZTextView bubble;

    @NonNull
    public final ZZImageView closePage;

    /**
     * Always the same object as rootView, because bind passes the cast root for both. It is not a
     * separate child view.
     */
    @NonNull
    public final ZZFrameLayout content;

    @NonNull
    public final ZZFrameLayout editerFlVideo;

    @NonNull
    public final ZZTextView filter;

    @NonNull
    public final FilterSettingPanel filterSettingPanel;

    @NonNull
    public final ZZTextView music;

    @NonNull
    public final MusicSettingPanel musicSettingPanel;

    @NonNull
    public final ZZTextView nextStep;

    @NonNull
    public final ZZTextView paster;

    @NonNull
    public final ZZFrameLayout titleBar;

    @NonNull
    public final ZZTextView titleName;

    /**
     * Only assigns fields from views bind has already checked. Building an instance any other way
     * would skip those null checks, which is why the constructor is private.
     */
    private FragmentGoodVideoPreviewBinding(@NonNull ZZFrameLayout rootView,
                                            @NonNull ZZLinearLayout bottomLayout,
                                            @NonNull ZZTextView bubble,
                                            @NonNull ZZImageView closePage,
                                            @NonNull ZZFrameLayout content,
                                            @NonNull ZZFrameLayout editerFlVideo,
                                            @NonNull ZZTextView filter,
                                            @NonNull FilterSettingPanel filterSettingPanel,
                                            @NonNull ZZTextView music,
                                            @NonNull MusicSettingPanel musicSettingPanel,
                                            @NonNull ZZTextView nextStep,
                                            @NonNull ZZTextView paster,
                                            @NonNull ZZFrameLayout titleBar,
                                            @NonNull ZZTextView titleName) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.bubble = bubble;
        this.closePage = closePage;
        this.content = content;
        this.editerFlVideo = editerFlVideo;
        this.filter = filter;
        this.filterSettingPanel = filterSettingPanel;
        this.music = music;
        this.musicSettingPanel = musicSettingPanel;
        this.nextStep = nextStep;
        this.paster = paster;
        this.titleBar = titleBar;
        this.titleName = titleName;
    }

    /**
     * Same object getRoot returns, typed as ZZFrameLayout so no cast is needed.
     */
    @NonNull
    public ZZFrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentGoodVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result is returned directly and the normal inflate path is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7394, new Class[]{LayoutInflater.class}, FragmentGoodVideoPreviewBinding.class);
        if (proxy.isSupported) {
            return (FragmentGoodVideoPreviewBinding) proxy.result;
        }
        // Uses no parent and no attaching, so the caller has to place the returned root in a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoodVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 7395, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentGoodVideoPreviewBinding.class);
        if (proxy.isSupported) {
            return (FragmentGoodVideoPreviewBinding) proxy.result;
        }
        // The parent only supplies layout params here; attaching is done by the lines below.
        // attachToParent true requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.yw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoodVideoPreviewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7396, new Class[]{View.class}, FragmentGoodVideoPreviewBinding.class);
        if (proxy.isSupported) {
            return (FragmentGoodVideoPreviewBinding) proxy.result;
        }
        // Lookups run in the order of the nested checks, and id always holds the view being
        // searched for. If several views are missing, only the first in this order is named. For
        // example, if bottomLayout and bubble are found but closePage is not, the message names
        // a3x.
        int id = R.id.nk;
        ZZLinearLayout bottomLayout = (ZZLinearLayout) rootView.findViewById(R.id.nk);
        if (bottomLayout != null) {
            id = R.id.sq;
            ZZTextView bubble = (ZZTextView) rootView.findViewById(R.id.sq);
            if (bubble != null) {
                id = R.id.a3x;
                ZZImageView closePage = (ZZImageView) rootView.findViewById(R.id.a3x);
                if (closePage != null) {
                    // content is the root itself, not a lookup, so it can never be missing and id
                    // is not changed for it. A root that is not a ZZFrameLayout throws
                    // ClassCastException here instead.
                    ZZFrameLayout content = (ZZFrameLayout) rootView;
                    id = R.id.ah7;
                    ZZFrameLayout editerFlVideo = (ZZFrameLayout) rootView.findViewById(R.id.ah7);
                    if (editerFlVideo != null) {
                        id = R.id.ama;
                        ZZTextView filter = (ZZTextView) rootView.findViewById(R.id.ama);
                        if (filter != null) {
                            id = R.id.amr;
                            // The cast assumes the view with this id is the FilterSettingPanel
                            // from the videosettings.view package. A different class with the same
                            // id fails with ClassCastException.
                            FilterSettingPanel filterSettingPanel = (FilterSettingPanel) rootView.findViewById(R.id.amr);
                            if (filterSettingPanel != null) {
                                id = R.id.ckn;
                                ZZTextView music = (ZZTextView) rootView.findViewById(R.id.ckn);
                                if (music != null) {
                                    id = R.id.cks;
                                    MusicSettingPanel musicSettingPanel = (MusicSettingPanel) rootView.findViewById(R.id.cks);
                                    if (musicSettingPanel != null) {
                                        id = R.id.cni;
                                        ZZTextView nextStep = (ZZTextView) rootView.findViewById(R.id.cni);
                                        if (nextStep != null) {
                                            id = R.id.cvq;
                                            ZZTextView paster = (ZZTextView) rootView.findViewById(R.id.cvq);
                                            if (paster != null) {
                                                id = R.id.efm;
                                                ZZFrameLayout titleBar = (ZZFrameLayout) rootView.findViewById(R.id.efm);
                                                if (titleBar != null) {
                                                    id = R.id.egg;
                                                    ZZTextView titleName = (ZZTextView) rootView.findViewById(R.id.egg);
                                                    if (titleName != null) {
                                                        // content is passed twice, once as rootView and once
                                                        // as the content field, so both refer to the same
                                                        // frame.
                                                        return new FragmentGoodVideoPreviewBinding(
                                                                content, bottomLayout, bubble, closePage, content,
                                                                editerFlVideo, filter, filterSettingPanel, music,
                                                                musicSettingPanel, nextStep, paster, titleBar,
                                                                titleName);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the int saved in id
        // into its resource name so the message says which view is missing.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(
                        id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7397, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Widens the ZZFrameLayout root to View, as ViewBinding requires.
        return getRootLayout();
    }
}
