/*
 * Keeps the ordered picture list of a publish screen, shows its thumbnails through the contract
 * view, uploads the pictures in the background and settles the outcome when the user submits.
 * Filling, replacing, deleting and reordering pictures each end in refreshUploadView, which
 * redraws the thumbnails and starts a fresh upload of every big-image path. The upload callbacks
 * maintain the uploading flag, the per-image progress and the uploaded and failed path lists.
 * submit reads that state to choose between a waiting dialog, a failure dialog, an empty-list
 * toast or handing the uploaded paths to the listener. A preview pager opened from here is held
 * weakly and calls back for edit, delete and select.
 */
package app.camera.presenter;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.PhotoEditActivity;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.presentation.data.ISubmitDealer;
import com.dortefen.ralsavex.presentation.data.UploadPictureVo;
import com.dortefen.ralsavex.presentation.mode.IPictureShowAndUpdateListener;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishShowAndUploadContract;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.progress.ProgressDialog;
import com.ralsavex.base.preview.LocalImagePager;
import com.ralsavex.base.preview.LocalImageView;
import com.ralsavex.publish.upload.ImageUploadUtil;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.impl.UtilRegistry;
import app.router.RouteHelper;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.AppHelper;
import app.util.TextEmptyChecker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PicturePublishPresenter implements LocalImagePager.IImageRefresh, ImageUploadUtil.UploadListener, ISubmitDealer {
    /**
     * Redirect handed to every PatchProxy.proxy check below; whenever a check reports isSupported,
     * the method returns at once, with the proxy's result where it has one, instead of running its
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public PublishShowAndUploadContract.View view;
    public Fragment fragment;
    /**
     * Upper bound sent to the picture picker as SIZE; at zero or below, jumpToSelectPic only shows
     * a toast and opens nothing.
     */
    public int maxCount;
    /**
     * May arrive null from the constructor, so reads go through getPictureList, which creates it
     * on demand; the caller's list object itself is stored, so edits made here are visible to the
     * caller.
     */
    public ArrayList<UploadPictureVo> pictureList;
    /**
     * Server paths from the last finished upload; startUpload clears this and failedPaths,
     * onComplete fills them, and submit reads both.
     */
    public ArrayList<String> uploadedPaths = new ArrayList<>();
    public ArrayList<String> failedPaths = new ArrayList<>();
    /**
     * Set by showImagePreview; the weak reference lets the preview be collected, and replaceImage
     * and onImageDelete reach it only while it is still alive.
     */
    public WeakReference<LocalImageView> imageViewRef;
    public String editMode = "COVER_EDIT_MODE";
    public ImageUploadUtil uploadUtil;
    /**
     * One progress slot per big image, sized by startUpload; onLoadingPercent ignores ids that
     * fall outside it.
     */
    public float[] progresses;
    /**
     * Mean of all progress slots, redrawn on the progress dialog by progressRunnable.
     */
    public float totalPercent;
    public ProgressDialog progressDialog;
    /**
     * True from startUpload until onComplete or onUploadNotwifiCancel; while it is set, submit
     * shows the progress dialog instead of finishing.
     */
    public boolean uploading;
    public IPictureShowAndUpdateListener listener;
    /**
     * This flag and showFirstPage are only forwarded to the picker route in jumpToSelectPic.
     */
    public boolean showTipWindow = true;
    public boolean showFirstPage = true;


    /**
     * Stores its arguments without copying; pictures may be null.
     */
    public PicturePublishPresenter(IPictureShowAndUpdateListener listener, Fragment fragment, PublishShowAndUploadContract.View view, int maxCount, ArrayList<UploadPictureVo> pictures, boolean showFirstPage) {
        this.maxCount = maxCount;
        this.pictureList = pictures;
        this.view = view;
        this.fragment = fragment;
        this.listener = listener;
        this.showFirstPage = showFirstPage;
    }


    public void setPictures(ArrayList<String> fillPictureVoList) {
        if (PatchProxy.proxy(new Object[]{fillPictureVoList}, this, changeQuickRedirect, false, 26909, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        // Rebuilds the list from scratch and skips null or empty paths, so ["a", "", "b"] yields
        // two pictures; the refresh that follows redraws and restarts the upload.
        getPictureList().clear();
        for (int i = 0; i < fillPictureVoList.size(); i++) {
            if (!TextEmptyChecker.isNullOrEmptyString(fillPictureVoList.get(i))) {
                getPictureList().add(new UploadPictureVo(fillPictureVoList.get(i)));
            }
        }
        refreshUploadView();
    }

    /**
     * Removes only the entry at position and does no refresh itself; callers refresh when it
     * returns true.
     */
    public final boolean removePicture(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 26900, new Class[]{int.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        ArrayList<UploadPictureVo> fillPictureVoList = getPictureList();
        // Rejects negative positions and any position at or past the size, e.g. position 3 in a
        // list of 3, returning false without touching the list.
        if (position < 0 || UtilRegistry.getCollectionUtil().getSize(fillPictureVoList) <= position) {
            return false;
        }
        UploadPictureVo vo = fillPictureVoList.remove(position);
        // True only when the removed entry was non-null, so removing a null slot reports false
        // even though the list shrank.
        return vo != null;

    }

    /**
     * Null when there is no fragment or it is detached; the host activity must be a
     * TempBaseActivity or the cast throws.
     */
    @Nullable
    public final TempBaseActivity getTempActivity() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26910, new Class[0], TempBaseActivity.class);
        if (proxyResult.isSupported) {
            return (TempBaseActivity) proxyResult.result;
        }
        if (fragment == null) {
            return null;
        }
        return (TempBaseActivity) fragment.getActivity();
    }

    /**
     * 获取大图列表
     */
    @NonNull
    public final ArrayList<String> getBigImagePaths() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26898, new Class[0], ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList<String>) proxyResult.result;
        }
        // Null entries are skipped, so index i here matches pictureList index i only while the
        // list holds no nulls; onComplete and replaceImage rely on that match.
        ArrayList<UploadPictureVo> fillPictureVoList = getPictureList();
        ArrayList<String> paths = new ArrayList<>();
        for (UploadPictureVo vo : fillPictureVoList) {
            if (vo == null) continue;
            paths.add(vo.getNeedShowBigFielPath());
        }
        return paths;
    }

    /**
     * 获取小图列表
     */
    public final List<String> getSmallImagePaths() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26890, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List<String>) proxyResult.result;
        }
        // Same walk as getBigImagePaths but using the small display path; this is what the view
        // shows as thumbnails.
        ArrayList<UploadPictureVo> fillPictureVoList = getPictureList();
        ArrayList<String> paths = new ArrayList<>();
        for (UploadPictureVo vo : fillPictureVoList) {
            if (vo == null) continue;
            paths.add(vo.getNeedShowSmallFielPath());
        }
        return paths;
    }

    /**
     * 获取由自定义的UploadPictureVo组成的数组
     */
    public ArrayList<UploadPictureVo> getPictureList() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26891, new Class[0], ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList<UploadPictureVo>) proxyResult.result;
        }
        // Created lazily so every reader sees a list rather than null.
        if (pictureList == null) {
            pictureList = new ArrayList<>();
        }
        return pictureList;
    }

    /**
     * 刷新视图
     */
    public void refreshUploadView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26888, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (view != null) {
            // Redraws the thumbnails before the new upload starts; uploadPictures(false) then
            // re-uploads the whole list, not just the changed picture.
            view.showUploadImage(getSmallImagePaths(), false);
        }
        uploadPictures(false);
    }

    /**
     * 显示大图
     *
     * @param position 初始显示的图片位置
     */
    public void showImagePreview(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 26895, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returns without opening anything when there are no pictures or no fragment.
        ArrayList<String> paths = getBigImagePaths();

        if (PatchProxy.proxy(new Object[]{paths, position}, this, changeQuickRedirect, false, 26899, new Class[]{ArrayList.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (paths == null || paths.size() == 0 || fragment == null) {
            return;
        }
        LocalImageView imageView = new LocalImageView();
        // Stored before show so that edit, delete and replace callbacks arriving from this preview
        // can reach it.
        imageViewRef = new WeakReference<>(imageView);
        imageView.setMode(editMode);
        // The same big-path list is passed as both image sets, and its size as the count.
        imageView.setImages(getBigImagePaths(), getBigImagePaths(), getBigImagePaths().size());
        // Registers this presenter so the preview's edit, delete and select actions come back to
        // onEdit, onImageDelete and onImageSelected.
        imageView.setRefreshListener(this);
        imageView.setInitPosition(position);
        imageView.show(fragment.getFragmentManager());
    }

    /**
     * 跳转到选图模块
     */
    public void jumpToSelectPic() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26897, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no free slots the user only sees the formatted limit tip; the picker is not opened.
        if (this.maxCount <= 0) {
            String tip = String.format(AppHelper.appContext.getString(R.string.app), this.maxCount);
            Toaster.makeWithStyle(tip, ToastStyle.NOTICE).show3();
            return;
        }
        RouteBus route = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("selectPic").setAction("jump");
        // Passes the current original file paths, not the display paths, so the picker can show
        // what is already chosen.
        route = route.putSerializable("key_for_pic_paths", getFirstList());
        route = route.putInt("SIZE", this.maxCount);
        String tip = String.format(AppHelper.appContext.getString(R.string.app), this.maxCount);
        route = route.putString("key_max_pic_tip", tip);
        route = route.putBoolean("key_can_click_btn_when_no_pic", false);
        route = route.putBoolean("SHOW_TIP_WIN", showTipWindow);
        route = route.putBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", this.showFirstPage);
        route = route.putString("fromSource", "picture_show_upload");
        // Request code 1 tags the picker's result when it comes back to the fragment.
        route.requestCode = 1;
        route.jump2(fragment);
    }

    /**
     * 获取原始表中的路径列表
     */
    @NonNull
    private ArrayList<String> getFirstList() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26901, new Class[0], ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList<String>) proxyResult.result;
        }
        // Collects each picture's original file path, skipping null entries and empty paths,
        // unlike getBigImagePaths, which returns display paths.
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<UploadPictureVo> fillPictureVoList = getPictureList();
        for (UploadPictureVo voIter : fillPictureVoList) {
            if (voIter == null || TextEmptyChecker.isNullOrEmptyString(voIter.getFilePath())) continue;
            paths.add(voIter.getFilePath());
        }
        return paths;
    }

    /**
     * 刷新进度对话框，上传结束后关闭
     */
    public Runnable progressRunnable = new Runnable() {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26916, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            // Each exit path calls sufRunMethod so that the instrumentation's pre and post calls
            // stay paired.
            if (progressDialog == null) {
                NBSRunnableInstrumentation.sufRunMethod(this);
                return;
            }
            if (!uploading && progressDialog.isShowing()) {
                progressDialog.dismiss();
                NBSRunnableInstrumentation.sufRunMethod(this);
                return;
            }
            // Pushes the current totalPercent into the dialog before scheduling the next tick.
            progressDialog.setState(1, 0, totalPercent, 0);
            if (fragment != null && fragment.getView() != null) {
                fragment.getView().postDelayed(progressRunnable, 250);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };

    /**
     * 取消进度条刷新
     */
    public final void cancelProgressRunnable() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26887, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Removes any pending tick of progressRunnable; this does nothing when the fragment or its
        // view is gone.
        if (fragment == null || fragment.getView() == null) return;
        fragment.getView().removeCallbacks(progressRunnable);
    }

    /**
     * 发布的时候，如果正在上传，要求等待
     */
    public void showProgressDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26885, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The dialog is built once and reused; cancelling it dismisses it, stops the loop and
        // clears the field, so the next call builds a new one.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(fragment.getActivity(), new ProgressDialog.ProgressDialogCompleteListener() {
                @Override
                public void complete() {
                }

                @Override
                public void onCancel() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26915, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        cancelProgressRunnable();
                        progressDialog = null;
                    }
                }
            });
        }

        // Removing pending ticks before posting keeps only one progress loop running when submit
        // is pressed repeatedly.
        cancelProgressRunnable();
        // This separate check guards only the posting of the first tick; the dialog is still shown
        // when it reports isSupported.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26886, new Class[0], Void.TYPE).isSupported) {
            if (fragment != null && fragment.getView() != null) {
                fragment.getView().post(progressRunnable);
            }
        }
        progressDialog.show();
    }

    /**
     * 替换图片
     *
     * @param newPath 新图片路径
     * @param index   图片index
     */
    public void replaceImage(@Nullable String newPath, int index) {
        if (PatchProxy.proxy(new Object[]{newPath, new Integer(index)}, this, changeQuickRedirect, false, 26908, new Class[]{String.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Acts only while the preview is alive, the path is non-null and index is below the size;
        // otherwise the list is left unchanged.
        if (imageViewRef == null || imageViewRef.get() == null) return;
        if (newPath == null) return;
        if (index >= getPictureList().size()) return;
        getPictureList().remove(index);
        // Swaps the picture in place so that the other indexes keep their positions; the refresh
        // then re-uploads all pictures, and the preview gets the new list with the same index.
        getPictureList().add(index, new UploadPictureVo(newPath));
        refreshUploadView();
        imageViewRef.get().onImageRefresh(getBigImagePaths(), index);
    }

    /**
     * 上传图片
     */
    public final void uploadPictures(boolean forWifi) {
        if (PatchProxy.proxy(new Object[]{new Byte(forWifi ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26889, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a fragment there is no FragmentManager for the uploader, so nothing is uploaded.
        if (fragment == null) return;
        if (uploadUtil != null) {
            uploadUtil.start();
        }
        String tag = "android_" + PicturePublishPresenter.class.getSimpleName();

        // Each call replaces uploadUtil with a new uploader over every current big path; the tag
        // is "android_" plus the simple class name, and forWifi is applied through setWifiOnly
        // before prepare.
        uploadUtil = new ImageUploadUtil(tag, getBigImagePaths(), this, fragment.getFragmentManager());
        uploadUtil.setWifiOnly(forWifi);
        uploadUtil.prepare();
    }


    /**
     * 上传完成，收集失败和成功的路径
     */
    @Override
    public void onComplete(String[] paths) {
        if (PatchProxy.proxy(new Object[]{paths}, this, changeQuickRedirect, false, 26893, new Class[]{String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Cleared before the null check, so even a null result ends the waiting state in submit
        // and in the progress loop.
        uploading = false;
        if (paths == null) {
            return;
        }
        // Entry i is taken as the server path for big image i; an empty entry records the local
        // big path as failed. Example: ["u1", "", "u3"] for three pictures gives uploaded [u1, u3]
        // and failed [big path of picture 2]. These lists are not cleared here; startUpload clears
        // them.
        for (int i = 0; i < paths.length; i++) {
            if (TextEmptyChecker.isNullOrEmptyString(paths[i]) && getBigImagePaths().size() > i) {
                failedPaths.add(getBigImagePaths().get(i));
            } else {
                uploadedPaths.add(paths[i]);
            }
        }
    }

    @Override
    public void onStart(int id) {
    }

    @Override
    public void onSuccess(int id) {

    }

    @Override
    public void onLoadingPercent(int id, float percent) {
        if (PatchProxy.proxy(new Object[]{new Integer(id), new Float(percent)}, this, changeQuickRedirect, false, 26894, new Class[]{int.class, float.class}, Void.TYPE).isSupported) {
            return;
        }
        if (view != null) {
            // The view gets every percent, even ids that are outside the progress slots.
            view.showUploadPercent(id, percent);
        }
        if (progresses == null || progresses.length <= id) {
            return;
        }
        progresses[id] = percent;
        // Recomputes the mean over all slots on every call; with 3 slots holding 1.0, 0.5 and 0,
        // totalPercent becomes 0.5.
        totalPercent = 0;
        float sum = 0;
        for (float percentFor : progresses) {
            sum += percentFor;
        }
        totalPercent = sum / progresses.length;
    }

    @Override
    public void update(float percent, int imageIndex) {

    }

    @Override
    public void onComplete() {
    }

    @Override
    public void startUpload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26892, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Resets state for a new run: one slot per current big image, uploading set, both result
        // lists emptied, and the total back to zero.
        progresses = new float[getBigImagePaths().size()];
        uploading = true;
        uploadedPaths.clear();
        failedPaths.clear();
        totalPercent = 0;
    }

    @Override
    public void onUploadNotwifiCancel() {
        // Clears uploading so that submit stops waiting and the next progress tick dismisses a
        // showing dialog.
        uploading = false;
    }

    /**
     * 打开图片编辑页
     */
    @Override
    public void onEdit(String path, int position) {
        if (PatchProxy.proxy(new Object[]{path, new Integer(position)}, this, changeQuickRedirect, false, 26906, new Class[]{String.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{path, new Integer(position)}, this, changeQuickRedirect, false, 26907, new Class[]{String.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (fragment == null) return;
        // Opens the photo editor for this path and position, asking it to return to the publish
        // flow; request code 2 tags its result when it comes back to the fragment.
        Intent intent = new Intent(AppHelper.appContext, PhotoEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("NEXT_STEP_TYPE", "ACTION_DONE_BACKTO_PUBLISH");
        bundle.putString("PHOTO_PATH", path);
        bundle.putInt("PHOTO_POSITION", position);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, 2);
    }

    /**
     * 详情页删除图片后的操作
     */
    @Override
    public void onImageDelete(List<String> paths, int index) {
        if (PatchProxy.proxy(new Object[]{paths, new Integer(index)}, this, changeQuickRedirect, false, 26905, new Class[]{List.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The paths argument is only checked for null; removal uses index against this presenter's
        // own list.
        if (paths == null) {
            return;
        }
        // Refreshes, and so re-uploads, only when an entry was actually removed; the preview is
        // then told the new list and the index either way.
        if (removePicture(index)) {
            refreshUploadView();
        }
        if (imageViewRef != null && imageViewRef.get() != null) {
            imageViewRef.get().onImageDelete(getBigImagePaths(), index);
        }
    }

    /**
     * 详情页选择图片后的回调
     */
    @Override
    public void onImageSelected(String newPath, boolean refresh) {
        if (PatchProxy.proxy(new Object[]{newPath, new Byte(refresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26904, new Class[]{String.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Moves the picture whose thumbnail or file path equals newPath to the front of the list.
        // Example: [A, B, C] where newPath matches C's file path becomes [C, A, B]. An empty or
        // unmatched path changes nothing, and the refresh argument is not used.
        boolean needFresh = false;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{newPath}, this, changeQuickRedirect, false, 26902, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            needFresh = (boolean) proxyResult.result;
        } else if (!TextEmptyChecker.isNullOrEmptyString(newPath)) {
            ArrayList<UploadPictureVo> fillPictureVoList = getPictureList();
            UploadPictureVo delItem = null;
            // Removing through the iterator avoids a concurrent-modification error while looping;
            // only the first match is moved.
            for (Iterator<UploadPictureVo> dICauseNullExIterator = fillPictureVoList.iterator(); dICauseNullExIterator.hasNext(); ) {
                UploadPictureVo dI = dICauseNullExIterator.next();

                if (dI == null) {
                    continue;
                }
                PatchProxyResult innerProxyResult = PatchProxy.proxy(new Object[]{dI, newPath}, this, changeQuickRedirect, false, 26903, new Class[]{UploadPictureVo.class, String.class}, boolean.class);
                boolean se = innerProxyResult.isSupported ? (boolean) innerProxyResult.result : !TextEmptyChecker.isNullOrEmptyString(newPath) && (newPath.equals(dI.getThumbnailPath()) || newPath.equals(dI.getFilePath()));

                if (se) {
                    delItem = dI;
                    dICauseNullExIterator.remove();
                    break;
                }
            }
            if (delItem != null) {
                getPictureList().add(0, delItem);
                needFresh = true;
            }
        }
        if (needFresh) {
            refreshUploadView();
        }
    }

    /**
     * 确定
     */
    @Override
    public void submit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26882, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // While an upload is running, submit only shows the progress dialog; the user has to
        // submit again after it ends.
        if (uploading) {
            showProgressDialog();
        } else {

            if (failedPaths.size() > 0) {

                // When every picture failed, the dialog offers one option handled by
                // PictureResetMenuCallback; when some succeeded, PictureUploadMenuCallback handles
                // a two-option dialog instead.
                if (uploadedPaths == null || uploadedPaths.size() == 0) {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26883, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (getTempActivity() == null) {
                        return;
                    }
                    MenuFactory.showUploadFailDialog(getTempActivity().getSupportFragmentManager(), failedPaths, new String[]{AppHelper.getString4(R.string.bm9)}, new PictureResetMenuCallback(this));
                } else {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26884, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (getTempActivity() == null) {
                        return;
                    }
                    MenuFactory.showUploadFailDialog(getTempActivity().getSupportFragmentManager(), failedPaths, new String[]{AppHelper.getString4(R.string.bm9), AppHelper.getString4(R.string.su)}, new PictureUploadMenuCallback(this));
                }
            } else {
                // An empty list blocks submit with an alert when the listener needs pictures, and
                // also when there is no listener at all; otherwise the uploaded server paths go to
                // the listener.
                if (getBigImagePaths().size() == 0 && (listener == null || listener.needPic())) {
                    Toaster.makeWithStyle(AppHelper.appContext.getString(R.string.anf), ToastStyle.ALERT).show3();
                    return;
                }
                if (listener != null) {
                    listener.onUploadComplete(uploadedPaths);
                }
            }
        }
    }
}
