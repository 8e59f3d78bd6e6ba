package io.trtc.tuikit.atomicxcore.impl.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Keeps a ConversationGroupStoreImpl's group names in step with the SDK's group events (groups
 * created, deleted or renamed, also from other devices). The static helpers are shared with the
 * store's operation callbacks.
 */
public final class ConversationGroupListener extends V2TIMConversationListener {
    public final ConversationGroupStoreImpl store;

    public ConversationGroupListener(ConversationGroupStoreImpl store) {
        this.store = store;
    }

    @Override
    public void onConversationGroupCreated(String groupName, List<V2TIMConversation> conversationList) {
        addGroupName(store, groupName);
    }

    @Override
    public void onConversationGroupDeleted(String groupName) {
        removeGroupName(store, groupName);
    }

    @Override
    public void onConversationGroupNameChanged(String oldName, String newName) {
        renameGroup(store, oldName, newName);
    }

    /** Appends the name unless it is empty or already listed. */
    public static void addGroupName(ConversationGroupStoreImpl store, String groupName) {
        if (groupName == null || groupName.length() == 0) {
            return;
        }
        MutableStateFlow<List<String>> names = store._groupNames;
        List<String> current;
        List<String> updated;
        do {
            current = names.getValue();
            if (current.contains(groupName)) {
                return;
            }
            updated = new ArrayList<>(current);
            updated.add(groupName);
        } while (!names.compareAndSet(current, updated));
    }

    public static void removeGroupName(ConversationGroupStoreImpl store, String groupName) {
        MutableStateFlow<List<String>> names = store._groupNames;
        List<String> current;
        List<String> updated;
        do {
            current = names.getValue();
            if (!current.contains(groupName)) {
                return;
            }
            updated = new ArrayList<>(current);
            updated.remove(groupName);
        } while (!names.compareAndSet(current, updated));
    }

    /** Replaces the old name in place, so the group keeps its position in the list. */
    public static void renameGroup(ConversationGroupStoreImpl store, String oldName, String newName) {
        MutableStateFlow<List<String>> names = store._groupNames;
        List<String> current;
        List<String> updated;
        do {
            current = names.getValue();
            int index = current.indexOf(oldName);
            if (index < 0 || newName == null || newName.length() == 0) {
                return;
            }
            updated = new ArrayList<>(current);
            if (updated.contains(newName)) {
                updated.remove(index);
            } else {
                updated.set(index, newName);
            }
        } while (!names.compareAndSet(current, updated));
    }
}
