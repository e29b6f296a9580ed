/*
 * Lists the active articles whose code or designation matches a search string received as the
 * first window parameter, lets the user tick one, and copies that article's data into the current
 * line of the detail window before closing. declarerGlobale stores the parameter in
 * vWD__Recherche, and init then calls fWD_afficherListe, which runs the SQL query through the
 * project-wide SQL object and fills ZR_Article with one row per result. Ticking a row's INT_Sel
 * switch unticks every other row and then runs a BTN_Back processing. The BTN_Back click handler
 * writes the ticked row into FEN_Detail_Ligne's _MaLigne, asks that window to redisplay and
 * recompute, then closes this window. Both handlers reach the other windows through the shared
 * GWDPSAV.ms_Project instance.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Window class whose controls are inner classes: creerChamps instantiates them, then
 * initialiserObjet configures each one and registers it under its window name, so creerChamps must
 * run first or initialiserObjet would dereference null fields.
 */
public class GWDFFEN_ListeArticle extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre  {
	/**
	 * Sliding side menu, created in creerChamps and attached in initialiserObjet through
	 * ajouterSlidingMenu instead of ajouter.
	 */
	public GWDFEN_ListeArticle_LeftSliding mWD_FEN_ListeArticle_LeftSliding;

	/**
	 * Repeated zone holding the result rows; fWD_afficherListe writes it, while
	 * INT_Sel.modification and the BTN_Back click read and update its ATT_Sel attribute by row
	 * index.
	 */
	public GWDZR_Article mWD_ZR_Article;

	/**
	 * Title label whose design-time text fWD_afficherListe replaces with the row count after a
	 * successful load.
	 */
	public GWDLIB_Titre_de_fenetre mWD_LIB_Titre_de_fenetre;

	/**
	* Procédure locale: Afficher la liste des articles qui correspondent à la recherche
	* dans la zone répétée ZR_Article.
	*
	*/
	public WDObjet fWD_afficherListe()
	{initExecProcLocale("AfficherListe");try{

		//Variables de procédure:
		WDObjet vWD_sSQL = new fr.pcsoft.wdjava.core.types.WDChaineU();
		// Receives the value returned by executeRequete; anything other than true is handed back
		// unchanged to the caller of this procedure.
		WDObjet resultat = new fr.pcsoft.wdjava.core.types.WDChaineU();
		// Counts the rows added to the zone; it starts at zero, so an empty result gives a title
		// ending in "(0)".
		WDObjet vWD_nCpt = new fr.pcsoft.wdjava.core.types.WDEntier();
		
		// Query returning eight columns in a fixed order that the row loop relies on: id, code,
		// designation, a purchase price, last purchase price, VAT code, VAT rate and tariff price.
		// The fourth column is the opelastpa of the oldest operationstock entry (by opedate) that
		// still has quantity left, falling back to articles.artlastpa when none exists. The inner
		// join on artdepot keeps only articles present and not blocked in depot 1, the rate falls
		// back to 0 when the family has no VAT row, and atfprix comes from a left join, so it can
		// be empty.
		vWD_sSQL.setValeur("select \r\narticles.artid,\r\narticles.artcode,\r\narticles.artdesignation,\r\ncoalesce((select top 1 opelastpa from operationstock where artid = articles.artid and opeqterestante > 0 order by opedate),articles.artlastpa) as dermerprixachat,\r\narticles.artlastpa,\r\ntva.tvacode,\r\ncoalesce(tva.tvataux,0) as tvataux,\r\narttarifligne.atfprix\r\nfrom\r\narticles\r\njoin artdepot on (articles.artid = artdepot.artid and artdepot.ardisbloque = 'N' and artdepot.depid = 1)\r\nleft outer join ext_in_stockbi on (artdepot.artid = ext_in_stockbi.artid and artdepot.depid = ext_in_stockbi.depid)\r\nleft outer join artfamilles_cpt on (articles.arfid = artfamilles_cpt.arfid)\r\nleft outer join tva on (artfamilles_cpt.tvacode_fr = tva.tvacode)\r\nleft outer join arttarifligne on (arttarifligne.artid = articles.artid and arttarifligne.trfid = 1 and arttarifligne.atfligne = 1 and arttarifligne.atfqte = 1)\r\nwhere\r\nlower(articles.artisactif) = 'o'\r\nand\r\n(\r\n(articles.artdesignation like %1 COLLATE FRENCH_CI_AI)\r\nor\r\n(articles.artcode like %1 COLLATE FRENCH_CI_AI)\r\n)\r\norder by \r\narticles.artdesignation;");
		// Fills the %1 markers with the search text wrapped in % and passed through the shared SQL
		// formatting function; for a search of "vis" the pattern starts as "%vis%", so it matches
		// "vis" anywhere in the designation or the code, and FRENCH_CI_AI makes the match ignore
		// case and accents.
		vWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(vWD_sSQL,GWDCPCOL_Commun.fWD___func_SQLformatechaine(((new fr.pcsoft.wdjava.core.types.WDChaineU("%")).opPlus(vWD__Recherche)).opPlus("%"))));
		// Dynamic array that executeRequete fills with the result; cells are read as [row, column]
		// with both indexes starting at 1, columns following the select order.
		WDObjet vWD_taDyn = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauDynamique();
		// The zone is emptied before the query runs, so reloading never appends to old rows, and a
		// failed query leaves the list empty while the title keeps its previous text.
		WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Article);
		// Runs the query on the project-wide GWDCClasse_SQL instance, passing the text, the two
		// strings shown and the array to fill; success is signalled by a return value equal to
		// true.
		resultat.setValeur(GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL,new fr.pcsoft.wdjava.core.types.WDChaineU("afficherArticles"),new fr.pcsoft.wdjava.core.types.WDChaineU("select"),vWD_taDyn));
		// Stops before the loop and the title update whenever the query result is not true.
		if (resultat.opDiff(true))    {
			return resultat;    }
		
		// The upper bound is taken once from tableauInfo on the filled array before the first
		// pass, and the row index runs from 1 up to it inclusive.
		for(WDObjet _WDExpBorneMax0 = new WDEntier(WDAPITableau.tableauInfo(vWD_taDyn,8)), vWD_i = new fr.pcsoft.wdjava.core.types.WDEntier(1); vWD_i.opInfEgal(_WDExpBorneMax0); vWD_i.opInc() )
		{
			vWD_nCpt.setValeur(vWD_nCpt.opPlus(1));
			// Values are given in the same order the zone's attributes are added in
			// initialiserSousObjets: columns 1 to 8 go to ATT_ArtId, ATT_ArtCode, ATT_Designation,
			// ATT_DPA, ATT_ArtLastPa, ATT_TVACode, ATT_TVATAUX and ATT_PUHT, and the trailing
			// false starts ATT_Sel unticked. Reordering either list without the other shifts every
			// value into the wrong attribute.
			WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Article,new WDObjet[]{vWD_taDyn.get(vWD_i, 1),vWD_taDyn.get(vWD_i, 2),vWD_taDyn.get(vWD_i, 3),vWD_taDyn.get(vWD_i, 4),vWD_taDyn.get(vWD_i, 5),vWD_taDyn.get(vWD_i, 6),vWD_taDyn.get(vWD_i, 7),vWD_taDyn.get(vWD_i, 8),new fr.pcsoft.wdjava.core.types.WDBooleen(false)});
	}
		// Builds the title from the counter; with three result rows it reads "Liste des articles
		// (3)".
		mWD_LIB_Titre_de_fenetre.setValeur(((new fr.pcsoft.wdjava.core.types.WDChaineU("Liste des articles (")).opPlus(vWD_nCpt)).opPlus(")"));
		// Success value; it matches the true that the failure test above compares against.
		return new fr.pcsoft.wdjava.core.types.WDBooleen(true);

	}
	finally
	{finExecProcLocale();}
	}

	/**
	 * Search text typed by the caller; it stays the unallocated marker until declarerGlobale
	 * assigns it, and fWD_afficherListe reads it when building the query.
	 */
	public WDObjet vWD__Recherche = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref; // _Recherche

	/**
	 * Receives the window parameters. The first one becomes _Recherche; any further ones are
	 * ignored, and a call with none sets it to null and reports the missing parameter through
	 * erreurPassageParametreFenetre.
	 */
	@Override
	public void declarerGlobale(WDObjet [] WD_tabParam)	{
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = 0;
		// A null parameter array is treated like an empty one, so it goes down the
		// missing-parameter branch instead of throwing.
		if(WD_tabParam != null){
		WD_ntabParamLen = WD_tabParam.length;
		}
		if(WD_ntabParamLen > 0)	{
			vWD__Recherche = WD_tabParam[0];
		}
		else	{
			vWD__Recherche=null;
			erreurPassageParametreFenetre(WD_ntabParamLen,1);
		}

		// The variable is registered under the name "_Recherche" with the value it holds at this
		// point, before traiterParametre runs.
		super.ajouterVariableGlobale("_Recherche",vWD__Recherche);
		// The field is reassigned to whatever traiterParametre returns, and that result is what
		// the query builder later concatenates.
		vWD__Recherche = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD__Recherche,1, true, 16);
	}

	/**
	 * Loads the list as soon as the window initialises, after super.init, so the search parameter
	 * from declarerGlobale is used directly and no user action is needed to fill the zone.
	 */
	@Override
	public void init()
	{
		super.init();
		// Exécution des traitements associés à l'initialisation.
		fWD_afficherListe ();
	}

	/**
	 * The window itself listens to no event; initialiserObjet still calls this before adding its
	 * controls.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Only creates the control objects; their configuration and registration happen later in
	 * initialiserObjet, which dereferences each of these four fields.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_ZR_Article = new GWDZR_Article();
		mWD_LIB_Titre_de_fenetre = new GWDLIB_Titre_de_fenetre();
		mWD_BTN_Back = new GWDBTN_Back();
		mWD_FEN_ListeArticle_LeftSliding = new GWDFEN_ListeArticle_LeftSliding();
	}

	/**
	 * Sets the window's own properties (name, 320 by 600 size, colours, persistence), then
	 * initialises each control and adds it under its window name before finishing.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3277320712937071843L);
		super.setChecksum("998291007");
		super.setNom("FEN_ListeArticle");
		super.setType(1);
		super.setMenuContextuel(null);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16184818);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 600);
		super.setTitre("Aujourd'hui");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(5263440);
		super.setCouleurBarreSysteme(-16777215);
		// Positionnement des champs de la fenêtre.
		activerEcoute();
		// Each control is configured before it is added, and the names passed to ajouter are the
		// window names, such as "LIB_Titre_de_fenêtre" with its accent, not the Java field names.
		mWD_ZR_Article.initialiserObjet();
		super.ajouter("ZR_Article",mWD_ZR_Article);
		mWD_LIB_Titre_de_fenetre.initialiserObjet();
		super.ajouter("LIB_Titre_de_fenêtre",mWD_LIB_Titre_de_fenetre);
		mWD_BTN_Back.initialiserObjet();
		super.ajouter("BTN_Back",mWD_BTN_Back);
		// The sliding menu goes through ajouterSlidingMenu with position 0 rather than the plain
		// ajouter used for the other controls.
		mWD_FEN_ListeArticle_LeftSliding.initialiserObjet();super.ajouterSlidingMenu(mWD_FEN_ListeArticle_LeftSliding, 0);
		// Called only after every control has been added, closing the window's initialisation
		// sequence.
		super.terminerInitialisation();
	}

	/**
	 * The overrides from here to getNomGabarit answer the runtime's display questions with fixed
	 * values: maximised, no title bar, automatic scrollbars, light theme and the template named by
	 * getNomGabarit.
	 */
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

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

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
	public String getNomGabarit() {
		return "170 WIN7#WM";
	}

	/**
	 * Activity wrapper that hands the runtime the project's shared instance of this window, the
	 * same object that the BTN_Back handler closes.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			// Returns the shared field directly; no new window is created here.
			return com.pellerel.sav.wdgen.GWDPSAV.ms_Project.mWD_FEN_ListeArticle;
		}
	}

	/**
	 * Side menu whose content is the internal window named "FI_SlidingIntervention", bound to this
	 * window instance.
	 */
	class GWDFEN_ListeArticle_LeftSliding extends fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ListeArticle.this.getWDFenetreThis());
			super.setFenetreInterne("FI_SlidingIntervention");
			// Sliding parameters are passed as given, then initialisation is finished for the
			// menu.
			super.setParamSlidingMenu(0,true,0);
			super.terminerInitialisation();
		}
	}

	/**
	 * Header label above the zone; its design-time text is only visible until fWD_afficherListe
	 * sets the count.
	 */
	class GWDLIB_Titre_de_fenetre extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ListeArticle.this.getWDFenetreThis());
			super.setQuid(3277320712938120419L);
			super.setChecksum("993020942");
			super.setNom("LIB_Titre_de_fenêtre");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
			super.setLibelle("Liste des articles");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(304, 35);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			// Larger font than the row labels, matching its role as the window heading.
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("MS Shell Dlg", -13.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{

		}
	}

	/**
	 * Repeated zone showing one row per article: the attributes carry each row's data and are
	 * bound to controls that are mostly hidden, while only the code, designation, frame label and
	 * tick switch are visible.
	 */
	class GWDZR_Article extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee
	{
		/**
		 * Attribute for the article id, bound to the value of LIB_ArtId rather than its caption;
		 * the BTN_Back handler reads it back by the name "ATT_ArtId".
		 */
		class GWDATT_ArtId extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ArtId");
				// mWD_LIB_ArtId is declared further down, but this runs after the enclosing zone's
				// field initialisers have finished, so the label already exists here.
				super.setChampAssocie(mWD_LIB_ArtId);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				// Calls the zone's activerEcoute, not one of its own, as every attribute class
				// here does.
				GWDZR_Article.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Field initialisers create every attribute and control when the zone object is built;
		 * initialiserSousObjets configures them later.
		 */
		public GWDATT_ArtId mWD_ATT_ArtId = new GWDATT_ArtId();


		/**
		 * Attribute for the article code, shown through the caption of LIB_ArtCode and copied into
		 * ARTCODE of the detail line.
		 */
		class GWDATT_ArtCode extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ArtCode");
				super.setChampAssocie(mWD_LIB_ArtCode);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE);
				GWDZR_Article.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_ArtCode mWD_ATT_ArtCode = new GWDATT_ArtCode();


		/**
		 * Designation attribute; the BTN_Back handler copies it into LIBELLE of the detail line.
		 */
		class GWDATT_Designation extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Designation");
				super.setChampAssocie(mWD_LIB_ArtDesignation);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE);
				GWDZR_Article.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_Designation mWD_ATT_Designation = new GWDATT_Designation();


		/**
		 * Holds query column 4, the oldest remaining stock purchase price or the last purchase
		 * price as fallback, and becomes PRIXACHATHT of the detail line.
		 */
		class GWDATT_DPA extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_DPA");
				super.setChampAssocie(mWD_LIB_DPA);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE);
				GWDZR_Article.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_DPA mWD_ATT_DPA = new GWDATT_DPA();


		/**
		 * Holds query column 5, the article's stored last purchase price, copied into ARTLASTPA.
		 */
		class GWDATT_ArtLastPa extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ArtLastPa");
				super.setChampAssocie(mWD_LIB_artlastpa);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE);
				GWDZR_Article.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_ArtLastPa mWD_ATT_ArtLastPa = new GWDATT_ArtLastPa();


		/**
		 * VAT code from query column 6; it is empty when the family has no VAT mapping, because
		 * that join is outer.
		 */
		class GWDATT_TVACode extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_TVACode");
				super.setChampAssocie(mWD_LIB_TvaCode);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE);
				GWDZR_Article.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_TVACode mWD_ATT_TVACode = new GWDATT_TVACode();


		/**
		 * VAT rate from query column 7, already replaced by 0 in SQL when no rate was found.
		 */
		class GWDATT_TVATAUX extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_TVATAUX");
				super.setChampAssocie(mWD_LIB_TvaTaux);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE);
				GWDZR_Article.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_TVATAUX mWD_ATT_TVATAUX = new GWDATT_TVATAUX();


		/**
		 * Tariff price from query column 8, copied into PUBRUTHT; it can be empty for articles
		 * with no matching tariff line.
		 */
		class GWDATT_PUHT extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_PUHT");
				super.setChampAssocie(mWD_LIB_PUHT);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE);
				GWDZR_Article.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_PUHT mWD_ATT_PUHT = new GWDATT_PUHT();


		/**
		 * Tick state of the row, bound to the value of INT_Sel; rows start at false, and both
		 * handlers compare it with true or false.
		 */
		class GWDATT_Sel extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Sel");
				super.setChampAssocie(mWD_INT_Sel);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_Article.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_Sel mWD_ATT_Sel = new GWDATT_Sel();

		/**
		 * Visible caption showing the code in bold at the top of each row.
		 */
		class GWDLIB_ArtCode extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ListeArticle.this.getWDFenetreThis());
				super.setQuid(3277320712937596131L);
				super.setChecksum("992496654");
				super.setNom("LIB_ArtCode");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(55, 6);
				super.setTailleInitiale(257, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -8.0, 1), 3, 0, 8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{

			}
		}
		public GWDLIB_ArtCode mWD_LIB_ArtCode = new GWDLIB_ArtCode();


		/**
		 * Visible caption for the designation, placed under the code across almost the full row
		 * width.
		 */
		class GWDLIB_ArtDesignation extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ListeArticle.this.getWDFenetreThis());
				super.setQuid(3277320712937661667L);
				super.setChecksum("992562190");
				super.setNom("LIB_ArtDesignation");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(6, 33);
				super.setTailleInitiale(302, 43);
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
				super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{

			}
		}
		public GWDLIB_ArtDesignation mWD_LIB_ArtDesignation = new GWDLIB_ArtDesignation();


		/**
		 * Hidden label that only carries ATT_PUHT for the row, as do the other invisible labels
		 * below.
		 */
		class GWDLIB_PUHT extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ListeArticle.this.getWDFenetreThis());
				super.setQuid(3277320712937727203L);
				super.setChecksum("992627726");
				super.setNom("LIB_PUHT");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(112, 34);
				super.setTailleInitiale(18, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{

			}
		}
		public GWDLIB_PUHT mWD_LIB_PUHT = new GWDLIB_PUHT();


		/**
		 * Hidden label formatted with the money mask for the purchase price attribute.
		 */
		class GWDLIB_DPA extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ListeArticle.this.getWDFenetreThis());
				super.setQuid(3277320712937792739L);
				super.setChecksum("992693262");
				super.setNom("LIB_DPA");
				super.setType(3);
				super.setTypeSaisie(4);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("MoneySystemMask$"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(138, 34);
				super.setTailleInitiale(18, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(4);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{

			}
		}
		public GWDLIB_DPA mWD_LIB_DPA = new GWDLIB_DPA();


		class GWDLIB_TvaCode extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ListeArticle.this.getWDFenetreThis());
				super.setQuid(3277320712937858275L);
				super.setChecksum("992758798");
				super.setNom("LIB_TvaCode");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(164, 34);
				super.setTailleInitiale(18, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(5);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{

			}
		}
		public GWDLIB_TvaCode mWD_LIB_TvaCode = new GWDLIB_TvaCode();


		/**
		 * Hidden label for the VAT rate, using a money mask without the currency symbol.
		 */
		class GWDLIB_TvaTaux extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ListeArticle.this.getWDFenetreThis());
				super.setQuid(3277320712937923811L);
				super.setChecksum("992824334");
				super.setNom("LIB_TvaTaux");
				super.setType(3);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("MoneySystemMask"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(190, 34);
				super.setTailleInitiale(18, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(6);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{

			}
		}
		public GWDLIB_TvaTaux mWD_LIB_TvaTaux = new GWDLIB_TvaTaux();


		/**
		 * Hidden label carrying the article id through its value property.
		 */
		class GWDLIB_ArtId extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ListeArticle.this.getWDFenetreThis());
				super.setQuid(3277320712937989347L);
				super.setChecksum("992889870");
				super.setNom("LIB_ArtId");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(216, 34);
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
				super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{

			}
		}
		public GWDLIB_ArtId mWD_LIB_ArtId = new GWDLIB_ArtId();


		/**
		 * Row-sized label with no caption and a frame, sitting behind the other controls as the
		 * row background.
		 */
		class GWDLibelle1 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ListeArticle.this.getWDFenetreThis());
				super.setQuid(3277320712938054883L);
				super.setChecksum("992955406");
				super.setNom("Libellé1");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(3, 3);
				super.setTailleInitiale(309, 80);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(8);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{

			}
		}
		public GWDLibelle1 mWD_Libelle1 = new GWDLibelle1();


		/**
		 * One-option switch in each row; changing it triggers modification, which keeps at most
		 * one row ticked and then runs a BTN_Back processing.
		 */
		class GWDINT_Sel extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur
		{
			class GWDINT_Sel_Option_0 extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					super.setStyleLibelleOption(0, GWDINT_Sel.this.creerPolice_GEN("MS Shell Dlg", -8.0, 0));
					super.terminerInitialisation();
				}
			}
			public GWDINT_Sel_Option_0 mWD_INT_Sel_Option_0 = new GWDINT_Sel_Option_0();

			/**
			 * Adds the single check option and positions it; initialiserObjet calls this after
			 * activerEcoute.
			 */
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				super.ajouterOption(mWD_INT_Sel_Option_0);
				// Positionnement des options
				positionnerOptions();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ListeArticle.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 51, 32);
				super.setQuid(3277347535029809004L);
				super.setChecksum("1013953164");
				super.setNom("INT_Sel");
				super.setType(5);
				super.setLibelle("");
				super.setMenuContextuel(null);
				super.setNote("", "");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(5, 2);
				super.setTailleInitiale(51, 32);
				// Every switch starts unticked, consistent with the false given to ATT_Sel when
				// rows are added.
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(9);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setNumTab(1);
				super.setLettreAppel(0);
				super.setPersistant(false);
				super.setParamOptions(false, 1, true, true, false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -8.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1));
				super.setParamAnimationChamp(18, 19, 300);
				super.setParamAnimationChamp(19, 20, 300);
				super.setImageCoche("C:\\Mes Projets Mobile\\SAV\\Gabarits\\WM\\170 Win7\\Win7_CBox.gif?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio", 6);
				activerEcoute();
				// Positionnement des sous-objets
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
				// Registers the modification listener; without it, ticking a row would neither
				// untick the others nor run the BTN_Back processing.
				super.activerEcouteurModification();
			}
			/**
			 * Reacts to a tick change on any row, working on the zone's currently selected row.
			 */
			@Override
			public void modification() {
				super.modification();
				WDObjet vWD_nInd = new fr.pcsoft.wdjava.core.types.WDEntier();
				// Index of the selected row; a value of 0 or less means no row is selected, and
				// the handler then does nothing.
				vWD_nInd.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(mWD_ZR_Article));
				// Seulement quand l'option de la ligne sélectionnée vient d'être cochée
				if ( ! ( vWD_nInd.opInfEgal(0) ) && ! mWD_ZR_Article.get(vWD_nInd).get("ATT_Sel").opEgal(false))    {
					// With five rows and row 3 just ticked, rows 1, 2, 4 and 5 are set to false,
					// so the copy loop in BTN_Back sees a single ticked row.
					for(WDObjet _WDExpBorneMax0 = new WDEntier(WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_Article)), vWD_i = new fr.pcsoft.wdjava.core.types.WDEntier(1); vWD_i.opInfEgal(_WDExpBorneMax0); vWD_i.opInc() )
					{
						if (vWD_i.opDiff(vWD_nInd))    {
								// Décoche les autres opt
							mWD_ZR_Article.get(vWD_i).get("ATT_Sel").setValeur(false);
						}
					}
					// Asks the runtime to run BTN_Back's processing identified by 18, so ticking a
					// row leads straight to the copy and close logic without the user pressing the
					// button.
					WDAPIVM.executeTraitement(mWD_BTN_Back, 18);
				}
			}
		}
		public GWDINT_Sel mWD_INT_Sel = new GWDINT_Sel();


		/**
		 * Hidden money-masked label for the last purchase price attribute.
		 */
		class GWDLIB_artlastpa extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ListeArticle.this.getWDFenetreThis());
				super.setQuid(3277349532204157672L);
				super.setChecksum("1028508745");
				super.setNom("LIB_artlastpa");
				super.setType(3);
				super.setTypeSaisie(4);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("MoneySystemMask$"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(86, 34);
				super.setTailleInitiale(18, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(10);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{

			}
		}
		public GWDLIB_artlastpa mWD_LIB_artlastpa = new GWDLIB_artlastpa();

		/**
		 * Configures and registers the nine attributes in the order the row values are supplied in
		 * fWD_afficherListe, then the child controls under their window names.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_ArtId.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ArtId);
			mWD_ATT_ArtCode.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ArtCode);
			mWD_ATT_Designation.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Designation);
			mWD_ATT_DPA.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DPA);
			mWD_ATT_ArtLastPa.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ArtLastPa);
			mWD_ATT_TVACode.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_TVACode);
			mWD_ATT_TVATAUX.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_TVATAUX);
			mWD_ATT_PUHT.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_PUHT);
			mWD_ATT_Sel.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Sel);
			mWD_LIB_ArtCode.initialiserObjet();
			super.ajouterChamp("LIB_ArtCode", mWD_LIB_ArtCode);
			mWD_LIB_ArtDesignation.initialiserObjet();
			super.ajouterChamp("LIB_ArtDesignation", mWD_LIB_ArtDesignation);
			mWD_LIB_PUHT.initialiserObjet();
			super.ajouterChamp("LIB_PUHT", mWD_LIB_PUHT);
			mWD_LIB_DPA.initialiserObjet();
			super.ajouterChamp("LIB_DPA", mWD_LIB_DPA);
			mWD_LIB_TvaCode.initialiserObjet();
			super.ajouterChamp("LIB_TvaCode", mWD_LIB_TvaCode);
			mWD_LIB_TvaTaux.initialiserObjet();
			super.ajouterChamp("LIB_TvaTaux", mWD_LIB_TvaTaux);
			mWD_LIB_ArtId.initialiserObjet();
			super.ajouterChamp("LIB_ArtId", mWD_LIB_ArtId);
			mWD_Libelle1.initialiserObjet();
			super.ajouterChamp("Libellé1", mWD_Libelle1);
			mWD_INT_Sel.initialiserObjet();
			super.ajouterChamp("INT_Sel", mWD_INT_Sel);
			mWD_LIB_artlastpa.initialiserObjet();
			super.ajouterChamp("LIB_artlastpa", mWD_LIB_artlastpa);
			// Called after every explicit attribute and control has been added.
			creerAttributAuto();
		}

		/**
		 * Sets the zone's frame, layout and behaviour, then starts its listener and only after
		 * that builds its attributes and controls.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ListeArticle.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,  0, 316, 84);
			super.setQuid(3277320712937137379L);
			super.setChecksum("992050214");
			super.setNom("ZR_Article");
			super.setType(30);
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 49);
			super.setTailleInitiale(316, 541);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			// Scrollbar mode for the list, which can hold more rows than the 541-pixel height
			// shows.
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(0xffff);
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
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 9800841);
			super.setStyleSeparateurHorizontaux(0, 9800841);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(0x00ffffff, 0x00ffffff, 0, 16092165);
			super.setCadreFondLigne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("", new int [] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int [] {4, 4, 4, 4}, -1, 0, 5));
			super.setImagePlusMoins("");
			// Lancement de l'écoute des événements.
			activerEcoute();
			//Initialisation des attributs associés aux champs dans la ZR.
			initialiserSousObjets();
			// Finishes the zone only once its attributes and child controls are in place.
			super.terminerInitialisation();
		}
		@Override
		public void selectionLigne() {
			super.selectionLigne();
			if (WDAPIZoneRepetee.zoneRepeteeSelect(this).opInfEgal(0))    {
				// Aucune ligne sélectionnée
				}
		}
		/**
		 * Registers the row selection listener so selectionLigne is invoked by the runtime.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
	}
	/**
	 * Declared after the zone class but created in creerChamps alongside the other controls.
	 */
	public GWDBTN_Back mWD_BTN_Back;

	/**
	 * Button whose click handler transfers the ticked article to the detail window;
	 * INT_Sel.modification also runs one of its processings directly.
	 */
	class GWDBTN_Back extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ListeArticle.this.getWDFenetreThis());
			super.setQuid(3277347410475073278L);
			super.setChecksum("1013268537");
			super.setNom("BTN_Back");
			super.setType(4);
			super.setLibelle("Retour");
			super.setMenuContextuel(null);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Initial position (-250, -15) with width 52 places the button left of and above the
			// window's origin, ending at x -198.
			super.setPositionInitiale(-250, -15);
			super.setTailleInitiale(52, 21);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(0);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0,2,1,null,null,null);
			super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(0, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 0, 8421504);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14540253, 4, 4, 1, 1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14540253, 4, 4, 1, 1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14540253, 4, 4, 1, 1));
			super.setImageFond9Images(new int []{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobile\\SAV\\Gabarits\\WM\\170 Win7\\Win7_Btn_Std.gif?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			// Registers the click listener so clicks reach clicSurBoutonGauche.
			super.activerEcouteurClic();
		}
		/**
		 * Copies the first ticked row into the detail window's current line, refreshes that
		 * window, then closes this one.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Reporte l'article coché dans la ligne de détail puis ferme la fenêtre
			for(WDObjet _WDExpBorneMax0 = new WDEntier(WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_Article)), vWD_i = new fr.pcsoft.wdjava.core.types.WDEntier(1); vWD_i.opInfEgal(_WDExpBorneMax0); vWD_i.opInc() )
			{
				// Only the first row whose ATT_Sel is true is used; if no row is ticked nothing is
				// copied, but the window is still closed below.
				if (mWD_ZR_Article.get(vWD_i).get("ATT_Sel").opEgal(true))    {
					// Every field write goes through the detail window's _MaLigne variable cast to
					// GWDCstLigne; the target object is fetched again on each line.
					GWDPSAV.ms_Project.getFEN_Detail_Ligne().vWD__MaLigne.checkType(GWDCstLigne.class).mWD_ARTCODE.setValeur(mWD_ZR_Article.get(vWD_i).get("ATT_ArtCode"));
					GWDPSAV.ms_Project.getFEN_Detail_Ligne().vWD__MaLigne.checkType(GWDCstLigne.class).mWD_ARTID.setValeur(mWD_ZR_Article.get(vWD_i).get("ATT_ArtId"));
					GWDPSAV.ms_Project.getFEN_Detail_Ligne().vWD__MaLigne.checkType(GWDCstLigne.class).mWD_ARTLASTPA.setValeur(mWD_ZR_Article.get(vWD_i).get("ATT_ArtLastPa"));
					// Depot is forced to 1, the same depot the query restricts artdepot to.
					GWDPSAV.ms_Project.getFEN_Detail_Ligne().vWD__MaLigne.checkType(GWDCstLigne.class).mWD_DEPID.setValeur(1);
					GWDPSAV.ms_Project.getFEN_Detail_Ligne().vWD__MaLigne.checkType(GWDCstLigne.class).mWD_LIBELLE.setValeur(mWD_ZR_Article.get(vWD_i).get("ATT_Designation"));
					// The detail line's purchase price receives ATT_DPA, the stock-based price
					// from column 4, not ATT_ArtLastPa.
					GWDPSAV.ms_Project.getFEN_Detail_Ligne().vWD__MaLigne.checkType(GWDCstLigne.class).mWD_PRIXACHATHT.setValeur(mWD_ZR_Article.get(vWD_i).get("ATT_DPA"));
					// The gross unit price comes from the tariff price attribute, which may be
					// empty.
					GWDPSAV.ms_Project.getFEN_Detail_Ligne().vWD__MaLigne.checkType(GWDCstLigne.class).mWD_PUBRUTHT.setValeur(mWD_ZR_Article.get(vWD_i).get("ATT_PUHT"));
					GWDPSAV.ms_Project.getFEN_Detail_Ligne().vWD__MaLigne.checkType(GWDCstLigne.class).mWD_TVACODE.setValeur(mWD_ZR_Article.get(vWD_i).get("ATT_TVACode"));
					GWDPSAV.ms_Project.getFEN_Detail_Ligne().vWD__MaLigne.checkType(GWDCstLigne.class).mWD_TVATAUX.setValeur(mWD_ZR_Article.get(vWD_i).get("ATT_TVATAUX"));
					// Quantity is reset to 1 for the newly chosen article.
					GWDPSAV.ms_Project.getFEN_Detail_Ligne().vWD__MaLigne.checkType(GWDCstLigne.class).mWD_QUANTITEREALISEE.setValeur(1);
					// Redisplays the line only after all its fields are set, then recomputes its
					// tariff from those values.
					GWDPSAV.ms_Project.getFEN_Detail_Ligne().fWD_afficherLigne();
					GWDPSAV.ms_Project.getFEN_Detail_Ligne().fWD_calculerTarif();
					// Leaves the loop after the first match, so any other ticked row is ignored.
					break;  }    }
				// Closes the shared instance of this window only when fenEtat differs from 8.
				if (WDAPIFenetre.fenEtat(GWDPSAV.ms_Project.mWD_FEN_ListeArticle).opDiff(8))    {
				WDAPIFenetre.ferme(GWDPSAV.ms_Project.mWD_FEN_ListeArticle);  }
		}
	}

}
