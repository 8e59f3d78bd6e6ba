/*
 * Lists draft goods in a RecyclerView. Each row shows a cover image, a video mark, a title with an
 * optional batch-publish icon, HTML-formatted content and a degree text, plus delete and edit
 * buttons. Data arrives through setData and is read by position via getItem, which returns null
 * outside the list so binding skips such rows. Binding tags the row layout and both buttons with
 * the row position and makes the adapter their click listener. onClick maps the clicked view id to
 * one of the TYPE_GOODS_* codes and passes code and tag to the IMpwItemListener. Most methods
 * first let PatchProxy take over the call.
 */
package com.dortefen.ralsavex.adapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.vo.DraftInfoListVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.TextEmptyChecker;
import app.home.util.ScreenUtils;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class WaitSoldListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Action codes sent to itemListener.onItemClick; onClick uses the same values as literals, 3
     * for delete, 2 for edit and 1 for the row itself.
     */
    public static final int TYPE_GOODS_DELETE = 3;
    public static final int TYPE_GOODS_EDIT = 2;
    public static final int TYPE_GOODS_INFO = 1;

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Drafts being shown, also exposed by getData; after setData with an empty input it holds a
     * fresh empty ArrayList.
     */
    public List<DraftInfoListVo> mDataList;
    /**
     * Icon drawn left of the title for batch-published drafts; its bounds are set once in the
     * constructor.
     */
    private Drawable mBatchPublishDrawable;
    /**
     * 4 dp converted to pixels once per adapter, used as the gap between the title icon and its
     * text.
     */
    private int mDrawablePadding = UtilRegistry.getDimensionUtil().dp2px(4.0f);
    /**
     * Must be set before any row is clicked, because onClick calls it without checking for null.
     */
    private IMpwItemListener itemListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View bottomLine;
        public ZZImageView ivVideoMark;
        public ZZRelativeLayout rlGoodsLayout;
        public ZZListPicSimpleDraweeView sdvGoodsImage;
        public ZZTextView tvDelete;
        public ZZTextView tvEdit;
        public ZZTextView tvGoodsDegree;
        public ZZTextView tvGoodsDesc;
        public ZZTextView tvGoodsTitle;

        public ViewHolder(View view) {
            super(view);
            this.sdvGoodsImage = (ZZListPicSimpleDraweeView) view.findViewById(R.id.duu);
            this.ivVideoMark = (ZZImageView) view.findViewById(R.id.btp);
            this.tvGoodsTitle = (ZZTextView) view.findViewById(R.id.fna);
            this.tvGoodsDesc = (ZZTextView) view.findViewById(R.id.fn_);
            this.tvGoodsDegree = (ZZTextView) view.findViewById(R.id.fn9);
            this.tvDelete = (ZZTextView) view.findViewById(R.id.r5);
            this.tvEdit = (ZZTextView) view.findViewById(R.id.ru);
            this.bottomLine = view.findViewById(R.id.np);
            this.rlGoodsLayout = (ZZRelativeLayout) view.findViewById(R.id.awr);
        }
    }

    public WaitSoldListAdapter() {
        this.mBatchPublishDrawable = UtilRegistry.getResourceUtil().getDrawable(R.drawable.bgv);
        // setCompoundDrawables draws a drawable at its current bounds, so they are fixed here to
        // the drawable's minimum width and height; without this the title icon would have zero
        // size.
        this.mBatchPublishDrawable.setBounds(0, 0, this.mBatchPublishDrawable.getMinimumWidth(), this.mBatchPublishDrawable.getMinimumHeight());
    }

    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        String str;
        int i2 = i;
        if (!PatchProxy.proxy(new Object[]{viewHolder, new Integer(i2)}, this, changeQuickRedirect, false, 2941, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // getItem returns null for an out-of-range position, and then nothing is rebound and
            // the holder keeps its previous content.
            DraftInfoListVo draftInfoListVo = (DraftInfoListVo) getItem(i2);
            if (draftInfoListVo != null) {
                // Cover choice: with info images enabled, the first info image is used. Otherwise
                // a non-empty video cover URL wins, and next comes the first picture URL resized
                // to the default width. Each path falls back to a bundled placeholder resource
                // when it has nothing to show.
                if (LoginInfo.getInstance().isInfoImageEnabled()) {
                    List infoImageList = draftInfoListVo.getInfoImageList();
                    // An empty list and an empty first URL both lead to the placeholder; only the
                    // first info image is ever shown.
                    if (ListUtils.isEmpty(infoImageList) || TextEmptyChecker.isEmpty((String) infoImageList.get(0))) {
                        UIImageUtils.setImageUri(viewHolder.sdvGoodsImage, Uri.parse("res://com.dortefen.ralsavex/2131230812"));
                    } else {
                        viewHolder.sdvGoodsImage.setImageUrlDirect((String) infoImageList.get(0));
                    }
                } else if (draftInfoListVo.getVideo() == null || TextEmptyChecker.isEmpty(draftInfoListVo.getVideo().getPicUrl())) {
                    if (!TextEmptyChecker.isEmpty(draftInfoListVo.getPics())) {
                        // Turns the pics string into a list of URLs sized for the default image
                        // width; only the first of them is displayed.
                        List picUrls = UIImageUtils.getResizedUrls(draftInfoListVo.getPics(), UIImageUtils.getDefaultImageWidth());
                        if (!ListUtils.isEmpty(picUrls)) {
                            viewHolder.sdvGoodsImage.setImageUrlDirect((String) picUrls.get(0));
                        } else {
                            UIImageUtils.setImageUri(viewHolder.sdvGoodsImage, Uri.parse("res://com.dortefen.ralsavex/2131230812"));
                        }
                    } else {
                        UIImageUtils.setImageUri(viewHolder.sdvGoodsImage, Uri.parse("res://com.dortefen.ralsavex/2131230812"));
                    }
                } else {
                    viewHolder.sdvGoodsImage.setImageUrl(draftInfoListVo.getVideo().getPicUrl());
                }
                ZZImageView zZImageView = viewHolder.ivVideoMark;
                // The mark uses the same test that picks the video cover above, shown only for a
                // video with a non-empty cover URL; str is just a flag, "1" meaning shown.
                if (draftInfoListVo.getVideo() == null || TextEmptyChecker.isEmpty(draftInfoListVo.getVideo().getPicUrl())) {
                    str = "";
                } else {
                    str = "1";
                }
                // 0 and 8 are View.VISIBLE and View.GONE.
                zZImageView.setVisibility(!str.equals("") ? 0 : 8);
                // Passing null for non-batch drafts clears any icon a recycled holder kept from an
                // earlier item.
                viewHolder.tvGoodsTitle.setCompoundDrawables(draftInfoListVo.isBatchPublish() ? this.mBatchPublishDrawable : null, null, null, null);
                viewHolder.tvGoodsTitle.setCompoundDrawablePadding(this.mDrawablePadding);
                viewHolder.tvGoodsTitle.setText(draftInfoListVo.getTitle());
                // Content is parsed as HTML, so markup in it is rendered rather than shown as
                // literal text.
                viewHolder.tvGoodsDesc.setText(UtilRegistry.getHtmlUtil().fromHtml(draftInfoListVo.getContent()));
                viewHolder.tvGoodsDegree.setText(draftInfoListVo.getDegreeStr());
                // The divider is hidden only on the last row: with 5 items, position 4 hides it
                // and positions 0 to 3 show it.
                viewHolder.bottomLine.setVisibility(i2 == getItemCount() - 1 ? 8 : 0);
                // The bind position is stored as a tag on all three clickable views, and onClick
                // reads it back as the index reported to the listener.
                viewHolder.rlGoodsLayout.setTag(Integer.valueOf(i));
                viewHolder.tvDelete.setTag(Integer.valueOf(i));
                viewHolder.tvEdit.setTag(Integer.valueOf(i));
                // The adapter itself handles clicks for every row and tells the views apart by id
                // in onClick.
                viewHolder.rlGoodsLayout.setOnClickListener(this);
                viewHolder.tvDelete.setOnClickListener(this);
                viewHolder.tvEdit.setOnClickListener(this);
            }
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2942, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else if (ListUtils.isEmpty(this.mDataList)) {
            return 0;
        } else {
            return this.mDataList.size();
        }
    }

    public List<DraftInfoListVo> getData() {
        return this.mDataList;
    }

    public void setItemListener(IMpwItemListener iMpwItemListener) {
        this.itemListener = iMpwItemListener;
    }

    public void setData(List<DraftInfoListVo> list) {
        if (!PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 2943, new Class[]{List.class}, Void.TYPE).isSupported) {
            // An empty input is replaced by a new ArrayList instead of keeping the caller's list.
            if (ListUtils.isEmpty(list)) {
                this.mDataList = new ArrayList();
            } else {
                this.mDataList = list;
            }
        }
    }

    @Override
    public void onClick(View view) {
        View view2 = view;
        if (!PatchProxy.proxy(new Object[]{view2}, this, changeQuickRedirect, false, 2945, new Class[]{View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // Ids other than the three below fall through, and only the instrumentation calls run.
            int id = view.getId();
            if (id == R.id.r5) {
                // The tag carries the position set during binding; tapping delete on row 2 sends
                // (view, 3, 2).
                this.itemListener.onItemClick(view2, 3, (Integer) view2.getTag());
            } else if (id == R.id.ru) {
                this.itemListener.onItemClick(view2, 2, (Integer) view2.getTag());
            } else if (id == R.id.awr) {
                this.itemListener.onItemClick(view2, 1, (Integer) view2.getTag());
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public Object getItem(int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 2944, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        } else if (i < 0 || i >= getItemCount()) {
            return null;
        } else {
            return this.mDataList.get(i);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RecyclerView.ViewHolder viewHolder2 = viewHolder;
        int i2 = i;
        if (!PatchProxy.proxy(new Object[]{viewHolder2, new Integer(i2)}, this, changeQuickRedirect, false, 2946, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.setRowTagForList(viewHolder2, i2);
            // The cast holds for holders built by onCreateItemViewHolder.
            onBindViewHolder((ViewHolder) viewHolder2, i2);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 2947, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Every view type gets the same row layout, since onCreateItemViewHolder does not look at
        // i.
        return onCreateItemViewHolder(viewGroup, i);
    }

    public ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        ViewGroup viewGroup2 = viewGroup;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup2, new Integer(i)}, this, changeQuickRedirect, false, 2940, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        // The row is inflated with the attach flag false, because RecyclerView adds the view to
        // the parent itself.
        return new ViewHolder(StringUtils2.inflateViewWithAttach(viewGroup, R.layout.la, viewGroup2, false));
    }
}
