// Stand-in for the absent runtime: the UI execution context (which window, internal window and control the
// running code belongs to), written from the project's callers.
package fr.pcsoft.wdjava.core.context;

import android.app.Activity;

import fr.pcsoft.wdjava.ui.activite.ActivityHelper;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

import java.util.ArrayDeque;

public class WDContexte
{
	// One entry per running hook, event or local procedure; the UI runs on the main thread only.
	private static final ArrayDeque<Object[]> PILE = new ArrayDeque<>();

	// fenetre = the (host) window, fi = the internal window whose code runs (or null), moi = the control.
	public static void entrer(WDFenetre fenetre, WDFenetreInterne fi, WDChamp moi)
	{
		PILE.push(new Object[]{fenetre, fi, moi});
	}

	public static void sortir()
	{
		PILE.poll();
	}

	// MaFenêtre: the window whose code runs; code of an internal window runs in its host window.
	public static WDFenetre getMaFenetre()
	{
		Object[] e = PILE.peek();
		if (e != null && e[0] != null) {
			return (WDFenetre) e[0];
		}
		Activity a = ActivityHelper.getCurrentActivity();
		return a instanceof WDActivite ? ((WDActivite) a).getFenetreActivite() : null;
	}

	// The internal window of that name in the current context: the one whose code runs, else the one shown
	// by the current window (sliding pane, looper swipe pane); null when there is none.
	public static WDFenetreInterne getFenetreInterne(String nom)
	{
		Object[] e = PILE.peek();
		if (e != null && e[1] != null && ((WDFenetreInterne) e[1]).estNomme(nom)) {
			return (WDFenetreInterne) e[1];
		}
		WDFenetre f = getMaFenetre();
		return f != null ? f.getFenetreInterneAffichee(nom) : null;
	}

	// MoiMême: the control whose code runs (only image controls call it).
	public static WDChampImage getMoiMeme()
	{
		Object[] e = PILE.peek();
		if (e == null || !(e[2] instanceof WDChampImage)) {
			throw WDAppelContexte.erreur("MoiMême n'est pas un champ image dans ce traitement.");
		}
		return (WDChampImage) e[2];
	}
}
