// Stand-in for the absent runtime: the marker held by a WL variable that is not allocated yet (a global before
// its declaration runs); any use of it is an error. Written from the project's callers.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;

public final class WDVarNonAllouee extends WDObjet
{
	public static final WDObjet ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}

	@Override
	public WDObjet getValeur()
	{
		throw WDAppelContexte.erreur("Variable non allouée : elle est utilisée avant sa déclaration.");
	}

	@Override
	public void setValeur(WDObjet v)
	{
		getValeur();
	}
}
