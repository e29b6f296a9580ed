// Stand-in for the absent runtime: access to the running Android application (context, content resolver,
// package manager, permission check), written from the project's callers.
package fr.pcsoft.wdjava.core.application;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class WDAppManager
{
	// The Application, found through ActivityThread.currentApplication() (hidden API, hence reflection): it is
	// there on a device and in Robolectric, whichever component started first. Not cached: each Robolectric
	// test has its own Application.
	public static Context getContexte()
	{
		Context c;
		try {
			c = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
		}
		catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		if (c == null) {
			throw new IllegalStateException("Application Android non démarrée");
		}
		return c;
	}

	public static ContentResolver getContentResolver()
	{
		return getContexte().getContentResolver();
	}

	public static PackageManager getPackageManager()
	{
		return getContexte().getPackageManager();
	}

	// Throws when one of the permissions is not granted (before API 23 they are all granted at install).
	public static void checkPermissions(String[] tabPermissions) throws PermissionException
	{
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return;
		}
		List<String> refusees = new ArrayList<>();
		for (String s : tabPermissions) {
			if (getContexte().checkSelfPermission(s) != PackageManager.PERMISSION_GRANTED) {
				refusees.add(s);
			}
		}
		if (!refusees.isEmpty()) {
			throw new PermissionException("Permission refusée : " + TextUtils.join(", ", refusees));
		}
	}
}
