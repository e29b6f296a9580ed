// Stand-in for the absent runtime: base of the project's procedure collections; brackets each global
// procedure with a call context, written from the project's callers.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;

public class WDCollProcAndroid
{
	public static void initExecProcGlobale(String sNom)
	{
		WDAppelContexte.empiler(sNom);
	}

	public static void finExecProcGlobale()
	{
		WDAppelContexte.depiler();
	}
}
