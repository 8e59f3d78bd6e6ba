/*
 * Base class for animation listeners: subclasses still have to supply onAnimationEnd, and the
 * start and repeat callbacks do nothing.
 */
package app.ui.widget

import android.view.animation.Animation

/**
 * 为 onAnimationRepeat 与 onAnimationStart 提供空实现，子类只需实现 onAnimationEnd。
 */
abstract class AnimationListenerAdapter : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationStart(animation: Animation?) {

    }
}
