/*
 * Base class for the scenario tests. Before each test it creates an H2 database in a temporary
 * folder, serves it over TCP and seeds it; after each test it finishes the open windows and stops
 * the server. Tests write SAV.cfg through configurer, start the app with lancer or connecte, then
 * act through clic, retour, balayer and saisir, each of which ends with suivre so the fenetres map
 * keeps step with the windows that are open. Lookups read that map and the live view tree, while
 * sql and valeur check the database directly.
 */
package com.pellerel.sav.wdgen;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import fr.pcsoft.wdjava.api.ServeurSQLStandIn;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import org.h2.tools.Server;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Runs the app as a technician would, in Robolectric from its launcher, against an H2 server of its own
 * (the SQL server stand-in) holding the shipped schema, one service (1, 'SAV') and one technician (1, tech / sav).
 */
public abstract class Appli
{
	/**
	 * Started with port 0; the port actually used is always read back through getPort.
	 */
	protected Server serveur;
	/**
	 * Written as SERVEUR in SAV.cfg: HTTP on the loopback, with the server's port.
	 */
	protected String adresse;
	/** Open windows by name, in opening order. */
	protected final Map<String, ActivityController<? extends Activity>> fenetres = new LinkedHashMap<>();

	@Before
	public void serveurSQL() throws Exception
	{
		Path dossier = Files.createTempDirectory("sav-h2");
		// tech and sav are the credentials connexion later uses to reach this database.
		ServeurSQLStandIn.creerBase(dossier, "SAV", "tech", "sav");
		serveur = ServeurSQLStandIn.demarrer(0, dossier);
		adresse = "http://127.0.0.1:" + serveur.getPort();
		// The seed relies on identity columns starting at 1: the service and the user each get id
		// 1, which the link row below refers to.
		sql("insert into ext_service (libelle, couleur, date_create, usr_create, envoiautomail, mpm, flag_savweb) values ('SAV', 3381759, getdate(), 'admin', 0, 0, 0)");
		sql("insert into ext_utilisateur (login, idprofil, nom, prenom, motdepasse, date_create, usr_create, flagsupp, email, couleur, iddocuments) values ('tech', 1, 'Technicien', 'Premier', '', getdate(), 'admin', 0, 'tech@exemple.example', 0, 0)");
		sql("insert into ext_utilisateur_service (idutilisateur, idservice) values (1, 1)");
		// The answer queue is static, so answers left by an earlier test would otherwise answer
		// this test's first dialogs.
		WDAPIDialogue.REPONSES_EN_ATTENTE.clear();
	}

	@After
	public void arreter()
	{
		// Windows already destroyed by suivre are skipped; the others are finished before the
		// server stops.
		for (ActivityController<? extends Activity> c : fenetres.values()) {
			if (!c.get().isDestroyed()) {
				c.get().finish();
			}
		}
		serveur.stop();
	}

	/** Runs statements on the server as the database's owner. */
	protected void sql(String... requetes) throws Exception
	{
		// Statements run in order on one connection; the first one that fails throws, and the rest
		// are not run.
		try (Connection c = connexion(); Statement st = c.createStatement()) {
			for (String r : requetes) {
				st.execute(r);
			}
		}
	}

	/** The first column of the first row (null when none). */
	protected String valeur(String requete) throws Exception
	{
		try (Connection c = connexion(); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(requete)) {
			// Only the first row is read, as a string; a count query, for example, yields "1".
			return rs.next() ? rs.getString(1) : null;
		}
	}

	private Connection connexion() throws Exception
	{
		Properties p = new Properties();
		p.setProperty("user", "tech");
		p.setProperty("password", "sav");
		// MODE=MSSQLServer lets the seed and the tests use SQL Server syntax such as getdate().
		return new org.h2.Driver().connect("jdbc:h2:tcp://127.0.0.1:" + serveur.getPort() + "/SAV;MODE=MSSQLServer", p);
	}

	/** SAV.cfg as FEN_Parametres and FEN_Connexion leave it, the password encrypted as the app does. */
	protected void configurer(String identifiant, String motDePasse)
	{
		// Must run before lancer to change which window the app opens at start-up.
		String ini = new File(WDAPIFichier.fRepExe().getString(), "SAV.cfg").getPath();
		ecrire(ini, "SERVEUR", adresse);
		ecrire(ini, "SERVEUR_SQL", "SQLSERVER");
		ecrire(ini, "BDD", "SAV");
		ecrire(ini, "UTLISATEUR", identifiant);
		// An empty password is stored as a single space, the same value a first launch writes for
		// every key, which is how configurer("tech", "") leads to FEN_Connexion.
		ecrire(ini, "MDPUSR", motDePasse.isEmpty() ? " " : GWDCPCOL_Commun.fWD___func_crypte(new WDChaineU(motDePasse)).getString());
	}

	private static void ecrire(String ini, String cle, String valeur)
	{
		WDAPIReg.iniEcrit("CONNEXION", new WDChaineU(cle), new WDChaineU(valeur), ini);
	}

	/** Starts the app from its launcher and follows the windows it opens. */
	protected void lancer() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		// The launcher activity is the one the manifest declares.
		suivre(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/** Logs in through a saved SAV.cfg and returns the home window. */
	protected Activity connecte() throws Exception
	{
		configurer("tech", "sav");
		lancer();
		// Fails the test when login did not reach FEN_Accueil_New.
		return fenetre("FEN_Accueil_New");
	}

	/** Lets the main looper run, starts each window opened meanwhile, and drops the closed ones. */
	protected void suivre(Intent premier) throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		// Runs pending looper work first, so windows started by the action that called suivre are
		// queued before the queue is read.
		attendre();
		// With premier null, as after a click or Back, only activities started meanwhile are
		// built; the loop runs until the shadow application's queue is empty.
		for (Intent i = premier != null ? premier : shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> classe = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
			ActivityController<? extends Activity> c = Robolectric.buildActivity(classe, i).setup();
			attendre();
			if (c.get() instanceof WDActivite) {
				// Keyed by window name, so a window of a name already present replaces its entry;
				// activities that are not WDActivite are started but not tracked.
				fenetres.put(((WDActivite) c.get()).getFenetreActivite().getNom().getString(), c);
			}
		}
		// Finished windows are destroyed and removed, so fenetres lists only windows still open.
		for (Iterator<ActivityController<? extends Activity>> it = fenetres.values().iterator(); it.hasNext();) {
			ActivityController<? extends Activity> c = it.next();
			if (c.get().isFinishing()) {
				c.pause().stop().destroy();
				it.remove();
			}
		}
	}

	protected static void attendre()
	{
		// Advances the main looper's clock by 500 ms, running any work due in that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	protected Activity fenetre(String nom)
	{
		ActivityController<? extends Activity> c = fenetres.get(nom);
		// The failure message lists the open windows, to show where the scenario went instead.
		assertNotNull(nom + " n'est pas ouverte ; ouvertes : " + fenetres.keySet(), c);
		return c.get();
	}

	/** The last window opened. */
	protected String derniere()
	{
		String nom = null;
		// A LinkedHashMap iterates in insertion order, so the last key seen is the most recently
		// inserted name; null when no window is tracked.
		for (String n : fenetres.keySet()) {
			nom = n;
		}
		return nom;
	}

	/** The Android view that shows a control. */
	protected static View vue(WDObjet champ) throws Exception
	{
		// Reads WDChamp's private m_vue field by reflection; a missing field throws
		// NoSuchFieldException.
		Field f = WDChamp.class.getDeclaredField("m_vue");
		f.setAccessible(true);
		return (View) f.get(champ);
	}

	/** The rows of a looper, in order. */
	protected static List<View> lignes(WDObjet zr) throws Exception
	{
		// Takes the looper's view to be a group whose first child is the list holding one child
		// per row.
		ViewGroup liste = (ViewGroup) ((ViewGroup) vue(zr)).getChildAt(0);
		List<View> l = new ArrayList<>();
		for (int i = 0; i < liste.getChildCount(); i++) {
			l.add(liste.getChildAt(i));
		}
		return l;
	}

	protected void clic(View v) throws Exception
	{
		// performClick runs the listener at once; suivre then handles the windows it opened or
		// closed.
		v.performClick();
		suivre(null);
	}

	/** Clicks the view of a window that shows this text. */
	protected void clic(Activity a, String texte) throws Exception
	{
		// Looks for a shown TextView with exactly this text; buttons match too, since a Button is
		// a TextView.
		TextView t = texte(a.findViewById(android.R.id.content), texte);
		assertNotNull("pas de « " + texte + " » dans " + a.getTitle(), t);
		clic(t);
	}

	/** The device's Back key in a window. */
	protected void retour(Activity a) throws Exception
	{
		a.onBackPressed();
		suivre(null);
	}

	/** A horizontal swipe from right to left across a view. */
	protected void balayer(View v) throws Exception
	{
		long t = SystemClock.uptimeMillis();
		// Down at x 250, a move to 150, then up at 20 over 200 ms, all at y 20: a 230-pixel
		// leftward drag in the view's coordinates.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, 20, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 150, 20, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 20, 20, 0));
		suivre(null);
	}

	/** Types into the n-th edit of a window (0-based, in layout order). */
	protected static void saisir(Activity a, int n, String s)
	{
		// Edits are counted in depth-first order, hidden ones included; an index past the last
		// edit throws IndexOutOfBoundsException.
		trouver(a.findViewById(android.R.id.content), EditText.class, new ArrayList<>()).get(n).setText(s);
	}

	/** Every visible text of a view and its children, in layout order. */
	protected static List<String> textes(View v)
	{
		List<String> l = new ArrayList<>();
		for (TextView t : trouver(v, TextView.class, new ArrayList<>())) {
			// Hidden and empty texts are left out, so indexes here do not match those of saisir.
			if (t.isShown() && t.getText().length() > 0) {
				l.add(t.getText().toString());
			}
		}
		return l;
	}

	protected static TextView texte(View v, String s)
	{
		for (TextView t : trouver(v, TextView.class, new ArrayList<>())) {
			// The first match in depth-first order wins; a hidden view with the same text is
			// passed over.
			if (t.getText().toString().equals(s) && t.isShown()) {
				return t;
			}
		}
		return null;
	}

	protected static <T> List<T> trouver(View v, Class<T> c, List<T> l)
	{
		// Pre-order walk: a group that matches is added before its children, and the list passed
		// in is filled and returned.
		if (c.isInstance(v)) {
			l.add(c.cast(v));
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				trouver(((ViewGroup) v).getChildAt(i), c, l);
			}
		}
		return l;
	}

	/** The message of the last dialog shown. */
	protected static String dialogue()
	{
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// A dialog already read is returned again, so with no new dialog this gives the previous
		// message.
		return d == null ? null : String.valueOf(shadowOf(d).getMessage());
	}

	/** Queues the answer to the next dialog (1 = Oui/OK, 0 = Non). */
	protected static void repondre(int... reponses)
	{
		for (int r : reponses) {
			WDAPIDialogue.REPONSES_EN_ATTENTE.add(r);
		}
	}

	protected static String ini(String cle)
	{
		// Reads the CONNEXION section of the file at the path the project holds, with an empty
		// default for a missing key.
		return WDAPIReg.iniLit("CONNEXION", cle, "", GWDPSAV.vWD___ConfigIni.getString()).getString();
	}
}
