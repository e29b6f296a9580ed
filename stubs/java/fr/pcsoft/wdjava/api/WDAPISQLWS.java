// Stand-in for the absent runtime: SQL through the database web service, here JDBC to the H2 server of
// ServeurSQLStandIn (MSSQLServer mode) with the few T-SQL rewrites H2 needs; written from the project's callers.
package fr.pcsoft.wdjava.api;

import static java.util.regex.Pattern.CASE_INSENSITIVE;
import static java.util.regex.Pattern.DOTALL;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDAPISQLWS
{
	/** A query's result, read in full when it runs: every cell as text. */
	private static final class Requete
	{
		int nbCol, pos;
		List<String[]> lignes = new ArrayList<>();
		String erreur = "";
	}

	private static final Map<Integer, Connection> connexions = new HashMap<>();
	private static final Map<String, Requete> requetes = new HashMap<>();
	private static int courante, derniere;

	/** Connects to `base` on the H2 server at host[:port] of the web-service address ("http://127.0.0.1:9092/WDSOAPDB_WEB/"
	 *  or "127.0.0.1:9092/WDSOAPDB_WEB/") as `utilisateur`; the new connection becomes current. Returns the handle,
	 *  or 0 when the server refuses, with the reason in MesErreur. The SQL server name, kind and option are not used. */
	public static synchronized WDObjet sqlConnecteWS(String webService, String serveurSQL, String utilisateur, String motDePasse,
		String base, String typeBase, String option)
	{
		String hote = webService.trim().replaceFirst("^[A-Za-z][A-Za-z0-9+.-]*://", "").replaceFirst("/.*", "");
		try
		{
			Connection c = ServeurSQLStandIn.connecter("jdbc:h2:tcp://" + hote + "/" + base.trim() + ";MODE=MSSQLServer", utilisateur, motDePasse);
			connexions.put(++derniere, c);
			courante = derniere;
			WDAPISQL.MesErreur = new WDChaineU("");
			return new WDEntier(derniere);
		}
		catch (SQLException e)
		{
			WDAPISQL.MesErreur = new WDChaineU(e.getMessage());
			return new WDEntier(0);
		}
	}

	public static synchronized void sqlChangeConnexion(int connexion)
	{
		courante = connexion;
	}

	/** Runs the text on the current connection under the name; true when it ran, else the error is kept for sqlInfoGene. */
	public static synchronized WDObjet sqlExec(String texte, String nom)
	{
		Requete r = new Requete();
		requetes.put(nom, r);
		Connection c = connexions.get(courante);
		if (c == null)
		{
			r.erreur = "Pas de connexion SQL";
			return new WDBooleen(false);
		}
		try (Statement st = c.createStatement())
		{
			for (String partie : decouper(versH2(texte)))
				if (st.execute(partie))
					try (ResultSet rs = st.getResultSet()) { lire(rs, r); }
		}
		catch (SQLException e)
		{
			r.erreur = e.getMessage();
			r.nbCol = 0;
			r.lignes.clear();
		}
		return new WDBooleen(r.erreur.isEmpty());
	}

	/** Sets NbCol and MesErreur for the named query. */
	public static synchronized void sqlInfoGene(String nom)
	{
		Requete r = requetes.get(nom);
		WDAPISQL.NbCol = new WDEntier(r == null ? 0 : r.nbCol);
		WDAPISQL.MesErreur = new WDChaineU(r == null ? "" : r.erreur);
	}

	/** Moves to the next row: 0 when a row was read, 1 at the end (a statement without result set has no row). */
	public static synchronized WDObjet sqlAvance(String nom)
	{
		Requete r = requetes.get(nom);
		return new WDEntier(r != null && ++r.pos <= r.lignes.size() ? 0 : 1);
	}

	/** Column `colonne` (1-based) of the current row, as text. */
	public static synchronized WDObjet sqlLitCol(String nom, int colonne)
	{
		Requete r = requetes.get(nom);
		if (r == null || r.pos < 1 || r.pos > r.lignes.size() || colonne < 1 || colonne > r.nbCol)
			throw WDAppelContexte.erreur("sqlLitCol : pas de colonne " + colonne + " sur la ligne courante de la requête " + nom);
		return new WDChaineU(r.lignes.get(r.pos - 1)[colonne - 1]);
	}

	public static synchronized void sqlFerme(String nom)
	{
		requetes.remove(nom);
	}

	/** Closes the current connection. */
	public static synchronized void sqlDeconnecte()
	{
		Connection c = connexions.remove(courante);
		courante = 0;
		if (c != null)
			try { c.close(); } catch (SQLException e) { /* already gone */ }
	}

	// Date-times are read as SQL Server text them for the app (yyyyMMdd HH:mm:ss.SSS, times HH:mm:ss), NULL as "".
	private static final DateTimeFormatter DATE_HEURE = DateTimeFormatter.ofPattern("yyyyMMdd HH:mm:ss.SSS");
	private static final DateTimeFormatter HEURE = DateTimeFormatter.ofPattern("HH:mm:ss");

	private static void lire(ResultSet rs, Requete r) throws SQLException
	{
		ResultSetMetaData md = rs.getMetaData();
		r.nbCol = md.getColumnCount();
		r.lignes = new ArrayList<>();
		while (rs.next())
		{
			String[] ligne = new String[r.nbCol];
			for (int i = 1; i <= r.nbCol; i++)
			{
				int type = md.getColumnType(i);
				Object v = type == Types.TIMESTAMP ? rs.getObject(i, LocalDateTime.class)
					: type == Types.TIME ? rs.getObject(i, LocalTime.class) : rs.getString(i);
				ligne[i - 1] = v == null ? "" : v instanceof LocalDateTime d ? d.format(DATE_HEURE)
					: v instanceof LocalTime h ? h.format(HEURE) : (String) v;
			}
			r.lignes.add(ligne);
		}
	}

	// What H2 lacks of the T-SQL the app sends, each rule matching only that construct:
	// R1 STUFF((SELECT CHAR(10) + e FROM r FOR XML PATH ('')),1,1,'') -> (SELECT LISTAGG(e, CHAR(10)) FROM r);
	// R2 CONVERT(VARCHAR, x, 103) -> dd/MM/yyyy text; R3 COLLATE FRENCH_CI_AI dropped (the database collation,
	// French at primary strength, already ignores case and accents); R4 update A set … from T join X A on (o)
	// where w -> update X A set … where exists (select 1 from T where o and w); R5 '' into the demand's date-time
	// and time columns, which SQL Server stores as 1900-01-01 00:00:00 and 00:00:00.
	private static final Pattern[] MOTIFS = {
		Pattern.compile("STUFF\\(\\(SELECT CHAR\\(10\\) \\+ (.*?) FROM (.*?) FOR XML PATH \\(''\\)\\),1,1,''\\)", DOTALL | CASE_INSENSITIVE),
		Pattern.compile("CONVERT\\(\\s*VARCHAR\\s*,\\s*([^,()]+?)\\s*,\\s*103\\s*\\)", CASE_INSENSITIVE),
		Pattern.compile("\\s+COLLATE\\s+FRENCH_CI_AI", CASE_INSENSITIVE),
		Pattern.compile("update\\s+(\\w+)\\s+set\\s+(.*?)\\s+from\\s+(\\w+)\\s+join\\s+(\\w+)\\s+\\1\\s+on\\s+\\((.*?)\\)\\s+where\\s+(.*)", DOTALL | CASE_INSENSITIVE),
		Pattern.compile("\\b(dateintervention\\s*=\\s*)''(?!')", CASE_INSENSITIVE),
		Pattern.compile("\\b(heure_(?:debut|fin)\\s*=\\s*)''(?!')", CASE_INSENSITIVE),
	};
	private static final String[] REMPLACEMENTS = {
		"(SELECT LISTAGG($1, CHAR(10)) FROM $2)",
		"FORMATDATETIME($1,'dd/MM/yyyy')",
		"",
		"update $4 $1 set $2 where exists (select 1 from $3 where $5 and $6)",
		"$1'1900-01-01 00:00:00'",
		"$1'00:00:00'",
	};

	static String versH2(String sql)
	{
		for (int i = 0; i < MOTIFS.length; i++)
			sql = MOTIFS[i].matcher(sql).replaceAll(REMPLACEMENTS[i]);
		return sql;
	}

	/** The batch is split on ';' outside quotes, so that "insert …; SELECT SCOPE_IDENTITY();" gives the id. */
	static List<String> decouper(String sql)
	{
		List<String> parties = new ArrayList<>();
		boolean cite = false;
		int debut = 0;
		for (int i = 0; i < sql.length(); i++)
		{
			char ch = sql.charAt(i);
			if (ch == '\'')
				cite = !cite;
			else if (ch == ';' && !cite)
			{
				parties.add(sql.substring(debut, i));
				debut = i + 1;
			}
		}
		parties.add(sql.substring(debut));
		parties.removeIf(String::isBlank);
		return parties;
	}
}
