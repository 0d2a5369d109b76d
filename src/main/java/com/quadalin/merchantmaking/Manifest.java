/*
 * Exposes the app's JPUSH_MESSAGE custom permission name as a string constant.
 */
package com.quadalin.merchantmaking;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String JPUSH_MESSAGE = "com.quadalin.merchantmaking.permission.JPUSH_MESSAGE";
    }
}
