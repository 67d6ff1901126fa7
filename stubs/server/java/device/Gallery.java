// Stands in for the device's media provider (MediaStore images), which Robolectric lacks: the
// photos of a phone's gallery, in two buckets, as JPEG files with their rows in SQLite. Register it
// beside the app with Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY).
package device;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class Gallery extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _size INTEGER, bucket_id INTEGER,"
                + " bucket_display_name TEXT, date_modified INTEGER, mime_type TEXT)");
        int[] colors = {0xFFD9B38C, 0xFFA7C4A0, 0xFFC9A27E, 0xFFB7D3E8};
        for (int i = 0; i < colors.length; i++) add(i + 1, i < 3 ? "Camera" : "Screenshots", colors[i]);
        return true;
    }

    /** Draws a 1080x1440 photo, writes it as a JPEG and records it. */
    private void add(long id, String bucket, int color) {
        Bitmap bitmap = Bitmap.createBitmap(1080, 1440, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(540, 560, 300, paint);
        File file = new File(getContext().getCacheDir(), "DCIM/" + bucket + "/IMG_" + id + ".jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ContentValues row = new ContentValues();
        row.put("_id", id);
        row.put("_data", file.getAbsolutePath());
        row.put("_size", file.length());
        row.put("bucket_id", bucket.hashCode());
        row.put("bucket_display_name", bucket);
        row.put("date_modified", id);
        row.put("mime_type", "image/jpeg");
        db.insert("images", null, row);
    }

    /** One image's row for a URI ending in its id, every row otherwise. */
    private String selection(Uri uri, String selection) {
        String id = uri.getLastPathSegment();
        if (id == null || !id.matches("\\d+")) return selection;
        return "_id=" + id + (selection == null ? "" : " AND (" + selection + ")");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        // The thumbnails table (images/thumbnails) has no rows, as before the device makes any: image loaders then read the photo.
        if (uri.getPathSegments().contains("thumbnails")) return new MatrixCursor(projection);
        Bundle a = args == null ? Bundle.EMPTY : args;
        String limit = a.containsKey(ContentResolver.QUERY_ARG_LIMIT)
                ? a.getInt(ContentResolver.QUERY_ARG_OFFSET) + "," + a.getInt(ContentResolver.QUERY_ARG_LIMIT) : null;
        return db.query("images", projection, selection(uri, a.getString(ContentResolver.QUERY_ARG_SQL_SELECTION)),
                a.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null, null,
                a.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (uri.getPathSegments().contains("thumbnails")) return new MatrixCursor(projection);
        return db.query("images", projection, selection(uri, selection), args, null, null, sortOrder, uri.getQueryParameter("limit"));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = query(uri, new String[] {"_data"}, null, null, null)) {
            if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            // The mode argument is ignored and the file always opens read-only, unlike the real
            // media provider, which honours write modes for items the caller may change.
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Override
    public String getType(Uri uri) {
        // Every URI here, a collection URI included, gives image/jpeg, whereas the real media
        // provider gives a directory MIME type for a collection.
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("The gallery is read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        throw new UnsupportedOperationException("The gallery is read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException("The gallery is read-only");
    }
}
