// Stand-in for the absent runtime: an internal window, built inside a host window's view (sliding pane,
// looper swipe pane); its code runs in the host window's context, written from the project's callers.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDFenetreInterne extends WDFenetre
{
	private WDFenetre m_hote;

	public WDFenetreInterne getWDFenetreInterneThis()
	{
		return this;
	}

	public WDFenetre getHote()
	{
		return m_hote;
	}

	public boolean estNomme(String nom)
	{
		return m_sNom.equalsIgnoreCase(nom);
	}

	@Override
	public WDFenetre getFenetreMere()
	{
		return m_hote;
	}

	@Override
	public WDFenetreInterne getFenetreInterneMere()
	{
		return this;
	}

	@Override
	public boolean isOuverte()
	{
		return m_hote != null && m_hote.isOuverte();
	}

	// First half of the opening: creerChamps, initialiserObjet and the view (its controls at their position).
	public View construireDans(WDFenetre hote, Context c)
	{
		m_hote = hote;
		reinitialiser();
		hote.afficherFenetreInterne(this);
		WDContexte.entrer(hote, this, null);
		try {
			creerChamps();
			initialiserObjet();
			return construireZone(c);
		}
		finally {
			WDContexte.sortir();
		}
	}

	// Second half: declarations (no parameters), the controls' init, init.
	public void initialiserDans()
	{
		executer(() -> {
			declarerGlobale(null);
			initialiserChamps();
			init();
		});
	}
}
