// Stand-in for the absent runtime: list functions on combos (a combo given by itself or by its name), written
// from the project's callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public class WDAPIListe
{
	private static WDCombo combo(WDObjet o)
	{
		return WDIndirection.getChamp(o, WDCombo.class, "une liste");
	}

	// "caption" or "caption" + gLien(stored value)
	public static void listeAjoute(WDCombo combo, String element)
	{
		combo.ajouterElement(element);
	}

	public static WDObjet listeCherche(WDObjet combo, String valeur)
	{
		return new WDEntier(combo(combo).chercher(valeur));
	}

	public static WDObjet listeOccurrence(WDCombo combo)
	{
		return new WDEntier(combo.getOccurrence());
	}

	public static WDObjet listeSelect(WDCombo combo)
	{
		return new WDEntier(combo.getSelection());
	}

	public static void listeSelectPlus(WDObjet combo, int[] elements)
	{
		combo(combo).selectionner(elements[0]);
	}

	public static void listeSupprimeTout(WDCombo combo)
	{
		combo.supprimerTout();
	}
}
