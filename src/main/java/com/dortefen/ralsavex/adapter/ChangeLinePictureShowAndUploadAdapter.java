/*
 * Shows the pictures chosen for upload as RecyclerView items, each with an upload-progress overlay
 * and an optional delete icon, followed by one "add more" slot, with the item count capped at
 * maxCount. The caller stores the list with setUploadedImageVos; getItemCount adds one slot for
 * adding; each bind first resets the item in setViewState and then draws a picture, the add button
 * or an empty slot. Clicks go to the PicturePublishPresenter: a picture opens a preview, the
 * delete icon removes that picture and uploads again, and the add or empty first slot opens the
 * picture picker. Until setPublishShowSelectedPicPresenter is called, clicks do nothing. Each
 * method first asks PatchProxy and returns the patched result when the redirect reports the call
 * as supported.
 */
package com.dortefen.ralsavex.adapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.presentation.data.UploadImageVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishShowAndUploadContract;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.event.EmptyDataModel;
import app.event2.EventProxy;
import app.apibridge.AppConfig;
import app.camera.presenter.PicturePublishPresenter;
import app.util.AppHelper;
import app.util.TextEmptyChecker;
import app.util.DisplayUtils;

import java.util.List;

/**
 * The adapter is its own click listener for both the picture view and the delete icon; onClick
 * tells them apart by view id and reads the position from the view's tag.
 */
@NBSInstrumented
public class ChangeLinePictureShowAndUploadAdapter
        extends RecyclerView.Adapter
        implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This is 100dp in pixels and is used as the decode resize for both sides, whatever picWidth
     * and picHeight are.
     */
    private static final int DEFAULT_PIC_SHOW_SIZE = DisplayUtils.dpToPx(100.0f);
    private PicturePublishPresenter publishShowSelectedPicPresenter;
    private List<UploadImageVo> uploadedImageVos;
    /**
     * A single builder is shared by all rows; addRequestToView swaps its source and builds a new
     * request on each bind.
     */
    private final ImageRequestBuilder mRequestBuilder;
    private int picWidth;
    private int picHeight;
    public boolean showFirstPage = true;
    private int mAddPicIcon;
    /**
     * The default is 12 and holds when the constructor gets zero or a negative count; getItemCount
     * never returns more items than this.
     */
    private int maxCount = 12;
    private boolean mNeedShowDeleteIcon = false;

    /**
     * 构造器
     *
     * @param maxCount        最大显示照片数量，小于等于0表示使用默认数量
     * @param showFirstPage   是否在第一项显示首页视图
     * @param picWidth        shown Width of Pictures
     * @param picHeight       shown Height of Pictures
     * @param addPicIcon      icon of drawable resource to show
     * @param showDeleteBtnOn determine to show delete icon
     */
    public ChangeLinePictureShowAndUploadAdapter(int maxCount, boolean showFirstPage, int picWidth, int picHeight, int addPicIcon, boolean showDeleteBtnOn) {
        //设置缩放的尺寸，注意单位是px
        mRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(""))
                .setLocalThumbnailPreviewsEnabled(true)
                .setResizeOptions(new ResizeOptions(DEFAULT_PIC_SHOW_SIZE, DEFAULT_PIC_SHOW_SIZE));
        if (maxCount > 0) {
            this.maxCount = maxCount;
        }
        this.picWidth = picWidth;
        this.picHeight = picHeight;
        this.showFirstPage = showFirstPage;
        this.mAddPicIcon = addPicIcon;
        this.mNeedShowDeleteIcon = showDeleteBtnOn;
    }

    private void addRequestToView(SimpleDraweeView view, String path) {
        // When the static redirect handles the call, the method returns before any view is
        // touched.
        if (PatchProxy.proxy(new Object[]{view, path}, this, changeQuickRedirect, false, 1803, new Class[]{SimpleDraweeView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mRequestBuilder == null || TextEmptyChecker.isNullOrEmptyString(path)) {
            return;
        }
        String url = AppHelper.isUrl2(path) ? UIImageUtils.getImageUrl(path, AppConfig.pageWidth) : "file://" + path;
        Uri uri = Uri.parse(url);
        mRequestBuilder.setSource(uri);

        // Passing the old controller lets Fresco reuse the view's current controller when a
        // recycled row binds a new image.
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder().setOldController(view.getController());
        controller.setImageRequest(mRequestBuilder.build());
        view.setController(controller.build());
    }

    /**
     * Returns a new listener on each call. It posts an EmptyDataModel event, then opens the picker
     * only if a presenter has been set.
     */
    private View.OnClickListener getJumpToPicSelectPageListener() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1805, new Class[0], View.OnClickListener.class);
        if (result.isSupported) {
            return (View.OnClickListener) result.result;
        }
        return new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1809, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                EventProxy.postEvent(new EmptyDataModel());
                if (ChangeLinePictureShowAndUploadAdapter.this.publishShowSelectedPicPresenter != null) {
                    ChangeLinePictureShowAndUploadAdapter.this.publishShowSelectedPicPresenter.jumpToSelectPic();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        };
    }

    /**
     * Hides every part of the item and returns true when binding must stop. It stops if a child
     * view is missing, or if no list has been set. With no list, position 0 instead shows the
     * picture view as a tap target for the picker. With a list set, it returns false so
     * onBindViewHolder goes on.
     */
    private boolean setViewState(ViewHolder viewHolder) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewHolder}, this, changeQuickRedirect, false, 1800, new Class[]{ViewHolder.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (viewHolder.view == null || viewHolder.picPercent == null || viewHolder.addMoreView == null) {
            return true;
        } else {
            viewHolder.view.setClickable(false);
            viewHolder.view.setVisibility(View.GONE);
            viewHolder.ivDeletePic.setVisibility(View.GONE);
            viewHolder.picPercent.setVisibility(View.VISIBLE);
            viewHolder.addMoreView.setClickable(false);
            viewHolder.addMoreView.setVisibility(View.GONE);
            // With a list set, the condition is true and the method returns false. With no list,
            // any position other than 0 returns true.
            if (this.uploadedImageVos != null || viewHolder.getAdapterPosition() != 0) {
                return this.uploadedImageVos == null;
            }
            viewHolder.view.setVisibility(View.VISIBLE);
            viewHolder.view.setClickable(true);
            viewHolder.view.setOnClickListener(getJumpToPicSelectPageListener());
            return true;
        }
    }

    /**
     * This runs after setViewState has hidden everything, so it only needs to show the add button
     * and hide the overlay and delete icon.
     */
    private void showAddMoreBtn(ViewHolder viewHolder) {
        if (PatchProxy.proxy(new Object[]{viewHolder}, this, changeQuickRedirect, false, 1801, new Class[]{ViewHolder.class}, Void.TYPE).isSupported || viewHolder.addMoreView == null) {
            return;
        }
        viewHolder.addMoreView.setClickable(true);
        viewHolder.addMoreView.setVisibility(View.VISIBLE);
        viewHolder.addMoreView.setOnClickListener(getJumpToPicSelectPageListener());
        viewHolder.picPercent.setVisibility(View.GONE);
        viewHolder.ivDeletePic.setVisibility(View.GONE);
    }

    private void showSelectedPicAndPercent(ViewHolder viewHolder, int i) {
        // The early return also covers positions past the list end and null entries, so a stale
        // position leaves the item in the hidden state set by setViewState.
        if (PatchProxy.proxy(new Object[]{viewHolder, Integer.valueOf(i)}, this, changeQuickRedirect, false, 1802, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported || viewHolder.picPercent == null || viewHolder.view == null || this.uploadedImageVos == null || i >= this.uploadedImageVos.size() || this.uploadedImageVos.get(i) == null) {
            return;
        }
        String path = this.uploadedImageVos.get(i).getPath();
        // The fraction becomes a whole percent by truncation; for example, 0.375 gives 37.
        int precent = (int) (this.uploadedImageVos.get(i).getPrecent() * 100.0f);
        Drawable background = viewHolder.picPercent.getBackground();
        if (background != null) {
            if (precent == 100) {
                viewHolder.picPercent.setText("");
                background.setLevel(0);
            } else {
                viewHolder.picPercent.setText(precent + AppHelper.getString4(R.string.avk));
                // Drawable levels run from 0 to 10000. At 37 percent the level is (100 - 37) * 100
                // = 6300, and at 100 percent the level drops to 0 and the text is cleared.
                background.setLevel((100 - precent) * 100);
            }
            // The picture, its tags and its listeners are set only when the overlay has a
            // background and the path is not empty.
            if (!TextEmptyChecker.isNullOrEmptyString(path)) {
                viewHolder.view.setVisibility(View.VISIBLE);
                viewHolder.view.setClickable(true);
                viewHolder.view.setOnClickListener(this);
                // The tag holds the adapter position that onClick reads to preview or delete this
                // picture.
                viewHolder.view.setTag(i);
                viewHolder.ivDeletePic.setVisibility(mNeedShowDeleteIcon ? View.VISIBLE : View.GONE);
                viewHolder.ivDeletePic.setTag(i);
                viewHolder.ivDeletePic.setOnClickListener(this);
                addRequestToView(viewHolder.view, path);
            }
        }
    }

    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1804, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else if (this.uploadedImageVos != null) {
            // With maxCount 12, three pictures give 4 items: the pictures plus the add slot.
            // Twelve or more pictures give 12 items and no add slot.
            return Math.min(this.maxCount, this.uploadedImageVos.size() + 1);
        } else {
            // With no list, one item stands alone and setViewState turns it into the tap target
            // for the picker.
            return 1;
        }
    }

    /**
     * RecyclerView calls this raw-typed overload; it tags the row for instrumentation and passes
     * on to the typed overload below.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{viewHolder, Integer.valueOf(i)}, this, changeQuickRedirect, false, 1807, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(viewHolder, i);
        onBindViewHolder((ViewHolder) viewHolder, i);
    }

    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1806, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Both instrumentation hooks must be paired, so the early return also calls
        // onClickEventExit.
        if (view == null || this.publishShowSelectedPicPresenter == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (view.getId()) {
            // This id is the one onCreateViewHolder looks up for the delete icon.
            case R.id.bnd: {
                // Remove the picture at the tagged position and refresh the shown list
                PicturePublishPresenter presenter = this.publishShowSelectedPicPresenter;
                int position = ((Integer) view.getTag()).intValue();
                // The removal runs only if the presenter's own redirect does not take the call,
                // the position lies within the presenter's picture list, and removePicture reports
                // success.
                if (!PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, presenter, PicturePublishPresenter.changeQuickRedirect, false, 26896, new Class[]{Integer.TYPE}, Void.TYPE).isSupported
                        && position >= 0 && position < ListUtils.getSize(presenter.getPictureList())
                        && presenter.removePicture(position)) {
                    PublishShowAndUploadContract.View contractView = presenter.view;
                    if (contractView != null) {
                        // After a removal, the contract view gets the new small-image paths and
                        // the upload starts again with false.
                        contractView.showUploadImage(presenter.getSmallImagePaths(), true);
                    }
                    presenter.uploadPictures(false);
                }
                break;
            }
            // This id is the picture view's; its tag holds the position to preview.
            case R.id.e4x:
                this.publishShowSelectedPicPresenter.showImagePreview(((Integer) view.getTag()).intValue());
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void setPublishShowSelectedPicPresenter(PicturePublishPresenter publishShowSelectedPicPresenter) {
        this.publishShowSelectedPicPresenter = publishShowSelectedPicPresenter;
    }

    /**
     * Set uploaded images to show
     *
     * @param list list of images to show
     */
    public void setUploadedImageVos(List<UploadImageVo> list) {
        // The list is stored as given and the adapter is not notified, so the caller must refresh
        // it.
        this.uploadedImageVos = list;
    }

    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{viewHolder, Integer.valueOf(i)}, this, changeQuickRedirect, false, 1799, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The first-page view shows only at position 0 and only when showFirstPage is true.
        if (viewHolder.firstView != null) {
            if (!this.showFirstPage) {
                viewHolder.firstView.setVisibility(View.GONE);
            } else if (i == 0) {
                viewHolder.firstView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.firstView.setVisibility(View.GONE);
            }
        }
        // With the icon set to 0, the add button keeps the background from the layout.
        if (mAddPicIcon != 0) {
            viewHolder.addMoreView.setBackground(AppHelper.getDrawable2(mAddPicIcon));
        }
        if (!setViewState(viewHolder)) {
            // When setViewState returns false the list is not null, so positions below its size
            // are pictures and the position equal to its size is the add slot.
            if (i < this.uploadedImageVos.size()) {
                showSelectedPicAndPercent(viewHolder, i);
            } else if (i == this.uploadedImageVos.size() && canHasAddIcon()) {
                showAddMoreBtn(viewHolder);
            } else {
                // This is reached at the trailing slot when canHasAddIcon returns false, leaving
                // the slot empty.
                viewHolder.picPercent.setVisibility(View.GONE);
            }
        }
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, Integer.valueOf(i)}, this, changeQuickRedirect, false, 1798, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        View inflate = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.j5, viewGroup, false);

        ViewGroup.LayoutParams layoutParam = inflate.getLayoutParams();
        // Each inflated item takes the size given to the constructor in pixels, whatever the
        // layout declares.
        layoutParam.width = picWidth;
        layoutParam.height = picHeight;
        inflate.setLayoutParams(layoutParam);

        ViewHolder viewHolder = new ViewHolder(inflate);
        viewHolder.view = (SimpleDraweeView) inflate.findViewById(R.id.e4x);
        viewHolder.firstView = inflate.findViewById(R.id.exg);
        viewHolder.addMoreView = inflate.findViewById(R.id.enr);
        viewHolder.picPercent = (ZZTextView) inflate.findViewById(R.id.f_5);
        viewHolder.ivDeletePic = (ZZImageView) inflate.findViewById(R.id.bnd);
        return viewHolder;
    }

    /**
     * Holds one item's child views. The fields are private but the enclosing adapter reads and
     * writes them directly, and any of them is null when the layout lacks that id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private View addMoreView;
        private View firstView;
        private ZZTextView picPercent;
        private SimpleDraweeView view;
        private ZZImageView ivDeletePic;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Tells whether the add-icon may be shown after the last picture
     */
    public boolean canHasAddIcon() {
        // Because this returns true, the add slot shows whenever there are fewer pictures than
        // maxCount. A subclass can override it to hide that slot.
        return true;
    }
}
