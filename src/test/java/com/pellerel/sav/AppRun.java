/*
 * Drives the app under Robolectric and prints what a user would see rather than asserting
 * anything. lancer starts the launcher intent, then starts each activity that earlier windows
 * requested, through demarrer, until the shadow application has no started intent left. demarrer
 * sets up each activity, lets the main looper run, prints the window's visible texts through
 * afficher, reports any new dialog or toast, and destroys windows that finished meanwhile. The
 * list ouvertes, the last dialog and the toast count carry over between calls so each event is
 * printed once.
 */
package com.pellerel.sav;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellerel.sav.wdgen.GWDPSAV;

import fr.pcsoft.wdjava.ui.activite.WDActivite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app in Robolectric from its launcher activity (as the manifest declares it) and prints each
 * window that opens with its visible texts. Start: mvn -B test -Dtest=AppRun
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun
{
	/**
	 * Every activity started so far, in start order. Entries stay after destruction, so the final
	 * listing filters on isFinishing.
	 */
	private final List<ActivityController<? extends Activity>> ouvertes = new ArrayList<>();
	/**
	 * getLatestAlertDialog keeps returning the same dialog, so comparing identity with this field
	 * prints each dialog only once.
	 */
	private AlertDialog dernierDialogue;
	/**
	 * Count of toasts already reported; a higher shownToastCount means a new toast, and only the
	 * latest one's text is printed.
	 */
	private int nbToasts;

	@Test
	public void lancer() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		Intent lanceur = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		System.out.println("=== Lancement : " + lanceur.getComponent().getClassName());
		demarrer(lanceur);
		// Activities started by the launcher or by later windows are queued in the shadow
		// application; draining that queue follows a chain of windows, for example a launcher that
		// opens a settings window.
		for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
			demarrer(i);
		}
		// Prints the configuration file at the path the project holds, read as ISO-8859-1, or says
		// it is absent.
		File cfg = new File(GWDPSAV.vWD___ConfigIni.getString());
		System.out.println("=== " + cfg + (cfg.exists() ? " :\n" + new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.ISO_8859_1) : " absent"));
		System.out.println("=== Fenêtres ouvertes à la fin :");
		for (ActivityController<? extends Activity> c : ouvertes) {
			if (!c.get().isFinishing()) {
				System.out.println("  " + nom(c.get()));
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void demarrer(Intent intent) throws ClassNotFoundException
	{
		Class<? extends Activity> classe = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		ActivityController<? extends Activity> c = Robolectric.buildActivity(classe, intent).setup();
		ouvertes.add(c);
		// Gives timers and posted work of the new window one second of looper time before its
		// texts are read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Activity a = c.get();
		if (a instanceof WDActivite) {
			View racine = a.findViewById(android.R.id.content);
			// A window counts as visible only when its content root is shown and that root's first
			// child is VISIBLE; a root with no children counts as invisible.
			boolean visible = racine.isShown() && ((ViewGroup) racine).getChildCount() > 0
					&& ((ViewGroup) racine).getChildAt(0).getVisibility() == View.VISIBLE;
			System.out.println("=== Fenêtre " + nom(a) + " - titre « " + a.getTitle() + " »" + (visible ? "" : " (invisible)"));
			if (visible) {
				afficher(racine, "  ");
			}
		}
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		if (d != null && d != dernierDialogue) {
			dernierDialogue = d;
			System.out.println("  [dialogue] " + shadowOf(d).getMessage());
		}
		if (ShadowToast.shownToastCount() > nbToasts) {
			nbToasts = ShadowToast.shownToastCount();
			System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
		}
		// Windows that called finish are taken through pause, stop and destroy here; the
		// isDestroyed check keeps a window from being destroyed twice on later calls.
		for (ActivityController<? extends Activity> o : ouvertes) {
			if (o.get().isFinishing() && !o.get().isDestroyed()) {
				o.pause().stop().destroy();
				System.out.println("=== Fermée : " + nom(o.get()));
			}
		}
	}

	private static String nom(Activity a)
	{
		return a instanceof WDActivite ? ((WDActivite) a).getFenetreActivite().getNom().getString() : a.getClass().getSimpleName();
	}

	private static void afficher(View v, String marge)
	{
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof TextView) {
			String t = ((TextView) v).getText().toString();
			String genre = v instanceof CheckBox ? "Case " + (((CheckBox) v).isChecked() ? "[x]" : "[ ]")
					: v instanceof EditText ? "Saisie" : v instanceof Button ? "Bouton" : "Libellé";
			// Blank labels and buttons are skipped, but edits and check boxes are always printed
			// so empty fields still show up.
			if (!t.trim().isEmpty() || v instanceof EditText || v instanceof CheckBox) {
				System.out.println(marge + genre + " : " + t.replace("\n", " / "));
			}
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			// looper rows and multiline-zone lines: the children of a vertical list
			if (g.getParent() instanceof LinearLayout) {
				// The row number is the 1-based index of this group in its parent, and its
				// children are indented two more spaces.
				System.out.println(marge + "ligne " + (((ViewGroup) g.getParent()).indexOfChild(g) + 1) + " :");
				marge += "  ";
			}
			for (int i = 0; i < g.getChildCount(); i++) {
				afficher(g.getChildAt(i), marge);
			}
		}
	}
}
