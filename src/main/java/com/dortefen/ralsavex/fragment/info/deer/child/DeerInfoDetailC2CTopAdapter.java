/*
 * Feeds a ViewPager2 with one picture page per PicInfoVo and turns taps on a picture into a list
 * index for the host. Holders come from createImageViewHolder. The typed onBindViewHolder logs a
 * show event against the parent fragment, loads the picture without auto play, and stores the
 * position in the picture view's tag. The adapter itself is the click listener for every picture:
 * onClick reads the tag back and hands it to OnImageClickListener. For that reason,
 * setOnImageClickListener and setParentFragment are expected to be called before pages are bound
 * or tapped.
 */
package com.dortefen.ralsavex.fragment.info.deer.child;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.preview.PicInfoVo;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.GoodsDetailHelper;
import app.util.text.StringUtils2;

import java.util.List;

@NBSInstrumented
public class DeerInfoDetailC2CTopAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * hook
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private int mCurrentImagePosition = 0; //当前选中的块

    /**
     * Stored as a reference to the caller's list, so getItemCount and bind read whatever that list
     * holds at the time.
     */
    private List<PicInfoVo> picInfos;

    public DeerInfoDetailC2CTopAdapter(List<PicInfoVo> picInfos) {
        this.picInfos = picInfos;
    }


    private OnImageClickListener mOnImageClickListener;
    private ParentFragment parentFragment;


    /**
     * One shared listener serves all pictures. The position travels in the view's tag, so a
     * recycled view always carries the position of its latest bind.
     */
    private void setImageClick(View view, int position) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 17439, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) return;
        // A null view simply gets no click handling.
        if (view == null) {
            return;
        }
        view.setTag(position);
        view.setOnClickListener(this);
    }

    public int getCurrentImagePosition() {
        return mCurrentImagePosition;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17438, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // A null list counts as empty: zero pictures gives zero pages.
        return picInfos != null ? picInfos.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 17441, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) return;
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((ImageViewHolder) holder, position);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17440, new Class[]{View.class}, Void.TYPE).isSupported) return;
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // onClickEventExit is still called on this early return so enter and exit stay paired.
        if (v == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // setImageClick stored the tag as a boxed Integer, and unboxing gives the bound position.
        // For example, tapping the third page passes 2.
        int tag = (int) v.getTag();
        mOnImageClickListener.onImageClick(tag);
        NBSActionInstrumentation.onClickEventExit();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 17442, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        // Only ImageViewHolder comes out of this path, which the cast in the generic bind relies
        // on.
        return createImageViewHolder(parent, viewType);
    }

    // 图片item点击事件
    public interface OnImageClickListener {
        /**
         * position is the zero-based index into the list given to the constructor.
         */
        void onImageClick(int position);
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        mOnImageClickListener = onImageClickListener;
    }


    /**
     * Used only as the target of the show event logged on each bind.
     */
    public void setParentFragment(ParentFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        /**
         * hook
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private final SimpleDraweeView sdvPic;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every rebind.
            this.sdvPic = itemView.findViewById(R.id.drp);
        }
    }

    @NonNull
    public ImageViewHolder createImageViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 17436, new Class[]{ViewGroup.class, Integer.TYPE}, ImageViewHolder.class);
        if (proxyResult.isSupported) {
            return (ImageViewHolder) proxyResult.result;
        }
        View inflate = StringUtils2.inflateViewWithAttach(parent, R.layout.a6h, parent, false);

        return new ImageViewHolder(inflate);
    }


    /**
     * Reads picInfos.get(position), so position must lie within the list size reported by
     * getItemCount.
     */
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 17437, new Class[]{ImageViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Logged on every bind, so scrolling back to a page that gets rebound logs the show event
        // again.
        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "deerTopPicShow");
        // getImageUrl receives 0 here, while the fragment's preview list passes 1080 for the same
        // pictures.
        UIImageUtils.loadImageNoAutoPlay(holder.sdvPic, UIImageUtils.getImageUrl(picInfos.get(position).pic, 0));
        setImageClick(holder.sdvPic, position);
    }
}
