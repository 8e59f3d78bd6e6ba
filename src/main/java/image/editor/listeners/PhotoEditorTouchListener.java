/*
 * Forwards every touch on the edit layout to the editor's optional listener first and then to the
 * gesture detector, and returns the detector's answer as whether the event was consumed. A
 * PatchProxy check runs before both steps and can replace the whole method.
 */
package image.editor.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.image.editor.logic.OnPhotoEditorListener;
import com.ralsavex.module.image.editor.logic.PhotoEditorImpl;

/**
 * 编辑布局触摸监听类
 */
public final class PhotoEditorTouchListener implements View.OnTouchListener {

    /**
     * 手势识别类
     */
    public final GestureDetector gestureDetector;

    /**
     * 编辑类
     */
    public final PhotoEditorImpl photoEditor;

    /**
     * Neither argument is checked, so a null detector fails with NullPointerException on the first
     * touch that no patch handles.
     */
    public PhotoEditorTouchListener(PhotoEditorImpl photoEditorImpl, GestureDetector gestureDetector) {
        this.photoEditor = photoEditorImpl;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        PhotoEditorImpl photoEditor = this.photoEditor;
        GestureDetector gestureDetector = this.gestureDetector;
        // 热修复补丁接管时直接返回补丁结果
        PatchProxyResult result = PatchProxy.proxy(new Object[]{photoEditor, gestureDetector, v, event}, null,
                PhotoEditorImpl.changeQuickRedirect, true, 62853,
                new Class[]{PhotoEditorImpl.class, GestureDetector.class, View.class, MotionEvent.class}, boolean.class);
        // When a patch handles the call, its Boolean is unboxed and returned, and neither the
        // listener nor the detector sees the event.
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        OnPhotoEditorListener listener = photoEditor.onPhotoEditorListener;
        // The listener is optional and gets the raw event whatever the detector later decides.
        if (listener != null) {
            listener.onTouchSourceImage(event);
        }
        // Returning false on ACTION_DOWN tells Android not to deliver the rest of that gesture to
        // this listener.
        return gestureDetector.onTouchEvent(event);
    }
}
