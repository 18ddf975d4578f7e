/*
 * Checks UsedMemory's readings under Robolectric: the native and Java heap figures for sign and
 * ordering, and processMemory against PSS planted through UsedMemoryExample.reportPss.
 */
package jp.co.brinorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UsedMemoryTest
{
	@Test
	public void nativeHeapIsInUse()
	{
		assertTrue(UsedMemory.getNativeHeapAllocatedSize() > 0);
	}

	@Test
	public void javaHeapFiguresAgree()
	{
		long used = UsedMemory.usedMemory();
		long total = UsedMemory.totalMemory();
		// Checks the chain used ≤ total ≤ max in one assertion, and also requires used to be
		// positive.
		assertTrue(0 < used && used <= total && total <= UsedMemory.maxMemory());
		assertTrue(UsedMemory.freeMemory() < total);
	}

	@Test
	public void processMemoryIsPssInBytesPastTwoGigabytes()
	{
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
		UsedMemoryExample.reportPss(UnityPlayer.currentActivity, 1000000, 1000000, 1000000);
		// Three fields of 1000000 kB sum to 3000000 kB, and times 1024 that gives 3072000000
		// bytes, which is past int's 2147483647, so the result only matches if it is computed as a
		// long.
		assertEquals(3072000000L, UsedMemory.processMemory());
	}
}
