/*
 * Static helpers return memory figures in bytes: Java heap values from Runtime, native heap from
 * Debug, and process PSS through ActivityManager, reached via Unity's current activity.
 */
package jp.co.brinorix;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Debug;

import com.unity3d.player.UnityPlayer;

public class UsedMemory
{
	// 使用中のネイティブヒープメモリ
	public static long getNativeHeapAllocatedSize()
	{
		return Debug.getNativeHeapAllocatedSize();
	}
	
	// アプリが使用可能なメモリの合計
	public static long totalMemory()
	{
		return Runtime.getRuntime().totalMemory();
	}
	
	// 空きメモリ
	public static long freeMemory()
	{
		return Runtime.getRuntime().freeMemory();
	}
	
	// 使用中のメモリ
	public static long usedMemory()
	{
		Runtime runtime = Runtime.getRuntime();
		// Heap in use is total minus free; for example, 64 MB total with 20 MB free gives 44 MB.
		return runtime.totalMemory() - runtime.freeMemory();
	}
	
	// プロセスが使用しているメモリ
	public static long processMemory()
	{
		ActivityManager am = (ActivityManager)UnityPlayer.currentActivity.getApplication().getApplicationContext().getSystemService(Application.ACTIVITY_SERVICE);
		Debug.MemoryInfo[] memInfo = am.getProcessMemoryInfo(new int[] { android.os.Process.myPid() });
		long total = 0;
		
		for(Debug.MemoryInfo mem : memInfo)
		{
			// PSS is reported in kilobytes; the long multiplier converts it to bytes without int
			// overflow.
			total += mem.getTotalPss() * 1024L;
		}

		return total;
	}
	
	// Java VM で使用可能なメモリ
	public static long maxMemory()
	{
		return Runtime.getRuntime().maxMemory();
	}
}
