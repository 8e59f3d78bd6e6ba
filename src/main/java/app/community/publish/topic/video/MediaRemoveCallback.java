/*
 * Handles the result of a removal dialog for one media item. When the dialog returns code 1001,
 * the item at the stored position is taken out of the owner's mediaEntities and the owner redraws
 * its media views.
 */
package app.community.publish.topic.video;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity;

import java.util.List;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class MediaRemoveCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final PicVideoPublishPart owner;
    public final int position;

    public MediaRemoveCallback(PicVideoPublishPart owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void callback(final DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result},
            this,
            changeQuickRedirect,
            false,
            54587,
            new Class[]{DialogResult.class},
            void.class
        ).isSupported) {
            return;
        }
        if (result.code == 1001) {
            List<MediaSelectedEntity> mediaEntities = owner.mediaEntities;
            // Removal is skipped when the list is null or the position is past its end, for
            // example position 3 in a list of size 3. Any other result code changes nothing.
            if (mediaEntities != null && mediaEntities.size() > position) {
                owner.mediaEntities.remove(position);
                if (!PatchProxy.proxy(new Object[]{owner}, null, PicVideoPublishPart.changeQuickRedirect, true, 54577,
                        new Class[]{PicVideoPublishPart.class}, void.class).isSupported) {
                    owner.refreshMediaViews();
                }
            }
        }
    }
}
