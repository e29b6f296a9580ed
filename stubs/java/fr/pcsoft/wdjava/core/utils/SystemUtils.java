// Stand-in for the absent runtime: device state queries, written from the project's callers.
package fr.pcsoft.wdjava.core.utils;

import android.os.Build;
import android.os.Environment;

public class SystemUtils
{
	// State of the shared storage ("storage card"): 1 = mounted and writable (what the callers test for),
	// 2 = mounted read-only, 0 = unavailable.
	public static int getExternalStorageStatus()
	{
		String s = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(s)) {
			return 1;
		}
		return Environment.MEDIA_MOUNTED_READ_ONLY.equals(s) ? 2 : 0;
	}

	public static boolean isApiLevelAtLeast(int nNiveau)
	{
		return Build.VERSION.SDK_INT >= nNiveau;
	}
}
