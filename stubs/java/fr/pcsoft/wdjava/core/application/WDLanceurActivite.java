// Stand-in for the absent runtime: the launcher activity declared in the manifest; it runs the project's
// launcher (meta-data "lanceur": init then run) and finishes, written from the project's callers.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import fr.pcsoft.wdjava.ui.activite.ActivityHelper;

public class WDLanceurActivite extends Activity
{
	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		try {
			ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
			WDAbstractLanceur lanceur = (WDAbstractLanceur) Class.forName(info.metaData.getString("lanceur"))
					.getDeclaredConstructor().newInstance();
			// the first window is started from this activity
			ActivityHelper.setCurrentActivity(this);
			lanceur.init();
			lanceur.run();
		}
		catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
			throw new IllegalStateException("Lanceur du projet introuvable", e);
		}
		finally {
			if (ActivityHelper.getCurrentActivity() == this) {
				ActivityHelper.setCurrentActivity(null);
			}
			finish();
		}
	}
}
