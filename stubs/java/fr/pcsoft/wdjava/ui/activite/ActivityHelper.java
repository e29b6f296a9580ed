// Stand-in for the absent runtime: keeps the activity in the foreground (set by WDActivite.onResume),
// written from the project's callers.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

public class ActivityHelper
{
	private static volatile Activity ms_activite;

	public static Activity getCurrentActivity()
	{
		return ms_activite;
	}

	public static void setCurrentActivity(Activity activite)
	{
		ms_activite = activite;
	}
}
