package app.kit.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * 列表项用到的 View 小工具：按某个 View 的 Context 填充布局、从某个 View 发起路由跳转。
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    /**
     * 用 contextView 的 Context 填充 layoutRes，root、attachToRoot 同 {@link LayoutInflater#inflate(int, ViewGroup, boolean)}。
     */
    public static View inflate(View contextView, @LayoutRes int layoutRes, @Nullable ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(contextView.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    /**
     * 以 view 的 Context 跳转；routeBus 为空（链接无法解析）时不跳转。
     */
    public static void navigateRouteBus(View view, @Nullable RouteBus routeBus) {
        if (view == null || routeBus == null) {
            return;
        }
        routeBus.navigate(view.getContext());
    }
}
