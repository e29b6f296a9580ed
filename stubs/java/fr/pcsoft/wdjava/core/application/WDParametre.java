// Stand-in for the absent runtime: how a procedure, method or window receives its parameters, written from
// the project's callers. Typed simple parameters: bLocal (true) gives a local copy of the declared type;
// otherwise the caller's variable itself when it already is a plain value of that type (by reference),
// else a converted copy (e.g. a looper attribute or an integer passed to a string parameter). Structures
// without bLocal, class instances and arrays are passed by reference. A missing parameter (null, NULL or a
// not-yet-allocated variable) gives a fresh variable of the declared type.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDParametre
{
	/** WL type codes the project uses: 1 boolean, 8 integer, 16 string (and 0 = untyped, made a string). */
	public static WDObjet creerValeur(int nType)
	{
		return nType == 1 ? new WDBooleen() : nType == 8 ? new WDEntier() : new WDChaineU();
	}

	private static boolean absent(WDObjet v)
	{
		return v == null || v == WDObjet.NULL || v instanceof WDVarNonAllouee;
	}

	private static boolean estDuType(WDObjet v, int nType)
	{
		return nType == 1 ? v instanceof WDBooleen : nType == 8 ? v instanceof WDEntier : nType == 16 && v instanceof WDChaineU;
	}

	/** A new variable of the same simple type holding the same value (objects themselves are kept). */
	private static WDObjet copie(WDObjet x)
	{
		WDObjet r = x instanceof WDEntier ? new WDEntier() : x instanceof WDReel ? new WDReel()
			: x instanceof WDMonetaire ? new WDMonetaire() : x instanceof WDBooleen ? new WDBooleen()
			: x instanceof WDDateHeure ? new WDDateHeure() : x instanceof WDBuffer ? new WDBuffer()
			: x instanceof WDChaineU ? new WDChaineU() : null;
		if (r == null) {
			return x;
		}
		r.setValeur(x);
		return r;
	}

	public static WDObjet traiterParametre(WDObjet v, int nPosition, boolean bLocal, int nType)
	{
		if (absent(v)) {
			return creerValeur(nType);
		}
		WDObjet x = v.getValeur();
		if (nType == 0) {
			return !bLocal && x == v ? v : copie(x);
		}
		if (!bLocal && x == v && estDuType(v, nType)) {
			return v;
		}
		WDObjet r = creerValeur(nType);
		r.setValeur(x);
		return r;
	}

	public static WDObjet traiterParametreClasse(WDObjet v, int nPosition, boolean bLocal, Class<? extends WDClasse> classe, int nType)
	{
		if (absent(v)) {
			return nouveau(classe);
		}
		WDObjet o = v.getValeur();
		if (!bLocal && classe.isInstance(o)) {
			return v;
		}
		WDClasse r = nouveau(classe);
		r.setValeur(o);
		return r;
	}

	/** Arrays are passed by reference; a missing one is NULL. */
	public static WDObjet traiterParametreTableau(WDObjet v, int nPosition, boolean bLocal, int[] dims, int nType, Class<? extends WDClasse> classe)
	{
		return v == null ? WDObjet.NULL : v;
	}

	private static WDClasse nouveau(Class<? extends WDClasse> classe)
	{
		try {
			java.lang.reflect.Constructor<? extends WDClasse> c = classe.getDeclaredConstructor();
			c.setAccessible(true);
			return c.newInstance();
		}
		catch (ReflectiveOperationException e) {
			throw WDAppelContexte.erreur("Impossible de créer " + classe.getSimpleName() + " : " + e);
		}
	}
}
