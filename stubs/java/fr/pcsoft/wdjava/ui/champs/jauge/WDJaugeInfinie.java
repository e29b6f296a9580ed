// Stand-in for the absent runtime: an endless gauge (indeterminate ProgressBar), written from the project's
// callers.
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDJaugeInfinie extends WDChamp
{
	// 0 = horizontal bar, the project's only gauge type.
	protected int getTypeJauge()
	{
		return 0;
	}

	@Override
	public View creerVue(Context c)
	{
		ProgressBar p = new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
		p.setIndeterminate(true);
		return p;
	}
}
