// Stand-in for the absent runtime: the project (windows and internal windows by name, globals, resources,
// configuration, start), written from the project's callers.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public abstract class WDProjet
{
	// The project's first window: a project setting that the sources do not carry; FEN_1 is the hidden
	// window whose init opens the start window chosen by initProjet.
	private static final String PREMIERE_FENETRE = "FEN_1";
	private static WDProjet ms_instance;

	private final Map<String, WDFenetre> m_fenetres = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final List<String> m_fenetresInternes = new ArrayList<>();
	private final Map<String, WDObjet> m_globales = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	// Associated files: key (upper case: the windows write "...\\logo.png" for "...\\LOGO.PNG") -> drawable id
	private final Map<String, Integer> m_fichiers = new HashMap<>();
	private final Map<String, Object> m_reglages = new HashMap<>();
	private String m_sNom = "";
	private String m_sTitreSuivant;

	public WDProjet()
	{
		ms_instance = this;
	}

	public static WDProjet getInstance()
	{
		return ms_instance;
	}

	// ---- hooks: the project's configuration ----
	public void initProjet() {}
	protected void declarerRessources() {}
	public String getVersionApplication() { return ""; }
	public String getNomSociete() { return ""; }
	public String getNomAPK() { return m_sNom; }
	public int getIdNomApplication() { return 0; }
	public boolean isModeAnsi() { return false; }
	public boolean isAffectationTableauParCopie() { return true; }
	public boolean isAssistanceAutoHFActive() { return false; }
	public String getPackageRacine() { return ""; }
	public int getIdIconeApplication() { return 0; }
	public int getInfoPlateforme(EWDInfoPlateforme info) { return 0; }
	public boolean isActiveThemeMaterialDesign() { return false; }
	public String getAdresseEmail() { return ""; }
	public boolean isIgnoreErreurCertificatHTTPS() { return false; }
	public boolean isUniteAffichageLogique() { return false; }
	public String getFormatMasqueDate() { return "JJ/MM/AAAA"; }
	public String getFormatMasqueHeure() { return "HH:MM"; }
	public String getJourSemaine() { return ""; }
	public String getMoisAnnee() { return ""; }
	public String getUniteTailleFichier() { return ""; }
	public String getSeparateurMillier() { return " "; }
	public String getSeparateurDecimale() { return ","; }
	public String getSeparateurMillierMonetaire() { return " "; }
	public String getSeparateurDecimaleMonetaire() { return ","; }
	public String getSymboleMonetaire() { return ""; }
	public int getNombreDecimaleMonetaire() { return 2; }

	// Title for the next system chooser; null when none was given.
	public String getTitreSuivant()
	{
		String s = m_sTitreSuivant;
		m_sTitreSuivant = null;
		return s;
	}

	// ---- registrations ----
	public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean b)
	{
		m_reglages.put("Langues", new Object[]{langues, alphabets, langueDefaut, b});
	}

	public void setNomCollectionProcedure(String[] noms)
	{
		m_reglages.put("CollectionsProcedures", noms);
	}

	public void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		fenetre.setNom(nom);
		m_fenetres.put(nom, fenetre);
	}

	public void ajouterFenetreInterne(String nom)
	{
		m_fenetresInternes.add(nom);
	}

	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
		m_globales.put(nom, valeur);
	}

	public void ajouterFichierAssocie(String chemin, int id, String option)
	{
		m_fichiers.put(chemin.toUpperCase(Locale.ROOT), id);
	}

	public WDFenetre getFenetre(String nom)
	{
		return m_fenetres.get(nom);
	}

	public WDObjet getVariableGlobale(String nom)
	{
		return m_globales.get(nom);
	}

	// Drawable declared for a file name (case ignored); 0 when none.
	public int getIdFichierAssocie(String chemin)
	{
		Integer id = chemin == null ? null : m_fichiers.get(chemin.toUpperCase(Locale.ROOT));
		return id == null ? 0 : id;
	}

	// A new instance of a registered internal window: class GWDFI<name> beside the project class.
	public WDFenetreInterne creerFenetreInterne(String nom)
	{
		for (String s : m_fenetresInternes) {
			if (s.equalsIgnoreCase(nom)) {
				try {
					String classe = getClass().getPackage().getName() + ".GWDFI" + s;
					return (WDFenetreInterne) Class.forName(classe, true, getClass().getClassLoader())
							.getDeclaredConstructor().newInstance();
				}
				catch (ReflectiveOperationException e) {
					throw WDAppelContexte.erreur("Fenêtre interne " + nom + " introuvable : " + e);
				}
			}
		}
		throw WDAppelContexte.erreur("La fenêtre interne " + nom + " n'existe pas dans le projet.");
	}

	// ---- start ----
	// Runs after the constructor's registrations: the resources, then the project's initialisation code.
	public void initialiserProjet(String nom, String description, String[] parametres)
	{
		m_sNom = nom;
		m_reglages.put("Description", description);
		m_reglages.put("Parametres", parametres);
		declarerRessources();
		initProjet();
	}

	public void lancerProjet()
	{
		WDFenetre f = getFenetre(PREMIERE_FENETRE);
		if (f == null) {
			throw WDAppelContexte.erreur("Première fenêtre " + PREMIERE_FENETRE + " absente du projet.");
		}
		WDAPIFenetre.ouvreSoeur(f, null);
	}
}
