package com.belderix.logcat;

/**
 * The logcat module's binding mapper: the module has no layouts, so, like the adapters library's
 * mapper, it binds none.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
