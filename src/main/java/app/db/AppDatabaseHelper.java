/*
 * Keeps the launcher's SQLite store. One shared helper opens a writable database when the class is
 * first loaded, creates eight tables and seeds them with wallpaper, quote and widget rows. On a
 * version change it copies the user tables aside, rebuilds everything and copies them back. Home
 * tiles and folder members are saved by rewriting TAB_APP_INFO and TAB_APP_FOLDER in full from a
 * list, and read back in ICON_NO and SEQ_NO order as AppEntry objects whose folder tiles carry
 * their members. Hidden and locked apps come back as "activity##package" strings. The query and
 * save methods share the database field, while onCreate and onUpgrade work on the db passed to
 * them.
 */
package app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.utils.MyApplication;

import app.geometry.CanvasPathUtils;

import model.AppEntry;

import com.lw.homelauncher.customkeyboard.CurveHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.util.FontHolder;

/**
 * The queries below name tables and columns as literal strings. Renaming a column in onCreate
 * therefore means changing each matching string in the load, save and update methods and in
 * onUpgrade's backup and restore statements.
 */
public final class AppDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Resolved once, when the class is initialised, from Launcher.instance. A later change to the
     * launcher's databaseName reaches neither this constant nor the database already opened under
     * it.
     */
    public static final String DATABASE_NAME;

    static {
        // Launcher.instance must be non-null when this class is first touched, or class
        // initialisation throws and the class stays unusable afterwards. This block has to stay
        // above INSTANCE because static initialisers run in source order. If INSTANCE were built
        // first, the constructor would see DATABASE_NAME still null, and SQLiteOpenHelper treats a
        // null name as an in-memory database that is lost when closed.
        DATABASE_NAME = Launcher.instance.databaseName;
    }

    /**
     * Built during class initialisation, so the first reference to AppDatabaseHelper opens the
     * database on the calling thread and may run onCreate or onUpgrade there. It needs
     * MyApplication.instance to be set already.
     */
    public static final AppDatabaseHelper INSTANCE = new AppDatabaseHelper(MyApplication.instance);

    /**
     * Assigned once in the constructor and held for the helper's lifetime. Every load, save,
     * update and delete method goes through this handle, and none of them opens or closes it.
     */
    public final SQLiteDatabase database;

    /**
     * Public, so helpers other than INSTANCE can be built. Each one calls getWritableDatabase in
     * its constructor and keeps its own handle to the same named file.
     */
    public AppDatabaseHelper(MyApplication ctx) {
        // SQLiteOpenHelper compares this version with the one stored in the file. A new file gets
        // onCreate, and a stored value below this one gets onUpgrade. Raising the number is
        // therefore what triggers the backup, drop, recreate and restore sequence in onUpgrade.
        super(ctx, DATABASE_NAME, null, 202409);

        // onCreate or onUpgrade actually runs inside getWritableDatabase. The constructor
        // therefore blocks on disk and schema work, and an exception from opening leaves the
        // constructor and, through INSTANCE, class initialisation. While onCreate runs, this field
        // is not yet assigned.
        database = this.getWritableDatabase();
    }

    /**
     * Seeds a freshly created schema; onCreate calls it with the db it received, because the
     * database field is still unassigned at that point. None of the seeded columns carries a
     * unique constraint, so running it again on filled tables would add duplicate wallpaper, quote
     * and widget rows rather than fail.
     */
    public static void insertDefaultData(SQLiteDatabase db) {
        // Insert wallpaper data
        CanvasPathUtils.execStatements(db,"insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 1,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 2,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 3,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 4,'NO');");
        // The wallpaper rows go to CanvasPathUtils.execStatements four per call. Together the ten
        // groups give WALLPAPER_NO values 1 through 40, each with IS_WALLPAPER_LOCKED set to 'NO'.
        // SEQ_NO is left out of the column list and is filled by AUTOINCREMENT.
        CanvasPathUtils.execStatements(db,"insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 5,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 6,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 7,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 8,'NO');");
        CanvasPathUtils.execStatements(db,"insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 9,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 10,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 11,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 12,'NO');");
        CanvasPathUtils.execStatements(db,"insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 13,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 14,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 15,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 16,'NO');");
        CanvasPathUtils.execStatements(db,"insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 17,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 18,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 19,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 20,'NO');");
        CanvasPathUtils.execStatements(db,"insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 21,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 22,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 23,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 24,'NO');");
        CanvasPathUtils.execStatements(db,"insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 25,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 26,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 27,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 28,'NO');");
        CanvasPathUtils.execStatements(db,"insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 29,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 30,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 31,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 32,'NO');");
        CanvasPathUtils.execStatements(db,"insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 33,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 34,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 35,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 36,'NO');");
        CanvasPathUtils.execStatements(db,"insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 37,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 38,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 39,'NO');", "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 40,'NO');");

        // Insert quotes data
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(1,'Albert Einstein','I am thankful to all who said no to me. It is because of them that I\u2019m doing it myself.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(2,'A. P. J. Abdul Kalam','We should not give up and we should not allow the problem to defeat us.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(3,'William Shakespeare','Love all, trust a few, do wrong to none.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(4,'Swami Vivekananda','You cannot believe in God until you believe in yourself.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(5,'Oscar Wilde','Anyone who lives within their means suffers from a lack of imagination.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(6,'Aristotle','It is during our darkest moments that we must focus to see the light.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(7,'Napoleon Hill','Our only limitations are those we set up in our own minds.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(8,'Abraham Lincoln','All that I am, or hope to be, I owe to my angel mother.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(9,'Plato','Human behavior flows from three main sources: desire, emotion, and knowledge.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(10,'Buddha','Health is the greatest gift, contentment the greatest wealth, faithfulness the best relationship.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(11,'Thomas Edison','Your worth consists in what you are and not in what you have.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(12,'Nelson Mandela','Education is the most powerful weapon which you can use to change the world.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(13,'Albert Einstein','Look deep into nature, and then you will understand everything better.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(14,'Henry Ford','Failure is simply the opportunity to begin again, this time more intelligently.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(15,'Martin Luther King Jr','Forgiveness is not an occasional act; it is a constant attitude.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(16,'A. P. J. Abdul Kalam','Let us sacrifice our today so that our children can have a better tomorrow.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(17,'William Shakespeare','A fool thinks himself to be wise, but a wise man knows himself to be a fool.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(18,'Napoleon Hill','Effort only fully releases its reward after a person refuses to quit.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(19,'Swami Vivekananda','Arise! Awake! and stop not until the goal is reached.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(20,'Abraham Lincoln','Most folks are as happy as they make up their minds to be.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(21,'Buddha','Do not dwell in the past, do not dream of the future, concentrate the mind on the present moment.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(22,'Nelson Mandela','After climbing a great hill, one only finds that there are many more hills to climb.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(23,'Albert Einstein','Life is like riding a bicycle. To keep your balance, you must keep moving.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(24,'Aristotle','It is the mark of an educated mind to be able to entertain a thought without accepting it.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(25,'Mother Teresa','God doesn\u2019t require us to succeed, he only requires that you try.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(26,'Henry Ford','Thinking is the hardest work there is, which is probably the reason why so few engage in it.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(27,'Plato','Opinion is the medium between knowledge and ignorance.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(28,'Oscar Wilde','Always forgive your enemies; nothing annoys them so much.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(29,'Napoleon Hill','The starting point of all achievement is desire');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(30,'Abraham Lincoln','I am a slow walker, but I never walk back.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(31,'Thomas Edison','Just because something does not do what you planned it to do does not mean it is useless');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(32,'Nelson Mandela','As long as poverty, injustice and gross inequality persist in our world, none of us can truly rest.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(33,'William Shakespeare','God has given you one face, and you make yourself another.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(34,'Albert Einstein','Try not to become a man of success, but rather try to become a man of value.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(35,'Henry Ford','Obstacles are those frightful things you see when you take your eyes off your goal.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(36,'Martin Luther King Jr','We must accept finite disappointment but never lose infinite hope.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(37,'A. P. J. Abdul Kalam','You have to dream before your dreams can come true.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(38,'Swami Vivekananda','In one word, this ideal is that you are divine.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(39,'Napoleon Hill','If you can`t do great things, do small things in a great way.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(40,'Abraham Lincoln','Be sure you put your feet in the right place, then stand firm.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(41,'Buddha','You will not be punished for your anger, you will be punished by your anger.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(42,'Nelson Mandela','There is no passion to be found playing small - in settling for a life that is less than the one you are capable of living.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(43,'Albert Einstein','Pure mathematics is, in its way, the poetry of logical ideas.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(44,'Aristotle','Education is an ornament in prosperity and a refuge in adversity.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(45,'Thomas Edison','Our greatest weakness lies in giving up. The most certain way to succeed is always to try just one more time.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(46,'Henry Ford','Most people spend more time and energy going around problems than in trying to solve them.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(47,'Oscar Wilde','You can never be overdressed or overeducated.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(48,'Plato','Love is a serious mental disease.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(49,'Mother Teresa','Do not wait for leaders; do it alone, person to person.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(50,'A. P. J. Abdul Kalam','To become unique the challenge is to fight the hardest battle which anyone can imagine until you reach your destination.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(51,'William Shakespeare','Suspicion always haunts the guilty mind.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(52,'Napoleon Hill','The man who does more than he is paid for will soon be paid for more than he does.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(53,'Swami Vivekananda','Where can we go to find God if we cannot see Him in our own hearts and in every living being.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(54,'Abraham Lincoln','Give me six hours to chop down a tree and I will spend the first four sharpening the axe.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(55,'Buddha','Those who are free of resentful thoughts surely find peace.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(56,'Thomas Edison','If we did all the things we are capable of, we would literally astound ourselves.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(57,'Nelson Mandela','There is nothing like returning to a place that remains unchanged to find the ways in which you yourself have altered.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(58,'Albert Einstein','Anyone who has never made a mistake has never tried anything new.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(59,'Aristotle','Wishing to be friends is quick work, but friendship is a slow ripening fruit.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(60,'Oscar Wilde','Every saint has a past, and every sinner has a future.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(61,'Henry Ford','There is no man living that can not do more than he thinks he can.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(62,'Plato','No evil can happen to a good man, either in life or after death.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(63,'Martin Luther King Jr','You don\u2019t need to see the whole staircase, just take the first step.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(64,'William Shakespeare','We know what we are, but know not what we may be.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(65,'Mahatma Gandhi','You must be the change you wish to see in the world.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(66,'Albert Einstein','If you want to live a happy life, tie it to a goal, not to people or things.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(67,'Mother Teresa','I alone cannot change the world, but I can cast a stone across the water to create many ripples.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(68,'Walt Whitman','Keep your face always toward the sunshine and shadows will fall behind you.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(69,'Thomas Edison','Many of life`s failures are people who did not realize how close they were to success when they gave up.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(70,'A. P. J. Abdul Kalam','If you want to shine like a sun, first burn like a sun.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(71,'Mahatma Gandhi','In a gentle way, you can shake the world.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(72,'Stephen King','The scariest moment is always just before you start.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(73,'Oscar Wilde','Experience is simply the name we give our mistakes.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(74,'Napoleon Hill','If you do not conquer self, you will be conquered by self.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(75,'Jim Rohn','You cannot change your destination overnight, but you can change your direction overnight.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(76,'Aristotle','The worst form of inequality is to try to make unequal things equal.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(77,'Napoleon Hill','Don`t wait. The time will never be just right.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(78,'William Shakespeare','There is nothing either good or bad but thinking makes it so.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(79,'Robert Frost','Education is the ability to listen to almost anything without losing your temper or your self-confidence.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(80,'Nelson Mandela','Live life as though nobody is watching, and express yourself as though everyone is listening.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(81,'Buddha','Just as a candle cannot burn without fire, men cannot live without a spiritual life.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(82,'Bruce Lee','The most dangerous person is the one who listens, thinks and observes.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(83,'Steve Jobs','The only way to do great work is to love what you do. If you have not found it yet, keep looking.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(84,'Elon Musk','When something is important enough, you do it even if the odds are not in your favor.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(85,'Albert Einstein','The measure of intelligence is the ability to change.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(86,'Plato','Honesty is for the most part less profitable than dishonesty.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(87,'Napoleon Hill','It is literally true that you can succeed best and quickest by helping others to succeed.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(88,'Martin Luther King Jr','Nothing in the world is more dangerous than sincere ignorance and conscientious stupidity.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(89,'Benjamin Franklin','By failing to prepare, you are preparing to fail.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(90,'Steve Jobs','If you really look closely, most overnight successes took a long time.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(91,'Napoleon Hill','Whatever the mind of man can conceive and believe, it can achieve.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(92,'Oscar Wilde','The only thing to do with good advice is to pass it on. It is never of any use to oneself.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(93,'Mother Teresa','If you judge people, you have no time to love them.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(94,'Thomas Edison','Opportunity is missed by most people because it is dressed in overalls and looks like work.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(95,'Albert Einstein','A ship is always safe at shore but that is not what it\u2019s built for.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(96,'Martin Luther King Jr','Intelligence plus character, that is the goal of true education.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(97,'Robert Frost','Don`t ever take a fence down until you know why it was put up.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(98,'Elon Musk','It\u2019s OK to have your eggs in one basket as long as you control what happens to that basket.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(99,'Walt Whitman','Re-examine all that you have been told, dismiss that which insults your soul.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(100,'Benjamin Franklin','Either write something worth reading or do something worth writing.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(101,'A. P. J. Abdul Kalam','One best book is equal to a hundred good friends, but one good friend is equal to a library.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(102,'William Shakespeare','Ignorance is the curse of God; knowledge is the wing wherewith we fly to heaven.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(103,'Swami Vivekananda','Truth can be stated in a thousand different ways, yet each one can be true.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(104,'Abraham Lincoln','Character is like a tree and reputation like a shadow. The shadow is what we think of it; the tree is the real thing.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(105,'Buddha','If you light a lamp for somebody, it will also brighten your path.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(106,'Nelson Mandela','One of the most difficult things is not to change society but to change yourself.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(107,'Aristotle','The energy of the mind is the essence of life.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(108,'Henry Ford','Whether you think you can, or you think you can not you are right.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(109,'Plato','Wise men speak because they have something to say; Fools because they have to say something.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(110,'Thomas Edison','Just because something doesn\u2019t do what you planned it to do doesn\u2019t mean it\u2019s useless.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(111,'Oscar Wilde','To live is the rarest thing in the world. Most people exist, that is all.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(112,'Martin Luther King Jr','He who is devoid of the power to forgive is devoid of the power to love.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(113,'Mahatma Gandhi','A man is but a product of his thoughts. What he thinks he becomes.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(114,'Mother Teresa','Be faithful in small things because it is in them that your strength lies.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(115,'Walt Whitman','If you want me again look for me under your boot-soles.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(116,'Stephen King','Monsters are real, and ghosts are real too. They live inside us, and sometimes, they win.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(117,'Jim Rohn','The more you care, the stronger you can be.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(118,'Robert Frost','Never be bullied into silence. Never allow yourself to be made a victim. Accept no one\u2019s definition of your life; define yourself.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(119,'Benjamin Franklin','Tell me and I forget, teach me and I may remember, involve me and I learn.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(120,'Elon Musk','The first step is to establish that something is possible; then probability will occur.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(121,'A. P. J. Abdul Kalam','Life is a difficult game. You can win it only by retaining your birthright to be a person.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(122,'William Shakespeare','Some are born great, some achieve greatness, and some have greatness thrust upon them.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(123,'Swami Vivekananda','The more we come out and do good to others, the more our hearts will be purified, and God will be in them.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(124,'Abraham Lincoln','If there is anything that a man can do well, I say let him do it. Give him a chance.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(125,'Buddha','To be angry is to let others\u2019 mistakes punish yourself.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(126,'Nelson Mandela','As we are liberated from our own fear, our presence automatically liberates others.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(127,'Aristotle','Pleasure in the job puts perfection in the work.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(128,'Henry Ford','Anyone who stops learning is old, whether at twenty or eighty. Anyone who keeps learning stays young.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(129,'Plato','He who is not a good servant will not be a good master.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(130,'Thomas Edison','When you have exhausted all possibilities, remember this: you have not.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(131,'Oscar Wilde','I am so clever that sometimes I do not understand a single word of what I am saying.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(132,'Martin Luther King Jr','Love is the only force capable of transforming an enemy into friend.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(133,'Mahatma Gandhi','I will not let anyone walk through my mind with their dirty feet.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(134,'Mother Teresa','Spread love everywhere you go. Let no one ever come to you without leaving happier.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(135,'Walt Whitman','Battles are lost in the same spirit in which they are won.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(136,'Stephen King','Good books do not give up all their secrets at once.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(137,'Jim Rohn','If you don\u2019t like how things are, change it! You\u2019re not a tree.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(138,'Robert Frost','If we could not laugh we would all go insane.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(139,'Benjamin Franklin','In wine there is wisdom, in beer there is Freedom, in water there is bacteria.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(140,'Albert Einstein','All religions, arts and sciences are branches of the same tree.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(141,'A. P. J. Abdul Kalam','We have no ability to be equal to all have opportunities equal to their ability lane.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(142,'William Shakespeare','Things done well and with a care, exempt themselves from fear.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(143,'Swami Vivekananda','All the powers in the universe are already ours. It is we who have put our hands before our eyes and cry that it is dark.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(144,'Abraham Lincoln','Books serve to show a man that those original thoughts of his are not very new at all.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(145,'Buddha','One moment can change a day, one day can change a life and one life can change the world.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(146,'Nelson Mandela','Everyone can rise above their circumstances and achieve success if they are dedicated to and passionate about what they do.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(147,'Aristotle','Men create gods after their own image, not only with regard to their form but with regard to their mode of life.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(148,'Henry Ford','The only real mistake is the one from which we learn nothing.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(149,'Plato','There are two things a person should never be angry at, what they can help, and what they cannot.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(150,'Thomas Edison','Genius is one percent inspiration and ninety-nine percent perspiration.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(151,'Oscar Wilde','Never love anyone who treats you like you are ordinary.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(152,'Martin Luther King Jr','It is not enough to say we must not wage war. It is necessary to love peace and sacrifice for it.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(153,'Mahatma Gandhi','Happiness is when what you think, what you say, and what you do are in harmony.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(154,'Mother Teresa','Not all of us can do great things. But we can do small things with great love.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(155,'Walt Whitman','The real war will never get in the books.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(156,'Stephen King','We lie best when we lie to ourselves.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(157,'Jim Rohn','Discipline has within it the potential for creating future miracles.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(158,'Robert Frost','Home is the place where, when you have to go there, they have to take you in.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(159,'Benjamin Franklin','Never ruin an apology with an excuse.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(160,'Albert Einstein','he important thing is to not stop questioning. Curiosity has its own reason for existing.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(161,'A. P. J. Abdul Kalam','Man needs difficulties because to enjoy the success that they need to.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(162,'William Shakespeare','The empty vessel makes the loudest sound.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(163,'Swami Vivekananda','External nature is only internal nature writ large.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(164,'Abraham Lincoln','The leading rule for the lawyer, as for the man of every calling, is diligence.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(165,'Buddha','To keep the body in good health is a duty; otherwise, we shall not be able to keep our mind strong and clear.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(166,'Nelson Mandela','To be free is not merely to cast off one\u2019s chains, but to live in a way that respects and enhances the freedom of others.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(167,'Aristotle','There was never a genius without a tincture of madness.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(168,'Henry Ford','You can\u2019t build a reputation on what you are going to do.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(169,'Plato','Knowledge without justice ought to be called cunning rather than wisdom.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(170,'Thomas Edison','I have not failed. I\u2019ve just found 10,000 ways that won\u2019t work.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(171,'Oscar Wilde','The books that the world calls immoral are books that show the world its own shame.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(172,'Martin Luther King Jr','A man who won\u2019t die for something is not fit to live.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(173,'Mahatma Gandhi','The weak can never forgive. Forgiveness is an attribute of the strong.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(174,'Mother Teresa','The hunger for love is much more difficult to remove than the hunger for bread.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(175,'Walt Whitman','I swear to you, there are divine things more beautiful than words can tell.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(176,'Stephen King','When all else fails, give up and go to the library.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(177,'Jim Rohn','Life is not just the passing of time. Life is the collection of experiences and their intensity.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(178,'Robert Frost','Do not ever take a fence down until you know why it was put up.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(179,'Benjamin Franklin','Well done is better than well said.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(180,'Albert Einstein','Life is like riding a bicycle. To keep your balance you must keep moving.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(181,'A. P. J. Abdul Kalam','Excellence is a continuous process and not an accident.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(182,'Swami Vivekananda','When an idea exclusively occupies the mind, it is transformed into an actual physical or mental state.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(183,'Abraham Lincoln','You have to do your own growing no matter how tall your grandfather was.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(184,'Buddha','Your purpose in life is to find your purpose and give your whole heart and soul to it.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(185,'Albert Einstein','Imagination is more important than knowledge. Knowledge is limited. Imagination encircles the world.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(186,'Aristotle','The greatest virtues are those which are most useful to other persons.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(187,'Henry Ford','Don\u2019t find fault, find a remedy; anybody can complain.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(188,'Plato','Poetry is nearer to vital truth than history.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(189,'Martin Luther King Jr','We must accept finite disappointment, but never lose infinite hope.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(190,'Mahatma Gandhi','Live as if you were to die tomorrow. Learn as if you were to live forever.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(191,'Mother Teresa','The most terrible poverty is loneliness, and the feeling of being unloved.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(192,'Walt Whitman','My words itch at your ears till you understand them.');");
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(193,'Stephen King','Only enemies speak the truth; friends and lovers lie endlessly, caught in the web of duty.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(194,'Napoleon Hill','If you can not do great things, do small things in a great way.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(195,'Jim Rohn','Happiness is not something you postpone for the future; it is something you design for the present.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(196,'Robert Frost','I am not confused. I am just well mixed.');");
        // The last group ends at QUOTES_SEQ 200, so a new quote added after it continues the
        // sequence at 201 to keep the numbers contiguous.
        CanvasPathUtils.execStatements(db,"insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(197,'Benjamin Franklin','Instead of cursing the darkness, light a candle.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(198,'Elon Musk','I think it is possible for ordinary people to choose to be extraordinary.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(199,'Nelson Mandela','May your choices reflect your hopes, not your fears.');","insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(200,'William Shakespeare','My words fly up, my thoughts remain below; Words without thoughts never to heaven go.');");

        // Insert widget data
        String insertCalender = "insert into TABLE_WIDGET(COL_WIDGET_ID,COL_WIDGET_STYLE_ID) values('CALENDER','CALENDER2');";
        // Each widget row pairs a widget id with a style id. On a new table AUTOINCREMENT gives
        // COL_WIDGET_SNO 1, 2 and 3 to these three inserts, in the order they run here.
        db.execSQL(insertCalender);

        String insertWeather = "insert into TABLE_WIDGET(COL_WIDGET_ID,COL_WIDGET_STYLE_ID) values('WEATHER','WEATHER2');";
        db.execSQL(insertWeather);

        String insertBattery = "insert into TABLE_WIDGET(COL_WIDGET_ID,COL_WIDGET_STYLE_ID) values('BATTERY','BATTERY2');";
        // These three rows go through db.execSQL one at a time rather than through
        // CanvasPathUtils.execStatements. They are the last seeding step, so a failure here leaves
        // the wallpaper and quote rows already inserted.
        db.execSQL(insertBattery);

    }

    /**
     * Reports whether sqlite_master lists any object whose tbl_name equals tableName. onUpgrade
     * uses it to pick which tables to back up and which backups to restore, so a missing table is
     * skipped instead of making CREATE TABLE ... AS SELECT or INSERT ... SELECT fail.
     */
    public static boolean tableExists(SQLiteDatabase db, String tableName) {

        boolean exists = false;
        // The name is bound as a parameter, so it needs no quoting. String.valueOf turns a null
        // name into the text "null", which matches only a table literally called that. Indexes and
        // triggers carry their table's name in tbl_name too, and DISTINCT folds them into one row.
        Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[]{String.valueOf(tableName)});

        // A null cursor falls through with exists still false, so it counts as not found.
        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    exists = true;
                }
            } finally {
                // Closing in finally releases the cursor even if getCount throws. onUpgrade makes
                // ten of these calls in one pass.
                cursor.close();
            }
        }

        return exists;
    }
    /**
     * Overwrites the TAB_APP_INFO row whose ICON_NO equals entry.iconNo with entry's name,
     * package, activity and tile type and blanks its FOLDER_ID, then deletes every TAB_APP_FOLDER
     * row under folderId. The two statements run separately and each commits on its own unless the
     * caller holds a transaction, so a failing delete leaves the update already applied.
     */
    public final void updateAppInfo(AppEntry entry,String folderId) {

        ContentValues newValues = new ContentValues();
        newValues.put("APP_NAME", entry.appName);
        newValues.put("PACKAGE_NAME", entry.packageName);
        newValues.put("COL_ACTIVITY_NAME", entry.activityName);
        newValues.put("TILE_TYPE", entry.tileType);
        // FOLDER_ID is always reset to the empty string, the same value saveAppInfos writes for
        // non-folder tiles, whatever entry.folderId holds.
        newValues.put("FOLDER_ID","");

        // iconNo is an int concatenated into the where clause, so it needs no quoting. A number
        // with no matching row updates nothing and raises no error, and the delete below still
        // runs.
        database.update("TAB_APP_INFO", newValues, "ICON_NO="+entry.iconNo, null);

        // folderId is bound as a parameter; a null one becomes the text "null" through
        // String.valueOf and only matches rows stored with that text.
        database.execSQL("delete from TAB_APP_FOLDER where FOLDER_ID  = ?", new Object[]{String.valueOf(folderId)});

    }
    /**
     * Removes one member from a folder by its SEQ_NO and FOLDER_ID. The remaining members keep
     * their numbers, so a gap appears: deleting 1 from 0, 1, 2 leaves 0 and 2. loadAppInfos still
     * orders them by SEQ_NO, and the next saveAppInfos renumbers them from 0.
     */
    public final void deleteFolderApp(int sequenceId,  String folderId) {

        String sql = "delete from TAB_APP_FOLDER where SEQ_NO  = ? AND FOLDER_ID = ?  ";

        // sequenceId is bound as an Integer and folderId as text, matching the INTEGER and
        // VARCHAR2 columns. No matching row means nothing is deleted and no error is raised.
        database.execSQL(sql, new Object[]{sequenceId, String.valueOf(folderId)});

    }
    /**
     * Rebuilds the tile list from TAB_APP_INFO, turning each FOLDER row into an AppEntry whose
     * members come from a second query on TAB_APP_FOLDER. It returns null, not an empty list, when
     * the table has no rows, so callers must check for null before iterating.
     */
    public final ArrayList loadAppInfos() {

        Cursor cursor = null;

        // Column order here fixes the getInt and getString indexes below: 0 ICON_NO, 1 APP_NAME, 2
        // PACKAGE_NAME, 3 COL_ACTIVITY_NAME, 4 TILE_TYPE, 5 FOLDER_ID.
        String[] colAppInfo = {"ICON_NO", "APP_NAME", "PACKAGE_NAME", "COL_ACTIVITY_NAME","TILE_TYPE","FOLDER_ID"};

        ArrayList appInfoList = null;
        // The leading true makes this SELECT DISTINCT over all six columns, so fully identical
        // rows come back once. Ordering by ICON_NO ASC reproduces the order saveAppInfos stored,
        // since it writes each tile's list index as ICON_NO.
        cursor = database.query(true, "TAB_APP_INFO", colAppInfo, null, null, null, null, ("ICON_NO" + " ASC"), null);
        try {
            // The early return sits inside try, so finally still closes the cursor on the empty
            // path.
            if (cursor.getCount() == 0)
                return null;

            appInfoList = new ArrayList();
            cursor.moveToFirst();
            // moveToFirst followed by an isAfterLast check visits every row exactly once;
            // moveToNext at the bottom of the loop is what advances it.
            while (!cursor.isAfterLast()) {
                int iconNo = cursor.getInt(0);
                String appName = cursor.getString(1);
                String packageName = cursor.getString(2);
                String activityName = cursor.getString(3);
                String tileType = cursor.getString(4);
                String folderId = cursor.getString(5);

                AppEntry appEntry=null;

                // TILE_TYPE must be non-null, because equals is called on it. Only "FOLDER" and
                // "ICON" build an entry. Any other value leaves appEntry null, and a null element
                // is then added below, so the list still has one slot per row.
                if (tileType.equals("FOLDER")) {

                    // Stays null when the folder has no member rows, so a folder tile can come
                    // back with a null items list rather than an empty one.
                    ArrayList folderApps=null;

                    String[] colAppFolder = {"SEQ_NO",
                            "APP_NAME", "PACKAGE_NAME", "COL_ACTIVITY_NAME"};

                    // Runs one extra query per folder row, filtered by that row's FOLDER_ID and
                    // ordered by SEQ_NO. Members therefore return in the order saveAppInfos wrote
                    // them, j = 0, 1, 2 and so on.
                    Cursor cursorFolder = database.query(true, "TAB_APP_FOLDER", colAppFolder, "FOLDER_ID" + "= ?",
                            new String[]{String.valueOf(folderId)},
                            null, null, ("SEQ_NO" + " ASC"), null);

                    try {
                        // A folder whose id has no member rows skips this block entirely, which is
                        // what leaves folderApps null.
                        if (cursorFolder.getCount() != 0) {

                            folderApps=new ArrayList();
                            cursorFolder.moveToFirst();
                            while (!cursorFolder.isAfterLast()) {
                                int folderApp_iconNo = cursorFolder.getInt(0);
                                String folderApp_appName = cursorFolder.getString(1);
                                String folderApp_packageName = cursorFolder.getString(2);
                                String folderApp_activityName = cursorFolder.getString(3);

                                // Each member is rebuilt as an ICON entry whose iconNo is its
                                // SEQ_NO within the folder, not a home ICON_NO. It carries the
                                // parent's folderId and no sub-items.
                                folderApps.add(new AppEntry(folderApp_iconNo, folderApp_appName, folderApp_packageName, folderApp_activityName,"ICON",folderId,null));
                                cursorFolder.moveToNext();
                            }
                        }
                    } finally {
                        // The inner cursor is closed before the outer loop moves on, so at most
                        // two cursors are open at once.
                        cursorFolder.close();
                    }
                    // Folder tiles come back with empty package and activity strings, whatever the
                    // row holds in those columns.
                    appEntry  = new AppEntry(iconNo, appName,"", "", tileType, folderId, folderApps);

                } else if (tileType.equals("ICON")) {

                    // Plain icons get a null folderId and null items. saveAppInfos writes them
                    // back with the escaped empty string as FOLDER_ID.
                    appEntry  = new AppEntry(iconNo, appName, packageName, activityName, tileType, null, null);
                }
                // Added even when appEntry is null, so positions in the returned list line up with
                // the ICON_NO order of the rows.
                appInfoList.add(appEntry);

                cursor.moveToNext();
            }
        } finally {
            cursor.close();
        }
        // Past the empty-table return, the list holds one element per distinct row.
        return appInfoList;

    }

    /**
     * Returns the hidden apps as strings built from activity + "##" + package; for example,
     * activity com.example.Main in package com.example gives "com.example.Main##com.example". It
     * returns null when the table is empty, unlike loadLockedApps, which returns an empty set, so
     * callers need a null check here.
     */
    public final HashSet loadHiddenApps() {

        Cursor cursor = null;

        String[] cols = {"COL_HIDDEN_APPS_PACKG",
                "COL_HIDDEN_APPS_ACTIVITY"};

        HashSet hiddenApps = null;

        // DISTINCT covers only the two selected columns. The same package and activity saved twice
        // under different names or sequence numbers therefore yields one key, and the HashSet
        // would fold such duplicates anyway.
        cursor = database.query(true, "TAB_HIDDEN_APPS", cols, null, null, null, null,null, null);

        try {
            // As in loadAppInfos, returning inside try still runs the finally that closes the
            // cursor.
            if (cursor.getCount() == 0)
                return null;

            hiddenApps = new HashSet();
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                String packageName = cursor.getString(0);
                String activityName = cursor.getString(1);

                // The activity comes first in the key. Any lookup against this set must build its
                // keys in the same order with the same "##" separator.
                hiddenApps.add(activityName + "##" + packageName);

                cursor.moveToNext();
            }
        } finally {
            cursor.close();
        }
        return hiddenApps;

    }
    /**
     * Uses the same key format as loadHiddenApps, read from the COL_ALL_APPS_ columns of
     * TAB_LOCKED_APPS. The set is created before the query, so an empty table returns an empty set
     * and never null. Within this class, only onUpgrade's restore writes rows into
     * TAB_LOCKED_APPS.
     */
    public final HashSet loadLockedApps() {

        Cursor cursor = null;

        String[] cols = {"COL_ALL_APPS_PACKG",
                "COL_ALL_APPS_ACTIVITY"};

        HashSet lockedApps = new HashSet();
        cursor = database.query(true, "TAB_LOCKED_APPS", cols, null, null, null, null,null, null);

        try {
            if (cursor.getCount() == 0)
                return lockedApps;

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                String packageName = cursor.getString(0);
                String activityName = cursor.getString(1);

                // The key is activity, then "##", then package, matching loadHiddenApps so the two
                // sets can be checked the same way.
                lockedApps.add(activityName + "##" + packageName);

                cursor.moveToNext();
            }
        } finally {
            cursor.close();
        }
        return lockedApps;

    }
    /**
     * Replaces the whole of TAB_HIDDEN_APPS with the entries of hiddenApps, whose elements must be
     * AppEntry. COL_HIDDEN_APPS_SEQ is left to AUTOINCREMENT, so each save gives the rows sequence
     * numbers higher than any used before, not a restart at 1.
     */
    public final void saveHiddenApps(final ArrayList hiddenApps) {

        String sql;

        // The delete runs before the list is read. An exception while building the insert, such as
        // from a non-AppEntry element, therefore leaves the table empty.
        database.execSQL("delete from TAB_HIDDEN_APPS");
        StringBuilder sbInsert = new StringBuilder();
        sbInsert.append("INSERT INTO TAB_HIDDEN_APPS(COL_HIDDEN_APP_NAME,COL_HIDDEN_APPS_PACKG,COL_HIDDEN_APPS_ACTIVITY) VALUES ");
        StringBuilder sbdata = new StringBuilder();
        for (int i = 0; i < hiddenApps.size(); i++) {

            // sqlEscapeString wraps each value in single quotes and doubles any quote inside, so
            // an app name containing an apostrophe can go straight into the literal SQL.
            String appName = DatabaseUtils.sqlEscapeString(((AppEntry) hiddenApps.get(i)).appName);

            String packageName = DatabaseUtils.sqlEscapeString(((AppEntry) hiddenApps.get(i)).packageName);

            String activityName = DatabaseUtils.sqlEscapeString(((AppEntry) hiddenApps.get(i)).activityName);

            // Value order must match the column list in sbInsert: name, package, activity.
            sbdata.append("(");
            sbdata.append(appName);
            sbdata.append(",");
            sbdata.append(packageName);
            sbdata.append(",");
            sbdata.append(activityName);
            sbdata.append(")");

            // Rows are joined with ",\n", and the last one ends in ";". For two apps the statement
            // reads INSERT ... VALUES ('A','p.a','p.a.Main'),\n('B','p.b','p.b.Main');
            if (i == hiddenApps.size() - 1) {
                sbdata.append(";");
            } else {
                sbdata.append(",\n");
            }

        }
        // All rows go into one statement, and SQLite applies a single statement atomically, so if
        // any row fails, none of the hidden apps is stored.
        sql = sbInsert.append(sbdata).toString();
        // An empty list leaves the table empty: an INSERT with no values is invalid SQL.
        if (hiddenApps.size() > 0) {
            database.execSQL(sql);
        }

    }

    /**
     * Rewrites both app tables from appInfoList. Each tile's list index becomes its ICON_NO, so
     * loadAppInfos returns the tiles in the same order. The launcher's home screen then takes the
     * saved tiles.
     */
    public final void saveAppInfos(final List appInfoList, FontHolder prefs) {

        // Both statements are built in memory first and run only after the deletes below. An
        // exception while reading the list, such as a non-AppEntry element or a null tileType,
        // therefore leaves both tables as they were.
        StringBuilder sbAppInfoIns = new StringBuilder();
        sbAppInfoIns.append("INSERT INTO TAB_APP_INFO(ICON_NO,APP_NAME,PACKAGE_NAME, COL_ACTIVITY_NAME, TILE_TYPE,FOLDER_ID) VALUES ");

        StringBuilder sbAppFolderIns = new StringBuilder();
        sbAppFolderIns.append("INSERT INTO TAB_APP_FOLDER(FOLDER_ID,SEQ_NO,APP_NAME,PACKAGE_NAME,COL_ACTIVITY_NAME) VALUES ");

        // Becomes true only when at least one folder tile contributes member rows. It guards both
        // the trailing-separator trim and the folder insert, because with no members the folder
        // statement is the bare prefix.
        boolean	bFolder = false;

        // The index i doubles as the stored ICON_NO, so list order is the order loadAppInfos
        // returns.
        for (int i = 0; i < appInfoList.size(); i++) {

            String appName = DatabaseUtils.sqlEscapeString(((AppEntry) appInfoList.get(i)).appName);
            String packageName = DatabaseUtils.sqlEscapeString(((AppEntry) appInfoList.get(i)).packageName);
            String activityName = DatabaseUtils.sqlEscapeString(((AppEntry) appInfoList.get(i)).activityName);

            String tileType = DatabaseUtils.sqlEscapeString(((AppEntry) appInfoList.get(i)).tileType);
            // Every tile's FOLDER_ID defaults to the escaped empty string. Only a FOLDER tile with
            // non-null items and a non-null folderId replaces it.
            String folderId = DatabaseUtils.sqlEscapeString("");

            // A FOLDER tile missing items or folderId is still written with TILE_TYPE 'FOLDER',
            // but with the default FOLDER_ID and no member rows, so loadAppInfos later returns it
            // with null items.
            if (((AppEntry) appInfoList.get(i)).tileType.equals("FOLDER")
                    && ((AppEntry) appInfoList.get(i)).items != null &&  ((AppEntry) appInfoList.get(i)).folderId != null) {

                List items =((AppEntry) appInfoList.get(i)).items;

                    // A folder with an empty items list keeps its FOLDER_ID but adds no rows and
                    // does not set bFolder.
                    if (!bFolder && items.size() > 0) {
                        bFolder = true;
                    }
                    folderId = DatabaseUtils.sqlEscapeString(((AppEntry) appInfoList.get(i)).folderId);
                    // Each member gets SEQ_NO equal to its index j within its folder, starting at
                    // 0, which loadAppInfos uses to restore member order. Only the member's name,
                    // package and activity are stored, not its own tileType or folderId.
                    for (int j = 0; j < items.size(); j++) {

                        String folder_appName = DatabaseUtils.sqlEscapeString(((AppEntry)items.get(j)).appName);
                        String folder_packageName = DatabaseUtils.sqlEscapeString(((AppEntry)items.get(j)).packageName);
                        String folder_activityName = DatabaseUtils.sqlEscapeString(((AppEntry)items.get(j)).activityName);

                        sbAppFolderIns.append("(");
                        sbAppFolderIns.append(folderId);
                        sbAppFolderIns.append(",");
                        sbAppFolderIns.append(j);
                        sbAppFolderIns.append(",");
                        sbAppFolderIns.append(folder_appName);
                        sbAppFolderIns.append(",");
                        sbAppFolderIns.append(folder_packageName);
                        sbAppFolderIns.append(",");
                        sbAppFolderIns.append(folder_activityName);
                        sbAppFolderIns.append(")");
                        // Every member row, the last included, ends in ",\n", and the trim after
                        // the loop removes the final one. A folder 'F' with two members gives
                        // ('F',0,...),\n('F',1,...),\n before the trim.
                        sbAppFolderIns.append(",\n");
                    }
                }

            sbAppInfoIns.append("(");
            // ICON_NO is the 0-based list index, so after every save the numbers are contiguous
            // from 0. updateAppInfo addresses rows by this same number.
            sbAppInfoIns.append(i);
            sbAppInfoIns.append(" , ");
            sbAppInfoIns.append(appName);
            sbAppInfoIns.append(" , ");
            sbAppInfoIns.append(packageName);
            sbAppInfoIns.append(", ");
            sbAppInfoIns.append(activityName);
            sbAppInfoIns.append(" , ");
            // tileType is stored as the entry holds it. loadAppInfos rebuilds only rows whose type
            // is exactly "FOLDER" or "ICON" and returns null elements for any other type.
            sbAppInfoIns.append(tileType);
            sbAppInfoIns.append(" , ");
            sbAppInfoIns.append(folderId);
            sbAppInfoIns.append(")");

            // Uses the same joining rule as saveHiddenApps: ",\n" between rows and ";" after the
            // last.
            if (i == appInfoList.size() - 1) {
                sbAppInfoIns.append(";");
            } else {
                sbAppInfoIns.append(",\n");
            }

        }

        String appFolderSql = sbAppFolderIns.toString();
        // The two-character trim must run only when bFolder is set. Without member rows the string
        // ends in "VALUES " with no trailing separator, and cutting two characters would damage
        // the prefix.
        if (bFolder) {
            // Drop the trailing ",\n" of the last folder row
            appFolderSql = appFolderSql.substring(0, appFolderSql.length() - 2);
            appFolderSql = CanvasPathUtils.withSuffix(appFolderSql,";");

        }

        // Delete data from both the tables before adding
        database.execSQL("delete from TAB_APP_INFO");
        // Both tables are cleared before either insert. These four statements each commit on their
        // own unless the caller holds a transaction, so a failing insert after the deletes leaves
        // the tables empty or half-filled.
        database.execSQL("delete from TAB_APP_FOLDER");

        // Insert both app info and folders; an empty list leaves both tables empty.
        if (appInfoList.size() > 0) {
            // Inserts every tile in one multi-row statement, so either all tiles are stored or
            // none are.
            database.execSQL(sbAppInfoIns.toString());
        }

        if (bFolder) {
            // There is no foreign key between the tables, so SQLite does not care whether this
            // runs before or after the TAB_APP_INFO insert. loadAppInfos links members to their
            // folder only by matching FOLDER_ID text.
            database.execSQL(appFolderSql);
        }

        // The launcher's home screen takes the saved list.
        CurveHelper.setHomeTiles(appInfoList, prefs);

    }

    /**
     * SQLiteOpenHelper calls this inside getWritableDatabase when the file has no schema, and
     * onUpgrade calls it after dropping every table. It builds eight tables, then seeds defaults
     * through insertDefaultData. Any exception is caught and printed rather than rethrown, so the
     * helper's transaction commits whatever ran before the failure, and the later CREATE
     * statements are skipped.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {

        try {
            Log.i("create sql tables: ", "create");

            // create one table contains all the apps info.
            String createTblAppInfo = "CREATE TABLE [TAB_APP_INFO] (";
            // SQLite gives a declared type containing "CHAR", such as VARCHAR2(200), text affinity
            // and does not enforce the length, so longer values are stored in full. "Integer"
            // gives integer affinity.
            createTblAppInfo += "[ICON_NO] Integer,";
            createTblAppInfo += "[APP_NAME] VARCHAR2(200), ";
            createTblAppInfo += "[PACKAGE_NAME] VARCHAR2(200), ";
            createTblAppInfo += "[COL_ACTIVITY_NAME] VARCHAR2(400),";
            createTblAppInfo += "[TILE_TYPE] VARCHAR2(200),";
            createTblAppInfo += "[FOLDER_ID] VARCHAR2(200));";
            // TAB_APP_INFO has no key, so ICON_NO stays unique only because saveAppInfos clears
            // and rewrites the whole table each time.
            db.execSQL(createTblAppInfo);

            String createHiddenApps = "CREATE TABLE [TAB_HIDDEN_APPS] (";
            // The sequence column comes first. onUpgrade's restore, which copies with SELECT *,
            // relies on this position to carry old sequence numbers across.
            createHiddenApps += "[COL_HIDDEN_APPS_SEQ] INTEGER PRIMARY KEY AUTOINCREMENT, ";
            createHiddenApps += "[COL_HIDDEN_APP_NAME] VARCHAR2(200),[COL_HIDDEN_APPS_PACKG] VARCHAR2(200),[COL_HIDDEN_APPS_ACTIVITY] VARCHAR2(200));";
            db.execSQL(createHiddenApps);

            // This will hold the info of folder apps.
            String createTblAppFolder = "CREATE TABLE [TAB_APP_FOLDER]";
            // TAB_APP_FOLDER has no key either. A member is identified by the FOLDER_ID and SEQ_NO
            // pair, which is exactly what deleteFolderApp matches.
            createTblAppFolder += "([FOLDER_ID] VARCHAR2(200)," +
                    "[SEQ_NO] INTEGER, " +
                    "[APP_NAME] VARCHAR2(200), " +
                    "[PACKAGE_NAME] VARCHAR2(200), " +
                    "[COL_ACTIVITY_NAME] VARCHAR2(400)" +
                    ");";
            db.execSQL(createTblAppFolder);

            // Table script to locked APPs
            String createHideAppsTable = "CREATE TABLE [TAB_LOCKED_APPS] (";
            // Same shape as TAB_HIDDEN_APPS: an AUTOINCREMENT key, a name column that also goes by
            // COL_HIDDEN_APP_NAME, and package and activity columns, which loadLockedApps reads
            // through the two COL_ALL_APPS_ names.
            createHideAppsTable += "[COL_LOCKED_APPS_SEQ] INTEGER PRIMARY KEY AUTOINCREMENT, ";
            createHideAppsTable += "[COL_HIDDEN_APP_NAME] VARCHAR2(200),[COL_ALL_APPS_PACKG] VARCHAR2(200),[COL_ALL_APPS_ACTIVITY] VARCHAR2(200));";

            db.execSQL(createHideAppsTable);

            //create wallpaper table
            String createWallpaperTable = "CREATE TABLE [TAB_WALLPAPER]";
            // Each wallpaper row pairs a WALLPAPER_NO with a text lock flag, seeded as 'NO' for
            // numbers 1 to 40 by insertDefaultData.
            createWallpaperTable += "([SEQ_NO] INTEGER PRIMARY KEY AUTOINCREMENT,[WALLPAPER_NO] INTEGER,[IS_WALLPAPER_LOCKED] VARCHAR2(200) );";
            db.execSQL(createWallpaperTable);

            //create notes table
            String createNotesTable = "CREATE TABLE [TAB_NOTES] (";
            // TAB_NOTES is created empty here and is one of the five tables onUpgrade backs up and
            // restores.
            createNotesTable += "[NOTES_SEQ] INTEGER PRIMARY KEY AUTOINCREMENT, ";
            createNotesTable += "[NOTES_TITLE] VARCHAR2(200), ";
            createNotesTable += "[NOTES_DATA] VARCHAR2(400) );";
            db.execSQL(createNotesTable);

            //create quotes table
            String createQuotesTable = "CREATE TABLE [TAB_QUOTES] (";
            // QUOTES_SEQ is a plain Integer column, not a key, so duplicate numbers would be
            // accepted.
            createQuotesTable += "[QUOTES_SEQ] Integer,";
            createQuotesTable += "[QUOTES_AUTHOR] VARCHAR2(200), ";
            createQuotesTable += "[QUOTES_DATA] VARCHAR2(400));";
            db.execSQL(createQuotesTable);

            //create widget table
            String createWidgetTable = "CREATE TABLE [TABLE_WIDGET] ([COL_WIDGET_SNO] INTEGER PRIMARY KEY AUTOINCREMENT, [COL_WIDGET_ID] VARCHAR2(200),[COL_WIDGET_STYLE_ID] VARCHAR2(200));";
            // insertDefaultData fills this table with three rows whose COL_WIDGET_SNO values come
            // from AUTOINCREMENT.
            db.execSQL(createWidgetTable);

            // Seeding must follow every CREATE, because it writes into three of the new tables. It
            // shares the try block, so a failed insert is swallowed the same way.
            insertDefaultData(db);

        } catch (Exception e) {
            // Only the message goes to standard output, not through Log. The caller sees no error
            // even when the schema is incomplete.
            System.out.println(e.getMessage());
        }

    }
    /**
     * Rebuilds the schema the same way for every pair of old and new versions. Leftover backups
     * are dropped, the five user tables are copied aside, every table is dropped, onCreate
     * recreates and reseeds them, and the copies are inserted back. Wallpaper, quote and widget
     * tables are not copied, so they return to the insertDefaultData defaults, with every
     * wallpaper's lock flag back to 'NO'.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {

        // Backup tables from an earlier upgrade are still present, because nothing below drops
        // them after restoring. Clearing them first keeps CREATE TABLE ... AS from failing on an
        // existing name.
        CanvasPathUtils.execStatements(db,"DROP TABLE IF EXISTS TAB_APP_INFO_BACKUPDATA", "DROP TABLE IF EXISTS TAB_APP_FOLDER_BACKUPDATA", "DROP TABLE IF EXISTS TAB_LOCKED_APPS_BACKUPDATA", "DROP TABLE IF EXISTS TAB_HIDDEN_APPS_BACKUPDATA");

        db.execSQL("DROP TABLE IF EXISTS TAB_NOTES_BACKUPDATA");

        // Backup code
        if (tableExists(db, "TAB_APP_INFO")) {
            // CREATE TABLE ... AS SELECT copies rows and column names but not PRIMARY KEY or
            // AUTOINCREMENT. That is enough here, because the rows are copied back into tables
            // that onCreate defines with those constraints.
            db.execSQL("CREATE TABLE TAB_APP_INFO_BACKUPDATA AS SELECT * FROM TAB_APP_INFO");
        }

        // Each backup is conditional. A database that lacks one of these tables upgrades without
        // error and simply has nothing to restore for it.
        if (tableExists(db, "TAB_APP_FOLDER")) {
            db.execSQL("CREATE TABLE TAB_APP_FOLDER_BACKUPDATA AS SELECT * FROM TAB_APP_FOLDER");
        }

        if (tableExists(db, "TAB_LOCKED_APPS")) {
            db.execSQL("CREATE TABLE TAB_LOCKED_APPS_BACKUPDATA AS SELECT * FROM TAB_LOCKED_APPS");
        }

        if (tableExists(db, "TAB_HIDDEN_APPS")) {
            db.execSQL("CREATE TABLE TAB_HIDDEN_APPS_BACKUPDATA AS SELECT * FROM TAB_HIDDEN_APPS");
        }

        if (tableExists(db, "TAB_NOTES")) {
            db.execSQL("CREATE TABLE TAB_NOTES_BACKUPDATA AS SELECT * FROM TAB_NOTES");
        }

        // Drop table
        CanvasPathUtils.execStatements(db,"DROP TABLE IF EXISTS TAB_APP_INFO", "DROP TABLE IF EXISTS TAB_HIDDEN_APPS", "DROP TABLE IF EXISTS TAB_APP_FOLDER", "DROP TABLE IF EXISTS TAB_WALLPAPER");
        // TAB_THEME is dropped, but onCreate does not create it, so after an upgrade that table no
        // longer exists. TAB_WALLPAPER, TAB_QUOTES and TABLE_WIDGET are dropped without a backup.
        CanvasPathUtils.execStatements(db,"DROP TABLE IF EXISTS TAB_NOTES", "DROP TABLE IF EXISTS TAB_QUOTES", "DROP TABLE IF EXISTS TAB_LOCKED_APPS", "DROP TABLE IF EXISTS TAB_THEME");
        db.execSQL("DROP TABLE IF EXISTS TABLE_WIDGET");

        // onCreate runs on the same db inside the upgrade, recreating all eight tables and seeding
        // defaults, so the restores below land in fresh tables. If onCreate fails partway, its
        // exception is swallowed, and a restore into a table it never created would then throw
        // here.
        onCreate(db);

        if (tableExists(db, "TAB_APP_INFO_BACKUPDATA")) {
            // INSERT ... SELECT * matches columns by position. The backup must have exactly as
            // many columns, in the same order, as the table onCreate just made. Adding or
            // reordering a column in onCreate therefore breaks this restore for databases created
            // under the earlier layout.
            db.execSQL("INSERT INTO TAB_APP_INFO SELECT * FROM TAB_APP_INFO_BACKUPDATA");
        }

        if (tableExists(db, "TAB_HIDDEN_APPS_BACKUPDATA")) {
            // Old COL_HIDDEN_APPS_SEQ values are inserted explicitly. With AUTOINCREMENT, SQLite
            // then continues numbering above the largest restored value.
            db.execSQL("INSERT INTO TAB_HIDDEN_APPS SELECT * FROM TAB_HIDDEN_APPS_BACKUPDATA");
        }

        if (tableExists(db, "TAB_APP_FOLDER_BACKUPDATA")) {
            // Folder members come back with their FOLDER_ID and SEQ_NO intact, so they still match
            // the folder rows restored into TAB_APP_INFO above.
            db.execSQL("INSERT INTO TAB_APP_FOLDER SELECT * FROM TAB_APP_FOLDER_BACKUPDATA");
        }


        if (tableExists(db, "TAB_NOTES_BACKUPDATA")) {
            db.execSQL("INSERT INTO TAB_NOTES SELECT * FROM TAB_NOTES_BACKUPDATA");
        }

        // Restored last. The tables are independent of each other, so the order of these restores
        // does not matter.
        if (tableExists(db, "TAB_LOCKED_APPS_BACKUPDATA")) {
            db.execSQL("INSERT INTO TAB_LOCKED_APPS SELECT * FROM TAB_LOCKED_APPS_BACKUPDATA");
        }

    }
}
