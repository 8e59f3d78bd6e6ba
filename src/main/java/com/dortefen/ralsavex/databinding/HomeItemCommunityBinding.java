/*
 * Gives typed access to eight required views of an item layout rooted in a ConstraintLayout: an
 * avatar container with two bordered circle views, a background view, an icon, a title, a
 * description and a further text view. The inflate overloads produce the view tree and pass it to
 * bind, which resolves each view by ID in a fixed order and either returns a filled binding or
 * throws naming the first missing ID. All four methods first call PatchProxy with the shared
 * static changeQuickRedirect and, when it reports isSupported, return its result unchanged.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CircleWithBorderView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class HomeItemCommunityBinding implements ViewBinding {
    /**
     * Static and shared by the instance getRoot and the three static factories, each of which
     * passes it to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZRelativeLayout homeItemCommunityAvatar;
    @NonNull
    public final CircleWithBorderView homeItemCommunityAvatar1;
    @NonNull
    public final CircleWithBorderView homeItemCommunityAvatar2;
    @NonNull
    public final View homeItemCommunityBg;
    @NonNull
    public final ZZTextView homeItemCommunityDesc;
    @NonNull
    public final ZZSimpleDraweeView homeItemCommunityIcon;
    @NonNull
    public final TextView homeItemCommunityOpenGps;
    @NonNull
    public final ZZTextView homeItemCommunityTitle;
    /**
     * Always a ConstraintLayout, because bind casts the view it receives before storing it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private HomeItemCommunityBinding(@NonNull ConstraintLayout rootView, @NonNull ZZRelativeLayout homeItemCommunityAvatar, @NonNull CircleWithBorderView homeItemCommunityAvatar1, @NonNull CircleWithBorderView homeItemCommunityAvatar2, @NonNull View homeItemCommunityBg, @NonNull ZZTextView homeItemCommunityDesc, @NonNull ZZSimpleDraweeView homeItemCommunityIcon, @NonNull TextView homeItemCommunityOpenGps, @NonNull ZZTextView homeItemCommunityTitle) {
        this.rootView = rootView;
        this.homeItemCommunityAvatar = homeItemCommunityAvatar;
        this.homeItemCommunityAvatar1 = homeItemCommunityAvatar1;
        this.homeItemCommunityAvatar2 = homeItemCommunityAvatar2;
        this.homeItemCommunityBg = homeItemCommunityBg;
        this.homeItemCommunityDesc = homeItemCommunityDesc;
        this.homeItemCommunityIcon = homeItemCommunityIcon;
        this.homeItemCommunityOpenGps = homeItemCommunityOpenGps;
        this.homeItemCommunityTitle = homeItemCommunityTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // The fourth argument is false because getRoot is an instance method called on this; the
        // factories pass null and true.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8595, new Class[0], View.class);
        if (proxy.isSupported) {
            return (ConstraintLayout) proxy.result;
        }
        return this.rootView;
    }

    @NonNull
    public static HomeItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8592, new Class[]{LayoutInflater.class}, HomeItemCommunityBinding.class);
        // Short form for a detached view: equivalent to inflate(inflater, null, false) unless the
        // proxy answers first.
        return proxy.isSupported ? (HomeItemCommunityBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is packed as a new Byte of 1 or 0 in the arguments, while the types array
        // lists Boolean.TYPE for that position.
        Object[] objArr = {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Boolean.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 8593, new Class[]{LayoutInflater.class, ViewGroup.class, cls}, HomeItemCommunityBinding.class);
        if (proxy.isSupported) {
            return (HomeItemCommunityBinding) proxy.result;
        }
        // attachToRoot stays false so inflate returns the item's own root, which bind must
        // receive; parent, if any, only supplies layout params here.
        View root = inflater.inflate(R.layout.a92, parent, false);
        // Attaching is a separate addView, so a true flag with a null parent throws
        // NullPointerException at this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemCommunityBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8594, new Class[]{View.class}, HomeItemCommunityBinding.class);
        if (proxy.isSupported) {
            return (HomeItemCommunityBinding) proxy.result;
        }
        // Lookups run in a fixed order and id is set just before each one. For example, if b5c
        // through b5g resolve but b5h returns null, the nesting exits with id equal to R.id.b5h,
        // the error names that ID, and b5i and b5j are never looked up.
        int id = R.id.b5c;
        ZZRelativeLayout homeItemCommunityAvatar = (ZZRelativeLayout) rootView.findViewById(R.id.b5c);
        if (homeItemCommunityAvatar != null) {
            id = R.id.b5d;
            CircleWithBorderView homeItemCommunityAvatar1 = (CircleWithBorderView) rootView.findViewById(R.id.b5d);
            if (homeItemCommunityAvatar1 != null) {
                id = R.id.b5e;
                CircleWithBorderView homeItemCommunityAvatar2 = (CircleWithBorderView) rootView.findViewById(R.id.b5e);
                if (homeItemCommunityAvatar2 != null) {
                    id = R.id.b5f;
                    View homeItemCommunityBg = rootView.findViewById(R.id.b5f);
                    if (homeItemCommunityBg != null) {
                        id = R.id.b5g;
                        ZZTextView homeItemCommunityDesc = (ZZTextView) rootView.findViewById(R.id.b5g);
                        if (homeItemCommunityDesc != null) {
                            id = R.id.b5h;
                            ZZSimpleDraweeView homeItemCommunityIcon = (ZZSimpleDraweeView) rootView.findViewById(R.id.b5h);
                            if (homeItemCommunityIcon != null) {
                                id = R.id.b5i;
                                TextView homeItemCommunityOpenGps = (TextView) rootView.findViewById(R.id.b5i);
                                if (homeItemCommunityOpenGps != null) {
                                    id = R.id.b5j;
                                    ZZTextView homeItemCommunityTitle = (ZZTextView) rootView.findViewById(R.id.b5j);
                                    if (homeItemCommunityTitle != null) {
                                        // Only reached when all eight lookups succeed; the cast of
                                        // the root to ConstraintLayout throws ClassCastException
                                        // for any other root type.
                                        return new HomeItemCommunityBinding((ConstraintLayout) rootView, homeItemCommunityAvatar, homeItemCommunityAvatar1, homeItemCommunityAvatar2, homeItemCommunityBg, homeItemCommunityDesc, homeItemCommunityIcon, homeItemCommunityOpenGps, homeItemCommunityTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the numeric ID to a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
