// Stand-in for the absent runtime: root of every WL value (and of structures, classes, arrays, windows and
// controls), with the WL conversion, comparison and arithmetic rules, written from the project's callers.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class WDObjet
{
	/** Kinds of plain values, for the operators (anything else, e.g. a structure, is AUCUN). */
	protected static final int AUCUN = 0, CHAINE = 1, NUMERIQUE = 2, BOOLEEN = 3;

	public static final WDObjet NULL = new Nul();
	/** Set true/false by functions that fail softly (read right after the call). */
	public static WDObjet ErreurDetectee = new WDBooleen(false);

	/** The plain WL value this object stands for: values return themselves, controls their content. */
	public WDObjet getValeur()
	{
		return this;
	}

	protected int getGenre()
	{
		WDObjet v = getValeur();
		return v == this ? AUCUN : v.getGenre();
	}

	protected static int genre(WDObjet o)
	{
		return o.getGenre();
	}

	private WDObjet valeurOuErreur()
	{
		WDObjet v = getValeur();
		if (v == this) {
			throw WDAppelContexte.erreur("Conversion impossible : " + getClass().getSimpleName() + " n'est pas une valeur simple.");
		}
		return v;
	}

	// ---- conversions (value types override them)
	public String getString()
	{
		return valeurOuErreur().getString();
	}

	public int getInt()
	{
		return (int) getLong();
	}

	public long getLong()
	{
		return valeurOuErreur().getLong();
	}

	public double getDouble()
	{
		return valeurOuErreur().getDouble();
	}

	public boolean getBoolean()
	{
		return valeurOuErreur().getBoolean();
	}

	// ---- assignment: setValeur(WDObjet) is the one setter to override
	public void setValeur(WDObjet v)
	{
		throw WDAppelContexte.erreur("Affectation impossible : " + getClass().getSimpleName() + ".");
	}

	public void setValeur(String s)
	{
		setValeur(new WDChaineU(s));
	}

	public void setValeur(int n)
	{
		setValeur(new WDEntier(n));
	}

	public void setValeur(boolean b)
	{
		setValeur(new WDBooleen(b));
	}

	/** Copy assignment (structures copy their members, as setValeur does). */
	public void opCopie(WDObjet v)
	{
		setValeur(v);
	}

	/** Returns this cast to c, or the wrapped object (WDInstance), or the value (control). */
	public <T> T checkType(Class<T> c)
	{
		if (c.isInstance(this)) {
			return c.cast(this);
		}
		WDObjet v = getValeur();
		if (v != this && c.isInstance(v)) {
			return c.cast(v);
		}
		throw WDAppelContexte.erreur("Type incompatible : " + getClass().getSimpleName() + " n'est pas un " + c.getSimpleName() + ".");
	}

	// ---- element access (arrays, loopers, structures override)
	public WDObjet get(int i)
	{
		throw pasIndexable();
	}

	public WDObjet get(int i, int j)
	{
		throw pasIndexable();
	}

	public WDObjet get(WDObjet i)
	{
		return get(i.getInt());
	}

	public WDObjet get(WDObjet i, int j)
	{
		return get(i.getInt(), j);
	}

	public WDObjet get(String nom)
	{
		throw WDAppelContexte.erreur("Membre " + nom + " inconnu pour " + getClass().getSimpleName() + ".");
	}

	private RuntimeException pasIndexable()
	{
		return WDAppelContexte.erreur(getClass().getSimpleName() + " n'est pas un tableau.");
	}

	public void allouerTableau(int nDim, int[] dims, int nOptions, int nType)
	{
		throw WDAppelContexte.erreur(getClass().getSimpleName() + " n'est pas un tableau dynamique.");
	}

	/** True when empty (arrays override with "no element"). */
	public WDObjet getVide()
	{
		return new WDBooleen(getString().isEmpty());
	}

	// ---- properties (controls and date-times override)
	public WDObjet getProp(EWDPropriete p)
	{
		throw WDAppelContexte.erreur("Propriété " + p + " non disponible pour " + getClass().getSimpleName() + ".");
	}

	public void setProp(EWDPropriete p, WDObjet v)
	{
		throw WDAppelContexte.erreur("Propriété " + p + " non disponible pour " + getClass().getSimpleName() + ".");
	}

	public void opIncProp(EWDPropriete p, WDObjet v)
	{
		setProp(p, calculer('+', getProp(p).getValeur(), v.getValeur()));
	}

	public void opDecProp(EWDPropriete p, WDObjet v)
	{
		setProp(p, calculer('-', getProp(p).getValeur(), v.getValeur()));
	}

	/** Date part (AAAAMMJJ) and time part (HHMMSSmmm) of the date-time this value holds. */
	public WDObjet getPartieDate()
	{
		WDDateHeure dh = new WDDateHeure();
		dh.setValeur(this);
		return dh.getPartieDate();
	}

	public WDObjet getPartieHeure()
	{
		WDDateHeure dh = new WDDateHeure();
		dh.setValeur(this);
		return dh.getPartieHeure();
	}

	// ---- comparisons
	public boolean opEgal(WDObjet o)
	{
		return comparer(getValeur(), o.getValeur(), false) == 0;
	}

	public boolean opEgal(String s)
	{
		return opEgal(new WDChaineU(s));
	}

	public boolean opEgal(int n)
	{
		return opEgal(new WDEntier(n));
	}

	public boolean opEgal(boolean b)
	{
		return opEgal(new WDBooleen(b));
	}

	public boolean opDiff(WDObjet o)
	{
		return !opEgal(o);
	}

	public boolean opDiff(String s)
	{
		return !opEgal(s);
	}

	public boolean opDiff(int n)
	{
		return !opEgal(n);
	}

	public boolean opDiff(boolean b)
	{
		return !opEgal(b);
	}

	public boolean opInf(WDObjet o)
	{
		return comparer(getValeur(), o.getValeur(), true) < 0;
	}

	public boolean opInf(int n)
	{
		return opInf(new WDEntier(n));
	}

	public boolean opInfEgal(WDObjet o)
	{
		return comparer(getValeur(), o.getValeur(), true) <= 0;
	}

	public boolean opInfEgal(int n)
	{
		return opInfEgal(new WDEntier(n));
	}

	public boolean opSup(WDObjet o)
	{
		return comparer(getValeur(), o.getValeur(), true) > 0;
	}

	public boolean opSup(int n)
	{
		return opSup(new WDEntier(n));
	}

	public boolean opSupEgal(WDObjet o)
	{
		return comparer(getValeur(), o.getValeur(), true) >= 0;
	}

	public boolean opSupEgal(int n)
	{
		return opSupEgal(new WDEntier(n));
	}

	/** WL "IN": equal to one of the values. */
	public boolean opDans(WDObjet[] tab)
	{
		for (WDObjet o : tab) {
			if (opEgal(o)) {
				return true;
			}
		}
		return false;
	}

	/*
	 * WL comparison rules (what the callers rely on):
	 * - boolean vs string: compared as text, a boolean being "1" or "0". So "0" = False, a string that was
	 *   assigned True ("1") = True, but "0<TAB>message" is neither True nor False.
	 * - number vs string: numerically when the string is a number (or empty, i.e. 0), else as text.
	 * - boolean vs number: True is 1, False is 0.
	 * - strings: exact, case-sensitive; date-times compare their AAAAMMJJHHMMSSmmm text.
	 * - anything else (structures, objects, NULL): equal only to itself, and not ordered.
	 */
	private static int comparer(WDObjet a, WDObjet b, boolean bOrdre)
	{
		int ga = a.getGenre(), gb = b.getGenre();
		if (ga == AUCUN || gb == AUCUN) {
			if (!bOrdre) {
				return a == b ? 0 : 1;
			}
			throw WDAppelContexte.erreur("Comparaison impossible entre " + a.getClass().getSimpleName() + " et " + b.getClass().getSimpleName() + ".");
		}
		if (ga == CHAINE && gb == CHAINE || ga == BOOLEEN && gb == CHAINE || ga == CHAINE && gb == BOOLEEN) {
			return Integer.signum(a.getString().compareTo(b.getString()));
		}
		if (ga == CHAINE && !estNombreOuVide(a.getString()) || gb == CHAINE && !estNombreOuVide(b.getString())) {
			return Integer.signum(a.getString().compareTo(b.getString()));
		}
		if (estEntier(a) && estEntier(b)) {
			return Long.compare(a.getLong(), b.getLong());
		}
		return Double.compare(a.getDouble(), b.getDouble());
	}

	// ---- arithmetic and concatenation
	/*
	 * "+": a string on the left concatenates; a number (or boolean) on the left adds, except that a string on the
	 * right that is not a number is concatenated (GWDCPCOL_Commun.fWD___func_EnvoyerMail builds
	 * nIdEchange + "," as text). An optional string [sep] is added only between a non-empty left part that
	 * does not already end with it and what follows.
	 */
	public WDObjet opPlus(WDObjet o)
	{
		WDObjet a = getValeur(), b = o.getValeur();
		if (a instanceof WDChaineOptionnelle opt) {
			return new WDChaineOptionnelle(opt.getSeparateur(), opt.getString() + b.getString());
		}
		if (b instanceof WDChaineOptionnelle opt) {
			String s = a.getString(), suite = opt.getString(), sep = opt.getSeparateur();
			boolean bAjout = !s.isEmpty() && !s.endsWith(sep) && !suite.startsWith(sep);
			return new WDChaineU(s + (bAjout ? sep : "") + suite);
		}
		int ga = a.getGenre(), gb = b.getGenre();
		if (ga == CHAINE || gb == CHAINE && !estNombre(b.getString())) {
			return new WDChaineU(a.getString() + b.getString());
		}
		return calculer('+', a, b);
	}

	public WDObjet opPlus(String s)
	{
		return opPlus(new WDChaineU(s));
	}

	public WDObjet opPlus(int n)
	{
		return opPlus(new WDEntier(n));
	}

	public WDObjet opMoins(int n)
	{
		return calculer('-', getValeur(), new WDEntier(n));
	}

	public WDObjet opMult(WDObjet o)
	{
		return calculer('*', getValeur(), o.getValeur());
	}

	public WDObjet opMult(int n)
	{
		return opMult(new WDEntier(n));
	}

	public void opInc()
	{
		setValeur(calculer('+', getValeur(), new WDEntier(1)));
	}

	/*
	 * Numeric operation; strings are read as numbers (val). Integers (and booleans) give an integer, a currency
	 * operand gives a currency, a real a real.
	 */
	private static WDObjet calculer(char op, WDObjet a, WDObjet b)
	{
		if (a.getGenre() == AUCUN || b.getGenre() == AUCUN) {
			throw WDAppelContexte.erreur("Opération '" + op + "' impossible sur " + a.getClass().getSimpleName() + " et " + b.getClass().getSimpleName() + ".");
		}
		if (estEntier(a) && estEntier(b)) {
			long x = a.getLong(), y = b.getLong();
			return new WDEntier(op == '+' ? x + y : op == '-' ? x - y : x * y);
		}
		double x = a.getDouble(), y = b.getDouble();
		double r = op == '+' ? x + y : op == '-' ? x - y : x * y;
		return a instanceof WDMonetaire || b instanceof WDMonetaire ? new WDMonetaire(r) : new WDReel(r);
	}

	private static boolean estEntier(WDObjet v)
	{
		if (v instanceof WDEntier || v instanceof WDBooleen) {
			return true;
		}
		return v.getGenre() == CHAINE && !lireNombreTexte(v.getString()).contains(".");
	}

	// ---- reading numbers from text (WL Val: the leading number, "." or "," as decimal separator)
	private static final Pattern NOMBRE = Pattern.compile("^[ \\t]*([+-]?)(\\d*)(?:[.,](\\d*))?");

	/** The leading number of s, normalised ("-12.5", "7"), or "0" when s does not start with one. */
	public static String lireNombreTexte(String s)
	{
		Matcher m = NOMBRE.matcher(s);
		if (!m.find() || m.group(2).isEmpty() && (m.group(3) == null || m.group(3).isEmpty())) {
			return "0";
		}
		String ent = m.group(2).isEmpty() ? "0" : m.group(2);
		String dec = m.group(3) == null || m.group(3).isEmpty() ? "" : "." + m.group(3);
		return ("-".equals(m.group(1)) ? "-" : "") + ent + dec;
	}

	/** True when the whole of s (spaces around allowed) is a number. */
	public static boolean estNombre(String s)
	{
		String t = s.trim();
		return !t.isEmpty() && t.matches("[+-]?(\\d+([.,]\\d*)?|[.,]\\d+)");
	}

	private static boolean estNombreOuVide(String s)
	{
		return s.trim().isEmpty() || estNombre(s);
	}

	/** NULL: the "no value" constant (reads as "", 0, False; cannot be assigned). */
	private static final class Nul extends WDObjet
	{
		@Override
		public String getString()
		{
			return "";
		}

		@Override
		public long getLong()
		{
			return 0;
		}

		@Override
		public double getDouble()
		{
			return 0;
		}

		@Override
		public boolean getBoolean()
		{
			return false;
		}
	}
}
