package com.calsaria;

import java.util.LinkedHashMap;

/**
 * The error codes of a device model, in the order the device reports them, each to its text.
 */
public class ErrorCodeMap<K, V> extends LinkedHashMap<K, V> {
}
