/*
 * Loads, shows and saves one intervention demand. declarerGlobale takes the demand id and creates
 * _MonIntervention, _bModifDocument and _MonCompteur. init runs ChargerIntervention, which fills
 * _MonIntervention from a chain of SQL queries, then AfficherIntervention and the start of the
 * work counter. Child windows share this state through the project: FEN_Detail_Ligne edits
 * _MonIntervention.tabarticles and calls AfficherLignes. Every step returns true or a
 * "code<tab>message" text, and Enregistrer and Transformer chain their steps so that the first
 * non-true result stops the rest and its message is shown.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauDynamique;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Report form of one intervention, opened with its demand id. It loads the demand and its child
 * rows into _MonIntervention, starts a work counter for the connected user, shows the article
 * lines (swipe pane FI_Lignes) and the documents, and saves or transforms the intervention.
 */
public class GWDFFEN_FicheIntervention extends WDFenetre {
	/**
	 * Activity for this window: always the single FEN_FicheIntervention instance of the project.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPSAV.ms_Project.mWD_FEN_FicheIntervention;
		}
	}

	public GWDLIB_Titre mWD_LIB_Titre;
	public GWDLIB_Client mWD_LIB_Client;
	public GWDSAI_Description mWD_SAI_Description;
	public GWDZR_Ligne mWD_ZR_Ligne;
	public GWDBTN_AjouterLigne mWD_BTN_AjouterLigne;
	public GWDBTN_Signature mWD_BTN_Signature;
	public GWDZR_Document mWD_ZR_Document;
	public GWDBTN_Transformer mWD_BTN_Transformer;
	public GWDBTN_Enregistrer mWD_BTN_Enregistrer;

	/**
	 * Holds the raw window parameter until declarerGlobale swaps in the result of
	 * traiterParametre; the queries format it with func_SQLformateEntier.
	 */
	public WDObjet vWD__IdDemande = WDVarNonAllouee.ref;
	/**
	 * A single GWDCStIntervention for the whole opening: ChargerIntervention fills it, the save
	 * procedures receive it, and FEN_Detail_Ligne reaches its tabarticles through
	 * getFEN_FicheIntervention.
	 */
	public WDObjet vWD__MonIntervention = WDVarNonAllouee.ref;
	/**
	 * Documents are written only while this is true; a successful document save in Enregistrer
	 * puts it back to false.
	 */
	public WDObjet vWD__bModifDocument = WDVarNonAllouee.ref;
	/**
	 * One counter per opening. The start call fills demand, user and DATE_DEBUT, and the stop call
	 * only adds DATE_FIN, so both saves send the same object.
	 */
	public WDObjet vWD__MonCompteur = WDVarNonAllouee.ref;

	/**
	 * Procédure locale: charge la demande _IdDemande et ses lignes filles dans _MonIntervention.
	 * Returns true, or "0<tab>message" (a failed query's own result, or "introuvable").
	 * Date-time columns come back as "AAAAMMJJ HH:MM:SS.mmm" and go through DonnerDateHeure, which
	 * gives the "AAAAMMJJHHMMSSmmm" text the save procedures format again.
	 */
	public WDObjet fWD_chargerIntervention() {
		// Queries run in a fixed order: demand, contact, contract, technicians, providers,
		// devices, counters, documents, lines. Each child array is only appended to, never emptied
		// here, so the procedure expects the fresh _MonIntervention that declarerGlobale creates.
		initExecProcLocale("ChargerIntervention");
		try {
			WDObjet vWD_sSQL = new WDChaineU();
			WDObjet vWD_sRet = new WDChaineU();
			// One dynamic array receives each query's rows in turn. It is read as (row, column),
			// both counted from 1.
			WDObjet vWD_taDyn = new WDTableauDynamique();
			// The id is formatted once and reused by every query keyed on the demand; the document
			// query uses the intervention code instead.
			WDObjet vWD_sId = GWDCPCOL_Commun.fWD___func_SQLformateEntier(vWD__IdDemande);
			GWDCStIntervention vWD_MI = vWD__MonIntervention.checkType(GWDCStIntervention.class);

			// The 45 columns are read by position below, in this order.
			vWD_sSQL.setValeur("select d.code_intervention, d.type, d.idservice, s.libelle, d.tirid, t.tirsociete, d.idintervention_type, d.idsymptome,\r\n"
				+ "d.libelle, d.description, d.commentaires, d.dateintervention, d.duree, d.criticite, d.notes, d.accessoires, d.idcontact,\r\n"
				+ "d.idcontrat_e, d.heure_debut, d.heure_fin, d.adrid, d.symptome, d.lieu_intervention, d.date_create, d.usr_create, d.pcvid,\r\n"
				+ "d.codeexterne_devis, d.mail, d.email, d.emailinterne, d.client, d.pcvidpv, d.pvcoderapport, d.datedevis, d.date_fin,\r\n"
				+ "d.affid, d.satisfaction, d.emailclient, d.dureedeplacement, d.date_origine, d.surveillance, d.date_update, d.idstatut,\r\n"
				+ "d.idintervention_demande_origine, d.mobile\r\n"
				+ "from ext_intervention_demande d\r\n"
				+ "left join ext_service s on (s.idservice = d.idservice)\r\n"
				+ "left join tiers t on (t.tirid = d.tirid)\r\n"
				+ "where d.idintervention_demande = %1");
			// chaineConstruit puts the formatted id in place of %1.
			vWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(vWD_sSQL, vWD_sId));
			// executeRequete gets the query, a label naming the step and the kind "select"; the
			// label changes with each query below.
			vWD_sRet.setValeur(GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL, new WDChaineU("ChargerIntervention"), new WDChaineU("select"), vWD_taDyn));
			// Any result other than true is returned unchanged, so the caller gets the failing
			// query's own text, and nothing later in the procedure runs.
			if (vWD_sRet.opDiff(true)) {
				return vWD_sRet;
			}
			// executeRequete returned true but found no row, so this case is turned into an error
			// of its own: id 42 gives "0<tab>Intervention introuvable (42)", and init shows the
			// part after the tab.
			if (WDAPITableau.tableauInfo(vWD_taDyn, 8).opEgal(0)) {
				return new WDChaineU("0\tIntervention introuvable (").opPlus(vWD__IdDemande).opPlus(")");
			}
			// The id is not among the selected columns, so it comes from the parameter.
			vWD_MI.mWD_idintervention_demande.setValeur(vWD__IdDemande);
			// Only row 1 is read, since the where clause names one demand by its id.
			vWD_MI.mWD_code_intervention.setValeur(vWD_taDyn.get(1, 1));
			vWD_MI.mWD_type.setValeur(vWD_taDyn.get(1, 2));
			vWD_MI.mWD_idservice.setValeur(vWD_taDyn.get(1, 3));
			vWD_MI.mWD_service.setValeur(vWD_taDyn.get(1, 4));
			vWD_MI.mWD_tirid.setValeur(vWD_taDyn.get(1, 5));
			vWD_MI.mWD_tirsociete.setValeur(vWD_taDyn.get(1, 6));
			vWD_MI.mWD_idintervention_type.setValeur(vWD_taDyn.get(1, 7));
			vWD_MI.mWD_idsymptome.setValeur(vWD_taDyn.get(1, 8));
			vWD_MI.mWD_libelle.setValeur(vWD_taDyn.get(1, 9));
			vWD_MI.mWD_description.setValeur(vWD_taDyn.get(1, 10));
			vWD_MI.mWD_commentaires.setValeur(vWD_taDyn.get(1, 11));
			// Every date-time column goes through DonnerDateHeure; the plain columns are copied as
			// returned.
			vWD_MI.mWD_dateintervention.setValeur(GWDCPCOL_Commun.fWD___func_DonnerDateHeure(vWD_taDyn.get(1, 12)));
			vWD_MI.mWD_duree.setValeur(vWD_taDyn.get(1, 13));
			vWD_MI.mWD_criticite.setValeur(vWD_taDyn.get(1, 14));
			vWD_MI.mWD_notes.setValeur(vWD_taDyn.get(1, 15));
			vWD_MI.mWD_accessoires.setValeur(vWD_taDyn.get(1, 16));
			vWD_MI.mWD_idcontact.setValeur(vWD_taDyn.get(1, 17));
			vWD_MI.mWD_idContrat_e.setValeur(vWD_taDyn.get(1, 18));
			// TIME columns read "HH:MM:SS"; without the colons they are the "HHMMSS" of a WL time.
			vWD_MI.mWD_heure_debut.setValeur(GWDCPCOL_Commun.fWD___func_DonnerDateHeure(vWD_taDyn.get(1, 19)));
			vWD_MI.mWD_heure_fin.setValeur(GWDCPCOL_Commun.fWD___func_DonnerDateHeure(vWD_taDyn.get(1, 20)));
			vWD_MI.mWD_ADRID.setValeur(vWD_taDyn.get(1, 21));
			vWD_MI.mWD_SYMPTOME.setValeur(vWD_taDyn.get(1, 22));
			vWD_MI.mWD_LIEU_INTERVENTION.setValeur(vWD_taDyn.get(1, 23));
			vWD_MI.mWD_DATE_CREATE.setValeur(GWDCPCOL_Commun.fWD___func_DonnerDateHeure(vWD_taDyn.get(1, 24)));
			vWD_MI.mWD_USR_CREATE.setValeur(vWD_taDyn.get(1, 25));
			vWD_MI.mWD_PCVID.setValeur(vWD_taDyn.get(1, 26));
			vWD_MI.mWD_CODEEXTERNE_DEVIS.setValeur(vWD_taDyn.get(1, 27));
			vWD_MI.mWD_MAIL.setValeur(vWD_taDyn.get(1, 28));
			vWD_MI.mWD_EMAIL.setValeur(vWD_taDyn.get(1, 29));
			vWD_MI.mWD_EMAILINTERNE.setValeur(vWD_taDyn.get(1, 30));
			vWD_MI.mWD_CLIENT.setValeur(vWD_taDyn.get(1, 31));
			vWD_MI.mWD_PCVIDPV.setValeur(vWD_taDyn.get(1, 32));
			vWD_MI.mWD_PVCODERAPPORT.setValeur(vWD_taDyn.get(1, 33));
			vWD_MI.mWD_DATEDEVIS.setValeur(GWDCPCOL_Commun.fWD___func_DonnerDateHeure(vWD_taDyn.get(1, 34)));
			vWD_MI.mWD_DATE_FIN.setValeur(GWDCPCOL_Commun.fWD___func_DonnerDateHeure(vWD_taDyn.get(1, 35)));
			vWD_MI.mWD_AFFID.setValeur(vWD_taDyn.get(1, 36));
			vWD_MI.mWD_SATISFACTION.setValeur(vWD_taDyn.get(1, 37));
			vWD_MI.mWD_EMAILCLIENT.setValeur(vWD_taDyn.get(1, 38));
			vWD_MI.mWD_DUREEDEPLACEMENT.setValeur(vWD_taDyn.get(1, 39));
			vWD_MI.mWD_DATE_ORIGINE.setValeur(GWDCPCOL_Commun.fWD___func_DonnerDateHeure(vWD_taDyn.get(1, 40)));
			vWD_MI.mWD_SURVEILLANCE.setValeur(vWD_taDyn.get(1, 41));
			vWD_MI.mWD_DATE_UPDATE.setValeur(GWDCPCOL_Commun.fWD___func_DonnerDateHeure(vWD_taDyn.get(1, 42)));
			vWD_MI.mWD_IDSTATUT.setValeur(vWD_taDyn.get(1, 43));
			vWD_MI.mWD_IDINTERVENTION_DEMANDE_ORIGINE.setValeur(vWD_taDyn.get(1, 44));
			vWD_MI.mWD_MOBILE.setValeur(vWD_taDyn.get(1, 45));

			// Contact named by the demand (its address feeds the leader's appointment).
			if (vWD_MI.mWD_idcontact.opSup(0)) {
				vWD_sSQL.setValeur("select idcontact, tirid, adrcontacttype, adrcontactnom, adrcontactprenom, adrl1, adrl2, adrl3, adrcodepostal,\r\n"
					+ "adrville, adrpays, adrcontactfonction, adrtel, adrportable, adrfax, adrmail, flagsupp, pardefaut\r\n"
					+ "from ext_contact_sav where idcontact = %1");
				vWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(vWD_sSQL, GWDCPCOL_Commun.fWD___func_SQLformateEntier(vWD_MI.mWD_idcontact)));
				// The contact's values are read from row 1 of the same reused array, so only the
				// first contact row is used.
				vWD_sRet.setValeur(GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL, new WDChaineU("ChargerContact"), new WDChaineU("select"), vWD_taDyn));
				if (vWD_sRet.opDiff(true)) {
					return vWD_sRet;
				}
				// opSup(0) here, where the demand query tested opEgal(0): a missing contact is
				// tolerated, a missing demand is not.
				if (WDAPITableau.tableauInfo(vWD_taDyn, 8).opSup(0)) {
					GWDCstContact vWD_Ct = vWD_MI.mWD_contact.checkType(GWDCstContact.class);
					vWD_Ct.mWD_IDCONTACT.setValeur(vWD_taDyn.get(1, 1));
					vWD_Ct.mWD_TIRID.setValeur(vWD_taDyn.get(1, 2));
					vWD_Ct.mWD_ADRCONTACTTYPE.setValeur(vWD_taDyn.get(1, 3));
					vWD_Ct.mWD_ADRCONTACTNOM.setValeur(vWD_taDyn.get(1, 4));
					vWD_Ct.mWD_ADRCONTACTPRENOM.setValeur(vWD_taDyn.get(1, 5));
					vWD_Ct.mWD_ADRL1.setValeur(vWD_taDyn.get(1, 6));
					vWD_Ct.mWD_ADRL2.setValeur(vWD_taDyn.get(1, 7));
					vWD_Ct.mWD_ADRL3.setValeur(vWD_taDyn.get(1, 8));
					vWD_Ct.mWD_ADRCODEPOSTAL.setValeur(vWD_taDyn.get(1, 9));
					vWD_Ct.mWD_ADRVILLE.setValeur(vWD_taDyn.get(1, 10));
					vWD_Ct.mWD_ADRPAYS.setValeur(vWD_taDyn.get(1, 11));
					vWD_Ct.mWD_ADRCONTACTFONCTION.setValeur(vWD_taDyn.get(1, 12));
					vWD_Ct.mWD_ADRTEL.setValeur(vWD_taDyn.get(1, 13));
					vWD_Ct.mWD_ADRPORTABLE.setValeur(vWD_taDyn.get(1, 14));
					vWD_Ct.mWD_ADRFAX.setValeur(vWD_taDyn.get(1, 15));
					vWD_Ct.mWD_ADRMAIL.setValeur(vWD_taDyn.get(1, 16));
					vWD_Ct.mWD_FLAGSUPP.setValeur(vWD_taDyn.get(1, 17));
					vWD_Ct.mWD_PARDEFAUT.setValeur(vWD_taDyn.get(1, 18));
					// The contact query does not select the company, so it is copied from the
					// tiers joined in the demand query.
					vWD_Ct.mWD_TIRSOCIETE.setValeur(vWD_MI.mWD_tirsociete);
				}
			}

			// Contract named by the demand.
			if (vWD_MI.mWD_idContrat_e.opSup(0)) {
				vWD_sSQL.setValeur("select idcontrat_e, code, reference_externe, libelle, flagsupp from ext_contrat_e where idcontrat_e = %1");
				vWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(vWD_sSQL, GWDCPCOL_Commun.fWD___func_SQLformateEntier(vWD_MI.mWD_idContrat_e)));
				vWD_sRet.setValeur(GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL, new WDChaineU("ChargerContrat"), new WDChaineU("select"), vWD_taDyn));
				if (vWD_sRet.opDiff(true)) {
					return vWD_sRet;
				}
				if (WDAPITableau.tableauInfo(vWD_taDyn, 8).opSup(0)) {
					GWDCstContrat vWD_Co = vWD_MI.mWD_contrat_e.checkType(GWDCstContrat.class);
					vWD_Co.mWD_IDCONTRAT_E.setValeur(vWD_taDyn.get(1, 1));
					vWD_Co.mWD_CODE.setValeur(vWD_taDyn.get(1, 2));
					vWD_Co.mWD_REFERENCE_EXTERNE.setValeur(vWD_taDyn.get(1, 3));
					vWD_Co.mWD_LIBELLE.setValeur(vWD_taDyn.get(1, 4));
					vWD_Co.mWD_FLAGSUPP.setValeur(vWD_taDyn.get(1, 5));
				}
			}

			// Technicians, with the user columns of each (the leader drives the appointment).
			vWD_sSQL.setValeur("select t.idintervention_technicien, t.idutilisateur, t.idoutlook_agenda, t.leader, u.login, u.idprofil, u.nom, u.prenom,\r\n"
				+ "u.email, u.couleur\r\n"
				+ "from ext_intervention_technicien t\r\n"
				+ "left join ext_utilisateur u on (u.idutilisateur = t.idutilisateur)\r\n"
				+ "where t.idintervention_demande = %1 order by t.idintervention_technicien");
			vWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(vWD_sSQL, vWD_sId));
			vWD_sRet.setValeur(GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL, new WDChaineU("ChargerTechniciens"), new WDChaineU("select"), vWD_taDyn));
			// Same early return as for the demand; values already placed in _MonIntervention by
			// earlier steps stay there.
			if (vWD_sRet.opDiff(true)) {
				return vWD_sRet;
			}
			// One GWDCstTechnicien per row, appended to tabTechnicien in the query's
			// idintervention_technicien order. The user columns come from a left join, so a
			// technician without a user row still gets an entry.
			for (WDObjet _WDExpBorneMax0 = new WDEntier(WDAPITableau.tableauInfo(vWD_taDyn, 8)), vWD_i = new WDEntier(1); vWD_i.opInfEgal(_WDExpBorneMax0); vWD_i.opInc()) {
				GWDCstTechnicien vWD_Tech = new GWDCstTechnicien();
				vWD_Tech.mWD_IDINTERVENTION_TECHNICIEN.setValeur(vWD_taDyn.get(vWD_i, 1));
				// The demand id is not selected, so every child record takes it from _IdDemande.
				vWD_Tech.mWD_IDINTERVENTION_DEMANDE.setValeur(vWD__IdDemande);
				vWD_Tech.mWD_IDUTILISATEUR.setValeur(vWD_taDyn.get(vWD_i, 2));
				vWD_Tech.mWD_IDOUTLOOK_AGENDA.setValeur(vWD_taDyn.get(vWD_i, 3));
				vWD_Tech.mWD_LEADER.setValeur(vWD_taDyn.get(vWD_i, 4));
				vWD_Tech.mWD_LOGIN.setValeur(vWD_taDyn.get(vWD_i, 5));
				vWD_Tech.mWD_IDPROFIL.setValeur(vWD_taDyn.get(vWD_i, 6));
				vWD_Tech.mWD_NOM.setValeur(vWD_taDyn.get(vWD_i, 7));
				vWD_Tech.mWD_PRENOM.setValeur(vWD_taDyn.get(vWD_i, 8));
				vWD_Tech.mWD_EMAIL.setValeur(vWD_taDyn.get(vWD_i, 9));
				vWD_Tech.mWD_COULEUR.setValeur(vWD_taDyn.get(vWD_i, 10));
				WDAPITableau.tableauAjoute(vWD_MI.mWD_tabTechnicien, vWD_Tech);
			}

			// Providers and devices: only the link rows are read, which is all their saves write.
			vWD_sSQL.setValeur("select idintervention_prestataire, idprestataires from ext_intervention_prestataire where idintervention_demande = %1");
			vWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(vWD_sSQL, vWD_sId));
			vWD_sRet.setValeur(GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL, new WDChaineU("ChargerPrestataires"), new WDChaineU("select"), vWD_taDyn));
			if (vWD_sRet.opDiff(true)) {
				return vWD_sRet;
			}
			// Each provider and each device keeps only its link id and target id.
			for (WDObjet _WDExpBorneMax0 = new WDEntier(WDAPITableau.tableauInfo(vWD_taDyn, 8)), vWD_i = new WDEntier(1); vWD_i.opInfEgal(_WDExpBorneMax0); vWD_i.opInc()) {
				GWDCstPrestataire vWD_Presta = new GWDCstPrestataire();
				vWD_Presta.mWD_IDINTERVENTION_PRESTATAIRE.setValeur(vWD_taDyn.get(vWD_i, 1));
				vWD_Presta.mWD_IDINTERVENTION_DEMANDE.setValeur(vWD__IdDemande);
				vWD_Presta.mWD_IDPRESTATAIRES.setValeur(vWD_taDyn.get(vWD_i, 2));
				WDAPITableau.tableauAjoute(vWD_MI.mWD_tabPrestataire, vWD_Presta);
			}
			vWD_sSQL.setValeur("select idintervention_appareil, idappareil from ext_intervention_appareil where idintervention_demande = %1");
			vWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(vWD_sSQL, vWD_sId));
			vWD_sRet.setValeur(GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL, new WDChaineU("ChargerAppareils"), new WDChaineU("select"), vWD_taDyn));
			if (vWD_sRet.opDiff(true)) {
				return vWD_sRet;
			}
			for (WDObjet _WDExpBorneMax0 = new WDEntier(WDAPITableau.tableauInfo(vWD_taDyn, 8)), vWD_i = new WDEntier(1); vWD_i.opInfEgal(_WDExpBorneMax0); vWD_i.opInc()) {
				GWDCstAppareil vWD_App = new GWDCstAppareil();
				vWD_App.mWD_IDINTERVENTION_APPAREIL.setValeur(vWD_taDyn.get(vWD_i, 1));
				vWD_App.mWD_IDINTERVENTION_DEMANDE.setValeur(vWD__IdDemande);
				vWD_App.mWD_IDAPPAREIL.setValeur(vWD_taDyn.get(vWD_i, 2));
				WDAPITableau.tableauAjoute(vWD_MI.mWD_tabAppareil, vWD_App);
			}

			// Work counters, oldest first: ControlerSaisieIntervention takes DATE_ORIGINE from the first.
			vWD_sSQL.setValeur("select c.idintervention_compteur, c.idutilisateur, concat(u.prenom,' ',u.nom), c.date_debut, c.date_fin, c.duree,\r\n"
				+ "c.flag_traitement\r\n"
				+ "from ext_intervention_compteur c\r\n"
				+ "left join ext_utilisateur u on (u.idutilisateur = c.idutilisateur)\r\n"
				+ "where c.idintervention_demande = %1 order by c.idintervention_compteur");
			vWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(vWD_sSQL, vWD_sId));
			vWD_sRet.setValeur(GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL, new WDChaineU("ChargerCompteurs"), new WDChaineU("select"), vWD_taDyn));
			if (vWD_sRet.opDiff(true)) {
				return vWD_sRet;
			}
			// Counters keep the query's idintervention_compteur order. UTILISATEUR is the user's
			// first and last name joined by one space, built by the query.
			for (WDObjet _WDExpBorneMax0 = new WDEntier(WDAPITableau.tableauInfo(vWD_taDyn, 8)), vWD_i = new WDEntier(1); vWD_i.opInfEgal(_WDExpBorneMax0); vWD_i.opInc()) {
				GWDCstInterventionCompteur vWD_Cpt = new GWDCstInterventionCompteur();
				vWD_Cpt.mWD_IDINTERVENTION_COMPTEUR.setValeur(vWD_taDyn.get(vWD_i, 1));
				vWD_Cpt.mWD_IDUTILISATEUR.setValeur(vWD_taDyn.get(vWD_i, 2));
				vWD_Cpt.mWD_UTILISATEUR.setValeur(vWD_taDyn.get(vWD_i, 3));
				vWD_Cpt.mWD_IDINTERVENTION_DEMANDE.setValeur(vWD__IdDemande);
				// Start and end go through DonnerDateHeure like the demand's dates.
				vWD_Cpt.mWD_DATE_DEBUT.setValeur(GWDCPCOL_Commun.fWD___func_DonnerDateHeure(vWD_taDyn.get(vWD_i, 4)));
				vWD_Cpt.mWD_DATE_FIN.setValeur(GWDCPCOL_Commun.fWD___func_DonnerDateHeure(vWD_taDyn.get(vWD_i, 5)));
				vWD_Cpt.mWD_DUREE.setValeur(vWD_taDyn.get(vWD_i, 6));
				vWD_Cpt.mWD_FLAG_TRAITEMENT.setValeur(vWD_taDyn.get(vWD_i, 7));
				WDAPITableau.tableauAjoute(vWD_MI.mWD_tabCompteur, vWD_Cpt);
			}

			// Documents are linked by intervention code. Their content (hex) is not read: only
			// documents with IDDOCUMENTS <= 0 are ever written, so the stored ones need no content.
			vWD_sSQL.setValeur("select l.idintervention_documents, d.iddocuments, d.nomfichier, d.date_create, d.usr_create, d.flagsupp, d.type_data\r\n"
				+ "from ext_intervention_documents l\r\n"
				+ "join ext_documents d on (d.iddocuments = l.iddocuments)\r\n"
				+ "where l.code_intervention = %1 order by l.idintervention_documents");
			// Keyed by code, not id, so the code is formatted as a string with
			// func_SQLformatechaine.
			vWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(vWD_sSQL, GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_MI.mWD_code_intervention)));
			vWD_sRet.setValeur(GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL, new WDChaineU("ChargerDocuments"), new WDChaineU("select"), vWD_taDyn));
			if (vWD_sRet.opDiff(true)) {
				return vWD_sRet;
			}
			// Only documents with a row in ext_documents are listed, since this join is inner,
			// unlike the left joins above.
			for (WDObjet _WDExpBorneMax0 = new WDEntier(WDAPITableau.tableauInfo(vWD_taDyn, 8)), vWD_i = new WDEntier(1); vWD_i.opInfEgal(_WDExpBorneMax0); vWD_i.opInc()) {
				GWDCstDocument vWD_Doc = new GWDCstDocument();
				vWD_Doc.mWD_IDINTERVENTION_DOCUMENTS.setValeur(vWD_taDyn.get(vWD_i, 1));
				vWD_Doc.mWD_IDDOCUMENTS.setValeur(vWD_taDyn.get(vWD_i, 2));
				// CODE_INTERVENTION comes from the demand already loaded, not from the query.
				vWD_Doc.mWD_CODE_INTERVENTION.setValeur(vWD_MI.mWD_code_intervention);
				vWD_Doc.mWD_NOMFICHIER.setValeur(vWD_taDyn.get(vWD_i, 3));
				vWD_Doc.mWD_DATE_CREATE.setValeur(GWDCPCOL_Commun.fWD___func_DonnerDateHeure(vWD_taDyn.get(vWD_i, 4)));
				vWD_Doc.mWD_USR_CREATE.setValeur(vWD_taDyn.get(vWD_i, 5));
				vWD_Doc.mWD_FLAGSUPP.setValeur(vWD_taDyn.get(vWD_i, 6));
				vWD_Doc.mWD_TYPE_DATA.setValeur(vWD_taDyn.get(vWD_i, 7));
				WDAPITableau.tableauAjoute(vWD_MI.mWD_tabDocument, vWD_Doc);
			}

			// Article lines not flagged deleted, in line-number order.
			vWD_sSQL.setValeur("select idintervention_ligne, depid, typeinterventionligne, numeroligne, artid, libelle, quantite, pubrutht, punetht,\r\n"
				+ "remise, situation, typeligne, imprimable, quantiterealisee, artlastpa, prixachatht, prixtotalventeht, prixtotalachatht,\r\n"
				+ "numeroserie, tvataux, tvacode, artcode\r\n"
				+ "from ext_intervention_ligne where idintervention_demande = %1 and isnull(flagsupp, 0) = 0 order by numeroligne");
			// flagsupp is filtered in SQL but not selected, so the loaded lines' FLAGSUPP is
			// whatever GWDCstLigne starts with.
			vWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(vWD_sSQL, vWD_sId));
			vWD_sRet.setValeur(GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL, new WDChaineU("ChargerLignes"), new WDChaineU("select"), vWD_taDyn));
			if (vWD_sRet.opDiff(true)) {
				return vWD_sRet;
			}
			// Lines are appended in numeroligne order, so array position and line number part once
			// a number is skipped: numbers 1, 2 and 5 sit at positions 1, 2 and 3.
			for (WDObjet _WDExpBorneMax0 = new WDEntier(WDAPITableau.tableauInfo(vWD_taDyn, 8)), vWD_i = new WDEntier(1); vWD_i.opInfEgal(_WDExpBorneMax0); vWD_i.opInc()) {
				GWDCstLigne vWD_Lig = new GWDCstLigne();
				vWD_Lig.mWD_IDINTERVENTION_LIGNE.setValeur(vWD_taDyn.get(vWD_i, 1));
				vWD_Lig.mWD_DEPID.setValeur(vWD_taDyn.get(vWD_i, 2));
				vWD_Lig.mWD_IDINTERVENTION_DEMANDE.setValeur(vWD__IdDemande);
				vWD_Lig.mWD_TYPEINTERVENTIONLIGNE.setValeur(vWD_taDyn.get(vWD_i, 3));
				vWD_Lig.mWD_NUMEROLIGNE.setValeur(vWD_taDyn.get(vWD_i, 4));
				vWD_Lig.mWD_ARTID.setValeur(vWD_taDyn.get(vWD_i, 5));
				vWD_Lig.mWD_LIBELLE.setValeur(vWD_taDyn.get(vWD_i, 6));
				// QUANTITE and QUANTITEREALISEE are both kept; the form shows and edits only
				// QUANTITEREALISEE.
				vWD_Lig.mWD_QUANTITE.setValeur(vWD_taDyn.get(vWD_i, 7));
				vWD_Lig.mWD_PUBRUTHT.setValeur(vWD_taDyn.get(vWD_i, 8));
				vWD_Lig.mWD_PUNETHT.setValeur(vWD_taDyn.get(vWD_i, 9));
				vWD_Lig.mWD_REMISE.setValeur(vWD_taDyn.get(vWD_i, 10));
				vWD_Lig.mWD_SITUATION.setValeur(vWD_taDyn.get(vWD_i, 11));
				vWD_Lig.mWD_TYPELIGNE.setValeur(vWD_taDyn.get(vWD_i, 12));
				vWD_Lig.mWD_IMPRIMABLE.setValeur(vWD_taDyn.get(vWD_i, 13));
				vWD_Lig.mWD_QUANTITEREALISEE.setValeur(vWD_taDyn.get(vWD_i, 14));
				vWD_Lig.mWD_ARTLASTPA.setValeur(vWD_taDyn.get(vWD_i, 15));
				vWD_Lig.mWD_PRIXACHATHT.setValeur(vWD_taDyn.get(vWD_i, 16));
				// Stored totals are taken as read, not recomputed; FEN_Detail_Ligne recomputes
				// them for a line it edits.
				vWD_Lig.mWD_PRIXTOTALVENTEHT.setValeur(vWD_taDyn.get(vWD_i, 17));
				vWD_Lig.mWD_PRIXTOTALACHATHT.setValeur(vWD_taDyn.get(vWD_i, 18));
				vWD_Lig.mWD_NUMEROSERIE.setValeur(vWD_taDyn.get(vWD_i, 19));
				vWD_Lig.mWD_TVATAUX.setValeur(vWD_taDyn.get(vWD_i, 20));
				vWD_Lig.mWD_TVACODE.setValeur(vWD_taDyn.get(vWD_i, 21));
				vWD_Lig.mWD_ARTCODE.setValeur(vWD_taDyn.get(vWD_i, 22));
				WDAPITableau.tableauAjoute(vWD_MI.mWD_tabarticles, vWD_Lig);
			}
			// Returns true only after every query succeeded. A failure part-way leaves
			// _MonIntervention partly filled, and init then closes the window.
			return new WDBooleen(true);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Procédure locale: démarre (DATE_DEBUT renseignée, DATE_FIN vide) ou arrête (DATE_FIN
	 * renseignée) le compteur de travail de l'utilisateur connecté. An open counter is what
	 * ControlerUtilisationDemande reports as "en cours d'utilisation". Returns the save result.
	 */
	public WDObjet fWD_enregistrerCompteur(boolean bDebut) {
		initExecProcLocale("EnregistrerCompteur");
		try {
			GWDCstInterventionCompteur vWD_Cpt = vWD__MonCompteur.checkType(GWDCstInterventionCompteur.class);
			// Start: the demand, the connected user and the current date-time. init calls this
			// once with true after a successful load.
			if (bDebut) {
				vWD_Cpt.mWD_IDINTERVENTION_DEMANDE.setValeur(vWD__IdDemande);
				vWD_Cpt.mWD_IDUTILISATEUR.setValeur(GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_IDUTILISATEUR);
				vWD_Cpt.mWD_DATE_DEBUT.setValeur(WDAPIDate.dateHeureSys());
			} else {
				// Stop: only DATE_FIN changes, so this relies on the start call having filled the
				// rest of _MonCompteur during init.
				vWD_Cpt.mWD_DATE_FIN.setValeur(WDAPIDate.dateHeureSys());
			}
			return GWDCPCOL_Intervention.fWD_enregistrerCompteur(vWD__MonCompteur);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Procédure locale: titre (nature et code), client, description et bouton de transformation.
	 */
	public void fWD_afficherIntervention() {
		// Title, client and description come from _MonIntervention, so ChargerIntervention must
		// have succeeded first.
		initExecProcLocale("AfficherIntervention");
		try {
			GWDCStIntervention vWD_MI = vWD__MonIntervention.checkType(GWDCStIntervention.class);
			// Example: type "D" and code 123 give the title "Demande 123".
			mWD_LIB_Titre.setValeur(fWD_libelleType(vWD_MI.mWD_type).opPlus(" ").opPlus(vWD_MI.mWD_code_intervention));
			mWD_LIB_Client.setValeur(vWD_MI.mWD_tirsociete);
			mWD_SAI_Description.setValeur(vWD_MI.mWD_description);
			// For "R" or any unknown type, TypeSuivant gives "", so the caption stays
			// "Transformer" and a click ends in Transformer's error dialog.
			if (fWD_typeSuivant(vWD_MI.mWD_type).opDiff("")) {
				mWD_BTN_Transformer.setProp(EWDPropriete.PROP_LIBELLE, new WDChaineU("Transformer en ").opPlus(fWD_libelleType(fWD_typeSuivant(vWD_MI.mWD_type))));
			}
			// The two loopers are filled last, from arrays ChargerIntervention has already filled.
			fWD_afficherLignes();
			fWD_afficherDocuments();
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Procédure locale: une ligne de ZR_Ligne par ligne d'article non supprimée. FI_Lignes finds
	 * the line of a row by ATT_NumeroLigne, since deleted lines stay in tabarticles.
	 */
	public void fWD_afficherLignes() {
		initExecProcLocale("AfficherLignes");
		try {
			WDObjet vWD_tab = vWD__MonIntervention.checkType(GWDCStIntervention.class).mWD_tabarticles;
			// The looper is emptied first, so the repeated calls from FEN_Detail_Ligne after each
			// Valider rebuild it rather than adding duplicate rows.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Ligne);
			for (WDObjet _WDExpBorneMax0 = new WDEntier(WDAPITableau.tableauOccurrence(vWD_tab)), vWD_i = new WDEntier(1); vWD_i.opInfEgal(_WDExpBorneMax0); vWD_i.opInc()) {
				GWDCstLigne vWD_Lig = vWD_tab.get(vWD_i).checkType(GWDCstLigne.class);
				// Only lines whose FLAGSUPP compares equal to false get a row; tabarticles itself
				// keeps the others.
				if (vWD_Lig.mWD_FLAGSUPP.opEgal(false)) {
					// The five values follow the attribute order of initialiserSousObjets: number,
					// article code, label, QUANTITEREALISEE, PRIXTOTALVENTEHT.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Ligne, new WDObjet[]{vWD_Lig.mWD_NUMEROLIGNE, vWD_Lig.mWD_ARTCODE, vWD_Lig.mWD_LIBELLE, vWD_Lig.mWD_QUANTITEREALISEE, vWD_Lig.mWD_PRIXTOTALVENTEHT});
				}
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Procédure locale AfficherDocuments: une ligne de ZR_Document par document (nature et nom
	 * de fichier). FEN_Signature calls it after adding a signature.
	 */
	public void fWD_afficherDocuments() {
		initExecProcLocale("AfficherDocuments");
		try {
			WDObjet vWD_tab = vWD__MonIntervention.checkType(GWDCStIntervention.class).mWD_tabDocument;
			// Emptied first, like ZR_Ligne, so repeated calls do not duplicate rows.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Document);
			for (WDObjet _WDExpBorneMax0 = new WDEntier(WDAPITableau.tableauOccurrence(vWD_tab)), vWD_i = new WDEntier(1); vWD_i.opInfEgal(_WDExpBorneMax0); vWD_i.opInc()) {
				GWDCstDocument vWD_Doc = vWD_tab.get(vWD_i).checkType(GWDCstDocument.class);
				// The values follow the attribute order of ZR_Document, TYPE_DATA then NOMFICHIER.
				// Every document gets a row, since FLAGSUPP is not tested.
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Document, new WDObjet[]{vWD_Doc.mWD_TYPE_DATA, vWD_Doc.mWD_NOMFICHIER});
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Fonction locale: nom de la nature A, D, B ou R (as in the mail subjects of Commun).
	 */
	public WDObjet fWD_libelleType(WDObjet vWD_sType) {
		initExecProcLocale("LibelleType");
		try {
			if (vWD_sType.opEgal("A")) return new WDChaineU("Appel");
			if (vWD_sType.opEgal("D")) return new WDChaineU("Demande");
			if (vWD_sType.opEgal("B")) return new WDChaineU("Bon");
			if (vWD_sType.opEgal("R")) return new WDChaineU("Rapport");
			// Any other value comes back as its own text: "X" gives "X".
			return new WDChaineU(vWD_sType.getString());
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Fonction locale: nature suivante de la chaîne A → D → B → R, "" after a report.
	 */
	public WDObjet fWD_typeSuivant(WDObjet vWD_sType) {
		initExecProcLocale("TypeSuivant");
		try {
			if (vWD_sType.opEgal("A")) return new WDChaineU("D");
			if (vWD_sType.opEgal("D")) return new WDChaineU("B");
			if (vWD_sType.opEgal("B")) return new WDChaineU("R");
			// "R", an unknown type and the empty string all give "", which the callers treat as
			// "cannot be transformed".
			return new WDChaineU("");
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Procédure locale: n'envoie le mail que si le service de l'intervention, parmi ceux de
	 * l'utilisateur, a ENVOIAUTOMAIL. Returns true when nothing is sent.
	 */
	public WDObjet fWD_envoyerMailAuto() {
		// Both tests compare against the intervention loaded in _MonIntervention, so a service the
		// user does not have never sends mail.
		initExecProcLocale("EnvoyerMailAuto");
		try {
			WDObjet vWD_tab = GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_tabService;
			// Walks the connected user's services. The first one with the intervention's idservice
			// and ENVOIAUTOMAIL true sends the mail, and its result is returned at once.
			for (WDObjet _WDExpBorneMax0 = new WDEntier(WDAPITableau.tableauOccurrence(vWD_tab)), vWD_i = new WDEntier(1); vWD_i.opInfEgal(_WDExpBorneMax0); vWD_i.opInc()) {
				GWDCstExtservice vWD_Serv = vWD_tab.get(vWD_i).checkType(GWDCstExtservice.class);
				if (vWD_Serv.mWD_IDSERVICE.opEgal(vWD__MonIntervention.checkType(GWDCStIntervention.class).mWD_idservice) && vWD_Serv.mWD_ENVOIAUTOMAIL.opEgal(true)) {
					return GWDCPCOL_Commun.fWD___EnvoyerMailIntervention(vWD__MonIntervention);
				}
			}
			// No matching service, or a match without ENVOIAUTOMAIL, returns true, so
			// Enregistrer's chain goes on to close the window.
			return new WDBooleen(true);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Procédure locale Enregistrer: contrôle, corps, tableaux fils, documents si modifiés,
	 * arrêt du compteur, mail automatique. Stops at the first failure and shows the text after
	 * its tab; closes the window when everything succeeded.
	 */
	public void fWD_enregistrer() {
		initExecProcLocale("Enregistrer");
		try {
			WDObjet vWD_sRet = new WDChaineU();
			// The description edit is copied in before the control, so the check and every save
			// see what is on screen.
			vWD__MonIntervention.checkType(GWDCStIntervention.class).mWD_description.setValeur(mWD_SAI_Description);
			// Each step runs only while vWD_sRet still equals true, so the first failing result is
			// kept and every later step is skipped. For example, a failure in
			// enregistrerTableauLignes leaves documents, counter and mail undone.
			vWD_sRet.setValeur(GWDCPCOL_Intervention.fWD___func_ControlerSaisieIntervention(vWD__MonIntervention));
			if (vWD_sRet.opEgal(true)) vWD_sRet.setValeur(GWDCPCOL_Intervention.fWD_enregistrerCorps(vWD__MonIntervention));
			if (vWD_sRet.opEgal(true)) vWD_sRet.setValeur(GWDCPCOL_Intervention.fWD_enregistrerTableauTechniciens(vWD__MonIntervention));
			if (vWD_sRet.opEgal(true)) vWD_sRet.setValeur(GWDCPCOL_Intervention.fWD_enregistrerTableauPrestataires(vWD__MonIntervention));
			if (vWD_sRet.opEgal(true)) vWD_sRet.setValeur(GWDCPCOL_Intervention.fWD_enregistrerTableauAppareils(vWD__MonIntervention));
			if (vWD_sRet.opEgal(true)) vWD_sRet.setValeur(GWDCPCOL_Intervention.fWD_enregistrerTableauLignes(vWD__MonIntervention));
			// Documents are written only when flagged as modified. The flag is cleared only when
			// that save returns true, so a failed document save runs again on the next
			// Enregistrer.
			if (vWD_sRet.opEgal(true) && vWD__bModifDocument.opEgal(true)) {
				vWD_sRet.setValeur(GWDCPCOL_Intervention.fWD_enregistrerTableauDocuments(vWD__MonIntervention));
				if (vWD_sRet.opEgal(true)) vWD__bModifDocument.setValeur(false);
			}
			// The counter stops only after all data was saved. Any earlier failure leaves it open,
			// and the window stays up.
			if (vWD_sRet.opEgal(true)) vWD_sRet.setValeur(fWD_enregistrerCompteur(false));
			// Mail comes last, so a send failure is reported after the data and counter are
			// already saved.
			if (vWD_sRet.opEgal(true)) vWD_sRet.setValeur(fWD_envoyerMailAuto());
			if (vWD_sRet.opDiff(true)) {
				// extraitChaine(…, 2) keeps the part after the first tab, so "0<tab>msg" shows
				// "msg". The return leaves the window open for another attempt.
				WDAPIDialogue.erreur(WDAPIChaine.extraitChaine(vWD_sRet, 2).getString());
				return;
			}
			// Closes only when fenEtat does not return 8, the same guard FEN_Detail_Ligne uses.
			if (WDAPIFenetre.fenEtat(GWDPSAV.ms_Project.mWD_FEN_FicheIntervention).opDiff(8)) {
				WDAPIFenetre.ferme(GWDPSAV.ms_Project.mWD_FEN_FicheIntervention);
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Procédure locale Transformer: crée la demande de nature suivante (A→D, D→B, B→R).
	 * transformerIntervention rewrites the id and type of _MonIntervention in place, so both are
	 * put back when it fails. The new demand records the one it comes from
	 * (IDINTERVENTION_DEMANDE_ORIGINE, which no other save sets). On success this demand's counter
	 * is stopped and pending documents are saved (they follow the code), then the window closes.
	 */
	public void fWD_transformer() {
		// Unlike Enregistrer, this runs neither ControlerSaisieIntervention nor the child-array
		// saves, only transformerIntervention, the documents and the counter.
		initExecProcLocale("Transformer");
		try {
			GWDCStIntervention vWD_MI = vWD__MonIntervention.checkType(GWDCStIntervention.class);
			WDObjet vWD_sRet = new WDChaineU();
			// Computed before any change, from the type as loaded.
			WDObjet vWD_sTypeSuivant = fWD_typeSuivant(vWD_MI.mWD_type);
			// A new string is built from the current text, so the in-place rewrite by
			// transformerIntervention cannot change the value kept here.
			WDObjet vWD_sTypeAvant = new WDChaineU(vWD_MI.mWD_type.getString());
			// Reports for "R" and unknown types before anything in _MonIntervention is modified.
			if (vWD_sTypeSuivant.opEgal("")) {
				WDAPIDialogue.erreur(new WDChaineU("Un ").opPlus(fWD_libelleType(vWD_MI.mWD_type)).opPlus(" ne peut pas être transformé.").getString());
				return;
			}
			// The description edit reaches the new demand the same way it reaches a save.
			vWD_MI.mWD_description.setValeur(mWD_SAI_Description);
			// Set before the call, so the created demand records _IdDemande as its origin.
			vWD_MI.mWD_IDINTERVENTION_DEMANDE_ORIGINE.setValeur(vWD__IdDemande);
			vWD_sRet.setValeur(GWDCPCOL_Intervention.fWD_transformerIntervention(vWD__MonIntervention, vWD_sTypeSuivant));
			// On failure, id and type return to their values from before the call; description and
			// origin keep what was just set.
			if (vWD_sRet.opDiff(true)) {
				vWD_MI.mWD_idintervention_demande.setValeur(vWD__IdDemande);
				vWD_MI.mWD_type.setValeur(vWD_sTypeAvant);
			}
			// Runs only after a successful transformation, and only when documents were flagged as
			// modified.
			if (vWD_sRet.opEgal(true) && vWD__bModifDocument.opEgal(true)) vWD_sRet.setValeur(GWDCPCOL_Intervention.fWD_enregistrerTableauDocuments(vWD__MonIntervention));
			// Stops the counter started by init for this opening; _MonCompteur still holds the id
			// of the original demand.
			if (vWD_sRet.opEgal(true)) vWD_sRet.setValeur(fWD_enregistrerCompteur(false));
			if (vWD_sRet.opDiff(true)) {
				// Error path: the message after the tab is shown, and the window stays open.
				WDAPIDialogue.erreur(WDAPIChaine.extraitChaine(vWD_sRet, 2).getString());
				return;
			}
			if (WDAPIFenetre.fenEtat(GWDPSAV.ms_Project.mWD_FEN_FicheIntervention).opDiff(8)) {
				WDAPIFenetre.ferme(GWDPSAV.ms_Project.mWD_FEN_FicheIntervention);
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * One parameter: the demand id (GWDCPCOL_Intervention.__proc_OuvrirIntervention).
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam) {
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = 0;
		if (WD_tabParam != null) {
			WD_ntabParamLen = WD_tabParam.length;
		}
		// Without a parameter, _IdDemande is null and erreurPassageParametreFenetre is told 0 were
		// given for 1 expected.
		if (WD_ntabParamLen > 0) {
			vWD__IdDemande = WD_tabParam[0];
		} else {
			vWD__IdDemande = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		// The global is registered with the object passed in; the field is replaced on the next
		// line by traiterParametre's result.
		super.ajouterVariableGlobale("_IdDemande", vWD__IdDemande);
		vWD__IdDemande = WDParametre.traiterParametre(vWD__IdDemande, 1, true, 8);
		// The three working objects are created here, before init loads anything into them.
		vWD__MonIntervention = new GWDCStIntervention();
		super.ajouterVariableGlobale("_MonIntervention", vWD__MonIntervention);
		vWD__bModifDocument = new WDBooleen();
		super.ajouterVariableGlobale("_bModifDocument", vWD__bModifDocument);
		vWD__MonCompteur = new GWDCstInterventionCompteur();
		super.ajouterVariableGlobale("_MonCompteur", vWD__MonCompteur);
	}

	/**
	 * Loads and shows the demand, then starts the work counter. A failed load closes the window;
	 * a failed counter start is only reported.
	 */
	@Override
	public void init() {
		super.init();
		WDObjet vWD_sRet = new WDChaineU();
		// Load first. A failed load shows the message after its tab and closes the window without
		// starting a counter.
		vWD_sRet.setValeur(fWD_chargerIntervention());
		if (vWD_sRet.opDiff(true)) {
			WDAPIDialogue.erreur(WDAPIChaine.extraitChaine(vWD_sRet, 2).getString());
			WDAPIFenetre.ferme(GWDPSAV.ms_Project.mWD_FEN_FicheIntervention);
			return;
		}
		// Shown before the counter starts, so the form is filled even if the counter save fails.
		fWD_afficherIntervention();
		// A failed start is reported, but the window stays open, and a later Enregistrer still
		// calls the stop.
		vWD_sRet.setValeur(fWD_enregistrerCompteur(true));
		if (vWD_sRet.opDiff(true)) {
			WDAPIDialogue.erreur(WDAPIChaine.extraitChaine(vWD_sRet, 2).getString());
		}
	}

	@Override
	public void activerEcoute() {
	}

	@Override
	protected void creerChamps() {
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_LIB_Client = new GWDLIB_Client();
		mWD_SAI_Description = new GWDSAI_Description();
		mWD_ZR_Ligne = new GWDZR_Ligne();
		mWD_BTN_AjouterLigne = new GWDBTN_AjouterLigne();
		mWD_BTN_Signature = new GWDBTN_Signature();
		mWD_ZR_Document = new GWDZR_Document();
		mWD_BTN_Transformer = new GWDBTN_Transformer();
		mWD_BTN_Enregistrer = new GWDBTN_Enregistrer();
	}

	@Override
	public void initialiserObjet() {
		super.setNom("FEN_FicheIntervention");
		super.setType(1);
		super.setMenuContextuel(null);
		super.setCouleurFond(16184818);
		super.setPositionInitiale(0, 0);
		// The column ends with the bottom buttons at 552 + 40 = 592, inside the 600 height.
		super.setTailleInitiale(320, 600);
		super.setTitre("Intervention");
		super.setVisibleInitial(true);
		super.setPersistant(true);
		activerEcoute();
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		mWD_LIB_Client.initialiserObjet();
		super.ajouter("LIB_Client", mWD_LIB_Client);
		mWD_SAI_Description.initialiserObjet();
		super.ajouter("SAI_Description", mWD_SAI_Description);
		mWD_ZR_Ligne.initialiserObjet();
		super.ajouter("ZR_Ligne", mWD_ZR_Ligne);
		mWD_BTN_AjouterLigne.initialiserObjet();
		super.ajouter("BTN_AjouterLigne", mWD_BTN_AjouterLigne);
		mWD_BTN_Signature.initialiserObjet();
		super.ajouter("BTN_Signature", mWD_BTN_Signature);
		mWD_ZR_Document.initialiserObjet();
		super.ajouter("ZR_Document", mWD_ZR_Document);
		mWD_BTN_Transformer.initialiserObjet();
		super.ajouter("BTN_Transformer", mWD_BTN_Transformer);
		mWD_BTN_Enregistrer.initialiserObjet();
		super.ajouter("BTN_Enregistrer", mWD_BTN_Enregistrer);
		super.terminerInitialisation();
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}

	class GWDLIB_Titre extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FicheIntervention.this.getWDFenetreThis());
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setLibelle("Intervention");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(304, 30);
			super.setCadrageHorizontal(1);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("MS Shell Dlg", -13.0, 0), 3, 0, 8421504);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	class GWDLIB_Client extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FicheIntervention.this.getWDFenetreThis());
			super.setNom("LIB_Client");
			super.setType(3);
			super.setLibelle("");
			super.setEtatInitial(0);
			// The client line sits between the title (y 8 to 38) and the description (from y 64).
			super.setPositionInitiale(8, 40);
			super.setTailleInitiale(304, 22);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	class GWDSAI_Description extends WDChampSaisieMultiLigne {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FicheIntervention.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 304, 20);
			super.setRectCompPrincipal(0, 20, 304, 76);
			super.setNom("SAI_Description");
			super.setType(20001);
			super.setLibelle("Description");
			super.setEtatInitial(0);
			// The description spans y 64 to 160: a 20-high caption above a 76-high edit (20 + 76 =
			// 96).
			super.setPositionInitiale(8, 64);
			super.setTailleInitiale(304, 96);
			super.setValeurInitiale("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * One row per article line. FI_Lignes is the pane shown when a row is swiped; it reads
	 * ATT_NumeroLigne of the current row.
	 */
	class GWDZR_Ligne extends WDZoneRepetee {
		/**
		 * Constructor arguments are name, x, y, width, height and alignment. The five labels fill
		 * two lines of a 54-high row, at y 4 and 28, each 22 high.
		 */
		public GWDLIB_ZRLigne mWD_LIB_NumeroLigne = new GWDLIB_ZRLigne("LIB_NumeroLigne", 4, 4, 28, 22, 0);
		public GWDLIB_ZRLigne mWD_LIB_ArtCode = new GWDLIB_ZRLigne("LIB_ArtCode", 34, 4, 170, 22, 0);
		public GWDLIB_ZRLigne mWD_LIB_Total = new GWDLIB_ZRLigne("LIB_Total", 206, 4, 104, 22, 2);
		public GWDLIB_ZRLigne mWD_LIB_Libelle = new GWDLIB_ZRLigne("LIB_Libelle", 4, 28, 220, 22, 0);
		public GWDLIB_ZRLigne mWD_LIB_Quantite = new GWDLIB_ZRLigne("LIB_Quantite", 226, 28, 84, 22, 2);
		/**
		 * ATT_NumeroLigne fills the label's value (PROP_VALEUR), while the other four attributes
		 * fill captions (PROP_LIBELLE).
		 */
		public GWDATT_ZRLigne mWD_ATT_NumeroLigne = new GWDATT_ZRLigne("ATT_NumeroLigne", mWD_LIB_NumeroLigne, EWDPropriete.PROP_VALEUR);
		public GWDATT_ZRLigne mWD_ATT_ArtCode = new GWDATT_ZRLigne("ATT_ArtCode", mWD_LIB_ArtCode, EWDPropriete.PROP_LIBELLE);
		public GWDATT_ZRLigne mWD_ATT_Libelle = new GWDATT_ZRLigne("ATT_Libelle", mWD_LIB_Libelle, EWDPropriete.PROP_LIBELLE);
		public GWDATT_ZRLigne mWD_ATT_Quantite = new GWDATT_ZRLigne("ATT_Quantite", mWD_LIB_Quantite, EWDPropriete.PROP_LIBELLE);
		public GWDATT_ZRLigne mWD_ATT_Total = new GWDATT_ZRLigne("ATT_Total", mWD_LIB_Total, EWDPropriete.PROP_LIBELLE);

		/**
		 * The five attributes of a row differ only by name, label and the label's property they fill.
		 */
		class GWDATT_ZRLigne extends WDAttributZR {
			private final String m_sNomAttribut;
			private final GWDLIB_ZRLigne m_libelle;
			private final EWDPropriete m_proprieteLibelle;

			GWDATT_ZRLigne(String sNom, GWDLIB_ZRLigne libelle, EWDPropriete propriete) {
				m_sNomAttribut = sNom;
				m_libelle = libelle;
				m_proprieteLibelle = propriete;
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom(m_sNomAttribut);
				super.setChampAssocie(m_libelle);
				super.setProprieteAssocie(m_proprieteLibelle);
				// Calls the looper's activerEcoute, which registers the selection listener, rather
				// than an attribute listener of its own.
				GWDZR_Ligne.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * The five labels of a row differ only by name, place and alignment.
		 */
		class GWDLIB_ZRLigne extends WDLibelle {
			private final String m_sNomChamp;
			private final int m_nXInitial, m_nYInitial, m_nL, m_nH, m_nCadrage;

			GWDLIB_ZRLigne(String sNom, int nX, int nY, int nL, int nH, int nCadrage) {
				m_sNomChamp = sNom;
				m_nXInitial = nX;
				m_nYInitial = nY;
				m_nL = nL;
				m_nH = nH;
				m_nCadrage = nCadrage;
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				// Attached to the outer window through GWDFFEN_FicheIntervention.this, even though
				// the label lives inside the looper.
				super.setFenetre(GWDFFEN_FicheIntervention.this.getWDFenetreThis());
				super.setNom(m_sNomChamp);
				super.setType(3);
				super.setLibelle("");
				super.setEtatInitial(0);
				super.setPositionInitiale(m_nXInitial, m_nYInitial);
				super.setTailleInitiale(m_nL, m_nH);
				super.setCadrageHorizontal(m_nCadrage);
				super.setVisibleInitial(true);
				super.setPresenceLibelle(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			// Same order as the values given to zoneRepeteeAjouteLigne in AfficherLignes.
			mWD_ATT_NumeroLigne.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NumeroLigne);
			mWD_ATT_ArtCode.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ArtCode);
			mWD_ATT_Libelle.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Libelle);
			mWD_ATT_Quantite.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Quantite);
			mWD_ATT_Total.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Total);
			// The labels are added after the attributes that reference them, in layout order
			// rather than attribute order.
			mWD_LIB_NumeroLigne.initialiserObjet();
			super.ajouterChamp("LIB_NumeroLigne", mWD_LIB_NumeroLigne);
			mWD_LIB_ArtCode.initialiserObjet();
			super.ajouterChamp("LIB_ArtCode", mWD_LIB_ArtCode);
			mWD_LIB_Total.initialiserObjet();
			super.ajouterChamp("LIB_Total", mWD_LIB_Total);
			mWD_LIB_Libelle.initialiserObjet();
			super.ajouterChamp("LIB_Libelle", mWD_LIB_Libelle);
			mWD_LIB_Quantite.initialiserObjet();
			super.ajouterChamp("LIB_Quantite", mWD_LIB_Quantite);
			// creerAttributAuto runs after every explicit attribute and label is in place.
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FicheIntervention.this.getWDFenetreThis());
			// The row is 316 wide and 54 high, matching the labels' second line at y 28 (28 + 22 =
			// 50, plus a 4 margin).
			super.setRectCompPrincipal(0, 0, 316, 54);
			super.setNom("ZR_Ligne");
			super.setType(30);
			super.setLibelle("Lignes");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 164);
			// The looper is 220 high from y 164 and ends at 384, just above the two buttons at y
			// 390.
			super.setTailleInitiale(316, 220);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.setModeSelection(99);
			super.setParamAffichage(0, 1, 313, 54);
			// The row swiped to the left uncovers the internal window FI_Lignes.
			super.setSwipe(1, "FI_Lignes", true, false, "", false, false);
			super.setPresenceLibelle(false);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurSelection();
		}
	}

	class GWDBTN_AjouterLigne extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FicheIntervention.this.getWDFenetreThis());
			super.setNom("BTN_AjouterLigne");
			super.setType(4);
			super.setLibelle("Ajouter une ligne");
			super.setEtatInitial(0);
			// Left half of the button row (x 8 to 156); BTN_Signature takes 164 to 312.
			super.setPositionInitiale(8, 390);
			super.setTailleInitiale(148, 36);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Line number 0 asks FEN_Detail_Ligne for a new line.
			WDAPIFenetre.ouvreFille(GWDPSAV.ms_Project.mWD_FEN_Detail_Ligne, new WDObjet[]{new WDEntier(0)});
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_Signature extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FicheIntervention.this.getWDFenetreThis());
			super.setNom("BTN_Signature");
			super.setType(4);
			super.setLibelle("Signature");
			super.setEtatInitial(0);
			super.setPositionInitiale(164, 390);
			super.setTailleInitiale(148, 36);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Opened as a child window with an empty parameter array.
			WDAPIFenetre.ouvreFille(GWDPSAV.ms_Project.mWD_FEN_Signature, new WDObjet[]{});
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * One row per document of the intervention: its nature (TYPE_DATA) and file name.
	 */
	class GWDZR_Document extends WDZoneRepetee {
		/**
		 * The attributes are created before the labels they point at, but they link to them only
		 * in initialiserObjet, after all four fields exist.
		 */
		public GWDATT_TypeDocument mWD_ATT_TypeDocument = new GWDATT_TypeDocument();
		public GWDATT_NomFichier mWD_ATT_NomFichier = new GWDATT_NomFichier();
		public GWDLIB_TypeDocument mWD_LIB_TypeDocument = new GWDLIB_TypeDocument();
		public GWDLIB_NomFichier mWD_LIB_NomFichier = new GWDLIB_NomFichier();

		class GWDATT_TypeDocument extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_TypeDocument");
				// Fills the caption of LIB_TypeDocument, like both attributes of this looper.
				super.setChampAssocie(mWD_LIB_TypeDocument);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Document.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDATT_NomFichier extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_NomFichier");
				super.setChampAssocie(mWD_LIB_NomFichier);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Document.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDLIB_TypeDocument extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_FicheIntervention.this.getWDFenetreThis());
				super.setNom("LIB_TypeDocument");
				super.setType(3);
				super.setLibelle("");
				super.setEtatInitial(0);
				// Two columns in a 28-high row: type at x 4, 100 wide; file name at x 108, 204
				// wide, ending at 312.
				super.setPositionInitiale(4, 3);
				super.setTailleInitiale(100, 22);
				super.setVisibleInitial(true);
				super.setPresenceLibelle(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}

		class GWDLIB_NomFichier extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_FicheIntervention.this.getWDFenetreThis());
				super.setNom("LIB_NomFichier");
				super.setType(3);
				super.setLibelle("");
				super.setEtatInitial(0);
				super.setPositionInitiale(108, 3);
				super.setTailleInitiale(204, 22);
				super.setVisibleInitial(true);
				super.setPresenceLibelle(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_ATT_TypeDocument.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_TypeDocument);
			mWD_ATT_NomFichier.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NomFichier);
			mWD_LIB_TypeDocument.initialiserObjet();
			super.ajouterChamp("LIB_TypeDocument", mWD_LIB_TypeDocument);
			mWD_LIB_NomFichier.initialiserObjet();
			super.ajouterChamp("LIB_NomFichier", mWD_LIB_NomFichier);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FicheIntervention.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 316, 28);
			super.setNom("ZR_Document");
			super.setType(30);
			super.setLibelle("Documents");
			super.setEtatInitial(0);
			// Documents sit from y 432 to 542, between the line buttons (ending at 426) and the
			// bottom buttons (from 552).
			super.setPositionInitiale(2, 432);
			super.setTailleInitiale(316, 110);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.setModeSelection(99);
			super.setParamAffichage(0, 1, 313, 28);
			// No swipe pane is named, unlike ZR_Ligne's FI_Lignes.
			super.setSwipe(0, "", false, false, "", false, false);
			super.setPresenceLibelle(false);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Empty, unlike ZR_Ligne, so no selection listener is registered for document rows.
		 */
		@Override
		public void activerEcoute() {
		}
	}

	class GWDBTN_Transformer extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FicheIntervention.this.getWDFenetreThis());
			super.setNom("BTN_Transformer");
			super.setType(4);
			super.setLibelle("Transformer");
			super.setEtatInitial(0);
			// Bottom row: Transformer on the left (x 8 to 156), Enregistrer on the right (164 to
			// 312).
			super.setPositionInitiale(8, 552);
			super.setTailleInitiale(148, 40);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// The caption set by AfficherIntervention does not change what runs, since
			// fWD_transformer checks the type itself.
			fWD_transformer();
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_Enregistrer extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FicheIntervention.this.getWDFenetreThis());
			super.setNom("BTN_Enregistrer");
			super.setType(4);
			super.setLibelle("Enregistrer");
			super.setEtatInitial(0);
			super.setPositionInitiale(164, 552);
			super.setTailleInitiale(148, 40);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// All checks and saves live in fWD_enregistrer; the window closes only when that
			// procedure reaches its end.
			fWD_enregistrer();
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
}
