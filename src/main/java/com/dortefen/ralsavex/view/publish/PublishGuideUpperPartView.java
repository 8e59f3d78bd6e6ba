/*
 * A two-slot banner row shown above the publish guide buttons. setUpperPartData chooses what is
 * visible from the list size and passes each banner to a slot setter, which stores the banner vo
 * as the slot's tag and fills in its titles. onClick reads that tag back and forwards the banner's
 * jump URL and type to the listener installed by setClickGuideJumpListener. The listener and the
 * data can be set in either order, because the tag is only read at click time.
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
import com.dortefen.ralsavex.vo.PublishGuideInfo2;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.util.common.AppUtils;

import java.util.List;

/**
 * 发布顶部活动引导
 */
@NBSInstrumented
public class PublishGuideUpperPartView extends LinearLayout implements View.OnClickListener {

    /**
     * Read by the PatchProxy guards in this class; the guarded method returns early when the proxy
     * result reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 左边坑位背景
     */
    private View llUpperPartOne;
    private TextView tvMainTitleOne;//第一个坑位主标题
    private TextView tvSubTitleOne;//第一个坑位副标题
    /**
     * 右边第一个坑位背景
     */
    private View llUpperPartTwo;
    private TextView tvMainTitleTwo;
    private TextView tvSubTitleTwo;
    /**
     * Separator between the two slots; it is visible only when both slots hold a banner.
     */
    private View divider;

    /**
     * 设置引导点击监听
     */
    private PublishGuideLowerPartView.IClickGuideJumpListener clickGuideJumpListener;

    public PublishGuideUpperPartView(Context context) {
        this(context, null);
    }

    public PublishGuideUpperPartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublishGuideUpperPartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors end here, so the child views are inflated and looked up once per
        // instance.
        inflateXml();
    }

    private void inflateXml() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22758, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        inflate(getContext(), R.layout.aa9, this);
        llUpperPartOne = findViewById(R.id.dvv);
        // Both slots share this view as their click listener; onClick tells them apart by view id.
        llUpperPartOne.setOnClickListener(this);
        tvMainTitleOne = findViewById(R.id.bnw);
        tvSubTitleOne = findViewById(R.id.cy2);

        llUpperPartTwo = findViewById(R.id.dvw);
        llUpperPartTwo.setOnClickListener(this);
        tvMainTitleTwo = findViewById(R.id.bnx);
        tvSubTitleTwo = findViewById(R.id.cy3);
        divider = findViewById(R.id.a3r);

    }

    public PublishGuideUpperPartView setClickGuideJumpListener(PublishGuideLowerPartView.IClickGuideJumpListener clickGuideJumpListener) {
        this.clickGuideJumpListener = clickGuideJumpListener;
        return this;
    }

    public void setUpperPartData(List<PublishGuideInfo2.PublishGuideBannerVo> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 22759, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }

        int size = AppUtils.listUtil().getSize(list);
        // With no banners, the whole row is removed from layout rather than left as empty slots.
        if (size == 0) {
            setVisibility(GONE);
        } else if (size == 1) {
            setVisibility(VISIBLE);
            PublishGuideInfo2.PublishGuideBannerVo vo = list.get(0);
            setUpperPartOne(vo);
            setUpperPartTwo(null);
            divider.setVisibility(INVISIBLE);
        } else if (size >= 2) {
            setVisibility(VISIBLE);
            PublishGuideInfo2.PublishGuideBannerVo vo1 = list.get(0);
            PublishGuideInfo2.PublishGuideBannerVo vo2 = list.get(1);
            setUpperPartOne(vo1);
            setUpperPartTwo(vo2);
            divider.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置左边的引导坑位
     */
    private void setUpperPartOne(PublishGuideInfo2.PublishGuideBannerVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 22760, new Class[]{PublishGuideInfo2.PublishGuideBannerVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null banner hides the left slot as INVISIBLE, keeping its space in the row.
        if (vo == null) {
            llUpperPartOne.setVisibility(INVISIBLE);
            return;
        }
        llUpperPartOne.setVisibility(VISIBLE);
        // The tag is what onClick reads to find the clicked banner's jump URL and type.
        llUpperPartOne.setTag(vo);
        tvMainTitleOne.setText(vo.getMainTitle());
        tvSubTitleOne.setText(vo.getSubTitle());
    }

    /**
     * 设置右边第一个的引导坑位
     */
    private void setUpperPartTwo(PublishGuideInfo2.PublishGuideBannerVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 22761, new Class[]{PublishGuideInfo2.PublishGuideBannerVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Called with null in the single-banner case; the slot stays in the layout but is not
        // drawn.
        if (vo == null) {
            llUpperPartTwo.setVisibility(INVISIBLE);
            return;
        }
        llUpperPartTwo.setVisibility(VISIBLE);
        // The tag is what onClick reads to find the clicked banner's jump URL and type.
        llUpperPartTwo.setTag(vo);
        tvMainTitleTwo.setText(vo.getMainTitle());
        tvSubTitleTwo.setText(vo.getSubTitle());
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22762, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // A click is forwarded only when it comes from one of the two slots, the tag holds a
        // banner vo, and a listener is set; otherwise it is only tracked.
        if ((v.getId() == R.id.dvv || v.getId() == R.id.dvw) && v.getTag() instanceof PublishGuideInfo2.PublishGuideBannerVo && clickGuideJumpListener != null) {
            PublishGuideInfo2.PublishGuideBannerVo vo = (PublishGuideInfo2.PublishGuideBannerVo) v.getTag();
            clickGuideJumpListener.clickJump(vo.getJumpUrl(), vo.getType());
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
