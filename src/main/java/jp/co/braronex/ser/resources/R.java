package jp.co.braronex.ser.resources;

public final class R
{
	public static final class drawable
	{
		public static final int ic_face_white_48dp = 2130837527;
	}
}
