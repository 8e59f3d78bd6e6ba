/*
 * RefBase subclass that passes cptr and cref unchanged to its parent.
 */
package garretix.types;

import cn.garretix.RefBase;

@ClassTag("CDFAC0864")
public class RefHolder extends RefBase {
    public RefHolder(long cptr, RefBase cref) {
        super(cptr, cref);
    }
}
