/*
 * Edits one article line of the intervention held by FEN_FicheIntervention. declarerGlobale takes
 * the line number and creates the working line _MaLigne and its position _nIndice. init then runs
 * ChargerLigne, which looks the number up in the parent's tabarticles, and AfficherLigne, which
 * fills the controls. Each change in a numeric edit writes its member into _MaLigne and reruns
 * CalculerTarif, so the total label follows the edits. Valider reads the edits once more, writes
 * _MaLigne back at _nIndice or appends it with a fresh number, refreshes the parent's looper and
 * closes this window.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;

/**
 * Detail of one article line of FEN_FicheIntervention, opened with its NUMEROLIGNE (0 for a new
 * line). The line is edited in the copy _MaLigne; FEN_ListeArticle fills the article part of it.
 * Valider writes the copy back into _MonIntervention.tabarticles.
 */
public class GWDFFEN_Detail_Ligne extends WDFenetre {
	/**
	 * Activity for this window: always the single FEN_Detail_Ligne instance of the project.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPSAV.ms_Project.mWD_FEN_Detail_Ligne;
		}
	}

	public GWDLIB_Titre mWD_LIB_Titre;
	public GWDSAI_Recherche mWD_SAI_Recherche;
	public GWDBTN_Rechercher mWD_BTN_Rechercher;
	public GWDLIB_ArtCode mWD_LIB_ArtCode;
	public GWDLIB_Libelle mWD_LIB_Libelle;
	/**
	 * The three numeric edits share GWDSAI_Nombre. Its modification handler tells them apart by
	 * comparing itself with these three fields.
	 */
	public GWDSAI_Nombre mWD_SAI_Quantite;
	public GWDSAI_Nombre mWD_SAI_PUHT;
	public GWDSAI_Nombre mWD_SAI_Remise;
	public GWDLIB_Total mWD_LIB_Total;
	public GWDBTN_Valider mWD_BTN_Valider;

	/**
	 * Holds the raw parameter until declarerGlobale replaces it with the result of
	 * WDParametre.traiterParametre.
	 */
	public WDObjet vWD__NumeroLigne = WDVarNonAllouee.ref;
	/**
	 * Every procedure reads this through checkType(GWDCstLigne.class), so it must stay a
	 * GWDCstLigne; declarerGlobale creates a fresh one.
	 */
	public WDObjet vWD__MaLigne = WDVarNonAllouee.ref;
	/** Position of the edited line in tabarticles, 0 for a new line. */
	public WDObjet vWD__nIndice = WDVarNonAllouee.ref;

	/**
	 * Procédure locale: copie dans _MaLigne la ligne de numéro _NumeroLigne du formulaire.
	 */
	public void fWD_chargerLigne() {
		initExecProcLocale("ChargerLigne");
		try {
			// Goes through the project to the parent's intervention, so the lookup reads the
			// parent's tabarticles field itself.
			WDObjet vWD_tab = GWDPSAV.ms_Project.getFEN_FicheIntervention().vWD__MonIntervention.checkType(GWDCStIntervention.class).mWD_tabarticles;
			// Looked up by number, not by position: deleted lines stay in the array.
			if (vWD__NumeroLigne.opSup(0)) {
				// A 1-based loop up to tableauOccurrence, with the bound evaluated once before the
				// first pass. A number of 0 never reaches this loop, so a new line skips the
				// lookup.
				for (WDObjet _WDExpBorneMax0 = new WDEntier(WDAPITableau.tableauOccurrence(vWD_tab)), vWD_i = new WDEntier(1); vWD_i.opInfEgal(_WDExpBorneMax0); vWD_i.opInc()) {
					if (vWD_tab.get(vWD_i).checkType(GWDCstLigne.class).mWD_NUMEROLIGNE.opEgal(vWD__NumeroLigne)) {
						// The first entry with that number wins (break), and its position goes to
						// _nIndice. For example, numbers 1, 2 and 4 with 4 asked give _nIndice 3.
						// If no entry matches, _MaLigne and _nIndice keep what declarerGlobale
						// gave them, the same state as for a new line.
						vWD__MaLigne.opCopie(vWD_tab.get(vWD_i));
						vWD__nIndice.setValeur(vWD_i);
						break;
					}
				}
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Procédure locale AfficherLigne: affiche _MaLigne dans les champs.
	 */
	public void fWD_afficherLigne() {
		initExecProcLocale("AfficherLigne");
		try {
			GWDCstLigne vWD_Lig = vWD__MaLigne.checkType(GWDCstLigne.class);
			// _nIndice, not _NumeroLigne, chooses the title, so a number that was not found still
			// shows "Nouvelle ligne".
			if (vWD__nIndice.opSup(0)) {
				// Example: NUMEROLIGNE 3 gives the title "Ligne 3".
				mWD_LIB_Titre.setValeur(new WDChaineU("Ligne ").opPlus(vWD_Lig.mWD_NUMEROLIGNE));
			} else {
				mWD_LIB_Titre.setValeur("Nouvelle ligne");
			}
			mWD_LIB_ArtCode.setValeur(vWD_Lig.mWD_ARTCODE);
			mWD_LIB_Libelle.setValeur(vWD_Lig.mWD_LIBELLE);
			// The quantity edit shows QUANTITEREALISEE rather than QUANTITE, and the price edit
			// shows the gross PUBRUTHT.
			mWD_SAI_Quantite.setValeur(vWD_Lig.mWD_QUANTITEREALISEE);
			mWD_SAI_PUHT.setValeur(vWD_Lig.mWD_PUBRUTHT);
			mWD_SAI_Remise.setValeur(vWD_Lig.mWD_REMISE);
			// The total shown is the stored PRIXTOTALVENTEHT; nothing is recomputed here, since
			// CalculerTarif refreshes it.
			mWD_LIB_Total.setValeur(new WDChaineU("Total HT : ").opPlus(vWD_Lig.mWD_PRIXTOTALVENTEHT));
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Procédure locale CalculerTarif: PUNETHT = PUBRUTHT less REMISE %, PRIXTOTALVENTEHT =
	 * PUNETHT × QUANTITEREALISEE, PRIXTOTALACHATHT = PRIXACHATHT × QUANTITEREALISEE, then the
	 * total is shown. Works on _MaLigne only, so FEN_ListeArticle may call it right after
	 * AfficherLigne.
	 */
	public void fWD_calculerTarif() {
		initExecProcLocale("CalculerTarif");
		try {
			GWDCstLigne vWD_Lig = vWD__MaLigne.checkType(GWDCstLigne.class);
			// PUBRUTHT × (100 - REMISE) / 100
			vWD_Lig.mWD_PUNETHT.setValeur(vWD_Lig.mWD_PUBRUTHT.opMult(vWD_Lig.mWD_REMISE.opMult(-1).opPlus(100)).opMult(new WDReel(0.01)));
			// Uses the PUNETHT just computed. With PUBRUTHT 120 and REMISE 10, PUNETHT is 120 × 90
			// × 0.01 = 108, and QUANTITEREALISEE 3 gives 324. REMISE 0 keeps the gross price;
			// nothing here bounds REMISE, so 150 would give a negative net price.
			vWD_Lig.mWD_PRIXTOTALVENTEHT.setValeur(vWD_Lig.mWD_PUNETHT.opMult(vWD_Lig.mWD_QUANTITEREALISEE));
			// The purchase total uses PRIXACHATHT, so the discount never changes it: PRIXACHATHT
			// 80 with quantity 3 gives 240.
			vWD_Lig.mWD_PRIXTOTALACHATHT.setValeur(vWD_Lig.mWD_PRIXACHATHT.opMult(vWD_Lig.mWD_QUANTITEREALISEE));
			mWD_LIB_Total.setValeur(new WDChaineU("Total HT : ").opPlus(vWD_Lig.mWD_PRIXTOTALVENTEHT));
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Procédure locale: reporte les saisies (quantité, prix, remise) dans _MaLigne et recalcule.
	 */
	public void fWD_lireSaisies() {
		initExecProcLocale("LireSaisies");
		try {
			GWDCstLigne vWD_Lig = vWD__MaLigne.checkType(GWDCstLigne.class);
			// All three edits are copied, whichever changed, so _MaLigne matches the screen before
			// CalculerTarif runs.
			vWD_Lig.mWD_QUANTITEREALISEE.setValeur(mWD_SAI_Quantite);
			vWD_Lig.mWD_PUBRUTHT.setValeur(mWD_SAI_PUHT);
			vWD_Lig.mWD_REMISE.setValeur(mWD_SAI_Remise);
			fWD_calculerTarif();
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Procédure locale Valider: la copie remplace la ligne d'origine, ou une nouvelle ligne
	 * prend le numéro suivant le plus grand (deleted lines included, so no number is reused).
	 */
	public void fWD_valider() {
		initExecProcLocale("Valider");
		try {
			WDObjet vWD_tab = GWDPSAV.ms_Project.getFEN_FicheIntervention().vWD__MonIntervention.checkType(GWDCStIntervention.class).mWD_tabarticles;
			// nMax starts from a new WDEntier and only rises to a larger NUMEROLIGNE, so after the
			// loop it holds the highest number in the array.
			WDObjet vWD_nMax = new WDEntier();
			// The edits are read and the totals recomputed before either branch writes _MaLigne
			// into the array.
			fWD_lireSaisies();
			if (vWD__nIndice.opSup(0)) {
				// For an existing line, the entry at the position ChargerLigne found is
				// overwritten; its NUMEROLIGNE is the one loaded with it.
				vWD_tab.get(vWD__nIndice).opCopie(vWD__MaLigne);
			} else {
				for (WDObjet _WDExpBorneMax0 = new WDEntier(WDAPITableau.tableauOccurrence(vWD_tab)), vWD_i = new WDEntier(1); vWD_i.opInfEgal(_WDExpBorneMax0); vWD_i.opInc()) {
					if (vWD_tab.get(vWD_i).checkType(GWDCstLigne.class).mWD_NUMEROLIGNE.opSup(vWD_nMax)) {
						vWD_nMax.setValeur(vWD_tab.get(vWD_i).checkType(GWDCstLigne.class).mWD_NUMEROLIGNE);
					}
				}
				// The number is set before tableauAjoute, so the appended entry already carries
				// it.
				vWD__MaLigne.checkType(GWDCstLigne.class).mWD_NUMEROLIGNE.setValeur(vWD_nMax.opPlus(1));
				WDAPITableau.tableauAjoute(vWD_tab, vWD__MaLigne);
			}
			// The parent's looper is rebuilt from tabarticles, so the new or changed row appears
			// before this window closes.
			GWDPSAV.ms_Project.getFEN_FicheIntervention().fWD_afficherLignes();
			// Closes only when fenEtat does not return 8, the same test the parent uses before
			// closing itself.
			if (WDAPIFenetre.fenEtat(GWDPSAV.ms_Project.mWD_FEN_Detail_Ligne).opDiff(8)) {
				WDAPIFenetre.ferme(GWDPSAV.ms_Project.mWD_FEN_Detail_Ligne);
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * One parameter: the line number (ATT_NumeroLigne of ZR_Ligne), 0 for a new line.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam) {
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = 0;
		if (WD_tabParam != null) {
			WD_ntabParamLen = WD_tabParam.length;
		}
		// Without a parameter, _NumeroLigne is null and erreurPassageParametreFenetre is told 0
		// were given for 1 expected.
		if (WD_ntabParamLen > 0) {
			vWD__NumeroLigne = WD_tabParam[0];
		} else {
			vWD__NumeroLigne = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		// The global named _NumeroLigne is the object passed in; the field is replaced just after
		// by the result of traiterParametre.
		super.ajouterVariableGlobale("_NumeroLigne", vWD__NumeroLigne);
		// A local copy: the looper attribute passed in follows the looper's current row.
		vWD__NumeroLigne = WDParametre.traiterParametre(vWD__NumeroLigne, 1, true, 8);
		// A new GWDCstLigne and a new WDEntier are created here, before init's ChargerLigne reads
		// them.
		vWD__MaLigne = new GWDCstLigne();
		super.ajouterVariableGlobale("_MaLigne", vWD__MaLigne);
		vWD__nIndice = new WDEntier();
		super.ajouterVariableGlobale("_nIndice", vWD__nIndice);
	}

	@Override
	public void init() {
		super.init();
		// ChargerLigne must run before AfficherLigne, because the title depends on the _nIndice it
		// sets.
		fWD_chargerLigne();
		fWD_afficherLigne();
	}

	@Override
	public void activerEcoute() {
	}

	@Override
	protected void creerChamps() {
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_SAI_Recherche = new GWDSAI_Recherche();
		mWD_BTN_Rechercher = new GWDBTN_Rechercher();
		mWD_LIB_ArtCode = new GWDLIB_ArtCode();
		mWD_LIB_Libelle = new GWDLIB_Libelle();
		// The edits sit at y 184, 240 and 296, 56 apart. Each is 50 high, leaving a 6 gap.
		mWD_SAI_Quantite = new GWDSAI_Nombre("SAI_Quantite", "Quantité réalisée", 184);
		mWD_SAI_PUHT = new GWDSAI_Nombre("SAI_PUHT", "Prix unitaire HT", 240);
		mWD_SAI_Remise = new GWDSAI_Nombre("SAI_Remise", "Remise (%)", 296);
		mWD_LIB_Total = new GWDLIB_Total();
		mWD_BTN_Valider = new GWDBTN_Valider();
	}

	@Override
	public void initialiserObjet() {
		super.setNom("FEN_Detail_Ligne");
		super.setType(1);
		super.setMenuContextuel(null);
		super.setCouleurFond(16184818);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 600);
		super.setTitre("Ligne");
		super.setVisibleInitial(true);
		super.setPersistant(true);
		activerEcoute();
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		mWD_SAI_Recherche.initialiserObjet();
		super.ajouter("SAI_Recherche", mWD_SAI_Recherche);
		mWD_BTN_Rechercher.initialiserObjet();
		super.ajouter("BTN_Rechercher", mWD_BTN_Rechercher);
		mWD_LIB_ArtCode.initialiserObjet();
		super.ajouter("LIB_ArtCode", mWD_LIB_ArtCode);
		mWD_LIB_Libelle.initialiserObjet();
		super.ajouter("LIB_Libelle", mWD_LIB_Libelle);
		mWD_SAI_Quantite.initialiserObjet();
		super.ajouter("SAI_Quantite", mWD_SAI_Quantite);
		mWD_SAI_PUHT.initialiserObjet();
		super.ajouter("SAI_PUHT", mWD_SAI_PUHT);
		mWD_SAI_Remise.initialiserObjet();
		super.ajouter("SAI_Remise", mWD_SAI_Remise);
		mWD_LIB_Total.initialiserObjet();
		super.ajouter("LIB_Total", mWD_LIB_Total);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);
		super.terminerInitialisation();
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}

	class GWDLIB_Titre extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Detail_Ligne.this.getWDFenetreThis());
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setLibelle("Ligne");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(304, 30);
			super.setCadrageHorizontal(1);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("MS Shell Dlg", -13.0, 0), 3, 0, 8421504);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	class GWDSAI_Recherche extends WDChampSaisieMultiLigne {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Detail_Ligne.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 216, 20);
			// A caption 20 high above an edit 30 high: 20 + 30 = 50, the control height set below.
			super.setRectCompPrincipal(0, 20, 216, 30);
			super.setNom("SAI_Recherche");
			super.setType(20001);
			super.setLibelle("Rechercher un article");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 44);
			super.setTailleInitiale(216, 50);
			super.setValeurInitiale("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	class GWDBTN_Rechercher extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Detail_Ligne.this.getWDFenetreThis());
			super.setNom("BTN_Rechercher");
			super.setType(4);
			super.setLibelle("Chercher");
			super.setEtatInitial(0);
			// Placed to the right of the 216-wide search edit (8 + 216 = 224, then an 8 gap to x
			// 232), and at y 64, level with the edit part (44 + 20).
			super.setPositionInitiale(232, 64);
			super.setTailleInitiale(80, 30);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			// The search text goes to FEN_ListeArticle as its single parameter, as a new WDChaineU
			// of whatever is typed, empty text included.
			super.clicSurBoutonGauche();
			// FEN_ListeArticle copies the checked article into _MaLigne, then calls AfficherLigne
			// and CalculerTarif.
			WDAPIFenetre.ouvreFille(GWDPSAV.ms_Project.mWD_FEN_ListeArticle, new WDObjet[]{new WDChaineU(mWD_SAI_Recherche.getString())});
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	class GWDLIB_ArtCode extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Detail_Ligne.this.getWDFenetreThis());
			super.setNom("LIB_ArtCode");
			super.setType(3);
			super.setLibelle("");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 104);
			super.setTailleInitiale(304, 22);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	class GWDLIB_Libelle extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Detail_Ligne.this.getWDFenetreThis());
			super.setNom("LIB_Libelle");
			super.setType(3);
			super.setLibelle("");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 128);
			super.setTailleInitiale(304, 48);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * The three numeric edits (quantity, unit price, discount) differ only by name, caption and
	 * line. Changing one carries its value into _MaLigne and recomputes the total.
	 */
	class GWDSAI_Nombre extends WDChampSaisieMultiLigne {
		private final String m_sNomChamp, m_sLibelleChamp;
		private final int m_nYInitial;

		/**
		 * The name, caption and y come from creerChamps; all other settings are shared by the
		 * three edits.
		 */
		GWDSAI_Nombre(String sNom, String sLibelle, int nY) {
			m_sNomChamp = sNom;
			m_sLibelleChamp = sLibelle;
			m_nYInitial = nY;
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Detail_Ligne.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 304, 20);
			super.setRectCompPrincipal(0, 20, 304, 30);
			super.setNom(m_sNomChamp);
			super.setType(20001);
			super.setLibelle(m_sLibelleChamp);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, m_nYInitial);
			super.setTailleInitiale(304, 50);
			super.setValeurInitiale("");
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU("MoneySystemMask"));
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Only this edit's own member is taken, so an edit refreshed by AfficherLigne never
		 * writes a stale neighbour back into _MaLigne.
		 */
		@Override
		public void modification() {
			super.modification();
			GWDCstLigne vWD_Lig = vWD__MaLigne.checkType(GWDCstLigne.class);
			// Compared by reference with the window's fields. Anything other than the quantity and
			// price edits is taken as the discount edit.
			if (this == mWD_SAI_Quantite) {
				vWD_Lig.mWD_QUANTITEREALISEE.setValeur(this);
			} else if (this == mWD_SAI_PUHT) {
				vWD_Lig.mWD_PUBRUTHT.setValeur(this);
			} else {
				vWD_Lig.mWD_REMISE.setValeur(this);
			}
			// Recomputes from _MaLigne, so the total label follows each change without waiting for
			// Valider.
			fWD_calculerTarif();
		}

		@Override
		public void activerEcoute() {
			// Registers the modification listener that drives the handler above.
			super.activerEcouteurModification();
		}
	}

	class GWDLIB_Total extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Detail_Ligne.this.getWDFenetreThis());
			super.setNom("LIB_Total");
			super.setType(3);
			super.setLibelle("");
			super.setEtatInitial(0);
			// Placed below the discount edit, which ends at 296 + 50 = 346.
			super.setPositionInitiale(8, 356);
			super.setTailleInitiale(304, 22);
			super.setCadrageHorizontal(2);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	class GWDBTN_Valider extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Detail_Ligne.this.getWDFenetreThis());
			super.setNom("BTN_Valider");
			super.setType(4);
			super.setLibelle("Valider");
			super.setEtatInitial(0);
			// Right edge 164 + 148 = 312, the same as the 304-wide controls at x 8; 552 + 40 = 592
			// fits the 600 height.
			super.setPositionInitiale(164, 552);
			super.setTailleInitiale(148, 40);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// All saving happens in fWD_valider; the button only triggers it after the base
			// handling.
			fWD_valider();
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
}
