/*
 * Runs the plug-in's UsedMemory static calls under Robolectric the way the game host would, and
 * prints each figure without asserting it. reportPss puts a fixed per-process PSS breakdown behind
 * the application's ActivityManager. run sets UnityPlayer.currentActivity and calls reportPss
 * before any UsedMemory call, so processMemory reads those planted numbers.
 */
package jp.co.brinorix;

import static org.mockito.AdditionalMatchers.aryEq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.Process;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Plays the host's part: Unity starts its activity, sets UnityPlayer.currentActivity
// and calls the plug-in's static methods. Run with: mvn -q test -Dtest=UsedMemoryExample
@RunWith(RobolectricTestRunner.class)
public class UsedMemoryExample
{
	// Stands in for the device's per-process memory report, which Robolectric lacks.
	static void reportPss(Activity activity, int dalvikPss, int nativePss, int otherPss)
	{
		Debug.MemoryInfo info = new Debug.MemoryInfo();
		info.dalvikPss = dalvikPss;
		info.nativePss = nativePss;
		info.otherPss = otherPss;
		ActivityManager am = mock(ActivityManager.class);
		// aryEq matches by array contents, because a fresh int[] is never the same instance the
		// caller passes; only a query for this process's own pid gets the planted info.
		when(am.getProcessMemoryInfo(aryEq(new int[] { Process.myPid() }))).thenReturn(new Debug.MemoryInfo[] { info });
		// Registers the mock as the application's activity service, so looking up ACTIVITY_SERVICE
		// through the application returns it.
		shadowOf(activity.getApplication()).setSystemService(Context.ACTIVITY_SERVICE, am);
	}

	@Test
	public void run()
	{
		// The activity must be built and assigned first, because reportPss reaches the application
		// through it.
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
		reportPss(UnityPlayer.currentActivity, 1000000, 1000000, 1000000);
		System.out.println("getNativeHeapAllocatedSize " + UsedMemory.getNativeHeapAllocatedSize());
		System.out.println("totalMemory " + UsedMemory.totalMemory());
		System.out.println("freeMemory " + UsedMemory.freeMemory());
		System.out.println("usedMemory " + UsedMemory.usedMemory());
		System.out.println("maxMemory " + UsedMemory.maxMemory());
		System.out.println("processMemory " + UsedMemory.processMemory());
	}
}
