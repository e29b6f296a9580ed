// Stand-in for the absent runtime: a combo (a drop-down field whose choices open in a list dialog); each
// element has a caption and a stored value; a user choice runs selectionLigne, written from the project's
// callers.
package fr.pcsoft.wdjava.ui.champs.combo;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

public class WDCombo extends WDChamp
{
	// {caption, stored value}
	private final List<String[]> m_elements = new ArrayList<>();
	private int m_nSelection = -1;

	public void setContenuInitial(String s)
	{
		for (String e : s.split("\r\n|\n|\r")) {
			if (!e.isEmpty()) {
				ajouterElement(e);
			}
		}
	}

	public void setTriee(boolean b) { garder("Triee", b); }
	public void setRetourneValeurProgrammation(boolean b) { garder("RetourneValeurProgrammation", b); }
	public void setStyleElement(int a, int b, Object police, int c) { garder("StyleElement", a, b, police, c); }
	public void setStyleBouton(Object cadre, int c) { garder("StyleBouton", cadre, c); }

	// "caption<LIEN>value": the part after the link separator is the stored value (gLien).
	public void ajouterElement(String e)
	{
		int i = e.indexOf(WDAPIDessin.LIEN);
		m_elements.add(i < 0 ? new String[]{e, e} : new String[]{e.substring(0, i), e.substring(i + WDAPIDessin.LIEN.length())});
		majVue();
	}

	public void supprimerTout()
	{
		m_elements.clear();
		m_nSelection = -1;
		majVue();
	}

	public int getOccurrence()
	{
		return m_elements.size();
	}

	// 1-based, -1 when nothing is selected.
	public int getSelection()
	{
		return m_nSelection < 0 ? -1 : m_nSelection + 1;
	}

	public void selectionner(int n)
	{
		m_nSelection = n >= 1 && n <= m_elements.size() ? n - 1 : -1;
		majVue();
	}

	// The element whose caption (else stored value) equals s; -1 when none.
	public int chercher(String s)
	{
		for (int k = 0; k < 2; k++) {
			for (int i = 0; i < m_elements.size(); i++) {
				if (m_elements.get(i)[k].equals(s)) {
					return i + 1;
				}
			}
		}
		return -1;
	}

	public WDObjet getValeurMemorisee()
	{
		return m_nSelection < 0 ? new WDEntier(-1) : new WDChaineU(m_elements.get(m_nSelection)[1]);
	}

	@Override
	public WDObjet getValeur()
	{
		return new WDEntier(getSelection());
	}

	// An index selects; "" clears the selection; other text selects the matching element.
	@Override
	public void setValeur(WDObjet v)
	{
		String s = v.getString().trim();
		selectionner(s.isEmpty() ? -1 : s.matches("-?\\d+") ? Integer.parseInt(s) : chercher(s));
	}

	@Override
	protected boolean avecLibelleSepare()
	{
		return true;
	}

	@Override
	public View creerVue(Context c)
	{
		TextView t = new TextView(c, null, android.R.attr.spinnerStyle);
		t.setOnClickListener(v -> {
			String[] libelles = new String[m_elements.size()];
			for (int i = 0; i < libelles.length; i++) {
				libelles[i] = m_elements.get(i)[0];
			}
			new AlertDialog.Builder(v.getContext()).setTitle(m_sLibelle).setItems(libelles, (d, i) -> {
				selectionner(i + 1);
				evenement(v, null, m_bEcouteSelection ? this::selectionLigne : null);
			}).show();
		});
		afficherValeur(t, null);
		return t;
	}

	private void majVue()
	{
		afficherValeur(m_vue, null);
	}

	@Override
	protected void afficherValeur(View v, WDObjet val)
	{
		if (v instanceof TextView) {
			((TextView) v).setText(m_nSelection < 0 ? "" : m_elements.get(m_nSelection)[0]);
		}
	}
}
