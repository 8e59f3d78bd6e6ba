/*
 * Shows one reminder card: a main title, a subtitle, a button text, a bottom description and an
 * image. setHomeSellerDynamicsVo stores the item and fills the views only once onFinishInflate has
 * looked them up; if an item arrived earlier, initView replays it, so the two calls may come in
 * either order. Module type "3" turns the image into a 46dp circle with a thin border and an
 * avatar placeholder; every other type uses a 65dp square with no circle or border. An empty image
 * URL falls back to a bundled drawable picked by module type.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.vo.home.HomeSellerDynamicsVo;
import com.ralsavex.uilib.image.ImageLoadUtils;

public class HomeRemindItemView extends RelativeLayout {
    private SimpleDraweeView icon;
    private TextView mainTitle;
    private TextView subTitle;
    private SimpleDraweeView goodsPic;
    private TextView operate;
    private TextView desc;
    private int iconWH,goodsPicWH;
    private RoundingParams roundingParams;

    /**
     * The two image sizes and the shared rounding params are set up here, in the constructor that
     * layout inflation uses.
     */
    public HomeRemindItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconWH = DensityUtils.dip2px(46);
        goodsPicWH = DensityUtils.dip2px(65);
        roundingParams = new RoundingParams();
    }

    public HomeRemindItemView(Context context) {
        super(context);
    }

    public HomeRemindItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    private HomeSellerDynamicsVo sellerDynamicsVo;
    private GenericDraweeHierarchy getUserIconGenericDraweeHierarchy() {
        if (WormholeHelper.isTracing(-148192128)) {
            WormholeHelper.trace("860d53758db474fe442278905bac64d7");
        }
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(getResources());
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true)
                .setBorder(ContextCompat.getColor(getContext(), R.color.de), DensityUtils.dip2px(0.5f));
        return builder
                .setPlaceholderImage(ContextCompat.getDrawable(getContext(), R.drawable.a2h))
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setRoundingParams(roundingParams)
                .build();
    }

    private void initView(){
        if (WormholeHelper.isTracing(-688338455)) {
            WormholeHelper.trace("165f8193b4b22f5e039a99c1f3a81042");
        }
        mainTitle = (TextView) findViewById(R.id.bo3);
        subTitle = (TextView) findViewById(R.id.bo4);
        goodsPic = (SimpleDraweeView) findViewById(R.id.bo2);
        ViewCompat.setLayerType(goodsPic,ViewCompat.LAYER_TYPE_SOFTWARE, null);
        operate = (TextView) findViewById(R.id.bo5);
        desc = (TextView) findViewById(R.id.bo6);
        // Replays an item that was set before the views were looked up.
        if(sellerDynamicsVo != null){
            setHomeSellerDynamicsVo(sellerDynamicsVo,0);
        }
    }

    @Override
    protected void onFinishInflate() {
        if (WormholeHelper.isTracing(-504770816)) {
            WormholeHelper.trace("3c772844ef56662861342cb20c2de95a");
        }
        super.onFinishInflate();
        initView();
    }

    public void setHomeSellerDynamicsVo(HomeSellerDynamicsVo homeSellerDynamicsVo,int position) {
        if (WormholeHelper.isTracing(816036763)) {
            WormholeHelper.trace("aa722eab341339ce3f84e281b337172c");
        }
        this.sellerDynamicsVo = homeSellerDynamicsVo;
        // A null subTitle means the views are not looked up yet; the item stays stored for
        // initView.
        if(subTitle != null && sellerDynamicsVo != null){
            subTitle.setText(sellerDynamicsVo.getSubTitle());
            mainTitle.setText(sellerDynamicsVo.getMainTitle());
            operate.setText(sellerDynamicsVo.getBtnText());
            desc.setText(sellerDynamicsVo.getBottomDesc());
            GenericDraweeHierarchy hierarchy = goodsPic.getHierarchy();
            // The shared params are installed once; both branches below then change that same
            // object in place, so each call resets circle and border fully.
            if(hierarchy.getRoundingParams() == null){
                hierarchy.setRoundingParams(roundingParams);
            }
            // 商家头像
            if("3".equals(sellerDynamicsVo.getModuleType())){
                // The image's layout params are changed in place to the avatar size.
                goodsPic.getLayoutParams().height = iconWH;
                goodsPic.getLayoutParams().width = iconWH;
                hierarchy.getRoundingParams().setRoundAsCircle(true).setBorder(ContextCompat.getColor(getContext(), R.color.de), DensityUtils.dip2px(0.5f));
                hierarchy.setPlaceholderImage(R.drawable.a2h, ScalingUtils.ScaleType.FIT_CENTER);
            }else{

                goodsPic.getLayoutParams().height = goodsPicWH;
                goodsPic.getLayoutParams().width = goodsPicWH;
                hierarchy.getRoundingParams().setRoundAsCircle(false).setBorder(0,0);
                hierarchy.setPlaceholderImage(R.drawable.ix, ScalingUtils.ScaleType.FIT_CENTER);
            }

            // a65 is the fallback for module types other than "2" and "3".
            int id = R.drawable.a65;
            String imageUrl = sellerDynamicsVo.getImageUrl();
            String uri;
            if (TextUtils.isEmpty(imageUrl)) {
                if ("2".equals(sellerDynamicsVo.getModuleType())) {
                    id = R.drawable.a64;
                }
                else if ("3".equals(sellerDynamicsVo.getModuleType())) {
                    //这个默认图显示头像
                    id = R.drawable.a2h;
                }
                // Builds a resource URI from the drawable id so that the same image loader call
                // can show a bundled image; for example, type "2" with no URL loads a64.
                uri = "res:///" + id;
            } else {
                // Otherwise the remote URL is requested at the configured reminder size.
                uri = ImageLoadUtils.getSizedImageUrl(imageUrl, AppConfig.REMIND_IMAGE_SIZE);
            }

            ImageLoadUtils.setImageUrl(goodsPic,uri);
        }
    }
}
