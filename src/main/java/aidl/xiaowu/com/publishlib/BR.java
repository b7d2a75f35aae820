/*
 * Holds one public integer constant, _all, whose value is zero.
 */
package aidl.xiaowu.com.publishlib;

public class BR {
  public static final int _all = 0;
}
