// Stand-in for the absent runtime: modal dialogs (Android AlertDialogs; the code waits for the button the user
// taps while the main looper keeps running), written from the project's callers.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.ActivityHelper;
import fr.pcsoft.wdjava.ui.activite.WDBoucleMessages;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayDeque;

public class WDAPIDialogue
{
	// Answers given ahead of time (a test queues them before the action that opens the dialog): each dialog,
	// once shown, takes the next one and clicks that button (1 = Oui/OK, 0 = Non). When the queue is empty
	// the dialog waits for a real tap.
	public static final ArrayDeque<Integer> REPONSES_EN_ATTENTE = new ArrayDeque<>();

	public static void info(String message)
	{
		dialogue(null, message, false);
	}

	public static void erreur(String message)
	{
		dialogue("Erreur", message, false);
	}

	// 1 = Oui, 0 = Non
	public static WDObjet ouiNon(String message)
	{
		return new WDEntier(dialogue(null, message, true));
	}

	// nDefaut: the button that has the focus (the first one for the project's calls).
	public static WDObjet ouiNon(WDObjet nDefaut, String[] lignes)
	{
		// nDefaut is not used here, unlike the WLanguage function, where it chooses which button
		// is the default one.
		return ouiNon(String.join("\n", lignes));
	}

	private static Activity activite()
	{
		WDFenetre f = WDContexte.getMaFenetre();
		Activity a = f != null ? f.getActivite() : null;
		return a != null && !a.isFinishing() ? a : ActivityHelper.getCurrentActivity();
	}

	private static int dialogue(String titre, String message, boolean bOuiNon)
	{
		Activity a = activite();
		if (a == null) {
			throw WDAppelContexte.erreur("Aucune fenêtre pour afficher : " + message);
		}
		final int[] reponse = {-1};
		AlertDialog.Builder b = new AlertDialog.Builder(a).setTitle(titre).setMessage(message).setCancelable(false);
		if (bOuiNon) {
			b.setPositiveButton("Oui", (d, w) -> reponse[0] = 1).setNegativeButton("Non", (d, w) -> reponse[0] = 0);
		}
		else {
			b.setPositiveButton("OK", (d, w) -> reponse[0] = 1);
		}
		AlertDialog d = b.show();
		Integer r = REPONSES_EN_ATTENTE.poll();
		if (r != null) {
			d.getButton(bOuiNon && r == 0 ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE).performClick();
		}
		WDBoucleMessages.attendre(() -> reponse[0] >= 0);
		return reponse[0];
	}

	// An error that escaped the project's code: shown without waiting (the WL runtime's error window), and
	// logged.
	public static void erreurExecution(RuntimeException e)
	{
		e.printStackTrace();
		Activity a = activite();
		if (a != null) {
			new AlertDialog.Builder(a).setTitle("Erreur").setMessage(String.valueOf(e.getMessage()))
					.setPositiveButton("OK", null).show();
		}
	}
}
