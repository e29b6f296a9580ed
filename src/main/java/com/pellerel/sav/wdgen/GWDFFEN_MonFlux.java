/*
 * Declares a window with no controls and no event handlers. initialiserObjet sets its name, type,
 * background colour, position, size and title, makes it visible and ends initialisation, and the
 * nested activity class hands back the window instance held by the project object.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window FEN_MonFlux: registered by the project but opened by no code; it has a name and a title
 * only.
 */
public class GWDFFEN_MonFlux extends WDFenetre
{
	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_MonFlux");
		super.setType(1);
		super.setCouleurFond(16184818);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 600);
		super.setTitre("Mon flux");
		super.setVisibleInitial(true);
		activerEcoute();
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSAV.ms_Project.mWD_FEN_MonFlux;
		}
	}

	@Override
	public boolean isAvecBarreDeTitre() { return false; }
	@Override
	public boolean isAvecAscenseurAuto() { return true; }
}
