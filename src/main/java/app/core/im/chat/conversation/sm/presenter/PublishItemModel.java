/*
 * Resends an image message as an RxJava mapping step, choosing how by what the image already has.
 * It stamps the current time, then works out an upload state from the URL and the local files. A
 * URL means the image is already uploaded and the message is sent by id. An existing compressed
 * file is uploaded directly, and a lone source file goes into the upload queue. With no file at
 * all, the status is set to 2. The chosen status and time are then copied into the stored
 * SmMessageVo. Patch checks on this class, the sender and the upload proxy can each replace a
 * step.
 */
package app.core.im.chat.conversation.sm.presenter;

import im.chat.sm.presenter.ChatSmPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgImage;

import java.util.Objects;

import app.chat.loader.ChatMediaSender;
import app.im.chat.support.FileUtil2;
import chat.image.upload.ChatImageUploadProxy2;
import chat.image.upload.ImageUploadTask;
import im.sdk.facade.ImFacade;
import app.util.impl.UtilRegistry;
import rx.functions.Func1;

@NBSInstrumented
public class PublishItemModel implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatSmPresenter repo;

    public PublishItemModel(ChatSmPresenter presenter) {
        this.repo = presenter;
    }

    @Override
    public Object call(Object value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, PublishItemModel.changeQuickRedirect, false, 58839, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A value that is not a ChatMsgImage throws ClassCastException. Null is returned
        // untouched, but the sender null check below still runs first.
        ChatMsgImage image = (ChatMsgImage) value;
        PatchProxyResult innerProxy = PatchProxy.proxy(new Object[]{image}, this, PublishItemModel.changeQuickRedirect, false, 58838,
                new Class[]{ChatMsgImage.class}, ChatMsgImage.class);
        if (innerProxy.isSupported) {
            image = (ChatMsgImage) innerProxy.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            ChatMediaSender sender = this.repo.contactModel;
            Objects.requireNonNull(sender);
            PatchProxyResult senderProxy = PatchProxy.proxy(new Object[]{image}, sender, ChatMediaSender.changeQuickRedirect,
                    false, 58568, new Class[]{ChatMsgImage.class}, ChatMsgImage.class);
            if (senderProxy.isSupported) {
                image = (ChatMsgImage) senderProxy.result;
            } else if (image != null) {
                long clientId = image.getClientId();
                // The time is set before any branch, so every state, including the one with no
                // file, stores the new timestamp.
                image.setTime(System.currentTimeMillis());
                ChatImageUploadProxy2 uploadProxy = ChatImageUploadProxy2.getInstance();
                Objects.requireNonNull(uploadProxy);
                Object[] args = {image};
                ChangeQuickRedirect changeQuickRedirect = ChatImageUploadProxy2.changeQuickRedirect;
                Class[] paramTypes = {ChatMsgImage.class};
                Class<Integer> intType = int.class;
                // This checks for a patch on the upload proxy's state method for the whole image;
                // a patched value becomes the state directly and the path checks are skipped.
                PatchProxyResult stateProxy = PatchProxy.proxy(args, uploadProxy, changeQuickRedirect, false, 61162, paramTypes, intType);
                // 1: already uploaded, -2: compressed file present, -3: only source file present, -4: no file
                int uploadState;
                if (stateProxy.isSupported) {
                    uploadState = (Integer) stateProxy.result;
                } else {
                    String imgSourcePath = image.getImgSourcePath();
                    String imgCompressPath = image.getImgCompressPath();
                    String imgUrl = image.getImgUrl();
                    PatchProxyResult pathsProxy = PatchProxy.proxy(new Object[]{imgSourcePath, imgCompressPath, imgUrl},
                            uploadProxy, ChatImageUploadProxy2.changeQuickRedirect, false, 61163,
                            new Class[]{String.class, String.class, String.class}, intType);
                    // Unless patched, any non-empty URL gives state 1 without touching the file
                    // system; files are checked only when the URL is null or empty. Example: empty
                    // URL, missing compressed file and present source file give -3.
                    if (pathsProxy.isSupported) {
                        uploadState = (Integer) pathsProxy.result;
                    } else if (UtilRegistry.strings().isNullOrEmpty(imgUrl, false)) {
                        // The compressed file is checked first, so when both files exist the
                        // compressed one is uploaded and the source is ignored.
                        if (FileUtil2.isFileExists(imgCompressPath)) {
                            uploadState = -2;
                        } else if (FileUtil2.isFileExists(imgSourcePath)) {
                            uploadState = -3;
                        } else {
                            uploadState = -4;
                        }
                    } else {
                        uploadState = 1;
                    }
                }
                // Traced by state: 1 sets status 1 and sends by client id; -2 sets status 1 and
                // uploads the compressed file; -3 sets status 1 and queues the source file. -4, or
                // any other value a patch returns, sets status 2 and starts nothing.
                if (uploadState != -3) {
                    if (uploadState != -2) {
                        if (uploadState != 1) {
                            image.setSendStatus(2);
                        } else {
                            image.setSendStatus(1);
                            // Only the already-uploaded case sends here; the two upload cases hand
                            // the image to the upload proxy instead.
                            sender.sendMessage(clientId);
                        }
                    } else {
                        image.setSendStatus(1);
                        ChatImageUploadProxy2 compressUploadProxy = ChatImageUploadProxy2.getInstance();
                        long targetUid = image.getTargetUid();
                        String imgCompressPath = image.getImgCompressPath();
                        Objects.requireNonNull(compressUploadProxy);
                        Object[] uploadArgs = {new Long(clientId), new Long(targetUid), imgCompressPath};
                        ChangeQuickRedirect uploadRedirect = ChatImageUploadProxy2.changeQuickRedirect;
                        Class[] uploadParamTypes = new Class[3];
                        // The chained assignment makes the first two slots long. The types must
                        // follow the argument order of client id, target uid and path for the
                        // patch lookup to match.
                        uploadParamTypes[1] = uploadParamTypes[0] = long.class;
                        uploadParamTypes[2] = String.class;
                        // Unless patched, this builds an ImageUploadTask for the compressed path.
                        // When the proxy has no uploadUtil, the task goes to
                        // fallbackListener.onError instead of being uploaded.
                        if (!PatchProxy.proxy(uploadArgs, compressUploadProxy, uploadRedirect, false, 61160, uploadParamTypes, void.class).isSupported) {
                            ImageUploadTask task = new ImageUploadTask();
                            task.clientId = clientId;
                            task.localPath = imgCompressPath;
                            if (compressUploadProxy.uploadUtil == null) {
                                compressUploadProxy.fallbackListener.onError(task);
                            } else {
                                compressUploadProxy.compressAndUpload(task, true, false);
                            }
                        }
                    }
                } else {
                    image.setSendStatus(1);
                    // The last argument is the negation of isOriginal, so an image marked original
                    // passes false and one not marked original passes true.
                    ChatImageUploadProxy2.getInstance()
                            .enqueue(clientId, image.getTargetUid(), image.getImgSourcePath(), true, !image.isOriginal());
                }
                // The stored row is updated after the branch so it gets the status chosen above.
                // When no row exists for the id, only the in-memory image changes.
                SmMessageVo vo = ImFacade.getConnectionManager().findSmMessage(clientId);
                if (vo != null) {
                    vo.setSendStatus(image.getSendStatus());
                    vo.setTimestamp(image.getTime());
                    // The third flag is false here, while ActionDialog passes true for the same
                    // call.
                    ImFacade.getConnectionManager().saveSmMessage(vo, true, false);
                }
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        // This is the same image object, now carrying the new time and status, unless a patch
        // returned another.
        return image;
    }
}
