/*
 * Manages the user's conversation groups through the V2TIM conversation manager and keeps their
 * names in a state flow. Each public operation first checks its arguments. A bad argument is
 * reported to the optional handler with code 6017, and the SDK is not called. Otherwise the
 * operation issues one SDK request whose callback object receives this store and the handler.
 * Group-name changes are written by those callbacks into _groupNames, from which groupState was
 * built. Batch operations report through notifyOperationResult, which turns a list of
 * per-conversation results into a single success or failure.
 */
package io.trtc.tuikit.atomicxcore.impl.conversation;

import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.ralsavex.video.init.ShortVideoConfig;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationGroupState;
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationGroupStore;
import io.trtc.tuikit.atomicxcore.impl.common.ConversationListenerProxy;
import io.trtc.tuikit.atomicxcore.impl.common.FeatureUsageCallback;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConversationGroupStoreImpl extends ConversationGroupStore {
    /**
     * Holds the current group names. GroupListCallback replaces it wholesale, and
     * CreateGroupCallback adds a name to it with compare-and-set.
     */
    public final MutableStateFlow<List<String>> _groupNames;
    /**
     * Built once, in the constructor, from _groupNames. Callbacks write to _groupNames, not to
     * this field.
     */
    public final ConversationGroupState groupState;
    /**
     * This same listener instance is wrapped in the proxy registered with the SDK in the
     * constructor.
     */
    public volatile ConversationGroupListener listener;

    public ConversationGroupStoreImpl() {
        super();
        this._groupNames = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.groupState = new ConversationGroupState(ShortVideoConfig.asStateFlow(this._groupNames));
        this.listener = new ConversationGroupListener(this);
        // Each construction registers one more proxy with the conversation manager, so each store
        // instance gets its own group-change notifications.
        V2TIMManager.getConversationManager().addConversationListener(new ConversationListenerProxy(this.listener));
    }

    @Override
    public ConversationGroupState getConversationGroupState() {
        return this.groupState;
    }

    @Override
    public void fetchGroupList(CompletionHandler completionHandler) throws JSONException {
        // Report usage of the conversation group component
        JSONObject params = new JSONObject();
        // The usage report goes out as a JSON string through callExperimentalAPI. Its outcome goes
        // only to FeatureUsageCallback.
        params.put("UIComponentType", (long) 1005);
        String apiParams = params.toString();
        V2TIMManager.getInstance().callExperimentalAPI("reportTUIFeatureUsage", apiParams, new FeatureUsageCallback());
        // This request is sent right after the report without waiting for it. GroupListCallback
        // then swaps in the fetched names and calls the handler.
        V2TIMManager.getConversationManager().getConversationGroupList(new GroupListCallback(this, completionHandler));
    }

    @Override
    public void createGroup(String groupName, List<String> conversationList, CompletionHandler completionHandler) {
        // An empty name is caught before the list check, so a call with both empty reports only
        // the name error.
        if (groupName.length() == 0) {
            if (completionHandler != null) {
                completionHandler.onFailure(6017, "Group name is empty");
            }

        } else if (conversationList.isEmpty()) {
            if (completionHandler != null) {
                completionHandler.onFailure(6017, "Conversation ID list is empty");
            }

        } else {
            // CreateGroupCallback receives groupName so that it can add the name to _groupNames
            // locally once the SDK succeeds.
            V2TIMManager.getConversationManager().createConversationGroup(groupName, conversationList, new CreateGroupCallback(this, groupName, completionHandler));
        }
    }

    @Override
    public void addConversationsToGroup(String groupName, List<String> conversationIDList, CompletionHandler completionHandler) {
        if (groupName.length() == 0) {
            if (completionHandler != null) {
                completionHandler.onFailure(6017, "Group name is empty");
            }

        } else if (conversationIDList.isEmpty()) {
            if (completionHandler != null) {
                completionHandler.onFailure(6017, "Conversation ID list is empty");
            }

        } else {
            // The callback passed here is built from this store and the handler only, so no group
            // name reaches it.
            V2TIMManager.getConversationManager().addConversationsToGroup(groupName, conversationIDList, new ContactsDbManager(this, completionHandler));
        }
    }

    @Override
    public void deleteGroup(String groupName, CompletionHandler completionHandler) {
        if (groupName.length() == 0) {
            if (completionHandler != null) {
                completionHandler.onFailure(6017, "Group name is empty");
            }

        } else {
            // The group name travels with the callback, so the deleted group can be identified
            // when the result arrives.
            V2TIMManager.getConversationManager().deleteConversationGroup(groupName, new NetConfig(this, completionHandler, groupName));
        }
    }

    @Override
    public void deleteConversationsFromGroup(String groupName, List<String> conversationIDList, CompletionHandler completionHandler) {
        if (groupName.length() == 0) {
            if (completionHandler != null) {
                completionHandler.onFailure(6017, "Group name is empty");
            }

        } else if (conversationIDList.isEmpty()) {
            if (completionHandler != null) {
                completionHandler.onFailure(6017, "Conversation ID list is empty");
            }

        } else {
            // Conversation IDs are checked only for emptiness. The SDK decides whether each ID
            // belongs to the group.
            V2TIMManager.getConversationManager().deleteConversationsFromGroup(groupName, conversationIDList, new OcdChannelManager(this, completionHandler));
        }
    }

    @Override
    public void renameGroup(String oldName, String newName, CompletionHandler completionHandler) {
        // The old name is checked first, so if both names are empty the handler sees only the
        // old-name message.
        if (oldName.length() == 0) {
            if (completionHandler != null) {
                completionHandler.onFailure(6017, "Old group name is empty");
            }

        } else if (newName.length() == 0) {
            if (completionHandler != null) {
                completionHandler.onFailure(6017, "New group name is empty");
            }

        } else {
            // Both names are handed to the callback, so the result handling knows which group was
            // renamed and to what.
            V2TIMManager.getConversationManager().renameConversationGroup(oldName, newName, new ImagePresenter(this, completionHandler, oldName, newName));
        }
    }

    // Reports the first failed operation result, or success when none failed
    public static final void notifyOperationResult(ConversationGroupStoreImpl store, List<V2TIMConversationOperationResult> results, CompletionHandler completionHandler) {
        // With no handler there is nothing to report, so the results are not inspected at all.
        if (completionHandler != null) {
            V2TIMConversationOperationResult failedResult = null;

            // A null or empty results list has no failure in it and therefore counts as success.
            if (results != null) {
                for (V2TIMConversationOperationResult result : results) {
                    // Only the first nonzero code counts. For codes [0, 0, 30, 40], the handler
                    // receives 30 together with that entry's info.
                    if (result.getResultCode() != 0) {
                        failedResult = result;
                        break;
                    }
                }
            }

            if (failedResult != null) {
                String resultInfo = failedResult.getResultInfo();
                // A failed entry with null info is reported as "Unknown error" but keeps its own
                // code.
                completionHandler.onFailure(failedResult.getResultCode(), resultInfo != null ? resultInfo : "Unknown error");
            } else {
                completionHandler.onSuccess();
            }
        }
    }
}
