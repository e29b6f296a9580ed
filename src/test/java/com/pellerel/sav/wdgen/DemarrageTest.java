/*
 * Three start-up cases driven by SAV.cfg: with no file the app writes every CONNEXION key as a
 * single space and opens FEN_Parametres, a saved login without password opens FEN_Connexion, and a
 * saved password goes straight to FEN_Accueil_New.
 */
package com.pellerel.sav.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start: the window that opens depends on SAV.cfg. */
@RunWith(RobolectricTestRunner.class)
public class DemarrageTest extends Appli
{
	@Test
	public void premierLancementEcritLaConfigurationEtOuvreLesParametres() throws Exception
	{
		lancer();
		assertEquals("FEN_Parametres", derniere());
		// The key is the assertion message, so a failure names the key that differs.
		for (String cle : new String[] {"SERVEUR", "SERVEUR_SQL", "BDD", "UTLISATEUR", "MDPUSR"}) {
			assertEquals(cle, " ", ini(cle));
		}
	}

	@Test
	public void sansMotDePasseEnregistreOuvreLaConnexion() throws Exception
	{
		configurer("tech", "");
		lancer();
		assertEquals("FEN_Connexion", derniere());
	}

	@Test
	public void avecMotDePasseEnregistreSeConnecteDirectement() throws Exception
	{
		configurer("tech", "sav");
		lancer();
		assertEquals("FEN_Accueil_New", derniere());
		assertTrue(fenetres.containsKey("FEN_Accueil_New"));
	}
}
