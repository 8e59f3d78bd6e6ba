/*
 * Holds typed references to the root and fourteen child views of a two-coupon promotion layout,
 * with the same inflate-then-bind flow as the other binding classes. The children come in seven
 * One/Two pairs: value containers, coupon containers, titles, get buttons, rules text, store rules
 * text and value text. bind looks each one up in turn and throws on the first missing id. The
 * object is therefore built only when the whole layout matches. Every public method first gives
 * PatchProxy a chance to supply the result through changeQuickRedirect.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class AdapterRecommendCouponPromotionBinding implements ViewBinding {
    /**
     * A single static slot shared by every instance and static method here. Each method passes it
     * to PatchProxy.proxy, and a supported result skips the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The root LinearLayout that contains all fourteen children. getRoot returns it as a View and
     * getRootLayout returns it with its concrete type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The One and Two fields mirror each other and are typed independently. A change to one side
     * of a pair must be matched in the layout, the field, the constructor and bind.
     */
    @NonNull
    public final LinearLayout llRedpacketValueOne;

    @NonNull
    public final LinearLayout llRedpacketValueTwo;

    @NonNull
    public final RelativeLayout rlCouponOne;

    @NonNull
    public final RelativeLayout rlCouponTwo;

    @NonNull
    public final TextView tvCouponTitleOne;

    @NonNull
    public final TextView tvCouponTitleTwo;

    @NonNull
    public final TextView tvGetRedpacketOne;

    @NonNull
    public final TextView tvGetRedpacketTwo;

    @NonNull
    public final TextView tvRedpacketRluesOne;

    @NonNull
    public final TextView tvRedpacketRluesTwo;

    @NonNull
    public final TextView tvRedpacketStoreRluesOne;

    @NonNull
    public final TextView tvRedpacketStoreRluesTwo;

    @NonNull
    public final TextView tvRedpacketValueOne;

    @NonNull
    public final TextView tvRedpacketValueTwo;

    /**
     * Takes fifteen views in the same order bind passes them, so a reordered parameter list with
     * equal types would compile and quietly swap fields. Only bind calls it, after every lookup
     * has succeeded.
     */
    private AdapterRecommendCouponPromotionBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout llRedpacketValueOne, @NonNull LinearLayout llRedpacketValueTwo,
        @NonNull RelativeLayout rlCouponOne, @NonNull RelativeLayout rlCouponTwo,
        @NonNull TextView tvCouponTitleOne, @NonNull TextView tvCouponTitleTwo,
        @NonNull TextView tvGetRedpacketOne, @NonNull TextView tvGetRedpacketTwo,
        @NonNull TextView tvRedpacketRluesOne, @NonNull TextView tvRedpacketRluesTwo,
        @NonNull TextView tvRedpacketStoreRluesOne, @NonNull TextView tvRedpacketStoreRluesTwo,
        @NonNull TextView tvRedpacketValueOne, @NonNull TextView tvRedpacketValueTwo) {
        this.rootView = rootView;
        this.llRedpacketValueOne = llRedpacketValueOne;
        this.llRedpacketValueTwo = llRedpacketValueTwo;
        this.rlCouponOne = rlCouponOne;
        this.rlCouponTwo = rlCouponTwo;
        this.tvCouponTitleOne = tvCouponTitleOne;
        this.tvCouponTitleTwo = tvCouponTitleTwo;
        this.tvGetRedpacketOne = tvGetRedpacketOne;
        this.tvGetRedpacketTwo = tvGetRedpacketTwo;
        this.tvRedpacketRluesOne = tvRedpacketRluesOne;
        this.tvRedpacketRluesTwo = tvRedpacketRluesTwo;
        this.tvRedpacketStoreRluesOne = tvRedpacketStoreRluesOne;
        this.tvRedpacketStoreRluesTwo = tvRedpacketStoreRluesTwo;
        this.tvRedpacketValueOne = tvRedpacketValueOne;
        this.tvRedpacketValueTwo = tvRedpacketValueTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the proxy reports isSupported, its result is returned in place of the root.
        // Otherwise this goes through getRootLayout, so both accessors return the same object.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6184, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootLayout();
    }

    /** Root view with its concrete layout type. */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterRecommendCouponPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6181, new Class[]{LayoutInflater.class}, AdapterRecommendCouponPromotionBinding.class);
        if (proxy.isSupported) {
            return (AdapterRecommendCouponPromotionBinding) proxy.result;
        }
        // Delegates with a null parent and false. The result has no parent layout params and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterRecommendCouponPromotionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The boolean is packed as a Byte of 1 or 0 in the argument array, with Boolean.TYPE
        // describing it in the parameter-type array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6182, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterRecommendCouponPromotionBinding.class);
        if (proxy.isSupported) {
            return (AdapterRecommendCouponPromotionBinding) proxy.result;
        }
        // Inflates with attach set to false so attaching is decided only by the attachToParent
        // branch below. A non-null parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.jg, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
            // and no binding is returned.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterRecommendCouponPromotionBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6183, new Class[]{View.class}, AdapterRecommendCouponPromotionBinding.class);
        if (proxy.isSupported) {
            return (AdapterRecommendCouponPromotionBinding) proxy.result;
        }
        // id is updated before each lookup and read only after a break. It names exactly the view
        // whose lookup failed and stays unused when all fourteen are found.
        int id = R.id.c4_;
        // Each failed lookup breaks to the throw below, and later lookups never run. Example: if
        // the two value containers are found but rlCouponOne is not, id still holds R.id.dcv at
        // the break, and the message names that view.
        missingId: {
            // findViewById searches the root itself and its descendants. The cast throws
            // ClassCastException, not the missing-view exception, when a view exists under the id
            // but has an incompatible type.
            LinearLayout llRedpacketValueOne = (LinearLayout) rootView.findViewById(id);
            if (llRedpacketValueOne == null) {
                break missingId;
            }
            id = R.id.c4a;
            LinearLayout llRedpacketValueTwo = (LinearLayout) rootView.findViewById(id);
            if (llRedpacketValueTwo == null) {
                break missingId;
            }
            id = R.id.dcv;
            RelativeLayout rlCouponOne = (RelativeLayout) rootView.findViewById(id);
            if (rlCouponOne == null) {
                break missingId;
            }
            id = R.id.dcw;
            RelativeLayout rlCouponTwo = (RelativeLayout) rootView.findViewById(id);
            if (rlCouponTwo == null) {
                break missingId;
            }
            id = R.id.ekr;
            TextView tvCouponTitleOne = (TextView) rootView.findViewById(id);
            if (tvCouponTitleOne == null) {
                break missingId;
            }
            id = R.id.eks;
            TextView tvCouponTitleTwo = (TextView) rootView.findViewById(id);
            if (tvCouponTitleTwo == null) {
                break missingId;
            }
            id = R.id.el0;
            TextView tvGetRedpacketOne = (TextView) rootView.findViewById(id);
            if (tvGetRedpacketOne == null) {
                break missingId;
            }
            id = R.id.el1;
            TextView tvGetRedpacketTwo = (TextView) rootView.findViewById(id);
            if (tvGetRedpacketTwo == null) {
                break missingId;
            }
            id = R.id.emb;
            TextView tvRedpacketRluesOne = (TextView) rootView.findViewById(id);
            if (tvRedpacketRluesOne == null) {
                break missingId;
            }
            id = R.id.emc;
            TextView tvRedpacketRluesTwo = (TextView) rootView.findViewById(id);
            if (tvRedpacketRluesTwo == null) {
                break missingId;
            }
            id = R.id.emd;
            TextView tvRedpacketStoreRluesOne = (TextView) rootView.findViewById(id);
            if (tvRedpacketStoreRluesOne == null) {
                break missingId;
            }
            id = R.id.eme;
            TextView tvRedpacketStoreRluesTwo = (TextView) rootView.findViewById(id);
            if (tvRedpacketStoreRluesTwo == null) {
                break missingId;
            }
            id = R.id.emf;
            TextView tvRedpacketValueOne = (TextView) rootView.findViewById(id);
            if (tvRedpacketValueOne == null) {
                break missingId;
            }
            id = R.id.emg;
            TextView tvRedpacketValueTwo = (TextView) rootView.findViewById(id);
            if (tvRedpacketValueTwo == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException here, after every child lookup has already passed.
            return new AdapterRecommendCouponPromotionBinding((LinearLayout) rootView, llRedpacketValueOne,
                llRedpacketValueTwo, rlCouponOne, rlCouponTwo, tvCouponTitleOne, tvCouponTitleTwo, tvGetRedpacketOne,
                tvGetRedpacketTwo, tvRedpacketRluesOne, tvRedpacketRluesTwo, tvRedpacketStoreRluesOne,
                tvRedpacketStoreRluesTwo, tvRedpacketValueOne, tvRedpacketValueTwo);
        }
        // getResourceName converts the stored id to its package:type/name string for the message;
        // an id unknown to these resources would make this call throw instead.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
