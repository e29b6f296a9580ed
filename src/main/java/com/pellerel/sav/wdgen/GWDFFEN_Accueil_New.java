/*
 * Builds the home menu: a title label and five buttons stacked in one column, each of which opens
 * another window of the project as a sister through WDAPIFenetre.ouvreSoeur. creerChamps only
 * instantiates the controls. initialiserObjet then sets the window's own properties and, for each
 * control in turn, initializes it and registers it with ajouter, before the final
 * terminerInitialisation. Target windows are read from the project singleton GWDPSAV.ms_Project at
 * click time, so the buttons keep no reference of their own, and nothing here closes the menu.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Window FEN_Accueil_New: the home menu opened by FEN_Initialisation after a good login. Each
 * button opens one window as a sister.
 */
public class GWDFFEN_Accueil_New extends WDFenetre
{
	// Eléments
	public GWDLIB_Titre mWD_LIB_Titre;
	/**
	 * These fields stay null until creerChamps runs. initialiserObjet calls initialiserObjet on
	 * every one of them, so it needs creerChamps to have been called first.
	 */
	public GWDBTN_Today mWD_BTN_Today;
	public GWDBTN_Interventions mWD_BTN_Interventions;
	public GWDBTN_Rechercher mWD_BTN_Rechercher;
	public GWDBTN_Parametres mWD_BTN_Parametres;
	public GWDBTN_Version mWD_BTN_Version;

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Construction only: no name, place or listener is set on a control until initialiserObjet
		// reaches it.
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_BTN_Today = new GWDBTN_Today();
		mWD_BTN_Interventions = new GWDBTN_Interventions();
		mWD_BTN_Rechercher = new GWDBTN_Rechercher();
		mWD_BTN_Parametres = new GWDBTN_Parametres();
		mWD_BTN_Version = new GWDBTN_Version();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Accueil_New");
		super.setType(1);
		super.setCouleurFond(16184818);
		super.setPositionInitiale(0, 0);
		// 320 wide fits the 304-wide controls placed at x 8, leaving 8 on each side (8 + 304 + 8 =
		// 320). The lowest button ends at 344 + 64 = 408, inside the 600 height.
		super.setTailleInitiale(320, 600);
		super.setTitre("Accueil");
		super.setVisibleInitial(true);
		// The window's own activerEcoute is empty, so no listener is registered at window level;
		// only the buttons register click listeners.
		activerEcoute();
		// Each control is initialized before ajouter registers it. The name passed to ajouter
		// repeats the one the control sets with setNom, so keep the two strings identical when
		// renaming.
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		mWD_BTN_Today.initialiserObjet();
		super.ajouter("BTN_Today", mWD_BTN_Today);
		mWD_BTN_Interventions.initialiserObjet();
		super.ajouter("BTN_Interventions", mWD_BTN_Interventions);
		mWD_BTN_Rechercher.initialiserObjet();
		super.ajouter("BTN_Rechercher", mWD_BTN_Rechercher);
		mWD_BTN_Parametres.initialiserObjet();
		super.ajouter("BTN_Parametres", mWD_BTN_Parametres);
		mWD_BTN_Version.initialiserObjet();
		super.ajouter("BTN_Version", mWD_BTN_Version);
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Always the single FEN_Accueil_New instance held by the project, whichever activity
			// object asks.
			return GWDPSAV.ms_Project.mWD_FEN_Accueil_New;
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
			// The outer instance's getWDFenetreThis attaches the label to this window, since the
			// inner class has no window of its own.
			super.setFenetre(GWDFFEN_Accueil_New.this.getWDFenetreThis());
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setLibelle("SAV");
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

	// The images are given by the keys GWDPSAV.declarerRessources registers (some with a ?E suffix).
	class GWDBTN_Today extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil_New.this.getWDFenetreThis());
			super.setNom("BTN_Today");
			super.setType(4);
			super.setLibelle("Aujourd'hui");
			super.setEtatInitial(0);
			// Buttons are 64 high and 72 apart (y 56, 128, 200, 272, 344), leaving an 8 gap
			// between them; a sixth button would go at y 416.
			super.setPositionInitiale(8, 56);
			super.setTailleInitiale(304, 64);
			super.setVisibleInitial(true);
			// The tab order follows the column from top to bottom, 1 to 5.
			super.setNumTab(1);
			super.setImage("C:\\MES PROJETS MOBILE\\SAV\\FENETRES\\HORLOGE.PNG?E2", 0, 2, 1, null, null, null);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs before the sister window opens, and nothing in this
			// handler closes the menu.
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreSoeur(GWDPSAV.ms_Project.mWD_FEN_Today);
		}
		@Override
		public void activerEcoute()
		{
			// Registers the click listener through which clicSurBoutonGauche is reached; the title
			// label, whose activerEcoute is empty, gets none.
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_Interventions extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil_New.this.getWDFenetreThis());
			super.setNom("BTN_Interventions");
			super.setType(4);
			super.setLibelle("Interventions");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 128);
			super.setTailleInitiale(304, 64);
			super.setVisibleInitial(true);
			// Tab number 2. Unlike BTN_Today and BTN_Rechercher, this button gets no image.
			super.setNumTab(2);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreSoeur(GWDPSAV.ms_Project.mWD_FEN_Interventions);
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_Rechercher extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil_New.this.getWDFenetreThis());
			super.setNom("BTN_Rechercher");
			super.setType(4);
			super.setLibelle("Rechercher");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 200);
			super.setTailleInitiale(304, 64);
			super.setVisibleInitial(true);
			super.setNumTab(3);
			super.setImage("C:\\MES PROJETS MOBILE\\SAV\\FENETRES\\LOUPE.PNG?E5", 0, 2, 1, null, null, null);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreSoeur(GWDPSAV.ms_Project.mWD_FEN_Rechercher);
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_Parametres extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil_New.this.getWDFenetreThis());
			super.setNom("BTN_Parametres");
			super.setType(4);
			super.setLibelle("Paramètres");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 272);
			super.setTailleInitiale(304, 64);
			super.setVisibleInitial(true);
			super.setNumTab(4);
			super.setImage("C:\\MES PROJETS MOBILE\\SAV\\FENETRES\\PARAM\u00c8TRES.PNG", 0, 2, 1, null, null, null);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// No parameter: FEN_Parametres only saves and closes, it does not restart the login.
			WDAPIFenetre.ouvreSoeur(GWDPSAV.ms_Project.mWD_FEN_Parametres);
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_Version extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil_New.this.getWDFenetreThis());
			super.setNom("BTN_Version");
			super.setType(4);
			super.setLibelle("Version");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 344);
			super.setTailleInitiale(304, 64);
			super.setVisibleInitial(true);
			// Last in the tab order; like BTN_Interventions, it has no image.
			super.setNumTab(5);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreSoeur(GWDPSAV.ms_Project.mWD_FEN_Version);
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
