/*
 * Grid adapter for a draggable list of image paths, where each cell shows a picture, an overlay
 * covering the share not yet uploaded, and a tag on the first real image. urls and progresses are
 * parallel lists kept index for index: the constructor and setUrls put 100 in progresses for each
 * url, reorderItems swaps both together, and getView and setProgress read the same index. getView
 * records which cell view shows which position in three maps, and setProgress uses them to resize
 * a visible overlay without a full refresh. During a drag, setHideItem marks one position that
 * getView draws invisible.
 */
package app.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.DragGridBaseAdapter;
import com.ralsavex.uilib.util.UIImageUtils;

import app.apibridge.AppConfig;
import app.util.AppHelper;
import app.util.text.StringUtils2;
import common2.DebugLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class DragImageAdapter extends BaseAdapter implements DragGridBaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Context context;
    /**
     * Each entry is the marker DEFAULT, a web URL or a local file path, and getView picks the
     * image source from that.
     */
    public ArrayList<String> urls;

    /**
     * Full pixel height of one cell; an overlay's height is this times the share not yet uploaded.
     */
    public int itemHeight;
    /**
     * Cell view to the position it was last bound to, overwritten on each bind, so a recycled view
     * maps to its newest position.
     */
    public HashMap<View, Integer> viewToPosition;
    public HashMap<View, View> viewToOverlay;
    /**
     * Position to the last cell view bound to it; after recycling that view may show another
     * position, which setProgress checks against viewToPosition.
     */
    public HashMap<Integer, View> positionToView;
    /**
     * Upload percent per url from 0 to 100, where 100 means done and no overlay is drawn.
     */
    public ArrayList<Double> progresses;
    // 记录拖拽过程中，瞬时位置
    public int hideIndex = -1;

    /**
     * When false, getView leaves the tag view's visibility as it already was.
     */
    public boolean showTag = true;

    public DragImageAdapter(Context context, ArrayList<String> urls) {
        super();
        this.context = context;
        this.urls = urls;
        viewToPosition = new HashMap<View, Integer>();
        viewToOverlay = new HashMap<View, View>();
        positionToView = new HashMap<Integer, View>();
        progresses = new ArrayList<Double>();
        if (this.urls != null) {
            for (int i = 0; i < this.urls.size(); ++i) {
                progresses.add(100.0);
            }
        }
        //图片Item高度
        int marginPX = dpToPx(8);
        // Computed from the 8dp margin in pixels and the screen width minus two margins, via
        // StringUtils2.computeOffsetDiv.
        itemHeight = StringUtils2.computeOffsetDiv(marginPX, 3, context.getResources().getDisplayMetrics().widthPixels - marginPX * 2, 4);
    }

    public final int dpToPx(float dp) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(dp)}, this, changeQuickRedirect, false, 1898, new Class[]{Float.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // Adding 0.5 before the int cast rounds to nearest: at density 2.0, 8dp gives 16.5, cast
        // to 16; at 1.5 it gives 12.5, cast to 12.
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public void setUrls(ArrayList<String> urls) {
        if (PatchProxy.proxy(new Object[]{urls}, this, changeQuickRedirect, false, 1902, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null list is ignored, leaving the current urls and progress untouched.
        if (urls == null) {
            return;
        }
        this.urls = urls;
        // Progress entries are rebuilt, so every item of the new list starts at 100.
        progresses.clear();
        if (this.urls != null) {
            for (int i = 0; i < this.urls.size(); ++i) {
                progresses.add(100.0);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1899, new Class[]{}, Integer.TYPE);
        return proxyResult.isSupported ? ((Integer) proxyResult.result).intValue() : urls.size();
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1900, new Class[]{Integer.TYPE}, Object.class);
        return proxyResult.isSupported ? proxyResult.result : urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 1901, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        GridItemHolder holder = null;
        // A new cell is inflated and its three child views looked up once; a recycled cell reuses
        // the holder kept in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.b6l, null);
            holder = new GridItemHolder();
            holder.tagView = convertView.findViewById(R.id.b1w);
            holder.imageView = convertView.findViewById(R.id.dyd);
            holder.overlay = convertView.findViewById(R.id.a8h);
        } else {
            holder = (GridItemHolder) convertView.getTag();
        }
        // All three maps are refreshed on every bind, so a recycled view now points at this
        // position and no longer at its old one.
        viewToPosition.put(convertView, position);
        viewToOverlay.put(convertView, holder.overlay);
        this.positionToView.put(position, convertView);
        // Below 100 the overlay is shown here; the check after sizing hides it again if its height
        // comes out as 0.
        if (progresses.get(position).compareTo(100.0) < 0) {
            //未上传完
            holder.overlay.setVisibility(View.VISIBLE);
        }
        ViewGroup.LayoutParams params = holder.overlay.getLayoutParams();
        // With itemHeight 240 and progress 25 the height is 75/100 × 240 = 180, and at 100 it is
        // 0. The cast truncates, so 99.9 on 240 gives 0.24, then 0, and the cell counts as done.
        params.height = (int) ((100.0 - progresses.get(position)) / 100.0 * itemHeight);
        DebugLog.info("height", "" + position + "---" + params.height);
        holder.overlay.setLayoutParams(params);
        if (params.height == 0) {
            //已经上传完
            holder.overlay.setVisibility(View.INVISIBLE);
        }
        String url = urls.get(position);
        // Position 0 gets the tag unless it holds the DEFAULT placeholder; every other position
        // hides it.
        if (showTag) {
            if (position == 0 && !"DEFAULT".equals(url)) {
                holder.tagView.setVisibility(View.VISIBLE);
            } else {
                holder.tagView.setVisibility(View.GONE);
            }
        }
        // DEFAULT shows a bundled drawable, web URLs are sized through UIImageUtils for
        // AppConfig.pageWidth, and anything else is read as a local file, auto-rotated and decoded
        // at 80dp square.
        if ("DEFAULT".equals(url)) {
            holder.imageView.setImageURI(Uri.parse(AppHelper.getResourceUri(R.drawable.b08)));
        } else {
            if (AppHelper.isUrl2(url)) {
                String imageUrl = UIImageUtils.getImageUrl(url, AppConfig.pageWidth);
                holder.imageView.setImageURI(Uri.parse(imageUrl));
            } else {
                ImageRequest mResultImageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse("file://" + url)).setAutoRotateEnabled(true).setResizeOptions(new ResizeOptions(dpToPx(80), dpToPx(80))).build();
                // setOldController lets Fresco reuse the previous controller of a recycled view.
                PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setOldController(holder.imageView.getController()).setImageRequest(mResultImageRequest).build();
                holder.imageView.setController(controller);
            }
        }
        // The holder is stored after binding, so the next reuse of this view finds it through
        // getTag.
        convertView.setTag(holder);
        // 隐藏当前移动的Item
        if (position == hideIndex) {
            // INVISIBLE keeps the cell's slot, so the other cells do not shift while one is
            // dragged.
            convertView.setVisibility(View.INVISIBLE);
        } else {
            convertView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Moves the item at oldPos to newPos by adjacent swaps, shifting the items between them by
     * one, and moves progresses the same way so each url keeps its percent. Example: A,B,C,D with
     * oldPos 0 and newPos 2 becomes B,C,A,D. A negative position on either side does nothing, and
     * this method does not redraw the grid.
     */
    public void reorderItems(int oldPos, int newPos) {
        if (PatchProxy.proxy(new Object[]{new Integer(oldPos), new Integer(newPos)}, this, changeQuickRedirect, false, 1903, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (oldPos >= 0 && newPos >= 0) {
            String dragged = this.urls.get(oldPos);
            if (oldPos < newPos) {
                for (int i = oldPos; i < newPos; i++) {
                    Collections.swap(this.urls, i, i + 1);
                    Collections.swap(this.progresses, i, i + 1);
                }
            } else if (oldPos > newPos) {
                for (int i = oldPos; i > newPos; i--) {
                    Collections.swap(this.urls, i, i - 1);
                    Collections.swap(this.progresses, i, i - 1);
                }
            }
            this.urls.set(newPos, dragged);
        }
    }

    /**
     * Sets the upload progress percent (0 to 100) of one item and resizes that row's overlay to the
     * share not yet uploaded, as getView draws it. Positions outside the list are ignored.
     */
    public void setProgress(int position, double percent) {
        if (position < 0 || position >= progresses.size()) {
            return;
        }
        progresses.set(position, percent);
        View row = positionToView.get(position);
        // A recycled row may now show another position; only the row still bound here is resized.
        View overlay = row == null || !Integer.valueOf(position).equals(viewToPosition.get(row)) ? null : viewToOverlay.get(row);
        if (overlay == null) {
            return;
        }
        ViewGroup.LayoutParams params = overlay.getLayoutParams();
        params.height = (int) ((100.0 - percent) / 100.0 * itemHeight);
        overlay.setLayoutParams(params);
        // Same rule as getView: a height of 0 hides the overlay and any other height shows it.
        overlay.setVisibility(params.height == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Passing -1 shows all cells again; the full refresh makes getView apply the new hidden
     * position.
     */
    public void setHideItem(int hidePosition) {
        if (PatchProxy.proxy(new Object[]{new Integer(hidePosition)}, this, changeQuickRedirect, false, 1904, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.hideIndex = hidePosition;
        notifyDataSetChanged();
    }

    /**
     * Child views of one cell, kept in the cell's tag so reused cells skip findViewById.
     */
    public static class GridItemHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public SimpleDraweeView tagView;
        public View overlay;
        public SimpleDraweeView imageView;

    }
}
