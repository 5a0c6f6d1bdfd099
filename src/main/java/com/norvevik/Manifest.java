/*
 * Exposes one custom permission name as a string constant inside the nested permission class.
 */
package com.norvevik;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.azq.anzhi_wangzhuanmao.permission.JPUSH_MESSAGE";
    }
}
