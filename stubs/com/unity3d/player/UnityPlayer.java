// Stand-in for Unity's player class, the host that loads this plug-in: Unity itself is not rebuilt.
// It holds only what the plug-in reads; Unity sets it to its player activity when the game starts.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer
{
	public static Activity currentActivity;
}
