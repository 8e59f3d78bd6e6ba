/*
 * Wraps the views of layout R.layout.a06, whose root is a ZZRelativeLayout, in nine typed fields:
 * a click layer, two icons, a nested layout and three text views. inflate builds the tree and
 * hands the root to bind, which resolves eight children one after another and throws on the first
 * one missing. The root itself fills two slots, the private rootView and the public mainContainer,
 * so both refer to one object. Every public method first consults PatchProxy.proxy with the static
 * changeQuickRedirect and returns the proxy result when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class FragmentLaunchAnniversaryBinding implements ViewBinding {
    /**
     * Shared by all instances and static methods; when the proxy reports no support, each method
     * falls through to its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZTextView actionClick;

    @NonNull
    public final FrameLayout actionLayoutClick;

    @NonNull
    public final ZZImageView iconAnniversary;

    @NonNull
    public final ZZSimpleDraweeView iconUser;

    @NonNull
    public final ZZRelativeLayout layoutAnniversary;

    /**
     * Not looked up by ID: bind passes the root view here, so mainContainer and getRootLayout
     * return the same ZZRelativeLayout.
     */
    @NonNull
    public final ZZRelativeLayout mainContainer;

    @NonNull
    public final ZZTextView tvAnniversaryHappy;

    @NonNull
    public final ZZTextView tvHelloUser;

    @NonNull
    public final ZZTextView tvJoinZzHappy;

    private FragmentLaunchAnniversaryBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZTextView actionClick,
                                             @NonNull FrameLayout actionLayoutClick, @NonNull ZZImageView iconAnniversary,
                                             @NonNull ZZSimpleDraweeView iconUser,
                                             @NonNull ZZRelativeLayout layoutAnniversary,
                                             @NonNull ZZRelativeLayout mainContainer,
                                             @NonNull ZZTextView tvAnniversaryHappy, @NonNull ZZTextView tvHelloUser,
                                             @NonNull ZZTextView tvJoinZzHappy) {
        this.rootView = rootView;
        this.actionClick = actionClick;
        this.actionLayoutClick = actionLayoutClick;
        this.iconAnniversary = iconAnniversary;
        this.iconUser = iconUser;
        this.layoutAnniversary = layoutAnniversary;
        this.mainContainer = mainContainer;
        this.tvAnniversaryHappy = tvAnniversaryHappy;
        this.tvHelloUser = tvHelloUser;
        this.tvJoinZzHappy = tvJoinZzHappy;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Delegates to getRootLayout, so callers of the ViewBinding interface get the same root as
        // the typed getter.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7577, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLaunchAnniversaryBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7574, new Class[]{LayoutInflater.class}, FragmentLaunchAnniversaryBinding.class);
        if (proxy.isSupported) {
            return (FragmentLaunchAnniversaryBinding) proxy.result;
        }
        // Same as calling the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLaunchAnniversaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7575, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentLaunchAnniversaryBinding.class);
        if (proxy.isSupported) {
            return (FragmentLaunchAnniversaryBinding) proxy.result;
        }
        // The inflater is told not to attach. A given parent still supplies layout parameters for
        // the root, and addView attaches it only when attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.a06, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLaunchAnniversaryBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7576, new Class[]{View.class}, FragmentLaunchAnniversaryBinding.class);
        if (proxy.isSupported) {
            return (FragmentLaunchAnniversaryBinding) proxy.result;
        }
        // Lookups run in field order, skipping mainContainer, and id is reassigned before each
        // one, so a failed chain leaves id at the missing view. For instance, if everything up to
        // R.id.f01 resolves but R.id.f3q does not, the thrown message names R.id.f3q.
        int id = R.id.c4;
        ZZTextView actionClick = ((ZZTextView) rootView.findViewById(id));
        if (actionClick != null) {
            id = R.id.cc;
            FrameLayout actionLayoutClick = ((FrameLayout) rootView.findViewById(id));
            if (actionLayoutClick != null) {
                id = R.id.b8m;
                ZZImageView iconAnniversary = ((ZZImageView) rootView.findViewById(id));
                if (iconAnniversary != null) {
                    id = R.id.b99;
                    ZZSimpleDraweeView iconUser = ((ZZSimpleDraweeView) rootView.findViewById(id));
                    if (iconUser != null) {
                        id = R.id.bvy;
                        ZZRelativeLayout layoutAnniversary = ((ZZRelativeLayout) rootView.findViewById(id));
                        if (layoutAnniversary != null) {
                            id = R.id.eod;
                            ZZTextView tvAnniversaryHappy = ((ZZTextView) rootView.findViewById(id));
                            if (tvAnniversaryHappy != null) {
                                id = R.id.f01;
                                ZZTextView tvHelloUser = ((ZZTextView) rootView.findViewById(id));
                                if (tvHelloUser != null) {
                                    id = R.id.f3q;
                                    ZZTextView tvJoinZzHappy = ((ZZTextView) rootView.findViewById(id));
                                    if (tvJoinZzHappy != null) {
                                        // rootView is cast to ZZRelativeLayout twice, once for
                                        // rootView and once for mainContainer; a root of another
                                        // type fails with ClassCastException even after every
                                        // child was found.
                                        return new FragmentLaunchAnniversaryBinding((ZZRelativeLayout) rootView, actionClick, actionLayoutClick, iconAnniversary, iconUser, layoutAnniversary, (ZZRelativeLayout) rootView, tvAnniversaryHappy, tvHelloUser, tvJoinZzHappy);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
