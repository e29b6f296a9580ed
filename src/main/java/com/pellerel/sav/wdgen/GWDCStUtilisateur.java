/*
 * Structure holding sixteen public members that the runtime reaches by lowercase name in
 * getMembreByName or by index 0–15 in getMembreByIndex. Names and indices not found here go to the
 * parent WDStructure, with indices shifted by 16. Most members are plain integer, string or
 * boolean values. mWD_SIGNATURE starts as an unallocated reference until the constructor gives it
 * a GWDCstDocument. mWD_tabService is a one-dimensional array whose allocator creates each element
 * as a GWDCstExtservice.
 */
package com.pellerel.sav.wdgen;

class GWDCStUtilisateur extends fr.pcsoft.wdjava.core.poo.WDStructure
{
	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(java.lang.String sNomMembre)
	{
		// Lookup uses equals against lowercase keys such as "date_create", so the match is
		// case-sensitive. Any name not in the chain, for example "DATE_CREATE", goes to the
		// parent.
		return (sNomMembre.equals("idutilisateur") ? mWD_IDUTILISATEUR :
(sNomMembre.equals("login") ? mWD_LOGIN :
(sNomMembre.equals("idprofil") ? mWD_IDPROFIL :
(sNomMembre.equals("nom") ? mWD_NOM :
(sNomMembre.equals("prenom") ? mWD_PRENOM :
(sNomMembre.equals("motdepasse") ? mWD_MOTDEPASSE :
(sNomMembre.equals("date_create") ? mWD_DATE_CREATE :
(sNomMembre.equals("date_update") ? mWD_DATE_UPDATE :
(sNomMembre.equals("usr_create") ? mWD_USR_CREATE :
(sNomMembre.equals("usr_update") ? mWD_USR_UPDATE :
(sNomMembre.equals("flagsupp") ? mWD_FLAGSUPP :
(sNomMembre.equals("email") ? mWD_EMAIL :
(sNomMembre.equals("couleur") ? mWD_COULEUR :
(sNomMembre.equals("iddocuments") ? mWD_IDDOCUMENTS :
(sNomMembre.equals("signature") ? mWD_SIGNATURE :
(sNomMembre.equals("tabservice") ? mWD_tabService : super.getMembreByName(sNomMembre))))))))))))))))) ;
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre)
	{
		boolean ret  = true ;
		// Cases 0–15 follow the field declaration order. Other indices are shifted by 16 for the
		// parent, so 16 becomes the parent's 0 and 17 its 1.
		switch(nIndice)
		{
			case 0:
				membre.m_refMembre = mWD_IDUTILISATEUR ;
				membre.m_strNomMembre = "mWD_IDUTILISATEUR" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "IDUTILISATEUR" ;
				membre.m_bSerialisable = true ;
				break;
			case 1:
				membre.m_refMembre = mWD_LOGIN ;
				membre.m_strNomMembre = "mWD_LOGIN" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "LOGIN" ;
				membre.m_bSerialisable = true ;
				break;
			case 2:
				membre.m_refMembre = mWD_IDPROFIL ;
				membre.m_strNomMembre = "mWD_IDPROFIL" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "IDPROFIL" ;
				membre.m_bSerialisable = true ;
				break;
			case 3:
				membre.m_refMembre = mWD_NOM ;
				membre.m_strNomMembre = "mWD_NOM" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "NOM" ;
				membre.m_bSerialisable = true ;
				break;
			case 4:
				membre.m_refMembre = mWD_PRENOM ;
				membre.m_strNomMembre = "mWD_PRENOM" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "PRENOM" ;
				membre.m_bSerialisable = true ;
				break;
			case 5:
				membre.m_refMembre = mWD_MOTDEPASSE ;
				membre.m_strNomMembre = "mWD_MOTDEPASSE" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "MOTDEPASSE" ;
				membre.m_bSerialisable = true ;
				break;
			case 6:
				membre.m_refMembre = mWD_DATE_CREATE ;
				membre.m_strNomMembre = "mWD_DATE_CREATE" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "DATE_CREATE" ;
				membre.m_bSerialisable = true ;
				break;
			case 7:
				membre.m_refMembre = mWD_DATE_UPDATE ;
				membre.m_strNomMembre = "mWD_DATE_UPDATE" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "DATE_UPDATE" ;
				membre.m_bSerialisable = true ;
				break;
			case 8:
				membre.m_refMembre = mWD_USR_CREATE ;
				membre.m_strNomMembre = "mWD_USR_CREATE" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "USR_CREATE" ;
				membre.m_bSerialisable = true ;
				break;
			case 9:
				membre.m_refMembre = mWD_USR_UPDATE ;
				membre.m_strNomMembre = "mWD_USR_UPDATE" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "USR_UPDATE" ;
				membre.m_bSerialisable = true ;
				break;
			case 10:
				membre.m_refMembre = mWD_FLAGSUPP ;
				membre.m_strNomMembre = "mWD_FLAGSUPP" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "FLAGSUPP" ;
				membre.m_bSerialisable = true ;
				break;
			case 11:
				membre.m_refMembre = mWD_EMAIL ;
				membre.m_strNomMembre = "mWD_EMAIL" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "EMAIL" ;
				membre.m_bSerialisable = true ;
				break;
			case 12:
				membre.m_refMembre = mWD_COULEUR ;
				membre.m_strNomMembre = "mWD_COULEUR" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "COULEUR" ;
				membre.m_bSerialisable = true ;
				break;
			case 13:
				membre.m_refMembre = mWD_IDDOCUMENTS ;
				membre.m_strNomMembre = "mWD_IDDOCUMENTS" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "IDDOCUMENTS" ;
				membre.m_bSerialisable = true ;
				break;
			case 14:
				membre.m_refMembre = mWD_SIGNATURE ;
				membre.m_strNomMembre = "mWD_SIGNATURE" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "SIGNATURE" ;
				membre.m_bSerialisable = true ;
				break;
			case 15:
				membre.m_refMembre = mWD_tabService ;
				membre.m_strNomMembre = "mWD_tabService" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "tabService" ;
				membre.m_bSerialisable = true ;
				break;
				default:
				ret = super.getMembreByIndex(nIndice-16, membre);
				break ;
		}
		return ret ;
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(java.lang.String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int nIndice)
	{
		// The structure declares no properties, so the index is passed on with no offset.
		return super.getProprieteByIndex(nIndice+0);
	}

	/**
	 * Field initializers run before this body, so the unallocated reference set on mWD_SIGNATURE
	 * is replaced here with a new GWDCstDocument for each instance.
	 */
	public GWDCStUtilisateur()
	{
		mWD_SIGNATURE = new GWDCstDocument() ;
	} 


	/**
	 * The identifier-style members are WDEntier. mWD_COULEUR and mWD_IDDOCUMENTS are WDEntier too,
	 * so they hold numbers.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDUTILISATEUR = new fr.pcsoft.wdjava.core.types.WDEntier() ; 
	public fr.pcsoft.wdjava.core.WDObjet mWD_LOGIN = new fr.pcsoft.wdjava.core.types.WDChaineU() ; 
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDPROFIL = new fr.pcsoft.wdjava.core.types.WDEntier() ; 
	public fr.pcsoft.wdjava.core.WDObjet mWD_NOM = new fr.pcsoft.wdjava.core.types.WDChaineU() ; 
	public fr.pcsoft.wdjava.core.WDObjet mWD_PRENOM = new fr.pcsoft.wdjava.core.types.WDChaineU() ; 
	public fr.pcsoft.wdjava.core.WDObjet mWD_MOTDEPASSE = new fr.pcsoft.wdjava.core.types.WDChaineU() ; 
	/**
	 * Both date members are WDChaineU, so they hold text rather than a date type.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_DATE_CREATE = new fr.pcsoft.wdjava.core.types.WDChaineU() ; 
	public fr.pcsoft.wdjava.core.WDObjet mWD_DATE_UPDATE = new fr.pcsoft.wdjava.core.types.WDChaineU() ; 
	public fr.pcsoft.wdjava.core.WDObjet mWD_USR_CREATE = new fr.pcsoft.wdjava.core.types.WDChaineU() ; 
	public fr.pcsoft.wdjava.core.WDObjet mWD_USR_UPDATE = new fr.pcsoft.wdjava.core.types.WDChaineU() ; 
	/**
	 * The only WDBooleen member.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_FLAGSUPP = new fr.pcsoft.wdjava.core.types.WDBooleen() ; 
	public fr.pcsoft.wdjava.core.WDObjet mWD_EMAIL = new fr.pcsoft.wdjava.core.types.WDChaineU() ; 
	public fr.pcsoft.wdjava.core.WDObjet mWD_COULEUR = new fr.pcsoft.wdjava.core.types.WDEntier() ; 
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDDOCUMENTS = new fr.pcsoft.wdjava.core.types.WDEntier() ; 
	/**
	 * Placeholder that the constructor overwrites, so code that builds this structure with the
	 * constructor never sees it.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_SIGNATURE = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ; 
	/**
	 * One dimension with an initial size of 0. The allocator below tells the array which class to
	 * create for new elements and reports it as non-dynamic.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_tabService = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[] { 0 }, 0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur()
	{
		public fr.pcsoft.wdjava.core.WDObjet creerInstance()
		{
			// A new GWDCstExtservice is created for each element the array allocates.
			return new GWDCstExtservice() ;
		}
		public java.lang.Class getClasseWD()
		{
			return GWDCstExtservice.class ;
		}
		public int getTypeWL()
		{
			return 36 ;
		}
		public boolean isDynamique()
		{
			// Reports the elements as non-dynamic to the array.
			return false ;
		}
	}) ; 
}
