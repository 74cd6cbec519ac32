/*
 * Builds every rosary mystery once and hands them out by group and position. A single eagerly
 * created instance fills four lists of five Mystery objects in its constructor, each with its
 * group, image drawable, ordinal, title, fruit and a scripture passage. The lists are never
 * changed afterwards; callers first pick a group with setCurrentMystery and then ask getMystery
 * for an index from 0 to 4, or read a group directly through its own getter. The chosen group is
 * shared state, so every caller of getMystery sees whatever group was set last.
 */
package com.brararen.touchrosary.model;

import com.brararen.touchrosary.R;
import com.brararen.touchrosary.model.Mystery.MysteryType;

import java.util.ArrayList;

public class MysteryModel {

    /**
     * Created when the class loads, so the four lists are already filled before getInstance first
     * returns.
     */
    private static MysteryModel mysteryModel = new MysteryModel();

    /**
     * The group getMystery reads from; it is null until setCurrentMystery is first called.
     */
    private MysteryType currentMysteryType;

    /**
     * Each list holds its group's five mysteries in order, so index 0 is the first and index 4 the
     * fifth; only the constructor adds to them.
     */
    private ArrayList<Mystery> joyfulMysteries;
    private ArrayList<Mystery> sorrowfulMysteries;
    private ArrayList<Mystery> luminousMysteries;
    private ArrayList<Mystery> gloriousMysteries;

    private final String IMAGE_SIZE = "200_250";

    /**
     * Private, so the static field holds the only instance. The lists must exist before the setup
     * calls run, since each setup method appends to one of them; the four setups touch separate
     * lists, so their order among themselves doesn't matter.
     */
    private MysteryModel() {
        joyfulMysteries = new ArrayList<>(5);
        sorrowfulMysteries = new ArrayList<>(5);
        luminousMysteries = new ArrayList<>(5);
        gloriousMysteries = new ArrayList<>(5);

        // Each setup fills exactly one list; a list left unfilled would make every lookup into it
        // throw.
        setupJoyfulMysteries();
        setupSorrowfulMysteries();
        setupLuminousMysteries();
        setupGloriousMysteries();
    }

    public MysteryType getCurrentMysteryType() {
        return currentMysteryType;
    }

    /**
     * Sets the shared group for later getMystery calls; the value isn't checked, and passing null
     * sends getMystery to the glorious list.
     */
    public void setCurrentMystery(MysteryType currentMystery) {
        this.currentMysteryType = currentMystery;
    }

    /**
     * Returns the same instance every time, so a group set through it is seen by all callers.
     */
    public static MysteryModel getInstance() {
        return mysteryModel;
    }

    /**
     * Builds the five joyful entries, each in the same steps: set the group and image drawable,
     * then the ordinal, title, fruit and passage, then append. The append order fixes each entry's
     * index, so the First mystery lands at index 0.
     */
    private void setupJoyfulMysteries() {
        // Joyful 1
        Mystery m1 = new Mystery();
        // The group is stored on the entry too, so a caller holding only the Mystery can tell
        // which list it came from.
        m1.setType(MysteryType.JOYFUL);
        // The drawable ids come from the generated R class, so each named image must exist among
        // the app's resources for this to compile.
        m1.setResourceId(R.drawable.mystery_joyful1_200_250);

        m1.setOrdinal("First Joyful Mystery");
        //noinspection SpellCheckingInspection
        m1.setTitle("The Annunciation");
        m1.setFruit("Humility");
        // The passage ends with a newline followed by its scripture reference in parentheses, so
        // the citation shows on its own line; the other passages keep this layout.
        m1.setPrayer("And when the angel had come to her, he said " +
                "\"Hail, full of grace, the Lord is with thee. Blessed art thou among women.\" \n" +
                "(Luke 1:28)");
        // Appended first, so getJoyfulMystery(0) returns this entry.
        joyfulMysteries.add(m1);

        // Joyful 2
        Mystery m2 = new Mystery();
        m2.setType(MysteryType.JOYFUL);
        m2.setResourceId(R.drawable.mystery_joyful2_200_250);

        m2.setOrdinal("Second Joyful Mystery");
        m2.setTitle("The Visitation");
        m2.setFruit("Love of Neighbor");
        m2.setPrayer("Elizabeth was filled with the Holy Spirit and cried out in a loud voice: " +
                "\"Blest are you among women and blest is the fruit of your womb.\" \n" +
                "(Luke 1:41-42)");
        joyfulMysteries.add(m2);

        // Joyful 3
        Mystery m3 = new Mystery();
        m3.setType(MysteryType.JOYFUL);
        m3.setResourceId(R.drawable.mystery_joyful3_200_250);

        m3.setOrdinal("Third Joyful Mystery");
        m3.setTitle("The Nativity");
        m3.setFruit("Poverty");
        m3.setPrayer("She gave birth to her first-born Son and wrapped Him in swaddling clothes " +
                "and laid Him in a manger, because there was no room for them in the place where travelers lodged.\n" +
                "(Luke 2:7)");
        joyfulMysteries.add(m3);

        // Joyful 4
        Mystery m4 = new Mystery();
        m4.setType(MysteryType.JOYFUL);
        m4.setResourceId(R.drawable.mystery_joyful4_200_250);

        m4.setOrdinal("Fourth Joyful Mystery");
        m4.setTitle("The Presentation");
        m4.setFruit("Obedience");
        //noinspection SpellCheckingInspection
        m4.setPrayer("When the day came to purify them according to the law of Moses, the couple " +
                "brought Him up to Jerusalem so that He could be presented to the Lord, for it is written " +
                "in the law of the Lord, \"Every first-born male shall be consecrated to the Lord\"\n" +
                "(Luke 2:22-23)");
        joyfulMysteries.add(m4);

        // Joyful 5
        Mystery m5 = new Mystery();
        m5.setType(MysteryType.JOYFUL);
        m5.setResourceId(R.drawable.mystery_joyful5_200_250);

        m5.setOrdinal("Fifth Joyful Mystery");
        m5.setTitle("Finding of the Child Jesus in the Temple");
        m5.setFruit("Joy In Finding Jesus");
        m5.setPrayer("On the third day they came upon Him in the temple sitting in the midst of the teachers, " +
                "listening to them and asking them questions.\n" +
                "(Luke 2:46)");
        // After this append the joyful list holds indexes 0 to 4.
        joyfulMysteries.add(m5);
    }

    /**
     * Fills the sorrowful list the same way, with drawables named mystery_sorrow1 to
     * mystery_sorrow5 at the 200_250 size.
     */
    private void setupSorrowfulMysteries() {
        // Sorrowful 1
        Mystery m1 = new Mystery();
        m1.setType(MysteryType.SORROWFUL);
        m1.setResourceId(R.drawable.mystery_sorrow1_200_250);

        m1.setOrdinal("First Sorrowful Mystery");
        m1.setTitle("The Agony in the Garden");
        m1.setFruit("Sorrow For Sin");
        m1.setPrayer("In His anguish He prayed with all the greater intensity, " +
                "and His sweat became like drops of blood falling to the ground. " +
                "Then He rose from prayer and came to His disciples, " +
                "only to find them asleep, exhausted with grief.\n" +
                "(Luke 22:44-45)");
        // Index 0 of the sorrowful list.
        sorrowfulMysteries.add(m1);

        // Sorrowful 2
        Mystery m2 = new Mystery();
        m2.setType(MysteryType.SORROWFUL);
        m2.setResourceId(R.drawable.mystery_sorrow2_200_250);

        m2.setOrdinal("Second Sorrowful Mystery");
        m2.setTitle("The Scourging at the Pillar");
        m2.setFruit("Purity");
        //noinspection SpellCheckingInspection
        m2.setPrayer("Pilate's next move was to take Jesus and have Him scourged.\n" +
                "(John 19:1)" );
        // Index 1 of the sorrowful list; its passage is the shortest, one sentence and a
        // reference.
        sorrowfulMysteries.add(m2);

        // Sorrowful 3
        Mystery m3 = new Mystery();
        m3.setType(MysteryType.SORROWFUL);
        m3.setResourceId(R.drawable.mystery_sorrow3_200_250);

        m3.setOrdinal("Third Sorrowful Mystery");
        m3.setTitle("Crowning with Thorns");
        m3.setFruit("Courage");
        m3.setPrayer("They stripped off His clothes and wrapped Him in a scarlet military cloak. " +
                "Weaving a crown out of thorns they fixed it on His head, " +
                "and stuck a reed in His right hand ...\n" +
                "(Matthew 27:28-29)");
        sorrowfulMysteries.add(m3);

        // Sorrowful 4
        Mystery m4 = new Mystery();
        m4.setType(MysteryType.SORROWFUL);
        m4.setResourceId(R.drawable.mystery_sorrow4_200_250);

        m4.setOrdinal("Fourth Sorrowful Mystery");
        m4.setTitle("Carrying of the Cross");
        m4.setFruit("Patience");
        //noinspection SpellCheckingInspection
        m4.setPrayer("... carrying the cross by Himself, He went out to what is called the Place of the Skull " +
                "(in Hebrew, Golgotha).\n" +
                "(John 19:17)");
        sorrowfulMysteries.add(m4);

        // Sorrowful 5
        Mystery m5 = new Mystery();
        m5.setType(MysteryType.SORROWFUL);
        m5.setResourceId(R.drawable.mystery_sorrow5_200_250);

        m5.setOrdinal("Fifth Sorrowful Mystery");
        m5.setTitle("The Crucifixion");
        m5.setFruit("TODO");
        //noinspection SpellCheckingInspection
        m5.setPrayer("Jesus uttered a loud cry and said, \"Father, into Your hands I commend My Spirit.\"." +
                " After He said this, He expired.\n" +
                "(Luke 23:46)");
        // Fifth and last sorrowful entry, at index 4.
        sorrowfulMysteries.add(m5);
    }

    /**
     * Fills the luminous list in the same steps; getMystery(2) with the luminous group set returns
     * the third entry built here, titled The Proclamation of The Kingdom.
     */
    private void setupLuminousMysteries() {
        // Luminous 1
        Mystery m1 = new Mystery();
        m1.setType(MysteryType.LUMINOUS);
        m1.setResourceId(R.drawable.mystery_luminous1_200_250);

        m1.setOrdinal("First Luminous Mystery");
        m1.setTitle("Baptism Of Jesus");
        m1.setFruit("Openness To The Holy Spirit");
        m1.setPrayer("And when Jesus was baptized, ... the heaves were opened and He saw the Spirit of God " +
                "descending like a dove, ad alighting on Him, " +
                "and lo, a voice from heaven, saying \"this is My beloved Son, with whom I am well pleased.\"\n" +
                "(Matthew 3:16-17)");
        // Index 0 of the luminous list.
        luminousMysteries.add(m1);

        // Luminous 2
        Mystery m2 = new Mystery();
        m2.setType(MysteryType.LUMINOUS);
        m2.setResourceId(R.drawable.mystery_luminous2_200_250);

        m2.setOrdinal("Second Luminous Mystery");
        m2.setTitle("Wedding At Cana");
        m2.setFruit("To Jesus Through Mary");
        m2.setPrayer("His mother said to the servants, \"Do whatever He tells you.\" ... " +
                "Jesus said to them, \"Fill the jars with water.\" " +
                "And they filled them up to the brim.\n" +
                "(John 2:5-7)");
        luminousMysteries.add(m2);

        // Luminous 3
        Mystery m3 = new Mystery();
        m3.setType(MysteryType.LUMINOUS);
        m3.setResourceId(R.drawable.mystery_luminous3_200_250);

        m3.setOrdinal("Third Luminous Mystery");
        m3.setTitle("The Proclamation of The Kingdom");
        m3.setFruit("Repentance And Trust In God");
        m3.setPrayer("\"And preach as you go, saying, 'The kingdom of Heaven is at hand.' " +
                "Heal the sick, raise the dead, cleanse lepers, cast out demons. " +
                "You received without pay, give without pay.\"\n" +
                "(Matthew 10:7-8)");
        // Third append, so this is index 2.
        luminousMysteries.add(m3);

        // Luminous 4
        Mystery m4 = new Mystery();
        m4.setType(MysteryType.LUMINOUS);
        m4.setResourceId(R.drawable.mystery_luminous4_200_250);

        m4.setOrdinal("Fourth Luminous Mystery");
        m4.setTitle("Transfiguration");
        m4.setFruit("Desire For Holiness");
        m4.setPrayer("And as He was praying, the appearance of His countenance was altered " +
                "and His raiment become dazzling white. " +
                "And a voice came out of the cloud saying, \"This is My Son, My chose, listen to Him!\"\n" +
                "(Luke 9:29,35)");
        luminousMysteries.add(m4);

        // Luminous 5
        Mystery m5 = new Mystery();
        m5.setType(MysteryType.LUMINOUS);
        m5.setResourceId(R.drawable.mystery_luminous5_200_250);

        m5.setOrdinal("Fifth Luminous Mystery");
        m5.setTitle("Institution Of The Eucharist");
        m5.setFruit("Adoration");
        m5.setPrayer("And He took bread, and when He had given thanks He broke it and gave it to them, saying, " +
                "\"This is My body which is given for you.\"... " +
                "And likewise the cup after supper, saying, " +
                "\"This cup which is poured out for you is the new covenant in My blood.\"\n" +
                "(Luke 22:19-20)");
        // Index 4 of the luminous list, the last one built there.
        luminousMysteries.add(m5);
    }

    /**
     * Fills the glorious list the same way; its drawables use the name glory rather than glorious.
     */
    private void setupGloriousMysteries() {
        // Glory 1
        Mystery m1 = new Mystery();
        m1.setType(MysteryType.GLORIOUS);
        m1.setResourceId(R.drawable.mystery_glory1_200_250);

        m1.setOrdinal("First Glorious Mystery");
        m1.setTitle("The Resurrection");
        m1.setFruit("Faith");
        //noinspection SpellCheckingInspection
        m1.setPrayer("\"You need not be amazed! " +
                "You are looking for Jesus of Nazareth, the one who was crucified." +
                "He has been raised up; He is not here. See the place where they laid Him.\"\n" +
                "(Mark 16:6)");
        // Index 0 of the glorious list, which getMystery(0) also returns while no group has been
        // set.
        gloriousMysteries.add(m1);

        // Glory 2
        Mystery m2 = new Mystery();
        m2.setType(MysteryType.GLORIOUS);
        m2.setResourceId(R.drawable.mystery_glory2_200_250);

        m2.setOrdinal("Second Glorious Mystery");
        m2.setTitle("The Ascension");
        m2.setFruit("Hope");
        m2.setPrayer("Then, after speaking to them, the Lord Jesus was taken up into Heaven " +
                "and took His seat at God's right hand.\n" +
                "(Mark 16:9)");
        gloriousMysteries.add(m2);

        // Glory 3
        Mystery m3 = new Mystery();
        m3.setType(MysteryType.GLORIOUS);
        m3.setResourceId(R.drawable.mystery_glory3_200_250);

        m3.setOrdinal("Third Glorious Mystery");
        m3.setTitle("Descent Of The Holy Spirit");
        m3.setFruit("Love Of God");
        //noinspection SpellCheckingInspection
        m3.setPrayer("All were filled with the Holy Spirit. " +
                "They began to express themselves in foreign tongues and make bold proclamation " +
                "as the Spirit prompted them.\n" +
                "(Acts 2:4)");
        // Index 2 of the glorious list.
        gloriousMysteries.add(m3);

        // Glory 4
        Mystery m4 = new Mystery();
        m4.setType(MysteryType.GLORIOUS);
        m4.setResourceId(R.drawable.mystery_glory4_200_250);

        m4.setOrdinal("Fourth Glorious Mystery");
        m4.setTitle("The Assumption");
        m4.setFruit("Grace Of A Happy Death");
        m4.setPrayer("You are the glory of Jerusalem ... you are the splendid boast of our people ... " +
                "God is pleased with what you have wrought. " +
                "May you be blessed by the Lord Almighty forever and ever.\n" +
                "(Judith 15:9-10)");
        gloriousMysteries.add(m4);

        // Glory 5
        Mystery m5 = new Mystery();
        m5.setType(MysteryType.GLORIOUS);
        m5.setResourceId(R.drawable.mystery_glory5_200_250);

        m5.setOrdinal("Fifth Glorious Mystery");
        m5.setTitle("The Coronation");
        m5.setFruit("Trust In Mary's Intercession");
        m5.setPrayer("A great sign appeared in the sky, a woman clothed with the sun, " +
                "with the moon under her feet, and on her head a crown of twelve stars.\n" +
                "(Revelation 12:1)");
        // Fifth glorious entry at index 4; after this all twenty mysteries exist.
        gloriousMysteries.add(m5);
    }

    /**
     * Picks the list by comparing currentMysteryType with each group in turn and delegates to that
     * group's getter with the same index. For example, with SORROWFUL set, getMystery(3) reads
     * sorrowfulMysteries.get(3), the Fourth Sorrowful Mystery, Carrying of the Cross. The index
     * isn't checked here, so any value outside 0 to 4 fails inside the list lookup.
     */
    public Mystery getMystery(int mysteryNumber) {
        Mystery mystery;
        if(currentMysteryType == MysteryType.JOYFUL) {
            mystery = getJoyfulMystery(mysteryNumber);
        } else if(currentMysteryType == MysteryType.SORROWFUL) {
            mystery = getSorrowfulMystery(mysteryNumber);
        } else if(currentMysteryType == MysteryType.LUMINOUS) {
            mystery = getLuminousMystery(mysteryNumber);
        } else {
            // Reached for GLORIOUS and also while currentMysteryType is still null.
            mystery = getGloriousMystery(mysteryNumber);
        }

        return mystery;
    }

    /**
     * Reads the joyful list whatever the current group is; ArrayList.get throws
     * IndexOutOfBoundsException for an index below 0 or above 4.
     */
    public Mystery getJoyfulMystery(int mysteryNumber) {
        return joyfulMysteries.get(mysteryNumber);
    }

    /**
     * Same lookup on the sorrowful list, with the same 0 to 4 range.
     */
    public Mystery getSorrowfulMystery(int mysteryNumber) {
        return sorrowfulMysteries.get(mysteryNumber);
    }

    /**
     * Same lookup on the luminous list, indexes 0 to 4.
     */
    public Mystery getLuminousMystery(int mysteryNumber) {
        return luminousMysteries.get(mysteryNumber);
    }

    /**
     * Same lookup on the glorious list; getMystery also lands here when no group is set.
     */
    public Mystery getGloriousMystery(int mysteryNumber) {
        return gloriousMysteries.get(mysteryNumber);
    }
}
