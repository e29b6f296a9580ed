// Stand-in for the absent runtime: window functions (open a sister or child window, close, state, sliding
// pane), written from the project's callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIFenetre
{
	// A window given by itself or by its name.
	private static WDFenetre fenetre(WDObjet o)
	{
		if (o instanceof WDFenetre) {
			return (WDFenetre) o;
		}
		WDFenetre f = WDProjet.getInstance().getFenetre(o.getString().trim());
		if (f == null) {
			throw WDAppelContexte.erreur("La fenêtre " + o.getString() + " n'existe pas.");
		}
		return f;
	}

	public static void ouvreSoeur(WDObjet fenetre)
	{
		fenetre(fenetre).lancer(null);
	}

	public static void ouvreSoeur(WDFenetre fenetre, WDObjet[] parametres)
	{
		fenetre.lancer(parametres);
	}

	// A child window is an activity over its parent as well.
	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres)
	{
		fenetre.lancer(parametres);
	}

	public static void ferme(WDFenetre fenetre)
	{
		fenetre.fermer();
	}

	// 1 = open (active), 8 = not open.
	public static WDObjet fenEtat(WDFenetre fenetre)
	{
		return new WDEntier(fenetre.isOuverte() ? 1 : 8);
	}

	// Shows or hides the current window's sliding pane on that side (0 = left, 1 = right).
	public static void fenCoulissanteVisible(int cote, boolean visible)
	{
		WDContexte.getMaFenetre().setCoulissanteVisible(cote, visible);
	}
}
