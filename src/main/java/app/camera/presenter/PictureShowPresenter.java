/*
 * Presents a selected-picture grid. It reads the shared selection, held in the inherited
 * observable as a SelectedPictureVo, pushes it to the IPictureSelectView with a count/limit tip,
 * and reacts to items being accepted and unselected. checkBigImage opens either an external video
 * player or a preview menu over the same list; closing that preview with position 1 commits the
 * selection, and any other result re-notifies the stored paths. commitSelection records a stats
 * event, rejects an empty selection when limitEnabled is false, and asks before a video upload
 * over mobile data; it then commits and, on a SelectPictureActivityVersionTwo host, finishes it.
 */
package app.camera.presenter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SelectPictureActivityVersionTwo;
import com.dortefen.ralsavex.adapter.PicPreviewAdapter;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.presentation.data.SelectedPictureVo;
import com.dortefen.ralsavex.presentation.presenter.OnPictureSelectListener;
import com.dortefen.ralsavex.presentation.view.IPictureSelectView;
import com.dortefen.ralsavex.view.IListItemListener;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.ralsavex.uilib.vo.ImageViewVo;

import i.n0.d.p1.item.BaseItem;
import i.n0.d.p1.item.IndexedItem;
import app.util.AppHelper;
import app.util.NetworkUtils;
import app.util.TextSpanUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.publish.helper.PublishLegoStats;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PictureShowPresenter extends ObservablePresenter
        implements OnPictureSelectListener {

    /**
     * Toast text used by commitSelection when the selection is empty and limitEnabled is false; a
     * blank value falls back to a string resource.
     */
    public String emptyTip;

    /**
     * Maximum shown as the second number of the count tip, and passed to the preview menu.
     */
    public int picLimit;

    /**
     * Preview adapter handed back by the preview menu through action 2 of the edit listener; held
     * weakly so this presenter does not keep the adapter alive.
     */
    public WeakReference<PicPreviewAdapter> previewAdapterRef;

    /**
     * Passed straight to the preview menu.
     */
    public boolean showAddTile = true;

    /**
     * When false, commitSelection refuses an empty selection with a toast instead of committing.
     */
    public boolean limitEnabled = true;

    /**
     * When true, getPictureCount counts attached video data as one extra item.
     */
    public boolean hasVideoItem = false;

    /**
     * The preview gets an item listener only when this is true, so editing from the preview
     * depends on it.
     */
    public boolean editable = false;

    /**
     * The host is held weakly and may already be gone, so getHostActivity can return null.
     */
    public WeakReference<TempBaseActivity> activityRef;

    public IPictureSelectView pictureSelectView;

    /**
     * Set only for the length of a commitSelection call made after the user confirmed mobile-data
     * upload from the preview, so that call does not ask a second time.
     */
    private boolean mobileDataConfirmed = false;

    /**
     * Counts the selected images, plus one when hasVideoItem is set and the selection holds video
     * data. For example, three images and a video give 4, and a missing selection gives 0.
     */
    public int getPictureCount() {
        if (hasVideoItem) {
            if (observable != null && ((SelectedPictureVo) observable).getVideoData() != null) {
                if (observable != null && ((SelectedPictureVo) observable).getAllVos() != null) {
                    return ((SelectedPictureVo) observable).getAllVos().size() + 1;
                }
                return 1;
            }
            if (observable != null && ((SelectedPictureVo) observable).getAllVos() != null) {
                return ((SelectedPictureVo) observable).getAllVos().size();
            }
            return 0;
        } else {
            if (observable != null && ((SelectedPictureVo) observable).getAllVos() != null) {
                return ((SelectedPictureVo) observable).getAllVos().size();
            }
            return 0;
        }
    }

    public final TempBaseActivity getHostActivity() {
        return activityRef.get();
    }

    @Override
    public boolean accept(BaseItem item) {
        IndexedItem idxItem = (IndexedItem) item;
        return true;
    }

    @Override
    public void onAccepted(@Nullable BaseItem item) {
        // A null item is allowed and leads to a scroll position of -1 below.
        IndexedItem idxItem = item == null ? null : (IndexedItem) item;

        if (observable != null) {
            // Redraws the whole list with a fresh count tip before scrolling to the accepted
            // item's resolved index.
            List<ImageViewVo> datas = ((SelectedPictureVo) observable).getAllVos();
            onDataModified(datas);
            onModifyScrollPosition(idxItem == null ? -1 : idxItem.resolveIndex());
        }
    }

    @Override
    public void onTakePicture(String path) {
    }

    @Override
    public boolean onPictureSelected(ImageViewVo vo) {
        return false;
    }

    @Override
    public boolean onPictureUnSelected(ImageViewVo vo) {
        // Returns true once the image is unflagged, whether or not a selection exists to remove it
        // from.
        if (vo == null) return false;
        vo.setSelected(false);
        if (observable != null) {
            ((SelectedPictureVo) observable).deleteSelectedLocalImage(vo, "PictureSelectedShowPresenterImpl");
        }
        return true;
    }

    @Override
    public boolean onPictureSelectCompleted() {
        return false;
    }

    private void onDataModified(List<ImageViewVo> datas) {
        if (pictureSelectView != null) {
            pictureSelectView.showPic(datas, PictureShowPresenter.this);
            // Fills the resource's format with the current count and the limit, for example 2 and
            // 9.
            String tip = String.format(AppHelper.getString4(R.string.ax4), getPictureCount(), picLimit);
            pictureSelectView.showGuildMsg(tip);
        }
    }

    private void onModifyScrollPosition(int position) {

        if (pictureSelectView != null) {
            pictureSelectView.scrollToPosition(position);
        }
    }


    @Override
    public void checkBigImage(ImageViewVo vo, String tip) {
        // Nothing opens without a host or with an empty selection, even for a video item.
        if (getHostActivity() == null || observable == null
                || ((SelectedPictureVo) observable).getAllVos() == null
                || ((SelectedPictureVo) observable).getAllVos().size() <= 0) {
            return;
        }
        // Videos open in an external viewer: the file is exposed through the app's FileProvider
        // authority, and the intent grants read access to that URI.
        if ("video".equals(vo.getType())) {
            Uri uri = FileProvider.getUriForFile(AppHelper.appContext,
                    "com.dortefen.ralsavex.file-provider", new File(vo.getActualPath()));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "video/*");
            getHostActivity().startActivity(intent);
        } else {
            // Paths are taken before the preview opens; closing the preview without committing
            // hands them back through notifyDataChanged.
            List<String> paths = ((SelectedPictureVo) observable).getAllVoPaths();

            // A separate list holding the same items, passed to the preview alongside the live
            // list.
            ArrayList<ImageViewVo> selectedImageViews = new ArrayList<>();
            if (((SelectedPictureVo) observable).getAllVos() != null) {
                for (ImageViewVo imageViewVo : ((SelectedPictureVo) observable).getAllVos()) {
                    selectedImageViews.add(imageViewVo);
                }
            }
            // An item that is not in the list starts the preview at the first page.
            int position = ((SelectedPictureVo) observable).getAllVos().indexOf(vo);

            if (position < 0) {
                position = 0;
            }

            final List<String> finalPaths = paths;
            // Action 1 forwards the item and its position to the view for editing; action 2
            // delivers the preview's adapter, which is kept in previewAdapterRef.
            IListItemListener add2selectListener = editable ? new IListItemListener() {
                @Override
                public void onItemClick(View view, int action, int position, Object obj) {

                    if (1 == action) {
                        ImageViewVo vo = (ImageViewVo) obj;
                        if (pictureSelectView != null) {
                            pictureSelectView.editImage(vo, position);
                        }
                    } else if (2 == action) {
                        previewAdapterRef = new WeakReference<>((PicPreviewAdapter) obj);
                    }
                }
            } : null;
            MenuFactory.showBigPicPreviewMenu(getHostActivity().getSupportFragmentManager(),
                    ((SelectedPictureVo) observable).getTip(),
                    position,
                    picLimit,
                    ((SelectedPictureVo) observable).getAllVos(),
                    selectedImageViews,
                    new MenuModuleCallBack() {
                        @Override
                        public void callback(MenuCallbackEntity entity) {
                            // Position 1 means commit. Every other result, including a null
                            // entity, restores the earlier paths and, on a
                            // SelectPictureActivityVersionTwo host, writes the selection back into
                            // its presenter.
                            if (entity != null && entity.getPosition() == 1) {
                                // Same mobile-data check as in commitSelection: not on Wi-Fi, with
                                // the video list shown and at least one video selected.
                                if (getHostActivity() != null
                                        && observable != null
                                        && !NetworkUtils.isWifiConnected()
                                        && ((SelectedPictureVo) observable).isShowVideoList()
                                        && ((SelectedPictureVo) observable).getAllSelectedVideoCount() > 0) {
                                    DialogLauncher launcher = DialogLauncher.create();
                                    launcher.token = "titleContentLeftAndRightTwoBtnType";
                                    ArgsBuilder args = new ArgsBuilder<>();
                                    args.title = "当前未连接WiFi，将使用移动网络上传";
                                    args.items = new String[]{"取消", "确定"};
                                    launcher.params = args;
                                    DialogConfig config = new DialogConfig();
                                    config.canceledOnTouch = false;
                                    config.showMask = true;
                                    config.type = 0;
                                    launcher.config = config;
                                    launcher.callback = new DialogCallback() {
                                        @Override
                                        public void callback(DialogResult result) {
                                            // Only result code 1002 proceeds; the flag is raised
                                            // just around the call so that commitSelection does
                                            // not show this dialog again, and is then cleared.
                                            if (result.code == 1002) {
                                                mobileDataConfirmed = true;
                                                commitSelection();
                                                mobileDataConfirmed = false;
                                            }
                                        }
                                    };
                                    launcher.show(getHostActivity().getSupportFragmentManager());
                                } else {
                                    commitSelection();
                                }
                            } else {
                                if (observable != null) {
                                    ((SelectedPictureVo) observable).notifyDataChanged(finalPaths);
                                    if (getHostActivity() instanceof SelectPictureActivityVersionTwo) {
                                        ((SelectPictureActivityVersionTwo) getHostActivity()).getPresenter().selectedPictureVo = (SelectedPictureVo) observable;
                                    }
                                }
                            }
                        }

                        @Override
                        public void callback(MenuCallbackEntity entity, int index) {

                        }
                    },
                    showAddTile,
                    ((SelectedPictureVo) observable),
                    tip,
                    add2selectListener);
        }
    }


    public void commitSelection() {
        // The stats event fires before any check, so it is sent even when the commit is refused;
        // the number is the size of the path list, or 0 when there is none.
        PublishLegoStats.trackPublishEvent("publishImageUpload", "selectedPicNumber",
                new String[]{"num", String.valueOf(observable != null && ((SelectedPictureVo) observable).getAllVoPaths() != null ? ((SelectedPictureVo) observable).getAllVoPaths().size() : 0)});
        // An empty selection is rejected only when limitEnabled is off; a non-blank emptyTip takes
        // precedence over the default text.
        if (!limitEnabled && getPictureCount() <= 0) {
            String defaultTip = AppHelper.getString4(R.string.blz);
            String tip = TextSpanUtils.notBlank(emptyTip) ? emptyTip : defaultTip;
            Toaster.show(getHostActivity(), tip, ToastStyle.DEFAULT);
            return;
        }
        // Skipped when mobileDataConfirmed is set. Otherwise it asks before uploading selected
        // videos over mobile data and returns, leaving the commit to the dialog's callback.
        if (!mobileDataConfirmed && getHostActivity() != null && observable != null && !NetworkUtils.isWifiConnected() && ((SelectedPictureVo) observable).isShowVideoList() && ((SelectedPictureVo) observable).getAllSelectedVideoCount() > 0) {
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder args = new ArgsBuilder<>();
            args.title = "当前未连接WiFi，将使用移动网络上传";
            args.items = new String[]{"取消", "确定"};
            launcher.params = args;
            DialogConfig config = new DialogConfig();
            config.canceledOnTouch = false;
            config.showMask = true;
            config.type = 0;
            launcher.config = config;
            launcher.callback = new DialogCallback() {
                @Override
                public void callback(DialogResult result) {
                    // Result code 1002 performs the same commit-and-finish steps as the path
                    // below.
                    if (result.code == 1002) {
                        if (observable != null) {
                            ((SelectedPictureVo) observable).commit();
                        }
                        if (getHostActivity() instanceof SelectPictureActivityVersionTwo) {
                            ((SelectPictureActivityVersionTwo) getHostActivity()).finishAndGenerateVideoThumbnail();
                        }
                    }
                }
            };
            launcher.show(getHostActivity().getSupportFragmentManager());
            return;
        }
        // Commits the selection, then lets a SelectPictureActivityVersionTwo host finish and
        // generate the video thumbnail.
        if (observable != null) {
            ((SelectedPictureVo) observable).commit();
        }
        if (getHostActivity() instanceof SelectPictureActivityVersionTwo) {
            ((SelectPictureActivityVersionTwo) getHostActivity()).finishAndGenerateVideoThumbnail();
        }
    }
}
