/*
 * Shows an H5 page inside a dialog: a WebviewFragment is placed in a rounded container whose
 * corner radii, size and background color come from the WebEntity passed as params. initView must
 * run before initData, because the radius and layout steps do nothing while the container is
 * unset. Sizes and radii arrive as strings in half-dp units, and sizes may also be negative
 * percentages of the screen; they are converted to pixels here. The page can later close the
 * dialog, reshape the container through a setWebLayoutParam router message, or forward any other
 * message to the dialog's callback.
 */
package com.dortefen.ralsavex.view.dialog.live;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ColorUtils2;
import com.dortefen.ralsavex.view.ZZRoundFrameLayout;
import com.dortefen.ralsavex.webview.WebviewFragment;
import com.ralsavex.base.page.PageHost;
import app.dialog.event.DialogState;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.util.impl.AppUtils;
import com.ralsavex.util.interf.MathUtils;
import com.ralsavex.util.interf.NumberParser;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;
import com.ralsavex.zzrouter.vo.RouteRequest;

/**
 * @Description: live h5 dialog
 */
public class WebViewDialog extends BaseDialog<WebViewDialog.WebEntity> implements WebviewFragment.OnWebPageListener{
    /**
     * Callback position used when a page message that is not a layout request is forwarded to the
     * dialog's listener.
     */
    public static final int POSITION_INVOKE_ROUTER = 100;
    /**
     * Rounded container that is also the target of the fragment transaction in initData, since
     * both use the same id. It is null until initView runs.
     */
    private ZZRoundFrameLayout mWebContainer;

    @Override
    public void initView(BaseDialog<WebEntity> dialogHost, @NonNull View view) {
        mWebContainer = view.findViewById(R.id.e3l);
    }

    @Override
    public void initData() {
        // Without params or a data resource the dialog stays empty: no styling is applied and no
        // fragment is added.
        if (getParams() != null && getParams().getDataResource() != null) {
            WebEntity mWebEntity = getParams().getDataResource();
            requestWebContainerRadius(mWebEntity.getTopLeftRadius(),mWebEntity.getTopRightRadius(), mWebEntity.getBottomLeftRadius(), mWebEntity.getBottomRightRadius());
            requestWebContainerLayout(mWebEntity.getWidthParams(), mWebEntity.getHeightParams());
            WebviewFragment webFragment = new WebviewFragment();
            Bundle bundle = mWebEntity.getBundle();
            // The color keys are written into the entity's own bundle before it becomes the
            // fragment's arguments, so the fragment sees them. The bundle held by the WebEntity is
            // the object being changed.
            requestWebContainerBackgroundColor(bundle,mWebEntity.getBackgroundColor());
            bundle.putInt("webShowType", 1);
            webFragment.setArguments(bundle);
            webFragment.setWebPageListener(this);
            // commitAllowingStateLoss lets the transaction run even after the host's state was
            // saved, at the cost of losing it on restore.
            getFragment().getChildFragmentManager().beginTransaction()
                    .replace(R.id.e3l, webFragment)
                    .commitAllowingStateLoss();
            // Only a PageHost context gets the fragment registered; any other context just hosts
            // it.
            if(getContext() instanceof PageHost){
                ((PageHost)getContext()).registerFragment(webFragment);
            }
        }
    }

    /**
     * set web container radius
     */
    private void requestWebContainerRadius(String topLeftRadiusSrc, String topRightRadiusSrc,String bottomLeftRadiusSrc,String bottomRightRadiusSrc) {
        final ZZRoundFrameLayout webContainer = mWebContainer;
        if(webContainer == null){
            return;
        }
        final MathUtils dimensionConverter = AppUtils.getDimensionConverter();
        final NumberParser stringParser = AppUtils.getStringParser();
        // Each radius string is parsed as an int (default 0), halved and converted from dp, so
        // "20" becomes 10dp in pixels.
        int topLeftRadius = dimensionConverter.dp2px(stringParser.parseInt(topLeftRadiusSrc,0)/2f);
        int topRightRadius = dimensionConverter.dp2px(stringParser.parseInt(topRightRadiusSrc,0)/2f);
        int bottomLeftRadius = dimensionConverter.dp2px(stringParser.parseInt(bottomLeftRadiusSrc,0)/2f);
        int bottomRightRadius = dimensionConverter.dp2px(stringParser.parseInt(bottomRightRadiusSrc,0)/2f);
        // The setter takes the corners clockwise, so bottom-right is passed before bottom-left,
        // unlike this method's parameter order.
        webContainer.setRoundLayoutRadius(topLeftRadius,topRightRadius,bottomRightRadius,bottomLeftRadius);
    }

    /**
     * set web container layout
     */
    private void requestWebContainerLayout(String widthParams,String heightParams) {
        if(mWebContainer == null || mWebContainer.getLayoutParams() == null) return;
        ViewGroup.LayoutParams layoutParams = mWebContainer.getLayoutParams();
        // When both strings are non-empty the width is dropped and only the height is applied, so
        // each call changes at most one dimension.
        if (!AppUtils.getStringUtil().isAnyEmpty(new CharSequence[]{widthParams, heightParams})) {
            widthParams = null;
        }
        // The height branch also runs when both strings are empty; the width is set only when a
        // width is given and the height is empty.
        if (AppUtils.getStringUtil().isEmpty(widthParams)) {
            layoutParams.height = (int) convertWebContainerHeight(AppUtils.getStringParser().parseInt(heightParams,0));
        }else{
            layoutParams.width = (int) convertWebContainerWidth(AppUtils.getStringParser().parseInt(widthParams,0));
        }
        mWebContainer.setLayoutParams(layoutParams);
    }
    /**
     * set web container background color
     */
    private void requestWebContainerBackgroundColor(Bundle bundle,String colorStr) {
        if(bundle == null || AppUtils.getStringUtil().isEmpty(colorStr)){
            return;
        }
        // A color that cannot be parsed falls back to -1, and the same value is written to both
        // the page key and the container key.
        int colorValue = ColorUtils2.parseColor(colorStr, -1);
        bundle.putInt("webBackgroundColor",colorValue);
        bundle.putInt("webContainerBackgroundColor",colorValue);
    }

    /**
     * Positive values are halved dp, so 400 becomes 200dp in pixels. Negative values are a
     * percentage of screenSize[0], so -50 gives half of it, and 0 gives 65% of screenSize[1]. The
     * result never exceeds screenSize[1].
     */
    private float convertWebContainerHeight(int height) {
        int[] screenSize =  AppUtils.getScreenUtil().getScreenSize();
        float heightF = 0;
        if (height > 0) {
            heightF = AppUtils.getDimensionConverter().dp2px(height / 2f);
        }else if (height < 0) {
            height = Math.abs(height);
            heightF = screenSize[0] * height  * 1.0f / 100;
        }else{
            heightF = screenSize[1]  *0.65f;
        }
        if(heightF > screenSize[1]){
            heightF = screenSize[1];
        }
        return heightF;
    }

    /**
     * Same scheme as the height, but against the screen width. 400 gives 200dp in pixels, -80 on a
     * 1080px screen gives 864px, 0 gives 85% of the width, and anything larger is clipped to the
     * full width.
     */
    private float convertWebContainerWidth(int width) {
        int widthScreen = AppUtils.getScreenUtil().getScreenWidth();
        float widthF = 0;
        if (width > 0) {
            widthF = AppUtils.getDimensionConverter().dp2px(width / 2f);
        }else if (width < 0){
            width = Math.abs(width);
            widthF = widthScreen * width * 1.0f / 100;
        }else {
            widthF = widthScreen * 0.85f;
        }
        if(widthF > widthScreen){
            widthF = widthScreen;
        }
        return widthF;
    }

    @Override
    public void onWebPageClose() {
        // With the animation flag set, closing waits 500 ms on the container's handler. If the
        // container is null in that case, the dialog is not closed at all.
        if(DialogState.isAnimaion){
            if(mWebContainer != null){
                mWebContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        closeDialog();
                    }
                },500);
            }
        }else{
            closeDialog();
        }
    }

    @Override
    public void transferInfoByWebDialog(String messageStr) {
        if(TextUtils.isEmpty(messageStr)){
            return;
        }
        // The router parses these messages into the anonymous request below and fills its
        // annotated fields from the matching parameters before onInvoked runs.
        if (messageStr.contains("setWebLayoutParam")) {
            RouterBuilder.parse(messageStr)
                    .setRequest(new RouteRequest("core", "setWebLayoutParam") {
                        @RouteParam
                        private String topLeftRadius;
                        @RouteParam
                        private String topRightRadius;
                        @RouteParam
                        private String bottomLeftRadius;
                        @RouteParam
                        private String bottomRightRadius;
                        @RouteParam
                        private String width;
                        @RouteParam
                        private String height;
                        @RouteParam
                        private String radius;
                        @Override
                        public void onInvoked(Context context, RouteBus routeBus) {
                            // A single radius fills only the two top corners, and only when
                            // neither of them is given; the bottom corners keep their own values.
                            if (topLeftRadius == null && topRightRadius == null && radius != null) {
                                topLeftRadius = radius;
                                topRightRadius = radius;
                            }
                            requestWebContainerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
                            // Width and height follow the same one-dimension rule as in initData.
                            requestWebContainerLayout(width, height);
                        }
                    }).navigate(getContext());
        } else {
            callBack(POSITION_INVOKE_ROUTER, messageStr);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.rg;
    }

    /**
     * Holds the dialog's settings as raw strings: radii and sizes stay unparsed until they are
     * applied, and the bundle becomes the fragment's arguments. The setters return this so calls
     * can be chained.
     */
    public static class WebEntity {
        private String topLeftRadius;
        private String topRightRadius;
        private String bottomLeftRadius;
        private String bottomRightRadius;
        private String heightParams;
        private String widthParams;
        private Bundle bundle;
        private String backgroundColor;

        public String getHeightParams() {
            return heightParams;
        }

        public WebEntity setHeightParams(String heightParams) {
            this.heightParams = heightParams;
            return this;
        }

        public WebEntity setWidthParams(String widthParams) {
            this.widthParams = widthParams;
            return this;
        }

        public String getWidthParams() {
            return widthParams;
        }

        /**
         * Arguments follow top-left, top-right, bottom-left, bottom-right order, matching the
         * getters.
         */
        public WebEntity setRadius(String topLeftRadius, String topRightRadius,String bottomLeftRadius, String bottomRightRadius) {
            this.topLeftRadius = topLeftRadius;
            this.topRightRadius = topRightRadius;
            this.bottomLeftRadius = bottomLeftRadius;
            this.bottomRightRadius = bottomRightRadius;
            return this;
        }

        public String getTopLeftRadius() {
            return topLeftRadius;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public WebEntity setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public String getTopRightRadius() {
            return topRightRadius;
        }

        public String getBottomLeftRadius() {
            return bottomLeftRadius;
        }

        public String getBottomRightRadius() {
            return bottomRightRadius;
        }

        public WebEntity setBundle(Bundle bundle){
            this.bundle = bundle;
            return this;
        }

        public Bundle getBundle() {
            return bundle;
        }
    }
}
