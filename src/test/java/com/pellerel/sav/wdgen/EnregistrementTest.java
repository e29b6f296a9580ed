/*
 * Scenario and unit tests of saving and transforming the intervention form and of the rules under
 * them. Each scenario seeds a demand through FicheTest.bon, opens the form with FicheTest.fiche,
 * acts on it with the Appli helpers, then checks with SQL the rows the app wrote. Confirmation
 * dialogs are answered ahead with repondre, before the click that shows them. Failure cases rename
 * tables so the server refuses a write, then check that the form stays open and the work counter
 * stays open; controle and the last test call the validation and mail functions directly, without
 * a window.
 */
package com.pellerel.sav.wdgen;

import static com.pellerel.sav.wdgen.FicheTest.bon;
import static com.pellerel.sav.wdgen.FicheTest.fenetreFiche;
import static com.pellerel.sav.wdgen.FicheTest.fiche;
import static com.pellerel.sav.wdgen.FicheTest.panneau;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Saving and transforming the report form, and the rules they rest on (check, price, per-kind column, mail). */
@RunWith(RobolectricTestRunner.class)
public class EnregistrementTest extends Appli
{
	/** A second technician (2, not leader) whose appointment 1 is on the demand, and the leader's calendar profile. */
	private void aide(int demande) throws Exception
	{
		// After bon, these rows get ids 2 for the user, 1 for the appointment and 1 for the
		// profile; the assertions below rely on those ids.
		sql("insert into ext_utilisateur (login, idprofil, nom, prenom, motdepasse, flagsupp, iddocuments) values ('aide', 3, 'Second', 'Aide', '', 0, 0)",
			"insert into ext_outlook_agenda (titre, idutilisateur, flagsupp, flagsupp_outlook) values ('ancien', 2, 0, 0)",
			"insert into ext_intervention_technicien (idintervention_demande, idutilisateur, idoutlook_agenda, leader) values (" + demande + ", 2, 1, 0)",
			"insert into ext_outlook_profil (idutilisateur, date_update) values (1, getdate())");
	}

	/**
	 * Robolectric's native graphics mode draws real pixels, so the signature is stored as an
	 * actual image.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void enregistrerEcritLaDemandeSesLignesSesDocumentsLeCompteurLeRdvEtLeMail() throws Exception
	{
		bon(this);
		aide(1);
		// With automatic mail on for the service, the save also queues a mail exchange.
		sql("update ext_service set envoiautomail = 1");
		Activity fiche = fiche(this, "B001");
		saisir(fiche, 0, "Brûleur remplacé");
		// Swiping row 1 shows its action panel; the queued answer 1 confirms the delete.
		balayer(lignes(fenetreFiche().mWD_ZR_Ligne).get(1));
		repondre(1);
		clic(vue(panneau().mWD_Btn_Supprimer));
		// Row 0 is edited to a done quantity of 4 (edit 1 is the quantity).
		balayer(lignes(fenetreFiche().mWD_ZR_Ligne).get(0));
		clic(vue(panneau().mWD_Btn_Modifier));
		saisir(fenetre("FEN_Detail_Ligne"), 1, "4");
		clic(fenetre("FEN_Detail_Ligne"), "Valider");
		// A new line with quantity 2 and price 10, hence its total of 20 checked below.
		clic(fiche, "Ajouter une ligne");
		saisir(fenetre("FEN_Detail_Ligne"), 1, "2");
		saisir(fenetre("FEN_Detail_Ligne"), 2, "10");
		clic(fenetre("FEN_Detail_Ligne"), "Valider");
		// The signature becomes a second document next to the photo already linked to B001.
		clic(fiche, "Signature");
		FicheTest.dessiner(this);
		clic(fenetre("FEN_Signature"), "Enregistrer");
		clic(fiche, "Enregistrer");

		// A successful save closes the form.
		assertFalse(fenetres.containsKey("FEN_FicheIntervention"));
		// The new description is saved, and the mobile and mail flags are both 1.
		assertEquals("Brûleur remplacé|1|1", valeur("select concat(description, '|', mobile, '|', mail) from ext_intervention_demande where idintervention_demande = 1"));
		assertEquals("1:4:2,3:1:,3:2:20", valeur("select listagg(concat(numeroligne, ':', cast(quantiterealisee as int), ':', cast(prixtotalventeht as int)), ',') "
			+ "within group (order by idintervention_ligne) from ext_intervention_ligne where idintervention_demande = 1"));
		assertEquals("Photo:photo.jpg,Signature:Signature_B001.jpg", valeur("select listagg(concat(d.type_data, ':', d.nomfichier), ',') within group (order by d.iddocuments) "
			+ "from ext_intervention_documents l join ext_documents d on (d.iddocuments = l.iddocuments) where l.code_intervention = 'B001'"));
		// The stored data starts with FFD8, the JPEG start marker, and the document is credited to
		// tech.
		assertEquals("1", valeur("select count(*) from ext_documents where nomfichier = 'Signature_B001.jpg' and document like 'FFD8%' and usr_create = 'tech'"));
		// One counter for the demand, and it is closed: both end date and duration are filled.
		assertEquals("1|0", valeur("select concat(count(*), '|', sum(case when date_fin is null or duree is null then 1 else 0 end)) from ext_intervention_compteur where idintervention_demande = 1"));
		// The mail is queued as an exchange for the Mailer service, waiting, of kind B, created by
		// tech.
		assertEquals("Mailer|En attente|B|tech", valeur("select concat(servicecible, '|', statut, '|', type_echange, '|', usr_create) from ext_echange"));
		assertEquals("IDENTIFIANT=1,EMAIL=client@exemple.example,COPIECONFORME=demandeur@exemple.example", valeur("select listagg(concat(parametre, '=', valeur), ',') "
			+ "within group (order by idextechangeparametre) from ext_echangeparametre where idextechange = 1"));
		// The leader gets a new appointment (start + 90 min, on his profile); the other technician's one is flagged.
		assertEquals("2|0", valeur("select listagg(idoutlook_agenda, '|') within group (order by idutilisateur) from ext_intervention_technicien where idintervention_demande = 1"));
		// The demand starts at 09:00, so 90 minutes later the new appointment ends at 10:30, held
		// by user 1 on profile 1.
		assertEquals("ACME B001|2026-03-02 09:00:00|2026-03-02 10:30:00|0|1|1|0", valeur("select concat(titre, '|', datedebut, '|', datefin, '|', journee_entiere, '|', idutilisateur, '|', idoutlook_profil, '|', flagsupp) "
			+ "from ext_outlook_agenda where idoutlook_agenda = 2"));
		// Appointment 1, the second technician's, is flagged deleted on both sides.
		assertEquals("1|1", valeur("select concat(flagsupp, '|', flagsupp_outlook) from ext_outlook_agenda where idoutlook_agenda = 1"));
	}

	@Test
	public void uneFicheIncompleteAfficheLeManqueEtNEnregistreRien() throws Exception
	{
		bon(this);
		// A zero duration is the only gap, so exactly one item is listed as missing.
		sql("update ext_intervention_demande set duree = 0");
		Activity fiche = fiche(this, "B001");
		saisir(fiche, 0, "Autre description");
		repondre(1);
		clic(fiche, "Enregistrer");
		assertEquals("Vous devez renseigner :\r\n- une durée d'intervention\r\n", dialogue());
		assertTrue(fenetres.containsKey("FEN_FicheIntervention"));
		// Nothing was written: the old description stays and mobile is still null, which concat
		// shows as empty.
		assertEquals("Chaudière en panne|", valeur("select concat(description, '|', mobile) from ext_intervention_demande"));
		// The work counter stays open.
		assertEquals("1", valeur("select count(*) from ext_intervention_compteur where date_fin is null"));
	}

	@Test
	public void transformerUnBonCreeLeRapportAvecCopieDesLignesFilles() throws Exception
	{
		bon(this);
		// Child rows that the transformation must copy to the new demand.
		sql("insert into ext_intervention_prestataire (idintervention_demande, idprestataires) values (1, 7)",
			"insert into ext_intervention_appareil (idintervention_demande, idappareil) values (1, 9)");
		Activity fiche = fiche(this, "B001");
		clic(fiche, "Transformer en Rapport");

		assertFalse(fenetres.containsKey("FEN_FicheIntervention"));
		// The report gets id 2 and kind R, keeps the code and the description, and points back to
		// the bon through idintervention_demande_origine.
		assertEquals("R|B001|1|Chaudière en panne", valeur("select concat(type, '|', code_intervention, '|', idintervention_demande_origine, '|', description) from ext_intervention_demande where idintervention_demande = 2"));
		// The code row now links both the bon and the report.
		assertEquals("1|2", valeur("select concat(idintervention_demande_b, '|', idintervention_demande_r) from ext_intervention_code"));
		assertEquals("1:1", valeur("select concat(idutilisateur, ':', leader) from ext_intervention_technicien where idintervention_demande = 2"));
		assertEquals("7", valeur("select idprestataires from ext_intervention_prestataire where idintervention_demande = 2"));
		assertEquals("9", valeur("select idappareil from ext_intervention_appareil where idintervention_demande = 2"));
		assertEquals("1:VIS12,2:JOINT", valeur("select listagg(concat(numeroligne, ':', artcode), ',') within group (order by numeroligne) from ext_intervention_ligne where idintervention_demande = 2"));
		// The bon keeps its own rows; its work counter is closed.
		assertEquals("3|1|1|1", valeur("select concat((select count(*) from ext_intervention_ligne where idintervention_demande = 1), '|', "
			+ "(select count(*) from ext_intervention_technicien where idintervention_demande = 1), '|', "
			+ "(select count(*) from ext_intervention_prestataire where idintervention_demande = 1), '|', "
			+ "(select count(*) from ext_intervention_compteur where idintervention_demande = 1 and date_fin is not null))"));
	}

	/** A save or a transformation whose lines or documents the server refuses shows the error and keeps the form open. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void unEchecDesLignesOuDesDocumentsEstSignaleEtLaFicheResteOuverte() throws Exception
	{
		bon(this);
		Activity fiche = fiche(this, "B001");
		// Counts the bon's open counters; it must stay 1 after every failure, since a failed save
		// must not close the work.
		String compteurOuvert = "select count(*) from ext_intervention_compteur where idintervention_demande = 1 and date_fin is null";
		// Renaming the table makes the line writes fail with an SQL error while the rest of the
		// database keeps working.
		sql("alter table ext_intervention_ligne rename to ext_intervention_ligne_hs");
		repondre(1);
		clic(fiche, "Enregistrer");
		assertTrue(dialogue(), dialogue().startsWith("Erreur SQL :"));
		assertTrue(fenetres.containsKey("FEN_FicheIntervention"));
		assertEquals("1", valeur(compteurOuvert));

		// Restores the lines and breaks the documents instead; a new signature gives the save a
		// document to write.
		sql("alter table ext_intervention_ligne_hs rename to ext_intervention_ligne", "alter table ext_documents rename to ext_documents_hs");
		clic(fiche, "Signature");
		FicheTest.dessiner(this);
		clic(fenetre("FEN_Signature"), "Enregistrer");
		repondre(1);
		clic(fiche, "Enregistrer");
		assertTrue(dialogue(), dialogue().startsWith("Erreur SQL :"));
		assertTrue(fenetres.containsKey("FEN_FicheIntervention"));
		// The pending-document flag is still set after the failed write.
		assertTrue(fenetreFiche().vWD__bModifDocument.getBoolean());
		assertEquals("1", valeur(compteurOuvert));

		// Breaks the lines again, this time for the transformation.
		sql("alter table ext_documents_hs rename to ext_documents", "alter table ext_intervention_ligne rename to ext_intervention_ligne_hs");
		repondre(1);
		clic(fiche, "Transformer en Rapport");
		assertTrue(dialogue(), dialogue().startsWith("Erreur SQL :"));
		assertTrue(fenetres.containsKey("FEN_FicheIntervention"));
		// No report id was recorded, so the code row still links only the bon.
		assertEquals("1|", valeur("select concat(idintervention_demande_b, '|', idintervention_demande_r) from ext_intervention_code"));
		assertEquals("1", valeur(compteurOuvert));
	}

	/** A demand of each kind A and D transformed: the next kind's column of its code row gets the new id. */
	@Test
	public void laTransformationRenseigneLaColonneDeSaNature() throws Exception
	{
		bon(this);
		// Adds a kind A demand (id 2) and a kind D demand (id 3), each with its own code row and
		// tech as leader.
		sql("insert into ext_intervention_demande (code_intervention, type, idservice, tirid, idsymptome, libelle, description, dateintervention, duree, idcontact) "
				+ "values ('A010', 'A', 1, 1, 1, 'Fuite', 'Fuite au sous-sol', '2026-03-03 14:00:00', 30, 1)",
			"insert into ext_intervention_demande (code_intervention, type, idservice, tirid, idsymptome, libelle, description, dateintervention, duree, idcontact) "
				+ "values ('D020', 'D', 1, 1, 1, 'Radiateur', 'Radiateur froid', '2026-03-04 08:00:00', 45, 1)",
			"insert into ext_intervention_code (code_intervention, idintervention_demande_a) values ('A010', 2)",
			"insert into ext_intervention_code (code_intervention, idintervention_demande_d) values ('D020', 3)",
			"insert into ext_intervention_technicien (idintervention_demande, idutilisateur, idoutlook_agenda, leader) values (2, 1, 0, 1), (3, 1, 0, 1)");
		// Puts the second technician's appointment 1 on demand 3, the D, so its flagging can be
		// checked.
		aide(3);
		// A becomes D: the A row's d column gets the new demand's id, 4, and b stays empty.
		clic(fiche(this, "A010"), "Transformer en Demande");
		assertEquals("2|4|", valeur("select concat(idintervention_demande_a, '|', idintervention_demande_d, '|', idintervention_demande_b) from ext_intervention_code where code_intervention = 'A010'"));
		assertEquals("D", valeur("select type from ext_intervention_demande where idintervention_demande = 4"));

		// Saved as a bon, the leader of the new demand gets an appointment (08:00 + 45 min) and the other
		// technician's one is flagged.
		clic(fiche(this, "D020"), "Transformer en Bon");
		// D becomes B: the new id 5 goes into the D row's b column.
		assertEquals("3|5", valeur("select concat(idintervention_demande_d, '|', idintervention_demande_b) from ext_intervention_code where code_intervention = 'D020'"));
		assertEquals("2|0", valeur("select listagg(idoutlook_agenda, '|') within group (order by idutilisateur) from ext_intervention_technicien where idintervention_demande = 5"));
		// 08:00 plus 45 minutes gives 08:45 as the new appointment's end, and appointment 1 is
		// flagged.
		assertEquals("2026-03-04 08:45:00|1", valeur("select concat((select datefin from ext_outlook_agenda where idoutlook_agenda = 2), '|', (select flagsupp from ext_outlook_agenda where idoutlook_agenda = 1))"));
	}

	@Test
	public void leTarifSuitPrixRemiseEtQuantite() throws Exception
	{
		bon(this);
		clic(fiche(this, "B001"), "Ajouter une ligne");
		Activity dl = fenetre("FEN_Detail_Ligne");
		// The line being edited, read directly to check its computed fields after each entry.
		GWDCstLigne l = GWDPSAV.ms_Project.mWD_FEN_Detail_Ligne.vWD__MaLigne.checkType(GWDCstLigne.class);
		// Edit 1 is the quantity, 2 the price, 3 the discount percent.
		saisir(dl, 2, "19.99");
		saisir(dl, 1, "3");
		saisir(dl, 3, "15");
		// Net unit price 19.99 × (1 − 15/100) = 16.9915 and sale total 3 × 16.9915 = 50.9745; the
		// purchase total stays 0 with no cost set.
		assertEquals("16.9915|50.9745|0", l.mWD_PUNETHT.getString() + "|" + l.mWD_PRIXTOTALVENTEHT.getString() + "|" + l.mWD_PRIXTOTALACHATHT.getString());
		// A 100 % discount brings net price and total to 0, and the window's total label follows.
		saisir(dl, 3, "100");
		assertEquals("0|0", l.mWD_PUNETHT.getString() + "|" + l.mWD_PRIXTOTALVENTEHT.getString());
		assertTrue(textes(dl.findViewById(android.R.id.content)).contains("Total HT : 0"));
	}

	/**
	 * Builds an intervention with one counter that has a start time and, on request, one
	 * technician, then runs the validation; it returns the intervention when the result is a
	 * WDBooleen, otherwise the result itself, a 0, a tab and the message.
	 */
	private static WDObjet controle(String type, int id, String libelle, String description, int tirid, int symptome, boolean technicien,
		boolean leader, String date, int duree)
	{
		GWDCStIntervention mi = new GWDCStIntervention();
		mi.mWD_type.setValeur(type);
		mi.mWD_idintervention_demande.setValeur(id);
		mi.mWD_libelle.setValeur(libelle);
		mi.mWD_description.setValeur(description);
		mi.mWD_tirid.setValeur(tirid);
		mi.mWD_idsymptome.setValeur(symptome);
		mi.mWD_dateintervention.setValeur(date);
		mi.mWD_duree.setValeur(duree);
		// Criticality 3, so the R case can show it forced to 0.
		mi.mWD_criticite.setValeur(3);
		if (technicien) {
			GWDCstTechnicien t = new GWDCstTechnicien();
			t.mWD_LEADER.setValeur(leader);
			fr.pcsoft.wdjava.api.WDAPITableau.tableauAjoute(mi.mWD_tabTechnicien, t);
		}
		GWDCstInterventionCompteur c = new GWDCstInterventionCompteur();
		c.mWD_DATE_DEBUT.setValeur("20260302090000000");
		fr.pcsoft.wdjava.api.WDAPITableau.tableauAjoute(mi.mWD_tabCompteur, c);
		WDObjet r = GWDCPCOL_Intervention.fWD___func_ControlerSaisieIntervention(mi);
		return r instanceof fr.pcsoft.wdjava.core.types.WDBooleen ? mi : r;
	}

	@Test
	public void controlerSaisieInterventionSelonLaNature() throws Exception
	{
		// The app is started and logged in before its functions are called directly.
		connecte();
		String manque = "0\tVous devez renseigner :\r\n";
		// B: everything missing; D: no leader, date or duration check; A: no check at all.
		assertEquals(manque + "- un libellé\r\n- un client \r\n- un type d'intervention \r\n- un technicien\r\n- une date et heure d'intervention \r\n- une durée d'intervention\r\n",
			controle("B", 1, "", " ", 0, 0, false, false, "", 0).getString());
		// A technician who is not leader, and a date with no time, fail the leader and date
		// checks.
		assertEquals(manque + "- au moins un technicien leader\r\n- une date et heure d'intervention \r\n",
			controle("B", 1, "x", "", 1, 1, true, false, "20260302", 60).getString());
		// Kind D checks only the client here.
		assertEquals(manque + "- un client \r\n", controle("D", 1, "x", "", 0, 1, true, false, "", 0).getString());
		// Kind A passes with every field empty, so controle returns the intervention itself.
		assertTrue(controle("A", 1, "", "", 0, 0, false, false, "", 0) instanceof GWDCStIntervention);
		// A missing label is taken from the description's first line; DATE_ORIGINE from the first counter.
		GWDCStIntervention b = (GWDCStIntervention) controle("B", 1, "", "Chaudière\r\nen panne", 1, 1, true, true, "20260302090000", 60);
		assertEquals("Chaudière|20260302090000000", b.mWD_libelle.getString() + "|" + b.mWD_DATE_ORIGINE.getString());
		// R: criticality forced to 0; the description is required only for a demand that already exists.
		assertEquals(manque + "- une description de l'intervention\r\n- un libellé\r\n", controle("R", 1, "", "", 1, 1, true, true, "20260302090000", 60).getString());
		GWDCStIntervention r = (GWDCStIntervention) controle("R", 0, "", "", 1, 1, true, true, "20260302090000", 60);
		assertEquals("0", r.mWD_criticite.getString());
		// A new report (id 0) with a date of all zeros still counts as missing a date.
		assertEquals(manque + "- un type d'intervention \r\n- un client \r\n- un technicien\r\n- une date et heure d'intervention \r\n- une durée d'intervention\r\n",
			controle("R", 0, "x", "y", 0, 0, false, false, "00000000000000", 0).getString());
	}

	@Test
	public void leMailVaAuClientSEilEnVeutUnEnCopieAuDemandeurOuALAdresseDonnee() throws Exception
	{
		bon(this);
		clic(fiche(this, "B001"), "Enregistrer");
		// Without automatic mail, saving sends nothing and leaves mail empty.
		assertEquals("0|", valeur("select concat((select count(*) from ext_echange), '|', (select mail from ext_intervention_demande))"));

		GWDCStIntervention mi = new GWDCStIntervention();
		mi.mWD_idintervention_demande.setValeur(1);
		mi.mWD_type.setValeur("D");
		mi.mWD_code_intervention.setValeur("D020");
		// With CLIENT false, the first call sends no EMAIL parameter and copies the requester,
		// trimmed.
		mi.mWD_CLIENT.setValeur(false);
		mi.mWD_EMAILCLIENT.setValeur("client@exemple.example");
		mi.mWD_EMAIL.setValeur(" demandeur@exemple.example ");
		assertTrue(GWDCPCOL_Commun.fWD___EnvoyerMailIntervention(mi).getBoolean());
		// A given address goes as EMAIL, trimmed, and no copy is added.
		assertTrue(GWDCPCOL_Commun.fWD___EnvoyerMailIntervention(mi, new WDChaineU(" perso@exemple.example ")).getBoolean());
		assertEquals("Demande D020\r\nPremier Technicien\r\nDemandeur : demandeur@exemple.example,Demande D020\r\nPremier Technicien\r\nPersonnalisé : perso@exemple.example\r\n",
			valeur("select listagg(commentaires, ',') within group (order by idextechange) from ext_echange"));
		assertEquals("1:IDENTIFIANT=1,1:COPIECONFORME=demandeur@exemple.example,2:IDENTIFIANT=1,2:EMAIL=perso@exemple.example",
			valeur("select listagg(concat(idextechange, ':', parametre, '=', valeur), ',') within group (order by idextechangeparametre) from ext_echangeparametre"));
		// Sending sets the demand's mail flag to 1.
		assertEquals("1", valeur("select mail from ext_intervention_demande where idintervention_demande = 1"));
	}
}
