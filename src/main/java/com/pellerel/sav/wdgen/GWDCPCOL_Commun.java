/*
 * Shared procedures for the Android client, grouped in one procedure collection. They cover
 * reversible string encryption, creation of local data files, quoting of values for SQL text, a
 * daily log file, and loading of the connected user into GWDPSAV.vWD___Utilisateur. They also read
 * parameters and values from the server database, and queue mails as exchange rows. Database work
 * goes through fWD_executeRequete of GWDCClasse_SQL, which returns true on success and anything
 * else on failure. Most functions pass that failure value on unchanged, or return a "0\t" message,
 * so callers test the result with opDiff(true). Every procedure wraps its body between
 * initExecProcGlobale and finExecProcGlobale, and the finally block closes the call even when the
 * body throws. fWD___proc_DefinirRepApp must run before any logging, because the log path is built
 * from GWDPSAV.vWD___RepSave.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauDynamique;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Only static procedures live here. Their state is the set of global variables of GWDPSAV
 * (directories, current user, SQL connection object, version table).
 */
class GWDCPCOL_Commun extends WDCollProcAndroid
{
	/**
	 * Encrypts a string with a key that is fixed in the code and returns the result of
	 * WDAPICrypt.crypte directly.
	 */
	public static WDObjet fWD___func_crypte(WDObjet vWD_sChaineACrypter)
	{
		WDObjet fRet = null;
		initExecProcGlobale("__func_crypte");
		try
		{
			vWD_sChaineACrypter = WDParametre.traiterParametre(vWD_sChaineACrypter, 1,  true, 16);
			// fWD___func_decrypte passes the same key and the same two option arguments, so a
			// string encrypted here only decrypts there if both calls keep identical key and
			// options.
			fRet = WDAPICrypt.crypte(vWD_sChaineACrypter, "CRYPT_PASSWORD", 0, true);
		}
		finally
		{
			finExecProcGlobale();
		}
		return fRet;
	}

	/**
	 * Reverses fWD___func_crypte and always returns the clear text wrapped in a new Unicode
	 * string, rather than the raw API result.
	 */
	public static WDObjet fWD___func_decrypte(WDObjet vWD_sChaineADecrypter)
	{
		WDObjet fRet = null;
		initExecProcGlobale("__func_decrypte");
		try
		{
			WDObjet vWD_sChaine = new WDChaineU();
			vWD_sChaineADecrypter = WDParametre.traiterParametre(vWD_sChaineADecrypter, 1,  true, 16);
			vWD_sChaine.setValeur(WDAPICrypt.decrypte(vWD_sChaineADecrypter, "CRYPT_PASSWORD", 0, true));
			fRet = vWD_sChaine;
		}
		finally
		{
			finExecProcGlobale();
		}
		return fRet;
	}

	/**
	 * Creates local data files and returns true when every creation succeeded. Otherwise it
	 * returns a "0\t" message that lists each failed file on its own line, prefixed with "- ".
	 * When vWD_bForceCreation is false, an existing file is left as it is. When it is true,
	 * hCreation is called for every file.
	 */
	public static WDObjet fWD___func_HCreation(WDObjet vWD_sFichier, WDObjet vWD_bForceCreation)
	{
		WDObjet fRet = null;
		initExecProcGlobale("__func_HCreation");
		try
		{
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_sFic = new WDChaineU();
			WDObjet vWD_sListeFic = new WDChaineU();
			WDObjet vWD_bCreat = new WDBooleen();
			vWD_sFichier = WDParametre.traiterParametre(vWD_sFichier, 1,  true, 16);
			vWD_bForceCreation = WDParametre.traiterParametre(vWD_bForceCreation, 2,  true, 1);
			
			// Files given as a comma separated list, otherwise every file of the analysis
			if(vWD_sFichier.opDiff(""))
			{
				IWDParcours pcsFichiers = null;
				try
				{
					// The comma list is walked one item at a time into vWD_sFic. For example
					// "F1,F2" calls the creation function for F1 and then for F2.
					vWD_sListeFic = vWD_sFichier;
					pcsFichiers = WDParcoursSousChaine.pourTout(vWD_sFic, null, null, vWD_sListeFic, ",", 2);
					while(pcsFichiers.testParcours())
					{
						// The force flag only chooses between the two creation calls.
						// hCreationSiInexistant leaves an existing file untouched.
						if(vWD_bForceCreation.opEgal(false))
						{
							vWD_bCreat.setValeur(WDAPIHF.hCreationSiInexistant(pcsFichiers.getVariableParcours()));
						}
						else
						{
							vWD_bCreat.setValeur(WDAPIHF.hCreation(pcsFichiers.getVariableParcours()));
						}
						
						// A failure does not stop the loop. The name is appended to vWD_sRet, and
						// the engine error is logged through fWD___proc_message without showing a
						// dialog. The remaining files are still attempted.
						if(vWD_bCreat.opEgal(false))
						{
							// Each failure adds "\r\n- name". With F2 failing, vWD_sRet becomes
							// "\r\n- F2", and the final message then has a blank line after its
							// header, because the header already ends with CRLF.
							vWD_sRet.setValeur(vWD_sRet.opPlus(new WDChaineOptionnelle("\r\n").opPlus(new WDChaineU("- ").opPlus(pcsFichiers.getVariableParcours()))));
							fWD___proc_message(WDAPIVM.erreurInfo(1), new WDBooleen(false));
						}
					}
				}
				finally
				{
					if(pcsFichiers!=null)
						pcsFichiers.finParcours();
				}
			}
			else
			{
				// With no names given, hListeFichier supplies every file of the analysis, one per
				// line, so the walk below splits on CRLF instead of on commas.
				vWD_sListeFic.setValeur(WDAPIHF.hListeFichier());
				IWDParcours pcsListe = null;
				try
				{
					pcsListe = WDParcoursSousChaine.pourTout(vWD_sFic, null, null, vWD_sListeFic, "\r\n", 2);
					while(pcsListe.testParcours())
					{
						if(vWD_bForceCreation.opEgal(false))
						{
							vWD_bCreat.setValeur(WDAPIHF.hCreationSiInexistant(pcsListe.getVariableParcours()));
						}
						else
						{
							vWD_bCreat.setValeur(WDAPIHF.hCreation(pcsListe.getVariableParcours()));
						}
						
						if(vWD_bCreat.opEgal(false))
						{
							vWD_sRet.setValeur(vWD_sRet.opPlus(new WDChaineOptionnelle("\r\n").opPlus(new WDChaineU("- ").opPlus(pcsListe.getVariableParcours()))));
							fWD___proc_message(WDAPIVM.erreurInfo(1), new WDBooleen(false));
						}
					}
				}
				finally
				{
					if(pcsListe!=null)
						pcsListe.finParcours();
				}
			}
			
			// An empty accumulator means no creation returned false, so the function returns the
			// boolean true rather than a string.
			if(vWD_sRet.opDiff(""))
			{
				fRet = new WDChaineU("0\tErreur lors de l'ouverture des tables suivantes :\r\n").opPlus( vWD_sRet);
			}
			else
			{
				fRet = new WDBooleen(true);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return fRet;
	}

	/**
	 * Overload that creates every file of the analysis, only where each file is missing.
	 */
	public static WDObjet fWD___func_HCreation()
	{
		return GWDCPCOL_Commun.fWD___func_HCreation(new WDChaineU(""),new WDBooleen(false));
	}

	/**
	 * Overload for a given comma list without forced creation.
	 */
	public static WDObjet fWD___func_HCreation(WDObjet vWD_sFichier)
	{
		return GWDCPCOL_Commun.fWD___func_HCreation(vWD_sFichier,new WDBooleen(false));
	}

	/**
	 * Turns a value into an SQL string literal. Embedded single quotes are doubled and the result
	 * is wrapped in quotes. Optionally, an empty value becomes the bare keyword NULL.
	 */
	public static WDObjet fWD___func_SQLformatechaine(WDObjet vWD_schaine, WDObjet vWD_bNullSiVide)
	{
		WDObjet fRet = null;
		initExecProcGlobale("__func_SQLformatechaine");
		try
		{
			WDObjet vWD_sNew = new WDChaineU();
			vWD_schaine = WDParametre.traiterParametre(vWD_schaine, 1,  true, 16);
			vWD_bNullSiVide = WDParametre.traiterParametre(vWD_bNullSiVide, 2,  true, 1);
			// Doubles single quotes before quoting the value
			vWD_sNew.setValeur(WDAPIChaine.remplace(vWD_schaine, new WDChaineU("'"), new WDChaineU("''")));
			
			// The emptiness test is exact, so a string of spaces is quoted as is and is not turned
			// into NULL. Doubling quotes cannot make a non-empty string empty, so testing after
			// the replacement gives the same result as testing before it.
			if(vWD_sNew.opEgal("")&&vWD_bNullSiVide.getBoolean())
			{
				fRet = new WDChaineU("NULL");
			}
			else
			{
				// Example: O'Neil becomes 'O''Neil', and an empty value without the flag becomes
				// ''.
				fRet = new WDChaineU("'").opPlus( vWD_sNew).opPlus("'");
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return fRet;
	}

	/**
	 * One-argument form: an empty value always gives '' and never NULL.
	 */
	public static WDObjet fWD___func_SQLformatechaine(WDObjet vWD_schaine)
	{
		return GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_schaine,new WDBooleen(false));
	}

	/**
	 * Returns the number itself for insertion into SQL text, or the string NULL when the value is
	 * 0 or -1 and the matching flag is set. The result is therefore either a number or a string.
	 */
	public static WDObjet fWD___func_SQLformateEntier(WDObjet vWD_rValeur, WDObjet vWD_bNullSiZero, WDObjet vWD_bNullSiMoins1)
	{
		WDObjet fRet = null;
		initExecProcGlobale("__func_SQLformateEntier");
		try
		{
			WDObjet vWD_rValeurFinale = WDParametre.traiterParametre(vWD_rValeur, 1,  true, 0);
			vWD_bNullSiZero = WDParametre.traiterParametre(vWD_bNullSiZero, 2,  true, 1);
			vWD_bNullSiMoins1 = WDParametre.traiterParametre(vWD_bNullSiMoins1, 3,  true, 1);
			
			// Zero is tested first. For 0 with bNullSiZero false, the -1 test below runs but
			// cannot match, so 0 is returned unchanged.
			if(vWD_rValeurFinale.opEgal(0)&&vWD_bNullSiZero.getBoolean())
			{
				vWD_rValeurFinale = new WDChaineU("NULL");
			}
			else
			{
				// Example: -1 with bNullSiZero true and bNullSiMoins1 false gives -1 back, because
				// only the zero flag is set.
				if(vWD_rValeurFinale.opEgal(-1)&&vWD_bNullSiMoins1.getBoolean())
				{
					vWD_rValeurFinale = new WDChaineU("NULL");
				}
			}
			
			fRet = vWD_rValeurFinale;
		}
		finally
		{
			finExecProcGlobale();
		}
		return fRet;
	}

	/**
	 * Both NULL conversions are off, so this form returns the value unchanged.
	 */
	public static WDObjet fWD___func_SQLformateEntier(WDObjet vWD_rValeur)
	{
		return GWDCPCOL_Commun.fWD___func_SQLformateEntier(vWD_rValeur,new WDBooleen(false),new WDBooleen(false));
	}

	/**
	 * Only zero can become NULL with this form.
	 */
	public static WDObjet fWD___func_SQLformateEntier(WDObjet vWD_rValeur, WDObjet vWD_bNullSiZero)
	{
		return GWDCPCOL_Commun.fWD___func_SQLformateEntier(vWD_rValeur,vWD_bNullSiZero,new WDBooleen(false));
	}

	/**
	 * Sets the two global directories. GWDPSAV.vWD___RepData holds the working data, and
	 * GWDPSAV.vWD___RepSave holds the DatasSAV folder used for logs. It creates DatasSAV when it
	 * does not exist.
	 */
	public static void fWD___proc_DefinirRepApp()
	{
		WDObjet vWD_nEtat = new WDEntier();
		initExecProcGlobale("__proc_DefinirRepApp");
		try
		{
			// The Android simulator reads its data next to the executable. Everywhere else the
			// data directory is used.
			if(WDAPIVM.enModeSimulateurAndroid().opEgal(true))
			{
				GWDPSAV.vWD___RepData.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()));
			}
			else
			{
				GWDPSAV.vWD___RepData.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepDonnees().getString()));
			}
			
			// Save directory on the storage card when it is available
			if(!WDAPIVM.enModeSimulateur().getBoolean())
			{
				// The storage card state is only queried on a real device. The simulator branch at
				// the bottom always uses the data directory.
				vWD_nEtat.setValeur(WDAPISys.sysEtatCarteStockage());
				if(vWD_nEtat.opEgal(1))
				{
					// completeRep is applied to both the card path and "DatasSAV", so RepSave ends
					// with a separator. fWD___proc_EcritLog relies on this when it appends a file
					// name directly.
					GWDPSAV.vWD___RepSave.setValeur(WDAPIChaine.completeRep(WDAPISys.sysRepCarteStockage().getString()).opPlus(WDAPIChaine.completeRep("DatasSAV")));
					if(!WDAPIFichier.fRepertoireExiste(GWDPSAV.vWD___RepSave.getString()).getBoolean())
					{
						WDAPIFichier.fRepCree(GWDPSAV.vWD___RepSave.getString());
					}
				}
				else
				{
					// When the card is in any other state, the save folder falls back to the data
					// directory, with the same DatasSAV subfolder.
					GWDPSAV.vWD___RepSave.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepDonnees().getString()).opPlus(WDAPIChaine.completeRep("DatasSAV")));
					if(!WDAPIFichier.fRepertoireExiste(GWDPSAV.vWD___RepSave.getString()).getBoolean())
					{
						WDAPIFichier.fRepCree(GWDPSAV.vWD___RepSave.getString());
					}
				}
			}
			else
			{
				GWDPSAV.vWD___RepSave.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepDonnees().getString()).opPlus(WDAPIChaine.completeRep("DatasSAV")));
				if(!WDAPIFichier.fRepertoireExiste(GWDPSAV.vWD___RepSave.getString()).getBoolean())
				{
					WDAPIFichier.fRepCree(GWDPSAV.vWD___RepSave.getString());
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Appends one line to the daily log file. Nothing is reported back to the caller.
	 */
	public static void fWD___proc_EcritLog(WDObjet vWD_sErreur)
	{
		initExecProcGlobale("__proc_EcritLog");
		try
		{
			WDObjet vWD_sFichier = new WDChaineU();
			WDObjet vWD_nRet = new WDEntier();
			vWD_sErreur = WDParametre.traiterParametre(vWD_sErreur, 1,  true, 16);
			// One log file per day in the save directory
			vWD_sFichier.setValeur(GWDPSAV.vWD___RepSave.opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(), "AAAAMMJJ")).opPlus(".txt"));
			// The name is RepSave followed by the system date in AAAAMMJJ form and ".txt". If
			// RepSave has not been set, the file is looked for relative to an empty prefix.
			vWD_nRet.setValeur(WDAPIFichier.fOuvre(vWD_sFichier.getString(), 256));
			
			// Only a handle other than -1 leads to a write. When opening fails, the message is
			// dropped without any error.
			if(vWD_nRet.opDiff(-1))
			{
				WDAPIFichier.fPositionne(vWD_nRet.getInt(),0L,2);
				WDAPIFichier.fEcritLigne(vWD_nRet.getInt(),vWD_sErreur.getString());
				WDAPIFichier.fFerme(vWD_nRet.getInt());
				WDAPIVM.multitache(-2);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Logs a message with a header line and, on request, also shows it to the user in an
	 * information box.
	 */
	public static void fWD___proc_message(WDObjet vWD_sTexte, WDObjet vWD_bAffiche)
	{
		initExecProcGlobale("__proc_message");
		try
		{
			WDObjet vWD_sLog = new WDChaineU();
			vWD_sTexte = WDParametre.traiterParametre(vWD_sTexte, 1,  true, 16);
			vWD_bAffiche = WDParametre.traiterParametre(vWD_bAffiche, 2,  true, 1);
			// The header is five stars, the system time as HH:MM:SS, a non-breaking space and
			// debugging information from the engine, ended by CRLF. The text follows on its own
			// CRLF-terminated line.
			vWD_sLog.setValeur(new WDChaineU("*****").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(), "HH:MM:SS")).opPlus("\u00a0").opPlus(WDAPIVM.dbgInfo(2, 1)).opPlus("\r\n"));
			vWD_sLog.setValeur(vWD_sLog.opPlus(vWD_sTexte.opPlus("\r\n")));
			// The whole entry, header and text, is written in a single fEcritLigne call by
			// fWD___proc_EcritLog.
			GWDCPCOL_Commun.fWD___proc_EcritLog(vWD_sLog);
			
			// The dialog shows only the bare text, without the header that goes to the log.
			if(vWD_bAffiche.opEgal(true))
			{
				WDAPIDialogue.info(vWD_sTexte.getString());
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Log-only overload: the message is never displayed.
	 */
	public static void fWD___proc_message(WDObjet vWD_sTexte)
	{
		GWDCPCOL_Commun.fWD___proc_message(vWD_sTexte,new WDBooleen(false));
	}

	/**
	 * Finds the active user whose login is vWD_sUtilisateur and loads them into the global user
	 * through fWD___func_ChargerUtilisateur. It returns true on success, otherwise a query error
	 * or a "0\t" message.
	 */
	public static WDObjet fWD___func_ChercherUser(WDObjet vWD_sUtilisateur, WDObjet vWD_clSQL)
	{
		WDObjet fRet = null;
		initExecProcGlobale("__func_ChercherUser");
		try
		{
			WDObjet vWD_sSQL = new WDChaineU();
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_nId = new WDEntier();
			vWD_sUtilisateur = WDParametre.traiterParametre(vWD_sUtilisateur, 1,  true, 16);
			vWD_clSQL = WDParametre.traiterParametreClasse(vWD_clSQL, 2,  false, GWDCClasse_SQL.class, 37);
			WDObjet vWD_taDyn = new WDTableauDynamique();
			// %1 receives the login already quoted by fWD___func_SQLformatechaine. Rows with
			// flagsupp other than 0 are never matched.
			vWD_sSQL.setValeur("select\r\n"+"idutilisateur\r\n"+"from \r\n"+"ext_utilisateur\r\n"+"where \r\n"+"login = %1\r\n"+"and flagsupp = 0");
			vWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(vWD_sSQL, GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_sUtilisateur)));
			// The result rows land in vWD_taDyn, read as get(row, column) in the order of the
			// select list.
			vWD_sRet.setValeur(vWD_clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL, new WDChaineU("chercheruser"), new WDChaineU("select"), vWD_taDyn));
			
			// Any value other than true from the query is handed back unchanged to the caller.
			if(vWD_sRet.opDiff(true))
			{
				fRet = vWD_sRet;
			}
			else
			{
				
				// No row for this login means an unknown or deleted user.
				if(WDAPITableau.tableauOccurrence(vWD_taDyn).opEgal(0))
				{
					fRet = new WDChaineU("0\tUtilisateur inconnu !");
				}
				else
				{
					// Only the first row's idutilisateur is used if several rows share the login.
					vWD_nId.setValeur(vWD_taDyn.get(1, 1));
					
					// An id of 0 or below is refused with its own message, before any loading is
					// attempted.
					if(vWD_nId.opInfEgal(0))
					{
						fRet = new WDChaineU("0\tConnexion correcte mais utilisateur inconnu !");
					}
					else
					{
						// The same vWD_clSQL object is passed on, so both lookups use one
						// connection object.
						vWD_sRet.setValeur(GWDCPCOL_Commun.fWD___func_ChargerUtilisateur(vWD_nId, vWD_clSQL));
						if(vWD_sRet.opDiff(true))
						{
							fRet = vWD_sRet;
						}
						else
						{
							fRet = new WDBooleen(true);
						}
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return fRet;
	}

	/**
	 * Replaces GWDPSAV.vWD___Utilisateur with the user of id vWD_nIdUtilisateur. It then fills the
	 * user's service list and, when the user has a document id, the signature. Results are true, a
	 * query error, or a "0\t" message.
	 */
	public static WDObjet fWD___func_ChargerUtilisateur(WDObjet vWD_nIdUtilisateur, WDObjet vWD_clSQL)
	{
		WDObjet fRet = null;
		initExecProcGlobale("__func_ChargerUtilisateur");
		try
		{
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_sSQL = new WDChaineU();
			vWD_nIdUtilisateur = WDParametre.traiterParametre(vWD_nIdUtilisateur, 1,  true, 8);
			vWD_clSQL = WDParametre.traiterParametreClasse(vWD_clSQL, 2,  false, GWDCClasse_SQL.class, 37);
			WDObjet vWD_taDyn = new WDTableauDynamique();
			WDObjet vWD_taDyn2 = new WDTableauDynamique();
			// vWD_MonService is reused for every service row, and a new structure is assigned to
			// it at the start of each iteration.
			WDObjet vWD_MonService = new GWDCstExtservice();
			
			vWD_sSQL.setValeur("select\r\n"+"idutilisateur,\r\n"+"login,\r\n"+"idprofil,\r\n"+"nom,\r\n"+"prenom,\r\n"+"motdepasse,\r\n"+"date_create,\r\n"+"date_update,\r\n"+"usr_create,\r\n"+"usr_update,\r\n"+"flagsupp,\r\n"+"email,\r\n"+"couleur,\r\n"+"iddocuments\r\n"+"from \r\n"+"ext_utilisateur\r\n"+"where \r\n"+"idutilisateur = %1\r\n"+"and flagsupp = 0");
			vWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(vWD_sSQL, GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_nIdUtilisateur)));
			
			// Column numbers 1 to 14 used below follow the order of this select list. Adding or
			// moving a column means renumbering the assignments.
			vWD_sRet.setValeur(vWD_clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL, new WDChaineU("chargeruser"), new WDChaineU("select"), vWD_taDyn));
			
			if(vWD_sRet.opDiff(true))
			{
				fRet = vWD_sRet;
			}
			else
			{
				if(WDAPITableau.tableauOccurrence(vWD_taDyn).opEgal(0))
				{
					fRet = new WDChaineU("0\tUtilisateur inconnu !");
				}
				else
				{
					// The global user is replaced before the service and signature queries run. If
					// one of them fails, the global holds a user whose services or signature are
					// partly or wholly missing.
					GWDPSAV.vWD___Utilisateur.setValeur(new GWDCStUtilisateur());
					GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_IDUTILISATEUR.setValeur(vWD_taDyn.get(1, 1));
					GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_LOGIN.setValeur(vWD_taDyn.get(1, 2));
					GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_IDPROFIL.setValeur(vWD_taDyn.get(1, 3));
					GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_NOM.setValeur(vWD_taDyn.get(1, 4));
					GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_PRENOM.setValeur(vWD_taDyn.get(1, 5));
					GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_MOTDEPASSE.setValeur(vWD_taDyn.get(1, 6));
					GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_DATE_CREATE.setValeur(vWD_taDyn.get(1, 7));
					GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_DATE_UPDATE.setValeur(vWD_taDyn.get(1, 8));
					GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_USR_CREATE.setValeur(vWD_taDyn.get(1, 9));
					GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_USR_UPDATE.setValeur(vWD_taDyn.get(1, 10));
					GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_FLAGSUPP.setValeur(vWD_taDyn.get(1, 11));
					GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_EMAIL.setValeur(vWD_taDyn.get(1, 12));
					GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_COULEUR.setValeur(vWD_taDyn.get(1, 13));
					GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_IDDOCUMENTS.setValeur(vWD_taDyn.get(1, 14));
					
					// The select list names ext_service.libelle in positions 1 and 4. Both are
					// copied into mWD_LIBELLE below, so the second copy leaves the same value.
					vWD_sSQL.setValeur("select\r\n"+"ext_service.libelle,\r\n"+"ext_service.idservice,\r\n"+"ext_service.afmid,\r\n"+"ext_service.libelle,\r\n"+"ext_service.date_create,\r\n"+"ext_service.date_update,\r\n"+"ext_service.usr_create,\r\n"+"ext_service.usr_update,\r\n"+"ext_service.envoiautomail,\r\n"+"ext_service.mpm,\r\n"+"ext_service.couleur,\r\n"+"ext_service.flag_savweb  \r\n"+"from\r\n"+"ext_utilisateur_service\r\n"+"join ext_service on (ext_utilisateur_service.idservice = ext_service.idservice and ext_utilisateur_service.idutilisateur = %1)\r\n");
					
					// Services are joined through ext_utilisateur_service on the user id, with no
					// flagsupp filter on either table.
					vWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(vWD_sSQL, vWD_nIdUtilisateur));
					
					// The service rows go into a separate array, vWD_taDyn2, so the user row read
					// earlier is not mixed with them.
					vWD_sRet.setValeur(vWD_clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL, new WDChaineU("chargerserviceuser"), new WDChaineU("select"), vWD_taDyn2));
					if(vWD_sRet.opDiff(true))
					{
						fRet = vWD_sRet;
					}
					else
					{
						
						if(WDAPITableau.tableauOccurrence(vWD_taDyn2).opDiff(0))
						{
							// The loop bound is read once from tableauInfo before the loop. Row i
							// of the result becomes one service appended to mWD_tabService, in
							// query order.
							WDObjet borneMax = new WDEntier(WDAPITableau.tableauInfo(vWD_taDyn2, 8));
							final WDObjet vWD_i = new WDEntier(1);
							for(vWD_i.setValeur(1);vWD_i.opInfEgal(borneMax);vWD_i.opInc())
							{
								// A new structure per row keeps each appended service separate
								// from the one built in the previous iteration.
								vWD_MonService.setValeur(new GWDCstExtservice());
								vWD_MonService.checkType(GWDCstExtservice.class).mWD_LIBELLE.setValeur(vWD_taDyn2.get(vWD_i, 1));
								vWD_MonService.checkType(GWDCstExtservice.class).mWD_IDSERVICE.setValeur(vWD_taDyn2.get(vWD_i, 2));
								vWD_MonService.checkType(GWDCstExtservice.class).mWD_AFMID.setValeur(vWD_taDyn2.get(vWD_i, 3));
								vWD_MonService.checkType(GWDCstExtservice.class).mWD_LIBELLE.setValeur(vWD_taDyn2.get(vWD_i, 4));
								vWD_MonService.checkType(GWDCstExtservice.class).mWD_DATE_CREATE.setValeur(vWD_taDyn2.get(vWD_i, 5));
								vWD_MonService.checkType(GWDCstExtservice.class).mWD_DATE_UPDATE.setValeur(vWD_taDyn2.get(vWD_i, 6));
								vWD_MonService.checkType(GWDCstExtservice.class).mWD_USR_CREATE.setValeur(vWD_taDyn2.get(vWD_i, 7));
								vWD_MonService.checkType(GWDCstExtservice.class).mWD_USR_UPDATE.setValeur(vWD_taDyn2.get(vWD_i, 8));
								vWD_MonService.checkType(GWDCstExtservice.class).mWD_ENVOIAUTOMAIL.setValeur(vWD_taDyn2.get(vWD_i, 9));
								vWD_MonService.checkType(GWDCstExtservice.class).mWD_MPM.setValeur(vWD_taDyn2.get(vWD_i, 10));
								vWD_MonService.checkType(GWDCstExtservice.class).mWD_COULEUR.setValeur(vWD_taDyn2.get(vWD_i, 11));
								vWD_MonService.checkType(GWDCstExtservice.class).mWD_FLAG_SAVWEB.setValeur(vWD_taDyn2.get(vWD_i, 12));
								WDAPITableau.tableauAjoute(GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_tabService, vWD_MonService);
							}
						}
						
						// Loads the user's signature document
						if(GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_IDDOCUMENTS.opSup(0))
						{
							// %1 is filled with the document id quoted by
							// fWD___func_SQLformatechaine.
							vWD_sSQL.setValeur("select\r\n"+"ext_documents.iddocuments,\r\n"+"ext_documents.nomfichier,\r\n"+"ext_documents.document,\r\n"+"ext_documents.type_data,\r\n"+"ext_documents.flagsupp,\r\n"+"ext_documents.date_create,\r\n"+"ext_documents.usr_create\r\n"+"from\r\n"+"ext_documents\r\n"+"where\r\n"+"ext_documents.iddocuments = %1");
							vWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(vWD_sSQL, GWDCPCOL_Commun.fWD___func_SQLformatechaine(GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_IDDOCUMENTS)));
							
							// This query runs on the global GWDPSAV.vWD___clSQL, not on the
							// vWD_clSQL argument. It also reuses vWD_taDyn, which held the user
							// row.
							vWD_sRet.setValeur(GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL, new WDChaineU("ChargerSignature"), new WDChaineU("select"), vWD_taDyn));
							if(vWD_sRet.opDiff(true))
							{
								fRet = vWD_sRet;
							}
							else
							{
								// Each row rebuilds mWD_SIGNATURE, so with several rows the last
								// one is kept. With no rows the signature is not set and the
								// function still returns true.
								WDObjet borneMaxDocuments = new WDEntier(WDAPITableau.tableauInfo(vWD_taDyn, 8));
								final WDObjet vWD_i = new WDEntier(1);
								for(vWD_i.setValeur(1);vWD_i.opInfEgal(borneMaxDocuments);vWD_i.opInc())
								{
									// A fresh GWDCstDocument is assigned before its fields are
									// filled, so no field carries over from a previous row.
									GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_SIGNATURE.setValeur(new GWDCstDocument());
									GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_SIGNATURE.checkType(GWDCstDocument.class).mWD_IDDOCUMENTS.setValeur(vWD_taDyn.get(vWD_i, 1));
									GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_SIGNATURE.checkType(GWDCstDocument.class).mWD_NOMFICHIER.setValeur(vWD_taDyn.get(vWD_i, 2));
									GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_SIGNATURE.checkType(GWDCstDocument.class).mWD_DOCUMENT.setValeur(vWD_taDyn.get(vWD_i, 3));
									GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_SIGNATURE.checkType(GWDCstDocument.class).mWD_TYPE_DATA.setValeur(vWD_taDyn.get(vWD_i, 4));
									GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_SIGNATURE.checkType(GWDCstDocument.class).mWD_FLAGSUPP.setValeur(vWD_taDyn.get(vWD_i, 5));
									// The creation date is passed through
									// fWD___func_DonnerDateHeure, which strips ':', ' ' and '.'
									// before the value is stored.
									GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_SIGNATURE.checkType(GWDCstDocument.class).mWD_DATE_CREATE.setValeur(GWDCPCOL_Commun.fWD___func_DonnerDateHeure(vWD_taDyn.get(vWD_i, 6)));
									GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_SIGNATURE.checkType(GWDCstDocument.class).mWD_USR_CREATE.setValeur(vWD_taDyn.get(vWD_i, 7));
								}
								// Success is reported after the loop, whether it ran zero or
								// several times.
								fRet = new WDBooleen(true);
							}
						}
						else
						{
							// A user without a document id (0 or below) loads successfully with no
							// signature.
							fRet = new WDBooleen(true);
						}
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return fRet;
	}

	/**
	 * Joins the non-blank parts of an address into a multi-line text. Parts that are empty or hold
	 * only spaces are skipped.
	 */
	public static WDObjet fWD___func_DonnerAdresse(WDObjet vWD_sAdr1, WDObjet vWD_sAdr2, WDObjet vWD_sAdr3, WDObjet vWD_sCodpo, WDObjet vWD_sVille)
	{
		WDObjet fRet = null;
		initExecProcGlobale("__func_DonnerAdresse");
		try
		{
			WDObjet vWD_sAdresse = new WDChaineU();
			vWD_sAdr1 = WDParametre.traiterParametre(vWD_sAdr1, 1,  true, 16);
			vWD_sAdr2 = WDParametre.traiterParametre(vWD_sAdr2, 2,  true, 16);
			vWD_sAdr3 = WDParametre.traiterParametre(vWD_sAdr3, 3,  true, 16);
			vWD_sCodpo = WDParametre.traiterParametre(vWD_sCodpo, 4,  true, 16);
			vWD_sVille = WDParametre.traiterParametre(vWD_sVille, 5,  true, 16);
			// Blankness is tested on the trimmed value, but the untrimmed value is the one
			// appended.
			if(WDAPIChaine.sansEspace(vWD_sAdr1).opDiff(""))
			{
				vWD_sAdresse.setValeur(vWD_sAdr1.opPlus("\r\n"));
			}
			
			if(WDAPIChaine.sansEspace(vWD_sAdr2).opDiff(""))
			{
				vWD_sAdresse.setValeur(vWD_sAdresse.opPlus(vWD_sAdr2.opPlus("\r\n")));
			}
			
			if(WDAPIChaine.sansEspace(vWD_sAdr3).opDiff(""))
			{
				vWD_sAdresse.setValeur(vWD_sAdresse.opPlus(vWD_sAdr3.opPlus("\r\n")));
			}
			
			// The three street lines each end with CRLF, and the postal code is followed by a
			// space so the city stays on the same line. For example "A", "", "", "C", "V" gives
			// "A\r\nC V".
			if(WDAPIChaine.sansEspace(vWD_sCodpo).opDiff(""))
			{
				vWD_sAdresse.setValeur(vWD_sAdresse.opPlus(vWD_sCodpo.opPlus(" ")));
			}
			
			if(WDAPIChaine.sansEspace(vWD_sVille).opDiff(""))
			{
				// The city is appended without a line break. If only a postal code is given, the
				// result ends with its trailing space.
				vWD_sAdresse.setValeur(vWD_sAdresse.opPlus(vWD_sVille));
			}
			
			fRet = vWD_sAdresse;
		}
		finally
		{
			finExecProcGlobale();
		}
		return fRet;
	}

	/**
	 * Selects the row of list control vWD_sChamp that matches vWD_svaleur, or clears the control
	 * when no row matches.
	 */
	public static void fWD___proc_SelectionListe(WDObjet vWD_sChamp, WDObjet vWD_svaleur)
	{
		initExecProcGlobale("__proc_SelectionListe");
		try
		{
			WDObjet vWD_nIndice = new WDEntier();
			vWD_nIndice.setValeur(-1);
			// The -1 set just above is overwritten at once by the search result.
			vWD_nIndice.setValeur(WDAPIListe.listeCherche(vWD_sChamp, vWD_svaleur.getString()));
			// Only a result above 0 counts as found. Any other result leads to the else branch.
			if(vWD_nIndice.opSup(0))
			{
				WDAPIListe.listeSelectPlus(vWD_sChamp, new int[]{vWD_nIndice.getInt()});
			}
			else
			{
				// Assigning an empty string to the control is how the selection is cleared when
				// the value is not in the list.
				vWD_sChamp.setValeur("");
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Picks a text colour readable on the RGB background colour vWD_nRvb. It returns white as
	 * 16777215 (0xFFFFFF) or black as 0.
	 */
	public static WDObjet fWD___func_CouleurPolice(WDObjet vWD_nRvb)
	{
		WDObjet fRet = null;
		initExecProcGlobale("__func_CouleurPolice");
		try
		{
			WDObjet vWD_nRouge = new WDEntier();
			WDObjet vWD_nVert = new WDEntier();
			WDObjet vWD_nBleu = new WDEntier();
			vWD_nRvb = WDParametre.traiterParametre(vWD_nRvb, 1,  true, 8);
			// The three components are weighted 0.2125, 0.7154 and 0.0721, and the weighted sum is
			// compared with 128. Pure red 255 gives 54.2, so white text. Pure green 255 gives
			// 182.4, so black text. A sum of exactly 128 still gives white.
			vWD_nRouge.setValeur(WDAPIDessin.rvbRouge(vWD_nRvb.getInt()));
			vWD_nVert.setValeur(WDAPIDessin.rvbVert(vWD_nRvb.getInt()));
			vWD_nBleu.setValeur(WDAPIDessin.rvbBleu(vWD_nRvb.getInt()));
			
			// White text on dark backgrounds, black text otherwise
			if(new WDReel(0.2125).opMult(vWD_nRouge).opPlus(new WDReel(0.7154).opMult(vWD_nVert)).opPlus(new WDReel(0.0721).opMult(vWD_nBleu)).opInfEgal(128))
			{
				fRet = new WDEntier(16777215);
			}
			else
			{
				fRet = new WDEntier(0);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return fRet;
	}

	/**
	 * Tells whether an intervention demand is open on some user's counter. It returns false when
	 * free, a "1\t" message naming the user and start time when busy, or the query error.
	 */
	public static WDObjet fWD___func_ControlerUtilisationDemande(WDObjet vWD_nIdIntervention)
	{
		WDObjet fRet = null;
		initExecProcGlobale("__func_ControlerUtilisationDemande");
		try
		{
			WDObjet vWD_sSQL = new WDChaineU();
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_dDate = new WDDateHeure();
			vWD_nIdIntervention = WDParametre.traiterParametre(vWD_nIdIntervention, 1,  true, 8);
			WDObjet vWD_taDyn = new WDTableauDynamique();
			// Only counters with no date_fin count as open. Sorting by counter id, highest first,
			// makes row 1 the most recently created open counter.
			vWD_sSQL.setValeur("select \r\n"+"concat(ext_utilisateur.prenom,' ',ext_utilisateur.nom) as utilisateur,\r\n"+"ext_intervention_compteur.date_debut,\r\n"+"ext_intervention_compteur.idutilisateur\r\n"+"from \r\n"+"ext_intervention_compteur\r\n"+"join ext_utilisateur on (ext_intervention_compteur.idutilisateur = ext_utilisateur.idutilisateur)\r\n"+"where\r\n"+"ext_intervention_compteur.idintervention_demande = %1\r\n"+"and ext_intervention_compteur.date_fin is null\r\n"+"order by\r\n"+"ext_intervention_compteur.idintervention_compteur desc");
			vWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(vWD_sSQL, vWD_nIdIntervention));
			vWD_sRet.setValeur(GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL, new WDChaineU("ControlerDemande"), new WDChaineU("select"), vWD_taDyn));
			
			if(vWD_sRet.opDiff(true))
			{
				fRet = vWD_sRet;
			}
			else
			{
				// A zero from tableauInfo means no open counter, so the demand is free and a
				// boolean false is returned.
				if(WDAPITableau.tableauInfo(vWD_taDyn, 8).opEgal(0))
				{
					fRet = new WDBooleen(false);
				}
				else
				{
					// The raw start value is stripped of ':', ' ' and '.' by
					// fWD___func_DonnerDateHeure before being assigned to a date-time variable,
					// which is then split into date and time parts.
					vWD_dDate.setValeur(GWDCPCOL_Commun.fWD___func_DonnerDateHeure(vWD_taDyn.get(1, 2)));
					// This message begins with "1\t", unlike the "0\t" error messages elsewhere.
					// Callers must tell it apart from the boolean false of the free case.
					vWD_sRet.setValeur(new WDChaineU("1\tCette intervention est en cours d'utilisation par \r\n").opPlus(vWD_taDyn.get(1, 1)).opPlus("\r\n").opPlus(" depuis le ").opPlus(WDAPIDate.dateVersChaine(vWD_dDate.getPartieDate(), "JJ/MM/AAAA")).opPlus(" \u00e0 ").opPlus(WDAPIDate.heureVersChaine(vWD_dDate.getPartieHeure(), "HHhMM")));
					
					fRet = vWD_sRet;
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return fRet;
	}

	/**
	 * Removes every ':', space and '.' from the string and returns the same parameter object, now
	 * modified. For example "12:30:45.5" becomes "1230455".
	 */
	public static WDObjet fWD___func_DonnerDateHeure(WDObjet vWD_sChaine)
	{
		WDObjet fRet = null;
		initExecProcGlobale("__func_DonnerDateHeure");
		try
		{
			vWD_sChaine = WDParametre.traiterParametre(vWD_sChaine, 1,  true, 16);
			// Strips the separators of an SQL date-time
			vWD_sChaine.setValeur(WDAPIChaine.remplace(vWD_sChaine, new WDSerie(new WDObjet[]{new WDChaineU(":"), new WDChaineU(" "), new WDChaineU(".")}), new WDChaineU("")));
			fRet = vWD_sChaine;
		}
		finally
		{
			finExecProcGlobale();
		}
		return fRet;
	}

	/**
	 * Formats a date or date-time as a quoted SQL date of the form AAAA-MM-JJ. On request, blank
	 * or zero values become NULL.
	 */
	public static WDObjet fWD___func_SQLformateDate(WDObjet vWD_sDateHeure, WDObjet vWD_bNullSiVide)
	{
		WDObjet fRet = null;
		initExecProcGlobale("__func_SQLformateDate");
		try
		{
			WDObjet vWD_sDateHeureRetour = new WDChaineU();
			WDObjet vWD_dhDateHeure = new WDDateHeure();
			vWD_sDateHeure = WDParametre.traiterParametre(vWD_sDateHeure, 1,  true, 16);
			vWD_bNullSiVide = WDParametre.traiterParametre(vWD_bNullSiVide, 2,  true, 1);
			// Two NULL cases apply only with the flag. The first is an empty or all-space value.
			if(WDAPIChaine.sansEspace(vWD_sDateHeure).opEgal("")&&vWD_bNullSiVide.getBoolean())
			{
				fRet = new WDChaineU("NULL");
			}
			else
			{
				// The second is a value whose numeric reading by val is 0. Without the flag, such
				// a value is quoted as is.
				if(WDAPIChaine.val(vWD_sDateHeure).opEgal(0)&&vWD_bNullSiVide.getBoolean())
				{
					fRet = new WDChaineU("NULL");
				}
				else
				{
					// Only the date part of a valid date-time is kept, so any time is dropped.
					if(WDAPIDate.dateheureValide(vWD_sDateHeure).opEgal(true))
					{
						vWD_dhDateHeure.setValeur(vWD_sDateHeure);
						vWD_sDateHeureRetour.setValeur(WDAPIDate.dateVersChaine(vWD_dhDateHeure.getPartieDate(), "AAAA-MM-JJ"));
						fRet = GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_sDateHeureRetour);
					}
					else
					{
						// A value that is not a valid date-time is quoted unchanged and not
						// rejected, so malformed text reaches the SQL as a string literal.
						vWD_sDateHeureRetour.setValeur(vWD_sDateHeure);
						fRet = GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_sDateHeureRetour);
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return fRet;
	}

	public static WDObjet fWD___func_SQLformateDate(WDObjet vWD_sDateHeure)
	{
		return GWDCPCOL_Commun.fWD___func_SQLformateDate(vWD_sDateHeure,new WDBooleen(false));
	}

	/**
	 * Same rules as fWD___func_SQLformateDate, but for a valid value it keeps the time as well.
	 */
	public static WDObjet fWD___func_SQLformateDateHeure(WDObjet vWD_sDateHeure, WDObjet vWD_bNullSiVide)
	{
		WDObjet fRet = null;
		initExecProcGlobale("__func_SQLformateDateHeure");
		try
		{
			WDObjet vWD_sDateHeureRetour = new WDChaineU();
			WDObjet vWD_dhDateHeure = new WDDateHeure();
			vWD_sDateHeure = WDParametre.traiterParametre(vWD_sDateHeure, 1,  true, 16);
			vWD_bNullSiVide = WDParametre.traiterParametre(vWD_bNullSiVide, 2,  true, 1);
			if(WDAPIChaine.sansEspace(vWD_sDateHeure).opEgal("")&&vWD_bNullSiVide.getBoolean())
			{
				fRet = new WDChaineU("NULL");
			}
			else
			{
				if(WDAPIChaine.val(vWD_sDateHeure).opEgal(0)&&vWD_bNullSiVide.getBoolean())
				{
					fRet = new WDChaineU("NULL");
				}
				else
				{
					if(WDAPIDate.dateheureValide(vWD_sDateHeure).opEgal(true))
					{
						vWD_dhDateHeure.setValeur(vWD_sDateHeure);
						// The date part in AAAA-MM-JJ form and the time part in the HH:MM:SS.CC0
						// mask are joined by one space, then quoted.
						vWD_sDateHeureRetour.setValeur(WDAPIDate.dateVersChaine(vWD_dhDateHeure.getPartieDate(), "AAAA-MM-JJ").opPlus(" ").opPlus(WDAPIDate.heureVersChaine(vWD_dhDateHeure.getPartieHeure(), "HH:MM:SS.CC0")));
						fRet = GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_sDateHeureRetour);
					}
					else
					{
						vWD_sDateHeureRetour.setValeur(vWD_sDateHeure);
						fRet = GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_sDateHeureRetour);
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return fRet;
	}

	public static WDObjet fWD___func_SQLformateDateHeure(WDObjet vWD_sDateHeure)
	{
		return GWDCPCOL_Commun.fWD___func_SQLformateDateHeure(vWD_sDateHeure,new WDBooleen(false));
	}

	/**
	 * Quotes a time as HH:MM:SS for SQL. On request, a blank value becomes NULL.
	 */
	public static WDObjet fWD___func_SQLformateHeure(WDObjet vWD_sHeure, WDObjet vWD_bNullSiVide)
	{
		WDObjet fRet = null;
		initExecProcGlobale("__func_SQLformateHeure");
		try
		{
			WDObjet vWD_sHeureRetour = new WDChaineU();
			vWD_sHeure = WDParametre.traiterParametre(vWD_sHeure, 1,  true, 16);
			vWD_bNullSiVide = WDParametre.traiterParametre(vWD_bNullSiVide, 2,  true, 1);
			if(WDAPIChaine.sansEspace(vWD_sHeure).opEgal("")&&vWD_bNullSiVide.getBoolean())
			{
				fRet = new WDChaineU("NULL");
			}
			else
			{
				// There is no validity or zero check here, unlike the date functions. Every
				// non-blank value goes through heureVersChaine with that mask.
				vWD_sHeureRetour.setValeur(WDAPIDate.heureVersChaine(vWD_sHeure, "HH:MM:SS"));
				fRet = GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_sHeureRetour);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return fRet;
	}

	public static WDObjet fWD___func_SQLformateHeure(WDObjet vWD_sHeure)
	{
		return GWDCPCOL_Commun.fWD___func_SQLformateHeure(vWD_sHeure,new WDBooleen(false));
	}

	/**
	 * Sets the current version and fills GWDPSAV.vWD___TaVersion with the history, one row per
	 * release: version, date, description.
	 */
	public static void fWD___proc_ChargerVersion()
	{
		initExecProcGlobale("__proc_ChargerVersion");
		try
		{
			// This string should match the version of the first row added below, which is the
			// newest one.
			GWDPSAV.vWD___VersionEnCours.setValeur("0.0.2.1");
			
			// Rows are appended newest first. Every call appends them again, so calling this twice
			// duplicates the history.
			WDAPITableau.tableauAjouteLigne(GWDPSAV.vWD___TaVersion, new WDChaineU("0.0.2.1"), new WDChaineU("14/10/2021"), new WDChaineU("Ajout du chargement de l'intervention par code barre"));
			WDAPITableau.tableauAjouteLigne(GWDPSAV.vWD___TaVersion, new WDChaineU("0.0.2.0"), new WDChaineU("13/10/2021"), new WDChaineU("Ajout de la signature du technicien"));
			WDAPITableau.tableauAjouteLigne(GWDPSAV.vWD___TaVersion, new WDChaineU("0.0.1.9"), new WDChaineU("13/10/2021"), new WDChaineU("Correction d'un bug du prix des articles"));
			WDAPITableau.tableauAjouteLigne(GWDPSAV.vWD___TaVersion, new WDChaineU("0.0.1.8"), new WDChaineU("27/01/2020"), new WDChaineU("Correction d'un bug d'affichage des notes"));
			WDAPITableau.tableauAjouteLigne(GWDPSAV.vWD___TaVersion, new WDChaineU("0.0.1.7"), new WDChaineU("09/12/2019"), new WDChaineU("Correction d'un bug en modification d'une ligne d'article"));
			WDAPITableau.tableauAjouteLigne(GWDPSAV.vWD___TaVersion, new WDChaineU("0.0.1.6"), new WDChaineU("22/11/2019"), new WDChaineU("Ajout de la notion de provenance 'MOBILE' dans les interventions pour l'affichage en version 'Bureau'"));
			WDAPITableau.tableauAjouteLigne(GWDPSAV.vWD___TaVersion, new WDChaineU("0.0.1.5"), new WDChaineU("11/10/2019"), new WDChaineU("Ajout de l'envoi des mails en fonction du param\u00e9trage bureau\r\nAjout de la cr\u00e9ation / modification des RDV sur le planning"));
			WDAPITableau.tableauAjouteLigne(GWDPSAV.vWD___TaVersion, new WDChaineU("0.0.1.4"), new WDChaineU("07/10/2019"), new WDChaineU("Ajout du versionning de l'application\r\nCorrection du nombre d'inter dans 'Aujourd'hui'"));
			WDAPITableau.tableauAjouteLigne(GWDPSAV.vWD___TaVersion, new WDChaineU("0.0.1.3"), new WDChaineU("20/09/2019"), new WDChaineU("Ajout de la recherche d'intervention"));
			WDAPITableau.tableauAjouteLigne(GWDPSAV.vWD___TaVersion, new WDChaineU("0.0.1.2"), new WDChaineU("20/09/2019"), new WDChaineU("Ajout de la mise \u00e0 jour automatique"));
			WDAPITableau.tableauAjouteLigne(GWDPSAV.vWD___TaVersion, new WDChaineU("0.0.1.1"), new WDChaineU("20/09/2019"), new WDChaineU("Correction d'un bug en transformation"));
			WDAPITableau.tableauAjouteLigne(GWDPSAV.vWD___TaVersion, new WDChaineU("0.0.1.0"), new WDChaineU("19/09/2019"), new WDChaineU("Version initiale"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Reads one value of ext_parametre by context, element and parameter. It returns true and
	 * fills vWD_valeur, false when no row exists, or the query error.
	 */
	public static WDObjet fWD___func_GetParametre(WDObjet vWD_sContexte, WDObjet vWD_sElement, WDObjet vWD_sParametre, WDObjet vWD_valeur)
	{
		WDObjet fRet = null;
		initExecProcGlobale("__func_GetParametre");
		try
		{
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_sSQL = new WDChaineU();
			vWD_sContexte = WDParametre.traiterParametre(vWD_sContexte, 1,  true, 16);
			vWD_sElement = WDParametre.traiterParametre(vWD_sElement, 2,  true, 16);
			vWD_sParametre = WDParametre.traiterParametre(vWD_sParametre, 3,  true, 16);
			WDObjet vWD_taDyn = new WDTableauDynamique();
			// vWD_valeur is an output argument that bypasses traiterParametre. It is cleared
			// first, so it reads "" whenever the result is not true.
			vWD_valeur.setValeur("");
			vWD_sRet.setValeur(true);
			vWD_sSQL.setValeur("select \r\n"+"ext_parametre.valeur \r\n"+"from \r\n"+"ext_parametre \r\n"+"where\r\n"+"ext_parametre.contexte = %1 and\r\n"+"ext_parametre.element = %2 and\r\n"+"ext_parametre.parametre = %3;");
			// The three keys are each quoted by fWD___func_SQLformatechaine before being placed in
			// %1, %2 and %3.
			vWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(vWD_sSQL, new String[]{GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_sContexte).getString(),GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_sElement).getString(),GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_sParametre).getString()}));
			vWD_sRet.setValeur(GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL, new WDChaineU("GetParametre"), new WDChaineU("select"), vWD_taDyn));
			
			if(vWD_sRet.opDiff(true))
			{
				fRet = vWD_sRet;
			}
			else
			{
				// A bound of 0 or less from tableauInfo is read as no matching parameter.
				if(WDAPITableau.tableauInfo(vWD_taDyn, 8).opInfEgal(0))
				{
					fRet = new WDBooleen(false);
				}
				else
				{
					// Only the first column of the first row is returned when several rows match.
					vWD_valeur.setValeur(vWD_taDyn.get(1, 1));
					fRet = new WDBooleen(true);
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return fRet;
	}

	/**
	 * Existence check: the value goes into a temporary string the caller never sees, so only true,
	 * false or the error is useful.
	 */
	public static WDObjet fWD___func_GetParametre(WDObjet vWD_sContexte, WDObjet vWD_sElement, WDObjet vWD_sParametre)
	{
		return GWDCPCOL_Commun.fWD___func_GetParametre(vWD_sContexte,vWD_sElement,vWD_sParametre,new WDChaineU(""));
	}

	/**
	 * Generic single-value read. It returns the first cell of "select vWD_sValeur from vWD_sTable
	 * where vWD_sWhere" through vWD_valeur, with the same true, false or error results as
	 * fWD___func_GetParametre.
	 */
	public static WDObjet fWD___func_GetValeur(WDObjet vWD_sValeur, WDObjet vWD_sTable, WDObjet vWD_sWhere, WDObjet vWD_valeur)
	{
		WDObjet fRet = null;
		initExecProcGlobale("__func_GetValeur");
		try
		{
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_sSQL = new WDChaineU();
			vWD_sValeur = WDParametre.traiterParametre(vWD_sValeur, 1,  true, 16);
			vWD_sTable = WDParametre.traiterParametre(vWD_sTable, 2,  true, 16);
			vWD_sWhere = WDParametre.traiterParametre(vWD_sWhere, 3,  true, 16);
			WDObjet vWD_taDyn = new WDTableauDynamique();
			vWD_valeur.setValeur("");
			vWD_sRet.setValeur(true);
			// The three placeholders take whole SQL fragments: a column expression, a table and a
			// condition.
			vWD_sSQL.setValeur("select \r\n"+"%1\r\n"+"from \r\n"+"%2\r\n"+"where\r\n"+"%3;");
			// The fragments are inserted verbatim and unquoted. For example "nom",
			// "ext_utilisateur" and "idutilisateur = 5" give select nom from ext_utilisateur where
			// idutilisateur = 5; with line breaks.
			vWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(vWD_sSQL, new String[]{vWD_sValeur.getString(),vWD_sTable.getString(),vWD_sWhere.getString()}));
			vWD_sRet.setValeur(GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL, new WDChaineU("GetValeur"), new WDChaineU("select"), vWD_taDyn));
			
			if(vWD_sRet.opDiff(true))
			{
				fRet = vWD_sRet;
			}
			else
			{
				if(WDAPITableau.tableauInfo(vWD_taDyn, 8).opInfEgal(0))
				{
					fRet = new WDBooleen(false);
				}
				else
				{
					vWD_valeur.setValeur(vWD_taDyn.get(1, 1));
					fRet = new WDBooleen(true);
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return fRet;
	}

	/**
	 * Existence form: the read value is discarded into a temporary string.
	 */
	public static WDObjet fWD___func_GetValeur(WDObjet vWD_sValeur, WDObjet vWD_sTable, WDObjet vWD_sWhere)
	{
		return GWDCPCOL_Commun.fWD___func_GetValeur(vWD_sValeur,vWD_sTable,vWD_sWhere,new WDChaineU(""));
	}

	/**
	 * Builds a mail exchange for an intervention and queues it through fWD___func_EnvoyerMail. On
	 * success it flags the demand as mailed. It returns the result of fWD___func_EnvoyerMail.
	 * Without vWD_sEmail, the recipients come from the intervention itself.
	 */
	public static WDObjet fWD___EnvoyerMailIntervention(WDObjet vWD_MonIntervention, WDObjet vWD_sEmail)
	{
		WDObjet fRet = null;
		initExecProcGlobale("__EnvoyerMailIntervention");
		try
		{
			WDObjet vWD_dhNow = new WDDateHeure();
			WDObjet vWD_sRet = new WDChaineU();
			vWD_MonIntervention = WDParametre.traiterParametreClasse(vWD_MonIntervention, 1,  true, GWDCStIntervention.class, 36);
			vWD_sEmail = WDParametre.traiterParametre(vWD_sEmail, 2,  true, 16);
			WDObjet vWD_MonEchange = new GWDCstExtechange();
			// vWD_tabParam is a one-dimension array that starts with 0 elements. The allocator
			// makes it create GWDCstExtechangeparametre elements.
			WDObjet vWD_tabParam = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur()
            {
            	public WDObjet creerInstance()
            	{
            		return new GWDCstExtechangeparametre();
            	}
            	public Class getClasseWD()
            	{
            		return GWDCstExtechangeparametre.class;
            	}
            	public int getTypeWL()
            	{
            		return 36;
            	}
            	public boolean isDynamique() { return false; }
            });
			WDObjet vWD_MonParam = new GWDCstExtechangeparametre();
			
			// fWD___func_EnvoyerMail does not read mWD_DATE_CREATE or mWD_USR_CREATE. The inserted
			// row takes GetDate() and the global login instead, so these two fields are
			// informational only.
			vWD_dhNow.setValeur(WDAPIDate.dateHeureSys());
			vWD_MonEchange.checkType(GWDCstExtechange.class).mWD_DATE_CREATE.setValeur(vWD_dhNow);
			// STATUT and PROGRESSION are never set here, so the insert uses whatever a new
			// GWDCstExtechange holds for them.
			vWD_MonEchange.checkType(GWDCstExtechange.class).mWD_USR_CREATE.setValeur(GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_LOGIN);
			vWD_MonEchange.checkType(GWDCstExtechange.class).mWD_SERVICECIBLE.setValeur("Mailer");
			vWD_MonEchange.checkType(GWDCstExtechange.class).mWD_TYPE_ECHANGE.setValeur(vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_type);
			vWD_MonParam.setValeur(new GWDCstExtechangeparametre());
			// The IDENTIFIANT parameter with the demand id is always the first parameter, whatever
			// the recipients are.
			vWD_MonParam.checkType(GWDCstExtechangeparametre.class).mWD_PARAMETRE.setValeur("IDENTIFIANT");
			vWD_MonParam.checkType(GWDCstExtechangeparametre.class).mWD_VALEUR.setValeur(vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idintervention_demande);
			WDAPITableau.tableauAjoute(vWD_tabParam, vWD_MonParam);
			// Types A, D, B and R start the comment with a word. Any other type leaves the comment
			// as a new structure holds it before the code is appended.
			if(vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_type.opEgal("A"))
			{
				vWD_MonEchange.checkType(GWDCstExtechange.class).mWD_COMMENTAIRES.setValeur("Appel ");
			}
			else
			{
				if(vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_type.opEgal("D"))
				{
					vWD_MonEchange.checkType(GWDCstExtechange.class).mWD_COMMENTAIRES.setValeur("Demande ");
				}
				else
				{
					if(vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_type.opEgal("B"))
					{
						vWD_MonEchange.checkType(GWDCstExtechange.class).mWD_COMMENTAIRES.setValeur("Bon ");
					}
					else
					{
						if(vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_type.opEgal("R"))
						{
							vWD_MonEchange.checkType(GWDCstExtechange.class).mWD_COMMENTAIRES.setValeur("Rapport ");
						}
					}
				}
			}
			// The comment continues with the intervention code and the connected user's first and
			// last name, each followed by CRLF.
			vWD_MonEchange.checkType(GWDCstExtechange.class).mWD_COMMENTAIRES.setValeur(vWD_MonEchange.checkType(GWDCstExtechange.class).mWD_COMMENTAIRES.opPlus(vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_code_intervention.opPlus("\r\n")));
			// Example: type B with code X1 gives "Bon X1\r\n" followed by the user's "prenom
			// nom\r\n".
			vWD_MonEchange.checkType(GWDCstExtechange.class).mWD_COMMENTAIRES.setValeur(vWD_MonEchange.checkType(GWDCstExtechange.class).mWD_COMMENTAIRES.opPlus(GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_PRENOM.opPlus(" ").opPlus(GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_NOM).opPlus("\r\n")));
			
			// Without a given address, mail the client and copy the requester
			if(vWD_sEmail.opEgal(""))
			{
				// The client address is used only when the intervention is flagged as client and
				// the trimmed address is not empty. It goes in as EMAIL and is also noted in the
				// comment.
				if(vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_CLIENT.opEgal(true)&&WDAPIChaine.sansEspace(vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_EMAILCLIENT).opDiff(""))
				{
					vWD_MonParam.setValeur(new GWDCstExtechangeparametre());
					vWD_MonParam.checkType(GWDCstExtechangeparametre.class).mWD_PARAMETRE.setValeur("EMAIL");
					vWD_MonParam.checkType(GWDCstExtechangeparametre.class).mWD_VALEUR.setValeur(WDAPIChaine.sansEspace(vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_EMAILCLIENT));
					vWD_MonEchange.checkType(GWDCstExtechange.class).mWD_COMMENTAIRES.setValeur(vWD_MonEchange.checkType(GWDCstExtechange.class).mWD_COMMENTAIRES.opPlus(new WDChaineU("Client : ").opPlus(vWD_MonParam.checkType(GWDCstExtechangeparametre.class).mWD_VALEUR).opPlus("\r\n")));
					WDAPITableau.tableauAjoute(vWD_tabParam, vWD_MonParam);
				}
				
				// The requester address goes in as COPIECONFORME even when no EMAIL parameter was
				// added. If both addresses are blank, only IDENTIFIANT is sent.
				if(WDAPIChaine.sansEspace(vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_EMAIL).opDiff(""))
				{
					vWD_MonParam.setValeur(new GWDCstExtechangeparametre());
					vWD_MonParam.checkType(GWDCstExtechangeparametre.class).mWD_PARAMETRE.setValeur("COPIECONFORME");
					vWD_MonParam.checkType(GWDCstExtechangeparametre.class).mWD_VALEUR.setValeur(WDAPIChaine.sansEspace(vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_EMAIL));
					vWD_MonEchange.checkType(GWDCstExtechange.class).mWD_COMMENTAIRES.setValeur(vWD_MonEchange.checkType(GWDCstExtechange.class).mWD_COMMENTAIRES.opPlus(new WDChaineU("Demandeur : ").opPlus(vWD_MonParam.checkType(GWDCstExtechangeparametre.class).mWD_VALEUR)));
					WDAPITableau.tableauAjoute(vWD_tabParam, vWD_MonParam);
				}
			}
			else
			{
				// An explicit address replaces both automatic recipients and is sent trimmed, as
				// the single EMAIL parameter.
				vWD_MonParam.setValeur(new GWDCstExtechangeparametre());
				vWD_MonParam.checkType(GWDCstExtechangeparametre.class).mWD_PARAMETRE.setValeur("EMAIL");
				vWD_MonParam.checkType(GWDCstExtechangeparametre.class).mWD_VALEUR.setValeur(WDAPIChaine.sansEspace(vWD_sEmail));
				vWD_MonEchange.checkType(GWDCstExtechange.class).mWD_COMMENTAIRES.setValeur(vWD_MonEchange.checkType(GWDCstExtechange.class).mWD_COMMENTAIRES.opPlus(new WDChaineU("Personnalis\u00e9 : ").opPlus(vWD_MonParam.checkType(GWDCstExtechangeparametre.class).mWD_VALEUR).opPlus("\r\n")));
				WDAPITableau.tableauAjoute(vWD_tabParam, vWD_MonParam);
			}
			
			// Each parameter was added after a new structure was assigned to vWD_MonParam, so
			// earlier entries are not rewritten by later assignments.
			vWD_sRet.setValeur(GWDCPCOL_Commun.fWD___func_EnvoyerMail(vWD_MonEchange, vWD_tabParam));
			
			// The demand is flagged only when the exchange is fully queued. The result of
			// fWD___proc_MajEnvoiMail is ignored.
			if(vWD_sRet.opEgal(true))
			{
				GWDCPCOL_Commun.fWD___proc_MajEnvoiMail(vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idintervention_demande);
			}
			fRet = vWD_sRet;
		}
		finally
		{
			finExecProcGlobale();
		}
		return fRet;
	}

	/**
	 * Sends to the intervention's own client and requester addresses.
	 */
	public static WDObjet fWD___EnvoyerMailIntervention(WDObjet vWD_MonIntervention)
	{
		return GWDCPCOL_Commun.fWD___EnvoyerMailIntervention(vWD_MonIntervention,new WDChaineU(""));
	}

	/**
	 * Writes one ext_echange row and one ext_echangeparametre row per array element, then sets the
	 * exchange status to "En attente". It returns true, or a "0\t" message naming the step that
	 * failed.
	 */
	public static WDObjet fWD___func_EnvoyerMail(WDObjet vWD_MonEchange, WDObjet vWD_tabParam)
	{
		WDObjet fRet = null;
		initExecProcGlobale("__func_EnvoyerMail");
		try
		{
			WDObjet vWD_sSQL = new WDChaineU();
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_nIdEchange = new WDEntier();
			vWD_MonEchange = WDParametre.traiterParametreClasse(vWD_MonEchange, 1,  false, GWDCstExtechange.class, 36);
			// The array parameter is checked as a one-dimension array of
			// GWDCstExtechangeparametre.
			vWD_tabParam = WDParametre.traiterParametreTableau(vWD_tabParam, 2, false, new int[]{0}, 36, GWDCstExtechangeparametre.class);
			WDObjet vWD_tadyn = new WDTableauDynamique();
			
			// The exchange is written to the database and sent by the mailer service
			vWD_sSQL.setValeur("insert into ext_echange (\r\n"+"SERVICECIBLE,\r\n"+"STATUT,\r\n"+"DATE_CREATE,\r\n"+"DATE_UPDATE,\r\n"+"USR_CREATE,\r\n"+"USR_UPDATE,\r\n"+"TYPE_ECHANGE,\r\n"+"PROGRESSION,\r\n"+"COMMENTAIRES\r\n"+") values (\r\n");
			
			// Every text field is quoted by fWD___func_SQLformatechaine, so empty fields are
			// inserted as '' and never as NULL.
			vWD_sSQL.setValeur(vWD_sSQL.opPlus(GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_MonEchange.checkType(GWDCstExtechange.class).mWD_SERVICECIBLE).opPlus(",")));
			vWD_sSQL.setValeur(vWD_sSQL.opPlus(GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_MonEchange.checkType(GWDCstExtechange.class).mWD_STATUT).opPlus(",")));
			// DATE_CREATE and DATE_UPDATE both use the server's GetDate(), not a time taken on the
			// device.
			vWD_sSQL.setValeur(vWD_sSQL.opPlus("GetDate(),"));
			vWD_sSQL.setValeur(vWD_sSQL.opPlus("GetDate(),"));
			// USR_CREATE and USR_UPDATE both take the login of the global user, which must be
			// loaded before a mail is sent.
			vWD_sSQL.setValeur(vWD_sSQL.opPlus(GWDCPCOL_Commun.fWD___func_SQLformatechaine(GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_LOGIN).opPlus(",")));
			vWD_sSQL.setValeur(vWD_sSQL.opPlus(GWDCPCOL_Commun.fWD___func_SQLformatechaine(GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_LOGIN).opPlus(",")));
			vWD_sSQL.setValeur(vWD_sSQL.opPlus(GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_MonEchange.checkType(GWDCstExtechange.class).mWD_TYPE_ECHANGE).opPlus(",")));
			vWD_sSQL.setValeur(vWD_sSQL.opPlus(GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_MonEchange.checkType(GWDCstExtechange.class).mWD_PROGRESSION).opPlus(",")));
			vWD_sSQL.setValeur(vWD_sSQL.opPlus(GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_MonEchange.checkType(GWDCstExtechange.class).mWD_COMMENTAIRES).opPlus("); ")));
			
			// The insert and SELECT SCOPE_IDENTITY() are sent as one batch run in "select" mode,
			// so the new exchange id comes back as the first cell of vWD_tadyn.
			vWD_sSQL.setValeur(vWD_sSQL.opPlus("SELECT SCOPE_IDENTITY();"));
			
			// Any failure of this batch is reported as the fixed "Echange 1" message, and the
			// query's own error is not passed on.
			vWD_sRet.setValeur(GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL, new WDChaineU("AjouterEchange"), new WDChaineU("select"), vWD_tadyn));
			
			if(vWD_sRet.opDiff(true))
			{
				fRet = new WDChaineU("0\tMail non envoy\u00e9 (Echange 1)");
			}
			else
			{
				// This id links every parameter row below to the new exchange.
				vWD_nIdEchange.setValeur(vWD_tadyn.get(1, 1));
				
				// The bound is the number of elements in the array. An empty array skips the loop
				// and goes straight to the status update.
				WDObjet borneMax = new WDEntier(WDAPITableau.tableauOccurrence(vWD_tabParam));
				final WDObjet vWD_i = new WDEntier(1);
				for(vWD_i.setValeur(1);vWD_i.opInfEgal(borneMax);vWD_i.opInc())
				{
					vWD_sSQL.setValeur("insert into ext_echangeparametre (\r\n"+"IDEXTECHANGE,\r\n"+"PARAMETRE,\r\n"+"VALEUR) values (\r\n");
					// The exchange id is concatenated as a number without quotes, while PARAMETRE
					// and VALEUR are quoted strings.
					vWD_sSQL.setValeur(vWD_sSQL.opPlus(vWD_nIdEchange.opPlus(",")));
					vWD_sSQL.setValeur(vWD_sSQL.opPlus(GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_tabParam.get(vWD_i).checkType(GWDCstExtechangeparametre.class).mWD_PARAMETRE).opPlus(",")));
					vWD_sSQL.setValeur(vWD_sSQL.opPlus(GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_tabParam.get(vWD_i).checkType(GWDCstExtechangeparametre.class).mWD_VALEUR).opPlus(");")));
					
					vWD_sRet.setValeur(GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL, new WDChaineU("AjouterEchange"), new WDChaineU("select"), vWD_tadyn));
					
					if(vWD_sRet.opDiff(true))
					{
						// The loop stops at the first failed parameter and the message gives its
						// position. For example, with three parameters and the second failing, it
						// ends in "(2)" and the third is never inserted.
						fRet = new WDChaineU("0\tMail non envoy\u00e9 (Param\u00e8tre (").opPlus(vWD_i).opPlus(")");
						break;
					}
				}
				
				// vWD_sRet still holds the last query result. The status update runs only if every
				// parameter insert succeeded, so after a failure the exchange row keeps its
				// inserted status.
				if(!vWD_sRet.opDiff(true))
				{
					// The exchange is released to the mailer once all its parameters are written
					vWD_sSQL.setValeur("update ext_echange set statut = %1 where IDEXTECHANGE = %2");
					// The status text is quoted, while the exchange id is inserted as a bare
					// number.
					vWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(vWD_sSQL, new String[]{GWDCPCOL_Commun.fWD___func_SQLformatechaine(new WDChaineU("En attente")).getString(),vWD_nIdEchange.getString()}));
					vWD_sRet.setValeur(GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL, new WDChaineU("AjouterEchange"), new WDChaineU("select"), vWD_tadyn));
					if(vWD_sRet.opDiff(true))
					{
						fRet = new WDChaineU("0\tMail non envoy\u00e9 (Echange 2)");
					}
					else
					{
						fRet = new WDBooleen(true);
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return fRet;
	}

	/**
	 * Sets the mail flag of the intervention demand to 1 and returns the raw result of the update
	 * query.
	 */
	public static WDObjet fWD___proc_MajEnvoiMail(WDObjet vWD_nidintervention_demande)
	{
		WDObjet fRet = null;
		initExecProcGlobale("__proc_MajEnvoiMail");
		try
		{
			WDObjet vWD_sSQL = new WDChaineU();
			WDObjet vWD_sRet = new WDChaineU();
			vWD_nidintervention_demande = WDParametre.traiterParametre(vWD_nidintervention_demande, 1,  true, 8);
			vWD_sSQL.setValeur("update ext_intervention_demande set mail = 1 where idintervention_demande = %1");
			vWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(vWD_sSQL, vWD_nidintervention_demande));
			// This call uses the form without a result array and the "update" mode, unlike the
			// other statements in this collection, which run in "select" mode.
			vWD_sRet.setValeur(GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL, new WDChaineU("UpdateDemandeMail"), new WDChaineU("update")));
			fRet = vWD_sRet;
		}
		finally
		{
			finExecProcGlobale();
		}
		return fRet;
	}

}
