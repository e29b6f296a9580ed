// Stand-in for the absent runtime: looper functions (a looper given by itself or by a name such as
// "FEN_X.ZR_Today"), written from the project's callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class WDAPIZoneRepetee
{
	private static WDZoneRepetee zr(WDObjet o)
	{
		return WDIndirection.getChamp(o, WDZoneRepetee.class, "une zone répétée");
	}

	public static void zoneRepeteeAjouteLigne(WDZoneRepetee zr, WDObjet[] valeurs)
	{
		zr.ajouterLigne(valeurs);
	}

	public static void zoneRepeteeSupprimeTout(WDZoneRepetee zr)
	{
		zr.supprimerTout();
	}

	public static void zoneRepeteeSupprime(WDZoneRepetee zr, int nLigne, int nOption)
	{
		zr.supprimerLigne(nLigne);
	}

	public static WDObjet zoneRepeteeOccurrence(WDObjet zr)
	{
		return new WDEntier(zr(zr).getOccurrence());
	}

	// The selected row (1-based), -1 when none.
	public static WDObjet zoneRepeteeSelect(WDObjet zr)
	{
		return new WDEntier(zr(zr).getSelection());
	}

	// Selects a row (no selection event).
	public static void zoneRepeteeSelectPlus(WDObjet zr, int[] lignes)
	{
		zr(zr).selectionner(lignes[0]);
	}

	public static void zoneRepeteeAnnuleBalayage(WDZoneRepetee zr)
	{
		zr.annulerBalayage();
	}
}
