/*
 * Holds typed references to the child views of one inflated layout so callers can reach them
 * without repeated lookups. Callers either go through inflate, which inflates the layout and hands
 * the root to bind, or call bind directly on a view they already have. bind resolves each required
 * child by id, throws a NullPointerException naming the first id it cannot find, and otherwise
 * builds the instance through the private constructor. Every public method first offers its call
 * to PatchProxy with the shared static changeQuickRedirect field. Whenever that result is marked
 * supported, the method returns it instead of running its own body.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studio.view.MultiCamOperationLayoutV3;
import com.ralsavex.shortvideo.view.RecordProgressView;
import com.ralsavex.shortvideo.view.ZZVideoView;
import com.ralsavex.shortvideo.view.soundeffect.SoundEffectSettingPanel;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.videosettings.view.BeautySettingPanel;
import com.ralsavex.uilib.videosettings.view.FilterSettingPanel;

public final class FragmentMultiMediaV3Binding implements ViewBinding {

    /**
     * Shared by every method in this class as the redirect argument to PatchProxy.proxy. When a
     * call through it comes back supported, the method returns that result and skips the rest of
     * its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;//patchProxy

    /**
     * Root of the bound hierarchy, kept private and exposed only through getRoot, whose return
     * type is narrowed to ZZRelativeLayout to match.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Every public view field is final and assigned once in the constructor. bind passes in only
     * references it has already checked for null, so code holding a binding can use these fields
     * without null checks.
     */
    @NonNull
    public final BeautySettingPanel beautifySettingPanel;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final ZZImageView btnSelectBeauty;

    @NonNull
    public final ZZImageView btnSelectFilter;

    @NonNull
    public final ZZImageView btnSelectSoundEffect;

    @NonNull
    public final MultiCamOperationLayoutV3 camOperation;

    @NonNull
    public final ZZImageView closePage;

    @NonNull
    public final FilterSettingPanel filterSettingPanel;

    @NonNull
    public final RecordProgressView recordProgress;

    @NonNull
    public final ZZTextView recordTime;

    @NonNull
    public final SoundEffectSettingPanel soundEffectSettingPanel;

    @NonNull
    public final SimpleDraweeView svdTrans;

    @NonNull
    public final ConstraintLayout templateSample;

    @NonNull
    public final ZZSimpleDraweeView templateSampleImg;

    @NonNull
    public final ConstraintLayout titleBarLayout;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final ZZLinearLayout videoEdit;

    @NonNull
    public final ZZVideoView videoView;

    /**
     * Typed as ZZLinearLayout. The findViewById result in bind is cast to this type on assignment,
     * so if the layout declares a different class under this id, bind throws a ClassCastException.
     */
    @NonNull
    public final ZZLinearLayout videoWrap;

    /**
     * Private, so the only way to get an instance is bind, called directly or through either
     * inflate overload. The arguments are stored as given, with no checks of their own.
     */
    private FragmentMultiMediaV3Binding(
            @NonNull ZZRelativeLayout rootView,
            @NonNull BeautySettingPanel beautifySettingPanel,
            @NonNull ConstraintLayout bottomContainer,
            @NonNull ZZImageView btnSelectBeauty,
            @NonNull ZZImageView btnSelectFilter,
            @NonNull ZZImageView btnSelectSoundEffect,
            @NonNull MultiCamOperationLayoutV3 camOperation,
            @NonNull ZZImageView closePage,
            @NonNull FilterSettingPanel filterSettingPanel,
            @NonNull RecordProgressView recordProgress,
            @NonNull ZZTextView recordTime,
            @NonNull SoundEffectSettingPanel soundEffectSettingPanel,
            @NonNull SimpleDraweeView svdTrans,
            @NonNull ConstraintLayout templateSample,
            @NonNull ZZSimpleDraweeView templateSampleImg,
            @NonNull ConstraintLayout titleBarLayout,
            @NonNull TextView tvTip,
            @NonNull ZZLinearLayout videoEdit,
            @NonNull ZZVideoView videoView,
            @NonNull ZZLinearLayout videoWrap) {
        this.rootView = rootView;
        this.beautifySettingPanel = beautifySettingPanel;
        this.bottomContainer = bottomContainer;
        this.btnSelectBeauty = btnSelectBeauty;
        this.btnSelectFilter = btnSelectFilter;
        this.btnSelectSoundEffect = btnSelectSoundEffect;
        this.camOperation = camOperation;
        this.closePage = closePage;
        this.filterSettingPanel = filterSettingPanel;
        this.recordProgress = recordProgress;
        this.recordTime = recordTime;
        this.soundEffectSettingPanel = soundEffectSettingPanel;
        this.svdTrans = svdTrans;
        this.templateSample = templateSample;
        this.templateSampleImg = templateSampleImg;
        this.titleBarLayout = titleBarLayout;
        this.tvTip = tvTip;
        this.videoEdit = videoEdit;
        this.videoView = videoView;
        this.videoWrap = videoWrap;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // Unlike the static methods, this call passes the binding itself as the receiver and false
        // where they pass null and true. The empty arrays describe a call with no arguments.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7701, new Class[0], View.class);
        if (result.isSupported) {
            // The proxied result is cast to ZZRelativeLayout, so a redirect must return that type
            // or a ClassCastException follows.
            return (ZZRelativeLayout) result.result;
        }

        return rootView;
    }

    @NonNull
    public static FragmentMultiMediaV3Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7698, new Class[]{LayoutInflater.class}, FragmentMultiMediaV3Binding.class);
        if (result.isSupported) {
            return (FragmentMultiMediaV3Binding) result.result;
        }
        // Delegates with a null parent and attachToParent false, so no container is needed and the
        // caller must add getRoot() to one itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMultiMediaV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 so it fits the Object array, while
        // boolean.class is still listed as its parameter type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7699, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentMultiMediaV3Binding.class);
        if (result.isSupported) {
            return (FragmentMultiMediaV3Binding) result.result;
        }
        // Inflating with attachToRoot false lets a non-null parent supply layout parameters for
        // the root, while leaving the decision to add it to the next step. With a null parent, no
        // layout parameters come from it.
        View root = inflater.inflate(R.layout.a16, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it directly
        // and a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required child is missing, the exception is thrown
        // while the root is already inside parent.
        return bind(root);
    }

    /**
     * Accepts any view whose hierarchy holds all the required ids. rootView itself must be a
     * ZZRelativeLayout, because the constructor call below casts it and otherwise throws
     * ClassCastException.
     */
    @NonNull
    public static FragmentMultiMediaV3Binding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7700, new Class[]{View.class}, FragmentMultiMediaV3Binding.class);
        if (result.isSupported) {
            return (FragmentMultiMediaV3Binding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id in id before searching, so when a null result breaks out of this
        // labelled block, id still names the view that was missing. Lookups run in a fixed order
        // and stop at the first gap, so if several views are absent, only the earliest one in this
        // order is reported.
        missingId: {
            id = R.id.lg;
            BeautySettingPanel beautifySettingPanel = rootView.findViewById(id);
            if (beautifySettingPanel == null) {
                break missingId;
            }

            id = R.id.nd;
            ConstraintLayout bottomContainer = rootView.findViewById(id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.s1;
            ZZImageView btnSelectBeauty = rootView.findViewById(id);
            if (btnSelectBeauty == null) {
                break missingId;
            }

            id = R.id.s2;
            ZZImageView btnSelectFilter = rootView.findViewById(id);
            if (btnSelectFilter == null) {
                break missingId;
            }

            id = R.id.s4;
            ZZImageView btnSelectSoundEffect = rootView.findViewById(id);
            if (btnSelectSoundEffect == null) {
                break missingId;
            }

            id = R.id.u6;
            MultiCamOperationLayoutV3 camOperation = rootView.findViewById(id);
            if (camOperation == null) {
                break missingId;
            }

            id = R.id.a3x;
            ZZImageView closePage = rootView.findViewById(id);
            if (closePage == null) {
                break missingId;
            }

            id = R.id.amr;
            FilterSettingPanel filterSettingPanel = rootView.findViewById(id);
            if (filterSettingPanel == null) {
                break missingId;
            }

            id = R.id.d92;
            RecordProgressView recordProgress = rootView.findViewById(id);
            if (recordProgress == null) {
                break missingId;
            }

            id = R.id.d93;
            ZZTextView recordTime = rootView.findViewById(id);
            if (recordTime == null) {
                break missingId;
            }

            id = R.id.e5u;
            SoundEffectSettingPanel soundEffectSettingPanel = rootView.findViewById(id);
            if (soundEffectSettingPanel == null) {
                break missingId;
            }

            id = R.id.e_y;
            SimpleDraweeView svdTrans = rootView.findViewById(id);
            if (svdTrans == null) {
                break missingId;
            }

            id = R.id.ecl;
            ConstraintLayout templateSample = rootView.findViewById(id);
            if (templateSample == null) {
                break missingId;
            }

            id = R.id.eco;
            ZZSimpleDraweeView templateSampleImg = rootView.findViewById(id);
            if (templateSampleImg == null) {
                break missingId;
            }

            id = R.id.efv;
            ConstraintLayout titleBarLayout = rootView.findViewById(id);
            if (titleBarLayout == null) {
                break missingId;
            }

            id = R.id.fjs;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.fs2;
            ZZLinearLayout videoEdit = rootView.findViewById(id);
            if (videoEdit == null) {
                break missingId;
            }

            id = R.id.fsv;
            ZZVideoView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.fsw;
            ZZLinearLayout videoWrap = rootView.findViewById(id);
            if (videoWrap == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null views, so every constructor
            // argument is non-null.
            return new FragmentMultiMediaV3Binding((ZZRelativeLayout) rootView, beautifySettingPanel,
                    bottomContainer, btnSelectBeauty, btnSelectFilter, btnSelectSoundEffect,
                    camOperation, closePage, filterSettingPanel, recordProgress, recordTime,
                    soundEffectSettingPanel, svdTrans, templateSample, templateSampleImg,
                    titleBarLayout, tvTip, videoEdit, videoView, videoWrap);
        }
        // Reached only through a break, so id holds the failing id. getResourceName turns it into
        // its full package:type/entry name for the message, and throws Resources.NotFoundException
        // itself if the id has no name in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, keeps the @NonNull contract of bind. A layout
        // missing a required view therefore fails at bind time rather than at its first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
