/*
 * Turns the layout resource R.layout.yu into a typed binding holding eight child views, among them
 * a Material TabLayout and a ZZViewPager, under a ZZRelativeLayout root. Calls flow from the
 * one-argument inflate to the three-argument inflate and then to bind, and at each step
 * PatchProxy.proxy, given the shared static changeQuickRedirect, can return a result instead. bind
 * performs all lookups in a fixed order and either builds the instance or throws with the name of
 * the first missing id. The tab strip and the pager are only stored side by side here; nothing in
 * this class links them.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.view.ZZViewPager;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentFollowAndFansLayoutBinding implements ViewBinding {
    /**
     * Static, shared across instances, and passed unchanged to each of the four proxy calls; this
     * class reads it but never writes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZTextView followAndFansTitle;

    @NonNull
    public final ZZViewPager fragmentFollowAndFansContentVp;

    @NonNull
    public final TabLayout fragmentFollowAndFansTitleTl;

    @NonNull
    public final ZZImageView imgHeadBarLeft;

    @NonNull
    public final ZZRedDotView itemRedIcon;

    /**
     * A separate child found by its own id R.id.dde; the root is a distinct constructor parameter,
     * and bind does not check whether the two refer to the same view.
     */
    @NonNull
    public final ZZRelativeLayout rlFragmentFollowAndFansContainer;

    @NonNull
    public final ZZView tabTitleDividerLine;

    @NonNull
    public final ZZView titleDividerLine;

    /**
     * Only bind calls this, and only after all eight lookups succeeded, so every field it sets is
     * non-null.
     */
    private FragmentFollowAndFansLayoutBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZTextView followAndFansTitle,
            @NonNull ZZViewPager fragmentFollowAndFansContentVp,
            @NonNull TabLayout fragmentFollowAndFansTitleTl, @NonNull ZZImageView imgHeadBarLeft,
            @NonNull ZZRedDotView itemRedIcon, @NonNull ZZRelativeLayout rlFragmentFollowAndFansContainer,
            @NonNull ZZView tabTitleDividerLine, @NonNull ZZView titleDividerLine) {
        this.rootView = rootView;
        this.followAndFansTitle = followAndFansTitle;
        this.fragmentFollowAndFansContentVp = fragmentFollowAndFansContentVp;
        this.fragmentFollowAndFansTitleTl = fragmentFollowAndFansTitleTl;
        this.imgHeadBarLeft = imgHeadBarLeft;
        this.itemRedIcon = itemRedIcon;
        this.rlFragmentFollowAndFansContainer = rlFragmentFollowAndFansContainer;
        this.tabTitleDividerLine = tabTitleDividerLine;
        this.titleDividerLine = titleDividerLine;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // Returns the proxied value cast to ZZRelativeLayout when supported, otherwise the stored
        // root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7389, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentFollowAndFansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7386,
                new Class[]{LayoutInflater.class}, FragmentFollowAndFansLayoutBinding.class);
        if (result.isSupported) {
            return (FragmentFollowAndFansLayoutBinding) result.result;
        }
        // Standalone inflation: no parent is consulted for layout parameters and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFollowAndFansLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels as a Byte, 1 or 0, since proxy arguments are boxed into an Object
        // array.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7387,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentFollowAndFansLayoutBinding.class);
        if (result.isSupported) {
            return (FragmentFollowAndFansLayoutBinding) result.result;
        }
        // attachToRoot is always false so the inflater returns the inflated view, which bind needs
        // as its search root; attaching happens next, by hand.
        View root = inflater.inflate(R.layout.yu, parent, false);
        // With attachToParent true, parent must not be null, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFollowAndFansLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7388,
                new Class[]{View.class}, FragmentFollowAndFansLayoutBinding.class);
        if (result.isSupported) {
            return (FragmentFollowAndFansLayoutBinding) result.result;
        }
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // id is reassigned before every lookup, so at a break it names the one that failed; for
        // instance a missing R.id.ar_ leaves id equal to R.id.ar_, and the pager found just before
        // it is simply discarded.
        missingId: {
            id = R.id.aqu;
            ZZTextView followAndFansTitle = (ZZTextView) rootView.findViewById(id);
            if (followAndFansTitle == null) {
                break missingId;
            }

            id = R.id.ar9;
            ZZViewPager fragmentFollowAndFansContentVp = (ZZViewPager) rootView.findViewById(id);
            if (fragmentFollowAndFansContentVp == null) {
                break missingId;
            }

            id = R.id.ar_;
            TabLayout fragmentFollowAndFansTitleTl = (TabLayout) rootView.findViewById(id);
            if (fragmentFollowAndFansTitleTl == null) {
                break missingId;
            }

            id = R.id.bbh;
            ZZImageView imgHeadBarLeft = (ZZImageView) rootView.findViewById(id);
            if (imgHeadBarLeft == null) {
                break missingId;
            }

            id = R.id.bkd;
            ZZRedDotView itemRedIcon = (ZZRedDotView) rootView.findViewById(id);
            if (itemRedIcon == null) {
                break missingId;
            }

            id = R.id.dde;
            ZZRelativeLayout rlFragmentFollowAndFansContainer = (ZZRelativeLayout) rootView.findViewById(id);
            if (rlFragmentFollowAndFansContainer == null) {
                break missingId;
            }

            id = R.id.eb9;
            ZZView tabTitleDividerLine = (ZZView) rootView.findViewById(id);
            if (tabTitleDividerLine == null) {
                break missingId;
            }

            id = R.id.eg9;
            ZZView titleDividerLine = (ZZView) rootView.findViewById(id);
            if (titleDividerLine == null) {
                break missingId;
            }

            // Casting rootView requires the bound tree's top view to be a ZZRelativeLayout.
            return new FragmentFollowAndFansLayoutBinding((ZZRelativeLayout) rootView,
                    followAndFansTitle, fragmentFollowAndFansContentVp, fragmentFollowAndFansTitleTl,
                    imgHeadBarLeft, itemRedIcon, rlFragmentFollowAndFansContainer, tabTitleDividerLine,
                    titleDividerLine);
        }
        // Only reached by a break; the numeric id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
