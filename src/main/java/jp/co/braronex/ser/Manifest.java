/*
 * Holds the app-scoped permission name as a compile-time string constant.
 */
package jp.co.braronex.ser;

public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = "jp.co.braronex.ser.permission.C2D_MESSAGE";
	}
}
