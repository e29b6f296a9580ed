// Stand-in for the absent runtime: the SQL state variables that sqlInfoGene fills, written from the project's callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDAPISQL
{
	/** Column count of the query named in the last sqlInfoGene. */
	public static WDObjet NbCol = new WDEntier(0);
	/** Error text of that query ("" when it ran). */
	public static WDObjet MesErreur = new WDChaineU("");
}
