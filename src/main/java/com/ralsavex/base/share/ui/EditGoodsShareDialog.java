/*
 * Shows a grid where the user picks which goods pictures go into a share poster, then passes that
 * choice on to the poster manager. initData builds one ShareImageViewVo per picture from the share
 * holder, preselects some of them and gives both lists to the adapter. The adapter callbacks set
 * up in initView add to or remove from selectedImageViewVos, keeping the selection between one and
 * MAX_SHOW_PIC_NUM pictures. onClick closes the dialog and calls submitPosterShare, which on
 * confirm writes the selection into the share info before sharing. initData uses
 * photoAlbumAdapter, which only initView creates, so initView must have run first.
 */
package com.ralsavex.base.share.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.poster.manager.SharePosterManager;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;

import app.lib.share.R;
import app.share.dialog.ShareDialog;
import share.holder.ShareHolder;
import app.dialog.builder.BaseDialog;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * 海报分享自定义选品弹窗
 */
@NBSInstrumented
public class EditGoodsShareDialog extends ShareDialog implements View.OnClickListener {

    /**
     * Redirect hook checked by the PatchProxy.proxy calls of this class; when a call reports
     * isSupported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final int GRID_SPAN_COUNT = 4;
    /**
     * Upper bound on the selection: isPermitSelectPic allows a new pick only while fewer than 9
     * are selected, and initData preselects pictures 1 to 9 in the default case.
     */
    private static final int MAX_SHOW_PIC_NUM = 9;
    public ZZRecyclerView pictureList;
    public ZZTextView sureButton;
    public ImageView closeButton;
    public View backgroundView;
    public FrameLayout closeArea;
    public GoodsPhotoAlbumAdapter photoAlbumAdapter;
    /**
     * All pictures in grid order; initData appends to this list without clearing it.
     */
    public List<ShareImageViewVo> imageViewVos;
    /**
     * Current selection, in the order submitPosterShare writes it out; handed to the adapter in
     * initData and changed by the selection callbacks.
     */
    public List<ShareImageViewVo> selectedImageViewVos;
    /**
     * Source tag sent with the confirm log event and to sharePoster; stays "2" unless the params
     * carry a non-empty "from" extra.
     */
    public String from = "2";
    /**
     * 点击的item下标
     */
    public int clickedPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_poster_edit_share;
    }

    /**
     * Binds the views, sends clicks on the confirm button, background, close icon and close area
     * to onClick, and sets up a 4-column grid with spacing and the adapter whose callbacks keep
     * selectedImageViewVos in step with each item's state.
     */
    @Override
    public void initView(BaseDialog dialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 38749, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        pictureList = view.findViewById(R.id.show_picture_list);
        sureButton = view.findViewById(R.id.tv_poster_share_layout_sure);
        sureButton.setOnClickListener(this);
        backgroundView = view.findViewById(R.id.view_bg);
        backgroundView.setOnClickListener(this);
        closeButton = view.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
        closeArea = view.findViewById(R.id.fl_close);
        closeArea.setOnClickListener(this);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), GRID_SPAN_COUNT);
        pictureList.setLayoutManager(layoutManager);
        //设置间隔
        GoodsGridItemDecoration dividerItemDecoration = new GoodsGridItemDecoration(getContext());
        pictureList.addItemDecoration(dividerItemDecoration);
        //加载
        photoAlbumAdapter = new GoodsPhotoAlbumAdapter();
        pictureList.setAdapter(photoAlbumAdapter);
        photoAlbumAdapter.setOnUpdatePictureListener(new OnUpdatePictureListener() {

            @Override
            public void onItemClick(int position, @NonNull ShareImageViewVo imageViewVo, String title) {
                if (PatchProxy.proxy(new Object[]{position, imageViewVo, title}, this, changeQuickRedirect, false, 38761, new Class[]{int.class, ShareImageViewVo.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Remembered so onAddPictureUrl can put the next picked picture at this slot of
                // the selection when a non-null entry already sits there.
                clickedPosition = position;
            }

            @Override
            public boolean onPictureSelected(@NonNull ShareImageViewVo imageViewVo) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{imageViewVo}, this, changeQuickRedirect, false, 38759, new Class[]{ShareImageViewVo.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
                // At the limit the item is set back to unselected and false is returned to the
                // adapter; no toast is shown for this case.
                boolean res = isPermitSelectPic();
                if (res) {
                    onAddPictureUrl(imageViewVo);
                    photoAlbumAdapter.notifyDataSetChanged();
                } else {
                    imageViewVo.setState(false);
                }
                return res;
            }

            @Override
            public boolean onPictureUnSelected(@NonNull ShareImageViewVo imageViewVo) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{imageViewVo}, this, changeQuickRedirect, false, 38760, new Class[]{ShareImageViewVo.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
                // With only one picture selected the removal is refused and the item is set back
                // to selected; the grid is refreshed either way and true is returned in both
                // cases.
                boolean res = isPermitCancelSelectPic();
                if (res) {
                    removePictures(imageViewVo);
                } else {
                    imageViewVo.setState(true);
                }
                photoAlbumAdapter.notifyDataSetChanged();
                return true;
            }

        });
    }

    /**
     * 判断是否允许选图
     */
    private boolean isPermitSelectPic() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38752, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Example: with 8 selected, 9 - 8 = 1 > 0 allows one more; with 9 selected it returns
        // false.
        return (MAX_SHOW_PIC_NUM - selectedImageViewVos.size()) > 0;
    }

    /**
     * 判断是否允许取消选图
     */
    private boolean isPermitCancelSelectPic() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38750, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        int showSize = selectedImageViewVos.size();
        // A size of exactly 1 blocks the removal and shows a toast saying at least one item must
        // be shown; any other size is allowed.
        if (showSize == 1) {
            Toaster.makeWithStyle("最少需展示1个商品", ToastStyle.NORMAL).show();
            return false;
        }
        return true;
    }

    /**
     * 点击选图添加图片地址
     */
    void onAddPictureUrl(@NonNull ShareImageViewVo imageViewVo) {
        if (PatchProxy.proxy(new Object[]{imageViewVo}, this, changeQuickRedirect, false, 38753, new Class[]{ShareImageViewVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // addPictures returns true only when it replaced an entry with the same URL. Otherwise the
        // item is marked selected and either overwrites the non-null entry at clickedPosition or
        // is appended. Example: 3 selected and clickedPosition 1 holding an entry replaces entry
        // 1, so the size stays 3.
        boolean hasAdded = addPictures(imageViewVo);
        if (!hasAdded) {
            imageViewVo.setState(true);
            if (UtilRegistry.getCollectionUtil().getItem(selectedImageViewVos, clickedPosition) != null) {
                selectedImageViewVos.set(clickedPosition, imageViewVo);
            } else {
                selectedImageViewVos.add(imageViewVo);
            }
        }
    }

    /**
     * 选图逻辑
     */
    private boolean addPictures(@NonNull ShareImageViewVo imageViewVo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{imageViewVo}, this, changeQuickRedirect, false, 38754, new Class[]{ShareImageViewVo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // A null or empty URL never counts as already present, so the caller goes on to its
        // replace-or-append step.
        if (imageViewVo.getUrl() == null || imageViewVo.getUrl().equals("")) {
            return false;
        }
        // Requires both that contains (which uses equals) finds the item and that a non-null entry
        // has the same URL; the first such entry is overwritten with the item and true is
        // returned.
        for (int i = 0; i < selectedImageViewVos.size(); i++) {
            if (selectedImageViewVos.get(i) != null && selectedImageViewVos.contains(imageViewVo)) {
                if (imageViewVo.getUrl().equals(selectedImageViewVos.get(i).getUrl())) {
                    selectedImageViewVos.set(i, imageViewVo);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 取消选图逻辑
     */
    private void removePictures(@NonNull ShareImageViewVo imageViewVo) {
        if (PatchProxy.proxy(new Object[]{imageViewVo}, this, changeQuickRedirect, false, 38751, new Class[]{ShareImageViewVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Pictures without a URL are left as they are, state included.
        if (!TextUtils.isEmpty(imageViewVo.getUrl())) {
            imageViewVo.setState(false);
            int selectedIndex = -1;
            // The entry must match on both hashCode and URL; only the first match is removed, and
            // nothing changes if none matches.
            for (int i = 0, size = UtilRegistry.getCollectionUtil().getSize(selectedImageViewVos); i < size; i++) {
                final ShareImageViewVo vo = selectedImageViewVos.get(i);
                if (vo != null && imageViewVo.hashCode() == vo.hashCode() && imageViewVo.getUrl().equals(vo.getUrl())) {
                    selectedIndex = i;
                    break;
                }
            }
            if (selectedIndex >= 0) {
                selectedImageViewVos.remove(selectedIndex);
            }
        }
    }

    /**
     * Returns early when the params carry no holder. The shareInfoVo lists are read in parallel:
     * picture n uses imageUrls[n] together with hashtags[n-1] as price and excludes[n-1] as title.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38755, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ShareHolder holder = getParams().data;
        if (holder == null) {
            return;
        }
        if (imageViewVos == null) {
            imageViewVos = new ArrayList<>();
        }
        if (!UtilExport.STRING.isEmpty(getParams().getStringExtra("from"))) {
            from = getParams().getStringExtra("from");
        }
        // A non-empty shareTips list means an earlier custom selection is to be restored;
        // otherwise the first pictures are preselected by default.
        boolean isCustomize = !UtilRegistry.getCollectionUtil().isEmpty(holder.shareInfoProxy.shareInfoVo.shareTips);
        List<String> imageUrls = holder.shareInfoProxy.shareInfoVo.imageUrls;
        List<String> prices = holder.shareInfoProxy.shareInfoVo.hashtags;
        List<String> titles = holder.shareInfoProxy.shareInfoVo.excludes;
        List<Integer> indexs = holder.shareInfoProxy.shareInfoVo.sceneIds;
        if (selectedImageViewVos == null) {
            selectedImageViewVos = new ArrayList<>();
        }
        ShareImageViewVo[] shareImage = null;
        if (isCustomize) {
            // One slot per saved tip, indexed by each picture's position in sceneIds, so the
            // restored selection keeps the saved order.
            shareImage = new ShareImageViewVo[holder.shareInfoProxy.shareInfoVo.shareTips.size()];
        }
        // Starts at imageUrls index 1, so element 0 is never shown. Example: 5 URLs run i = 0..3
        // and give pictures with index 1..4. hashtags and excludes must hold at least size - 1
        // entries.
        for (int i = 0, size = imageUrls.size(); i + 1 < size; i++) {
            ShareImageViewVo imageViewVo = new ShareImageViewVo(
                    prices.get(i), imageUrls.get(i + 1), titles.get(i), null, false
            );
            imageViewVos.add(imageViewVo);
            imageViewVo.setIndex(i + 1);
            if (!isCustomize) {
                // Default case: pictures 1 through 9 start selected, in grid order.
                if (i + 1 <= MAX_SHOW_PIC_NUM) {
                    imageViewVo.setState(true);
                    selectedImageViewVos.add(imageViewVo);
                }
            } else {
                // Restored only when its index is in sceneIds and its URL is in shareTips. The
                // slot is that index's position in sceneIds, and it is dropped if the position is
                // past the array. Example: sceneIds [3, 1] puts picture 3 in slot 0 and picture 1
                // in slot 1.
                if (indexs.contains(i + 1) && holder.shareInfoProxy.shareInfoVo.shareTips.contains(imageUrls.get(i + 1))) {
                    imageViewVo.setState(true);
                    int index = indexs.indexOf(i + 1);
                    if (index < shareImage.length) {
                        shareImage[index] = imageViewVo;
                    }
                }
            }
        }
        // Empty slots are skipped, so the restored selection can be shorter than shareTips.
        if (shareImage != null && shareImage.length > 0) {
            for (ShareImageViewVo item : shareImage) {
                if (item != null) {
                    selectedImageViewVos.add(item);
                }
            }
        }
        photoAlbumAdapter.setImageViewVo(imageViewVos);
        photoAlbumAdapter.setSelectedImageViewVos(selectedImageViewVos);
        photoAlbumAdapter.notifyDataSetChanged();
    }

    /**
     * super.onClick runs first on each click. Confirm logs the custom-done event and submits the
     * selection; the close icon, close area and background submit as a close. In both cases the
     * dialog closes before submitPosterShare runs.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 38747, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        super.onClick(v);
        if (v.getId() == R.id.tv_poster_share_layout_sure) {
            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "pagePosterShare", "postPosterCustomClickDone", "type", from);
            closeDialog();
            submitPosterShare(false);
        } else if (v.getId() == R.id.iv_close || v.getId() == R.id.view_bg || v.getId() == R.id.fl_close) {
            closeDialog();
            submitPosterShare(true);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 提交海报分享
     *
     * @param isClose 是否为关闭
     */
    public final void submitPosterShare(boolean isClose) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isClose ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38748, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Without share info nothing is written and the poster manager is not called.
        if (getShareInfo() == null) {
            return;
        }
        // On confirm, four parallel lists are rebuilt from the selection so that position k holds
        // the URL, price, title and index of the same picture. They go into shareTips, platforms,
        // channels and sceneIds; a close leaves these fields as they were.
        if (!isClose) {
            ArrayList<String> shareTips = new ArrayList<>();
            ArrayList<String> price = new ArrayList<>();
            ArrayList<String> channels = new ArrayList<>();
            ArrayList<Integer> index = new ArrayList<>();
            for (ShareImageViewVo selectedImageViewVo : selectedImageViewVos) {
                shareTips.add(selectedImageViewVo.getUrl());
                price.add(selectedImageViewVo.getPrice());
                channels.add(selectedImageViewVo.getTitle());
                index.add(selectedImageViewVo.getIndex());
            }
            getShareInfo().shareInfoVo.shareTips = shareTips;
            getShareInfo().shareInfoVo.platforms = price;
            getShareInfo().shareInfoVo.channels = channels;
            getShareInfo().shareInfoVo.sceneIds = index;
        }

        // Sharing happens only when the context is a BaseActivity; the holder is passed only when
        // both the params and their data are non-null.
        if (getContext() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getContext();
            ShareHolder shareHolder = getParams() != null && getParams().data != null ? getParams().data : null;
            SharePosterManager.PosterManagerProvider.getInstance().sharePoster(getShareInfo(), activity, shareHolder, from, "1", isClose);
        }
    }

    /**
     * 封装设置间隔
     */
    public static class GoodsGridItemDecoration extends RecyclerView.ItemDecoration {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Pixel inset on each side of every item. Example: 5 dp / 2 truncates to 2 dp, which at
         * density 3.0 is 6 px, so neighbouring items end up 12 px apart.
         */
        private int padding = 0;
        private Context context;

        /**
         * padding is computed once here from the density at construction time.
         */
        public GoodsGridItemDecoration(Context context) {
            this.context = context;
            padding = dip2px((int) (getItemDecorationWidth() / 2));
        }

        /**
         * Multiplies dp by the display density and adds 0.5 before truncating, which rounds to the
         * nearest pixel. Example: 2 dp at density 2.75 gives 5.5 + 0.5 = 6 px.
         */
        private int dip2px(int dpValue) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(dpValue)}, this, changeQuickRedirect, false, 38764, new Class[]{Integer.TYPE}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
            final float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 38763, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                return;
            }
            // The same inset on all four sides, outer edges included, so the grid also gets a
            // margin of padding around it.
            outRect.set(padding, padding, padding, padding);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 38762, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onDraw(c, parent, state);
        }

        /**
         * 相隔距离
         */
        private float getItemDecorationWidth() {
            // Gap between items in dp; only half of it, truncated to an int, becomes the padding.
            return 5.0f;
        }
    }


}
