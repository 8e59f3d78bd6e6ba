/*
 * Shows an image chat message by first sizing the image view, then loading its candidate URIs
 * through Fresco and showing the first one available. bindImageData picks a size from the
 * message's stored dimensions or from local files, writes missing dimensions back into the
 * message, and then decides whether to load. The fields clientId and loadState are shared between
 * the bind code and the Fresco listener: a new clientId marks a reused holder, the listener sets
 * loadState to 100 when the image arrives, and it sets -1 on failure after switching the view to a
 * fixed fallback size. Progress values drive a percentage label and a mask that shrinks as loading
 * advances.
 */
package app.chat.adapter.binder;

import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgImage;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.activity.tracker.DrawableIds;
import app.activity.tracker.ViewIds;
import app.util.impl.UtilRegistry;

/**
 * View holder for image messages; initViews must run before binding or loading, because those
 * steps use the views it looks up.
 */
public class ImageViewHolder extends BaseChatHolder {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZSimpleDraweeView imageView;

    /**
     * 图片遮罩
     **/
    public View imageMaskView;
    public ZZTextView progressTextView; //进度条
    /**
     * Mask drawn over the part of the image not yet loaded; onMessageMaskUpdate sets its height.
     */
    public View messageMaskView;
    //加载状态：50 加载中，100 加载完成，-1 加载失败
    public int loadState = 0;

    /**
     * Holds the URIs passed to the last loadImages call. It starts as three null entries from
     * initViews and is compared against new URIs so a sent message with unchanged URIs is not
     * reloaded.
     */
    public Uri lastDisplayUris[];

    //图片消息对应的客户端消息Id
    public long clientId = 0;

    public ImageViewHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindMessage(ChatMsgBase msgBase, int position) {
        if (PatchProxy.proxy(new Object[]{msgBase, position}, this, changeQuickRedirect, false, 58108, new Class[]{ChatMsgBase.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast assumes only ChatMsgImage messages reach this holder.
        ChatMsgImage imageMsg = (ChatMsgImage) msgBase;
        bindImageData(imageMsg, position);
    }

    @Override
    public void initViews(View convertView) {
        if (PatchProxy.proxy(new Object[]{convertView}, this, changeQuickRedirect, false, 58101, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        imageView = convertView.findViewById(ViewIds.sdv_message_content);
        progressTextView = convertView.findViewById(ViewIds.tv_message_content_mask);
        messageMaskView = convertView.findViewById(ViewIds.view_message_mask);
        // The adapter receives both click and long-click events for the image.
        imageView.setOnClickListener(adapter);
        imageView.setOnLongClickListener(adapter);
        imageMaskView = convertView.findViewById(ViewIds.sd_image_mask);

        // With three null entries, a later bind whose URI array is also three nulls counts as
        // unchanged in isSameAsLastDisplayUris.
        lastDisplayUris = new Uri[3];
    }

    /**
     * 图片消息绑定
     *
     * @param imageMsg 图片消息
     * @param position 当前数据的位置
     */
    private void bindImageData(ChatMsgImage imageMsg, int position) {
        if (PatchProxy.proxy(new Object[]{imageMsg, new Integer(position)}, this, changeQuickRedirect, false, 58102, new Class[]{ChatMsgImage.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Without a message or an adapter there is nothing to size or load, so the bind stops
        // here.
        if (imageMsg == null || adapter == null) {
            return;
        }
        // A clientId of 0 counts as unset. When a recycled holder gets a different message,
        // loadState is reset to 50 so the last message's failure state does not skip the resize
        // below.
        if (0l == clientId || clientId != imageMsg.getClientId()) {
            //ViewHolder复用
            clientId = imageMsg.getClientId();
            loadState = 50;
        }

        // Resizing is skipped only when loadState is -1, which keeps the fallback size chosen in
        // onFailure for the same message.
        if (loadState == 50 || loadState == 100) {
            //未加载失败时按图片尺寸重新布局
            RelativeLayout.LayoutParams layoutMargin = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            int[] sizes;
            // Size sources are tried in order: the message's own width and height, then the
            // compressed file, then the source file, and finally 0×0, which is passed on to
            // getImageDisplaySize.
            if (imageMsg.getWidth() > 0 && imageMsg.getHeight() > 0) {
                //如果有图片宽高，则优先使用图片的宽高
                sizes = new int[]{imageMsg.getWidth(), imageMsg.getHeight()};
            } else if (!UtilRegistry.getStringUtil().isNullOrEmpty(imageMsg.getImgCompressPath(), true)) {
                sizes = UIImageUtils.getImageSize(imageMsg.getImgCompressPath());
            } else if (!UtilRegistry.getStringUtil().isNullOrEmpty(imageMsg.getImgSourcePath(), true)) {
                sizes = UIImageUtils.getImageSize(imageMsg.getImgSourcePath());
            } else {
                sizes = new int[]{0, 0};
            }
            int[] loadImageSizes = adapter.faceSizer.getImageDisplaySize(sizes[0], sizes[1]);

            // Only missing dimensions are written back, so later binds of this message take the
            // first branch and skip reading the files.
            if (imageMsg.getWidth() <= 0) {
                imageMsg.setWidth(loadImageSizes[0]);
            }
            if (imageMsg.getHeight() <= 0) {
                imageMsg.setHeight(loadImageSizes[1]);
            }

            layoutMargin.width = loadImageSizes[0];
            layoutMargin.height = loadImageSizes[1];

            // Layout size includes padding. For example, a 200×150 display size with 8 px padding
            // on every side becomes 216×166.
            layoutMargin.width = layoutMargin.width + imageView.getPaddingLeft() + imageView.getPaddingRight();
            layoutMargin.height = layoutMargin.height + imageView.getPaddingTop() + imageView.getPaddingBottom();
            layoutMargin.topMargin = 0;

            imageView.setLayoutParams(layoutMargin);

            // The image mask is inset by the image's padding so that it covers only the drawn
            // image area.
            RelativeLayout.LayoutParams imageLayoutMargin = (RelativeLayout.LayoutParams) imageMaskView.getLayoutParams();
            imageLayoutMargin.leftMargin = imageView.getPaddingLeft();
            imageLayoutMargin.topMargin = imageView.getPaddingTop();
            imageLayoutMargin.rightMargin = imageView.getPaddingRight();
            imageLayoutMargin.bottomMargin = imageView.getPaddingBottom();

            imageMaskView.setLayoutParams(imageLayoutMargin);
        }

        // Every bind restarts in the loading state; the controller listener later moves it to 100
        // or -1.
        loadState = 50;
        updateProgress(imageMsg.getProgress());

        Uri[] displayUris = imageMsg.getDisplayUri();

        // When sendStatus is not 1, the image is always reloaded. The progress bar is requested
        // only when none of the URIs is already in Fresco's memory cache, so a cached image
        // appears without a progress label.
        if (imageMsg.getSendStatus() != 1) {
            boolean inChatCache = false;
            for (Uri uri : displayUris) {
                if (uri != null && UIImageUtils.isInMemoryCache(uri)) {
                    inChatCache = true;
                    break;
                }
            }
            loadImages(imageMsg.getDisplayUri(), !inChatCache);
        } else {
            //如果和上一次显示的图片一样，就不更新
            if (!isSameAsLastDisplayUris(displayUris)) {
                loadImages(displayUris, false);
            }
        }

        // The row position is stored on the image view, which is the view the adapter's click
        // listeners receive.
        imageView.setTag(position);
    }

    /**
     * Returns true only when both arrays are non-null, have the same non-zero length and match at
     * every index, with null matching only null. For example, an empty array or a different length
     * is never treated as the same.
     */
    private boolean isSameAsLastDisplayUris(Uri[] displayUris) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{displayUris}, this, changeQuickRedirect, false, 58107, new Class[]{Uri[].class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean isTheSame = true;
        if (this.lastDisplayUris != null && displayUris != null
                && this.lastDisplayUris.length == displayUris.length
                && displayUris.length > 0) {
            for (int i = 0; i < displayUris.length; i++) {
                Uri lastDisplayUri = this.lastDisplayUris[i];
                Uri displayUri = displayUris[i];
                if (lastDisplayUri == null) {
                    if (displayUri != null) {
                        isTheSame = false;
                        break;
                    }
                } else {
                    if (!lastDisplayUri.equals(displayUri)) {
                        isTheSame = false;
                        break;
                    }
                }
            }
        } else {
            isTheSame = false;
        }
        return isTheSame;
    }

    /**
     * 加载图片
     *
     * @param needLoadNormal 要加载的图片地址
     * @param needProgress   是否需要进度条
     */
    public final void loadImages(Uri[] needLoadNormal, boolean needProgress) {
        if (PatchProxy.proxy(new Object[]{needLoadNormal, new Byte(needProgress ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58103, new Class[]{Uri[].class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null != imageView && needLoadNormal != null) {
            // Each request decodes at no more than 500×500 pixels, whatever the view's size.
            int maxWidth = 500;
            int maxHeight = 500;
            // This is recorded before loading starts, so a later isSameAsLastDisplayUris check
            // compares against these URIs even if the load fails.
            this.lastDisplayUris = needLoadNormal;

            // A null URI produces a null entry at the same index, so the request array keeps the
            // order of the input.
            ImageRequest[] requests = new ImageRequest[needLoadNormal.length];
            for (int i = 0; i < needLoadNormal.length; i++) {
                Uri uri = needLoadNormal[i];
                if (uri != null) {
                    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                            .setResizeOptions(new ResizeOptions(maxWidth, maxHeight))
                            .build();
                    requests[i] = request;
                } else {
                    requests[i] = null;
                }
            }

            // Fresco tries these requests in array order and shows the first one that can be
            // served; passing the old controller lets the view reuse it, and animated images do
            // not start playing on their own.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setFirstAvailableImageRequests(requests)
                    .setOldController(imageView.getController())
                    .setAutoPlayAnimations(false)
                    .setControllerListener(new ControllerListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onSubmit(String id, Object callerContext) {

                        }

                        @Override
                        public void onFinalImageSet(String id, @Nullable Object imageInfoObj, @Nullable Animatable animatable) {
                            if (PatchProxy.proxy(new Object[]{id, imageInfoObj, animatable}, this, changeQuickRedirect, false, 58113, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ImageInfo imageInfo = (ImageInfo) imageInfoObj;
                            if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 58110, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Reaching the final image marks the load as complete.
                            loadState = 100;
                        }

                        @Override
                        public void onIntermediateImageSet(String id, @Nullable Object imageInfo) {
                            if (PatchProxy.proxy(new Object[]{id, imageInfo}, this, changeQuickRedirect, false, 58112, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ImageInfo uiImageInfo = (ImageInfo) imageInfo;
                        }

                        @Override
                        public void onIntermediateImageFailed(String id, Throwable throwable) {

                        }

                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 58111, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // The fallback layout is applied only while the view is on screen. It
                            // sets 126×96 dp plus padding and records -1 so the next bind of the
                            // same message keeps this size.
                            if (imageView != null && imageView.isShown()) {
                                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

                                layoutParams.width = UtilRegistry.getMathUtil().dp2px(126);// 图片显示时没有宽高，给一个默认尺寸，装载失败的图片
                                layoutParams.height = UtilRegistry.getMathUtil().dp2px(96);
                                layoutParams.width = layoutParams.width + imageView.getPaddingLeft() + imageView.getPaddingRight();
                                layoutParams.height = layoutParams.height + imageView.getPaddingTop() + imageView.getPaddingBottom();

                                imageView.setLayoutParams(layoutParams);
                                loadState = -1;
                            }
                        }

                        @Override
                        public void onRelease(String id) {

                        }
                    })
                    .build();

            GenericDraweeHierarchyBuilder hierarchyBuilder = new GenericDraweeHierarchyBuilder(imageView.getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setFailureImage(DrawableIds.zz_ic_source_image_load_fail, ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceholderImage(DrawableIds.zz_ic_source_image_default, ScalingUtils.ScaleType.CENTER_CROP);
            // The progress drawable is used only to receive Fresco's progress level; its draw
            // method is empty, so no bar is shown.
            if (needProgress) {
                //显示进度
                hierarchyBuilder.setProgressBarImage(new ProgressBarDrawable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public boolean onLevelChange(int level) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(level)}, this, changeQuickRedirect, false, 58114, new Class[]{int.class}, boolean.class);
                        if (result.isSupported) {
                            return (Boolean) result.result;
                        }
                        // Fresco levels run from 0 to 10000, so a level of 2500 becomes 0.25,
                        // which becomes 25%.
                        updateProgress(level / 10000.0F);
                        return false;
                    }

                    //只借用加载进度回调，不绘制进度条
                    @Override
                    public void draw(Canvas canvas) {
                    }
                });
            }
            imageView.setController(controller);
            imageView.setHierarchy(hierarchyBuilder.build());
        }
    }

    /**
     * 更新进度条
     *
     * @param progressF 进度，0-1范围
     */
    public final void updateProgress(double progressF) {
        if (PatchProxy.proxy(new Object[]{new Double(progressF)}, this, changeQuickRedirect, false, 58104, new Class[]{double.class}, Void.TYPE).isSupported) {
            return;
        }
        // Adding 0.005 rounds to the nearest percent: 0.424 gives 42.9, cut to 42, and 0.426 gives
        // 43.1, cut to 43. The result is then clamped to the range 0 to 100.
        int progress = (int) ((progressF + 0.005F) * 100); //四舍五入
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }

        // At 0% or 100% both the mask and the label are hidden, and no sizes are read.
        if (progress == 0 || progress == 100) {
            if (messageMaskView != null) {
                messageMaskView.setVisibility(View.GONE);
            }
            if (progressTextView != null) {
                progressTextView.setVisibility(View.GONE);
            }
            return;
        }
        // The sizes come from the image's layout params, padding included; a null size array makes
        // both update methods hide their view.
        int[] currentSize = null;
        if (imageView != null && imageView.getLayoutParams() != null) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            currentSize = new int[]{layoutParams.width, layoutParams.height};
        }
        onProgressTextUpdate(currentSize, progress);
        onMessageMaskUpdate(currentSize, progress);
    }

    //进度条
    private void onProgressTextUpdate(int[] currentSize, int progress) {
        if (PatchProxy.proxy(new Object[]{currentSize, new Integer(progress)}, this, changeQuickRedirect, false, 58105, new Class[]{int[].class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (progressTextView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = progressTextView.getLayoutParams();
        if (currentSize == null || layoutParams == null) {
            progressTextView.setVisibility(View.GONE);
            return;
        }
        // Only positive sizes are copied, so the MATCH_PARENT (-1) and WRAP_CONTENT (-2) values
        // leave the label's own dimension in place.
        if (currentSize[0] > 0) {
            layoutParams.width = currentSize[0];
        }
        if (currentSize[1] > 0) {
            layoutParams.height = currentSize[1];
        }
        progressTextView.setLayoutParams(layoutParams);
        // The label shows the whole percentage, such as "42%".
        progressTextView.setText(progress + "%");
        if (progress == 0 || progress == 100) {
            progressTextView.setVisibility(View.GONE);
        } else {
            progressTextView.setVisibility(View.VISIBLE);
        }
    }

    //进度遮罩
    private void onMessageMaskUpdate(int[] currentSize, int progress) {
        if (PatchProxy.proxy(new Object[]{currentSize, new Integer(progress)}, this, changeQuickRedirect, false, 58106, new Class[]{int[].class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (messageMaskView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = messageMaskView.getLayoutParams();
        if (currentSize == null || layoutParams == null) {
            messageMaskView.setVisibility(View.GONE);
            return;
        }
        if (currentSize[0] > 0) {
            layoutParams.width = currentSize[0];
        }
        if (currentSize[1] > 0) {
            // The mask covers the part not yet loaded and uses integer division. For example, a
            // height of 216 at 25% gives 75 × 216 / 100 = 162.
            layoutParams.height = (100 - progress) * currentSize[1] / 100;
        }
        messageMaskView.setLayoutParams(layoutParams);
        // The mask is visible only for progress strictly between 0 and 100.
        if (progress == 0 || progress == 100) {
            messageMaskView.setVisibility(View.GONE);
        } else {
            messageMaskView.setVisibility(View.VISIBLE);
        }
    }
}
