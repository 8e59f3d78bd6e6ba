package app.dialog.show;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.dialog.page.CloseableDialog;

import app.dialog.builder.DialogCallback;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;

public abstract class DialogShower {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 展示一个弹窗
     *
     * @param fragmentManager Fragment管理器
     * @param config          弹窗配置
     * @param params          弹窗交互信息
     * @param monitorName     弹窗类型
     * @param callback        弹窗生命周期回调
     *
     * @return 如果成功，则返回对应的弹窗实例；否则返回null
     */
    public abstract CloseableDialog show(FragmentManager fragmentManager, DialogConfig config, ArgsBuilder<?> params, String monitorName, DialogCallback<?> callback);
}
