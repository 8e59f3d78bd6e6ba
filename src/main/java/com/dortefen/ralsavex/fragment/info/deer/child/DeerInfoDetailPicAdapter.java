/*
 * Lays out a detail page's pictures as one RecyclerView sequence: a few single pictures, then
 * paired pictures, then an 8 dp white spacer as the last item. setData splits the incoming
 * PicInfoVo list between mPicUrls and mMultiPicUrls so the paired part always has an even count.
 * It also stores a low-res URL list that is read by adapter position. getItemViewType and
 * getColumnSize derive each position's kind from the two list sizes. onBindViewHolder builds
 * Fresco controllers, side paddings and the create-time label, and clicks pass the adapter
 * position to an OnImageClickListener. Methods that begin with PatchProxy.proxy return a
 * registered patch's result when it reports isSupported.
 */
package com.dortefen.ralsavex.fragment.info.deer.child;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.preview.PicInfoVo;
import com.ralsavex.neko.child.ChildAdapter;
import com.ralsavex.uilib.util.UIImageUtils;

import app.media2.PosterTimeView;
import app.apibridge.AppConfig;
import common2.DebugLog;
import app.util.GoodsDetailHelper;
import app.util.AppUtil2;
import app.util.DisplayUtils;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class DeerInfoDetailPicAdapter extends ChildAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Type for the leading single pictures, taken from mPicUrls.
     */
    private final static int ITEM_PICTURE = 1; // 单个图片的type
    /**
     * Type for the paired pictures, taken from mMultiPicUrls.
     */
    private final static int ITEM_MULTI_PICTURE = 2; // 多个图片的type
    /**
     * Type for the trailing spacer, which is always the last position.
     */
    private final static int ITEM_BOTTOM = 3; // 底部空白的type

    /**
     * Holds the leading single pictures, at most four after setData.
     */
    private List<PicInfoVo> mPicUrls = new ArrayList<>();
    /**
     * Holds the paired pictures; setData always leaves an even count here.
     */
    private List<PicInfoVo> mMultiPicUrls = new ArrayList<>();
    private List<String> mPicInListViewUrls = new ArrayList<>();
    /**
     * Holds one more than the highest picture position bound. getCurrentImagePosition exposes it,
     * and setData resets it.
     */
    private int mCurrentImagePosition = 0; // 图片可见状态更新

    private OnImageClickListener mOnImageClickListener;
    /**
     * Paired pictures get the full 16 dp on their outer side and the 5 dp minimum on the side
     * facing their neighbour. Single pictures get 16 dp on both sides.
     */
    private int mPaddingLeft = DisplayUtils.dpToPx(16.0F);
    private int mPaddingLeftMin = DisplayUtils.dpToPx(5.0F);
    private int mPaddingRight = DisplayUtils.dpToPx(16.0F);
    private int mPaddingRightMin = DisplayUtils.dpToPx(5.0F);
    /**
     * Bottom padding applied under every single and paired picture.
     */
    private int mPaddingBottom = DisplayUtils.dpToPx(12.0F);
    /**
     * Called from onClick with the adapter position stored in the clicked view's tag.
     */
    static public interface OnImageClickListener {
        void onImageClick(int position);
    }
    /**
     * Only the view matching the type is looked up, so the other picture field stays null. The
     * create-time label is bound for both types.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView picture;
        public SimpleDraweeView multiPicture;
        public PosterTimeView mediaCreateTimeController;

        public ImageViewHolder(View view, int type) {
            super(view);
            switch (type) {
                case ITEM_PICTURE:
                    picture = view.findViewById(R.id.mh);
                    break;
                case ITEM_MULTI_PICTURE:
                    multiPicture = view.findViewById(R.id.e5h);
                    break;
            }
            mediaCreateTimeController= new PosterTimeView();
             mediaCreateTimeController.bindViews(view);
        }
    }

    public class SpaceHolder extends RecyclerView.ViewHolder {
        public SpaceHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Cleared after the first show event is sent; nothing shown sets it back to true.
     */
    private boolean mShouldTraceShow = true;

    /**
     * A null vo gives an empty string, which then becomes the URI of the full image request.
     */
    private String getImageUrlFromPicInfo(PicInfoVo vo) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 17691, new Class[]{PicInfoVo.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (vo == null) {
            return "";
        }
        int width = AppConfig.thumbnailSize;
        return UIImageUtils.buildImageUrl(vo.pic, 1080, width);
    }

    private int getMultiPictureCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17696, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        return mMultiPicUrls != null ? mMultiPicUrls.size() : 0;
    }
    private int getPictureCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17695, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        return mPicUrls != null ? mPicUrls.size() : 0;
    }

    /**
     * Builds the spacer used as the last item: full width, 8 dp tall, white.
     */
    private View getSpaceView(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 17697, new Class[]{Context.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(8.0F)));
        view.setBackgroundColor(Color.WHITE);
        return view;
    }

    /**
     * Limits the ratio to the range 0.75 to 1.33. A 600×1000 image (0.6) is shown at 0.75, and a
     * 2000×1000 image (2.0) at 1.33. An 800×800 image keeps 1.0.
     */
    private void setAspectRatio(SimpleDraweeView draweeView, ImageInfo imageInfo) {
        if (PatchProxy.proxy(new Object[]{draweeView, imageInfo}, this, changeQuickRedirect, false, 17692, new Class[]{SimpleDraweeView.class, ImageInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (draweeView == null || imageInfo == null) {
            return;
        }
        // The float division turns a zero height with a non-zero width into Infinity, which the
        // check below clamps to 1.33.
        float aspectRatio = imageInfo.getWidth() * 1.0f / imageInfo.getHeight();
        if (aspectRatio < 0.75f) {
            draweeView.setAspectRatio(0.75f);
        } else if (aspectRatio > 1.33f) {
            draweeView.setAspectRatio(1.33f);
        } else {
            draweeView.setAspectRatio(aspectRatio);
        }
    }

    /**
     * The adapter itself is the click listener, so onClick reads the position back from this tag.
     */
    private void setImageClick(View view, int position) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 17698, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (view == null) {
            return;
        }
        view.setTag(position);
        view.setOnClickListener(this);
    }

    @Override
    public int getColumnSize(int itemPosition) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(itemPosition)}, this, changeQuickRedirect, false, 17688, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // The spacer and the single pictures report 1, and the paired pictures report 2.
        if (itemPosition == getItemCount() - 1) {
            return 1;
        }
        if (itemPosition >= 0 && itemPosition < getPictureCount()) {
            return 1;
        }
        return 2;
    }

    public int getCurrentImagePosition() {
        return mCurrentImagePosition;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17694, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // The extra 1 is the spacer. With 3 single and 4 paired pictures this gives 8 items, and
        // position 7 is the spacer.
        return getPictureCount() + getMultiPictureCount() + 1;
    }

    @Override
    public int getItemViewType(int itemPosition) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(itemPosition)}, this, changeQuickRedirect, false, 17693, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // This check comes first, so with no pictures at all the only item, position 0, is the
        // spacer.
        if (itemPosition == getItemCount() - 1) { // 底部空白视图
            return ITEM_BOTTOM;
        }
        if (itemPosition >= 0 && itemPosition < getPictureCount()) {
            return ITEM_PICTURE;
        }
        return ITEM_MULTI_PICTURE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 17690, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        if (holder == null) {
            return;
        }
        // Remains 0 if the type is neither picture type. It is used for the label margin below.
        int paddingLeft = 0;
        // SpaceHolder and the fallback holders are not ImageViewHolder, so binding them does
        // nothing here.
        if (holder instanceof ImageViewHolder) {
           ImageViewHolder imageHolder = (ImageViewHolder) holder;
            if (position + 1 > mCurrentImagePosition && getPictureCount() > 0) {
                mCurrentImagePosition = position + 1;
            }
            PicInfoVo picInfoVo = null;
            int viewType = getItemViewType(position);
            switch (viewType) {
                case ITEM_PICTURE:
                    // Both image callbacks resize the single picture to the loaded image's clamped
                    // ratio. The intermediate image therefore shapes the view before the final one
                    // arrives.
                    BaseControllerListener controllerListener = new BaseControllerListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 17703, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            DebugLog.info("ffj", StringUtils2.appendThrowableMessage(throwable, StringUtils2.newBuilderWithString("GoodsImageShowAdapter.ControllerListener: ")));
                        }

                        @Override
                        public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
                            if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 17705, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ImageInfo info = (ImageInfo) imageInfo;
                            if (PatchProxy.proxy(new Object[]{id, info, animatable}, this, changeQuickRedirect, false, 17701, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            setAspectRatio(imageHolder.picture, info);
                        }

                        @Override
                        public void onIntermediateImageSet(String id, @Nullable Object imageInfo) {
                            if (PatchProxy.proxy(new Object[]{id, imageInfo}, this, changeQuickRedirect, false, 17704, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ImageInfo info = (ImageInfo) imageInfo;
                            if (PatchProxy.proxy(new Object[]{id, info}, this, changeQuickRedirect, false, 17702, new Class[]{String.class, ImageInfo.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            setAspectRatio(imageHolder.picture, info);
                        }
                    };
                    // setOldController lets Fresco reuse the recycled holder's controller. The
                    // low-res URL at the same adapter position is requested alongside the full
                    // image.
                    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setControllerListener(controllerListener).setOldController(imageHolder.picture.getController()).setLowResImageRequest(ImageRequest.fromUri(ListUtils.getItem(mPicInListViewUrls, position))).setImageRequest(ImageRequest.fromUri(getImageUrlFromPicInfo(mPicUrls.get(position)))).build();
                    imageHolder.picture.setController(controller);
                    imageHolder.picture.setPadding(mPaddingLeft, 0, mPaddingRight, mPaddingBottom);
                    setImageClick(imageHolder.picture, position);
                    picInfoVo = mPicUrls.get(position);
                    paddingLeft = imageHolder.picture.getPaddingLeft();
                    // Sends the show event only the first time a single picture is bound in a
                    // GoodsDetailActivityRestructure, once per adapter instance.
                    if (mShouldTraceShow && imageHolder.picture.getContext() instanceof GoodsDetailActivityRestructure) {
                        mShouldTraceShow = false;
                        GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) imageHolder.picture.getContext(), "pageGoodsDetail", "goodsDetailPicShow");
                    }
                    break;
                case ITEM_MULTI_PICTURE:
                    // The low-res list is read by full adapter position, while mMultiPicUrls is
                    // read by position minus the single-picture count.
                    String lowResImageUrl = ListUtils.getItem(mPicInListViewUrls, position);
                    AbstractDraweeController multiPictureController;
                    // With no low-res URL, the controller is built with only the full image
                    // request.
                    if (TextUtils.isEmpty(lowResImageUrl)) {
                        multiPictureController = Fresco.newDraweeControllerBuilder().setOldController(imageHolder.multiPicture.getController()).setImageRequest(ImageRequest.fromUri(getImageUrlFromPicInfo(mMultiPicUrls.get(position - getPictureCount())))).build();
                    } else {
                        multiPictureController = Fresco.newDraweeControllerBuilder().setOldController(imageHolder.multiPicture.getController()).setLowResImageRequest(ImageRequest.fromUri(lowResImageUrl)).setImageRequest(ImageRequest.fromUri(getImageUrlFromPicInfo(mMultiPicUrls.get(position - getPictureCount())))).build();
                    }
                    imageHolder.multiPicture.setController(multiPictureController);
                    picInfoVo = mMultiPicUrls.get(position - getPictureCount());
                    // The parity that marks the left column depends on where the paired part
                    // starts. With 4 singles, even positions 4, 6 and so on are left and get 16 dp
                    // left and 5 dp right. With 3 singles, odd positions 3, 5 and so on are left
                    // instead.
                    if (position % 2 == 0) {
                        if (4 == getPictureCount()) {
                            imageHolder.multiPicture.setPadding(mPaddingLeft, 0, mPaddingRightMin, mPaddingBottom);
                        } else {
                            imageHolder.multiPicture.setPadding(mPaddingLeftMin, 0, mPaddingRight, mPaddingBottom);
                        }
                    } else {
                        if (3 == getPictureCount()) {
                            imageHolder.multiPicture.setPadding(mPaddingLeft, 0, mPaddingRightMin, mPaddingBottom);
                        } else {
                            imageHolder.multiPicture.setPadding(mPaddingLeftMin, 0, mPaddingRight, mPaddingBottom);
                        }
                    }
                    paddingLeft = imageHolder.multiPicture.getPaddingLeft();
                    setImageClick(imageHolder.multiPicture, position);
                    break;
            }
            // Without a PicInfoVo, the label is updated with nulls.
            if (picInfoVo == null) {
                imageHolder.mediaCreateTimeController.updateTimeDisplay(null,null);
            }else{
                imageHolder.mediaCreateTimeController.updateTimeDisplay(picInfoVo.fromLocal, picInfoVo.createTimeStr);
            }
            // The margin is computed from 12 dp plus the picture's left padding, so the label
            // follows the padding chosen above.
            if(imageHolder.mediaCreateTimeController.createTimeLayout != null && imageHolder.mediaCreateTimeController.createTimeLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
                ViewGroup.MarginLayoutParams structureLayoutParams = (ViewGroup.MarginLayoutParams) imageHolder.mediaCreateTimeController.createTimeLayout.getLayoutParams();
                structureLayoutParams.leftMargin = StringUtils2.dpPlusInt(12f, paddingLeft);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17699, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both return paths call onClickEventExit to pair with this enter call.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        if (view == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // This is the tag set by setImageClick. Both parts keep bigPicUrls' order, so the position
        // also equals the picture's index in the list given to setData.
        int position = (int) view.getTag();
        mOnImageClickListener.onImageClick(position);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 17689, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        // Unknown types get an empty view holder. So does any exception while inflating, which is
        // also reported.
        RecyclerView.ViewHolder holder = null;
        try {
            switch (viewType) {
                case ITEM_PICTURE:
                    View itemPicture = LayoutInflater.from(parent.getContext()).inflate(R.layout.f8, parent, false);
                    holder = new ImageViewHolder(itemPicture, ITEM_PICTURE);
                    break;
                case ITEM_MULTI_PICTURE:
                    View itemMultiPicture = LayoutInflater.from(parent.getContext()).inflate(R.layout.f9, parent, false);
                    holder = new ImageViewHolder(itemMultiPicture, ITEM_MULTI_PICTURE);
                    break;
                case ITEM_BOTTOM:
                    holder = new SpaceHolder(getSpaceView(parent.getContext()));
                    break;
                default:
                    holder = new RecyclerView.ViewHolder(new View(parent.getContext())) {
                    };
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder = new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
            AppUtil2.reportCatchException("CamelInfoDetailPicAdapter", e.getMessage());
        }
        return holder;
    }

    public void setData(List<PicInfoVo> bigPicUrls, List<String> listPicUrls) {
        if (PatchProxy.proxy(new Object[]{bigPicUrls, listPicUrls}, this, changeQuickRedirect, false, 17687, new Class[]{List.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null list is ignored and leaves the current lists as they are.
        if (bigPicUrls == null) {
            return;
        }
        // Entries are appended to the lists already held. Four or fewer pictures all become single
        // pictures; for example, 3 gives 3 singles, 0 paired and 4 items.
        if (bigPicUrls.size() <= 4) { // 单间图片个数 <= 4
            mPicUrls.addAll(bigPicUrls);
        }
        // An even count above 4 keeps 4 singles, so the rest stays even. For example, 6 gives 4
        // singles and 2 paired.
        if (bigPicUrls.size() > 4 && bigPicUrls.size() % 2 == 0) { // 大于4张图片个数, 偶数
            mPicUrls.add(bigPicUrls.get(0));
            mPicUrls.add(bigPicUrls.get(1));
            mPicUrls.add(bigPicUrls.get(2));
            mPicUrls.add(bigPicUrls.get(3));
            for (int i = 4; i < bigPicUrls.size(); i++) {
                mMultiPicUrls.add(bigPicUrls.get(i));
            }
        }

        // An odd count above 4 keeps only 3 singles, so the rest is even. For example, 7 gives 3
        // singles and 4 paired.
        if (bigPicUrls.size() > 4 && bigPicUrls.size() % 2 == 1) { // 大于4张图片个数, 奇数
            mPicUrls.add(bigPicUrls.get(0));
            mPicUrls.add(bigPicUrls.get(1));
            mPicUrls.add(bigPicUrls.get(2));
            for (int i = 3; i < bigPicUrls.size(); i++) {
                mMultiPicUrls.add(bigPicUrls.get(i));
            }
        }
        // Starts visibility tracking again from zero for the new data.
        mCurrentImagePosition = 0;
        // Low-res URLs are read by adapter position. This lines up because single and then paired
        // pictures keep the order of bigPicUrls. A null list or a missing entry only leaves that
        // picture without a low-res preview.
        mPicInListViewUrls = listPicUrls;
    }

    /**
     * Stores the listener that onClick calls with the tapped picture's position.
     */
    public void setOnImageClickListener(OnImageClickListener listener) {
        this.mOnImageClickListener = listener;
    }
}
