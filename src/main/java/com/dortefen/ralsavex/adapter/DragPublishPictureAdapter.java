/*
 * Feeds a draggable grid of pictures chosen for publishing. Each cell can show a cover that
 * shrinks as that picture's upload progress rises toward 100. Entries are the DEFAULT placeholder,
 * network URLs or local file paths, and each kind loads differently. getView records which view
 * currently shows which position, and setProcess uses those records to resize a visible cover
 * directly without redrawing the grid. reorderItems and setHideItem serve the drag-grid contract:
 * they move pictures together with their progress and hide the cell being dragged.
 */
package com.dortefen.ralsavex.adapter;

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
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.DragGridBaseAdapter;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ImageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class DragPublishPictureAdapter extends BaseAdapter implements DragGridBaseAdapter {

    private static final String DEFAULT_TAG = "DEFAULT";

    private Context mContext;
    private ArrayList<String> mPics;
    /**
     * -1 means no cell is hidden.
     */
    private int mHidePosition = -1;
    /**
     * Together with covers and positionView, these maps are filled in getView (view to position,
     * view to cover, position to view). They let setProcess find a position's current cover and
     * confirm that the view has not been recycled for another position.
     */
    private HashMap<View, Integer> currShowPositions;
    private HashMap<View, View> covers;
    private HashMap<Integer, View> positionView;
    /**
     * Upload progress per picture, index-aligned with mPics; 100 gives a zero-height cover.
     */
    private ArrayList<Double> mHeight;
    /**
     * Cell width in pixels, used to scale the cover height.
     */
    private int picW;
    private boolean mShowHeadIcon = true;

    public DragPublishPictureAdapter(Context context, ArrayList<String> picturesPaths) {
        this(context, picturesPaths, 4, 8);
    }

    /**
     * picW splits the screen width, less the padding on both sides and between cells, into
     * lineCount columns. With the defaults (4 columns, 8dp) at density 2 on a 1080px screen:
     * paddings 16, usable 1048, spacing 48, so picW is (1048 - 48) / 4 = 250.
     */
    public DragPublishPictureAdapter(Context context, ArrayList<String> picturesPaths, int lineCount, int padding) {
        mContext = context;
        mPics = picturesPaths;
        currShowPositions = new HashMap<View, Integer>();
        covers = new HashMap<View, View>();
        positionView = new HashMap<Integer, View>();
        mHeight = new ArrayList<Double>();
        // Every picture starts at 100, so no cover shows until progress is reported.
        if (mPics != null) {
            for (int i = 0; i < mPics.size(); i++) {
                mHeight.add(100.0);
            }
        }

        final int paddings = dip2px(padding);
        final int screenWidth = this.mContext.getResources().getDisplayMetrics().widthPixels - paddings * 2;
        int spacingWidth = paddings * (lineCount - 1);
        picW = (screenWidth - spacingWidth) / lineCount;
    }

    private int dip2px(float dp) {
        if (Wormhole.check(-1898100234)) {
            Wormhole.hook("8400eb11c3790d6d4e4b1e1050fe83ce");
        }

        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 7dp at density
        // 1.5 is 10.5, plus 0.5 gives 11.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public int getCount() {
        return mPics.size();
    }

    @Override
    public Object getItem(int position) {
        return mPics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PictureItemHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.select_picture_item, null);
            holder = new PictureItemHolder();
            holder.mHeadIcon = (SimpleDraweeView) convertView.findViewById(R.id.head_image);
            holder.selectPicture = (SimpleDraweeView) convertView.findViewById(R.id.select_picture);
            holder.cover = convertView.findViewById(R.id.cover);
        } else {
            holder = (PictureItemHolder) convertView.getTag();
        }

        // These maps are refreshed on every bind, so a recycled view maps to its newest position;
        // positionView may still point an old position at that view, which setProcess guards
        // against through currShowPositions.
        currShowPositions.put(convertView, position);
        covers.put(convertView, holder.cover);
        positionView.put(position, convertView);

        // Here a cover is only made visible when progress is below 100, and below it is hidden
        // when its height works out to 0; otherwise its visibility stays as it was.
        if (mHeight.get(position) < 100) {
            holder.cover.setVisibility(View.VISIBLE);
        }

        ViewGroup.LayoutParams l = holder.cover.getLayoutParams();
        // The cover height is the unfinished share of the cell width; for example, picW 250 at
        // progress 40 gives 250 * 60 / 100 = 150px.
        l.height = (int) (picW * ((100 - mHeight.get(position)) / 100));
        Logger.d("height", position + "---" + l.height);
        holder.cover.setLayoutParams(l);
        if (l.height == 0) {
            holder.cover.setVisibility(View.INVISIBLE);
        }

        String item = mPics.get(position);
        if (mShowHeadIcon) {
            // The head icon marks the first real picture and never shows on the placeholder; when
            // mShowHeadIcon is false, its visibility is not touched.
            if (position == 0 && !DEFAULT_TAG.equals(item)) {
                holder.mHeadIcon.setVisibility(View.VISIBLE);
            } else {
                holder.mHeadIcon.setVisibility(View.GONE);
            }
        }

        if (DEFAULT_TAG.equals(item)) {
            holder.selectPicture.setImageURI(Uri.parse("res://com.dortefen.ralsavex/2130838025"));
        } else if(AppUtils.isNetWorkUrl(item)){
            // Network images are requested at the list image size through a size-specific URL.
            holder.selectPicture.setImageURI(Uri.parse(ImageUtils.convertImageUrlSpecifiedSize(item,Config.LIST_INFO_IMAGE_WH)));
        } else {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse("file://" + item))
                    .setAutoRotateEnabled(true)
                    .setResizeOptions(new ResizeOptions(dip2px(80), dip2px(80)))
                    .build();
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(holder.selectPicture.getController())
                    .setImageRequest(request)
                    .build();
            holder.selectPicture.setController(controller);
        }

        // The tag is set after binding for new and recycled views alike; the getTag branch above
        // relies on it from an earlier bind.
        convertView.setTag(holder);

        // Only the cell at the dragged position is drawn invisible, so the grid keeps its slot.
        if (position == mHidePosition) {
            convertView.setVisibility(View.INVISIBLE);
        } else {
            convertView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    private static class PictureItemHolder {
        private SimpleDraweeView selectPicture;
        private SimpleDraweeView mHeadIcon;
        private View cover;
    }


    @Override
    public void reorderItems(int frompostion, int toposition) {
        if(Wormhole.check(1458731096)){
            Wormhole.hook("d73da9d9f76e93c5531f941f2091b33d");
        }

        if (frompostion < 0 ||toposition < 0)
            return;
        String temp = mPics.get(frompostion);
        if (frompostion < toposition) {
            for (int i = frompostion; i < toposition; i++) {
                Collections.swap(mPics, i, i + 1);
                Collections.swap(mHeight, i, i + 1);
            }
        } else if (frompostion > toposition) {
            for (int i = frompostion; i > toposition; i--) {
                Collections.swap(mPics, i, i - 1);
                Collections.swap(mHeight, i, i - 1);
            }
        }

        mPics.set(toposition, temp);
    }

    @Override
    public void setHideItem(int hidePosition) {
        if(Wormhole.check(1118036755)){
            Wormhole.hook("3fe0218897a2bc1b5699abc9f4e54d4c");
        }

        this.mHidePosition = hidePosition;
        notifyDataSetChanged();
    }

    /**
     * 待发布的图片列表 更新
     */
    public void setListData(ArrayList<String> imgsUrl) {
        if(Wormhole.check(-1492619867)){
            Wormhole.hook("fd83c133489fc4d60d52680be2dc16a5");
        }

        if (null == imgsUrl)
            return;
        mPics = imgsUrl;
        mHeight.clear();
        if (mPics != null) {
            for (int i = 0; i < mPics.size(); i++) {
                mHeight.add(100.0);
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * Stores the progress, then resizes the cover only when the view last bound to this position
     * still shows it. The new height is applied only while the cover is shown, and a zero height
     * hides it.
     */
    public void setProcess(int position, double process) {
        if(Wormhole.check(-93762120)){
            Wormhole.hook("d6ace5f9cad869e904e64b55866481cc");
        }

        mHeight.set(position, process);
        if (positionView != null) {
            ViewGroup.LayoutParams l;
            View view = positionView.get(position);
            if (view != null && covers.get(view) != null && currShowPositions != null && Integer.valueOf(position).equals(currShowPositions.get(view))) {
                if (mHeight.get(position) < 100 && covers.get(view).getVisibility() == View.INVISIBLE) {
                    covers.get(view).setVisibility(View.VISIBLE);
                }
                l = covers.get(view).getLayoutParams();
                l.height = (int) (picW * ((100 - mHeight.get(position)) / 100));
                if (covers.get(view).isShown()) {
                    covers.get(view).setLayoutParams(l);
                }
                if (l.height == 0) {
                    covers.get(view).setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Works like setProcess(int, double), but the view is touched only when the flag is true, and
     * the layout params are applied whether or not the cover is shown.
     */
    public void setProcess(int position, double process, boolean listDataIsisEmpty) {
        if(Wormhole.check(-776500743)){
            Wormhole.hook("ca376be5bcc98cd1cf3a24b170cbd259");
        }

        mHeight.set(position, process);
        if (listDataIsisEmpty && positionView != null) {
            View view = positionView.get(position);
            ViewGroup.LayoutParams l;
            if (view != null && covers.get(view) != null && currShowPositions != null && Integer.valueOf(position).equals(currShowPositions.get(view))) {
                if (mHeight.get(position) < 100)
                    covers.get(view).setVisibility(View.VISIBLE);
                l = covers.get(view).getLayoutParams();
                l.height = (int) (picW * ((100 - mHeight.get(position)) / 100));
                covers.get(view).setLayoutParams(l);
                if (l.height == 0) {
                    covers.get(view).setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Takes effect on the next getView; nothing is redrawn here.
     */
    public void showHeadIcon(boolean show) {
        if(Wormhole.check(-1321870035)){
            Wormhole.hook("5c1877f550ff91246060081239c88de5");
        }

        mShowHeadIcon = show;
    }
}
