/*
 * Shows media folders in a RecyclerView, each row holding the folder's name, a thumbnail from the
 * folder's first picture and a count. The caller supplies three parallel lists through
 * setmFolderMap, all read at the same position, while getItemCount follows the folder list alone.
 * onCreateViewHolder inflates a row and looks up its three views, onBindViewHolder fills them, and
 * each holder's click listener reports its adapter position to the ItemClickListener. Most methods
 * first ask PatchProxy and, when it reports a supported result, return that instead of running
 * their own body.
 */
package com.dortefen.ralsavex.media.studiov3.view;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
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
import app.main.base.util.AppHelper;
import app.util.FileUtil2;
import app.util.DisplayUtils;

import java.util.List;

@NBSInstrumented
public class XxFolderAdapter extends RecyclerView.Adapter<XxFolderAdapter.FolderViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Thumbnail source per folder, matched to folders by index; a null entry clears the row's
     * image instead of loading one.
     */
    private List<ImageViewVo> firstPic;
    private List<String> folders;
    /**
     * Per-folder counts, matched by index; a count of zero hides the row's count label.
     */
    private List<Integer> foldersNumber;
    /**
     * May stay null, in which case row clicks are only recorded by the tracking calls.
     */
    private ItemClickListener onItemClickListener;


    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24397, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // Rows follow the folder list only, so with 3 folders and 2 first pictures there are 3
        // rows and binding the third returns early.
        return this.folders != null ? this.folders.size() : 0;
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZTextView mFolderText;
        private ZZSimpleDraweeView picView;
        private ZZTextView tvFolderNumber;

        public FolderViewHolder(View itemView) {
            super(itemView);
            // One listener per holder, which reads getAdapterPosition at click time so the
            // reported index matches the current data rather than the position at bind time.
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {

                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 24400, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    if (XxFolderAdapter.this.onItemClickListener != null) {
                        XxFolderAdapter.this.onItemClickListener.onItemClick(FolderViewHolder.this.getAdapterPosition());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Stores the three list references as given and does not notify the adapter, so the caller
     * must trigger a refresh after calling this.
     */
    public void setmFolderMap(List<String> folderList, List<ImageViewVo> firstPic, List<Integer> foldersNumber) {
        this.folders = folderList;
        this.firstPic = firstPic;
        this.foldersNumber = foldersNumber;
    }


    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // Binding stops if the holder is null, or if folders or firstPic is null or has no entry
        // at this position; foldersNumber is not checked, so it must be at least as long as
        // folders.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 24396, new Class[]{FolderViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported || holder == null || this.folders == null || this.folders.size() <= position || this.firstPic == null || this.firstPic.size() <= position) {
            return;
        }
        String str1 = this.folders.get(position);
        ImageViewVo imageViewVo = this.firstPic.get(position);
        int number = foldersNumber.get(position);
        // The label is the folder path passed through FileUtil2.getFileName, not the full path.
        holder.mFolderText.setText(FileUtil2.getFileName(str1));
        if (imageViewVo == null) {
            holder.picView.setController(null);
        } else {
            holder.picView.setController(Fresco.newDraweeControllerBuilder().setOldController(holder.picView.getController()).setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(StringUtils2.newBuilderWithString("file://").append(
                    imageViewVo.getThumbnailPath()).toString())).setLocalThumbnailPreviewsEnabled(true).setResizeOptions(new ResizeOptions(DisplayUtils.dpToPx(DisplayUtils.getDimensionById(R.dimen.avv)), DisplayUtils.dpToPx(DisplayUtils.getDimensionById(R.dimen.avv)))).build()).build());
        }
        // A zero count hides the label with GONE (8) and returns; any other count shows it
        // (VISIBLE, 0) as decimal text, so 12 becomes "12".
        if (number == 0) {
            holder.tvFolderNumber.setVisibility(8);
            return;
        }
        holder.tvFolderNumber.setVisibility(0);
        holder.tvFolderNumber.setText(number + "");
    }


    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 24395, new Class[]{ViewGroup.class, Integer.TYPE}, FolderViewHolder.class);
        if (proxyResult.isSupported) {
            return (FolderViewHolder) proxyResult.result;
        }
        // Inflates with the application context and attachToRoot false, since RecyclerView
        // attaches row views itself.
        View view = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.wq, parent, false);
        FolderViewHolder holder = new FolderViewHolder(view);
        holder.picView = (ZZSimpleDraweeView) view.findViewById(R.id.do_);
        holder.mFolderText = (ZZTextView) view.findViewById(R.id.exn);
        holder.tvFolderNumber = (ZZTextView) view.findViewById(R.id.exo);
        return holder;
    }

    public interface ItemClickListener {
        void onItemClick(int i);
    }
}
