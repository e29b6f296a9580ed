// Stand-in for the absent runtime: a WL series of values [a, b, c] passed to a function (e.g. the strings
// Remplace looks for), written from the project's callers.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSerie extends WDObjet
{
	private final WDObjet[] m_tab;

	public WDSerie(WDObjet[] tab)
	{
		m_tab = tab;
	}

	public WDObjet[] getElements()
	{
		return m_tab;
	}
}
