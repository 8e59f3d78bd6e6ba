/*
 * Keeps its own stack of debug fragments alongside the FragmentManager back stack. showContent
 * creates a fragment from its class, adds it over android.R.id.content and pushes it to the front
 * of mFragments. Back presses and doBack drop the front entry, pop the back stack and finish the
 * activity once the stack is empty, so the front of mFragments is the most recently shown
 * fragment.
 */
package com.ralsavex.melnefen.core.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.ArrayDeque
import kotlin.jvm.JvmOverloads

abstract class BaseDebugActivity : AppCompatActivity() {
    val mFragments = ArrayDeque<BaseDebugFragment>()

    override fun onBackPressed() {
        // 如果有Fragment没有被处理，并且Fragment没有消耗掉事件，则正常返回
        if (mFragments.isNotEmpty()) {
            // A fragment that returns true consumes the press, and both stacks stay as they are.
            if (!mFragments.first().onBackPressed()) {
                mFragments.removeFirst()
                super.onBackPressed()
                // 栈空的时候，关闭
                if (mFragments.isEmpty()) {
                    finish()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    fun doBack(baseDebugFragment: BaseDebugFragment) {
        if (mFragments.contains(baseDebugFragment)) {
            mFragments.remove(baseDebugFragment)
            supportFragmentManager.popBackStack()
            if (mFragments.isEmpty()) {
                finish()
            }
        }
    }

    @JvmOverloads
    fun showContent(target: Class<out BaseDebugFragment>, bundle: Bundle? = null) {
        try {
            // Needs a public no-arg constructor; if reflection fails, the exception is printed and
            // nothing is shown.
            val fragment = target.newInstance()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(android.R.id.content, fragment)

            mFragments.push(fragment)
            transaction.addToBackStack("")
            transaction.commit()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
}
