/*
 * Shows the paged comments of an info detail page inside a child fragment whose adapter becomes
 * the inherited childAdapter. onCreateView builds the comment list with a leading entry, creates
 * the adapter and an EagleCommentUtils helper, and posts a page-1 request through EventProxy with
 * this fragment as callback. The reply arrives in eventCallBackMainThread, which passes the items
 * and a has-more flag to the adapter and advances pageNo. A retry, an adapter refresh or a comment
 * dialog that reports a change resets the list through reloadComments and requests again. List
 * clicks open the comment dialog, the login screen, a profile page or a bottom action menu, and
 * the onEventMainThread handlers ignore events once isFragmentInvalid is true.
 */
package app.eagle.detail.top;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.info.InfoDetailNewCommentAdapter;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailCommentDialog;
import com.dortefen.ralsavex.fragment.info.eagle.EagleInfoDetailParentFragment;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailCommentAdapter;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailCommentBaseAdapter;
import com.dortefen.ralsavex.fragment.info.eagle.utils.EagleCommentUtils;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.info.InfoCommentVo;
import com.ralsavex.login.page.LoginActivity;

import info.deer.detail.DetailChildFragment;
import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.TagRegistry;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.model.request.InfoPageParams;
import app.request.goods.EmptyGoodsEvent;
import app.request.goods.PageEvent;
import app.event.search.filter.RangeFilter;
import app.comment.CommentUtils;
import app.eagle.comment.CommentActionCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.dialog.config.DialogConfig;
import app.dialog.config.ArgsBuilder;

import java.util.ArrayList;

/**
 * Implementing IEventCallBack lets requestComments pass this fragment as the request's callback,
 * so the reply comes back through eventCallBackMainThread.
 */
public class InfoDetailFragment2 extends DetailChildFragment implements IEventCallBack {

    /**
     * Static redirect handed to every PatchProxy.proxy guard in this class and its anonymous
     * callbacks. When a guard reports isSupported, the method returns at once, with the proxy's
     * result where it has one, and skips the body below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    /**
     * Page number sent by requestComments. It starts at 1, goes up by one on each reply that
     * carries a comment list, and is reset to 1 by reloadComments. The title-show tracking and the
     * empty-reply fallback both run only while it is still 1.
     */
    public int pageNo = 1;
    /**
     * Created in onCreateView and passed to the adapter constructor and to
     * infoVo.setInfoCommentVos. addHeaderComment and reloadComments then change this same list in
     * place.
     */
    public ArrayList<InfoCommentVo> comments;
    /**
     * Entry of type 8 that eventCallBackMainThread inserts at position 1 when the first reply
     * carries no comment list.
     */
    public InfoCommentVo headerComment;
    public EagleInfoDetailCommentAdapter commentAdapter;
    /**
     * Null until the end of onCreateView and set back to null in onDestroy, so onMoreBtnClick
     * checks it before use.
     */
    public EagleCommentUtils commentUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Patch guard. When the proxy takes the call, neither the super call nor the event
        // registration runs.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 18899, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Registration lets the onEventMainThread handlers below receive events. onDestroy pairs
        // it with unregister2.
        EventProxy.register2(this);
        setMark("childrenComments");
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18900, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        // The list must exist before the adapter is built and before addHeaderComment adds to it.
        this.comments = new ArrayList<>();
        // The adapter calls back here. onRefresh reloads the list from page 1, and
        // onHeaderViewBind starts the two recommendation loads.
        commentAdapter = new EagleInfoDetailCommentAdapter(infoVo, comments, commentClickListener, new EagleInfoDetailCommentAdapter.IRefreshComments() {
            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18917, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                refreshComments(InfoDetailFragment2.this);
            }

            @Override
            public void onHeaderViewBind() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18918, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Each recommendation event is posted at most once per infoVo. The flag is set
                // after posting, so later header binds skip the post. The pageId ties the event to
                // the parent page.
                if (infoVo != null) {
                    if (!infoVo.pIsRecGoodsLoaded()) {
                        EagleRecommendFragment.ParentPageEvent parentPageEvent = new EagleRecommendFragment.ParentPageEvent();
                        parentPageEvent.pageId = getParentPageId();
                        EventProxy.postEvent(parentPageEvent);
                        infoVo.pSetRecGoodsLoaded(true);
                    }
                }
                if (infoVo != null) {
                    if (!infoVo.pIsRecRecyclerLoaded()) {
                        RecommendInfoFragment.RecommendRefreshEvent recommendRefreshEvent = new RecommendInfoFragment.RecommendRefreshEvent();
                        recommendRefreshEvent.pageId = getParentPageId();
                        EventProxy.postEvent(recommendRefreshEvent);
                        infoVo.pSetRecRecyclerLoaded(true);
                    }
                }
            }
        });

        childAdapter = commentAdapter;
        // The trace and change listeners are plain objects that keep a reference to this fragment.
        // commentChangeListener and commentClickListener are field initialisers, so they already
        // exist by the time onCreateView runs.
        commentAdapter.setTraceCommentListener(new CommentHeaderTraceListener(this));
        commentAdapter.setCommentChangeListener(commentChangeListener);
        // The type-9 entry goes in at index 0 before the first request, so it sits ahead of any
        // comments the reply adds.
        addHeaderComment();
        setUseMainAdapter(true);
        headerComment = new InfoCommentVo();
        headerComment.setType(8);
        // infoVo gets the same list the adapter was built with.
        infoVo.setInfoCommentVos(comments);
        // The request is posted before commentUtils is assigned, so commentUtils is still null at
        // that moment.
        requestComments();
        // The helper reaches back into this fragment through INotify for the parent page id,
        // adapter, request queue, context, fragment manager and busy state. Its deleteLocalComment
        // call removes a comment from the adapter by id and type.
        commentUtils = new EagleCommentUtils(this.infoVo, new EagleCommentUtils.INotify() {
            @Override
            public long getParentPageId() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18924, new Class[0], Long.TYPE);
                if (result.isSupported) {
                    return (Long) result.result;
                }
                return InfoDetailFragment2.this.getParentPageId();
            }

            @Override
            public EagleInfoDetailCommentBaseAdapter getAdapter() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18926, new Class[0], EagleInfoDetailCommentBaseAdapter.class);
                if (result.isSupported) {
                    return (EagleInfoDetailCommentBaseAdapter) result.result;
                }
                return commentAdapter;
            }

            @Override
            public RequestQueue getRequestQueue() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18920, new Class[0], RequestQueue.class);
                if (result.isSupported) {
                    return (RequestQueue) result.result;
                }
                return InfoDetailFragment2.this.getRequestQueue2();
            }

            @Override
            public void deleteLocalComment(String commentId, int commentType) {
                if (PatchProxy.proxy(new Object[]{commentId, new Integer(commentType)}, this, changeQuickRedirect, false, 18925, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A removal before the adapter exists does nothing.
                if (commentAdapter != null) {
                    commentAdapter.removeItemById(commentId, commentType);
                }
            }

            @Override
            public void onSendCommentSuccess() {

            }

            @Override
            public void onSendCommentFail(String targetName, String content) {

            }

            @Override
            public void onTopCommentReturn() {

            }

            @Override
            public Context getContext() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18923, new Class[0], Context.class);
                if (result.isSupported) {
                    return (Context) result.result;
                }
                // The context is the hosting activity. Fragment.getActivity returns null while the
                // fragment is not attached.
                return getActivity();
            }

            @Override
            public FragmentManager getFragmentManager() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18922, new Class[0], FragmentManager.class);
                if (result.isSupported) {
                    return (FragmentManager) result.result;
                }
                return InfoDetailFragment2.this.getFragmentManager();
            }

            @Override
            public void setOnBusy(boolean onBusy) {
                if (PatchProxy.proxy(new Object[]{new Byte(onBusy ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18919, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The busy state is forwarded only when there is a parent fragment, and is dropped
                // otherwise.
                if (getParentFragment() != null) {
                    getParentFragment().setOnBusy(onBusy);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18904, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Unregistering stops further onEventMainThread deliveries to a destroyed fragment. The
        // helper reference is then released.
        EventProxy.unregister2(this);
        if (commentUtils != null) {
            commentUtils = null;
        }
    }

    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18903, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only InfoPageParams replies are handled; any other event is ignored.
        if (event instanceof InfoPageParams) {
            // A reply counts as having comments only when both the comments object and its list
            // are non-null. Otherwise the else branch runs.
            if (((InfoPageParams) event).comments != null && ((InfoPageParams) event).comments.getComments() != null) {
                // Tracking fires only on the first page, and only when the returned list holds no
                // entry that CommentUtils.hasSpecialType detects.
                if (pageNo == 1 && !CommentUtils.hasSpecialType(((InfoPageParams) event).comments.getComments())) {
                    GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "commentTitleShow");
                }
                // The page number goes up before the adapter update, so the first reply moves
                // pageNo from 1 to 2.
                this.pageNo++;
                ArrayList<InfoCommentVo> comments = ((InfoPageParams) event).comments.getComments();
                // Any positive has-more count means more pages. For example, 0 gives false and 3
                // gives true.
                boolean hasMore = (((InfoPageParams) event).comments.getHasMore() > 0);

                commentAdapter.addItemsAndBuild(comments, hasMore);
            } else {
                // A first-page reply without a list adds headerComment at position 1, just after
                // the type-9 entry at 0. Replies on later pages without a list change nothing.
                if (pageNo == 1) {
                    commentAdapter.addItem(headerComment, 1);
                }
            }
        }
    }

    /**
     * Builds a type-9 entry from infoVo's comment count and id and the logged-in user's portrait,
     * and inserts it at index 0 of comments. Both infoVo and comments must be non-null.
     */
    public final void addHeaderComment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18901, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        InfoCommentVo commentVo = new InfoCommentVo();
        commentVo.setType(9);
        commentVo.setCommentCount(infoVo.commentCount);
        commentVo.setInfoId(String.valueOf(infoVo.getInfoId()));
        commentVo.setPortrait(LoginInfo.getInstance().getPortrait());
        comments.add(0, commentVo);
    }

    /**
     * Builds InfoPageParams from the info id, the fixed value "5" and the current pageNo. The
     * activityFrom source is added only when the parent is an EagleInfoDetailParentFragment and is
     * null otherwise. The request is posted as a module event, so the reply reaches
     * eventCallBackMainThread.
     */
    public final void requestComments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18902, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String activityFrom = getParentFragment() instanceof EagleInfoDetailParentFragment ? ((EagleInfoDetailParentFragment) getParentFragment()).getActivityFrom() : null;
        CallbackEvent infoPageParams = InfoPageParams.forInfoPage(String.valueOf(infoVo.getInfoId()),
                String.valueOf(5), String.valueOf(pageNo), activityFrom);
        infoPageParams.setRequestQueue(getRequestQueue2());
        infoPageParams.setCallBack(this);
        EventProxy.postModuleEvent(infoPageParams);
    }

    /**
     * True when there is no parent fragment or the parent has a cancel callback. Each
     * onEventMainThread handler returns early in that case.
     */
    public boolean isFragmentInvalid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18905, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return getParentFragment() == null || getParentFragment().hasCancelCallback();
    }

    /**
     * Field initialisers run when the fragment is constructed, before onCreateView passes this
     * listener to the adapter.
     */
    public EagleInfoDetailCommentBaseAdapter.CommentChangeListener commentChangeListener = new RecalcTagCountListener(this);

    /**
     * Routes each list action either to the comment dialog or login screen, a page reload, a
     * profile jump or the bottom action menu. Edit-text and empty-message clicks do nothing.
     */
    public InfoDetailNewCommentAdapter.CommentClickListener commentClickListener = new InfoDetailNewCommentAdapter.CommentClickListener() {
        @Override
        public void onCommentEditTextClick(View v, InfoCommentVo comment) {

        }

        @Override
        public void onCommentContentClick(View v, InfoCommentVo comment, int position) {
            if (PatchProxy.proxy(new Object[]{v, comment, new Integer(position)}, this, changeQuickRedirect, false, 18929, new Class[]{View.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // A click on a comment opens the dialog with that comment as the target and without
            // auto focus.
            sendComment(InfoDetailFragment2.this, comment, false);
        }

        @Override
        public void onLeaveMsgClick(View v, InfoCommentVo comment, int position) {
            if (PatchProxy.proxy(new Object[]{v, comment, new Integer(position)}, this, changeQuickRedirect, false, 18927, new Class[]{View.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // A guest first gets a RangeFilter stored in TagRegistry.sink, holding the parent page
            // id and 20, and is then sent to LoginActivity with code 8. A logged-in user gets the
            // dialog with no target and auto focus on.
            if (!LoginInfo.getInstance().isLoggedIn()) {
                RangeFilter rangeFilter = new RangeFilter();
                rangeFilter.minTime = getParentPageId();
                rangeFilter.minLength = 20;
                TagRegistry.sink = rangeFilter;
                LoginActivity.JumpToLoginActivity(v.getContext(), 8);
            } else {
                sendComment(InfoDetailFragment2.this, null, true);
            }
        }

        @Override
        public void onEmptyMsgClick(View v, InfoCommentVo comment) {

        }

        @Override
        public void onLoadMore(View v, InfoCommentVo comment, int position) {
            if (PatchProxy.proxy(new Object[]{v, comment, new Integer(position)}, this, changeQuickRedirect, false, 18931, new Class[]{View.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Opens the comment dialog with no target and auto focus off.
            sendComment(InfoDetailFragment2.this, null, false);
        }

        @Override
        public void onFailRetry() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18932, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // A retry reloads from page 1 through reloadComments.
            refreshComments(InfoDetailFragment2.this);
        }

        @Override
        public void onPortraitClick(View v, InfoCommentVo comment) {
            if (PatchProxy.proxy(new Object[]{v, comment}, this, changeQuickRedirect, false, 18928, new Class[]{View.class, InfoCommentVo.class}, Void.TYPE).isSupported) {
                return;
            }
            // Opens the commenter's home page with the commenter id, the info's category id and
            // "2".
            HomePageFragment.jump(getActivity(), String.valueOf(comment.getCommenterId()), infoVo.getCateId(), "2");
        }

        @Override
        public void onMoreBtnClick(InfoCommentVo comment, int position) {
            if (PatchProxy.proxy(new Object[]{comment, new Integer(position)}, this, changeQuickRedirect, false, 18930, new Class[]{InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The field is copied once, so the null check and the later use see the same helper.
            // It is null before onCreateView finishes and after onDestroy.
            EagleCommentUtils utils = commentUtils;
            if (utils != null) {
                Activity activity = getActivity();
                FragmentManager fragmentManager = getFragmentManager();
                // A second guard runs against the helper's own redirect. When it takes the call,
                // no menu is built here.
                if (PatchProxy.proxy(new Object[]{activity, fragmentManager, comment, new Integer(position), new Byte((byte) 0)}, utils, EagleCommentUtils.changeQuickRedirect, false, 19745, new Class[]{Context.class, FragmentManager.class, InfoCommentVo.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A basic menu (own comment) gives one entry (4097). An extended menu (seller of the
                // goods) gives two (4098, then 4097). If neither applies, the lists stay empty and
                // no dialog is shown.
                boolean basicMenu = CommentUtils.hasCommenterId(comment);
                boolean extendedMenu = CommentUtils.isSellerLoggedIn(comment);
                // menu texts and, at the same index, the action code handed to the callback
                ArrayList<String> menuTexts = new ArrayList<>();
                ArrayList<Integer> menuActions = new ArrayList<>();
                if (basicMenu) {
                    menuTexts.add(AppHelper.getString(R.string.a0d));
                    menuActions.add(Integer.valueOf(4097));
                } else if (extendedMenu) {
                    menuTexts.add(AppHelper.getString(R.string.bdt));
                    menuActions.add(Integer.valueOf(4098));
                    menuTexts.add(AppHelper.getString(R.string.a0d));
                    menuActions.add(Integer.valueOf(4097));
                }
                // Nothing is shown unless at least one entry was added.
                if (!ListUtils.isEmpty(menuTexts)) {
                    String[] menuArray = new String[menuTexts.size()];
                    menuTexts.toArray(menuArray);
                    DialogLauncher launcher = DialogLauncher.create();
                    // The token selects the bottom single-select menu; it is shown masked,
                    // cancelable by touch, with config type 1.
                    launcher.token = "BottomSingleSelectMenuDialog";
                    ArgsBuilder<String[]> args = new ArgsBuilder<>();
                    args.data = menuArray;
                    launcher.params = args;
                    DialogConfig config = new DialogConfig();
                    config.showMask = true;
                    config.canceledOnTouch = true;
                    config.type = 1;
                    launcher.config = config;
                    // The callback gets menuActions together with the helper, comment and
                    // activity, so a picked index maps to its action code.
                    launcher.callback = new CommentActionCallback(utils, menuActions, comment, activity);
                    launcher.show(fragmentManager);
                }
            }
        }
    };

    public void onEventMainThread(RangeFilter rangeFilter) {
        if (PatchProxy.proxy(new Object[]{rangeFilter}, this, changeQuickRedirect, false, 18906, new Class[]{RangeFilter.class}, Void.TYPE).isSupported) {
            return;
        }
        // Events are ignored while there is no parent or the parent has a cancel callback.
        if (isFragmentInvalid()) {
            return;
        }
        if (rangeFilter.getResult() == 1) {
            LoginInfo.getInstance().isLoggedIn();
        }
    }

    public void onEventMainThread(PageEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18907, new Class[]{PageEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isFragmentInvalid()) {
            return;
        }
        // Only an event whose id matches this page's info id is acted on. Position 0 holds the
        // type-9 entry, which is rebound with the "commentCount" payload before the adapter
        // refreshes its comments.
        if (event != null && infoVo != null && event.id == infoVo.getInfoId()) {
            if (commentAdapter != null) {
                commentAdapter.notifyItemChanged(0, "commentCount");
                commentAdapter.refreshCommentWhenResume();
            }
        }
    }

    public void onEventMainThread(EmptyGoodsEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18908, new Class[]{EmptyGoodsEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isFragmentInvalid()) {
            return;
        }
        // The comment dialog opens only when both infoVo and extraVo are set.
        if (infoVo != null && extraVo != null) {
            openCommentDialog(null, false);
        }
    }

    /**
     * Order matters here. The list is emptied, the type-9 entry is added back at index 0, the
     * adapter is told to redraw, and then page 1 is requested.
     */
    public final void reloadComments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18909, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int originCommentCount = commentAdapter != null ? commentAdapter.getItemCount() : 0;

        // reset paging and drop the loaded comments
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18910, new Class[0], Void.TYPE).isSupported) {
            // The reset runs only when this inline guard does not take the call. If the guard
            // takes it, the header is still added and the request is still sent with the old
            // pageNo.
            pageNo = 1;
            comments.clear();
        }
        addHeaderComment();
        if (commentAdapter != null) {
            commentAdapter.notifyDataSetChanged();
        }
        requestComments();
    }

    /**
     * Forwards to reloadComments on the given fragment, which must be non-null. The adapter's
     * onRefresh and the list's retry both call it.
     */
    public static void refreshComments(InfoDetailFragment2 infoDetailFragment2) {
        if (PatchProxy.proxy(new Object[]{infoDetailFragment2}, null, changeQuickRedirect, true, 18915, new Class[]{InfoDetailFragment2.class}, Void.TYPE).isSupported) {
            return;
        }
        infoDetailFragment2.reloadComments();
    }

    /**
     * Forwards to openCommentDialog on the given fragment. A null item opens the dialog with no
     * target comment.
     */
    public static void sendComment(InfoDetailFragment2 infoDetailFragment2, InfoCommentVo item, boolean autoFocus) {
        if (PatchProxy.proxy(new Object[]{infoDetailFragment2, item, new Byte(autoFocus ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18916, new Class[]{InfoDetailFragment2.class, InfoCommentVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        infoDetailFragment2.openCommentDialog(item, autoFocus);
    }

    /**
     * Fills Params2 with infoVo, extraVo, the parent page id and autoFocus as autoReply. The
     * source field is set only when the parent is an EagleInfoDetailParentFragment. The dialog is
     * shown masked and cancelable by touch, with config type 7.
     */
    public final void openCommentDialog(InfoCommentVo reviClickItem, boolean autoFocus) {
        if (PatchProxy.proxy(new Object[]{reviClickItem, new Byte(autoFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18911, new Class[]{InfoCommentVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        DeerInfoDetailCommentDialog.Params2 params2 = new DeerInfoDetailCommentDialog.Params2();
        params2.infoDetail = this.infoVo;
        params2.extraVo = this.extraVo;
        params2.parentPageId = getParentPageId();
        params2.autoReply = autoFocus;
        if (getParentFragment() instanceof EagleInfoDetailParentFragment) {
            params2.source = ((EagleInfoDetailParentFragment) getParentFragment()).getActivityFrom();
        }
        // The callback passes this same Params2 reference to onCommentDialogResult, which reads
        // its commentChanged flag.
        final DeerInfoDetailCommentDialog.Params2 params = params2;
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "deerInfoDetailComment";
        ArgsBuilder<DeerInfoDetailCommentDialog.Params2> args = new ArgsBuilder<>();
        args.data = params2;
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.showMask = true;
        config.canceledOnTouch = true;
        config.type = 7;
        launcher.config = config;
        launcher.callback = new DialogCallback<DialogResult>() {
            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 18933, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The DialogResult itself is not read; only the Params2 object is checked.
                onCommentDialogResult(params);
            }
        };
        launcher.show(getFragmentManager());
    }

    public void onCommentDialogResult(DeerInfoDetailCommentDialog.Params2 params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 18912, new Class[]{DeerInfoDetailCommentDialog.Params2.class}, Void.TYPE).isSupported) {
            return;
        }
        // The list is reloaded only when the dialog marked a change and this fragment has no
        // cancel callback.
        if (params != null && params.commentChanged) {
            if (!hasCancelCallback()) {
                reloadComments();
            }
        }
    }

}
