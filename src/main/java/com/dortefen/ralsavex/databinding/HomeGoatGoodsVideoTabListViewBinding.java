/*
 * Holds typed references to the six child views of an inflated layout whose root is a
 * LinearLayout, so callers can reach the pager, the tab strip and the filter views without their
 * own lookups. Both inflate overloads end in bind, which looks up every required view by ID and
 * either builds the instance or throws if any view is absent. Each method first offers its call to
 * PatchProxy with the shared static changeQuickRedirect, and when the proxy reports isSupported,
 * its result is returned in place of the method's own work.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.homoshortvideo.view.LRScrollViewPager;
import com.ralsavex.uilib.tablayout.HomePagerTab;

public final class HomeGoatGoodsVideoTabListViewBinding implements ViewBinding {
    /**
     * Every PatchProxy.proxy call in this class, instance and static alike, reads this one static
     * field, so whatever it holds is consulted by all four methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final LRScrollViewPager homeGoatGoodsVideoMainView;
    @NonNull
    public final ConstraintLayout homeGoatGoodsVideoTab;
    @NonNull
    public final TextView homeGoatGoodsVideoTabFilter;
    @NonNull
    public final ImageView homeGoatGoodsVideoTabFilterIcon;
    @NonNull
    public final View homeGoatGoodsVideoTabFilterLine;
    @NonNull
    public final HomePagerTab homeGoatGoodsVideoTabs;
    /**
     * Reached from outside only through getRoot, which can itself be answered by PatchProxy
     * instead of this field.
     */
    @NonNull
    private final LinearLayout rootView;

    private HomeGoatGoodsVideoTabListViewBinding(@NonNull LinearLayout rootView, @NonNull LRScrollViewPager homeGoatGoodsVideoMainView, @NonNull ConstraintLayout homeGoatGoodsVideoTab, @NonNull TextView homeGoatGoodsVideoTabFilter, @NonNull ImageView homeGoatGoodsVideoTabFilterIcon, @NonNull View homeGoatGoodsVideoTabFilterLine, @NonNull HomePagerTab homeGoatGoodsVideoTabs) {
        this.rootView = rootView;
        this.homeGoatGoodsVideoMainView = homeGoatGoodsVideoMainView;
        this.homeGoatGoodsVideoTab = homeGoatGoodsVideoTab;
        this.homeGoatGoodsVideoTabFilter = homeGoatGoodsVideoTabFilter;
        this.homeGoatGoodsVideoTabFilterIcon = homeGoatGoodsVideoTabFilterIcon;
        this.homeGoatGoodsVideoTabFilterLine = homeGoatGoodsVideoTabFilterLine;
        this.homeGoatGoodsVideoTabs = homeGoatGoodsVideoTabs;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // The empty argument array, this as receiver and false as the fourth argument mark an
        // instance call; the static factories below pass null and true instead.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8585, new Class[0], View.class);
        if (proxy.isSupported) {
            return (LinearLayout) proxy.result;
        }
        return this.rootView;
    }

    @NonNull
    public static HomeGoatGoodsVideoTabListViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the view is inflated without layout
        // params from a container and is left detached.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8582, new Class[]{LayoutInflater.class}, HomeGoatGoodsVideoTabListViewBinding.class);
        return proxy.isSupported ? (HomeGoatGoodsVideoTabListViewBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static HomeGoatGoodsVideoTabListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels in the argument array as a Byte of 1 or 0, while the type array
        // still declares Boolean.TYPE for that slot.
        Object[] objArr = {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Boolean.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 8583, new Class[]{LayoutInflater.class, ViewGroup.class, cls}, HomeGoatGoodsVideoTabListViewBinding.class);
        if (proxy.isSupported) {
            return (HomeGoatGoodsVideoTabListViewBinding) proxy.result;
        }
        // With attachToRoot false, inflate returns this layout's own root rather than parent,
        // which is the view bind needs; parent, when given, only supplies layout params, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.a8z, parent, false);
        // A caller passing true must also pass a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeGoatGoodsVideoTabListViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8584, new Class[]{View.class}, HomeGoatGoodsVideoTabListViewBinding.class);
        if (proxy.isSupported) {
            return (HomeGoatGoodsVideoTabListViewBinding) proxy.result;
        }
        // id always holds the ID about to be looked up, so when a lookup returns null the nesting
        // falls through with id naming that first missing view; for example, if b4z is found but
        // b50 is not, the message names R.id.b50 and no later IDs are searched.
        int id = R.id.b4z;
        LRScrollViewPager homeGoatGoodsVideoMainView = (LRScrollViewPager) rootView.findViewById(R.id.b4z);
        if (homeGoatGoodsVideoMainView != null) {
            id = R.id.b50;
            ConstraintLayout homeGoatGoodsVideoTab = (ConstraintLayout) rootView.findViewById(R.id.b50);
            if (homeGoatGoodsVideoTab != null) {
                id = R.id.b51;
                TextView homeGoatGoodsVideoTabFilter = (TextView) rootView.findViewById(R.id.b51);
                if (homeGoatGoodsVideoTabFilter != null) {
                    id = R.id.b52;
                    ImageView homeGoatGoodsVideoTabFilterIcon = (ImageView) rootView.findViewById(R.id.b52);
                    if (homeGoatGoodsVideoTabFilterIcon != null) {
                        id = R.id.b53;
                        View homeGoatGoodsVideoTabFilterLine = rootView.findViewById(R.id.b53);
                        if (homeGoatGoodsVideoTabFilterLine != null) {
                            id = R.id.b55;
                            HomePagerTab homeGoatGoodsVideoTabs = (HomePagerTab) rootView.findViewById(R.id.b55);
                            if (homeGoatGoodsVideoTabs != null) {
                                // The root is cast to LinearLayout, so binding a view of another
                                // type throws ClassCastException rather than the missing-view
                                // error.
                                return new HomeGoatGoodsVideoTabListViewBinding((LinearLayout) rootView, homeGoatGoodsVideoMainView, homeGoatGoodsVideoTab, homeGoatGoodsVideoTabFilter, homeGoatGoodsVideoTabFilterIcon, homeGoatGoodsVideoTabFilterLine, homeGoatGoodsVideoTabs);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
