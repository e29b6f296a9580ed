/*
 * Holds one record of 15 values, integers, Unicode strings and one boolean, as public WDObjet
 * fields created at construction, using the same lookup scheme as GWDCstLigne. getMembreByName
 * finds a field by its exact lowercase name and getMembreByIndex describes positions 0 to 14, and
 * both hand out the field objects themselves. Anything unmatched goes to the WDStructure
 * superclass, with positions shifted down by 15 and property lookups passed through unchanged.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

@SuppressWarnings("all")
class GWDCstPrestataire extends WDStructure
{
		
	/**
	 * Declaration order here is the index order used by getMembreByIndex, from
	 * IDINTERVENTION_PRESTATAIRE at 0 to PORTABLE at 14; IDINTERVENTION_DEMANDE and FLAGSUPP have
	 * the same names and types as in GWDCstLigne.
	 */
	public WDObjet mWD_IDINTERVENTION_PRESTATAIRE = new WDEntier();
	public WDObjet mWD_IDINTERVENTION_DEMANDE = new WDEntier();
	public WDObjet mWD_IDPRESTATAIRES = new WDEntier();
	/**
	 * Apart from the four integer IDs and the FLAGSUPP boolean, every member, including TELEPHONE,
	 * FAX and PORTABLE, is held as a Unicode string.
	 */
	public WDObjet mWD_TYPEPRESTATION = new WDChaineU();
	public WDObjet mWD_NOMSOCIETE = new WDChaineU();
	public WDObjet mWD_NOMPRENOM = new WDChaineU();
	public WDObjet mWD_ROLE = new WDChaineU();
	public WDObjet mWD_TELEPHONE = new WDChaineU();
	public WDObjet mWD_FAX = new WDChaineU();
	public WDObjet mWD_EMAIL = new WDChaineU();
	public WDObjet mWD_FLAGSUPP = new WDBooleen();
	public WDObjet mWD_NUMEROCONTRAT = new WDChaineU();
	public WDObjet mWD_COMMENTAIRES = new WDChaineU();
	public WDObjet mWD_TIRID = new WDEntier();
	public WDObjet mWD_PORTABLE = new WDChaineU();
	
	/**
	 * Needs no body because every field gets its object from its initialiser.
	 */
	public GWDCstPrestataire()
	{
	}
	
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Matching is exact and case-sensitive in declaration order, so "Role" or "EMAIL" finds
		// nothing here and goes to the superclass, and a null name throws NullPointerException on
		// the first equals call.
		return sNomMembre.equals("idintervention_prestataire") ? mWD_IDINTERVENTION_PRESTATAIRE
		: sNomMembre.equals("idintervention_demande") ? mWD_IDINTERVENTION_DEMANDE
		: sNomMembre.equals("idprestataires") ? mWD_IDPRESTATAIRES
		: sNomMembre.equals("typeprestation") ? mWD_TYPEPRESTATION
		: sNomMembre.equals("nomsociete") ? mWD_NOMSOCIETE
		: sNomMembre.equals("nomprenom") ? mWD_NOMPRENOM
		: sNomMembre.equals("role") ? mWD_ROLE
		: sNomMembre.equals("telephone") ? mWD_TELEPHONE
		: sNomMembre.equals("fax") ? mWD_FAX
		: sNomMembre.equals("email") ? mWD_EMAIL
		: sNomMembre.equals("flagsupp") ? mWD_FLAGSUPP
		: sNomMembre.equals("numerocontrat") ? mWD_NUMEROCONTRAT
		: sNomMembre.equals("commentaires") ? mWD_COMMENTAIRES
		: sNomMembre.equals("tirid") ? mWD_TIRID
		: sNomMembre.equals("portable") ? mWD_PORTABLE
		: super.getMembreByName(sNomMembre);
	}
		
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// True for each of the 15 handled positions; the default branch returns the superclass's
		// answer instead.
		final boolean bMembreValide = true;
		switch(nIndice)
		{
			// Each case sets the field reference, its Java name, the name without the mWD_ prefix,
			// non-static and serialisable, keeping m_strNomMembre equal to "mWD_" plus
			// m_strNomMembreWL.
			case 0:
				membre.m_refMembre = mWD_IDINTERVENTION_PRESTATAIRE;
				membre.m_strNomMembre = "mWD_IDINTERVENTION_PRESTATAIRE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDINTERVENTION_PRESTATAIRE";
				membre.m_bSerialisable = true;
				break;
			case 1:
				membre.m_refMembre = mWD_IDINTERVENTION_DEMANDE;
				membre.m_strNomMembre = "mWD_IDINTERVENTION_DEMANDE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDINTERVENTION_DEMANDE";
				membre.m_bSerialisable = true;
				break;
			case 2:
				membre.m_refMembre = mWD_IDPRESTATAIRES;
				membre.m_strNomMembre = "mWD_IDPRESTATAIRES";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDPRESTATAIRES";
				membre.m_bSerialisable = true;
				break;
			case 3:
				membre.m_refMembre = mWD_TYPEPRESTATION;
				membre.m_strNomMembre = "mWD_TYPEPRESTATION";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TYPEPRESTATION";
				membre.m_bSerialisable = true;
				break;
			case 4:
				membre.m_refMembre = mWD_NOMSOCIETE;
				membre.m_strNomMembre = "mWD_NOMSOCIETE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NOMSOCIETE";
				membre.m_bSerialisable = true;
				break;
			case 5:
				membre.m_refMembre = mWD_NOMPRENOM;
				membre.m_strNomMembre = "mWD_NOMPRENOM";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NOMPRENOM";
				membre.m_bSerialisable = true;
				break;
			case 6:
				membre.m_refMembre = mWD_ROLE;
				membre.m_strNomMembre = "mWD_ROLE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ROLE";
				membre.m_bSerialisable = true;
				break;
			case 7:
				membre.m_refMembre = mWD_TELEPHONE;
				membre.m_strNomMembre = "mWD_TELEPHONE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TELEPHONE";
				membre.m_bSerialisable = true;
				break;
			case 8:
				membre.m_refMembre = mWD_FAX;
				membre.m_strNomMembre = "mWD_FAX";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "FAX";
				membre.m_bSerialisable = true;
				break;
			case 9:
				membre.m_refMembre = mWD_EMAIL;
				membre.m_strNomMembre = "mWD_EMAIL";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "EMAIL";
				membre.m_bSerialisable = true;
				break;
			case 10:
				membre.m_refMembre = mWD_FLAGSUPP;
				membre.m_strNomMembre = "mWD_FLAGSUPP";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "FLAGSUPP";
				membre.m_bSerialisable = true;
				break;
			case 11:
				membre.m_refMembre = mWD_NUMEROCONTRAT;
				membre.m_strNomMembre = "mWD_NUMEROCONTRAT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NUMEROCONTRAT";
				membre.m_bSerialisable = true;
				break;
			case 12:
				membre.m_refMembre = mWD_COMMENTAIRES;
				membre.m_strNomMembre = "mWD_COMMENTAIRES";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "COMMENTAIRES";
				membre.m_bSerialisable = true;
				break;
			case 13:
				membre.m_refMembre = mWD_TIRID;
				membre.m_strNomMembre = "mWD_TIRID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TIRID";
				membre.m_bSerialisable = true;
				break;
			case 14:
				membre.m_refMembre = mWD_PORTABLE;
				membre.m_strNomMembre = "mWD_PORTABLE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "PORTABLE";
				membre.m_bSerialisable = true;
				break;
			default:
				// Index 15 and above is renumbered by subtracting 15, so index 16 reaches
				// superclass member 1; changing the field list means updating this offset along
				// with the cases and the name chain.
				return super.getMembreByIndex(nIndice-15,membre);
		}
		return bMembreValide;
	}
		
	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		// No properties are declared here, so lookup by name goes entirely to the superclass.
		return super.getProprieteByName(sNomPropriete);
	}
		
	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// A zero offset, since this structure adds no properties of its own.
		return super.getProprieteByIndex(nIndice+0);
	}
}
