// Stand-in for the absent runtime: a WL error raised while automatic error handling is on, which the
// generated code catches (GWDCClasse_SQL.fWD_executeRequete). Written from the project's callers.
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurNonFatale extends WDException
{
	public WDErreurNonFatale(String message)
	{
		super(message);
	}
}
