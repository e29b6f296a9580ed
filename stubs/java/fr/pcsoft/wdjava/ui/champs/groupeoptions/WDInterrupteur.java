// Stand-in for the absent runtime: a switch (CheckBox; one option, so its value is a boolean); a user change
// runs modification, written from the project's callers.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

public class WDInterrupteur extends WDChamp
{
	private final List<WDCaseACocherNatif> m_options = new ArrayList<>();
	private boolean m_bCoche;

	public void ajouterOption(WDCaseACocherNatif option)
	{
		option.setParent(this);
		m_options.add(option);
	}

	public void positionnerOptions() { garder("OptionsPositionnees", m_options.size()); }
	public void setParamOptions(boolean a, int b, boolean c, boolean d, boolean e) { garder("ParamOptions", a, b, c, d, e); }
	public void setImageCoche(String s, int n) { garder("ImageCoche", s, n); }

	@Override
	public void setValeurInitiale(String s)
	{
		super.setValeurInitiale(s);
		m_bCoche = !s.isEmpty() && !s.equals("0");
	}

	@Override
	protected boolean avecLibelleSepare()
	{
		return true;
	}

	@Override
	public View creerVue(Context c)
	{
		CheckBox cb = new CheckBox(c);
		cb.setText(m_options.get(0).getLibelleOption());
		cb.setChecked(m_bCoche);
		// A click (the user's change, not a programmatic one) updates the value, then runs modification.
		cb.setOnClickListener(v -> {
			if (v == m_vue) {
				m_bCoche = cb.isChecked();
			}
			evenement(v, new WDBooleen(cb.isChecked()), m_bEcouteModification ? this::modification : null);
		});
		return cb;
	}

	@Override
	protected void afficherValeur(View v, WDObjet val)
	{
		if (v instanceof CheckBox) {
			((CheckBox) v).setChecked(val.getBoolean());
		}
	}

	@Override
	public WDObjet getValeur()
	{
		return new WDBooleen(m_bCoche);
	}

	@Override
	public void setValeur(WDObjet v)
	{
		m_bCoche = v.getBoolean();
		afficherValeur(m_vue, v);
	}
}
