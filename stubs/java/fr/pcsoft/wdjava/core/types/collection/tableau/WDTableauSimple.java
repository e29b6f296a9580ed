// Stand-in for the absent runtime: the WL array, 1-based, with 1 dimension (e.g. an array of structures whose
// elements come from an IWDAllocateur) or 2 (rows x columns, e.g. 0 rows of 3 strings growing by
// TableauAjouteLigne). Written from the project's callers.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import java.util.ArrayList;

public class WDTableauSimple extends WDObjet
{
	private final int m_nDim;
	private int m_nColonnes;
	private final IWDAllocateur m_allocateur;
	private final int m_nType;
	// One entry per row (1-D: one element per row).
	private final ArrayList<WDObjet[]> m_lignes = new ArrayList<>();

	public WDTableauSimple(int nDim, int[] dims, int nOptions, IWDAllocateur allocateur)
	{
		this(nDim, dims, allocateur, allocateur.getTypeWL());
	}

	/** nType: WL type of the elements (see WDParametre.creerValeur). */
	public WDTableauSimple(int nDim, int[] dims, int nOptions, int nType)
	{
		this(nDim, dims, null, nType);
	}

	private WDTableauSimple(int nDim, int[] dims, IWDAllocateur allocateur, int nType)
	{
		m_nDim = nDim;
		m_nColonnes = nDim == 2 ? dims[1] : 1;
		m_allocateur = allocateur;
		m_nType = nType;
		for (int i = 0; i < dims[0]; i++) {
			m_lignes.add(nouvelleLigne(m_nColonnes));
		}
	}

	/** The array o designates (null for a dynamic array not allocated yet). */
	public static WDTableauSimple de(WDObjet o)
	{
		if (o instanceof WDTableauSimple t) {
			return t;
		}
		if (o instanceof WDTableauDynamique d) {
			return d.getTableau();
		}
		throw WDAppelContexte.erreur("Un tableau est attendu.");
	}

	private WDObjet[] nouvelleLigne(int n)
	{
		WDObjet[] l = new WDObjet[n];
		for (int j = 0; j < n; j++) {
			l[j] = m_allocateur != null ? m_allocateur.creerInstance() : WDParametre.creerValeur(m_nType);
		}
		return l;
	}

	public int getNbLignes()
	{
		return m_lignes.size();
	}

	private WDObjet[] ligne(int i, int nDim)
	{
		if (nDim != m_nDim) {
			throw WDAppelContexte.erreur("Le tableau a " + m_nDim + " dimension(s), " + nDim + " indice(s) donné(s).");
		}
		if (i < 1 || i > m_lignes.size()) {
			throw WDAppelContexte.erreur("Indice " + i + " hors du tableau (1 à " + m_lignes.size() + ").");
		}
		return m_lignes.get(i - 1);
	}

	@Override
	public WDObjet get(int i)
	{
		return ligne(i, 1)[0];
	}

	@Override
	public WDObjet get(int i, int j)
	{
		WDObjet[] l = ligne(i, 2);
		if (j < 1 || j > l.length) {
			throw WDAppelContexte.erreur("Colonne " + j + " hors du tableau (1 à " + l.length + ").");
		}
		return l[j - 1];
	}

	/** TableauAjoute: appends a copy of v (a new element assigned v); returns its index. */
	public int ajoute(WDObjet v)
	{
		return ajouteLigne(new WDObjet[] {v});
	}

	/** TableauAjouteLigne: appends a row whose first cells are assigned the values; returns its index. */
	public int ajouteLigne(WDObjet[] valeurs)
	{
		if (valeurs.length > m_nColonnes) {
			throw WDAppelContexte.erreur(valeurs.length + " valeurs pour " + m_nColonnes + " colonne(s).");
		}
		WDObjet[] l = nouvelleLigne(m_nColonnes);
		for (int j = 0; j < valeurs.length; j++) {
			l[j].setValeur(valeurs[j]);
		}
		m_lignes.add(l);
		return m_lignes.size();
	}

	/** Index of the first element whose member (WL name, any case) equals v; -1 when none. */
	public int cherche(String sMembre, WDObjet v)
	{
		for (int i = 1; i <= m_lignes.size(); i++) {
			WDObjet e = m_lignes.get(i - 1)[0];
			WDObjet m = e instanceof WDClasse c ? c.getMembre(sMembre) : null;
			if (m == null) {
				throw WDAppelContexte.erreur("Membre " + sMembre + " inconnu dans les éléments du tableau.");
			}
			if (m.opEgal(v)) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public WDObjet getVide()
	{
		return new WDBooleen(m_lignes.isEmpty());
	}

	/** Array assignment copies every element (structures member by member). */
	@Override
	public void setValeur(WDObjet v)
	{
		WDTableauSimple src = de(v.getValeur());
		if (src == this) {
			return;
		}
		if (src != null && src.m_nDim != m_nDim) {
			throw WDAppelContexte.erreur("Affectation entre tableaux de dimensions différentes.");
		}
		m_lignes.clear();
		if (src == null) {
			return;
		}
		m_nColonnes = src.m_nColonnes;
		for (WDObjet[] ls : src.m_lignes) {
			WDObjet[] l = nouvelleLigne(ls.length);
			for (int j = 0; j < ls.length; j++) {
				l[j].setValeur(ls[j]);
			}
			m_lignes.add(l);
		}
	}
}
