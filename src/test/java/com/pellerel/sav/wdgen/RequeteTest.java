/*
 * Calls the app's SQL class and common functions directly, without going through windows. The
 * first two tests log in so the global SQL object is set up, run a failing and a succeeding query
 * through fWD_executeRequete, and read the day's error log. The remaining tests check pure
 * formatting: SQL literals, the multi-line address, and the encrypt/decrypt round trip.
 */
package com.pellerel.sav.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauDynamique;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The app's SQL layer (GWDCClasse_SQL, its error log) and the literal, address and password rules of GWDCPCOL_Commun. */
@RunWith(RobolectricTestRunner.class)
public class RequeteTest extends Appli
{
	/**
	 * Casts the global held by GWDPSAV to the SQL class; the tests that use it call connecte()
	 * first.
	 */
	private static GWDCClasse_SQL clSQL()
	{
		return GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class);
	}

	private static WDChaineU chaine(String s)
	{
		return new WDChaineU(s);
	}

	@Test
	public void requeteEnEchecEcritSonTexteDansLeJournalDuJour() throws Exception
	{
		connecte();
		// This form is passed a name that ends up in the log, the kind "select", and an array to
		// fill with the rows.
		WDObjet ret = clSQL().fWD_executeRequete(chaine("select nimporte from table_absente"), chaine("maRequete"), chaine("select"), new WDTableauDynamique());
		// On failure the result is tab-separated: field 1 is 0 and field 2 starts the SQL error
		// text; extraitChaine(ret, 1) takes that first field and compares it as false.
		assertTrue(ret.getString(), ret.getString().startsWith("0\tErreur SQL :\r\n"));
		assertTrue(WDAPIChaine.extraitChaine(ret, 1).opEgal(false));
		// The log is named after today's date as yyyyMMdd plus ".txt" inside RepSave, so the test
		// reads the same day's file.
		String journal = new String(Files.readAllBytes(Paths.get(GWDPSAV.vWD___RepSave.getString()
			+ LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + ".txt")), StandardCharsets.UTF_8);
		assertTrue(journal, journal.contains("Erreur d'exécution de la requête : maRequete\r\nErreur Bdd : "));
		// The text is upper-cased before the search, so the table name matches whatever case the
		// database reports it in.
		assertTrue(journal, journal.toUpperCase().contains("TABLE_ABSENTE"));
	}

	@Test
	public void executeRequeteRendVraiEtLesLignesQuandElleReussit() throws Exception
	{
		connecte();
		// Two arguments are enough for a statement that returns no rows; the result compares as
		// true.
		assertTrue(clSQL().fWD_executeRequete(chaine("insert into ext_service (libelle, couleur, envoiautomail, mpm, flag_savweb) values ('Atelier', 0, 0, 0, 0)"), chaine("ajout")).opEgal(true));
		WDObjet ta = new WDTableauDynamique();
		assertTrue(clSQL().fWD_executeRequete(chaine("select idservice, libelle from ext_service order by idservice"), chaine("liste"), chaine("select"), ta).opEgal(true));
		// Two rows are expected: the seeded service and Atelier.
		assertEquals(2, WDAPITableau.tableauInfo(ta, 8).getInt());
		// get(2, 2) is row 2, column 2 (libelle), both counted from 1.
		assertEquals("Atelier", ta.get(2, 2).getString());
	}

	@Test
	public void litterauxSQL()
	{
		// Single quotes are doubled and double quotes kept, all inside surrounding single quotes.
		assertEquals("'l''eau \"pure\"'", GWDCPCOL_Commun.fWD___func_SQLformatechaine(chaine("l'eau \"pure\"")).getString());
		assertEquals("''", GWDCPCOL_Commun.fWD___func_SQLformatechaine(chaine("")).getString());
		// The true flag turns an empty string into NULL instead of ''.
		assertEquals("NULL", GWDCPCOL_Commun.fWD___func_SQLformatechaine(chaine(""), new WDBooleen(true)).getString());

		assertEquals("0", GWDCPCOL_Commun.fWD___func_SQLformateEntier(new WDEntier(0)).getString());
		// The first flag makes 0 give NULL and the second makes -1 give NULL; with 42 neither
		// applies, so it stays 42.
		assertEquals("NULL", GWDCPCOL_Commun.fWD___func_SQLformateEntier(new WDEntier(0), new WDBooleen(true)).getString());
		assertEquals("-1", GWDCPCOL_Commun.fWD___func_SQLformateEntier(new WDEntier(-1), new WDBooleen(true)).getString());
		assertEquals("NULL", GWDCPCOL_Commun.fWD___func_SQLformateEntier(new WDEntier(-1), new WDBooleen(false), new WDBooleen(true)).getString());
		assertEquals("42", GWDCPCOL_Commun.fWD___func_SQLformateEntier(new WDEntier(42), new WDBooleen(true), new WDBooleen(true)).getString());

		// The text AAAAMMJJHHMMSSmmm becomes a quoted literal; the milliseconds 123 come out as
		// .120, so only hundredths are kept.
		assertEquals("'2024-03-15 09:30:05.120'", GWDCPCOL_Commun.fWD___func_SQLformateDateHeure(chaine("20240315093005123")).getString());
		// A blank value with the flag gives NULL, while an empty one without it gives ''.
		assertEquals("NULL", GWDCPCOL_Commun.fWD___func_SQLformateDateHeure(chaine(" "), new WDBooleen(true)).getString());
		assertEquals("''", GWDCPCOL_Commun.fWD___func_SQLformateDateHeure(chaine("")).getString());
	}

	@Test
	public void adresseSurPlusieursLignes()
	{
		// The blank two-space line is dropped, the postcode and city are joined by a space, and
		// the lines are joined by CR LF.
		assertEquals("1 rue des Lilas\r\nBât. B\r\n75001 Paris",
			GWDCPCOL_Commun.fWD___func_DonnerAdresse(chaine("1 rue des Lilas"), chaine("  "), chaine("Bât. B"), chaine("75001"), chaine("Paris")).getString());
		// A blank postcode leaves the city on its own, without a leading space.
		assertEquals("Paris", GWDCPCOL_Commun.fWD___func_DonnerAdresse(chaine(""), chaine(""), chaine(""), chaine(" "), chaine("Paris")).getString());
	}

	@Test
	public void motDePasseChiffreAllerRetour()
	{
		// An accent and a quote are included to check that the round trip keeps them.
		WDObjet chiffre = GWDCPCOL_Commun.fWD___func_crypte(chaine("Mot de passe é'1"));
		assertNotEquals("Mot de passe é'1", chiffre.getString());
		assertTrue(!chiffre.getString().contains("Mot de passe"));
		assertEquals("Mot de passe é'1", GWDCPCOL_Commun.fWD___func_decrypte(chiffre).getString());
	}
}
