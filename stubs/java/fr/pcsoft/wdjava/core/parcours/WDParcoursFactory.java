// Stand-in for the absent runtime: "FOR EACH element OF array": the loop variable is the element itself, so
// changes made through it stay in the array. Written from the project's callers.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDParcoursFactory
{
	public static IWDParcours pourTout(WDObjet tableau, WDObjet variable, Object o1, Object o2, Object o3, int nOptions1, int nOptions2)
	{
		final WDTableauSimple tab = WDTableauSimple.de(tableau);
		return new IWDParcours()
		{
			private int m_i;

			@Override
			public boolean testParcours()
			{
				return ++m_i <= tab.getNbLignes();
			}

			@Override
			public WDObjet getVariableParcours()
			{
				return tab.get(m_i);
			}

			@Override
			public void finParcours()
			{
			}
		};
	}
}
