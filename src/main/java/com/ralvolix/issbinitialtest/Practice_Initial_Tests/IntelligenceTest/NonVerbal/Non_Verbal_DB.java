package com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.NonVerbal;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the non verbal questions in ques_nonverbal: one row per figure, with five option letters
 * and the index of the correct one.
 */
public class Non_Verbal_DB extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "InitialTest_QuizDB.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * Number of rows inserted. It must not exceed the length of answers, which holds 96 entries.
     */
    private static final int length = 96;

    // Each problem and its five options are the figures pic_q<n> and pic_opt<n>; the options are named by their letters
    String[] options = {"A", "B", "C", "D", "E"};

    // Index of the correct option of each figure (0 = A ... 4 = E): a placeholder key until the figures are added
    int[] answers = {
            2, 2, 3, 1, 0, 2, 0, 0, 1, 3, 2, 0, 2, 2, 2, 2, 1, 4, 0, 4, 3, 4, 3, 3,
            2, 1, 2, 4, 4, 2, 0, 1, 0, 0, 3, 4, 1, 2, 0, 1, 4, 0, 4, 2, 4, 2, 2, 1,
            3, 3, 4, 0, 2, 4, 2, 4, 3, 3, 0, 4, 4, 1, 3, 2, 1, 0, 4, 2, 1, 1, 4, 1,
            2, 3, 0, 3, 1, 1, 0, 0, 3, 2, 0, 1, 0, 2, 1, 0, 4, 2, 1, 1, 1, 0, 0, 1
    };

    SQLiteDatabase NonVerbalDataBase;

    public Non_Verbal_DB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // getWritableDatabase runs onCreate when the file is first created. The explicit call
        // repeats it for a file that already exists, and IF NOT EXISTS plus the count check keep
        // that repeat harmless.
        NonVerbalDataBase = this.getWritableDatabase();
        this.onCreate(NonVerbalDataBase);
    }

    public Cursor getData() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Column order follows the CREATE TABLE: 0 id, 1 question, 2 to 6 opA to opE, 7 answer.
        return db.rawQuery("SELECT  * FROM ques_nonverbal", null);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS ques_nonverbal(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, question VARCHAR, opA VARCHAR, opB VARCHAR, opC VARCHAR, opD VARCHAR, opE VARCHAR, answer NUMBER)");
        // the constructor runs this each time: insert the questions only into an empty table
        if (DatabaseUtils.queryNumEntries(db, "ques_nonverbal") > 0) return;

        for (int i = 0; i < length; i++) {
            // The answer index is written as a quoted string; readers get it back with getString
            // and parseInt.
            db.execSQL("INSERT INTO ques_nonverbal(question,opA,opB,opC,opD,opE,answer) values('pic_q" + i + "','" + options[0] + "','" + options[1] + "','"
                    + options[2] + "','" + options[3] + "','" + options[4] + "','" + answers[i] + "')");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops the table so onCreate refills it with the current rows.
        db.execSQL("DROP TABLE IF EXISTS ques_nonverbal");
        onCreate(db);
    }
}
