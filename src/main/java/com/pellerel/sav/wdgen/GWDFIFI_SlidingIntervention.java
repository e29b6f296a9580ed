/*
 * Builds an internal window whose repeating zone lists services read by an SQL query, under a
 * "Services" header label. creerChamps creates the two controls, and initialiserObjet then
 * configures them and registers them with the window. init calls fWD_initService, which clears the
 * zone and adds one row per result row, with a label, a colour and a font colour derived from that
 * colour. Selecting a row writes the row's id into the current window's _IdService, runs that
 * window's AfficherListe procedure, and then hides the sliding pane.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauDynamique;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFIFI_SlidingIntervention extends WDFenetreInterne
{
	/**
	 * Repeating zone that holds one row per service. It is assigned only in creerChamps, so it is
	 * null before that call.
	 */
	public GWDZR_Service mWD_ZR_Service;
	public GWDLIB_info6 mWD_LIB_info6;
	
	/**
	 * Repeating zone whose four attributes each bind a row value to a property of a label in the
	 * row template. They are registered in the same order as the four values that fWD_initService
	 * passes for each row.
	 */
	class GWDZR_Service extends WDZoneRepetee
	{
		// Attributs de la zone répétée
		public GWDATT_IdService mWD_ATT_IdService = new GWDATT_IdService();
		public GWDATT_Service mWD_ATT_Service = new GWDATT_Service();
		public GWDATT_Couleur mWD_ATT_Couleur = new GWDATT_Couleur();
		public GWDATT_CouleurPolice mWD_ATT_CouleurPolice = new GWDATT_CouleurPolice();
		
		// Champs de la zone répétée
		public GWDLIB_Service mWD_LIB_Service = new GWDLIB_Service();
		public GWDLIB_IdService mWD_LIB_IdService = new GWDLIB_IdService();

		/**
		 * Drives PROP_COULEUR of LIB_Service, so each row's text colour comes from the fourth
		 * value of the row, the one computed by fWD___func_CouleurPolice.
		 */
		class GWDATT_CouleurPolice extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_CouleurPolice");
				setChampAssocie(mWD_LIB_Service);
				setProprieteAssocie(EWDPropriete.PROP_COULEUR);
				GWDZR_Service.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Drives PROP_COULEURFOND of LIB_Service, so each row's background takes the couleur
		 * column of the query.
		 */
		class GWDATT_Couleur extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Couleur");
				setChampAssocie(mWD_LIB_Service);
				setProprieteAssocie(EWDPropriete.PROP_COULEURFOND);
				GWDZR_Service.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Puts the service label text into LIB_Service's caption.
		 */
		class GWDATT_Service extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Service");
				setChampAssocie(mWD_LIB_Service);
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Service.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Holds the row's service id in LIB_IdService's caption; selectionLigne reads this
		 * attribute back for the selected row.
		 */
		class GWDATT_IdService extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_IdService");
				setChampAssocie(mWD_LIB_IdService);
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Service.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Row label carrying the id; setVisibleInitial(false) keeps it hidden, so it stores the
		 * value without showing it.
		 */
		class GWDLIB_IdService extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_SlidingIntervention.this.getWDFenetreInterneThis());
				setQuid(3260310688135489292L);
				setChecksum("888709040");
				setNom("LIB_IdService");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("");
				setNote("", "");
				setEtatInitial(0);
				setPositionInitiale(101, 8);
				setTailleInitiale(26, 29);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(2);
				setAncrageInitial(0, 1000, 1000, 1000, 1000);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(0, 0xffffffff, creerPolice_GEN("MS Shell Dlg", -11.0, 0), 3, 0, 8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, 0xffffffff, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}

			/**
			 * Left empty, so the activerEcoute call in initialiserObjet registers no event
			 * handling for this label.
			 */
			@Override
			public void activerEcoute()
			{
			}
		}

		class GWDLIB_Service extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_SlidingIntervention.this.getWDFenetreInterneThis());
				setQuid(3260310688135423756L);
				setChecksum("888643504");
				setNom("LIB_Service");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("");
				setNote("", "");
				setEtatInitial(0);
				setPositionInitiale(11, 3);
				setTailleInitiale(238, 38);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8, 1000, 1000, 1000, 1000);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, 0xffffffff, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 3, 0,
						8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 0xffffffff, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Each attribute and field is initialised before it is added to the zone, and
		 * creerAttributAuto runs only after all explicit attributes and fields are registered.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_IdService.initialiserObjet();
			ajouterAttributZR(mWD_ATT_IdService);
			mWD_ATT_Service.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Service);
			mWD_ATT_Couleur.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Couleur);
			mWD_ATT_CouleurPolice.initialiserObjet();
			ajouterAttributZR(mWD_ATT_CouleurPolice);
			mWD_LIB_Service.initialiserObjet();
			ajouterChamp("LIB_Service", mWD_LIB_Service);
			mWD_LIB_IdService.initialiserObjet();
			ajouterChamp("LIB_IdService", mWD_LIB_IdService);
			creerAttributAuto();
		}

		/**
		 * initialiserSousObjets is called after activerEcoute and before terminerInitialisation,
		 * so the row template and its attributes exist before the zone finishes initialising.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_SlidingIntervention.this.getWDFenetreInterneThis());
			setRectCompPrincipal(0, 0, 260, 45);
			setQuid(3260310688135161612L);
			setChecksum("888394873");
			setNom("ZR_Service");
			setType(30);
			setLibelle("");
			setMenuContextuel(null);
			setNote("", "");
			setNavigable(true);
			setEtatInitial(1);
			setPositionInitiale(10, 43);
			setTailleInitiale(260, 417);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 1000, 1000);
			setNumTab(1);
			setModeAscenseur(1, 1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(0);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0, 1, 257, 45);
			setBtnEnrouleDeroule(false);
			setScrollRapide(false, null);
			setDeplacementParDnd(0);
			setSwipe(0, "", false, false, "", false, false);
			setRecyclageChamp(true);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), 0xffffffff, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, 5263440, 4, 4, 1, 1), 0, 0, 0, 0);
			setStyleSeparateurVerticaux(true, 9800841);
			setStyleSeparateurHorizontaux(0, 9800841);
			setDessinerLigneVide(false);
			setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN(
					"C:\\Mes Projets Mobile\\SAV\\Gabarits\\WM\\170 Win7\\\\Win7_Select.gif?E5_3NP_4_4_4_4", new int[]{
					1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, 0x00ff9933, 1, 5));
			setCouleurCellule(0xffffffff, 0xffffffff, 0, 0x00ff9933);
			setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1},
					new int[]{4, 4, 4, 4}, 0xffffffff, 0, 5));
			setImagePlusMoins("");
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * Runs when a row is selected, through the selection listener registered in activerEcoute.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// A selected index of 0 or less means no row is selected, so nothing is propagated to
			// the window.
			if(WDAPIZoneRepetee.zoneRepeteeSelect(this).opInfEgal(0))
				return;
			// Resolves a variable by name at run time: for a current window named W, the name is
			// "W._IdService", so the current window must declare _IdService.
			WDObjet vWD_IdService = WDIndirection
					.get(WDContexte.getMaFenetre().getNom().opPlus("._IdService").getString(), 5);
			// Copies the selected row's IdService value into the window variable before the
			// procedure below runs, so that procedure can read it.
			vWD_IdService.setValeur(mWD_ATT_IdService);
			// Runs the current window's AfficherListe procedure by its composed name, for example
			// "W.AfficherListe".
			WDAPIVM.executeTraitement(WDContexte.getMaFenetre().getNom().opPlus(".AfficherListe"), 10);
			// Hides the sliding pane once the choice has been passed to the window.
			WDAPIFenetre.fenCoulissanteVisible(0, false);
		}

		/**
		 * Registers only the selection listener, which is what makes selectionLigne fire.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
	}
	/**
	 * Static header label showing "Services" above the zone.
	 */
	class GWDLIB_info6 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_SlidingIntervention.this.getWDFenetreInterneThis());
			setQuid(3274722382572537890L);
			setChecksum("1286861858");
			setNom("LIB_info6");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Services");
			setNote("", "");
			setEtatInitial(0);
			setPositionInitiale(10, 10);
			setTailleInitiale(262, 25);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(8, 1000, 1000, 1000, 0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(0xffffff, 0xffffffff, creerPolice_GEN("Arial", -9.0, 1), 3, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, 0xffffffff, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	
	/** 
	* Contenu de l'exécution de la procédure locale "FI_SlidingIntervention::InitService".
	*/
	public WDObjet fWD_initService()
	{
		// Paired with finExecProcLocale in the finally block, so the procedure context is closed
		// on every return path, including when an exception is thrown.
		initExecProcLocale("InitService");
		try
		{
			WDObjet vWD_sSQL = new WDChaineU();
			WDObjet vWD_sRetour = new WDChaineU();
			WDObjet vWD_taDyn = new WDTableauDynamique();
			WDObjet _WDExpBorneMax0;
			WDObjet vWD_i;

			// The query returns three columns, which the loop reads as indices 1, 2 and 3 of each
			// row of vWD_taDyn.
			vWD_sSQL.setValeur(" select idservice,libelle,couleur from ext_service");
			// Removing the old rows first means that calling this procedure again refreshes the
			// zone instead of appending duplicate rows.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Service);
			// executeRequete fills vWD_taDyn with the result rows and returns a status. Any status
			// other than true is returned to the caller unchanged, and the zone stays empty.
			vWD_sRetour
					.setValeur(GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL, new WDChaineU("afficherService"), new WDChaineU("select"), vWD_taDyn));
			if(vWD_sRetour.opDiff(true))
				return vWD_sRetour;
			// An empty result still counts as success: the method returns true and the zone has no
			// rows.
			if(WDAPITableau.tableauOccurrence(vWD_taDyn).opEgal(0))
				return new WDBooleen(true);
			// The upper bound is evaluated once, before the loop, so the loop runs i inclusively
			// from 1 to that bound; a bound of 3 adds rows 1, 2 and 3.
			_WDExpBorneMax0 = new WDEntier(WDAPITableau.tableauInfo(vWD_taDyn, 8));
			for(vWD_i = new WDEntier(1); vWD_i.opInfEgal(_WDExpBorneMax0); vWD_i.opInc())
			{
				// Each row receives the id, the label and the colour from the query, plus a font
				// colour that fWD___func_CouleurPolice computes from that same colour.
				WDAPIZoneRepetee
						.zoneRepeteeAjouteLigne(
								mWD_ZR_Service,
								new WDObjet[]{vWD_taDyn.get(vWD_i, 1), vWD_taDyn.get(vWD_i, 2), vWD_taDyn.get(vWD_i, 3),
										GWDCPCOL_Commun.fWD___func_CouleurPolice(vWD_taDyn.get(vWD_i, 3))});
			}
			// When rows were loaded, the method returns a WDVoid rather than true, so callers that
			// test the result see different values for the empty case and the loaded case.
			return new WDVoid("fWD_initService");
		}
		finally
		{
			finExecProcLocale();
		}
	}
	@Override
	public void init()
	{
		// Fills the zone right after the base init. The return value is ignored here, so a query
		// failure leaves the zone empty and raises no error at this point.
		super.init();
		fWD_initService();
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * initialiserObjet dereferences both fields, so they must be created here before it runs.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_ZR_Service = new GWDZR_Service();
		mWD_LIB_info6 = new GWDLIB_info6();
	}

	@Override
	public void initialiserObjet()
	{
		// Configures each control with its own initialiserObjet before registering it under its
		// name with ajouter, and then finishes initialisation last.
		super.initialiserObjet();
		setQuid(3260310688135030540L);
		setChecksum("888263512");
		setNom("FI_SlidingIntervention");
		setMenuContextuel(null);
		setNote("", "");
		setTailleInitiale(280, 480);
		setTailleMin(0, 0);
		setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		setCouleurFond(5263440);
		activerEcoute();
		mWD_ZR_Service.initialiserObjet();
		ajouter("ZR_Service", mWD_ZR_Service);
		mWD_LIB_info6.initialiserObjet();
		ajouter("LIB_info6", mWD_LIB_info6);
		terminerInitialisation();
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

}
