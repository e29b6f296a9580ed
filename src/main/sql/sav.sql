-- Schema of the SAV database as the app's SQL needs it (com.pellerel.sav.wdgen), in its plainest form:
-- plain CREATE TABLE statements, valid T-SQL, loaded into H2 (MODE=MSSQLServer) by the SQL server stand-in
-- (stubs/java/fr/pcsoft/wdjava/api/ServeurSQLStandIn.java). Identity keys where the code reads
-- SCOPE_IDENTITY() or updates "where id = n"; no other constraints.
-- Flags are INT (0/1): H2 maps BIT to BOOLEAN, whose text is TRUE/FALSE. Money/quantities DECIMAL(18,4).
-- ext_contrat_e holds GWDCstContrat (its name follows the id column ext_intervention_demande.idcontrat_e).

-- users, services, documents ----------------------------------------------------------------
CREATE TABLE ext_utilisateur (
  idutilisateur INT IDENTITY PRIMARY KEY,
  login VARCHAR(50),
  idprofil INT,
  nom VARCHAR(100),
  prenom VARCHAR(100),
  motdepasse VARCHAR(255),
  date_create DATETIME,
  date_update DATETIME,
  usr_create VARCHAR(50),
  usr_update VARCHAR(50),
  flagsupp INT,
  email VARCHAR(255),
  couleur INT,
  iddocuments INT
);

CREATE TABLE ext_service (
  idservice INT IDENTITY PRIMARY KEY,
  afmid INT,
  libelle VARCHAR(100),
  date_create DATETIME,
  date_update DATETIME,
  usr_create VARCHAR(50),
  usr_update VARCHAR(50),
  envoiautomail INT,
  mpm INT,
  couleur INT,
  flag_savweb INT
);

CREATE TABLE ext_utilisateur_service (
  idutilisateur INT,
  idservice INT
);

CREATE TABLE ext_documents (
  iddocuments INT IDENTITY PRIMARY KEY,
  nomfichier VARCHAR(255),
  document VARCHAR(MAX),          -- hex text of the file (bufferVersHexa), sent as a quoted literal
  type_data VARCHAR(50),
  flagsupp INT,
  date_create DATETIME,
  usr_create VARCHAR(50)
);

CREATE TABLE ext_parametre (
  contexte VARCHAR(100),
  element VARCHAR(100),
  parametre VARCHAR(100),
  valeur VARCHAR(MAX)
);

-- mail exchange queue -----------------------------------------------------------------------
CREATE TABLE ext_echange (
  idextechange INT IDENTITY PRIMARY KEY,
  servicecible VARCHAR(50),
  statut VARCHAR(50),
  date_create DATETIME,
  date_update DATETIME,
  usr_create VARCHAR(50),
  usr_update VARCHAR(50),
  type_echange VARCHAR(50),
  progression VARCHAR(50),
  commentaires VARCHAR(MAX)
);

CREATE TABLE ext_echangeparametre (
  idextechangeparametre INT IDENTITY PRIMARY KEY,
  idextechange INT,
  parametre VARCHAR(100),
  valeur VARCHAR(MAX)
);

-- interventions -----------------------------------------------------------------------------
CREATE TABLE ext_intervention_demande (
  idintervention_demande INT IDENTITY PRIMARY KEY,
  code_intervention VARCHAR(20),
  type VARCHAR(1),                -- 'A' appel, 'D' demande, 'B' bon, 'R' rapport
  idservice INT,
  tirid INT,
  idintervention_type INT,
  idsymptome INT,
  libelle VARCHAR(255),
  description VARCHAR(MAX),
  commentaires VARCHAR(MAX),
  dateintervention DATETIME,
  duree INT,                      -- minutes
  criticite INT,
  notes VARCHAR(MAX),
  accessoires VARCHAR(MAX),
  idcontact INT,
  idcontrat_e INT,
  heure_debut TIME,
  heure_fin TIME,
  adrid INT,
  symptome VARCHAR(255),
  lieu_intervention VARCHAR(255),
  date_create DATETIME,
  usr_create VARCHAR(50),
  pcvid INT,
  codeexterne_devis VARCHAR(50),
  mail INT,
  email VARCHAR(255),
  emailinterne VARCHAR(255),
  client INT,
  pcvidpv INT,
  pvcoderapport VARCHAR(50),
  datedevis DATETIME,
  date_fin DATETIME,
  affid INT,
  satisfaction INT,
  emailclient VARCHAR(255),
  dureedeplacement INT,
  date_origine DATETIME,
  surveillance INT,
  date_update DATETIME,
  idstatut INT,
  idintervention_demande_origine INT,
  mobile INT
);

CREATE TABLE ext_intervention_code (
  code_intervention VARCHAR(20) PRIMARY KEY,
  idintervention_demande_a INT,
  idintervention_demande_d INT,
  idintervention_demande_b INT,
  idintervention_demande_r INT,
  statut_rapport VARCHAR(50)
);

CREATE TABLE ext_intervention_compteur (
  idintervention_compteur INT IDENTITY PRIMARY KEY,
  idutilisateur INT,
  idintervention_demande INT,
  date_debut DATETIME,
  date_fin DATETIME,
  duree VARCHAR(20),              -- text from dateHeureDifference, sent quoted
  souche VARCHAR(50),
  flag_traitement INT
);

CREATE TABLE ext_intervention_technicien (
  idintervention_technicien INT IDENTITY PRIMARY KEY,
  idintervention_demande INT,
  idutilisateur INT,
  idoutlook_agenda INT,
  leader INT
);

CREATE TABLE ext_intervention_prestataire (
  idintervention_prestataire INT IDENTITY PRIMARY KEY,
  idintervention_demande INT,
  idprestataires INT
);

CREATE TABLE ext_intervention_appareil (
  idintervention_appareil INT IDENTITY PRIMARY KEY,
  idintervention_demande INT,
  idappareil INT
);

CREATE TABLE ext_intervention_documents (
  idintervention_documents INT IDENTITY PRIMARY KEY,
  code_intervention VARCHAR(20),
  iddocuments INT
);

CREATE TABLE ext_intervention_ligne (
  idintervention_ligne INT IDENTITY PRIMARY KEY,
  idintervention_demande INT,
  typeinterventionligne VARCHAR(20),
  numeroligne INT,
  artid INT,
  depid INT,
  libelle VARCHAR(MAX),
  quantite DECIMAL(18,4),
  quantiterealisee DECIMAL(18,4),
  plvid INT,
  pubrutht DECIMAL(18,4),
  punetht DECIMAL(18,4),
  artlastpa DECIMAL(18,4),
  remise DECIMAL(18,4),
  situation VARCHAR(20),
  typeligne VARCHAR(20),
  stylegras INT,
  styleitalique INT,
  stylesouligne INT,
  stylebarre INT,
  tailletexte INT,
  couleurtexte INT,
  imprimable INT,
  tvataux DECIMAL(18,4),
  tvacode INT,
  artcode VARCHAR(50),
  pcaid_reappro INT,
  numeroserie VARCHAR(100),
  prixtotalventeht DECIMAL(18,4),
  prixtotalachatht DECIMAL(18,4),
  prixachatht DECIMAL(18,4),
  idext_stockbi_ligne INT,
  flagsupp INT
);

CREATE TABLE ext_intervention_type (
  idtypeintervention INT IDENTITY PRIMARY KEY,
  libelle VARCHAR(100)
);

CREATE TABLE ext_intervention_symptome (
  idsymptome INT IDENTITY PRIMARY KEY,
  libelle VARCHAR(100)
);

CREATE TABLE ext_contact_sav (
  idcontact INT IDENTITY PRIMARY KEY,
  tirid INT,
  adrcontacttype VARCHAR(50),
  adrcontactnom VARCHAR(100),
  adrcontactprenom VARCHAR(100),
  adrl1 VARCHAR(100),
  adrl2 VARCHAR(100),
  adrl3 VARCHAR(100),
  adrcodepostal VARCHAR(10),
  adrville VARCHAR(100),
  adrpays VARCHAR(100),
  adrcontactfonction VARCHAR(100),
  adrtel VARCHAR(50),
  adrportable VARCHAR(50),
  adrfax VARCHAR(50),
  adrmail VARCHAR(255),
  flagsupp INT,
  pardefaut INT
);

CREATE TABLE ext_contrat_e (
  idcontrat_e INT IDENTITY PRIMARY KEY,
  code VARCHAR(50),
  reference_externe VARCHAR(100),
  libelle VARCHAR(255),
  flagsupp INT
);

CREATE TABLE tiers (
  tirid INT IDENTITY PRIMARY KEY,
  tirsociete VARCHAR(255)
);

-- calendar ----------------------------------------------------------------------------------
CREATE TABLE ext_outlook_agenda (
  idoutlook_agenda INT IDENTITY PRIMARY KEY,
  auteur VARCHAR(255),
  titre VARCHAR(255),
  contenu VARCHAR(MAX),
  lieux VARCHAR(MAX),
  datedebut DATETIME,
  datefin DATETIME,
  journee_entiere INT,
  repetition_type INT,
  repetition_occurrence INT,
  repetition_typefin INT,
  repetition_datefin DATETIME,
  priorite INT,
  idutilisateur INT,
  idoutlook_profil INT,
  date_update DATETIME,
  flagsupp INT,
  flagsupp_outlook INT
);

CREATE TABLE ext_outlook_profil (
  idoutlook_profil INT IDENTITY PRIMARY KEY,
  idutilisateur INT,
  date_update DATETIME
);

-- article catalogue (read only, FEN_ListeArticle) ------------------------------------------
CREATE TABLE articles (
  artid INT IDENTITY PRIMARY KEY,
  artcode VARCHAR(50),
  artdesignation VARCHAR(255),
  artlastpa DECIMAL(18,4),
  artisactif VARCHAR(1),          -- 'O'/'N', compared as lower(...) = 'o'
  arfid INT                       -- the article's family (artfamilles_cpt: tax code)
);

CREATE TABLE operationstock (
  artid INT,
  opedate DATETIME,
  opelastpa DECIMAL(18,4),
  opeqterestante DECIMAL(18,4)
);

CREATE TABLE artdepot (
  artid INT,
  depid INT,
  ardisbloque VARCHAR(1)          -- 'N' = not blocked
);

CREATE TABLE ext_in_stockbi (
  artid INT,
  depid INT
);

CREATE TABLE artfamilles_cpt (
  arfid INT,
  tvacode_fr INT
);

CREATE TABLE tva (
  tvacode INT,
  tvataux DECIMAL(18,4)
);

CREATE TABLE arttarifligne (
  artid INT,
  trfid INT,
  atfligne INT,
  atfqte DECIMAL(18,4),
  atfprix DECIMAL(18,4)
);
