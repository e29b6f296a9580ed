// Stand-in for the absent runtime: gradient descriptions, kept as their values, written from the project's
// callers.
package fr.pcsoft.wdjava.ui.style.degrade;

public class WDDegradeFactory
{
	public static Object creerDegrade_GEN(int[] couleurs, int angle, Object option)
	{
		return new Object[]{couleurs, angle, option};
	}
}
