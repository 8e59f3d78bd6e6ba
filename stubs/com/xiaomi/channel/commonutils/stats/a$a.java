// Stand-in for the Xiaomi push SDK (com.xiaomi, not served by any registry).
package com.xiaomi.channel.commonutils.stats;

/**
 * One entry kept by the stats recorder a: a type code and its payload. The class also holds the
 * recorder's single instance, made when this class is first used.
 */
public class a$a {
    static final a d = new a();

    /** The entry's type code. */
    public final int a;
    /** The recorded payload. */
    public final Object b;

    a$a(int type, Object payload) {
        this.a = type;
        this.b = payload;
    }
}
