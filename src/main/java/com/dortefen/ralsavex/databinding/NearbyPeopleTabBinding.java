/*
 * Holds typed references to the views of one inflated layout and builds them through a fixed
 * chain. The one-argument inflate delegates to the three-argument inflate, which inflates
 * R.layout.ax5 without attaching it, adds it to the parent only on request, and hands the root to
 * bind. bind looks up eight required children by ID under that root and builds the immutable
 * binding, or throws naming the first ID it could not find. Every public method first offers its
 * call to PatchProxy through the shared static changeQuickRedirect field, and returns that result
 * instead when the proxy reports the call as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.LineView;

/**
 * 附近的人 - 导航栏ViewBinding类
 */
public final class NearbyPeopleTabBinding implements ViewBinding {

    /**
     * Static hook shared by every instance and every static method here. Each method passes it to
     * PatchProxy.proxy, and when the proxy reports isSupported the method returns the proxy's
     * result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a root
     * of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    @NonNull
    public final LineView lineView2;

    @NonNull
    public final LinearLayout nearbyPeopleTabCates;

    @NonNull
    public final RelativeLayout nearbyPeopleTabFilter;

    @NonNull
    public final ImageView nearbyPeopleTabFilterImg;

    @NonNull
    public final TextView nearbyPeopleTabFilterText;

    @NonNull
    public final TextView nearbyPeopleTabGfj;

    @NonNull
    public final TextView nearbyPeopleTabKqg;

    /**
     * Private, so instances come only from bind, after each of the eight children has been checked
     * as non-null. The fields are final and are never reassigned.
     */
    private NearbyPeopleTabBinding(@NonNull ConstraintLayout rootView,
        @NonNull HorizontalScrollView horizontalScrollView, @NonNull LineView lineView2,
        @NonNull LinearLayout nearbyPeopleTabCates, @NonNull RelativeLayout nearbyPeopleTabFilter,
        @NonNull ImageView nearbyPeopleTabFilterImg, @NonNull TextView nearbyPeopleTabFilterText,
        @NonNull TextView nearbyPeopleTabGfj, @NonNull TextView nearbyPeopleTabKqg) {
        this.rootView = rootView;
        this.horizontalScrollView = horizontalScrollView;
        this.lineView2 = lineView2;
        this.nearbyPeopleTabCates = nearbyPeopleTabCates;
        this.nearbyPeopleTabFilter = nearbyPeopleTabFilter;
        this.nearbyPeopleTabFilterImg = nearbyPeopleTabFilterImg;
        this.nearbyPeopleTabFilterText = nearbyPeopleTabFilterText;
        this.nearbyPeopleTabGfj = nearbyPeopleTabGfj;
        this.nearbyPeopleTabKqg = nearbyPeopleTabKqg;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Passes an empty argument array, this instance as the receiver and false as the static
        // flag; on isSupported the returned object is cast to View.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10754, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Without a redirect, getRoot and getRootLayout return the same object.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static NearbyPeopleTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Static methods pass null as the receiver and true as the static flag.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10751, new Class[]{LayoutInflater.class}, NearbyPeopleTabBinding.class);
        if (proxyResult.isSupported) {
            return (NearbyPeopleTabBinding) proxyResult.result;
        }
        // Without a redirect, this inflates with no parent and no attaching, so the root gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NearbyPeopleTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the Object[]
        // argument array, while the Class[] still lists boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10752, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, NearbyPeopleTabBinding.class);
        if ( proxyResult.isSupported ) {
            return (NearbyPeopleTabBinding) proxyResult.result;
        }

        // Inflates with attachToRoot false even when attaching. A given parent still supplies
        // layout params for the root, and the inflater returns the root itself rather than the
        // parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.ax5, parent, false);
        // Attaching requires a non-null parent: with attachToParent true and parent null, addView
        // is called on null and throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is added before bind runs, so if bind throws for a missing child, the root
        // stays in the parent.
        return bind(root);
    }

    @NonNull
    public static NearbyPeopleTabBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10753, new Class[]{View.class}, NearbyPeopleTabBinding.class);
        if (proxyResult.isSupported) {
            return (NearbyPeopleTabBinding) proxyResult.result;
        }

        // Holds the ID of the lookup in progress. It is set before each findViewById so that,
        // after a break, it names the view that was missing.
        int id;
        // Labeled block: any null lookup breaks out to the error path below, and the return inside
        // runs only when all eight lookups succeed.
        missingId: {
            id = R.id.b7_;
            // findViewById searches rootView and its descendants, and the first match is used.
            HorizontalScrollView horizontalScrollView = rootView.findViewById(R.id.b7_);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.c2y;
            LineView lineView2 = rootView.findViewById(R.id.c2y);
            if (lineView2 == null) {
                break missingId;
            }

            id = R.id.cm6;
            LinearLayout nearbyPeopleTabCates = rootView.findViewById(R.id.cm6);
            if (nearbyPeopleTabCates == null) {
                break missingId;
            }

            id = R.id.cm7;
            RelativeLayout nearbyPeopleTabFilter = rootView.findViewById(R.id.cm7);
            if (nearbyPeopleTabFilter == null) {
                break missingId;
            }

            id = R.id.cm8;
            ImageView nearbyPeopleTabFilterImg = rootView.findViewById(R.id.cm8);
            if (nearbyPeopleTabFilterImg == null) {
                break missingId;
            }

            id = R.id.cm9;
            TextView nearbyPeopleTabFilterText = rootView.findViewById(R.id.cm9);
            if (nearbyPeopleTabFilterText == null) {
                break missingId;
            }

            id = R.id.cm_;
            TextView nearbyPeopleTabGfj = rootView.findViewById(R.id.cm_);
            if (nearbyPeopleTabGfj == null) {
                break missingId;
            }

            id = R.id.cma;
            TextView nearbyPeopleTabKqg = rootView.findViewById(R.id.cma);
            if (nearbyPeopleTabKqg == null) {
                break missingId;
            }

            // Reached only when all eight lookups are non-null; the cast assumes the layout's root
            // is a ConstraintLayout.
            return new NearbyPeopleTabBinding((ConstraintLayout) rootView, horizontalScrollView,
                lineView2, nearbyPeopleTabCates, nearbyPeopleTabFilter, nearbyPeopleTabFilterImg,
                nearbyPeopleTabFilterText, nearbyPeopleTabGfj, nearbyPeopleTabKqg);
        }
        // Turns the numeric ID into its full resource name, in the package:type/entry form, for
        // the message. Only the first missing view is reported, because the checks stop at the
        // first null.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though no null was dereferenced. Callers that
        // catch it see the resource name after the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
