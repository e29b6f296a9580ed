// Stand-in for the absent runtime: a window, shown by its WDActiviteFenetre (opening sequence, controls laid
// out at their position, globals, planes, sliding panes, local procedures), written from the project's callers.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.ActivityHelper;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class WDFenetre extends WDChamp
{
	private String m_sTitre = "";
	protected Activity m_activite;
	private boolean m_bOuverte;
	private int m_nPlanCourant = 1;
	private WDObjet[] m_tabParametres;
	// Controls by name (ajouter) in their order, window globals by name; WL names ignore case.
	protected final Map<String, WDObjet> m_champs = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	protected final List<WDChamp> m_listeChamps = new ArrayList<>();
	protected final Map<String, WDObjet> m_globales = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final List<WDSlidingMenu> m_menus = new ArrayList<>();
	// Internal windows shown by this window (sliding panes, looper swipe panes).
	private final List<WDFenetreInterne> m_fenetresInternes = new ArrayList<>();

	// ---- hooks ----
	public void declarerGlobale(WDObjet[] tabParametres) {}
	protected void creerChamps() {}
	public boolean isUniteAffichageLogique() { return false; }
	public int getModeActionBar() { return 0; }
	public int getModeBarreSysteme() { return 0; }
	public boolean isMaximisee() { return false; }
	public boolean isAvecBarreDeTitre() { return true; }
	public boolean isAvecAscenseurAuto() { return false; }
	public boolean isThemeDark() { return false; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	public String getNomGabarit() { return ""; }

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	public WDObjet getNom()
	{
		return new WDChaineU(m_sNom);
	}

	public void setTitre(String s)
	{
		m_sTitre = s;
		if (m_activite != null) {
			m_activite.setTitle(s);
		}
	}

	public void setGFI(boolean b) { garder("GFI", b); }
	public void setAnimationFenetre(int n) { garder("AnimationFenetre", n); }
	public void setCouleurBarreSysteme(int c) { garder("CouleurBarreSysteme", c); }

	public void ajouter(String nom, WDObjet champ)
	{
		m_champs.put(nom, champ);
		if (champ instanceof WDChamp) {
			m_listeChamps.add((WDChamp) champ);
		}
	}

	public void ajouterSlidingMenu(WDSlidingMenu menu, int cote)
	{
		menu.setCote(cote);
		m_menus.add(menu);
	}

	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
		m_globales.put(nom, valeur);
	}

	// A control or a global of this window, by name (null when unknown).
	public WDObjet getElement(String nom)
	{
		WDObjet o = m_champs.get(nom);
		return o != null ? o : m_globales.get(nom);
	}

	public void initExecProcLocale(String nom)
	{
		WDAppelContexte.empiler(nom);
		WDContexte.entrer(getFenetreMere(), getFenetreInterneMere(), null);
	}

	public void finExecProcLocale()
	{
		WDContexte.sortir();
		WDAppelContexte.depiler();
	}

	// A missing parameter (its 1-based position) is reported, not thrown: the declarations go on, so each
	// missing one is reported and still registered (GWDFFEN_DetailIntervention.declarerGlobale).
	public void erreurPassageParametreFenetre(int nRecus, int nPosition)
	{
		fr.pcsoft.wdjava.api.WDAPIDialogue.erreurExecution(WDAppelContexte.erreur("La fenêtre " + m_sNom
				+ " n'a pas reçu son paramètre " + nPosition + " (" + nRecus + " reçu(s))."));
	}

	public void verifierOuverte()
	{
		if (!isOuverte()) {
			throw WDAppelContexte.erreur("La fenêtre " + m_sNom + " n'est pas ouverte.");
		}
	}

	public boolean isOuverte()
	{
		return m_bOuverte;
	}

	public Activity getActivite()
	{
		return m_activite;
	}

	// The window's current plane: controls of plane 0 show on every plane.
	@Override
	public void setPlan(int n)
	{
		m_nPlanCourant = n;
		for (WDChamp c : m_listeChamps) {
			c.majVisibilite();
		}
	}

	// The Back key presses the window's type-3 button, as a click does; false when it has none.
	public boolean toucheRetour()
	{
		for (WDChamp c : m_listeChamps) {
			if (c instanceof WDBouton && ((WDBouton) c).isBoutonRetour()) {
				c.executer(c::clicSurBoutonGauche);
				return true;
			}
		}
		return false;
	}

	public int getPlanCourant()
	{
		return m_nPlanCourant;
	}

	@Override
	public WDFenetre getFenetreMere()
	{
		return this;
	}

	@Override
	public WDFenetreInterne getFenetreInterneMere()
	{
		return null;
	}

	public void afficherFenetreInterne(WDFenetreInterne fi)
	{
		m_fenetresInternes.add(fi);
	}

	public WDFenetreInterne getFenetreInterneAffichee(String nom)
	{
		for (WDFenetreInterne fi : m_fenetresInternes) {
			if (fi.estNomme(nom)) {
				return fi;
			}
		}
		return null;
	}

	public void setCoulissanteVisible(int cote, boolean visible)
	{
		for (WDSlidingMenu m : m_menus) {
			if (m.getCote() == cote) {
				m.setOuvert(visible);
			}
		}
	}

	// ---- opening and closing ----

	// ouvreSoeur/ouvreFille: starts this window's activity; the parameters reach declarerGlobale. A window
	// already open is closed first (one instance per window).
	public void lancer(WDObjet[] tabParametres)
	{
		if (m_activite != null) {
			fermer();
		}
		if (tabParametres != null) {
			tabParametres = tabParametres.clone();
			for (int i = 0; i < tabParametres.length; i++) {
				// a control (or looper attribute) passes its current value
				if (tabParametres[i] instanceof WDChamp) {
					tabParametres[i] = tabParametres[i].getValeur();
				}
			}
		}
		m_tabParametres = tabParametres;
		m_bOuverte = true;
		Context c = contexteOuverture();
		Intent intent;
		try {
			intent = new Intent(c, Class.forName(getClass().getName() + "$WDActiviteFenetre", true,
					getClass().getClassLoader()));
		}
		catch (ClassNotFoundException e) {
			m_bOuverte = false;
			throw WDAppelContexte.erreur("La fenêtre " + m_sNom + " n'a pas d'activité.");
		}
		if (!(c instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		c.startActivity(intent);
	}

	private static Context contexteOuverture()
	{
		WDFenetre f = WDContexte.getMaFenetre();
		if (f != null && f.m_activite != null && !f.m_activite.isFinishing()) {
			return f.m_activite;
		}
		Activity a = ActivityHelper.getCurrentActivity();
		return a != null && !a.isFinishing() ? a : WDAppManager.getContexte();
	}

	public void fermer()
	{
		m_bOuverte = false;
		Activity a = m_activite;
		m_activite = null;
		if (a != null && !a.isFinishing()) {
			a.finish();
		}
	}

	// Called by the activity's onDestroy (also when the user leaves with Back).
	public void activiteDetruite(Activity a)
	{
		if (m_activite == a) {
			m_activite = null;
			m_bOuverte = false;
		}
	}

	// The opening sequence, run by the activity's onCreate, in the generated order: creerChamps,
	// initialiserObjet, the views, declarerGlobale(parameters), the controls' init, init.
	public void ouvrir(Activity a)
	{
		m_activite = a;
		m_bOuverte = true;
		reinitialiser();
		executer(() -> {
			creerChamps();
			initialiserObjet();
			a.setTitle(m_sTitre);
			if (!isAvecBarreDeTitre() && a.getActionBar() != null) {
				a.getActionBar().hide();
			}
			a.setContentView(construireFenetre(a));
			declarerGlobale(m_tabParametres);
			initialiserChamps();
			init();
		});
	}

	protected void reinitialiser()
	{
		m_champs.clear();
		m_listeChamps.clear();
		m_globales.clear();
		m_menus.clear();
		m_fenetresInternes.clear();
		m_nPlanCourant = 1;
	}

	// The controls at their position in an absolute layout; sliding panes over it, hidden.
	private View construireFenetre(Activity a)
	{
		FrameLayout racine = new FrameLayout(a);
		ViewGroup zone = construireZone(a);
		if (isAvecAscenseurAuto()) {
			ScrollView defil = new ScrollView(a);
			defil.addView(zone);
			racine.addView(defil, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		else {
			racine.addView(zone);
		}
		for (WDSlidingMenu m : m_menus) {
			View panneau = m.construire(a);
			WDFenetreInterne fi = m.getFenetreInterneMenu();
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(px(fi.getLargeur()), ViewGroup.LayoutParams.MATCH_PARENT,
					m.getCote() == 0 ? Gravity.START : Gravity.END);
			racine.addView(panneau, lp);
		}
		racine.setVisibility(m_bVisible ? View.VISIBLE : View.INVISIBLE);
		return racine;
	}

	protected ViewGroup construireZone(Context c)
	{
		FrameLayout zone = new FrameLayout(c);
		zone.setMinimumHeight(px(m_nHauteur));
		if (m_nCouleurFond >= 0) {
			zone.setBackgroundColor(couleurAndroid(m_nCouleurFond));
		}
		for (WDChamp champ : m_listeChamps) {
			zone.addView(champ.construire(c), champ.getPosition());
		}
		return zone;
	}

	// Controls' init codes (then the internal windows' declarations and init), before the window's init.
	protected void initialiserChamps()
	{
		for (WDChamp champ : m_listeChamps) {
			champ.executer(champ::init);
		}
		for (WDSlidingMenu m : m_menus) {
			m.getFenetreInterneMenu().initialiserDans();
		}
	}

	public int getLargeur()
	{
		return m_nLargeur;
	}
}
