// Stand-in for the absent runtime: a button (caption and image from the project's resources); a click runs
// clicSurBoutonGauche, written from the project's callers.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp
{
	private String m_sImage = "";
	private int m_nTypeBouton;

	public void setImage(String image, int a, int b, int c, Object d, Object e, Object f)
	{
		m_sImage = image;
		garder("Image", image, a, b, c, d, e, f);
	}

	public void setStyleLibelleRepos(int couleur, Object police, int a, int b)
	{
		m_police = police;
		if (m_nCouleur < 0) {
			m_nCouleur = couleur;
		}
		garder("StyleLibelleRepos", couleur, police, a, b);
	}

	public void setStyleLibelleSurvol(int couleur, Object police, int a, int b) { garder("StyleLibelleSurvol", couleur, police, a, b); }
	public void setStyleLibelleEnfonce(int couleur, Object police, int a, int b) { garder("StyleLibelleEnfonce", couleur, police, a, b); }
	// A filled frame (type 2) shows its fill, a WL colour, as the button's background.
	public void setCadreRepos(Object o)
	{
		Object[] cadre = (Object[]) o;
		if (cadre[0].equals(2) && (Integer) cadre[3] >= 0) {
			m_nCouleurFond = (Integer) cadre[3];
		}
		garder("CadreRepos", o);
	}

	public void setCadreSurvol(Object o) { garder("CadreSurvol", o); }
	public void setCadreEnfonce(Object o) { garder("CadreEnfonce", o); }
	public void setImageEtat(int n) { garder("ImageEtat", n); }
	public void setImageFondEtat(int n) { garder("ImageFondEtat", n); }
	public void setTypeBouton(int n) { m_nTypeBouton = n; }

	// Type 3: the button that the device's Back key presses.
	public boolean isBoutonRetour()
	{
		return m_nTypeBouton == 3;
	}

	public void setTypeActionPredefinie(int n) { garder("TypeActionPredefinie", n); }
	public void setBoutonOnOff(boolean b) { garder("BoutonOnOff", b); }
	public void setLibelleVAlign(int n) { garder("LibelleVAlign", n); }
	public void setLibelleHAlign(int n) { garder("LibelleHAlign", n); }

	@Override
	public View creerVue(Context c)
	{
		Button b = new Button(c);
		b.setAllCaps(false);
		// the design gives the size: no theme minimum
		b.setMinHeight(0);
		b.setMinimumHeight(0);
		b.setMinWidth(0);
		b.setMinimumWidth(0);
		b.setPadding(0, 0, 0, 0);
		b.setText(m_sLibelle);
		appliquerPolice(b, m_police);
		int id = WDProjet.getInstance().getIdFichierAssocie(m_sImage);
		if (id != 0) {
			b.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0);
		}
		b.setOnClickListener(v -> evenement(v, null, m_bEcouteClic ? this::clicSurBoutonGauche : null));
		return b;
	}
}
