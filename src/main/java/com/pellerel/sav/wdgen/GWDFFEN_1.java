/*
 * Sets up a hidden window with no controls whose initialisation opens a sibling window instead.
 * The target comes from GWDPSAV.vWD___Fen. When that value equals "FEN_Parametres", the project's
 * mWD_FEN_Parametres window opens with one true boolean argument. Any other value is passed as-is,
 * opening that window with no arguments. The nested activity class ties the runtime activity back
 * to the project's mWD_FEN_1 instance.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_1 extends WDFenetre {

	@Override
	public void activerEcoute() {
	}

	@Override
	protected void creerChamps() {
	}

	@Override
	public void init() {
		super.init();
		
		if (GWDPSAV.vWD___Fen.opEgal("FEN_Parametres")) {
			
			WDAPIFenetre.ouvreSoeur(GWDPSAV.ms_Project.mWD_FEN_Parametres, new WDObjet[] { 
				new WDBooleen(true) }); 
			
		} else 
			WDAPIFenetre.ouvreSoeur(GWDPSAV.vWD___Fen);
		
	}

	@Override
	public void initialiserObjet() {
		super.setQuid(3260577233753317093L);
		super.setChecksum("836273782");
		super.setNom("FEN_1");
		super.setType(1);
		super.setMenuContextuel(null);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(-1);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(10,10);
		super.setTitre("Accueil");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(false);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// activerEcoute is empty here but still runs after all properties are set and before
		// terminerInitialisation.
		activerEcoute();
		super.terminerInitialisation();
	}

	public boolean isUniteAffichageLogique() {
		return false;
	}

	public int getModeActionBar() {
		return 0;
	}

	public boolean isMaximisee() {
		return false;
	}

	public boolean isAvecBarreDeTitre() {
		return false;
	}

	public int getModeBarreSysteme() {
		return 1;
	}

	public boolean isAvecAscenseurAuto() {
		return false;
	}

	public boolean isThemeDark() {
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	public String getNomGabarit()
	{
		return "170 WIN7#WM";
 	}
 	
	
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Returns the instance held by the project rather than building a new window.
		 */
		protected WDFenetre getFenetre()
		{
			return GWDPSAV.ms_Project.mWD_FEN_1;
		}
		

	}

}
