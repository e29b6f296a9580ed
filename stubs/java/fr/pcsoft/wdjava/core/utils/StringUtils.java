// Stand-in for the absent runtime: string helpers, written from the project's callers.
package fr.pcsoft.wdjava.core.utils;

public class StringUtils
{
	public static boolean isEmpty(String s)
	{
		return s == null || s.isEmpty();
	}

	// Replaces the WL-style markers %1, %2 ... with the arguments (highest first, so %1 does not eat %10).
	public static String format(String sFormat, String[] tabArgs)
	{
		String s = sFormat;
		for (int i = tabArgs.length; i >= 1; i--) {
			s = s.replace("%" + i, String.valueOf(tabArgs[i - 1]));
		}
		return s;
	}
}
