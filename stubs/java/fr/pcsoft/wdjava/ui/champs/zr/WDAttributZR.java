// Stand-in for the absent runtime: a looper attribute, bound to a property of a row control; without index
// it reads and writes the selected row, written from the project's callers.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAttributZR extends WDChamp
{
	private WDChamp m_champ;
	private EWDPropriete m_propriete = EWDPropriete.PROP_VALEUR;
	private WDZoneRepetee m_zr;

	public void setChampAssocie(WDObjet champ)
	{
		m_champ = champ instanceof WDChamp ? (WDChamp) champ : null;
	}

	public void setProprieteAssocie(EWDPropriete p)
	{
		m_propriete = p;
	}

	public WDChamp getChampAssocie()
	{
		return m_champ;
	}

	public EWDPropriete getProprieteAssocie()
	{
		return m_propriete;
	}

	void setZoneRepetee(WDZoneRepetee zr)
	{
		m_zr = zr;
		setParent(zr);
	}

	@Override
	public WDObjet getValeur()
	{
		return m_zr.getValeurCourante(this);
	}

	@Override
	public void setValeur(WDObjet v)
	{
		m_zr.setValeurCourante(this, v);
	}
}
