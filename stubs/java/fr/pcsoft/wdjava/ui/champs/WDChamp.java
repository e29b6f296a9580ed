// Stand-in for the absent runtime: common base of windows and controls (the setters the generated
// initialiserObjet calls, geometry, Android view, events, value and properties), written from the
// project's callers.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.util.HashMap;
import java.util.Map;

public abstract class WDChamp extends WDObjet
{
	// Cosmetic settings (frames, styles, anchoring...) are only kept.
	protected final Map<String, Object> m_reglages = new HashMap<>();
	protected String m_sNom = "";
	protected String m_sLibelle = "";
	protected int m_nX, m_nY, m_nLargeur, m_nHauteur, m_nEtat, m_nPlan;
	protected int[] m_rectPrincipal;
	protected boolean m_bVisible = true, m_bPresenceLibelle = true;
	// WL colours are 0xBBGGRR; a negative value means "default".
	protected int m_nCouleur = -1, m_nCouleurFond = -1;
	protected Object m_police;
	protected WDFenetre m_fenetre;
	protected WDFenetreInterne m_fenetreInterne;
	// Container that shows this control: looper, multiline-zone line or switch.
	protected WDChamp m_parent;
	protected View m_vue, m_cadre;
	protected boolean m_bEcouteClic, m_bEcouteSelection, m_bEcouteModification, m_bEcouteMouvement;

	protected void garder(String cle, Object... v)
	{
		m_reglages.put(cle, v.length == 1 ? v[0] : v);
	}

	// ---- hooks overridden by the generated code ----
	public void initialiserObjet() {}
	public void initialiserSousObjets() {}
	public void terminerInitialisation() {}
	public void activerEcoute() {}
	public void init() {}
	public void clicSurBoutonGauche() {}
	public void selectionLigne() {}
	public void modification() {}
	public void appuiSurBoutonGauche() {}
	public void relacheBoutonGauche() {}
	public void survolSouris() {}

	public void activerEcouteurClic() { m_bEcouteClic = true; }
	public void activerEcouteurSelection() { m_bEcouteSelection = true; }
	public void activerEcouteurModification() { m_bEcouteModification = true; }
	public void activerEcouteurMouvement() { m_bEcouteMouvement = true; }

	// ---- setters with an effect ----
	public void setNom(String s) { m_sNom = s; }
	public void setLibelle(String s) { m_sLibelle = s; }
	public void setPositionInitiale(int x, int y) { m_nX = x; m_nY = y; }
	public void setTailleInitiale(int l, int h) { m_nLargeur = l; m_nHauteur = h; }
	public void setVisibleInitial(boolean b) { m_bVisible = b; }
	public void setEtatInitial(int n) { m_nEtat = n; }
	public void setValeurInitiale(String s) { garder("ValeurInitiale", s); }
	public void setPresenceLibelle(boolean b) { m_bPresenceLibelle = b; }
	public void setRectCompPrincipal(int x, int y, int l, int h) { m_rectPrincipal = new int[]{x, y, l, h}; }
	public void setFenetre(WDFenetre f) { m_fenetre = f; }
	public void setFenetreInterne(WDFenetreInterne fi) { m_fenetreInterne = fi; }
	public void setCouleur(int c) { m_nCouleur = c; }
	public void setCouleurFond(int c) { m_nCouleurFond = c; }

	public void setPlan(int n)
	{
		m_nPlan = n;
		majVisibilite();
	}

	// Label style: text colour, then (label only) background colour, font...
	public void setStyleLibelle(int couleur, Object police, int a, int b, int c)
	{
		garder("StyleLibelle", couleur, police, a, b, c);
	}

	public void setStyleLibelle(int couleur, int fond, Object police, int a, int b, int c)
	{
		if (m_nCouleur < 0) {
			m_nCouleur = couleur;
		}
		m_police = police;
		garder("StyleLibelle", couleur, fond, police, a, b, c);
	}

	public Object creerPolice_GEN(String nom, double taille, int style)
	{
		return new Object[]{nom, taille, style};
	}

	// ---- kept values ----
	public void setQuid(long n) { garder("Quid", n); }
	public void setChecksum(String s) { garder("Checksum", s); }
	public void setType(int n) { garder("Type", n); }
	public void setNote(String a, String b) { garder("Note", a, b); }
	public void setMenuContextuel(Object o) { garder("MenuContextuel", o); }
	public void setMenuContextuelSysteme() { garder("MenuContextuelSysteme", true); }
	public void setNavigable(boolean b) { garder("Navigable", b); }
	public void setTailleMin(int l, int h) { garder("TailleMin", l, h); }
	public void setTailleMax(int l, int h) { garder("TailleMax", l, h); }
	public void setAltitude(int n) { garder("Altitude", n); }
	public void setAncrageInitial(int a, int b, int c, int d, int e) { garder("Ancrage", a, b, c, d, e); }
	public void setTauxParallaxe(int a, int b) { garder("Parallaxe", a, b); }
	public void setNumTab(int n) { garder("NumTab", n); }
	public void setLettreAppel(int n) { garder("LettreAppel", n); }
	public void setPersistant(boolean b) { garder("Persistant", b); }
	public void setCadreExterieur(Object cadre, int a, int b, int c, int d) { garder("CadreExterieur", cadre, a, b, c, d); }
	public void setCadreInterne(Object cadre) { garder("CadreInterne", cadre); }
	public void setCadrageHorizontal(int n) { garder("CadrageH", n); }
	public void setEllipse(int n) { garder("Ellipse", n); }
	public void setTypeSaisie(int n) { garder("TypeSaisie", n); }
	public void setMasqueSaisie(WDObjet m) { garder("MasqueSaisie", m); }
	public void setMasqueAffichage(WDObjet m) { garder("MasqueAffichage", m); }
	public void setRectLibelle(int x, int y, int l, int h) { garder("RectLibelle", x, y, l, h); }
	public void setCouleurTexteAutomatique(int c) { garder("CouleurTexteAuto", c); }
	public void setModeAscenseur(int a, int b) { garder("ModeAscenseur", a, b); }
	public void setModeSelection(int n) { garder("ModeSelection", n); }
	public void setStyleSelection(Object o) { garder("StyleSelection", o); }
	public void setStyleSelection(int a, int b, Object police) { garder("StyleSelection", a, b, police); }
	public void setImageFond(String s, int a, int b, int c) { garder("ImageFond", s, a, b, c); }
	public void setImageFond(String s, int a, int b, int c, int d) { garder("ImageFond", s, a, b, c, d); }
	public void setImageFond9Images(int[] t, int a, int b, int c, int d) { garder("ImageFond9", t, a, b, c, d); }
	public void setParamAnimationChamp(int a, int b, int c) { garder("AnimationChamp" + a, b, c); }

	// ---- geometry, views ----
	public static int px(int n)
	{
		return Math.round(n * Resources.getSystem().getDisplayMetrics().density);
	}

	public static FrameLayout.LayoutParams position(int x, int y, int l, int h)
	{
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(px(l), px(h));
		lp.leftMargin = px(x);
		lp.topMargin = px(y);
		return lp;
	}

	// WL colour (0xBBGGRR) to Android ARGB.
	public static int couleurAndroid(int c)
	{
		return Color.rgb(c & 0xFF, (c >> 8) & 0xFF, (c >> 16) & 0xFF);
	}

	public static void appliquerPolice(TextView t, Object police)
	{
		if (police instanceof Object[]) {
			Object[] p = (Object[]) police;
			t.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) Math.abs(((Number) p[1]).doubleValue()) * 4 / 3);
			if ((((Number) p[2]).intValue() & 1) != 0) {
				t.setTypeface(Typeface.DEFAULT_BOLD);
			}
		}
	}

	// The control's own view (looper rows call it once per row). Default: a text view.
	public View creerVue(Context c)
	{
		TextView t = new TextView(c);
		appliquer(t, EWDPropriete.PROP_LIBELLE, new WDChaineU(m_sLibelle));
		return t;
	}

	// Controls whose caption is drawn beside the value (edit, combo, switch).
	protected boolean avecLibelleSepare()
	{
		return false;
	}

	// The main view plus, when the control has a separate caption, the caption above it.
	public View habiller(Context c, View principale)
	{
		if (!avecLibelleSepare() || m_rectPrincipal == null || !m_bPresenceLibelle) {
			return principale;
		}
		FrameLayout f = new FrameLayout(c);
		TextView libelle = new TextView(c);
		libelle.setText(m_sLibelle);
		principale.setTag(libelle);
		int[] r = m_rectPrincipal;
		f.addView(libelle, position(0, 0, r[1] > 0 ? m_nLargeur : r[0], r[1] > 0 ? r[1] : m_nHauteur));
		f.addView(principale, position(r[0], r[1], r[2], r[3]));
		return f;
	}

	// A new copy of the control's views: {main view, outer view}, with its colours and visibility.
	public View[] construireCopie(Context c)
	{
		View v = creerVue(c);
		if (m_nCouleur >= 0) {
			appliquer(v, EWDPropriete.PROP_COULEUR, new WDEntier(m_nCouleur));
		}
		if (m_nCouleurFond >= 0) {
			appliquer(v, EWDPropriete.PROP_COULEURFOND, new WDEntier(m_nCouleurFond));
		}
		View cadre = habiller(c, v);
		cadre.setVisibility(m_bVisible ? View.VISIBLE : View.GONE);
		return new View[]{v, cadre};
	}

	// Builds the view placed in the window (or internal window) at the control's position.
	public View construire(Context c)
	{
		View[] v = construireCopie(c);
		m_vue = v[0];
		m_cadre = v[1];
		majVisibilite();
		return m_cadre;
	}

	public FrameLayout.LayoutParams getPosition()
	{
		return position(m_nX, m_nY, m_nLargeur, m_nHauteur);
	}

	// Visible when the control is visible and belongs to plane 0 or to the window's current plane.
	public void majVisibilite()
	{
		if (m_cadre != null) {
			WDFenetre f = getFenetreMere();
			boolean plan = m_nPlan == 0 || f == null || f == this || f.getPlanCourant() == m_nPlan;
			m_cadre.setVisibility(m_bVisible && plan ? View.VISIBLE : View.GONE);
		}
	}

	// Shows a property value on one of this control's views (its own, or a looper row's copy).
	public void appliquer(View v, EWDPropriete p, WDObjet val)
	{
		if (v == null || val == null) {
			return;
		}
		switch (p) {
			case PROP_COULEUR:
				if (v instanceof TextView && !val.getString().isEmpty() && val.getInt() >= 0) {
					((TextView) v).setTextColor(couleurAndroid(val.getInt()));
				}
				break;
			case PROP_COULEURFOND:
				if (!val.getString().isEmpty() && val.getInt() >= 0) {
					v.setBackgroundColor(couleurAndroid(val.getInt()));
				}
				break;
			case PROP_LIBELLE:
				if (v.getTag() instanceof TextView) {
					((TextView) v.getTag()).setText(val.getString());
					break;
				}
				// a control without a separate caption shows its caption as its value
			default:
				afficherValeur(v, val);
		}
	}

	protected void afficherValeur(View v, WDObjet val)
	{
		if (v instanceof TextView) {
			((TextView) v).setText(val.getString());
		}
	}

	// ---- context and events ----
	public WDFenetre getFenetreMere()
	{
		if (m_fenetre != null) {
			return m_fenetre;
		}
		if (m_fenetreInterne != null) {
			return m_fenetreInterne.getHote();
		}
		return m_parent != null ? m_parent.getFenetreMere() : null;
	}

	public WDFenetreInterne getFenetreInterneMere()
	{
		if (m_fenetreInterne != null) {
			return m_fenetreInterne;
		}
		return m_parent != null ? m_parent.getFenetreInterneMere() : null;
	}

	public void setParent(WDChamp parent)
	{
		m_parent = parent;
	}

	public String getNomChamp()
	{
		return m_sNom;
	}

	// Runs code of this control in its context. An error that escapes a handler is shown, as the WL
	// runtime does, instead of crashing the Android event loop.
	public void executer(Runnable traitement)
	{
		WDContexte.entrer(getFenetreMere(), getFenetreInterneMere(), this);
		try {
			traitement.run();
		}
		catch (RuntimeException e) {
			WDAPIDialogue.erreurExecution(e);
		}
		finally {
			WDContexte.sortir();
		}
	}

	// An event raised by one of this control's views: inside a looper the view's row becomes the current
	// row first (and a value the user changed there is stored in the row).
	protected void evenement(View source, WDObjet valeurVue, Runnable traitement)
	{
		if (m_parent instanceof WDZoneRepetee && source != null) {
			((WDZoneRepetee) m_parent).activerLigneDe(source, this, valeurVue);
		}
		if (traitement != null) {
			executer(traitement);
		}
	}

	// executeTraitement on a control: 18 = its click code (the only one the project runs).
	public void executerTraitement(int nTraitement)
	{
		executer(this::clicSurBoutonGauche);
	}

	// ---- value and properties: by default the value is the displayed caption ----
	@Override
	public WDObjet getValeur()
	{
		return new WDChaineU(m_sLibelle);
	}

	@Override
	public void setValeur(WDObjet v)
	{
		m_sLibelle = v.getString();
		appliquer(m_vue, EWDPropriete.PROP_VALEUR, v);
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch (p) {
			case PROP_LIBELLE:
				return new WDChaineU(m_sLibelle);
			case PROP_VALEUR:
				return getValeur();
			case PROP_COULEUR:
				return new WDEntier(m_nCouleur);
			case PROP_COULEURFOND:
				return new WDEntier(m_nCouleurFond);
			default:
				return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		switch (p) {
			case PROP_LIBELLE:
				m_sLibelle = v.getString();
				appliquer(m_vue, p, v);
				break;
			case PROP_VALEUR:
				setValeur(v);
				break;
			case PROP_COULEUR:
				m_nCouleur = v.getInt();
				appliquer(m_vue, p, v);
				break;
			case PROP_COULEURFOND:
				m_nCouleurFond = v.getInt();
				appliquer(m_vue, p, v);
				break;
			default:
				super.setProp(p, v);
		}
	}
}
