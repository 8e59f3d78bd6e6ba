/*
 * Turns lists of image URLs into MediaVo preview items and opens a full-screen media preview for
 * them. The output of toMediaVos has the shape that showMediaPreview takes. showMediaPreview
 * configures a new CyLocalMediaView, shows it through the given FragmentManager, and then logs a
 * big-picture-show event tagged with the caller's source.
 */
package media.preview;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.common.preview.CyLocalMediaView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.MediaVo;

import java.util.ArrayList;
import java.util.List;

import tracking.PageLogUtils;

public class MediaPreviewHelper {

	/**
	 * Robust patch hook. When a loaded patch handles a method, PatchProxy reports isSupported and
	 * the patch result replaces the method body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 列表类型 -> 预览列表类型
	 */
	public static List<MediaVo> toMediaVos(List<String> list) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 55058, new Class[]{List.class}, List.class);
		if (proxy.isSupported) {
			return (List) proxy.result;
		}
		// A null input yields an empty list rather than null. Input order is kept, so URL i
		// becomes preview item i, and each URL is rewritten by getImageUrl with 800.
		List<MediaVo> mediaVos = new ArrayList<>();
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				mediaVos.add(new MediaVo(0, UIImageUtils.getImageUrl(list.get(i), 800)));
			}
		}
		return mediaVos;
	}

	public static void showMediaPreview(FragmentManager fragmentManager, List<MediaVo> mediaVos, String postId, int position, long progress, boolean isNeedSetPaddingTopStatusBarHeight, String from) {
		if (PatchProxy.proxy(new Object[]{fragmentManager, mediaVos, postId, new Integer(position), new Long(progress), new Byte(isNeedSetPaddingTopStatusBarHeight ? (byte) 1 : 0), from}, null, changeQuickRedirect, true, 55057, new Class[]{FragmentManager.class, List.class, String.class, Integer.TYPE, Long.TYPE, Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
			return;
		}
		CyLocalMediaView mediaView = new CyLocalMediaView();
		// The same list is passed as both media arguments, together with its full size. mediaVos
		// must not be null, because size() is called on it here.
		mediaView.setMediaList(mediaVos, mediaVos, mediaVos.size());
		// position selects the item shown first, and progress is handed over as the starting video
		// position.
		mediaView.setInitPosition(position);
		mediaView.setInitVideoPosition(progress);
		mediaView.setPostId(postId);
		mediaView.isNeedSetPaddingTopStatusBarHeight(isNeedSetPaddingTopStatusBarHeight);
		mediaView.setFromWhere(from);
		mediaView.show(fragmentManager);
		// The event is logged only after show() is called, with from as its source and no extra
		// key-value pairs.
		PageLogUtils.logEventWithSource("pageCommunityMediaView", "mediaBigPicShow", from);
	}

}
