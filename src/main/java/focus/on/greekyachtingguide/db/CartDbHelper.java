/*
 * Creates and versions the SQLite file that holds cart lines. SQLiteOpenHelper opens the file on
 * the first getReadableDatabase or getWritableDatabase call and runs onCreate once when the file
 * is new. The public column names are shared with the code that fills ContentValues, so a renamed
 * column must change in both places.
 */
package focus.on.greekyachtingguide.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local cart database: one row a product line, its features stored as JSON.
 */
public class CartDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "cart.db";
    /**
     * Raising this makes the helper call onUpgrade on the next open, which drops every stored
     * line.
     */
    private static final int DATABASE_VERSION = 1;

    public static final String TABLE_CART = "cart";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_RECORD_ID = "record_id";
    public static final String COLUMN_VENUE_ID = "venue_id";
    public static final String COLUMN_LANG_ID = "lang_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_FINAL_PRICE = "final_price";
    public static final String COLUMN_FIRST_PRICE = "first_price";
    public static final String COLUMN_IMAGE = "image";
    public static final String COLUMN_QUANTITY = "quantity";
    public static final String COLUMN_COMMENT = "comment";
    public static final String COLUMN_FEATURES = "features";

    public CartDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite assigns the id column on insert, and AUTOINCREMENT keeps it from reusing the ids
        // of deleted rows.
        db.execSQL("CREATE TABLE " + TABLE_CART + " ("
                + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_RECORD_ID + " INTEGER, "
                + COLUMN_VENUE_ID + " INTEGER, "
                + COLUMN_LANG_ID + " INTEGER, "
                + COLUMN_NAME + " TEXT, "
                + COLUMN_FINAL_PRICE + " REAL, "
                + COLUMN_FIRST_PRICE + " REAL, "
                + COLUMN_IMAGE + " TEXT, "
                + COLUMN_QUANTITY + " INTEGER, "
                + COLUMN_COMMENT + " TEXT, "
                + COLUMN_FEATURES + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops and recreates the table, so an upgrade empties the cart instead of migrating its
        // rows.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CART);
        onCreate(db);
    }
}
