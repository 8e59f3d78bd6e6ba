/*
 * Fragment-level interceptor that runs each start through PermissionChecker2 after passing the
 * intent through putPlayAnimAndRequestCode. A failed check returns true, which stops the launch. A
 * passing check falls through to LaunchInterceptor, whose default is false.
 */
package app.aspect.lifecycle

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.permission2.PermissionChecker2

/**
 * 权限检查拦截器，startActivity过程中拦截进行参数标记以及鉴权
 */
class ActivityLaunchInterceptor : LaunchInterceptor() {

    /**
     * 启动Activity前进行权限检查拦截
     */
    override fun interceptStartActivity(
        fragment: Fragment,
        intent: Intent,
        options: Bundle?
    ): Boolean {
        // -1 is passed as the request code because a plain start expects no result.
        if (!PermissionChecker2.getInstance().startFragmentWithPermissionCheck(
                fragment,
                PermissionChecker2.getInstance().putPlayAnimAndRequestCode(intent, true, -1)
            )
        ) return true
        return super.interceptStartActivity(fragment, intent, options)
    }

    /**
     * 启动Activity前进行权限检查拦截
     */
    override fun interceptStartActivityForResult(
        fragment: Fragment,
        intent: Intent,
        requestCode: Int,
        options: Bundle?
    ): Boolean {
        // Same flow as the plain start, except that the caller's request code is passed through.
        if (!PermissionChecker2.getInstance().startFragmentWithPermissionCheck(
                fragment,
                PermissionChecker2.getInstance().putPlayAnimAndRequestCode(intent, true, requestCode)
            )
        ) return true
        return super.interceptStartActivityForResult(
            fragment,
            intent,
            requestCode,
            options
        )
    }

}
