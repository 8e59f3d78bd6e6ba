/*
 * A ConstraintLayout row for one hot-rank entry. Each constructor inflates the row layout into the
 * view itself and looks up an icon image, a rank badge image and two text views. setRankItemInfo
 * later copies one HotRankItemInfo into those views.
 */
package com.ralsavex.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.home.RecommendCardInfoResp;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

public class JetHotRankItemView extends ConstraintLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    private ZZSimpleDraweeView sdvIcon,goodsIndex;
    private ZZTextView tvTitle,tvSubTitle;

    public JetHotRankItemView( Context context) {
        super(context);
        initView();
    }

    public JetHotRankItemView( Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public JetHotRankItemView( Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 45821, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Passing this as the root attaches the inflated children directly to this view, which is
        // why the findViewById calls below can find them.
        ViewGroup.inflate(getContext(), R.layout.a9t,this);
        sdvIcon = findViewById(R.id.awh);
        goodsIndex = findViewById(R.id.awk);
        tvTitle = findViewById(R.id.title);
        tvSubTitle = findViewById(R.id.e93);
    }

    /**
     * Callers must pass a non-null info. Both image fields go through UIImageUtils.getImageUrl
     * with the same second argument, 0, before they are set, and the title and description are set
     * as given.
     */
    public void setRankItemInfo(@NonNull RecommendCardInfoResp.HotRankItemInfo info){
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 45822, new Class[]{RecommendCardInfoResp.HotRankItemInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        sdvIcon.setImageURI(UIImageUtils.getImageUrl(info.modelPic,0));
        goodsIndex.setImageURI(UIImageUtils.getImageUrl(info.indexIcon,0));
        tvTitle.setText(info.modelTitle);
        tvSubTitle.setText(info.modelDesc);
    }
}
