/*
 * Keeps the contact-list state for the UI and drives the IM SDK's friendship and group managers.
 * Each fetch or action method builds an SDK request and passes it, with this store and the
 * caller's CompletionHandler, to a dedicated callback object. The callback is then responsible for
 * reporting the outcome. This class writes its own flows directly in only two places:
 * fetchUserInfo and fetchGroupInfo reset them to null before querying. The constructor registers
 * friendship, group and unread-count listeners around this store's handlers. It then wraps the
 * nine MutableStateFlows with ShortVideoConfig.asStateFlow and bundles them into one
 * ContactListState. Static helpers turn SDK friend applications, friend infos and group infos into
 * the kit's info types.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.ralsavex.video.init.ShortVideoConfig;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.contact.ContactInfo;
import io.trtc.tuikit.atomicxcore.api.contact.ContactListState;
import io.trtc.tuikit.atomicxcore.api.contact.ContactListStore;
import io.trtc.tuikit.atomicxcore.api.contact.ContactType;
import io.trtc.tuikit.atomicxcore.api.contact.FriendApplicationInfo;
import io.trtc.tuikit.atomicxcore.api.contact.FriendApplicationType;
import io.trtc.tuikit.atomicxcore.api.contact.GroupApplicationInfo;
import io.trtc.tuikit.atomicxcore.impl.common.FeatureUsageCallback;
import io.trtc.tuikit.atomicxcore.impl.common.FriendshipListenerProxy;
import io.trtc.tuikit.atomicxcore.impl.common.WeakGroupListener;
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerRegistry;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContactListStoreImpl extends ContactListStore {
    /**
     * Nine backing flows, passed to ContactListState in this same order. Lists start empty, the
     * two unread counts start at 0, and the single user and group profiles start null.
     */
    public final MutableStateFlow<List<FriendApplicationInfo>> friendApplicationList =
            StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow<List<GroupApplicationInfo>> groupApplicationList =
            StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow<List<ContactInfo>> friendList =
            StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow<List<ContactInfo>> joinedGroupList =
            StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow<List<ContactInfo>> blackList =
            StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow<Integer> friendApplicationUnreadCount =
            StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow<Integer> groupApplicationUnreadCount =
            StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow<ContactInfo> userInfo =
            StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<ContactInfo> groupInfo =
            StateFlowKt.MutableStateFlow(null);
    /**
     * Assigned as the last step of the constructor, after every listener is already registered.
     */
    public final ContactListState contactListState;

    /**
     * These handlers are created by field initializers, which Java runs before the constructor
     * body. They are therefore non-null when the constructor wraps them in the listener proxies.
     * Each handler receives this store.
     */
    public volatile FriendshipListener friendEventHandler = new FriendshipListener(this);
    public volatile GroupApplicationListener groupEventHandler = new GroupApplicationListener(this);
    public volatile GroupApplicationUnreadObserver groupApplicationUnreadHandler = new GroupApplicationUnreadObserver(this);

    public ContactListStoreImpl() {
        FriendshipListenerProxy friendshipListener = new FriendshipListenerProxy(friendEventHandler);
        WeakGroupListener groupListener = new WeakGroupListener(groupEventHandler);

        V2TIMManager.getFriendshipManager().addFriendListener(friendshipListener);
        V2TIMManager.getInstance().addGroupListener(groupListener);

        // The observer is keyed by this exact string. Only notifications posted under the same key
        // reach the group unread handler.
        WeakListenerRegistry.addObserver("groupApplicationUnreadCountCleared", groupApplicationUnreadHandler);

        // The argument order must match ContactListState's constructor: friend applications, group
        // applications, friends, joined groups, blacklist, the two unread counts, then user and
        // group info.
        this.contactListState = new ContactListState(
            ShortVideoConfig.asStateFlow(friendApplicationList),
            ShortVideoConfig.asStateFlow(groupApplicationList),
            ShortVideoConfig.asStateFlow(friendList),
            ShortVideoConfig.asStateFlow(joinedGroupList),
            ShortVideoConfig.asStateFlow(blackList),
            ShortVideoConfig.asStateFlow(friendApplicationUnreadCount),
            ShortVideoConfig.asStateFlow(groupApplicationUnreadCount),
            ShortVideoConfig.asStateFlow(userInfo),
            ShortVideoConfig.asStateFlow(groupInfo)
        );
    }

    @Override
    public ContactListState getContactListState() {
        return contactListState;
    }

    @Override
    public void fetchFriendList(CompletionHandler completion) {
        // Before the friend list is fetched, a feature-usage report is sent through the SDK's
        // experimental API with a fixed UIComponentType value. The completion is not given to the
        // report's callback, so the report's outcome never affects the caller.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UIComponentType", 1007L);
        } catch (JSONException ignored) {
        }
        String param = jsonObject.toString();
        V2TIMManager.getInstance().callExperimentalAPI("reportTUIFeatureUsage", param, new FeatureUsageCallback());

        // Only FriendListCallback receives the store and the completion. This method sets no state
        // itself.
        V2TIMManager.getFriendshipManager().getFriendList(new FriendListCallback(this, completion));
    }

    @Override
    public void fetchFriendApplicationList(CompletionHandler completion) {
        // The SDK result goes to FriendApplicationCallback together with this store, which is
        // given the chance to update the application flows.
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new FriendApplicationCallback(this, completion));
    }

    @Override
    public void fetchGroupApplicationList(CompletionHandler completion) {
        V2TIMManager.getGroupManager().getGroupApplicationList(new GroupApplicationListCallback(this, completion));
    }

    @Override
    public void clearFriendApplicationUnreadCount(CompletionHandler completion) {
        // Marks friend applications as read on the SDK side. ClearFriendUnreadCallback receives
        // the store, so the local unread count can be changed from there.
        V2TIMManager.getFriendshipManager().setFriendApplicationRead(new ClearFriendUnreadCallback(this, completion));
    }

    @Override
    public void clearGroupApplicationUnreadCount(CompletionHandler completion) {
        V2TIMManager.getGroupManager().setGroupApplicationRead(new ClearGroupUnreadCallback(this, completion));
    }

    @Override
    public void acceptFriendApplication(FriendApplicationInfo application, CompletionHandler completion) {
        // The SDK's own application object is sent, not the wrapper, with a fixed 1 as the second
        // argument. The wrapper goes to the callback so the callback can identify which entry was
        // handled.
        V2TIMManager.getFriendshipManager().acceptFriendApplication(application.getApplication(),
                1,
                new AcceptFriendCallback(this, completion, application));
    }

    @Override
    public void refuseFriendApplication(FriendApplicationInfo application, CompletionHandler completion) {
        V2TIMManager.getFriendshipManager().refuseFriendApplication(application.getApplication(),
                new RefuseFriendApplicationCallback(this, completion, application));
    }

    @Override
    public void addFriend(String userID, String remark, String addWording, CompletionHandler completion) {
        // Each request carries a fixed add source "Android" and a fixed add type 2.
        // FriendAddCallback receives no store, so this path updates no flow here.
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(userID);
        application.setAddWording(addWording);
        application.setAddSource("Android");
        application.setFriendRemark(remark);
        application.setAddType(2);
        V2TIMManager.getFriendshipManager().addFriend(application, new FriendAddCallback(completion));
    }

    @Override
    public void fetchBlackList(CompletionHandler completion) {
        V2TIMManager.getFriendshipManager().getBlackList(new BlacklistFetchCallback(this, completion));
    }

    @Override
    public void createGroup(String type, String groupName, String groupID,
            String groupAvatar, List<ContactInfo> memberList, CompletionHandler completion) {
        // The caller's type, name, ID and avatar are copied onto the SDK group info unchanged,
        // including nulls.
        V2TIMGroupInfo groupInfo = new V2TIMGroupInfo();
        groupInfo.setGroupType(type);
        groupInfo.setGroupName(groupName);
        groupInfo.setGroupID(groupID);
        groupInfo.setFaceUrl(groupAvatar);

        // A null memberList stays null for the SDK call. An empty list becomes an empty ArrayList,
        // presized to memberList.size().
        List<V2TIMCreateGroupMemberInfo> v2TIMMemberList = null;
        if (memberList != null) {
            v2TIMMemberList = new ArrayList<>(memberList.size());
            for (ContactInfo member : memberList) {
                V2TIMCreateGroupMemberInfo memberInfo = new V2TIMCreateGroupMemberInfo();
                memberInfo.setUserID(member.getContactID());
                // Every initial member gets the same fixed role 200, whatever the ContactInfo
                // holds.
                memberInfo.setRole(200);
                v2TIMMemberList.add(memberInfo);
            }
        }
        V2TIMManager.getGroupManager().createGroup(groupInfo, v2TIMMemberList, new CreateGroupCallback(this, completion));
    }

    @Override
    public void joinGroup(String groupID, String message, CompletionHandler completion) {
        // JoinGroupCallback receives only the completion, so joining does not touch the
        // joined-group flow in this class.
        V2TIMManager.getInstance().joinGroup(groupID, message, new JoinGroupCallback(completion));
    }

    @Override
    public void fetchJoinedGroupList(CompletionHandler completion) {
        V2TIMManager.getGroupManager().getJoinedGroupList(new GroupListCallback(this, completion));
    }

    @Override
    public void fetchUserInfo(String userID, CompletionHandler completion) {
        // Cleared before the request, so while it is pending observers see null and not the
        // profile of a previously fetched user.
        userInfo.setValue(null);
        // The SDK takes a list, so the single ID is wrapped in a one-element list. The ID is also
        // passed to the callback so it knows which user was requested.
        V2TIMManager.getInstance().getUsersInfo(CollectionsKt.listOf(userID), new UserFullInfoCallback(this, completion, userID));
    }

    @Override
    public void fetchGroupInfo(String groupID, CompletionHandler completion) {
        // Same reset-then-fetch order as fetchUserInfo, applied to the group profile flow.
        groupInfo.setValue(null);
        V2TIMManager.getGroupManager().getGroupsInfo(CollectionsKt.listOf(groupID), new GroupInfoCallback(this, completion, groupID));
    }

    @Override
    public void acceptGroupApplication(GroupApplicationInfo application, CompletionHandler completion) {
        // The application's request message is passed as the second argument here and in
        // refuseGroupApplication.
        V2TIMManager.getGroupManager().acceptGroupApplication(application.getApplication(), application.getRequestMsg(),
                new AcceptGroupCallback(this, completion, application));
    }

    @Override
    public void refuseGroupApplication(GroupApplicationInfo application, CompletionHandler completion) {
        V2TIMManager.getGroupManager().refuseGroupApplication(application.getApplication(), application.getRequestMsg(),
                new RefuseGroupApplicationCallback(this, completion, application));
    }

    /**
     * Works in two passes. The first keeps only type-1 applications. The second converts each kept
     * application, sizing the result to the filtered count. For example, input types 1, 2, 1 yield
     * two FriendApplicationInfo entries.
     */
    public static final ArrayList<FriendApplicationInfo> toFriendApplicationInfos(ContactListStoreImpl store,
            List<V2TIMFriendApplication> list) {
        // Keep only applications of type 1 (sent to the current user)
        ArrayList<V2TIMFriendApplication> incoming = new ArrayList<>();
        for (V2TIMFriendApplication application : list) {
            if (application.getType() == 1) {
                incoming.add(application);
            }
        }
        ArrayList<FriendApplicationInfo> result = new ArrayList<>(incoming.size());
        for (V2TIMFriendApplication application : incoming) {
            // A null user ID is stored as an empty string.
            String userID = application.getUserID() != null ? application.getUserID() : "";
            String avatar = application.getFaceUrl();
            String nickname = application.getNickname();
            // The title is the nickname when it is non-empty, otherwise the user ID.
            String title = nickname != null && nickname.length() != 0 ? application.getNickname() : application.getUserID();
            String addWording = application.getAddWording();
            // Every entry reaching this point has type 1, so parse always receives that value.
            FriendApplicationType type = FriendApplicationType.Companion.parse(application.getType());
            result.add(new FriendApplicationInfo(application, userID, avatar, title, type, addWording));
        }
        return result;
    }

    /**
     * Requires a non-null user profile: getUserProfile is dereferenced for the avatar and nickname
     * with no check.
     */
    public static ContactInfo toContactInfo(V2TIMFriendInfo friendInfo) {
        String userID = friendInfo.getUserID() != null ? friendInfo.getUserID() : "";
        String avatar = friendInfo.getUserProfile().getFaceUrl();
        // Display name falls back from remark to nickname to user ID
        String friendRemark = friendInfo.getFriendRemark();
        String nickName;
        if (friendRemark == null || friendRemark.length() == 0) {
            String profileNickName = friendInfo.getUserProfile().getNickName();
            // Example: with remark "" and nickname "Ann" the display name is "Ann"; with both
            // empty it becomes the user ID.
            nickName = profileNickName == null || profileNickName.length() == 0 ? friendInfo.getUserID() : friendInfo.getUserProfile().getNickName();
        } else {
            nickName = friendInfo.getFriendRemark();
        }
        // The contact and in-group flags keep their defaults (false).
        return new ContactInfo(userID, ContactType.USER, avatar, nickName);
    }

    /**
     * The group ID, name and avatar are taken as they come. Unlike the friend variant, a null ID
     * is not replaced with an empty string.
     */
    public static ContactInfo toContactInfo(V2TIMGroupInfo groupInfo) {
        String groupID = groupInfo.getGroupID();
        String groupName = groupInfo.getGroupName();
        String groupAvatar = groupInfo.getFaceUrl();
        // As in the friend variant, the flags keep their defaults.
        return new ContactInfo(groupID, ContactType.GROUP, groupAvatar, groupName);
    }
}
