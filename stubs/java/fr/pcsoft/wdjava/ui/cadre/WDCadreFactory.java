// Stand-in for the absent runtime: frame descriptions of the generated controls, kept as their values, written
// from the project's callers.
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory
{
	public static Object creerCadre_GEN(int type, int couleur, int couleur2, int fond, int a, int b, int c, int d)
	{
		return new Object[]{type, couleur, couleur2, fond, a, b, c, d};
	}

	public static Object creerCadre_GEN(int type, int couleur, int couleur2, Object fond, int a, int b, int c, int d)
	{
		return new Object[]{type, couleur, couleur2, fond, a, b, c, d};
	}

	public static Object creerCadre_GEN(String image, int[] mode, int[] marges, int a, int b, int c)
	{
		return new Object[]{image, mode, marges, a, b, c};
	}
}
