/*
 * Shows the open interventions in a scrolling list on a full-screen mobile window, filtered by
 * service and by intervention kind (souche). afficherListe builds one SQL query around the current
 * user's id and runs it through the project's shared SQL object. Each result row that passes both
 * filters is copied into the repeated zone ZR_Today, and the row count goes into the title. The
 * filters read the combo COMBO_Souche, filled by initSouche, and the global _IdService;
 * declarerGlobale sets both up, and init's first afficherListe call reads them. Picking a combo
 * entry reloads the list, selecting a row opens the detail window with that row's values, and the
 * menu button slides out the left pane.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauDynamique;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * The five controls are inner-class instances, and every inner class reaches the window through
 * GWDFFEN_Interventions.this. They therefore exist only inside a window instance and share its
 * state, including _IdService.
 */
public class GWDFFEN_Interventions extends WDFenetre
{
	/**
	 * Receives one row per displayed intervention; afficherListe clears and refills it on every
	 * call.
	 */
	public GWDZR_Today       mWD_ZR_Today;
	/**
	 * Kind filter. Its stored value is compared with the TYPE column of each query row, and
	 * choosing an entry triggers a reload.
	 */
	public GWDCOMBO_Souche   mWD_COMBO_Souche;
	/**
	 * Caption is replaced by afficherListe with the number of rows actually displayed.
	 */
	public GWDLIB_Titre      mWD_LIB_Titre;
	/**
	 * Its click handler only opens the left sliding pane.
	 */
	public GWDBTN_Menu1      mWD_BTN_Menu1;
	/**
	 * Left sliding pane whose content is the internal window FI_SlidingIntervention.
	 */
	public GWDFEN_Interventions_LeftSliding  mWD_FEN_Interventions_LeftSliding;

    @Override
	protected void creerChamps()
	{
		mWD_ZR_Today = new GWDZR_Today();
		mWD_COMBO_Souche = new GWDCOMBO_Souche();
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_BTN_Menu1 = new GWDBTN_Menu1();
		mWD_FEN_Interventions_LeftSliding = new GWDFEN_Interventions_LeftSliding();
	}


    // =============================================================================================
	// Code de la fenêtre
	// =============================================================================================

	// Déclaration de la variable globale
	public WDObjet vWD__IdService = WDVarNonAllouee.ref ;
	
	// Procédure AfficherListe
	public WDObjet fWD_afficherListe ()
	{
		// Opens the local procedure context for AfficherListe. The finally block closes it on
		// every exit, including the early error return.
		initExecProcLocale("AfficherListe");
		try
		{
			WDObjet vWD_sSQL = new WDChaineU();
			WDObjet vWD_sRetSQL = new WDChaineU();
			WDObjet vWD_taDyn = new WDTableauDynamique();
			// Counts only rows added to the zone. It is a new integer on each call, so the count
			// never carries over between refreshes.
			WDObjet vWD_nCpt = new WDEntier();
			WDObjet vWD_sHeure = new WDChaineU();
			WDObjet vWD_sAdresse = new WDChaineU();
			WDObjet vWD_i = new WDEntier();
			// Loop bound, fixed once from the filled result array before the loop starts rather
			// than re-read on every pass.
			WDObjet _WDExpBorneMax0;

			// Inner MONCODE takes each intervention-code row with a null STATUT_RAPPORT and keeps
			// the first non-null of its four demand ids, checked R, B, D, A in that order. It
			// joins that id to the demand and, by an inner join, to its service, so demands
			// without a matching service are dropped. The technician join is LEFT and limited to
			// user %1, so unassigned demands still return, with a null IDUTILISATEUR. ARTICLE
			// joins, one after another, each line whose realised quantity is above 0 as "quantity
			// * article code" plus a line feed and its label. STUFF removes the leading line feed,
			// and REPLACE turns semicolons into line feeds.
			vWD_sSQL.setValeur("SELECT\r\nMASEL.IDINTERVENTION,\r\nMASEL.TIRSOCIETE,\r\nMASEL.SERVICE,\r\nMASEL.IDUTILISATEUR,\r\nMASEL.SYMPTOME,\r\nMASEL.DESCRIPTION,\r\nMASEL.COMMENTAIRES,\r\nMASEL.DATEINTERVENTION,\r\nMASEL.NATUREINTER,\r\nMASEL.TYPEINTER,\r\nMASEL.ADRVILLE,\r\nMASEL.IDSERVICE,\r\nMASEL.COULEUR,\r\nMASEL.ADRL1,\r\nMASEL.ADRL2,\r\nMASEL.ADRL3,\r\nMASEL.ADRCODEPOSTAL,\r\nMASEL.TYPE,\r\nMASEL.CODE_INTERVENTION,\r\nMASEL.ARTICLE\r\nFROM\r\n(\r\nSELECT \r\nEXT_INTERVENTION_DEMANDE.IDINTERVENTION_DEMANDE AS IDINTERVENTION,\r\nEXT_INTERVENTION_DEMANDE.TYPE,\r\nTIERS.TIRSOCIETE,\r\nEXT_SERVICE.LIBELLE AS SERVICE,\r\nEXT_INTERVENTION_TECHNICIEN.LEADER,\r\nEXT_INTERVENTION_TECHNICIEN.IDUTILISATEUR,\r\nEXT_INTERVENTION_DEMANDE.SYMPTOME,\r\nEXT_INTERVENTION_DEMANDE.DESCRIPTION,\r\nEXT_INTERVENTION_DEMANDE.COMMENTAIRES,\r\nEXT_INTERVENTION_DEMANDE.CODE_INTERVENTION,\r\nEXT_INTERVENTION_DEMANDE.LIBELLE,\r\nEXT_INTERVENTION_DEMANDE.DATEINTERVENTION,\t\t\r\nEXT_INTERVENTION_TYPE.LIBELLE AS NATUREINTER,\r\nEXT_INTERVENTION_SYMPTOME.LIBELLE AS TYPEINTER,\r\nEXT_CONTACT_SAV.ADRVILLE,\r\nEXT_INTERVENTION_DEMANDE.IDSERVICE,\r\nEXT_SERVICE.COULEUR,\t\r\nEXT_CONTACT_SAV.ADRL1,\r\nEXT_CONTACT_SAV.ADRL2,\r\nEXT_CONTACT_SAV.ADRL3,\r\nEXT_CONTACT_SAV.ADRCODEPOSTAL,\r\nREPLACE((SELECT STUFF((SELECT CHAR(10) + CONCAT(EXT_INTERVENTION_LIGNE.QUANTITEREALISEE, ' * ',ARTICLES.ARTCODE,CHAR(10), EXT_INTERVENTION_LIGNE.LIBELLE) FROM EXT_INTERVENTION_LIGNE JOIN ARTICLES ON (EXT_INTERVENTION_LIGNE.ARTID = ARTICLES.ARTID) WHERE ISNULL(EXT_INTERVENTION_LIGNE.QUANTITEREALISEE,0) > 0 AND  EXT_INTERVENTION_LIGNE.IDINTERVENTION_DEMANDE = EXT_INTERVENTION_DEMANDE.IDINTERVENTION_DEMANDE FOR XML PATH ('')),1,1,'')),';',CHAR(10)) AS ARTICLE\r\nFROM\r\n(\t\r\nSELECT\r\nCOALESCE(EXT_INTERVENTION_CODE.IDINTERVENTION_DEMANDE_R,EXT_INTERVENTION_CODE.IDINTERVENTION_DEMANDE_B,EXT_INTERVENTION_CODE.IDINTERVENTION_DEMANDE_D,EXT_INTERVENTION_CODE.IDINTERVENTION_DEMANDE_A) AS IDDEMANDE\r\nFROM \r\nEXT_INTERVENTION_CODE\r\nWHERE \r\nEXT_INTERVENTION_CODE.STATUT_RAPPORT IS NULL\r\n) AS MONCODE\r\nJOIN EXT_INTERVENTION_DEMANDE ON (MONCODE.iddemande = EXT_INTERVENTION_DEMANDE.IDINTERVENTION_DEMANDE)\r\nJOIN EXT_SERVICE ON (EXT_INTERVENTION_DEMANDE.IDSERVICE = EXT_SERVICE.IDSERVICE)\r\nLEFT OUTER JOIN EXT_INTERVENTION_TECHNICIEN ON (EXT_INTERVENTION_DEMANDE.IDINTERVENTION_DEMANDE = EXT_INTERVENTION_TECHNICIEN.IDINTERVENTION_DEMANDE AND EXT_INTERVENTION_TECHNICIEN.IDUTILISATEUR = %1)\r\nLEFT OUTER JOIN EXT_CONTACT_SAV ON (EXT_INTERVENTION_DEMANDE.IDCONTACT = EXT_CONTACT_SAV.IDCONTACT)\r\nLEFT OUTER JOIN TIERS ON (EXT_INTERVENTION_DEMANDE.TIRID = TIERS.TIRID)\r\nLEFT OUTER JOIN EXT_INTERVENTION_TYPE ON (EXT_INTERVENTION_DEMANDE.IDINTERVENTION_TYPE = EXT_INTERVENTION_TYPE.IDTYPEINTERVENTION)\r\nLEFT OUTER JOIN EXT_INTERVENTION_SYMPTOME ON (EXT_INTERVENTION_DEMANDE.IDSYMPTOME = EXT_INTERVENTION_SYMPTOME.IDSYMPTOME)\r\n) AS MASEL\r\nGROUP BY\r\nMASEL.IDINTERVENTION,\r\nMASEL.TIRSOCIETE,\r\nMASEL.SERVICE,\r\nMASEL.IDUTILISATEUR,\r\nMASEL.SYMPTOME,\r\nMASEL.DESCRIPTION,\r\nMASEL.COMMENTAIRES,\r\nMASEL.DATEINTERVENTION,\r\nMASEL.NATUREINTER,\r\nMASEL.TYPEINTER,\r\nMASEL.ADRVILLE,\r\nMASEL.IDSERVICE,\r\nMASEL.COULEUR,\r\nMASEL.ADRL1,\r\nMASEL.ADRL2,\r\nMASEL.ADRL3,\r\nMASEL.ADRCODEPOSTAL,\r\nMASEL.TYPE,\r\nMASEL.CODE_INTERVENTION,\r\nMASEL.ARTICLE");
			// chaineConstruit replaces %1, the only placeholder in the query, with IDUTILISATEUR
			// from the project-wide user object. The value is written into the SQL text itself, so
			// the user object must be filled before this window lists anything.
			vWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(vWD_sSQL,GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_IDUTILISATEUR));
			// executeRequete receives this array, and the loop below reads the result rows from
			// it.
			vWD_taDyn = new WDTableauDynamique();
			// The zone is emptied before the query runs. If the query then fails, the list stays
			// empty instead of showing stale rows, while the title keeps its previous text.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Today);
			// Runs the query through the shared SQL helper, tagged afficherWorkFlow and select. A
			// return of true means success; any other value is treated as a failure message.
			vWD_sRetSQL.setValeur(GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL, new WDChaineU("afficherWorkFlow"), new WDChaineU("select"), vWD_taDyn));
			// On failure, the helper's return value goes straight back to the caller, skipping the
			// counter, title and toast steps. init and the combo handler both ignore it, so a
			// failure shows only as an empty zone.
			if (vWD_sRetSQL.opDiff(true))
			{
				return vWD_sRetSQL ;
			}
			// Columns are read by their 1-based position in the outer SELECT: 1 IDINTERVENTION, 2
			// TIRSOCIETE, 6 DESCRIPTION, 7 COMMENTAIRES, 8 DATEINTERVENTION, 9 NATUREINTER, 11
			// ADRVILLE, 12 IDSERVICE, 13 COULEUR, 14 to 17 the three address lines and postcode,
			// 18 TYPE, 19 CODE_INTERVENTION, 20 ARTICLE. Reordering the SELECT shifts every index
			// used below.
			_WDExpBorneMax0 = new WDEntier(WDAPITableau.tableauInfo(vWD_taDyn, 8));
			// Row indexes are 1-based, so the loop runs from 1 up to and including the bound.
			vWD_i.setValeur(1);
			// A row passes the service filter when _IdService is 0 or equals column 12
			// (IDSERVICE). _IdService starts at 0; the side pane FI_SlidingIntervention sets it.
			while (vWD_i.opInfEgal(_WDExpBorneMax0))
			{
				// Filtre sur le service puis sur la souche sélectionnée
				if (!vWD__IdService.opDiff(0) || !vWD__IdService.opDiff(vWD_taDyn.get(vWD_i,12)))
				{
					// Kind filter. A stored combo value of -1 or an empty string lets the row
					// through; the TOUS entry stores an empty string, so it shows every kind.
					// Otherwise the value must equal column 18, TYPE. For example, choosing BON
					// stores B and keeps only rows whose TYPE is B.
					if (mWD_COMBO_Souche.getValeurMemorisee().opDans(new WDObjet[]{new WDEntier(-1), new WDChaineU("")}) || !mWD_COMBO_Souche.getValeurMemorisee().opDiff(vWD_taDyn.get(vWD_i,18)))
					{
						// Reset for every row, so a row without a date does not inherit the
						// previous row's date text.
						vWD_sHeure.setValeur("");
						// Column 8 is formatted only when it is not blank after removing spaces. A
						// blank value leaves the date text empty rather than producing a malformed
						// date.
						if (WDAPIChaine.sansEspace(vWD_taDyn.get(vWD_i,8)).opDiff(""))
						{
							// The first 8 characters are read as a date and formatted as
							// day/month/year. The trailing space in the format separates it from
							// the text appended next.
							vWD_sHeure.setValeur(WDAPIDate.dateVersChaine(WDAPIChaine.gauche(vWD_taDyn.get(vWD_i,8), 8),"JJ/MM/AAAA "));
							// Appends the 5 characters that start at position 10 of column 8,
							// giving the formatted date, a space, then those characters.
							vWD_sHeure.setValeur(vWD_sHeure.opPlus(WDAPIChaine.milieu(vWD_taDyn.get(vWD_i,8), 10, 5)));
						}
						// Builds the display address with the shared DonnerAdresse helper from
						// columns 14, 15, 16, 17 and 11: three address lines, postcode, then city.
						vWD_sAdresse.setValeur(GWDCPCOL_Commun.fWD___func_DonnerAdresse(vWD_taDyn.get(vWD_i,14), vWD_taDyn.get(vWD_i,15), vWD_taDyn.get(vWD_i,16), vWD_taDyn.get(vWD_i,17), vWD_taDyn.get(vWD_i,11)));
						// Incremented only for rows that passed both filters, so the title counts
						// displayed rows, not query rows.
						vWD_nCpt.setValeur(vWD_nCpt.opPlus(1));
						// The 13 values map by position onto the 13 attributes registered first in
						// initialiserSousObjets. In order: id, client (prefixed with a space),
						// date text, nature, city, colour, description, comments, address, type,
						// code, articles, and a font colour that CouleurPolice derives from the
						// same COULEUR value. Adding or moving an attribute means changing this
						// list to match.
						WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Today, new WDObjet[]{vWD_taDyn.get(vWD_i,1), new WDChaineU(" ").opPlus(vWD_taDyn.get(vWD_i,2)), vWD_sHeure, vWD_taDyn.get(vWD_i,9), vWD_taDyn.get(vWD_i,11), vWD_taDyn.get(vWD_i,13), vWD_taDyn.get(vWD_i,6), vWD_taDyn.get(vWD_i,7), vWD_sAdresse, vWD_taDyn.get(vWD_i,18), vWD_taDyn.get(vWD_i,19), vWD_taDyn.get(vWD_i,20), GWDCPCOL_Commun.fWD___func_CouleurPolice(vWD_taDyn.get(vWD_i,13))});
					}
				}
				// Advances whether or not the current row was shown.
				vWD_i.opInc();
			}
			// With nCpt at 3, the title reads "Interventions (3)".
			mWD_LIB_Titre.setValeur(new WDChaineU("Interventions (").opPlus(vWD_nCpt).opPlus(")"));

			// Uses the zone's own row count, which equals nCpt because the zone was cleared before
			// the loop.
			if (WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_Today).opEgal(0))
			{
				// With nothing displayed, a toast says there is no intervention, and the procedure
				// falls through to return true.
				WDAPIToast.toastAffiche("Aucune intervention", 0, 1, 1);
			}
			else 
			{
				// The procedure returns WDVoid when rows were added, true when none passed the
				// filters, and the helper's error value on failure.
				return new WDVoid("fWD_afficherListe");
			}
			return new WDBooleen(true) ;
		}
		finally
		{
			// Pairs with initExecProcLocale above; it runs on both the normal and the early return
			// path.
			finExecProcLocale();
		}
	}

	// Procédure InitSouche
	public void fWD_initSouche ()
	{
		// Local procedure context for InitSouche, closed in finally whatever happens while filling
		// the list.
		initExecProcLocale("InitSouche");
		try
		{
			// On initialise la source de données
			WDAPIListe.listeSupprimeTout(mWD_COMBO_Souche);
			// The list is cleared first, so calling this again does not duplicate entries. gLien
			// attaches a stored value to each visible label; TOUS stores an empty string, which
			// afficherListe treats as "no kind filter".
			WDAPIListe.listeAjoute(mWD_COMBO_Souche, (new WDChaineU("TOUS").opPlus(WDAPIDessin.gLien(""))).getString());
			// APPEL, DEMANDE, BON and RAPPORT store A, D, B and R. These are the values
			// afficherListe compares with the TYPE column; a new kind needs a matching TYPE value
			// in the data.
			WDAPIListe.listeAjoute(mWD_COMBO_Souche, (new WDChaineU("APPEL").opPlus(WDAPIDessin.gLien("A"))).getString());
			WDAPIListe.listeAjoute(mWD_COMBO_Souche, (new WDChaineU("DEMANDE").opPlus(WDAPIDessin.gLien("D"))).getString());
			WDAPIListe.listeAjoute(mWD_COMBO_Souche, (new WDChaineU("BON").opPlus(WDAPIDessin.gLien("B"))).getString());
			WDAPIListe.listeAjoute(mWD_COMBO_Souche, (new WDChaineU("RAPPORT").opPlus(WDAPIDessin.gLien("R"))).getString());
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		// Lets the base window register its own globals before this window adds _IdService.
		super.declarerGlobale(WD_tabParam);
		
		// Replaces the unallocated placeholder with a real integer, because afficherListe compares
		// this value with 0 and with column 12.
		this.vWD__IdService = new WDEntier();
		// Registers the integer with the window under the name _IdService. The name string must
		// stay exactly as written for lookups by name to find it.
		super.ajouterVariableGlobale("_IdService", this.vWD__IdService);
		// 0 disables the service filter, so the first listing shows every service.
		this.vWD__IdService.setValeur(0);
		
		// The combo is filled before init lists anything, because afficherListe reads its stored
		// value.
		fWD_initSouche();
		
		// Selects entry 1, TOUS, so the first listing is not filtered by kind. The guard skips the
		// selection when the list is empty.
		if(WDAPIListe.listeOccurrence(mWD_COMBO_Souche).opSup(0))
        WDAPIListe.listeSelectPlus(mWD_COMBO_Souche, new int[]{1});

	}

	@Override
	public void init()
	{
		super.init();
	// Lists once when the window opens, after the base initialisation; later refreshes come from
	// the combo handler. The return value is ignored here.
	fWD_afficherListe();
	}
	// Accès aux champs
	class GWDZR_Today extends WDZoneRepetee
	{
		/**
		 * Thirteen attributes hold each row's data. Some are bound to visible labels; others go to
		 * hidden labels and only carry data for the detail window.
		 */
		public GWDATT_IdDemande        mWD_ATT_IdDemande        = new GWDATT_IdDemande();
		public GWDATT_Client        mWD_ATT_Client        = new GWDATT_Client();
		public GWDATT_Heure        mWD_ATT_Heure        = new GWDATT_Heure();
		public GWDATT_Nature        mWD_ATT_Nature        = new GWDATT_Nature();
		public GWDATT_Ville        mWD_ATT_Ville        = new GWDATT_Ville();
		public GWDATT_Couleur        mWD_ATT_Couleur        = new GWDATT_Couleur();
		public GWDATT_Description        mWD_ATT_Description        = new GWDATT_Description();
		public GWDATT_Commentaires        mWD_ATT_Commentaires        = new GWDATT_Commentaires();
		public GWDATT_Adresse        mWD_ATT_Adresse        = new GWDATT_Adresse();
		public GWDATT_Type        mWD_ATT_Type        = new GWDATT_Type();
		public GWDATT_Code        mWD_ATT_Code        = new GWDATT_Code();
		public GWDATT_Article        mWD_ATT_Article        = new GWDATT_Article();
		public GWDATT_Police        mWD_ATT_Police        = new GWDATT_Police();
		/**
		 * Row labels follow. Visible ones are stacked at y = 3, 24, 43 and 62 in the 84-pixel-high
		 * row; LIB_Article, Code, Type, Adresse, Commentaires, Description and Id are created
		 * hidden.
		 */
		public GWDLIB_Couleur        mWD_LIB_Couleur        = new GWDLIB_Couleur();
		public GWDLIB_Client        mWD_LIB_Client        = new GWDLIB_Client();
		public GWDLIB_Heure        mWD_LIB_Heure        = new GWDLIB_Heure();
		public GWDLIB_Nature        mWD_LIB_Nature        = new GWDLIB_Nature();
		public GWDLIB_Ville        mWD_LIB_Ville        = new GWDLIB_Ville();
		/**
		 * No attribute is bound to this label. The row's id travels in ATT_IdDemande, which has no
		 * label at all.
		 */
		public GWDLIB_Id        mWD_LIB_Id        = new GWDLIB_Id();
		public GWDLIB_Description        mWD_LIB_Description        = new GWDLIB_Description();
		public GWDLIB_Commentaires        mWD_LIB_Commentaires        = new GWDLIB_Commentaires();
		public GWDLIB_Adresse        mWD_LIB_Adresse        = new GWDLIB_Adresse();
		public GWDLIB_Type        mWD_LIB_Type        = new GWDLIB_Type();
		public GWDLIB_Code        mWD_LIB_Code        = new GWDLIB_Code();
		public GWDLIB_Article        mWD_LIB_Article        = new GWDLIB_Article();
		/**
		 * Full-row label with no data bound to it.
		 */
		public GWDLibelle1        mWD_Libelle1        = new GWDLibelle1();

		@Override
		public void initialiserSousObjets()
		{
			// The base class sets up its own sub-objects before the attributes and labels are
			// added.
			super.initialiserSousObjets();

			// Attributes are initialised and registered in this order, which is the value order
			// zoneRepeteeAjouteLigne uses in afficherListe. Keep the two in step.
			mWD_ATT_IdDemande.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IdDemande);
			mWD_ATT_Client.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Client);
			mWD_ATT_Heure.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Heure);
			mWD_ATT_Nature.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Nature);
			mWD_ATT_Ville.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Ville);
			mWD_ATT_Couleur.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Couleur);
			mWD_ATT_Description.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Description);
			mWD_ATT_Commentaires.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Commentaires);
			mWD_ATT_Adresse.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Adresse);
			mWD_ATT_Type.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Type);
			mWD_ATT_Code.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Code);
			mWD_ATT_Article.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Article);
			mWD_ATT_Police.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Police);
			// Labels are initialised, then registered under the names given here, after all 13
			// attributes.
			mWD_LIB_Couleur.initialiserObjet();
			super.ajouterChamp("LIB_Couleur", mWD_LIB_Couleur);
			mWD_LIB_Client.initialiserObjet();
			super.ajouterChamp("LIB_Client", mWD_LIB_Client);
			mWD_LIB_Heure.initialiserObjet();
			super.ajouterChamp("LIB_Heure", mWD_LIB_Heure);
			mWD_LIB_Nature.initialiserObjet();
			super.ajouterChamp("LIB_Nature", mWD_LIB_Nature);
			mWD_LIB_Ville.initialiserObjet();
			super.ajouterChamp("LIB_Ville", mWD_LIB_Ville);
			mWD_LIB_Id.initialiserObjet();
			super.ajouterChamp("LIB_Id", mWD_LIB_Id);
			mWD_LIB_Description.initialiserObjet();
			super.ajouterChamp("LIB_Description", mWD_LIB_Description);
			mWD_LIB_Commentaires.initialiserObjet();
			super.ajouterChamp("LIB_Commentaires", mWD_LIB_Commentaires);
			mWD_LIB_Adresse.initialiserObjet();
			super.ajouterChamp("LIB_Adresse", mWD_LIB_Adresse);
			mWD_LIB_Type.initialiserObjet();
			super.ajouterChamp("LIB_Type", mWD_LIB_Type);
			mWD_LIB_Code.initialiserObjet();
			super.ajouterChamp("LIB_Code", mWD_LIB_Code);
			mWD_LIB_Article.initialiserObjet();
			super.ajouterChamp("LIB_Article", mWD_LIB_Article);
			mWD_Libelle1.initialiserObjet();
			super.ajouterChamp("Libellé1", mWD_Libelle1);

			// Called last, once every explicit attribute and label is registered.
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the zone to the enclosing window instance rather than to a new one.
			super.setFenetre(GWDFFEN_Interventions.this.getWDFenetreThis());
			// Each row is a 316 by 84 box, and the row labels are positioned inside it.
			super.setRectCompPrincipal(0, 0, 316, 84);
			super.setQuid(3274788460895569729L);
			super.setChecksum("1538072434");
			super.setNom("ZR_Today");
			super.setType(30);
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Placed at 2,109, just below the combo (at y 51 and 53 high, so ending at y 104),
			// with a height of 479 set on the next line.
			super.setPositionInitiale(2, 109);
			super.setTailleInitiale(316, 479);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 313, 84);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11D, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 9800841);
			super.setStyleSeparateurHorizontaux(0, 9800841);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(16777215, 16777215, 0, 16092165);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, -1, 0, 5));
			super.setImagePlusMoins("");
			// The selection listener is attached before the sub-objects are created.
			// terminerInitialisation comes last, once the attributes and labels exist.
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void selectionLigne()
		{
			// The base handling runs first, so the selection index read below is already current.
			super.selectionLigne();
			// Opens the detail only for a selected row (index above 0). The sister window gets
			// this window's name, then IdDemande, Code, Client, Heure, Nature, Description,
			// Adresse, Article and Type, an order different from the zone's own. The detail
			// window's parameters must follow this order; Ville, Couleur, Commentaires and Police
			// are not passed.
			if (!WDAPIZoneRepetee.zoneRepeteeSelect(this).opInfEgal(0))
				WDAPIFenetre.ouvreSoeur(GWDPSAV.ms_Project.mWD_FEN_DetailIntervention, new WDObjet[]{WDContexte.getMaFenetre().getNom(), mWD_ATT_IdDemande, mWD_ATT_Code, mWD_ATT_Client, mWD_ATT_Heure, mWD_ATT_Nature, mWD_ATT_Description, mWD_ATT_Adresse, mWD_ATT_Article, mWD_ATT_Type});
		}

		@Override
		public void activerEcoute()
		{
			// Only the selection listener is enabled, so selectionLigne is the zone's single event
			// handler.
			super.activerEcouteurSelection();
		}

		/**
		 * Bound to no label. PROP_VALEUR keeps the intervention id with each row without
		 * displaying it, and selectionLigne passes it on first after the window name.
		 */
		class GWDATT_IdDemande extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IdDemande");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Each attribute re-enables the zone's selection listener during its own
				// initialisation.
				GWDZR_Today.this.activerEcoute();
				super.terminerInitialisation();
			}

		}

		/**
		 * Writes the client name, prefixed with a space by afficherListe, into the caption of
		 * LIB_Client at the top of the row.
		 */
		class GWDATT_Client extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Client");
				super.setChampAssocie(GWDZR_Today.this.mWD_LIB_Client);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Today.this.activerEcoute();
				super.terminerInitialisation();
			}

		}

		/**
		 * Caption of LIB_Heure, the third text line at y 43: formatted date followed by the extra
		 * characters from column 8.
		 */
		class GWDATT_Heure extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Heure");
				super.setChampAssocie(GWDZR_Today.this.mWD_LIB_Heure);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Today.this.activerEcoute();
				super.terminerInitialisation();
			}

		}

		/**
		 * Caption of LIB_Nature, the second text line at y 24, filled from NATUREINTER.
		 */
		class GWDATT_Nature extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Nature");
				super.setChampAssocie(GWDZR_Today.this.mWD_LIB_Nature);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Today.this.activerEcoute();
				super.terminerInitialisation();
			}

		}

		/**
		 * Caption of LIB_Ville, the bottom text line at y 62. It is not passed to the detail
		 * window.
		 */
		class GWDATT_Ville extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Ville");
				super.setChampAssocie(GWDZR_Today.this.mWD_LIB_Ville);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Today.this.activerEcoute();
				super.terminerInitialisation();
			}

		}

		/**
		 * Sets LIB_Couleur's background from the service's COULEUR value. That label sits at 4,3
		 * under LIB_Client (altitude 1 against 2), so the colour forms a band behind the client
		 * name.
		 */
		class GWDATT_Couleur extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Couleur");
				super.setChampAssocie(GWDZR_Today.this.mWD_LIB_Couleur);
				super.setProprieteAssocie(EWDPropriete.PROP_COULEURFOND);
				GWDZR_Today.this.activerEcoute();
				super.terminerInitialisation();
			}

		}

		/**
		 * Bound to a hidden label, so the description is carried for the detail window but not
		 * shown in the row.
		 */
		class GWDATT_Description extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Description");
				super.setChampAssocie(GWDZR_Today.this.mWD_LIB_Description);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Today.this.activerEcoute();
				super.terminerInitialisation();
			}

		}

		/**
		 * Bound to a hidden label and left out of the values selectionLigne passes on, so the
		 * comments stay inside the zone.
		 */
		class GWDATT_Commentaires extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Commentaires");
				super.setChampAssocie(GWDZR_Today.this.mWD_LIB_Commentaires);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Today.this.activerEcoute();
				super.terminerInitialisation();
			}

		}

		/**
		 * Hidden holder for the address built by DonnerAdresse; it is passed to the detail window.
		 */
		class GWDATT_Adresse extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Adresse");
				super.setChampAssocie(GWDZR_Today.this.mWD_LIB_Adresse);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Today.this.activerEcoute();
				super.terminerInitialisation();
			}

		}

		/**
		 * Hidden holder for the TYPE value that the kind filter also compares; it is passed last
		 * to the detail window.
		 */
		class GWDATT_Type extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Type");
				super.setChampAssocie(GWDZR_Today.this.mWD_LIB_Type);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Today.this.activerEcoute();
				super.terminerInitialisation();
			}

		}

		/**
		 * Hidden holder for CODE_INTERVENTION, passed to the detail window right after the id.
		 */
		class GWDATT_Code extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Code");
				super.setChampAssocie(GWDZR_Today.this.mWD_LIB_Code);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Today.this.activerEcoute();
				super.terminerInitialisation();
			}

		}

		/**
		 * Hidden holder for the multi-line ARTICLE text the query builds.
		 */
		class GWDATT_Article extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Article");
				super.setChampAssocie(GWDZR_Today.this.mWD_LIB_Article);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Today.this.activerEcoute();
				super.terminerInitialisation();
			}

		}

		/**
		 * A second attribute on LIB_Client. ATT_Client sets its caption, while this one sets its
		 * text colour (PROP_COULEUR) to the value CouleurPolice derived from COULEUR.
		 */
		class GWDATT_Police extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Police");
				super.setChampAssocie(GWDZR_Today.this.mWD_LIB_Client);
				super.setProprieteAssocie(EWDPropriete.PROP_COULEUR);
				GWDZR_Today.this.activerEcoute();
				super.terminerInitialisation();
			}

		}

		/**
		 * Covers almost the whole row (309 by 80 at 4,3) at altitude 13, above the other row
		 * labels, and has no data bound.
		 */
		class GWDLibelle1 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Interventions.this.getWDFenetreThis());
				super.setQuid(3276275018006451876L);
				super.setChecksum("1748666049");
				super.setNom("Libellé1");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(4, 3);
				super.setTailleInitiale(309, 80);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(13);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -11D, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 0, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Hidden at creation, so ATT_Article's text is held but never drawn in the row.
		 */
		class GWDLIB_Article extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Interventions.this.getWDFenetreThis());
				super.setQuid(3274788460897142593L);
				super.setChecksum("1539632986");
				super.setNom("LIB_Article");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(89, 34);
				super.setTailleInitiale(18, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(12);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -8D, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Hidden 18 by 22 holder for ATT_Code.
		 */
		class GWDLIB_Code extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Interventions.this.getWDFenetreThis());
				super.setQuid(3274788460897077057L);
				super.setChecksum("1539567450");
				super.setNom("LIB_Code");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(245, 34);
				super.setTailleInitiale(18, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(11);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -8D, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Hidden 18 by 22 holder for ATT_Type.
		 */
		class GWDLIB_Type extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Interventions.this.getWDFenetreThis());
				super.setQuid(3274788460897011521L);
				super.setChecksum("1539501914");
				super.setNom("LIB_Type");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(219, 34);
				super.setTailleInitiale(18, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(10);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -8D, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Hidden 18 by 22 holder for ATT_Adresse.
		 */
		class GWDLIB_Adresse extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Interventions.this.getWDFenetreThis());
				super.setQuid(3274788460896945985L);
				super.setChecksum("1539436378");
				super.setNom("LIB_Adresse");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(193, 34);
				super.setTailleInitiale(18, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(9);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -8D, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Hidden 18 by 22 holder for ATT_Commentaires.
		 */
		class GWDLIB_Commentaires extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Interventions.this.getWDFenetreThis());
				super.setQuid(3274788460896880449L);
				super.setChecksum("1539370842");
				super.setNom("LIB_Commentaires");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(167, 34);
				super.setTailleInitiale(18, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(8);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -8D, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Hidden 18 by 22 holder for ATT_Description.
		 */
		class GWDLIB_Description extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Interventions.this.getWDFenetreThis());
				super.setQuid(3274788460896814913L);
				super.setChecksum("1539305306");
				super.setNom("LIB_Description");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(141, 34);
				super.setTailleInitiale(18, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(7);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -8D, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Hidden like the other holders, but nothing in the zone writes to it.
		 */
		class GWDLIB_Id extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Interventions.this.getWDFenetreThis());
				super.setQuid(3274788460896749377L);
				super.setChecksum("1539239770");
				super.setNom("LIB_Id");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(115, 34);
				super.setTailleInitiale(18, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(6);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -8D, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Visible bottom line at 7,62, 302 by 20, which fits within the 84-pixel row.
		 */
		class GWDLIB_Ville extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Interventions.this.getWDFenetreThis());
				super.setQuid(3274788460896683841L);
				super.setChecksum("1539174234");
				super.setNom("LIB_Ville");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(7, 62);
				super.setTailleInitiale(302, 20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -7D, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Visible second line at 7,24, between the client name and the date.
		 */
		class GWDLIB_Nature extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Interventions.this.getWDFenetreThis());
				super.setQuid(3274788460896618305L);
				super.setChecksum("1539108698");
				super.setNom("LIB_Nature");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(7, 24);
				super.setTailleInitiale(302, 20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -7D, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Visible third line at 7,43, showing the date text.
		 */
		class GWDLIB_Heure extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Interventions.this.getWDFenetreThis());
				super.setQuid(3274788460896552769L);
				super.setChecksum("1539043162");
				super.setNom("LIB_Heure");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(7, 43);
				super.setTailleInitiale(302, 20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -7D, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Visible top line at 4,3, 309 by 22; both ATT_Client and ATT_Police write to it.
		 */
		class GWDLIB_Client extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Interventions.this.getWDFenetreThis());
				super.setQuid(3274788460896487233L);
				super.setChecksum("1538977626");
				super.setNom("LIB_Client");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(4, 3);
				super.setTailleInitiale(309, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -8D, 1), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Background band at the same place as LIB_Client but one altitude lower, coloured through
		 * ATT_Couleur.
		 */
		class GWDLIB_Couleur extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Interventions.this.getWDFenetreThis());
				super.setQuid(3274788460896421697L);
				super.setChecksum("1538912090");
				super.setNom("LIB_Couleur");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(4, 3);
				super.setTailleInitiale(309, 23);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -11D, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

	}


	/**
	 * Kind selector under the header; its entries come from initSouche, not from
	 * setContenuInitial.
	 */
	class GWDCOMBO_Souche extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Interventions.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 316, 26);
			super.setRectCompPrincipal(1, 26, 315, 25);
			super.setNom("COMBO_Souche");
			super.setType(10002);
			super.setLibelle("Souche d'intervention");
			super.setMenuContextuel(null);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// At 2,51, below the header row (button and title at y 8, 35 high), and 53 high, so it
			// ends just above the zone at y 109.
			super.setPositionInitiale(2, 51);
			super.setTailleInitiale(316, 53);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setLettreAppel(0);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -9D, 0), 0, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 0, 0, 16777215, 4, 4, 1, 1));
			super.setStyleElement(0, 16777215, creerPolice_GEN("MS Shell Dlg", -7D, 0), 26);
			super.setStyleSelection(16777215, 16750899, creerPolice_GEN("MS Shell Dlg", -7D, 0));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(2, 16777215, 8355711, 255, 4, 4, 1, 1), 16777215);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void selectionLigne()
		{
			// The base handling runs first, so listeSelect below returns the new selection.
			super.selectionLigne();
			// Reloads only when an entry is selected (index above 0). afficherListe then reads the
			// new stored value through getValeurMemorisee.
			if (!WDAPIListe.listeSelect(this).opInfEgal(0))
			{
			GWDFFEN_Interventions.this.fWD_afficherListe();
			}
		}

		@Override
		public void activerEcoute()
		{
			// Only the selection listener is attached, so selectionLigne is the combo's one event.
			super.activerEcouteurSelection();
		}

	}


	/**
	 * Header caption. It starts as Interventions, and afficherListe rewrites it with the displayed
	 * count after each listing.
	 */
	class GWDLIB_Titre extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Interventions.this.getWDFenetreThis());
			super.setQuid(3274788460897798062L);
			super.setChecksum("1540288455");
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Interventions");
			super.setNote("", "");
			super.setEtatInitial(0);
			// Sits at 48,8, to the right of the 35-pixel menu button at 8,8.
			super.setPositionInitiale(48, 8);
			super.setTailleInitiale(264, 35);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("MS Shell Dlg", -13D, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}


	class GWDBTN_Menu1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Interventions.this.getWDFenetreThis());
			super.setQuid(3274788817384229434L);
			super.setChecksum("1544434798");
			super.setNom("BTN_Menu1");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuel(null);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(35, 35);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(0);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\SAV\\Fenetres\\menu_rouge.png", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", -7D, 0), 0, 8421504);
			super.setStyleLibelleSurvol(0, creerPolice_GEN("MS Shell Dlg", -7D, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("MS Shell Dlg", -7D, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 0, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Left click runs the base handling, then shows the pane.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
		// Shows the sliding pane. The first argument, 0, is the same value the window passes to
		// ajouterSlidingMenu when it registers its only pane.
		WDAPIFenetre.fenCoulissanteVisible(0,true);
		}

		@Override
		public void activerEcoute()
		{
			// Only the click listener is attached; the button has no other handler.
			super.activerEcouteurClic();
		}

	}


	class GWDFEN_Interventions_LeftSliding extends WDSlidingMenu
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Interventions.this.getWDFenetreThis());
			// Pane content is named by text, so renaming FI_SlidingIntervention requires changing
			// this string.
			super.setFenetreInterne("FI_SlidingIntervention");
			super.setParamSlidingMenu(0,true,0);
			super.terminerInitialisation();
		}

	}

	/**
	 * No window-level listener; all event handling is on the controls.
	 */
	@Override
	public void activerEcoute()
	{
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	/**
	 * The window opens maximised, so its 320 by 600 design size is a layout reference rather than
	 * a fixed size.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	/**
	 * No title bar is shown; the button and LIB_Titre at y 8 form the header row.
	 */
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public void initialiserObjet()
	{
		// Window-level properties are set first; the controls are initialised and added after
		// them.
		super.setQuid(3260310280102360453L);
		super.setChecksum("883791867");
		super.setNom("FEN_Interventions");
		super.setType(1);
		super.setMenuContextuel(null);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 600);
		super.setTitre("Interventions en cours");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		// Marked persistent, alongside the shared instance returned by WDActiviteFenetre.
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(5263440);
		super.setCouleurBarreSysteme(-16777215);
		// The window has no listener of its own, and its body is empty.
		activerEcoute();
		// Each control is initialised and then added under its name, in the order zone, combo,
		// title, button, pane. Every step dereferences a field that creerChamps must already have
		// created.
		mWD_ZR_Today.initialiserObjet();
		super.ajouter("ZR_Today", mWD_ZR_Today);
		mWD_COMBO_Souche.initialiserObjet();
		super.ajouter("COMBO_Souche", mWD_COMBO_Souche);
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		mWD_BTN_Menu1.initialiserObjet();
		super.ajouter("BTN_Menu1", mWD_BTN_Menu1);
		mWD_FEN_Interventions_LeftSliding.initialiserObjet();
		// Registered with 0, the same value used in setParamSlidingMenu and in the button's
		// fenCoulissanteVisible call.
		super.ajouterSlidingMenu(mWD_FEN_Interventions_LeftSliding, 0);
		super.terminerInitialisation();
	}

	@Override
	public String getNomGabarit()
	{
		// Name of the display template applied to the window.
		return "170 WIN7#WM";
	}

	/**
	 * Activity entry point for this window. It hands the framework the project's shared window
	 * instance instead of creating a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the instance held by the project object, so every display of this activity
			// uses that one window and its _IdService.
			return GWDPSAV.ms_Project.mWD_FEN_Interventions;
		}

	}
}
