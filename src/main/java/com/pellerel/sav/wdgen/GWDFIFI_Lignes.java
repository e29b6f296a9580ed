/*
 * Builds a 300 by 64 panel holding three buttons that act on the selected row of the intervention
 * form's repeated zone mWD_ZR_Ligne. creerChamps must run first so that initialiserObjet can
 * configure the panel, set up each button and register it with ajouter, and only then call
 * terminerInitialisation. The delete button asks for confirmation and finds the row's article in
 * the intervention's mWD_tabarticles by NUMEROLIGNE. It then flags that article and drops the row.
 * The edit button opens the detail window for the row's line number. All three buttons end by
 * cancelling the row's swipe.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * The button classes are inner classes because each one reaches its panel through
 * GWDFIFI_Lignes.this. They can only be created from an instance of the panel.
 */
public class GWDFIFI_Lignes extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne
{
	public GWDBtn_Modifier mWD_Btn_Modifier;
	public GWDBtn_Retour mWD_Btn_Retour;
	public GWDBtn_Supprimer mWD_Btn_Supprimer;

	/**
	 * Left empty because the panel has no handlers of its own. Each button registers its own click
	 * listener in its own activerEcoute.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * initialiserObjet dereferences these three fields, so they would still be null if this method
	 * had not run before it.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_Btn_Modifier = new GWDBtn_Modifier();
		mWD_Btn_Retour = new GWDBtn_Retour();
		mWD_Btn_Supprimer = new GWDBtn_Supprimer();
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		setQuid(3276673972979185854L);
		setChecksum("1504347996");
		setNom("FI_Lignes");
		setMenuContextuel(null);
		setNote("", "");
		// Sets the width the buttons are laid out in: Modifier at x 10, Retour from 100 to 200,
		// and Supprimer from 236 to 236 + 64 = 300, flush with the right edge.
		setTailleInitiale(300,64);
		setTailleMin(0, 0);
		setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		setCouleurFond(-1);
		activerEcoute();
		// Each button is fully initialised before ajouter registers it. The registered name
		// matches the one the button gives itself through setNom.
		mWD_Btn_Modifier.initialiserObjet();
		ajouter("Btn_Modifier", mWD_Btn_Modifier);
		mWD_Btn_Retour.initialiserObjet();
		ajouter("Btn_Retour", mWD_Btn_Retour);
		mWD_Btn_Supprimer.initialiserObjet();
		ajouter("Btn_Supprimer", mWD_Btn_Supprimer);
		// Called last, once every child has been added.
		terminerInitialisation();
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	class GWDBtn_Supprimer extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Ties the button to the enclosing panel instance before any other setting is applied.
			setFenetreInterne(GWDFIFI_Lignes.this.getWDFenetreInterneThis());
			setQuid(3276674015929130645L);
			setChecksum("1504607069");
			setNom("Btn_Supprimer");
			setType(4);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setNavigable(true);
			setEtatInitial(0);
			// The x of 236 plus the width of 64 makes the button end exactly at the panel's width
			// of 300.
			setPositionInitiale(236,0);
			setTailleInitiale(64,64);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(4, 1000, 1000, 1000, 1000);
			setNumTab(2);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("C:\\Mes Projets Mobile\\SAV\\Fentres_Internes\\poubelle.png", 0, 2, 1, null, null, null);
			setStyleLibelleRepos(16777215, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 0, 8421504);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 0, 8421504);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 0, 8421504);
			setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 4, 4, 0, 1));
			setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 4, 4, 0, 1));
			setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 4, 4, 0, 1));
			setImageFond("", 1, 0, 2, 6);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Only an answer equal to 1 goes on to delete. Any other answer skips straight to
			// cancelling the swipe, so nothing is changed.
			if(fr.pcsoft.wdjava.api.WDAPIDialogue.ouiNon(new fr.pcsoft.wdjava.core.types.WDEntier(1), new String[]{"Voulez-vous vraiment supprimer cette ligne ?"}).opEgal(1)){
				WDObjet vWD_nindice = new fr.pcsoft.wdjava.core.types.WDEntier();
				// Searches mWD_tabarticles in mode 2 for the element whose NUMEROLIGNE member
				// equals the line number stored on the selected looper row. The index it finds
				// goes into vWD_nindice.
				vWD_nindice.setValeur(fr.pcsoft.wdjava.api.WDAPITableau.tableauCherche(GWDPSAV.ms_Project.getFEN_FicheIntervention().vWD__MonIntervention.checkType(GWDCStIntervention.class).mWD_tabarticles, 2, new WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineU("NUMEROLIGNE"),GWDPSAV.ms_Project.getFEN_FicheIntervention().mWD_ZR_Ligne.mWD_ATT_NumeroLigne}));
				// A result of 0 or less leaves both the array and the looper untouched.
				if(vWD_nindice.opSup(0)){
					// Flag the article line as deleted, then remove the selected row from the looper
					GWDPSAV.ms_Project.getFEN_FicheIntervention().vWD__MonIntervention.checkType(GWDCStIntervention.class).mWD_tabarticles.get(vWD_nindice).checkType(GWDCstLigne.class).mWD_FLAGSUPP.setValeur(true);
					// The array entry is only flagged and stays in mWD_tabarticles, while the
					// looper loses the row at its current selection index. That row index comes
					// from zoneRepeteeSelect, not from vWD_nindice.
					fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSupprime(GWDPSAV.ms_Project.getFEN_FicheIntervention().mWD_ZR_Ligne, fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelect(GWDPSAV.ms_Project.getFEN_FicheIntervention().mWD_ZR_Ligne).getInt(), 262144);
				}
			}
			// Runs whether or not the deletion happened, so the swiped row slides back in every
			// case.
			fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAnnuleBalayage(GWDPSAV.ms_Project.getFEN_FicheIntervention().mWD_ZR_Ligne);
		}

		/**
		 * Registers the click listener, without which clicSurBoutonGauche would never be
		 * triggered. The other two buttons do the same.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDBtn_Retour extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_Lignes.this.getWDFenetreInterneThis());
			setQuid(3276673972979316926L);
			setChecksum("1504466300");
			setNom("Btn_Retour");
			setType(4);
			// The CR LF in the label splits it over two lines.
			setLibelle("Annuler \r\nle swipe");
			setMenuContextuelSysteme();
			setNote("", "");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(100,8);
			setTailleInitiale(100,48);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(4, 1000, 1000, 500, 1000);
			setNumTab(3);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 2, 1, null, null, null);
			setStyleLibelleRepos(16777215, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 0, 8421504);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 0, 8421504);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 0, 8421504);
			setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0, 0, 16092165, 4, 4, 1, 1));
			setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0, 0, 16092165, 4, 4, 1, 1));
			// The pressed frame is given a different colour value from the resting and hover
			// frames.
			setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0, 0, 16711680, 4, 4, 1, 1));
			setImageFond("", 1, 0, 2, 6);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Cancelling the swipe is the button's only action, which puts the looper row back to
			// its normal view.
			fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAnnuleBalayage(GWDPSAV.ms_Project.getFEN_FicheIntervention().mWD_ZR_Ligne);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDBtn_Modifier extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_Lignes.this.getWDFenetreInterneThis());
			setQuid(3276673972979251390L);
			setChecksum("1504400764");
			setNom("Btn_Modifier");
			setType(4);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setNavigable(true);
			setEtatInitial(0);
			// Placed at the left edge of the panel. Unlike the other two buttons, it has no
			// image-free label.
			setPositionInitiale(10,0);
			setTailleInitiale(64,64);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(0, 1000, 1000, 1000, 1000);
			setNumTab(1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("C:\\Mes Projets Mobile\\SAV\\Fentres_Internes\\modifier.png", 0, 2, 1, null, null, null);
			setStyleLibelleRepos(16777215, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 0, 8421504);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 0, 8421504);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 0, 8421504);
			setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 4, 4, 0, 1));
			setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 4, 4, 0, 1));
			setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 4, 4, 0, 1));
			setImageFond("", 1, 0, 2, 6);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Passes the selected row's line number as the child window's only parameter. The
			// swipe is cancelled once the window has been opened.
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSAV.ms_Project.mWD_FEN_Detail_Ligne, new WDObjet[]{GWDPSAV.ms_Project.getFEN_FicheIntervention().mWD_ZR_Ligne.mWD_ATT_NumeroLigne});
			fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAnnuleBalayage(GWDPSAV.ms_Project.getFEN_FicheIntervention().mWD_ZR_Ligne);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


}
