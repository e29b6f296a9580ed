/*
 * Shows the current user's interventions for today as a scrolling list, loaded from SQL into a
 * repeating zone. When the window initializes, fWD_afficherListe fills the query with the user id
 * and today's date and clears the zone. It then runs the query through the project's SQL helper
 * into a dynamic array and adds one row per result whose service matches the _IdService filter.
 * The title label then shows how many rows were added. Selecting a row opens a sister detail
 * window with that row's values, and the menu button reveals the sliding menu registered at index
 * 0. Controls are created in creerChamps, then configured and added to their parent in
 * initialiserObjet, in that order.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauDynamique;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window class holding four controls as inner-class instances, the global service filter and the
 * list-loading procedure; the remaining overrides are fixed display settings.
 */
public class GWDFFEN_Today extends WDFenetre
{
//Gestion des champs de la fenêtre
//Attributs représentant les champs
public GWDZR_Today mWD_ZR_Today;
/**
 * Title label whose caption fWD_afficherListe replaces with the number of rows shown.
 */
public GWDLIB_Titre_de_fenetre mWD_LIB_Titre_de_fenetre;
/**
 * Button whose click reveals the sliding menu at index 0.
 */
public GWDBTN_Menu mWD_BTN_Menu;
/**
 * Left sliding menu, registered at index 0 in initialiserObjet; BTN_Menu's click refers to that
 * same index.
 */
public GWDFEN_Today_LeftSliding mWD_FEN_Today_LeftSliding;

/**
 * Service filter read by fWD_afficherListe: 0 keeps every row, any other value keeps only rows
 * whose IDSERVICE column equals it. It is only given an integer value, 0, in declarerGlobale.
 */
public WDObjet vWD__IdService=WDVarNonAllouee.ref;
/**
 * Reloads the list and returns one of three results: the SQL helper's return value when it is not
 * true (the zone is then left empty), a true boolean when no row was added, or a void marker once
 * at least one row is shown. Each call re-runs the whole query into a fresh array, so calling it
 * again after changing _IdService rebuilds the list under the new filter.
 */
public WDObjet fWD_afficherListe()
{
// Paired with finExecProcLocale in the finally block, so the local-procedure context is closed on
// every exit, including the early error and empty-list returns.
initExecProcLocale("AfficherListe");
try
{
    //Déclaration des variables locales
    WDObjet vWD_sSQL=new WDChaineU();
    // Holds the SQL helper's result; only the value true means success.
    WDObjet vWD_sRetSQL=new WDChaineU();
    // Counts only the rows actually added, so rows dropped by the service filter are left out of
    // the title count.
    WDObjet vWD_nCpt=new WDEntier();
    // Receives the query rows. Its ARTICLE column (20) is built per demand from lines whose
    // QUANTITEREALISEE is above 0, with nulls counted as 0. Each such line yields a newline,
    // "quantity * article code", another newline and the line label. FOR XML PATH('') joins these
    // pieces, STUFF drops the first leading newline, and REPLACE turns every ';' into a newline. A
    // demand with no qualifying line gets a null ARTICLE.
    WDObjet vWD_taDyn=WDVarNonAllouee.ref;
    WDObjet vWD_sHeure=new WDChaineU();
    WDObjet vWD_sAdresse=new WDChaineU();
    // Row index counted from 1; it becomes an integer just before the loop.
    WDObjet vWD_i=WDVarNonAllouee.ref;

    // The innermost MONCODE query takes the first non-null of four demand ids (R, then B, D, A)
    // from each EXT_INTERVENTION_CODE row with no STATUT_RAPPORT. A demand is kept only if its
    // TYPE is 'B', its date in SQL Server style 103 (dd/mm/yyyy) equals %2, and user %1 is one of
    // its technicians with LEADER = 1. Contact, third party, type and symptom are left joins, so a
    // missing one gives nulls instead of dropping the demand. GROUP BY on every selected column
    // merges duplicates, such as one demand reached from several code rows, and results are sorted
    // by DATEINTERVENTION.
    vWD_sSQL.setValeur("SELECT"+'\r'+'\n'+
    "MASEL.IDINTERVENTION,"+'\r'+'\n'+
    "MASEL.TIRSOCIETE,"+'\r'+'\n'+
    "MASEL.SERVICE,"+'\r'+'\n'+
    "MASEL.IDUTILISATEUR,"+'\r'+'\n'+
    "MASEL.SYMPTOME,"+'\r'+'\n'+
    "MASEL.DESCRIPTION,"+'\r'+'\n'+
    "MASEL.COMMENTAIRES,"+'\r'+'\n'+
    "MASEL.DATEINTERVENTION,"+'\r'+'\n'+
    "MASEL.NATUREINTER,"+'\r'+'\n'+
    "MASEL.TYPEINTER,"+'\r'+'\n'+
    "MASEL.ADRVILLE,"+'\r'+'\n'+
    "MASEL.IDSERVICE,"+'\r'+'\n'+
    "MASEL.COULEUR,"+'\r'+'\n'+
    "MASEL.ADRL1,"+'\r'+'\n'+
    "MASEL.ADRL2,"+'\r'+'\n'+
    "MASEL.ADRL3,"+'\r'+'\n'+
    "MASEL.ADRCODEPOSTAL,"+'\r'+'\n'+
    "MASEL.TYPE,"+'\r'+'\n'+
    "MASEL.CODE_INTERVENTION,"+'\r'+'\n'+
    "MASEL.ARTICLE"+'\r'+'\n'+
    "FROM"+'\r'+'\n'+
    "("+'\r'+'\n'+
    "SELECT "+'\r'+'\n'+
    "EXT_INTERVENTION_DEMANDE.IDINTERVENTION_DEMANDE AS IDINTERVENTION,"+'\r'+'\n'+
    "EXT_INTERVENTION_DEMANDE.TYPE,"+'\r'+'\n'+
    "EXT_INTERVENTION_DEMANDE.CODE_INTERVENTION,"+'\r'+'\n'+
    "TIERS.TIRSOCIETE,"+'\r'+'\n'+
    "EXT_SERVICE.LIBELLE AS SERVICE,"+'\r'+'\n'+
    "EXT_INTERVENTION_TECHNICIEN.LEADER,"+'\r'+'\n'+
    "EXT_INTERVENTION_TECHNICIEN.IDUTILISATEUR,"+'\r'+'\n'+
    "EXT_INTERVENTION_DEMANDE.SYMPTOME,"+'\r'+'\n'+
    "EXT_INTERVENTION_DEMANDE.DESCRIPTION,"+'\r'+'\n'+
    "EXT_INTERVENTION_DEMANDE.COMMENTAIRES,"+'\r'+'\n'+
    "EXT_INTERVENTION_DEMANDE.LIBELLE,"+'\r'+'\n'+
    "EXT_INTERVENTION_DEMANDE.DATEINTERVENTION,"+'\t'+'\t'+'\r'+'\n'+
    "EXT_INTERVENTION_TYPE.LIBELLE AS NATUREINTER,"+'\r'+'\n'+
    "EXT_INTERVENTION_SYMPTOME.LIBELLE AS TYPEINTER,"+'\r'+'\n'+
    "EXT_CONTACT_SAV.ADRVILLE,"+'\r'+'\n'+
    "EXT_INTERVENTION_DEMANDE.IDSERVICE,"+'\r'+'\n'+
    "EXT_SERVICE.COULEUR,"+'\t'+'\r'+'\n'+
    "EXT_CONTACT_SAV.ADRL1,"+'\r'+'\n'+
    "EXT_CONTACT_SAV.ADRL2,"+'\r'+'\n'+
    "EXT_CONTACT_SAV.ADRL3,"+'\r'+'\n'+
    "EXT_CONTACT_SAV.ADRCODEPOSTAL,"+'\r'+'\n'+
    "REPLACE((SELECT STUFF((SELECT CHAR(10) + CONCAT(EXT_INTERVENTION_LIGNE.QUANTITEREALISEE, ' * ',ARTICLES.ARTCODE,CHAR(10), EXT_INTERVENTION_LIGNE.LIBELLE) FROM EXT_INTERVENTION_LIGNE JOIN ARTICLES ON (EXT_INTERVENTION_LIGNE.ARTID = ARTICLES.ARTID) WHERE ISNULL(EXT_INTERVENTION_LIGNE.QUANTITEREALISEE,0) > 0 AND  EXT_INTERVENTION_LIGNE.IDINTERVENTION_DEMANDE = EXT_INTERVENTION_DEMANDE.IDINTERVENTION_DEMANDE FOR XML PATH ('')),1,1,'')),';',CHAR(10)) AS ARTICLE"+'\r'+'\n'+
    "FROM"+'\r'+'\n'+
    "("+'\t'+'\r'+'\n'+
    "SELECT"+'\r'+'\n'+
    "COALESCE(EXT_INTERVENTION_CODE.IDINTERVENTION_DEMANDE_R,EXT_INTERVENTION_CODE.IDINTERVENTION_DEMANDE_B,EXT_INTERVENTION_CODE.IDINTERVENTION_DEMANDE_D,EXT_INTERVENTION_CODE.IDINTERVENTION_DEMANDE_A) AS IDDEMANDE"+'\r'+'\n'+
    "FROM "+'\r'+'\n'+
    "EXT_INTERVENTION_CODE"+'\r'+'\n'+
    "WHERE "+'\r'+'\n'+
    "EXT_INTERVENTION_CODE.STATUT_RAPPORT IS NULL"+'\r'+'\n'+
    ") AS MONCODE"+'\r'+'\n'+
    "JOIN EXT_INTERVENTION_DEMANDE ON (MONCODE.iddemande = EXT_INTERVENTION_DEMANDE.IDINTERVENTION_DEMANDE AND EXT_INTERVENTION_DEMANDE.TYPE = 'B' AND CONVERT(VARCHAR,EXT_INTERVENTION_DEMANDE.DATEINTERVENTION,103) = %2)"+'\r'+'\n'+
    "JOIN EXT_SERVICE ON (EXT_INTERVENTION_DEMANDE.IDSERVICE = EXT_SERVICE.IDSERVICE)"+'\r'+'\n'+
    "JOIN EXT_INTERVENTION_TECHNICIEN ON (EXT_INTERVENTION_DEMANDE.IDINTERVENTION_DEMANDE = EXT_INTERVENTION_TECHNICIEN.IDINTERVENTION_DEMANDE AND EXT_INTERVENTION_TECHNICIEN.IDUTILISATEUR = %1 and EXT_INTERVENTION_TECHNICIEN.LEADER = 1)"+'\r'+'\n'+
    "LEFT OUTER JOIN EXT_CONTACT_SAV ON (EXT_INTERVENTION_DEMANDE.IDCONTACT = EXT_CONTACT_SAV.IDCONTACT)"+'\r'+'\n'+
    "LEFT OUTER JOIN TIERS ON (EXT_INTERVENTION_DEMANDE.TIRID = TIERS.TIRID)"+'\r'+'\n'+
    "LEFT OUTER JOIN EXT_INTERVENTION_TYPE ON (EXT_INTERVENTION_DEMANDE.IDINTERVENTION_TYPE = EXT_INTERVENTION_TYPE.IDTYPEINTERVENTION)"+'\r'+'\n'+
    "LEFT OUTER JOIN EXT_INTERVENTION_SYMPTOME ON (EXT_INTERVENTION_DEMANDE.IDSYMPTOME = EXT_INTERVENTION_SYMPTOME.IDSYMPTOME)"+'\r'+'\n'+
    ") AS MASEL"+'\r'+'\n'+
    "GROUP BY"+'\r'+'\n'+
    "MASEL.IDINTERVENTION,"+'\r'+'\n'+
    "MASEL.TIRSOCIETE,"+'\r'+'\n'+
    "MASEL.SERVICE,"+'\r'+'\n'+
    "MASEL.IDUTILISATEUR,"+'\r'+'\n'+
    "MASEL.SYMPTOME,"+'\r'+'\n'+
    "MASEL.DESCRIPTION,"+'\r'+'\n'+
    "MASEL.COMMENTAIRES,"+'\r'+'\n'+
    "MASEL.DATEINTERVENTION,"+'\r'+'\n'+
    "MASEL.NATUREINTER,"+'\r'+'\n'+
    "MASEL.TYPEINTER,"+'\r'+'\n'+
    "MASEL.ADRVILLE,"+'\r'+'\n'+
    "MASEL.IDSERVICE,"+'\r'+'\n'+
    "MASEL.COULEUR,"+'\r'+'\n'+
    "MASEL.ADRL1,"+'\r'+'\n'+
    "MASEL.ADRL2,"+'\r'+'\n'+
    "MASEL.ADRL3,"+'\r'+'\n'+
    "MASEL.ADRCODEPOSTAL,"+'\r'+'\n'+
    "MASEL.TYPE,"+'\r'+'\n'+
    "MASEL.CODE_INTERVENTION,"+'\r'+'\n'+
    "MASEL.ARTICLE"+'\r'+'\n'+
    "ORDER BY"+'\r'+'\n'+
    "MASEL.DATEINTERVENTION");
// Replaces %1 with the logged-in user's IDUTILISATEUR and %2 with today's system date, formatted
// JJ/MM/AAAA and passed through func_SQLformatechaine. Day, month and year are in the same order
// as the style 103 conversion in the join, so only the calendar day is compared and the time of
// day plays no part.
vWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(vWD_sSQL,new String[]{GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_IDUTILISATEUR.getString(),GWDCPCOL_Commun.fWD___func_SQLformatechaine(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),"JJ/MM/AAAA")).getString()}));
//Exécution de la requête
vWD_taDyn=new WDTableauDynamique();
//Supprime les anciennes données
WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Today);

// Runs the query through the project's SQL helper, tagged "afficherToday" and "select", filling
// vWD_taDyn. The zone was already cleared above, so if this fails the user sees an empty list and
// the title keeps its previous caption.
vWD_sRetSQL.setValeur(GWDPSAV.vWD___clSQL.checkType(GWDCClasse_SQL.class).fWD_executeRequete(vWD_sSQL,new WDChaineU("afficherToday"),new WDChaineU("select"),vWD_taDyn));
//Une erreur est survenue
if (vWD_sRetSQL.opDiff(true)){
// Returns before the title update and the empty-list toast; the caller receives the helper's
// result unchanged.
return(vWD_sRetSQL);
}
// The loop's upper bound comes from tableauInfo on the result array; with a bound of 0 the loop
// body never runs and the empty-list toast follows.
WDObjet vWD_nBorneMax=new WDEntier(WDAPITableau.tableauInfo(vWD_taDyn,8));
// Rows are addressed from 1, so i starts at 1 and runs up to the bound inclusive.
vWD_i=new WDEntier(1);
// Columns are read by position in the outer SELECT list: 1 IDINTERVENTION, 2 TIRSOCIETE, 6
// DESCRIPTION, 7 COMMENTAIRES, 8 DATEINTERVENTION, 9 NATUREINTER, 11 ADRVILLE, 12 IDSERVICE, 13
// COULEUR, 14 to 16 ADRL1 to ADRL3, 17 ADRCODEPOSTAL, 18 TYPE, 19 CODE_INTERVENTION, 20 ARTICLE.
// Inserting or moving a column in that list shifts every index after it. The empty first branch
// skips a row when a filter is set and column 12 differs from it.
while (vWD_i.opInfEgal(vWD_nBorneMax)){
//Filtre sur le service (0 = tous les services)
if (vWD__IdService.opDiff(0) && vWD__IdService.opDiff(vWD_taDyn.get(vWD_i,12))){
}
else{
//Remplissage de la zone répétée
vWD_nCpt.setValeur(vWD_nCpt.opPlus(1));
// Hour text is the 5 characters starting at position 10, counted from 1, of column 8 as the array
// returns it, so it depends on the text form of that date value.
vWD_sHeure.setValeur(WDAPIChaine.milieu(vWD_taDyn.get(vWD_i,8),10,5));
// Combines the three address lines, the postcode and the city into one address text through the
// shared func_DonnerAdresse, in that argument order.
vWD_sAdresse.setValeur(GWDCPCOL_Commun.fWD___func_DonnerAdresse(vWD_taDyn.get(vWD_i,14),vWD_taDyn.get(vWD_i,15),vWD_taDyn.get(vWD_i,16),vWD_taDyn.get(vWD_i,17),vWD_taDyn.get(vWD_i,11)));
// The 13 values fill the zone's attributes by position, in their registration order: id, client
// name with a leading space, hour, nature, city, service colour, description, comments, address,
// type, code, articles, and finally a text colour that func_CouleurPolice derives from the same
// service colour. Adding or removing a value here needs the same change to the attribute order in
// GWDZR_Today.initialiserSousObjets.
WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Today,new WDObjet[]{vWD_taDyn.get(vWD_i,1),new WDChaineU(" ").opPlus(vWD_taDyn.get(vWD_i,2)),vWD_sHeure,vWD_taDyn.get(vWD_i,9),vWD_taDyn.get(vWD_i,11),vWD_taDyn.get(vWD_i,13),vWD_taDyn.get(vWD_i,6),vWD_taDyn.get(vWD_i,7),vWD_sAdresse,vWD_taDyn.get(vWD_i,18),vWD_taDyn.get(vWD_i,19),vWD_taDyn.get(vWD_i,20),GWDCPCOL_Commun.fWD___func_CouleurPolice(vWD_taDyn.get(vWD_i,13))});
}
// Runs for every row, kept or skipped, so the loop ends once i passes the bound.
vWD_i.opInc();
}
// Example: 5 rows returned, _IdService = 3 and 2 of those rows with IDSERVICE 3 gives the caption
// "Aujourd'hui (2)"; with _IdService = 0 it would read "Aujourd'hui (5)".
mWD_LIB_Titre_de_fenetre.setValeur(new WDChaineU("Aujourd'hui (").opPlus(vWD_nCpt).opPlus(")"));
// Tests the zone's own row count; since the zone was cleared before filling, it is 0 exactly when
// vWD_nCpt is 0.
if (WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_Today).opEgal(0)){
// Only a toast: the empty zone and the "(0)" caption stay on screen.
WDAPIToast.toastAffiche("Aucune intervention",0,1,1);
// Returns true for an empty day, distinct from the void result of a filled list.
return(new WDBooleen(true));
}
}finally{finExecProcLocale();}
// Reached only when at least one row was added.
return new WDVoid("fWD_afficherListe");
}
/**
 * Declares the window's global _IdService filter and gives it its starting value.
 */
@Override
public void declarerGlobale(WDObjet []p)
{
    super.declarerGlobale(p);
    // Replaces the unallocated placeholder with an integer and registers it under the name
    // _IdService.
    vWD__IdService=new WDEntier();
    super.ajouterVariableGlobale("_IdService",vWD__IdService);
// 0 means no service filter, so a load made with this value shows every service.
vWD__IdService.setValeur(0);
WDContexte.getMaFenetre().setPlan(1);
}
/**
 * Runs the base initialization, then loads the list once. The return value is ignored here, so an
 * SQL error shows only as an empty zone, and an empty day as an empty zone plus a toast.
 */
@Override
public void init()
{
    super.init();
fWD_afficherListe();
}
/**
 * The window itself listens to no events; only the zone's selection and the button's click are
 * enabled.
 */
@Override
public void activerEcoute()
{
}
/**
 * Only instantiates the four controls. initialiserObjet dereferences these fields, so they have to
 * exist before it runs.
 */
@Override
protected void creerChamps()
{
mWD_ZR_Today=new GWDZR_Today();
mWD_LIB_Titre_de_fenetre=new GWDLIB_Titre_de_fenetre();
mWD_BTN_Menu=new GWDBTN_Menu();
mWD_FEN_Today_LeftSliding=new GWDFEN_Today_LeftSliding();
}
/**
 * Sets window-level properties, then configures each control and adds it under its runtime name.
 * terminerInitialisation comes last, once every control is attached.
 */
@Override
public void initialiserObjet()
{
    super.setQuid(3259223296868444295L);
    super.setChecksum("857796194");
    super.setNom("FEN_Today");
    super.setType(1);
    super.setMenuContextuel(null);
    super.setNote("","");
    super.setCouleur(0);
    super.setCouleurFond(16184818);
    super.setPositionInitiale(0,0);
    // Design size 320 by 600; the header controls (y 8 to 43) and the zone (from y 49, 541 high)
    // fit inside it.
    super.setTailleInitiale(320,600);
    // Window title, the same text the title label starts with.
    super.setTitre("Aujourd'hui");
    super.setTailleMin(-1,-1);
    super.setTailleMax(20000,20000);
    super.setVisibleInitial(true);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond("",1,0,1);
    super.setCouleurTexteAutomatique(5263440);
    super.setCouleurBarreSysteme(-16777215);
// The window's own listener set is empty, so this enables nothing.
activerEcoute();
// Each control is configured before being added, so it is complete when it joins the window.
mWD_ZR_Today.initialiserObjet();
super.ajouter("ZR_Today",mWD_ZR_Today);
mWD_LIB_Titre_de_fenetre.initialiserObjet();
// The name registered here keeps the accent ("fenêtre"), while the Java field name has none.
super.ajouter("LIB_Titre_de_fenêtre",mWD_LIB_Titre_de_fenetre);
mWD_BTN_Menu.initialiserObjet();
super.ajouter("BTN_Menu",mWD_BTN_Menu);
mWD_FEN_Today_LeftSliding.initialiserObjet();
// Registered as sliding menu 0; BTN_Menu's click reveals index 0, so both indexes have to stay
// equal.
super.ajouterSlidingMenu(mWD_FEN_Today_LeftSliding,0);
super.terminerInitialisation();
}
/**
 * Activity that hosts this window on Android; getFenetre returns the window instance held by the
 * project object instead of building a new one.
 */
public static class WDActiviteFenetre  extends WDActivite
{
public WDActiviteFenetre()
{
super();
}
@Override
protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
{
    // The activity and the project share this single FEN_Today instance.
    return GWDPSAV.ms_Project.mWD_FEN_Today;

}
}
@Override
public boolean isUniteAffichageLogique()
{ return false; /*Unité physique*/};
/**
 * Action bar mode 0; automatic hiding of the action bar is also off below.
 */
@Override
public int getModeActionBar()
{ return 0;};
@Override
public boolean isMaximisee()
{ return true; /*maximisée*/};
@Override
public boolean isAvecBarreDeTitre()
{ return false; /*Sans barre de titre*/};
@Override
public int getModeBarreSysteme()
{ return 1;};
@Override
public boolean isAvecAscenseurAuto()
{ return true;};
@Override
public boolean isThemeDark()
{ return false; /*Thème light*/};
@Override
public boolean isMasquageAutomatiqueActionBar()
{ return false;};
/**
 * Names the style template applied to this window.
 */
@Override
public String getNomGabarit() { return "170 WIN7#WM";}
/**
 * Repeating zone of intervention rows, each 316 by 84. Its 13 attributes carry a row's values into
 * properties of the row's labels, and selecting a row opens the detail window.
 */
class GWDZR_Today extends WDZoneRepetee
{
//Attributs représentant les sous-objets
public GWDATT_IdDemande mWD_ATT_IdDemande=new GWDATT_IdDemande();
/**
 * The attributes are declared in the same order as the values fwD_afficherListe adds per row.
 */
public GWDATT_Client mWD_ATT_Client=new GWDATT_Client();
public GWDATT_Heure mWD_ATT_Heure=new GWDATT_Heure();
public GWDATT_Nature mWD_ATT_Nature=new GWDATT_Nature();
public GWDATT_Ville mWD_ATT_Ville=new GWDATT_Ville();
/**
 * ATT_Couleur and ATT_Police both target LIB_Client, one for its background and one for its text
 * colour.
 */
public GWDATT_Couleur mWD_ATT_Couleur=new GWDATT_Couleur();
public GWDATT_Description mWD_ATT_Description=new GWDATT_Description();
public GWDATT_Commentaires mWD_ATT_Commentaires=new GWDATT_Commentaires();
public GWDATT_Adresse mWD_ATT_Adresse=new GWDATT_Adresse();
public GWDATT_Type mWD_ATT_Type=new GWDATT_Type();
public GWDATT_Code mWD_ATT_Code=new GWDATT_Code();
public GWDATT_Article mWD_ATT_Article=new GWDATT_Article();
public GWDATT_Police mWD_ATT_Police=new GWDATT_Police();
/**
 * Visible row labels are LIB_Client, LIB_Heure, LIB_Nature, LIB_Ville and Libelle1; the others are
 * hidden and only hold attribute values.
 */
public GWDLIB_Client mWD_LIB_Client=new GWDLIB_Client();
public GWDLIB_Heure mWD_LIB_Heure=new GWDLIB_Heure();
public GWDLIB_Nature mWD_LIB_Nature=new GWDLIB_Nature();
public GWDLIB_Ville mWD_LIB_Ville=new GWDLIB_Ville();
public GWDLIB_Id mWD_LIB_Id=new GWDLIB_Id();
public GWDLIB_Description mWD_LIB_Description=new GWDLIB_Description();
public GWDLIB_Commentaires mWD_LIB_Commentaires=new GWDLIB_Commentaires();
public GWDLIB_Adresse mWD_LIB_Adresse=new GWDLIB_Adresse();
public GWDLIB_Type mWD_LIB_Type=new GWDLIB_Type();
public GWDLIB_Code mWD_LIB_Code=new GWDLIB_Code();
public GWDLIB_Article mWD_LIB_Article=new GWDLIB_Article();
/**
 * Libelle1 is fed by no attribute and spans nearly the whole row.
 */
public GWDLibelle1 mWD_Libelle1=new GWDLibelle1();
/**
 * Registers the 13 attributes in the order zoneRepeteeAjouteLigne fills them, then the 12 labels,
 * and calls creerAttributAuto only after every explicit attribute exists.
 */
@Override
public void initialiserSousObjets()
{
    super.initialiserSousObjets();
mWD_ATT_IdDemande.initialiserObjet();
// Moving any ajouterAttributZR call changes which value lands in which attribute.
super.ajouterAttributZR(mWD_ATT_IdDemande);
mWD_ATT_Client.initialiserObjet();
super.ajouterAttributZR(mWD_ATT_Client);
mWD_ATT_Heure.initialiserObjet();
super.ajouterAttributZR(mWD_ATT_Heure);
mWD_ATT_Nature.initialiserObjet();
super.ajouterAttributZR(mWD_ATT_Nature);
mWD_ATT_Ville.initialiserObjet();
super.ajouterAttributZR(mWD_ATT_Ville);
mWD_ATT_Couleur.initialiserObjet();
super.ajouterAttributZR(mWD_ATT_Couleur);
mWD_ATT_Description.initialiserObjet();
super.ajouterAttributZR(mWD_ATT_Description);
mWD_ATT_Commentaires.initialiserObjet();
super.ajouterAttributZR(mWD_ATT_Commentaires);
mWD_ATT_Adresse.initialiserObjet();
super.ajouterAttributZR(mWD_ATT_Adresse);
mWD_ATT_Type.initialiserObjet();
super.ajouterAttributZR(mWD_ATT_Type);
mWD_ATT_Code.initialiserObjet();
super.ajouterAttributZR(mWD_ATT_Code);
mWD_ATT_Article.initialiserObjet();
super.ajouterAttributZR(mWD_ATT_Article);
mWD_ATT_Police.initialiserObjet();
super.ajouterAttributZR(mWD_ATT_Police);
// Labels are registered under their runtime names; Libelle1's name keeps its accent.
mWD_LIB_Client.initialiserObjet();
super.ajouterChamp("LIB_Client",mWD_LIB_Client);
mWD_LIB_Heure.initialiserObjet();
super.ajouterChamp("LIB_Heure",mWD_LIB_Heure);
mWD_LIB_Nature.initialiserObjet();
super.ajouterChamp("LIB_Nature",mWD_LIB_Nature);
mWD_LIB_Ville.initialiserObjet();
super.ajouterChamp("LIB_Ville",mWD_LIB_Ville);
mWD_LIB_Id.initialiserObjet();
super.ajouterChamp("LIB_Id",mWD_LIB_Id);
mWD_LIB_Description.initialiserObjet();
super.ajouterChamp("LIB_Description",mWD_LIB_Description);
mWD_LIB_Commentaires.initialiserObjet();
super.ajouterChamp("LIB_Commentaires",mWD_LIB_Commentaires);
mWD_LIB_Adresse.initialiserObjet();
super.ajouterChamp("LIB_Adresse",mWD_LIB_Adresse);
mWD_LIB_Type.initialiserObjet();
super.ajouterChamp("LIB_Type",mWD_LIB_Type);
mWD_LIB_Code.initialiserObjet();
super.ajouterChamp("LIB_Code",mWD_LIB_Code);
mWD_LIB_Article.initialiserObjet();
super.ajouterChamp("LIB_Article",mWD_LIB_Article);
mWD_Libelle1.initialiserObjet();
super.ajouterChamp("Libellé1",mWD_Libelle1);
// Runs after every explicit attribute and label is registered.
creerAttributAuto();
}
/**
 * Sets the zone's own properties, enables its selection listener, then builds the attributes and
 * labels.
 */
@Override
public void initialiserObjet()
{
    super.initialiserObjet();
    super.setFenetre(GWDFFEN_Today.this.getWDFenetreThis());
    // Row area 316 by 84; every label below is positioned inside it.
    super.setRectCompPrincipal(0,0,316,84);
    super.setQuid(3274793619220781492L);
    super.setChecksum("1607562902");
    super.setNom("ZR_Today");
    super.setType(30);
    super.setLibelle("Zone répétée");
    super.setMenuContextuelSysteme();
    super.setNote("","");
    super.setNavigable(true);
    super.setEtatInitial(0);
    // Placed at (2,49), just below the header, where the title label and menu button end at y 43.
    super.setPositionInitiale(2,49);
    // 541 high: from y 49 that reaches y 590 in the 600-high window.
    super.setTailleInitiale(316,541);
    super.setValeurInitiale("");
    super.setPlan(0);
    super.setTailleMin(0,0);
    super.setTailleMax(2147483647,2147483647);
    super.setVisibleInitial(true);
    super.setAltitude(1);
    super.setAncrageInitial(10,1000,1000,1000,1000);
    super.setNumTab(2);
    super.setModeAscenseur(1,1);
    super.setModeSelection(99);
    super.setSaisieEnCascade(false);
    super.setLettreAppel(65535);
    super.setEnregistrementSortieLigne(true);
    super.setPersistant(false);
    super.setParamAffichage(0,1,313,84);
    super.setBtnEnrouleDeroule(true);
    // No fast-scroll index is attached to the zone.
    super.setScrollRapide(false,null);
    super.setDeplacementParDnd(0);
    super.setSwipe(0,"",false,false,"",false,false);
    super.setRecyclageChamp(true);
    super.setTauxParallaxe(0,0);
    super.setPresenceLibelle(false);
    super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-11.000000,0),-1,0,8421504);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,1,1),0,0,0,0);
    super.setStyleSeparateurVerticaux(true,9800841);
    super.setStyleSeparateurHorizontaux(0,9800841);
    // Blank rows are not drawn beyond the last added row.
    super.setDessinerLigneVide(false);
    super.setCouleurCellule(16777215,16777215,0,16092165);
    super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},-1,0,5));
    super.setImagePlusMoins("");
// Turns on the selection listener so selectionLigne runs; each attribute's initialiserObjet calls
// it again.
activerEcoute();
// Sub-objects are built after the zone's own properties are set.
initialiserSousObjets();
super.terminerInitialisation();
}
/**
 * On a row selection, opens FEN_DetailIntervention as a sister window. A selection index of 0 or
 * less means no row is selected, and nothing opens.
 */
@Override
public void selectionLigne()
{super.selectionLigne();
//Le compteur de la zone répétée commence à 1.
if ( ! WDAPIZoneRepetee.zoneRepeteeSelect(this).opInfEgal(0)){
// Passes this window's name, then nine values of the selected row in this order: id, code, client,
// hour, nature, description, address, articles, type. The order differs from the attribute order,
// and the city, both colours and the comments are not passed.
WDAPIFenetre.ouvreSoeur(GWDPSAV.ms_Project.mWD_FEN_DetailIntervention,new WDObjet[]{WDContexte.getMaFenetre().getNom(),mWD_ATT_IdDemande,mWD_ATT_Code,mWD_ATT_Client,mWD_ATT_Heure,mWD_ATT_Nature,mWD_ATT_Description,mWD_ATT_Adresse,mWD_ATT_Article,mWD_ATT_Type});
}
}
@Override
public void activerEcoute()
{
// Without this listener the zone would not call selectionLigne.
this.activerEcouteurSelection();
}
//Gestion des attributs
class GWDATT_IdDemande extends WDAttributZR
{
/**
 * Each attribute gives itself a name, binds to one property of one row label, re-enables the
 * zone's selection listener and completes. This one writes the demand id into the hidden LIB_Id
 * caption.
 */
@Override
public void initialiserObjet()
{
    super.initialiserObjet();
    super.setNom("ATT_IdDemande");
    super.setChampAssocie(mWD_LIB_Id);
    super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
GWDZR_Today.this.activerEcoute();
super.terminerInitialisation();
}
}
/**
 * Writes the client name, with its added leading space, into the caption of LIB_Client, the top
 * line of the row.
 */
class GWDATT_Client extends WDAttributZR
{
@Override
public void initialiserObjet()
{
    super.initialiserObjet();
    super.setNom("ATT_Client");
    super.setChampAssocie(mWD_LIB_Client);
    super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
GWDZR_Today.this.activerEcoute();
super.terminerInitialisation();
}
}
/**
 * Writes the five-character hour text into LIB_Heure.
 */
class GWDATT_Heure extends WDAttributZR
{
@Override
public void initialiserObjet()
{
    super.initialiserObjet();
    super.setNom("ATT_Heure");
    super.setChampAssocie(mWD_LIB_Heure);
    super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
GWDZR_Today.this.activerEcoute();
super.terminerInitialisation();
}
}
/**
 * Writes the intervention type label NATUREINTER into LIB_Nature.
 */
class GWDATT_Nature extends WDAttributZR
{
@Override
public void initialiserObjet()
{
    super.initialiserObjet();
    super.setNom("ATT_Nature");
    super.setChampAssocie(mWD_LIB_Nature);
    super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
GWDZR_Today.this.activerEcoute();
super.terminerInitialisation();
}
}
/**
 * Writes ADRVILLE into LIB_Ville.
 */
class GWDATT_Ville extends WDAttributZR
{
@Override
public void initialiserObjet()
{
    super.initialiserObjet();
    super.setNom("ATT_Ville");
    super.setChampAssocie(mWD_LIB_Ville);
    super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
GWDZR_Today.this.activerEcoute();
super.terminerInitialisation();
}
}
/**
 * Sets LIB_Client's background colour from the service COULEUR column instead of a caption.
 */
class GWDATT_Couleur extends WDAttributZR
{
@Override
public void initialiserObjet()
{
    super.initialiserObjet();
    super.setNom("ATT_Couleur");
    super.setChampAssocie(mWD_LIB_Client);
    super.setProprieteAssocie(EWDPropriete.PROP_COULEURFOND);
GWDZR_Today.this.activerEcoute();
super.terminerInitialisation();
}
}
/**
 * Writes the description into the hidden LIB_Description; it is passed to the detail window.
 */
class GWDATT_Description extends WDAttributZR
{
@Override
public void initialiserObjet()
{
    super.initialiserObjet();
    super.setNom("ATT_Description");
    super.setChampAssocie(mWD_LIB_Description);
    super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
GWDZR_Today.this.activerEcoute();
super.terminerInitialisation();
}
}
/**
 * Writes the comments into the hidden LIB_Commentaires; this value is not passed to the detail
 * window.
 */
class GWDATT_Commentaires extends WDAttributZR
{
@Override
public void initialiserObjet()
{
    super.initialiserObjet();
    super.setNom("ATT_Commentaires");
    super.setChampAssocie(mWD_LIB_Commentaires);
    super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
GWDZR_Today.this.activerEcoute();
super.terminerInitialisation();
}
}
/**
 * Writes the address built by func_DonnerAdresse into the hidden LIB_Adresse.
 */
class GWDATT_Adresse extends WDAttributZR
{
@Override
public void initialiserObjet()
{
    super.initialiserObjet();
    super.setNom("ATT_Adresse");
    super.setChampAssocie(mWD_LIB_Adresse);
    super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
GWDZR_Today.this.activerEcoute();
super.terminerInitialisation();
}
}
/**
 * Writes the demand TYPE into the hidden LIB_Type.
 */
class GWDATT_Type extends WDAttributZR
{
@Override
public void initialiserObjet()
{
    super.initialiserObjet();
    super.setNom("ATT_Type");
    super.setChampAssocie(mWD_LIB_Type);
    super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
GWDZR_Today.this.activerEcoute();
super.terminerInitialisation();
}
}
/**
 * Writes CODE_INTERVENTION into the hidden LIB_Code.
 */
class GWDATT_Code extends WDAttributZR
{
@Override
public void initialiserObjet()
{
    super.initialiserObjet();
    super.setNom("ATT_Code");
    super.setChampAssocie(mWD_LIB_Code);
    super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
GWDZR_Today.this.activerEcoute();
super.terminerInitialisation();
}
}
/**
 * Writes the newline-separated article list into the hidden LIB_Article.
 */
class GWDATT_Article extends WDAttributZR
{
@Override
public void initialiserObjet()
{
    super.initialiserObjet();
    super.setNom("ATT_Article");
    super.setChampAssocie(mWD_LIB_Article);
    super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
GWDZR_Today.this.activerEcoute();
super.terminerInitialisation();
}
}
/**
 * Sets LIB_Client's text colour to func_CouleurPolice's result, derived from the same service
 * colour as the background.
 */
class GWDATT_Police extends WDAttributZR
{
@Override
public void initialiserObjet()
{
    super.initialiserObjet();
    super.setNom("ATT_Police");
    super.setChampAssocie(mWD_LIB_Client);
    super.setProprieteAssocie(EWDPropriete.PROP_COULEUR);
GWDZR_Today.this.activerEcoute();
super.terminerInitialisation();
}
}
//Gestion des champs
class GWDLIB_Client extends WDLibelle
{
    /**
     * Top line of the row at (3,3), 309 wide; its caption stays empty until ATT_Client fills it.
     */
    @Override
    public void initialiserObjet()
    {
     super.initialiserObjet();
    super.setFenetre(GWDFFEN_Today.this.getWDFenetreThis());
    super.setQuid(3274793619221633460L);
    super.setChecksum("1608402558");
    super.setNom("LIB_Client");
    super.setType(3);
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("");
    super.setNote("","");
    super.setEtatInitial(0);
    super.setPositionInitiale(3,3);
    super.setTailleInitiale(309,22);
    super.setPlan(0);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(0);
    super.setTailleMin(0,0);
    super.setTailleMax(134217727,134217727);
    super.setVisibleInitial(true);
    super.setAltitude(1);
    super.setAncrageInitial(8,1000,1000,1000,1000);
    super.setEllipse(0);
    super.setTauxParallaxe(0,0);
    super.setPresenceLibelle(true);
    super.setStyleLibelle(0,-1,creerPolice_GEN("MS Shell Dlg",-8.000000,1),3,0,8421504);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,1,1),0,0,0,0);
activerEcoute();
super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
}
/**
 * Declared second but drawn third, at y 43, between the nature line (y 24) and the city line (y
 * 62).
 */
class GWDLIB_Heure extends WDLibelle
{
    @Override
    public void initialiserObjet()
    {
     super.initialiserObjet();
    super.setFenetre(GWDFFEN_Today.this.getWDFenetreThis());
    super.setQuid(3274793619221698996L);
    super.setChecksum("1608468094");
    super.setNom("LIB_Heure");
    super.setType(3);
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("");
    super.setNote("","");
    super.setEtatInitial(0);
    super.setPositionInitiale(6,43);
    super.setTailleInitiale(302,20);
    super.setPlan(0);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(0);
    super.setTailleMin(0,0);
    super.setTailleMax(134217727,134217727);
    super.setVisibleInitial(true);
    super.setAltitude(2);
    super.setAncrageInitial(8,1000,1000,1000,1000);
    super.setEllipse(0);
    super.setTauxParallaxe(0,0);
    super.setPresenceLibelle(true);
    super.setStyleLibelle(0,-1,creerPolice_GEN("MS Shell Dlg",-7.000000,0),3,0,8421504);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,1,1),0,0,0,0);
activerEcoute();
super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
}
/**
 * Second line of the row at y 24, just under the 22-high client line.
 */
class GWDLIB_Nature extends WDLibelle
{
    @Override
    public void initialiserObjet()
    {
     super.initialiserObjet();
    super.setFenetre(GWDFFEN_Today.this.getWDFenetreThis());
    super.setQuid(3274793619221764532L);
    super.setChecksum("1608533630");
    super.setNom("LIB_Nature");
    super.setType(3);
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("");
    super.setNote("","");
    super.setEtatInitial(0);
    super.setPositionInitiale(6,24);
    super.setTailleInitiale(302,20);
    super.setPlan(0);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(0);
    super.setTailleMin(0,0);
    super.setTailleMax(134217727,134217727);
    super.setVisibleInitial(true);
    super.setAltitude(3);
    super.setAncrageInitial(8,1000,1000,1000,1000);
    super.setEllipse(0);
    super.setTauxParallaxe(0,0);
    super.setPresenceLibelle(true);
    super.setStyleLibelle(0,-1,creerPolice_GEN("MS Shell Dlg",-7.000000,0),3,0,8421504);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,1,1),0,0,0,0);
activerEcoute();
super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
}
/**
 * Bottom line at y 62; 62 + 20 = 82 fits inside the 84-high row.
 */
class GWDLIB_Ville extends WDLibelle
{
    @Override
    public void initialiserObjet()
    {
     super.initialiserObjet();
    super.setFenetre(GWDFFEN_Today.this.getWDFenetreThis());
    super.setQuid(3274793619221830068L);
    super.setChecksum("1608599166");
    super.setNom("LIB_Ville");
    super.setType(3);
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("");
    super.setNote("","");
    super.setEtatInitial(0);
    super.setPositionInitiale(6,62);
    super.setTailleInitiale(302,20);
    super.setPlan(0);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(0);
    super.setTailleMin(0,0);
    super.setTailleMax(134217727,134217727);
    super.setVisibleInitial(true);
    super.setAltitude(4);
    super.setAncrageInitial(8,1000,1000,1000,1000);
    super.setEllipse(0);
    super.setTauxParallaxe(0,0);
    super.setPresenceLibelle(true);
    super.setStyleLibelle(0,-1,creerPolice_GEN("MS Shell Dlg",-7.000000,0),3,0,8421504);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,1,1),0,0,0,0);
activerEcoute();
super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
}
/**
 * Hidden 18 by 22 holder at (112,34). The hidden holders sit side by side on y 34, 26 apart from x
 * 86 (article) to x 242 (code).
 */
class GWDLIB_Id extends WDLibelle
{
    @Override
    public void initialiserObjet()
    {
     super.initialiserObjet();
    super.setFenetre(GWDFFEN_Today.this.getWDFenetreThis());
    super.setQuid(3274793619221895604L);
    super.setChecksum("1608664702");
    super.setNom("LIB_Id");
    super.setType(3);
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("");
    super.setNote("","");
    super.setEtatInitial(0);
    super.setPositionInitiale(112,34);
    super.setTailleInitiale(18,22);
    super.setPlan(0);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(0);
    super.setTailleMin(0,0);
    super.setTailleMax(134217727,134217727);
    // Hidden, so the demand id is held per row but never drawn.
    super.setVisibleInitial(false);
    super.setAltitude(5);
    super.setAncrageInitial(0,1000,1000,1000,1000);
    super.setEllipse(0);
    super.setTauxParallaxe(0,0);
    super.setPresenceLibelle(true);
    super.setStyleLibelle(0,-1,creerPolice_GEN("MS Shell Dlg",-8.000000,0),3,0,8421504);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,1,1),0,0,0,0);
activerEcoute();
super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
}
/**
 * Hidden holder for the description, at x 138 in the row of hidden holders.
 */
class GWDLIB_Description extends WDLibelle
{
    @Override
    public void initialiserObjet()
    {
     super.initialiserObjet();
    super.setFenetre(GWDFFEN_Today.this.getWDFenetreThis());
    super.setQuid(3274793619221961140L);
    super.setChecksum("1608730238");
    super.setNom("LIB_Description");
    super.setType(3);
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("");
    super.setNote("","");
    super.setEtatInitial(0);
    super.setPositionInitiale(138,34);
    super.setTailleInitiale(18,22);
    super.setPlan(0);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(0);
    super.setTailleMin(0,0);
    super.setTailleMax(134217727,134217727);
    super.setVisibleInitial(false);
    super.setAltitude(6);
    super.setAncrageInitial(0,1000,1000,1000,1000);
    super.setEllipse(0);
    super.setTauxParallaxe(0,0);
    super.setPresenceLibelle(true);
    super.setStyleLibelle(0,-1,creerPolice_GEN("MS Shell Dlg",-8.000000,0),3,0,8421504);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,1,1),0,0,0,0);
activerEcoute();
super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
}
/**
 * Hidden holder for the comments, at x 164.
 */
class GWDLIB_Commentaires extends WDLibelle
{
    @Override
    public void initialiserObjet()
    {
     super.initialiserObjet();
    super.setFenetre(GWDFFEN_Today.this.getWDFenetreThis());
    super.setQuid(3274793619222026676L);
    super.setChecksum("1608795774");
    super.setNom("LIB_Commentaires");
    super.setType(3);
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("");
    super.setNote("","");
    super.setEtatInitial(0);
    super.setPositionInitiale(164,34);
    super.setTailleInitiale(18,22);
    super.setPlan(0);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(0);
    super.setTailleMin(0,0);
    super.setTailleMax(134217727,134217727);
    super.setVisibleInitial(false);
    super.setAltitude(7);
    super.setAncrageInitial(0,1000,1000,1000,1000);
    super.setEllipse(0);
    super.setTauxParallaxe(0,0);
    super.setPresenceLibelle(true);
    super.setStyleLibelle(0,-1,creerPolice_GEN("MS Shell Dlg",-8.000000,0),3,0,8421504);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,1,1),0,0,0,0);
activerEcoute();
super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
}
/**
 * Hidden holder for the combined address, at x 190.
 */
class GWDLIB_Adresse extends WDLibelle
{
    @Override
    public void initialiserObjet()
    {
     super.initialiserObjet();
    super.setFenetre(GWDFFEN_Today.this.getWDFenetreThis());
    super.setQuid(3274793619222092212L);
    super.setChecksum("1608861310");
    super.setNom("LIB_Adresse");
    super.setType(3);
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("");
    super.setNote("","");
    super.setEtatInitial(0);
    super.setPositionInitiale(190,34);
    super.setTailleInitiale(18,22);
    super.setPlan(0);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(0);
    super.setTailleMin(0,0);
    super.setTailleMax(134217727,134217727);
    super.setVisibleInitial(false);
    super.setAltitude(8);
    super.setAncrageInitial(0,1000,1000,1000,1000);
    super.setEllipse(0);
    super.setTauxParallaxe(0,0);
    super.setPresenceLibelle(true);
    super.setStyleLibelle(0,-1,creerPolice_GEN("MS Shell Dlg",-8.000000,0),3,0,8421504);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,1,1),0,0,0,0);
activerEcoute();
super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
}
/**
 * Hidden holder for the demand type, at x 216.
 */
class GWDLIB_Type extends WDLibelle
{
    @Override
    public void initialiserObjet()
    {
     super.initialiserObjet();
    super.setFenetre(GWDFFEN_Today.this.getWDFenetreThis());
    super.setQuid(3274793619222157748L);
    super.setChecksum("1608926846");
    super.setNom("LIB_Type");
    super.setType(3);
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("");
    super.setNote("","");
    super.setEtatInitial(0);
    super.setPositionInitiale(216,34);
    super.setTailleInitiale(18,22);
    super.setPlan(0);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(0);
    super.setTailleMin(0,0);
    super.setTailleMax(134217727,134217727);
    super.setVisibleInitial(false);
    super.setAltitude(9);
    super.setAncrageInitial(0,1000,1000,1000,1000);
    super.setEllipse(0);
    super.setTauxParallaxe(0,0);
    super.setPresenceLibelle(true);
    super.setStyleLibelle(0,-1,creerPolice_GEN("MS Shell Dlg",-8.000000,0),3,0,8421504);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,1,1),0,0,0,0);
activerEcoute();
super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
}
/**
 * Hidden holder for the intervention code, at x 242, the last of the hidden holders.
 */
class GWDLIB_Code extends WDLibelle
{
    @Override
    public void initialiserObjet()
    {
     super.initialiserObjet();
    super.setFenetre(GWDFFEN_Today.this.getWDFenetreThis());
    super.setQuid(3274793619222223284L);
    super.setChecksum("1608992382");
    super.setNom("LIB_Code");
    super.setType(3);
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("");
    super.setNote("","");
    super.setEtatInitial(0);
    super.setPositionInitiale(242,34);
    super.setTailleInitiale(18,22);
    super.setPlan(0);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(0);
    super.setTailleMin(0,0);
    super.setTailleMax(134217727,134217727);
    super.setVisibleInitial(false);
    super.setAltitude(10);
    super.setAncrageInitial(0,1000,1000,1000,1000);
    super.setEllipse(0);
    super.setTauxParallaxe(0,0);
    super.setPresenceLibelle(true);
    super.setStyleLibelle(0,-1,creerPolice_GEN("MS Shell Dlg",-8.000000,0),3,0,8421504);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,1,1),0,0,0,0);
activerEcoute();
super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
}
/**
 * Hidden holder for the article list, at x 86, the first of the hidden holders.
 */
class GWDLIB_Article extends WDLibelle
{
    @Override
    public void initialiserObjet()
    {
     super.initialiserObjet();
    super.setFenetre(GWDFFEN_Today.this.getWDFenetreThis());
    super.setQuid(3274793619222288820L);
    super.setChecksum("1609057918");
    super.setNom("LIB_Article");
    super.setType(3);
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("");
    super.setNote("","");
    super.setEtatInitial(0);
    super.setPositionInitiale(86,34);
    super.setTailleInitiale(18,22);
    super.setPlan(0);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(0);
    super.setTailleMin(0,0);
    super.setTailleMax(134217727,134217727);
    super.setVisibleInitial(false);
    super.setAltitude(11);
    super.setAncrageInitial(0,1000,1000,1000,1000);
    super.setEllipse(0);
    super.setTauxParallaxe(0,0);
    super.setPresenceLibelle(true);
    super.setStyleLibelle(0,-1,creerPolice_GEN("MS Shell Dlg",-8.000000,0),3,0,8421504);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,1,1),0,0,0,0);
activerEcoute();
super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
}
/**
 * Label with no attribute and no caption, spanning 309 by 80 from (3,3), almost the whole 316 by
 * 84 row, with its own frame.
 */
class GWDLibelle1 extends WDLibelle
{
    @Override
    public void initialiserObjet()
    {
     super.initialiserObjet();
    super.setFenetre(GWDFFEN_Today.this.getWDFenetreThis());
    super.setQuid(3276274717355787637L);
    super.setChecksum("1745712460");
    super.setNom("Libellé1");
    super.setType(3);
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("");
    super.setNote("","");
    super.setEtatInitial(0);
    super.setPositionInitiale(3,3);
    super.setTailleInitiale(309,80);
    super.setPlan(0);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(0);
    super.setTailleMin(0,0);
    super.setTailleMax(2147483647,2147483647);
    super.setVisibleInitial(true);
    // Altitude 12, above the row's other labels (1 to 11).
    super.setAltitude(12);
    super.setAncrageInitial(8,1000,1000,1000,1000);
    super.setEllipse(0);
    super.setTauxParallaxe(0,0);
    super.setPresenceLibelle(false);
    super.setStyleLibelle(0,-1,creerPolice_GEN("MS Shell Dlg",-11.000000,0),-1,0,8421504);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,0,0,-1,4,4,1,1),0,0,0,0);
activerEcoute();
super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
}
}
/**
 * Header caption that starts as "Aujourd'hui" and becomes "Aujourd'hui (n)" after each load.
 */
class GWDLIB_Titre_de_fenetre extends WDLibelle
{
@Override
public void initialiserObjet()
{
 super.initialiserObjet();
super.setFenetre(GWDFFEN_Today.this.getWDFenetreThis());
super.setQuid(3274793619222551058L);
super.setChecksum("1609320156");
super.setNom("LIB_Titre_de_fenêtre");
super.setType(3);
super.setTypeSaisie(0);
super.setMasqueSaisie(new WDChaineU("0"));
super.setLibelle("Aujourd'hui");
super.setNote("","");
super.setEtatInitial(0);
// Placed at (69,8), 183 by 35, to the right of the 35-wide menu button that starts at x 8.
super.setPositionInitiale(69,8);
super.setTailleInitiale(183,35);
super.setPlan(0);
super.setCadrageHorizontal(1);
super.setCadrageVertical(1);
super.setTailleMin(0,0);
super.setTailleMax(134217727,134217727);
super.setVisibleInitial(true);
super.setAltitude(2);
super.setAncrageInitial(4,1000,1000,500,1000);
super.setEllipse(0);
super.setTauxParallaxe(0,0);
super.setPresenceLibelle(true);
super.setStyleLibelle(3158064,-1,creerPolice_GEN("MS Shell Dlg",-13.000000,0),3,0,8421504);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,1,1),0,0,0,0);
activerEcoute();
super.terminerInitialisation();
}
@Override
public void activerEcoute()
{
}
}
/**
 * Square 35 by 35 button at (8,8), top-left of the window, that reveals the sliding menu.
 */
class GWDBTN_Menu extends WDBouton
{
@Override
public void initialiserObjet()
{
 super.initialiserObjet();
super.setFenetre(GWDFFEN_Today.this.getWDFenetreThis());
super.setQuid(3274793619222682130L);
super.setChecksum("1609451684");
super.setNom("BTN_Menu");
super.setType(4);
super.setLibelle("");
super.setMenuContextuel(null);
super.setNote("","");
super.setNavigable(true);
super.setEtatInitial(0);
super.setPositionInitiale(8,8);
super.setTailleInitiale(35,35);
super.setPlan(0);
super.setImageEtat(1);
super.setImageFondEtat(5);
super.setTailleMin(0,0);
super.setTailleMax(2147483647,2147483647);
super.setVisibleInitial(true);
super.setAltitude(3);
super.setAncrageInitial(0,1000,1000,1000,1000);
super.setNumTab(1);
super.setLettreAppel(0);
super.setTypeBouton(0);
super.setTypeActionPredefinie(0);
super.setBoutonOnOff(false);
super.setTauxParallaxe(0,0);
super.setLibelleVAlign(1);
super.setLibelleHAlign(1);
super.setPresenceLibelle(true);
super.setImage("C:\\Mes Projets Mobile\\SAV\\Fenetres\\menu_rouge.png",0,2,1,null,null,null);
super.setStyleLibelleRepos(0,creerPolice_GEN("MS Shell Dlg",-7.000000,0),0,8421504);
super.setStyleLibelleSurvol(0,creerPolice_GEN("MS Shell Dlg",-7.000000,0),0,8421504);
super.setStyleLibelleEnfonce(0,creerPolice_GEN("MS Shell Dlg",-7.000000,0),0,8421504);
super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,0,1));
super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,0,1));
super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,0,1));
super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
super.setImageFond("",1,0,1,6);
activerEcoute();
super.terminerInitialisation();
}
/**
 * The base click handling runs first, then sliding menu 0, registered in the window's
 * initialiserObjet, is made visible.
 */
@Override
public void clicSurBoutonGauche()
{super.clicSurBoutonGauche();
WDAPIFenetre.fenCoulissanteVisible(0,true);
}
@Override
public void activerEcoute()
{
// Turns on click handling so clicSurBoutonGauche is called.
this.activerEcouteurClic();
}
}
/**
 * Left sliding menu whose content is the internal window FI_SlidingIntervention.
 */
class GWDFEN_Today_LeftSliding extends WDSlidingMenu
{
@Override
public void initialiserObjet()
{
 super.initialiserObjet();
super.setFenetre(GWDFFEN_Today.this.getWDFenetreThis());
super.setFenetreInterne("FI_SlidingIntervention");
// Index 0 here matches both the registration in the window and the index the button's click
// reveals.
super.setParamSlidingMenu(0,true,0);
super.terminerInitialisation();
}
}

}
