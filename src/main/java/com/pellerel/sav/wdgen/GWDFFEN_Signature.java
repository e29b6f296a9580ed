/*
 * Captures a hand-drawn signature and attaches it, as a JPEG in hexadecimal form, to the
 * intervention currently open in the intervention window. Pressing the left button on
 * IMG_Signature stores the pointer position, each move while pressed draws a segment from the
 * stored position and then stores the new one, and releasing ends the stroke. These handlers share
 * the window globals VG_BoutonEnfonce, VG_memoX, VG_memoY and _bModifSignature. Effacer restores
 * the blank frame from a hidden copy, Enregistrer runs fWD_enregistrer, and Back offers to save
 * unsaved strokes before closing. The globals exist only after declarerGlobale, and the controls
 * only after creerChamps, which initialiserObjet needs.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_Signature extends WDFenetre {
   /**
    * Activity that hands back the project-wide signature window instead of building one, so the
    * activity works on the same object that fWD_enregistrer and Back test with fenEtat and close.
    */
   public static class WDActiviteFenetre extends WDActivite {
      @Override
      protected WDFenetre getFenetre() {
         return GWDPSAV.ms_Project.mWD_FEN_Signature;
      }
   }
   
   
   /**
    * Control fields start null; creerChamps assigns them and initialiserObjet then configures and
    * registers each one, so that order is required.
    */
   public GWDBTN_Back mWD_BTN_Back;
   
   public GWDLIB_Titre_de_fenetre mWD_LIB_Titre_de_fenetre;
   
   public GWDIMG_CADRE_BACKUP mWD_IMG_CADRE_BACKUP;
   
   public GWDIMG_Signature mWD_IMG_Signature;
   
   public GWDBTN_Effacer mWD_BTN_Effacer;
   
   public GWDBTN_Enregistrer mWD_BTN_Enregistrer;
   
   /**
    * The four globals start as the shared WDVarNonAllouee.ref and get real boolean and integer
    * values only in declarerGlobale. VG_BoutonEnfonce and the two memo coordinates drive stroke
    * drawing in GWDIMG_Signature.
    */
   public WDObjet vWD_VG_BoutonEnfonce=WDVarNonAllouee.ref;
   public WDObjet vWD_VG_memoX=WDVarNonAllouee.ref;
   public WDObjet vWD_VG_memoY=WDVarNonAllouee.ref;
   /**
    * Set by survolSouris whenever a segment is drawn, cleared by Effacer and by a successful save,
    * and read by Back both to decide whether to prompt and to tell whether the save worked.
    */
   public WDObjet vWD__bModifSignature=WDVarNonAllouee.ref;
   //Déclaration de proc  locale
   public void fWD_enregistrer( ) {
      // Paired with finExecProcLocale in the finally block, so the procedure frame opened here is
      // closed even when a framework call throws.
      initExecProcLocale("Enregistrer");
      try {
         WDObjet vWD_sNomFic=new WDChaineU();
         WDObjet vWD_bufDocument=new WDBuffer();
         WDObjet vWD_Document=new GWDCstDocument();
         
         // The file goes in the executable's directory under a name built from the current
         // intervention code; for code 1234 it ends in Signature_1234.jpg. Two saves for the same
         // intervention reuse the same name.
         vWD_sNomFic.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("Signature_").opPlus(GWDPSAV.ms_Project.getFEN_FicheIntervention().vWD__MonIntervention.checkType(GWDCStIntervention.class).mWD_code_intervention).opPlus(".jpg"));
         // Everything below runs only when the JPEG was written. On failure the document list, the
         // change flag and the window stay as they were, and an error says so.
         if (WDAPIDessin.dSauveImageJPEG(mWD_IMG_Signature,vWD_sNomFic.getString(),100).getBoolean())
         {
            // Starts the record from an empty GWDCstDocument so that only the fields set below
            // carry values.
            vWD_Document.setValeur(new GWDCstDocument());
            // Todo Optimize that (Redondant)
            vWD_bufDocument.setValeur(WDAPIDiversSTD.bufferVersHexa(WDAPIFichier.fChargeBuffer(vWD_sNomFic.getString())));
            // Tags the record so the signature can be told apart from other entries in the
            // intervention's document array.
            vWD_Document.checkType(GWDCstDocument.class).mWD_TYPE_DATA.setValeur("Signature");
            vWD_Document.checkType(GWDCstDocument.class).mWD_DOCUMENT.setValeur(vWD_bufDocument);
            // NOMFICHIER receives only the part of the path returned by fExtraitChemin, not the
            // full path built above.
            vWD_Document.checkType(GWDCstDocument.class).mWD_NOMFICHIER.setValeur(WDAPIFichier.fExtraitChemin(vWD_sNomFic.getString(),12));
            // Same intervention code as the one used in the file name, so the record and the file
            // refer to the same intervention.
            vWD_Document.checkType(GWDCstDocument.class).mWD_CODE_INTERVENTION.setValeur(GWDPSAV.ms_Project.getFEN_FicheIntervention().vWD__MonIntervention.checkType(GWDCStIntervention.class).mWD_code_intervention);
            // Creation time comes from the system clock at save time, not from when the strokes
            // were drawn.
            vWD_Document.checkType(GWDCstDocument.class).mWD_DATE_CREATE.setValeur(WDAPIDate.dateHeureSys());
            // The creator is the login of the global current user.
            vWD_Document.checkType(GWDCstDocument.class).mWD_USR_CREATE.setValeur(GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_LOGIN);
            
            // Appends to the intervention's document array; nothing checks for an earlier
            // signature record, so each successful save adds another one.
            WDAPITableau.tableauAjoute(GWDPSAV.ms_Project.getFEN_FicheIntervention().vWD__MonIntervention.checkType(GWDCStIntervention.class).mWD_tabDocument,vWD_Document);
            // Tells the intervention window that its document list changed.
            GWDPSAV.ms_Project.getFEN_FicheIntervention().vWD__bModifDocument.setValeur(true);
            // The file is only a carrier for the bytes; once they sit hexa-encoded in the record
            // it is deleted.
            WDAPIFichier.fSupprime(vWD_sNomFic.getString());
            
            // todo : put that into a func
            if (GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_IDDOCUMENTS.opSup(0))
            {
               // The record is blanked before the copy below; the array already holds its own copy
               // of the first document.
               vWD_Document.setValeur(new GWDCstDocument());
               
               // Fills the record from the current user's stored SIGNATURE record, which is only
               // done when that user's IDDOCUMENTS is above 0.
               vWD_Document.opCopie(GWDPSAV.vWD___Utilisateur.checkType(GWDCStUtilisateur.class).mWD_SIGNATURE);
               
               // Zeroes the identifier copied from the user's record, so the appended entry does
               // not carry the identifier of the user's stored document.
               vWD_Document.checkType(GWDCstDocument.class).mWD_IDDOCUMENTS.setValeur(0);
               // Replaces whatever intervention code came with the user's record by the current
               // one, so this entry belongs to the open intervention.
               vWD_Document.checkType(GWDCstDocument.class).mWD_CODE_INTERVENTION.setValeur(GWDPSAV.ms_Project.getFEN_FicheIntervention().vWD__MonIntervention.checkType(GWDCStIntervention.class).mWD_code_intervention);
               
               // Second append, so with a user whose IDDOCUMENTS is above 0 one save adds two
               // entries: the drawn signature and the copy of the user's.
               WDAPITableau.tableauAjoute(GWDPSAV.ms_Project.getFEN_FicheIntervention().vWD__MonIntervention.checkType(GWDCStIntervention.class).mWD_tabDocument,vWD_Document);
               GWDPSAV.ms_Project.getFEN_FicheIntervention().vWD__bModifDocument.setValeur(true);
            }
            
            // Redraws the intervention window's document list after all appends, so every entry
            // added here shows at once.
            GWDPSAV.ms_Project.getFEN_FicheIntervention().fWD_afficherDocuments();

            
            // Cleared only on this success path; Back reads a flag still true after
            // fWD_enregistrer as a failed save and keeps the window open.
            vWD__bModifSignature.setValeur(false);
            
            // The window is closed unless fenEtat reports 8; Back repeats the same test after
            // calling this procedure.
            if (WDAPIFenetre.fenEtat(GWDPSAV.ms_Project.mWD_FEN_Signature).opDiff(8)) {
               WDAPIFenetre.ferme(GWDPSAV.ms_Project.mWD_FEN_Signature);
            }
         }
         else {
            WDAPIDialogue.erreur("La signature n'a pas pu être enregistrée.");
         }
      }
      finally{
         // Runs on every exit path, including the error branch and any exception.
         finExecProcLocale();
      }
   }
   
   @Override
   public void declarerGlobale(WDObjet[] WD_tabParam) {
      // The base declaration runs first; each variable is then created and registered under the
      // name by which the framework finds it.
      super.declarerGlobale(WD_tabParam);
      vWD_VG_BoutonEnfonce=new WDBooleen();
      super.ajouterVariableGlobale("VG_BoutonEnfonce", vWD_VG_BoutonEnfonce);
      vWD_VG_memoX=new WDEntier();
      super.ajouterVariableGlobale("VG_memoX", vWD_VG_memoX);
      vWD_VG_memoY=new WDEntier();
      super.ajouterVariableGlobale("VG_memoY", vWD_VG_memoY);
      // A new WDBooleen starts false, so a freshly opened window has nothing to save and Back
      // closes without asking.
      vWD__bModifSignature=new WDBooleen();
      super.ajouterVariableGlobale("_bModifSignature", vWD__bModifSignature);
   }
   
   /**
    * The window itself listens to nothing; each control registers its own listeners in its own
    * activerEcoute.
    */
   @Override
   public void activerEcoute() {
   }
   
   @Override
   protected void creerChamps() {
      // Only builds the control objects; their properties are set later in initialiserObjet.
      mWD_BTN_Back=new GWDBTN_Back();
      mWD_LIB_Titre_de_fenetre=new GWDLIB_Titre_de_fenetre();
      mWD_IMG_CADRE_BACKUP=new GWDIMG_CADRE_BACKUP();
      mWD_IMG_Signature=new GWDIMG_Signature();
      mWD_BTN_Effacer=new GWDBTN_Effacer();
      mWD_BTN_Enregistrer=new GWDBTN_Enregistrer();
   }
   
   @Override
   public void initialiserObjet() {
      // Sets window properties, then calls initialiserObjet on each control and registers it by
      // name, and finishes with terminerInitialisation once every control is added.
      super.setQuid(3261810693046779052L);
      super.setChecksum("1360680576");
      super.setNom("FEN_Signature");
      super.setType(1);
      super.setMenuContextuel(null);
      super.setNote("", "");
      super.setCouleur(0);
      super.setCouleurFond(16184818);
      super.setPositionInitiale(0, 0);
      // Design size 600 by 296; isMaximisee below returns true.
      super.setTailleInitiale(600, 296);
      super.setTitre("Signature");
      super.setTailleMin(-1, -1);
      super.setTailleMax(20000, 20000);
      super.setVisibleInitial(true);
      super.setPersistant(true);
      super.setGFI(true);
      super.setAnimationFenetre(0);
      super.setImageFond("", 1, 0, 1);
      super.setCouleurTexteAutomatique(5263440);
      super.setCouleurBarreSysteme(-16777215);
      activerEcoute();
      // Each control must be initialised before ajouter registers it, and every control field is
      // dereferenced here, so a field left null by creerChamps would throw NullPointerException.
      mWD_BTN_Back.initialiserObjet();
      super.ajouter("BTN_Back", mWD_BTN_Back);
      mWD_LIB_Titre_de_fenetre.initialiserObjet();
      super.ajouter("LIB_Titre_de_fenêtre", mWD_LIB_Titre_de_fenetre);
      mWD_IMG_CADRE_BACKUP.initialiserObjet();
      super.ajouter("IMG_CADRE_BACKUP", mWD_IMG_CADRE_BACKUP);
      mWD_IMG_Signature.initialiserObjet();
      super.ajouter("IMG_Signature", mWD_IMG_Signature);
      mWD_BTN_Effacer.initialiserObjet();
      super.ajouter("BTN_Effacer", mWD_BTN_Effacer);
      mWD_BTN_Enregistrer.initialiserObjet();
      super.ajouter("BTN_Enregistrer", mWD_BTN_Enregistrer);
      super.terminerInitialisation();
   }
   
   @Override
   public boolean isUniteAffichageLogique() { 
      return false; 
   }
   
   @Override
   public int getModeActionBar() { 
      return 0; 
   }
   
   /**
    * Fixed display settings the framework reads for this window; none depend on state.
    */
   @Override
   public boolean isMaximisee() { 
      return true; 
   }
   
   @Override
   public boolean isAvecBarreDeTitre() { 
      return false; 
   }
   
   @Override
   public int getModeBarreSysteme() { 
      return 1; 
   }
   
   @Override
   public boolean isAvecAscenseurAuto() { 
      return true; 
   }
   
   @Override
   public boolean isThemeDark() { 
      return false; 
   }
   
   @Override
   public boolean isMasquageAutomatiqueActionBar() { 
      return false; 
   }
   
   @Override
   public String getNomGabarit() { 
      // Name of the visual template whose images the buttons' backgrounds use.
      return "170 WIN7#WM"; 
   }
   
   /**
    * Back button: leaves the window, first offering to save strokes not yet saved.
    */
   class GWDBTN_Back extends WDBouton {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Signature.this.getWDFenetreThis());
         super.setQuid(3261810693048810668L);
         super.setChecksum("1359154007");
         super.setNom("BTN_Back");
         super.setType(4);
         super.setLibelle("Retour");
         super.setMenuContextuel(null);
         super.setNote("", "");
         super.setNavigable(true);
         super.setEtatInitial(0);
         // Negative coordinates place the button above and left of the window's origin.
         super.setPositionInitiale(-625, -210);
         super.setTailleInitiale(52, 21);
         super.setPlan(0);
         super.setImageEtat(1);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(1);
         super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
         super.setNumTab(1);
         super.setLettreAppel(0);
         super.setTypeBouton(3);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0, 0);
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(true);
         super.setImage("", 0, 2, 1, null, null, null);
         super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 0, 8421504);
         super.setStyleLibelleSurvol(0, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 0, 8421504);
         super.setStyleLibelleEnfonce(0, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 0, 8421504);
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14540253, 4, 4, 1, 1));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14540253, 4, 4, 1, 1));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14540253, 4, 4, 1, 1));
         super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
         super.setImageFond("C:\\Mes Projets Mobile\\SAV\\Gabarits\\WM\\170 Win7\\Win7_Btn_Std.gif?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
         activerEcoute();
         super.terminerInitialisation();
      }
      @Override
      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         // Only a drawn, unsaved signature triggers the prompt; after Effacer or a successful save
         // the flag is false and the window just closes.
         if (vWD__bModifSignature.opEgal(true)) {
            // The answer is compared with 1; any other answer skips the save, and the code below
            // closes the window with the drawing discarded.
            if (WDAPIDialogue.ouiNon("Voulez-vous enregistrer votre saisie ?").opEgal(1)) {
               fWD_enregistrer();
               // A failed save keeps the window and its drawing.
               if (vWD__bModifSignature.opEgal(true)) {
                  return;
               }
            }
         }
         
         // Runs when nothing was to be saved, when the user declined, or after a save.
         // fWD_enregistrer may already have called ferme, and this test uses the same state 8 as
         // that procedure.
         if (WDAPIFenetre.fenEtat(GWDPSAV.ms_Project.mWD_FEN_Signature).opDiff(8)) {
            WDAPIFenetre.ferme(GWDPSAV.ms_Project.mWD_FEN_Signature);
         }
      }
      @Override
      public void activerEcoute() {
         // Click listener needed for clicSurBoutonGauche to be called.
         super.activerEcouteurClic();
      }
   }
   
   /**
    * Static title label; it has no handlers, and activerEcoute registers nothing.
    */
   class GWDLIB_Titre_de_fenetre extends WDLibelle {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Signature.this.getWDFenetreThis());
         super.setQuid(3261810955042794052L);
         super.setChecksum("1360131940");
         super.setNom("LIB_Titre_de_fenêtre");
         super.setType(3);
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new WDChaineU("0"));
         super.setLibelle("Signature");
         super.setNote("", "");
         super.setEtatInitial(0);
         super.setPositionInitiale(8, 8);
         super.setTailleInitiale(584, 35);
         super.setPlan(0);
         super.setCadrageHorizontal(1);
         super.setCadrageVertical(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(134217727, 134217727);
         super.setVisibleInitial(true);
         super.setAltitude(2);
         super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
         super.setEllipse(0);
         super.setTauxParallaxe(0, 0);
         super.setPresenceLibelle(true);
         super.setStyleLibelle(5263440, -1, creerPolice_GEN("MS Shell Dlg", -13.0, 0), 3, 0, 8421504);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1), 0, 0, 0, 0);
         activerEcoute();
         super.terminerInitialisation();
      }
      @Override
      public void activerEcoute() {
      }
   }
   
   /**
    * Hidden image holding the blank frame; Effacer copies it over IMG_Signature to erase the
    * strokes.
    */
   class GWDIMG_CADRE_BACKUP extends WDChampImage {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Signature.this.getWDFenetreThis());
         super.setQuid(3261811354475631833L);
         super.setChecksum("1361013566");
         super.setNom("IMG_CADRE_BACKUP");
         super.setType(8);
         super.setLibelle("");
         super.setMenuContextuelSysteme();
         super.setNote("", "");
         super.setNavigable(false);
         super.setEtatInitial(0);
         // Negative position and the false initial visibility below keep it off the visible
         // layout; it only serves as a copy source.
         super.setPositionInitiale(-1127, -179);
         super.setTailleInitiale(560, 160);
         // Same initial image as IMG_Signature, so copying it back gives the signature area its
         // starting look.
         super.setValeurInitiale("C:\\Mes Projets Mobile\\SAV\\imgCadre.png");
         super.setPlan(0);
         super.setTailleMin(-2, -2);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(false);
         super.setAltitude(3);
         super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
         super.setTransparence(1);
         super.setParamImage(6, 0, true, 100);
         super.setSymetrie(0);
         super.setZoneClicage(false);
         super.setPCodeMultitouch(false);
         super.setChargementEnTacheDeFond(false);
         super.setOrientationExif(false);
         super.setParamAnimation(1, 1, false, 300, true, false);
         super.setAnimationInitiale(false);
         super.setTauxParallaxe(0, 0);
         super.setPresenceLibelle(false);
         super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -16.0, 0), -1, 0, 8421504);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0, 1), 0, 0, 0, 0);
         activerEcoute();
         super.terminerInitialisation();
      }
      @Override
      public void activerEcoute() {
      }
      
      @Override
      public void init() {
         // After the base init, sets column and row 1 on the context object returned by
         // getMoiMeme.
         super.init();
         WDContexte.getMoiMeme().setColonne(1);
         WDContexte.getMoiMeme().setLigne(1);
      }
   }
   
   /**
    * Drawing surface: the mouse handlers turn pointer moves into line segments, and its content is
    * what fWD_enregistrer writes as JPEG.
    */
   class GWDIMG_Signature extends WDChampImage {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Signature.this.getWDFenetreThis());
         super.setQuid(3261811354476156121L);
         super.setChecksum("1361537854");
         super.setNom("IMG_Signature");
         super.setType(30001);
         super.setLibelle("");
         super.setMenuContextuelSysteme();
         super.setNote("", "");
         super.setNavigable(false);
         super.setEtatInitial(0);
         super.setPositionInitiale(19, 51);
         super.setTailleInitiale(562, 162);
         // Starts from the same frame image as IMG_CADRE_BACKUP, which makes the erase copy match
         // the initial state.
         super.setValeurInitiale("C:\\Mes Projets Mobile\\SAV\\imgCadre.png");
         super.setPlan(0);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(4);
         super.setAncrageInitial(4, 1000, 1000, 500, 1000);
         super.setTransparence(1);
         super.setParamImage(6, 0, true, 100);
         super.setSymetrie(0);
         super.setZoneClicage(true);
         super.setPCodeMultitouch(false);
         super.setChargementEnTacheDeFond(false);
         super.setOrientationExif(false);
         super.setParamAnimation(1, 1, false, 300, true, false);
         super.setAnimationInitiale(false);
         super.setTauxParallaxe(0, 0);
         super.setPresenceLibelle(false);
         super.setStyleLibelle(3355443, creerPolice_GEN("Verdana", -8.0, 0), -1, 0, 8421504);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 13882323, 5460819, -1, 4, 4, 1, 1), 0, 0, 0, 0);
         activerEcoute();
         super.terminerInitialisation();
      }
      @Override
      public void activerEcoute() {
         // The movement listener is what makes survolSouris run; without it no stroke would be
         // drawn.
         super.activerEcouteurClic();
         super.activerEcouteurMouvement();
      }
      
      @Override
      public void init() 
      {
         super.init();
         // Makes this image the target of later dLigne calls and sets the pen; Effacer repeats
         // both calls after restoring the frame.
         WDAPIDessin.dDebutDessin(this);
         WDAPIDessin.dStylo(0,0,2);
      }
      
      @Override
      public void appuiSurBoutonGauche() 
      {
         super.appuiSurBoutonGauche();
         // Marks a stroke as started and records its first point, so the first segment begins
         // where the button went down.
         vWD_VG_BoutonEnfonce.setValeur(true);
         vWD_VG_memoX.setValeur(WDAPIDivers.sourisPosX());
         vWD_VG_memoY.setValeur(WDAPIDivers.sourisPosY());
      }
      
      @Override
      public void relacheBoutonGauche() 
      {
         super.relacheBoutonGauche();
         // Stops drawing; the next press records a new start point, so separate strokes are not
         // joined by a line.
         vWD_VG_BoutonEnfonce.setValeur(false);
      }
      
      @Override
      public void survolSouris() 
      {
         super.survolSouris();
         // Moves without the button down draw nothing.
         if (vWD_VG_BoutonEnfonce.getBoolean()) { 
            vWD__bModifSignature.setValeur(true);
            // Draws from the stored point to the current pointer position; with a press at (10,20)
            // and moves to (15,22) then (18,30), the segments are (10,20)-(15,22) and
            // (15,22)-(18,30).
            WDAPIDessin.dLigne(vWD_VG_memoX.getInt(),vWD_VG_memoY.getInt(),WDAPIDivers.sourisPosX().getInt(),WDAPIDivers.sourisPosY().getInt());
            // Storing the current position makes it the start of the next segment, which keeps the
            // stroke continuous.
            vWD_VG_memoX.setValeur(WDAPIDivers.sourisPosX());
            vWD_VG_memoY.setValeur(WDAPIDivers.sourisPosY());
         }
      }
   }
   
   /**
    * Erase button: resets the signature image to the blank frame and drops the unsaved state.
    */
   class GWDBTN_Effacer extends WDBouton {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Signature.this.getWDFenetreThis());
         super.setQuid(3274800108358265229L);
         super.setChecksum("1049452038");
         super.setNom("BTN_Effacer");
         super.setType(4);
         super.setLibelle("Effacer");
         super.setMenuContextuelSysteme();
         super.setNote("", "");
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(19, 221);
         super.setTailleInitiale(111, 37);
         super.setPlan(0);
         super.setImageEtat(1);
         super.setImageFondEtat(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(134217727, 134217727);
         super.setVisibleInitial(true);
         super.setAltitude(5);
         super.setAncrageInitial(4, 1000, 1000, 500, 1000);
         super.setNumTab(2);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0, 0);
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(true);
         super.setImage("", 0, 1, 1, null, null, null);
         super.setStyleLibelleRepos(16777215, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 0, 8421504);
         super.setStyleLibelleSurvol(16777215, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 0, 8421504);
         super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 0, 8421504);
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 0, 0, 16092165, 4, 4, 1, 1));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 0, 0, 16092165, 4, 4, 1, 1));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 0, 0, 16711680, 4, 4, 1, 1));
         super.setImageFond("", 1, 0, 2, 6);
         activerEcoute();
         super.terminerInitialisation();
      }
      
      @Override
      public void clicSurBoutonGauche() 
      {
         super.clicSurBoutonGauche();
         // Overwrites the drawn strokes with the hidden frame image.
         WDAPIDessin.dCopieImage(mWD_IMG_CADRE_BACKUP,mWD_IMG_Signature); 
         // Drawing is started again on the signature image with the same pen arguments as in its
         // init, so new strokes look like the first ones.
         WDAPIDessin.dDebutDessin(mWD_IMG_Signature); 
         WDAPIDessin.dStylo(0,0,2);
         // With the flag false Back no longer prompts; Enregistrer does not test this flag and
         // still saves the blank image.
         vWD__bModifSignature.setValeur(false);
      }
      @Override
      public void activerEcoute() {
         super.activerEcouteurClic();
      }
   }
   
   /**
    * Save button: runs fWD_enregistrer directly, without looking at whether anything was drawn.
    */
   class GWDBTN_Enregistrer extends WDBouton {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Signature.this.getWDFenetreThis());
         super.setQuid(3274800366057804935L);
         super.setChecksum("1050954044");
         super.setNom("BTN_Enregistrer");
         super.setType(4);
         super.setLibelle("Enregistrer");
         super.setMenuContextuelSysteme();
         super.setNote("", "");
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(470, 221);
         super.setTailleInitiale(111, 37);
         super.setPlan(0);
         super.setImageEtat(1);
         super.setImageFondEtat(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(134217727, 134217727);
         super.setVisibleInitial(true);
         super.setAltitude(6);
         super.setAncrageInitial(4, 1000, 1000, 500, 1000);
         super.setNumTab(3);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0, 0);
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(true);
         super.setImage("", 0, 1, 1, null, null, null);
         super.setStyleLibelleRepos(16777215, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 0, 8421504);
         super.setStyleLibelleSurvol(16777215, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 0, 8421504);
         super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 0, 8421504);
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 0, 0, 16092165, 4, 4, 1, 1));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 0, 0, 16092165, 4, 4, 1, 1));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 0, 0, 16711680, 4, 4, 1, 1));
         super.setImageFond("", 1, 0, 2, 6);
         activerEcoute();
         super.terminerInitialisation();
      }
      
      @Override
      public void clicSurBoutonGauche() 
      {
         super.clicSurBoutonGauche();
         // On success the procedure also closes the window unless fenEtat reports 8; on failure
         // the window stays open with its drawing.
         fWD_enregistrer();
      }
      @Override
      public void activerEcoute() {
         super.activerEcouteurClic();
      }
   }
}
