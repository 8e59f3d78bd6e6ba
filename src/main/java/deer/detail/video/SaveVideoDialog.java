/*
 * Dialog that downloads a video through SaveVideoAndMarkHelper and shows the saving progress in a
 * status text. initData builds the helper from SaveVideoParams, with markPath as tag and videoUrl
 * as source, then attaches a listener and starts the download. The listener writes start, progress
 * and completion messages, and one second after completion it reports 100 through callBack and
 * closes the dialog. end cancels any running download, so closing the dialog early stops it.
 */
package deer.detail.video;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.SaveVideoAndMarkHelper;

import app.dialog.builder.BaseDialog;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

public class SaveVideoDialog extends BaseDialog<SaveVideoDialog.SaveVideoParams> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until initData builds it, and it stays null when the params carry no data; end checks
     * it before cancelling.
     */
    public SaveVideoAndMarkHelper saveHelper;
    /**
     * Set in initView, and each listener callback checks it for null before writing.
     */
    public TextView statusView;

    public static class SaveVideoParams {
        public String markPath;
        public String videoUrl;
    }

    @Override
    public int getLayoutId() {
        return R.layout.t7;
    }

    @Override
    public void initView(BaseDialog baseDialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{baseDialog, view}, this, changeQuickRedirect, false, 18180, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.statusView = (TextView) view.findViewById(R.id.f5u);
    }

    @Override
    public void initData() {
        // Without params data, no helper is built or started, so the dialog stays open with no
        // download and end has nothing to cancel.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18181, new Class[0], Void.TYPE).isSupported || getParams().data == null) {
            return;
        }
        SaveVideoParams saveVideoParams = getParams().data;
        SaveVideoAndMarkHelper.Builder builder = new SaveVideoAndMarkHelper.Builder();
        builder.tag = saveVideoParams.markPath;
        builder.sourceUrl = saveVideoParams.videoUrl;
        SaveVideoAndMarkHelper build = builder.build();
        this.saveHelper = build;
        // The listener is attached before startDownload, so a start or progress event raised
        // during that call already reaches the dialog.
        build.listener = new SaveVideoAndMarkHelper.OnGenerateVideoListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.dortefen.ralsavex.utils.SaveVideoAndMarkHelper.OnGenerateVideoListener
            public void progress(float fraction) {
                if (PatchProxy.proxy(new Object[]{new Float(fraction)}, this, changeQuickRedirect, false, 18185, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (SaveVideoDialog.this.statusView != null) {
                    // The fraction is scaled to a percentage and truncated: 0.456 shows 45 after
                    // the saving label.
                    SaveVideoDialog.this.statusView.setText(StringUtils2.newBuilderWithString("保存中").append((int) (fraction * 100.0f)).append("%").toString());
                }
            }

            @Override // com.dortefen.ralsavex.utils.SaveVideoAndMarkHelper.OnGenerateVideoListener
            public void start() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18184, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (SaveVideoDialog.this.statusView != null) {
                    SaveVideoDialog.this.statusView.setText("保存中0%");
                }
            }

            @Override // com.dortefen.ralsavex.utils.SaveVideoAndMarkHelper.OnGenerateVideoListener
            public void complete(String path) {
                if (PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 18186, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (SaveVideoDialog.this.statusView != null) {
                    // Success is decided by whether a file exists at the returned path, not by the
                    // callback alone.
                    String message = UtilRegistry.getFileUtil().isFileExist(path) ? "保存成功，请在相册中查看" : "保存失败";
                    SaveVideoDialog.this.statusView.setText(message);
                    // The message stays visible for one second before the result is reported. When
                    // statusView is null, none of this runs, so the dialog is neither reported nor
                    // closed here.
                    SaveVideoDialog.this.statusView.postDelayed(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override // java.lang.Runnable
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18187, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // callBack(100) runs before closeDialog, so the caller gets the code
                            // while the dialog is still open, whether saving succeeded or failed.
                            SaveVideoDialog.this.callBack(100);
                            SaveVideoDialog.this.closeDialog();
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    }, 1000L);
                }
            }
        };
        build.startDownload();
    }

    @Override
    public void end(int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 18182, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Base teardown runs first, then any download still in progress is cancelled.
        super.end(type);
        SaveVideoAndMarkHelper saveVideoAndMarkHelper = this.saveHelper;
        if (saveVideoAndMarkHelper != null) {
            saveVideoAndMarkHelper.cancelDownload();
        }
    }
}
