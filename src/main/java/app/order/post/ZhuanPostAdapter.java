/*
 * Shows a list of post and video items and turns taps into listener calls that carry an action
 * code and a row position. getView inflates a row once and keeps its child views in a
 * PostViewHolder stored as the row's tag. bindHeader then fills in the content, and bindAction
 * sets up the action labels. Both binders write position and state tags through TagUtils, and
 * onClick reads them back, so any view given this adapter as click listener must carry both tags.
 * Most methods begin with a PatchProxy call whose supported result replaces the rest of the body.
 */
package app.order.post;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.vo.ZhuanPostAndVideoItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AppHelper;
import app.util.DateUtils2;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.List;

@NBSInstrumented
public class ZhuanPostAdapter extends BaseAdapter implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Backing data read by getCount and getItem; both binders fetch their row's item through
     * getItem and return early when it is null.
     */
    public List<ZhuanPostAndVideoItemVo> items;
    /**
     * Receives taps from rows and action labels; when null, onClick still records the click but
     * calls nothing.
     */
    public IMpwItemListener itemListener;

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2971, new Class[]{}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return UtilRegistry.getCollectionUtil().getSize(items);
    }

    @Override
    @Nullable
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2972, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return UtilRegistry.getCollectionUtil().getItem(items, position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply row positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 2973, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        View result;
        PostViewHolder holder;
        // Child views are looked up only when a new row is inflated; recycled rows reuse the
        // holder kept in their tag.
        if (convertView == null) {
            result = StringUtils2.inflateViewGroup(parent, R.layout.lc, null);
            holder = new PostViewHolder();
            holder.root = result;
            holder.cover = result.findViewById(R.id.dun);
            holder.videoMark = result.findViewById(R.id.btp);
            holder.title = result.findViewById(R.id.fmr);
            holder.actionOne = result.findViewById(R.id.r1);
            holder.actionTwo = result.findViewById(R.id.ra);
            holder.actionThree = result.findViewById(R.id.rq);
            holder.time = result.findViewById(R.id.fmq);
            holder.statusText = result.findViewById(R.id.fmp);
            result.setTag(holder);
        } else {
            result = convertView;
            holder = (PostViewHolder) convertView.getTag();
        }

        // Binding runs on every call, new or recycled, so everything the binders set must
        // overwrite what the previous item left on the view.
        bindHeader(holder, position);
        bindAction(position, holder);
        return result;
    }

    private void bindHeader(PostViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2974, new Class[]{PostViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ZhuanPostAndVideoItemVo itemVo = (ZhuanPostAndVideoItemVo) getItem(position);
        if (holder == null || itemVo == null) {
            return;
        }
        // The row itself reports state 3 on tap, which lets the listener tell a whole-row tap from
        // the action labels, which use 0, 1 and 2.
        holder.root.setOnClickListener(this);
        TagUtils.setPositionTag(holder.root, position);
        TagUtils.setStateTag(holder.root, 3);

        //设置是否显示视频标识
        if (itemVo.isPostVideoType()) {
            holder.videoMark.setVisibility(View.VISIBLE);
        } else {
            holder.videoMark.setVisibility(View.GONE);
        }

        //设置封面
        String url = UIImageUtils.getImageUrl(UtilRegistry.getCollectionUtil().getItem(itemVo.getImageList(), 0), UIImageUtils.getDefaultImageWidth());
        holder.cover.setImageUrlDirect(url);

        //设置标题
        holder.title.setText(itemVo.getTitle());

        // createTime arrives as a string and is parsed as a long, with 0 as the fallback, before
        // formatting.
        String timeInfo = DateUtils2.formatTime(UtilRegistry.getParseUtil().parseLong(itemVo.getCreateTime(), 0));
        holder.time.setText(timeInfo);

        holder.statusText.setText(itemVo.getStatusDesc());
        // INVISIBLE rather than GONE keeps the status slot's space when the description is empty;
        // the text colour is picked by isAuditFailed.
        holder.statusText.setVisibility(UtilRegistry.getStringUtil().isEmpty(itemVo.getStatusDesc(), true) ? View.INVISIBLE : View.VISIBLE);
        holder.statusText.setTextColor(itemVo.isAuditFailed() ? UtilRegistry.getAppUtil().getColorById(R.color.ai3) : UtilRegistry.getAppUtil().getColorById(R.color.f9));
    }

    private void bindAction(int position, PostViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), holder}, this, changeQuickRedirect, false, 2975, new Class[]{Integer.TYPE, PostViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        ZhuanPostAndVideoItemVo itemVo = (ZhuanPostAndVideoItemVo) getItem(position);
        if (holder == null || itemVo == null) {
            return;
        }
        // All three labels share this adapter as listener and carry the row position, so onClick
        // can report which row they belong to.
        holder.actionOne.setOnClickListener(this);
        holder.actionTwo.setOnClickListener(this);
        holder.actionThree.setOnClickListener(this);
        TagUtils.setPositionTag(holder.actionOne, position);
        TagUtils.setPositionTag(holder.actionTwo, position);
        TagUtils.setPositionTag(holder.actionThree, position);

        //先隐藏全部操作并重置状态标记
        holder.actionOne.setVisibility(View.GONE);
        holder.actionTwo.setVisibility(View.GONE);
        holder.actionThree.setVisibility(View.GONE);
        TagUtils.setStateTag(holder.actionOne, -1);
        TagUtils.setStateTag(holder.actionTwo, -1);
        TagUtils.setStateTag(holder.actionThree, -1);

        // Audit-failed items show only the third label, styled by setLabelStyle with state 1.
        // Other items show all three labels, with states 1, 0 and 2 in order. For example, tapping
        // the third label of an audit-failed item at position 5 sends state 1 and position 5,
        // while the same label on a normal item sends state 2.
        if (itemVo.isAuditFailed()) {
            setLabelStyle(holder.actionThree);
        } else {
            setLabelStyle(holder.actionOne);
            setLabelStyle2(holder.actionTwo);
            setLabelStyle3(holder.actionThree);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2979, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (itemListener != null) {
            // Both tags are read for any clicked view, so every view wired to this handler must
            // have been tagged by bindHeader or bindAction.
            int state = TagUtils.getStateTagOrDefault(v);
            int position = TagUtils.getPositionTagOrDefault(v);
            itemListener.onItemClick(v, state, position);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Shows the label with its text and tags it with state 1; the state number, not the text, is
     * what onClick passes on.
     */
    public final void setLabelStyle(TextView textView) {
        if (PatchProxy.proxy(new Object[]{textView}, this, changeQuickRedirect, false, 2978, new Class[]{TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(AppHelper.getString4(R.string.a0b));
        TagUtils.setStateTag(textView, 1);
    }

    /**
     * Same as setLabelStyle, with its own text and state 0.
     */
    private void setLabelStyle2(TextView textView) {
        if (PatchProxy.proxy(new Object[]{textView}, this, changeQuickRedirect, false, 2977, new Class[]{TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(AppHelper.getString4(R.string.a20));
        TagUtils.setStateTag(textView, 0);
    }

    /**
     * Same as setLabelStyle, with its own text and state 2.
     */
    private void setLabelStyle3(TextView textView) {
        if (PatchProxy.proxy(new Object[]{textView}, this, changeQuickRedirect, false, 2976, new Class[]{TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(AppHelper.getString4(R.string.bf5));
        TagUtils.setStateTag(textView, 2);
    }

    /**
     * Caches a row's child views so recycled rows skip findViewById; root is the row itself and
     * the target for whole-row taps.
     */
    public static class PostViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZListPicSimpleDraweeView cover;
        public ZZImageView videoMark;
        public ZZTextView title;
        public ZZTextView actionOne;
        public ZZTextView actionTwo;
        public ZZTextView actionThree;
        public ZZTextView time;
        public ZZTextView statusText;
        public View root;
    }
}
