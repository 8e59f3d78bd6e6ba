/*
 * Shows the current user's liked short videos in a three-column staggered grid and opens the
 * detail player when one is tapped. postRequestData pages through the liked list with a
 * server-supplied offset string, which the success callback stores back into the offset field
 * before the base class's handleData merges the page. onItemClick puts mData into
 * ShortVideoCache.items and opens the detail page with the current offset and REQUEST_CODE. When
 * that page returns with the same code, onActivityResult takes the newer offset, removes entries
 * no longer liked from the cached list and refreshes the adapter. It also implements IRouteJumper
 * so the router can open it inside a JumpingEntrancePublicActivity.
 */
package com.ralsavex.shortvideo.home.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.JumpingEntrancePublicActivity;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.home.adapter.SVMyCommendedAdapter;
import com.ralsavex.shortvideo.home.adapter.ShortVideoHomeItemAdapter;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoVo;
import com.ralsavex.shortvideo.home.fragment.ShortVideoHomePageFragment;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.router.RouteHelper;
import app.shortvideo.api.LikedVideoListRequest;
import app.shortvideo.detail.data.ShortVideoCache;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

import java.util.Iterator;
import java.util.List;

@Route(action = "jump", pageType = "MyCommendedShortVideo", tradeLine = "shortVideo")
public class SVMyCommendedFragment extends ShortVideoHomePageFragment<ShortVideoItemVo>
        implements IRouteJumper, SVMyCommendedAdapter.CallBack {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The value 100 serves both as the request code sent to the detail page and as the result code
     * that onActivityResult expects back.
     */
    private final int REQUEST_CODE = 100;
    /**
     * Ensures setUserVisibleHint(true) runs only on the first onResume of this instance.
     */
    private boolean init = false;
    /**
     * Paging cursor, where "0" means the first page. It is reset on a type 0 request, replaced by
     * each successful response and replaced by the offset the detail page returns.
     */
    public String offset = "0";

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87606,
                new Class[0], RecyclerView.LayoutManager.class);
        if (result.isSupported) {
            return (RecyclerView.LayoutManager) result.result;
        }
        // Clears the item animator as a side effect, so mRecyclerView must already exist when the
        // base class asks for the layout manager.
        mRecyclerView.setItemAnimator(null);
        return new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public ShortVideoHomeItemAdapter getRecyclerViewAdapter(List<ShortVideoItemVo> data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 87605,
                new Class[]{List.class}, ShortVideoHomeItemAdapter.class);
        if (result.isSupported) {
            return (ShortVideoHomeItemAdapter) result.result;
        }
        SVMyCommendedAdapter svMyCommendedAdapter = new SVMyCommendedAdapter(getActivity(), data);
        // Registers this fragment as the adapter's callback, which routes item taps to
        // onItemClick.
        svMyCommendedAdapter.setCallBack(this);
        svMyCommendedAdapter.setNoDataShowText("还没有点赞过视频");
        return svMyCommendedAdapter;
    }

    @Override
    public Intent jump(Context context, RouteBus routeBus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false,
                87604, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        // Builds the intent through the builder: it targets this class, uses the liked-videos
        // label, skips the login requirement, and returns the builder's intent field.
        return new JumpingEntrancePublicActivity.Builder().setTarget(context, getClass()).setLabel("赞过的视频").setIgnoreLogin(true).intent;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this,
                changeQuickRedirect, false, 87603, new Class[]{int.class, int.class, Intent.class},
                void.class).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code is left to the superclass alone.
        if (REQUEST_CODE == requestCode && REQUEST_CODE == resultCode) {
            if (data == null) {
                return;
            }
            // Continues paging from wherever the detail page had scrolled to.
            offset = data.getStringExtra("offset");
            List<ShortVideoItemVo> itemList = ShortVideoCache.items;
            int originSize = UtilRegistry.getCollectionUtil().getSize(itemList);
            // An empty cached list means there is nothing to filter.
            if (originSize <= 0) {
                return;
            }
            // Iterator.remove allows deleting during the loop without a
            // ConcurrentModificationException. Items that are null, have no video info or are no
            // longer liked are dropped; e.g. 10 items with 2 unliked in the detail page leave 8.
            Iterator<ShortVideoItemVo> iterator = itemList.iterator();
            while (iterator.hasNext()) {
                ShortVideoItemVo next = iterator.next();
                if (next == null || next.shortVideoInfo == null || !next.shortVideoInfo.isLike()) {
                    iterator.remove();
                }
            }

            int size = UtilRegistry.getCollectionUtil().getSize(itemList);
            // The adapter is touched only if something was removed. With items left, the state
            // depends on hasMoreData (e.g. 8 left with more pages gives NORMAL); with none left,
            // it shows the no-data state.
            if (originSize != size) {
                if (size > 0) {
                    adapter.setDataState(hasMoreData ? ShortVideoHomeItemAdapter.DATA_STATE_NORMAL : ShortVideoHomeItemAdapter.DATA_STATE_NO_MORE_DATA);
                } else {
                    adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_NO_DATA);
                }
                // A full refresh is used because the removed items may be scattered anywhere in
                // the list.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 87602,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        ShortVideoItemVo videoItemVo = UtilRegistry.getCollectionUtil().getItem(mData, position);
        if (null == videoItemVo) {
            return;
        }
        // Falls back to an empty video id when the item has no video info.
        String vid = "";
        ShortVideoInfo videoInfo = videoItemVo.shortVideoInfo;
        if (null != videoInfo) {
            vid = videoInfo.vid;
        }
        // Assigns the list object itself rather than a copy, so changes made through
        // ShortVideoCache.items while it still holds this reference also appear in mData.
        ShortVideoCache.items = mData;
        // Passes the starting video id, the liked-list request name, the current offset and the
        // request code to the detail page.
        RouteBus routeBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("shortVideo")
                .setPageType("shortVideoDetail")
                .setAction("jump")
                .putString("initVideoId", vid)
                .putString("requestUrl", "getmylikedvideolist")
                .putString("offset", offset)
                .putInt("requestCode", REQUEST_CODE)
                .putString("from", "mycommended");
        // The request code is also set on the bus itself, so the returning result can match the
        // check in onActivityResult.
        routeBus.requestCode = REQUEST_CODE;
        routeBus.jump2(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87600, new Class[0], void.class).isSupported) {
            return;
        }
        super.onResume();
        if (!init) {
            // Marks the page visible once, on first resume.
            setUserVisibleHint(true);
            init = true;
        }
    }

    @Override
    public void postRequestData(final int type, final int page) {
        if (PatchProxy.proxy(new Object[]{new Integer(type), new Integer(page)}, this, changeQuickRedirect, false,
                87601, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }
        super.postRequestData(type, page);
        // Type 0 starts over from the first page, so the offset is reset before the request is
        // built.
        if (type == 0) {
            offset = "0";
        }
        HttpRequestBuilder requestBuilder = HttpRequestBuilder.create();
        requestBuilder.method = ReqMethod.GET;
        LikedVideoListRequest imageInfoListRequest =
                requestBuilder.createDefiner(LikedVideoListRequest.class);
        // Takes a snapshot of the offset at send time; the callbacks later overwrite the field.
        String requestOffset = offset;
        // The request's parameter-setting step goes through LikedVideoListRequest's own redirect.
        // If that redirect is supported, the request it returns replaces the one built here;
        // otherwise offset and a page size of 20 are added directly, and skipped when entity is
        // null.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestOffset}, imageInfoListRequest,
                LikedVideoListRequest.changeQuickRedirect, false, 88870, new Class[]{String.class},
                LikedVideoListRequest.class);
        if (result.isSupported) {
            imageInfoListRequest = (LikedVideoListRequest) result.result;
        } else {
            // add the paging parameters to the request
            HttpRequestBuilder entity = imageInfoListRequest.entity;
            if (entity != null) {
                entity.addParam("offset", requestOffset);
                imageInfoListRequest.entity.addParam("pagesize", "20");
            }
        }
        // The callbacks capture type, so each response is merged the same way its request was
        // issued.
        imageInfoListRequest.send(getCancellable(), new IReqWithEntityCaller<ShortVideoVo>() {
            @Override
            public void onSuccess(ShortVideoVo imageUploadInfo, RequestTask __) {
                if (PatchProxy.proxy(new Object[]{imageUploadInfo, __}, this, changeQuickRedirect, false, 87611,
                        new Class[]{ShortVideoVo.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                // A null body returns at once, without updating offset or calling handleData.
                if (null == imageUploadInfo) {
                    return;
                }
                // The offset is stored before handleData so that any follow-up request continues
                // from the new position.
                offset = imageUploadInfo.getOffset();
                handleData(imageUploadInfo.shortVideoList, type, false);
                // Tops up a sparse first screen. For example, if 3 items are loaded and more
                // exist, another type 2 request starts at once; this stops once there are 5 or
                // more items, none at all, or no more data.
                if (hasMoreData && mData.size() > 0 && mData.size() < 5) {
                    requestData(2);
                }
            }

            @Override
            public void onFail(HttpResponse2 failValue, RequestTask __) {
                if (PatchProxy.proxy(new Object[]{failValue, __}, this, changeQuickRedirect, false, 87612,
                        new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                // Shows the server's message when it is present, otherwise a fixed error text.
                if(!UtilRegistry.getStringUtil().isNullOrEmpty(failValue.respMsg, true)) {
                    Toaster.makeWithStyle(failValue.respMsg, ToastStyle.ERROR).isShowing();
                }else {
                    Toaster.makeWithStyle("转吧视频获取失败，请稍后重试", ToastStyle.ERROR).isShowing();
                }
                // Hands null to handleData with the same type, so failures go through the same
                // state path as an empty page.
                handleData(null, type, false);
            }

            @Override
            public void onError(ReqError reqError, RequestTask __) {
                if (PatchProxy.proxy(new Object[]{reqError, __}, this, changeQuickRedirect, false, 87613,
                        new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                // Transport errors show no toast; they only pass null through handleData.
                handleData(null, type, false);
            }
        });
    }
}
