// Stand-in for the absent runtime: a WL runtime error (unchecked), written from the project's callers.
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException
{
	public WDException(String message)
	{
		super(message);
	}
}
