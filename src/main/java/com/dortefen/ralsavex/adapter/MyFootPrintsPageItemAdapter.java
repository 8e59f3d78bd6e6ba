/*
 * Feeds an expandable list whose groups come from dayList and whose children are the item lists
 * stored in dayItemMap under each group's getDayTime() key. Group rows show a day label and a
 * group check box. Child rows show a picture, a title with image labels, a price, either a status
 * or a red-packet text, and an action button; editMode switches both row kinds between check boxes
 * and masks. Every row control reports clicks to onClick, which reads the positions stored in the
 * view's tags and passes a type code to itemClickListener. Binding a child also records the
 * furthest item reached and attaches click and exposure tracking through ZPMManager and the
 * injected ExposureTracer.
 */
package com.dortefen.ralsavex.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.core.content.res.ResourcesCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.home.DraweeSpan;
import com.dortefen.ralsavex.view.home.DraweeTextView;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.myself.MyFootPrintsPageItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.explosuregoods.ExposureTracer;

import app.profile.data.DayTimeSelection;
import app.util.PriceFormatter;
import app.util.MapUtils;
import app.image.LabelRepository;
import app.image.LabelFilter;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import app.home.util.ScreenUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Owners fill dayList and dayItemMap, set buttonText, pageName and itemClickListener, then notify
 * the list. onClick calls itemClickListener without a null check, so it has to be set before rows
 * can be tapped. Every method first calls PatchProxy.proxy with its own numeric id. When that
 * result reports isSupported, its value is returned instead of running the body.
 */
@NBSInstrumented
public class MyFootPrintsPageItemAdapter extends BaseExpandableListAdapter implements View.OnClickListener {
    /**
     * Static hook read by every PatchProxy.proxy call in this class; while it is null the normal
     * bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Group order: group position n maps to dayList.get(n), whose getDayTime() is the key into
     * dayItemMap.
     */
    public List<DayTimeSelection> dayList;
    /**
     * Children of each group, keyed by the group's getDayTime(); a missing or empty list yields
     * zero children.
     */
    public Map<String, List<MyFootPrintsPageItemVo>> dayItemMap;//map
    public LayoutInflater inflater;
    /**
     * Read at bind time by both row kinds, so a change needs notifyDataSetChanged to redraw the
     * rows already on screen.
     */
    public boolean editMode = false;
    /**
     * Receives every click routed through onClick, with type 1 for group controls and 2, 3 or 4
     * for the child check box, item layout and action button.
     */
    public IClickItemListener itemClickListener;
    /**
     * Only used as the title width when the title view has not been measured yet.
     * lastGroupPosition and lastChildPosition start at -1, so the first child ever bound counts as
     * further along.
     */
    public int screenWidth, lastGroupPosition = -1, lastChildPosition = -1;

    /**
     * Text for every child's action button and the sortName of its click parameters; nothing in
     * this class assigns it.
     */
    public String buttonText;
    /**
     * Sent as jumpUrl in the action button's click parameters; nothing in this class assigns it.
     */
    public String pageName;
    public int labelImageHeight;
    public int labelMargin;
    public String firstTab;

    //最后曝光的商品id
    public String lastMetric = "";
    /**
     * Updated together with lastMetric only when getChildView binds a child further along than any
     * seen before.
     */
    public String lastInfoId = "";

    /**
     * Used as the background of the last child in a group; normalBackground is used for every
     * other child.
     */
    public final Drawable checkedBackground;
    public final Drawable normalBackground;
    public final ExposureTracer exposureTracer;
    //上报数量
    public int reportCount = 0;

    /**
     * Both drawables are resolved once here against the activity's theme and shared by every child
     * row. Label sizes are converted from dip to pixels once, so getStandardTitle only does
     * arithmetic.
     */
    public MyFootPrintsPageItemAdapter(TempBaseActivity mContext, String firstTab,
                                       ExposureTracer exposureTracer) {
        inflater = LayoutInflater.from(mContext);
        screenWidth = ScreenUtils.getScreenWidth();
        labelImageHeight = ScreenUtils.dipToPx(14.0f);
        labelMargin = ScreenUtils.dipToPx(3.0f);
        this.firstTab = firstTab;
        checkedBackground = ResourcesCompat.getDrawable(mContext.getResources(),
                R.drawable.a_0,mContext.getTheme());
        normalBackground = ResourcesCompat.getDrawable(mContext.getResources(),R.color.white,
                mContext.getTheme());
        this.exposureTracer = exposureTracer;
    }

    /**
     * Ids are plain positions, so they change when data shifts; hasStableIds returns false to
     * match.
     */
    @Override
    //子元素Id
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    //组元素ID
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Returns null when dayList is empty or the group entry is null. An index outside the child
     * list is not checked and makes List.get throw.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{groupPosition, childPosition}, this, changeQuickRedirect, false, 2247, new Class[]{int.class, int.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        if (ListUtils.isEmpty(dayList) || dayList.get(groupPosition) == null) {
            return null;
        }

        MyFootPrintsPageItemVo item = null;
        // The group's day key links the group to its child list in dayItemMap.
        String key = dayList.get(groupPosition).getDayTime();
        if (!MapUtils.isMapEmpty(dayItemMap) && !ListUtils.isEmpty(dayItemMap.get(key))) {
            item = dayItemMap.get(key).get(childPosition);
        }

        return item;
    }

    /**
     * Returns the whole child list of the group, not the DayTimeSelection. It is null when the map
     * is empty or has no entry for the key.
     */
    @Override
    public Object getGroup(int groupPosition) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{groupPosition}, this, changeQuickRedirect, false, 2246, new Class[]{int.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        if (ListUtils.isEmpty(dayList) || dayList.get(groupPosition) == null) {
            return null;
        }

        Object item = null;
        String key = dayList.get(groupPosition).getDayTime();
        if (!MapUtils.isMapEmpty(dayItemMap)) {
            item = dayItemMap.get(key);
        }

        return item;
    }

    /**
     * A null or empty dayList gives zero groups, so nothing else is asked for.
     */
    @Override
    //组数据量
    public int getGroupCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2244, new Class[]{}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return !ListUtils.isEmpty(dayList) ? dayList.size() : 0;
    }

    /**
     * Zero when the group entry is null or its key has no list. getChildView relies on this count
     * to keep childPosition within that list.
     */
    @Override
    //子元素数量
    public int getChildrenCount(int groupPosition) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{groupPosition}, this, changeQuickRedirect, false, 2245, new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (ListUtils.isEmpty(dayList) || dayList.get(groupPosition) == null) {
            return 0;
        }

        String key = dayList.get(groupPosition).getDayTime();
        int itemSize = 0;
        if (!MapUtils.isMapEmpty(dayItemMap) && !ListUtils.isEmpty(dayItemMap.get(key))) {
            itemSize = dayItemMap.get(key).size();
        }

        return itemSize;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * List-level child clicks are turned off; child taps instead reach onClick through the
     * listeners set in bindSortBox.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Reuses convertView and its GroupViewHolder tag when given one. It binds only when the
     * group's first child exists, because the day label is read from that child rather than from
     * DayTimeSelection.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{groupPosition, new Byte(isExpanded ? (byte) 1 : (byte) 0), convertView, parent}, this, changeQuickRedirect, false, 2248, new Class[]{int.class, boolean.class, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        GroupViewHolder holder;
        View rowView;
        if (convertView == null) {
            holder = new GroupViewHolder();
            rowView = inflater.inflate(R.layout.hq, parent, false);
            holder.checkBox = (ZZImageButton) rowView.findViewById(R.id.s3);
            holder.checkMask = (ZZView) rowView.findViewById(R.id.aal);
            holder.dayText = (ZZTextView) rowView.findViewById(R.id.eyd); //时间
            holder.headerLayout = (ZZLinearLayout) rowView.findViewById(R.id.c6g);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (GroupViewHolder) rowView.getTag();
        }

        // A second PatchProxy check with its own id can replace the binding step only, still
        // returning the inflated or reused row.
        if (PatchProxy.proxy(new Object[]{groupPosition, holder}, this, changeQuickRedirect, false, 2249, new Class[]{int.class, GroupViewHolder.class}, Void.TYPE).isSupported) {
            return rowView;
        }
        if (ListUtils.isEmpty(dayList)) {
            return rowView;
        }
        DayTimeSelection obj = dayList.get(groupPosition);
        if (obj == null) {
            return rowView;
        }
        //组ID
        String key = obj.getDayTime();
        // ListUtils.getItem(list, 0) returns null for a missing or empty list here, so such groups
        // keep whatever a reused row last showed.
        if (MapUtils.isMapEmpty(dayItemMap) || ListUtils.getItem(dayItemMap.get(key), 0) == null) {
            return rowView;
        }
        //时间
        holder.dayText.setText(dayItemMap.get(key).get(0).getChildItemDayTime());
        // The group position goes into the plain view tag, not a keyed tag; onClick reads it back
        // with getTag() for these two ids.
        holder.checkBox.setOnClickListener(this);
        holder.checkBox.setTag(groupPosition);
        holder.headerLayout.setOnClickListener(this);
        holder.headerLayout.setTag(groupPosition);
        // Both branches set both views because a reused row keeps its previous visibility.
        if (editMode) {
            holder.checkMask.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkMask.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.GONE);
        }

        if (obj.isGroupSelected()) {
            holder.checkBox.setSelected(true);
        } else {
            holder.checkBox.setSelected(false);
        }

        return rowView;
    }

    /**
     * Binds one item row, reusing the ChildViewHolder2 stored in the row's tag. Every visual state
     * is set in both directions because recycled rows carry over state from the item they last
     * showed.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{groupPosition, childPosition, new Byte(isLastChild ? (byte) 1 : (byte) 0), convertView, parent}, this, changeQuickRedirect, false, 2250, new Class[]{int.class, int.class, boolean.class, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        ChildViewHolder2 holder;
        View rowView;
        if (convertView == null) {
            holder = new ChildViewHolder2();
            rowView = inflater.inflate(R.layout.hp, parent, false);
            holder.rootView = rowView;
            holder.checkBox = (ZZImageButton) rowView.findViewById(R.id.b81);
            holder.checkMask = (ZZView) rowView.findViewById(R.id.i_);
            holder.picture = (ZZListPicSimpleDraweeView) rowView.findViewById(R.id.dop);
            holder.titleText = (DraweeTextView) rowView.findViewById(R.id.eye);
            holder.redPacketText = (ZZTextView)rowView.findViewById(R.id.fdx);
            holder.priceText = (AutoResizeTextView) rowView.findViewById(R.id.cog);
            // Caps the price text to half the screen width; the cap is set once, when the row is
            // inflated.
            holder.priceText.setMaxTextLength(ScreenUtils.getScreenWidth()/2);
            holder.actionButton = (CommonStyleButton)rowView.findViewById(R.id.exe);
            holder.itemLayout = (ZZRelativeLayout)rowView.findViewById(R.id.dd8);
            holder.statusText = (ZZTextView)rowView.findViewById(R.id.bio);
            holder.coverView = (ZZView)rowView.findViewById(R.id.xg);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (ChildViewHolder2) rowView.getTag();
        }

        // Separate PatchProxy id for the binding step only; if it is supported the row returns
        // unbound.
        if (PatchProxy.proxy(new Object[]{groupPosition, childPosition, holder, new Byte(isLastChild ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2252, new Class[]{int.class, int.class, ChildViewHolder2.class, boolean.class}, Void.TYPE).isSupported) {
            return rowView;
        }
        if (ListUtils.isEmpty(dayList)) {
            return rowView;
        }
        //组 ID
        String groupId = dayList.get(groupPosition).getDayTime();
        // Unlike getGroupView, a null dayList entry is not checked before getDayTime() is called.
        if (MapUtils.isMapEmpty(dayItemMap) || dayItemMap.get(groupId) == null || dayItemMap.get(groupId).get(childPosition) == null) {
            return rowView;
        }

        MyFootPrintsPageItemVo obj = dayItemMap.get(groupId).get(childPosition);
        if (obj != null) {
            // Track the furthest bound item for exposure reporting
            if (groupPosition >= lastGroupPosition) {
                if (groupPosition > lastGroupPosition) {
                    lastChildPosition = -1;
                }
                lastGroupPosition = groupPosition;
                if (childPosition > lastChildPosition) {
                    lastChildPosition = childPosition;
                    lastMetric = obj.getMetric();
                    lastInfoId = obj.getInfoId();
                    reportCount += 1;
                }
            }
            holder.picture.setImageUrlDirect(obj.getPic());
            setTitleWithLabels(holder.titleText, obj.getTitle(), obj.getLabelPosition());
            holder.priceText.setText(PriceFormatter.formatSmallSpanned(obj.getPrice_f()));
            holder.actionButton.setText(buttonText);
            // Status and red-packet text share one spot, so only one of them is shown.
            only(holder.redPacketText,obj.getGoodsStatus(),obj.getRedPacketDesc());

            // Status 0 is the normal state. Any other status shows getGoodsStatusStr() and dims
            // the picture, price and title to half opacity; the normal branch sets full opacity
            // back for reused rows.
            if (obj.getGoodsStatus() == 0) {
                holder.statusText.setVisibility(View.GONE);
                holder.picture.setAlpha(1f);
                holder.priceText.setAlpha(1f);
                holder.titleText.setAlpha(1f);
            } else {
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText(obj.getGoodsStatusStr());
                holder.picture.setAlpha(0.5f);
                holder.priceText.setAlpha(0.5f);
                holder.titleText.setAlpha(0.5f);
            }
            if (editMode) {
                holder.checkMask.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.actionButton.setVisibility(View.GONE);
            } else {
                holder.checkMask.setVisibility(View.VISIBLE);
                holder.checkBox.setVisibility(View.GONE);
                holder.actionButton.setVisibility(View.VISIBLE);
            }
            if (obj.isChildSelected()) {
                holder.checkBox.setSelected(true);
            } else {
                holder.checkBox.setSelected(false);
            }
            // The cover view is hidden only on the last child of a group.
            holder.coverView.setVisibility(isLastChild == true ? View.GONE : View.VISIBLE);
            setSelectedState(holder.itemLayout,isLastChild);
            // Click targets get the same listener and keyed position tags. The check box is tagged
            // here too, so its own getTag() keeps whatever default tag it already had.
            bindSortBox(holder.itemLayout, groupPosition, childPosition);
            bindSortBox(holder.checkBox, groupPosition, childPosition);
            bindSortBox(holder.actionButton, groupPosition, childPosition);
            // Tracking binding runs on every bind, so a recycled row is re-tagged with the item it
            // now shows.
            report(obj, childPosition,holder);
        }

        return rowView;
    }

    /**
     * 红包文案和状态描述 只能 择其一显示
     */
    private void only(ZZTextView tv,int goodsStatus,String redPacketDesc){
        if (PatchProxy.proxy(new Object[]{tv,goodsStatus,redPacketDesc}, this, changeQuickRedirect, false, 2256, new Class[]{ZZTextView.class,int.class,String.class}, Void.TYPE).isSupported) {
            return;
        }
        if(goodsStatus != 0){
            tv.setVisibility(View.GONE);
        }else{
            if(UtilRegistry.getStringUtil().isEmpty(redPacketDesc)){
                tv.setVisibility(View.GONE);
            }else{
                tv.setVisibility(View.VISIBLE);
                tv.setText(redPacketDesc);
            }
        }
    }

    /**
     * Sets the item background depending on whether it is the last child of its group.
     */
    private void setSelectedState(ZZRelativeLayout layout,boolean isLastChild){
        // Assigns checkedBackground when isLastChild is true and normalBackground otherwise, on
        // every bind, so reused rows never keep the wrong one.
        if(!PatchProxy.proxy(new Object[]{layout, new Byte(isLastChild ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2253, new Class[]{ZZRelativeLayout.class, Boolean.TYPE}, Void.TYPE).isSupported){
            layout.setBackground(isLastChild ? checkedBackground : normalBackground);
        }
    }

    /**
     * A null labelPosition gives the plain title. Otherwise the title is prefixed with label
     * images that must fit the view's measured width. Before the first layout that width is 0, and
     * screenWidth is used instead.
     */
    private void setTitleWithLabels(DraweeTextView titleEditText, String title, LabelModelVo labelPosition) {
        if (PatchProxy.proxy(new Object[]{titleEditText, title, labelPosition}, this, changeQuickRedirect, false, 2254, new Class[]{DraweeTextView.class, String.class, LabelModelVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (labelPosition == null) {
            titleEditText.setText(title);
        } else {
            float maxWidth = titleEditText.getMeasuredWidth() == 0 ? screenWidth : titleEditText.getMeasuredWidth();
            SpannableStringBuilder labelSSB = getStandardTitle(labelPosition, title, maxWidth);
            titleEditText.setText(labelSSB);
        }
    }

    /**
     * Builds the title from label image spans followed by the title text. Each label is drawn at
     * the fixed labelImageHeight, with a width scaled by the label's width-to-height ratio. With a
     * 42 px height and ratio 2:1 the label is 84 px wide, and the running length grows by 84 plus
     * the margin.
     */
    private SpannableStringBuilder getStandardTitle(LabelModelVo labelModelVo, CharSequence title, float maxWidth) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{labelModelVo, title, new Float(maxWidth)}, this, changeQuickRedirect, false, 2255, new Class[]{LabelModelVo.class, CharSequence.class, Float.TYPE}, SpannableStringBuilder.class);
        if (result.isSupported) {
            return (SpannableStringBuilder) result.result;
        }
        SpannableStringBuilder SSB = new SpannableStringBuilder();
        List<LabInfo> labels = LabelRepository.getInstance().loadLabels(labelModelVo.getTitleIdLabels(), true);
        // Labels are filtered before measuring, so removed labels take no width.
        LabelFilter.removeInvalid(labels);
        if (!ListUtils.isEmpty(labels)) {
            int length = 0;
            int labelHeight = labelImageHeight;
            int labelMargin = this.labelMargin;
            for (LabInfo info : labels) {
                float labelWidth = (float) StringUtils2.labInfoWidthScale(info) * labelHeight
                        / StringUtils2.labInfoHeightScale(info);
                // The running length includes this label's margin. The first label that pushes it
                // past maxWidth stops the loop, and every label after it is dropped, even narrower
                // ones.
                length = (int) (length + labelWidth + labelMargin);
                if (length > maxWidth) {
                    break;
                }
                // The span covers exactly the five characters of the placeholder just appended
                // (length - 5 to length). A placeholder of another length would need the offset
                // changed to match.
                SSB.append("[img]");
                SSB.setSpan(new DraweeSpan.Builder(info.getLabelUrl(), true).setShowAnimaImmediately(true)
                                .setLayout((int) labelWidth, labelHeight).setMargin(0, 0, labelMargin).build(),
                        SSB.length() - 5, SSB.length() ,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Labels are kept even when the title is empty; a null or empty title adds nothing.
        if (!TextUtils.isEmpty(title)) {
            SSB.append(title);
        }
        return SSB;
    }


    /**
     * Group and child positions go into two keyed tags so they don't clash with a view's plain
     * tag; onClick reads them back for the child ids.
     */
    private void bindSortBox(View v, int groupPosition, int childPosition) {
        if (PatchProxy.proxy(new Object[]{v, groupPosition, childPosition}, this, changeQuickRedirect, false, 2258, new Class[]{View.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        v.setOnClickListener(this);
        v.setTag(R.id.cv6, groupPosition);
        v.setTag(R.id.cv7, childPosition);
    }

    public interface IClickItemListener {
        void onItemClick(View view, int type, int groupPosition, int childPosition);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2257, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        switch (view.getId()) {
            case R.id.s3://checkBox
            case R.id.c6g:
                // Group controls send type 1 with child position 0. Each case casts its tag to
                // int, so the view must have been bound by getGroupView or bindSortBox first.
                int groupPosition = (int) view.getTag();
                itemClickListener.onItemClick(view, 1, groupPosition, 0);
                break;
            case R.id.b81:
                int groupPosition2 = (int) view.getTag(R.id.cv6);
                int childPosition2 = (int) view.getTag(R.id.cv7);
                itemClickListener.onItemClick(view, 2, groupPosition2, childPosition2);
                break;
            case R.id.dd8:
                int groupPosition3 = (int) view.getTag(R.id.cv6);
                int childPosition3 = (int) view.getTag(R.id.cv7);
                itemClickListener.onItemClick(view, 3, groupPosition3, childPosition3);
                break;
            case R.id.exe:
                int groupPosition4 = (int) view.getTag(R.id.cv6);
                int childPosition4 = (int) view.getTag(R.id.cv7);
                itemClickListener.onItemClick(view, 4, groupPosition4, childPosition4);
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * Registers click tracking on the action button (section "107") and the item layout (section
     * "106"), indexed by childPosition within its group. The parameters carry the info id, a name
     * and the extraParams map.
     */
    void report(MyFootPrintsPageItemVo obj, int childPosition, final ChildViewHolder2 holder) {
        if (PatchProxy.proxy(new Object[]{obj, childPosition, holder}, this, changeQuickRedirect, false, 2251, new Class[]{MyFootPrintsPageItemVo.class, Integer.TYPE, ChildViewHolder2.class}, Void.TYPE).isSupported) {
            return;
        }
        // One map holds the firsttab and metric values and is passed to both parameter builders.
        HashMap<String, String> extraParams = new HashMap<>();
        extraParams.put("firsttab", firstTab);
        extraParams.put("metric",obj.getMetric());

        ZPMManager.instance.bindSectionBox(holder.actionButton, "107");

        ClickCommonParams.ClickCommonParamsBuilder buttonParams = new ClickCommonParams.ClickCommonParamsBuilder();
        buttonParams.sortName = buttonText;
        buttonParams.jumpUrl = pageName;
        buttonParams.infoId = obj.getInfoId();
        buttonParams.extraCustomParams = extraParams;
        ZPMManager.instance.bindSortBoxWithParams(holder.actionButton, childPosition, buttonText,
                buttonParams.build());
        ZPMManager.instance.bindSectionBox(holder.itemLayout, "106");
        ZPMManager.instance.bindSortBox2(holder.itemLayout, childPosition, obj.getTitle());
        ClickCommonParams.ClickCommonParamsBuilder itemParams = new ClickCommonParams.ClickCommonParamsBuilder();
        itemParams.infoId = obj.getInfoId();
        itemParams.sortName = obj.getTitle();
        itemParams.extraCustomParams = extraParams;
        ClickCommonParams clickCommonParams = itemParams.build();
        ZPMManager.instance.bindClickCommonParams(holder.itemLayout, clickCommonParams);

        // The exposure tag goes on the whole row and is skipped when the item has no info id, so
        // that row stays untagged for exposure.
        if (obj.getInfoId() != null) {
            exposureTracer.setExposureTag(holder.rootView, obj.getInfoId(),obj.getMetric());
        }
    }

    /**
     * Stored as the group row's tag so a reused row skips the view lookups.
     */
    public class GroupViewHolder {
        public ZZImageButton checkBox;
        public ZZView checkMask;
        public ZZTextView dayText;
        public ZZLinearLayout headerLayout;
    }

    /**
     * Stored as the child row's tag; rootView is kept so report can attach the exposure tag to the
     * whole row.
     */
    public class ChildViewHolder2 {
        public View rootView;
        public ZZImageButton checkBox;
        public ZZView checkMask;
        public ZZListPicSimpleDraweeView picture;
        public DraweeTextView titleText;
        public ZZTextView redPacketText;
        public AutoResizeTextView priceText;
        public CommonStyleButton actionButton;
        public ZZRelativeLayout itemLayout;
        public ZZTextView statusText;
        public ZZView coverView;
    }

}
