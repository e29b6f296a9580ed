/*
 * Puts a media value into shared public storage and asks the media scanner to index it. An image
 * object is saved under a new timestamp name in the public Pictures directory. Any other value is
 * read as a file path. A file already in a public directory is left as is and not scanned, and
 * other files are checked by MIME type and copied to Pictures or Movies under a free name.
 * External storage must report status 1, otherwise a MediaException is raised before any work.
 */
package fr.pcsoft.wdjava.capture;

import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.utils.SystemUtils;
import fr.pcsoft.wdjava.file.FileLocations;
import fr.pcsoft.wdjava.file.FileOperations;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.ui.UIException;
import fr.pcsoft.wdjava.ui.activite.ActivityHelper;
import fr.pcsoft.wdjava.ui.dessin.ImageObject;
import fr.pcsoft.wdjava.ui.dessin.painter.ImagePainter;

import java.io.File;
import java.io.IOException;

public class GalleryExporter extends MediaIntents
{

  /**
   * Text constants decoded once in the static initializer; each index is fixed by the order of
   * entries there.
   */
  private final static String[] strings;

  public static final void exportToGallery(WDObjet wdMedia) throws MediaException
  {
    String sPathToScan;

    if (SystemUtils.getExternalStorageStatus() == 1) {
      // A null from checkType means the value is not an image object, so its string form is taken
      // as a file path.
      ImageObject wdImage = wdMedia.checkType( ImageObject.class );

      if (wdImage == null) {
        File fileMedia = FileUtils.getFile( wdMedia.getString() );
        if (!fileMedia.exists()) {
          throw new MediaException( Messages.formatMessage( strings[3] , fileMedia.getPath() ) );
        }

        // No copy and no scan are needed here: sPathToScan stays null, which skips the scanner
        // step at the end.
        if (FileLocations.isInPublicDirectory( fileMedia )) {
          sPathToScan = null;
        }
        else {
          String sMedia = FileUtils.getMimeType( fileMedia );
          // bImage picks Pictures over Movies below; a MIME type matching neither accepted prefix
          // is rejected, with the file extension in the message.
          boolean bImage = sMedia.startsWith( strings[1] );
          if (!bImage) {
            if (!sMedia.startsWith( strings[0] )) {
              throw new MediaException( Messages.formatMessage( strings[2] , FileUtils.extractPath( fileMedia.getPath() , 8 ) ) );
            }
          }
          File publicDirectory = Environment.getExternalStoragePublicDirectory( bImage ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES );
          String sName = FileUtils.extractPath( fileMedia.getPath() , 4 );
          String sExt = FileUtils.extractPath( fileMedia.getPath() , 8 );
          File dest = new File( publicDirectory , sName + sExt );
          // Find a free name in the public directory
          int i = 1;
          // Example: if photo.jpg exists, photo1.jpg is tried, then photo2.jpg, until a name is
          // free.
          while (dest.exists()) {
            dest = new File( publicDirectory , sName + "" + i + sExt );
            i++;
          }
          sPathToScan = dest.getAbsolutePath();
          try
          {
            FileOperations.copy( fileMedia , dest , new WDBooleen( false ) , false );
          }
          catch ( IOException e )
          {
            // The IOException message is carried over so the caller sees the copy failure.
            throw new MediaException( e.getMessage() );
          }
        }
      }
      else {
        // The same strings[4] value names the file and sets the save format, so the file name and
        // its content agree.
        sPathToScan = FileUtils.completeDirectory( Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_PICTURES ).getPath() ) + buildFileName( strings[4] );
        ImagePainter imagePainter = wdImage.getImagePeintre( 1 , false );
        try
        {
          imagePainter.save( sPathToScan , 0 , -9999 , strings[4] );
        }
        catch( UIException e )
        {
          throw new MediaException( e.getMessage() , e.getErrorCode() );
        }
      }
    }
    else {
      throw new MediaException( Messages.getMessage( strings[5] ) );
    }


    // The scan runs from MediaScanHelper's callbacks, so this method returns before indexing
    // finishes.
    if (sPathToScan != null) {
      MediaScanHelper scanHelper = new MediaScanHelper( ActivityHelper.getCurrentActivity() );
      scanHelper.scanFile( sPathToScan );
    }
  }

  // XOR pass of the string decoding
  private static String stringToChars(char[] chars) {
    for(int length = chars.length, i = 0; length > i; ++i) {
      char c = chars[i];
      int key;
      switch(i % 5) {
        case 0:
          key = 31;
          break;

        case 1:
          key = 12;
          break;

        case 2:
          key = 84;
          break;

        case 3:
          key = 108;
          break;

        case 4:
        default:
          key = 28;
      }

      chars[i] = (char)(c ^ key);
    }
    return new String(chars).intern();
  }

  private static char[] decodeString(String s) {
    char[] chars = s.toCharArray();
    if(chars.length < 2) {
      int index = 0;
      char c = chars[index];
      int key = 28;
      chars[index] = (char)(c ^ key);
    }
    return chars;
  }

  static {
    String[] decoded = new String[] {
      stringToChars(decodeString("")),
      stringToChars(decodeString("")),
      stringToChars(decodeString("")),
      stringToChars(decodeString("")),
      stringToChars(decodeString("")),
      stringToChars(decodeString(""))};

    strings = decoded;
  }
}
