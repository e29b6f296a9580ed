/*
 * Holds a nine-value record and plugs it into the WDStructure parent's member lookups. The record
 * has integer identifiers, string values for the user, dates, duration and SOUCHE, and one boolean
 * flag. The name lookup maps each exact lowercase key to its field object and otherwise asks the
 * parent. The position lookup describes members 0 to 8 as non-static and serialisable, and rebases
 * any other index by nine before asking the parent. As a result, this structure's members come
 * before the parent's in positional order.
 */
package com.pellerel.sav.wdgen;

class GWDCstInterventionCompteur extends fr.pcsoft.wdjava.core.poo.WDStructure
{
	// Liste des membres
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDINTERVENTION_COMPTEUR = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDUTILISATEUR = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_UTILISATEUR = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDINTERVENTION_DEMANDE = new fr.pcsoft.wdjava.core.types.WDEntier();
	/**
	 * Start, end and duration are all held as strings, and nothing here computes or checks DUREE
	 * against DATE_DEBUT and DATE_FIN. Any relation between them rests on the code that fills the
	 * record.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_DATE_DEBUT = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_DATE_FIN = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_DUREE = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_SOUCHE = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_FLAG_TRAITEMENT = new fr.pcsoft.wdjava.core.types.WDBooleen();

	// Constructeur
	public GWDCstInterventionCompteur() {
		super();
	}

	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String sNomMembre)
	{
		// Keys keep their underscores exactly as written, so "idinterventioncompteur" without them
		// would not match and would be passed to the parent.
		if (sNomMembre.equals("idintervention_compteur")) {
			return mWD_IDINTERVENTION_COMPTEUR;
		}
		if (sNomMembre.equals("idutilisateur")) {
			return mWD_IDUTILISATEUR;
		}
		if (sNomMembre.equals("utilisateur")) {
			return mWD_UTILISATEUR;
		}
		if (sNomMembre.equals("idintervention_demande")) {
			return mWD_IDINTERVENTION_DEMANDE;
		}
		if (sNomMembre.equals("date_debut")) {
			return mWD_DATE_DEBUT;
		}
		if (sNomMembre.equals("date_fin")) {
			return mWD_DATE_FIN;
		}
		if (sNomMembre.equals("duree")) {
			return mWD_DUREE;
		}
		if (sNomMembre.equals("souche")) {
			return mWD_SOUCHE;
		}
		if (sNomMembre.equals("flag_traitement")) {
			return mWD_FLAG_TRAITEMENT;
		}

		return super.getMembreByName(sNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre)
	{	
		// This is true for the nine local cases; the default branch replaces it with the parent's
		// answer.
		boolean bResult = true;

		switch (nIndice) {
			case 0 :
				membre.m_refMembre = mWD_IDINTERVENTION_COMPTEUR;
				membre.m_strNomMembre= "mWD_IDINTERVENTION_COMPTEUR";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "IDINTERVENTION_COMPTEUR";
				membre.m_bSerialisable = true;
				break;
			case 1 :
				membre.m_refMembre = mWD_IDUTILISATEUR;
				membre.m_strNomMembre= "mWD_IDUTILISATEUR";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "IDUTILISATEUR";
				membre.m_bSerialisable = true;
				break;
			case 2 :
				membre.m_refMembre = mWD_UTILISATEUR;
				membre.m_strNomMembre= "mWD_UTILISATEUR";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "UTILISATEUR";
				membre.m_bSerialisable = true;
				break;
			case 3 :
				membre.m_refMembre = mWD_IDINTERVENTION_DEMANDE;
				membre.m_strNomMembre= "mWD_IDINTERVENTION_DEMANDE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "IDINTERVENTION_DEMANDE";
				membre.m_bSerialisable = true;
				break;
			case 4 :
				membre.m_refMembre = mWD_DATE_DEBUT;
				membre.m_strNomMembre= "mWD_DATE_DEBUT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "DATE_DEBUT";
				membre.m_bSerialisable = true;
				break;
			case 5 :
				membre.m_refMembre = mWD_DATE_FIN;
				membre.m_strNomMembre= "mWD_DATE_FIN";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "DATE_FIN";
				membre.m_bSerialisable = true;
				break;
			case 6 :
				membre.m_refMembre = mWD_DUREE;
				membre.m_strNomMembre= "mWD_DUREE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "DUREE";
				membre.m_bSerialisable = true;
				break;
			case 7 :
				membre.m_refMembre = mWD_SOUCHE;
				membre.m_strNomMembre= "mWD_SOUCHE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "SOUCHE";
				membre.m_bSerialisable = true;
				break;
			case 8 :
				membre.m_refMembre = mWD_FLAG_TRAITEMENT;
				membre.m_strNomMembre= "mWD_FLAG_TRAITEMENT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "FLAG_TRAITEMENT";
				membre.m_bSerialisable = true;
				break;
			default:
				// For example, index 9, the first past FLAG_TRAITEMENT, reaches the parent as 0,
				// and index 11 reaches it as 2. The subtracted nine must match the number of cases
				// above.
				bResult = super.getMembreByIndex(nIndice - 9, membre);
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
		// A zero shift: this structure adds no properties, so the caller's index is used as given
		// by the parent.
		return super.getProprieteByIndex(nIndice + 0);
	}

}
