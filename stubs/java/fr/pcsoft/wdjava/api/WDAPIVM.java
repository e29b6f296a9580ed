// Stand-in for the absent runtime: functions about the running program (last error, debug information,
// simulator mode), written from the project's callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIVM
{
	// The message of the last error the runtime raised or reported (nInfo: the callers want the message).
	public static WDObjet erreurInfo(int nInfo)
	{
		// nInfo is not read, so the message comes back for any code; the WL function returns other
		// details, such as the error number, for other codes.
		return new WDChaineU(WDAppelContexte.getDerniereErreur());
	}

	// nInfo 2 (the only one used): the name of a procedure on the call stack, nNiveau levels above the one that
	// runs dbgInfo (1 = its caller, which is what a log procedure wants to name).
	public static WDObjet dbgInfo(int nInfo, int nNiveau)
	{
		return new WDChaineU(WDAppelContexte.getNomContexte(nNiveau));
	}

	// The app runs as on a device, never in the development environment's simulators.
	public static WDObjet enModeSimulateur()
	{
		// This is always False here, while the WL function answers True when the app runs in the
		// simulator.
		return new WDBooleen(false);
	}

	public static WDObjet enModeSimulateurAndroid()
	{
		return new WDBooleen(false);
	}

	// Lets pending work run (timers, dialog answers, UI messages) while a handler waits: nCentiemes < 0
	// runs what is due (letting 10 ms go by when nothing was), > 0 keeps doing so for that many hundredths of
	// a second.
	public static void multitache(int nCentiemes)
	{
		fr.pcsoft.wdjava.ui.activite.WDBoucleMessages.multitache(nCentiemes);
	}

	// Runs a control's code (18 = click) or a window procedure named "<window>.<procedure>".
	public static void executeTraitement(WDObjet element, int nTraitement)
	{
		if (element instanceof fr.pcsoft.wdjava.ui.champs.WDChamp) {
			((fr.pcsoft.wdjava.ui.champs.WDChamp) element).executerTraitement(nTraitement);
			return;
		}
		String nom = element.getString();
		int i = nom.lastIndexOf('.');
		fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre f = fr.pcsoft.wdjava.core.application.WDProjet.getInstance().getFenetre(nom.substring(0, i));
		if (f == null) {
			throw WDAppelContexte.erreur("Traitement " + nom + " introuvable.");
		}
		f.verifierOuverte();
		fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer.executer(f,
				fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer.procedure(f, nom.substring(i + 1)));
	}
}
