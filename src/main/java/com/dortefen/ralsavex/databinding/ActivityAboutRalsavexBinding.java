/*
 * Wraps an inflated layout so callers get each of its required child views as a typed final field
 * instead of looking them up one by one. The one-argument inflate delegates to the three-argument
 * inflate, which inflates the layout, optionally attaches it and passes the root to bind. bind
 * finds each child by ID and calls the private constructor only once every one of them is present.
 * Every public method first hands its arguments to PatchProxy together with the shared static
 * changeQuickRedirect, and runs its own body only when the proxy reports the call as not
 * supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView;

public final class ActivityAboutRalsavexBinding implements ViewBinding {
    /**
     * Static, so it is shared by every instance and every static method. Each method passes it to
     * PatchProxy.proxy, and the method's own body runs only when the proxy result has isSupported
     * false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private and exposed only through getRoot, where PatchProxy can replace the value returned.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZTextView aboutZhuaanzhuanAppName;

    @NonNull
    public final ZZTextView aboutZhuaanzhuanAppVersion;

    @NonNull
    public final ZZImageView aboutRalsavexBackBtn;

    @NonNull
    public final ZZTextView aboutRalsavexCheckUpdate;

    @NonNull
    public final ZZLinearLayout aboutRalsavexContainer;

    @NonNull
    public final ZZScrollView aboutRalsavexSrollview;

    @NonNull
    public final ZZTextView aboutRalsavexTitle;

    @NonNull
    public final ZZSimpleCornerDraweeView aboutZzIc;

    @NonNull
    public final TextView aboutZzIpAndHttpTv;

    @NonNull
    public final ZZRelativeLayout checkUpdateBtn;

    @NonNull
    public final ZZRelativeLayout contactUsBtn;

    @NonNull
    public final TextView icp;

    @NonNull
    public final ZZTextView itemCanUpdate;

    @NonNull
    public final LinearLayout llAboutRalsavexContent;

    @NonNull
    public final ZZLinearLayout llAboutRalsavexItems;

    @NonNull
    public final ZZFrameLayout main;

    @NonNull
    public final ZZRelativeLayout netDiagnosis;

    @NonNull
    public final ZZRelativeLayout passportEntry;

    @NonNull
    public final ZZRelativeLayout readRuleBtn;

    @NonNull
    public final ZZRelativeLayout rlPrivacyClause;

    @NonNull
    public final ZZImageView settingAboutZzArrow;

    @NonNull
    public final ZZRelativeLayout showDebugToolEntry;

    /**
     * Private, so instances come only from bind, which reaches this constructor only after every
     * lookup returned a non-null view. The fields are stored exactly as passed, with no further
     * checks.
     */
    private ActivityAboutRalsavexBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZTextView aboutZhuaanzhuanAppName, @NonNull ZZTextView aboutZhuaanzhuanAppVersion,
            @NonNull ZZImageView aboutRalsavexBackBtn, @NonNull ZZTextView aboutRalsavexCheckUpdate,
            @NonNull ZZLinearLayout aboutRalsavexContainer, @NonNull ZZScrollView aboutRalsavexSrollview,
            @NonNull ZZTextView aboutRalsavexTitle, @NonNull ZZSimpleCornerDraweeView aboutZzIc,
            @NonNull TextView aboutZzIpAndHttpTv, @NonNull ZZRelativeLayout checkUpdateBtn,
            @NonNull ZZRelativeLayout contactUsBtn, @NonNull TextView icp, @NonNull ZZTextView itemCanUpdate,
            @NonNull LinearLayout llAboutRalsavexContent, @NonNull ZZLinearLayout llAboutRalsavexItems,
            @NonNull ZZFrameLayout main, @NonNull ZZRelativeLayout netDiagnosis,
            @NonNull ZZRelativeLayout passportEntry, @NonNull ZZRelativeLayout readRuleBtn,
            @NonNull ZZRelativeLayout rlPrivacyClause, @NonNull ZZImageView settingAboutZzArrow,
            @NonNull ZZRelativeLayout showDebugToolEntry) {
        this.rootView = rootView;
        this.aboutZhuaanzhuanAppName = aboutZhuaanzhuanAppName;
        this.aboutZhuaanzhuanAppVersion = aboutZhuaanzhuanAppVersion;
        this.aboutRalsavexBackBtn = aboutRalsavexBackBtn;
        this.aboutRalsavexCheckUpdate = aboutRalsavexCheckUpdate;
        this.aboutRalsavexContainer = aboutRalsavexContainer;
        this.aboutRalsavexSrollview = aboutRalsavexSrollview;
        this.aboutRalsavexTitle = aboutRalsavexTitle;
        this.aboutZzIc = aboutZzIc;
        this.aboutZzIpAndHttpTv = aboutZzIpAndHttpTv;
        this.checkUpdateBtn = checkUpdateBtn;
        this.contactUsBtn = contactUsBtn;
        this.icp = icp;
        this.itemCanUpdate = itemCanUpdate;
        this.llAboutRalsavexContent = llAboutRalsavexContent;
        this.llAboutRalsavexItems = llAboutRalsavexItems;
        this.main = main;
        this.netDiagnosis = netDiagnosis;
        this.passportEntry = passportEntry;
        this.readRuleBtn = readRuleBtn;
        this.rlPrivacyClause = rlPrivacyClause;
        this.settingAboutZzArrow = settingAboutZzArrow;
        this.showDebugToolEntry = showDebugToolEntry;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // An instance call, so this is the receiver and the flag is false. There are no arguments,
        // hence the empty Object and Class arrays. A handled call's result is cast to
        // ZZRelativeLayout and returned in place of rootView.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5105, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static ActivityAboutRalsavexBinding inflate(@NonNull LayoutInflater inflater) {
        // A static method, so null is passed as the receiver and the flag is true, unlike the
        // instance call in getRoot.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5102,
                new Class[]{LayoutInflater.class}, ActivityAboutRalsavexBinding.class);
        if (result.isSupported) {
            return (ActivityAboutRalsavexBinding) result.result;
        }
        // With no parent nothing is attached, so the caller must place the returned root itself,
        // for example with setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutRalsavexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels in the Object array as a Byte, 1 for true and 0 for false, while the
        // Class array still names boolean.class as the parameter type.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5103,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityAboutRalsavexBinding.class);
        if (result.isSupported) {
            return (ActivityAboutRalsavexBinding) result.result;
        }
        // Inflates with attachToRoot false even when attaching, so inflate returns the layout's
        // own root rather than parent. A non-null parent still supplies the layout parameters for
        // that root.
        View root = inflater.inflate(R.layout.a2, parent, false);
        // Attaching is done here by hand. With attachToParent true, a null parent makes addView
        // throw NullPointerException, so callers passing true must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether or not it was attached, bind wraps the inflated root, so getRoot never returns
        // parent.
        return bind(root);
    }

    /**
     * Accepts any already-inflated view, not only one from inflate. The view must be a
     * ZZRelativeLayout that contains every required ID, or bind throws.
     */
    @NonNull
    public static ActivityAboutRalsavexBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5104,
                new Class[]{View.class}, ActivityAboutRalsavexBinding.class);
        if (result.isSupported) {
            return (ActivityAboutRalsavexBinding) result.result;
        }
        // Assigned before each lookup, so that when a lookup fails it still holds the ID that was
        // not found.
        int id;
        // A labeled block used as a forward jump. Each failed lookup breaks out to the error path
        // below, skipping the remaining lookups and the constructor; a successful run leaves
        // through the return at the block's end.
        missingId: {
            id = R.id.w;
            ZZTextView aboutZhuaanzhuanAppName = rootView.findViewById(id);
            // The first missing view ends the search, so at most one missing ID is reported even
            // if several are absent.
            if (aboutZhuaanzhuanAppName == null) {
                break missingId;
            }

            id = R.id.x;
            ZZTextView aboutZhuaanzhuanAppVersion = rootView.findViewById(id);
            if (aboutZhuaanzhuanAppVersion == null) {
                break missingId;
            }

            id = R.id.y;
            ZZImageView aboutRalsavexBackBtn = rootView.findViewById(id);
            if (aboutRalsavexBackBtn == null) {
                break missingId;
            }

            id = R.id.z;
            ZZTextView aboutRalsavexCheckUpdate = rootView.findViewById(id);
            if (aboutRalsavexCheckUpdate == null) {
                break missingId;
            }

            id = R.id.a0;
            ZZLinearLayout aboutRalsavexContainer = rootView.findViewById(id);
            if (aboutRalsavexContainer == null) {
                break missingId;
            }

            id = R.id.a1;
            ZZScrollView aboutRalsavexSrollview = rootView.findViewById(id);
            if (aboutRalsavexSrollview == null) {
                break missingId;
            }

            id = R.id.a2;
            ZZTextView aboutRalsavexTitle = rootView.findViewById(id);
            if (aboutRalsavexTitle == null) {
                break missingId;
            }

            id = R.id.a3;
            ZZSimpleCornerDraweeView aboutZzIc = rootView.findViewById(id);
            if (aboutZzIc == null) {
                break missingId;
            }

            id = R.id.a4;
            TextView aboutZzIpAndHttpTv = rootView.findViewById(id);
            if (aboutZzIpAndHttpTv == null) {
                break missingId;
            }

            id = R.id.xd;
            ZZRelativeLayout checkUpdateBtn = rootView.findViewById(id);
            if (checkUpdateBtn == null) {
                break missingId;
            }

            id = R.id.a6m;
            ZZRelativeLayout contactUsBtn = rootView.findViewById(id);
            if (contactUsBtn == null) {
                break missingId;
            }

            id = R.id.b9a;
            TextView icp = rootView.findViewById(id);
            if (icp == null) {
                break missingId;
            }

            id = R.id.bjb;
            ZZTextView itemCanUpdate = rootView.findViewById(id);
            if (itemCanUpdate == null) {
                break missingId;
            }

            id = R.id.c4i;
            LinearLayout llAboutRalsavexContent = rootView.findViewById(id);
            if (llAboutRalsavexContent == null) {
                break missingId;
            }

            id = R.id.c4j;
            ZZLinearLayout llAboutRalsavexItems = rootView.findViewById(id);
            if (llAboutRalsavexItems == null) {
                break missingId;
            }

            id = R.id.cdk;
            ZZFrameLayout main = rootView.findViewById(id);
            if (main == null) {
                break missingId;
            }

            id = R.id.cmg;
            ZZRelativeLayout netDiagnosis = rootView.findViewById(id);
            if (netDiagnosis == null) {
                break missingId;
            }

            id = R.id.cvn;
            ZZRelativeLayout passportEntry = rootView.findViewById(id);
            if (passportEntry == null) {
                break missingId;
            }

            id = R.id.d82;
            ZZRelativeLayout readRuleBtn = rootView.findViewById(id);
            if (readRuleBtn == null) {
                break missingId;
            }

            id = R.id.ddv;
            ZZRelativeLayout rlPrivacyClause = rootView.findViewById(id);
            if (rlPrivacyClause == null) {
                break missingId;
            }

            id = R.id.e1k;
            ZZImageView settingAboutZzArrow = rootView.findViewById(id);
            if (settingAboutZzArrow == null) {
                break missingId;
            }

            id = R.id.e4t;
            ZZRelativeLayout showDebugToolEntry = rootView.findViewById(id);
            if (showDebugToolEntry == null) {
                break missingId;
            }

            // Reached only when all 22 lookups succeeded. The cast throws ClassCastException if
            // rootView is not a ZZRelativeLayout, and the root type is checked only here, after
            // every lookup.
            return new ActivityAboutRalsavexBinding((ZZRelativeLayout) rootView,
                    aboutZhuaanzhuanAppName, aboutZhuaanzhuanAppVersion, aboutRalsavexBackBtn,
                    aboutRalsavexCheckUpdate, aboutRalsavexContainer, aboutRalsavexSrollview,
                    aboutRalsavexTitle, aboutZzIc, aboutZzIpAndHttpTv, checkUpdateBtn,
                    contactUsBtn, icp, itemCanUpdate, llAboutRalsavexContent,
                    llAboutRalsavexItems, main, netDiagnosis, passportEntry,
                    readRuleBtn, rlPrivacyClause, settingAboutZzArrow, showDebugToolEntry);
        }
        // getResourceName turns the failing integer ID into its resource name so the message is
        // readable. For example, if the lookup for R.id.x returned null, the break leaves id equal
        // to R.id.x, and that resource's name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller never receives a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
