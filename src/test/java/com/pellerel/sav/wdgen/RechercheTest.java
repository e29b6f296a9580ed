/*
 * Opens the search and version windows from the home window after logging in. The search test
 * seeds a report demand for a known code, then tries an unknown code and then the known one padded
 * with spaces. The version test checks the heading and the first and last rows of the history
 * list.
 */
package com.pellerel.sav.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The search by intervention code and the version window, both opened from the home window. */
@RunWith(RobolectricTestRunner.class)
public class RechercheTest extends Appli
{
	@Test
	public void unCodeConnuOuvreSaDemandeCouranteUnInconnuEstRefuse() throws Exception
	{
		// The inserted demand is expected to get id 2, which the code row then points to through
		// idintervention_demande_r and which the form must load.
		FicheTest.bon(this);
		sql("insert into ext_intervention_demande (code_intervention, type, idservice, tirid, idsymptome, description, dateintervention, duree) "
				+ "values ('B001', 'R', 1, 1, 1, 'Rapport de la chaudière', '2026-03-02 09:00:00', 90)",
			"update ext_intervention_code set idintervention_demande_r = 2 where code_intervention = 'B001'");
		clic(connecte(), "Rechercher");
		Activity r = fenetre("FEN_Rechercher");
		saisir(r, 0, "ZZZ");
		// One answer is queued, for the "no intervention" message.
		repondre(1);
		clic(r, "Rechercher");
		assertEquals("Aucune intervention ne correspond au code ZZZ.", dialogue());
		assertFalse(fenetres.containsKey("FEN_FicheIntervention"));

		// The spaces around the code are typed on purpose: the search must trim them to find B001.
		saisir(r, 0, " B001 ");
		clic(r, "Rechercher");
		Activity fiche = fenetre("FEN_FicheIntervention");
		assertEquals("2", GWDPSAV.ms_Project.mWD_FEN_FicheIntervention.vWD__IdDemande.getString());
		assertTrue(textes(fiche.findViewById(android.R.id.content)).containsAll(List.of("Rapport B001", "Rapport de la chaudière")));
	}

	@Test
	public void laVersionMontreLaVersionCouranteEtSonHistorique() throws Exception
	{
		clic(connecte(), "Version");
		Activity v = fenetre("FEN_Version");
		assertTrue(textes(v.findViewById(android.R.id.content)).contains("Version 0.0.2.1"));
		List<View> l = lignes(GWDPSAV.ms_Project.mWD_FEN_Version.mWD_ZR_Version);
		// There are twelve history rows, newest first: row 0 is the current version and row 11 the
		// first one.
		assertEquals(12, l.size());
		assertEquals(List.of("0.0.2.1", "14/10/2021", "Ajout du chargement de l'intervention par code barre"), textes(l.get(0)));
		assertEquals(List.of("0.0.1.0", "19/09/2019", "Version initiale"), textes(l.get(11)));
	}
}
