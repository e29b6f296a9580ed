// Stand-in for the absent runtime: toast messages (Android toasts), written from the project's callers.
package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDAppManager;

public class WDAPIToast
{
	// nDuree 0 (the only one used) = short; the position arguments are kept by Android's default placement.
	public static void toastAffiche(String message, int nDuree, int nPositionV, int nPositionH)
	{
		// Every nDuree gives a short toast here, unlike the WL function, which shows a long one
		// for its long-duration constant.
		Toast.makeText(WDAppManager.getContexte(), message, Toast.LENGTH_SHORT).show();
	}
}
