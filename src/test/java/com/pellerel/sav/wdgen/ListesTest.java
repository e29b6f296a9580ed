/*
 * Checks the Today and Interventions windows against demands seeded by demande, each with its own
 * client, contact and nature rows. Today keeps only open B orders dated today on which technician
 * 1 is leader, sorted by time. Interventions keeps every open demand whatever its date, kind or
 * technician link, and its kind combo and left service pane narrow that list. Row colours come
 * from each demand's service, and atelier adds the ATELIER service with colour AZUR. Rows are
 * compared as the texts of their views, read through affichees.
 */
package com.pellerel.sav.wdgen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The two intervention lists (today's, all open ones), their kind combo and the service pane. */
@RunWith(RobolectricTestRunner.class)
public class ListesTest extends Appli
{
	// Service ATELIER (2): WL 0xBBGGRR for RGB(0,130,255), which wants white text (with red and blue swapped it would want black).
	static final int AZUR = 0xFF8200;

	/**
	 * A demand of a new client with its address (1 rue de la Paix, 75001, the city) and nature, its code row, and
	 * technician 1's link when leader is not null. date: days from today and HH:MM. Returns its id.
	 */
	static int demande(Appli a, String code, String type, int service, int jours, String heure, String client, String nature, String ville, Integer leader) throws Exception
	{
		// The max(...) subselects pick the rows just inserted, so they depend on these statements
		// running in the given order.
		a.sql("insert into tiers (tirsociete) values ('" + client + "')",
			"insert into ext_contact_sav (tirid, adrl1, adrcodepostal, adrville) values ((select max(tirid) from tiers), '1 rue de la Paix', '75001', '" + ville + "')",
			"insert into ext_intervention_type (libelle) values ('" + nature + "')",
			"insert into ext_intervention_demande (code_intervention, type, idservice, tirid, idcontact, idintervention_type, description, dateintervention) values ('"
				+ code + "', '" + type + "', " + service + ", (select max(tirid) from tiers), (select max(idcontact) from ext_contact_sav), (select max(idtypeintervention) from ext_intervention_type), 'Panne " + code + "', '"
				+ LocalDate.now().plusDays(jours) + " " + heure + ":00')");
		int id = Integer.parseInt(a.valeur("select max(idintervention_demande) from ext_intervention_demande"));
		// type picks the column idintervention_demande_<type>, so the code row links the demand
		// under its kind.
		a.sql("insert into ext_intervention_code (code_intervention, idintervention_demande_" + type + ") values ('" + code + "', " + id + ")");
		if (leader != null) {
			// leader 0 still links technician 1, but not as leader; null adds no link at all.
			a.sql("insert into ext_intervention_technicien (idintervention_demande, idutilisateur, leader) values (" + id + ", 1, " + leader + ")");
		}
		return id;
	}

	static void atelier(Appli a) throws Exception
	{
		// The new service must take id 2, the service the tests give their ATELIER demands.
		a.sql("insert into ext_service (libelle, couleur, date_create, usr_create, envoiautomail, mpm, flag_savweb) values ('ATELIER', " + AZUR + ", getdate(), 'admin', 0, 0, 0)");
	}

	/** The texts each row shows. */
	static List<List<String>> affichees(WDObjet zr) throws Exception
	{
		List<List<String>> l = new ArrayList<>();
		for (View v : lignes(zr)) {
			l.add(textes(v));
		}
		return l;
	}

	static String jour(int jours)
	{
		// Matches the dd/MM/yyyy date that Interventions rows show before the time.
		return LocalDate.now().plusDays(jours).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
	}

	/** The text a control shows (a label's, or an edit's). */
	static String affiche(WDObjet c) throws Exception
	{
		View v = vue(c);
		// A label is read directly; for any other view, the first EditText found inside it is
		// used.
		return (v instanceof TextView ? (TextView) v : trouver(v, EditText.class, new ArrayList<>()).get(0)).getText().toString();
	}

	/** Opens a combo and taps its i-th entry (0-based). */
	private void choisir(WDObjet combo, int i) throws Exception
	{
		vue(combo).performClick();
		// The combo opens as a dialog list, and the latest dialog is the one just opened.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
		suivre(null);
	}

	static int fond(View v)
	{
		// Throws ClassCastException when the background isn't a plain colour.
		return ((ColorDrawable) v.getBackground()).getColor();
	}

	@Test
	public void aujourdhuiMontreMesBonsDuJourAvecLaCouleurDuService() throws Exception
	{
		atelier(this);
		// Only B10 and B11 qualify: B12 is dated yesterday, B13 links technician 1 but not as
		// leader, D14 is a D demand, and B15 is closed.
		demande(this, "B10", "B", 1, 0, "14:30", "ACME", "Dépannage", "Paris", 1);
		demande(this, "B11", "B", 2, 0, "08:15", "BETA", "Entretien", "Lyon", 1);
		demande(this, "B12", "B", 1, -1, "09:00", "HIER", "Dépannage", "Nantes", 1);
		demande(this, "B13", "B", 1, 0, "09:00", "AIDE", "Dépannage", "Lille", 0);
		demande(this, "D14", "D", 1, 0, "09:00", "DEMANDE", "Dépannage", "Brest", 1);
		demande(this, "B15", "B", 1, 0, "09:00", "CLOS", "Dépannage", "Metz", 1);
		sql("update ext_intervention_code set statut_rapport = 'Clos' where code_intervention = 'B15'");
		clic(connecte(), "Aujourd'hui");
		GWDFFEN_Today f = GWDPSAV.ms_Project.mWD_FEN_Today;
		// Rows are sorted by time, so 08:15 comes before 14:30; the client name shows with a
		// leading space.
		assertEquals(List.of(List.of(" BETA", "08:15", "Entretien", "Lyon"), List.of(" ACME", "14:30", "Dépannage", "Paris")), affichees(f.mWD_ZR_Today));
		TextView beta = texte(lignes(f.mWD_ZR_Today).get(0), " BETA"), acme = texte(lignes(f.mWD_ZR_Today).get(1), " ACME");
		// AZUR gives RGB(0,130,255) with white text, while service 1 gives the asserted colour
		// with black text.
		assertEquals(Color.rgb(0, 130, 255), fond(beta));
		assertEquals(Color.WHITE, beta.getCurrentTextColor());
		assertEquals(Color.rgb(0xFF, 0x99, 0x33), fond(acme));
		assertEquals(Color.BLACK, acme.getCurrentTextColor());
		assertEquals("Aujourd'hui (2)", affiche(f.mWD_LIB_Titre_de_fenetre));
	}

	@Test
	public void aujourdhuiSansInterventionLeDit() throws Exception
	{
		// The only demand is dated tomorrow, so the list stays empty and a toast says so.
		demande(this, "B10", "B", 1, 1, "14:30", "ACME", "Dépannage", "Paris", 1);
		clic(connecte(), "Aujourd'hui");
		assertEquals(0, lignes(GWDPSAV.ms_Project.mWD_FEN_Today.mWD_ZR_Today).size());
		assertEquals("Aucune intervention", ShadowToast.getTextOfLatestToast());
		assertEquals("Aujourd'hui (0)", affiche(GWDPSAV.ms_Project.mWD_FEN_Today.mWD_LIB_Titre_de_fenetre));
	}

	@Test
	public void interventionsMontreToutesLesOuvertesEtLaSoucheLesFiltre() throws Exception
	{
		// A20 has no technician and D21 is in the past with a non-leader link, yet all four open
		// demands show; only the closed B24 is left out.
		demande(this, "A20", "A", 1, 2, "10:05", "APPELANT", "Dépannage", "Paris", null);
		demande(this, "D21", "D", 1, -3, "11:00", "DEMANDEUR", "Dépannage", "Lyon", 0);
		demande(this, "B22", "B", 1, 0, "12:00", "BONNET", "Dépannage", "Nantes", 1);
		demande(this, "R23", "R", 1, 0, "13:00", "RAPPORTEUR", "Dépannage", "Lille", null);
		demande(this, "B24", "B", 1, 0, "14:00", "CLOS", "Dépannage", "Metz", 1);
		sql("update ext_intervention_code set statut_rapport = 'Clos' where code_intervention = 'B24'");
		clic(connecte(), "Interventions");
		GWDFFEN_Interventions f = GWDPSAV.ms_Project.mWD_FEN_Interventions;
		List<List<String>> toutes = List.of(List.of(" APPELANT", jour(2) + " 10:05", "Dépannage", "Paris"), List.of(" DEMANDEUR", jour(-3) + " 11:00", "Dépannage", "Lyon"),
			List.of(" BONNET", jour(0) + " 12:00", "Dépannage", "Nantes"), List.of(" RAPPORTEUR", jour(0) + " 13:00", "Dépannage", "Lille"));
		// Order isn't checked, so the rows are compared as sets.
		assertEquals(new HashSet<>(toutes), new HashSet<>(affichees(f.mWD_ZR_Today)));
		assertEquals("Interventions (4)", affiche(f.mWD_LIB_Titre));
		// Combo index i for 1 to 4 keeps only toutes.get(i − 1), because the seeding order follows
		// the combo's APPEL, DEMANDE, BON, RAPPORT; index 0 restores all four.
		for (int i = 4; i >= 0; i--) { // RAPPORT, BON, DEMANDE, APPEL, then TOUS again
			choisir(f.mWD_COMBO_Souche, i);
			assertEquals(i == 0 ? new HashSet<>(toutes) : Set.of(toutes.get(i - 1)), new HashSet<>(affichees(f.mWD_ZR_Today)));
			assertEquals(i == 0 ? "Interventions (4)" : "Interventions (1)", affiche(f.mWD_LIB_Titre));
		}
	}

	@Test
	public void lePanneauDesServicesFiltreLesDeuxListes() throws Exception
	{
		atelier(this);
		demande(this, "B30", "B", 1, 0, "08:00", "SAVCLIENT", "Dépannage", "Paris", 1);
		demande(this, "B31", "B", 2, 0, "09:00", "ATECLIENT", "Dépannage", "Lyon", 1);
		demande(this, "A32", "A", 1, 0, "10:00", "APPELSAV", "Dépannage", "Lille", null);
		Activity acc = connecte();
		clic(acc, "Aujourd'hui");
		GWDFFEN_Today t = GWDPSAV.ms_Project.mWD_FEN_Today;
		// A32 is an A demand without a technician, so Today shows only B30 and B31.
		assertEquals(2, lignes(t.mWD_ZR_Today).size());
		clic(vue(t.mWD_BTN_Menu));
		View panneau = vue(t.mWD_FEN_Today_LeftSliding);
		assertEquals(View.VISIBLE, panneau.getVisibility());
		TextView sav = texte(panneau, "SAV"), atelier = texte(panneau, "ATELIER");
		assertEquals(Color.rgb(0xFF, 0x99, 0x33), fond(sav));
		assertEquals(Color.BLACK, sav.getCurrentTextColor());
		assertEquals(Color.rgb(0, 130, 255), fond(atelier));
		assertEquals(Color.WHITE, atelier.getCurrentTextColor());
		// The label's parent is the clickable row; choosing ATELIER keeps only B31 and closes the
		// pane.
		clic((View) atelier.getParent());
		assertEquals(List.of(List.of(" ATECLIENT", "09:00", "Dépannage", "Lyon")), affichees(t.mWD_ZR_Today));
		assertEquals("Aujourd'hui (1)", affiche(t.mWD_LIB_Titre_de_fenetre));
		assertEquals(View.GONE, panneau.getVisibility());

		clic(acc, "Interventions");
		GWDFFEN_Interventions f = GWDPSAV.ms_Project.mWD_FEN_Interventions;
		// Interventions opens unfiltered even though Today was filtered.
		assertEquals(3, lignes(f.mWD_ZR_Today).size());
		clic(vue(f.mWD_BTN_Menu1));
		panneau = vue(f.mWD_FEN_Interventions_LeftSliding);
		clic((View) texte(panneau, "SAV").getParent());
		Set<String> clients = new HashSet<>();
		for (List<String> l : affichees(f.mWD_ZR_Today)) {
			clients.add(l.get(0));
		}
		assertEquals(Set.of(" SAVCLIENT", " APPELSAV"), clients);
		assertEquals("Interventions (2)", affiche(f.mWD_LIB_Titre));
		assertEquals(View.GONE, panneau.getVisibility());
		// The combo filter combines with the service filter, so only B30 remains.
		choisir(f.mWD_COMBO_Souche, 3); // BON, within the service SAV
		assertEquals(1, lignes(f.mWD_ZR_Today).size());
		assertEquals(" SAVCLIENT", affichees(f.mWD_ZR_Today).get(0).get(0));
		assertEquals("Interventions (1)", affiche(f.mWD_LIB_Titre));
	}
}
