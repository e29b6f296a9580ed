/*
 * Holds one record of 25 values as public WDObjet fields, each typed as an integer, Unicode
 * string, real, monetary amount or boolean and created once when the object is built. The
 * WDStructure base reaches these fields by lowercase name through getMembreByName and by
 * zero-based position through getMembreByIndex, and both methods hand out the field objects
 * themselves. Names that match no field, and positions from 25 upward, are passed on to the
 * superclass, while property lookups go straight through to it.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;

@SuppressWarnings("all")
class GWDCstLigne extends WDStructure
{
		
	/**
	 * Each field is declared as the general WDObjet type but initialised with a concrete type;
	 * declaration order here is the index order used by getMembreByIndex, from
	 * IDINTERVENTION_LIGNE at 0 to FLAGSUPP at 24, so inserting a field in the middle shifts every
	 * later index.
	 */
	public WDObjet mWD_IDINTERVENTION_LIGNE = new WDEntier();
	public WDObjet mWD_DEPID = new WDEntier();
	public WDObjet mWD_IDINTERVENTION_DEMANDE = new WDEntier();
	public WDObjet mWD_TYPEINTERVENTIONLIGNE = new WDChaineU();
	public WDObjet mWD_NUMEROLIGNE = new WDEntier();
	public WDObjet mWD_ARTID = new WDEntier();
	public WDObjet mWD_LIBELLE = new WDChaineU();
	public WDObjet mWD_QUANTITE = new WDReel();
	/**
	 * PUBRUTHT, PUNETHT, PRIXTOTALVENTEHT and PRIXTOTALACHATHT are WDMonetaire. QUANTITE, REMISE,
	 * QUANTITEREALISEE, ARTLASTPA, PRIXACHATHT and TVATAUX are WDReel.
	 */
	public WDObjet mWD_PUBRUTHT = new WDMonetaire();
	public WDObjet mWD_PUNETHT = new WDMonetaire();
	public WDObjet mWD_REMISE = new WDReel();
	public WDObjet mWD_SITUATION = new WDChaineU();
	public WDObjet mWD_TYPELIGNE = new WDChaineU();
	/**
	 * IMPRIMABLE and FLAGSUPP are the only boolean members, while IDEXT_STOCKBI_LIGNE, like the
	 * other ID fields, DEPID, NUMEROLIGNE and TVACODE, is an integer.
	 */
	public WDObjet mWD_IMPRIMABLE = new WDBooleen();
	public WDObjet mWD_IDEXT_STOCKBI_LIGNE = new WDEntier();
	public WDObjet mWD_QUANTITEREALISEE = new WDReel();
	public WDObjet mWD_ARTLASTPA = new WDReel();
	public WDObjet mWD_PRIXACHATHT = new WDReel();
	public WDObjet mWD_PRIXTOTALVENTEHT = new WDMonetaire();
	public WDObjet mWD_PRIXTOTALACHATHT = new WDMonetaire();
	public WDObjet mWD_NUMEROSERIE = new WDChaineU();
	public WDObjet mWD_TVATAUX = new WDReel();
	public WDObjet mWD_TVACODE = new WDEntier();
	public WDObjet mWD_ARTCODE = new WDChaineU();
	public WDObjet mWD_FLAGSUPP = new WDBooleen();
	
	/**
	 * Needs no body because every field already has its own object from its initialiser before
	 * this constructor returns.
	 */
	public GWDCstLigne()
	{
	}
	
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Compares the requested name with each member's lowercase name in declaration order using
		// case-sensitive String.equals and returns the first match, so "QUANTITE" in capitals or
		// "quantite " with a trailing space matches nothing here and falls through to the
		// superclass, and a null name throws NullPointerException on the first comparison.
		return sNomMembre.equals("idintervention_ligne") ? mWD_IDINTERVENTION_LIGNE
		: sNomMembre.equals("depid") ? mWD_DEPID
		: sNomMembre.equals("idintervention_demande") ? mWD_IDINTERVENTION_DEMANDE
		: sNomMembre.equals("typeinterventionligne") ? mWD_TYPEINTERVENTIONLIGNE
		: sNomMembre.equals("numeroligne") ? mWD_NUMEROLIGNE
		: sNomMembre.equals("artid") ? mWD_ARTID
		: sNomMembre.equals("libelle") ? mWD_LIBELLE
		: sNomMembre.equals("quantite") ? mWD_QUANTITE
		: sNomMembre.equals("pubrutht") ? mWD_PUBRUTHT
		: sNomMembre.equals("punetht") ? mWD_PUNETHT
		: sNomMembre.equals("remise") ? mWD_REMISE
		: sNomMembre.equals("situation") ? mWD_SITUATION
		: sNomMembre.equals("typeligne") ? mWD_TYPELIGNE
		: sNomMembre.equals("imprimable") ? mWD_IMPRIMABLE
		: sNomMembre.equals("idext_stockbi_ligne") ? mWD_IDEXT_STOCKBI_LIGNE
		: sNomMembre.equals("quantiterealisee") ? mWD_QUANTITEREALISEE
		: sNomMembre.equals("artlastpa") ? mWD_ARTLASTPA
		: sNomMembre.equals("prixachatht") ? mWD_PRIXACHATHT
		: sNomMembre.equals("prixtotalventeht") ? mWD_PRIXTOTALVENTEHT
		: sNomMembre.equals("prixtotalachatht") ? mWD_PRIXTOTALACHATHT
		: sNomMembre.equals("numeroserie") ? mWD_NUMEROSERIE
		: sNomMembre.equals("tvataux") ? mWD_TVATAUX
		: sNomMembre.equals("tvacode") ? mWD_TVACODE
		: sNomMembre.equals("artcode") ? mWD_ARTCODE
		: sNomMembre.equals("flagsupp") ? mWD_FLAGSUPP
		: super.getMembreByName(sNomMembre);
	}
		
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// Stays true for every position this class handles; only the default branch can return
		// something else, namely whatever the superclass reports.
		final boolean bMembreValide = true;
		switch(nIndice)
		{
			// Every case fills the caller's Membre the same way: the field reference, the Java
			// field name, that name without the mWD_ prefix, non-static and serialisable, so
			// m_strNomMembre is always "mWD_" followed by m_strNomMembreWL.
			case 0:
				membre.m_refMembre = mWD_IDINTERVENTION_LIGNE;
				membre.m_strNomMembre = "mWD_IDINTERVENTION_LIGNE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDINTERVENTION_LIGNE";
				membre.m_bSerialisable = true;
				break;
			case 1:
				membre.m_refMembre = mWD_DEPID;
				membre.m_strNomMembre = "mWD_DEPID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "DEPID";
				membre.m_bSerialisable = true;
				break;
			case 2:
				membre.m_refMembre = mWD_IDINTERVENTION_DEMANDE;
				membre.m_strNomMembre = "mWD_IDINTERVENTION_DEMANDE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDINTERVENTION_DEMANDE";
				membre.m_bSerialisable = true;
				break;
			case 3:
				membre.m_refMembre = mWD_TYPEINTERVENTIONLIGNE;
				membre.m_strNomMembre = "mWD_TYPEINTERVENTIONLIGNE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TYPEINTERVENTIONLIGNE";
				membre.m_bSerialisable = true;
				break;
			case 4:
				membre.m_refMembre = mWD_NUMEROLIGNE;
				membre.m_strNomMembre = "mWD_NUMEROLIGNE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NUMEROLIGNE";
				membre.m_bSerialisable = true;
				break;
			case 5:
				membre.m_refMembre = mWD_ARTID;
				membre.m_strNomMembre = "mWD_ARTID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ARTID";
				membre.m_bSerialisable = true;
				break;
			case 6:
				membre.m_refMembre = mWD_LIBELLE;
				membre.m_strNomMembre = "mWD_LIBELLE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "LIBELLE";
				membre.m_bSerialisable = true;
				break;
			case 7:
				membre.m_refMembre = mWD_QUANTITE;
				membre.m_strNomMembre = "mWD_QUANTITE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "QUANTITE";
				membre.m_bSerialisable = true;
				break;
			case 8:
				membre.m_refMembre = mWD_PUBRUTHT;
				membre.m_strNomMembre = "mWD_PUBRUTHT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "PUBRUTHT";
				membre.m_bSerialisable = true;
				break;
			case 9:
				membre.m_refMembre = mWD_PUNETHT;
				membre.m_strNomMembre = "mWD_PUNETHT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "PUNETHT";
				membre.m_bSerialisable = true;
				break;
			case 10:
				membre.m_refMembre = mWD_REMISE;
				membre.m_strNomMembre = "mWD_REMISE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "REMISE";
				membre.m_bSerialisable = true;
				break;
			case 11:
				membre.m_refMembre = mWD_SITUATION;
				membre.m_strNomMembre = "mWD_SITUATION";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "SITUATION";
				membre.m_bSerialisable = true;
				break;
			case 12:
				membre.m_refMembre = mWD_TYPELIGNE;
				membre.m_strNomMembre = "mWD_TYPELIGNE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TYPELIGNE";
				membre.m_bSerialisable = true;
				break;
			case 13:
				membre.m_refMembre = mWD_IMPRIMABLE;
				membre.m_strNomMembre = "mWD_IMPRIMABLE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IMPRIMABLE";
				membre.m_bSerialisable = true;
				break;
			case 14:
				membre.m_refMembre = mWD_IDEXT_STOCKBI_LIGNE;
				membre.m_strNomMembre = "mWD_IDEXT_STOCKBI_LIGNE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDEXT_STOCKBI_LIGNE";
				membre.m_bSerialisable = true;
				break;
			case 15:
				membre.m_refMembre = mWD_QUANTITEREALISEE;
				membre.m_strNomMembre = "mWD_QUANTITEREALISEE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "QUANTITEREALISEE";
				membre.m_bSerialisable = true;
				break;
			case 16:
				membre.m_refMembre = mWD_ARTLASTPA;
				membre.m_strNomMembre = "mWD_ARTLASTPA";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ARTLASTPA";
				membre.m_bSerialisable = true;
				break;
			case 17:
				membre.m_refMembre = mWD_PRIXACHATHT;
				membre.m_strNomMembre = "mWD_PRIXACHATHT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "PRIXACHATHT";
				membre.m_bSerialisable = true;
				break;
			case 18:
				membre.m_refMembre = mWD_PRIXTOTALVENTEHT;
				membre.m_strNomMembre = "mWD_PRIXTOTALVENTEHT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "PRIXTOTALVENTEHT";
				membre.m_bSerialisable = true;
				break;
			case 19:
				membre.m_refMembre = mWD_PRIXTOTALACHATHT;
				membre.m_strNomMembre = "mWD_PRIXTOTALACHATHT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "PRIXTOTALACHATHT";
				membre.m_bSerialisable = true;
				break;
			case 20:
				membre.m_refMembre = mWD_NUMEROSERIE;
				membre.m_strNomMembre = "mWD_NUMEROSERIE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NUMEROSERIE";
				membre.m_bSerialisable = true;
				break;
			case 21:
				membre.m_refMembre = mWD_TVATAUX;
				membre.m_strNomMembre = "mWD_TVATAUX";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TVATAUX";
				membre.m_bSerialisable = true;
				break;
			case 22:
				membre.m_refMembre = mWD_TVACODE;
				membre.m_strNomMembre = "mWD_TVACODE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TVACODE";
				membre.m_bSerialisable = true;
				break;
			case 23:
				membre.m_refMembre = mWD_ARTCODE;
				membre.m_strNomMembre = "mWD_ARTCODE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ARTCODE";
				membre.m_bSerialisable = true;
				break;
			case 24:
				membre.m_refMembre = mWD_FLAGSUPP;
				membre.m_strNomMembre = "mWD_FLAGSUPP";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "FLAGSUPP";
				membre.m_bSerialisable = true;
				break;
			default:
				// Positions past this structure's 25 members are renumbered for the superclass by
				// subtracting 25, so index 27 asks the base for its member 2, and a negative index
				// only grows more negative (-1 becomes -26) and is left for the superclass to
				// judge. Adding or removing a field means changing this 25 as well as the cases
				// and the name chain.
				return super.getMembreByIndex(nIndice-25,membre);
		}
		return bMembreValide;
	}
		
	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		// No properties are declared here, so lookup by name is left entirely to the superclass.
		return super.getProprieteByName(sNomPropriete);
	}
		
	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// The offset is zero because this structure adds no properties, so index n here is index n
		// in the superclass.
		return super.getProprieteByIndex(nIndice+0);
	}
}
