/*
 * Handles the choice made in a comment action dialog: the chosen position is mapped through
 * comments to an action code, and each code either posts a module event request or opens a chat.
 * Requests carry the request queue of EagleCommentUtils and use that helper as their callback, so
 * responses are handled there, and the helper's notifier is marked busy before each request is
 * posted.
 */
package app.eagle.comment;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.eagle.utils.EagleCommentUtils;
import com.dortefen.ralsavex.vo.info.InfoCommentVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.base.bean.GoodsBaseVo;
import com.ralsavex.base.bean.UserBaseVo;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.model.request.CommentParamsVo;
import app.model.request.CommentTypeParams;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.NetworkUtils;
import app.util.StringNumberUtils;
import app.util.AppHelper;
import java.util.List;

public class CommentActionCallback extends DialogCallback {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final EagleCommentUtils commentUtils;
    /**
     * The entries at dialog positions are Integer action codes, and callback casts them without
     * checking.
     */
    public final List comments;
    public final InfoCommentVo comment;

    public final Context context;

    public CommentActionCallback(EagleCommentUtils commentUtils, List comments, InfoCommentVo comment, Context context) {
        this.commentUtils = commentUtils;
        this.comments = comments;
        this.comment = comment;
        this.context = context;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 19759, new Class[]{DialogResult.class}, Void.TYPE).isSupported || result == null) {
            return;
        }

        // result.code is the selected position; if the lookup returns null, the call stops before
        // the switch unboxes the value.
        Integer type = (Integer) AppHelper.getCollectionUtil().getItem(comments, result.code);
        if (type == null) {
            return;
        }

        switch (type) {
            case 4097: {
                EagleCommentUtils utils = commentUtils;
                InfoCommentVo target = comment;
                int action = type;
                // Two redirect checks on EagleCommentUtils, one static and one on the instance,
                // can each take over this action before the inline body runs.
                if (PatchProxy.proxy(new Object[]{utils, target, new Integer(action)}, null, EagleCommentUtils.changeQuickRedirect, true, 19758, new Class[]{EagleCommentUtils.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    break;
                }
                if (PatchProxy.proxy(new Object[]{target, new Integer(action)}, utils, EagleCommentUtils.changeQuickRedirect, false, 19746, new Class[]{InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    break;
                }
                // Without a network the user sees a failure toast, and nothing is sent or marked
                // busy.
                if (!NetworkUtils.isNetworkAvailable()) {
                    Toaster.makeText("\u7f51\u7edc\u4e0d\u53ef\u7528", ToastStyle.FAIL).show();
                    break;
                }
                utils.notifier.setOnBusy(true);
                String commentId = target.getCommentId();
                String infoId = target.getInfoId();
                InfoDetailVo infoDetail = utils.infoDetail;
                // The extra parameter comes from the detail page when one is loaded; a null
                // infoDetail passes null instead.
                CommentParamsVo request = CommentParamsVo.forComment(commentId, infoId,
                        infoDetail == null ? null : infoDetail.getExtraParam());
                // The comment type travels in page; the reply handler passes it on to deleteLocalComment.
                request.page = target.getType();
                request.setRequestQueue(utils.notifier.getRequestQueue());
                request.setCallBack(utils);
                EventProxy.postModuleEvent(request);
                break;
            }
            case 4098:
                UserBaseVo user = new UserBaseVo();
                // A commenter id that does not parse as a long becomes user id 0.
                user.setUserId(StringNumberUtils.parseLongOr(comment.getCommenterId(), 0L));
                user.setUserIconUrl(comment.getPortrait());
                user.setUserName(comment.getCommenterName());

                GoodsBaseVo goods = new GoodsBaseVo();
                // Unlike the first case, infoDetail is read here without a null check, so it must
                // be set before this action is chosen.
                goods.setGoodsId(commentUtils.infoDetail.getInfoId());

                // Opens the core chat page and passes the commenter and the info item as extras.
                RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("chat")
                        .setAction("jump")
                        .putExtra("CHAT_USER_INSTANCE", user)
                        .putExtra("CHAT_GOODS_INSTANCE", goods)
                        .navigate(context);
                break;
            case 4099:
            // Both codes share one branch; the pin direction depends only on comment.isTop(), not
            // on which of the two codes was chosen.
            case 4100: {
                if (PatchProxy.proxy(new Object[]{comment}, commentUtils, EagleCommentUtils.changeQuickRedirect, false, 19748, new Class[]{InfoCommentVo.class}, Void.TYPE).isSupported) {
                    break;
                }
                if (!NetworkUtils.isNetworkAvailable()) {
                    Toaster.makeText("\u7f51\u7edc\u4e0d\u53ef\u7528", ToastStyle.FAIL).show();
                    break;
                }
                commentUtils.notifier.setOnBusy(true);
                // "0" clears the pin of a pinned comment, "1" pins it
                CallbackEvent request = CommentTypeParams.forOptComments(comment.getInfoId(), comment.getCommentId(), comment.isTop() ? "0" : "1");
                request.setRequestQueue(commentUtils.notifier.getRequestQueue());
                request.setCallBack(commentUtils);
                EventProxy.postModuleEvent(request);
                break;
            }
            // Codes not listed are ignored.
            default:
                break;
        }
    }
}
