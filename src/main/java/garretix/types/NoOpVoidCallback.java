/*
 * FunctorOfVoid whose invoke does nothing, for places that require some callback.
 */
package garretix.types;

import cn.garretix.FunctorOfVoid;

public class NoOpVoidCallback implements FunctorOfVoid {
    @Override
    public void invoke() {
    }
}
