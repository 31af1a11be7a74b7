package com.eldavan;

/**
 * 触发 DataBinding 编译的类
 */

public class DataBindingTriggerClass {
}
