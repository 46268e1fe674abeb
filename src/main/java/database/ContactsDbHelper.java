/*
 * Creates the one-table contacts database the first time it is opened, and inserts one row for
 * each saved contact through bound SQL arguments.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import model.Contact;

/**
 * Owns the CONTACTS table. Its columns are in the order ContactsFragment reads them.
 */
public class ContactsDbHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "contacts.db";
    /**
     * onUpgrade does nothing, so raising this number leaves the existing table as it is.
     */
    public static final int DATABASE_VERSION = 1;

    public ContactsDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // countdown is TEXT because Contact.seconds is a String and is stored as given.
        db.execSQL("CREATE TABLE CONTACTS (id INTEGER PRIMARY KEY, picture TEXT, name TEXT, number TEXT, countdown TEXT, video TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addContact(Contact contact) {
        // The id is bound explicitly, so inserting an id that is already in the table breaks the
        // primary key and execSQL throws.
        getWritableDatabase().execSQL("INSERT INTO CONTACTS (id, picture, name, number, countdown, video) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{contact.id, contact.imagePath, contact.name, contact.number, contact.seconds, contact.videoPath});
    }
}
