// Stand-in for the absent runtime: timed automatic procedures: runs a window's procedure by its WL name on the
// main thread after its delay, written from the project's callers.
package fr.pcsoft.wdjava.core.application.executor;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WDProcExecutorTimer
{
	private static final WDProcExecutorTimer ms_instance = new WDProcExecutorTimer();

	public static WDProcExecutorTimer getInstance()
	{
		return ms_instance;
	}

	// One run (nNbExecutions 1, the project's only count; no period then) after nDelai hundredths of a second,
	// in the current window if it is still open. "InitConnexion" runs fWD_initConnexion_autoWX.
	public void initExecAutoProcedure_GEN(String nom, int nNbExecutions, int nDelai, int nPeriode, int nOption)
	{
		WDFenetre f = WDContexte.getMaFenetre();
		Method m = procedure(f, nom);
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			if (f.isOuverte()) {
				executer(f, m);
			}
		}, nDelai * 10L);
	}

	// The generated method of a WL procedure: fWD_<name>_autoWX (automatic procedure) or fWD_<name>, the
	// case aside.
	public static Method procedure(Object fenetre, String nom)
	{
		for (String s : new String[]{"fWD_" + nom + "_autoWX", "fWD_" + nom}) {
			for (Method m : fenetre.getClass().getMethods()) {
				if (m.getName().equalsIgnoreCase(s) && m.getParameterCount() == 0) {
					return m;
				}
			}
		}
		throw fr.pcsoft.wdjava.core.context.WDAppelContexte.erreur("Procédure " + nom + " inconnue.");
	}

	public static Object executer(WDFenetre f, Method m)
	{
		WDContexte.entrer(f.getFenetreMere(), f.getFenetreInterneMere(), null);
		try {
			return m.invoke(f);
		}
		catch (InvocationTargetException e) {
			WDAPIDialogue.erreurExecution(e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
					: new RuntimeException(e.getCause()));
			return null;
		}
		catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		finally {
			WDContexte.sortir();
		}
	}
}
