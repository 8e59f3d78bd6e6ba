/*
 * Shows a list of string URIs as square images with separately set corner radii. The constructor
 * fixes the square size. setCorner must be called before any view holder is created, because each
 * holder reads the radii and the size only in its constructor. Binding stores the adapter position
 * in the cell's tag, and the shared click handler reads that tag to report which item was tapped.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.DisplayUtils;

import java.util.List;

@NBSInstrumented
public class CustomSimpleImageAdapter extends RecyclerView.Adapter {
    public List<String> mList;
    public Context mContext;
    private int leftTop;
    private int leftBottom;
    private int rightTop;
    private int rightBottom;
    /**
     * Replaced by the constructor argument.
     */
    private int size = DisplayUtils.dpToPx(79.0F);

    public CustomSimpleImageAdapter(Context context, List<String> lists, int size) {
        this.mContext = context;
        mList = lists;
        this.size = size;
    }

    /**
     * Arguments come in the order leftTop, rightTop, leftBottom, rightBottom; the holder passes
     * them to RoundingParams in clockwise order instead.
     */
    public void setCorner(int leftTop, int rightTop, int leftBottom, int rightBottom) {
        this.leftBottom = leftBottom;
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.rightBottom = rightBottom;
    }

    private OnItemClickListener mOnItemClickListener;

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    /**
     * Replaces the list and rebinds every row.
     */
    public void setList(List<String> list) {
        this.mList = list;
        notifyDataSetChanged();

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final SimpleDraweeView image;

        public ViewHolder(View itemView) {
            super(itemView);
            // Attached once per holder. The position comes from the tag at click time, so a
            // recycled cell reports the position of its latest binding.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The enter and exit calls bracket the click for instrumentation, whether or
                    // not a listener is set.
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    if (mOnItemClickListener != null) {
                        // The tag is an Integer set in onBindViewHolder.
                        int position = (Integer) view.getTag();
                        mOnItemClickListener.onItemClick(view, position);
                    }

                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            image = itemView.findViewById(R.id.bjt);
            // Corners go top-left, top-right, bottom-right, bottom-left, using the radii current
            // at creation time.
            RoundingParams roundingParams = RoundingParams.fromCornersRadii(leftTop, rightTop, rightBottom, leftBottom);
            GenericDraweeHierarchy hierarchy = image.getHierarchy();
            hierarchy.setRoundingParams(roundingParams);
            image.setHierarchy(hierarchy);
            // The inflated layout must give the image view layout params; both sides are forced to
            // size.
            ViewGroup.LayoutParams lp = image.getLayoutParams();
            lp.width = size;
            lp.height = size;
            image.setLayoutParams(lp);
        }

    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.hb, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.itemView.setTag(i);
        // escape everything except characters that are legal in a URL
        Uri uri = Uri.parse(Uri.encode(mList.get(i).trim(), "@#&=*+-_.,:!?()/~'%"));
        holder.image.setImageURI(uri);
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
