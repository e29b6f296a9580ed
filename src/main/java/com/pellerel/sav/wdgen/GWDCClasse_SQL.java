/*
 * Wraps one SQL connection opened through the WDAPISQLWS web-service calls and runs named queries
 * on it. fWD_init opens the connection, makes it current with sqlChangeConnexion and only then
 * stores the connection parameters in the private members. fWD_executeRequete sends each query
 * without a connection argument, so it relies on the connection Init selected. For type "select"
 * it copies the result rows into the two-dimensional array it is given. getMembreByName and
 * getMembreByIndex expose the same six members to the runtime by lowercase name and by index 0–5.
 * fWD_deconnecte and destructeur both call sqlDeconnecte.
 */
package com.pellerel.sav.wdgen;

class GWDCClasse_SQL extends fr.pcsoft.wdjava.core.poo.WDClasse
{
	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(java.lang.String sNomMembre)
	{
		// Matching uses equals, so it is exact and case-sensitive: only lowercase keys such as
		// "sbase" match, while "sBase" falls through to the parent lookup, as does any unknown
		// name.
		return (sNomMembre.equals("ncnx") ? mWD_nCnx :
(sNomMembre.equals("sidentifiant") ? mWD_sIdentifiant :
(sNomMembre.equals("smdp") ? mWD_sMdp :
(sNomMembre.equals("swebservice") ? mWD_sWebService :
(sNomMembre.equals("sserveur") ? mWD_sServeur :
(sNomMembre.equals("sbase") ? mWD_sBase : super.getMembreByName(sNomMembre))))))) ;
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre)
	{
		boolean ret  = true ;
		// Cases 0–5 follow the field order below. Any other index is shifted by 6 before going to
		// the parent, so index 6 becomes the parent's member 0 and index 7 its member 1.
		switch(nIndice)
		{
			case 0:
				membre.m_refMembre = mWD_nCnx ;
				membre.m_strNomMembre = "mWD_nCnx" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "nCnx" ;
				membre.m_bSerialisable = true ;
				break;
			case 1:
				membre.m_refMembre = mWD_sIdentifiant ;
				membre.m_strNomMembre = "mWD_sIdentifiant" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "sIdentifiant" ;
				membre.m_bSerialisable = true ;
				break;
			case 2:
				membre.m_refMembre = mWD_sMdp ;
				membre.m_strNomMembre = "mWD_sMdp" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "sMdp" ;
				membre.m_bSerialisable = true ;
				break;
			case 3:
				membre.m_refMembre = mWD_sWebService ;
				membre.m_strNomMembre = "mWD_sWebService" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "sWebService" ;
				membre.m_bSerialisable = true ;
				break;
			case 4:
				membre.m_refMembre = mWD_sServeur ;
				membre.m_strNomMembre = "mWD_sServeur" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "sServeur" ;
				membre.m_bSerialisable = true ;
				break;
			case 5:
				membre.m_refMembre = mWD_sBase ;
				membre.m_strNomMembre = "mWD_sBase" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "sBase" ;
				membre.m_bSerialisable = true ;
				break;
				default:
				ret = super.getMembreByIndex(nIndice-6, membre);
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
		// This class declares no properties of its own, so the index is passed on unshifted,
		// unlike getMembreByIndex which subtracts 6.
		return super.getProprieteByIndex(nIndice+0);
	}

	/**
	 * Cleanup hook overridden from WDClasse; it makes the same sqlDeconnecte call as
	 * fWD_deconnecte and does not reset the stored members.
	 */
	@Override
	protected void destructeur()
	{
		// Destructeur de la classe
		fr.pcsoft.wdjava.api.WDAPISQLWS.sqlDeconnecte() ;
	}

	// Methode : Init ()
	public fr.pcsoft.wdjava.core.WDObjet fWD_init(fr.pcsoft.wdjava.core.WDObjet vWD_sWebService, fr.pcsoft.wdjava.core.WDObjet vWD_sServeur, fr.pcsoft.wdjava.core.WDObjet vWD_sIdentifiant, fr.pcsoft.wdjava.core.WDObjet vWD_sMdp, fr.pcsoft.wdjava.core.WDObjet vWD_sBase/*= *(\"master\")*/)
	{
		// Paired with finExecMethodeClasse in the finally block, so the pair is closed even on the
		// early false return.
		initExecMethodeClasse("Init") ;
		try
		{
			fr.pcsoft.wdjava.core.WDObjet vWD_retour = fr.pcsoft.wdjava.core.WDObjet.NULL;

			// Each argument goes through traiterParametre with its 1-based position (1 to 5), and
			// the returned object replaces the argument before any getString call.
			vWD_sWebService = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_sWebService,1,true,16);
			vWD_sServeur = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_sServeur,2,true,16);
			vWD_sIdentifiant = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_sIdentifiant,3,true,16);
			vWD_sMdp = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_sMdp,4,true,16);
			vWD_sBase = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_sBase,5,true,16);

			// Code de la methode [Init]
			mWD_nCnx.setValeur(fr.pcsoft.wdjava.api.WDAPISQLWS.sqlConnecteWS(vWD_sWebService.getString(), vWD_sServeur.getString(), vWD_sIdentifiant.getString(), vWD_sMdp.getString(), vWD_sBase.getString(), "SQL SERVER", "WinDevSQLServer"));
			// A connection id of 0 is treated as failure. The method returns false, but mWD_nCnx
			// has already been overwritten with 0, while the five string members keep whatever a
			// previous successful Init stored.
			if (mWD_nCnx.opEgal(0)) {
				vWD_retour = new fr.pcsoft.wdjava.core.types.WDBooleen(false);
				return vWD_retour;
			}
			// The new connection is made current before anything is stored, so the later sqlExec,
			// sqlAvance and sqlFerme calls without a connection argument go to it.
			fr.pcsoft.wdjava.api.WDAPISQLWS.sqlChangeConnexion(mWD_nCnx.getInt());
			// The parameters are stored only after a non-zero connection id, so they describe the
			// last connection that was actually opened.
			mWD_sIdentifiant.setValeur(vWD_sIdentifiant);
			mWD_sMdp.setValeur(vWD_sMdp);
			mWD_sWebService.setValeur(vWD_sWebService);
			mWD_sServeur.setValeur(vWD_sServeur);
			mWD_sBase.setValeur(vWD_sBase);
			vWD_retour = new fr.pcsoft.wdjava.core.types.WDBooleen(true);
			return vWD_retour;
		}
		finally
		{
			finExecMethodeClasse() ;
		}
	}

	/**
	 * Four-argument overload that supplies "master" as the base name.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD_init(fr.pcsoft.wdjava.core.WDObjet vWD_sWebService, fr.pcsoft.wdjava.core.WDObjet vWD_sServeur, fr.pcsoft.wdjava.core.WDObjet vWD_sIdentifiant, fr.pcsoft.wdjava.core.WDObjet vWD_sMdp)
	{
		return fWD_init(vWD_sWebService, vWD_sServeur, vWD_sIdentifiant, vWD_sMdp, new fr.pcsoft.wdjava.core.types.WDChaineU("master"));
	}


	// Methode : ExecuteRequete ()
	public fr.pcsoft.wdjava.core.WDObjet fWD_executeRequete(fr.pcsoft.wdjava.core.WDObjet vWD_sRequete, fr.pcsoft.wdjava.core.WDObjet vWD_sNomRequete, fr.pcsoft.wdjava.core.WDObjet vWD_sTypeRequete/*= *(\"insert\")*/, fr.pcsoft.wdjava.core.WDObjet vWD_taDyn/*= NULL*/)
	{
		initExecMethodeClasse("ExecuteRequete") ;
		// Turns on the runtime's automatic handling of non-fatal errors for this call; the
		// WDErreurNonFatale catch below is the branch that deals with such errors.
		fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			fr.pcsoft.wdjava.core.WDObjet vWD_nCpt = fr.pcsoft.wdjava.core.WDObjet.NULL;
			fr.pcsoft.wdjava.core.WDObjet vWD_i = fr.pcsoft.wdjava.core.WDObjet.NULL;
			// The result type depends on the path: WDBooleen true on success, or a WDChaineU
			// beginning with "0" and a tab on failure, so callers must test which one they got.
			fr.pcsoft.wdjava.core.WDObjet vWD_retour = null;
			fr.pcsoft.wdjava.core.WDObjet vWD_nNbCol = new fr.pcsoft.wdjava.core.types.WDEntier();

			vWD_sRequete = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_sRequete,1,true,16);
			vWD_sNomRequete = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_sNomRequete,2,true,16);
			vWD_sTypeRequete = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_sTypeRequete,3,true,16);
			// The array is only allocated and filled on the "select" path; other query types leave
			// it untouched.
			vWD_taDyn = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametreTableau(vWD_taDyn,4,false,new int[] { },0,null);

			// Code de la methode [ExecuteRequete]
			try {
				// Success branch. The query is closed with sqlFerme before returning, on this path
				// as on both failure paths.
				if (fr.pcsoft.wdjava.api.WDAPISQLWS.sqlExec(vWD_sRequete.getString(), vWD_sNomRequete.getString()).opEgal(true)) {
					// sqlInfoGene refreshes the WDAPISQL globals for this query; NbCol is read
					// right after, and MesErreur is read the same way on the failure path.
					fr.pcsoft.wdjava.api.WDAPISQLWS.sqlInfoGene(vWD_sNomRequete.getString());
					vWD_nNbCol.setValeur(fr.pcsoft.wdjava.api.WDAPISQL.NbCol);
					if (vWD_sTypeRequete.opEgal("select")) {
						// Resets the array to 0 rows by NbCol columns; for example, 3 result
						// columns give an empty 0×3 array that rows are then appended to.
						vWD_taDyn.allouerTableau(2, new int[]{0,vWD_nNbCol.getInt()},0,16);
						vWD_nCpt = new fr.pcsoft.wdjava.core.types.WDEntier();
						vWD_nCpt.setValeur(0);
						// Fetching continues while sqlAvance returns 0, and each fetched row
						// appends one array row.
						while (fr.pcsoft.wdjava.api.WDAPISQLWS.sqlAvance(vWD_sNomRequete.getString()).opEgal(0)) {
							// tableauAjouteLigne returns the index of the row it added, and that
							// index is used as the row subscript in the column loop.
							vWD_nCpt.setValeur(fr.pcsoft.wdjava.api.WDAPITableau.tableauAjouteLigne(vWD_taDyn, new fr.pcsoft.wdjava.core.types.WDChaineU("")));
							// Columns are 1-based and the loop bound is inclusive: with NbCol = 3
							// it reads columns 1, 2 and 3 through sqlLitCol.
							vWD_i = new fr.pcsoft.wdjava.core.types.WDEntier(1);
							while (vWD_i.opInfEgal(vWD_nNbCol)) {
								vWD_taDyn.get(vWD_nCpt, vWD_i.getInt()).setValeur(fr.pcsoft.wdjava.api.WDAPISQLWS.sqlLitCol(vWD_sNomRequete.getString(), vWD_i.getInt()));
								vWD_i.opInc();
							}
						}
					}
					fr.pcsoft.wdjava.api.WDAPISQLWS.sqlFerme(vWD_sNomRequete.getString());
					vWD_retour = new fr.pcsoft.wdjava.core.types.WDBooleen(true);
					return vWD_retour;
				}

				// Echec de la requete : message et retour de l'erreur SQL
				fr.pcsoft.wdjava.api.WDAPISQLWS.sqlInfoGene(vWD_sNomRequete.getString());
				// Shows the query name and the database message; the message procedure receives
				// false as its second argument.
				GWDCPCOL_Commun.fWD___proc_message((new fr.pcsoft.wdjava.core.types.WDChaineU("Erreur d'exécution de la requête : ")).opPlus(vWD_sNomRequete).opPlus("\r\n").opPlus("Erreur Bdd : ").opPlus(fr.pcsoft.wdjava.api.WDAPISQL.MesErreur), new fr.pcsoft.wdjava.core.types.WDBooleen(0));
				fr.pcsoft.wdjava.api.WDAPISQLWS.sqlFerme(vWD_sNomRequete.getString());
				// Example result: "0", tab, "Erreur SQL :", CRLF, followed by the text from
				// MesErreur.
				vWD_retour = new fr.pcsoft.wdjava.core.types.WDChaineU("0\tErreur SQL :\r\n").opPlus(fr.pcsoft.wdjava.api.WDAPISQL.MesErreur);
				return vWD_retour;
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale swdParasiteMoteurWD){
				// Same "0" plus tab layout as the SQL failure path, carrying the text from
				// erreurInfo. The query is closed here too.
				fr.pcsoft.wdjava.api.WDAPISQLWS.sqlFerme(vWD_sNomRequete.getString());
				vWD_retour = new fr.pcsoft.wdjava.core.types.WDChaineU("0\t").opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(19));
				return vWD_retour;
			}

		}
		finally
		{
			finExecMethodeClasse() ;
		}
	}

	/**
	 * Two-argument overload that uses "insert" as the type and NULL as the array, so no rows are
	 * fetched.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD_executeRequete(fr.pcsoft.wdjava.core.WDObjet vWD_sRequete, fr.pcsoft.wdjava.core.WDObjet vWD_sNomRequete)
	{
		return fWD_executeRequete(vWD_sRequete, vWD_sNomRequete, new fr.pcsoft.wdjava.core.types.WDChaineU("insert"), fr.pcsoft.wdjava.core.WDObjet.NULL);
	}

	/**
	 * Three-argument overload that passes NULL as the array.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD_executeRequete(fr.pcsoft.wdjava.core.WDObjet vWD_sRequete, fr.pcsoft.wdjava.core.WDObjet vWD_sNomRequete, fr.pcsoft.wdjava.core.WDObjet vWD_sTypeRequete)
	{
		return fWD_executeRequete(vWD_sRequete, vWD_sNomRequete, vWD_sTypeRequete, fr.pcsoft.wdjava.core.WDObjet.NULL);
	}


	// Methode : Lit_Attribut ()
	public fr.pcsoft.wdjava.core.WDObjet fWD_lit_Attribut(fr.pcsoft.wdjava.core.WDObjet vWD_sAttribut)
	{
		initExecMethodeClasse("Lit_Attribut") ;
		try
		{
			fr.pcsoft.wdjava.core.WDObjet vWD_retour = fr.pcsoft.wdjava.core.WDObjet.NULL;

			vWD_sAttribut = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_sAttribut,1,true,16);

			// Code de la methode [Lit_Attribut]
			vWD_retour = fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU(":")).opPlus(vWD_sAttribut).getString(), 5);
			return vWD_retour;
		}
		finally
		{
			finExecMethodeClasse() ;
		}
	}


	// Methode : Lit_Base ()
	public fr.pcsoft.wdjava.core.WDObjet fWD_lit_Base()
	{
		initExecMethodeClasse("Lit_Base") ;
		try
		{
			// Returns the mWD_sBase object itself. Before a successful Init it is still the empty
			// WDChaineU from its field initializer.
			fr.pcsoft.wdjava.core.WDObjet vWD_retour = fr.pcsoft.wdjava.core.WDObjet.NULL;
			// Aucun paramètre formel.

			// Code de la methode [Lit_Base]
			vWD_retour = mWD_sBase;
			return vWD_retour;
		}
		finally
		{
			finExecMethodeClasse() ;
		}
	}


	// Methode : Deconnecte ()
	public void fWD_deconnecte()
	{
		// Only drops the connection: mWD_nCnx and the stored parameters keep their last values.
		initExecMethodeClasse("Deconnecte") ;
		try
		{
			// Code de la methode [Deconnecte]
			fr.pcsoft.wdjava.api.WDAPISQLWS.sqlDeconnecte();
		}
		finally
		{
			finExecMethodeClasse() ;
		}
	}


	public GWDCClasse_SQL()
	{
		// No connection is opened here; the connection is only opened by fWD_init.
		initExecConstructeurClasse() ;
		finExecConstructeurClasse() ;
	} 


	/**
	 * Connection id returned by sqlConnecteWS, set only in fWD_init; 0 after a failed Init.
	 */
	private fr.pcsoft.wdjava.core.WDObjet mWD_nCnx = new fr.pcsoft.wdjava.core.types.WDEntier() ; 
	/**
	 * Within this class these five strings are written only by a successful fWD_init.
	 */
	private fr.pcsoft.wdjava.core.WDObjet mWD_sIdentifiant = new fr.pcsoft.wdjava.core.types.WDChaineU() ; 
	private fr.pcsoft.wdjava.core.WDObjet mWD_sMdp = new fr.pcsoft.wdjava.core.types.WDChaineU() ; 
	private fr.pcsoft.wdjava.core.WDObjet mWD_sWebService = new fr.pcsoft.wdjava.core.types.WDChaineU() ; 
	private fr.pcsoft.wdjava.core.WDObjet mWD_sServeur = new fr.pcsoft.wdjava.core.types.WDChaineU() ; 
	private fr.pcsoft.wdjava.core.WDObjet mWD_sBase = new fr.pcsoft.wdjava.core.types.WDChaineU() ; 
}
