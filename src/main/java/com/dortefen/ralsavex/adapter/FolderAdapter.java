/*
 * Shows a list of folders, each row with the folder's file name and a thumbnail of its first
 * picture, loaded through Fresco from a local file path. Data arrives through setmFolderMap as two
 * lists read side by side by position. getItemCount counts only folders, and binding skips any row
 * that either list is too short to cover. The framework's generic create and bind overrides hand
 * off to typed overloads that work on FolderViewHolder. A row click reports its adapter position
 * to the ItemClickListener given to setOnItemClickListener.
 */
package com.dortefen.ralsavex.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.vo.ImageViewVo;

import app.util.text.StringUtils2;
import app.util.AppHelper;
import app.util.FileUtil2;
import app.util.DisplayUtils;

import java.util.List;

@NBSInstrumented
public class FolderAdapter extends RecyclerView.Adapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    private List<String> folders;
    /**
     * Read side by side with folders by index; a null entry means the folder's row shows no
     * thumbnail.
     */
    private List<ImageViewVo> firstPic;
    private ItemClickListener onItemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // When the PatchProxy dispatch reports isSupported, its result is returned in place of the
        // body below; every method here opens with the same guard.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 1942, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return onCreateFolderViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1941, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cast holds because onCreateViewHolder only produces FolderViewHolder instances.
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((FolderViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1940, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (int) result.result;
        }
        // Only folders is counted, so a shorter firstPic list still yields rows, which the typed
        // bind then leaves unfilled.
        return folders == null ? 0 : folders.size();
    }

    /**
     * 初始化数据
     */
    public void setmFolderMap(List<String> folders, List<ImageViewVo> firstPic) {
        // Both lists are kept as given and no change notification is sent, so the caller must
        // refresh the adapter after calling this.
        this.folders = folders;
        this.firstPic = firstPic;
    }
    public class FolderViewHolder extends RecyclerView.ViewHolder{
        public static ChangeQuickRedirect changeQuickRedirect;

        private ZZSimpleDraweeView picView;
        private ZZTextView mFolderText;
        public FolderViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1943, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The listener is optional and is read at click time, so it may be set after
                    // rows exist.
                    if (onItemClickListener != null){
                        onItemClickListener.onItemClick(getAdapterPosition());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
    public FolderViewHolder onCreateFolderViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 1938, new Class[]{ViewGroup.class, Integer.TYPE}, FolderViewHolder.class);
        if (result.isSupported) {
            return (FolderViewHolder) result.result;
        }
        // attachToRoot is false because RecyclerView attaches the row itself; the application
        // context is used for inflation rather than the parent's.
        View view = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.wp, viewGroup, false);
        FolderViewHolder folderViewHolder = new FolderViewHolder(view);
        folderViewHolder.picView = (ZZSimpleDraweeView) view.findViewById(R.id.do_);
        folderViewHolder.mFolderText = (ZZTextView) view.findViewById(R.id.exn);
        return folderViewHolder;
    }

    public void onBindViewHolder(FolderViewHolder productViewHolder, int i) {
        if(PatchProxy.proxy(new Object[]{productViewHolder,new Integer(i)},this,changeQuickRedirect, false, 1939, new Class[]{FolderViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported){
            return;
        }
        if (productViewHolder == null){
            return;
        }

        final int position = i;
        // A missing or short list ends binding early, for example folders of size 3 with firstPic
        // of size 2 at position 2, and the recycled row keeps whatever it last showed.
        if (folders == null || folders.size() <= position  || firstPic == null || firstPic.size() <= position){
            return;
        }
        String folder = folders.get(position);
        ImageViewVo imageInfo = firstPic.get(position);
        productViewHolder.mFolderText.setText(FileUtil2.getFileName(folder));
        // Clearing the controller stops a recycled row from showing the previous folder's picture.
        if (imageInfo == null) {
            productViewHolder.picView.setController(null);
            return;
        }

        DraweeController controller = Fresco.newDraweeControllerBuilder().setOldController(productViewHolder.picView.getController())
                .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(StringUtils2.newBuilderWithString("file://").append(imageInfo.getThumbnailPath()).toString()))
                .setLocalThumbnailPreviewsEnabled(true).setResizeOptions(new ResizeOptions(DisplayUtils.dpToPx(DisplayUtils.getDimensionById(R.dimen.avv)),
                        DisplayUtils.dpToPx(DisplayUtils.getDimensionById(R.dimen.avv))))
                .build()).build();
        productViewHolder.picView.setController(controller);
    }


    /**
     * Replaces any earlier listener; passing null turns click reporting off.
     */
    public void setOnItemClickListener(ItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int pos);
    }
}
