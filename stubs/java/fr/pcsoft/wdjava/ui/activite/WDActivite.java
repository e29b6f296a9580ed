// Stand-in for the absent runtime: the Android activity that shows a window (its opening sequence runs in
// onCreate, Back goes to the window), written from the project's callers.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	public WDFenetre getFenetreActivite()
	{
		return getFenetre();
	}

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		getFenetre().ouvrir(this);
	}

	@Override
	public void onBackPressed()
	{
		if (!getFenetre().toucheRetour()) {
			super.onBackPressed();
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		ActivityHelper.setCurrentActivity(this);
	}

	@Override
	protected void onDestroy()
	{
		getFenetre().activiteDetruite(this);
		if (ActivityHelper.getCurrentActivity() == this) {
			ActivityHelper.setCurrentActivity(null);
		}
		super.onDestroy();
	}
}
