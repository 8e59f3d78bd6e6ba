/*
 * Binds sixteen required child views of one inflated layout to typed public fields, alongside a
 * private root. The no-parent inflate delegates to the three-argument inflate, which inflates the
 * layout, optionally attaches it and passes the root to bind. bind looks the views up in a fixed
 * order and stops with a NullPointerException at the first id it cannot find. Otherwise it calls
 * the private constructor. Each public method first hands its call to PatchProxy with the static
 * changeQuickRedirect field, and returns the proxied result whenever it is marked supported.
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
import com.dortefen.ralsavex.media.studiov3.view.XxMultiCamOperationLayout;
import com.ralsavex.shortvideo.view.RecordProgressView;
import com.ralsavex.shortvideo.view.ZZVideoView;
import com.ralsavex.shortvideo.view.soundeffectv2.SoundEffectSettingPanel;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.videosettings.view2.BeautySettingPanel;
import com.ralsavex.uilib.videosettings.view2.FilterSettingPanel;

public final class FragmentMultiMediaXxBinding implements ViewBinding {

    /**
     * Passed to PatchProxy.proxy by every method here. A supported result from that call replaces
     * the method's own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;//patchProxy

    /**
     * Private root, reachable only through getRoot.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Each public view field is final and set once by the constructor from references bind has
     * null-checked. Several ids looked up here are also looked up by FragmentMultiMediaV3Binding,
     * yet the expected classes differ, such as the setting panels and videoWrap. The types here
     * must match what this layout declares, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final BeautySettingPanel beautifySettingPanel;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final XxMultiCamOperationLayout camOperation;

    @NonNull
    public final ZZImageView cameraRecommendArea;

    @NonNull
    public final ZZTextView cameraRecommendAreaText;

    @NonNull
    public final ZZImageView closePage;

    @NonNull
    public final FilterSettingPanel filterSettingPanel;

    @NonNull
    public final RecordProgressView recordProgress;

    @NonNull
    public final ZZTextView recordTime;

    @NonNull
    public final ZZLinearLayout recordVideoEdit;

    @NonNull
    public final SoundEffectSettingPanel soundEffectSettingPanel;

    @NonNull
    public final ZZLinearLayout takePictureEdit;

    @NonNull
    public final ConstraintLayout titleBarLayout;

    @NonNull
    public final TextView tvRealShot;

    @NonNull
    public final ZZVideoView videoView;

    /**
     * A ConstraintLayout here, while FragmentMultiMediaV3Binding types the same id as
     * ZZLinearLayout. Each binding only works with the layout it inflates.
     */
    @NonNull
    public final ConstraintLayout videoWrap;

    /**
     * Private, so instances come only from bind. The fields take the arguments unchanged.
     */
    private FragmentMultiMediaXxBinding(
            @NonNull ZZRelativeLayout rootView,
            @NonNull BeautySettingPanel beautifySettingPanel,
            @NonNull ConstraintLayout bottomContainer,
            @NonNull XxMultiCamOperationLayout camOperation,
            @NonNull ZZImageView cameraRecommendArea,
            @NonNull ZZTextView cameraRecommendAreaText,
            @NonNull ZZImageView closePage,
            @NonNull FilterSettingPanel filterSettingPanel,
            @NonNull RecordProgressView recordProgress,
            @NonNull ZZTextView recordTime,
            @NonNull ZZLinearLayout recordVideoEdit,
            @NonNull SoundEffectSettingPanel soundEffectSettingPanel,
            @NonNull ZZLinearLayout takePictureEdit,
            @NonNull ConstraintLayout titleBarLayout,
            @NonNull TextView tvRealShot,
            @NonNull ZZVideoView videoView,
            @NonNull ConstraintLayout videoWrap) {
        this.rootView = rootView;
        this.beautifySettingPanel = beautifySettingPanel;
        this.bottomContainer = bottomContainer;
        this.camOperation = camOperation;
        this.cameraRecommendArea = cameraRecommendArea;
        this.cameraRecommendAreaText = cameraRecommendAreaText;
        this.closePage = closePage;
        this.filterSettingPanel = filterSettingPanel;
        this.recordProgress = recordProgress;
        this.recordTime = recordTime;
        this.recordVideoEdit = recordVideoEdit;
        this.soundEffectSettingPanel = soundEffectSettingPanel;
        this.takePictureEdit = takePictureEdit;
        this.titleBarLayout = titleBarLayout;
        this.tvRealShot = tvRealShot;
        this.videoView = videoView;
        this.videoWrap = videoWrap;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // Passes the binding as receiver with isStatic false. The static methods pass null and
        // true instead.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7705, new Class[0], View.class);
        if (result.isSupported) {
            // A redirect's result must be a ZZRelativeLayout for this cast to succeed.
            return (ZZRelativeLayout) result.result;
        }

        return rootView;
    }

    @NonNull
    public static FragmentMultiMediaXxBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7702, new Class[]{LayoutInflater.class}, FragmentMultiMediaXxBinding.class);
        if (result.isSupported) {
            return (FragmentMultiMediaXxBinding) result.result;
        }
        // Uses a null parent and no attach, so the returned root is detached until the caller adds
        // it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMultiMediaXxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels as a Byte of 1 or 0 inside the Object array, with boolean.class
        // naming its type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7703, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentMultiMediaXxBinding.class);
        if (result.isSupported) {
            return (FragmentMultiMediaXxBinding) result.result;
        }
        // The parent, when given, only shapes the root's layout parameters here. Attaching is
        // decided separately below.
        View root = inflater.inflate(R.layout.a17, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView, so
        // callers must pair true with a real container.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a failure here leaves the inflated root already
        // added to parent.
        return bind(root);
    }

    /**
     * rootView must be a ZZRelativeLayout containing all sixteen ids. Otherwise the final cast
     * throws ClassCastException, or a missing id throws NullPointerException.
     */
    @NonNull
    public static FragmentMultiMediaXxBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7704, new Class[]{View.class}, FragmentMultiMediaXxBinding.class);
        if (result.isSupported) {
            return (FragmentMultiMediaXxBinding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Setting id before each search means a break leaves it pointing at the first view not
        // found. Later lookups are skipped, so only that one id is reported.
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

            id = R.id.u6;
            XxMultiCamOperationLayout camOperation = rootView.findViewById(id);
            if (camOperation == null) {
                break missingId;
            }

            id = R.id.ua;
            ZZImageView cameraRecommendArea = rootView.findViewById(id);
            if (cameraRecommendArea == null) {
                break missingId;
            }

            id = R.id.ub;
            ZZTextView cameraRecommendAreaText = rootView.findViewById(id);
            if (cameraRecommendAreaText == null) {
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

            id = R.id.d99;
            ZZLinearLayout recordVideoEdit = rootView.findViewById(id);
            if (recordVideoEdit == null) {
                break missingId;
            }

            id = R.id.e5u;
            SoundEffectSettingPanel soundEffectSettingPanel = rootView.findViewById(id);
            if (soundEffectSettingPanel == null) {
                break missingId;
            }

            id = R.id.eca;
            ZZLinearLayout takePictureEdit = rootView.findViewById(id);
            if (takePictureEdit == null) {
                break missingId;
            }

            id = R.id.efv;
            ConstraintLayout titleBarLayout = rootView.findViewById(id);
            if (titleBarLayout == null) {
                break missingId;
            }

            id = R.id.fdb;
            TextView tvRealShot = rootView.findViewById(id);
            if (tvRealShot == null) {
                break missingId;
            }

            id = R.id.fsv;
            ZZVideoView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.fsw;
            ConstraintLayout videoWrap = rootView.findViewById(id);
            if (videoWrap == null) {
                break missingId;
            }

            // Only reached after all sixteen lookups succeed.
            return new FragmentMultiMediaXxBinding((ZZRelativeLayout) rootView, beautifySettingPanel,
                    bottomContainer, camOperation, cameraRecommendArea, cameraRecommendAreaText,
                    closePage, filterSettingPanel, recordProgress, recordTime, recordVideoEdit,
                    soundEffectSettingPanel, takePictureEdit, titleBarLayout, tvRealShot, videoView,
                    videoWrap);
        }
        // Runs only after a break. The numeric id is turned into its resource name for a readable
        // message, and getResourceName throws Resources.NotFoundException if no name exists.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, rather than returning null, keeps bind's @NonNull promise and surfaces a
        // layout missing a required view as soon as it is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
