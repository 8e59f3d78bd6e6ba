/*
 * Shows one page of a chat face group as a grid of at most two rows by four columns. While the
 * user presses a face, it floats an enlarged preview above that face. onCreateView wires a grid
 * RecyclerView, its adapter and a ChatPreviewHandler. Touches on the list and on each face image
 * go to that handler, which calls onAttach, onShow, onUpdate, onHide and onDetach to create, move
 * and remove the FacePreview placed in the activity's decor view. Each bound face loads through
 * Fresco, and when its final image is set, a listener copies the cached file into a local face
 * cache on an IO thread. mPageItem, mViewpager and mOnFaceClickListener are inherited fields
 * shared by the adapter, holders and preview.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZRecyclerView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.chat.ChatFaceConfig;
import com.dortefen.ralsavex.utils.chat.ChatFaceProxy;
import com.dortefen.ralsavex.utils.chat.ChatFaceTypeControl;
import com.dortefen.ralsavex.utils.chat.ChatPreviewHandler;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;

/**
 * Listens to touches on the whole RecyclerView as well as on each face image, so the preview
 * handler sees moves that leave the pressed item.
 */
public class ChatNormalFaceDisplayFragment extends ChatFaceDisplayBaseFragment implements View.OnTouchListener{
    private ZZRecyclerView recyclerView;
    /**
     * Created in onCreateView; both touch listeners call it, so the view must be created before
     * any touch is dispatched.
     */
    ChatPreviewHandler mPreviewHandler;

    /**
     * A page holds ROW_SIZE * COLUMN_SIZE = 8 faces; the grid fixes the column count and each
     * holder divides the list height by ROW_SIZE.
     */
    private static final int ROW_SIZE = 2;
    private static final int COLUMN_SIZE = 4;
    public static int getPageSize(){
        if (Wormhole.check(26343979)) { Wormhole.hook("c5017e20a9bc053db8470592c628cc7d"); };
        return ROW_SIZE * COLUMN_SIZE;
    }

    @Override
    public void initData(ChatFaceProxy.FacePage data) {
        if (Wormhole.check(1004427383)) { Wormhole.hook("33bebdaae01d67767389fbb9494d0a42"); };
        super.initData(data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.check(-685341896)) { Wormhole.hook("15dfc37f43a16be7843971f386d0f856"); };
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_chat_normal_face,container,false);
        recyclerView = (ZZRecyclerView) view.findViewById(R.id.recycler_view);
        /**
         *只有4列，只需要固定4列就可以了
         */
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),COLUMN_SIZE);
        recyclerView.setLayoutManager(gridLayoutManager);

        FaceAdapter adapter = new FaceAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setOnTouchListener(this);
        // The handler turns raw touches on the list into preview lifecycle callbacks; the listener
        // below only acts on mPreview and the parent pager.
        mPreviewHandler = new ChatPreviewHandler(recyclerView, new ChatPreviewHandler.IPreviewStateListener() {
            @Override
            public void onAttach() {
                if (Wormhole.check(-211737632)) { Wormhole.hook("1c53c48c0a46b4e2e675df7486561bbf"); };
                // Any earlier preview is torn down first, so at most one floating preview view
                // sits in the decor at a time.
                if(mPreview != null){
                    onDetach();
                }
                mPreview = new FacePreview(getActivity());
                mPreview.addToDecor();

                if(mViewpager != null){
                    // Stops the parent pager from intercepting moves, so dragging a finger across
                    // faces while previewing is not taken as a page swipe.
                    mViewpager.requestDisallowInterceptTouchEvent(true);
                }
            }

            @Override
            public void onDetach() {
                if (Wormhole.check(-1958288845)) { Wormhole.hook("ebf6e37d5aae9afb84e479a80d1826e9"); };
                if(mPreview != null){
                    mPreview.detach();
                    // Clearing the field makes later onHide, onShow and onUpdate calls no-ops
                    // until the next onAttach.
                    mPreview = null;
                }
                if(mViewpager != null){//允许父容器重新拦截事件
                    mViewpager.requestDisallowInterceptTouchEvent(false);
                }
            }

            @Override
            public void onHide() {
                if (Wormhole.check(1489150584)) { Wormhole.hook("f4fc64cb391568c05bd824a2b3dcc105"); };
                if(mPreview != null){
                    mPreview.hide();
                }
            }

            @Override
            public void onShow() {
                if (Wormhole.check(-221785406)) { Wormhole.hook("3912f7c30bbdddba152df865519230d2"); };
                if(mPreview != null){
                    mPreview.show();
                }
            }

            @Override
            public void onUpdate(View itemView, int position) {
                if (Wormhole.check(2035031581)) { Wormhole.hook("47a8546bc23ebbe1ff475eb97a8f3914"); };
                if(mPreview != null){
                    mPreview.updatePreview(itemView,position);
                }
            }
        });
        return view;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (Wormhole.check(1075438704)) { Wormhole.hook("fa983a2774fcf0c17c5fb674b70c9d3c"); };
        // The handler's return value decides whether the list consumes the event.
        return mPreviewHandler.onTouchRecyclerView(motionEvent);
    }

    class FaceAdapter extends RecyclerView.Adapter{
        public FaceAdapter(){
        }


        private void loadFaceImage(SimpleDraweeView faceView,ChatFaceVo vo,final FaceLoadingListener listener){
            if (Wormhole.check(880361918)) { Wormhole.hook("cf6c00a8be391f0b6c537fbdf1bc4212"); };
            // The group's type decides whether its faces are animated, which changes both the URIs
            // and the sid recorded below.
            boolean isAnimated = ChatFaceTypeControl.getInstance().isAnimatedImage(mPageItem.group.getType());
            // The last argument selects the thumbnail (true) or the full image (false); both URIs
            // come from the same helper.
            Uri thumbUri = ChatFaceConfig.getFaceItemThumbUri(mPageItem.group.getGid(),vo.getSid(),isAnimated,true);
            Uri fullUri = ChatFaceConfig.getFaceItemThumbUri(mPageItem.group.getGid(),vo.getSid(),isAnimated,false);

            // The listener belongs to the holder and is overwritten on each bind, so its fields
            // always describe the face currently bound to it.
            if(listener != null){
                listener.gid = mPageItem.group.getGid();
                listener.sid = isAnimated ? ChatFaceConfig.getStaticSid(vo.getSid()) :  String.valueOf(vo.getSid());
                listener.url = fullUri.toString();
            }
            // Fresco takes the first of these requests it can satisfy, trying the thumbnail before
            // the full image.
            ImageRequest[] requests = new ImageRequest[2];
            requests[0] = ImageRequest.fromUri(thumbUri);
            requests[1] = ImageRequest.fromUri(fullUri);

            // Passing the old controller lets a recycled view reuse it instead of building a new
            // one on every bind.
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                    .setFirstAvailableImageRequests(requests)
                    .setOldController(faceView.getController())
                    .setAutoPlayAnimations(false);//不要自动播放动画

            // The listener may be null; the builder then gets no controller listener.
            faceView.setController(controllerBuilder
                    .setControllerListener(listener)
                    .build());
        }


        @Override
        public int getItemCount() {
            if (Wormhole.check(-1368877035)) { Wormhole.hook("b1693fe977db45a42cc2a91d4aa187cf"); };
            // The item count follows the size of the current page's face list.
            return ListUtils.getSize(mPageItem.faceList);
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createFaceHolder(parent,viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindFace((FaceViewHolder)holder,position);
        }

        class FaceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,View.OnTouchListener {
            ZZSimpleDraweeView faceImage;
            ZZTextView tvFaceName;
            View itemView;
            FaceLoadingListener loadingListener;
            public FaceViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                faceImage = (ZZSimpleDraweeView) itemView.findViewById(R.id.sdv_face_item);
                tvFaceName = (ZZTextView) itemView.findViewById(R.id.tv_face_name);
                faceImage.setOnClickListener(this);
                faceImage.setOnTouchListener(this);

                /**
                 * 按列数和行数均分列表的宽高，让表情填满父容器
                 */
                int w = recyclerView.getWidth() / COLUMN_SIZE;
                int h = recyclerView.getHeight() / ROW_SIZE;

                Logger.d(TAG,"onCreateView item w:" + w + " h:" + h);
                // When the list has not been laid out yet, w or h is 0 and the item keeps the
                // sizes from its layout file.
                if(w > 0 && h > 0){
                    ViewGroup.LayoutParams params = this.itemView.getLayoutParams();
                    params.width = w;
                    params.height = h;
                    this.itemView.setLayoutParams(params);

                    int iw = (int) (Math.min(w,h) * 0.67f);
                    // An odd size is rounded down to the next even number.
                    if(iw % 2 == 1){
                        iw--;
                    }
                    // The image is shrunk only if four images at the default dimension would be
                    // wider than the list, e.g. 4 * 200 = 800 > 720 leaves a 120x120 image.
                    if(AppUtils.getDimensionPixelOffset(R.dimen.chat_face_image_size) * COLUMN_SIZE > recyclerView.getWidth()){
                        ViewGroup.LayoutParams ip = faceImage.getLayoutParams();
                        ip.width = iw;
                        ip.height = iw;
                        faceImage.setLayoutParams(ip);
                    }
                }
                // One listener per holder, reused and refilled by loadFaceImage on every bind.
                loadingListener = new FaceLoadingListener();
            }



            @Override
            public void onClick(View view) {
                if (Wormhole.check(-895585746)) { Wormhole.hook("bea929cbb78385ed8a332fff484d5a15"); };
                if(mOnFaceClickListener != null){
                    // Looks up the face by the holder's current adapter position, not the position
                    // it had when bound.
                    ChatFaceVo clickFaceVo = ListUtils.getItem(mPageItem.faceList,getAdapterPosition());
                    mOnFaceClickListener.onNormalFaceClick(mPageItem.group,clickFaceVo);
                }
            }

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (Wormhole.check(1996108990)) { Wormhole.hook("6a5d4d984769a2b6554cc1905c2657ce"); };
                // Passes the pressed image view and its position so the handler can pick which
                // face to preview.
                return mPreviewHandler.onTouchItemView(view,motionEvent,getAdapterPosition());
            }


        }

        public void bindFace(final FaceViewHolder holder, int position){
            if (Wormhole.check(7195135)) { Wormhole.hook("4b4ca0b1002a76da63711a7c26f8efe4"); };
            ChatFaceVo vo = ListUtils.getItem(mPageItem.faceList, position);
            if(vo != null){
                loadFaceImage(holder.faceImage,vo,holder.loadingListener);
                // Whether names are shown depends only on the group type, not on the individual
                // face.
                boolean isShowName = ChatFaceTypeControl.getInstance().showFaceName(mPageItem.group.getType());
                holder.tvFaceName.setText(vo.getName());
                holder.tvFaceName.setVisibility(isShowName ? View.VISIBLE : View.GONE);
                /**
                 * 根据是否显示名称调整表情的上边距
                 */
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.faceImage.getLayoutParams();
                // With the name hidden, the image moves further down (18dp instead of 10dp).
                lp.topMargin = DimensUtil.dip2px(isShowName ? 10f : 18f);
            }
        }
        public FaceViewHolder createFaceHolder(ViewGroup parent, int position){
            if (Wormhole.check(-1626403463)) { Wormhole.hook("03b03f6be1277b700d442d8e93b40fcb"); };
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_normal_face_item,parent, false);
            return new FaceViewHolder(itemView);
        }
    }
    /**
     * Image controller listener for one face; loadFaceImage sets gid, sid and url before the
     * controller is built.
     */
    public static class FaceLoadingListener extends BaseControllerListener<ImageInfo> {

        public long gid;
        public String sid;
        public String url;

        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
            if (Wormhole.check(506518327)) { Wormhole.hook("47e50374ea75655d9969ac847055e2c8"); };
            // Faces from group id 2 are never copied to the local face cache.
            long normalFaceFromEmojiGid = 2L;
            // Copying the fields into finals pins the values for the IO task, since a later bind
            // can overwrite this reused listener before the task runs.
            final long faceGid = gid;
            final String faceSid = sid;
            final String faceUrl = url;
            if(normalFaceFromEmojiGid != faceGid){
                // just(0) is only a trigger; subscribing and observing on the io scheduler keeps
                // the file lookup and copy off the main thread.
                rx.Observable.just(0)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.schedulers.Schedulers.io()) //从缓存转存到本地表情缓存
                        .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        copyFaceToDisk((Integer) o);
                    }

                    private void copyFaceToDisk(Integer o){
                        if (Wormhole.check(757362286)) { Wormhole.hook("16ba5f4aa09effd0df469fd570b14ab0"); };
                        // The cache key is the full image URL, so if only the thumbnail was
                        // fetched the resource is null and nothing is copied.
                        FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache()
                                .getResource(new SimpleCacheKey(faceUrl));
                        String faceDiskCache = ChatFaceConfig.getFaceItemDiskCache(faceGid,faceSid);
                        // The copy is skipped when the target file already exists, so each face is
                        // written once.
                        if(resource != null && !FileUtil.isFileExist(faceDiskCache)){
                            FileUtil.copyFromFileToFile(resource.getFile().getPath(),faceDiskCache);
                        }
                    }
                });

            }
        }
    }

    /**
     * Non-null only between onAttach and onDetach of the preview handler.
     */
    FacePreview mPreview;
    private class FacePreview{
        /**
         * The list's measured width at construction time serves as the right-hand limit for
         * placing the preview.
         */
        final int SCREEN_WIDTH = recyclerView.getMeasuredWidth();
        /**
         * The preview is a square of the image size plus padding on both sides.
         */
        final int previewSize = AppUtils.getDimensionPixelOffset(R.dimen.chat_face_preview_padding) * 2
                + AppUtils.getDimensionPixelOffset(R.dimen.chat_face_preview_image_size);
        final int previewMarginTop = AppUtils.getDimensionPixelOffset(R.dimen.chat_face_preview_margin_top);

        /**
         * Starts at {0,0}, so the first update with any other position always repositions.
         */
        int[] rawPosition = new int[2]; //记录上次的位置，只有位置变化了，才调用 requestLayout()

        View layout;
        ZZSimpleDraweeView previewImage;

        public FacePreview(Context context){
            inflateLayout(context);
        }
        private void setPreviewFace(ChatFaceVo faceVo){
            if (Wormhole.check(69783209)) { Wormhole.hook("11f15a1324b6af409216bde15b47fcee"); };
            if(faceVo != null && previewImage != null){
                // The preview uses the full face URI through the animated-image helper, unlike the
                // grid, which does not autoplay.
                Uri uri = ChatFaceConfig.getFaceItemUri(mPageItem.group.getGid(),faceVo.getSid());
                ImageUtils.setAnimatedImageUriToFrescoView(previewImage,uri);
            }
        }
        /**
         * Example: raw = (300,900), viewWidth 180, previewSize 240, marginTop 20, 20dp = 60px,
         * width 1080. Then top = max(0, 900-240-20) = 640 and left = 300-(240-180)/2 = 270; the
         * border clamps give max(270,60) = 270 and min(270, 1080-60-240 = 780) = 270.
         */
        private void updatePosition(int[] raw,int viewWidth){
            if (Wormhole.check(-1134824347)) { Wormhole.hook("86e100cc0249b8efb5b921620ba452c9"); };
            if(layout != null && raw != null && raw.length == 2
                    && (rawPosition[0] != raw[0]
                    || rawPosition[1] != raw[1])){//坐标不同，那么才走接下来的逻辑，否则省略
                // Stores the caller's array; updatePreview allocates a new one per call, so the
                // next comparison is against this call's values.
                rawPosition = raw;
                ViewGroup.LayoutParams params = layout.getLayoutParams();
                // Margins are applied only when the params are FrameLayout ones; otherwise the
                // preview is not moved.
                if(params instanceof FrameLayout.LayoutParams){
                    FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) params;
                    // The preview sits above the item, clamped to 0 so it never goes above the top
                    // of the screen.
                    fl.topMargin = Math.max(0,raw[1] - previewSize - previewMarginTop);
                    fl.leftMargin = raw[0];
                    fl.leftMargin -= (previewSize - viewWidth) / 2; //表情预览图居中

                    int toBorderDistance = DimensUtil.dip2px(20f);
                    //不允许超过屏幕的边框
                    fl.leftMargin = Math.max(fl.leftMargin,toBorderDistance);
                    fl.leftMargin = Math.min(fl.leftMargin,SCREEN_WIDTH - toBorderDistance - previewSize);

                    Logger.d(TAG,"updatePosition l:" + fl.leftMargin + " t:" + fl.topMargin + " rawL:" + raw[0] + " rawT:" + raw[1]);
                    layout.setLayoutParams(fl);
                }
            }
        }

        View inflateLayout(Context context){
            if (Wormhole.check(-1587033807)) { Wormhole.hook("85c6402c58832016cade161a60395c3d"); };
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            // It is inflated without a parent, so explicit wrap_content params are set for the
            // later addView on the decor view.
            layout = LayoutInflater.from(context).inflate(R.layout.include_chat_normal_face_preview,null);
            layout.setLayoutParams(lp);
            previewImage = (ZZSimpleDraweeView) layout.findViewById(R.id.sdv_face_item);
            return layout;
        }

        void detach(){
            if (Wormhole.check(-129354432)) { Wormhole.hook("194e069690a59a1f9f638db1a466b33f"); };
            // Removes the view only while it is attached, so repeated calls do nothing.
            if(layout != null && layout.getParent() != null){
                ((ViewGroup)layout.getParent()).removeView(layout);
            }
        }
        void hide(){
            if (Wormhole.check(637664379)) { Wormhole.hook("d72ec4adc712f062d2e088a157cc4373"); };
            if(layout != null){//隐藏时同时清空预览图片
                layout.setVisibility(View.INVISIBLE);
            }
            // The preview image is cleared even when layout is null.
            ImageUtils.setImageUriToFrescoView(previewImage,null);
        }
        void addToDecor(){
            if (Wormhole.check(-1947904246)) { Wormhole.hook("7fbbe28fdf754d11ce092109887ded3d"); };
            if(layout != null){
                // Adding to the window's decor view lets the preview draw over the whole activity
                // rather than inside the grid's bounds.
                ViewGroup decorView = (ViewGroup)getActivity().getWindow().getDecorView();
                decorView.addView(layout);
            }
        }
        void updatePreview(View itemView,int position){
            if (Wormhole.check(-1192813955)) { Wormhole.hook("a7af3c62d49b62a2f059a3efea3cee69"); };
            if(itemView != null && recyclerView != null){
                // A position of -1 means the caller did not know it, so it is resolved from the
                // item view.
                int pos = position == -1 ? recyclerView.getChildAdapterPosition(itemView) : position;
                setPreviewFace(ListUtils.getItem(mPageItem.faceList,pos));
                int[] rawPos = new int[2];
                // Screen coordinates match the decor view the preview is placed in, which is what
                // updatePosition expects.
                itemView.getLocationOnScreen(rawPos);
                updatePosition(rawPos,itemView.getMeasuredWidth());
            }
        }
        void show(){
            if (Wormhole.check(-632279052)) { Wormhole.hook("3a23bb8f204e05f545f459e73e605558"); };
            // Only visibility changes here; position and image come from updatePreview.
            if(layout != null){
                layout.setVisibility(View.VISIBLE);
            }
        }
    }
}
