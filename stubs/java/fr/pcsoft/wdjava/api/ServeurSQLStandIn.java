// Stand-in for the company's SQL Server and its web-service relay: an H2 TCP server on this machine, and the
// creation of a database with the schema the app's SQL needs (src/main/sql/sav.sql). Used by stubs/serveur-sql.sh
// and by the tests; WDAPISQLWS connects to it.
package fr.pcsoft.wdjava.api;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import org.h2.tools.RunScript;
import org.h2.tools.Server;

public final class ServeurSQLStandIn
{
	/** The shipped schema, relative to the project folder (the working folder of the build and of the script). */
	public static final Path SCHEMA = Paths.get("src/main/sql/sav.sql");

	private ServeurSQLStandIn() {}

	/** Starts an H2 TCP server on the port, serving the databases of the folder. Only clients of this machine are
	 *  accepted (no -tcpAllowOthers), and a client cannot create a database (no -ifNotExists). Stop it with stop(). */
	public static Server demarrer(int port, Path dossier) throws SQLException
	{
		return Server.createTcpServer("-tcpPort", String.valueOf(port), "-baseDir", dossier.toAbsolutePath().toString()).start();
	}

	/** Creates the database `base` in the folder, with the French case- and accent-insensitive collation (which
	 *  stands for COLLATE FRENCH_CI_AI and must be set before any table exists), the schema, and `utilisateur`
	 *  with `motDePasse` as its owner. The callers make it only where it does not exist yet. */
	public static void creerBase(Path dossier, String base, String utilisateur, String motDePasse) throws Exception
	{
		Path fichier = dossier.toAbsolutePath().resolve(base);
		try (Connection c = connecter("jdbc:h2:" + fichier + ";MODE=MSSQLServer", utilisateur, motDePasse);
		     Statement st = c.createStatement(); Reader schema = Files.newBufferedReader(SCHEMA))
		{
			st.execute("SET COLLATION FRENCH STRENGTH PRIMARY");
			RunScript.execute(c, schema);
		}
	}

	/** JDBC through the H2 driver itself: DriverManager may not see it from another class loader (Robolectric). */
	static Connection connecter(String url, String utilisateur, String motDePasse) throws SQLException
	{
		Properties p = new Properties();
		p.setProperty("user", utilisateur);
		p.setProperty("password", motDePasse);
		return new org.h2.Driver().connect(url, p);
	}

	/** stubs/serveur-sql.sh: port folder base login password. Creates the base on first run with the smallest seed
	 *  that lets the technician log in, starts the server and prints what to type in the app. */
	public static void main(String[] a) throws Exception
	{
		int port = Integer.parseInt(a[0]);
		Path dossier = Paths.get(a[1]);
		String base = a[2], login = a[3], mdp = a[4];
		if (!Files.exists(dossier.toAbsolutePath().resolve(base + ".mv.db")))
		{
			Files.createDirectories(dossier);
			creerBase(dossier, base, login, mdp);
			try (Connection c = connecter("jdbc:h2:" + dossier.toAbsolutePath().resolve(base) + ";MODE=MSSQLServer", login, mdp);
			     Statement st = c.createStatement())
			{
				st.execute("insert into ext_service (libelle, couleur, date_create, usr_create, envoiautomail, mpm, flag_savweb) values ('SAV', 3381759, getdate(), 'admin', 0, 0, 0)");
				st.execute("insert into ext_utilisateur (login, idprofil, nom, prenom, motdepasse, date_create, usr_create, flagsupp, email, couleur, iddocuments) values ('"
					+ login.replace("'", "''") + "', 1, 'Technicien', 'Premier', '', getdate(), 'admin', 0, '', 0, 0)");
				st.execute("insert into ext_utilisateur_service (idutilisateur, idservice) values (1, 1)");
			}
			System.out.println("Base " + base + " créée dans " + dossier.toAbsolutePath());
		}
		Server serveur = demarrer(port, dossier);
		System.out.println("Serveur SQL (H2) démarré : " + serveur.getURL() + " (Ctrl+C pour l'arrêter)");
		System.out.println("Dans la fenêtre Paramètres de l'application :");
		System.out.println("  Serveur      : http://127.0.0.1:" + port);
		System.out.println("  Serveur SQL  : (au choix, non utilisé)");
		System.out.println("  Base         : " + base);
		System.out.println("Connexion : identifiant " + login + ", mot de passe " + mdp);
	}
}
