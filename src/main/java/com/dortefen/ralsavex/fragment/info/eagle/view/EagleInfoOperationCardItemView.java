/*
 * A horizontal product tile that shows one product's image, description and price. Every
 * constructor inflates the tile layout into this view and looks up the three child views. Because
 * of that, setGoodsInfo can be called right after construction.
 */
package com.dortefen.ralsavex.fragment.info.eagle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.vo.EagleOperationCardProductVo;
import com.ralsavex.module.zzutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

public class EagleInfoOperationCardItemView extends LinearLayout {

    public ZZSimpleDraweeView imageView;
    public ZZTextView descView;
    public ZZTextView priceView;

    public static ChangeQuickRedirect changeQuickRedirect;

    public EagleInfoOperationCardItemView(Context context) {
        super(context);
        initView();
    }

    public EagleInfoOperationCardItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EagleInfoOperationCardItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates with this view as the root, so the layout's children are attached here; the lookups
     * must come after inflation or they would find nothing.
     */
    public final void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19781, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        inflate(getContext(), R.layout.ae5, this);

        imageView = findViewById(R.id.awh);
        descView = findViewById(R.id.axk);
        priceView = findViewById(R.id.ax7);
    }

    public void setGoodsInfo(EagleOperationCardProductVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 19782, new Class[]{EagleOperationCardProductVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null product returns early and leaves whatever the tile already shows.
        if (vo == null) {
            return;
        }
        imageView.setImageURI(UIImageUtils.getImageUrl(vo.getInfoImage(), 0));
        descView.setText(vo.getDesc());
        // nowPrice is turned into display text by the shared price formatter before it is shown.
        priceView.setText(UtilExport.PRICE.getPriceByCentTwoDecimalWithCYNIgnoreInt(vo.getNowPrice()));
    }
}
