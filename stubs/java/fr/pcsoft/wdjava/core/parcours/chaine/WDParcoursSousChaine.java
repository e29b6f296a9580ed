// Stand-in for the absent runtime: "FOR EACH STRING sub OF text SEPARATED BY sep": the variable takes each
// sub-string in turn (empty ones included; an empty text gives none). Written from the project's callers.
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

import java.util.ArrayList;

public class WDParcoursSousChaine
{
	public static IWDParcours pourTout(WDObjet variable, Object o1, Object o2, WDObjet chaine, String sSeparateur, int nOptions)
	{
		final ArrayList<String> parts = new ArrayList<>();
		String s = chaine.getString();
		if (!s.isEmpty()) {
			int d = 0, f;
			while ((f = s.indexOf(sSeparateur, d)) >= 0) {
				parts.add(s.substring(d, f));
				d = f + sSeparateur.length();
			}
			parts.add(s.substring(d));
		}
		return new IWDParcours()
		{
			private int m_i;

			@Override
			public boolean testParcours()
			{
				if (m_i >= parts.size()) {
					return false;
				}
				variable.setValeur(parts.get(m_i++));
				return true;
			}

			@Override
			public WDObjet getVariableParcours()
			{
				return variable;
			}

			@Override
			public void finParcours()
			{
			}
		};
	}
}
