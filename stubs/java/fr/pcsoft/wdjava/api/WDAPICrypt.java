// Stand-in for the absent runtime: crypte/decrypte with a standard JDK cipher (AES-128-CBC, key derived from
// the password), written from the project's callers.
package fr.pcsoft.wdjava.api;

import android.util.Base64;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class WDAPICrypt
{
	// The callers pass (0, true): nMode 0 = the default cipher, bTexte true = the result is text an INI line can
	// hold (Base64).
	public static WDObjet crypte(WDObjet source, String sMotDePasse, int nMode, boolean bTexte)
	{
		byte[] b = chiffrer(Cipher.ENCRYPT_MODE, source.getString().getBytes(StandardCharsets.UTF_8), sMotDePasse);
		return new WDChaineU(Base64.encodeToString(b, Base64.NO_WRAP));
	}

	public static WDObjet decrypte(WDObjet source, String sMotDePasse, int nMode, boolean bTexte)
	{
		byte[] b;
		try {
			b = Base64.decode(source.getString().trim(), Base64.DEFAULT);
		}
		catch (IllegalArgumentException e) {
			throw WDAppelContexte.erreur("Chaîne cryptée invalide");
		}
		return new WDChaineU(new String(chiffrer(Cipher.DECRYPT_MODE, b, sMotDePasse), StandardCharsets.UTF_8));
	}

	// Key and IV both come from SHA-256(password), so the same text always gives the same result: the login
	// window compares a stored crypted password with crypte(typed password).
	private static byte[] chiffrer(int nSens, byte[] donnees, String sMotDePasse)
	{
		try {
			byte[] h = MessageDigest.getInstance("SHA-256").digest(sMotDePasse.getBytes(StandardCharsets.UTF_8));
			Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
			c.init(nSens, new SecretKeySpec(Arrays.copyOf(h, 16), "AES"), new IvParameterSpec(Arrays.copyOfRange(h, 16, 32)));
			return c.doFinal(donnees);
		}
		catch (GeneralSecurityException e) {
			throw WDAppelContexte.erreur(nSens == Cipher.DECRYPT_MODE ? "Impossible de décrypter la chaîne" : "Erreur de cryptage : " + e.getMessage());
		}
	}
}
