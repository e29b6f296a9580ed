// Stand-in for the absent runtime: a multiline edit (EditText, caption above it); its value is its text,
// written from the project's callers.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Holds the text in m_sTexte and builds an EditText from it, with a password or multiline input
 * type and no keyboard in state 1. Program writes (setValeur, the first display) go through
 * afficherValeur with m_bAffichage set, so the text watcher ignores them. User edits update
 * m_sTexte when the edited view is the current one, then go to evenement with modification when
 * that event is listened to.
 */
public class WDChampSaisieMultiLigne extends WDChamp
{
	private String m_sTexte = "";
	private String m_sIndication = "";
	private boolean m_bMotDePasse;
	// true while the program (not the user) writes the text
	private boolean m_bAffichage;

	@Override
	public void setValeurInitiale(String s)
	{
		super.setValeurInitiale(s);
		m_sTexte = s;
	}

	public void setIndication(String s) { m_sIndication = s; }
	public void setMotDePasse(boolean b) { m_bMotDePasse = b; }
	public void setTaille(int n) { garder("Taille", n); }
	public void setVerifieOrthographe(boolean b) { garder("VerifieOrthographe", b); }
	public void setBoutonSuppression(int n) { garder("BoutonSuppression", n); }
	public void setStyleSaisie(int couleur, Object police) { garder("StyleSaisie", couleur, police); }
	public void setClavierEnSaisie(boolean b) { garder("ClavierEnSaisie", b); }
	public void setEffacementAutomatique(boolean b) { garder("EffacementAutomatique", b); }
	public void setFinSaisieAutomatique(boolean b) { garder("FinSaisieAutomatique", b); }
	public void setMiseABlancSiZero(boolean b) { garder("MiseABlancSiZero", b); }
	public void setParamBtnActionClavier(int n, String s) { garder("ParamBtnActionClavier", n, s); }
	public void setRetraitGauche(int n) { garder("RetraitGauche", n); }
	public void setSelectionEnAffichage(boolean b) { garder("SelectionEnAffichage", b); }

	@Override
	protected boolean avecLibelleSepare()
	{
		return true;
	}

	@Override
	public View creerVue(Context c)
	{
		EditText e = new EditText(c);
		e.setGravity(Gravity.TOP | Gravity.START);
		// the design gives the size: no theme padding above and below the text
		e.setPadding(e.getPaddingLeft(), 0, e.getPaddingRight(), 0);
		e.setHint(m_sIndication);
		if (m_bMotDePasse) {
			e.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		else {
			e.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		}
		afficherValeur(e, new WDChaineU(m_sTexte));
		// state 1 = display only
		if (m_nEtat == 1) {
			e.setKeyListener(null);
		}
		e.addTextChangedListener(new TextWatcher()
		{
			public void beforeTextChanged(CharSequence s, int a, int b, int n) {}
			public void onTextChanged(CharSequence s, int a, int b, int n) {}

			public void afterTextChanged(Editable s)
			{
				if (!m_bAffichage) {
					if (e == m_vue) {
						m_sTexte = s.toString();
					}
					evenement(e, new WDChaineU(s.toString()), m_bEcouteModification ? WDChampSaisieMultiLigne.this::modification : null);
				}
			}
		});
		return e;
	}

	@Override
	protected void afficherValeur(View v, WDObjet val)
	{
		m_bAffichage = true;
		try {
			super.afficherValeur(v, val);
		}
		finally {
			m_bAffichage = false;
		}
	}

	@Override
	public WDObjet getValeur()
	{
		return new WDChaineU(m_sTexte);
	}

	@Override
	public void setValeur(WDObjet v)
	{
		m_sTexte = v.getString();
		afficherValeur(m_vue, v);
	}
}
