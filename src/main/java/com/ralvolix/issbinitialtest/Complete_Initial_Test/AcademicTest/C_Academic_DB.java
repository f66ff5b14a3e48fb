/*
 * Stores a fixed bank of one hundred academic multiple-choice questions and copies it into a
 * SQLite table named academic_quiz. The bank is five parallel string arrays plus an int array of
 * answer indexes. Element i of questions, optionA, optionB, optionC, optionD and answers together
 * make one row, so the arrays must stay aligned index for index. The constructor opens a writable
 * database and then runs onCreate itself, which creates the table if it is missing and fills it
 * from the arrays only while it is empty. Readers then call getData to get a cursor over every
 * stored row.
 */
package com.ralvolix.issbinitialtest.Complete_Initial_Test.AcademicTest;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class C_Academic_DB extends SQLiteOpenHelper
{

    /**
     * File name SQLiteOpenHelper uses for the database in the app's database directory. It is
     * public, so other code can point at the same file; changing it makes the helper create and
     * fill a new, separate database.
     */
    public static final String DATABASE_NAME = "InitialTest_QuizDB.db";
    /**
     * Schema version passed to SQLiteOpenHelper. Raising it makes the helper call onUpgrade on a
     * device that already has the old file, and onUpgrade here drops and rebuilds the table from
     * the arrays.
     */
    private static final int DATABASE_VERSION = 1;

    private static final int length=40;

    /**
     * Question texts in three blocks: indexes 0–9 are arithmetic, 10–79 general knowledge and
     * 80–99 science. onCreate places each text between single quotes inside the INSERT text, so a
     * text must not contain a straight apostrophe; the texts here use the typographic ’ instead.
     */
    String questions[]=
            {
                    //Mathematical Question

                    "Weekly income is 1200,monthly income will be ?",
                    "Price of Dozen egg is 22 rps,price of 30 egg will be ?",
                    "Suppose your shirt is 500, if shopkeeper gives you 10% discount. What is the new price ?",
                    "If one dozen eggs are 12 rps, then 15 egg prices is ?",
                    "Which one is greater 1/7 or 5/7 ?",
                    "Height of pole is 81.1/9 in inside the ground .How much pole is above the ground ?",
                    "Speed of car is 120km/h.how much it will travel in 20 mins ?",
                    "Speed of car is 90km/h.how much it will take to cover  in 45km ?",
                    "Speed of car is 60km/h.how much it will travel in one hour ?",
                    "Suppose your shirt is 750, if shopkeeper gives you 15% discount. What is the new price ?",


                    //___________________________________________________
                    //General Question

                    "Prophet Muhammad (PBUH) belonged to family ?",
                    "In the beginning Prophet Muhammad (PBUH) worked as a shepherd for ?",
                    "Prophet Muhammad (PBUH) had sons ?",
                    "Prophet Muhammad (PBUH) had daughters ?",
                    "What companion of Prophet (PBUH) was awarded with the title of (The sword of Allah) ?",
                    "The first Masjid (Mosque) on the surface of Earth is ?",
                    "Al-Hudaibiyah Treaty was scribed by ?",
                    "Hazrat Ali (R.A) was martyred in Hijrah ?",
                    "Which country is called the (Land of Prophets) ?",
                    "Siha e Sitta are books of Hadith ?",
                    "Eid Prayer is \t?",
                    "Which Surah of Quran has Bismillah twice ?",
                    "Which surah starts without Bismillah ?",
                    "Which surah contains the orders about Wuzu, Ghusal and Tayammum ?",
                    "Which famous Ghazwah is mentioned in surah Al-Imran ?",
                    "The color of the first Islamic flag was ?",
                    "Masjid Qiblatain is in ?",
                    "In Hajj, stoning the Devil, is called ?",
                    "Prophet recited which Surah at the conquest of Makkah ?",
                    "Which month was called month of migration ?",
                    "Which country first recognizes Pakistan ?",
                    "First Pakistani Embassy opens in ?",
                    "First Muslim commander in chief was ?",
                    "Highest Civil award of Pakistan is ?",
                    "Second highest civil award of Pakistan is ?",
                    "Pakistan is the largest country in the world with respect to size ?",
                    "Highest Dam is ?",
                    "Largest Dam is ?",
                    "Largest Province of Pakistan (Size) ?",
                    "Largest Province of Pakistan (Population) ?",
                    "Who was the first President of the Constitution Assembly of Pakistan ?",
                    "When first constitution of Pakistan was enforced ?",
                    "What was the official language declared in 1956 constitution ?",
                    "Which kind of system of Government was introduced by the 1962 constitution ?",
                    "Pakistan’s National Flag was prepared by ?",
                    "Pakistan’s standard time was suggested by ?",
                    "Which is the national flower of Pakistan ?",
                    "Allama Muhammad Iqbal delivered his famous Allahabad Address in ?",
                    "At the time of Independence which community was in majority in the state of Kashmir ?",
                    "Who was the first President of All India Muslim League ?",
                    "Who is the Current President of Russia ?",
                    "The Capital of Canada is ?",
                    "The world largest Muslim country by area is ?",
                    "According to the latest research on smoking comsumption in Asia 2017 which country is at the top of the list ?",
                    "Eiffel tower is located in which country ?",
                    "The world’s second longest river is ?",
                    "Dove is a symbol of ?",
                    "What does the CPEC stands for ?",
                    "Which is the currency of Iraq ?",
                    "Highest flag of South Asia is in ?",
                    "Who is the Current CEO of Microsoft ?",
                    "Asian Men’s Hockey Champions Trophy-2016 held in ?",
                    "The severity of 2005 earthquake in Pakistan on Richter scale was ?",
                    "Which country were involved in 100 year war ?",
                    "Maximum spoken language in the world is ?",
                    "Second most populous country in the world is ?",
                    "The largest lake of salt water in the world is ?",
                    "The Continent Antarctica lies at the ?",
                    "The famous book; Al – Qanun was written by the Muslim scientist ?",
                    "Hockey was introduced in the Asian Games in ?",
                    "Who was banned for five years for role in PSL spot-fixing scandal ?",
                    "Who is Current IGP of Gilgit Baltistan ?",
                    "Who is the current chairman of Pakistan Cricket Board ?",
                    "Shahid Khaqan Abbssi is the Prime Minister of Pakistan ?",
                    "The highest temperature ever recorded in Pakistan is 53.5 °C which was recorded in ?",
                    "Name the First Pakistani female to climb Spantik peak ?",
                    "The overseas World XI players were offered $ to play in Pakistan Independence Cup ?",
                    "According to Provisional results of sixth population census, Total Population of ISLAMABAD is ?",
                    "Most Thickly populated city of Pakistan after Provisional results of sixth population Census 2017 is ?",
                    "According to Provisional results of sixth population census, overall increase in population over the year 1981 ?",


                    //___________________________________________________
                    //Science Questions

                    "Rest mass energy of an electron is ?",
                    "Mass of 700 N man moving in car at 66 km h-1 is ?",
                    "An inertial frame of reference is frame ?",
                    "According to theory of relative mass of an object is ?",
                    "Radiation with energy that is easily detected as quanta ?",
                    "Errors that occur during measurement of quantities are of ?",
                    "Quantities that are used to describe laws of physics are called ?",
                    "Physical quantities that describe laws of physics are divided into ?",
                    "Units given by system international for measuring physical quantities are called ?",
                    "If radius of a Vernier caliper is 1.25 cm, then its volume would be ?",
                    "A man of mass 30 kilograms climbs stairs of height 5 meters in 4 seconds. power output produced will be ?",
                    "One that is not a non-conservative force is ?",
                    "When work done on a body equals change in its kinetic energy, this principle is known as ?",
                    "Total energy of a body is sum of ?",
                    "Force that is not one of conservative forces is ?",
                    "In a transistor, emitter current is ?",
                    "Two inputs A and B of NAND gate have 0 output, if ?",
                    "One that is based on forward biased PN junction is ?",
                    "Diode characteristic curve is a plot between ?",
                    "Gate that is also known as inverter is called ?"


            };

    /**
     * First choice for each question, stored in column opA. Entry i belongs to questions[i], so
     * adding or removing an item here without the same change in every other array shifts each
     * later row onto the wrong question.
     */
    String optionA[]=
            {
                    //Mathematical Question

                    "4800",
                    "54",
                    "450",
                    "12",
                    "1/7",
                    "63",
                    "20",
                    "20",
                    "60",
                    "110.5",

                    //___________________________________________________
                    //General Question

                    "Hashmi",
                    "Banu Saad",
                    "1",
                    "1",
                    "Abu Bakr Siddique (R.A)",
                    "Masjid-ul-Haram",
                    "Abu Bakr Siddique (R.A)",
                    "36",
                    "Saudi Arabia",
                    "5",
                    "Wajib",
                    "Aal-e-Imraan",
                    "Al-Baqara",
                    "Al-Maidah",
                    "Ghazwah Ohad",
                    "Black",
                    "Makkah",
                    "Istilam",
                    "Surah Al-Fatha",
                    "Muharram",
                    "Iran",
                    "Iran",
                    "General Ayub",
                    "Hilal-e-Pakistan",
                    "Hilal-e-Pakistan",
                    "31",
                    "Warsak",
                    "Warsak",
                    "Punjab",
                    "Punjab",
                    "Liaquat Ali Khan",
                    "8th June 1956",
                    "Urdu",
                    "Autonomous",
                    "Abdur-rehaman Chugtai",
                    "Liaqat Ali",
                    "Lilly",
                    "1929",
                    "Muslim",
                    "Sir Agha Khan",
                    "Vladimir Putin",
                    "Otawa",
                    "Saudi Arab",
                    "India",
                    "USA",
                    "Neil",
                    "Love",
                    "China Pakistan Electrical Coal",
                    "Rouble",
                    "Pakistan",
                    "Babbage",
                    "Malaysia",
                    "6.9",
                    "Turkey and Austria",
                    "Arabic",
                    "Russia",
                    "Baykal",
                    "North pole",
                    "Jabar bin Hayyan",
                    "1958 in Tokyo",
                    "Muhammad Irfan",
                    "Muhammad Ali",
                    "Shaharyar Khan",
                    "18th",
                    "Chagi",
                    "Uzma Yousaf",
                    "$100,000",
                    "0.34 million",
                    "Lahore",
                    "146.6%",

                    //___________________________________________________
                    //Science Question

                    "1.02 MeV",
                    "70 kg",
                    "In which first law of motion is valid",
                    "Depends on particles",
                    "1 eV",
                    "2 types",
                    "Atomic quantities",
                    "2 types",
                    "IS units",
                    "10.12",
                    "367.5 W",
                    "Frictional force",
                    "Work done principle",
                    "Kinetic energies",
                    "Frictional force",
                    "Slightly more than collector",
                    "A is 0",
                    "Photo diode",
                    "Current and time",
                    "OR"
            };

    /**
     * Second choice for each question, stored in column opB. It has no block markers before the
     * science part, but its entries still follow the same 10, 70 and 20 split as questions.
     */
    String optionB[]=
            {
                    "6000",
                    "55",
                    "400",
                    "15",
                    "5/7",
                    "79",
                    "40",
                    "30",
                    "120",
                    "111.5",
                    "Quraishi",
                    "Banu Asad",
                    "2",
                    "2",
                    "Umar Farooque (R.A)",
                    "Masjid-e-Nabavi",
                    "Umar Farooq (R.A)",
                    "38",
                    "Syria",
                    "6",
                    "Farz",
                    "Al-Namal",
                    "Al-Nisa",
                    "Al-Baqara",
                    "Ghazwah Badar",
                    "White",
                    "Madina",
                    "Sayee",
                    "Surah Al-Kausar",
                    "Shaaban",
                    "India",
                    "Egypt",
                    "General Yahya",
                    "Nishan-e-Pakistan",
                    "Nishan-e-Pakistan",
                    "32",
                    "Kabal",
                    "Kabal",
                    "Sindh",
                    "Sindh",
                    "Quaid-e-Azam",
                    "23rd March 1956",
                    "Bengali",
                    "Presidential",
                    "Liaqat Ali",
                    "Maulana Mazhar-ud-din",
                    "Rose",
                    "1930",
                    "Hindu",
                    "Nawab Waqar ul Mulk",
                    "Donald John Trump",
                    "Brussels",
                    "Kazakhstan",
                    "Pakistan",
                    "France",
                    "Amazon",
                    "Peace",
                    "China Pakistan Electronics Corporation",
                    "Dinar",
                    "India",
                    "Bill Gates",
                    "India",
                    "7.6",
                    "England and France",
                    "English",
                    "India",
                    "Chad",
                    "South pole",
                    "Zakariya Al Razi",
                    "1962 in Jakarta",
                    "Khalid Latif",
                    "Sabir Ahmed",
                    "Najam Sethi",
                    "19th",
                    "Sibbi",
                    "Ayesha Khan",
                    "$120,000",
                    "0.81 million",
                    "Karachi",
                    "156.6%",

                    //___________________________________________________
                    //Science Question

                    "0.511KeV",
                    "100 kg",
                    "In which law of inertia is valid",
                    "Speed of light",
                    "1 KeV",
                    "3 types",
                    "Nuclear quantities",
                    "3 types",
                    "SI units",
                    "9.6",
                    "36 W",
                    "Gravitational force",
                    "Work-energy principle",
                    "Potential energies",
                    "Gravitational force",
                    "Slightly less than collector",
                    "B is 0",
                    "LED",
                    "Voltage and time",
                    "NOT"
            };

            /**
             * Third choice for each question, stored in column opC, aligned with questions by
             * index like the other option arrays.
             */
            String optionC[]=
            {
                    "5500",
                    "56",
                    "470",
                    "18",
                    "Same",
                    "9",
                    "40",
                    "45",
                    "90",
                    "112.5",
                    "Makki",
                    "Banu Ummayya",
                    "3",
                    "3",
                    "Ali Al-Murtaza (R.A)",
                    "Masjid-e-Aqsa",
                    "Usman Ghani (R.A)",
                    "40",
                    "Palestine",
                    "7",
                    "Sunnat",
                    "Yaaseen",
                    "Al-Toba",
                    "Al-Mominoon",
                    "Ghazwah Khaibar",
                    "White and Black",
                    "Taif",
                    "Ramee",
                    "Surah Al-Anfal",
                    "Ramzan",
                    "SaudiaArab",
                    "UK",
                    "General Musa",
                    "Hilal-e-Imtaiz",
                    "Hilal-e-Imtaiz",
                    "34",
                    "Mangla",
                    "Mangla",
                    "KPK",
                    "KPK",
                    "Moulvi Tameez-ud-Din",
                    "14th August 1956",
                    "Hindi",
                    "Bicameral",
                    "Chaudhary Rehmat Ali",
                    "Chaudhary Rehmat Ali",
                    "Jasmine",
                    "1931",
                    "Sikh",
                    "Nawab Saleem ullah Khan",
                    "Xi Jinping",
                    "Geneva",
                    "Pakistan",
                    "Sri lanka",
                    "Brussels",
                    "Indus",
                    "Humanity",
                    "China Pakistan Economic Corridor",
                    "Taka",
                    "Afghanistan",
                    "Bill Clinton",
                    "Indonesia",
                    "7.1",
                    "Palestine and Israel",
                    "Mandarin",
                    "Nigeria",
                    "Kariba",
                    "Middle of the earth",
                    "Abu Ali Sina",
                    "1966 in Bangkok",
                    "Nasir Jamshed",
                    "Dr.Danish Baig",
                    "Subhan Ahmad",
                    "20th",
                    "Turbat",
                    "Bisma Ali",
                    "$150,000",
                    "1.08 million",
                    "Faisalabad",
                    "157.6%",

                    //___________________________________________________
                    //Science Question

                    "0.511 MeV",
                    "Infinite",
                    "Which is not moving with uniform velocity",
                    "Volume of object",
                    "1 MeV",
                    "4 types",
                    "Mechanical quantities",
                    "4 types",
                    "S units",
                    "8.177",
                    "370 W",
                    "Air resistance",
                    "Work-velocity principle",
                    "Forces",
                    "Electric force",
                    "Equal to collector",
                    "Both are zero",
                    "Photo voltaic cell",
                    "Voltage and current",
                    "XOR"
            };

    /**
     * Fourth choice for each question, stored in column opD. Entries such as "Both a and b" only
     * make sense next to the optionA and optionB texts at the same index, which is one more reason
     * the arrays must move together.
     */
    String optionD[]=
            {
                    "7000",
                    "57",
                    "475",
                    "24",
                    "No Idea",
                    "72",
                    "80",
                    "40",
                    "40",
                    "113.5",
                    "Madni",
                    "Banu Makhzoom",
                    "4",
                    "4",
                    "Khalid bin Waleed (R.A)",
                    "Masjid e Quba",
                    "Ali Al-Murtaza (R.A)",
                    "42",
                    "Iraq",
                    "8",
                    "Mustahib",
                    "Muhammad",
                    "Al-Ikhlas",
                    "Al-Nisa",
                    "Ghazwah Khandaq",
                    "Green",
                    "Palestine",
                    "Tawaf",
                    "Surah Al-Ankaboot",
                    "Rabiul Awal",
                    "UK",
                    "USA",
                    "General Zia",
                    "Sitara-i-Imtaiz",
                    "Sitara-i-Imtaiz",
                    "44",
                    "Terbela",
                    "Terbela",
                    "Balochistan",
                    "Balochistan",
                    "Sardar Abdur Rab Nishtar",
                    "25th December 1956",
                    "Both a & b",
                    "Confederate",
                    "Ameer-ud-din Qadwai",
                    "Proffessor Muhammad Anwar",
                    "Tulip",
                    "1932",
                    "Christian",
                    "None of them",
                    "Dmitry Medvedev",
                    "Birmingham",
                    "Indonesia",
                    "Bangladesh",
                    "India",
                    "Yangtze",
                    "Charity",
                    "China Portagal Economical Corporation",
                    "Peso",
                    "Bangladesh",
                    "Satya Nadella",
                    "Maldives",
                    "8.0",
                    "Germany and Russia",
                    "Spanish",
                    "Indonesia",
                    "Caspian",
                    "Equator",
                    "Abdul Qasim Majreeti",
                    "1970 in Bangkok",
                    "Umar Akmal",
                    "Hassan Abbas",
                    "Jahangir Khanzada",
                    "21st",
                    "Mangora",
                    "Rozi Feroz",
                    "$200,000",
                    "2.00 million",
                    "Islamabad",
                    "166.6%",

                    //___________________________________________________
                    //Science Question

                    "2.02 MeV",
                    "Zero",
                    "Both a and b",
                    "Area of object",
                    "10 eV",
                    "5 types",
                    "Physical quantities",
                    "5 types",
                    "I units",
                    "4.67",
                    "397.5 W",
                    "Normal force",
                    "Speed-displacement principle",
                    "Both a and b",
                    "Elastic spring force",
                    "Equal to base current",
                    "Both are 1",
                    "Both a and b",
                    "Both a and b",
                    "NAND"
            };

            /**
             * Zero-based index of the correct choice for each question, written into the answer
             * column: 0 points at optionA, 1 at optionB, 2 at optionC and 3 at optionD. For
             * example, question 1 prices a dozen eggs at 22, so 30 eggs cost 22 / 12 × 30 = 55;
             * its answer is 1, and optionB[1] is "55". The ten-per-line layout follows the
             * question blocks: one line for arithmetic, seven lines for general knowledge and two
             * lines for science.
             */
            int answers[]=
            {
                    //Mathematical Questions

                    0,1,0,1,1,3,1,1,0,2,
                    //__________________
                    //General Questions

                    0,0,2,3,3,3,3,2,2,1,
                    0,1,2,0,0,1,1,2,0,3,
                    0,1,0,1,0,2,2,3,3,0,
                    1,1,3,1,3,3,2,1,0,0,
                    0,0,1,1,1,0,1,2,1,0,
                    3,0,1,1,2,1,3,1,2,0,
                    1,1,1,0,2,0,0,3,1,0,

                    //______________________
                    //Science Questions

                    2,0,3,1,2,0,3,0,1,2,
                    0,1,1,3,0,1,3,1,2,1

            };


    /**
     * Writable handle opened in the constructor and kept for the helper's lifetime. getData does
     * not use it and asks the helper for a readable handle instead.
     */
    SQLiteDatabase database;


    /**
     * Returns a cursor over every column (id, question, opA, opB, opC, opD, answer) of every row,
     * with no WHERE and no ORDER BY. The caller owns the returned cursor and is responsible for
     * closing it. Because the constructor fills an empty table, a helper built through it has rows
     * by the time this runs.
     */
    public Cursor getData()
    {
        // If the database is still open for writing, which the constructor arranges,
        // SQLiteOpenHelper returns that same connection here rather than opening a second one.
        SQLiteDatabase db=this.getReadableDatabase();
        return db.rawQuery("SELECT  * FROM academic_quiz", null);
    }


    //constructing the database
    public C_Academic_DB(Context context)
    {

        // Only records the file name and version; SQLiteOpenHelper does not create or open the
        // file until one of its get…Database methods is called.
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
        // Opening the database here forces creation or upgrade at once. On a brand-new file the
        // helper itself calls onCreate, which creates and fills the table; on a file with a lower
        // version it calls onUpgrade.
        database = getWritableDatabase();
        // On a brand-new file this is the second pass through onCreate. It finds the rows the
        // helper's own call just inserted and returns before inserting again. On an existing file
        // it also refills the table if the table has no rows.
        onCreate(database);

    }


    /**
     * Runs from two places: SQLiteOpenHelper calls it when the file is first created, and the
     * constructor calls it on every construction. It therefore has to be repeatable, which CREATE
     * TABLE IF NOT EXISTS and the row-count check provide. Because existing rows are never
     * replaced here, edits to the arrays reach an installed database only through onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase)
    {
        //creating querry to create table and initialize the values

        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS academic_quiz" +
                "(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, question VARCHAR, opA VARCHAR,opB VARCHAR, opC VARCHAR,opD VARCHAR,answer NUMBER)");
        // the constructor runs this each time: insert the questions only into an empty table
        if (DatabaseUtils.queryNumEntries(sqLiteDatabase, "academic_quiz") > 0) return;

        // Inserts indexes 0 to 99, one row per index, so each of the six arrays needs at least 100
        // entries or the loop throws ArrayIndexOutOfBoundsException. The arrays hold exactly 100
        // entries. In a newly created table, AUTOINCREMENT gives the rows ids counting up from 1
        // in insertion order.
        for (int i=0;i<100;i++)
        {
            // Values are spliced into the SQL text inside single quotes rather than bound as
            // arguments. The answer is quoted too, but the column's declared type NUMBER gives it
            // numeric affinity in SQLite, so the text '1' is stored as the integer 1.
            sqLiteDatabase.execSQL("INSERT INTO academic_quiz" +
                    "(question,opA,opB,opC,opD,answer) values" +
                    "('"+questions[i]+"','"+optionA[i]+"','"+optionB[i]+"','"+optionC[i]+"','"+optionD[i]+"','"+answers[i]+"');)");
        }
    }

    /**
     * Discards the whole table with all its rows, then lets onCreate recreate it. This is the only
     * path by which changed question data replaces rows on a device that already has the table,
     * and it runs once DATABASE_VERSION is raised.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion)
    {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS academic_quiz");
        // The drop must come first: otherwise the row-count check in onCreate would see the old
        // rows and skip the refill.
        onCreate(sqLiteDatabase);
    }
}
