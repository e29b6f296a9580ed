// Stand-in for the absent runtime: buffer to hexadecimal and the clipboard (Android's ClipboardManager),
// written from the project's callers.
package fr.pcsoft.wdjava.api;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIDiversSTD
{
	// Two upper-case hex digits per byte of the buffer (one character per byte, as fChargeBuffer makes it).
	public static WDObjet bufferVersHexa(WDObjet buffer)
	{
		String s = buffer.getString();
		StringBuilder sb = new StringBuilder(s.length() * 2);
		for (int i = 0; i < s.length(); i++) {
			int b = s.charAt(i) & 0xFF;
			sb.append(Character.toUpperCase(Character.forDigit(b >> 4, 16))).append(Character.toUpperCase(Character.forDigit(b & 15, 16)));
		}
		return new WDChaineU(sb.toString());
	}

	// Puts the text of the value or control (its getString()) on the clipboard.
	public static void versPressePapier(WDObjet valeur)
	{
		ClipboardManager cm = (ClipboardManager) WDAppManager.getContexte().getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setPrimaryClip(ClipData.newPlainText("", valeur.getString()));
	}
}
