/*
 * An empty class that holds no state and defines no behaviour.
 */
package aidl.xiaowu.com.publishlib.system_bar.controller;

public class MySystemBarController {
}
