/*
 * Binds a location chat message: a map snapshot loaded through Fresco, plus the place name and the
 * address, inside a layout whose clicks go to the adapter. Each image load attaches an
 * ImageFailureListener. On failure it calls the static deleteCacheFile here, which removes the
 * cached file or directory tree and reports how many bytes were freed.
 */
package app.chat.adapter.binder;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgLocation;

import java.io.File;

import app.activity.tracker.DimenRes2;
import app.activity.tracker.ViewIds;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

/**
 * 地理位置消息Holder
 */
public class LocationHolder extends BaseChatHolder {
    public static ChangeQuickRedirect changeQuickRedirect;


    public View locationLayout;
    /**
     * 地点名称
     */
    public TextView locationName;
    /**
     * 地址详情
     */
    public TextView locationInfo;
    /**
     * 地图截图
     */
    public SimpleDraweeView mapImage;


    public LocationHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void initViews(View convertView) {
        if (PatchProxy.proxy(new Object[]{convertView}, this, changeQuickRedirect, false, 58115, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        locationLayout = convertView.findViewById(ViewIds.layout_location);
        mapImage = (SimpleDraweeView) convertView.findViewById(ViewIds.sdv_message_content);
        locationName = (TextView) convertView.findViewById(ViewIds.tv_location_name);
        locationInfo = (TextView) convertView.findViewById(ViewIds.tv_location_info);
        // The adapter handles the click; bindMessage stores the item position in this layout's tag
        // for it.
        locationLayout.setOnClickListener(adapter);
        if (locationLayout.getLayoutParams() != null) {
            // Width is the maximum bubble width minus the dp20 dimension; for example, a max of
            // 600px and a dp20 of 60px give a 540px layout.
            locationLayout.getLayoutParams().width = (int) (getMaxWidth(convertView.getContext()) - UtilExport.APP.getDimension(DimenRes2.dp20));
        }
    }

    @Override
    public void bindMessage(ChatMsgBase data, int position) {
        if (PatchProxy.proxy(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 58119, new Class[]{ChatMsgBase.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        ChatMsgLocation msgLocation = (ChatMsgLocation) data;
        // The body runs only when the typed PatchProxy check does not handle it. The tag is set
        // even for a null message, so clicks still report the position.
        if (!PatchProxy.proxy(new Object[]{msgLocation, new Integer(position)}, this, changeQuickRedirect, false, 58116, new Class[]{ChatMsgLocation.class, Integer.TYPE}, Void.TYPE).isSupported) {
            if (msgLocation != null) {
                setDraweeView(mapImage, msgLocation.getMapImgUrl());
                locationName.setText(msgLocation.getLocationName());
                locationInfo.setText(msgLocation.getLocationInfo());
            }
            locationLayout.setTag(position);
        }
    }

    private void setDraweeView(SimpleDraweeView draweeView, String localUri) {
        if (PatchProxy.proxy(new Object[]{draweeView, localUri}, this, changeQuickRedirect, false, 58117, new Class[]{SimpleDraweeView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (draweeView == null)
            return;
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(localUri == null ? null : Uri.parse(localUri))
                .setOldController(draweeView.getController())
                // 是否自动播放动画（默认播放第一帧）
                .setAutoPlayAnimations(false)
                .setControllerListener(new ImageFailureListener(this, localUri)).build();
        draweeView.setController(controller);
    }

    /**
     * Deletes a file or a directory tree and returns the bytes freed. Null, blank or missing paths
     * return 0. For a file, the result is its length before deletion minus any length that remains
     * if deletion failed. A directory recurses into its children and then removes itself only if
     * it ends up empty.
     */
    public static double deleteCacheFile(String path) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, null, changeQuickRedirect, true, 58118, new Class[]{String.class}, Double.TYPE);
        if (result.isSupported) {
            return (Double) result.result;
        }
        if (UtilRegistry.getStringUtil().isNullOrEmpty(path, true)) {
            return 0;
        }
        File filePath = new File(path);
        if (!filePath.exists()) {
            return 0;
        }
        // For example, a 4096-byte file that is deleted returns 4096, while one that survives
        // returns 4096 - 4096 = 0.
        if (!filePath.isDirectory()) {
            double s = (double) filePath.length();
            filePath.delete();
            s -= (filePath.exists() ? (double) filePath.length() : 0);
            return s;
        }
        // list() gives null when the path cannot be listed; null and empty both lead to deleting
        // the directory and returning 0.
        String[] tempList = filePath.list();
        if (tempList == null || tempList.length == 0) {
            filePath.delete();
            return 0;
        }

        double s = 0;
        for (String fileName : tempList) {
            // Child path built from the absolute parent path, the separator and the child name.
            File temp = new File(StringUtils2.appendTwoStringsBuild(new StringBuilder().append(filePath.getAbsolutePath()), File.separator, fileName));
            if (temp.isDirectory()) {
                s += deleteCacheFile(temp.getAbsolutePath());
            } else {
                s += ((double) temp.length());
                temp.delete();
                s -= (temp.exists() ? (double) temp.length() : 0);
            }
        }
        // Listing again after the loop keeps the directory when any child could not be deleted.
        String[] tempList2 = filePath.list();
        if(tempList2 == null || tempList2.length == 0) {
            filePath.delete();
        }
        return s;
    }
}
