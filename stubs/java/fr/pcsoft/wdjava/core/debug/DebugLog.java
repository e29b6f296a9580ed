// Stand-in for the absent runtime: error trace to the Android log, written from the project's callers.
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

public class DebugLog
{
	public static void logError(String sTag, Exception e)
	{
		Log.e(sTag, String.valueOf(e.getMessage()), e);
	}
}
