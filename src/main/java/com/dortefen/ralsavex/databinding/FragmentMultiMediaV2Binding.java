/*
 * Holds typed references to the views of a second multimedia capture layout; here the video
 * wrapper is a ZZRoundLinearLayout and a record tip text view is added. Both inflate overloads
 * funnel into bind, which resolves fourteen required views by id and builds the binding only when
 * every one is found. The first view that cannot be found ends the lookup, and its resource name
 * is thrown in a NullPointerException. Apart from getRootLayout, each method asks PatchProxy,
 * through the shared static changeQuickRedirect, whether a patch supplies the result before
 * running its own body.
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
import com.dortefen.ralsavex.media.studiov2.view.MultiCamOperationLayout;
import com.dortefen.ralsavex.view.home.ZZRoundLinearLayout;
import com.ralsavex.shortvideo.view.RecordProgressView;
import com.ralsavex.shortvideo.view.ZZVideoView;
import com.ralsavex.shortvideo.view.soundeffectv2.SoundEffectSettingPanel;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.videosettings.view2.BeautySettingPanel;
import com.ralsavex.uilib.videosettings.view2.FilterSettingPanel;

/**
 * 多媒体拍摄页（V2）布局的视图绑定类，持有布局中各控件的引用
 */
public final class FragmentMultiMediaV2Binding implements ViewBinding {

    /**
     * This static hook is read by PatchProxy.proxy in getRoot, both inflate overloads and bind; a
     * supported result replaces the body of that method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // 外层根布局
    @NonNull
    private final com.ralsavex.uilib.common.ZZRelativeLayout rootView;

    // 布局中的控件
    @NonNull
    public final BeautySettingPanel beautifySettingPanel;
    /**
     * Each view field is final and assigned only by the private constructor, after bind has
     * confirmed its lookup returned non-null.
     */
    @NonNull
    public final ConstraintLayout bottomContainer;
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
    public final ZZTextView recordVideoTip;
    @NonNull
    public final SoundEffectSettingPanel soundEffectSettingPanel;
    @NonNull
    public final ConstraintLayout titleBarLayout;
    @NonNull
    public final ZZLinearLayout videoEdit;
    @NonNull
    public final ZZVideoView videoView;
    /**
     * Declared as ZZRoundLinearLayout, so the view bound at this id must be of that class.
     */
    @NonNull
    public final ZZRoundLinearLayout videoWrap;

    /**
     * Only bind calls this constructor, and the argument order here must match the order in which
     * bind passes the looked-up views.
     */
    private FragmentMultiMediaV2Binding(@NonNull com.ralsavex.uilib.common.ZZRelativeLayout rootView,
                                      @NonNull BeautySettingPanel beautifySettingPanel,
                                      @NonNull ConstraintLayout bottomContainer,
                                      @NonNull MultiCamOperationLayout camOperation,
                                      @NonNull ZZImageView cameraRatio,
                                      @NonNull ZZImageView closePage,
                                      @NonNull FilterSettingPanel filterSettingPanel,
                                      @NonNull RecordProgressView recordProgress,
                                      @NonNull ZZTextView recordTime,
                                      @NonNull ZZTextView recordVideoTip,
                                      @NonNull SoundEffectSettingPanel soundEffectSettingPanel,
                                      @NonNull ConstraintLayout titleBarLayout,
                                      @NonNull ZZLinearLayout videoEdit,
                                      @NonNull ZZVideoView videoView,
                                      @NonNull ZZRoundLinearLayout videoWrap
    ) {
        // The root stays private and is exposed through getRoot as View and getRootLayout as
        // ZZRelativeLayout.
        this.rootView = rootView;
        this.beautifySettingPanel = beautifySettingPanel;
        this.bottomContainer = bottomContainer;
        this.camOperation = camOperation;
        this.cameraRatio = cameraRatio;
        this.closePage = closePage;
        this.filterSettingPanel = filterSettingPanel;
        this.recordProgress = recordProgress;
        this.recordTime = recordTime;
        this.recordVideoTip = recordVideoTip;
        this.soundEffectSettingPanel = soundEffectSettingPanel;
        this.titleBarLayout = titleBarLayout;
        this.videoEdit = videoEdit;
        this.videoView = videoView;
        this.videoWrap = videoWrap;
    }

    /**
     * Returns the root through getRootLayout unless the patch hook supplies the result first.
     */
    @NonNull
    @Override
    public View getRoot() {
        // This is an instance call, so this is passed with the false flag and no arguments.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7697, new Class[0], View.class);
        if (proxyResult.isSupported) return (View) proxyResult.result;

        // 获取rootView
        return getRootLayout();
    }

    /**
     * Typed access to the same root object, with no patch hook check.
     */
    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates with a null parent and attachToParent false, so the caller must place the returned
     * root.
     */
    @NonNull
    public static FragmentMultiMediaV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7694, new Class[]{LayoutInflater.class}, FragmentMultiMediaV2Binding.class);
        if (proxyResult.isSupported) return (FragmentMultiMediaV2Binding) proxyResult.result;
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step. If attachToParent is true, parent must be non-null, since
     * parent.addView is called on it.
     */
    @NonNull
    public static FragmentMultiMediaV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The hook takes an Object array, so attachToParent is boxed as a Byte holding 1 or 0.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7695, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentMultiMediaV2Binding.class);
        if (proxyResult.isSupported) return (FragmentMultiMediaV2Binding) proxyResult.result;

        // Passing false makes inflate return the layout's own root, not parent, which is what bind
        // expects to receive.
        View root = inflater.inflate(R.layout.a15, parent, false);
        // Attaching is done by hand after inflation, so the root becomes the last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an existing tree whose top view must be a ZZRelativeLayout, or the cast in the return
     * statement throws ClassCastException.
     */
    @NonNull
    public static FragmentMultiMediaV2Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7696, new Class[]{View.class}, FragmentMultiMediaV2Binding.class);
        if (proxyResult.isSupported) return (FragmentMultiMediaV2Binding) proxyResult.result;

        // 依次查找各控件，任一缺失则跳出并抛出异常
        int id;
        // A failed lookup breaks out of this block, leaving id set to the resource id that was
        // just tried, and the code after the block reports it.
        missingId:
        {
            // Lookups follow field order, so the first absent view is the one reported. For
            // example, if only the view at R.id.d9_ is missing, all earlier lookups pass and the
            // message names R.id.d9_.
            id = R.id.lg;
            // findViewById is generic, so a view found at this id but of another class fails with
            // ClassCastException on assignment instead of taking the break.
            BeautySettingPanel beautifySettingPanel = rootView.findViewById(R.id.lg);
            if (beautifySettingPanel == null) {
                break missingId;
            }

            id = R.id.nd;
            ConstraintLayout bottomContainer = rootView.findViewById(R.id.nd);
            if (bottomContainer == null) {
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

            // The record tip is required like the others, so a tree without it cannot be bound.
            id = R.id.d9_;
            ZZTextView recordVideoTip = rootView.findViewById(R.id.d9_);
            if (recordVideoTip == null) {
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
            ZZRoundLinearLayout videoWrap = rootView.findViewById(R.id.fsw);
            if (videoWrap == null) {
                break missingId;
            }
            // This is reached only after all fourteen lookups returned non-null views.
            return new FragmentMultiMediaV2Binding((ZZRelativeLayout) rootView,
                    beautifySettingPanel, bottomContainer, camOperation, cameraRatio,
                    closePage, filterSettingPanel, recordProgress, recordTime,
                    recordVideoTip, soundEffectSettingPanel, titleBarLayout, videoEdit,
                    videoView, videoWrap);
        }
        // 有问题的view的id
        String missing = rootView.getResources().getResourceName(id);
        // The saved id is resolved to its full package:type/entry name for the message. The
        // unchecked exception then reaches the caller of bind or of either inflate overload.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
