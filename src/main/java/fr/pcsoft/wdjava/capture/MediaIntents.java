/*
 * Lets the user pick an image or a video through a system chooser and turns the returned content
 * URI into a local file path. Both entry points open the chooser through startChooser. pickMedia
 * registers an ActivityResultReceiver that reports to a callback, while getMediaPath runs a
 * PickTask and blocks until its ForwardingReceiver delivers the path. Either receiver calls
 * resolveIntentPath, which looks the URI up in MediaStore and copies content into a local file
 * when needed.
 */
package fr.pcsoft.wdjava.capture;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import fr.pcsoft.wdjava.core.CallbackReference;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.application.PermissionException;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.platform.AndroidVersion;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.BlockingTask;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.SystemUtils;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.ui.activite.ActivityHelper;
import fr.pcsoft.wdjava.ui.image.ImageFormats;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

public class MediaIntents
{

  /**
   * Intent actions, MIME types, extra keys, column names and message keys, decoded once at class
   * load; each index is fixed by the initializer order.
   */
  private final static String[] strings;

  /**
   * Bit flags for nType: any value with VIDEO_FLAG set is treated as a video pick, everything else
   * as an image pick.
   */
  public static final int IMAGE_FLAG  = 0x0001;
  public static final int VIDEO_FLAG  = 0x0002;

  public static final int NO_MAX                   = Integer.MIN_VALUE;

  /**
   * Fills the strings[14] pattern with the current time in milliseconds; used to name temporary
   * video copies.
   */
  protected final static String createTimestampName()
  {
    return StringUtils.format( strings[14] , new String[]{
        String.valueOf( System.currentTimeMillis() )
    } );
  }

  public static final String getMediaPath(int nType) throws MediaException
  {
    // Blocks the calling thread until the task's receiver delivers a result or an error; any
    // failure is rethrown as a MediaException with a generic message and the cause's message as
    // detail.
    BlockingTask pickTask = new PickTask( nType );
    try
    {
      pickTask.executeAndWait( 0 , "" , 0 );
    }
    catch( Exception e )
    {
      throw new MediaException( Messages.getMessage( strings[0] ) , e.getMessage() );
    }
    // A cancelled pick comes back as an empty string, because resolveIntentPath returns "" and
    // ForwardingReceiver delivers it like any path.
    return pickTask.getResult().toString();
  }

  static final String resolveIntentPath(Intent data,int nType) throws FileException, IOException
  {
    String sPath = "";

    // The broadcast carries the activity result code and the content URI as extras; a missing code
    // counts as cancelled, so "" is returned.
    if (data.getIntExtra( strings[12] , Activity.RESULT_CANCELED ) == Activity.RESULT_OK) {
      Uri uriContent = data.getParcelableExtra( strings[11] );

      // A video found in MediaStore keeps its path and is copied to a temp file only when no path
      // is found; an image is always copied, named after its MediaStore file when one is known.
      if ((nType & VIDEO_FLAG) != 0) {
        sPath = queryMediaPath( uriContent , VIDEO_FLAG );
        try
        {
          if (StringUtils.isEmpty( sPath )) {
            sPath = copyUriToTempFile( uriContent );
          }
        }
        catch ( FileException e1 )
        {
          throw e1;
        }
      }
      else {
        sPath = copyUriToFile( uriContent , queryMediaPath( uriContent , IMAGE_FLAG ) );
      }
    }

    return sPath;
  }


  /**
   * Copies the URI's bytes into a new temp file that has a timestamp name and no extension. The
   * stream is closed in finally, and errors on close are ignored.
   */
  private static final String copyUriToTempFile(Uri uriContent) throws IOException, FileException
  {
    BufferedInputStream dataInputStream = null;
    try
    {
      dataInputStream = new BufferedInputStream( WDAppManager.getContentResolver().openInputStream( uriContent ) , 8192 );
      File fileTmpName = FileUtils.createTempFile( createTimestampName() , "" );
      StreamUtils.copyToFile( dataInputStream , fileTmpName );
      return fileTmpName.getPath();
    }
    finally
    {
      if (dataInputStream != null) {
        try
        {
          dataInputStream.close();
        }
        catch( IOException e )
        {}
      }
    }
  }

  /**
   * Resolves a content URI to a filesystem path in up to three lookups and returns null when none
   * matches. The text after the last separator in the first column of the URI's own row is taken
   * as a file name. That name is looked up in the external media table of the matching kind, and
   * then in the internal one. As a last step, the URI itself is asked for the data column.
   */
  private static final String queryMediaPath(Uri uriContent,int nTypeMedia)
  {
    String sRet = null;
    String sMediaDataColumn;

    sMediaDataColumn = nTypeMedia == VIDEO_FLAG ? strings[10] : strings[10];

    Cursor cursor = null;
    try
    {
      cursor = WDAppManager.getContentResolver().query( uriContent , null , null , null , null );
      String sFileName = null;
      if (cursor.moveToFirst()) {
        String sDataName = cursor.getString( 0 );
        int nLastSeparator = sDataName != null ? sDataName.lastIndexOf( "" ) : -1;
        if (nLastSeparator >= 0) {
          sFileName = sDataName.substring( nLastSeparator + 1 );
        }
      }
      // Each cursor is closed right after use because the variable is reused; the finally block
      // only closes one left open by an exception.
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
      if (!StringUtils.isEmpty( sFileName )) {
        Uri uriTypeMedia = nTypeMedia == VIDEO_FLAG ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        cursor = WDAppManager.getContentResolver().query( uriTypeMedia , new String[]{
          sMediaDataColumn
        } , strings[9] , new String[]{
          sFileName
        } , null );
        if (cursor.moveToFirst()) {
          int columnIndex = cursor.getColumnIndex( sMediaDataColumn );
          sRet = cursor.getString( columnIndex );
        }
        if (cursor != null && !cursor.isClosed()) {
          cursor.close();
        }

        if (sRet == null) {
          uriTypeMedia = nTypeMedia == VIDEO_FLAG ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Images.Media.INTERNAL_CONTENT_URI;

          cursor = WDAppManager.getContentResolver().query( uriTypeMedia , new String[]{
            sMediaDataColumn
          } , strings[9] , new String[]{
            sFileName
          } , null );
          if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex( sMediaDataColumn );
            sRet = cursor.getString( columnIndex );
          }
          if (cursor != null && !cursor.isClosed()) {
            cursor.close();
          }
        }
      }
      if (sRet == null) {
        cursor = WDAppManager.getContentResolver().query( uriContent , new String[]{
          sMediaDataColumn
        } , null , null , null );
        if (cursor != null && cursor.moveToFirst()) {
          int column_index = cursor.getColumnIndex( sMediaDataColumn );
          sRet = cursor.getString( column_index );
        }
        if (cursor != null && !cursor.isClosed()) {
          cursor.close();
        }
      }
    }
    finally
    {
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
    }
    return sRet;
  }

  /**
   * Copies the URI content into a local file and returns its path. With a known MediaStore path,
   * the target comes from extractPath(sPath, 12); otherwise the name is built from the image
   * format detected in the stream.
   */
  private static final String copyUriToFile(Uri uriContent,String sPath) throws IOException, FileException
  {
    BufferedInputStream dataInputStream = null;
    try
    {
      dataInputStream = new BufferedInputStream( WDAppManager.getContentResolver().openInputStream( uriContent ) , 8192 );
      File fileTmp;
      if (!StringUtils.isEmpty( sPath )) {
        fileTmp = FileUtils.resolveFile( FileUtils.getFile( FileUtils.extractPath( sPath , 12 ) ) );
        FileUtils.prepareFile( fileTmp.getPath() , false );
      }
      else {
        // No known path: detect the format from the content to name the file
        dataInputStream.mark( Integer.MAX_VALUE );
        String sType;
        try
        {
          sType = ImageFormats.detectFormat( dataInputStream , 1 );
          if (StringUtils.isEmpty( sType )) {
            // An unknown format stops the copy with an IOException, so no file is written without
            // a format for its name.
            throw new IOException( Messages.getMessage( strings[8] ) );
          }
        }
        catch ( IOException e )
        {
          throw e;
        }
        // The earlier mark with no limit lets reset rewind to the first byte, so the copy keeps
        // the header bytes that detectFormat read.
        dataInputStream.reset();
        fileTmp = FileUtils.prepareFile( buildFileName( sType ) , false );
      }
      StreamUtils.copyToFile( dataInputStream , fileTmp );
      return fileTmp.getPath();
    }
    finally
    {
      if (dataInputStream != null) {
        try
        {
          dataInputStream.close();
        }
        catch( IOException e )
        {}
      }
    }
  }


  /**
   * Fills strings[13] with the current time in milliseconds and the lower-cased type; for example,
   * "JPEG" contributes "jpeg". sType must not be null.
   */
  protected final static String buildFileName(String sType)
  {
    return StringUtils.format( strings[13] , new String[]{
      String.valueOf( System.currentTimeMillis() ) , sType.toLowerCase()
    } );
  }

  /**
   * Opens a chooser for the media kind. When no activity handles the intent, it throws before
   * registering anything. Otherwise it registers broadcastReceiver on the current activity for the
   * strings[1] action, not exported from Android 13 on, and starts the chooser with request code
   * 4104.
   */
  static final void startChooser(int nType,BroadcastReceiver broadcastReceiver) throws MediaException
  {

    Intent mediaChooser = new Intent( strings[5] );

    String sMedia;
    boolean bForceVideo = ( nType & VIDEO_FLAG ) != 0;
    sMedia = bForceVideo ? strings[4] : strings[2];
    mediaChooser.setType( sMedia );

    PackageManager packageManager = WDAppManager.getPackageManager();
    List<ResolveInfo> list = packageManager.queryIntentActivities( mediaChooser , PackageManager.MATCH_DEFAULT_ONLY );
    try
    {
      if (list == null || list.isEmpty()) {
        throw new MediaException( Messages.getMessage( strings[6] ) );
      }
    }
    catch( MediaException error )
    {
      throw error;
    }

    Activity activityMedia = ActivityHelper.getCurrentActivity();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      activityMedia.registerReceiver( broadcastReceiver , new IntentFilter( strings[1] ) , Context.RECEIVER_NOT_EXPORTED );
    }
    else {
      activityMedia.registerReceiver( broadcastReceiver , new IntentFilter( strings[1] ) );
    }

    String sTitle = WDProjet.getInstance().getTitreSuivant();

    // A title from the project takes precedence; null falls back to the default image or video
    // label.
    if (sTitle == null) {
      sTitle = Messages.getLabel( bForceVideo ? strings[7] : strings[3] );
    }

    activityMedia.startActivityForResult( Intent.createChooser( mediaChooser , sTitle ) , 4104 );
  }


  /**
   * Asynchronous pick that checks the strings[15] permission from Marshmallow on and then opens
   * the chooser with an ActivityResultReceiver that calls back with the path. It returns once the
   * chooser is started. A denied permission raises code 101794.
   */
  public static final void pickMedia(int nType,CallbackReference callback) throws MediaException
  {
    WDCallback wdCallback = WDCallback.create( callback , -1 , true );

    try
    {
      if (SystemUtils.isApiLevelAtLeast( AndroidVersion.MARSHMALLOW )) {
        try
        {
          WDAppManager.checkPermissions( new String[]{
            strings[15]
          } );
        }
        catch( PermissionException permissiondeniedException )
        {
          throw new MediaException( permissiondeniedException.getMessage() , 101794 );
        }
      }
    }
    catch( MediaException error )
    {
      throw error;
    }


    ActivityResultReceiver resultReceiver = new ActivityResultReceiver( nType , wdCallback );
    try
    {
      startChooser( nType , resultReceiver );
    }
    catch( MediaException e1 )
    {
      throw new MediaException( Messages.getMessage( strings[0] ) , e1.getMessage() );
    }
  }

  // XOR pass of the string decoding
  private static String stringToChars(char[] chars) {
    for(int length = chars.length, i = 0; length > i; ++i) {
      char c = chars[i];
      int key;
      // The key repeats with period five, chosen by i % 5; for example, i = 5 uses the same key as
      // i = 0.
      switch(i % 5) {
        case 0:
          key = 93;
          break;

        case 1:
          key = 97;
          break;

        case 2:
          key = 76;
          break;

        case 3:
          key = 16;
          break;

        case 4:
        default:
          key = 16;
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
      int key = 16;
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
      stringToChars(decodeString("")),
      stringToChars(decodeString("")),
      stringToChars(decodeString("")),
      stringToChars(decodeString("")),
      stringToChars(decodeString("")),
      stringToChars(decodeString("")),
      stringToChars(decodeString("")),
      stringToChars(decodeString("")),
      stringToChars(decodeString("")),
      stringToChars(decodeString("")),
      stringToChars(decodeString(""))};

    strings = decoded;
  }
}
