/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.example.bt.xiaowu;

public class DataBindingTriggerClass {
}
