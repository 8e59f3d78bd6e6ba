/*
 * Stacks two Fresco drawee views in one RelativeLayout: an outer image laid out from the
 * container's own XML attributes, and a smaller inner image drawn over it, sized and pinned to
 * parent edges by the ZZOverLapDraweeView styleable. Both children are built once in the
 * constructor, and the inner one is added last so it draws on top. Callers load images through
 * either setImageUrls overload or reach the views through the getters, and setInnerViewSize
 * resizes the overlay later.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.AppStyleables;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.imageloader.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class ZZOverLapDraweeView extends ZZRelativeLayout{

    private ZZSimpleDraweeView mOutView;
    private ZZSimpleDraweeView mInnerView;
    private int innerWidth;
    private int innerHeight;
    private boolean innerLeft;
    private boolean innerRight;
    private boolean innerTop;
    private boolean innerBottom;

    public ZZOverLapDraweeView(Context context) {
        this(context,null);
    }

    public ZZOverLapDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ZZOverLapDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor funnels here, so both children exist before any getter or setter can
        // run.
        initSimpleDrawwView(context, attrs, defStyleAttr);
    }

    private void initSimpleDrawwView(Context context, AttributeSet attrs, int defStyleAttr) {
        if (WormholeHelper.isTraced(1289918684)) {
            WormholeHelper.trace("beb20b048593742ace202ed6404a8637");
        }
        // The outer view is given the container's own attrs and style, so XML image settings
        // written on this layout apply to it.
        mOutView = new ZZSimpleDraweeView(context,attrs,defStyleAttr);
        if(mOutView.getParent() == null ){
            // With XML, the child copies the container's layout_* sizes from attrs; margins are
            // cleared next so the container's margins are not applied a second time inside it.
            RelativeLayout.LayoutParams params = attrs != null ? generateLayoutParams(attrs)
                    : new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.setMargins(0,0,0,0);
            addView(mOutView, params);
            GenericDraweeHierarchy hierarchy;
            if (mOutView.getHierarchy() != null) {
                hierarchy = mOutView.getHierarchy();
            } else {
                hierarchy = new GenericDraweeHierarchyBuilder(getResources()).build();
                mOutView.setHierarchy(hierarchy);
            }
            // FIT_CENTER keeps the whole image visible inside the view and replaces any scale type
            // that came from XML.
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            mOutView.setVisibility(VISIBLE);
        }
        if(attrs!=null){
            TypedArray ta = getContext().obtainStyledAttributes(attrs, AppStyleables.Styleable.ZZOverLapDraweeView);
            // Indices as read here: 0 width, 1 height, 2 top, 3 bottom, 4 left, 5 right; each
            // defaults to 0 or false when absent, and without attrs all of them keep those
            // defaults.
            innerWidth = ta.getDimensionPixelSize(0,0);
            innerHeight = ta.getDimensionPixelSize(1,0);
            innerLeft = ta.getBoolean(4,false);
            innerRight = ta.getBoolean(5,false);
            innerTop = ta.getBoolean(2,false);
            innerBottom = ta.getBoolean(3,false);
            ta.recycle();
        }
        mInnerView = new ZZSimpleDraweeView(context);
        GenericDraweeHierarchy hierarchy1;
        if (mInnerView.getHierarchy() != null) {
            hierarchy1 = mInnerView.getHierarchy();
        } else {
            hierarchy1 = new GenericDraweeHierarchyBuilder(getResources()).build();
            mInnerView.setHierarchy(hierarchy1);
        }
        hierarchy1.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mInnerView.getLayoutParams();
        if(layoutParams == null){
            // A width or height of 0, the default, gives the overlay no visible size until
            // setInnerViewSize is called.
            layoutParams = new RelativeLayout.LayoutParams(innerWidth, innerHeight);
            mInnerView.setLayoutParams(layoutParams);
        }else{
            layoutParams.width = innerWidth;
            layoutParams.height = innerHeight;
        }
        // With no edge flag set, the overlay sits at the container's top-left corner, which is
        // RelativeLayout's default position.
        if(innerLeft){
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        if(innerTop){
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }
        if(innerRight){
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        if(innerBottom){
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        // Added after the outer view, so it is drawn above it.
        addView(mInnerView);
    }

    public SimpleDraweeView getInnerView(){
        if (WormholeHelper.isTraced(1566284418)) {
            WormholeHelper.trace("264c10b0a8edb88ad6c37dffde624566");
        }
        return mInnerView;
    }

    public SimpleDraweeView getOutView(){
        if (WormholeHelper.isTraced(1712761761)) {
            WormholeHelper.trace("ea4bdde1e92f9837359b728efc3d34ec");
        }
        return mOutView;
    }

    /**
     * 设置两个图片URL
     */
    public void setImageUrls(Uri outUri,Uri innerUri){
        if (WormholeHelper.isTraced(-1391468897)) {
            WormholeHelper.trace("08e014cd4148f29859d55d8460add1f8");
        }
        // A null for either image detaches both children and leaves an empty container; both views
        // still receive their possibly null URIs below.
        if(outUri == null || innerUri == null){
            ZZOverLapDraweeView.this.removeAllViews();
        } else {
            // Re-attaching keeps each child's stored layout params and alignment rules, and index
            // 0 puts the outer view back beneath the overlay.
            if(mOutView.getParent() == null){
                addView(mOutView, 0);
            }
            if(mInnerView.getParent() == null){
                addView(mInnerView);
            }
        }
        mOutView.setImageURI(outUri);
        mInnerView.setImageURI(innerUri);
    }

    /**
     * 设置两个图片URL
     */
    public void setImageUrls(String outUrl,String innerUrl){
        if (WormholeHelper.isTraced(683512157)) {
            WormholeHelper.trace("bbcdfae2d4f32e7a4e14df610862a42d");
        }
        // Unlike the Uri overload, this never adds or removes children, so views detached by an
        // earlier null Uri stay detached.
        ImageLoadUtils.setImageUrl(mOutView,outUrl);
        ImageLoadUtils.setImageUrl(mInnerView,innerUrl);
    }

    /**
     * 动态设置内部图片的高宽
     */
    public void setInnerViewSize(int innerWidth, int innerHeight){
        if (WormholeHelper.isTraced(1061804958)) {
            WormholeHelper.trace("513ca0c5e7e6e9556c738be68fe56a4a");
        }
        // Changing the existing params object keeps the edge alignment rules, and setLayoutParams
        // triggers the re-layout.
        if(mInnerView != null && mInnerView.getLayoutParams() != null){
            ViewGroup.LayoutParams layoutParams = mInnerView.getLayoutParams();
            layoutParams.width = innerWidth;
            layoutParams.height = innerHeight;
            mInnerView.setLayoutParams(layoutParams);
        }
    }
}
