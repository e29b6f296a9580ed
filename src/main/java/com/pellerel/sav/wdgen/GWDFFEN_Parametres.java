/*
 * Lets the user edit three connection settings in the [CONNEXION] section of the INI file whose
 * path is the project global __ConfigIni. declarerGlobale runs first: it reads the optional start
 * flag and, when the flag is true, closes FEN_1 and FEN_Initialisation. init then fills the three
 * edits from the file, trimmed. The Valider button calls fWD_enregistrer, which writes the trimmed
 * edits back, opens FEN_Connexion as a sibling only in the start sequence, and closes the window.
 * creerChamps builds the controls, and initialiserObjet configures and attaches them.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;

/**
 * Window FEN_Parametres: edits the [CONNEXION] keys SERVEUR, SERVEUR_SQL and BDD of the INI file.
 * Opened with true (first start, failed login) it goes on to FEN_Connexion once validated.
 */
public class GWDFFEN_Parametres extends WDFenetre
{
	// Eléments
	public GWDLIB_Titre mWD_LIB_Titre;
	/**
	 * The three edits pair one to one with the keys SERVEUR, SERVEUR_SQL and BDD. init and
	 * fWD_enregistrer both rely on this pairing.
	 */
	public GWDSAI_Serveur mWD_SAI_Serveur;
	public GWDSAI_ServeurSQL mWD_SAI_ServeurSQL;
	public GWDSAI_BDD mWD_SAI_BDD;
	public GWDBTN_Valider mWD_BTN_Valider;

	/**
	 * _bDemarrage: true when the window belongs to the start sequence. Optional (Faux by default):
	 * the home window opens it without parameters.
	 */
	public WDObjet vWD__bDemarrage = WDVarNonAllouee.ref;

	/**
	 * Writes the three keys, trimmed, into __ConfigIni. Then opens FEN_Connexion when _bDemarrage
	 * is true, and closes this window in every case.
	 */
	public void fWD_enregistrer()
	{
		// initExecProcLocale opens a local procedure context. The finally block always closes it
		// with finExecProcLocale, even when a write or a window call throws.
		initExecProcLocale("Enregistrer");
		try
		{
			// sansEspace drops leading and trailing spaces, so an edit holding " srv " is stored
			// as "srv". A blank edit gives an empty string.
			WDAPIReg.iniEcrit("CONNEXION", new WDChaineU("SERVEUR"), WDAPIChaine.sansEspace(mWD_SAI_Serveur), GWDPSAV.vWD___ConfigIni.getString());
			WDAPIReg.iniEcrit("CONNEXION", new WDChaineU("SERVEUR_SQL"), WDAPIChaine.sansEspace(mWD_SAI_ServeurSQL), GWDPSAV.vWD___ConfigIni.getString());
			WDAPIReg.iniEcrit("CONNEXION", new WDChaineU("BDD"), WDAPIChaine.sansEspace(mWD_SAI_BDD), GWDPSAV.vWD___ConfigIni.getString());
			// Only a caller that passed true meets this test. Without a parameter, declarerGlobale
			// set the flag to false, so the window only saves and closes.
			if (vWD__bDemarrage.opEgal(true))
			{
				WDAPIFenetre.ouvreSoeur(GWDPSAV.ms_Project.mWD_FEN_Connexion);
			}
			// This runs whatever the flag is, and only after all three keys are written.
			WDAPIFenetre.ferme(GWDPSAV.ms_Project.mWD_FEN_Parametres);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// Stays 0 when the runtime passes a null array, so a null array takes the same path as an
		// empty one.
		int WD_ntabParamLen = 0;
		if (WD_tabParam != null)
		{
			WD_ntabParamLen = WD_tabParam.length;
		}
		// Optional parameter: a missing one takes its default value instead of raising
		// erreurPassageParametreFenetre.
		if (WD_ntabParamLen > 0)
		{
			vWD__bDemarrage = WD_tabParam[0];
		}
		else
		{
			vWD__bDemarrage = new WDBooleen(false);
		}
		// The passed or defaulted value goes through traiterParametre before it is stored under
		// the name _bDemarrage, so both paths get the same later handling.
		vWD__bDemarrage = WDParametre.traiterParametre(vWD__bDemarrage, 1, true, 1);
		super.ajouterVariableGlobale("_bDemarrage", vWD__bDemarrage);

		// In the start sequence, the hidden FEN_1 and a FEN_Initialisation whose login failed are
		// closed (state 8 = not open, as FEN_Initialisation tests it), so that FEN_Connexion later
		// opens a fresh FEN_Initialisation that logs in again.
		if (vWD__bDemarrage.opEgal(true))
		{
			// Each close is guarded, so a window that is already closed is not closed again.
			if (WDAPIFenetre.fenEtat(GWDPSAV.ms_Project.mWD_FEN_1).opDiff(8))
			{
				WDAPIFenetre.ferme(GWDPSAV.ms_Project.mWD_FEN_1);
			}
			if (WDAPIFenetre.fenEtat(GWDPSAV.ms_Project.mWD_FEN_Initialisation).opDiff(8))
			{
				WDAPIFenetre.ferme(GWDPSAV.ms_Project.mWD_FEN_Initialisation);
			}
		}
	}

	@Override
	public void init()
	{
		super.init();
		// iniLit gives " " for a missing or blank key: shown trimmed, the edit is empty.
		mWD_SAI_Serveur.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit("CONNEXION", "SERVEUR", " ", GWDPSAV.vWD___ConfigIni.getString())));
		mWD_SAI_ServeurSQL.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit("CONNEXION", "SERVEUR_SQL", " ", GWDPSAV.vWD___ConfigIni.getString())));
		mWD_SAI_BDD.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit("CONNEXION", "BDD", " ", GWDPSAV.vWD___ConfigIni.getString())));
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Controls are only instantiated here. initialiserObjet must run afterwards, since it
		// dereferences these fields to configure and attach each one.
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_SAI_Serveur = new GWDSAI_Serveur();
		mWD_SAI_ServeurSQL = new GWDSAI_ServeurSQL();
		mWD_SAI_BDD = new GWDSAI_BDD();
		mWD_BTN_Valider = new GWDBTN_Valider();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Parametres");
		super.setType(1);
		super.setCouleurFond(16184818);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 600);
		super.setTitre("Paramètres");
		super.setVisibleInitial(true);
		activerEcoute();
		// Each control is initialised before ajouter registers it under the same name the control
		// gives itself.
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		mWD_SAI_Serveur.initialiserObjet();
		super.ajouter("SAI_Serveur", mWD_SAI_Serveur);
		mWD_SAI_ServeurSQL.initialiserObjet();
		super.ajouter("SAI_ServeurSQL", mWD_SAI_ServeurSQL);
		mWD_SAI_BDD.initialiserObjet();
		super.ajouter("SAI_BDD", mWD_SAI_BDD);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);
		// Runs last, once every control is attached.
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSAV.ms_Project.mWD_FEN_Parametres;
		}
	}

	@Override
	public boolean isAvecBarreDeTitre() { return false; }
	@Override
	public boolean isAvecAscenseurAuto() { return true; }

	/**
	 * Static title label. Its activerEcoute is empty, so it listens to nothing.
	 */
	class GWDLIB_Titre extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setLibelle("Paramètres de connexion");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(304, 35);
			super.setCadrageHorizontal(1);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Multi-line edit with a 23-unit label area above a 33-unit input, which together make the
	 * 56-unit control height. The three edits share this layout and sit at y 60, 124 and 188, 64
	 * apart.
	 */
	class GWDSAI_Serveur extends WDChampSaisieMultiLigne
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 304, 23);
			super.setRectCompPrincipal(0, 23, 304, 33);
			super.setNom("SAI_Serveur");
			super.setType(20001);
			super.setLibelle("Adresse du serveur (web service)");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 60);
			super.setTailleInitiale(304, 56);
			super.setValeurInitiale("");
			super.setMotDePasse(false);
			super.setVisibleInitial(true);
			// Tab order runs 1 to 3 through the edits and 4 for Valider.
			super.setNumTab(1);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDSAI_ServeurSQL extends WDChampSaisieMultiLigne
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 304, 23);
			super.setRectCompPrincipal(0, 23, 304, 33);
			super.setNom("SAI_ServeurSQL");
			super.setType(20001);
			super.setLibelle("Serveur SQL");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 124);
			super.setTailleInitiale(304, 56);
			super.setValeurInitiale("");
			super.setMotDePasse(false);
			super.setVisibleInitial(true);
			super.setNumTab(2);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDSAI_BDD extends WDChampSaisieMultiLigne
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 304, 23);
			super.setRectCompPrincipal(0, 23, 304, 33);
			super.setNom("SAI_BDD");
			super.setType(20001);
			super.setLibelle("Base de données");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 188);
			super.setTailleInitiale(304, 56);
			super.setValeurInitiale("");
			super.setMotDePasse(false);
			super.setVisibleInitial(true);
			super.setNumTab(3);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Sits at y 264, below the BDD edit, which ends at 188 + 56 = 244.
	 */
	class GWDBTN_Valider extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
			super.setNom("BTN_Valider");
			super.setType(4);
			super.setLibelle("Valider");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 264);
			super.setTailleInitiale(304, 48);
			super.setVisibleInitial(true);
			super.setNumTab(4);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			// The inherited click handling runs before the save.
			super.clicSurBoutonGauche();
			fWD_enregistrer();
		}
		@Override
		public void activerEcoute()
		{
			// This is the only control here that turns on a click listener; every other control
			// keeps an empty activerEcoute.
			super.activerEcouteurClic();
		}
	}
}
