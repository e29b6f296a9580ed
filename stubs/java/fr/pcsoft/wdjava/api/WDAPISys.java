// Stand-in for the absent runtime: the storage card (Android's shared external storage), written from the
// project's callers.
package fr.pcsoft.wdjava.api;

import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.utils.SystemUtils;

import java.io.File;

public class WDAPISys
{
	// 1 = available for writing (what the caller tests), 2 = read-only, 0 = unavailable.
	public static WDObjet sysEtatCarteStockage()
	{
		return new WDEntier(SystemUtils.getExternalStorageStatus());
	}

	// The application's folder on the external storage (writable without a permission), else the storage root.
	public static WDObjet sysRepCarteStockage()
	{
		File f = WDAppManager.getContexte().getExternalFilesDir(null);
		return new WDChaineU((f != null ? f : Environment.getExternalStorageDirectory()).getPath());
	}
}
