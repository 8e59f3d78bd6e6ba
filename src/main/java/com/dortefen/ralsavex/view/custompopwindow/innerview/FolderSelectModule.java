/*
 * Builds the album folder bar of a menu popup: initView inflates a title row and a folder
 * RecyclerView, fills the list from the folder names and first-picture lists given to the
 * constructor, slides it in and registers this object with EventProxy. Tapping the title asks the
 * attached IDialogController to close with no follow-up. A BlankModel event slides the list out,
 * drops the controller and posts a PlaceholderVo. Picking a folder passes close a Runnable that
 * reports the position to the MenuModuleCallBack. setWindow(Object) must supply the controller
 * before either close path can act, and end() undoes the registration made in initView.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.FolderAdapter;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.vo.ImageViewVo;

import app.event2.EventProxy;
import app.event.BlankModel;
import app.event.PlaceholderVo;
import app.base.common.util.AppHelper;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 相册文件夹选择栏
 *
 */
@NBSInstrumented
public class FolderSelectModule implements IMenuModule, IModule, View.OnClickListener, FolderAdapter.ItemClickListener {

    /**
     * Root of the inflated folder layout, created in initView and returned to the host.
     */
    private View view;

    private ZZTextView mCommonSelectTitleTv;
    /**
     * Title row (R.id.title); its click goes to onClick, which closes the window without reporting
     * a folder.
     */
    private View selectFolderView;
    private RecyclerView mFolderView;
    private FolderAdapter folderAdapter;
    /**
     * Set only by setWindow(Object). While it is null, title taps and folder picks close nothing,
     * and the BlankModel handler sets it back to null.
     */
    private IDialogController mWindow;
    private MenuModuleCallBack callBack;

    /**
     * When true, initView gives the title row a white background and the new-album title colour.
     */
    private boolean isNewAlbum;
    /**
     * Handed to the adapter together with firstPic in showFolder. A null list leaves the list view
     * visible but with no adapter or data.
     */
    private List<String> folders;
    private List<ImageViewVo> firstPic;

    public FolderSelectModule(boolean isNewAlbum, List<String> folders, List<ImageViewVo> firstPic, MenuModuleCallBack callBack) {
        this.isNewAlbum = isNewAlbum;
        this.folders = folders;
        this.firstPic = firstPic;
        this.callBack = callBack;
    }

    /**
     * Static hook passed to every PatchProxy.proxy call in this class. When the proxy reports
     * isSupported, the method returns at once and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void start() {
    }

    /**
     * 展示文件夹列表
     */
    private void showFolder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30877, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mFolderView == null) {
            return;
        }
        // Cancels any slide still running, such as the out animation started by a BlankModel
        // event, before the in animation starts.
        if (mFolderView.getAnimation() != null) {
            mFolderView.getAnimation().cancel();
        }
        // Visibility is set before the folders check, so a null folder list still shows the empty
        // list area.
        mFolderView.setVisibility(View.VISIBLE);
        if (folders == null) {
            return;
        }
        if (mFolderView == null) {
            return;
        }
        // The adapter is created once and then reused, so later calls only refresh its data.
        if (folderAdapter == null) {
            folderAdapter = new FolderAdapter();
            mFolderView.setAdapter(folderAdapter);
        }
        // A new LinearLayoutManager built on the application context replaces the old one on every
        // call.
        mFolderView.setLayoutManager(new LinearLayoutManager(AppHelper.appContext));
        folderAdapter.setmFolderMap(folders, firstPic);
        folderAdapter.notifyDataSetChanged();
        // Folder taps come back to onItemClick on this object.
        folderAdapter.setOnItemClickListener(this);
        // The cast requires folder_list_in to be a translate animation; any other type throws
        // ClassCastException here.
        TranslateAnimation mAnim = (TranslateAnimation) AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.folder_list_in);
        mFolderView.startAnimation(mAnim);
        // Keeps the list at the slide's final position once the animation ends.
        mAnim.setFillAfter(true);
    }

    /**
     * Does nothing: this module closes itself only through an IDialogController.
     */
    @Override
    public void setWindow(PopupWindow window) {
    }

    /**
     * An argument that is not an IDialogController is ignored and leaves the previous controller
     * in place.
     */
    @Override
    public void setWindow(Object window) {
        if (window instanceof IDialogController) {
            this.mWindow = (IDialogController) window;
        }
    }

    /**
     * Calls close with a null Runnable, so this path never sends a selection to the
     * MenuModuleCallBack.
     */
    @Override
    public void callBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30878, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mWindow != null) {
            mWindow.close(null);
        }
    }

    /**
     * Undoes the EventProxy.register2 call made at the end of initView.
     */
    @Override
    public void end() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30879, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventProxy.unregister2(this);
    }

    /**
     * Inflates without attaching, because the host adds the returned view; rootView must be a
     * ViewGroup or the cast throws.
     */
    @Override
    public View initView(View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 30876, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        view = LayoutInflater.from(rootView.getContext()).inflate(R.layout.layout_folder_select, (ViewGroup) rootView, false);
        selectFolderView = view.findViewById(R.id.title);
        selectFolderView.setOnClickListener(this);

        mCommonSelectTitleTv = (ZZTextView) view.findViewById(R.id.common_select_title_tv);

        if (isNewAlbum) {
            selectFolderView.setBackgroundColor(Color.WHITE);
            mCommonSelectTitleTv.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.new_album_title_color));

        }


        mFolderView = (RecyclerView) view.findViewById(R.id.folder_list);

        // Must run after mFolderView is looked up, because showFolder returns early while the list
        // view is null.
        showFolder();
        // Registration happens only after the views exist, so a BlankModel event always finds
        // mFolderView set.
        EventProxy.register2(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30881, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Only the title row is handled; any other view id falls through and does nothing.
        switch (v.getId()) {
            case R.id.title:
                callBack();
                break;
            default:
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 监听事件集合
     *
     * @param model
     */
    public void onEventMainThread(BlankModel model) {
        // Runs for each BlankModel posted while registered. It slides the list out and clears
        // mWindow, so later taps close nothing, then posts a new PlaceholderVo through EventProxy.
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 30880, new Class[]{BlankModel.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mFolderView == null) {
            return;
        }
        if (mFolderView.getAnimation() != null) {
            mFolderView.getAnimation().cancel();
        }
        Animation mAnim = AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.folder_list_out);
        mFolderView.startAnimation(mAnim);
        mAnim.setFillAfter(true);
        mWindow = null;
        EventProxy.postEvent(new PlaceholderVo());
    }

    /**
     * Does nothing unless both the callback and the controller are set. The final position is
     * captured by the Runnable and reported only when close runs it.
     */
    @Override
    public void onItemClick(final int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 30882, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (callBack != null) {
            if (mWindow != null) {
                mWindow.close(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30883, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);

                        // Checked again because the Runnable runs later, inside close.
                        if (callBack != null) {
                            callBack.callback(MenuCallbackEntity.newInstance(position));
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
            }
        }
    }
}
