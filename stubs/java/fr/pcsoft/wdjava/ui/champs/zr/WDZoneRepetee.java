// Stand-in for the absent runtime: a looper (zone répétée): rows of values, one per attribute, each attribute
// bound to a property of a row control; row views, selection, swipe pane, written from the project's callers.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WDZoneRepetee extends WDChamp
{
	private final List<WDAttributZR> m_attributs = new ArrayList<>();
	private final List<WDChamp> m_champsZR = new ArrayList<>();
	private final List<Ligne> m_lignes = new ArrayList<>();
	private int m_nSelection = -1;
	private int m_nHauteurLigne;
	private String m_sFIBalayage = "";
	private WDFenetreInterne m_fiBalayage;
	private View m_vueBalayage;
	private LinearLayout m_liste;
	private float m_fXAppui;

	// A row: one value per attribute, and its view when the looper is shown.
	public class Ligne extends WDObjet
	{
		final WDObjet[] m_valeurs = new WDObjet[m_attributs.size()];
		final Map<WDChamp, View> m_vues = new HashMap<>();
		FrameLayout m_vue;

		// ZR[i].ATT_x: the cell, read and written in place.
		@Override
		public WDObjet get(String nom)
		{
			return new Cellule(this, indiceAttribut(nom));
		}

		void afficher(int k)
		{
			WDAttributZR a = m_attributs.get(k);
			View v = m_vues.get(a.getChampAssocie());
			if (v != null && m_valeurs[k] != null) {
				a.getChampAssocie().appliquer(v, a.getProprieteAssocie(), m_valeurs[k]);
			}
		}

		void setValeurAttribut(int k, WDObjet v)
		{
			m_valeurs[k] = copie(v);
			afficher(k);
		}
	}

	private static class Cellule extends WDObjet
	{
		private final Ligne m_ligne;
		private final int m_k;

		Cellule(Ligne ligne, int k)
		{
			m_ligne = ligne;
			m_k = k;
		}

		@Override
		public WDObjet getValeur()
		{
			return lire(m_ligne.m_valeurs[m_k]);
		}

		@Override
		public void setValeur(WDObjet v)
		{
			m_ligne.setValeurAttribut(m_k, v);
		}
	}

	// A cell's value; a cell the row was not given a value for reads as "".
	static WDObjet lire(WDObjet v)
	{
		return v == null ? new WDChaineU("") : copie(v);
	}

	// A separate value (rows must not share the caller's mutable objects): a new object of the same type.
	public static WDObjet copie(WDObjet v)
	{
		WDObjet x = v.getValeur();
		try {
			WDObjet c = x.getClass().getConstructor().newInstance();
			c.setValeur(x);
			return c;
		}
		catch (ReflectiveOperationException | RuntimeException e) {
			return x;
		}
	}

	// ---- construction ----
	public void ajouterAttributZR(WDAttributZR a)
	{
		a.setZoneRepetee(this);
		m_attributs.add(a);
	}

	public void ajouterChamp(String nom, WDObjet champ)
	{
		if (champ instanceof WDChamp) {
			((WDChamp) champ).setParent(this);
			m_champsZR.add((WDChamp) champ);
		}
	}

	// Controls without an explicit attribute get one named after them, bound to their value.
	public void creerAttributAuto()
	{
		List<WDChamp> lies = new ArrayList<>();
		for (WDAttributZR a : m_attributs) {
			lies.add(a.getChampAssocie());
		}
		for (WDChamp c : m_champsZR) {
			if (!lies.contains(c)) {
				WDAttributZR a = new WDAttributZR();
				a.setNom(c.getNomChamp());
				a.setChampAssocie(c);
				ajouterAttributZR(a);
			}
		}
	}

	public void setParamAffichage(int a, int b, int l, int h)
	{
		m_nHauteurLigne = h;
		garder("ParamAffichage", a, b, l, h);
	}

	// The swipe pane: the internal window named at the left (the project names none at the right).
	public void setSwipe(int mode, String fiGauche, boolean a, boolean b, String fiDroite, boolean c, boolean d)
	{
		m_sFIBalayage = fiGauche;
		garder("Swipe", mode, fiGauche, a, b, fiDroite, c, d);
	}

	public void setSaisieEnCascade(boolean b) { garder("SaisieEnCascade", b); }
	public void setEnregistrementSortieLigne(boolean b) { garder("EnregistrementSortieLigne", b); }
	public void setBtnEnrouleDeroule(boolean b) { garder("BtnEnrouleDeroule", b); }
	public void setScrollRapide(boolean b, Object o) { garder("ScrollRapide", b, o); }
	public void setDeplacementParDnd(int n) { garder("DeplacementParDnd", n); }
	public void setRecyclageChamp(boolean b) { garder("RecyclageChamp", b); }
	public void setStyleSeparateurVerticaux(boolean b, int c) { garder("SeparateurVerticaux", b, c); }
	public void setStyleSeparateurHorizontaux(int a, int c) { garder("SeparateurHorizontaux", a, c); }
	public void setDessinerLigneVide(boolean b) { garder("DessinerLigneVide", b); }
	public void setCadreCelluleSelection(Object o) { garder("CadreCelluleSelection", o); }
	public void setCouleurCellule(int a, int b, int c, int d) { garder("CouleurCellule", a, b, c, d); }
	public void setCadreFondLigne(Object o) { garder("CadreFondLigne", o); }
	public void setImagePlusMoins(String s) { garder("ImagePlusMoins", s); }

	// ---- rows ----
	int indiceAttribut(String nom)
	{
		for (int k = 0; k < m_attributs.size(); k++) {
			if (m_attributs.get(k).getNomChamp().equalsIgnoreCase(nom)) {
				return k;
			}
		}
		throw WDAppelContexte.erreur("L'attribut " + nom + " n'existe pas dans " + m_sNom + ".");
	}

	public WDAttributZR getAttribut(String nom)
	{
		return m_attributs.get(indiceAttribut(nom));
	}

	// zoneRepeteeAjouteLigne: one value per attribute, in registration order.
	public void ajouterLigne(WDObjet[] valeurs)
	{
		Ligne l = new Ligne();
		for (int k = 0; k < l.m_valeurs.length && k < valeurs.length; k++) {
			l.m_valeurs[k] = copie(valeurs[k]);
		}
		m_lignes.add(l);
		if (m_liste != null) {
			m_liste.addView(creerVueLigne(m_liste.getContext(), l), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px(m_nHauteurLigne)));
		}
	}

	public void supprimerLigne(int n)
	{
		Ligne l = getLigne(n);
		annulerBalayage();
		m_lignes.remove(l);
		if (m_liste != null) {
			m_liste.removeView(l.m_vue);
		}
		if (m_nSelection >= m_lignes.size()) {
			m_nSelection = m_lignes.size() - 1;
		}
		majSelection();
	}

	public void supprimerTout()
	{
		annulerBalayage();
		m_lignes.clear();
		m_nSelection = -1;
		if (m_liste != null) {
			m_liste.removeAllViews();
		}
	}

	public int getOccurrence()
	{
		return m_lignes.size();
	}

	// 1-based; -1 when no row is selected.
	public int getSelection()
	{
		return m_nSelection < 0 ? -1 : m_nSelection + 1;
	}

	public void selectionner(int n)
	{
		m_nSelection = n >= 1 && n <= m_lignes.size() ? n - 1 : -1;
		majSelection();
	}

	public Ligne getLigne(int n)
	{
		if (n < 1 || n > m_lignes.size()) {
			throw WDAppelContexte.erreur("Ligne " + n + " inexistante dans " + m_sNom + " (" + m_lignes.size() + " lignes).");
		}
		return m_lignes.get(n - 1);
	}

	@Override
	public WDObjet get(int n)
	{
		return getLigne(n);
	}

	@Override
	public WDObjet get(WDObjet n)
	{
		return getLigne(n.getInt());
	}

	// The looper's value is its selected row.
	@Override
	public WDObjet getValeur()
	{
		return new WDEntier(getSelection());
	}

	@Override
	public void setValeur(WDObjet v)
	{
		selectionner(v.getInt());
	}

	// An attribute without index: the selected row's cell.
	WDObjet getValeurCourante(WDAttributZR a)
	{
		return lire(ligneCourante(a).m_valeurs[m_attributs.indexOf(a)]);
	}

	void setValeurCourante(WDAttributZR a, WDObjet v)
	{
		ligneCourante(a).setValeurAttribut(m_attributs.indexOf(a), v);
	}

	private Ligne ligneCourante(WDAttributZR a)
	{
		if (m_nSelection < 0) {
			throw WDAppelContexte.erreur("Aucune ligne sélectionnée dans " + m_sNom + " (lecture de " + a.getNomChamp() + ").");
		}
		return m_lignes.get(m_nSelection);
	}

	// ---- views ----
	@Override
	public View creerVue(Context c)
	{
		ScrollView defil = new ScrollView(c);
		defil.setNestedScrollingEnabled(true);
		m_liste = new LinearLayout(c);
		m_liste.setOrientation(LinearLayout.VERTICAL);
		defil.addView(m_liste);
		for (Ligne l : m_lignes) {
			m_liste.addView(creerVueLigne(c, l), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px(m_nHauteurLigne)));
		}
		return defil;
	}

	private View creerVueLigne(Context c, Ligne l)
	{
		FrameLayout f = new FrameLayout(c);
		l.m_vue = f;
		for (WDChamp ch : m_champsZR) {
			View[] v = ch.construireCopie(c);
			l.m_vues.put(ch, v[0]);
			f.addView(v[1], ch.getPosition());
		}
		for (int k = 0; k < m_attributs.size(); k++) {
			l.afficher(k);
		}
		f.setOnClickListener(v -> {
			selectionner(m_lignes.indexOf(l) + 1);
			if (m_bEcouteSelection) {
				executer(this::selectionLigne);
			}
		});
		// A horizontal swipe over a row shows the swipe pane for that row.
		f.setOnTouchListener((v, e) -> {
			if (m_sFIBalayage.isEmpty()) {
				return false;
			}
			if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
				m_fXAppui = e.getX();
			}
			else if (e.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(e.getX() - m_fXAppui) > px(60)) {
				balayer(m_lignes.indexOf(l) + 1);
				return true;
			}
			return false;
		});
		majSelection();
		return f;
	}

	private void majSelection()
	{
		for (int i = 0; i < m_lignes.size(); i++) {
			FrameLayout v = m_lignes.get(i).m_vue;
			if (v != null) {
				v.setForeground(i == m_nSelection ? new android.graphics.drawable.ColorDrawable(0x3000A0FF) : null);
			}
		}
	}

	// An event from a control's view in a row: that row becomes the selected row; a value the user set
	// there is stored in the attributes bound to that control's value.
	public void activerLigneDe(View source, WDChamp champ, WDObjet valeurVue)
	{
		for (int i = 0; i < m_lignes.size(); i++) {
			Ligne l = m_lignes.get(i);
			for (ViewParent p = source.getParent(); p != null; p = p.getParent()) {
				if (p == l.m_vue) {
					selectionner(i + 1);
					for (int k = 0; valeurVue != null && k < m_attributs.size(); k++) {
						WDAttributZR a = m_attributs.get(k);
						if (a.getChampAssocie() == champ && a.getProprieteAssocie() == EWDPropriete.PROP_VALEUR) {
							l.m_valeurs[k] = copie(valeurVue);
						}
					}
					return;
				}
			}
		}
	}

	// Shows the swipe pane (its internal window) over row n.
	public void balayer(int n)
	{
		selectionner(n);
		annulerBalayage();
		Ligne l = getLigne(n);
		if (l.m_vue == null) {
			return;
		}
		if (m_fiBalayage == null) {
			m_fiBalayage = WDProjet.getInstance().creerFenetreInterne(m_sFIBalayage);
			m_vueBalayage = m_fiBalayage.construireDans(getFenetreMere(), l.m_vue.getContext());
			if (m_vueBalayage.getBackground() == null) {
				m_vueBalayage.setBackgroundColor(Color.WHITE);
			}
			m_vueBalayage.setClickable(true);
			m_fiBalayage.initialiserDans();
		}
		l.m_vue.addView(m_vueBalayage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void annulerBalayage()
	{
		if (m_vueBalayage != null && m_vueBalayage.getParent() != null) {
			((ViewGroup) m_vueBalayage.getParent()).removeView(m_vueBalayage);
		}
	}
}
