/*
 * Binds a popup menu layout whose root is a ZZLinearLayout holding seven separator views and nine
 * ZZTextView entries. bind looks up all sixteen children by id in a fixed order inside one labeled
 * block. The first failed lookup breaks out, and the shared viewId variable then names the missing
 * view in the thrown exception. Only when all are found does it call the private constructor, so
 * every public field is non-null. Both inflate overloads finish in bind, and each public method
 * except getRootView first lets the Robust PatchProxy, keyed on the static changeQuickRedirect,
 * take over the call when a patch supports it.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.im.resource.table.LayoutIds;
import app.activity.tracker.ViewIds;

/**
 *  com.ralsavex.module.im.databinding.PopupMenuTextCopyBinding
 */
public final class PopupMenuTextCopyBinding implements ViewBinding {

    /**
     * Consulted by every PatchProxy.proxy call below; a supported result from the proxy replaces
     * the method's own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Held privately and exposed through getRootView with its concrete type, and through getRoot
     * as a plain View.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * The separator fields are plain View, so any view type at these ids is accepted; only the
     * text entries must be ZZTextView.
     */
    @NonNull
    public final View separate1;

    @NonNull
    public final View separate2;

    @NonNull
    public final View separate3;

    @NonNull
    public final View separate4;

    @NonNull
    public final View separateBackward;

    @NonNull
    public final View separatePublishVideo;

    @NonNull
    public final View separateReport;

    /**
     * Each ZZTextView field is assigned straight from findViewById's generic return, so a view of
     * another type at its id fails with ClassCastException at that assignment in bind.
     */
    @NonNull
    public final ZZTextView tvAddPic2publish;

    @NonNull
    public final ZZTextView tvBackward;

    @NonNull
    public final ZZTextView tvJudgeImageurl;

    @NonNull
    public final ZZTextView tvJudgeTexturl;

    @NonNull
    public final ZZTextView tvPublishVideo;

    @NonNull
    public final ZZTextView tvReport;

    @NonNull
    public final ZZTextView tvSlienceVideo;

    @NonNull
    public final ZZTextView tvTextAddinfo2publish;

    @NonNull
    public final ZZTextView tvTextCopy;

    /**
     * Parameter order must match the argument order in bind's return call. Many parameters share a
     * type, so swapping two of them still compiles and silently binds the wrong view to a field.
     */
    private PopupMenuTextCopyBinding(@NonNull ZZLinearLayout rootView, @NonNull View separate1,
            @NonNull View separate2, @NonNull View separate3, @NonNull View separate4,
            @NonNull View separateBackward, @NonNull View separatePublishVideo,
            @NonNull View separateReport, @NonNull ZZTextView tvAddPic2publish,
            @NonNull ZZTextView tvBackward, @NonNull ZZTextView tvJudgeImageurl,
            @NonNull ZZTextView tvJudgeTexturl, @NonNull ZZTextView tvPublishVideo,
            @NonNull ZZTextView tvReport, @NonNull ZZTextView tvSlienceVideo,
            @NonNull ZZTextView tvTextAddinfo2publish, @NonNull ZZTextView tvTextCopy) {
        this.rootView = rootView;
        this.separate1 = separate1;
        this.separate2 = separate2;
        this.separate3 = separate3;
        this.separate4 = separate4;
        this.separateBackward = separateBackward;
        this.separatePublishVideo = separatePublishVideo;
        this.separateReport = separateReport;
        this.tvAddPic2publish = tvAddPic2publish;
        this.tvBackward = tvBackward;
        this.tvJudgeImageurl = tvJudgeImageurl;
        this.tvJudgeTexturl = tvJudgeTexturl;
        this.tvPublishVideo = tvPublishVideo;
        this.tvReport = tvReport;
        this.tvSlienceVideo = tvSlienceVideo;
        this.tvTextAddinfo2publish = tvTextAddinfo2publish;
        this.tvTextCopy = tvTextCopy;
    }

    @NonNull
    public static PopupMenuTextCopyBinding bind(@NonNull View rootView) {
        // A supported patch result here skips all sixteen lookups and the missing-view check.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61744, new Class[]{View.class}, PopupMenuTextCopyBinding.class);
        if (proxyResult.isSupported) return (PopupMenuTextCopyBinding)proxyResult.result;
        // Assigned before each lookup so that, after a break, it holds the id of the lookup that
        // just failed.
        int viewId;

        // Leaving this block means the view with viewId is missing
        ig_error:
        {
            // Lookups run in declaration order, so when several views are missing, only the first
            // in this order is reported; for example, if separate3 and tv_report are both absent,
            // the error names separate3.
            viewId = ViewIds.separate1;
            View separate1 = rootView.findViewById(viewId);
            // A null result jumps past the constructor call to the exception below, with viewId
            // still set to this id.
            if (separate1 == null) break ig_error;

            viewId = ViewIds.separate2;
            View separate2 = rootView.findViewById(viewId);
            if (separate2 == null) break ig_error;

            viewId = ViewIds.separate3;
            View separate3 = rootView.findViewById(viewId);
            if (separate3 == null) break ig_error;

            viewId = ViewIds.separate4;
            View separate4 = rootView.findViewById(viewId);
            if (separate4 == null) break ig_error;

            viewId = ViewIds.separate_backward;
            View separateBackward = rootView.findViewById(viewId);
            if (separateBackward == null) break ig_error;

            viewId = ViewIds.separate_publish_video;
            View separatePublishVideo = rootView.findViewById(viewId);
            if (separatePublishVideo == null) break ig_error;

            viewId = ViewIds.separate_report;
            View separateReport = rootView.findViewById(viewId);
            if (separateReport == null) break ig_error;

            // The text entries are checked after all seven separators; a missing text entry is
            // reported only when every separator was found.
            viewId = ViewIds.tv_add_pic2publish;
            ZZTextView tvAddPic2publish = rootView.findViewById(viewId);
            if (tvAddPic2publish == null) break ig_error;

            viewId = ViewIds.tv_backward;
            ZZTextView tvBackward = rootView.findViewById(viewId);
            if (tvBackward == null) break ig_error;

            viewId = ViewIds.tv_judge_imageurl;
            ZZTextView tvJudgeImageurl = rootView.findViewById(viewId);
            if (tvJudgeImageurl == null) break ig_error;

            viewId = ViewIds.tv_judge_texturl;
            ZZTextView tvJudgeTexturl = rootView.findViewById(viewId);
            if (tvJudgeTexturl == null) break ig_error;

            viewId = ViewIds.tv_publish_video;
            ZZTextView tvPublishVideo = rootView.findViewById(viewId);
            if (tvPublishVideo == null) break ig_error;

            viewId = ViewIds.tv_report;
            ZZTextView tvReport = rootView.findViewById(viewId);
            if (tvReport == null) break ig_error;

            viewId = ViewIds.tv_slience_video;
            ZZTextView tvSlienceVideo = rootView.findViewById(viewId);
            if (tvSlienceVideo == null) break ig_error;

            viewId = ViewIds.tv_text_addinfo2publish;
            ZZTextView tvTextAddinfo2publish = rootView.findViewById(viewId);
            if (tvTextAddinfo2publish == null) break ig_error;

            viewId = ViewIds.tv_text_copy;
            ZZTextView tvTextCopy = rootView.findViewById(viewId);
            // The last check: reaching the return below proves all sixteen views were found.
            if (tvTextCopy == null) break ig_error;

            // The root must be a ZZLinearLayout or a subclass, or this cast throws
            // ClassCastException.
            return new PopupMenuTextCopyBinding((ZZLinearLayout) rootView, separate1, separate2,
                            separate3, separate4, separateBackward, separatePublishVideo, separateReport,
                            tvAddPic2publish, tvBackward, tvJudgeImageurl, tvJudgeTexturl, tvPublishVideo,
                            tvReport, tvSlienceVideo, tvTextAddinfo2publish, tvTextCopy);
        }

        // Reached only through a break, so viewId always names a lookup that returned null;
        // getResourceName turns it into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PopupMenuTextCopyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 61742, new Class[]{LayoutInflater.class}, PopupMenuTextCopyBinding.class);
        if (proxyResult.isSupported) return (PopupMenuTextCopyBinding)proxyResult.result;
        // No parent is passed, so the returned root is detached and has no parent-derived layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61745, new Class[0], View.class);
    if (proxyResult.isSupported) return (View)proxyResult.result;
        // Same object as getRootView, typed as View for ViewBinding.
        return getRootView();
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static PopupMenuTextCopyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61743, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, PopupMenuTextCopyBinding.class);
        if (proxyResult.isSupported) return (PopupMenuTextCopyBinding)proxyResult.result;

        // The parent, if any, only supplies layout params here because attachToRoot is false;
        // attaching is done by the explicit addView below.
        View root = layoutInflater.inflate(LayoutIds.popup_menu_text_copy, parent, false);
        if (attachToParent) {
            // Runs only on request, and a null parent at this point throws NullPointerException,
            // so callers asking for attachment must pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

}
