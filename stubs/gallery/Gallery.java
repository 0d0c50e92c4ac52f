/*
 * Keeps one static list of paths, newest first; insert's id n is at index size minus n (of 3, id 1
 * is index 2).
 */
package gallery;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the device's photo gallery (Android's MediaStore provider), which Robolectric lacks:
 * the pictures put there (the start command's "gallery" lines) and those saved to it, newest first.
 * A saved picture is a file of the device's, written through openFile.
 */
public class Gallery extends ContentProvider {
    public static final List<String> pictures = new ArrayList<>();

    @Override
    public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
        // Selection, arguments and order are ignored; rows hold only the path, so one column must
        // be asked for.
        MatrixCursor cursor = new MatrixCursor(columns);
        pictures.forEach(picture -> cursor.addRow(new Object[]{picture}));
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File picture = new File(getContext().getExternalFilesDir("Pictures"), pictures.size() + "-" + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        pictures.add(0, picture.getAbsolutePath());
        return ContentUris.withAppendedId(uri, pictures.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File picture = new File(pictures.get(pictures.size() - (int) ContentUris.parseId(uri)));
        return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return pictures.remove(pictures.get(pictures.size() - (int) ContentUris.parseId(uri))) ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // written: the picture is shown to other apps; printed with its size
        String picture = pictures.get(pictures.size() - (int) ContentUris.parseId(uri));
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picture, size);
        System.out.println("gallery saved " + new File(picture).getName() + " " + size.outWidth + "x" + size.outHeight + " px");
        return 1;
    }
}
