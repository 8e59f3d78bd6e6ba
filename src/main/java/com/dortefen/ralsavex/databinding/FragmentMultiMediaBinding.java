/*
 * Wraps an inflated multimedia capture layout in an object that holds typed references to the
 * views the layout must contain. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing root to bind, and both paths end in bind. Bind looks up every
 * required view by id and calls the private constructor only when all of them are present; a
 * missing view instead raises a NullPointerException that names its resource. Each method except
 * getRootLayout first offers the call to PatchProxy through the shared static changeQuickRedirect,
 * and runs its own body only when the returned result reports the call as unsupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studio.view.MultiCamOperationLayout;
import com.ralsavex.shortvideo.view.RecordProgressView;
import com.ralsavex.shortvideo.view.ZZVideoView;
import com.ralsavex.shortvideo.view.soundeffect.SoundEffectSettingPanel;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.videosettings.view.BeautySettingPanel;
import com.ralsavex.uilib.videosettings.view.FilterSettingPanel;

/**
 * 多媒体拍摄页布局的视图绑定类，持有布局中各控件的引用
 */
public final class FragmentMultiMediaBinding implements ViewBinding {

    /**
     * One static hook is shared by every instance and every static method here; any result
     * PatchProxy.proxy marks as supported replaces that method's normal result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // 外层根布局
    @NonNull
    private final com.ralsavex.uilib.common.ZZRelativeLayout rootView;

    // 布局中的控件
    @NonNull
    public final BeautySettingPanel beautifySettingPanel;
    /**
     * Like every view field below, this is set once by the constructor, and only after bind has
     * checked that its lookup returned non-null, so it stays non-null for the binding's lifetime.
     */
    @NonNull
    public final ConstraintLayout bottomContainer;
    @NonNull
    public final ZZImageView btnSelectBeauty;
    @NonNull
    public final ZZImageView btnSelectFilter;
    @NonNull
    public final ZZImageView btnSelectSoundEffect;
    @NonNull
    public final ZZImageView btnSwitchCamera;
    @NonNull
    public final ZZImageView btnSwitchTorch;
    @NonNull
    public final MultiCamOperationLayout camOperation;
    @NonNull
    public final ZZImageView cameraRatio;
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
    public final ConstraintLayout titleBarLayout;
    @NonNull
    public final ZZLinearLayout videoEdit;
    @NonNull
    public final ZZVideoView videoView;
    @NonNull
    public final ZZLinearLayout videoWrap;

    /**
     * The constructor is private, so bind is the only way to build an instance. It stores the
     * already checked views without further validation, and bind must pass the arguments in this
     * exact order.
     */
    private FragmentMultiMediaBinding(@NonNull com.ralsavex.uilib.common.ZZRelativeLayout rootView,
                                      @NonNull BeautySettingPanel beautifySettingPanel,
                                      @NonNull ConstraintLayout bottomContainer,
                                      @NonNull ZZImageView btnSelectBeauty,
                                      @NonNull ZZImageView btnSelectFilter,
                                      @NonNull ZZImageView btnSelectSoundEffect,
                                      @NonNull ZZImageView btnSwitchCamera,
                                      @NonNull ZZImageView btnSwitchTorch,
                                      @NonNull MultiCamOperationLayout camOperation,
                                      @NonNull ZZImageView cameraRatio,
                                      @NonNull ZZImageView closePage,
                                      @NonNull FilterSettingPanel filterSettingPanel,
                                      @NonNull RecordProgressView recordProgress,
                                      @NonNull ZZTextView recordTime,
                                      @NonNull SoundEffectSettingPanel soundEffectSettingPanel,
                                      @NonNull ConstraintLayout titleBarLayout,
                                      @NonNull ZZLinearLayout videoEdit,
                                      @NonNull ZZVideoView videoView,
                                      @NonNull ZZLinearLayout videoWrap
    ) {
        // The root is kept private and reached only through getRoot or getRootLayout.
        this.rootView = rootView;
        this.beautifySettingPanel = beautifySettingPanel;
        this.bottomContainer = bottomContainer;
        this.btnSelectBeauty = btnSelectBeauty;
        this.btnSelectFilter = btnSelectFilter;
        this.btnSelectSoundEffect = btnSelectSoundEffect;
        this.btnSwitchCamera = btnSwitchCamera;
        this.btnSwitchTorch = btnSwitchTorch;
        this.camOperation = camOperation;
        this.cameraRatio = cameraRatio;
        this.closePage = closePage;
        this.filterSettingPanel = filterSettingPanel;
        this.recordProgress = recordProgress;
        this.recordTime = recordTime;
        this.soundEffectSettingPanel = soundEffectSettingPanel;
        this.titleBarLayout = titleBarLayout;
        this.videoEdit = videoEdit;
        this.videoView = videoView;
        this.videoWrap = videoWrap;
    }

    /**
     * Satisfies ViewBinding by returning the root as a plain View, but the patch hook gets the
     * first chance to answer.
     */
    @NonNull
    @Override
    public View getRoot() {
        // An empty argument array goes with passing this and the false flag, while the static
        // methods below pass null with the true flag.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7693, new Class[0], View.class);
        // When the hook handles the call, its result is cast to View and returned, and
        // getRootLayout is skipped.
        if (proxyResult.isSupported) return (View) proxyResult.result;

        // 获取rootView
        return getRootLayout();
    }

    /**
     * Returns the same object as getRoot, but typed as ZZRelativeLayout so callers can use its own
     * methods without a cast. This method does not go through the patch hook.
     */
    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * This overload inflates with no parent and no attaching, so the returned root has no parent
     * until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentMultiMediaBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7690, new Class[]{LayoutInflater.class}, FragmentMultiMediaBinding.class);
        if (proxyResult.isSupported) return (FragmentMultiMediaBinding) proxyResult.result;
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. Parent may be null only when attachToParent is false,
     * because attaching calls parent.addView.
     */
    @NonNull
    public static FragmentMultiMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, because the hook receives
        // its arguments as an Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7691, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentMultiMediaBinding.class);
        if (proxyResult.isSupported) return (FragmentMultiMediaBinding) proxyResult.result;

        // Passing false stops the inflater from attaching, so it returns the layout's own root
        // rather than parent. That root is what bind needs, and when parent is given its layout
        // params are still generated from parent.
        View root = inflater.inflate(R.layout.a14, parent, false);
        // Attaching only after inflation adds the root as the last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated tree, and findViewById searches rootView and all of its
     * descendants. RootView must itself be a ZZRelativeLayout, or the cast in the return statement
     * throws ClassCastException.
     */
    @NonNull
    public static FragmentMultiMediaBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7692, new Class[]{View.class}, FragmentMultiMediaBinding.class);
        if (proxyResult.isSupported) return (FragmentMultiMediaBinding) proxyResult.result;

        // 依次查找各控件，任一缺失则跳出并抛出异常
        int id;
        // The labelled block lets any failed lookup jump straight to the error path after it.
        // Meanwhile id always holds the resource id of the lookup just attempted.
        missingId:
        {
            // Lookups run in field order, so when several views are absent the first one is
            // reported. For example, if the views at R.id.lg and R.id.nd are found but R.id.s1 is
            // not, id is left as R.id.s1 and that name goes into the message.
            id = R.id.lg;
            // The generic findViewById result is cast on assignment, so a view with this id but a
            // different class throws ClassCastException here instead of breaking out.
            BeautySettingPanel beautifySettingPanel = rootView.findViewById(R.id.lg);
            // A null result means no view in this tree has that id.
            if (beautifySettingPanel == null) {
                break missingId;
            }

            id = R.id.nd;
            ConstraintLayout bottomContainer = rootView.findViewById(R.id.nd);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.s1;
            ZZImageView btnSelectBeauty = rootView.findViewById(R.id.s1);
            if (btnSelectBeauty == null) {
                break missingId;
            }

            id = R.id.s2;
            ZZImageView btnSelectFilter = rootView.findViewById(R.id.s2);
            if (btnSelectFilter == null) {
                break missingId;
            }

            id = R.id.s4;
            ZZImageView btnSelectSoundEffect = rootView.findViewById(R.id.s4);
            if (btnSelectSoundEffect == null) {
                break missingId;
            }

            id = R.id.sd;
            ZZImageView btnSwitchCamera = rootView.findViewById(R.id.sd);
            if (btnSwitchCamera == null) {
                break missingId;
            }

            id = R.id.se;
            ZZImageView btnSwitchTorch = rootView.findViewById(R.id.se);
            if (btnSwitchTorch == null) {
                break missingId;
            }

            id = R.id.u6;
            MultiCamOperationLayout camOperation = rootView.findViewById(R.id.u6);
            if (camOperation == null) {
                break missingId;
            }

            id = R.id.u_;
            ZZImageView cameraRatio = rootView.findViewById(R.id.u_);
            if (cameraRatio == null) {
                break missingId;
            }

            id = R.id.a3x;
            ZZImageView closePage = rootView.findViewById(R.id.a3x);
            if (closePage == null) {
                break missingId;
            }

            id = R.id.amr;
            FilterSettingPanel filterSettingPanel = rootView.findViewById(R.id.amr);
            if (filterSettingPanel == null) {
                break missingId;
            }

            id = R.id.d92;
            RecordProgressView recordProgress = rootView.findViewById(R.id.d92);
            if (recordProgress == null) {
                break missingId;
            }

            id = R.id.d93;
            ZZTextView recordTime = rootView.findViewById(R.id.d93);
            if (recordTime == null) {
                break missingId;
            }

            id = R.id.e5u;
            SoundEffectSettingPanel soundEffectSettingPanel = rootView.findViewById(R.id.e5u);
            if (soundEffectSettingPanel == null) {
                break missingId;
            }

            id = R.id.efv;
            ConstraintLayout titleBarLayout = rootView.findViewById(R.id.efv);
            if (titleBarLayout == null) {
                break missingId;
            }

            id = R.id.fs2;
            ZZLinearLayout videoEdit = rootView.findViewById(R.id.fs2);
            if (videoEdit == null) {
                break missingId;
            }

            id = R.id.fsv;
            ZZVideoView videoView = rootView.findViewById(R.id.fsv);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.fsw;
            ZZLinearLayout videoWrap = rootView.findViewById(R.id.fsw);
            if (videoWrap == null) {
                break missingId;
            }
            // This is reached only when all eighteen lookups succeeded, so every constructor
            // argument is non-null.
            return new FragmentMultiMediaBinding((ZZRelativeLayout) rootView,
                    beautifySettingPanel, bottomContainer, btnSelectBeauty, btnSelectFilter,
                    btnSelectSoundEffect, btnSwitchCamera, btnSwitchTorch, camOperation,
                    cameraRatio, closePage, filterSettingPanel, recordProgress, recordTime,
                    soundEffectSettingPanel, titleBarLayout, videoEdit, videoView, videoWrap);
        }
        // 有问题的view的id
        String missing = rootView.getResources().getResourceName(id);
        // getResourceName turns the saved id into its full package:type/entry name. The resulting
        // unchecked exception reaches whoever called bind or either inflate overload.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
