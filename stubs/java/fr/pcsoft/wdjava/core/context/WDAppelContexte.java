// Stand-in for the absent runtime: the call-context stack of procedures and methods, and the runtime's error
// factory (non-fatal errors when automatic handling is on), written from the project's callers.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;

import java.util.ArrayDeque;

public class WDAppelContexte
{
	// One stack per thread: each thread runs its own chain of procedure calls.
	private static final ThreadLocal<ArrayDeque<WDAppelContexte>> PILE = new ThreadLocal<ArrayDeque<WDAppelContexte>>() {
		@Override
		protected ArrayDeque<WDAppelContexte> initialValue()
		{
			return new ArrayDeque<>();
		}
	};
	private static final ThreadLocal<WDAppelContexte> RACINE = new ThreadLocal<WDAppelContexte>() {
		@Override
		protected WDAppelContexte initialValue()
		{
			return new WDAppelContexte("");
		}
	};
	private static volatile String ms_sDerniereErreur = "";

	private final String m_sNom;
	private boolean m_bGestionAutoErreurNonFatale;

	private WDAppelContexte(String sNom)
	{
		m_sNom = sNom;
	}

	public static WDAppelContexte getContexte()
	{
		WDAppelContexte c = PILE.get().peek();
		return c != null ? c : RACINE.get();
	}

	public static void empiler(String sNom)
	{
		PILE.get().push(new WDAppelContexte(sNom));
	}

	public static void depiler()
	{
		PILE.get().poll();
	}

	// nMode/handler: the project always passes (0, null), i.e. "errors become WDErreurNonFatale".
	public void activerGestionAutoErreurNonFatale(int nMode, Object handler)
	{
		m_bGestionAutoErreurNonFatale = true;
	}

	// Context names from the innermost (index 0) outwards; used by dbgInfo.
	public static String getNomContexte(int nNiveau)
	{
		int i = 0;
		for (WDAppelContexte c : PILE.get()) {
			if (i++ == nNiveau) {
				return c.m_sNom;
			}
		}
		return "";
	}

	// Records the message and builds the exception to throw: non-fatal when the current context or one of its
	// callers turned automatic handling on.
	public static WDException erreur(String sMessage)
	{
		ms_sDerniereErreur = sMessage == null ? "" : sMessage;
		boolean bAuto = RACINE.get().m_bGestionAutoErreurNonFatale;
		for (WDAppelContexte c : PILE.get()) {
			bAuto |= c.m_bGestionAutoErreurNonFatale;
		}
		return bAuto ? new WDErreurNonFatale(ms_sDerniereErreur) : new WDException(ms_sDerniereErreur);
	}

	public static String getDerniereErreur()
	{
		return ms_sDerniereErreur;
	}
}
