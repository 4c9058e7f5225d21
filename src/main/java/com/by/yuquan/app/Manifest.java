/*
 * Holds custom permission name strings as constants in a nested permission class, so other code
 * can refer to each one without retyping the literal.
 */
package com.by.yuquan.app;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE1 = "com.zjsdian.qlego.permission.C2D_MESSAGE1";

    public static final String JPUSH_MESSAGE = "com.zjsdian.qlego.permission.JPUSH_MESSAGE";

    public static final String KW_SDK_BROADCAST = "com.zjsdian.qlego.permission.KW_SDK_BROADCAST";

    public static final String MESSAGE1 = "com.zjsdian.qlego.permission.MESSAGE1";
  }
}
