package common.shared.im.module.business.contacts.coterie;

import com.ralsavex.module.im.business.contacts.base.ILanrotixFeedback;
import com.ralsavex.module.im.vo.Relationship;
import com.ralsavex.module.im.vo.chat.ChatGroupData;
import com.ralsavex.module.im.vo.chat.GroupRelateInfoVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.util.UIImageUtils;

import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.imagepipeline.ImageSizeConstants;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.util.impl.UtilRegistry;
import im.chat.request.GetGroupRelateInfoRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Coterie (lanrotix) data of the contacts list: the group image by group id and the user labels by
 * uid, kept in memory and shared by every instance, and loaded from the server for the contacts
 * whose group image is not known yet. Results go to the feedback.
 */
public class CoterieQueryHelper {

    /** Group image (resized URL) by lanrotix (group) id. */
    public static HashMap<String, String> imageCache = new HashMap<>();
    /** User labels by uid. */
    public static HashMap<String, List<String>> labelCache = new HashMap<>();
    /** When the last server answer arrived (millis); 0 after a failure or a cleared cache. */
    public static long lastQueryTime;

    public final ILanrotixFeedback feedback;

    public CoterieQueryHelper(ILanrotixFeedback feedback) {
        this.feedback = feedback;
    }

    public String getLanrotixImage(String lanrotixId) {
        return lanrotixId == null ? null : imageCache.get(lanrotixId);
    }

    public List<String> getLanrotixLabels(String uid) {
        return uid == null ? null : labelCache.get(uid);
    }

    /**
     * Asks the server for the groups of these uid|groupId pairs. A good answer fills both caches
     * and calls onLanrotixUpdated; an empty answer, a failure or an error calls onLanrotixLoadFailed.
     */
    public void queryLanrotix(RequestNode host, final List<Relationship> relationships) {
        if (UtilRegistry.arrays().isEmpty(relationships)) {
            return;
        }
        GetGroupRelateInfoRequest request = HttpRequestBuilder.create().createDefiner(GetGroupRelateInfoRequest.class);
        if (request.entity != null) {
            // Relationship.toString gives "uid|groupId"; the list reads "[a|b, c|d]".
            request.entity.addParam("uidgroupids", relationships.toString());
        }
        request.send(host, new IReqWithEntityCaller<GroupRelateInfoVo>() {
            @Override
            public void onSuccess(GroupRelateInfoVo vo, RequestTask task) {
                if (vo == null) {
                    onFailed();
                    return;
                }
                int count = 0;
                if (vo.getGroupData() != null) {
                    for (ChatGroupData group : vo.getGroupData()) {
                        if (group != null && putImage(group.getGroupId(), group.getGroupImg())) {
                            count++;
                        }
                    }
                }
                if (vo.getLabelData() != null) {
                    for (GroupRelateInfoVo.LabelData label : vo.getLabelData()) {
                        if (label != null && label.getUid() != null && label.getLabelPosition() != null) {
                            labelCache.put(label.getUid(), label.getLabelPosition().getUserIdLabels());
                        }
                    }
                }
                lastQueryTime = System.currentTimeMillis();
                if (feedback != null) {
                    feedback.onLanrotixUpdated(new ArrayList<>(relationships), 0, count);
                }
            }

            @Override
            public void onFail(HttpResponse2 errorResp, RequestTask task) {
                onFailed();
            }

            @Override
            public void onError(ReqError errorCause, RequestTask task) {
                onFailed();
            }
        });
    }

    /** Caches the first resized URL of the group image; nothing is stored for an empty id or image. */
    private static boolean putImage(String groupId, String image) {
        if (UtilRegistry.strings().isNullOrEmpty(groupId, false) || UtilRegistry.strings().isNullOrEmpty(image, false)) {
            return false;
        }
        String resized = UtilRegistry.arrays().getItem(UIImageUtils.getResizedUrls(image, ImageSizeConstants.mediumSize), 0);
        if (resized == null) {
            return false;
        }
        imageCache.put(groupId, resized);
        return true;
    }

    private void onFailed() {
        lastQueryTime = 0L;
        if (feedback != null) {
            feedback.onLanrotixLoadFailed();
        }
    }
}
