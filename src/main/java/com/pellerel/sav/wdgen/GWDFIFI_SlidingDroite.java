/*
 * Declares an internal window with no controls and no listeners; initialising it only names it
 * FI_SlidingDroite and gives it an initial size of 280 by 480.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Internal window FI_SlidingDroite: registered by the project (GWDPSAV.getFI_SlidingDroite) but
 * hosted by no window; it has a name only.
 */
public class GWDFIFI_SlidingDroite extends WDFenetreInterne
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
		super.initialiserObjet();
		setNom("FI_SlidingDroite");
		setTailleInitiale(280, 480);
		activerEcoute();
		terminerInitialisation();
	}

}
