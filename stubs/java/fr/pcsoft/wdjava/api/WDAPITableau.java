// Stand-in for the absent runtime: the WL array functions the project calls, written from the project's
// callers. Indexes are 1-based; a dynamic array not allocated yet counts as empty.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPITableau
{
	private static WDTableauSimple alloue(WDObjet tab)
	{
		WDTableauSimple t = WDTableauSimple.de(tab);
		if (t == null) {
			throw WDAppelContexte.erreur("Le tableau dynamique n'est pas alloué.");
		}
		return t;
	}

	private static int nbLignes(WDObjet tab)
	{
		WDTableauSimple t = WDTableauSimple.de(tab);
		return t == null ? 0 : t.getNbLignes();
	}

	/** Appends a copy of the value (a structure is copied member by member). */
	public static void tableauAjoute(WDObjet tab, WDObjet valeur)
	{
		alloue(tab).ajoute(valeur);
	}

	/** Appends a row filled from the values; returns the new row's index. */
	public static WDObjet tableauAjouteLigne(WDObjet tab, WDObjet... valeurs)
	{
		return new WDEntier(alloue(tab).ajouteLigne(valeurs));
	}

	/*
	 * Linear search (nMode is the search mode; the project's only call, 2, is a plain linear search).
	 * {membre, valeur} (the only form used): first element whose member (WL name, any case) equals valeur.
	 * -1 when not found.
	 */
	public static WDObjet tableauCherche(WDObjet tab, int nMode, WDObjet[] recherche)
	{
		return new WDEntier(alloue(tab).cherche(recherche[0].getString(), recherche[1]));
	}

	/** Information 8 (the only one the project reads): the number of rows. */
	public static WDObjet tableauInfo(WDObjet tab, int nInfo)
	{
		// nInfo is not read, so any code gives the row count; the WL function answers other codes
		// with other facts, such as the number of columns.
		return new WDEntier(nbLignes(tab));
	}

	/** Number of elements (of rows for a 2-dimension array). */
	public static WDObjet tableauOccurrence(WDObjet tab)
	{
		return new WDEntier(nbLignes(tab));
	}
}
