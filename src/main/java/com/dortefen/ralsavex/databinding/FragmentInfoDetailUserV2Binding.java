/*
 * Gives typed, non-null references to the views of layout R.layout.zo, whose root must be a
 * LinearLayout. The two inflate methods both finish in bind, and bind can also take a view
 * inflated elsewhere, so each instance is built the same way. bind looks up fourteen child views
 * by ID, throws a NullPointerException naming the first one it cannot find, and otherwise hands
 * them to the private constructor, after which the public final fields do not change. Each static
 * method and getRoot first ask PatchProxy for a result, and return it in place of their own body
 * when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsWithNameLayout;

/**
 * 详情页面用户信息模块2
 */
public final class FragmentInfoDetailUserV2Binding implements ViewBinding {
    /**
     * Static hook passed to PatchProxy.proxy by every patchable method here; it is shared by all
     * instances, and nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The inflated root, private and exposed through getRootView as a LinearLayout and through
     * getRoot as a View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Public view fields are final and set once in the constructor; bind never builds an instance
     * with a null one, so they need no null checks.
     */
    @NonNull
    public final ZZView grayLine;

    @NonNull
    public final ZZTextView identityLabelsTv;

    @NonNull
    public final ZZSimpleDraweeView indentityLabelsIcon;

    @NonNull
    public final ZZRelativeLayout infoDetailUser;

    @NonNull
    public final ZZLabelWithPhotoLayout infoDetailUserAvatar;

    @NonNull
    public final ZZSimpleDraweeView infoDetailUserCreditImg;

    @NonNull
    public final ZZTextView infoDetailUserDesc;

    @NonNull
    public final ZZLabelsWithNameLayout infoDetailUserName;

    @NonNull
    public final ZZTextView infoDetailUserReplayrate;

    @NonNull
    public final ZZTextView infoDetailUserSellingcount;

    @NonNull
    public final ZZTextView infoDetailUserTradecount;

    @NonNull
    public final ZZTextView layoutUserInfoLogintime;

    @NonNull
    public final ZZLinearLayout llAuthLayout;

    @NonNull
    public final ZZImageView userRightArrow;

    private FragmentInfoDetailUserV2Binding(@NonNull LinearLayout rootView,
            @NonNull ZZView grayLine, @NonNull ZZTextView identityLabelsTv,
            @NonNull ZZSimpleDraweeView indentityLabelsIcon,
            @NonNull ZZRelativeLayout infoDetailUser,
            @NonNull ZZLabelWithPhotoLayout infoDetailUserAvatar,
            @NonNull ZZSimpleDraweeView infoDetailUserCreditImg,
            @NonNull ZZTextView infoDetailUserDesc,
            @NonNull ZZLabelsWithNameLayout infoDetailUserName,
            @NonNull ZZTextView infoDetailUserReplayrate,
            @NonNull ZZTextView infoDetailUserSellingcount,
            @NonNull ZZTextView infoDetailUserTradecount,
            @NonNull ZZTextView layoutUserInfoLogintime, @NonNull ZZLinearLayout llAuthLayout,
            @NonNull ZZImageView userRightArrow) {
        this.rootView = rootView;
        this.grayLine = grayLine;
        this.identityLabelsTv = identityLabelsTv;
        this.indentityLabelsIcon = indentityLabelsIcon;
        this.infoDetailUser = infoDetailUser;
        this.infoDetailUserAvatar = infoDetailUserAvatar;
        this.infoDetailUserCreditImg = infoDetailUserCreditImg;
        this.infoDetailUserDesc = infoDetailUserDesc;
        this.infoDetailUserName = infoDetailUserName;
        this.infoDetailUserReplayrate = infoDetailUserReplayrate;
        this.infoDetailUserSellingcount = infoDetailUserSellingcount;
        this.infoDetailUserTradecount = infoDetailUserTradecount;
        this.layoutUserInfoLogintime = layoutUserInfoLogintime;
        this.llAuthLayout = llAuthLayout;
        this.userRightArrow = userRightArrow;
    }

    /**
     * Returns the root with its LinearLayout type and, unlike getRoot, consults no patch proxy.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Short form of the three-argument inflate with parent null and attachToParent false; the
     * caller must add the returned root to a container itself.
     */
    @NonNull
    public static FragmentInfoDetailUserV2Binding inflate(@NonNull  LayoutInflater inflater) {
        ChangeQuickRedirect changeQuickRedirect = FragmentInfoDetailUserV2Binding.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7506, new Class[]{LayoutInflater.class}, FragmentInfoDetailUserV2Binding.class);
        // A supported patch result is returned as is; otherwise the null parent is safe because
        // attachToParent false skips addView.
        return result.isSupported ? (FragmentInfoDetailUserV2Binding) result.result : inflate(inflater, null, false);
    }

    /**
     * ViewBinding entry point; it gives the same object as getRootView unless a patch result
     * replaces it.
     */
    @Override
    @NonNull
    public View getRoot() {
        ChangeQuickRedirect changeQuickRedirect = FragmentInfoDetailUserV2Binding.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7509, new Class[0], View.class);
        return result.isSupported ? (View) result.result : getRootView();
    }

    /**
     * Inflates R.layout.zo and binds it; attachToParent true requires a non-null parent, since
     * addView is called on it.
     */
    @NonNull
    public static FragmentInfoDetailUserV2Binding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup parent, boolean attachToParent) {
        ChangeQuickRedirect changeQuickRedirect = FragmentInfoDetailUserV2Binding.changeQuickRedirect;
        Class[] clsArr = {LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
        // attachToParent goes into the argument array as a Byte of 1 or 0, while clsArr still
        // lists Boolean.TYPE; for example, false is passed as new Byte(0).
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7507, clsArr, FragmentInfoDetailUserV2Binding.class);
        if (result.isSupported) {
            return (FragmentInfoDetailUserV2Binding) result.result;
        }
        // The parent supplies layout params, while attach false makes LayoutInflater return the
        // layout's own root instead of the parent, which is the view bind must receive.
        View root = inflater.inflate(R.layout.zo, parent, false);
        // Attaching after inflation keeps the view passed to bind the inflated root in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a view that already holds this layout; rootView must be a LinearLayout, as it is cast
     * to one once every child is found, and each found child must match its declared type or its
     * cast throws ClassCastException.
     */
    @NonNull
    public static FragmentInfoDetailUserV2Binding bind(@NonNull  View rootView) {
        ChangeQuickRedirect changeQuickRedirect = FragmentInfoDetailUserV2Binding.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7508, new Class[]{View.class}, FragmentInfoDetailUserV2Binding.class);
        if (result.isSupported) {
            return (FragmentInfoDetailUserV2Binding) result.result;
        }
        // id is set before each lookup, so a failed lookup leaves its own ID in id; for example,
        // if every view through infoDetailUserAvatar is found but R.id.bgc is not, the message
        // names R.id.bgc's resource.
        int id = R.id.axz;
        // findViewById searches the whole subtree under rootView, so a child nested at any depth
        // is found.
        ZZView grayLine = (ZZView)rootView.findViewById(R.id.axz);
        if (grayLine != null) {
            id = R.id.b9n;
            ZZTextView identityLabelsTv = (ZZTextView)rootView.findViewById(R.id.b9n);
            if (identityLabelsTv != null) {
                id = R.id.bf0;
                ZZSimpleDraweeView indentityLabelsIcon = (ZZSimpleDraweeView)rootView.findViewById(R.id.bf0);
                if (indentityLabelsIcon != null) {
                    id = R.id.bga;
                    ZZRelativeLayout infoDetailUser = (ZZRelativeLayout)rootView.findViewById(R.id.bga);
                    if (infoDetailUser != null) {
                        id = R.id.bgb;
                        ZZLabelWithPhotoLayout infoDetailUserAvatar = (ZZLabelWithPhotoLayout)rootView.findViewById(R.id.bgb);
                        if (infoDetailUserAvatar != null) {
                            id = R.id.bgc;
                            ZZSimpleDraweeView infoDetailUserCreditImg = (ZZSimpleDraweeView)rootView.findViewById(R.id.bgc);
                            if (infoDetailUserCreditImg != null) {
                                id = R.id.bgd;
                                ZZTextView infoDetailUserDesc = (ZZTextView)rootView.findViewById(R.id.bgd);
                                if (infoDetailUserDesc != null) {
                                    id = R.id.bgn;
                                    ZZLabelsWithNameLayout infoDetailUserName = (ZZLabelsWithNameLayout)rootView.findViewById(R.id.bgn);
                                    if (infoDetailUserName != null) {
                                        id = R.id.bgp;
                                        ZZTextView infoDetailUserReplayrate = (ZZTextView)rootView.findViewById(R.id.bgp);
                                        if (infoDetailUserReplayrate != null) {
                                            id = R.id.bgs;
                                            ZZTextView infoDetailUserSellingcount = (ZZTextView)rootView.findViewById(R.id.bgs);
                                            if (infoDetailUserSellingcount != null) {
                                                id = R.id.bgt;
                                                ZZTextView infoDetailUserTradecount = (ZZTextView)rootView.findViewById(R.id.bgt);
                                                if (infoDetailUserTradecount != null) {
                                                    id = R.id.c1f;
                                                    ZZTextView layoutUserInfoLogintime = (ZZTextView)rootView.findViewById(R.id.c1f);
                                                    if (layoutUserInfoLogintime != null) {
                                                        id = R.id.c4m;
                                                        ZZLinearLayout llAuthLayout = (ZZLinearLayout)rootView.findViewById(R.id.c4m);
                                                        if (llAuthLayout != null) {
                                                            id = R.id.fql;
                                                            ZZImageView userRightArrow = (ZZImageView)rootView.findViewById(R.id.fql);
                                                            if (userRightArrow != null) {
                                                                // Reached only when all fourteen lookups have
                                                                // returned non-null views.
                                                                return new FragmentInfoDetailUserV2Binding((LinearLayout)rootView, grayLine, identityLabelsTv, indentityLabelsIcon, infoDetailUser, infoDetailUserAvatar, infoDetailUserCreditImg, infoDetailUserDesc, infoDetailUserName, infoDetailUserReplayrate, infoDetailUserSellingcount, infoDetailUserTradecount, layoutUserInfoLogintime, llAuthLayout, userRightArrow);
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
            }
        }
        // Reached when any lookup returned null; getResourceName turns the ID left in id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
