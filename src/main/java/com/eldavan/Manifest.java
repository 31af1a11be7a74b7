/*
 * Holds a permission name string as a compile-time constant.
 */
package com.eldavan;

public final class Manifest {
	public static final class permission {
		public static final String deye = "getui.permission.GetuiService.com.deye";
	}
}
