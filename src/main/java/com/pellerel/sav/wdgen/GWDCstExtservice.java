/*
 * Holds an eleven-value record of integer, string and boolean framework objects, each reachable
 * from the WDStructure parent by name and by position. The name test chain and the index switch
 * list the same eleven fields and must stay in step. The switch order sets the position at which
 * each field is reported. Unknown names go to the parent, and so do indices outside 0 to 10, after
 * subtracting eleven. Properties come entirely from the parent.
 */
package com.pellerel.sav.wdgen;

class GWDCstExtservice extends fr.pcsoft.wdjava.core.poo.WDStructure
{
	// Liste des membres
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDSERVICE = new fr.pcsoft.wdjava.core.types.WDEntier();
	/**
	 * Three members are integer objects (IDSERVICE, AFMID, COULEUR) and three are boolean objects
	 * (ENVOIAUTOMAIL, MPM, FLAG_SAVWEB). The remaining five, dates included, are string objects.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_AFMID = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_LIBELLE = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_DATE_CREATE = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_DATE_UPDATE = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_USR_CREATE = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_USR_UPDATE = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_ENVOIAUTOMAIL = new fr.pcsoft.wdjava.core.types.WDBooleen();
	public fr.pcsoft.wdjava.core.WDObjet mWD_MPM = new fr.pcsoft.wdjava.core.types.WDBooleen();
	public fr.pcsoft.wdjava.core.WDObjet mWD_COULEUR = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_FLAG_SAVWEB = new fr.pcsoft.wdjava.core.types.WDBooleen();

	// Constructeur
	public GWDCstExtservice() {
		super();
	}

	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String sNomMembre)
	{
		// Each test is a case-sensitive equals against a lowercase key, checked in declaration
		// order. The first hit returns the field object itself rather than its value, and a null
		// name throws before any test can succeed.
		if (sNomMembre.equals("idservice")) {
			return mWD_IDSERVICE;
		}
		if (sNomMembre.equals("afmid")) {
			return mWD_AFMID;
		}
		if (sNomMembre.equals("libelle")) {
			return mWD_LIBELLE;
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
		if (sNomMembre.equals("envoiautomail")) {
			return mWD_ENVOIAUTOMAIL;
		}
		if (sNomMembre.equals("mpm")) {
			return mWD_MPM;
		}
		if (sNomMembre.equals("couleur")) {
			return mWD_COULEUR;
		}
		if (sNomMembre.equals("flag_savweb")) {
			return mWD_FLAG_SAVWEB;
		}

		return super.getMembreByName(sNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre)
	{	
		// Only the default branch can make this false, by passing on the parent's answer.
		boolean bResult = true;

		// Case numbers 0 to 10 mirror the field declaration order. Adding a member needs a new
		// case here, a new name test above and a larger offset in the default branch, or indices
		// would overlap the parent's.
		switch (nIndice) {
			case 0 :
				membre.m_refMembre = mWD_IDSERVICE;
				membre.m_strNomMembre= "mWD_IDSERVICE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "IDSERVICE";
				membre.m_bSerialisable = true;
				break;
			case 1 :
				membre.m_refMembre = mWD_AFMID;
				membre.m_strNomMembre= "mWD_AFMID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "AFMID";
				membre.m_bSerialisable = true;
				break;
			case 2 :
				membre.m_refMembre = mWD_LIBELLE;
				membre.m_strNomMembre= "mWD_LIBELLE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "LIBELLE";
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
				membre.m_refMembre = mWD_ENVOIAUTOMAIL;
				membre.m_strNomMembre= "mWD_ENVOIAUTOMAIL";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "ENVOIAUTOMAIL";
				membre.m_bSerialisable = true;
				break;
			case 8 :
				membre.m_refMembre = mWD_MPM;
				membre.m_strNomMembre= "mWD_MPM";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "MPM";
				membre.m_bSerialisable = true;
				break;
			case 9 :
				membre.m_refMembre = mWD_COULEUR;
				membre.m_strNomMembre= "mWD_COULEUR";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "COULEUR";
				membre.m_bSerialisable = true;
				break;
			case 10 :
				membre.m_refMembre = mWD_FLAG_SAVWEB;
				membre.m_strNomMembre= "mWD_FLAG_SAVWEB";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "FLAG_SAVWEB";
				membre.m_bSerialisable = true;
				break;
			default:
				// Rebases indices past this structure's eleven members; for example, index 11
				// becomes the parent's index 0 and index 14 becomes its index 3.
				bResult = super.getMembreByIndex(nIndice - 11, membre);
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
		// Adds zero because no properties are declared at this level, so the parent sees the
		// caller's index as is.
		return super.getProprieteByIndex(nIndice + 0);
	}

}
