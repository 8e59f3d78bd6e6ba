/*
 * Holds the views of layout R.layout.a8w, whose root must be a ConstraintLayout, with references
 * to a ViewPager, a ShortVideoHomePagerTab, a LinearLayout, two ImageViews and a
 * RedPackage64Layout. Both inflate overloads end in bind, which looks up the six children by ID
 * and throws at the first one that is absent, naming it. Every static entry point and getRoot
 * first offers the call to PatchProxy with the shared changeQuickRedirect and returns the
 * redirect's result whenever that result reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.shortvideo.home.view.ShortVideoHomePagerTab;
import com.ralsavex.shortvideo.redpackage64.RedPackage64Layout;

public final class HomeFoxShortVideoBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ViewPager homeFoxVideoMain;
    @NonNull
    public final ShortVideoHomePagerTab homeVideoTab;
    @NonNull
    public final LinearLayout homeVideoTabLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RedPackage64Layout redPackageLayout;
    /**
     * Root of the inflated layout; callers reach it through getRoot or getRootView.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView videoTabMoreMenu;

    /**
     * Private, so instances come only from bind, which checks that every argument was found first.
     */
    private HomeFoxShortVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager homeFoxVideoMain, @NonNull ShortVideoHomePagerTab homeVideoTab, @NonNull LinearLayout homeVideoTabLayout, @NonNull ImageView ivBack, @NonNull RedPackage64Layout redPackageLayout, @NonNull ImageView videoTabMoreMenu) {
        this.rootView = rootView;
        this.homeFoxVideoMain = homeFoxVideoMain;
        this.homeVideoTab = homeVideoTab;
        this.homeVideoTabLayout = homeVideoTabLayout;
        this.ivBack = ivBack;
        this.redPackageLayout = redPackageLayout;
        this.videoTabMoreMenu = videoTabMoreMenu;
    }

    @NonNull
    public static HomeFoxShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8570, new Class[]{LayoutInflater.class}, HomeFoxShortVideoBinding.class);
        // Uses no parent and no attachment, so the caller must add the returned root itself.
        return proxy.isSupported ? (HomeFoxShortVideoBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFoxShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8571, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeFoxShortVideoBinding.class);
        if (proxy.isSupported) {
            return (HomeFoxShortVideoBinding) proxy.result;
        }
        // Inflates with attachToRoot false, so the parent only supplies layout params and the view
        // is added in the next step; with attachToParent true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.a8w, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFoxShortVideoBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8572, new Class[]{View.class}, HomeFoxShortVideoBinding.class);
        if (proxy.isSupported) {
            return (HomeFoxShortVideoBinding) proxy.result;
        }
        // id always holds the ID being looked up, so when a lookup returns null the error below
        // names exactly that view. The lookups run in a fixed order and stop at the first miss: if
        // the pager is found but the tab is not, id is R.id.b71 when control falls through.
        int id = R.id.b4w;
        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.b4w);
        if (viewPager != null) {
            id = R.id.b71;
            ShortVideoHomePagerTab shortVideoHomePagerTab = (ShortVideoHomePagerTab) rootView.findViewById(R.id.b71);
            if (shortVideoHomePagerTab != null) {
                id = R.id.b72;
                LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.b72);
                if (linearLayout != null) {
                    id = R.id.bkx;
                    ImageView imageView = (ImageView) rootView.findViewById(R.id.bkx);
                    if (imageView != null) {
                        id = R.id.d9o;
                        RedPackage64Layout redPackage64Layout = (RedPackage64Layout) rootView.findViewById(R.id.d9o);
                        if (redPackage64Layout != null) {
                            id = R.id.fsp;
                            ImageView imageView2 = (ImageView) rootView.findViewById(R.id.fsp);
                            if (imageView2 != null) {
                                // Reached only when all six views were found; the cast throws
                                // ClassCastException if the root is not a ConstraintLayout.
                                return new HomeFoxShortVideoBinding((ConstraintLayout) rootView, viewPager, shortVideoHomePagerTab, linearLayout, imageView, redPackage64Layout, imageView2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID of the failed lookup into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8573, new Class[0], View.class);
        // Returns the same view as getRootView, typed as plain View to satisfy the ViewBinding
        // interface.
        return proxy.isSupported ? (View) proxy.result : getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
