// Stand-in for the absent runtime: a prepared call of a callback reference with WL values, written from the
// project's callers.
package fr.pcsoft.wdjava.core;

import android.os.Handler;
import android.os.Looper;

public class WDCallback
{
	private final CallbackReference m_ref;

	private WDCallback(CallbackReference ref)
	{
		m_ref = ref;
	}

	// The only call passes (-1, true): all the values are passed, and the callback runs on the main (UI) thread.
	public static WDCallback create(CallbackReference ref, int nNbParamMax, boolean bThreadPrincipal)
	{
		return new WDCallback(ref);
	}

	public void execute(WDObjet[] tabParam)
	{
		if (Looper.myLooper() != Looper.getMainLooper()) {
			new Handler(Looper.getMainLooper()).post(() -> m_ref.appeler(tabParam));
		}
		else {
			m_ref.appeler(tabParam);
		}
	}
}
