/*
 * Describes one Android application project to its runtime base class: fifteen windows, three
 * internal windows, ten global variables, bundled image resources, and fixed French-style date,
 * number and currency settings. Class loading builds the single instance ms_Project, whose
 * constructor registers every window by name, and the static block then sets language and
 * procedure-collection names on it. The runtime then calls initProjet, which creates and registers
 * the globals and reads or creates SAV.cfg to choose a starting window name in __Fen. WDLanceur
 * drives the sequence with init followed by run, and GWDPSAV_TermineProjet clears the instance
 * afterwards.
 */
package com.pellerel.sav.wdgen;

import com.pellerel.sav.R;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class GWDPSAV extends WDProjet {
	/**
	 * Each global starts as the shared WDVarNonAllouee.ref and is replaced only in initProjet, so
	 * any read before initProjet runs sees that unallocated reference, not a string, array or
	 * instance.
	 */
	static public WDObjet vWD___ConfigIni = WDVarNonAllouee.ref;
	static public WDObjet vWD___sRet = WDVarNonAllouee.ref;
	static public WDObjet vWD___AdresseServeur = WDVarNonAllouee.ref;
	static public WDObjet vWD___RepData = WDVarNonAllouee.ref;
	static public WDObjet vWD___RepSave = WDVarNonAllouee.ref;
	static public WDObjet vWD___Utilisateur = WDVarNonAllouee.ref;
	static public WDObjet vWD___clSQL = WDVarNonAllouee.ref;
	static public WDObjet vWD___Fen = WDVarNonAllouee.ref;
	static public WDObjet vWD___VersionEnCours = WDVarNonAllouee.ref;
	static public WDObjet vWD___TaVersion = WDVarNonAllouee.ref;
	/**
	 * Static initializers run in text order, so the ten globals above are already set when this
	 * constructor runs, and ms_Project is non-null by the time the static block below uses it.
	 */
	static public GWDPSAV ms_Project = new GWDPSAV();



	/**
	 * Field initializers run before the constructor body, so every window object passed to
	 * ajouterFenetre in the constructor already exists.
	 */
	public GWDFFEN_Connexion mWD_FEN_Connexion = new GWDFFEN_Connexion();
	public GWDFFEN_Today mWD_FEN_Today = new GWDFFEN_Today();
	public GWDFFEN_Parametres mWD_FEN_Parametres = new GWDFFEN_Parametres();
	public GWDFFEN_Initialisation mWD_FEN_Initialisation = new GWDFFEN_Initialisation();
	public GWDFFEN_MonFlux mWD_FEN_MonFlux = new GWDFFEN_MonFlux();
	public GWDFFEN_Interventions mWD_FEN_Interventions = new GWDFFEN_Interventions();
	public GWDFFEN_FicheIntervention mWD_FEN_FicheIntervention = new GWDFFEN_FicheIntervention();
	public GWDFFEN_1 mWD_FEN_1 = new GWDFFEN_1();
	public GWDFFEN_Signature mWD_FEN_Signature = new GWDFFEN_Signature();
	public GWDFFEN_Accueil_New mWD_FEN_Accueil_New = new GWDFFEN_Accueil_New();
	public GWDFFEN_DetailIntervention mWD_FEN_DetailIntervention = new GWDFFEN_DetailIntervention();
	public GWDFFEN_Detail_Ligne mWD_FEN_Detail_Ligne = new GWDFFEN_Detail_Ligne();
	public GWDFFEN_ListeArticle mWD_FEN_ListeArticle = new GWDFFEN_ListeArticle();
	public GWDFFEN_Rechercher mWD_FEN_Rechercher = new GWDFFEN_Rechercher();
	public GWDFFEN_Version mWD_FEN_Version = new GWDFFEN_Version();

	/**
	 * These instances are never passed to the base class; the matching getters return them only
	 * when the context lookup by name finds nothing.
	 */
	public GWDFIFI_SlidingIntervention mWD_FI_SlidingIntervention = new GWDFIFI_SlidingIntervention();
	public GWDFIFI_SlidingDroite mWD_FI_SlidingDroite = new GWDFIFI_SlidingDroite();
	public GWDFIFI_Lignes mWD_FI_Lignes = new GWDFIFI_Lignes();

	static {
		// Runs once at class load, and always on the instance just built above, before any
		// launcher call can reach initialiserProjet.
		ms_Project.setLangueProjet(new int[]{1},new int[]{0},1,false);
		// initProjet later calls two procedures from GWDCPCOL_Commun, the first of these four
		// names.
		ms_Project.setNomCollectionProcedure(new String[]{"GWDCPCOL_Commun","GWDCPCOL_Constante","GWDCPCOL_Intervention","GWDCPCOL_Structure"});
	}

	/**
	 * The string passed with each window is the name the rest of the project uses to reach it;
	 * initProjet stores such names in __Fen (FEN_Connexion, FEN_Initialisation, FEN_Parametres),
	 * so they must match the strings registered here exactly.
	 */
	public GWDPSAV() {
		super();
		ajouterFenetre("FEN_Connexion", mWD_FEN_Connexion);
		ajouterFenetre("FEN_Today", mWD_FEN_Today);
		ajouterFenetre("FEN_Parametres", mWD_FEN_Parametres);
		ajouterFenetre("FEN_Initialisation", mWD_FEN_Initialisation);
		ajouterFenetre("FEN_MonFlux", mWD_FEN_MonFlux);
		ajouterFenetre("FEN_Interventions", mWD_FEN_Interventions);
		ajouterFenetre("FEN_FicheIntervention", mWD_FEN_FicheIntervention);
		ajouterFenetre("FEN_1", mWD_FEN_1);
		ajouterFenetre("FEN_Signature", mWD_FEN_Signature);
		ajouterFenetre("FEN_Accueil_New", mWD_FEN_Accueil_New);
		ajouterFenetre("FEN_DetailIntervention", mWD_FEN_DetailIntervention);
		ajouterFenetre("FEN_Detail_Ligne", mWD_FEN_Detail_Ligne);
		ajouterFenetre("FEN_ListeArticle", mWD_FEN_ListeArticle);
		ajouterFenetre("FEN_Rechercher", mWD_FEN_Rechercher);
		ajouterFenetre("FEN_Version", mWD_FEN_Version);
		// Internal windows are registered by name only, and their getters resolve the instance at
		// call time.
		ajouterFenetreInterne("FI_SlidingIntervention");
		ajouterFenetreInterne("FI_SlidingDroite");
		ajouterFenetreInterne("FI_Lignes");
	}

	/**
	 * All fifteen window getters share this shape: verifierOuverte is called on the field before
	 * the same field is returned.
	 */
	public GWDFFEN_Connexion getFEN_Connexion() {
		mWD_FEN_Connexion.verifierOuverte();
		return mWD_FEN_Connexion;
	}
	public GWDFFEN_Today getFEN_Today() {
		mWD_FEN_Today.verifierOuverte();
		return mWD_FEN_Today;
	}
	public GWDFFEN_Parametres getFEN_Parametres() {
		mWD_FEN_Parametres.verifierOuverte();
		return mWD_FEN_Parametres;
	}
	public GWDFFEN_Initialisation getFEN_Initialisation() {
		mWD_FEN_Initialisation.verifierOuverte();
		return mWD_FEN_Initialisation;
	}
	public GWDFFEN_MonFlux getFEN_MonFlux() {
		mWD_FEN_MonFlux.verifierOuverte();
		return mWD_FEN_MonFlux;
	}
	public GWDFFEN_Interventions getFEN_Interventions() {
		mWD_FEN_Interventions.verifierOuverte();
		return mWD_FEN_Interventions;
	}
	public GWDFFEN_FicheIntervention getFEN_FicheIntervention() {
		mWD_FEN_FicheIntervention.verifierOuverte();
		return mWD_FEN_FicheIntervention;
	}
	public GWDFFEN_1 getFEN_1() {
		mWD_FEN_1.verifierOuverte();
		return mWD_FEN_1;
	}
	public GWDFFEN_Signature getFEN_Signature() {
		mWD_FEN_Signature.verifierOuverte();
		return mWD_FEN_Signature;
	}
	public GWDFFEN_Accueil_New getFEN_Accueil_New() {
		mWD_FEN_Accueil_New.verifierOuverte();
		return mWD_FEN_Accueil_New;
	}
	public GWDFFEN_DetailIntervention getFEN_DetailIntervention() {
		mWD_FEN_DetailIntervention.verifierOuverte();
		return mWD_FEN_DetailIntervention;
	}
	public GWDFFEN_Detail_Ligne getFEN_Detail_Ligne() {
		mWD_FEN_Detail_Ligne.verifierOuverte();
		return mWD_FEN_Detail_Ligne;
	}
	public GWDFFEN_ListeArticle getFEN_ListeArticle() {
		mWD_FEN_ListeArticle.verifierOuverte();
		return mWD_FEN_ListeArticle;
	}
	public GWDFFEN_Rechercher getFEN_Rechercher() {
		mWD_FEN_Rechercher.verifierOuverte();
		return mWD_FEN_Rechercher;
	}
	public GWDFFEN_Version getFEN_Version() {
		mWD_FEN_Version.verifierOuverte();
		return mWD_FEN_Version;
	}

	/**
	 * getContexte is called first and its result discarded; the lookup by name then wins, and the
	 * field is the fallback only when that lookup returns null. The same pattern is used by all
	 * three internal-window getters.
	 */
	public GWDFIFI_SlidingIntervention getFI_SlidingIntervention() {
		WDAppelContexte.getContexte();
		GWDFIFI_SlidingIntervention fiCtx = (GWDFIFI_SlidingIntervention) WDContexte.getFenetreInterne("FI_SlidingIntervention");
		if (fiCtx == null) {
			fiCtx = mWD_FI_SlidingIntervention;
		}
		return fiCtx;
	}
	public GWDFIFI_SlidingDroite getFI_SlidingDroite() {
		WDAppelContexte.getContexte();
		GWDFIFI_SlidingDroite fiCtx = (GWDFIFI_SlidingDroite) WDContexte.getFenetreInterne("FI_SlidingDroite");
		if (fiCtx == null) {
			fiCtx = mWD_FI_SlidingDroite;
		}
		return fiCtx;
	}
	public GWDFIFI_Lignes getFI_Lignes() {
		WDAppelContexte.getContexte();
		GWDFIFI_Lignes fiCtx = (GWDFIFI_Lignes) WDContexte.getFenetreInterne("FI_Lignes");
		if (fiCtx == null) {
			fiCtx = mWD_FI_Lignes;
		}
		return fiCtx;
	}



	@Override
	public void initProjet() {
		// Each global is built and then registered under its name with a double-underscore prefix,
		// and every one is in place before the two procedures below are called.
		vWD___ConfigIni = new WDChaineU();
		super.ajouterVariableGlobale("__ConfigIni", vWD___ConfigIni);
		vWD___sRet = new WDChaineU();
		super.ajouterVariableGlobale("__sRet", vWD___sRet);
		vWD___AdresseServeur = new WDChaineU();
		super.ajouterVariableGlobale("__AdresseServeur", vWD___AdresseServeur);
		vWD___RepData = new WDChaineU();
		super.ajouterVariableGlobale("__RepData", vWD___RepData);
		vWD___RepSave = new WDChaineU();
		super.ajouterVariableGlobale("__RepSave", vWD___RepSave);
		vWD___Utilisateur = new GWDCStUtilisateur();
		super.ajouterVariableGlobale("__Utilisateur", vWD___Utilisateur);
		// Unlike the string globals, __clSQL wraps a new GWDCClasse_SQL object in a WDInstance,
		// and __Utilisateur is a GWDCStUtilisateur value.
		vWD___clSQL = new WDInstance(new GWDCClasse_SQL());
		super.ajouterVariableGlobale("__clSQL", vWD___clSQL);
		vWD___Fen = new WDChaineU();
		super.ajouterVariableGlobale("__Fen", vWD___Fen);
		vWD___VersionEnCours = new WDChaineU();
		super.ajouterVariableGlobale("__VersionEnCours", vWD___VersionEnCours);
		vWD___TaVersion = new WDTableauSimple(2,new int[]{0,3},0,16);
		super.ajouterVariableGlobale("__TaVersion", vWD___TaVersion);
		// These calls come after every global exists and before the configuration path is built,
		// so the window choice below happens only once both procedures have returned.
		GWDCPCOL_Commun.fWD___proc_ChargerVersion();
		GWDCPCOL_Commun.fWD___proc_DefinirRepApp();
		// The path is built from the executable directory passed through completeRep, with
		// "SAV.cfg" appended.
		vWD___ConfigIni.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("SAV.cfg"));
		if (WDAPIFichier.fFichierExiste(vWD___ConfigIni.getString()).getBoolean()) {
			// The value read for MDPUSR defaults to " " when it is absent, then goes through
			// sansEspace before it is compared with "". This is also the value the first-run
			// branch writes for MDPUSR.
			if (WDAPIChaine.sansEspace(WDAPIReg.iniLit("CONNEXION", "MDPUSR", " ", vWD___ConfigIni.getString())).opEgal("")) {
				// An empty password leads to the connection window, so on the launch after a first
				// run, with MDPUSR still " ", this branch is taken.
				vWD___Fen.setValeur("FEN_Connexion");
			} else {
				// A non-blank stored password skips the connection window.
				vWD___Fen.setValeur("FEN_Initialisation");
			}
		} else {
			// First run, when the file is missing: five CONNEXION keys are each written as a
			// single space under the exact key names below, creating the file, and the start
			// window becomes the settings window.
			WDAPIReg.iniEcrit("CONNEXION",new WDChaineU("SERVEUR"),new WDChaineU(" "),vWD___ConfigIni.getString());
			WDAPIReg.iniEcrit("CONNEXION",new WDChaineU("SERVEUR_SQL"),new WDChaineU(" "),vWD___ConfigIni.getString());
			WDAPIReg.iniEcrit("CONNEXION",new WDChaineU("BDD"),new WDChaineU(" "),vWD___ConfigIni.getString());
			WDAPIReg.iniEcrit("CONNEXION",new WDChaineU("UTLISATEUR"),new WDChaineU(" "),vWD___ConfigIni.getString());
			WDAPIReg.iniEcrit("CONNEXION",new WDChaineU("MDPUSR"),new WDChaineU(" "),vWD___ConfigIni.getString());
			// initProjet only records a window name in __Fen; nothing here opens a window.
			vWD___Fen.setValeur("FEN_Parametres");
		}
	}

	@Override
	public String getVersionApplication() {
		return "0.0.1.7";
	}

	@Override
	public String getNomSociete() {
		return "EXEMPLE";
	}

	@Override
	public String getNomAPK() {
		return "SAV";
	}

	@Override
	public int getIdNomApplication() {
		return R.string.app_name;
	}

	@Override
	public boolean isModeAnsi() {
		return false;
	}

	@Override
	public boolean isAffectationTableauParCopie() {
		return true;
	}

	@Override
	public boolean isAssistanceAutoHFActive() {
		return true;
	}

	@Override
	public String getPackageRacine() {
		return "com.pellerel.sav";
	}

	@Override
	public int getIdIconeApplication() {
		return R.drawable.sav_0;
	}

	@Override
	public int getInfoPlateforme(EWDInfoPlateforme pType) {

		// Types not listed in the switch leave vRet at 0. For example, LARGEUR_ECRAN gives 320 and
		// HAUTEUR_ECRAN gives 480, with DPI_ECRAN at 160.
		int vRet = 0;

		switch(pType) {
			case HAUTEUR_BARRE_BAS : {
				// Set to 0 explicitly, which is also the default any unlisted type receives.
				vRet = 0;
				break;
			}
			case LARGEUR_ECRAN : {
				vRet = 320;
				break;
			}
			case DPI_ECRAN : {
				vRet = 160;
				break;
			}
			case HAUTEUR_ECRAN : {
				vRet = 480;
				break;
			}
			case HAUTEUR_ACTION_BAR : {
				vRet = 48;
				break;
			}
			case HAUTEUR_BARRE_SYSTEME : {
				vRet = 24;
				break;
			}
			case HAUTEUR_BARRE_TITRE : {
				vRet = 48;
				break;
			}
		}

		return vRet;
	}

	@Override
	public boolean isActiveThemeMaterialDesign() {
		return true;
	}

	@Override
	public String getAdresseEmail() {
		return "contact@exemple.example";
	}

	@Override
	public boolean isIgnoreErreurCertificatHTTPS() {
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	@Override
	protected void declarerRessources() {

		// Each call pairs a path string, sometimes with a "?" suffix, with a drawable resource ID,
		// and passes an empty third argument. Several file names, such as WIN7_ROLLOVER,
		// WIN7_BREAK and WIN7_SELECT, appear twice with different path strings and different
		// resource IDs.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\IMGCADRE.PNG",R.drawable.imgcadre_27,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\LOGO.PNG",R.drawable.logo_26,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\GABARITS\\WM\\170 WIN7\\WIN7_ROLLOVER.GIF",R.drawable.win7_rollover_25,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\GABARITS\\WM\\170 WIN7\\WIN7_BREAK.GIF",R.drawable.win7_break_24,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\FENETRES\\TELEPHONE.PNG?E3",R.drawable.telephone_23_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\FENETRES\\PLUS.PNG",R.drawable.plus_22,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\FENETRES\\PHOTO.PNG",R.drawable.photo_21,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\FENETRES\\PARCOURIR.PNG",R.drawable.parcourir_20,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\FENETRES\\MENU_ROUGE.PNG",R.drawable.menu_rouge_19,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\FENETRES\\HORLOGE.PNG?E2",R.drawable.horloge_18_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\FENETRES\\LOUPE.PNG?E5",R.drawable.loupe_17_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\IOS_ZR_ARROW3.PNG",R.drawable.ios_zr_arrow3_16,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\FENETRES\\GPS COPY COPY.PNG",R.drawable.gps_copy_copy_15,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\FENETRES\\COPY.PNG",R.drawable.copy_14,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\3ARROW.PNG",R.drawable.aarrow_13,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\2ARROW.PNG",R.drawable.aarrow_12,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\GABARITS\\WM\\170 WIN7\\WIN7_SELECT.GIF?E5_3NP_4_4_4_4",R.drawable.win7_select_11_np3_4_4_4_4_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\GABARITS\\WM\\170 WIN7\\WIN7_EDT.GIF?E5_3NP_8_8_8_8",R.drawable.win7_edt_10_np3_8_8_8_8_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\GABARITS\\WM\\170 WIN7\\WIN7_CBOX.GIF?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio",R.drawable.win7_cbox_9_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\FENETRES\\PARAM\u00c8TRES.PNG",R.drawable.parametres_8,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\IOS_ZR_ARROW2.PNG",R.drawable.ios_zr_arrow2_7,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\GABARITS\\WM\\170 WIN7\\WIN7_BTN_STD.GIF?E5_A1A6A1A6A1_3NP_8_8_10_10",R.drawable.win7_btn_std_6_np3_8_8_10_10_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\GABARITS\\WM\\170 WIN7\\\\WIN7_SELECT.GIF?E5_3NP_4_4_4_4",R.drawable.win7_select_5_np3_4_4_4_4_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\GABARITS\\WM\\170 WIN7\\\\WIN7_ROLLOVER.GIF",R.drawable.win7_rollover_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\GABARITS\\WM\\170 WIN7\\\\WIN7_BREAK.GIF",R.drawable.win7_break_3,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\FENTRES_INTERNES\\POUBELLE.PNG",R.drawable.poubelle_2,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SAV\\FENTRES_INTERNES\\MODIFIER.PNG",R.drawable.modifier_1,"");


	}




	@Override
	public String getFormatMasqueDate() {
		// Masks use day/month/year letters: JJ/MM/AAAA for dates, HH:MM for times.
		return "JJ/MM/AAAA";
	}

	@Override
	public String getFormatMasqueHeure() {
		return "HH:MM";
	}

	@Override
	public String getJourSemaine() {
		// Lists are separated by semicolons and ordered by position: the week starts on Monday
		// with seven entries, the months list has twelve, and the file size units run from o to Po
		// in six steps.
		return "lundi;mardi;mercredi;jeudi;vendredi;samedi;dimanche";
	}

	@Override
	public String getMoisAnnee() {
		return "janvier;février;mars;avril;mai;juin;juillet;août;septembre;octobre;novembre;décembre";
	}

	@Override
	public String getUniteTailleFichier() {
		return "o;Ko;Mo;Go;To;Po";
	}

	@Override
	public String getSeparateurMillier() {
		// A non-breaking space, U+00A0, is used as the thousands separator for both plain and
		// monetary numbers, with a comma as the decimal separator. For example, 1234.5 as currency
		// would read as "1 234,50 €" with two decimals.
		return "\u00a0";
	}

	@Override
	public String getSeparateurDecimale() {
		return ",";
	}

	@Override
	public String getSeparateurMillierMonetaire() {
		return "\u00a0";
	}

	@Override
	public String getSeparateurDecimaleMonetaire() {
		return ",";
	}

	@Override
	public String getSymboleMonetaire() {
		return "€";
	}

	@Override
	public int getNombreDecimaleMonetaire() {
		return 2;
	}






	/**
	 * The param array is passed through unchanged; WDLanceur.init passes null.
	 */
	static void GWDPSAV_InitProjet(String[] param) {
		ms_Project.initialiserProjet("SAV", "Application Android", param);
	}
	static protected void GWDPSAV_TermineProjet() {
		// After this call, any use of ms_Project throws NullPointerException. That includes
		// WDLanceur.run and every window reached through the project instance, so this must be the
		// last step.
		ms_Project = null;
	}

	/**
	 * The launcher runs as init followed by run. run dereferences ms_Project, so it has to come
	 * after init and before GWDPSAV_TermineProjet.
	 */
	static public class WDLanceur extends WDAbstractLanceur {
		@Override
		public void init() {
			// Calling a static method of GWDPSAV triggers its class initialization first, so
			// ms_Project and the static block are complete before initialiserProjet runs.
			GWDPSAV_InitProjet(null);
		}
		@Override
		public void run() {
			ms_Project.lancerProjet();
		}
	}




}
