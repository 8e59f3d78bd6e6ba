/*
 * Shows one trade update line: a description text and an icon loaded through ImageLoadUtils. The
 * item may arrive before or after onFinishInflate looks up the two child views.
 * setHomeTradeDynamicVo stores it and fills the views only once they exist, and initView replays a
 * stored item.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.vo.home.HomeTradeDynamicVo;
import com.ralsavex.uilib.image.ImageLoadUtils;

public class HomeTradeDynamicItemView extends LinearLayout {
    private TextView desc;
    private SimpleDraweeView icon;

    public HomeTradeDynamicItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTradeDynamicItemView(Context context) {
        super(context);
    }

    public HomeTradeDynamicItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    private HomeTradeDynamicVo tradeDynamicVo;

    private void initView(){
        if (WormholeHelper.isTracing(-820063216)) {
            WormholeHelper.trace("3555151db8efa623960974f39ff61592");
        }
        desc = (TextView) findViewById(R.id.bo9);
        icon = (SimpleDraweeView) findViewById(R.id.bo8);
        // Replays an item that was set before inflation finished.
        if(tradeDynamicVo != null){
            setHomeTradeDynamicVo(tradeDynamicVo);
        }
    }

    @Override
    protected void onFinishInflate() {
        if (WormholeHelper.isTracing(2133360568)) {
            WormholeHelper.trace("e0e2c22ba9d439fd6217433bc80b5ac5");
        }
        super.onFinishInflate();
        initView();
    }

    public void setHomeTradeDynamicVo(HomeTradeDynamicVo tradeDynamicVo) {
        if (WormholeHelper.isTracing(-800513500)) {
            WormholeHelper.trace("a0b269b91485ed8c303c097cf99b2005");
        }
        this.tradeDynamicVo = tradeDynamicVo;
        // A non-null icon stands for both views being looked up; once they are, tradeDynamicVo
        // must be non-null, since its getters are called directly.
        if(icon != null){
            desc.setText(tradeDynamicVo.getDesc());
            ImageLoadUtils.setImageUrl(icon,ImageLoadUtils.convertIconUrl(tradeDynamicVo.getIcon()));
        }
    }
}
