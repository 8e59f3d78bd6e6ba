/*
 * Holds direct references to the root and the 25 child views of layout R.layout.ca, so callers
 * reach them without repeated lookups. The two-argument-plus-flag inflate builds the view tree
 * from that layout, optionally adds it to a parent, and passes it to bind. bind looks up every
 * child by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. getRoot, bind and both inflate overloads first offer the call to PatchProxy with
 * changeQuickRedirect and return its result instead of running their own body when that result
 * reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.PickView;

public final class ActivitySwitchNetBinding implements ViewBinding {

    /**
     * Static and shared by every proxied method of this class; it is public and non-final, so
     * whatever is assigned here determines whether those methods run the code below their proxy
     * check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnConfirm;

    @NonNull
    public final AppCompatButton btnScan;

    @NonNull
    public final AppCompatButton btnShare;

    @NonNull
    public final AppCompatCheckBox cbReplaceM;

    @NonNull
    public final CardView cvHttp;

    @NonNull
    public final CardView cvIm;

    @NonNull
    public final AppCompatEditText etHttp;

    @NonNull
    public final AppCompatEditText etIm;

    @NonNull
    public final Flow flowHttpTag;

    @NonNull
    public final ImageView ivGuide;

    @NonNull
    public final TextView keepTvHttpTag1;

    @NonNull
    public final TextView keepTvHttpTag2;

    @NonNull
    public final LinearLayout llCurrentInfo;

    @NonNull
    public final PickView pvHttp;

    @NonNull
    public final PickView pvIm;

    @NonNull
    public final ScrollView svContent;

    @NonNull
    public final TextView tvCurrentInfoHttp;

    @NonNull
    public final TextView tvCurrentInfoIm;

    @NonNull
    public final TextView tvGuide;

    /**
     * Despite its prefix this is an AppCompatButton, and bind looks it up with that type.
     */
    @NonNull
    public final AppCompatButton tvHttpEnvironment;

    @NonNull
    public final TextView tvHttpHint;

    @NonNull
    public final TextView tvHttpTitle;

    @NonNull
    public final TextView tvImHint;

    @NonNull
    public final TextView tvImTitle;

    private ActivitySwitchNetBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
            @NonNull AppCompatButton btnScan, @NonNull AppCompatButton btnShare,
            @NonNull AppCompatCheckBox cbReplaceM, @NonNull CardView cvHttp, @NonNull CardView cvIm,
            @NonNull AppCompatEditText etHttp, @NonNull AppCompatEditText etIm,
            @NonNull Flow flowHttpTag, @NonNull ImageView ivGuide,
            @NonNull TextView keepTvHttpTag1, @NonNull TextView keepTvHttpTag2,
            @NonNull LinearLayout llCurrentInfo, @NonNull PickView pvHttp, @NonNull PickView pvIm,
            @NonNull ScrollView svContent, @NonNull TextView tvCurrentInfoHttp,
            @NonNull TextView tvCurrentInfoIm, @NonNull TextView tvGuide,
            @NonNull AppCompatButton tvHttpEnvironment, @NonNull TextView tvHttpHint,
            @NonNull TextView tvHttpTitle, @NonNull TextView tvImHint, @NonNull TextView tvImTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnScan = btnScan;
        this.btnShare = btnShare;
        this.cbReplaceM = cbReplaceM;
        this.cvHttp = cvHttp;
        this.cvIm = cvIm;
        this.etHttp = etHttp;
        this.etIm = etIm;
        this.flowHttpTag = flowHttpTag;
        this.ivGuide = ivGuide;
        this.keepTvHttpTag1 = keepTvHttpTag1;
        this.keepTvHttpTag2 = keepTvHttpTag2;
        this.llCurrentInfo = llCurrentInfo;
        this.pvHttp = pvHttp;
        this.pvIm = pvIm;
        this.svContent = svContent;
        this.tvCurrentInfoHttp = tvCurrentInfoHttp;
        this.tvCurrentInfoIm = tvCurrentInfoIm;
        this.tvGuide = tvGuide;
        this.tvHttpEnvironment = tvHttpEnvironment;
        this.tvHttpHint = tvHttpHint;
        this.tvHttpTitle = tvHttpTitle;
        this.tvImHint = tvImHint;
        this.tvImTitle = tvImTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call: no arguments, this as the target and false for the static flag; a
        // supported result is cast to View and returned in place of the root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5347, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        // Delegates rather than reading rootView directly, so getRoot and getRootLayout always
        // agree on the unpatched path.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivitySwitchNetBinding bind(@NonNull View rootView) {
        // Static call, so the target is null and the static flag is true; the view is the only
        // argument passed to the proxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5346, new Class[]{View.class}, ActivitySwitchNetBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySwitchNetBinding) proxyResult.result;
        }

        // Leaves the block with the id of the first missing view.
        int id;
        // Each step writes its id into id before calling findViewById, so a break carries the
        // failing id out of the block. For example, if the views for R.id.q3 and R.id.q8 are found
        // but R.id.rw is not, id holds R.id.rw at the break and none of the later lookups run. The
        // order of the steps therefore decides which id is reported when several are absent.
        missingId: {
            id = R.id.q3;
            AppCompatButton btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.q8;
            AppCompatButton btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.rw;
            AppCompatButton btnScan = rootView.findViewById(id);
            if (btnScan == null) {
                break missingId;
            }

            id = R.id.s9;
            AppCompatButton btnShare = rootView.findViewById(id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.w8;
            AppCompatCheckBox cbReplaceM = rootView.findViewById(id);
            if (cbReplaceM == null) {
                break missingId;
            }

            id = R.id.a_b;
            CardView cvHttp = rootView.findViewById(id);
            if (cvHttp == null) {
                break missingId;
            }

            id = R.id.a_c;
            CardView cvIm = rootView.findViewById(id);
            if (cvIm == null) {
                break missingId;
            }

            id = R.id.ajp;
            AppCompatEditText etHttp = rootView.findViewById(id);
            if (etHttp == null) {
                break missingId;
            }

            id = R.id.ajq;
            AppCompatEditText etIm = rootView.findViewById(id);
            if (etIm == null) {
                break missingId;
            }

            id = R.id.aqh;
            Flow flowHttpTag = rootView.findViewById(id);
            if (flowHttpTag == null) {
                break missingId;
            }

            id = R.id.bo6;
            ImageView ivGuide = rootView.findViewById(id);
            if (ivGuide == null) {
                break missingId;
            }

            id = R.id.keep_tv_http_tag_1;
            TextView keepTvHttpTag1 = rootView.findViewById(id);
            if (keepTvHttpTag1 == null) {
                break missingId;
            }

            id = R.id.keep_tv_http_tag_2;
            TextView keepTvHttpTag2 = rootView.findViewById(id);
            if (keepTvHttpTag2 == null) {
                break missingId;
            }

            id = R.id.c5l;
            LinearLayout llCurrentInfo = rootView.findViewById(id);
            if (llCurrentInfo == null) {
                break missingId;
            }

            id = R.id.d52;
            PickView pvHttp = rootView.findViewById(id);
            if (pvHttp == null) {
                break missingId;
            }

            id = R.id.d53;
            PickView pvIm = rootView.findViewById(id);
            if (pvIm == null) {
                break missingId;
            }

            id = R.id.e_b;
            ScrollView svContent = rootView.findViewById(id);
            if (svContent == null) {
                break missingId;
            }

            id = R.id.etu;
            TextView tvCurrentInfoHttp = rootView.findViewById(id);
            if (tvCurrentInfoHttp == null) {
                break missingId;
            }

            id = R.id.etv;
            TextView tvCurrentInfoIm = rootView.findViewById(id);
            if (tvCurrentInfoIm == null) {
                break missingId;
            }

            id = R.id.ez6;
            TextView tvGuide = rootView.findViewById(id);
            if (tvGuide == null) {
                break missingId;
            }

            id = R.id.f0s;
            AppCompatButton tvHttpEnvironment = rootView.findViewById(id);
            if (tvHttpEnvironment == null) {
                break missingId;
            }

            id = R.id.f0t;
            TextView tvHttpHint = rootView.findViewById(id);
            if (tvHttpHint == null) {
                break missingId;
            }

            id = R.id.f0u;
            TextView tvHttpTitle = rootView.findViewById(id);
            if (tvHttpTitle == null) {
                break missingId;
            }

            id = R.id.f0y;
            TextView tvImHint = rootView.findViewById(id);
            if (tvImHint == null) {
                break missingId;
            }

            id = R.id.f0z;
            TextView tvImTitle = rootView.findViewById(id);
            if (tvImTitle == null) {
                break missingId;
            }

            // Reached only when all 25 lookups succeeded; the cast throws ClassCastException if
            // the view passed in is not a ConstraintLayout.
            return new ActivitySwitchNetBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
                    btnScan, btnShare, cbReplaceM, cvHttp, cvIm, etHttp, etIm, flowHttpTag, ivGuide,
                    keepTvHttpTag1, keepTvHttpTag2, llCurrentInfo, pvHttp, pvIm, svContent,
                    tvCurrentInfoHttp, tvCurrentInfoIm, tvGuide, tvHttpEnvironment, tvHttpHint,
                    tvHttpTitle, tvImHint, tvImTitle);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message identifies the view by name instead of by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivitySwitchNetBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5344, new Class[]{LayoutInflater.class}, ActivitySwitchNetBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySwitchNetBinding) proxyResult.result;
        }

        // Inflates with no parent and without attaching; the root then gets no layout parameters
        // from a parent until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySwitchNetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the type array
        // lists Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5345, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivitySwitchNetBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySwitchNetBinding) proxyResult.result;
        }

        // Always inflates with attachToRoot false and adds the view by hand below, so the root
        // view itself, not the parent, is what reaches bind; passing parent still lets the
        // inflater derive layout parameters for the root from it.
        View root = inflater.inflate(R.layout.ca, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
