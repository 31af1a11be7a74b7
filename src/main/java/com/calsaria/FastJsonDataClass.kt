/*
 * Marks classes with an annotation that stays readable through reflection at runtime.
 */
package com.calsaria

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
internal annotation class FastJsonDataClass
