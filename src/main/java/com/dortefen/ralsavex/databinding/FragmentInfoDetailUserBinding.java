/*
 * Gives typed, non-null references to the views of layout R.layout.zn, whose root must be a
 * LinearLayout. Both inflate methods end in bind, and bind can also take a view inflated
 * elsewhere, so every instance is built the same way. bind looks up sixteen child views by ID and
 * throws a NullPointerException naming the first ID it cannot find. When all are found, it passes
 * them to the private constructor, and the public final fields never change after that. Each
 * static method and getRoot first ask PatchProxy for a result, and return it in place of their own
 * body when it reports isSupported.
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
 * 详情页面用户信息模块
 */
public final class FragmentInfoDetailUserBinding implements ViewBinding {
    /**
     * Static hook passed to PatchProxy.proxy by every patchable method of this class; it is shared
     * by all instances, and nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The inflated layout root, kept private and exposed through getRootView with its LinearLayout
     * type and through getRoot as a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is final and set once in the constructor, and bind never constructs
     * an instance with a null one, so callers can use the fields without null checks.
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
    public final ZZTextView infoDetailUserDesc;

    @NonNull
    public final ZZLabelsWithNameLayout infoDetailUserName;

    @NonNull
    public final ZZTextView infoDetailUserReplayrate;

    @NonNull
    public final ZZRelativeLayout infoDetailUserReplayrateBox;

    @NonNull
    public final ZZTextView infoDetailUserReplayrateTv;

    @NonNull
    public final ZZTextView infoDetailUserSellingcount;

    @NonNull
    public final ZZTextView infoDetailUserTradecount;

    @NonNull
    public final ZZTextView layoutUserInfoLogintime;

    @NonNull
    public final ZZLinearLayout llAuthLayout;

    @NonNull
    public final ZZImageView replyRateHelpTip;

    @NonNull
    public final ZZImageView userRightArrow;

    private FragmentInfoDetailUserBinding(@NonNull LinearLayout rootView, @NonNull ZZView grayLine,
            @NonNull ZZTextView identityLabelsTv, @NonNull ZZSimpleDraweeView indentityLabelsIcon,
            @NonNull ZZRelativeLayout infoDetailUser, @NonNull ZZLabelWithPhotoLayout infoDetailUserAvatar,
            @NonNull ZZTextView infoDetailUserDesc, @NonNull ZZLabelsWithNameLayout infoDetailUserName,
            @NonNull ZZTextView infoDetailUserReplayrate,
            @NonNull ZZRelativeLayout infoDetailUserReplayrateBox,
            @NonNull ZZTextView infoDetailUserReplayrateTv,
            @NonNull ZZTextView infoDetailUserSellingcount,
            @NonNull ZZTextView infoDetailUserTradecount,
            @NonNull ZZTextView layoutUserInfoLogintime, @NonNull ZZLinearLayout llAuthLayout,
            @NonNull ZZImageView replyRateHelpTip, @NonNull ZZImageView userRightArrow) {
        this.rootView = rootView;
        this.grayLine = grayLine;
        this.identityLabelsTv = identityLabelsTv;
        this.indentityLabelsIcon = indentityLabelsIcon;
        this.infoDetailUser = infoDetailUser;
        this.infoDetailUserAvatar = infoDetailUserAvatar;
        this.infoDetailUserDesc = infoDetailUserDesc;
        this.infoDetailUserName = infoDetailUserName;
        this.infoDetailUserReplayrate = infoDetailUserReplayrate;
        this.infoDetailUserReplayrateBox = infoDetailUserReplayrateBox;
        this.infoDetailUserReplayrateTv = infoDetailUserReplayrateTv;
        this.infoDetailUserSellingcount = infoDetailUserSellingcount;
        this.infoDetailUserTradecount = infoDetailUserTradecount;
        this.layoutUserInfoLogintime = layoutUserInfoLogintime;
        this.llAuthLayout = llAuthLayout;
        this.replyRateHelpTip = replyRateHelpTip;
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
     * Short form of the three-argument inflate with parent null and attachToParent false, so the
     * caller must add the returned root to a container itself.
     */
    @NonNull
    public static FragmentInfoDetailUserBinding inflate(@NonNull  LayoutInflater inflater) {
        ChangeQuickRedirect changeQuickRedirect = FragmentInfoDetailUserBinding.changeQuickRedirect;
        // PatchProxy is asked first; when it reports isSupported, its result is cast and returned
        // and no inflation happens.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7502, new Class[]{LayoutInflater.class}, FragmentInfoDetailUserBinding.class);
        if (result.isSupported) {
            return (FragmentInfoDetailUserBinding) result.result;
        }
        // With attachToParent false the addView branch is skipped, so the null parent is never
        // dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * ViewBinding entry point; it returns the same object as getRootView unless a patch result
     * takes its place.
     */
    @Override
    @NonNull
    public View getRoot() {
        ChangeQuickRedirect changeQuickRedirect = FragmentInfoDetailUserBinding.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7505, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }


    /**
     * Inflates R.layout.zn and binds it; when attachToParent is true, parent must be non-null
     * because addView is called on it.
     */
    @NonNull
    public static FragmentInfoDetailUserBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup parent, boolean attachToParent) {
        ChangeQuickRedirect changeQuickRedirect = FragmentInfoDetailUserBinding.changeQuickRedirect;
        Class[] clsArr = {LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while clsArr still
        // declares the parameter as Boolean.TYPE; for example, attachToParent true is passed as
        // new Byte(1).
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7503, clsArr, FragmentInfoDetailUserBinding.class);
        if (result.isSupported) {
            return (FragmentInfoDetailUserBinding) result.result;
        }
        // Passing the parent lets it supply layout params, while attach false makes LayoutInflater
        // return the layout's own root rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.zn, parent, false);
        // Attaching only after inflation means the view handed to bind is the inflated root
        // whichever way attachToParent is set.
        if (attachToParent) {
            parent.addView(root);
        }
        // A view missing from the inflated layout surfaces here as the NullPointerException thrown
        // by bind.
        return bind(root);
    }

    /**
     * Binds a view that already holds this layout; rootView must be a LinearLayout because it is
     * cast to one once every child is found, and each child must have the declared type, or its
     * cast throws ClassCastException.
     */
    @NonNull
    public static FragmentInfoDetailUserBinding bind(@NonNull  View rootView) {
        ChangeQuickRedirect changeQuickRedirect = FragmentInfoDetailUserBinding.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7504, new Class[]{View.class}, FragmentInfoDetailUserBinding.class);
        if (result.isSupported) {
            return (FragmentInfoDetailUserBinding) result.result;
        }
        // id is set before each lookup, so after a failed lookup it holds the ID that was not
        // found; for example, if grayLine is found but R.id.b9n is not, the chain stops and the
        // message names R.id.b9n's resource.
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
                            id = R.id.bgd;
                            ZZTextView infoDetailUserDesc = (ZZTextView)rootView.findViewById(R.id.bgd);
                            if (infoDetailUserDesc != null) {
                                id = R.id.bgn;
                                ZZLabelsWithNameLayout infoDetailUserName = (ZZLabelsWithNameLayout)rootView.findViewById(R.id.bgn);
                                if (infoDetailUserName != null) {
                                    id = R.id.bgp;
                                    ZZTextView infoDetailUserReplayrate = (ZZTextView)rootView.findViewById(R.id.bgp);
                                    if (infoDetailUserReplayrate != null) {
                                        id = R.id.bgq;
                                        ZZRelativeLayout infoDetailUserReplayrateBox = (ZZRelativeLayout)rootView.findViewById(R.id.bgq);
                                        if (infoDetailUserReplayrateBox != null) {
                                            id = R.id.bgr;
                                            ZZTextView infoDetailUserReplayrateTv = (ZZTextView)rootView.findViewById(R.id.bgr);
                                            if (infoDetailUserReplayrateTv != null) {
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
                                                                id = R.id.dat;
                                                                ZZImageView replyRateHelpTip = (ZZImageView)rootView.findViewById(R.id.dat);
                                                                if (replyRateHelpTip != null) {
                                                                    id = R.id.fql;
                                                                    ZZImageView userRightArrow = (ZZImageView)rootView.findViewById(R.id.fql);
                                                                    if (userRightArrow != null) {
                                                                        // Reached only when all sixteen lookups have
                                                                        // returned non-null views.
                                                                        return new FragmentInfoDetailUserBinding((LinearLayout)rootView, grayLine, identityLabelsTv, indentityLabelsIcon, infoDetailUser, infoDetailUserAvatar, infoDetailUserDesc, infoDetailUserName, infoDetailUserReplayrate, infoDetailUserReplayrateBox, infoDetailUserReplayrateTv, infoDetailUserSellingcount, infoDetailUserTradecount, layoutUserInfoLogintime, llAuthLayout, replyRateHelpTip, userRightArrow);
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
            }
        }
        // Reached when any lookup in the chain returned null; getResourceName turns the integer ID
        // left in id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
