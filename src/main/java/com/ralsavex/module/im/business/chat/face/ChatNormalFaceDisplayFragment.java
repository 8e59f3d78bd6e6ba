/*
 * Shows one page of chat faces as a 2-row by 4-column grid inside a pager and loads each face
 * image through Fresco. While a face is long-pressed and dragged across the grid, it also shows a
 * large floating preview. onCreateView builds the RecyclerView, its adapter and a
 * ChatPreviewHandler whose state listener creates, moves, shows, hides and removes a FacePreview
 * placed in the activity's decor view. Touches reach two listeners: each item's onTouch records
 * the press and posts a delayed long-press task, and the grid's onTouch follows the finger to
 * choose which face the preview shows and ends the preview on release. Both listeners read and
 * write the shared handler fields active, shown, currentPosition, lastActionTime, lastX and lastY,
 * and nearly every method first offers its call to PatchProxy, returning the supplied result
 * without running its own body when that result reports isSupported.
 */
package com.ralsavex.module.im.business.chat.face;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.common.utils.chat.ChatPreviewHandler;
import com.ralsavex.module.im.common.utils.face.ChatFaceProxy;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.log.ZLog;
import app.module.im.chat.R;
import im.chat.face.FaceImageCacheAction;
import app.module.im.chat.common.utils.chat.PreviewLongPressRunnable;
import app.chat.face.ChatFaceFileUtils;
import app.module.im.chat.common.utils.face.ChatFaceTypeUtils;
import app.util.core.UtilExport;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Uses mPageItem, mViewpager, mOnFaceClickListener and TAG from ChatFaceDisplayBaseFragment.
 * recyclerView and mPreviewHandler exist only after onCreateView, so view holders and previews
 * must not be built before it.
 */
@NBSInstrumented
public class ChatNormalFaceDisplayFragment extends ChatFaceDisplayBaseFragment implements View.OnTouchListener {

    /**
     * Static redirect hook passed to every PatchProxy.proxy call of this class; each nested class
     * keeps its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 表情单页的个数
     */
    public static int getPageSize(){
        // Equals ROW_SIZE times COLUMN_SIZE, 2 × 4 = 8, so one page fills the grid exactly.
        return 8;
    }
    private static final int ROW_SIZE = 2;
    private static final int COLUMN_SIZE = 4;

    /**
     * Assigned in onCreateView. MyViewHolder reads it for item sizing, and FacePreview reads it
     * for its width bound and position lookups.
     */
    private ZZRecyclerView recyclerView;
    /**
     * Shared preview state; the grid's touch listener and every item's touch listener change its
     * fields directly.
     */
    public ChatPreviewHandler mPreviewHandler;
    /**
     * Holds at most one preview at a time: onAttach detaches any existing one before creating the
     * next, and onDetach sets it back to null.
     */
    public FacePreview mPreview;

    @Override
    public void initData(ChatFaceProxy.FacePage item) {
        // When PatchProxy reports the call as handled, the base initData is skipped.
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 57223, new Class[]{ChatFaceProxy.FacePage.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initData(item);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 57224, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) return (View) result.result;
        // The instrumentation begin and end calls bracket the inflation and stay paired on the
        // normal path.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(R.layout.fragment_chat_normal_face, container, false);
        recyclerView = (ZZRecyclerView) view.findViewById(R.id.recycler_view);
        // Four columns; with the page size of 8 this yields two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), COLUMN_SIZE);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(new ChatNormalFaceAdapter());
        // The grid's own touch listener tracks drags across faces while a preview is active; see
        // onTouch below.
        recyclerView.setOnTouchListener(this);
        mPreviewHandler = new ChatPreviewHandler(recyclerView, new ChatPreviewHandler.IPreviewStateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onAttach() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57226, new Class[0], Void.TYPE).isSupported) return;
                // Detaching first keeps a second preview view from being added to the decor view.
                if(mPreview != null)onDetach();
                mPreview = new FacePreview(getActivity());
                mPreview.attach();
                // Stops the enclosing pager from taking over the gesture, so a sideways drag moves
                // the preview instead of turning the page; onDetach releases this again.
                if(mViewpager != null)mViewpager.requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onDetach() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57227, new Class[0], Void.TYPE).isSupported)
                    return;
                if (mPreview != null) {
                    mPreview.detach();
                    mPreview = null;
                }
                if (mViewpager != null) mViewpager.requestDisallowInterceptTouchEvent(false);
            }

            @Override
            public void onShow() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57230, new Class[0], Void.TYPE).isSupported)
                    return;
                if(mPreview != null)mPreview.show();
            }

            @Override
            public void onHide() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57229, new Class[0], Void.TYPE).isSupported)
                    return;
                if(mPreview != null)mPreview.hide();
            }

            @Override
            public void onUpdate(View view, int position) {
                    if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 57228, new Class[]{View.class, int.class}, Void.TYPE).isSupported)
                        return;
                    // The preview looks up the face by position and moves to the given child's
                    // screen location.
                    if(mPreview!=null)mPreview.updatePosition(view,position);
                }
        });
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 57225, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) return (Boolean) result.result;
        ChatPreviewHandler handler = mPreviewHandler;
        // The handler's own touch entry point is offered to PatchProxy first; if handled, its
        // result is returned as this listener's result.
        PatchProxyResult handlerResult = PatchProxy.proxy(new Object[]{event}, handler, ChatPreviewHandler.changeQuickRedirect, false, 60777, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (handlerResult.isSupported) return (Boolean) handlerResult.result;
        // ACTION_MOVE picks the child under the finger, UP and CANCEL reset the handler, and every
        // other action clears lastActionTime.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                // When isNearLastTouch reports the finger has left the recorded press point,
                // lastActionTime is cleared to 0.
                if (!handler.isNearLastTouch(event.getX(), event.getY())) handler.lastActionTime = 0L;
                float x = event.getX();
                float y = event.getY();
                // 查找触点所在的子View
                View child = null;
                // The scan compares the touch in the RecyclerView's coordinates with child bounds
                // in the same coordinates. Edges are inclusive, so hit reaches 2 only when both x
                // and y fall inside; a child spanning left 0 to right 270 and top 0 to bottom 250
                // matches a touch at (270, 100).
                PatchProxyResult childResult = PatchProxy.proxy(new Object[]{new Float(x), new Float(y)}, handler, ChatPreviewHandler.changeQuickRedirect, false, 60779, new Class[]{Float.TYPE, Float.TYPE}, View.class);
                if (childResult.isSupported) {
                    child = (View) childResult.result;
                } else if (handler.recyclerView != null) {
                    for (int i = 0; i < handler.recyclerView.getChildCount(); i++) {
                        View candidate = handler.recyclerView.getChildAt(i);
                        if (candidate == null) continue;
                        int hit = candidate.getLeft() <= x && candidate.getRight() >= x ? 1 : 0;
                        if (candidate.getTop() <= y && candidate.getBottom() >= y) hit++;
                        if (hit == 2) {
                            child = candidate;
                            break;
                        }
                    }
                }
                // A hit updates the preview only while the handler is active; a miss, or an
                // inactive handler, hides it.
                if (child != null && handler.active) {
                    int childPosition = handler.recyclerView.getChildAdapterPosition(child);
                    // The preview is re-targeted only when the finger enters a different adapter
                    // position. shown flips to true, and onShow fires, only on the first such
                    // change while shown is false.
                    if (handler.currentPosition != childPosition) {
                        handler.updatePreview(child, childPosition);
                        if (!handler.shown && !PatchProxy.proxy(new Object[0], handler, ChatPreviewHandler.changeQuickRedirect, false, 60776, new Class[0], Void.TYPE).isSupported) {
                            handler.shown = true;
                            if (handler.stateListener != null) handler.stateListener.onShow();
                        }
                        handler.currentPosition = childPosition;
                    }
                } else {
                    handler.hidePreview();
                }
                ZLog.traceMessage("ChatPreviewHandler -> onTouchRecyclerView: MOVE attach:" + handler.active + " isShown:" + handler.shown);
                // Returning active consumes moves during a preview, so the grid does not scroll
                // under the finger.
                return handler.active;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ZLog.traceMessage("ChatPreviewHandler -> onTouchRecyclerView: CANCEL or UP isAttach:" + handler.active);
                // Release or cancel ends the gesture through reset; returning false leaves the
                // event to the RecyclerView's normal handling.
                handler.reset();
                if (!handler.isNearLastTouch(event.getX(), event.getY())) handler.lastActionTime = 0L;
                return false;
            default:
                // Any other action, such as a down on the grid, clears lastActionTime.
                handler.lastActionTime = 0L;
                return false;
        }
    }

    @NBSInstrumented
    public class ChatNormalFaceAdapter extends RecyclerView.Adapter<ChatNormalFaceAdapter.MyViewHolder> {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Builds a Fresco controller for one cell from two file URIs of the same face. It also
         * fills the holder's listener with the gid, key and URL that FaceImageListener later hands
         * to FaceImageCacheAction.
         */
        private void bindFaceImage(SimpleDraweeView view, ChatFaceVo faceVo, FaceImageListener listener) {
            if (PatchProxy.proxy(new Object[]{view, faceVo, listener}, this, changeQuickRedirect, false, 57234, new Class[]{SimpleDraweeView.class, ChatFaceVo.class, FaceImageListener.class}, Void.TYPE).isSupported)
                return;
            int type = mPageItem.group.getType();
            boolean isDynamic;
            PatchProxyResult typeResult = PatchProxy.proxy(new Object[]{new Integer(type)}, ChatFaceTypeUtils.INSTANCE, ChatFaceTypeUtils.changeQuickRedirect, false, 61045, new Class[]{Integer.TYPE}, Boolean.TYPE);
            if (typeResult.isSupported) {
                isDynamic = (Boolean) typeResult.result;
            } else {
                // Bit 2 of the group type marks dynamic faces: type 3 gives 3 & 2 = 2, so dynamic;
                // type 1 gives 0, so not dynamic.
                isDynamic = 2 == (type & 2);
            }
            // The last flag selects between two URIs for the same gid and sid; the one built with
            // false also becomes the listener's imageUrl.
            Uri uri = ChatFaceFileUtils.getFaceUriForFile(mPageItem.group.getGid(), faceVo.getSid(), isDynamic, true);
            Uri fallbackUri = ChatFaceFileUtils.getFaceUriForFile(mPageItem.group.getGid(), faceVo.getSid(), isDynamic, false);
            if (listener != null) {
                listener.gid = mPageItem.group.getGid();
                long sid = faceVo.getSid();
                // Dynamic faces use the size-folder key from getSizeFolder; static faces use the sid as
                // decimal text.
                listener.faceKey = isDynamic ? ChatFaceFileUtils.getSizeFolder(sid) : String.valueOf(sid);
                // A null fallback URI is stored as an empty string rather than null.
                listener.imageUrl = fallbackUri == null ? "" : fallbackUri.toString();
            }
            // Fresco shows the first request in the array whose image is available, so the first
            // URI wins when both are present.
            ImageRequest[] requests = {ImageRequest.fromUri(uri), ImageRequest.fromUri(fallbackUri)};
            view.setController(Fresco.newDraweeControllerBuilder()
                    .setFirstAvailableImageRequests(requests)
                    .setOldController(view.getController())
                    .setAutoPlayAnimations(false)
                    .setControllerListener(listener)
                    .build());
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57232, new Class[0], Integer.TYPE);
            if (result.isSupported) return (Integer) result.result;
            // The size comes from the collection helper rather than from faces.size() directly.
            return UtilExport.collection().getSize(mPageItem.faces);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 57233, new Class[]{MyViewHolder.class, int.class}, Void.TYPE).isSupported)
                return;

            ChatFaceVo faceVo = UtilExport.collection().getItem(mPageItem.faces, position);
            // When no face exists at this position, the recycled cell keeps its previous content.
            if (null == faceVo) {
                return;
            }

            // Each holder has a single listener, so every bind overwrites its fields.
            bindFaceImage(holder.sdvFace, faceVo, holder.controllerListener);

            int type = mPageItem.group.getType();
            boolean isStatic;
            PatchProxyResult typeResult = PatchProxy.proxy(new Object[]{new Integer(type)}, ChatFaceTypeUtils.INSTANCE, ChatFaceTypeUtils.changeQuickRedirect, false, 61044, new Class[]{Integer.TYPE}, Boolean.TYPE);
            if (typeResult.isSupported) {
                isStatic = (Boolean) typeResult.result;
            } else {
                // An unset bit 1 means static: type 2 gives 2 & 1 = 0, so static; type 3 gives 1,
                // so not static. Static faces show their name below a 10 dp top margin, while
                // others hide it and get 18 dp.
                isStatic = 1 != (type & 1);
            }

            holder.tvFaceName.setText(faceVo.getName());
            holder.tvFaceName.setVisibility(isStatic ? View.VISIBLE : View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.sdvFace.getLayoutParams();
            layoutParams.topMargin = UtilExport.math().dp2px(isStatic ? 10 : 18);
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 57231, new Class[]{ViewGroup.class, Integer.TYPE}, MyViewHolder.class);
            if (result.isSupported) return (MyViewHolder) result.result;
            // Inflated against the parent so it gets correct layout params, but not attached; the
            // RecyclerView attaches it.
            View layoutFace = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_normal_face_item, parent, false);
            return new MyViewHolder(layoutFace);
        }

        @NBSInstrumented
        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener {

            public static ChangeQuickRedirect changeQuickRedirect;
            public View layoutFace;
            public ZZSimpleDraweeView sdvFace;
            public ZZTextView tvFaceName;
            /**
             * Created once per holder and reused across binds.
             */
            public FaceImageListener controllerListener;

            public MyViewHolder(View itemView) {
                super(itemView);
                layoutFace = itemView;
                sdvFace = itemView.findViewById(R.id.sdv_face_item);
                tvFaceName = itemView.findViewById(R.id.tv_face_name);
                // The click and touch listeners go on the image, not on the whole cell.
                sdvFace.setOnClickListener(this);
                sdvFace.setOnTouchListener(this);

                // Uses the grid's current size. Before the first layout both values are 0, so the
                // sizing block is skipped and the XML sizes stay.
                final int realRecyclerViewWidth = recyclerView.getWidth();
                final int realRecyclerViewHeight = recyclerView.getHeight();
                final int itemWidth = realRecyclerViewWidth / COLUMN_SIZE;
                final int itemHeight = realRecyclerViewHeight / ROW_SIZE;
                ZLog.traceMessage(TAG + " -> onCreateView item w:" + itemWidth + " h:" + itemHeight);
                // 初始化View
                if (itemWidth > 0 && itemHeight > 0) {
                    // 设置Item大小
                    ViewGroup.LayoutParams lpFace = layoutFace.getLayoutParams();
                    // Each cell gets a quarter of the grid width and half its height; a 1080 × 500
                    // px grid gives 270 × 250 px cells.
                    lpFace.width = itemWidth;
                    lpFace.height = itemHeight;
                    layoutFace.setLayoutParams(lpFace);

                    // 设置图片大小
                    int imageWidth = (int) (Math.min(itemWidth, itemHeight) * 0.67f);
                    // The image side is 67% of the shorter cell side, rounded down to an even
                    // number: 250 × 0.67 = 167.5, cast to 167, then 166. With a default image size
                    // of 300 px, 4 × 300 = 1200 > 1080, so the image becomes 166 × 166.
                    if (imageWidth % 2 == 1) imageWidth--;
                    // The image is shrunk only when four faces at the default size would be wider
                    // than the grid; otherwise the XML size stays.
                    if (UtilExport.app().getApplicationContext().getResources().getDimensionPixelOffset(R.dimen.chat_face_image_size) * COLUMN_SIZE > realRecyclerViewWidth) {
                        ViewGroup.LayoutParams lpSdvFace = sdvFace.getLayoutParams();
                        lpSdvFace.width = imageWidth;
                        lpSdvFace.height = imageWidth;
                        sdvFace.setLayoutParams(lpSdvFace);
                    }
                }
                controllerListener = new FaceImageListener();
            }

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57237, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (null != mOnFaceClickListener) {
                    // The face is fetched by the current adapter position at click time, not by
                    // the position at bind time.
                    mOnFaceClickListener.onNormalFaceClick(mPageItem.group, UtilExport.collection().getItem(mPageItem.faces, getAdapterPosition()));
                }
                NBSActionInstrumentation.onClickEventExit();
            }

            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 57238, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (result.isSupported) return (Boolean) result.result;
                // Press side of the preview gesture. Returning true here skips the image's own
                // click handling, which is how a release after an active preview avoids counting
                // as a click.
                ChatPreviewHandler handler = mPreviewHandler;
                int adapterPosition = getAdapterPosition();
                PatchProxyResult handlerResult = PatchProxy.proxy(new Object[]{v, event, new Integer(adapterPosition)}, handler, ChatPreviewHandler.changeQuickRedirect, false, 60778, new Class[]{View.class, MotionEvent.class, Integer.TYPE}, Boolean.TYPE);
                if (handlerResult.isSupported) return (Boolean) handlerResult.result;
                boolean consumed = false;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ZLog.traceMessage("ChatPreviewHandler -> onTouchItemView: DOWN");
                        // A down records its time and point in the handler, then posts a
                        // PreviewLongPressRunnable for this view and position to run after 500 ms.
                        handler.lastActionTime = SystemClock.elapsedRealtime();
                        handler.lastX = event.getX();
                        handler.lastY = event.getY();
                        // 长按后显示预览
                        v.postDelayed(new PreviewLongPressRunnable(handler, v, adapterPosition), 500L);
                        break;
                    case MotionEvent.ACTION_UP:
                        // The up is consumed only when a preview was active, so a plain tap still
                        // clicks.
                        consumed = handler.active;
                        ZLog.traceMessage("ChatPreviewHandler -> onTouchItemView: UP isAttach:" + consumed);
                        handler.reset();
                        // Lifting the finger away from the press point also clears lastActionTime.
                        if (!handler.isNearLastTouch(event.getX(), event.getY())) handler.lastActionTime = 0L;
                        break;
                    case MotionEvent.ACTION_MOVE: {
                        boolean isAttach = handler.active;
                        boolean isViewOnTouch = true;
                        PatchProxyResult touchResult = PatchProxy.proxy(new Object[]{event, v}, handler, ChatPreviewHandler.changeQuickRedirect, false, 60780, new Class[]{MotionEvent.class, View.class}, Boolean.TYPE);
                        if (touchResult.isSupported) {
                            isViewOnTouch = (Boolean) touchResult.result;
                        } else if (v != null) {
                            float x = event.getX();
                            float y = event.getY();
                            int hit = v.getLeft() <= x && x <= v.getRight() ? 1 : 0;
                            if (v.getTop() <= y && y <= v.getBottom()) hit++;
                            if (hit != 2) isViewOnTouch = false;
                        } else {
                            isViewOnTouch = false;
                        }
                        if (!handler.isNearLastTouch(event.getX(), event.getY())) handler.lastActionTime = 0L;
                        ZLog.traceMessage("ChatPreviewHandler -> onTouchItemView: MOVE isAttach:" + isAttach + " isViewOnTouch:" + isViewOnTouch);
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:
                        // Cancel hides the preview and reports the handler's active state as read
                        // after hiding.
                        handler.hidePreview();
                        ZLog.traceMessage("ChatPreviewHandler -> onTouchItemView: CANCEL");
                        if (!handler.isNearLastTouch(event.getX(), event.getY())) handler.lastActionTime = 0L;
                        consumed = handler.active;
                        break;
                    default:
                        // Other actions clear lastActionTime and are not consumed.
                        handler.lastActionTime = 0L;
                        break;
                }
                return consumed;
            }
        }

    }

    /**
     * Fresco listener holding the gid, faceKey and imageUrl of the face last bound to its cell.
     * When the final image is set, it hands itself to FaceImageCacheAction.
     */
    public static class FaceImageListener extends BaseControllerListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public long gid;
        public String faceKey;
        public String imageUrl;

        @Override public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
            if (PatchProxy.proxy(new Object[]{id, imageInfo, anim}, this, changeQuickRedirect, false, 57240, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) return;
            if (PatchProxy.proxy(new Object[]{id, (ImageInfo) imageInfo, anim}, this, changeQuickRedirect, false, 57239, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                return;
            }
            // Groups with gid 2 are skipped. For any other gid, a single value is emitted and the
            // cache action runs on the IO scheduler, off the UI thread.
            if (2L != gid) {
                Observable<Integer> postObj = ScalarSynchronousObservable.create(0);
                postObj.subscribeOn(rx.schedulers.Schedulers.io())
                       .observeOn(rx.schedulers.Schedulers.io())
                       .subscribe(new FaceImageCacheAction(this));
            }
        }

    }

    /**
     * Floating enlarged face added over the activity window and placed above the item under the
     * finger.
     */
    public class FacePreview {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Holds the grid's measured width at creation and serves as the right bound when clamping
         * the left margin.
         */
        public final int screenWidth;
        /**
         * Padding on both sides plus the image size; it is also used as the preview's height when
         * placing it above the item.
         */
        public final int previewWidth;
        public final int marginTop;
        public View previewView;
        public ZZSimpleDraweeView imageView;
        /**
         * Last applied screen position, used to skip repeated layout for the same spot.
         */
        public int[] position;

        public FacePreview(Context context) {
            // The final fields are set before the redirect check because Java requires every final
            // field to be assigned before the constructor can return.
            screenWidth = recyclerView.getMeasuredWidth();
            previewWidth = UtilExport.app().getApplicationContext().getResources().getDimensionPixelOffset(R.dimen.chat_face_preview_padding) * 2
                    + UtilExport.app().getApplicationContext().getResources().getDimensionPixelOffset(R.dimen.chat_face_preview_image_size);
            marginTop = UtilExport.app().getApplicationContext().getResources().getDimensionPixelOffset(R.dimen.chat_face_preview_margin_top);
            position = new int[2];

            if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 57243, new Class[]{Context.class}, View.class).isSupported)
                return;
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Inflated with no parent, so WRAP_CONTENT params are set explicitly.
            previewView = LayoutInflater.from(context).inflate(R.layout.include_chat_normal_face_preview, null);
            previewView.setLayoutParams(params);
            imageView = previewView.findViewById(R.id.sdv_face_item);
        }

        void attach() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57249, new Class[0], Void.TYPE).isSupported)
                return;
            // Adds the preview on top of all content in the window's decor view.
            if (null == previewView) return;
            ((ViewGroup) getActivity().getWindow().getDecorView()).addView(previewView);
        }

        void detach() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57250, new Class[0], Void.TYPE).isSupported)
                return;
            if (null != previewView) {
                // Removes the view from whatever parent holds it; a second call finds no parent
                // and does nothing.
                if (previewView.getParent() != null) {
                    ((ViewGroup) previewView.getParent()).removeView(previewView);
                }
            }
        }

        void show() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57247, new Class[0], Void.TYPE).isSupported)
                return;
            if (null == previewView) return;
            previewView.setVisibility(View.VISIBLE);
        }

        void hide() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57248, new Class[0], Void.TYPE).isSupported)
                return;
            // Hidden as INVISIBLE rather than GONE, and the preview image is set with a null URI.
            if (null != previewView) previewView.setVisibility(View.INVISIBLE);
            UIImageUtils.setImageByUri(imageView, null);
        }

        void updatePosition(View navigator, int position) {
            if (PatchProxy.proxy(new Object[]{navigator, new Integer(position)}, this, changeQuickRedirect, false, 57244, new Class[]{View.class, int.class}, Void.TYPE).isSupported)
                return;
            if (null == navigator) return;
            if (recyclerView == null) return;
            // A position of -1 means the adapter position is taken from the given view instead.
            int p = position == -1 ? recyclerView.getChildAdapterPosition(navigator) : position;
            ChatFaceVo faceVo = UtilExport.collection().getItem(mPageItem.faces, p);
            updatePreviewImage(faceVo);

            int[] rawPosition = new int[2];
            // Screen coordinates are used because the preview sits in the decor view rather than
            // in the grid.
            navigator.getLocationOnScreen(rawPosition);
            int navigatorWidth = navigator.getMeasuredWidth();
            updatePreviewPosition(rawPosition, navigatorWidth);
        }

        /**
         * 更新预览图
         */
        private void updatePreviewImage(ChatFaceVo faceVo) {
            if (PatchProxy.proxy(new Object[]{faceVo}, this, changeQuickRedirect, false, 57245, new Class[]{ChatFaceVo.class}, Void.TYPE).isSupported)
                return;
            if (null == faceVo) return;
            if (null != imageView) {
                // Uses the group-based URI, unlike the file URIs used by the grid cells.
                Uri uri = ChatFaceFileUtils.getFaceUriForGroup(mPageItem.group.getGid(), faceVo.getSid());
                UIImageUtils.loadUriWithoutListener(imageView, uri);
            }
        }

        /**
         * 更新预览位置
         */
        private void updatePreviewPosition(int[] rawPosition, int navigatorWidth) {
            if (PatchProxy.proxy(new Object[]{rawPosition, new Integer(navigatorWidth)}, this, changeQuickRedirect, false, 57246, new Class[]{int[].class, int.class}, Void.TYPE).isSupported)
                return;
            if (null == previewView) return;
            // When the location matches the last one, no relayout happens.
            if (position[0] == rawPosition[0] && position[1] == rawPosition[1]) return;
            position = rawPosition;

            ViewGroup.LayoutParams lpm = previewView.getLayoutParams();
            // Margins are applied only with FrameLayout params, which the decor-view parent
            // supplies after attach; otherwise only the cached position changes.
            if (lpm instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) lpm;
                // 调整边距
                {
                    // Example: an item at (500, 800) with width 270, previewWidth 300, marginTop
                    // 20, 20 dp = 60 px and a width bound of 1080. Top = max(0, 800 − 300 − 20) =
                    // 480, and left = 500 − (300 − 270) / 2 = 485, clamped to [60, 1080 − 60 − 300
                    // = 720], so it stays 485.
                    layoutParams.topMargin = Math.max(0, rawPosition[1] - previewWidth - marginTop);
                    layoutParams.leftMargin = rawPosition[0];
                    layoutParams.leftMargin -= (previewWidth - navigatorWidth) / 2;
                    final int paddingLeft = UtilExport.math().dp2px(20);
                    layoutParams.leftMargin = Math.max(layoutParams.leftMargin, paddingLeft);
                    layoutParams.leftMargin = Math.min(layoutParams.leftMargin, screenWidth - paddingLeft - previewWidth);
                }
                ZLog.traceMessage(TAG + " -> updatePosition l:" + layoutParams.leftMargin + " t:" + layoutParams.topMargin + " rawL:" + rawPosition[0] + " rawT:" + rawPosition[1]);
                previewView.setLayoutParams(layoutParams);
            }
        }

    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57221, new Class[0], Void.TYPE).isSupported)
            return;
        // Instrumentation begin and end calls wrap super.onStart, and onResume does the same
        // around super.onResume.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57222, new Class[0], Void.TYPE).isSupported)
            return;
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

}
