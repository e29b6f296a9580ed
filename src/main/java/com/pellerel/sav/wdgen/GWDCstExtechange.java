/*
 * Holds one record of ten values as framework objects and exposes each to its WDStructure parent
 * by name and by position. The name lookup compares the requested name against fixed lowercase
 * keys and returns the field object itself, not a copy of its value. The position lookup fills a
 * caller-supplied Membre descriptor for indices 0 to 9. It passes any other index to the parent
 * after subtracting ten. Property lookups add nothing and defer wholly to the parent.
 */
package com.pellerel.sav.wdgen;

class GWDCstExtechange extends fr.pcsoft.wdjava.core.poo.WDStructure
{
	// Liste des membres
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDEXTECHANGE = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_SERVICECIBLE = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_STATUT = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_DATE_CREATE = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_DATE_UPDATE = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_USR_CREATE = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_USR_UPDATE = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_TYPE_ECHANGE = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_PROGRESSION = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_COMMENTAIRES = new fr.pcsoft.wdjava.core.types.WDChaineU();

	// Constructeur
	public GWDCstExtechange() {
		super();
	}

	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String sNomMembre)
	{
		// The match uses String.equals, so it is case-sensitive: only the exact lowercase key
		// matches here. Any other spelling, such as "IDEXTECHANGE", falls through to the parent
		// lookup at the end. A null name throws here before the parent is ever asked.
		if (sNomMembre.equals("idextechange")) {
			return mWD_IDEXTECHANGE;
		}
		if (sNomMembre.equals("servicecible")) {
			return mWD_SERVICECIBLE;
		}
		if (sNomMembre.equals("statut")) {
			return mWD_STATUT;
		}
		if (sNomMembre.equals("date_create")) {
			return mWD_DATE_CREATE;
		}
		if (sNomMembre.equals("date_update")) {
			return mWD_DATE_UPDATE;
		}
		if (sNomMembre.equals("usr_create")) {
			return mWD_USR_CREATE;
		}
		if (sNomMembre.equals("usr_update")) {
			return mWD_USR_UPDATE;
		}
		if (sNomMembre.equals("type_echange")) {
			return mWD_TYPE_ECHANGE;
		}
		if (sNomMembre.equals("progression")) {
			return mWD_PROGRESSION;
		}
		if (sNomMembre.equals("commentaires")) {
			return mWD_COMMENTAIRES;
		}

		return super.getMembreByName(sNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre)
	{	
		// This stays true for indices 0 to 9; only the default branch can replace it, with
		// whatever the parent reports.
		boolean bResult = true;

		// Case numbers follow field declaration order. Each case records the field reference, its
		// Java field name and its upper-case name without the prefix, and marks the member as
		// non-static and serialisable. Reordering the cases changes the position that every
		// index-based caller sees for a member.
		switch (nIndice) {
			case 0 :
				membre.m_refMembre = mWD_IDEXTECHANGE;
				membre.m_strNomMembre= "mWD_IDEXTECHANGE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "IDEXTECHANGE";
				membre.m_bSerialisable = true;
				break;
			case 1 :
				membre.m_refMembre = mWD_SERVICECIBLE;
				membre.m_strNomMembre= "mWD_SERVICECIBLE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "SERVICECIBLE";
				membre.m_bSerialisable = true;
				break;
			case 2 :
				membre.m_refMembre = mWD_STATUT;
				membre.m_strNomMembre= "mWD_STATUT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "STATUT";
				membre.m_bSerialisable = true;
				break;
			case 3 :
				membre.m_refMembre = mWD_DATE_CREATE;
				membre.m_strNomMembre= "mWD_DATE_CREATE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "DATE_CREATE";
				membre.m_bSerialisable = true;
				break;
			case 4 :
				membre.m_refMembre = mWD_DATE_UPDATE;
				membre.m_strNomMembre= "mWD_DATE_UPDATE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "DATE_UPDATE";
				membre.m_bSerialisable = true;
				break;
			case 5 :
				membre.m_refMembre = mWD_USR_CREATE;
				membre.m_strNomMembre= "mWD_USR_CREATE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "USR_CREATE";
				membre.m_bSerialisable = true;
				break;
			case 6 :
				membre.m_refMembre = mWD_USR_UPDATE;
				membre.m_strNomMembre= "mWD_USR_UPDATE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "USR_UPDATE";
				membre.m_bSerialisable = true;
				break;
			case 7 :
				membre.m_refMembre = mWD_TYPE_ECHANGE;
				membre.m_strNomMembre= "mWD_TYPE_ECHANGE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "TYPE_ECHANGE";
				membre.m_bSerialisable = true;
				break;
			case 8 :
				membre.m_refMembre = mWD_PROGRESSION;
				membre.m_strNomMembre= "mWD_PROGRESSION";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "PROGRESSION";
				membre.m_bSerialisable = true;
				break;
			case 9 :
				membre.m_refMembre = mWD_COMMENTAIRES;
				membre.m_strNomMembre= "mWD_COMMENTAIRES";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "COMMENTAIRES";
				membre.m_bSerialisable = true;
				break;
			default:
				// Indices past this structure's ten members are rebased for the parent; for
				// example, index 12 asks the parent for its member 2. A negative index also lands
				// here and reaches the parent ten lower. The subtracted ten must equal the number
				// of cases above, or parent members would be skipped or reported twice.
				bResult = super.getMembreByIndex(nIndice - 10, membre);
		}

		return bResult;
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int nIndice)
	{
		// The zero offset means this structure declares no properties of its own, so each index
		// reaches the parent unchanged.
		return super.getProprieteByIndex(nIndice + 0);
	}

}
