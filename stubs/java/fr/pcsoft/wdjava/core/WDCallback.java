// Stand-in for the absent runtime: a prepared call of a callback reference with WL values, written from the
// project's callers.
package fr.pcsoft.wdjava.core;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

public class WDCallback
{
	private final CallbackReference m_ref;
	private final int m_nNbParamMax;
	private final boolean m_bThreadPrincipal;

	private WDCallback(CallbackReference ref, int nNbParamMax, boolean bThreadPrincipal)
	{
		m_ref = ref;
		m_nNbParamMax = nNbParamMax;
		m_bThreadPrincipal = bThreadPrincipal;
	}

	// nNbParamMax: how many of the given values are passed (-1 = all); bThreadPrincipal: run the callback on the
	// main (UI) thread.
	public static WDCallback create(CallbackReference ref, int nNbParamMax, boolean bThreadPrincipal)
	{
		return new WDCallback(ref, nNbParamMax, bThreadPrincipal);
	}

	public void execute(WDObjet[] tabParam)
	{
		WDObjet[] tab = m_nNbParamMax >= 0 && tabParam.length > m_nNbParamMax ? Arrays.copyOf(tabParam, m_nNbParamMax) : tabParam;
		if (m_bThreadPrincipal && Looper.myLooper() != Looper.getMainLooper()) {
			new Handler(Looper.getMainLooper()).post(() -> m_ref.appeler(tab));
		}
		else {
			m_ref.appeler(tab);
		}
	}
}
