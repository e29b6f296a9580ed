/*
 * Drives the intervention form through Robolectric: bon seeds one order with two live lines, a
 * deleted line and a photo, and fiche reaches the form through the search window. The tests then
 * read both the Android views and the project's objects reached through GWDPSAV.ms_Project. Each
 * test seeds its rows before opening the form, because the form loads them when it opens.
 * fenetreFiche, intervention and ligne always read the form's current state, so a value checked
 * after a click reflects what that click did.
 */
package com.pellerel.sav.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The report form of an intervention: its lines, their detail with the article list, and the signature pad. */
@RunWith(RobolectricTestRunner.class)
public class FicheTest extends Appli
{
	/**
	 * Bon B001 (demand 1) of client ACME: leader technician 1, lines 1 (VIS12 × 2) and 2 (JOINT × 1), a line 3
	 * flagged deleted, and one photo linked to the code.
	 */
	static void bon(Appli a) throws Exception
	{
		// The ids the tests rely on (tiers 1, contact 1, demand 1, articles 1 and 6, depot 1,
		// document 1) follow from these inserts landing in empty tables in this order, so
		// reordering them changes which row each reference hits.
		a.sql("insert into tiers (tirsociete) values ('ACME')",
			"insert into ext_contact_sav (tirid, adrcontactnom, adrcontactprenom, adrl1, adrcodepostal, adrville) values (1, 'Martin', 'Paul', '1 rue de la Paix', '75001', 'Paris')",
			"insert into ext_intervention_symptome (libelle) values ('Panne')",
			"insert into ext_intervention_demande (code_intervention, type, idservice, tirid, idsymptome, libelle, description, dateintervention, duree, idcontact, client, emailclient, email) "
				+ "values ('B001', 'B', 1, 1, 1, 'Chaudière', 'Chaudière en panne', '2026-03-02 09:00:00', 90, 1, 1, 'client@exemple.example', 'demandeur@exemple.example')",
			"insert into ext_intervention_code (code_intervention, idintervention_demande_b) values ('B001', 1)",
			"insert into ext_intervention_technicien (idintervention_demande, idutilisateur, idoutlook_agenda, leader) values (1, 1, 0, 1)",
			"insert into ext_intervention_ligne (idintervention_demande, numeroligne, artid, depid, artcode, libelle, quantiterealisee, pubrutht, punetht, remise, prixtotalventeht, flagsupp) values (1, 1, 1, 1, 'VIS12', 'Vis de 12', 2, 0.5, 0.5, 0, 1, 0)",
			"insert into ext_intervention_ligne (idintervention_demande, numeroligne, artid, depid, artcode, libelle, quantiterealisee, pubrutht, punetht, remise, prixtotalventeht, flagsupp) values (1, 2, 6, 1, 'JOINT', 'Joint torique', 1, 3, 3, 0, 3, 0)",
			"insert into ext_intervention_ligne (idintervention_demande, numeroligne, artid, depid, artcode, libelle, quantiterealisee, flagsupp) values (1, 3, 6, 1, 'JOINT', 'Ligne supprimée', 1, 1)",
			"insert into ext_documents (nomfichier, document, type_data, flagsupp, date_create, usr_create) values ('photo.jpg', 'FFD8', 'Photo', 0, getdate(), 'admin')",
			"insert into ext_intervention_documents (code_intervention, iddocuments) values ('B001', 1)");
	}

	/** Logs in (once), searches the code from the home window and returns the form it opens. */
	static Activity fiche(Appli a, String code) throws Exception
	{
		// A second call in the same test finds the search window still open and skips both the
		// home window and the login; an open home window is reused so that connecte runs at most
		// once.
		if (!a.fenetres.containsKey("FEN_Rechercher")) {
			a.clic(a.fenetres.containsKey("FEN_Accueil_New") ? a.fenetre("FEN_Accueil_New") : a.connecte(), "Rechercher");
		}
		Activity r = a.fenetre("FEN_Rechercher");
		// Field 0 of the search window takes the intervention code.
		saisir(r, 0, code);
		a.clic(r, "Rechercher");
		return a.fenetre("FEN_FicheIntervention");
	}

	static GWDFFEN_FicheIntervention fenetreFiche()
	{
		// Reads the project's window object rather than an Android view, which gives access to its
		// variables and controls.
		return GWDPSAV.ms_Project.mWD_FEN_FicheIntervention;
	}

	static GWDCStIntervention intervention()
	{
		// checkType returns the form's current intervention structure typed as GWDCStIntervention.
		return fenetreFiche().vWD__MonIntervention.checkType(GWDCStIntervention.class);
	}

	static GWDCstLigne ligne(int i)
	{
		// Indexed from 1 as the tests use it: after row 0 (VIS12) is deleted, ligne(1) is the
		// flagged line and ligne(2) the JOINT line.
		return intervention().mWD_tabarticles.get(i).checkType(GWDCstLigne.class);
	}

	/** A stroke across the signature pad. */
	static void dessiner(Appli a) throws Exception
	{
		// The stroke runs from (10,10) to (50,40), so it passes through their midpoint (30,25),
		// the pixel the signature test checks, while (200,5) stays blank.
		View pad = vue(GWDPSAV.ms_Project.mWD_FEN_Signature.mWD_IMG_Signature);
		long t = SystemClock.uptimeMillis();
		pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 40, 0));
		pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 50, 40, 0));
		a.suivre(null);
	}

	/** The swipe pane of the form's lines. */
	static GWDFIFI_Lignes panneau()
	{
		// The cast holds only while FI_Lignes is the internal window the form shows.
		return (GWDFIFI_Lignes) fenetreFiche().getFenetreInterneAffichee("FI_Lignes");
	}

	/** The texts of row i (0-based) of the form's lines. */
	static List<String> rangee(int i) throws Exception
	{
		return textes(lignes(fenetreFiche().mWD_ZR_Ligne).get(i));
	}

	@Test
	public void laFicheMontreLaDemandeSesLignesEtSesDocumentsEtOuvreUnCompteur() throws Exception
	{
		bon(this);
		Activity fiche = fiche(this, "B001");
		List<String> t = textes(fiche.findViewById(android.R.id.content));
		assertTrue(t.toString(), t.containsAll(List.of("Bon B001", "ACME", "Chaudière en panne", "Transformer en Rapport")));
		assertEquals(2, lignes(fenetreFiche().mWD_ZR_Ligne).size());
		// Row 0 shows line number 1, code, label, quantity 2 and total 1, which is 2 × 0.5.
		assertTrue(rangee(0).containsAll(List.of("1", "VIS12", "Vis de 12", "2", "1")));
		assertTrue(rangee(1).containsAll(List.of("2", "JOINT", "Joint torique")));
		assertEquals(List.of("Photo", "photo.jpg"), textes(lignes(fenetreFiche().mWD_ZR_Document).get(0)));
		// Opening the form must leave exactly one timing row for user 1 on demand 1 that has a
		// start but no end.
		assertEquals("1", valeur("select count(*) from ext_intervention_compteur where idintervention_demande = 1 and idutilisateur = 1 and date_debut is not null and date_fin is null"));
	}

	@Test
	public void leBalayageDUneLigneSupprimeModifieOuSeReferme() throws Exception
	{
		bon(this);
		fiche(this, "B001");
		// Swiping row 0 (VIS12) reveals the pane's buttons.
		balayer(lignes(fenetreFiche().mWD_ZR_Ligne).get(0));
		GWDFIFI_Lignes fi = panneau();
		assertTrue(vue(fi.mWD_Btn_Supprimer).isShown());

		// The answer is queued before the click because the confirmation opens during it; answer 0
		// keeps the line, its flag stays 0 and the buttons hide again.
		repondre(0);
		clic(vue(fi.mWD_Btn_Supprimer));
		assertEquals("Voulez-vous vraiment supprimer cette ligne ?", dialogue());
		assertEquals(2, lignes(fenetreFiche().mWD_ZR_Ligne).size());
		assertEquals("0", ligne(1).mWD_FLAGSUPP.getString());
		assertFalse(vue(fi.mWD_Btn_Supprimer).isShown());

		balayer(lignes(fenetreFiche().mWD_ZR_Ligne).get(0));
		// With answer 1 the line is only flagged and stays in the array: ligne(1) carries the
		// flag, ligne(2) does not, and the JOINT line moves up to row 0.
		repondre(1);
		clic(vue(fi.mWD_Btn_Supprimer));
		assertEquals(1, lignes(fenetreFiche().mWD_ZR_Ligne).size());
		assertTrue(ligne(1).mWD_FLAGSUPP.getBoolean());
		assertFalse(ligne(2).mWD_FLAGSUPP.getBoolean());
		assertTrue(rangee(0).contains("JOINT"));

		balayer(lignes(fenetreFiche().mWD_ZR_Ligne).get(0));
		// Retour closes the swipe pane without changing the line.
		clic(vue(fi.mWD_Btn_Retour));
		assertFalse(vue(fi.mWD_Btn_Retour).isShown());

		balayer(lignes(fenetreFiche().mWD_ZR_Ligne).get(0));
		clic(vue(fi.mWD_Btn_Modifier));
		Activity dl = fenetre("FEN_Detail_Ligne");
		assertTrue(textes(dl.findViewById(android.R.id.content)).containsAll(List.of("Ligne 2", "JOINT", "Joint torique")));
	}

	@Test
	public void uneLigneSeRempliParLaListeDesArticlesPuisSeCalculeEtRejointLaFiche() throws Exception
	{
		bon(this);
		// A search for "vis" must keep VIS12, TRNV (label match, active flag in lower case) and
		// VAB (upper-case accented label), and leave out VIS-N (inactive), VIS-2 (stocked only in
		// depot 2) and JOINT, hence the count of 3.
		sql("insert into articles (artcode, artdesignation, artlastpa, artisactif, arfid) values ('VIS12', 'Vis de 12', 0.5, 'O', 2)",
			"insert into articles (artcode, artdesignation, artlastpa, artisactif) values ('TRNV', 'Tournevis électrique', 20, 'o')",
			"insert into articles (artcode, artdesignation, artlastpa, artisactif) values ('VAB', 'VÎS À BOIS', 0.2, 'O')",
			"insert into articles (artcode, artdesignation, artlastpa, artisactif) values ('VIS-N', 'Vis retirée', 0.2, 'N')",
			"insert into articles (artcode, artdesignation, artlastpa, artisactif) values ('VIS-2', 'Vis du dépôt 2', 0.2, 'O')",
			"insert into articles (artcode, artdesignation, artlastpa, artisactif) values ('JOINT', 'Joint torique', 1.5, 'O')",
			"insert into artdepot (artid, depid, ardisbloque) values (1, 1, 'N'), (2, 1, 'N'), (3, 1, 'N'), (4, 1, 'N'), (5, 2, 'N'), (6, 1, 'N')",
			"insert into operationstock (artid, opedate, opelastpa, opeqterestante) values (1, '2025-01-01', 0.4, 10), (1, '2025-06-01', 0.45, 5)",
			"insert into artfamilles_cpt (arfid, tvacode_fr) values (1, 2), (2, 1)",
			"insert into tva (tvacode, tvataux) values (1, 20), (2, 5.5)",
			"insert into arttarifligne (artid, trfid, atfligne, atfqte, atfprix) values (1, 1, 1, 1, 1.2)");
		Activity fiche = fiche(this, "B001");
		clic(fiche, "Ajouter une ligne");
		Activity dl = fenetre("FEN_Detail_Ligne");
		saisir(dl, 0, "vis");
		clic(dl, "Chercher");
		Activity la = fenetre("FEN_ListeArticle");
		assertTrue(textes(la.findViewById(android.R.id.content)).contains("Liste des articles (3)"));
		List<String> codes = new ArrayList<>();
		View vis12 = null;
		for (View r : lignes(GWDPSAV.ms_Project.mWD_FEN_ListeArticle.mWD_ZR_Article)) {
			List<String> t = textes(r);
			// Only seeded codes are kept, so labels and prices in a row stay out of the
			// comparison; the codes are sorted because row order isn't checked.
			codes.addAll(t.stream().filter(List.of("VIS12", "TRNV", "VAB", "VIS-N", "VIS-2", "JOINT")::contains).toList());
			vis12 = t.contains("VIS12") ? r : vis12;
		}
		assertEquals(List.of("TRNV", "VAB", "VIS12"), codes.stream().sorted().toList());
		// Ticking VIS12's check box picks the article and closes the list.
		clic(trouver(vis12, CheckBox.class, new ArrayList<>()).get(0));
		assertFalse(fenetres.containsKey("FEN_ListeArticle"));

		GWDCstLigne l = GWDPSAV.ms_Project.mWD_FEN_Detail_Ligne.vWD__MaLigne.checkType(GWDCstLigne.class);
		// Traced from the seed: PUBRUTHT 1.2 is article 1's tariff price, PRIXACHATHT 0.4 is the
		// first stock operation's price rather than the later 0.45, and ARTLASTPA 0.5 comes from
		// articles. Family 2 gives VAT code 1 at rate 20. With quantity 1, net and total are both
		// 1.2 and the purchase total is 0.4.
		assertEquals("VIS12|1|Vis de 12|1|1.2|0.4|0.5|1|20|1|1.2|1.2|0.4",
			String.join("|", l.mWD_ARTCODE.getString(), l.mWD_ARTID.getString(), l.mWD_LIBELLE.getString(), l.mWD_DEPID.getString(),
				l.mWD_PUBRUTHT.getString(), l.mWD_PRIXACHATHT.getString(), l.mWD_ARTLASTPA.getString(), l.mWD_TVACODE.getString(),
				l.mWD_TVATAUX.getString(), l.mWD_QUANTITEREALISEE.getString(), l.mWD_PUNETHT.getString(),
				l.mWD_PRIXTOTALVENTEHT.getString(), l.mWD_PRIXTOTALACHATHT.getString()));
		assertTrue(textes(dl.findViewById(android.R.id.content)).containsAll(List.of("VIS12", "Vis de 12", "Total HT : 1.2")));

		// Field 1 is the quantity and field 3 the discount: 1.2 × (1 − 10/100) = 1.08 net, 3 ×
		// 1.08 = 3.24 total, and 3 × 0.4 = 1.2 purchase total.
		saisir(dl, 1, "3");
		saisir(dl, 3, "10");
		assertEquals("1.08|3.24|1.2", l.mWD_PUNETHT.getString() + "|" + l.mWD_PRIXTOTALVENTEHT.getString() + "|" + l.mWD_PRIXTOTALACHATHT.getString());
		assertTrue(textes(dl.findViewById(android.R.id.content)).contains("Total HT : 3.24"));
		// Valider closes the detail and adds the line to the form as a third row.
		clic(dl, "Valider");
		assertFalse(fenetres.containsKey("FEN_Detail_Ligne"));
		assertEquals(3, lignes(fenetreFiche().mWD_ZR_Ligne).size());
		assertTrue(rangee(2).containsAll(List.of("3", "VIS12", "Vis de 12", "3", "3.24")));

		// Editing row 0 replaces that line in place: there are still three rows, now with quantity
		// 5 and total 5 × 0.5 = 2.5.
		balayer(lignes(fenetreFiche().mWD_ZR_Ligne).get(0));
		clic(vue(panneau().mWD_Btn_Modifier));
		saisir(fenetre("FEN_Detail_Ligne"), 1, "5");
		clic(fenetre("FEN_Detail_Ligne"), "Valider");
		assertEquals(3, lignes(fenetreFiche().mWD_ZR_Ligne).size());
		assertTrue(rangee(0).containsAll(List.of("1", "VIS12", "5", "2.5")));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void laSignatureDevientUnDocumentDeLaFiche() throws Exception
	{
		bon(this);
		// Document 2 becomes technician 1's stored signature; a saved signature also brings a copy
		// of it into the form.
		sql("insert into ext_documents (nomfichier, document, type_data, flagsupp, date_create, usr_create) values ('signature_tech.jpg', 'FFD8FFE0', 'Signature', 0, getdate(), 'admin')",
			"update ext_utilisateur set iddocuments = 2 where idutilisateur = 1");
		Activity fiche = fiche(this, "B001");
		GWDFFEN_Signature sig = GWDPSAV.ms_Project.mWD_FEN_Signature;

		clic(fiche, "Signature");
		dessiner(this);
		android.graphics.Bitmap dessin = sig.mWD_IMG_Signature.getBitmapDessin();
		// (200,5) is off the stroke and gives the blank colour, while (30,25) lies on it.
		int vierge = dessin.getPixel(200, 5);
		assertNotEquals(vierge, dessin.getPixel(30, 25));
		// Effacer restores the blank pixel and clears the modified flag.
		clic(fenetre("FEN_Signature"), "Effacer");
		dessin = sig.mWD_IMG_Signature.getBitmapDessin();
		assertEquals(vierge, dessin.getPixel(30, 25));
		assertFalse(sig.vWD__bModifSignature.getBoolean());

		dessiner(this);
		// Answer 0 to the save question closes the window without adding a document.
		repondre(0);
		retour(fenetre("FEN_Signature"));
		assertEquals("Voulez-vous enregistrer votre saisie ?", dialogue());
		assertFalse(fenetres.containsKey("FEN_Signature"));
		assertEquals(1, lignes(fenetreFiche().mWD_ZR_Document).size());

		clic(fiche, "Signature");
		Activity signature = fenetre("FEN_Signature");
		assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
			signature.getPackageManager().getActivityInfo(signature.getComponentName(), 0).screenOrientation);
		assertEquals(android.graphics.Color.WHITE, ((android.widget.TextView) vue(sig.mWD_BTN_Enregistrer)).getCurrentTextColor());
		assertEquals(fr.pcsoft.wdjava.ui.champs.WDChamp.couleurAndroid(16092165),
			((android.graphics.drawable.ColorDrawable) vue(sig.mWD_BTN_Enregistrer).getBackground()).getColor());
		dessiner(this);
		// A signature file that can't be written: the window and its drawing stay.
		java.io.File bloque = new java.io.File(fr.pcsoft.wdjava.api.WDAPIFichier.fRepExe().getString(), "Signature_B001.jpg");
		// A directory with the file's name makes the write fail.
		assertTrue(bloque.mkdir());
		// Two answers are queued: 1 for the save question, then one for the failure message.
		repondre(1, 1);
		retour(signature);
		assertEquals("La signature n'a pas pu être enregistrée.", dialogue());
		assertTrue(fenetres.containsKey("FEN_Signature"));
		assertEquals(1, lignes(fenetreFiche().mWD_ZR_Document).size());
		assertTrue(bloque.delete());
		repondre(1);
		retour(fenetre("FEN_Signature"));
		assertEquals("Voulez-vous enregistrer votre saisie ?", dialogue());
		assertFalse(fenetres.containsKey("FEN_Signature"));
		// A successful save adds two rows: the drawn signature and a copy of document 2.
		assertEquals(3, lignes(fenetreFiche().mWD_ZR_Document).size());
		assertEquals(List.of("Signature", "Signature_B001.jpg"), textes(lignes(fenetreFiche().mWD_ZR_Document).get(1)));
		// Entry 2 is the drawn signature; its date must start with today's date written as
		// yyyyMMdd.
		GWDCstDocument d = intervention().mWD_tabDocument.get(2).checkType(GWDCstDocument.class);
		assertTrue(d.mWD_DOCUMENT.getString().startsWith("FFD8"));
		assertEquals("B001|tech|" + java.time.LocalDate.now().toString().replace("-", ""),
			d.mWD_CODE_INTERVENTION.getString() + "|" + d.mWD_USR_CREATE.getString() + "|" + d.mWD_DATE_CREATE.getString().substring(0, 8));
		GWDCstDocument copie = intervention().mWD_tabDocument.get(3).checkType(GWDCstDocument.class);
		// The copy carries document 2's file name and content, id 0 and the form's code.
		assertEquals("signature_tech.jpg|0|B001|FFD8FFE0", copie.mWD_NOMFICHIER.getString() + "|" + copie.mWD_IDDOCUMENTS.getString() + "|"
			+ copie.mWD_CODE_INTERVENTION.getString() + "|" + copie.mWD_DOCUMENT.getString());
		assertTrue(fenetreFiche().vWD__bModifDocument.getBoolean());
	}
}
