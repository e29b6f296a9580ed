/*
 * Shows one intervention record on a screen and lets the user step through a list of records
 * without leaving it. declarerGlobale binds ten positional parameters into the vWD__ fields, and
 * init then copies those fields into the labels and entry fields through fWD_afficherDetail. The
 * arrow buttons in ZoneMultiligne2 move the selection of a row list reached by appending
 * ".ZR_Today" to the _Fen parameter. After each move, fWD_initVariables re-reads the selected
 * row's attributes into the same vWD__ fields and fWD_afficherDetail repaints, so those two calls
 * must keep that order. Two buttons beside the address field copy it to the clipboard or geocode
 * it and hand it, with the current GPS fix, to geoLanceAppli.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.geo.WDAdresse;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
 * Window whose vWD__ fields are the shared state of the screen: declarerGlobale and
 * fWD_initVariables write them, and fWD_afficherDetail reads them. Its mWD_ fields hold the
 * controls, which are built in creerChamps and set up in initialiserObjet.
 */
public class GWDFFEN_DetailIntervention extends WDFenetre {
	/**
	 * Button next to the address field that starts a route from the device's current position to
	 * the typed address.
	 */
	class GWDBTN_Maj1 extends WDBouton {
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// The GPS fix is taken first, then the address is geocoded. Each result is held in a
			// WDInstance so that setValeur can fill it from the API return value.
			WDObjet vWD_MaPosition = new WDInstance(new WDGeoPosition());
			vWD_MaPosition.setValeur(WDAPIGPS.gpsRecuperePosition());
			WDObjet vWD_MonAdresse = new WDInstance(new WDAdresse());
			// Geocodes the field's current text, so any edit the user made after the screen opened
			// is what gets resolved, not the original parameter.
			vWD_MonAdresse.setValeur(WDAPIGeo
					.geoRecupereAdresse(mWD_SAI_Adresse.getString()));
			// ErreurDetectee is tested right after the GPS and geocoding calls. When it is set,
			// geoLanceAppli is never reached and the click has no visible effect.
			if (WDObjet.ErreurDetectee.opEgal(false)) {
				// Passes the device position together with the position property of the resolved
				// address.
				WDAPIGeo.geoLanceAppli(vWD_MaPosition, vWD_MonAdresse
						.getProp(EWDPropriete.PROP_POSITION));
			}
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DetailIntervention.this.getWDFenetreThis());
			super.setQuid(3274715678090916710L);
			super.setChecksum("1249188629");
			super.setNom("BTN_Maj1");
			super.setType(4);
			// The caption is empty, so the button carries only the image set further down.
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The button sits at y 420, under BTN_Maj at y 371, to the right of the 266-pixel-wide
			// address field that starts at x 8.
			super.setPositionInitiale(276, 420);
			super.setTailleInitiale(36, 36);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			// The maximum size is Integer.MAX_VALUE on both axes. The entry fields use 134217727
			// (2^27 - 1) instead.
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(
					"C:\\Mes Projets Mobile\\SAV\\Fenetres\\gps copy copy.png",
					0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg",
					-11.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(0, creerPolice_GEN("MS Shell Dlg",
					-11.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("MS Shell Dlg",
					-11.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 9800841,
					1379337, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 9800841,
					1379337, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 9800841,
					1379337, -1, 4, 4, 0, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 },
					10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Button that copies the address field to the clipboard and confirms the copy with a toast.
	 */
	class GWDBTN_Maj extends WDBouton {
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Passes the control itself rather than vWD__Adresse, so the clipboard receives the
			// text as currently edited.
			WDAPIDiversSTD.versPressePapier(mWD_SAI_Adresse);
			WDAPIToast.toastAffiche("Adresse copiée", 0, 2, 1);
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DetailIntervention.this.getWDFenetreThis());
			super.setQuid(3274715678091047782L);
			super.setChecksum("1249319701");
			super.setNom("BTN_Maj");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(276, 371);
			super.setTailleInitiale(36, 36);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			// Tab order across the window runs SAI_Description 1, SAI_Articles 2, SAI_Adresse 3,
			// BTN_Maj 4, BTN_Maj1 5, ZoneMultiligne2 6. Keep these numbers distinct when adding
			// controls.
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(
					"C:\\Mes Projets Mobile\\SAV\\Fenetres\\copy.png", 0, 2, 1,
					null, null, null);
			super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg",
					-11.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(0, creerPolice_GEN("MS Shell Dlg",
					-11.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("MS Shell Dlg",
					-11.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 9800841,
					1379337, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 9800841,
					1379337, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 9800841,
					1379337, -1, 4, 4, 0, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 },
					10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Multi-line entry holding the intervention address. fWD_afficherDetail fills it from
	 * vWD__Adresse, and both buttons to its right read its value at click time.
	 */
	class GWDSAI_Adresse extends WDChampSaisieMultiLigne {
		/**
		 * No listener is registered, so the field handles no events of its own; its text is only
		 * read by the two buttons.
		 */
		@Override
		public void activerEcoute() {
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DetailIntervention.this.getWDFenetreThis());
			// The caption strip takes the top 23 pixels. The edit area starts at y 23 with height
			// 83, inside the 108-pixel control height set below.
			super.setRectLibelle(0, 0, 266, 23);
			super.setRectCompPrincipal(0, 23, 266, 83);
			super.setQuid(3274715678090720102L);
			super.setChecksum("1248998967");
			super.setNom("SAI_Adresse");
			super.setType(20001);
			super.setLibelle("Adresse");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(8, 348);
			super.setTailleInitiale(266, 108);
			// Starts empty; its content arrives from fWD_afficherDetail when init runs.
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(3);
			super.setModeAscenseur(2, 1);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(0);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -8.0, 0),
					3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841,
					1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(
					"C:\\Mes Projets Mobile\\SAV\\Gabarits\\WM\\170 Win7\\Win7_Edt.gif?E5_3NP_8_8_8_8",
					new int[] { 1, 4, 1, 2, 0, 2, 1, 4, 1 }, new int[] { 8, 8,
							8, 8 }, 16777215, 1, 5));
			super.setStyleSaisie(0, creerPolice_GEN("MS Shell Dlg", -7.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Multi-line zone with a single static row that carries the four navigation buttons and
	 * BTN_Modifier. A row selection can also trigger the same action as BTN_Modifier.
	 */
	class GWDZoneMultiligne2 extends WDZoneMultiligne {
		/**
		 * Static row of the zone. Its controls are the five button fields declared on the
		 * enclosing zone.
		 */
		class GWDZoneMultiligne2_Ligne1 extends
				WDZoneMultiligne.LigneZMLStatique {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				// A row height of 78 equals the zone height set in the zone's initialiserObjet, so
				// the single row fills the zone.
				super.setHauteurInitiale(78);
				super.setVisibleInitial(true);
				super.setModeSelection(0);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_Bouton2.initialiserObjet();
				super.ajouterChamp(mWD_Bouton2);
				mWD_Bouton3.initialiserObjet();
				super.ajouterChamp(mWD_Bouton3);
				mWD_Bouton1.initialiserObjet();
				super.ajouterChamp(mWD_Bouton1);
				mWD_BTN_Modifier.initialiserObjet();
				super.ajouterChamp(mWD_BTN_Modifier);
				mWD_Bouton4.initialiserObjet();
				super.ajouterChamp(mWD_Bouton4);
			}
		}

		/**
		 * Created by a field initialiser ahead of the button fields below. The row touches those
		 * buttons only inside initialiserSousObjets, which the zone calls later.
		 */
		public GWDZoneMultiligne2.GWDZoneMultiligne2_Ligne1 mWD_ZoneMultiligne2_Ligne1 = new GWDZoneMultiligne2.GWDZoneMultiligne2_Ligne1();

		public GWDZoneMultiligne2.GWDBouton1 mWD_Bouton1 = new GWDZoneMultiligne2.GWDBouton1();

		public GWDZoneMultiligne2.GWDBouton2 mWD_Bouton2 = new GWDZoneMultiligne2.GWDBouton2();

		public GWDZoneMultiligne2.GWDBouton3 mWD_Bouton3 = new GWDZoneMultiligne2.GWDBouton3();

		public GWDZoneMultiligne2.GWDBouton4 mWD_Bouton4 = new GWDZoneMultiligne2.GWDBouton4();

		public GWDZoneMultiligne2.GWDBTN_Modifier mWD_BTN_Modifier = new GWDZoneMultiligne2.GWDBTN_Modifier();

		@Override
		public void activerEcoute() {
			// Registers the selection listener through which selectionLigne is invoked.
			super.activerEcouteurSelection();
		}

		@Override
		public void initialiserObjet() {
			// Configures the zone, attaches its listener, adds the row through
			// initialiserSousObjets, and only then calls terminerInitialisation.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DetailIntervention.this.getWDFenetreThis());
			super.setPresenceLibelle(false);
			super.setQuid(3274766221453264142L);
			super.setChecksum("1436450909");
			super.setNom("ZoneMultiligne2");
			super.setType(97);
			super.setLibelle("Zone multiligne");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Placed at y 464, just below the address field, which ends at 348 + 108 = 456. The
			// zone's 304 width matches the labels above it.
			super.setPositionInitiale(8, 464);
			super.setTailleInitiale(304, 78);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setNumTab(6);
			super.setAltitude(10);
			super.setAncrageInitial(8, 1000, 1000, 500, 500);
			super.setIndiceModeleLigneDynamique(0);
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -8.0, 0),
					-1, 0, 8421504);
			super.setCouleurSeparateur(9800841);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215,
					8355711, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14737632,
					6316128, 16777215, 9, 9, 1, 1));
			super.setStyleSelection(WDCadreFactory.creerCadre_GEN(1, 9800841,
					1379337,
					WDDegradeFactory.creerDegrade_GEN(new int[] { 16092165,
							15097345 }, 90, null), 4, 4, 1, 1));
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void selectionLigne() {
			// After the base handling, the shared procedure runs only when the zone compares equal
			// to 2; any other value does nothing.
			super.selectionLigne();
			if (opEgal(2)) {
				// vWD__IdIntervention starts as parameter 2 and is replaced by fWD_initVariables
				// after each navigation, so it always names the record currently shown.
				GWDCPCOL_Intervention
						.fWD___proc_OuvrirIntervention(vWD__IdIntervention);

			}
		}

		/**
		 * Navigation button that jumps to the last row of the list.
		 */
		class GWDBouton1 extends WDBouton {
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// Requires an occurrence count above 0 and then uses that count as the row to
				// select. With 7 rows, row 7 is selected; an empty list leaves the selection and
				// the display untouched.
				if (WDAPIZoneRepetee.zoneRepeteeOccurrence(vWD__Fen.opPlus(".ZR_Today"))
						.opSup(0)) {
					WDAPIZoneRepetee.zoneRepeteeSelectPlus(
							vWD__Fen.opPlus(".ZR_Today"),
							new int[] { WDAPIZoneRepetee.zoneRepeteeOccurrence(
									vWD__Fen.opPlus(".ZR_Today")).getInt() });
					// Fields are read back from the newly selected row before the display is
					// refreshed. Swapping these two calls would repaint the previous row's values.
					fWD_initVariables();
					fWD_afficherDetail();
				}
			}

			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_DetailIntervention.this.getWDFenetreThis());
				super.setQuid(3274766973078483018L);
				super.setChecksum("1442350752");
				super.setNom("Bouton1");
				super.setType(4);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(259, 22);
				super.setTailleInitiale(40, 34);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
				super.setNumTab(5);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage(
						"C:\\Mes Projets Mobile\\SAV\\2arrow.png", 0, 2, 1,
						null, null, null);
				super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg",
						-11.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(0, creerPolice_GEN("MS Shell Dlg",
						-11.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(0, creerPolice_GEN("MS Shell Dlg",
						-11.0, 0), 0, 8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 9800841,
						1379337, -1, 4, 4, 0, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 9800841,
						1379337, -1, 4, 4, 0, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 9800841,
						1379337, -1, 4, 4, 0, 1));
				super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 },
						10, 10, 8, 8);
				super.setImageFond("", 1, 0, 1, 6);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Navigation button that jumps to the first row.
		 */
		class GWDBouton2 extends WDBouton {
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// Acts only when the current selection number is at least 1, so with no selection
				// (0 or less) nothing happens. Otherwise row 1 is selected even when it is already
				// the current row.
				if (WDAPIZoneRepetee.zoneRepeteeSelect(
						vWD__Fen.opPlus(".ZR_Today")).opSupEgal(1)) {
					WDAPIZoneRepetee.zoneRepeteeSelectPlus(
							vWD__Fen.opPlus(".ZR_Today"),
							new int[] { 1 });
					fWD_initVariables();
					fWD_afficherDetail();
				}
			}

			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_DetailIntervention.this.getWDFenetreThis());
				super.setQuid(3274733571051390500L);
				super.setChecksum("1375911449");
				super.setNom("Bouton2");
				super.setType(4);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(true);
				super.setEtatInitial(0);
				// From left to right the row holds Bouton2 (x 5), Bouton4 (x 54), BTN_Modifier (x
				// 103), Bouton3 (x 210) and Bouton1 (x 259), that is first, previous,
				// BTN_Modifier, next and last.
				super.setPositionInitiale(5, 22);
				super.setTailleInitiale(40, 34);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 500, 1000);
				super.setNumTab(2);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage(
						"C:\\Mes Projets Mobile\\SAV\\3arrow.png", 0, 2, 1,
						null, null, null);
				super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg",
						-11.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(0, creerPolice_GEN("MS Shell Dlg",
						-11.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(0, creerPolice_GEN("MS Shell Dlg",
						-11.0, 0), 0, 8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 9800841,
						1379337, -1, 4, 4, 0, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 9800841,
						1379337, -1, 4, 4, 0, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 9800841,
						1379337, -1, 4, 4, 0, 1));
				super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 },
						10, 10, 8, 8);
				super.setImageFond("", 1, 0, 1, 6);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Navigation button that moves to the next row.
		 */
		class GWDBouton3 extends WDBouton {
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// Advances only while the selection is below the row count. With 5 rows and row 3
				// selected, row 4 is chosen; on row 5 the test 5 < 5 fails and the click does
				// nothing.
				if (WDAPIZoneRepetee.zoneRepeteeSelect(vWD__Fen.opPlus(".ZR_Today")).opInf(
						WDAPIZoneRepetee.zoneRepeteeOccurrence(vWD__Fen
								.opPlus(".ZR_Today")))) {
					// The selection is read again here and incremented, so the target is always
					// the click-time selection plus 1.
					WDAPIZoneRepetee.zoneRepeteeSelectPlus(vWD__Fen.opPlus(".ZR_Today"),
							new int[] { WDAPIZoneRepetee.zoneRepeteeSelect(
									vWD__Fen.opPlus(".ZR_Today")).opPlus(1)
									.getInt() });
					fWD_initVariables();
					fWD_afficherDetail();
				}
			}

			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_DetailIntervention.this.getWDFenetreThis());
				super.setQuid(3274766973078351931L);
				super.setChecksum("1442219665");
				super.setNom("Bouton3");
				super.setType(4);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(210, 22);
				super.setTailleInitiale(40, 34);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
				super.setNumTab(4);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage(
						"C:\\Mes Projets Mobile\\SAV\\iOS_ZR_Arrow2.png", 0, 2, 1,
						null, null, null);
				super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg",
						-11.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(0, creerPolice_GEN("MS Shell Dlg",
						-11.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(0, creerPolice_GEN("MS Shell Dlg",
						-11.0, 0), 0, 8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 9800841,
						1379337, -1, 4, 4, 0, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 9800841,
						1379337, -1, 4, 4, 0, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 9800841,
						1379337, -1, 4, 4, 0, 1));
				super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 },
						10, 10, 8, 8);
				super.setImageFond("", 1, 0, 1, 6);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Navigation button that moves to the previous row.
		 */
		class GWDBouton4 extends WDBouton {
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// Steps back only while the selection is above 1. From row 3 it selects row 2; on
				// row 1 the click does nothing, so the target never reaches 0.
				if (WDAPIZoneRepetee.zoneRepeteeSelect(
						vWD__Fen.opPlus(".ZR_Today")).opSup(1)) {
					WDAPIZoneRepetee.zoneRepeteeSelectPlus(
							vWD__Fen.opPlus(".ZR_Today"),
							new int[] { WDAPIZoneRepetee.zoneRepeteeSelect(
									vWD__Fen.opPlus(".ZR_Today")).opMoins(1)
									.getInt() });
					fWD_initVariables();
					fWD_afficherDetail();
				}
			}

			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_DetailIntervention.this.getWDFenetreThis());
				super.setQuid(3274766973078220859L);
				super.setChecksum("1442088593");
				super.setNom("Bouton4");
				super.setType(4);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(54, 22);
				super.setTailleInitiale(40, 34);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(0, 1000, 1000, 500, 1000);
				super.setNumTab(3);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage(
						"C:\\Mes Projets Mobile\\SAV\\iOS_ZR_Arrow3.png", 0, 2, 1,
						null, null, null);
				super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg",
						-11.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(0, creerPolice_GEN("MS Shell Dlg",
						-11.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(0, creerPolice_GEN("MS Shell Dlg",
						-11.0, 0), 0, 8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 9800841,
						1379337, -1, 4, 4, 0, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 9800841,
						1379337, -1, 4, 4, 0, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 9800841,
						1379337, -1, 4, 4, 0, 1));
				super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 },
						10, 10, 8, 8);
				super.setImageFond("", 1, 0, 1, 6);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Button that passes vWD__IdIntervention to the shared procedure of GWDCPCOL_Intervention,
		 * the same call selectionLigne makes for value 2.
		 */
		class GWDBTN_Modifier extends WDBouton {
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				GWDCPCOL_Intervention
						.fWD___proc_OuvrirIntervention(vWD__IdIntervention);

			}

			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_DetailIntervention.this.getWDFenetreThis());
				super.setQuid(3275779708609439458L);
				super.setChecksum("865015372");
				super.setNom("BTN_Modifier");
				super.setType(4);
				super.setLibelle("Modifier");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(103, 15);
				super.setTailleInitiale(98, 48);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				// The image path is empty, so this button shows its "Modifier" caption inside the
				// frames defined below, unlike the image-only arrow buttons.
				super.setImage("", 0, 2, 1, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN(
						"MS Shell Dlg", -8.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN(
						"MS Shell Dlg", -8.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN(
						"MS Shell Dlg", -8.0, 0), 0, 8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 0, 0, 16092165,
						4, 4, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 0, 0,
						16092165, 4, 4, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 0, 0,
						16711680, 4, 4, 1, 1));
				super.setImageFond("", 1, 0, 2, 6);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Initialises the single static row, which in turn initialises its five buttons, and
		 * attaches it to the zone only afterwards.
		 */
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_ZoneMultiligne2_Ligne1.initialiserObjet();
			super.ajouterLigne(mWD_ZoneMultiligne2_Ligne1);
		}
	}

	/**
	 * Header label whose text fWD_afficherDetail builds from a prefix chosen by vWD__Type followed
	 * by vWD__Code.
	 */
	class GWDLIB_NumInter extends WDLibelle {
		@Override
		public void activerEcoute() {
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DetailIntervention.this.getWDFenetreThis());
			super.setQuid(3274715721042304198L);
			super.setChecksum("1250902711");
			super.setNom("LIB_NumInter");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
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
			super.setAltitude(9);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(5263440, -1, creerPolice_GEN("MS Shell Dlg",
					-8.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841,
					1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Label for the date line; fWD_afficherDetail leaves it empty when the date value is blank.
	 */
	class GWDLib_Date extends WDLibelle {
		@Override
		public void activerEcoute() {
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DetailIntervention.this.getWDFenetreThis());
			super.setQuid(3274715678092096389L);
			super.setChecksum("1250367852");
			super.setNom("Lib_Date");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 51);
			super.setTailleInitiale(304, 22);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -7.0, 0),
					3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841,
					1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Label showing vWD__Nature as received, with no formatting.
	 */
	class GWDLib_Nature1 extends WDLibelle {
		@Override
		public void activerEcoute() {
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DetailIntervention.this.getWDFenetreThis());
			super.setQuid(3274715678091965317L);
			super.setChecksum("1250236780");
			super.setNom("Lib_Nature1");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 93);
			super.setTailleInitiale(304, 22);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -7.0, 0),
					3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841,
					1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Label showing vWD__Client. fWD_afficherDetail sets it directly, with no prefix.
	 */
	class GWDLib_NomClient extends WDLibelle {
		@Override
		public void activerEcoute() {
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DetailIntervention.this.getWDFenetreThis());
			super.setQuid(3274715678091834245L);
			super.setChecksum("1250105708");
			super.setNom("Lib_NomClient");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 72);
			super.setTailleInitiale(304, 22);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -7.0, 1),
					3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841,
					1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Multi-line entry filled from vWD__Description. It is first in tab order, and unlike
	 * SAI_Adresse it passes null to setMenuContextuel.
	 */
	class GWDSAI_Description extends WDChampSaisieMultiLigne {
		@Override
		public void activerEcoute() {
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DetailIntervention.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 304, 23);
			super.setRectCompPrincipal(0, 23, 302, 93);
			super.setQuid(3274715678091637622L);
			super.setChecksum("1249916487");
			super.setNom("SAI_Description");
			super.setType(20001);
			super.setLibelle("Description");
			super.setMenuContextuel(null);
			super.setNote("", "");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(8, 114);
			super.setTailleInitiale(304, 118);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(1);
			super.setModeAscenseur(2, 1);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(0);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -8.0, 0),
					3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841,
					1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(
					"C:\\Mes Projets Mobile\\SAV\\Gabarits\\WM\\170 Win7\\Win7_Edt.gif?E5_3NP_8_8_8_8",
					new int[] { 1, 4, 1, 2, 0, 2, 1, 4, 1 }, new int[] { 8, 8,
							8, 8 }, 16777215, 1, 5));
			super.setStyleSaisie(0, creerPolice_GEN("MS Shell Dlg", -7.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Multi-line entry filled from vWD__Articles, placed at y 231, right under the description
	 * field (114 + 118 = 232, so they share one pixel).
	 */
	class GWDSAI_Articles extends WDChampSaisieMultiLigne {
		@Override
		public void activerEcoute() {
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DetailIntervention.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 304, 23);
			super.setRectCompPrincipal(0, 23, 302, 93);
			super.setQuid(3274715678091441014L);
			super.setChecksum("1249719879");
			super.setNom("SAI_Articles");
			super.setType(20001);
			super.setLibelle("Articles");
			super.setMenuContextuel(null);
			super.setNote("", "");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(8, 231);
			super.setTailleInitiale(304, 118);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(2);
			super.setModeAscenseur(2, 1);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(0);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -8.0, 0),
					3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841,
					1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(
					"C:\\Mes Projets Mobile\\SAV\\Gabarits\\WM\\170 Win7\\Win7_Edt.gif?E5_3NP_8_8_8_8",
					new int[] { 1, 4, 1, 2, 0, 2, 1, 4, 1 }, new int[] { 8, 8,
							8, 8 }, 16777215, 1, 5));
			super.setStyleSaisie(0, creerPolice_GEN("MS Shell Dlg", -7.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Static activity class, so it has no enclosing window instance. It finds its window through
	 * the mWD_FEN_DetailIntervention field of GWDPSAV.ms_Project each time getFenetre is called.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPSAV.ms_Project.mWD_FEN_DetailIntervention;
		}
	}

	/**
	 * Control references stay null until creerChamps assigns them, and initialiserObjet
	 * dereferences every one of them.
	 */
	public GWDBTN_Maj mWD_BTN_Maj;

	public GWDBTN_Maj1 mWD_BTN_Maj1;

	public GWDLIB_NumInter mWD_LIB_NumInter;

	public GWDLib_Date mWD_Lib_Date;

	public GWDLib_Nature1 mWD_Lib_Nature1;

	public GWDLib_NomClient mWD_Lib_NomClient;

	public GWDSAI_Adresse mWD_SAI_Adresse;

	public GWDSAI_Articles mWD_SAI_Articles;

	public GWDSAI_Description mWD_SAI_Description;

	public GWDZoneMultiligne2 mWD_ZoneMultiligne2;

	/**
	 * Screen state. Each field starts as WDVarNonAllouee.ref and is replaced by declarerGlobale
	 * with the matching parameter. fWD_initVariables overwrites all of them except vWD__Fen on
	 * every navigation.
	 */
	public WDObjet vWD__Adresse = WDVarNonAllouee.ref;

	public WDObjet vWD__Articles = WDVarNonAllouee.ref;

	public WDObjet vWD__Client = WDVarNonAllouee.ref;

	public WDObjet vWD__Code = WDVarNonAllouee.ref;

	public WDObjet vWD__Date = WDVarNonAllouee.ref;

	public WDObjet vWD__Description = WDVarNonAllouee.ref;

	/**
	 * Base for every indirection in this window: ".ZR_Today" or ".ZR_Today.ATT_<name>" is appended
	 * to its value. It must therefore hold a name under which those suffixes resolve.
	 */
	public WDObjet vWD__Fen = WDVarNonAllouee.ref;

	/**
	 * Sent to the shared procedure by BTN_Modifier and selectionLigne. declarerGlobale processes
	 * it with flag 8, where every other parameter uses 16.
	 */
	public WDObjet vWD__IdIntervention = WDVarNonAllouee.ref;

	public WDObjet vWD__Nature = WDVarNonAllouee.ref;

	/**
	 * Letter matched in fWD_afficherDetail to choose the header prefix; only "A", "D", "B" and "R"
	 * produce one.
	 */
	public WDObjet vWD__Type = WDVarNonAllouee.ref;

	/**
	 * The window itself registers no listener; all event handling lives in the buttons and the
	 * zone.
	 */
	@Override
	public void activerEcoute() {
	}

	/**
	 * Copies the vWD__ fields into the controls. For the header it also reads back the label's own
	 * value, which it has just written. It can be re-run after any refresh of the fields.
	 */
	public void fWD_afficherDetail() {
		// initExecProcLocale is paired with finExecProcLocale in the finally block, so the closing
		// call runs even when a setValeur throws.
		initExecProcLocale("AfficherDetail");
		try {
			mWD_SAI_Description.setValeur(vWD__Description);
			mWD_SAI_Adresse.setValeur(vWD__Adresse);
			mWD_Lib_NomClient.setValeur(vWD__Client);
			mWD_SAI_Articles.setValeur(vWD__Articles);
			// sansEspace strips spaces before the comparison, so a value of only spaces counts as
			// blank and leaves the label empty. A value v gives "Pour le " followed by v.
			if (WDAPIChaine.sansEspace(vWD__Date).opEgal("")) {
				mWD_Lib_Date.setValeur("");
			} else {
				// The literal is wrapped in WDChaineU so that opPlus can concatenate it with the
				// runtime value.
				mWD_Lib_Date.setValeur(new WDChaineU("Pour le ")
						.opPlus(vWD__Date));
			}
			mWD_Lib_Nature1.setValeur(vWD__Nature);
			// The type letter picks the prefix. Any other value, including an empty one, clears
			// the label before the code is appended.
			if (vWD__Type.opEgal("A")) {
				mWD_LIB_NumInter.setValeur("Appel N° ");
			} else if (vWD__Type.opEgal("D")) {
				mWD_LIB_NumInter.setValeur("Demande N° ");
			} else if (vWD__Type.opEgal("B")) {
				mWD_LIB_NumInter.setValeur("Bon N° ");
			} else if (vWD__Type.opEgal("R")) {
				mWD_LIB_NumInter.setValeur("Rapport N° ");
			} else {
				mWD_LIB_NumInter.setValeur("");
			}
			// Appends the code to the prefix just written. Type "B" with code "1234" gives "Bon N°
			// 1234", while an unknown type leaves just "1234".
			mWD_LIB_NumInter.setValeur(mWD_LIB_NumInter.opPlus(vWD__Code));
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Reads each attribute of the list's current row by string indirection and stores it in the
	 * matching vWD__ field. vWD__Fen is left as it is, since every path is built from it.
	 */
	public void fWD_initVariables() {
		initExecProcLocale("InitVariables");
		try {
			// Paths are plain strings resolved only when this runs, so the compiler cannot check
			// the attribute names. A renamed attribute on the list must be renamed here too.
			vWD__IdIntervention.setValeur(WDIndirection.get(vWD__Fen
					.opPlus(".ZR_Today.ATT_IdDemande").getString(), 4));
			vWD__Code.setValeur(WDIndirection.get(vWD__Fen
					.opPlus(".ZR_Today.ATT_Code").getString(), 4));
			vWD__Client.setValeur(WDIndirection.get(vWD__Fen
					.opPlus(".ZR_Today.ATT_Client").getString(), 4));
			// The date field takes the ATT_Heure attribute, so after navigation Lib_Date shows
			// that attribute behind its "Pour le " prefix.
			vWD__Date.setValeur(WDIndirection.get(vWD__Fen
					.opPlus(".ZR_Today.ATT_Heure").getString(), 4));
			vWD__Nature.setValeur(WDIndirection.get(vWD__Fen
					.opPlus(".ZR_Today.ATT_Nature").getString(), 4));
			vWD__Description.setValeur(WDIndirection.get(vWD__Fen
					.opPlus(".ZR_Today.ATT_Description").getString(), 4));
			vWD__Adresse.setValeur(WDIndirection.get(vWD__Fen
					.opPlus(".ZR_Today.ATT_Adresse").getString(), 4));
			vWD__Articles.setValeur(WDIndirection.get(vWD__Fen
					.opPlus(".ZR_Today.ATT_Article").getString(), 4));
			vWD__Type.setValeur(WDIndirection.get(vWD__Fen
					.opPlus(".ZR_Today.ATT_Type").getString(), 4));
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Binds the ten positional window parameters in order: _Fen, _IdIntervention, _Code, _Client,
	 * _Date, _Nature, _Description, _Adresse, _Articles, _Type.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam) {
		super.declarerGlobale(WD_tabParam);
		// A null parameter array counts as length 0, so every parameter then takes its missing
		// branch.
		int WD_ntabParamLen = 0;
		if (WD_tabParam != null) {
			WD_ntabParamLen = WD_tabParam.length;
		}

		// Parameter i (1-based) is taken when the array holds more than i - 1 entries; otherwise
		// the field becomes null and erreurPassageParametreFenetre receives the count and i. With
		// 3 entries, the first three are bound and the call is made for positions 4 to 10.
		if (WD_ntabParamLen > 0) {
			vWD__Fen = WD_tabParam[0];
		} else {
			vWD__Fen = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		// Each value is registered by name with ajouterVariableGlobale right after it is resolved,
		// keeping parameter order.
		super.ajouterVariableGlobale("_Fen", vWD__Fen);
		if (1 < WD_ntabParamLen) {
			vWD__IdIntervention = WD_tabParam[1];
		} else {
			vWD__IdIntervention = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 2);
		}
		super.ajouterVariableGlobale("_IdIntervention", vWD__IdIntervention);
		if (2 < WD_ntabParamLen) {
			vWD__Code = WD_tabParam[2];
		} else {
			vWD__Code = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 3);
		}
		super.ajouterVariableGlobale("_Code", vWD__Code);
		if (3 < WD_ntabParamLen) {
			vWD__Client = WD_tabParam[3];
		} else {
			vWD__Client = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 4);
		}
		super.ajouterVariableGlobale("_Client", vWD__Client);
		if (4 < WD_ntabParamLen) {
			vWD__Date = WD_tabParam[4];
		} else {
			vWD__Date = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 5);
		}
		super.ajouterVariableGlobale("_Date", vWD__Date);
		if (5 < WD_ntabParamLen) {
			vWD__Nature = WD_tabParam[5];
		} else {
			vWD__Nature = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 6);
		}
		super.ajouterVariableGlobale("_Nature", vWD__Nature);
		if (6 < WD_ntabParamLen) {
			vWD__Description = WD_tabParam[6];
		} else {
			vWD__Description = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 7);
		}
		super.ajouterVariableGlobale("_Description", vWD__Description);
		if (7 < WD_ntabParamLen) {
			vWD__Adresse = WD_tabParam[7];
		} else {
			vWD__Adresse = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 8);
		}
		super.ajouterVariableGlobale("_Adresse", vWD__Adresse);
		if (8 < WD_ntabParamLen) {
			vWD__Articles = WD_tabParam[8];
		} else {
			vWD__Articles = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 9);
		}
		super.ajouterVariableGlobale("_Articles", vWD__Articles);
		if (9 < WD_ntabParamLen) {
			vWD__Type = WD_tabParam[9];
		} else {
			vWD__Type = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 10);
		}
		super.ajouterVariableGlobale("_Type", vWD__Type);
		// After registration, every parameter passes through traiterParametre with its position,
		// and the returned object replaces the field.
		vWD__Fen = WDParametre.traiterParametre(vWD__Fen, 1, false, 16);
		vWD__IdIntervention = WDParametre.traiterParametre(
				vWD__IdIntervention, 2, false, 8);
		vWD__Code = WDParametre.traiterParametre(vWD__Code, 3, false, 16);
		vWD__Client = WDParametre.traiterParametre(vWD__Client, 4, false, 16);
		vWD__Date = WDParametre.traiterParametre(vWD__Date, 5, false, 16);
		vWD__Nature = WDParametre.traiterParametre(vWD__Nature, 6, false, 16);
		vWD__Description = WDParametre.traiterParametre(vWD__Description, 7,
				false, 16);
		vWD__Adresse = WDParametre.traiterParametre(vWD__Adresse, 8, false, 16);
		vWD__Articles = WDParametre.traiterParametre(vWD__Articles, 9, false,
				16);
		vWD__Type = WDParametre.traiterParametre(vWD__Type, 10, false, 16);
		// Sets the plan of the current window to 1 once all parameters are bound.
		WDContexte.getMaFenetre().setPlan(1);
	}

	/**
	 * Instantiates the ten controls. It must run before initialiserObjet, which calls
	 * initialiserObjet on each of these fields.
	 */
	@Override
	protected void creerChamps() {
		mWD_SAI_Adresse = new GWDSAI_Adresse();
		mWD_BTN_Maj1 = new GWDBTN_Maj1();
		mWD_BTN_Maj = new GWDBTN_Maj();
		mWD_SAI_Articles = new GWDSAI_Articles();
		mWD_SAI_Description = new GWDSAI_Description();
		mWD_Lib_NomClient = new GWDLib_NomClient();
		mWD_Lib_Nature1 = new GWDLib_Nature1();
		mWD_Lib_Date = new GWDLib_Date();
		mWD_LIB_NumInter = new GWDLIB_NumInter();
		mWD_ZoneMultiligne2 = new GWDZoneMultiligne2();
	}

	@Override
	public int getModeActionBar() {
		return 0;
	}

	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	@Override
	public String getNomGabarit() {
		// Returns the template name the base window applies to the screen.
		return "170 WIN7#WM";
	}

	@Override
	public void init() {
		super.init();
		WDAPIVM.multitache(-1);
		fWD_afficherDetail();
	}

	/**
	 * Sets the window properties, then initialises each control and registers it with ajouter
	 * under the name its setNom uses. Each control is initialised before it is added, and
	 * terminerInitialisation comes last.
	 */
	@Override
	public void initialiserObjet() {
		super.setQuid(3274715480518115343L);
		super.setChecksum("1251201017");
		super.setNom("FEN_DetailIntervention");
		super.setType(1);
		super.setMenuContextuel(null);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16184818);
		super.setPositionInitiale(0, 0);
		// A 320 x 600 window. Controls start at x 8 and are at most 304 wide (8 + 304 = 312), and
		// the lowest, ZoneMultiligne2, ends at 464 + 78 = 542.
		super.setTailleInitiale(320, 600);
		super.setTitre("Détail de l'intervention");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(5263440);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_SAI_Adresse.initialiserObjet();
		super.ajouter("SAI_Adresse", mWD_SAI_Adresse);
		mWD_BTN_Maj1.initialiserObjet();
		super.ajouter("BTN_Maj1", mWD_BTN_Maj1);
		mWD_BTN_Maj.initialiserObjet();
		super.ajouter("BTN_Maj", mWD_BTN_Maj);
		mWD_SAI_Articles.initialiserObjet();
		super.ajouter("SAI_Articles", mWD_SAI_Articles);
		mWD_SAI_Description.initialiserObjet();
		super.ajouter("SAI_Description", mWD_SAI_Description);
		mWD_Lib_NomClient.initialiserObjet();
		super.ajouter("Lib_NomClient", mWD_Lib_NomClient);
		mWD_Lib_Nature1.initialiserObjet();
		super.ajouter("Lib_Nature1", mWD_Lib_Nature1);
		mWD_Lib_Date.initialiserObjet();
		super.ajouter("Lib_Date", mWD_Lib_Date);
		mWD_LIB_NumInter.initialiserObjet();
		super.ajouter("LIB_NumInter", mWD_LIB_NumInter);
		mWD_ZoneMultiligne2.initialiserObjet();
		super.ajouter("ZoneMultiligne2", mWD_ZoneMultiligne2);
		super.terminerInitialisation();
	}

	/**
	 * Fixed flags returned to the base window: isAvecAscenseurAuto and isMaximisee are true, and
	 * the title bar, automatic action-bar hiding, dark theme and logical display units are all
	 * false.
	 */
	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	@Override
	public boolean isMaximisee() {
		return true;
	}

	@Override
	public boolean isThemeDark() {
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

}
