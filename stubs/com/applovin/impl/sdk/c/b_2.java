/*
 * Stand-in for the AppLovin SDK's setting keys, each with its default value.
 */
package com.applovin.impl.sdk.c;

public final class b_2<T> {

    /** Whether the request body carries the compass id as "cuid". */
    public static final b_2<Boolean> dL = new b_2<>(Boolean.TRUE);
    /** Whether the request body carries the compass random token. */
    public static final b_2<Boolean> dN = new b_2<>(Boolean.TRUE);
    /** Whether the request body carries the AppLovin random token. */
    public static final b_2<Boolean> dP = new b_2<>(Boolean.TRUE);
    /** Passed to the request builder's d(boolean), which the stand-in gives no meaning. */
    public static final b_2<Boolean> fm = new b_2<>(Boolean.FALSE);
    /** Connection timeout of a request task, in milliseconds. */
    public static final b_2<Integer> bh = new b_2<>(30000);
    /** Read timeout of a request task, in milliseconds. */
    public static final b_2<Integer> bi = new b_2<>(30000);

    public final T defaultValue;

    private b_2(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
