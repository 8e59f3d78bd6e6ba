/*
 * Binds a list of service entries into recycler rows. Each row shows an icon, a title, an optional
 * description box, a wrapping row of text labels and a bottom line. setData stores the list and
 * refreshes; onCreateViewHolder and the untyped onBindViewHolder hand off to typed methods that
 * build and fill the ViewHolder. The first row gets a top gap that onDrawItemDecoration paints in
 * the divider color. Clicks report the row position, read from the view tag set during binding, to
 * the Callback captured when the holder was built, so setCallback must come before rows are
 * created.
 */
package com.dortefen.ralsavex.adapter.info;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.info.InfoServiceVo;
import com.dortefen.ralsavex.vo.info.TextLabelVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.apibridge.AppConfig;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.base.core.util.TextEmptyChecker;

import java.util.List;

/**
 * Lists the services of an item on the info detail page.
 */
@NBSInstrumented
public class InfoDetailServiceAdapter extends ChildAdapter {

    /**
     * Passed to the PatchProxy checks in this class; when a check reports isSupported, the method
     * returns the proxied result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Held by reference exactly as given to setData; while null, getItemCount reports zero rows,
     * so binding never reads it.
     */
    private List<InfoServiceVo> mServiceInfo;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Copied into each ViewHolder when it is constructed, so calling setCallback later does not
     * reach holders that already exist.
     */
    private Callback mCallback;
    private Paint mDividerPaint;
    /**
     * Ten dp converted to pixels once; it is both the first row's top offset and the height of the
     * strip painted into that offset.
     */
    private int dp10;

    public InfoDetailServiceAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        dp10 = DisplayUtils.dpToPx(10.0F);
        mDividerPaint = new Paint();
        mDividerPaint.setColor(ContextCompat.getColor(mContext, R.color.ahp));
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3221, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A missing list counts as empty rather than failing.
        return mServiceInfo != null ? mServiceInfo.size() : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition) {
        // Only the first row gets extra space above it; this method adds none for the other rows.
        if (itemPosition == 0) {
            outRect.top = dp10;
        }
    }

    @Override
    public void onDrawItemDecoration(Canvas c, int itemPosition, View itemView) {
        if (PatchProxy.proxy(new Object[]{c, new Integer(itemPosition), itemView}, this, changeQuickRedirect, false, 3222, new Class[]{Canvas.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (itemPosition == 0) {
            // Fills exactly the gap made by getItemOffsets: with dp10 at 20 px and the row's top
            // at 50, the rectangle spans from 30 to 50 across the row's width.
            c.drawRect(new Rect(itemView.getLeft(), itemView.getTop() - dp10, itemView.getRight(), itemView.getTop()), mDividerPaint);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3224, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createServiceViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3223, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast holds for holders made by createServiceViewHolder, which builds this adapter's
        // own ViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setData(List<InfoServiceVo> serviceInfo) {
        if (PatchProxy.proxy(new Object[]{serviceInfo}, this, changeQuickRedirect, false, 3218, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        mServiceInfo = serviceInfo;
        // Redraws every row with no change tracking, so replacing or editing the list always needs
        // this call to show up.
        notifyDataSetChanged();
    }

    public ViewHolder createServiceViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3219, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        // The holder takes mCallback as it is at this moment.
        return new ViewHolder(mInflater.inflate(R.layout.h6, null), mCallback);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3220, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The click listeners read this tag back as the row position, so it must be refreshed on
        // every bind of a recycled row.
        holder.itemView.setTag(position);
        // Position is below getItemCount, which is nonzero only after a list has been set.
        InfoServiceVo info = mServiceInfo.get(position);

        BaseControllerListener listener = new BaseControllerListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 3227, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
                    return;
                }
                ImageInfo tmpImageInfo = (ImageInfo) imageInfo;
                // Sizes of zero or less are rejected before the division below, which would
                // otherwise divide by zero or give a negative width.
                if (PatchProxy.proxy(new Object[]{id, tmpImageInfo, animatable}, this, changeQuickRedirect, false, 3225, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported || tmpImageInfo == null || tmpImageInfo.getWidth() <= 0 || tmpImageInfo.getHeight() <= 0) {
                    return;
                }
                // keep the icon's height and scale its width to the image's aspect ratio
                ViewGroup.LayoutParams layoutParams = holder.mIcon.getLayoutParams();
                int height = layoutParams.height;
                // With a layout height of 40 px and a 300×100 image, the width becomes 300 × 40 /
                // 100 = 120 px.
                layoutParams.width = (int) (tmpImageInfo.getWidth() * height * 1.0f / tmpImageInfo.getHeight());
                holder.mIcon.requestLayout();

            }

            @Override
            public void onIntermediateImageSet(String id, @Nullable Object imageInfo) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo}, this, changeQuickRedirect, false, 3226, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                ImageInfo tmpImageInfo = (ImageInfo) imageInfo;
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
            }
        };

        // Passing the previous controller lets Fresco reuse it for a recycled row instead of
        // building everything anew; the listener resizes the icon once the final image arrives.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(listener)
                .setOldController(holder.mIcon.getController())
                .setUri(UIImageUtils.getImageUrl(info.getIcon(), AppConfig.pageHeight))
                .build();
        holder.mIcon.setController(controller);

        if (!TextEmptyChecker.isNullOrEmptyString(info.getTitle())) {
            holder.mTitle.setText(info.getTitle());
        } else {
            // Cleared explicitly so a recycled row does not keep the previous entry's title.
            holder.mTitle.setText("");
        }
        if (!TextEmptyChecker.isNullOrEmptyString(info.getDesc())) {
            holder.mDescBox.setVisibility(View.VISIBLE);
            holder.mServiceDesc.setText(info.getDesc());
        } else {
            // GONE frees the space and also removes the description click target for this row.
            holder.mDescBox.setVisibility(View.GONE);
        }

        if (ListUtils.isEmpty(info.getLabels())) {
            holder.mTextLabels.setVisibility(View.GONE);
        } else {
            holder.mTextLabels.setVisibility(View.VISIBLE);
            // Recycled holders still carry the previous entry's label views, so they must be
            // removed before adding new ones or labels would pile up.
            holder.mTextLabels.removeAllViews();
            holder.mTextLabels.setDividerDrawable(AppHelper.getDrawable2(R.drawable.a0e));
            holder.mTextLabels.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
            holder.mTextLabels.setFlexWrap(FlexWrap.WRAP);
            for(TextLabelVo label : info.getLabels()) {
                // A fresh view is inflated for each label; an entry with five labels adds five
                // children in list order.
                View tmpView = mInflater.inflate(R.layout.b_t, null);
                ((TextView) tmpView.findViewById(R.id.edm)).setText(label.getTitle());
                holder.mTextLabels.addView(tmpView, new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.MATCH_PARENT));
            }
        }

        // The last row hides its bottom line; INVISIBLE keeps the line's space so row heights stay
        // equal.
        if (position == getItemCount() - 1) {
            holder.mBottomLine.setVisibility(View.INVISIBLE);
        } else {
            holder.mBottomLine.setVisibility(View.VISIBLE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZSimpleDraweeView mIcon;
        private ZZTextView mTitle;
        private FlexboxLayout mTextLabels;
        private View mDescBox;
        private ZZTextView mServiceDesc;
        private View mBottomLine;

        /**
         * Looks up the row's views once and wires both click listeners; the given callback is
         * fixed for the life of this holder.
         */
        public ViewHolder(View itemView, Callback callback) {
            super(itemView);
            mIcon = (ZZSimpleDraweeView) itemView.findViewById(R.id.bg8);
            mTitle = (ZZTextView) itemView.findViewById(R.id.bg_);
            mTextLabels = (FlexboxLayout) itemView.findViewById(R.id.bg9);
            mDescBox = itemView.findViewById(R.id.bg6);
            mServiceDesc = (ZZTextView) itemView.findViewById(R.id.bg5);
            mBottomLine = itemView.findViewById(R.id.bg4);

            mDescBox.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3228, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (callback != null) {
                        // The tag set in onBindViewHolder gives the position as of the last bind,
                        // not a live adapter position.
                        int position = (int) itemView.getTag();
                        callback.onClickDesc(position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3229, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (callback != null) {
                        // A click anywhere else on the row reports a title click; a click on the
                        // description box goes to its own listener instead, so both callbacks are
                        // not fired for one tap.
                        int position = (int) itemView.getTag();
                        callback.onClickTitle(position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
    /**
     * Implemented by the host to react to row clicks; both methods receive the bound position,
     * which indexes the list given to setData.
     */
    public interface Callback {
        public void onClickDesc(int position);
        public void onClickTitle(int position);
    }
}
