/*
 * Persists an intervention held in a GWDCStIntervention structure by building SQL text from its
 * fields, formatted through the GWDCPCOL_Commun helpers, and running it on the shared
 * GWDPSAV.vWD___clSQL object, with the logged-in user read from GWDPSAV.vWD___Utilisateur. The
 * enregistrerTableau* methods each walk one child array and pass its rows to a single-row save.
 * The counter, technician, provider and device saves insert when the row id is zero or less and
 * read the new id back through SCOPE_IDENTITY, or otherwise update by that id; the technician,
 * provider and device table saves then delete database rows whose ids were not saved. For type B,
 * the technician table save also creates, updates or flags calendar rows through
 * fWD___func_ModifierRdv and fWD___func_SupprimerRdv. fWD_transformerIntervention validates the
 * structure, then fWD_enregistrerTransformation inserts it as a new request and re-inserts its
 * child rows, so the parent id must be set before any child save.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauDynamique;

/**
 * Static procedures that save an intervention and its child rows (counters, technicians, service
 * providers, devices, documents and lines) and manage its calendar appointments. A procedure that
 * calls initExecProcGlobale pairs it with finExecProcGlobale in try/finally, so the end call also
 * runs on an early return or an exception. Most saves give WDBooleen true on success. On failure
 * the result is either the raw query result or a string starting with "0\t" followed by the
 * messages.
 */
class GWDCPCOL_Intervention extends WDCollProcAndroid {
	/**
	 * Opens the intervention form for a request after checking whether the request is in use.
	 * fWD___func_ControlerUtilisationDemande returns false when the request is free. Otherwise it
	 * returns a string whose first field says whether the block is only informative (true) and
	 * whose second field is the message to show. Only in the informative case can a user with
	 * profile id 1 or 2 who answers the dialog with 1 unlock the request and open it.
	 */
	public static void fWD___proc_OuvrirIntervention(WDObjet ppWD_nIdDemande)
	{
		initExecProcGlobale("__proc_OuvrirIntervention");

		try
		{
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_nIdDemande = WDParametre.traiterParametre(ppWD_nIdDemande, 1, true, 8);

			vWD_sRet.setValeur(
				GWDCPCOL_Commun.fWD___func_ControlerUtilisationDemande(
				vWD_nIdDemande
				)
			);

			// false means no conflict, so the form opens directly with the request id as its only
			// parameter.
			if (vWD_sRet.opEgal(false))
			{
				WDAPIFenetre.ouvreFille(
					GWDPSAV.ms_Project.mWD_FEN_FicheIntervention,
					new WDObjet[]{vWD_nIdDemande}
				);
			}
			else if (WDAPIChaine.extraitChaine(vWD_sRet, 1).opEgal(true))
			{
				// First field true: the block is reported as information, and the user may then be
				// allowed to lift it.
				WDAPIDialogue.info(
					WDAPIChaine.extraitChaine(vWD_sRet, 2).getString()
				);

				// The && stops before the dialog for profiles other than 1 and 2, so those users
				// get the message but are never asked the question.
				if (GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_IDPROFIL.opDans(new WDObjet[]{new WDEntier(1), new WDEntier(2)}) 
				&& WDAPIDialogue.ouiNon(new WDEntier(1), new String[]{"Voulez-vous d\u00e9bloquer cette intervention ?"}).opEgal(1))
				{
					// Closes the open time counters of the request, then the form is opened on it
					// right away.
					GWDCPCOL_Intervention.fWD___proc_DebloquerIntervention(
						vWD_nIdDemande
					);

					WDAPIFenetre.ouvreFille(
						GWDPSAV.ms_Project.mWD_FEN_FicheIntervention,
						new WDObjet[]{vWD_nIdDemande}
					);
				}
			}
			else
			{
				// Any other first field is a hard refusal: only the error text from field 2 is
				// shown and no form opens.
				WDAPIDialogue.erreur(
					WDAPIChaine.extraitChaine(vWD_sRet, 2).getString()
				);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Saves one time-counter row. It first derives the duration, then inserts the row when
	 * IDINTERVENTION_COMPTEUR is zero or less and writes the new id back into the structure, or
	 * else updates the row with that id. Returns true on success, or the raw query result on
	 * failure.
	 */
	public static WDObjet fWD_enregistrerCompteur(WDObjet ppWD_stCompteur)
	{
		initExecProcGlobale("EnregistrerCompteur");

		try
		{
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_sSQL = new WDChaineU();
			WDObjet vWD_stCompteur = WDParametre.traiterParametreClasse(ppWD_stCompteur, 1, false, GWDCstInterventionCompteur.class, 36);
			WDObjet vWD_taDyn = new WDTableauDynamique();
			
			// The duration is recomputed only when both start and end are filled. With an empty
			// end, as for a counter still running, DUREE keeps the value it already had.
			if (vWD_stCompteur.checkType(GWDCstInterventionCompteur.class).mWD_DATE_DEBUT.opDiff("")
			&& vWD_stCompteur.checkType(GWDCstInterventionCompteur.class).mWD_DATE_FIN.opDiff(""))
			{
				WDObjet vWD_dhDebut = new WDDateHeure();

				vWD_dhDebut.setValeur(
					vWD_stCompteur.checkType(GWDCstInterventionCompteur.class).mWD_DATE_DEBUT
				);

				WDObjet vWD_dhFin = new WDDateHeure();

				vWD_dhFin.setValeur(
					vWD_stCompteur.checkType(GWDCstInterventionCompteur.class).mWD_DATE_FIN
				);

				// dateHeureDifference(debut, fin) measures from start to end. The result is stored
				// as is and later written through SQLformatechaine like a string column.
				vWD_stCompteur.checkType(GWDCstInterventionCompteur.class).mWD_DUREE.setValeur(
					WDAPIDate.dateHeureDifference(
						vWD_dhDebut, 
						vWD_dhFin
					)
				);
			}

			// A zero or negative id marks a counter that is not in the database yet.
			if (vWD_stCompteur.checkType(GWDCstInterventionCompteur.class).mWD_IDINTERVENTION_COMPTEUR.opInfEgal(0))
			{
				vWD_sSQL.setValeur(
					"insert into ext_intervention_compteur (idutilisateur,idintervention_demande,"
					+ "date_debut,date_fin,duree,flag_traitement) values ("
				);
				
				// idutilisateur comes from the logged-in user, not from the structure, so the
				// counter is attributed to whoever saves it.
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_IDUTILISATEUR
					)
				);
				
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(",")
						.opPlus(
							GWDCPCOL_Commun.fWD___func_SQLformatechaine(
								vWD_stCompteur.checkType(GWDCstInterventionCompteur.class).mWD_IDINTERVENTION_DEMANDE
							)
						)
					)
				);
				
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(",")
						.opPlus(
							GWDCPCOL_Commun.fWD___func_SQLformateDateHeure(
								vWD_stCompteur.checkType(GWDCstInterventionCompteur.class).mWD_DATE_DEBUT,
								new WDBooleen(true)
							)
						)
					)
				);
				
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(",")
						.opPlus(
							GWDCPCOL_Commun.fWD___func_SQLformateDateHeure(
								vWD_stCompteur.checkType(GWDCstInterventionCompteur.class).mWD_DATE_FIN,
								new WDBooleen(true)
							)
						)
					)
				);
				
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(",")
						.opPlus(
							GWDCPCOL_Commun.fWD___func_SQLformatechaine(
								vWD_stCompteur.checkType(GWDCstInterventionCompteur.class).mWD_DUREE,
								new WDBooleen(true)
							)
						)
					)
				);
				
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(",")
						.opPlus(
							GWDCPCOL_Commun.fWD___func_SQLformateEntier(
								vWD_stCompteur.checkType(GWDCstInterventionCompteur.class).mWD_FLAG_TRAITEMENT
							)
						)
					)
				);
				
				// The appended SELECT SCOPE_IDENTITY() makes the batch return the identity created
				// by the insert. That is why the query runs as a select with a result array.
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						"); SELECT SCOPE_IDENTITY(); "
					)
				);
				
				vWD_sRet.setValeur(
					GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
						vWD_sSQL,
						new WDChaineU("EnregistrerCompteur"),
						new WDChaineU("select"),
						vWD_taDyn
					)
				);

				// Any result other than true is handed back unchanged so the caller can show or
				// collect it.
				if (vWD_sRet.opDiff(true))
				{
					return(vWD_sRet);
				}

				// Cell (1,1) of the result array holds the new identity. Writing it back means a
				// later save of the same structure takes the update path instead of inserting
				// again.
				vWD_stCompteur.checkType(GWDCstInterventionCompteur.class).mWD_IDINTERVENTION_COMPTEUR.setValeur(
					vWD_taDyn.get(1, 1)
				);
			}
			else
			{
				vWD_sSQL.setValeur(
					"update ext_intervention_compteur set "
				);

				// The update sets the same six columns as the insert, again with the current
				// user's id rather than the one stored before.
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(
							"idutilisateur = "
						)
						.opPlus(
							GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_IDUTILISATEUR
						)
					)
				);

				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(
							",idintervention_demande = "
						).opPlus(
							GWDCPCOL_Commun.fWD___func_SQLformatechaine(
								vWD_stCompteur.checkType(GWDCstInterventionCompteur.class).mWD_IDINTERVENTION_DEMANDE
							)
						)
					)
				);

				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(
							",date_debut = "
						).opPlus(
							GWDCPCOL_Commun.fWD___func_SQLformateDateHeure(
								vWD_stCompteur.checkType(GWDCstInterventionCompteur.class).mWD_DATE_DEBUT,
								new WDBooleen(true)
							)
						)
					)
				);

				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(
							",date_fin = "
						).opPlus(
							GWDCPCOL_Commun.fWD___func_SQLformateDateHeure(
								vWD_stCompteur.checkType(GWDCstInterventionCompteur.class).mWD_DATE_FIN,
								new WDBooleen(true)
							)
						)
					)
				);

				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(
							",duree = "
						).opPlus(
							GWDCPCOL_Commun.fWD___func_SQLformatechaine(
								vWD_stCompteur.checkType(GWDCstInterventionCompteur.class).mWD_DUREE,
								new WDBooleen(true)
							)
						)
					)
				);

				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(
							",flag_traitement = "
						)
						.opPlus(
							GWDCPCOL_Commun.fWD___func_SQLformateEntier(
								vWD_stCompteur.checkType(GWDCstInterventionCompteur.class).mWD_FLAG_TRAITEMENT
							)
						)
					)
				);

				// The row is selected by IDINTERVENTION_COMPTEUR, which the insert branch filled
				// on an earlier save.
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(
							" where idintervention_compteur = "
						)
						.opPlus(
							vWD_stCompteur.checkType(GWDCstInterventionCompteur.class).mWD_IDINTERVENTION_COMPTEUR
						)
						.opPlus(
							";"
						)
					)
				);

				vWD_sRet.setValeur(
					GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
							vWD_sSQL,
							new WDChaineU("EnregistrerCompteur"),
							new WDChaineU("select"),
							vWD_taDyn
					)
				);

				if (vWD_sRet.opDiff(true))
				{
					return(vWD_sRet);
				}
			}
			
			// On success the raw result is replaced with a boolean true, the value every caller
			// tests for.
			vWD_sRet = new WDBooleen(true);
			
			return vWD_sRet;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Saves one technician assignment with the same insert-or-update rule, keyed on
	 * IDINTERVENTION_TECHNICIEN. idoutlook_agenda and leader are written from the structure, so an
	 * agenda id set by fWD___func_ModifierRdv or cleared by the table save is stored here.
	 */
	public static WDObjet fWD_enregistrerTechnicien(WDObjet ppWD_Technicien)
	{
		initExecProcGlobale("EnregistrerTechnicien");

		try
		{
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_sSQL = new WDChaineU();
			WDObjet vWD_Technicien = WDParametre.traiterParametreClasse(ppWD_Technicien, 1, false, GWDCstTechnicien.class, 36);
			WDObjet vWD_taDyn = new WDTableauDynamique();

			if (vWD_Technicien.checkType(GWDCstTechnicien.class).mWD_IDINTERVENTION_TECHNICIEN.opInfEgal(0))
			{
				vWD_sSQL.setValeur(
					"insert into ext_intervention_technicien (idintervention_demande,"
					+ "idutilisateur,idoutlook_agenda,leader) values ("
				);
				
				// The request id is appended as it is, with no formatting helper. The table save
				// sets it from the intervention just before calling this method.
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						vWD_Technicien.checkType(GWDCstTechnicien.class).mWD_IDINTERVENTION_DEMANDE
					)
				);
			
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(",")
						.opPlus(
							GWDCPCOL_Commun.fWD___func_SQLformateEntier(
								vWD_Technicien.checkType(GWDCstTechnicien.class).mWD_IDUTILISATEUR
							)
						)
					)
				);
			
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(",")
						.opPlus(
							GWDCPCOL_Commun.fWD___func_SQLformateEntier(
								vWD_Technicien.checkType(GWDCstTechnicien.class).mWD_IDOUTLOOK_AGENDA
							)
						)
					)
				);
			
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(",")
						.opPlus(
							GWDCPCOL_Commun.fWD___func_SQLformateEntier(
								vWD_Technicien.checkType(GWDCstTechnicien.class).mWD_LEADER
							)
						)
					)
				);
			
				// SCOPE_IDENTITY supplies the new row id that is read back just below.
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						"); SELECT SCOPE_IDENTITY(); "
					)
				);
			
				vWD_sRet.setValeur(
					GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
						vWD_sSQL,
						new WDChaineU("EnregistrerTechnicien"),
						new WDChaineU("select"),
						vWD_taDyn
					)
				);

				if (vWD_sRet.opDiff(true))
				{
					return(vWD_sRet);
				}

				// The new id is written back, and enregistrerTableauTechniciens then adds it to
				// its list of ids to keep.
				vWD_Technicien.checkType(GWDCstTechnicien.class).mWD_IDINTERVENTION_TECHNICIEN.setValeur(
					vWD_taDyn.get(1, 1)
				);
			}
			else
			{
				// Update path for a row that already has an id. The where clause at the end
				// selects the row by that id.
				vWD_sSQL.setValeur(
					"update EXT_INTERVENTION_TECHNICIEN set "
				);
						
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(
							"idintervention_demande = "
						)
						.opPlus(
							vWD_Technicien.checkType(GWDCstTechnicien.class).mWD_IDINTERVENTION_DEMANDE
						)
					)
				);
						
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(
							",idutilisateur = "
						)
						.opPlus(
							GWDCPCOL_Commun.fWD___func_SQLformateEntier(
								vWD_Technicien.checkType(GWDCstTechnicien.class).mWD_IDUTILISATEUR
							)
						)
					)
				);
						
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(
							",idoutlook_agenda = "
						)
						.opPlus(
							GWDCPCOL_Commun.fWD___func_SQLformateEntier(
								vWD_Technicien.checkType(GWDCstTechnicien.class).mWD_IDOUTLOOK_AGENDA
							)
						)
					)
				);
						
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(
							",leader = "
						)
						.opPlus(
							GWDCPCOL_Commun.fWD___func_SQLformateEntier(
								vWD_Technicien.checkType(GWDCstTechnicien.class).mWD_LEADER
							)
						)
					)
				);
						
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(
							" where idintervention_technicien = "
						)
						.opPlus(
							vWD_Technicien.checkType(GWDCstTechnicien.class).mWD_IDINTERVENTION_TECHNICIEN
						)
						.opPlus(";")
					)
				);
			
				vWD_sRet.setValeur(
					GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
						vWD_sSQL,
						new WDChaineU("EnregistrerTechnicien"),
						new WDChaineU("select"),
						vWD_taDyn
					)
				);

				if (vWD_sRet.opDiff(true))
				{
					return(vWD_sRet);
				}
			}
						
			// Success is reported as WDBooleen true rather than the raw query result.
			vWD_sRet = new WDBooleen(true);
			
			return vWD_sRet;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Brings the technician rows of an intervention in line with its array. For type B it first
	 * handles calendar appointments, then it saves each row not flagged for deletion, and finally
	 * it deletes the database rows whose ids were not saved in this pass. With bRaz true, each
	 * kept row's id is reset to 0 so the row is inserted as new, as when copying onto another
	 * intervention. A failure does not stop the loop; its message is collected and returned after
	 * a "0\t" prefix.
	 */
	public static WDObjet fWD_enregistrerTableauTechniciens(WDObjet ppWD_MonIntervention, WDObjet ppWD_bRaz)
	{
		initExecProcGlobale("EnregistrerTableauTechniciens");

		try
		{
			WDObjet vWD_sListe = new WDChaineU();
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_sRetour = new WDChaineU();
			WDObjet vWD_MonIntervention = WDParametre.traiterParametreClasse(ppWD_MonIntervention, 1, false, GWDCStIntervention.class, 36);
			WDObjet vWD_bRaz = WDParametre.traiterParametre(ppWD_bRaz, 2, true, 1);
			// The occurrence count is read once, so the loop covers the array as it was on entry,
			// with indexes from 1 to nMax.
			WDObjet vWD_nMax = new WDEntier(WDAPITableau.tableauOccurrence (
				vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabTechnicien
				)
			);

			WDObjet vWD_i = new WDEntier(1);
			
			while (vWD_i.opInfEgal(vWD_nMax))
			{
				// Appointment handling runs only for type B and comes before the FLAGSUPP test, so
				// it also applies to rows that are about to be removed.
				if (vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_type.opEgal("B"))
				{
					// A leader gets an appointment created or updated. On creation,
					// fWD___func_ModifierRdv sets the new agenda id on the technician structure it
					// receives.
					if (vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabTechnicien.get(vWD_i).checkType(GWDCstTechnicien.class).mWD_LEADER.opEgal(true))
					{
						GWDCPCOL_Intervention.fWD___func_ModifierRdv(
							vWD_MonIntervention,
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabTechnicien.get(vWD_i)
						);
					}
					else if (vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabTechnicien.get(vWD_i).checkType(GWDCstTechnicien.class).mWD_IDOUTLOOK_AGENDA.opSup(0))
					{
						// A non-leader that still holds an agenda id gets that appointment flagged
						// as deleted through fWD___func_SupprimerRdv.
						vWD_sRet.setValeur(
							GWDCPCOL_Intervention.fWD___func_SupprimerRdv(
								vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabTechnicien.get(vWD_i).checkType(GWDCstTechnicien.class).mWD_IDOUTLOOK_AGENDA
							)
						);

						if (vWD_sRet.opEgal(true))
						{
							// The link is cleared only when the flagging succeeded. On failure the
							// old agenda id is kept, so the next save tries again. Unless the row
							// is flagged for deletion, the save below writes the cleared value.
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabTechnicien.get(vWD_i).checkType(GWDCstTechnicien.class).mWD_IDOUTLOOK_AGENDA.setValeur(0);
						}
					}
				}

				// Rows flagged for deletion are neither saved nor listed, so the cleanup after the
				// loop removes their database rows.
				if (vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabTechnicien.get(vWD_i).checkType(GWDCstTechnicien.class).mWD_FLAGSUPP.opEgal(false))
				{
					// The row is attached to this intervention's id before it is saved. After a
					// transformation, this is the id of the new request.
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabTechnicien.get(vWD_i).checkType(GWDCstTechnicien.class).mWD_IDINTERVENTION_DEMANDE.setValeur(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idintervention_demande
					);

					// Resetting the id forces the insert branch of fWD_enregistrerTechnicien.
					if (vWD_bRaz.opEgal(true))
					{
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabTechnicien.get(vWD_i).checkType(GWDCstTechnicien.class).mWD_IDINTERVENTION_TECHNICIEN.setValeur(
							0
						);
					}

					vWD_sRet.setValeur(
						GWDCPCOL_Intervention.fWD_enregistrerTechnicien(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabTechnicien.get(vWD_i)
						)
					);

					// Only rows that saved successfully add their id to the keep list; for
					// example, ids 12 and 15 give "12,15". A row whose save fails is left out, so
					// if that row already existed, the cleanup below deletes it.
					if (vWD_sRet.opEgal(true))
					{
						if (vWD_sListe.opDiff(""))
						{
							vWD_sListe.setValeur(vWD_sListe.opPlus(","));
						}

						vWD_sListe.setValeur(
							vWD_sListe.opPlus(
								vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabTechnicien.get(vWD_i).checkType(GWDCstTechnicien.class).mWD_IDINTERVENTION_TECHNICIEN
							)
						);
					}
					else
					{
						// Messages are joined with CRLF, and the loop goes on with the next row.
						if (vWD_sRetour.opDiff(""))
						{
							vWD_sRetour.setValeur(vWD_sRetour.opPlus("\r\n"));
						}

						vWD_sRetour.setValeur(vWD_sRetour.opPlus(vWD_sRet));
					}

				}
				
				vWD_i.opInc();
			}

			// The cleanup runs even when some rows failed. It targets the technician rows of this
			// request whose ids are not in sListe; with an empty list the filter becomes not in
			// (-1).
			vWD_sRet.setValeur(
				GWDCPCOL_Intervention.fWD_supprimerTechniciens(
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idintervention_demande,
					vWD_sListe
				)
			);

			// A cleanup failure is appended to the same message list rather than returned on its
			// own.
			if (vWD_sRet.opDiff(true))
			{
				if (vWD_sRetour.opDiff(""))
				{
					vWD_sRetour.setValeur(vWD_sRetour.opPlus("\r\n"));
				}

				vWD_sRetour.setValeur(vWD_sRetour.opPlus(vWD_sRet));
			}

			// For example, two failed rows with messages "A" and "B" and a successful cleanup give
			// "0\tA\r\nB". With no failure the result is true.
			if (vWD_sRetour.opDiff(""))
			{
				return new WDChaineU("0\t").opPlus(vWD_sRetour);
			}
			else
			{
				return new WDBooleen(true);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Default form of the table save: existing ids are kept, so rows already in the database are
	 * updated rather than inserted again.
	 */
	public static WDObjet fWD_enregistrerTableauTechniciens(WDObjet vWD_MonIntervention)
	{
		return fWD_enregistrerTableauTechniciens(vWD_MonIntervention, new WDBooleen(false));
	}

	/**
	 * Removes the technician rows of a request that are not in the list, using two statements. The
	 * first flags the agenda rows linked to those technicians as deleted; the second deletes the
	 * technician rows. The order matters, because the flag update finds the agenda rows through a
	 * join on the technician rows that the delete removes.
	 */
	public static WDObjet fWD_supprimerTechniciens(WDObjet ppWD_nIdIntervention, WDObjet ppWD_sListe)
	{
		initExecProcGlobale("SupprimerTechniciens");

		try
		{
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_sSQL = new WDChaineU();
			WDObjet vWD_nIdIntervention = WDParametre.traiterParametre(ppWD_nIdIntervention, 1, true, 8);
			WDObjet vWD_sListe = WDParametre.traiterParametre(ppWD_sListe, 2, true, 16);

			// An empty list becomes -1 so the generated not in (...) stays valid and matches every
			// id other than -1.
			if (vWD_sListe.opEgal(""))
			{
				vWD_sListe.setValeur("-1");
			}

			// listeIdentifiants rebuilds the list from parsed numbers only; for example, " 12, ,7"
			// becomes "12,7". A non-numeric entry makes it throw NumberFormatException before any
			// SQL runs, and the finally block still ends the procedure.
			vWD_sListe.setValeur(listeIdentifiants(vWD_sListe));

			// update ... from ... join: for each technician row of the request that is not in the
			// list, its linked agenda row gets flagsupp and flagsupp_outlook set to 1. The agenda
			// row itself stays in its table.
			vWD_sSQL.setValeur(
				"update rdv\r\nset rdv.flagsupp = 1,\r\nrdv.flagsupp_outlook = 1\r\n"
				+ "from\r\next_intervention_technicien\r\njoin ext_outlook_agenda rdv on (ext_intervention_techn"
				+ "icien.idoutlook_agenda = rdv.idoutlook_agenda)\r\nwhere\r\next_intervention_technicien.idinterv"
				+ "ention_demande = %1 and ext_intervention_technicien.idintervention_technicien not in (%2)"
			);

			// chaineConstruit puts the request id in %1 and the cleaned list in %2.
			vWD_sSQL.setValeur(
				WDAPIChaine.chaineConstruit(
					vWD_sSQL,
					new String[]{
						vWD_nIdIntervention.getString()
						, vWD_sListe.getString()
					}
				)
			);
			
			vWD_sRet.setValeur(
				GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
					vWD_sSQL,
					new WDChaineU("update_rdv"),
					new WDChaineU("update")
				)
			);

			// If flagging fails, the delete is not attempted, so no technician row is removed
			// while its appointment is still unflagged.
			if (vWD_sRet.opDiff(true))
			{
				return(vWD_sRet);
			}

			// The delete uses the same request and not in filter as the flag update above.
			vWD_sSQL.setValeur(
				"delete from ext_intervention_technicien where idintervention_demande = %"
				+ "1 and ext_intervention_technicien.idintervention_technicien not in (%2)"
			);

			vWD_sSQL.setValeur(
				WDAPIChaine.chaineConstruit(
					vWD_sSQL,
					new String[]{
						vWD_nIdIntervention.getString()
						, vWD_sListe.getString()
					}
				)
			);
			
			vWD_sRet.setValeur(
				GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
					vWD_sSQL,
					new WDChaineU("delete_tech"),
					new WDChaineU("delete")
				)
			);

			if (vWD_sRet.opDiff(true))
			{
				return vWD_sRet;
			}
			else
			{
				return new WDBooleen(true);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Updates the header row of an existing request from the structure, selecting the row by
	 * idintervention_demande. There is no insert path, so the row must already exist. mobile is
	 * set to 1 on each save. Returns the raw query result.
	 */
	public static WDObjet fWD_enregistrerCorps(WDObjet ppWD_MonIntervention)
	{
		initExecProcGlobale("EnregistrerCorps");

		try
		{
			WDObjet vWD_sSQL = new WDChaineU();
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_MonIntervention = WDParametre.traiterParametreClasse(ppWD_MonIntervention, 1, false, GWDCStIntervention.class, 36);

			vWD_sSQL.setValeur(
				"update ext_intervention_demande set "
			);

			// Each field is appended as "name = formatted value", and each fragment after the
			// first starts with a comma.
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(
						"libelle = "
					)
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformatechaine(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_libelle
						)
					)
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",idservice = ")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformateEntier(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idservice
						)
					)
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",idintervention_type = ")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformateEntier(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idintervention_type
						)
					)
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",idsymptome = ")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformateEntier(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idsymptome
						)
					)
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",idcontrat_e = ")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformateEntier(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idContrat_e
						)
					)
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(
						",dateintervention = "
					)
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformateDateHeure(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_dateintervention
						)
					)
				)
			);
			
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",duree = ")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformatechaine(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_duree
						)
					)
				)
			);
						
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",heure_debut = ")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformateHeure(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_heure_debut
						)
					)
				)
			);
						
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(new WDChaineU(",heure_fin = ")
				.opPlus(
					GWDCPCOL_Commun.fWD___func_SQLformateHeure(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_heure_fin
					)
				)
			));
						
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",description = ")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformatechaine(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_description
						)
					)
				)
			);
						
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",notes = ")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformatechaine(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_notes
						)
					)
				)
			);
						
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",commentaires = ")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformatechaine(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_commentaires
						)
					)
				)
			);

			// mobile is a literal, not a value read from the structure.
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(",mobile = 1")
			);
						
			// The where clause formats the request id with SQLformateEntier, like the other
			// numeric columns.
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(
						" where idintervention_demande = "
					).opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformateEntier(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idintervention_demande
						)
					).opPlus(
						";"
					)
				)
			);
						
			vWD_sRet.setValeur(
				GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
					vWD_sSQL,
					new WDChaineU("updateintervention"),
					new WDChaineU("update")
				)
			);

			// Unlike the other saves, the query result is returned as it is, without replacing
			// success with WDBooleen true.
			return vWD_sRet;

		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Unblocks a request by closing its open time counters: each counter of the request with no
	 * end date gets the database's current time as its end. Returns the raw query result;
	 * fWD___proc_OuvrirIntervention opens the form without testing it.
	 */
	public static WDObjet fWD___proc_DebloquerIntervention(WDObjet ppWD_nIdDemande)
	{
		initExecProcGlobale("__proc_DebloquerIntervention");

		try
		{
			WDObjet vWD_sSQL = new WDChaineU();
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_nIdDemande = WDParametre.traiterParametre(ppWD_nIdDemande, 1, true, 8);

			// The date_fin is null filter touches only running counters, so closed ones keep their
			// end date. The request id is appended as it is.
			vWD_sSQL.setValeur(
				new WDChaineU(
					"\tupdate ext_intervention_compteur set date_fin = getdate() "
					+ "where date_fin is null and idintervention_demande = "
				)
				.opPlus(
					vWD_nIdDemande
				)
			);

			// This query passes only a name, without the query kind or result array that the other
			// calls give.
			vWD_sRet.setValeur(
				GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
					vWD_sSQL,
					new WDChaineU("DebloquerIntervention")
				)
			);

			return vWD_sRet;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Loads candidate technicians and appends them to tabTech. It takes users not flagged as
	 * deleted, joined to their service links, filtered either by service or by profile. Returns
	 * the raw result if the query fails, false when no user matches, and true after appending.
	 * Entries already in tabTech are kept.
	 */
	public static WDObjet fWD___func_DonnerTechnicienService(WDObjet ppWD_nIdService, WDObjet ppWD_nIdDemande, WDObjet ppWD_tabTech)
	{
		initExecProcGlobale("__func_DonnerTechnicienService");

		try
		{
			WDObjet vWD_sSQL = new WDChaineU();
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_nIdService = WDParametre.traiterParametre(ppWD_nIdService, 1, true, 8);
			WDObjet vWD_nIdDemande = WDParametre.traiterParametre(ppWD_nIdDemande, 2, true, 8);
			WDObjet vWD_tabTech = WDParametre.traiterParametreTableau(ppWD_tabTech, 3, false, new int[] {0}, 36, GWDCstTechnicien.class);
			WDObjet vWD_taDyn = new WDTableauDynamique();
			WDObjet vWD_MonTech = new GWDCstTechnicien();

			// %1 sits inside the join condition, so the extra filter narrows which service links
			// match. The group by keeps one row per user even when a user has several matching
			// links.
			vWD_sSQL.setValeur(
				"select\r\next_utilisateur.idutilisateur ,    \r\next_utilisateur.nom,           \r\next_utilisateur.prenom,        \r\next_utilisateur.email\r\nfrom\r\next_utilisateur\r\njoin ext_utilisateur_service on ( ext_utilisateur.idutilisateur = ext_utilisateur_service.idutilisateur %1 )\r\nwhere\r\next_utilisateur.flagsupp = 0\r\ngroup by\r\next_utilisateur.idutilisateur,    \r\next_utilisateur.nom,           \r\next_utilisateur.prenom,       \r\next_utilisateur.email"
			);

			// With a service id, users linked to that service or to service 0 are chosen; for
			// example, 5 gives " and ext_utilisateur_service.idservice in (0,5) ".
			if (vWD_nIdService.opSup(0))
			{
				vWD_sSQL.setValeur(
					WDAPIChaine.chaineConstruit(
						vWD_sSQL,
						new WDChaineU(" and ext_utilisateur_service.idservice in (0,").opPlus(
							vWD_nIdService
						)
						.opPlus(") ")
					)
				);
			}
			else
			{
				// Without a service id, any service link counts, but users with profile 2 or 3 are
				// left out.
				vWD_sSQL.setValeur(
					WDAPIChaine.chaineConstruit(
						vWD_sSQL,
						new WDChaineU(" and ext_utilisateur.idprofil not in (2,3) ")
					)
				);
			}
			
			vWD_sRet.setValeur(
				GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
					vWD_sSQL,
					new WDChaineU("ChargerTechniciens"),
					new WDChaineU("select"),
					vWD_taDyn
				)
			);

			// A query failure is returned as is, which callers can tell apart from the false of an
			// empty result.
			if (vWD_sRet.opDiff(true))
			{
				return vWD_sRet;
			}

			// A result of 0 from tableauInfo(taDyn, 8) is treated as no matching user, and nothing
			// is added.
			if (WDAPITableau.tableauInfo(
				vWD_taDyn,
				8
			).opEgal(0))
			{
				return new WDBooleen(false);
			}

			WDObjet vWD_nMax = new WDEntier(WDAPITableau.tableauInfo(
				vWD_taDyn,
				8
			));

			WDObjet vWD_i = new WDEntier(1);
			
			while (vWD_i.opInfEgal(vWD_nMax))
			{
				// A fresh structure is assigned for each row so no field carries over from the
				// previous user.
				vWD_MonTech.setValeur(
					new GWDCstTechnicien()
				);

				// New entries have id 0, no leader flag and no agenda id, so a later
				// fWD_enregistrerTechnicien inserts them.
				vWD_MonTech.checkType(GWDCstTechnicien.class).mWD_IDINTERVENTION_TECHNICIEN.setValeur(
					0
				);

				vWD_MonTech.checkType(GWDCstTechnicien.class).mWD_IDINTERVENTION_DEMANDE.setValeur(
					vWD_nIdDemande
				);

				// Result columns, in the select order: 1 is the user id, 2 the last name, 3 the
				// first name and 4 the email.
				vWD_MonTech.checkType(GWDCstTechnicien.class).mWD_IDUTILISATEUR.setValeur(
					vWD_taDyn.get(vWD_i, 1)
				);

				vWD_MonTech.checkType(GWDCstTechnicien.class).mWD_LEADER.setValeur(
					false
				);

				vWD_MonTech.checkType(GWDCstTechnicien.class).mWD_IDOUTLOOK_AGENDA.setValeur(
					0
				);

				vWD_MonTech.checkType(GWDCstTechnicien.class).mWD_NOM.setValeur(
					vWD_taDyn.get(vWD_i, 2)
				);

				vWD_MonTech.checkType(GWDCstTechnicien.class).mWD_PRENOM.setValeur(
					vWD_taDyn.get(vWD_i, 3)
				);

				vWD_MonTech.checkType(GWDCstTechnicien.class).mWD_EMAIL.setValeur(
					vWD_taDyn.get(vWD_i, 4)
				);

				WDAPITableau.tableauAjoute(
					vWD_tabTech,
					vWD_MonTech
				);

				vWD_i.opInc();
			}

			return new WDBooleen(true);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Converts a day part and a duration string into minutes. The two strings are joined and
	 * left-padded with zeros to 8 characters. Characters 1–2 then count days, 3–4 hours and 5–6
	 * minutes; characters 7–8 are not read.
	 */
	public static WDObjet fWD___func_DonnerDureeIntervention(WDObjet ppWD_sJour, WDObjet ppWD_sDuree)
	{
		initExecProcGlobale("__func_DonnerDureeIntervention");

		try
		{
			WDObjet vWD_sValeur = new WDChaineU();
			WDObjet vWD_nMinute = new WDEntier();
			WDObjet vWD_sMinute = new WDChaineU();

			// Joining happens before padding, so the padding zeros go in front of sJour. For
			// example, "1" and "023000" give "1023000".
			vWD_sValeur.setValeur(
				WDParametre.traiterParametre(ppWD_sJour, 1, true, 16).opPlus(
					WDParametre.traiterParametre(ppWD_sDuree, 2, true, 16)
				)
			);

			// sMinute starts as a copy of the joined string and is padded in place.
			vWD_sMinute.setValeur(
				vWD_sValeur
			);

			// Pad with leading zeros to the DDHHMM... layout
			while (WDAPIChaine.taille(vWD_sMinute).opInf(8))
			{
				// Strings of 8 characters or more are not padded, so only their first six
				// characters count.
				vWD_sMinute.setValeur(
					(new WDChaineU("0")).opPlus(vWD_sMinute)
				);
			}
			
			// Worked example: "01023000" gives 1 × 24 × 60 = 1440 minutes for the days.
			vWD_nMinute.setValeur(
				WDAPIChaine.val(
					WDAPIChaine.gauche(
						vWD_sMinute,
						2
					)
				).opMult(24).opMult(60)
			);
			
			// Hours add 02 × 60 = 120, for 1560 so far.
			vWD_nMinute.setValeur(
				vWD_nMinute.opPlus(
					WDAPIChaine.val(
						WDAPIChaine.milieu(
							vWD_sMinute,
							3,
							2
						)
					).opMult(60)
				)
			);
						
			// Minutes add 30, for a total of 1590, which is returned as a WDEntier.
			vWD_nMinute.setValeur(
				vWD_nMinute.opPlus(
					WDAPIChaine.val(
						WDAPIChaine.milieu(
							vWD_sMinute,
							5,
							2
						)
					)
				)
			);
						
			return vWD_nMinute;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Same flow as the technician table save, without the calendar step. It saves each provider
	 * row not flagged for deletion, collects failure messages, then removes the provider rows of
	 * the request whose ids were not saved.
	 */
	public static WDObjet fWD_enregistrerTableauPrestataires(WDObjet ppWD_MonIntervention, WDObjet ppWD_bRaz)
	{
		initExecProcGlobale("EnregistrerTableauPrestataires");

		try
		{
			WDObjet vWD_sListe = new WDChaineU();
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_sRetour = new WDChaineU();
			WDObjet vWD_MonIntervention = WDParametre.traiterParametreClasse(ppWD_MonIntervention, 1, false, GWDCStIntervention.class, 36);
			WDObjet vWD_bRaz = WDParametre.traiterParametre(ppWD_bRaz, 2, true, 1);
			WDObjet vWD_nMax = new WDEntier(WDAPITableau.tableauOccurrence(
				vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabPrestataire
				)
			);

			WDObjet vWD_i = new WDEntier(1);
			
			while (vWD_i.opInfEgal(vWD_nMax))
			{
				// Flagged rows are skipped, so their ids stay out of the keep list and the cleanup
				// deletes them.
				if (vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabPrestataire.get(vWD_i).checkType(GWDCstPrestataire.class).mWD_FLAGSUPP.opEgal(false))
				{
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabPrestataire.get(vWD_i).checkType(GWDCstPrestataire.class).mWD_IDINTERVENTION_DEMANDE.setValeur(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idintervention_demande
					);
						
					// bRaz true resets the id so the row is inserted again under the request id
					// set just above.
					if (vWD_bRaz.opEgal(true))
					{
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabPrestataire.get(vWD_i).checkType(GWDCstPrestataire.class).mWD_IDINTERVENTION_PRESTATAIRE.setValeur(
							0
						);
					}

					vWD_sRet.setValeur(
						GWDCPCOL_Intervention.fWD_enregistrerPrestataire(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabPrestataire.get(vWD_i)
						)
					);
						
					// Only ids that saved successfully go into the comma list, so an existing row
					// that fails to save is also removed by the cleanup.
					if (vWD_sRet.opEgal(true))
					{
						if (vWD_sListe.opDiff(""))
						{
							vWD_sListe.setValeur(vWD_sListe.opPlus(","));
						}
							
						vWD_sListe.setValeur(
							vWD_sListe.opPlus(
								vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabPrestataire.get(vWD_i).checkType(GWDCstPrestataire.class).mWD_IDINTERVENTION_PRESTATAIRE
							)
						);
					}
					else
					{
						// Failure messages are joined with CRLF, and the loop continues.
						if (vWD_sRetour.opDiff(""))
						{
							vWD_sRetour.setValeur(vWD_sRetour.opPlus("\r\n"));
						}
							
						vWD_sRetour.setValeur(vWD_sRetour.opPlus(vWD_sRet));
					}
				}
				
				vWD_i.opInc();
			}
			
			// The cleanup runs whatever happened in the loop; its own failure is appended to the
			// messages.
			vWD_sRet.setValeur(
				GWDCPCOL_Intervention.fWD_supprimerPrestataires(
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idintervention_demande,
					vWD_sListe
				)
			);

			if (vWD_sRet.opDiff(true))
			{
				if (vWD_sRetour.opDiff(""))
				{
					vWD_sRetour.setValeur(vWD_sRetour.opPlus("\r\n"));
				}
					
				vWD_sRetour.setValeur(vWD_sRetour.opPlus(vWD_sRet));
			}
			
			// The result is either true or "0\t" followed by the CRLF-joined messages.
			if (vWD_sRetour.opDiff(""))
			{
				return (new WDChaineU("0\t")).opPlus(vWD_sRetour);
			}
			else
			{
				return new WDBooleen(true);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Default form: keeps existing provider ids so saved rows are updated in place.
	 */
	public static WDObjet fWD_enregistrerTableauPrestataires(WDObjet vWD_MonIntervention)
	{
		return fWD_enregistrerTableauPrestataires(vWD_MonIntervention, new WDBooleen(false));
	}

	/**
	 * Deletes the provider rows of a request whose ids are not in the comma list. Unlike the
	 * technician cleanup, there is no linked row to flag first.
	 */
	public static WDObjet fWD_supprimerPrestataires(WDObjet ppWD_nIdIntervention, WDObjet ppWD_sListe)
	{
		initExecProcGlobale("SupprimerPrestataires");

		try
		{
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_sSQL = new WDChaineU();
			WDObjet vWD_nIdIntervention = WDParametre.traiterParametre(ppWD_nIdIntervention, 1, true, 8);
			WDObjet vWD_sListe = WDParametre.traiterParametre(ppWD_sListe, 2, true, 16);

			// -1 keeps the not in clause valid for an empty list; the delete then covers all
			// provider rows of the request except one with id -1.
			if (vWD_sListe.opEgal(""))
			{
				vWD_sListe.setValeur("-1");
			}

			// Only the numbers parsed by listeIdentifiants reach the statement text.
			vWD_sListe.setValeur(listeIdentifiants(vWD_sListe));

			vWD_sSQL.setValeur(
				"delete from ext_intervention_prestataire where idintervention_de"
				+ "mande = %1 and ext_intervention_prestataire.idintervention_prestataire not in (%2)"
			);

			vWD_sSQL.setValeur(
				WDAPIChaine.chaineConstruit(
					vWD_sSQL,
					new String[]{
						vWD_nIdIntervention.getString()
						, vWD_sListe.getString()
					}
				)
			);
						
			vWD_sRet.setValeur(
				GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
					vWD_sSQL,
					new WDChaineU("delete_Presta"),
					new WDChaineU("delete")
				)
			);
				
			if (vWD_sRet.opDiff(true))
			{
				return vWD_sRet;
			}
			else
			{
				return new WDBooleen(true);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Normalises a comma-separated id list. It splits on commas, trims each element, skips blanks
	 * and parses the rest with Long.parseLong, so the output holds only digits, minus signs and
	 * commas. For example, " 3 , 8," gives "3,8", and "" or " , " gives "-1". A non-numeric
	 * element such as "x" throws NumberFormatException to the caller.
	 */
	private static String listeIdentifiants(WDObjet sListe)
	{
		StringBuilder sb = new StringBuilder();
		for (String sElement : sListe.getString().split(","))
		{
			String sValeur = sElement.trim();
			// Blank elements come from doubled or trailing commas, or from an empty input.
			if (sValeur.isEmpty())
			{
				continue;
			}
			if (sb.length() > 0)
			{
				sb.append(',');
			}
			// Parsing and then appending the long writes values in canonical form; for example,
			// "007" becomes "7".
			sb.append(Long.parseLong(sValeur));
		}
		// An input with only blanks still yields -1, so the callers' not in (...) never gets an
		// empty list.
		return sb.length() > 0 ? sb.toString() : "-1";
	}

	/**
	 * Inserts or updates one provider link. It inserts when IDINTERVENTION_PRESTATAIRE is zero or
	 * less, reading the new id back, and otherwise updates by that id. Returns true or the raw
	 * failure value.
	 */
	public static WDObjet fWD_enregistrerPrestataire(WDObjet ppWD_Prestataire)
	{
		initExecProcGlobale("EnregistrerPrestataire");

		try
		{
			WDObjet vWD_sSQL = new WDChaineU();
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_Prestataire = WDParametre.traiterParametreClasse(ppWD_Prestataire, 1, false, GWDCstPrestataire.class, 36);
			WDObjet vWD_taDyn = new WDTableauDynamique();
						
			if (vWD_Prestataire.checkType(GWDCstPrestataire.class).mWD_IDINTERVENTION_PRESTATAIRE.opInfEgal(0))
			{
				vWD_sSQL.setValeur(
					"insert into ext_intervention_prestataire (idintervention_demande,id"
					+ "prestataires) values ("
				);
							
				// The request id is appended without a formatting helper; the table save sets it
				// beforehand.
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						vWD_Prestataire.checkType(GWDCstPrestataire.class).mWD_IDINTERVENTION_DEMANDE
					)
				);
							
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(",")
						.opPlus(
							GWDCPCOL_Commun.fWD___func_SQLformateEntier(
								vWD_Prestataire.checkType(GWDCstPrestataire.class).mWD_IDPRESTATAIRES
							)
						)
					)
				);

				// SCOPE_IDENTITY returns the id of the row just inserted, read from cell (1,1)
				// below.
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						"); SELECT SCOPE_IDENTITY(); "
					)
				);
							
				vWD_sRet.setValeur(
					GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
						vWD_sSQL,
						new WDChaineU("EnregistrerPrestataire"),
						new WDChaineU("select"),
						vWD_taDyn
					)
				);
						
				if (vWD_sRet.opDiff(true))
				{
					return vWD_sRet;
				}
						
				// The id is written back so that the table save can add it to the keep list.
				vWD_Prestataire.checkType(GWDCstPrestataire.class).mWD_IDINTERVENTION_PRESTATAIRE.setValeur(
					vWD_taDyn.get(1, 1)
				);
			}
			else
			{
				vWD_sSQL.setValeur(
					"update ext_intervention_prestataire set "
				);
							
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(
							"idintervention_demande = "
						)
						.opPlus(
							vWD_Prestataire.checkType(GWDCstPrestataire.class).mWD_IDINTERVENTION_DEMANDE
						)
					)
				);
							
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(",idprestataires = ")
						.opPlus(
							GWDCPCOL_Commun.fWD___func_SQLformateEntier(
								vWD_Prestataire.checkType(GWDCstPrestataire.class).mWD_IDPRESTATAIRES
							)
						)
					)
				);
							
				// The update selects the row by the id that the insert branch stored on an earlier
				// save.
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(" where idintervention_prestataire = ")
						.opPlus(
							vWD_Prestataire.checkType(GWDCstPrestataire.class).mWD_IDINTERVENTION_PRESTATAIRE
						)
						.opPlus(";")
					)
				);
							
				vWD_sRet.setValeur(
					GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
						vWD_sSQL,
						new WDChaineU("EnregistrerPrestataire"),
						new WDChaineU("select"),
						vWD_taDyn
					)
				);
						
				if (vWD_sRet.opDiff(true))
				{
					return vWD_sRet;
				}
			}
					
			// Success replaces the raw result with WDBooleen true.
			vWD_sRet = new WDBooleen(true);
			
			return vWD_sRet;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Device cleanup: deletes the device rows of the request whose ids are not in the list, with
	 * the same -1 and parsing rules as the provider cleanup.
	 */
	public static WDObjet fWD_supprimerAppareils(WDObjet ppWD_nIdIntervention, WDObjet ppWD_sListe)
	{
		initExecProcGlobale("SupprimerAppareils");

		try
		{
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_sSQL = new WDChaineU();
			WDObjet vWD_nIdIntervention = WDParametre.traiterParametre(ppWD_nIdIntervention, 1, true, 8);
			WDObjet vWD_sListe = WDParametre.traiterParametre(ppWD_sListe, 2, true, 16);

			// An empty list becomes -1 so the not in clause stays valid.
			if (vWD_sListe.opEgal(""))
			{
				vWD_sListe.setValeur("-1");
			}

			// Rebuilds the list from numbers only; a non-numeric entry throws before the delete
			// runs.
			vWD_sListe.setValeur(listeIdentifiants(vWD_sListe));

			vWD_sSQL.setValeur(
				"delete from ext_intervention_appareil where idintervention_demande"
				+ " = %1 and ext_intervention_appareil.idintervention_appareil not in (%2)"
			);

			vWD_sSQL.setValeur(
				WDAPIChaine.chaineConstruit(
					vWD_sSQL,
					new String[]{
						vWD_nIdIntervention.getString()
						, vWD_sListe.getString()
					}
				)
			);
						
			vWD_sRet.setValeur(
				GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
					vWD_sSQL,
					new WDChaineU("delete_Appareil"),
					new WDChaineU("delete")
				)
			);
				
			if (vWD_sRet.opDiff(true))
			{
				return vWD_sRet;
			}
			else
			{
				return new WDBooleen(true);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Device version of the table save. It saves each device row not flagged for deletion under
	 * the intervention's id, collects failures, then deletes device rows whose ids were not saved.
	 */
	public static WDObjet fWD_enregistrerTableauAppareils(WDObjet ppWD_MonIntervention, WDObjet ppWD_bRaz)
	{
		initExecProcGlobale("EnregistrerTableauAppareils");

		try
		{
			WDObjet vWD_sListe = new WDChaineU();
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_sRetour = new WDChaineU();
			WDObjet vWD_MonIntervention = WDParametre.traiterParametreClasse(ppWD_MonIntervention, 1, false, GWDCStIntervention.class, 36);
			WDObjet vWD_bRaz = WDParametre.traiterParametre(ppWD_bRaz, 2, true, 1);
			WDObjet vWD_nMax = new WDEntier(WDAPITableau.tableauOccurrence(
				vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabAppareil
				)
			);

			WDObjet vWD_i = new WDEntier(1);
						
			while (vWD_i.opInfEgal(vWD_nMax))
			{
				// Flagged devices are skipped, so the cleanup below removes their database rows.
				if (vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabAppareil.get(vWD_i).checkType(GWDCstAppareil.class).mWD_FLAGSUPP.opEgal(false))
				{
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabAppareil.get(vWD_i).checkType(GWDCstAppareil.class).mWD_IDINTERVENTION_DEMANDE.setValeur(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idintervention_demande
					);
						
					// bRaz true sends the row to the insert branch of fWD_enregistrerAppareil.
					if (vWD_bRaz.opEgal(true))
					{
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabAppareil.get(vWD_i).checkType(GWDCstAppareil.class).mWD_IDINTERVENTION_APPAREIL.setValeur(
							0
						);
					}

					vWD_sRet.setValeur(
						GWDCPCOL_Intervention.fWD_enregistrerAppareil(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabAppareil.get(vWD_i)
						)
					);
						
					// Only successfully saved device ids are kept; any other device row of the
					// request is deleted by the cleanup.
					if (vWD_sRet.opEgal(true))
					{
						if (vWD_sListe.opDiff(""))
						{
							vWD_sListe.setValeur(vWD_sListe.opPlus(","));
						}
							
						vWD_sListe.setValeur(
							vWD_sListe.opPlus(
								vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabAppareil.get(vWD_i).checkType(GWDCstAppareil.class).mWD_IDINTERVENTION_APPAREIL
							)
						);
					}
					else
					{
						if (vWD_sRetour.opDiff(""))
						{
							vWD_sRetour.setValeur(vWD_sRetour.opPlus("\r\n"));
						}
							
						vWD_sRetour.setValeur(vWD_sRetour.opPlus(vWD_sRet));
					}
				}
				
				vWD_i.opInc();
			}
			
			// The cleanup runs after the loop even when some rows failed.
			vWD_sRet.setValeur(
				GWDCPCOL_Intervention.fWD_supprimerAppareils(
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idintervention_demande,
					vWD_sListe
				)
			);

			if (vWD_sRet.opDiff(true))
			{
				if (vWD_sRetour.opDiff(""))
				{
					vWD_sRetour.setValeur(vWD_sRetour.opPlus("\r\n"));
				}
					
				vWD_sRetour.setValeur(vWD_sRetour.opPlus(vWD_sRet));
			}
			
			// Returns "0\t" plus the collected messages, or true when there were none.
			if (vWD_sRetour.opDiff(""))
			{
				return (new WDChaineU("0\t")).opPlus(vWD_sRetour);
			}
			else
			{
				return new WDBooleen(true);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Default form: keeps device ids so existing rows are updated.
	 */
	public static WDObjet fWD_enregistrerTableauAppareils(WDObjet vWD_MonIntervention)
	{
		return fWD_enregistrerTableauAppareils(vWD_MonIntervention, new WDBooleen(false));
	}

	/**
	 * Inserts or updates one device link, keyed by IDINTERVENTION_APPAREIL like the other
	 * single-row saves. Returns true or the raw failure value.
	 */
	public static WDObjet fWD_enregistrerAppareil(WDObjet ppWD_Appareil)
	{
		initExecProcGlobale("EnregistrerAppareil");

		try
		{
			WDObjet vWD_sSQL = new WDChaineU();
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_Appareil = WDParametre.traiterParametreClasse(ppWD_Appareil, 1, false, GWDCstAppareil.class, 36);
			WDObjet vWD_taDyn = new WDTableauDynamique();
			
			if (vWD_Appareil.checkType(GWDCstAppareil.class).mWD_IDINTERVENTION_APPAREIL.opInfEgal(0))
			{
				vWD_sSQL.setValeur(
					"insert into ext_intervention_appareil (idintervention_demande,idapp"
					+ "areil) values ("
				);
				
				// The request id is appended as it is; the table save copies it from the
				// intervention first.
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						vWD_Appareil.checkType(GWDCstAppareil.class).mWD_IDINTERVENTION_DEMANDE
					)
				);
				
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(",")
						.opPlus(
							GWDCPCOL_Commun.fWD___func_SQLformateEntier(
								vWD_Appareil.checkType(GWDCstAppareil.class).mWD_IDAPPAREIL
							)
						)
					)
				);
				
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						"); SELECT SCOPE_IDENTITY(); "
					)
				);
				
				vWD_sRet.setValeur(
					GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
						vWD_sSQL,
						new WDChaineU("EnregistrerAppareil"),
						new WDChaineU("select"),
						vWD_taDyn
					)
				);
				
				if (vWD_sRet.opDiff(true))
				{
					return vWD_sRet;
				}
				
				// The new id is stored so that the table save can list it and a repeated save
				// updates this row.
				vWD_Appareil.checkType(GWDCstAppareil.class).mWD_IDINTERVENTION_APPAREIL.setValeur(
					vWD_taDyn.get(1, 1)
				);
			}
			else
			{
				vWD_sSQL.setValeur(
					"update ext_intervention_appareil set "
				);
				
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(
							"idintervention_demande = "
						)
						.opPlus(
							vWD_Appareil.checkType(GWDCstAppareil.class).mWD_IDINTERVENTION_DEMANDE
						)
					)
				);
				
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(",idappareil = ")
						.opPlus(
							GWDCPCOL_Commun.fWD___func_SQLformateEntier(
								vWD_Appareil.checkType(GWDCstAppareil.class).mWD_IDAPPAREIL
							)
						)
					)
				);
				
				// The where clause uses the id that the insert branch filled on an earlier save.
				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(" where IDINTERVENTION_APPAREIL = ")
						.opPlus(
							vWD_Appareil.checkType(GWDCstAppareil.class).mWD_IDINTERVENTION_APPAREIL
						)
						.opPlus(";")
					)
				);
				
				vWD_sRet.setValeur(
					GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
						vWD_sSQL,
						new WDChaineU("EnregistrerAppareil"),
						new WDChaineU("select"),
						vWD_taDyn
					)
				);
				
				if (vWD_sRet.opDiff(true))
				{
					return vWD_sRet;
				}
			}
						
			// Success is reported as WDBooleen true.
			vWD_sRet = new WDBooleen(true);
			
			return vWD_sRet;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Saves only the documents not yet stored (IDDOCUMENTS zero or less) and tags each with the
	 * intervention code. It stops at the first failure and returns it; documents saved before that
	 * point stay saved. There is no cleanup step, so documents already stored are not changed
	 * here.
	 */
	public static WDObjet fWD_enregistrerTableauDocuments(WDObjet ppWD_MonIntervention)
	{
		initExecProcGlobale("EnregistrerTableauDocuments");

		try
		{
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_MonIntervention = WDParametre.traiterParametreClasse(ppWD_MonIntervention, 1, false, GWDCStIntervention.class, 36);
			WDObjet vWD_nMax = new WDEntier(WDAPITableau.tableauOccurrence(
				vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabDocument
				)
			);

			WDObjet vWD_i = new WDEntier(1);
			
			while (vWD_i.opInfEgal(vWD_nMax))
			{
				// Documents that already have an id are skipped, so calling this again after a
				// success inserts nothing twice.
				if (vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabDocument.get(vWD_i).checkType(GWDCstDocument.class).mWD_IDDOCUMENTS.opInfEgal(0))
				{
					// The link uses code_intervention, which enregistrerTransformation copies
					// unchanged to the new request, so documents linked by code are reached from
					// both requests.
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabDocument.get(vWD_i).checkType(GWDCstDocument.class).mWD_CODE_INTERVENTION.setValeur(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_code_intervention
					);
					
					vWD_sRet.setValeur(
						GWDCPCOL_Intervention.fWD_enregistrerDocument(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabDocument.get(vWD_i)
						)
					);

					// Unlike the technician, provider and device table saves, the first failure
					// ends the loop.
					if (vWD_sRet.opDiff(true))
					{
						return vWD_sRet;
					}
				}
				
				vWD_i.opInc();
			}
			
			vWD_sRet = new WDBooleen(true);
			
			return vWD_sRet;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Stores one document with two inserts: first the document row, then the link row pairing the
	 * intervention code with the new document id. The identity of each insert, read back through
	 * SCOPE_IDENTITY, is written into the structure. Returns true or the first raw failure.
	 */
	public static WDObjet fWD_enregistrerDocument(WDObjet ppWD_MonDoc)
	{
		initExecProcGlobale("EnregistrerDocument");

		try
		{
			WDObjet vWD_sSQL = new WDChaineU();
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_MonDoc = WDParametre.traiterParametreClasse(ppWD_MonDoc, 1, false, GWDCstDocument.class, 36);
			WDObjet vWD_taDyn = new WDTableauDynamique();

			// The columns nomfichier, document, date_create, usr_create, flagsupp and type_data
			// match, in that order, the six values appended below.
			vWD_sSQL.setValeur(
				"insert into ext_documents (nomfichier,document,date_create,usr_creat"
				+ "e,flagsupp,type_data) values ("
			);
			
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					GWDCPCOL_Commun.fWD___func_SQLformatechaine(
						vWD_MonDoc.checkType(GWDCstDocument.class).mWD_NOMFICHIER
					)
				)
			);
			
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformatechaine(
							vWD_MonDoc.checkType(GWDCstDocument.class).mWD_DOCUMENT
						)
					)
				)
			);
			
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformateDateHeure(
							vWD_MonDoc.checkType(GWDCstDocument.class).mWD_DATE_CREATE
						)
					)
				)
			);
			
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformatechaine(
							vWD_MonDoc.checkType(GWDCstDocument.class).mWD_USR_CREATE
						)
					)
				)
			);
			
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformateEntier(
							vWD_MonDoc.checkType(GWDCstDocument.class).mWD_FLAGSUPP
						)
					)
				)
			);
						
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformatechaine(
							vWD_MonDoc.checkType(GWDCstDocument.class).mWD_TYPE_DATA
						)
					)
				)
			);
						
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"); SELECT SCOPE_IDENTITY(); "
				)
			);
			
			vWD_sRet.setValeur(
				GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
					vWD_sSQL,
					new WDChaineU("EnregistrerDocument"),
					new WDChaineU("select"),
					vWD_taDyn
				)
			);
				
			if (vWD_sRet.opDiff(true))
			{
				return vWD_sRet;
			}
				
			// IDDOCUMENTS must be set here, because the link insert below reads it.
			vWD_MonDoc.checkType(GWDCstDocument.class).mWD_IDDOCUMENTS.setValeur(
				vWD_taDyn.get(1, 1)
			);
						
			// The second statement reuses sSQL and taDyn, so after it runs the result array holds
			// the link row's identity.
			vWD_sSQL.setValeur(
				"insert into ext_intervention_documents (code_intervention,iddocument"
				+ "s) values ("
			);
						
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					GWDCPCOL_Commun.fWD___func_SQLformatechaine(
						vWD_MonDoc.checkType(GWDCstDocument.class).mWD_CODE_INTERVENTION
					)
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformateEntier(
							vWD_MonDoc.checkType(GWDCstDocument.class).mWD_IDDOCUMENTS
						)
					)
				)
			);
						
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"); SELECT SCOPE_IDENTITY(); "
				)
			);
						
			vWD_sRet.setValeur(
				GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
					vWD_sSQL,
					new WDChaineU("EnregistrerLiaison"),
					new WDChaineU("select"),
					vWD_taDyn
				)
			);
						
			// If the link insert fails, the failure is returned and the document row inserted
			// above stays in the database.
			if (vWD_sRet.opDiff(true))
			{
					return vWD_sRet;
			}

			// The link row's identity is kept in IDINTERVENTION_DOCUMENTS.
			vWD_MonDoc.checkType(GWDCstDocument.class).mWD_IDINTERVENTION_DOCUMENTS.setValeur(
				vWD_taDyn.get(1, 1)
			);
						
			return new WDBooleen(true);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Saves each line of mWD_tabarticles in order and attaches it to the intervention. Deletion of
	 * flagged lines happens inside fWD_enregistrerLigne, so there is no keep list or cleanup here.
	 * The first failure stops the loop and is returned; earlier lines stay saved.
	 */
	public static WDObjet fWD_enregistrerTableauLignes(WDObjet ppWD_MonIntervention, WDObjet ppWD_bRaz)
	{
		initExecProcGlobale("EnregistrerTableauLignes");

		try
		{
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_MonIntervention = WDParametre.traiterParametreClasse(ppWD_MonIntervention, 1, false, GWDCStIntervention.class, 36);
			WDObjet vWD_bRaz = WDParametre.traiterParametre(ppWD_bRaz, 2, true, 1);
			WDObjet vWD_nMax = new WDEntier(WDAPITableau.tableauOccurrence(
				vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabarticles
				)
			);

			WDObjet vWD_i = new WDEntier(1);
						
			while (vWD_i.opInfEgal(vWD_nMax))
			{
				// Lines flagged for deletion also pass through here; they get the request id, but
				// fWD_enregistrerLigne deletes them by line id.
				vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabarticles.get(vWD_i).checkType(GWDCstLigne.class).mWD_IDINTERVENTION_DEMANDE.setValeur(
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idintervention_demande
				);
						
				// bRaz resets the line id, which sends lines that are not flagged to the insert
				// branch.
				if (vWD_bRaz.opEgal(true))
				{
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabarticles.get(vWD_i).checkType(GWDCstLigne.class).mWD_IDINTERVENTION_LIGNE.setValeur(
						0
					);
				}
					
				vWD_sRet.setValeur(
					GWDCPCOL_Intervention.fWD_enregistrerLigne(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabarticles.get(vWD_i)
					)
				);

				// A failing line ends the save at once; the following lines are not attempted.
				if (vWD_sRet.opDiff(true))
				{
					return vWD_sRet;
				}
				
				vWD_i.opInc();
			}
			
			return new WDBooleen(true);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Default form: keeps line ids so existing lines are updated.
	 */
	public static WDObjet fWD_enregistrerTableauLignes(WDObjet vWD_MonIntervention)
	{
		return fWD_enregistrerTableauLignes(vWD_MonIntervention, new WDBooleen(false));
	}

	/**
	 * Applies one line to the database by one of three paths: FLAGSUPP true deletes by
	 * IDINTERVENTION_LIGNE, a positive id updates, and any other id inserts and reads back the new
	 * id. Returns true or the raw failure value.
	 */
	public static WDObjet fWD_enregistrerLigne(WDObjet ppWD_MaLigne)
	{
		initExecProcGlobale("EnregistrerLigne");

		try
		{
			WDObjet vWD_sSQL = new WDChaineU();
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_MaLigne = WDParametre.traiterParametreClasse(ppWD_MaLigne, 1, false, GWDCstLigne.class, 36);
			WDObjet vWD_taDyn = new WDTableauDynamique();

			// The deletion test comes first, so a flagged line is deleted whatever other fields it
			// holds.
			if (vWD_MaLigne.checkType(GWDCstLigne.class).mWD_FLAGSUPP.opEgal(true))
			{
				vWD_sSQL.setValeur(
					"delete from EXT_INTERVENTION_LIGNE "
				);

				vWD_sSQL.setValeur(
					vWD_sSQL.opPlus(
						new WDChaineU(
							"where IDINTERVENTION_LIGNE = "
						)
						.opPlus(
							vWD_MaLigne.checkType(GWDCstLigne.class).mWD_IDINTERVENTION_LIGNE
						)
					)
				);

				vWD_sRet.setValeur(
					GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
						vWD_sSQL,
						new WDChaineU("SupprimerLigne"),
						new WDChaineU("select"),
						vWD_taDyn
					)
				);

				if (vWD_sRet.opDiff(true))
				{
					return vWD_sRet;
				}
			}
			else
			{
				// Update path: each field fragment ends with a comma, except PRIXACHATHT, which
				// comes last before the where clause.
				if (vWD_MaLigne.checkType(GWDCstLigne.class).mWD_IDINTERVENTION_LIGNE.opSup(0))
				{
					// The update leaves QUANTITE, PLVID, the six style columns and PCAID_REAPPRO
					// unchanged; those are written only on insert.
					vWD_sSQL.setValeur(
						"update EXT_INTERVENTION_LIGNE set "
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(
								"IDINTERVENTION_DEMANDE = "
							)
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_IDINTERVENTION_DEMANDE
								)
							)
							.opPlus(",")
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(
								"TYPEINTERVENTIONLIGNE = "
							)
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformatechaine(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_TYPEINTERVENTIONLIGNE
								)
							)
							.opPlus(",")
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(
								"NUMEROLIGNE = "
							)
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_NUMEROLIGNE
								)
							)
							.opPlus(",")
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(
								"ARTID = "
							)
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_ARTID
								)
							)
							.opPlus(",")
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(
								"DEPID = "
							)
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformatechaine(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_DEPID,
									new WDBooleen(true)
								)
							)
							.opPlus(",")
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(
								"LIBELLE = "
							)
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformatechaine(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_LIBELLE
								)
							)
							.opPlus(",")
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(
								"QUANTITEREALISEE = "
							)
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_QUANTITEREALISEE
								)
							)
							.opPlus(",")
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(
								"PUBRUTHT = "
							)
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_PUBRUTHT
								)
							)
							.opPlus(",")
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(
								"PUNETHT = "
							)
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_PUNETHT
								)
							)
							.opPlus(",")
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(
								"ARTLASTPA = "
							)
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_ARTLASTPA
								)
							)
							.opPlus(",")
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(
								"REMISE = "
							)
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_REMISE
								)
							)
							.opPlus(",")
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(
								"SITUATION = "
							)
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformatechaine(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_SITUATION
								)
							)
							.opPlus(",")
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(
								"TYPELIGNE = "
							)
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformatechaine(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_TYPELIGNE
								)
							)
							.opPlus(",")
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(
								"IMPRIMABLE = "
							)
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_IMPRIMABLE
								)
							)
							.opPlus(",")
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(
								"TVATAUX = "
							)
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_TVATAUX,
									new WDBooleen(true),
									new WDBooleen(true)
								)
							)
							.opPlus(",")
						)
					); 

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(
								"TVACODE = "
							)
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_TVACODE,
									new WDBooleen(true),
									new WDBooleen(true)
								)
							)
							.opPlus(",")
						)
					); 

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(
								"ARTCODE = "
							)
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformatechaine(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_ARTCODE,
									new WDBooleen(true)
								)
							)
							.opPlus(",")
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(
								"NUMEROSERIE = "
							)
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformatechaine(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_NUMEROSERIE,
									new WDBooleen(true)
								)
							)
							.opPlus(",")
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(
								"PRIXTOTALVENTEHT = "
							)
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_PRIXTOTALVENTEHT,
									new WDBooleen(true),
									new WDBooleen(true)
								)
							)
							.opPlus(",")
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(
								"PRIXTOTALACHATHT = "
							)
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_PRIXTOTALACHATHT,
									new WDBooleen(true),
									new WDBooleen(true)
								)
							)
							.opPlus(",")
						)
					);

					// Last assignment, with no trailing comma, so the where clause can follow
					// directly.
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(
								"PRIXACHATHT = "
							)
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_PRIXACHATHT,
									new WDBooleen(true),
									new WDBooleen(true)
								)
							)
						)
					);

					// The line id is appended as it is, and only the row with that id changes.
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(
								" where IDINTERVENTION_LIGNE = "
							)
							.opPlus(
								vWD_MaLigne.checkType(GWDCstLigne.class).mWD_IDINTERVENTION_LIGNE
							)
						)
					);

					vWD_sRet.setValeur(
						GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
							vWD_sSQL,
							new WDChaineU("ModifierLigne"),
							new WDChaineU("select"),
							vWD_taDyn
						)
					);

					if (vWD_sRet.opDiff(true))
					{
						return vWD_sRet;
					}
				}
				else
				{
					// Insert path: the column list is built piece by piece, and its order must
					// match the values appended below one for one.
					vWD_sSQL.setValeur(
						"insert into EXT_INTERVENTION_LIGNE ("
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"IDINTERVENTION_DEMANDE,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"TYPEINTERVENTIONLIGNE,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"NUMEROLIGNE,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"ARTID,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"DEPID,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"LIBELLE,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"QUANTITE,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"QUANTITEREALISEE,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"PLVID,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"PUBRUTHT,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"PUNETHT,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"ARTLASTPA,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"REMISE,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"SITUATION,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"TYPELIGNE,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"STYLEGRAS,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"STYLEITALIQUE,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"STYLESOULIGNE,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"STYLEBARRE,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"TAILLETEXTE,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"COULEURTEXTE,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"IMPRIMABLE,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"TVATAUX,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"TVACODE,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"ARTCODE,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"PCAID_REAPPRO,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"NUMEROSERIE,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"PRIXTOTALVENTEHT,"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"PRIXTOTALACHATHT,"
						)
					);

					// PRIXACHATHT closes the column list, for 30 columns in all.
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"PRIXACHATHT) values ("
						)
					);

					// Values follow in the same order, starting with the request id.
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							GWDCPCOL_Commun.fWD___func_SQLformateEntier(
								vWD_MaLigne.checkType(GWDCstLigne.class).mWD_IDINTERVENTION_DEMANDE
							)
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformatechaine(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_TYPEINTERVENTIONLIGNE
								)
							)
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_NUMEROLIGNE
								)
							)
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_ARTID
								)
							)
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformatechaine(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_DEPID,
									new WDBooleen(true)
								)
							)
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformatechaine(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_LIBELLE
								)
							)
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_QUANTITE
								)
							)
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_QUANTITEREALISEE
								)
							)
						)
					);

					// NULL fills PLVID, the ninth column.
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							",NULL"
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_PUBRUTHT
								)
							)
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_PUNETHT
								)
							)
						)
					);

					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_ARTLASTPA
								)
							)
						)
					);
										
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_REMISE
								)
							)
						)
					);
										
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformatechaine(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_SITUATION
								)
							)
						)
					);
										
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformatechaine(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_TYPELIGNE
								)
							)
						)
					);
										
					// This and the next five zeros fill STYLEGRAS, STYLEITALIQUE, STYLESOULIGNE,
					// STYLEBARRE, TAILLETEXTE and COULEURTEXTE; none of them comes from the
					// structure.
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									new WDEntier(0)
								)
							)
						)
					);
										
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									new WDEntier(0)
								)
							)
						)
					);
										
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									new WDEntier(0)
								)
							)
						)
					);
										
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									new WDEntier(0)
								)
							)
						)
					);
										
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									new WDEntier(0)
								)
							)
						)
					);
										
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									new WDEntier(0)
								)
							)
						)
					);
										
					// IMPRIMABLE is back to a value read from the line, right after the six fixed
					// zeros.
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_IMPRIMABLE
								)
							)
						)
					);
										
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_TVATAUX,
									new WDBooleen(true),
									new WDBooleen(true)
								)
							)
						)
					);
										
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_TVACODE,
									new WDBooleen(true),
									new WDBooleen(true)
								)
							)
						)
					);
										
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformatechaine(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_ARTCODE,
									new WDBooleen(true)
								)
							)
						)
					);
										
					// NULL fills PCAID_REAPPRO, between ARTCODE and NUMEROSERIE.
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							",NULL"
						)
					);
										
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformatechaine(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_NUMEROSERIE,
									new WDBooleen(true)
								)
							)
						)
					);
										
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_PRIXTOTALVENTEHT,
									new WDBooleen(true),
									new WDBooleen(true)
								)
							)
						)
					);
										
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_PRIXTOTALACHATHT,
									new WDBooleen(true),
									new WDBooleen(true)
								)
							)
						)
					);
										
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							new WDChaineU(",")
							.opPlus(
								GWDCPCOL_Commun.fWD___func_SQLformateEntier(
									vWD_MaLigne.checkType(GWDCstLigne.class).mWD_PRIXACHATHT,
									new WDBooleen(true),
									new WDBooleen(true)
								)
							)
						)
					);
										
					// SCOPE_IDENTITY returns the new line id, read from cell (1,1) below.
					vWD_sSQL.setValeur(
						vWD_sSQL.opPlus(
							"); SELECT SCOPE_IDENTITY(); "
						)
					);
										
					vWD_sRet.setValeur(
						GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
							vWD_sSQL,
							new WDChaineU("AjouterLigne"),
							new WDChaineU("select"),
							vWD_taDyn
						)
					);
										
					if (vWD_sRet.opDiff(true))
					{
						return vWD_sRet;
					}

					// Writing back the id means a later save of this line takes the update path.
					vWD_MaLigne.checkType(GWDCstLigne.class).mWD_IDINTERVENTION_LIGNE.setValeur(
						vWD_taDyn.get(1, 1)
					);
				}
			}
					
			return new WDBooleen(true);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Creates a new request from an existing intervention under another type. The id is cleared
	 * and the type replaced before validation, so the checks apply to the target type and the save
	 * inserts a new row. Returns the validation message string, a save failure, or true.
	 */
	public static WDObjet fWD_transformerIntervention(WDObjet ppWD_MonIntervention, WDObjet ppWD_sTypeDestination)
	{
		initExecProcGlobale("TransformerIntervention");

		try
		{
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_MonIntervention = WDParametre.traiterParametreClasse(ppWD_MonIntervention, 1, false, GWDCStIntervention.class, 36);
			WDObjet vWD_sTypeDestination = WDParametre.traiterParametre(ppWD_sTypeDestination, 2, true, 16);
			
			// Id 0 also means that the type R checks guarded by a non-zero id (description and
			// libelle) are skipped during this validation.
			vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idintervention_demande.setValeur(0);

			vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_type.setValeur(
				vWD_sTypeDestination
			);

						
			// Validation can also change the structure it receives: it can fill libelle from the
			// description, set criticite to 0 for type R and default DATE_ORIGINE.
			vWD_sRet.setValeur(
				GWDCPCOL_Intervention.fWD___func_ControlerSaisieIntervention(
				vWD_MonIntervention
				)
			);

			// A validation failure is the "0\tVous devez renseigner :" message, returned before
			// anything is written.
			if (vWD_sRet.opDiff(true))
			{
				return vWD_sRet;
			}
						
			// Inserts the request and its child rows.
			vWD_sRet.setValeur(
				GWDCPCOL_Intervention.fWD_enregistrerTransformation(
					vWD_MonIntervention
				)
			);

			if (vWD_sRet.opDiff(true))
			{
				return vWD_sRet;
			}
			else
			{
				return new WDBooleen(true);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Inserts the intervention as a new request, then inserts its technicians, providers, devices
	 * and lines again under the new id. Finally it records the new id in ext_intervention_code for
	 * its type. Each step returns its failure at once, and rows inserted by earlier steps are not
	 * removed here. Documents are not saved by this method.
	 */
	public static WDObjet fWD_enregistrerTransformation(WDObjet ppWD_MonIntervention)
	{
		initExecProcGlobale("EnregistrerTransformation");

		try
		{
			WDObjet vWD_sSQL = new WDChaineU();
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_MonIntervention = WDParametre.traiterParametreClasse(ppWD_MonIntervention, 1, false, GWDCStIntervention.class, 36);
			WDObjet vWD_taDyn = new WDTableauDynamique();
			
			// The 42 columns listed here match by position the 42 values appended after ") values
			// (", so adding or moving a column needs the same change in both lists.
			vWD_sSQL.setValeur(
				"insert into ext_intervention_demande ("
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"code_intervention,"
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"type,"
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"idservice,"
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"tirid,"
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"idintervention_type,"
				)
			);
						
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"idsymptome,"
				)
			);
						
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"libelle,"
				)
			);
						
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"description,"
				)
			);
						
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"commentaires,"
				)
			);
						
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"dateintervention,"
				)
			);
						
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"duree,"
				)
			);
						
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"criticite,"
				)
			);
						
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"notes,"
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"accessoires,"
				)
			);
						
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"idcontact,"
				)
			);
						
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"idContrat_e,"
				)
			);
						
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"heure_debut,"
				)
			);
										
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"heure_fin,"
				)
			);
										
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"ADRID,"
				)
			);
										
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"SYMPTOME,"
				)
			);
										
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"LIEU_INTERVENTION,"
				)
			);
										
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"DATE_CREATE,"
				)
			);
										
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"USR_CREATE,"
				)
			);
										
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"PCVID,"
				)
			);
										
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"CODEEXTERNE_DEVIS,"
				)
			);
										
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"MAIL,"
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"EMAIL,"
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"EMAILINTERNE,"
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"CLIENT,"
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"PCVIDPV,"
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"PVCODERAPPORT,"
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"DATEDEVIS,"
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"DATE_FIN,"
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"AFFID,"
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"SATISFACTION,"
				)
			);
			
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"EMAILCLIENT,"
				)
			);
			
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"DUREEDEPLACEMENT,"
				)
			);
			
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"DATE_ORIGINE,"
				)
			);
		
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"SURVEILLANCE,"
				)
			);
			
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"DATE_UPDATE,"
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"IDSTATUT,"
				)
			);

			// Last column, written without a trailing comma before the closing parenthesis.
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					"IDINTERVENTION_DEMANDE_ORIGINE"
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					") values ("
				)
			);
			
			// Values start with code_intervention, kept from the source so that the new request
			// shares its code.
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					GWDCPCOL_Commun.fWD___func_SQLformatechaine(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_code_intervention
					)
				)
			);

			// type is already the destination type set by fWD_transformerIntervention.
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(GWDCPCOL_Commun.fWD___func_SQLformatechaine(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_type
					))
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(GWDCPCOL_Commun.fWD___func_SQLformateEntier(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idservice
					))
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(GWDCPCOL_Commun.fWD___func_SQLformateEntier(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tirid
					))
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(GWDCPCOL_Commun.fWD___func_SQLformateEntier(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idintervention_type,
						new WDBooleen(true),
						new WDBooleen(true)
					))
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(GWDCPCOL_Commun.fWD___func_SQLformateEntier(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idsymptome,
						new WDBooleen(true),
						new WDBooleen(true)
					))
				)
			);
			
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(GWDCPCOL_Commun.fWD___func_SQLformatechaine(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_libelle
					))
				)
			);
			
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(GWDCPCOL_Commun.fWD___func_SQLformatechaine(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_description
					))
				)
			);
			
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(GWDCPCOL_Commun.fWD___func_SQLformatechaine(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_commentaires
					))
				)
			);
			
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(GWDCPCOL_Commun.fWD___func_SQLformateDateHeure(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_dateintervention,
						new WDBooleen(true)
					))
				)
			);
			
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(GWDCPCOL_Commun.fWD___func_SQLformateEntier(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_duree,
						new WDBooleen(true)
					))
				)
			);
			
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(GWDCPCOL_Commun.fWD___func_SQLformateEntier(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_criticite
					))
				)
			);
			
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(GWDCPCOL_Commun.fWD___func_SQLformatechaine(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_notes,
						new WDBooleen(true)
					))
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(GWDCPCOL_Commun.fWD___func_SQLformatechaine(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_accessoires,
						new WDBooleen(true)
					))
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(GWDCPCOL_Commun.fWD___func_SQLformateEntier(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idcontact,
						new WDBooleen(true),
						new WDBooleen(true)
					))
				)
			);
			
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(GWDCPCOL_Commun.fWD___func_SQLformateEntier(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idContrat_e
					))
				)
			);
			
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(GWDCPCOL_Commun.fWD___func_SQLformateHeure(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_heure_debut,
						new WDBooleen(true)
					))
				)
			);
					
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(GWDCPCOL_Commun.fWD___func_SQLformateHeure(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_heure_fin,
						new WDBooleen(true)
					))
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(GWDCPCOL_Commun.fWD___func_SQLformateEntier(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_ADRID
					))
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(GWDCPCOL_Commun.fWD___func_SQLformatechaine(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_SYMPTOME
					))
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(GWDCPCOL_Commun.fWD___func_SQLformatechaine(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_LIEU_INTERVENTION
					))
				)
			);

			// DATE_CREATE is the database's current time, not a value from the structure.
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					",GetDate()"
				)
			);

			// USR_CREATE is the logged-in user's login.
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformatechaine(
							GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_LOGIN
						)
					)
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformateEntier(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_PCVID,
							new WDBooleen(true)
						)
					)
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformatechaine(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_CODEEXTERNE_DEVIS,
							new WDBooleen(true)
						)
					)
				)
			);

			// MAIL is written as 0 whatever the source held.
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					",0"
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformatechaine(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_EMAIL,
							new WDBooleen(true)
						)
					)
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformatechaine(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_EMAILINTERNE,
							new WDBooleen(true)
						)
					)
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformateEntier(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_CLIENT
						)
					)
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformateEntier(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_PCVIDPV,
							new WDBooleen(true)
						)
					)
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformatechaine(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_PVCODERAPPORT,
							new WDBooleen(true)
						)
					)
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformateDateHeure(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_DATEDEVIS,
							new WDBooleen(true)
						)
					)
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformateDateHeure(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_DATE_FIN,
							new WDBooleen(true)
						)
					)
				)
			);
			
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformateEntier(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_AFFID,
							new WDBooleen(true)
						)
					)
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformateEntier(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_SATISFACTION
						)
					)
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformatechaine(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_EMAILCLIENT,
							new WDBooleen(true)
						)
					)
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformateEntier(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_DUREEDEPLACEMENT,
							new WDBooleen(true),
							new WDBooleen(true)
						)
					)
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformateDateHeure(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_DATE_ORIGINE,
							new WDBooleen(true)
						)
					)
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformateEntier(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_SURVEILLANCE
						)
					)
				)
			);

			// DATE_UPDATE also takes the database's current time.
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					",GetDate()"
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformateEntier(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_IDSTATUT
						)
					)
				)
			);

			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus(
					new WDChaineU(",")
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformatechaine(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_IDINTERVENTION_DEMANDE_ORIGINE,
							new WDBooleen(true)
						)
					)
				)
			);
			
			// SCOPE_IDENTITY returns the id of the new request, read from cell (1,1) below.
			vWD_sSQL.setValeur(
				vWD_sSQL.opPlus("); SELECT SCOPE_IDENTITY(); ")
			);
						
			vWD_sRet.setValeur(
				GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
					vWD_sSQL,
					new WDChaineU("AjouterIntervention"),
					new WDChaineU("select"),
					vWD_taDyn
				)
			);
						
			if (vWD_sRet.opDiff(true))
			{
				return vWD_sRet;
			}
					
			// The new id must be stored before the child saves, because each of them copies
			// mWD_idintervention_demande into its rows.
			vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idintervention_demande.setValeur(
				vWD_taDyn.get(1, 1)
			);

			// bRaz true makes each kept technician row an insert under the new request. The
			// cleanup inside only touches rows of the new id, so rows still tied to the source
			// request stay there. For type B, leaders also get appointments here.
			vWD_sRet.setValeur(
				GWDCPCOL_Intervention.fWD_enregistrerTableauTechniciens(
					vWD_MonIntervention,
					new WDBooleen(true)
				)
			);

			if (vWD_sRet.opDiff(true))
			{
				return vWD_sRet;
			}

			// Providers are inserted again under the new request in the same way.
			vWD_sRet.setValeur(
				GWDCPCOL_Intervention.fWD_enregistrerTableauPrestataires(
					vWD_MonIntervention,
					new WDBooleen(true)
				)
			);

			if (vWD_sRet.opDiff(true))
			{
				return vWD_sRet;
			}

							
			// Devices follow, with the same reset of ids.
			vWD_sRet.setValeur(
				GWDCPCOL_Intervention.fWD_enregistrerTableauAppareils(
					vWD_MonIntervention,
					new WDBooleen(true)
				)
			);

			if (vWD_sRet.opDiff(true))
			{
				return vWD_sRet;
			}

			// Lines are inserted last; a failing line returns its raw failure, and the lines
			// before it stay inserted.
			vWD_sRet.setValeur(
			
				GWDCPCOL_Intervention.fWD_enregistrerTableauLignes(
					vWD_MonIntervention,
					new WDBooleen(true)
				)
			);

			if (vWD_sRet.opDiff(true))
			{
				return vWD_sRet;
			}

			// Empty unless the type matches one of the cases below
			vWD_sSQL.setValeur("");

			// The column to update depends on the destination type: D, B and R each have their own
			// id column in ext_intervention_code.
			WDObjet vWD_sType = vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_type;

			if (vWD_sType.opEgal("D"))
			{
				vWD_sSQL.setValeur(
					new WDChaineU(
						"update ext_intervention_code set idintervention_demande_d = "
					)
					.opPlus(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idintervention_demande
					)
					.opPlus(
						" where code_intervention = "
					)
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformatechaine(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_code_intervention
						)
					)
				);
			}
			else if (vWD_sType.opEgal("B"))
			{
				vWD_sSQL.setValeur(
					new WDChaineU(
						"update ext_intervention_code set idintervention_demande_b = "
					)
					.opPlus(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idintervention_demande
					)
					.opPlus(
						" where code_intervention = "
					)
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformatechaine(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_code_intervention
						)
					)
				);
			}
			else if (vWD_sType.opEgal("R"))
			{
				vWD_sSQL.setValeur(
					new WDChaineU(
						"update ext_intervention_code set idintervention_demande_r = "
					)
					.opPlus(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idintervention_demande
					)
					.opPlus(
						" where code_intervention = "
					)
					.opPlus(
						GWDCPCOL_Commun.fWD___func_SQLformatechaine(
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_code_intervention
						)
					)
				);
			}
						
			// Types other than D, B and R have no code column, so the save ends successfully
			// without this update.
			if (vWD_sSQL.opEgal(""))
			{
				return new WDBooleen(true);
			}

			// The row is found by code_intervention; if no row carries that code, nothing changes.
			vWD_sRet.setValeur(
				GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
					vWD_sSQL, 
					new WDChaineU("ModifierCode"), 
					new WDChaineU("update")
				)
			);
						
			if (vWD_sRet.opDiff(true))
			{
				return vWD_sRet;
			}
					
			return new WDBooleen(true);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Checks the fields required for the intervention type. Returns true, or a string starting
	 * with "0\tVous devez renseigner :" followed by one line per missing item. It also fills in
	 * the structure: a blank libelle can be taken from the first line of the description, type R
	 * gets criticite 0, and DATE_ORIGINE defaults to the first counter's start.
	 */
	public static WDObjet fWD___func_ControlerSaisieIntervention(WDObjet ppWD_MonIntervention)
	{
		initExecProcGlobale("__func_ControlerSaisieIntervention");

		try
		{
			WDObjet vWD_sMessage = new WDChaineU();
			WDObjet vWD_MonIntervention = WDParametre.traiterParametreClasse(ppWD_MonIntervention, 1, false, GWDCStIntervention.class, 36);
			WDObjet vWD_sType = vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_type;

			// Types B and D share one set of checks, with the rules for type B alone nested
			// inside.
			if (vWD_sType.opEgal("B") || vWD_sType.opEgal("D"))
			{
				// A libelle that is blank after sansEspace is reported only when the description
				// is blank too. Otherwise it is taken from the first line of the description; for
				// example, "Leak\r\nSee tank" gives "Leak".
				if (WDAPIChaine.sansEspace(
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_libelle
					).opEgal("")
					)
				{
					if (WDAPIChaine.sansEspace(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_description
						).opEgal("")
						)
					{
						vWD_sMessage.setValeur(vWD_sMessage.opPlus("- un libellé\r\n"));
					}
					else
					{
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_libelle.setValeur(
							WDAPIChaine.extraitChaine(
								vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_description,
								1,
								new WDChaineU("\r\n")
							)
						);
					}
				}
	
				// Zero or negative ids count as missing, for the client here and for the symptom
				// below.
				if (vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tirid.opInfEgal(0))
				{
					vWD_sMessage.setValeur(vWD_sMessage.opPlus("- un client \r\n"));
				}
	
				if (vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idsymptome.opInfEgal(0))
				{
					vWD_sMessage.setValeur(vWD_sMessage.opPlus("- un type d'intervention \r\n"));
				}

				// tableauOccurrence counts all rows of the array, including any flagged for
				// deletion.
				if (WDAPITableau.tableauOccurrence(
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabTechnicien
					).opEgal(0))
				{
					vWD_sMessage.setValeur(vWD_sMessage.opPlus("- un technicien\r\n"));
				}
				else
				{
					if (vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_type.opEgal("B"))
					{
						// Scans the technicians and stops at the first leader. finParcours runs in
						// finally so the iteration is closed after the break or an exception.
						WDObjet vWD_bTrouve = new WDBooleen();
						WDObjet vWD_MonTech = new GWDCstTechnicien();
						IWDParcours parcours1 = null;

						try
						{
							parcours1 = WDParcoursFactory.pourTout(
								vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabTechnicien,
								vWD_MonTech,
								null, null, null, 0, 2
							);

							while (parcours1.testParcours())
							{
								if (parcours1.getVariableParcours().checkType(GWDCstTechnicien.class).mWD_LEADER.opEgal(true))
								{
									vWD_bTrouve.setValeur(true);
									break;
								}
							}
						}
						finally
						{
							if (parcours1 != null)
							{
								parcours1.finParcours();
							}
						}
							
						// No leader found among the technicians: type B needs at least one.
						if (vWD_bTrouve.opEgal(false))
						{
							vWD_sMessage.setValeur(vWD_sMessage.opPlus("- au moins un technicien leader\r\n"));
						}
					}
				}

				// Date, time and duration are required for type B but not for type D.
				if (vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_type.opEgal("B"))
				{
					// A date whose numeric value is 0 counts as missing, as does one shorter than
					// 12 characters.
					boolean bDateNulle = WDAPIChaine.val(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_dateintervention 
						).opEgal(0);

					if ((WDAPIChaine.taille(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_dateintervention
						).opInf(12))
						| bDateNulle)
					{
						vWD_sMessage.setValeur(vWD_sMessage.opPlus("- une date et heure d'intervention \r\n"));
					}
						
					// The duration is read as a number, and 0 counts as missing.
					if (WDAPIChaine.val(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_duree
						).opEgal(0)
						)
					{
						vWD_sMessage.setValeur(vWD_sMessage.opPlus("- une durée d'intervention\r\n"));
					}
				}
			}
					
			else if (vWD_sType.opEgal("R"))
			{
				// Type R: criticite is forced to 0 before the save.
				vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_criticite.setValeur(0);

				// Type R checks the symptom and the client with the same zero-or-less rule as
				// types B and D.
				if (vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idsymptome.opInfEgal(0))
				{
					vWD_sMessage.setValeur(vWD_sMessage.opPlus("- un type d'intervention \r\n"));
				}

				if (vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tirid.opInfEgal(0))
				{
					vWD_sMessage.setValeur(vWD_sMessage.opPlus("- un client \r\n"));
				}
					
				if (WDAPITableau.tableauOccurrence(
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabTechnicien
					).opEgal(0))
				{
					vWD_sMessage.setValeur(vWD_sMessage.opPlus("- un technicien\r\n"));
				}
				else
				{
					if (vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_type.opEgal("B"))
					{
						WDObjet vWD_bTrouve = new WDBooleen();
						WDObjet vWD_MonTech = new GWDCstTechnicien();
						IWDParcours parcours2 = null;

						try
						{
							parcours2 = WDParcoursFactory.pourTout(
								vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabTechnicien,
								vWD_MonTech,
								null, null, null, 0, 2
							);

							while (parcours2.testParcours())
							{
								if (parcours2.getVariableParcours().checkType(GWDCstTechnicien.class).mWD_LEADER.opEgal(true))
								{
									vWD_bTrouve.setValeur(true);
									break;
								}
							}
						}
						finally
						{
							if (parcours2 != null)
							{
								parcours2.finParcours();
							}
						}
							
						if (vWD_bTrouve.opEgal(false))
						{
							vWD_sMessage.setValeur(vWD_sMessage.opPlus("- au moins un technicien leader\r\n"));
						}
					}
				}
						
				// Type R requires date and duration with the same rules as type B.
				boolean bDateNulle = WDAPIChaine.val(
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_dateintervention
					).opEgal(0);

				if ((WDAPIChaine.taille(vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_dateintervention
					).opInf(12))
					| bDateNulle)
				{
					vWD_sMessage.setValeur(vWD_sMessage.opPlus("- une date et heure d'intervention \r\n"));
				}
						
				if (WDAPIChaine.val(vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_duree).opEgal(0))
				{
					vWD_sMessage.setValeur(vWD_sMessage.opPlus("- une durée d'intervention\r\n"));
				}
				
				// Description and libelle are checked only for a request that already has an id,
				// so a new type R request (id 0) skips them.
				if (vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_idintervention_demande.opDiff(0))
				{
					// With a blank description, a blank libelle also adds "- un libellé", so both
					// lines appear.
					if (WDAPIChaine.sansEspace(vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_description).opEgal(""))
					{
						vWD_sMessage.setValeur( vWD_sMessage.opPlus("- une description de l'intervention\r\n"));
					}
	
					if (WDAPIChaine.sansEspace(vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_libelle).opEgal(""))
					{
						if (WDAPIChaine.sansEspace(vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_description).opEgal(""))
						{
							vWD_sMessage.setValeur(vWD_sMessage.opPlus("- un libellé\r\n"));
						}
						else
						{
							vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_libelle.setValeur(
								WDAPIChaine.extraitChaine(
									vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_description,
									1,
									new WDChaineU("\r\n")
								)
							);
						}
					}
				}					
			}

			// Runs for every type: when DATE_ORIGINE is empty and the counter array is not empty,
			// it takes the start of the first counter.
			if (vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_DATE_ORIGINE.opEgal("")
			&& vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabCompteur.getVide().opEgal(false))
			{
				vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_DATE_ORIGINE.setValeur(
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tabCompteur.get(1).checkType(GWDCstInterventionCompteur.class).mWD_DATE_DEBUT
				);
			}

			// Example: a missing client and technician give "0\tVous devez renseigner :\r\n- un
			// client \r\n- un technicien\r\n".
			if (vWD_sMessage.opDiff(""))
			{
				return (new WDChaineU("0\tVous devez renseigner :\r\n")).opPlus(vWD_sMessage);
			}
			else
			{
				return new WDBooleen(true);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Creates or updates the calendar appointment of one technician for the intervention. It
	 * builds author, title, body and place from the current user, the client and the contact
	 * address, and computes start, end and a whole-day flag. It then inserts a new agenda row when
	 * the technician has no agenda id, or updates the row that id points to. Returns the raw query
	 * result.
	 */
	public static WDObjet fWD___func_ModifierRdv(WDObjet ppWD_MonIntervention, WDObjet ppWD_stTechnicien)
	{
		initExecProcGlobale("__func_ModifierRdv");

		try
		{
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_sSQL = new WDChaineU();
			WDObjet vWD_sAdresse = new WDChaineU();
			WDObjet vWD_sAuteur = new WDChaineU();
			WDObjet vWD_sTitre = new WDChaineU();
			WDObjet vWD_sContenu = new WDChaineU();
			WDObjet vWD_sLieux = new WDChaineU();
			WDObjet vWD_sDateDebut = new WDChaineU();
			WDObjet vWD_sDateFin = new WDChaineU();
			WDObjet vWD_bJourneeEntiere = new WDBooleen();
			WDObjet vWD_dhDateDebut = new WDDateHeure();
			WDObjet vWD_dhDateFin = new WDDateHeure();
			WDObjet vWD_MonIntervention = WDParametre.traiterParametreClasse(ppWD_MonIntervention, 1, false, GWDCStIntervention.class, 36);
			WDObjet vWD_stTechnicien = WDParametre.traiterParametreClasse(ppWD_stTechnicien, 2, false, GWDCstTechnicien.class, 36);
			WDObjet vWD_taDyn = new WDTableauDynamique();
			
			// The author is the logged-in user as first name, a space, then last name.
			vWD_sAuteur.setValeur(
				GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_PRENOM.opPlus(" ").opPlus(
					GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_NOM
				)
			);
			
			// The title is the client company followed by the intervention code.
			vWD_sTitre.setValeur(
				vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tirsociete.opPlus(" ").opPlus(
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_code_intervention
				)
			);
			
			// Address lines are joined with CRLF; the same text goes into the body and into the
			// place.
			vWD_sAdresse.setValeur(
				vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_contact.checkType(GWDCstContact.class).mWD_ADRL1.opPlus("\r\n")
			);

			vWD_sAdresse.setValeur(
				vWD_sAdresse.opPlus(
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_contact.checkType(GWDCstContact.class).mWD_ADRL2
				)
			);

			vWD_sAdresse.setValeur(
				vWD_sAdresse.opPlus(new WDChaineOptionnelle("\r\n"))
			);

			vWD_sAdresse.setValeur(
				vWD_sAdresse.opPlus(
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_contact.checkType(GWDCstContact.class).mWD_ADRL3
				)
			);

			vWD_sAdresse.setValeur(
				vWD_sAdresse.opPlus(new WDChaineOptionnelle("\r\n"))
			);

			vWD_sAdresse.setValeur(
				vWD_sAdresse.opPlus(
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_contact.checkType(GWDCstContact.class).mWD_ADRCODEPOSTAL.opPlus(new WDChaineOptionnelle(
						" "
					)).opPlus(
						vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_contact.checkType(GWDCstContact.class).mWD_ADRVILLE
					)
				)
			);
			
			// Body layout: a client line; the type letter with "I " and the code (for example "BI
			// " for type B); the libelle; the description; the contact name; then the address.
			// Blank lines separate the blocks.
			vWD_sContenu.setValeur(
				new WDChaineU("Client : ").opPlus(
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_tirsociete
				).opPlus(
					"\r\n"
				).opPlus(
					"\r\n"
				).opPlus(
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_type
				).opPlus(
					"I "
				).opPlus(
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_code_intervention
				).opPlus(
					"\r\n"
				).opPlus(
					"\r\n"
				).opPlus(
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_libelle
				).opPlus(
					"\r\n"
				).opPlus(
					"\r\n"
				).opPlus(
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_description
				).opPlus(
					"\r\n"
				).opPlus(
					"\r\n"
				).opPlus(
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_contact.checkType(GWDCstContact.class).mWD_ADRCONTACTNOM
				).opPlus(
					" "
				).opPlus(
					vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_contact.checkType(GWDCstContact.class).mWD_ADRCONTACTPRENOM
				).opPlus(
					"\r\n"
				).opPlus(
					vWD_sAdresse
				)
			);
			
			// The place is the address text alone.
			vWD_sLieux.setValeur(vWD_sAdresse);
						
			// Start and end both begin as dateintervention, and the end is then moved by duree.
			vWD_dhDateDebut.setValeur(
				vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_dateintervention
			);
						
			vWD_dhDateFin.setValeur(
				vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_dateintervention
			);
			
			// duree is added as minutes; for example, a 09:00 start with 90 gives a 10:30 end on
			// the same day.
			vWD_dhDateFin.opIncProp( 
				EWDPropriete.PROP_MINUTE, 
				vWD_MonIntervention.checkType(GWDCStIntervention.class).mWD_duree
			);
						
			// Crossing midnight sets the whole-day flag; for example, 23:00 plus 120 minutes ends
			// at 01:00 the next day.
			if (vWD_dhDateDebut.getPartieDate().opDiff(vWD_dhDateFin.getPartieDate()))
			{
				vWD_bJourneeEntiere.setValeur(true);
			}
			else
			{
				// No duration: the appointment covers the whole day
				if (vWD_dhDateDebut.opEgal(vWD_dhDateFin))
				{
					// The end becomes the start plus one day minus one second, so a start at 00:00
					// ends at 23:59:59 the same day.
					vWD_dhDateFin.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier(1));
					vWD_dhDateFin.opDecProp(EWDPropriete.PROP_SECONDE, new WDEntier(1));
					vWD_bJourneeEntiere.setValeur(true);
				}
				else
				{
					// Same day with a real duration: a timed appointment.
					vWD_bJourneeEntiere.setValeur(false);
				}
			}
			
			// The date-times become strings here and are formatted again by SQLformateDateHeure in
			// the statements.
			vWD_sDateDebut.setValeur(vWD_dhDateDebut);
			vWD_sDateFin.setValeur(vWD_dhDateFin);
			
			// Agenda id 0 means there is no appointment yet, so a row is inserted; any other value
			// updates the row with that id.
			if (vWD_stTechnicien.checkType(GWDCstTechnicien.class).mWD_IDOUTLOOK_AGENDA.opEgal(0))
			{
				// %13 is used three times: as idutilisateur, and to look up the technician's
				// profile id and date_update with "select top 1". With no profile row, both
				// subqueries give NULL.
				vWD_sSQL.setValeur(
					"insert into ext_outlook_agenda (\r\nauteur,\r\ntitre,\r\ncontenu,\r\nlieux,\r\ndatedebut,\r\ndatefin,\r\njournee_entiere,\r\nrepetition_type,\r\nrepetition_occurrence,\r\nrepetition_typefin,\r\nrepetition_datefin,\r\npriorite,\r\nidutilisateur,\r\nidoutlook_profil,\r\ndate_update,\r\nflagsupp) values (%1,%2,%3,%4,%5,%6,%7,%8,%9,%10,%11,%12,%13,\r\n(select top 1 idoutlook_profil from ext_outlook_profil where idutilisateur = %13),\r\n(select top 1 date_update from ext_outlook_profil where idutilisateur = %13),\r\n%14\r\n);\r\nSELECT SCOPE_IDENTITY(); "
				);

				// The arguments fill %1 to %14 in order. %8 to %12 and %14 get fixed values (-1,
				// 0, 0, NULL, 2 and 0), not values from the intervention.
				vWD_sSQL.setValeur(
					WDAPIChaine.chaineConstruit(
						vWD_sSQL,
						new String[]{
							GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_sAuteur).getString()
							, GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_sTitre).getString()
							, GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_sContenu).getString()
							, GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_sLieux).getString()
							, GWDCPCOL_Commun.fWD___func_SQLformateDateHeure(vWD_sDateDebut).getString()
							, GWDCPCOL_Commun.fWD___func_SQLformateDateHeure(vWD_sDateFin).getString()
							, GWDCPCOL_Commun.fWD___func_SQLformateEntier(vWD_bJourneeEntiere).getString()
							, GWDCPCOL_Commun.fWD___func_SQLformateEntier(new WDEntier(-1)).getString()
							, GWDCPCOL_Commun.fWD___func_SQLformateEntier(new WDEntier(0)).getString()
							, GWDCPCOL_Commun.fWD___func_SQLformateEntier(new WDEntier(0)).getString()
							, "NULL" 
							, GWDCPCOL_Commun.fWD___func_SQLformateEntier(new WDEntier(2)).getString()
							, GWDCPCOL_Commun.fWD___func_SQLformateEntier(
								vWD_stTechnicien.checkType(GWDCstTechnicien.class).mWD_IDUTILISATEUR
							).getString()
							, GWDCPCOL_Commun.fWD___func_SQLformateEntier(new WDEntier(0)).getString()
						}
					)
				);

				vWD_sRet.setValeur(
					GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
						vWD_sSQL,
						new WDChaineU("AjouterRDV"),
						new WDChaineU("select"),
						vWD_taDyn
					)
				);
									
				// The new agenda id is written into the technician structure only on success; a
				// failure leaves it at 0.
				if (vWD_sRet.opEgal(true))
				{
					vWD_stTechnicien.checkType(GWDCstTechnicien.class).mWD_IDOUTLOOK_AGENDA.setValeur(
						vWD_taDyn.get(1, 1)
					);
				}
				
				// The insert path returns here and never reaches the update below.
				return vWD_sRet;
			}
						
			// Same fields as the insert, plus %15, the agenda id that selects the row.
			vWD_sSQL.setValeur(
				"update ext_outlook_agenda \r\nset\r\nauteur = %1,\r\ntitre = %2,\r\ncontenu = %3,\r\nlieux = %4,\r\ndatedebut = %5,\r\ndatefin = %6,\r\njournee_entiere = %7,\r\nrepetition_type = %8,\r\nrepetition_occurrence= %9,\r\nrepetition_typefin = %10,\r\nrepetition_datefin = %11,\r\npriorite = %12,\r\nidutilisateur = %13,\r\nidoutlook_profil = (select top 1 idoutlook_profil from ext_outlook_profil where idutilisateur = %13),\r\ndate_update = (select top 1 date_update from ext_outlook_profil where idutilisateur = %13),\r\nflagsupp = %14\r\nwhere\r\nidoutlook_agenda = %15"
			);

			vWD_sSQL.setValeur(
				WDAPIChaine.chaineConstruit(
					vWD_sSQL,
					new String[]{
						GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_sAuteur).getString()
						, GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_sTitre).getString()
						, GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_sContenu).getString()
						, GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_sLieux).getString()
						, GWDCPCOL_Commun.fWD___func_SQLformateDateHeure(vWD_sDateDebut).getString()
						, GWDCPCOL_Commun.fWD___func_SQLformateDateHeure(vWD_sDateFin).getString()
						, GWDCPCOL_Commun.fWD___func_SQLformateEntier(vWD_bJourneeEntiere).getString()
						, GWDCPCOL_Commun.fWD___func_SQLformateEntier(new WDEntier(-1)).getString()
						, GWDCPCOL_Commun.fWD___func_SQLformateEntier(new WDEntier(0)).getString()
						, GWDCPCOL_Commun.fWD___func_SQLformateEntier(new WDEntier(0)).getString()
						, "NULL" 
						, GWDCPCOL_Commun.fWD___func_SQLformateEntier(new WDEntier(2)).getString()
						, GWDCPCOL_Commun.fWD___func_SQLformateEntier(
							vWD_stTechnicien.checkType(GWDCstTechnicien.class).mWD_IDUTILISATEUR
						).getString()
						, GWDCPCOL_Commun.fWD___func_SQLformateEntier(new WDEntier(0)).getString()
						, vWD_stTechnicien.checkType(GWDCstTechnicien.class).mWD_IDOUTLOOK_AGENDA.getString()
					}
				)
			);

			// Runs as an update, with no result array.
			vWD_sRet.setValeur(
				GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
					vWD_sSQL,
					new WDChaineU("ModifierRDV"),
					new WDChaineU("update")
				)
			);
						
			return vWD_sRet;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Marks one agenda row as deleted by setting flagsupp and flagsupp_outlook to 1; the row stays
	 * in the table. Returns the raw result, which enregistrerTableauTechniciens compares with true
	 * before clearing the technician's agenda id.
	 */
	public static WDObjet fWD___func_SupprimerRdv(WDObjet ppWD_nIdOutlookAgenda)
	{
		initExecProcGlobale("__func_SupprimerRdv");

		try
		{
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_sSQL = new WDChaineU();
			WDObjet vWD_nIdOutlookAgenda = WDParametre.traiterParametre(ppWD_nIdOutlookAgenda, 1, true, 8);

			// The id is appended as it is; the only caller in this class passes ids greater than
			// 0.
			vWD_sSQL.setValeur(
				new WDChaineU(
					"update ext_outlook_agenda\r\n"
					+ "set flagsupp = 1,\r\n"
					+ "flagsupp_outlook = 1\r\n"
					+ "where\r\n"
					+ "idoutlook_agenda = "
				)
				.opPlus(
					vWD_nIdOutlookAgenda
				)
			);

			vWD_sRet.setValeur(
				GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(
					vWD_sSQL,
					new WDChaineU("SupprimerRDV"),
					new WDChaineU("delete")
				)
			);

			return vWD_sRet;
		
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
