// Stand-in for the absent runtime: a multiline zone with static lines of buttons; a click on a line selects
// it and runs selectionLigne; the zone's value is the selected line, written from the project's callers.
package fr.pcsoft.wdjava.ui.champs.zml;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

import java.util.ArrayList;
import java.util.List;

public class WDZoneMultiligne extends WDChamp
{
	private final List<LigneZMLStatique> m_lignes = new ArrayList<>();
	private int m_nSelection = -1;

	public static class LigneZMLStatique extends WDChamp
	{
		private final List<WDBouton> m_boutons = new ArrayList<>();

		public void setHauteurInitiale(int h)
		{
			m_nHauteur = h;
		}

		public int getHauteurLigne()
		{
			return m_nHauteur;
		}

		public void ajouterChamp(WDBouton b)
		{
			b.setParent(this);
			m_boutons.add(b);
		}

		@Override
		public View creerVue(Context c)
		{
			FrameLayout f = new FrameLayout(c);
			for (WDBouton b : m_boutons) {
				f.addView(b.construire(c), b.getPosition());
			}
			return f;
		}
	}

	public void ajouterLigne(LigneZMLStatique ligne)
	{
		ligne.setParent(this);
		m_lignes.add(ligne);
	}

	public void setIndiceModeleLigneDynamique(int n) { garder("IndiceModeleLigneDynamique", n); }
	public void setCouleurSeparateur(int c) { garder("CouleurSeparateur", c); }

	@Override
	public View creerVue(Context c)
	{
		LinearLayout l = new LinearLayout(c);
		l.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < m_lignes.size(); i++) {
			LigneZMLStatique ligne = m_lignes.get(i);
			View v = ligne.construire(c);
			int n = i + 1;
			v.setOnClickListener(x -> {
				m_nSelection = n;
				evenement(x, null, m_bEcouteSelection ? this::selectionLigne : null);
			});
			l.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px(ligne.getHauteurLigne())));
		}
		return l;
	}

	// 1-based selected line, -1 when none.
	@Override
	public WDObjet getValeur()
	{
		return new WDEntier(m_nSelection);
	}

	@Override
	public void setValeur(WDObjet v)
	{
		m_nSelection = v.getInt();
	}
}
