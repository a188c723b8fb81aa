/*
 * Defines the package's KW_SDK_BROADCAST permission name as a compile-time string constant.
 */
package com.jq.game.tankdzz;

public final class Manifest {
    public static final class permission {
        public static final String KW_SDK_BROADCAST= "com.jq.game.tankdzz.permission.KW_SDK_BROADCAST";
    }
}
