// Stand-in for the absent runtime: the WL (ANSI) string; held as Java text like WDChaineU. Written from the
// project's callers.
package fr.pcsoft.wdjava.core.types;

public class WDChaine extends WDChaineU
{
	public WDChaine(String s)
	{
		super(s);
	}
}
