// Stand-in for the absent runtime: mouse position of the last touch on a control (in its coordinates), written
// from the project's callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDAPIDivers
{
	private static int ms_nX, ms_nY;

	public static void setPositionSouris(int x, int y)
	{
		ms_nX = x;
		ms_nY = y;
	}

	public static WDObjet sourisPosX()
	{
		return new WDEntier(ms_nX);
	}

	public static WDObjet sourisPosY()
	{
		return new WDEntier(ms_nY);
	}
}
