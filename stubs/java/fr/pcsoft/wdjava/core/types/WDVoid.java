// Stand-in for the absent runtime: what a procedure that returns nothing gives back; using it as a value is
// an error. Written from the project's callers.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;

public class WDVoid extends WDObjet
{
	private final String m_sNomProcedure;

	public WDVoid(String sNomProcedure)
	{
		m_sNomProcedure = sNomProcedure;
	}

	@Override
	public WDObjet getValeur()
	{
		throw WDAppelContexte.erreur("La procédure " + m_sNomProcedure + " ne renvoie pas de valeur.");
	}
}
