// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served by any registry).
// Messages can be built locally, but no IM service is present: sending fails, and every request
// answers its callback with V2TIMManager.ERR_SDK_NOT_AVAILABLE.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {

    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    private static void fail(V2TIMCallback callback) {
        V2TIMManager.fail(callback);
    }

    private static void fail(V2TIMValueCallback<?> callback) {
        V2TIMManager.fail(callback);
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    private static String sender() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMTextElem elem = new V2TIMTextElem();
        elem.setText(text);
        return new V2TIMMessage(sender(), V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, elem);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(data);
        elem.setDescription(description);
        elem.setExtension(extension);
        return new V2TIMMessage(sender(), V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, elem);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMImageElem elem = new V2TIMImageElem();
        elem.setPath(imagePath);
        return new V2TIMMessage(sender(), V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, elem);
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMSoundElem elem = new V2TIMSoundElem();
        elem.setPath(soundPath);
        elem.setDuration(duration);
        return new V2TIMMessage(sender(), V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, elem);
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        V2TIMVideoElem elem = new V2TIMVideoElem();
        elem.setVideoPath(videoFilePath);
        elem.setVideoType(type);
        elem.setDuration(duration);
        elem.setSnapshotPath(snapshotPath);
        return new V2TIMMessage(sender(), V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO, elem);
    }

    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        V2TIMFileElem elem = new V2TIMFileElem();
        elem.setPath(filePath);
        elem.setFileName(fileName);
        return new V2TIMMessage(sender(), V2TIMMessage.V2TIM_ELEM_TYPE_FILE, elem);
    }

    public V2TIMMessage createFaceMessage(int index, byte[] data) {
        V2TIMFaceElem elem = new V2TIMFaceElem();
        elem.setIndex(index);
        elem.setData(data);
        return new V2TIMMessage(sender(), V2TIMMessage.V2TIM_ELEM_TYPE_FACE, elem);
    }

    /** A copy of a group message that also names the members it mentions. */
    public V2TIMMessage createAtSignedGroupMessage(V2TIMMessage message, List<String> atUserList) {
        V2TIMMessage atMessage = createForwardMessage(message);
        if (atMessage != null) {
            atMessage.setGroupAtUserList(atUserList != null ? new ArrayList<>(atUserList) : new ArrayList<String>());
        }
        return atMessage;
    }

    /** Null when there is nothing to merge, as the SDK answers for an empty list. */
    public V2TIMMessage createMergerMessage(List<V2TIMMessage> messageList, String title, List<String> abstractList, String compatibleText) {
        if (messageList == null || messageList.isEmpty()) {
            return null;
        }
        V2TIMMergerElem elem = new V2TIMMergerElem();
        elem.setTitle(title);
        elem.setAbstractList(abstractList != null ? new ArrayList<>(abstractList) : new ArrayList<String>());
        return new V2TIMMessage(sender(), V2TIMMessage.V2TIM_ELEM_TYPE_MERGER, elem);
    }

    /** A local copy of the message's content, or null for no message. */
    public V2TIMMessage createForwardMessage(V2TIMMessage message) {
        if (message == null) {
            return null;
        }
        V2TIMElem elem;
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT: elem = message.getTextElem(); break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM: elem = message.getCustomElem(); break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE: elem = message.getImageElem(); break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND: elem = message.getSoundElem(); break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO: elem = message.getVideoElem(); break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE: elem = message.getFileElem(); break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FACE: elem = message.getFaceElem(); break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_MERGER: elem = message.getMergerElem(); break;
            default: elem = null;
        }
        return new V2TIMMessage(sender(), message.getElemType(), elem);
    }

    /** Fails: there is no service to send to. The message is marked failed; its id is returned. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        if (message == null) {
            fail(callback);
            return null;
        }
        message.markSendFailed();
        fail(callback);
        return message.getMsgID();
    }

    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        fail(callback);
    }

    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        fail(callback);
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        fail(callback);
    }

    public void sendMessageReadReceipts(List<V2TIMMessage> messageList, V2TIMCallback callback) {
        fail(callback);
    }

    public void getMessageReadReceipts(List<V2TIMMessage> messageList, V2TIMValueCallback<List<V2TIMMessageReceipt>> callback) {
        fail(callback);
    }

    public void getGroupMessageReadMemberList(V2TIMMessage message, int filter, long nextSeq, int count,
                                              V2TIMValueCallback<V2TIMGroupMessageReadMemberList> callback) {
        fail(callback);
    }

    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        fail(callback);
    }

    public void searchLocalMessages(V2TIMMessageSearchParam searchParam, V2TIMValueCallback<V2TIMMessageSearchResult> callback) {
        fail(callback);
    }

    public void searchCloudMessages(V2TIMMessageSearchParam searchParam, V2TIMValueCallback<V2TIMMessageSearchResult> callback) {
        fail(callback);
    }

    public void setMessageExtensions(V2TIMMessage message, List<V2TIMMessageExtension> extensions,
                                     V2TIMValueCallback<List<V2TIMMessageExtensionResult>> callback) {
        fail(callback);
    }

    public void getMessageExtensions(V2TIMMessage message, V2TIMValueCallback<List<V2TIMMessageExtension>> callback) {
        fail(callback);
    }

    public void deleteMessageExtensions(V2TIMMessage message, List<String> keys,
                                        V2TIMValueCallback<List<V2TIMMessageExtensionResult>> callback) {
        fail(callback);
    }

    public void addMessageReaction(V2TIMMessage message, String reactionID, V2TIMCallback callback) {
        fail(callback);
    }

    public void removeMessageReaction(V2TIMMessage message, String reactionID, V2TIMCallback callback) {
        fail(callback);
    }

    public void getMessageReactions(List<V2TIMMessage> messageList, int maxUserCountPerReaction,
                                    V2TIMValueCallback<List<V2TIMMessageReactionResult>> callback) {
        fail(callback);
    }

    public void getAllUserListOfMessageReaction(V2TIMMessage message, String reactionID, int nextSeq, int count,
                                                V2TIMValueCallback<V2TIMMessageReactionUserResult> callback) {
        fail(callback);
    }

    public void pinGroupMessage(String groupID, V2TIMMessage message, boolean isPinned, V2TIMCallback callback) {
        fail(callback);
    }

    public void translateText(List<String> sourceTextList, String source, String target,
                              V2TIMValueCallback<HashMap<String, String>> callback) {
        fail(callback);
    }
}
