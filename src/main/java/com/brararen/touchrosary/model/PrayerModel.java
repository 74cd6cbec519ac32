/*
 * Supplies the fixed texts of rosary prayers, each as a new Prayer object with a title and body
 * text. A single instance is created in a static initializer and handed out by getInstance; no
 * method reads or changes shared state, so call order doesn't matter. Most bodies are built by
 * appending fragments to a StringBuilder and end with a blank line and Amen; the Fatima prayer has
 * no closing Amen, and the five numbered-mystery methods carry a title but no prayer wording.
 */
package com.brararen.touchrosary.model;

public class PrayerModel {

    /**
     * Assigned once by the static block when the class loads, before any getInstance call returns
     * it.
     */
    public static PrayerModel prayerModel;

    static {
        prayerModel = new PrayerModel();
    }

    /**
     * Private, so no other instance can be made.
     */
    private PrayerModel() {
    }

    public static PrayerModel getInstance() {
        return prayerModel;
    }

    /**
     * Returns a new Prayer on each call, so a caller may change the one it gets without affecting
     * later calls; its text is a single literal rather than built fragments.
     */
    public Prayer getSignOfTheCross() {
        Prayer prayer = new Prayer();
        prayer.setTitle("Sign of The Cross");
        prayer.setPrayer("In the Name of the Father, and of the Son, and of the Holy Spirit. Amen. \n");

        return prayer;
    }

    public Prayer getHailMary() {
        Prayer prayer = new Prayer();
        prayer.setTitle("Hail Mary");

        // Fragments are joined with no separator, so each must carry its own spaces: "blessed" and
        // " is the fruit" join as "blessed is the fruit".
        StringBuilder builder = new StringBuilder();
        builder.append("Hail Mary, full of grace, the Lord is with thee. Blessed art thou amongst women, and blessed");
        builder.append(" is the fruit of thy womb, Jesus. \n");
        builder.append("Holy Mary, Mother of God, pray for us sinners, now and at the hour of our death.\n");
        // The newline ending the previous fragment plus this leading newline leave one blank line
        // before Amen.
        builder.append("\nAmen");

        // String.valueOf on the builder yields its toString, the joined text.
        prayer.setPrayer(String.valueOf(builder));
        return prayer;
    }

    public Prayer getOurFather() {
        Prayer prayer = new Prayer();
        prayer.setTitle("Our Father");

        StringBuilder builder = new StringBuilder();
        // Ends with a space so the next fragment continues the sentence.
        builder.append("Our Father who art in Heaven, hallowed be Thy name. Thy kingdom come. Thy will be done ");
        builder.append("on earth as it is in heaven. \n");
        builder.append("Give us this day our daily bread, and forgive us our trespasses, as we forgive those who ");
        builder.append("trespass against us. And lead us not into temptation, but deliver us from evil.\n");
        builder.append("\nAmen");

        prayer.setPrayer(String.valueOf(builder));
        return prayer;
    }

    public Prayer getApostleCreed() {
        Prayer prayer = new Prayer();
        prayer.setTitle("Apostles' Creed");

        StringBuilder builder = new StringBuilder();
        // The creed opens with a bracketed Sign of the Cross and a blank line before the creed
        // itself.
        builder.append("[In the Name of the Father, and of the Son, and of the Holy Spirit. Amen.] \n");
        builder.append("\nI believe in God, the Father Almighty, Creator of heaven and earth; and in Jesus Christ, ");
        builder.append("His only Son, our Lord; Who was conceived by the Holy Spirit, born of the Virgin Mary, ");
        builder.append("suffered under Pontius Pilate, was crucified, died, and was buried. ");
        builder.append("He descended into hell; the third day He arose again from the dead. ");
        builder.append("He ascended into heaven, and sits at the right hand of God, the Father Almighty; ");
        builder.append("from thence He shall come to judge the living and the dead. ");
        builder.append("I believe in the Holy Spirit, the Holy Catholic Church, the communion of Saints, ");
        builder.append("the forgiveness of sins, the resurrection of the body and life everlasting.\n");
        builder.append("\nAmen");

        prayer.setPrayer(String.valueOf(builder));
        return prayer;
    }

    /**
     * Same shape as the Hail Mary: body fragments, then a blank line and Amen.
     */
    public Prayer getGloryBe() {
        Prayer prayer = new Prayer();
        prayer.setTitle("Glory Be");

        StringBuilder builder = new StringBuilder();
        builder.append("Glory be to the Father, and to the Son and to the Holy Spirit. As it was in the beginning, ");
        builder.append("is now and ever shall be, world without end. \n");
        builder.append("\nAmen");

        prayer.setPrayer(String.valueOf(builder));
        return prayer;
    }

    public Prayer getFatimaPrayer() {
        Prayer prayer = new Prayer();
        prayer.setTitle("Fatima Prayer");

        StringBuilder builder = new StringBuilder();
        builder.append("O my Jesus, forgive us our sins, save us from the fires of hell, ");
        // Unlike the others this text ends without a newline or Amen.
        builder.append("and lead all souls to Heaven, especially those in most need of Your Mercy.");

        prayer.setPrayer(String.valueOf(builder));
        return prayer;
    }

    public Prayer getHolyQueen() {
        Prayer prayer = new Prayer();
        prayer.setTitle("Hail, Holy Queen");

        StringBuilder builder = new StringBuilder();
        builder.append("Hail, Holy Queen, Mother of Mercy, our life, our sweetness and our hope! To thee do we cry, ");
        builder.append("poor banished children of Eve; to thee do we send up our sighs, mourning and weeping in ");
        builder.append("this vale of tears. Turn then, most gracious advocate, thine eyes of mercy toward us, ");
        builder.append("and after this our exile, show unto us the blessed fruit of thy womb, Jesus. ");
        builder.append("O clement, O loving, O sweet Virgin Mary!\n");
        // Sits on its own line after the body, then the usual blank line and Amen follow.
        builder.append("Pray for us, O holy Mother of God. That we may be made worthy of the promises of Christ.\n");
        builder.append("\nAmen");

        prayer.setPrayer(String.valueOf(builder));
        return prayer;
    }

    /**
     * Builds the closing prayer in four fragments; each ends with a space so the sentence runs on
     * unbroken before the final newline.
     */
    public Prayer getAfterRosaryPrayer() {
        Prayer prayer = new Prayer();
        prayer.setTitle("After Rosary Prayer");

        StringBuilder builder = new StringBuilder();
        builder.append("Let us pray. O God, whose only begotten Son, by His life, death, and resurrection, has ");
        builder.append("purchased for us the rewards of eternal life, grant, we beseech Thee, ");
        builder.append("that meditating upon these mysteries of the Most Holy Rosary of the Blessed Virgin Mary, ");
        builder.append("we may imitate what they contain and obtain what they promise, through the same Christ Our Lord.\n");
        builder.append("\nAmen");

        prayer.setPrayer(String.valueOf(builder));
        return prayer;
    }

    /**
     * Gives a Prayer whose title marks the first mystery and whose builder receives no wording;
     * the four methods after it differ only in the title.
     */
    public Prayer getFirstMystery() {
        Prayer prayer = new Prayer();
        prayer.setTitle("First Mystery");

        StringBuilder builder = new StringBuilder();
        builder.append("");

        prayer.setPrayer(String.valueOf(builder));
        return prayer;
    }

    public Prayer getSecondMystery() {
        Prayer prayer = new Prayer();
        prayer.setTitle("Second Mystery");

        StringBuilder builder = new StringBuilder();
        builder.append("");

        prayer.setPrayer(String.valueOf(builder));
        return prayer;
    }

    public Prayer getThirdMystery() {
        Prayer prayer = new Prayer();
        prayer.setTitle("Third Mystery");

        StringBuilder builder = new StringBuilder();
        builder.append("");

        prayer.setPrayer(String.valueOf(builder));
        return prayer;
    }

    public Prayer getFourthMystery() {
        Prayer prayer = new Prayer();
        prayer.setTitle("Fourth Mystery");

        StringBuilder builder = new StringBuilder();
        builder.append("");

        prayer.setPrayer(String.valueOf(builder));
        return prayer;
    }

    public Prayer getFifthMystery() {
        Prayer prayer = new Prayer();
        prayer.setTitle("Fifth Mystery");

        StringBuilder builder = new StringBuilder();
        builder.append("");

        prayer.setPrayer(String.valueOf(builder));
        return prayer;
    }
}
