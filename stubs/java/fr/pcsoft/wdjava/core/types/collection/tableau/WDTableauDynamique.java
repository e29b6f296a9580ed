// Stand-in for the absent runtime: a WL dynamic array, not allocated until allouerTableau (e.g. the result
// array GWDCClasse_SQL.fWD_executeRequete fills); element access goes to the allocated array. Written from
// the project's callers.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDTableauDynamique extends WDObjet
{
	private WDTableauSimple m_tab;

	public WDTableauDynamique()
	{
	}

	/** The allocated array, null before allouerTableau. */
	public WDTableauSimple getTableau()
	{
		return m_tab;
	}

	/** Allocates a new array (any previous content is dropped). */
	@Override
	public void allouerTableau(int nDim, int[] dims, int nOptions, int nType)
	{
		m_tab = new WDTableauSimple(nDim, dims, nOptions, nType);
	}

	private WDTableauSimple tab()
	{
		if (m_tab == null) {
			throw WDAppelContexte.erreur("Le tableau dynamique n'est pas alloué.");
		}
		return m_tab;
	}

	@Override
	public WDObjet get(int i)
	{
		return tab().get(i);
	}

	@Override
	public WDObjet get(int i, int j)
	{
		return tab().get(i, j);
	}

	@Override
	public WDObjet getVide()
	{
		return new WDBooleen(m_tab == null || m_tab.getNbLignes() == 0);
	}
}
