// Stand-in for the absent runtime: a window's sliding pane showing an internal window (hidden until
// fenCoulissanteVisible shows it), written from the project's callers.
package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public class WDSlidingMenu extends WDChamp
{
	private String m_sFenetreInterne = "";
	private int m_nCote;
	private WDFenetreInterne m_fi;

	public void setFenetreInterne(String nom)
	{
		m_sFenetreInterne = nom;
	}

	public void setParamSlidingMenu(int a, boolean b, int c)
	{
		garder("ParamSlidingMenu", a, b, c);
	}

	public void setCote(int cote)
	{
		m_nCote = cote;
	}

	public int getCote()
	{
		return m_nCote;
	}

	public WDFenetreInterne getFenetreInterneMenu()
	{
		return m_fi;
	}

	// The pane: a new instance of the internal window, built in the host window, hidden.
	@Override
	public View construire(Context c)
	{
		m_fi = WDProjet.getInstance().creerFenetreInterne(m_sFenetreInterne);
		m_vue = m_cadre = m_fi.construireDans(getFenetreMere(), c);
		if (m_cadre.getBackground() == null) {
			m_cadre.setBackgroundColor(Color.WHITE);
		}
		m_cadre.setElevation(px(8));
		m_cadre.setClickable(true);
		m_cadre.setVisibility(View.GONE);
		return m_cadre;
	}

	public void setOuvert(boolean b)
	{
		if (m_cadre != null) {
			m_cadre.setVisibility(b ? View.VISIBLE : View.GONE);
		}
	}
}
