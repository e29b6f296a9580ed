// Stand-in for the absent runtime: an image control (ImageView): its value is the image (a project resource
// or a file), a drawing bitmap for the d* functions, touches as mouse events, written from the project's
// callers.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.io.File;

public class WDChampImage extends WDChamp
{
	private String m_sImage = "";
	private Bitmap m_bitmap;

	@Override
	public void setValeurInitiale(String s)
	{
		super.setValeurInitiale(s);
		m_sImage = s;
	}

	public void setTransparence(int n) { garder("Transparence", n); }
	public void setParamImage(int a, int b, boolean c, int d) { garder("ParamImage", a, b, c, d); }
	public void setSymetrie(int n) { garder("Symetrie", n); }
	public void setZoneClicage(boolean b) { garder("ZoneClicage", b); }
	public void setPCodeMultitouch(boolean b) { garder("PCodeMultitouch", b); }
	public void setChargementEnTacheDeFond(boolean b) { garder("ChargementEnTacheDeFond", b); }
	public void setOrientationExif(boolean b) { garder("OrientationExif", b); }
	public void setParamAnimation(int a, int b, boolean c, int d, boolean e, boolean f) { garder("ParamAnimation", a, b, c, d, e, f); }
	public void setAnimationInitiale(boolean b) { garder("AnimationInitiale", b); }
	public void setColonne(int n) { garder("Colonne", n); }
	public void setLigne(int n) { garder("Ligne", n); }

	// The image: a drawable declared by the project (key compared without case) or an image file.
	private Drawable chargerImage(Context c)
	{
		int id = WDProjet.getInstance().getIdFichierAssocie(m_sImage);
		if (id != 0) {
			return c.getDrawable(id);
		}
		if (!m_sImage.isEmpty() && new File(m_sImage).isFile()) {
			Bitmap b = BitmapFactory.decodeFile(m_sImage);
			return b == null ? null : new android.graphics.drawable.BitmapDrawable(c.getResources(), b);
		}
		return null;
	}

	@Override
	public View creerVue(Context c)
	{
		ImageView iv = new ImageView(c);
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		if (m_bitmap != null) {
			iv.setImageBitmap(m_bitmap);
		}
		else {
			iv.setImageDrawable(chargerImage(c));
		}
		// Touches are mouse events; their position is in the control's coordinates.
		iv.setOnTouchListener((v, e) -> {
			if (!m_bEcouteClic && !m_bEcouteMouvement) {
				return false;
			}
			float d = v.getResources().getDisplayMetrics().density;
			WDAPIDivers.setPositionSouris(Math.round(e.getX() / d), Math.round(e.getY() / d));
			switch (e.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					evenement(v, null, m_bEcouteClic ? this::appuiSurBoutonGauche : null);
					break;
				case MotionEvent.ACTION_MOVE:
					evenement(v, null, m_bEcouteMouvement ? this::survolSouris : null);
					break;
				case MotionEvent.ACTION_UP:
					evenement(v, null, m_bEcouteClic ? () -> {
						relacheBoutonGauche();
						clicSurBoutonGauche();
					} : null);
					break;
			}
			return true;
		});
		return iv;
	}

	// The drawing surface: a mutable bitmap of the control's size, white or holding the image, created on
	// first use and shown by the control.
	public Bitmap getBitmapDessin()
	{
		if (m_bitmap == null) {
			Bitmap b = Bitmap.createBitmap(Math.max(m_nLargeur, 1), Math.max(m_nHauteur, 1), Bitmap.Config.ARGB_8888);
			b.eraseColor(Color.WHITE);
			Context c = m_vue != null ? m_vue.getContext() : WDAppManager.getContexte();
			Drawable img = chargerImage(c);
			if (img != null) {
				img.setBounds(0, 0, b.getWidth(), b.getHeight());
				img.draw(new Canvas(b));
			}
			m_bitmap = b;
			rafraichir();
		}
		return m_bitmap;
	}

	public void setBitmapDessin(Bitmap b)
	{
		m_bitmap = b.copy(Bitmap.Config.ARGB_8888, true);
		rafraichir();
	}

	public void rafraichir()
	{
		if (m_vue instanceof ImageView) {
			((ImageView) m_vue).setImageBitmap(m_bitmap);
			m_vue.invalidate();
		}
	}

	@Override
	public WDObjet getValeur()
	{
		return new WDChaineU(m_sImage);
	}

	// A new image replaces the drawing.
	@Override
	public void setValeur(WDObjet v)
	{
		m_sImage = v.getString();
		m_bitmap = null;
		if (m_vue instanceof ImageView) {
			((ImageView) m_vue).setImageDrawable(chargerImage(m_vue.getContext()));
		}
	}

	@Override
	protected void afficherValeur(View v, WDObjet val)
	{
		if (v instanceof ImageView) {
			String s = m_sImage;
			m_sImage = val.getString();
			((ImageView) v).setImageDrawable(chargerImage(v.getContext()));
			m_sImage = s;
		}
	}
}
