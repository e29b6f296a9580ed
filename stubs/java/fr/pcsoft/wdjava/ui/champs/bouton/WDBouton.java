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
	public void setCadreRepos(Object o) { garder("CadreRepos", o); }
	public void setCadreSurvol(Object o) { garder("CadreSurvol", o); }
	public void setCadreEnfonce(Object o) { garder("CadreEnfonce", o); }
	public void setImageEtat(int n) { garder("ImageEtat", n); }
	public void setImageFondEtat(int n) { garder("ImageFondEtat", n); }
	public void setTypeBouton(int n) { garder("TypeBouton", n); }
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
