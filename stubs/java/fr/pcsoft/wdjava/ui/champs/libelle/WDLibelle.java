// Stand-in for the absent runtime: a label (TextView); its value is its text, written from the project's
// callers.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp
{
	private int m_nCadrageH, m_nCadrageV;

	@Override
	public void setCadrageHorizontal(int n)
	{
		m_nCadrageH = n;
	}

	public void setCadrageVertical(int n)
	{
		m_nCadrageV = n;
	}

	// Alignment 0 = left/top, 1 = centre, 2 = right/bottom.
	@Override
	public View creerVue(Context c)
	{
		TextView t = (TextView) super.creerVue(c);
		appliquerPolice(t, m_police);
		t.setGravity((m_nCadrageH == 1 ? Gravity.CENTER_HORIZONTAL : m_nCadrageH == 2 ? Gravity.END : Gravity.START)
				| (m_nCadrageV == 1 ? Gravity.CENTER_VERTICAL : m_nCadrageV == 2 ? Gravity.BOTTOM : Gravity.TOP));
		return t;
	}
}
