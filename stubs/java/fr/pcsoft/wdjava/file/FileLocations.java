// Stand-in for the absent runtime: where a file lies on the device, written from the project's callers.
package fr.pcsoft.wdjava.file;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class FileLocations
{
	// True for a file of the shared storage outside the applications' own "Android/" folders, i.e. one the
	// gallery and the other apps can see.
	public static boolean isInPublicDirectory(File f)
	{
		try {
			String sRacine = Environment.getExternalStorageDirectory().getCanonicalPath() + File.separator;
			String s = f.getCanonicalPath();
			return s.startsWith(sRacine) && !s.startsWith(sRacine + "Android" + File.separator);
		}
		catch (IOException e) {
			return false;
		}
	}
}
