/*
 * Login form for entering credentials. init prefills the identifier edit from the CONNEXION
 * section of the INI file named by GWDPSAV.vWD___ConfigIni. The button calls fWD_connecter, which
 * writes the trimmed identifier and the password passed through GWDCPCOL_Commun.__func_crypte back
 * to that section, opens FEN_Initialisation as a sister and closes this window. Both INI writes
 * finish before the sister opens, so FEN_Initialisation sees the values just entered.
 * declarerGlobale also closes FEN_1, depending on what fenEtat returns for it.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;

/**
 * Window FEN_Connexion: the start window when no password is saved. It stores the identifier and
 * the encrypted password in the INI file, then hands over to FEN_Initialisation, which logs in.
 */
public class GWDFFEN_Connexion extends WDFenetre
{
	// Eléments
	public GWDLIB_Titre mWD_LIB_Titre;
	/**
	 * The identifier edit is written by init and read by fWD_connecter; the password edit is only
	 * read.
	 */
	public GWDSAI_Identifiant mWD_SAI_Identifiant;
	public GWDSAI_MotDePasse mWD_SAI_MotDePasse;
	public GWDBTN_Connexion mWD_BTN_Connexion;

	/**
	 * Writes UTLISATEUR (the key's spelling in the INI file) and MDPUSR (through __func_crypte),
	 * then opens FEN_Initialisation, which reads both back, and closes this window.
	 */
	public void fWD_connecter()
	{
		// The finally block pairs finExecProcLocale with this call even when an INI write or a
		// window call throws.
		initExecProcLocale("Connecter");
		try
		{
			// Only the identifier goes through sansEspace. The password reaches __func_crypte
			// exactly as typed, leading and trailing spaces included.
			WDAPIReg.iniEcrit("CONNEXION", new WDChaineU("UTLISATEUR"), WDAPIChaine.sansEspace(mWD_SAI_Identifiant), GWDPSAV.vWD___ConfigIni.getString());
			WDAPIReg.iniEcrit("CONNEXION", new WDChaineU("MDPUSR"), GWDCPCOL_Commun.fWD___func_crypte(new WDChaineU(mWD_SAI_MotDePasse.getString())), GWDPSAV.vWD___ConfigIni.getString());
			// Opened only after both writes, so FEN_Initialisation reads the values just saved.
			WDAPIFenetre.ouvreSoeur(GWDPSAV.ms_Project.mWD_FEN_Initialisation);
			// Closes through the project's instance, the same object WDActiviteFenetre returns.
			WDAPIFenetre.ferme(GWDPSAV.ms_Project.mWD_FEN_Connexion);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		// super.declarerGlobale runs first. This window takes no parameter, so nothing else is
		// declared.
		super.declarerGlobale(WD_tabParam);
		// Opened by FEN_1 at start: the hidden FEN_1 is closed while open, as FEN_Initialisation does.
		if (WDAPIFenetre.fenEtat(GWDPSAV.ms_Project.mWD_FEN_1).opDiff(8))
		{
			WDAPIFenetre.ferme(GWDPSAV.ms_Project.mWD_FEN_1);
		}
	}

	@Override
	public void init()
	{
		super.init();
		// Prefills the identifier of the last login (" " when none, shown empty).
		mWD_SAI_Identifiant.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit("CONNEXION", "UTLISATEUR", " ", GWDPSAV.vWD___ConfigIni.getString())));
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Controls are only constructed here. init later writes into mWD_SAI_Identifiant, so
		// creerChamps and initialiserObjet must have run before it.
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_SAI_Identifiant = new GWDSAI_Identifiant();
		mWD_SAI_MotDePasse = new GWDSAI_MotDePasse();
		mWD_BTN_Connexion = new GWDBTN_Connexion();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Connexion");
		super.setType(1);
		super.setCouleurFond(16184818);
		super.setPositionInitiale(0, 0);
		// 456 high: the content ends with the button at 200 + 48 = 248.
		super.setTailleInitiale(320, 456);
		super.setTitre("Connexion");
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		mWD_SAI_Identifiant.initialiserObjet();
		super.ajouter("SAI_Identifiant", mWD_SAI_Identifiant);
		mWD_SAI_MotDePasse.initialiserObjet();
		super.ajouter("SAI_MotDePasse", mWD_SAI_MotDePasse);
		mWD_BTN_Connexion.initialiserObjet();
		super.ajouter("BTN_Connexion", mWD_BTN_Connexion);
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Always the project's single FEN_Connexion instance.
			return GWDPSAV.ms_Project.mWD_FEN_Connexion;
		}
	}

	@Override
	public boolean isAvecBarreDeTitre() { return false; }
	@Override
	public boolean isAvecAscenseurAuto() { return true; }

	class GWDLIB_Titre extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setLibelle("Connexion");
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

	class GWDSAI_Identifiant extends WDChampSaisieMultiLigne
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			// A caption 23 high sits above an edit 33 high: 23 + 33 = 56, the control height set
			// below. The password edit uses the same split.
			super.setRectLibelle(0, 0, 304, 23);
			super.setRectCompPrincipal(0, 23, 304, 33);
			super.setNom("SAI_Identifiant");
			super.setType(20001);
			super.setLibelle("Identifiant");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 60);
			super.setTailleInitiale(304, 56);
			super.setValeurInitiale("");
			// The text stays readable here; SAI_MotDePasse calls setMotDePasse(true) to mask its
			// input.
			super.setMotDePasse(false);
			super.setVisibleInitial(true);
			// The tab order is identifier 1, password 2, button 3.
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

	class GWDSAI_MotDePasse extends WDChampSaisieMultiLigne
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 304, 23);
			super.setRectCompPrincipal(0, 23, 304, 33);
			super.setNom("SAI_MotDePasse");
			super.setType(20001);
			super.setLibelle("Mot de passe");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 124);
			super.setTailleInitiale(304, 56);
			super.setValeurInitiale("");
			super.setMotDePasse(true);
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

	class GWDBTN_Connexion extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setNom("BTN_Connexion");
			super.setType(4);
			super.setLibelle("Se connecter");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 200);
			super.setTailleInitiale(304, 48);
			super.setVisibleInitial(true);
			super.setNumTab(3);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The base handling runs first, then the whole save-and-hand-over sequence of
			// fWD_connecter.
			fWD_connecter();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
