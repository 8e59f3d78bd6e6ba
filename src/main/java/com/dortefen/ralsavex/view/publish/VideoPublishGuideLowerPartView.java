/*
 * The short-video version of the lower button grid: it uses its own layout and shows buttons for
 * any non-empty list. Columns are two when there are exactly two or four buttons and three
 * otherwise, and at most six buttons are shown.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.PublishGuideLowerPartAdapter;
import com.dortefen.ralsavex.vo.PublishGuideInfo2;
import com.ralsavex.util.common.AppUtils;

import java.util.List;

/**
 * 短视频发布引导底部button
 */
public class VideoPublishGuideLowerPartView extends PublishGuideLowerPartView {
    /**
     * Hides the base class field of the same name; the guard in this class's setLowerPartVo passes
     * this one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public VideoPublishGuideLowerPartView(Context context) {
        this(context, null);
    }

    public VideoPublishGuideLowerPartView(Context context, AttributeSet attrs) {
        // The base constructor calls inflateXml, which calls the overridden getLayoutId, so this
        // class's layout is inflated.
        super(context, attrs);
    }

    @Override
    public void setLowerPartVo(List<PublishGuideInfo2.PublishGuideButtonVo> voList, IClickGuideJumpListener jumpListener) {
        if (PatchProxy.proxy(new Object[]{voList, jumpListener}, this, changeQuickRedirect, false, 22769, new Class[]{List.class, IClickGuideJumpListener.class}, Void.TYPE).isSupported) {
            return;
        }

        int size = AppUtils.listUtil().getSize(voList);
        //短视频这里和其他的逻辑不一样
        if (size < 1 || mLowerRv == null) {
            return;
        }
        final int max = 6;
        List<PublishGuideInfo2.PublishGuideButtonVo> vos = size > max ? voList.subList(0, max) : voList;
        // Two buttons give two columns in one row, four give a 2x2 grid, and five give three
        // columns with rows of three and two. A single button sits in a three-column grid.
        int span = size == 4 || size == 2 ? 2 : 3;
        mLowerRv.setLayoutManager(new GridLayoutManager(getContext(), span));
        PublishGuideLowerPartAdapter adapter = new PublishGuideLowerPartAdapter();
        adapter.setGuideList(vos);
        mLowerRv.setAdapter(adapter);
        adapter.setClickGuideJumpListener(jumpListener);
    }

    @Override
    public int getLayoutId() {
        // This layout needs views with ids blo and tj, because the base inflateXml looks up both.
        return R.layout.aar;
    }
}
