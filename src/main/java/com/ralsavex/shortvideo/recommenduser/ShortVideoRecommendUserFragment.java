/*
 * Shows the recommended-user list: a single column of ShortVideoFollowUser rows fetched batch by
 * batch from InterestListRequest. Each batch is located by an offset string the server returned
 * with the previous one. The parent drives paging through postRequestData, and every outcome is
 * handed back to it with handleData. A row tap either opens the video detail page with the user's
 * videos as the playlist, or toggles following: unfollowed users get a Follow request at once,
 * while followed users first confirm in a dialog that then sends Unfollow. All three requests are
 * sent with getCancellable.
 */
package com.ralsavex.shortvideo.recommenduser;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.detail.vo.FollowStatusVo;
import com.ralsavex.shortvideo.home.adapter.FollowUserHolder;
import com.ralsavex.shortvideo.home.bean.ShortVideoFollowUser;
import com.ralsavex.shortvideo.home.bean.ShortVideoFollowVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.fragment.ShortVideoHomePageFragment;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.event.DialogResult;
import app.shortvideo.request.InterestListRequest;
import app.shortvideo.log.ShortVideoLog;
import app.shortvideo.detail.data.ShortVideoCache;
import app.router.RouteHelper;
import app.init.annotation.MainThread2;
import shortvideo.action.Follow;
import shortvideo.action.Unfollow;

import java.util.List;

/**
 * 推荐关注页
 */

public class ShortVideoRecommendUserFragment extends ShortVideoHomePageFragment<ShortVideoFollowUser> {
    /**
     * Hook consulted at the start of each method here through PatchProxy.proxy, with the argument
     * values and types. When the result reports isSupported, the method returns that result (or
     * simply returns if it is void), and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 推荐用户列表偏移量
     */
    private String userOffset = "0";

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88586, new Class[]{}, RecyclerView.LayoutManager.class);
        if (proxy.isSupported) {
            return (RecyclerView.LayoutManager) proxy.result;
        }
        // A plain vertical LinearLayoutManager on the activity, with one recommended user per row.
        return new LinearLayoutManager(getActivity());
    }

    /**
     * Called with the parent's data list. The row listener is set before the adapter is returned,
     * which matters because the adapter copies it into each holder only when that holder is
     * created.
     */
    @Override
    public ShortVideoRecommendUserAdapter getRecyclerViewAdapter(List list) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 88585, new Class[]{List.class}, ShortVideoRecommendUserAdapter.class);
        if (proxy.isSupported) {
            return (ShortVideoRecommendUserAdapter) proxy.result;
        }
        ShortVideoRecommendUserAdapter adapter = new ShortVideoRecommendUserAdapter(getContext(), list);
        adapter.setItemClickListener(new FollowUserHolder.ItemClickListener() {
            @Override
            public void enterVideoDetail(ShortVideoFollowUser shortVideoFollowUser, ShortVideoInfo shortVideoInfo, int position) {
                if (PatchProxy.proxy(new Object[]{shortVideoFollowUser, shortVideoInfo, position}, this, changeQuickRedirect, false, 88598, new Class[]{ShortVideoFollowUser.class, ShortVideoInfo.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Both objects are required: the user supplies the whole playlist, and the tapped
                // video supplies the id the detail page starts from.
                if (shortVideoFollowUser == null || shortVideoInfo == null) {
                    return;
                }

                //使用item的数据传递给detail页
                List<ShortVideoItemVo> shortVideoList = shortVideoFollowUser.shortVideoList;
                if (shortVideoList != null) {
                    // The playlist travels through the static ShortVideoCache.items while the
                    // route carries only initVideoId, so the cache is written before jump2. When
                    // the user has no video list, nothing is cached and no page opens, so the tap
                    // does nothing.
                    ShortVideoCache.items = shortVideoList;
                    RouteBus it = RouteHelper.newJumpRouteBus().setTradeLine("shortVideo").setPageType("shortVideoDetail")
                            .setAction("jump")
                            .putString("initVideoId", shortVideoInfo.vid)
                            .putInt("requestCode", 100)
                            .putString("from", "8");
                    it.requestCode = 100;
                    it.jump2(ShortVideoRecommendUserFragment.this);
                }
            }

            @Override
            public void follow(ShortVideoItemVo shortVideoItemVo, ShortVideoFollowUser shortVideoFollowUser, int position) {
                if (PatchProxy.proxy(new Object[]{shortVideoItemVo, shortVideoFollowUser, position}, this, changeQuickRedirect, false, 88597, new Class[]{ShortVideoItemVo.class, ShortVideoFollowUser.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The tapped shortVideoItemVo and position are not used here; only the user's own
                // isFocus flag picks the branch, and a null user makes the tap a no-op.
                if (shortVideoFollowUser != null) {

                    // Already-followed users get a confirm dialog first; others are followed at
                    // once. Busy is set just before a request is sent and cleared only in the
                    // follow and unfollow request callbacks.
                    if (shortVideoFollowUser.isFocus()) {
                        showUnFollowDialog(shortVideoFollowUser);
                    } else {
                        setOnBusy(true);
                        followUser(shortVideoFollowUser);
                    }
                }
            }
        });

        return adapter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 88584, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // The visible hint is set to true right after the parent's view setup, instead of being
        // left for a host to set.
        setUserVisibleHint(true);
    }

    /**
     * 网络请求拉取列表
     *
     * @param page     页码
     * @param pageSize 当页个数
     */
    @Override
    public void postRequestData(final int page, int pageSize) {
        if (PatchProxy.proxy(new Object[]{page, pageSize}, this, changeQuickRedirect, false, 88587, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The parent's bookkeeping runs first. Page 0 counts as a fresh load: it logs the
        // recommend-user show event and rewinds the cursor to "0". Any other page continues from
        // the cursor left by the last success; for example, after a page-0 response whose
        // getOffset returned "20", page 1 sends "20".
        super.postRequestData(page, pageSize);
        if (page == 0) {
            ShortVideoLog.logEvent("videoShortHome", "recommendUserShow");
            userOffset = "0";
        }

        HttpRequestBuilder httpRequestBuilder = HttpRequestBuilder.create();
        httpRequestBuilder.method = ReqMethod.GET;
        // Only the cursor and a fixed type value are sent. page and pageSize are not passed to the
        // request, so the size of each batch is not set from here.
        httpRequestBuilder.createDefiner(InterestListRequest.class)
                .setOffset(userOffset)
                .setType("2")
                .send(getCancellable(), new IReqWithEntityCaller<ShortVideoFollowVo>() {
                    @MainThread2(isMainThread = true)
                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        // Errors here and failures in onFail are handled alike: a null list goes
                        // to handleData for this page and userOffset is left alone, so requesting
                        // the same page again sends the same cursor.
                        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 88601, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        //异常处理
                        handleData(null, page, false);
                    }

                    @MainThread2(isMainThread = true)
                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 88600, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        //异常处理
                        handleData(null, page, false);
                    }

                    @MainThread2(isMainThread = true)
                    @Override
                    public void onSuccess(ShortVideoFollowVo o, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{o, task}, this, changeQuickRedirect, false, 88602, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ShortVideoFollowVo shortVideoFollowVo = o;
                        if (PatchProxy.proxy(new Object[]{shortVideoFollowVo, task}, this, changeQuickRedirect, false, 88599, new Class[]{ShortVideoFollowVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null body is dropped without calling handleData and without moving the
                        // cursor.
                        if (shortVideoFollowVo != null) {

                            //数据整合
                            shortVideoFollowVo.handleData();
                            // The response's own handleData runs before userList is read, so the
                            // list given to the parent is the one that step leaves behind.
                            List<ShortVideoFollowUser> dataList = shortVideoFollowVo.userList;
                            // The cursor is advanced only after the list is handed on, so the
                            // following request sends this response's offset; a null offset is
                            // stored as it comes.
                            handleData(dataList, page, false);

                            //更新分页偏移量
                            userOffset = shortVideoFollowVo.getOffset();
                        }
                    }
                });

    }


    /**
     * Sends Follow for the user's uid. The caller has already set busy, and each of the three
     * callbacks clears it. The two failure callbacks show a toast and leave the user's follow flag
     * untouched.
     */
    private void followUser(final ShortVideoFollowUser followUser) {
        if (PatchProxy.proxy(new Object[]{followUser}, this, changeQuickRedirect, false, 88588, new Class[]{ShortVideoFollowUser.class}, Void.TYPE).isSupported) {
            return;
        }
        if (followUser == null) {
            return;
        }
        HttpRequestBuilder.create().createEntity(Follow.class)
                .setFollowUid(followUser.uid)
                .send(getCancellable(), new IReqWithEntityCaller() {
                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 88605, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setOnBusy(false);
                        Toaster.makeWithStyle("关注失败", ToastStyle.DEFAULT).isShowing();
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 88604, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setOnBusy(false);
                        // The server's respMsg is shown when a response object exists; the fixed
                        // text covers only a null response.
                        Toaster.makeWithStyle(response != null ? response.respMsg : "关注失败", ToastStyle.DEFAULT).isShowing();
                    }

                    @Override
                    public void onSuccess(Object o, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{o, task}, this, changeQuickRedirect, false, 88606, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (PatchProxy.proxy(new Object[]{(FollowStatusVo) o, task}, this, changeQuickRedirect, false, 88603, new Class[]{FollowStatusVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Busy is cleared before the adapter check. The follow flag is set only
                        // when adapter exists, on the object passed in from the row, and
                        // notifyDataSetChanged then redraws the whole list.
                        setOnBusy(false);

                        //关注后更新数据
                        if (adapter != null) {
                            followUser.setFollow(true);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Counterpart of followUser that sends Unfollow and sets the flag back to false. Its only
     * caller is the confirm dialog below, which sets busy just before calling, and each callback
     * here clears it.
     */
    private void unFollowUser(final ShortVideoFollowUser shortVideoFollowUser) {
        if (PatchProxy.proxy(new Object[]{shortVideoFollowUser}, this, changeQuickRedirect, false, 88589, new Class[]{ShortVideoFollowUser.class}, Void.TYPE).isSupported) {
            return;
        }
        if (shortVideoFollowUser == null) {
            return;
        }
        HttpRequestBuilder.create().createEntity(Unfollow.class)
                .setFollowUid(shortVideoFollowUser.uid)
                .send(getCancellable(), new IReqWithEntityCaller() {
                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 88609, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setOnBusy(false);
                        Toaster.makeWithStyle("取消关注失败", ToastStyle.DEFAULT).isShowing();
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 88608, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setOnBusy(false);
                        Toaster.makeWithStyle(response != null ? response.respMsg : "取消关注失败", ToastStyle.DEFAULT).isShowing();
                    }

                    @Override
                    public void onSuccess(Object o, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{o, task}, this, changeQuickRedirect, false, 88610, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (PatchProxy.proxy(new Object[]{(FollowStatusVo) o, task}, this, changeQuickRedirect, false, 88607, new Class[]{FollowStatusVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        setOnBusy(false);
                        //取消关注更新UI
                        if (adapter != null) {
                            shortVideoFollowUser.setFollow(false);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Builds a dialog through DialogLauncher with a title and a single confirm item, with
     * canceledOnTouch set so it can be dismissed by touch. Nothing is sent until the callback
     * reports code 0, and busy is set only at that point.
     */
    public void showUnFollowDialog(ShortVideoFollowUser user) {
        if (PatchProxy.proxy(new Object[]{user}, this, changeQuickRedirect, false, 88590, new Class[]{ShortVideoFollowUser.class}, Void.TYPE).isSupported) {
            return;
        }
        final DialogLauncher dialogLauncher = DialogLauncher.create();
        dialogLauncher.token = "SingleSelectBottomDialogWithShortVideo";

        final DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.type = 1;

        dialogConfig.canceledOnTouch = true;
        dialogLauncher.config = dialogConfig;

        //传递具体标题内容
        final ArgsBuilder argsBuilder = new ArgsBuilder<>();
        argsBuilder.title = "确定不关注TA了么";
        argsBuilder.items = new String[]{"确定"};
        dialogLauncher.params = argsBuilder;

        dialogLauncher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 88611, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null result, or any code other than 0, ends the flow with no request sent and
                // no busy change, leaving the user followed.
                if (result == null) {
                    return;
                }

                if (result.code == 0) {
                    setOnBusy(true);
                    // user is the method parameter captured by this callback, so confirmation acts
                    // on the user whose row opened the dialog.
                    unFollowUser(user);
                }
            }
        };
        dialogLauncher.show(this.getFragmentManager());
    }
}
