// Stand-in for the absent runtime: indirection {"name", kind}: a window, its controls, looper attributes and
// globals, or a project global, found by a dotted name, written from the project's callers.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class WDIndirection
{
	// "FEN_X.ZR_Y.ATT_Z", "FEN_X._Global", "CONTROL" (current window) or "__Global" (project). The kind
	// (4 = control, 5 = variable) does not change the lookup.
	public static WDObjet get(String nom, int nType)
	{
		String[] parties = nom.trim().split("\\.");
		WDProjet projet = WDProjet.getInstance();
		WDObjet o = projet.getFenetre(parties[0]);
		int i = 1;
		if (o == null) {
			WDFenetre f = WDContexte.getMaFenetre();
			o = f != null ? f.getElement(parties[0]) : null;
			if (o == null) {
				o = projet.getVariableGlobale(parties[0]);
			}
		}
		for (; o != null && i < parties.length; i++) {
			if (o instanceof WDFenetre) {
				((WDFenetre) o).verifierOuverte();
				o = ((WDFenetre) o).getElement(parties[i]);
			}
			else if (o instanceof WDZoneRepetee) {
				o = ((WDZoneRepetee) o).getAttribut(parties[i]);
			}
			else {
				o = null;
			}
		}
		if (o == null) {
			throw WDAppelContexte.erreur("L'élément '" + nom + "' est inconnu.");
		}
		return o;
	}

	// A control given by itself or by its name, which must be a c (sGenre: the kind, for the error).
	public static <T extends WDObjet> T getChamp(WDObjet o, Class<T> c, String sGenre)
	{
		if (!c.isInstance(o)) {
			o = get(o.getString(), 4);
		}
		if (!c.isInstance(o)) {
			throw WDAppelContexte.erreur(o.getString() + " n'est pas " + sGenre + ".");
		}
		return c.cast(o);
	}
}
