/*
 * Builds a horizontal pill that holds an optional icon, a title and an optional right arrow, with
 * a background that is either a drawable resource or a bitmap loaded from a URL. The title also
 * controls the visibility of the whole view. Each method first asks the Robust PatchProxy whether
 * a patch handles the call, and if so it uses the patched result and skips its own body.
 * setIconUrl, setTitle and setArrowVisible return the view so calls can be chained.
 * setBackgroundUrl loads the image through Fresco and applies the bitmap later, in a listener
 * callback.
 */
package com.ralsavex.module.live.liveroom.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.live.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import common.lib.image.subscriber.ImageSubscriber;
import com.ralsavex.util.common.AppUtils;

public class LiveDataInfoItemView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pixel values are computed once from dp when the class loads: 8dp for the left and right
     * padding and 4dp for the top and bottom.
     */
    public static final int paddingHorizontal =  AppUtils.dimens().dp2px(8);
    public static final int paddingVertical =  AppUtils.dimens().dp2px(4);
    private static final int strokeSize =  AppUtils.dimens().dp2px(1);
    public ZZSimpleDraweeView iconView;
    public ZZTextView titleView;
    /**
     * Holds the copy made from the last loaded background bitmap; the next load result recycles it
     * before replacing it.
     */
    public Bitmap backgroundBitmap;
    public Integer cachedInteger;
    public int arrowPadding;
    public Drawable arrowDrawable;
    public boolean arrowVisible;
    public int rank;

    public LiveDataInfoItemView(Context context) {
        this(context, null);
    }

    public LiveDataInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Padding, gravity, orientation and the default background are applied only when no patch
        // claims this hook; inflation and the child lookups below run either way.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60014, new Class[0], Void.TYPE).isSupported) {
            this.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            this.setGravity(Gravity.CENTER_VERTICAL);
            this.setOrientation(HORIZONTAL);
            this.setBackgroundResource(R.drawable.live_auction_room_announcement_bg);
        }
        // Inflation attaches the layout's children to this view, so the findViewById calls below
        // only work after it.
        LayoutInflater.from(getContext()).inflate(R.layout.live_data_item_layout, this);

        arrowPadding = AppUtils.dimens().dp2px(3);
        arrowDrawable = AppUtils.resources().getDrawable(R.drawable.live_icon_white_right_arrow);
        // Compound drawables are drawn only once their bounds are set, so the arrow gets its
        // intrinsic size here once and setArrowVisible reuses it.
        arrowDrawable.setBounds(0, 0, arrowDrawable.getIntrinsicWidth(), arrowDrawable.getIntrinsicHeight());

        iconView = findViewById(R.id.icon);
        titleView = findViewById(R.id.title);

        // In the starting state there is no icon, and the null title sets the whole view GONE
        // until a non-empty title arrives; arrowVisible already starts false, so the arrow call
        // changes nothing.
        setIconUrl(null);
        setTitle(null);
        setArrowVisible(false);
    }

    public LiveDataInfoItemView setIconUrl(String url) {
        PatchProxyResult result;
        int reCode = -1;
        if ((result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 60017, new Class[]{String.class}, LiveDataInfoItemView.class)).isSupported) {
            reCode = 1;
        }
        if (reCode == 1) {
            return (LiveDataInfoItemView) result.result;
        } else if (TextUtils.isEmpty(url)) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageURI(url);
        }
        return this;
    }

    public LiveDataInfoItemView setTitle(String title) {
        PatchProxyResult result;
        int reCode = -1;
        if ((result = PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 60015, new Class[]{String.class}, LiveDataInfoItemView.class)).isSupported) {
            reCode = 1;
        }
        if (reCode == 1) {
            return (LiveDataInfoItemView) result.result;
        } else {
            // An empty or null title hides this whole item, and any other text shows it.
            if (TextUtils.isEmpty(title)) {
                setVisibility(GONE);
            } else {
                titleView.setText(title);
                setVisibility(VISIBLE);
            }
        }
        return this;
    }

    public LiveDataInfoItemView setArrowVisible(boolean arrowVisible) {
        PatchProxyResult result;
        int reCode = -1;
        if ((result = PatchProxy.proxy(new Object[]{new Byte(arrowVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 60016, new Class[]{Boolean.TYPE}, LiveDataInfoItemView.class)).isSupported) {
            reCode = 1;
        }
        if (reCode == 1) {
            return (LiveDataInfoItemView) result.result;
        } else if (this.arrowVisible != arrowVisible) {
            this.arrowVisible = arrowVisible;
            this.titleView.setCompoundDrawablePadding(arrowVisible ? this.arrowPadding : 0);
            titleView.setCompoundDrawables(null, null, arrowVisible ? arrowDrawable : null, null);
        }
        return this;
    }

    public void setBackgroundUrl(String urlBackground) {
        if (PatchProxy.proxy(new Object[]{urlBackground}, this, changeQuickRedirect, false, 60019, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty URL restores the default resource background and leaves any stored bitmap as it
        // is.
        if (TextUtils.isEmpty(urlBackground)) {
            setBackgroundResource(R.drawable.live_auction_room_announcement_bg);
        } else {
            final Context context = getContext();
            final UIImageUtils.OnLoadingBitmapListener listener = new UIImageUtils.OnLoadingBitmapListener() {
                @Override
                public void onBitmapLoaded(final Bitmap bitmap) {
                    if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 60020, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The previous copy is recycled before a new one is assigned, so at most one
                    // copy is held at a time; this also happens when the delivered bitmap is null.
                    if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
                        backgroundBitmap.recycle();
                    }
                    if (bitmap != null && !bitmap.isRecycled() && !TextUtils.isEmpty(urlBackground)) {
                        // The view keeps an immutable copy with the same config, so its background
                        // does not share the delivered bitmap object.
                        backgroundBitmap = bitmap.copy(bitmap.getConfig(), false);
                        setBackground(new BitmapDrawable(getResources(), backgroundBitmap));
                    } else {
                        setBackgroundResource(R.drawable.live_auction_room_announcement_bg);
                    }
                }
            };

            // Decode the image through the Fresco pipeline and hand the bitmap to the listener
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context, urlBackground, listener}, null, UIImageUtils.changeQuickRedirect, true, 85011, new Class[]{Context.class, String.class, UIImageUtils.OnLoadingBitmapListener.class}, Boolean.TYPE);
            // The load runs only when no patch handles the UIImageUtils hook, the URL passes the
            // string check and a context exists; otherwise nothing is requested and the current
            // background stays.
            if (!result.isSupported && !UtilExport.STRING.isEmpty(urlBackground, true) && context != null) {
                // An Activity is replaced by its application context before it is passed as the
                // pipeline's caller context.
                Context imageContext = context instanceof Activity ? context.getApplicationContext() : context;
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(urlBackground)).build();
                DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, imageContext);
                // CallerThreadExecutor runs the subscriber callbacks on the thread that completes
                // the data source, without posting them to another executor.
                dataSource.subscribe(new ImageSubscriber(listener, dataSource), CallerThreadExecutor.getInstance());
            }
        }
    }
}
