// Stand-in for the absent runtime: base of WL classes and structures. The generated subclasses describe their
// members through the lookup hooks (each chain ends here with "not found"); assignment copies the members
// by value. Written from the project's callers.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;

import java.util.Locale;

public abstract class WDClasse extends WDObjet
{
	/** Member descriptor filled by getMembreByIndex. */
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
	}

	/** Keys are lowercase WL names (use getMembre for a name in any case). */
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return null;
	}

	protected boolean getMembreByIndex(int nIndice, Membre membre)
	{
		return false;
	}

	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return null;
	}

	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return null;
	}

	protected void destructeur()
	{
	}

	/** The member named sNomWL (WL names are case-insensitive), or null. */
	public WDObjet getMembre(String sNomWL)
	{
		return getMembreByName(sNomWL.toLowerCase(Locale.ROOT));
	}

	@Override
	public WDObjet get(String sNomWL)
	{
		WDObjet m = getMembre(sNomWL);
		return m != null ? m : super.get(sNomWL);
	}

	/** Copies the members of v (same class: by position, else by WL name) into this object's members. */
	@Override
	public void setValeur(WDObjet v)
	{
		WDObjet x = v.getValeur();
		if (x == this) {
			return;
		}
		if (!(x instanceof WDClasse src)) {
			throw WDAppelContexte.erreur("Affectation impossible d'une valeur simple dans " + getClass().getSimpleName() + ".");
		}
		for (int i = 0; ; i++) {
			Membre m = new Membre();
			if (!getMembreByIndex(i, m)) {
				break;
			}
			if (m.m_bStatique) {
				continue;
			}
			WDObjet s;
			if (src.getClass() == getClass()) {
				Membre ms = new Membre();
				src.getMembreByIndex(i, ms);
				s = ms.m_refMembre;
			}
			else {
				s = src.getMembre(m.m_strNomMembreWL);
			}
			if (s != null) {
				m.m_refMembre.setValeur(s);
			}
		}
	}

	public void initExecMethodeClasse(String sNomMethode)
	{
		WDAppelContexte.empiler(sNomMethode);
	}

	public void finExecMethodeClasse()
	{
		WDAppelContexte.depiler();
	}

	public void initExecConstructeurClasse()
	{
		WDAppelContexte.empiler("Constructeur");
	}

	public void finExecConstructeurClasse()
	{
		WDAppelContexte.depiler();
	}
}
