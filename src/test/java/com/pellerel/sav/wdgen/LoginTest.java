/*
 * Drives the settings, login and home windows under Robolectric and asserts which window was
 * opened last, what the INI file holds and what the global user structure holds. The settings test
 * types the three connection fields and checks the saved keys. The login tests seed rows with
 * sql(...) and a preset configuration before lancer() starts the app. The last test logs in and
 * clicks each home button in turn.
 */
package com.pellerel.sav.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import fr.pcsoft.wdjava.api.WDAPITableau;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

/** Settings, login and home windows, as a technician goes through them. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends Appli
{
	@Test
	public void parametresEnregistrentLaConnexionPuisOuvrentLaConnexion() throws Exception
	{
		lancer();
		Activity p = fenetre("FEN_Parametres");
		// The address is padded with spaces on purpose, because SERVEUR is expected to hold it
		// trimmed.
		saisir(p, 0, " " + adresse + " ");
		saisir(p, 1, "SQLSRV01");
		saisir(p, 2, "SAV");
		clic(p, "Valider");
		assertEquals("FEN_Connexion", derniere());
		assertEquals(adresse, ini("SERVEUR"));
		assertEquals("SQLSRV01", ini("SERVEUR_SQL"));
		assertEquals("SAV", ini("BDD"));
	}

	@Test
	public void connexionChargeLUtilisateurEtMemoriseLeMotDePasseChiffre() throws Exception
	{
		// The new service is expected to get id 2, and both the link row and the later get(2) rely
		// on that id; the document row becomes user 1's signature through iddocuments = 1.
		sql("insert into ext_service (libelle, couleur, date_create, usr_create, envoiautomail, mpm, flag_savweb) values ('Atelier', 255, getdate(), 'admin', 1, 0, 0)",
			"insert into ext_utilisateur_service (idutilisateur, idservice) values (1, 2)",
			"insert into ext_documents (nomfichier, document, type_data, flagsupp, date_create, usr_create) values ('signature.png', '89504E47', 'png', 0, getdate(), 'tech')",
			"update ext_utilisateur set iddocuments = 1 where idutilisateur = 1");
		configurer("ancien", "");
		lancer();
		Activity cx = fenetre("FEN_Connexion");
		saisir(cx, 0, "tech");
		saisir(cx, 1, "sav");
		clic(cx, "Se connecter");
		assertEquals("FEN_Accueil_New", derniere());

		GWDCStUtilisateur u = GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class);
		assertEquals(1, u.mWD_IDUTILISATEUR.getInt());
		assertEquals("Technicien", u.mWD_NOM.getString());
		// The in-memory structure keeps the typed password in clear, while the INI copy is checked
		// below to be encrypted.
		assertEquals("sav", u.mWD_MOTDEPASSE.getString());
		assertEquals(2, WDAPITableau.tableauOccurrence(u.mWD_tabService).getInt());
		assertEquals("Atelier", u.mWD_tabService.get(2).checkType(GWDCstExtservice.class).mWD_LIBELLE.getString());
		GWDCstDocument signature = u.mWD_SIGNATURE.checkType(GWDCstDocument.class);
		assertEquals("signature.png", signature.mWD_NOMFICHIER.getString());
		assertEquals("89504E47", signature.mWD_DOCUMENT.getString());

		// What FEN_Connexion saved is what FEN_Initialisation read back to log in (the next start's path).
		assertEquals("tech", ini("UTLISATEUR"));
		// MDPUSR must decrypt back to the typed password with the app's own decrypt function, so
		// it is stored encrypted and not in clear.
		assertEquals("sav", GWDCPCOL_Commun.fWD___func_decrypte(new fr.pcsoft.wdjava.core.types.WDChaineU(ini("MDPUSR"))).getString());
		// Every key=value line of the config file is scanned, so the clear password appears under
		// no key at all, not only MDPUSR; lines without '=' pass.
		for (String ligne : Files.readAllLines(Paths.get(GWDPSAV.vWD___ConfigIni.getString()))) {
			assertTrue(ligne, !ligne.contains("=") || !ligne.substring(ligne.indexOf('=') + 1).trim().equals("sav"));
		}
	}

	@Test
	public void mauvaisMotDePassePuisLoginSansUtilisateurRenvoientAuxParametres() throws Exception
	{
		// This account can open a database connection but has no ext_utilisateur row, which is
		// what leads to the second dialog below.
		sql("create user autre password 'mdp2' admin");
		configurer("tech", "");
		lancer();
		Activity cx = fenetre("FEN_Connexion");
		saisir(cx, 0, "tech");
		saisir(cx, 1, "faux");
		// The answer is queued before the click, because the error dialog it closes is raised
		// during the click.
		repondre(1);
		clic(cx, "Se connecter");
		assertEquals("Connexion impossible !", dialogue());
		assertEquals("FEN_Parametres", derniere());

		// Validating the settings unchanged leads back to the login window for the second attempt.
		clic(fenetre("FEN_Parametres"), "Valider");
		cx = fenetre("FEN_Connexion");
		saisir(cx, 0, "autre");
		saisir(cx, 1, "mdp2");
		repondre(1);
		clic(cx, "Se connecter");
		assertEquals("Utilisateur inconnu !", dialogue());
		assertEquals("FEN_Parametres", derniere());
	}

	@Test
	public void accueilOuvreChaqueFenetre() throws Exception
	{
		connecte();
		GWDFFEN_Accueil_New acc = GWDPSAV.ms_Project.mWD_FEN_Accueil_New;
		// Each pair is a home-window control and the window name expected to be opened last after
		// clicking it.
		Object[][] boutons = {{acc.mWD_BTN_Today, "FEN_Today"}, {acc.mWD_BTN_Interventions, "FEN_Interventions"},
			{acc.mWD_BTN_Rechercher, "FEN_Rechercher"}, {acc.mWD_BTN_Parametres, "FEN_Parametres"}, {acc.mWD_BTN_Version, "FEN_Version"}};
		for (Object[] b : boutons) {
			clic(vue((fr.pcsoft.wdjava.core.WDObjet) b[0]));
			assertEquals(b[1], derniere());
		}
	}
}
