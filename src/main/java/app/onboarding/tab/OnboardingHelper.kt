package app.onboarding.tab

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import com.ralsavex.home.noni.NoniHomeFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 聚合新手引导涉及到的功能，这是个工具类，不是逻辑类。<br/>
 * 因此所有方法都应该是无状态的。
 */
class OnboardingHelper private constructor() {

    /**
     * 在 Fragment 树中递归查找 NoniHomeFragment
     * @param children 要遍历的 Fragment 列表
     */
    fun findNoniHomeFragment(children: List<Fragment>): NoniHomeFragment? {
        // Depth-first search: a match at this level is returned before its children are searched,
        // and an empty list gives null.
        for (child in children) {
            if (child is NoniHomeFragment) {
                return child
            }
            // An earlier child's nested match wins over a match among later siblings.
            val inner = findNoniHomeFragment(child.childFragmentManager.fragments)
            if (inner != null) {
                return inner
            }
        }
        return null
    }

    /**
     * 缓存图片并返回文件
     *
     * @param context  调用方上下文，用于获取 cacheDir
     * @param bitmap   要缓存的图片
     * @param fileName 文件名
     * @return 缓存成功的 File，失败返回 null
     */
    fun saveBitmapToCache(context: Context, bitmap: Bitmap, fileName: String): File? {
        val cacheDir = File(context.cacheDir, CacheDirName)
        // If the directory is missing and cannot be created, the method gives up before writing
        // anything.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            return null
        }

        // The same fileName reuses one path, so a later save overwrites the earlier file.
        val file = File(cacheDir, fileName)
        return try {
            // use closes the stream whether compress succeeds, returns false or throws.
            FileOutputStream(file).use { fos ->
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    file
                } else null
            }
        } catch (e: IOException) {
            // Only IOException is caught here, which includes an unopenable path; other exceptions
            // reach the caller.
            null
        }
    }

    /**
     * Tab 及其可用的图片候选列表。<br/>
     *
     * @param tabId  Tab 的 Id
     * @param images 可挑选的 cate 图片
     */
    data class ResolvedTabImageGroup(
        val tabId: String,
        val images: List<CateImageCandidate>
    )

    /**
     * 二级分类候选图片
     *
     * @param cateId  类目 Id
     * @param iconUrl 图片地址
     */
    data class CateImageCandidate(
        val cateId: String,
        val iconUrl: String
    )

    companion object {
        /**
         * Lets Java callers read instance as a static field without a getter.
         */
        @JvmField
        val instance: OnboardingHelper = OnboardingHelper()

        const val CacheDirName = "new_user_guide_onboarding"
    }
}
