/*
 * Converts instant-messaging SDK message objects into the kit's own MessageInfo model.
 * toMessageInfo reads sender, status and element type, then picks a body builder per element type.
 * Group tips become lists of SystemMessageInfo events, and recalled messages go through
 * toRecallMessage. Media elements (image, sound, video, file) call resolveMediaPath, which reports
 * through a callback whether a local file exists, so callers set a local path only when it does.
 * resolveMemberName supplies the display name for every group member shown in a system message.
 */
package io.trtc.tuikit.atomicxcore.impl.common

import com.tencent.imsdk.common.IMContext
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMFaceElem
import com.tencent.imsdk.v2.V2TIMFileElem
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupTipsElem
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMMergerElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSoundElem
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.tencent.imsdk.v2.V2TIMVideoElem
import io.trtc.tuikit.atomicxcore.api.contact.GroupJoinOption
import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import io.trtc.tuikit.atomicxcore.api.login.UserProfile
import io.trtc.tuikit.atomicxcore.api.message.CustomMessageInfo
import io.trtc.tuikit.atomicxcore.api.message.MergedMessageInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageBody
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageSenderInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageStatus
import io.trtc.tuikit.atomicxcore.api.message.MessageType
import io.trtc.tuikit.atomicxcore.api.message.SystemMessageInfo
import org.json.JSONObject
import java.io.File
import kotlin.text.Charsets

/**
 * Stateless singleton: each call reads only its arguments, the logged-in user held by LoginStore
 * and the app's files directory, so it can be called from any converter site without setup.
 */
internal object MessageInfoConverter {
    /**
     * Picks a display name by priority: group name card first, then nickname, then user ID; a null
     * member gives an empty string. Empty strings count as missing, so nameCard "" with nickName
     * "Amy" returns "Amy".
     */
    fun resolveMemberName(info: V2TIMGroupMemberInfo?): String {
        if (info == null) {
            return ""
        }
        val nameCard: String? = info.nameCard
        val nickName: String? = info.nickName
        // takeIf turns an empty string into null so the elvis chain moves on. If both names are
        // empty the raw userID is returned as it stands, which may itself be empty.
        return nameCard.takeIf { !it.isNullOrEmpty() } ?: nickName.takeIf { !it.isNullOrEmpty() }
        ?: info.userID
    }

    /**
     * Builds a full MessageInfo from one SDK message: sender details, mapped status and type, a
     * type-specific body and flags copied as they are. The body is null when the expected element
     * is missing or the type is not handled.
     */
    @JvmStatic
    fun toMessageInfo(message: V2TIMMessage): MessageInfo {
        // A null sender becomes an empty string here, but the isSelf check below uses the nullable
        // value read again into sender1.
        val sender: String = message.sender ?: ""
        val nickName: String? = message.nickName
        val faceUrl: String? = message.faceUrl
        val friendRemark: String? = message.friendRemark
        val nameCard: String? = message.nameCard
        val senderInfo: MessageSenderInfo = MessageSenderInfo(
            sender,
            faceUrl,
            nickName,
            friendRemark,
            nameCard
        )
        val msgID: String? = message.msgID
        // A message flagged for risky content is always VIOLATION, whatever its delivery status;
        // for example status 2 plus risk content gives VIOLATION, not SEND_SUCCESS.
        val status: MessageStatus = if (message.hasRiskContent()) {
            MessageStatus.VIOLATION
        } else {
            // Integer status codes map one-to-one onto MessageStatus; 0 and any unlisted code fall
            // back to INIT.
            when (message.status) {
                1 -> MessageStatus.SENDING
                2 -> MessageStatus.SEND_SUCCESS
                3 -> MessageStatus.SEND_FAIL
                4 -> MessageStatus.DELETED
                5 -> MessageStatus.LOCAL_IMPORTED
                6 -> MessageStatus.RECALLED
                else -> MessageStatus.INIT
            }
        }
        val sender1: String? = message.sender
        // The logged-in profile is read at conversion time, so isSelf reflects whoever is logged
        // in when the message is converted rather than when it was sent.
        val value: UserProfile? = LoginStore.shared.loginState.loginUserInfo.value
        // isSelf holds when the message sender equals the current login user ID; a null profile
        // makes the right side null.
        val isSelf: Boolean = sender1 == value?.userID
        val userID: String? = message.userID
        val groupID: String? = message.groupID
        val timestamp: Long = message.timestamp
        val needReadReceipt: Boolean = message.isNeedReadReceipt
        val supportMessageExtension: Boolean = message.isSupportMessageExtension
        val groupAtUserList: List<String> = message.groupAtUserList
        // elemType selects both the MessageType here and the body builder below, so the two when
        // blocks must keep the same code-to-type pairs; code 7 is absent from both and yields
        // UNKNOWN with a null body.
        val messageType: Int = message.elemType
        // A recalled message (status 6) is shown as a system message
        val type: MessageType = if (message.status == 6) {
            MessageType.SYSTEM
        } else {
            when (messageType) {
                1 -> MessageType.TEXT
                2 -> MessageType.CUSTOM
                3 -> MessageType.IMAGE
                4 -> MessageType.SOUND
                5 -> MessageType.VIDEO
                6 -> MessageType.FILE
                8 -> MessageType.FACE
                9 -> MessageType.SYSTEM
                10 -> MessageType.MERGED
                else -> MessageType.UNKNOWN
            }
        }
        // For a recalled message the body carries a single RecallMessage with no extra user info
        // or reason, so the recall operator comes only from the message's own revoker info and
        // sender fields.
        val body: MessageBody? = if (message.status == 6) {
            MessageBody(
                systemMessages = listOf(toRecallMessage(message, null, null))
            )
        } else {
            // Inside this let, each "return@let null" leaves only the body expression, making the
            // body null while the rest of MessageInfo is still built.
            messageType.let { elemType ->
            when (elemType) {
                1 -> {
                    val text: String? = message.textElem?.text
                    MessageBody(text = text).also { body ->
                        val customData: String? = message.localCustomData
                        if (customData != null) {
                            // Any parse failure is caught and ignored, so malformed local data
                            // leaves the body with just its text and no translation fields.
                            try {
                                val json = JSONObject(customData)
                                val textTranslationJson: JSONObject? =
                                    json.optJSONObject("text_translation")
                                // Only a non-empty text_translation object produces a map; each
                                // key maps to its string value, with "" when a value is missing.
                                if (textTranslationJson != null && textTranslationJson.length() > 0) {
                                    val textTranslationMap: MutableMap<String, String> =
                                        mutableMapOf()
                                    val keys: Iterator<String> = textTranslationJson.keys()
                                    while (keys.hasNext()) {
                                        val key: String = keys.next()
                                        textTranslationMap[key] =
                                            textTranslationJson.optString(key, "")
                                    }
                                    body.translatedText = textTranslationMap
                                }
                                // The translation language is set only when non-empty, so the body
                                // field keeps its default otherwise.
                                val translateLanguage: String =
                                    json.optString("text_translation_language", "")
                                if (translateLanguage.isNotEmpty()) {
                                    body.translateLanguage = translateLanguage
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }

                2 -> {
                    // A custom message copies data, description and extension into
                    // CustomMessageInfo without interpreting them.
                    val customMessage: V2TIMCustomElem = message.customElem ?: return@let null
                    val customMessageInfo: CustomMessageInfo = CustomMessageInfo(
                        customMessage.data,
                        customMessage.description,
                        customMessage.extension
                    )
                    MessageBody(
                        customMessage = customMessageInfo
                    )
                }

                3 -> {
                    // An image element can hold several entries; each fills the body fields for
                    // its own image type, and a later entry of the same type overwrites an earlier
                    // one.
                    val imageMessage: V2TIMImageElem = message.imageElem ?: return@let null
                    MessageBody().apply {
                        imageMessage.imageList.forEach { imageElem ->
                            var imageExist: Boolean = false
                            // The image type number is used as the file suffix for the cache
                            // fallback, so a thumbnail (type 1) with UUID "abc" resolves to
                            // ".../atomicx_core_data/image/abc_1".
                            val imagePath: String = resolveMediaPath(
                                MessageType.IMAGE,
                                imageMessage.path,
                                imageElem.uuid,
                                imageElem.type.toString()
                            ) { exist -> imageExist = exist }
                            // Type 0 is the original image, 1 the thumbnail and 2 the large image;
                            // other types are ignored. Only the original also records size, width
                            // and height, and these are set even when no local file exists.
                            if (imageElem.type == 0) {
                                if (imageExist) {
                                    this.originalImagePath = imagePath
                                }
                                this.originalImageSize = imageElem.size.toLong()
                                this.originalImageWidth = imageElem.width
                                this.originalImageHeight = imageElem.height
                            } else if (imageElem.type == 1) {
                                if (imageExist) {
                                    this.thumbImagePath = imagePath
                                }
                            } else if (imageElem.type == 2) {
                                if (imageExist) {
                                    this.largeImagePath = imagePath
                                }
                            }
                        }
                    }
                }

                4 -> {
                    // Sound size is set in the constructor and duration straight after; the local
                    // path is set only if a file is found.
                    val soundMessage: V2TIMSoundElem = message.soundElem ?: return@let null
                    MessageBody(
                        soundSize = soundMessage.dataSize.toLong()
                    ).apply {
                        this.soundDuration = soundMessage.duration
                        var soundExist: Boolean = false
                        // Sound files fall back to a UUID name with the fixed "amr" extension,
                        // e.g. UUID "u1" becomes ".../voice/u1.amr".
                        val soundPath: String = resolveMediaPath(
                            MessageType.SOUND,
                            soundMessage.path,
                            soundMessage.uuid,
                            "amr"
                        ) { exist -> soundExist = exist }
                        if (soundExist) {
                            this.soundPath = soundPath
                        }
                        // Speech-to-text output is read from the same local custom data JSON under
                        // voice_to_text; parse errors are ignored and asrText is set only when
                        // non-empty.
                        val customData: String? = message.localCustomData
                        if (customData != null) {
                            try {
                                val json = JSONObject(customData)
                                val asrText: String = json.optString("voice_to_text", "")
                                if (asrText.isNotEmpty()) {
                                    this.asrText = asrText
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }

                5 -> {
                    // Video size, duration and snapshot dimensions are copied regardless of local
                    // files; snapshot and video paths are resolved separately.
                    val videoMessage: V2TIMVideoElem = message.videoElem ?: return@let null
                    MessageBody(
                        videoSize = videoMessage.videoSize.toLong()
                    ).apply {
                        this.videoDuration = videoMessage.duration
                        this.videoSnapshotSize = videoMessage.snapshotSize.toLong()
                        this.videoSnapshotWidth = videoMessage.snapshotWidth
                        this.videoSnapshotHeight = videoMessage.snapshotHeight

                        var videoSnapshotExist: Boolean = false
                        // No extension is passed, so the snapshot fallback is the bare UUID in the
                        // video directory, e.g. ".../video/snapUUID".
                        val videoSnapshotPath: String = resolveMediaPath(
                            MessageType.VIDEO,
                            videoMessage.snapshotPath,
                            videoMessage.snapshotUUID,
                            null
                        ) { exist -> videoSnapshotExist = exist }
                        if (videoSnapshotExist) {
                            this.videoSnapshotPath = videoSnapshotPath
                        }

                        var videoExist: Boolean = false
                        // The video file uses the same directory and no extension, so snapshot and
                        // video can only differ in their fallback paths through their UUIDs.
                        val videoPath: String = resolveMediaPath(
                            MessageType.VIDEO,
                            videoMessage.videoPath,
                            videoMessage.videoUUID, null
                        ) { exist -> videoExist = exist }
                        if (videoExist) {
                            this.videoPath = videoPath
                        }
                    }
                }

                6 -> {
                    // File size and name are always set; the local path is set only when
                    // resolveMediaPath finds the file.
                    val fileMessage: V2TIMFileElem = message.fileElem ?: return@let null
                    MessageBody(
                        fileName = fileMessage.fileName,
                        fileSize = fileMessage.fileSize.toLong()
                    ).apply {
                        var fileExist: Boolean = false
                        // The file name is appended directly to the UUID with no separator, so
                        // UUID "u2" and name "a.pdf" give ".../file/u2a.pdf".
                        val filePath: String =
                            resolveMediaPath(
                                MessageType.FILE,
                                fileMessage.path,
                                fileMessage.uuid,
                                fileMessage.fileName
                            ) { exist -> fileExist = exist }
                        if (fileExist) {
                            this.filePath = filePath
                        }
                    }
                }

                8 -> {
                    // A face message keeps the numeric index and turns its optional byte data into
                    // a UTF-8 string used as the face name; null data gives a null name.
                    val faceElem: V2TIMFaceElem = message.faceElem ?: return@let null
                    val index: Int = faceElem.index
                    val userData: String? = faceElem.data?.toString(Charsets.UTF_8)
                    MessageBody(
                        faceIndex = index,
                        faceName = userData
                    )
                }

                9 -> {
                    val groupTipsElem: V2TIMGroupTipsElem? = message.groupTipsElem
                    val tipsType: Int? = groupTipsElem?.type
                    // Tips types: 1 join, 2 invite, 3 quit, 4 kicked, 5 set admin, 6 cancel admin,
                    // 7 group info change, 8 member mute change, 10 pin message, 11 unpin message
                    val supportedTypes: Set<Int> = setOf(1, 2, 3, 4, 5, 6, 7, 8, 10, 11)
                    // A missing tips element or an unlisted tips type makes the whole body null
                    // rather than a body with an empty list.
                    if (groupTipsElem == null || !supportedTypes.contains(tipsType)) {
                        return@let null
                    }

                    val groupID: String? = message.groupID
                    // The operator name and the member names are resolved once and shared by every
                    // tips branch below; a tips element without members gives an empty list.
                    val opName: String = resolveMemberName(groupTipsElem.opMember)
                    val memberNames: List<String> = groupTipsElem.memberList
                        .orEmpty()
                        .map(::resolveMemberName)

                    val systemMessages: List<SystemMessageInfo> = when (tipsType) {
                        // Join lists joined members separated by ", " and uses the operator's name
                        // when the member list is empty, for example a member who joined alone.
                        1 -> listOf(
                            SystemMessageInfo.JoinGroup(
                                groupID = groupID.orEmpty(),
                                joinMember = if (memberNames.isNotEmpty()) {
                                    memberNames.joinToString(separator = ", ")
                                } else {
                                    opName
                                }
                            )
                        )

                        // Invite, kick and admin changes join member names with the "、" separator;
                        // an empty member list yields an empty string.
                        2 -> listOf(
                            SystemMessageInfo.InviteToGroup(
                                groupID = groupID.orEmpty(),
                                inviter = opName,
                                inviteesShowName = memberNames.joinToString(separator = "、")
                            )
                        )

                        3 -> listOf(
                            SystemMessageInfo.QuitGroup(
                                groupID = groupID.orEmpty(),
                                quitMember = opName
                            )
                        )

                        4 -> listOf(
                            SystemMessageInfo.KickedFromGroup(
                                groupID = groupID.orEmpty(),
                                kickOperator = opName,
                                kickedMembersShowName = memberNames.joinToString(separator = "、")
                            )
                        )

                        5 -> listOf(
                            SystemMessageInfo.SetGroupAdmin(
                                groupID = groupID.orEmpty(),
                                setAdminOperator = opName,
                                setAdminMembersShowName = memberNames.joinToString(separator = "、")
                            )
                        )

                        6 -> listOf(
                            SystemMessageInfo.CancelGroupAdmin(
                                groupID = groupID.orEmpty(),
                                cancelAdminOperator = opName,
                                cancelAdminMembersShowName = memberNames.joinToString(separator = "、")
                            )
                        )

                        // One info-change tip can carry several changes, so this branch may emit
                        // zero or more system messages, one per handled change entry.
                        7 -> {
                            val changedInfoMessages = mutableListOf<SystemMessageInfo>()
                            groupTipsElem.groupChangeInfoList.orEmpty().forEach { changeInfo ->
                                    // Change types: 1 name, 2 introduction, 3 notification, 4 avatar,
                                    // 5 owner, 8 mute all, 11 join approval, 12 invite approval
                                    when (changeInfo.type) {
                                        // Name and introduction changes are skipped when the new
                                        // value is null or empty, while notification and avatar
                                        // changes are always emitted with null turned into "".
                                        1 ->
                                            if (!changeInfo.value.isNullOrEmpty()) {
                                                changedInfoMessages.add(
                                                    SystemMessageInfo.ChangeGroupName(
                                                        groupID = groupID.orEmpty(),
                                                        groupNameOperator = opName,
                                                        groupName = changeInfo.value
                                                    )
                                                )
                                            }

                                        2 ->
                                            if (!changeInfo.value.isNullOrEmpty()) {
                                                changedInfoMessages.add(
                                                    SystemMessageInfo.ChangeGroupIntroduction(
                                                        groupID = groupID.orEmpty(),
                                                        groupIntroductionOperator = opName,
                                                        groupIntroduction = changeInfo.value
                                                    )
                                                )
                                            }

                                        3 ->
                                            changedInfoMessages.add(
                                                SystemMessageInfo.ChangeGroupNotification(
                                                    groupID = groupID.orEmpty(),
                                                    groupNotificationOperator = opName,
                                                    groupNotification = changeInfo.value.orEmpty()
                                                )
                                            )

                                        4 ->
                                            changedInfoMessages.add(
                                                SystemMessageInfo.ChangeGroupAvatar(
                                                    groupID = groupID.orEmpty(),
                                                    groupAvatarOperator = opName,
                                                    groupAvatar = changeInfo.value.orEmpty()
                                                )
                                            )

                                        // The new owner name prefers the first resolved member
                                        // name and falls back to the change's raw string value.
                                        5 ->
                                            changedInfoMessages.add(
                                                SystemMessageInfo.ChangeGroupOwner(
                                                    groupID = groupID.orEmpty(),
                                                    groupOwnerOperator = opName,
                                                    groupOwner = memberNames.firstOrNull()
                                                        ?: changeInfo.value.orEmpty()
                                                )
                                            )

                                        // Mute-all uses the change's boolean value directly as the
                                        // new on or off state.
                                        8 ->
                                            changedInfoMessages.add(
                                                SystemMessageInfo.ChangeGroupMuteAll(
                                                    groupID = groupID.orEmpty(),
                                                    groupMuteAllOperator = opName,
                                                    isMuteAll = changeInfo.boolValue
                                                )
                                            )

                                        // The integer value maps 0 to FORBID and 1 to AUTH; every
                                        // other value, for example 2, becomes ANY. The same
                                        // mapping is repeated for invite approval below.
                                        11 ->
                                            changedInfoMessages.add(
                                                SystemMessageInfo.ChangeJoinGroupApproval(
                                                    groupID = groupID.orEmpty(),
                                                    groupJoinApprovalOperator = opName,
                                                    groupJoinOption = when (changeInfo.intValue) {
                                                        0 ->
                                                            GroupJoinOption.FORBID

                                                        1 ->
                                                            GroupJoinOption.AUTH

                                                        else -> GroupJoinOption.ANY
                                                    }
                                                )
                                            )

                                        12 ->
                                            changedInfoMessages.add(
                                                SystemMessageInfo.ChangeInviteToGroupApproval(
                                                    groupID = groupID.orEmpty(),
                                                    groupInviteApprovalOperator = opName,
                                                    groupInviteOption = when (changeInfo.intValue) {
                                                        0 ->
                                                            GroupJoinOption.FORBID

                                                        1 ->
                                                            GroupJoinOption.AUTH

                                                        else -> GroupJoinOption.ANY
                                                    }
                                                )
                                            )

                                    }
                                }

                            changedInfoMessages
                        }

                        // Only the first member change entry is used; with none, the tip produces
                        // an empty list and the body has no system messages.
                        8 -> {
                            val changeInfo: V2TIMGroupMemberChangeInfo? =
                                groupTipsElem.memberChangeInfoList.orEmpty().firstOrNull()
                            if (changeInfo == null) {
                                emptyList()
                            } else {
                                // True when the member whose mute changed is the logged-in user,
                                // compared by user ID against the current login profile.
                                val isOperatorSelf = changeInfo.userID ==
                                    LoginStore.shared.loginState.loginUserInfo.value?.userID
                                // The muted member's name is found by matching the change's user
                                // ID within the tips member list; no match or a null ID gives "".
                                val mutedMember = changeInfo.userID?.let { userId ->
                                    groupTipsElem.memberList.orEmpty()
                                        .firstOrNull { memberInfo -> memberInfo.userID == userId }
                                        ?.let(::resolveMemberName)
                                }.orEmpty()
                                listOf(
                                    SystemMessageInfo.MuteGroupMember(
                                        groupID = groupID.orEmpty(),
                                        muteGroupMemberOperator = opName,
                                        isSelfMuted = isOperatorSelf,
                                        mutedGroupMembersShowName = mutedMember,
                                        muteTime = changeInfo.muteTime
                                    )
                                )
                            }
                        }

                        // Pin and unpin tips carry only the group ID and the operator name.
                        10 -> listOf(
                            SystemMessageInfo.PinGroupMessage(
                                groupID = groupID.orEmpty(),
                                pinGroupMessageOperator = opName
                            )
                        )

                        11 -> listOf(
                            SystemMessageInfo.UnpinGroupMessage(
                                groupID = groupID.orEmpty(),
                                unpinGroupMessageOperator = opName
                            )
                        )

                        else -> emptyList()
                    }

                    // Tips that pass the type check always yield a body, even when systemMessages
                    // ended up empty.
                    MessageBody(
                        systemMessages = systemMessages
                    )
                }

                // A merged message keeps its title, null becoming "", and its abstract list as
                // given.
                10 -> {
                    val mergeMessages: V2TIMMergerElem = message.mergerElem ?: return@let null
                    val mergedMessageInfo: MergedMessageInfo = MergedMessageInfo(
                        mergeMessages.title ?: "",
                        mergeMessages.abstractList
                    )
                    MessageBody(
                        mergedMessageInfo = mergedMessageInfo
                    )
                }

                else -> null
            }
            }
        }
        // The source SDK message is kept in rawMessage alongside the converted fields.
        return MessageInfo(
            msgID = msgID,
            sender = senderInfo,
            isSelf = isSelf,
            userID = userID,
            groupID = groupID,
            timestamp = timestamp,
            status = status,
            messageType = type,
            messageBody = body,
            needReadReceipt = needReadReceipt,
            supportExtension = supportMessageExtension,
            groupAtUserList = groupAtUserList,
            rawMessage = message
        )
    }

    /**
     * Finds a usable local path for a media element and reports through exist whether a file is
     * really there. The given path is tried first; if it is missing or not a regular file, a path
     * in the app cache is built from the UUID and extension and checked. The returned string is
     * the last path tried even when nothing exists, so callers should trust exist, not the string.
     */
    internal fun resolveMediaPath(
        messageType: MessageType,
        messagePath: String?,
        messageUUID: String?,
        extension: String?,
        exist: (Boolean) -> Unit
    ): String {
        // All cached media live under the app's internal files directory in atomicx_core_data,
        // split into subfolders by type.
        val basePath: String = "${IMContext.getInstance().applicationContext?.filesDir?.absolutePath}/atomicx_core_data"

        // FILE and any other type share the file subfolder.
        val targetDir: String = when (messageType) {
            MessageType.IMAGE -> "$basePath/image/"
            MessageType.VIDEO -> "$basePath/video/"
            MessageType.SOUND -> "$basePath/voice/"
            MessageType.FILE -> "$basePath/file/"
            else -> "$basePath/file/"
        }

        var fileExists: Boolean = false
        var savePath: String? = messagePath
        // A non-empty given path is kept as the candidate; it counts only if it exists and is a
        // regular file, so a directory at that path is treated as missing.
        if (!messagePath.isNullOrEmpty()) {
            val file: File = File(messagePath)
            if (file.exists() && file.isFile) {
                fileExists = true
            }
        } else {
            // A null or empty given path becomes "", and the UUID fallback below then replaces it.
            savePath = ""
        }

        // Fall back to the local cache location derived from the UUID
        if (!fileExists) {
            // Each type builds its cache name differently; types other than the four media types
            // get an empty path, which never exists.
            val calculatedPath: String = when (messageType) {
                // Images join UUID and extension with an underscore, and a null extension leaves a
                // trailing underscore, e.g. "abc_".
                MessageType.IMAGE -> "$targetDir${messageUUID.orEmpty()}_${extension.orEmpty()}"
                MessageType.VIDEO,
                MessageType.SOUND -> {
                    // Video and sound add a dot only when an extension is given; a null extension
                    // gives the bare UUID.
                    if (extension != null) {
                        "$targetDir${messageUUID.orEmpty()}${'.'}${extension}"
                    } else {
                        "$targetDir${messageUUID.orEmpty()}"
                    }
                }

                // Files concatenate UUID and extension directly; a null extension leaves only the
                // UUID.
                MessageType.FILE -> "$targetDir${messageUUID.orEmpty()}${extension.orEmpty()}"

                else -> ""
            }

            // Once the fallback runs, the returned path is always the calculated one, even when
            // that file does not exist either.
            savePath = calculatedPath
            val file: File = File(calculatedPath)
            if (file.exists() && file.isFile) {
                fileExists = true
            }
        }

        // The callback runs exactly once, before the return, so callers can read the flag
        // synchronously right after the call.
        exist(fileExists)
        return savePath ?: ""
    }

    /**
     * Builds the system event shown in place of a recalled message. userInfo and reason are
     * optional extras; toMessageInfo passes null for both, so there only the message's own fields
     * decide the result.
     */
    fun toRecallMessage(
        message: V2TIMMessage,
        userInfo: V2TIMUserFullInfo?,
        reason: String?
    ): SystemMessageInfo.RecallMessage {
        // The message's revoker info is used when it has a non-empty user ID; otherwise the
        // supplied userInfo, possibly null, stands in as operator.
        val operator: V2TIMUserInfo? = if (message.revokerInfo?.userID.isNullOrEmpty()) {
            userInfo
        } else {
            message.revokerInfo
        }

        // The sender ID is the reference for deciding whether the recall was done by the sender.
        val opID: String = message.sender.orEmpty()
        // Operator name priority: operator nickname, operator user ID, message nickname, then the
        // raw sender. With no operator and an empty nickname, sender "u9" gives "u9"; a null
        // sender ends as "" through orEmpty below.
        val opName: String? = operator?.nickName?.takeIf { !it.isNullOrEmpty() }
            ?: operator?.userID?.takeIf { it.isNotEmpty() }
                ?: message.nickName?.takeIf { !it.isNullOrEmpty() }
                ?: message.sender

        // With a non-empty operator ID, isRecalledBySelf is true only when that ID equals the sender
        // and the message is the user's own. Without one, it follows message.isSelf.
        return SystemMessageInfo.RecallMessage(
            groupID = message.groupID.orEmpty(),
            recallMessageOperator = opName.orEmpty(),
            isRecalledBySelf = operator?.userID?.takeIf { it.isNotEmpty() }
                ?.let { operatorUserID ->
                    operatorUserID == opID && message.isSelf
                }
                ?: message.isSelf,
            isInGroup = !message.groupID.isNullOrEmpty(),
            recallReason = reason.orEmpty()
        )
    }
}
