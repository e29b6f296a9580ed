/*
 * Checks how the Modifier button of the intervention detail reacts to rows of
 * ext_intervention_compteur. With no open counter it opens the form; with one, it names who holds
 * the demand and since when, and for profiles 1 and 2 it also asks whether to unlock. The helpers
 * seed colleagues and counters, count the open counters and collect the messages of every dialog
 * shown. Each test seeds data, reaches the detail through detail(), and queues answers with
 * repondre before each click that may raise dialogs.
 */
package com.pellerel.sav.wdgen;

import static com.pellerel.sav.wdgen.ListesTest.demande;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;

import fr.pcsoft.wdjava.api.WDAPIDialogue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Modifier in the detail: the work counters lock a demand; profiles 1 and 2 may unlock it. */
@RunWith(RobolectricTestRunner.class)
public class OuvertureTest extends Appli
{
	/**
	 * Expected lock message for the counter user 2 opened at the start time the tests give; the
	 * date is shown day first, and the time with an 'h' between hours and minutes.
	 */
	static final String EN_COURS = "Cette intervention est en cours d'utilisation par \r\nPaul Martin\r\n depuis le 05/03/2024 à 09h07";

	/** Technicians 2 (Paul Martin) and 3 (Jean Durand). */
	private void collegues() throws Exception
	{
		// These rows take ids 2 and 3 after the seeded technician 1, which are the ids compteur
		// and the lock tests pass.
		sql("insert into ext_utilisateur (login, idprofil, nom, prenom, flagsupp, couleur, iddocuments) values ('paul', 1, 'Martin', 'Paul', 0, 0, 0)",
			"insert into ext_utilisateur (login, idprofil, nom, prenom, flagsupp, couleur, iddocuments) values ('jean', 1, 'Durand', 'Jean', 0, 0, 0)");
	}

	private void compteur(int demande, int utilisateur, String debut, String fin) throws Exception
	{
		// A null fin is written as SQL null, which is what makes a counter open; flag_traitement
		// is always 0.
		sql("insert into ext_intervention_compteur (idutilisateur, idintervention_demande, date_debut, date_fin, flag_traitement) values ("
			+ utilisateur + ", " + demande + ", '" + debut + "', " + (fin == null ? "null" : "'" + fin + "'") + ", 0)");
	}

	private String ouverts(int demande, int utilisateur) throws Exception
	{
		// The count comes back as text, so callers compare it with "0" or "1".
		return valeur("select count(*) from ext_intervention_compteur where date_fin is null and idutilisateur = " + utilisateur + " and idintervention_demande = " + demande);
	}

	/** The messages of every dialog shown so far. */
	private static List<String> messages()
	{
		List<String> l = new ArrayList<>();
		// Every shown dialog is cast to AlertDialog, so any other kind of dialog makes the cast
		// throw.
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			l.add(String.valueOf(shadowOf((AlertDialog) d).getMessage()));
		}
		return l;
	}

	/** Logs in, opens today's list and the detail of its first row. */
	private void detail() throws Exception
	{
		clic(connecte(), "Aujourd'hui");
		// In these tests row 0 is the 08:00 demand, the earlier of the two hours seeded.
		clic(lignes(GWDPSAV.ms_Project.mWD_FEN_Today.mWD_ZR_Today).get(0));
		assertEquals("FEN_DetailIntervention", derniere());
	}

	@Test
	public void modifierOuvreLaFicheOuProposeDeDebloquer() throws Exception
	{
		collegues();
		// libre gets only a closed counter and prise an open one, both by user 2.
		int libre = demande(this, "B60", "B", 1, 0, "08:00", "ACME", "Dépannage", "Paris", 1);
		int prise = demande(this, "B61", "B", 1, 0, "09:00", "BETA", "Dépannage", "Lyon", 1);
		compteur(libre, 2, "2024-03-05 09:07:00", "2024-03-05 10:00:00");
		compteur(prise, 2, "2024-03-05 09:07:00", null);
		detail();

		repondre(1, 0); // answers for dialogs that must not come (without them a wrong dialog would wait forever)
		clic(fenetre("FEN_DetailIntervention"), "Modifier");
		// No dialog at all is shown, because a closed counter does not lock.
		assertEquals(List.of(), messages());
		// The two unused answers are cleared so they cannot answer the dialogs of the next step.
		WDAPIDialogue.REPONSES_EN_ATTENTE.clear();
		assertEquals("FEN_FicheIntervention", derniere());
		assertEquals(libre, GWDPSAV.ms_Project.mWD_FEN_FicheIntervention.vWD__IdDemande.getInt());
		// The form is closed so that the next Modifier opens a fresh one.
		fenetre("FEN_FicheIntervention").finish();
		suivre(null);

		// Bouton3 is expected to move the detail on to prise, as the later id assertion shows.
		clic(vue(GWDPSAV.ms_Project.mWD_FEN_DetailIntervention.mWD_ZoneMultiligne2.mWD_Bouton3));
		// The first 1 closes the lock message, then the second 1 answers yes to the unlock
		// question.
		repondre(1, 1);
		clic(fenetre("FEN_DetailIntervention"), "Modifier");
		assertEquals(List.of(EN_COURS, "Voulez-vous débloquer cette intervention ?"), messages());
		// Unlocking closed user 2's open counter on prise, and the form then opens on that demand.
		assertEquals("0", ouverts(prise, 2));
		assertEquals("FEN_FicheIntervention", derniere());
		assertEquals(prise, GWDPSAV.ms_Project.mWD_FEN_FicheIntervention.vWD__IdDemande.getInt());
	}

	@Test
	public void leVerrouSelonLesCompteursEtLeProfil() throws Exception
	{
		collegues();
		int id = demande(this, "B70", "B", 1, 0, "08:00", "ACME", "Dépannage", "Paris", 1);
		// User 3's counter is older, so the message must name user 2's instead.
		compteur(id, 3, "2024-03-04 08:00:00", null);
		compteur(id, 2, "2024-03-05 09:07:00", null); // the latest open counter is the one named
		detail();
		GWDCStUtilisateur moi = GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class);

		// profile 3: told, not asked
		moi.mWD_IDPROFIL.setValeur(3);
		// Two answers are queued but only one dialog should come, so exactly one answer must be
		// left over.
		repondre(1, 0);
		clic(fenetre("FEN_DetailIntervention"), "Modifier");
		assertEquals(List.of(EN_COURS), messages());
		assertEquals(1, WDAPIDialogue.REPONSES_EN_ATTENTE.size());
		WDAPIDialogue.REPONSES_EN_ATTENTE.clear();
		assertEquals("FEN_DetailIntervention", derniere());

		// profile 1 answering no
		moi.mWD_IDPROFIL.setValeur(1);
		// The 1 closes the lock message and the 0 refuses the unlock.
		repondre(1, 0);
		clic(fenetre("FEN_DetailIntervention"), "Modifier");
		assertEquals("Voulez-vous débloquer cette intervention ?", dialogue());
		assertEquals("FEN_DetailIntervention", derniere());
		// Refusing leaves both open counters in place.
		assertEquals(List.of("1", "1"), List.of(ouverts(id, 2), ouverts(id, 3)));

		// the check itself fails: error shown, form stays closed
		sql("drop table ext_intervention_compteur");
		// One answer is queued, for the SQL error dialog.
		repondre(1);
		clic(fenetre("FEN_DetailIntervention"), "Modifier");
		assertTrue(dialogue(), dialogue().startsWith("Erreur SQL :"));
		// fenetres has no form entry, which shows that the failed check opened nothing.
		assertFalse(fenetres.containsKey("FEN_FicheIntervention"));
	}
}
