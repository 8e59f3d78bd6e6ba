/*
 * Gives the base over-scroll bounce decorator its vertical behaviour. createMotionAttributes hands
 * the base a fresh DragStartState, which checks a MotionEvent for a vertical move and records its
 * direction and size. TranslationSnapshot reads a view's Y translation and height. At the start of
 * each method, a PatchProxy result marked supported is returned in place of running the body.
 */
package app.overscroll;

import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.overscroll.OverScrollBounceEffectDecoratorBase;
import com.ralsavex.uilib.overscroll.adapters.IOverScrollDecoratorAdapter;

public class BounceEffectDecorator extends OverScrollBounceEffectDecoratorBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public MotionAttributes createMotionAttributes() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92078, new Class[0], MotionAttributes.class);
        // A new DragStartState is built on each call, so no motion state carries over between
        // calls.
        return proxyResult.isSupported ? (MotionAttributes) proxyResult.result : new DragStartState();
    }

    public BounceEffectDecorator(final IOverScrollDecoratorAdapter adapter, final float tension, final float friction, final float distFactor) {
        // distFactor goes to the base second, ahead of tension and friction, although this
        // constructor takes it last.
        super(adapter, distFactor, tension, friction);
    }

    public static class TranslationSnapshot extends OverScrollBounceEffectDecoratorBase.AnimationAttributes {
        public static ChangeQuickRedirect changeQuickRedirect;

        public TranslationSnapshot() {
            // Animates along TRANSLATION_Y, the same axis that init reads from the view.
            this.property = View.TRANSLATION_Y;
        }

        @Override
        public void init(final View view) {
            if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 92082, new Class[]{View.class}, Void.TYPE).isSupported) {
                this.absOffset = view.getTranslationY();
                this.maxOffset = view.getHeight();
            }
        }
    }

    public static class DragStartState extends OverScrollBounceEffectDecoratorBase.MotionAttributes {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean init(final View view, final MotionEvent event) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view, event}, this, changeQuickRedirect, false, 92083, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            boolean isForward = false;
            // Without a historical sample there is no earlier point to measure from, so the move
            // is refused.
            if (event.getHistorySize() == 0) {
                return false;
            }
            // Current Y of pointer 0 minus its oldest stored Y: a move from y=100 to y=130 gives
            // 30.
            float offset2 = event.getY(0) - event.getHistoricalY(0, 0);
            // Moves that are more horizontal than vertical are not taken
            if (Math.abs(event.getX(0) - event.getHistoricalX(0, 0)) > Math.abs(offset2)) {
                return false;
            }
            this.absOffset = view.getTranslationY();
            // A positive offset such as 30 sets forward, while zero or a negative offset leaves it
            // false. Equal X and Y distances pass the check above.
            if (offset2 > 0.0f) {
                isForward = true;
            }
            this.forward = isForward;
            this.deltaOffset = offset2;
            return true;
        }
    }
}
