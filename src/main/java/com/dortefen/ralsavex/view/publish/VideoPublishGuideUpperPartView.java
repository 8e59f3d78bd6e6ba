/*
 * Shows up to two tappable guide entries, each with a main title and a subtitle, taken from a list
 * of publish activity items. The constructors inflate the layout and look up the entry containers
 * once, so setUpperPartData can fill them later. setUpperPartData sets the visibility of the whole
 * view, of each entry and of the divider from the list size. It also stores each item on its
 * container as the view tag. onClick reads that tag back and passes the item's jump URL to the
 * listener set through setClickGuideJumpListener.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.home.bean.ShortVideoPublishActivityVo;
import com.ralsavex.util.common.AppUtils;

import java.util.List;

/**
 * 视频发布页界面发布指导上部分View控件
 */
@NBSInstrumented
public class VideoPublishGuideUpperPartView extends LinearLayout implements View.OnClickListener {

    /**
     * Robust hot-patch hook shared by all instances; when a patch handles a call, PatchProxy.proxy
     * reports isSupported and the method returns before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 作为容器的linearlayout，第一个入口的View控件对象
     */
    private LinearLayout llUpperPartOne;
    /**
     * 作为容器的linearlayout，第二个入口的View控件对象
     */
    private LinearLayout llUpperPartTwo;

    /**
     * 第一个入口主标题控件
     */
    private TextView tvMainTitleOne;
    /**
     * 第二个入口主标题控件
     */
    private TextView tvMainTitleTwo;

    /**
     * 点击指导跳转监听器
     */
    private PublishGuideLowerPartView.IClickGuideJumpListener clickGuideJumpListener;

    /**
     * 第一个入口子标题
     */
    private TextView tvSubTitleOne;

    /**
     * 第二个入口子标题
     */
    private TextView tvSubTitleTwo;

    /**
     * Separator between the two entries; it is shown only when both entries are filled.
     */
    private View divider;

    public VideoPublishGuideUpperPartView(Context context) {
        this(context, null);
    }

    public VideoPublishGuideUpperPartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain into this one, so inflateXml runs however the view is
     * created and every view reference is set before any setter is called.
     */
    public VideoPublishGuideUpperPartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateXml();
    }

    private void inflateXml() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22770, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Passing this as the root attaches the layout's children directly to this LinearLayout,
        // which is what lets the findViewById calls below find them.
        inflate(getContext(), R.layout.aby, this);
        llUpperPartOne = findViewById(R.id.dvv);
        // The listener goes on the whole container rather than on the title views, so a tap
        // anywhere in the entry reaches onClick with the container as v, the view that carries the
        // data tag.
        llUpperPartOne.setOnClickListener(this);
        tvMainTitleOne = findViewById(R.id.bnw);
        tvSubTitleOne = findViewById(R.id.cy2);
        llUpperPartTwo = findViewById(R.id.dvw);
        llUpperPartTwo.setOnClickListener(this);
        tvMainTitleTwo = findViewById(R.id.bnx);
        tvSubTitleTwo = findViewById(R.id.cy3);
        divider = findViewById(R.id.a3r);
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public VideoPublishGuideUpperPartView setClickGuideJumpListener(PublishGuideLowerPartView.IClickGuideJumpListener clickGuideJumpListener) {
        this.clickGuideJumpListener = clickGuideJumpListener;
        return this;
    }

    public void setUpperPartData(List<ShortVideoPublishActivityVo> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 22771, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The branches below cover every count: 0 hides the whole view, 1 fills only the first
        // entry, and 2 or more fill both. For a list of 3 items the third is ignored.
        int size = AppUtils.listUtil().getSize(list);
        if (size == 0) {
            setVisibility(GONE);
        } else if (size == 1) {
            setVisibility(VISIBLE);
            setUpperPartOne(list.get(0));
            // With one item the second entry gets null and becomes INVISIBLE, so it keeps its
            // layout space and the first entry stays where it was.
            setUpperPartTwo(null);
            // INVISIBLE rather than GONE keeps the row's spacing stable whether one or two entries
            // are shown.
            divider.setVisibility(View.INVISIBLE);
        } else if (size >= 2) {
            setVisibility(VISIBLE);
            setUpperPartOne(list.get(0));
            setUpperPartTwo(list.get(1));
            divider.setVisibility(View.VISIBLE);
        }
    }

    private void setUpperPartOne(ShortVideoPublishActivityVo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 22772, new Class[]{ShortVideoPublishActivityVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null item hides this entry but keeps its space; the title, subtitle and tag are left
        // as they were.
        if (data == null) {
            llUpperPartOne.setVisibility(INVISIBLE);
            return;
        }
        llUpperPartOne.setVisibility(VISIBLE);
        // The item is kept as the container's tag so onClick can recover it without a separate
        // field per entry.
        llUpperPartOne.setTag(data);
        tvMainTitleOne.setText(data.getTitle());
        tvSubTitleOne.setText(data.getSubTitle());
    }

    private void setUpperPartTwo(ShortVideoPublishActivityVo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 22773, new Class[]{ShortVideoPublishActivityVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (data == null) {
            llUpperPartTwo.setVisibility(INVISIBLE);
            return;
        }
        llUpperPartTwo.setVisibility(VISIBLE);
        llUpperPartTwo.setTag(data);
        tvMainTitleTwo.setText(data.getTitle());
        tvSubTitleTwo.setText(data.getSubTitle());
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22774, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter and exit bracket the click for the monitoring agent; every path after the patch
        // check reaches the exit call.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.dvv:
            case R.id.dvw:
                // The instanceof test is also false for a null tag, so an entry that was never
                // filled, or a missing listener, makes the tap do nothing. The listener receives
                // the jump URL plus an empty string as its second argument.
                if (v.getTag() instanceof ShortVideoPublishActivityVo && this.clickGuideJumpListener != null) {
                    ShortVideoPublishActivityVo data = (ShortVideoPublishActivityVo) v.getTag();
                    this.clickGuideJumpListener.clickJump(data.getJumpUrl(), "");
                }
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
