/*
 * Maps a position in the rosary, given as a bead number plus a sub-step, to what the screen needs
 * at that position. That covers the neighbouring position, how far to scroll the bead strip, the
 * Prayer text, the titles and subtitle, and the raw audio resources. Beads run 1 to 62 and then
 * 68. Beads 6, 18, 29, 40, 51 and 62 each hold sub-steps 0 to 3, and on every other bead the
 * sub-step is ignored by all the lookups. getNextBead and getPrevBead produce the pairs the lookup
 * methods take, and titles, subtitles and audio also read the current mystery type from the
 * MysteryModel singleton. toHomeScreen is separate: it switches the ViewFlipper and action bar to
 * the home view and records that in the RosaryModel singleton.
 */
package com.brararen.touchrosary.controller;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.brararen.touchrosary.R;
import com.brararen.touchrosary.model.Mystery;
import com.brararen.touchrosary.model.MysteryModel;
import com.brararen.touchrosary.model.Prayer;
import com.brararen.touchrosary.model.PrayerModel;
import com.brararen.touchrosary.model.RosaryModel;

import java.util.ArrayList;

/**
 * Only static members and no instance state. Every lookup is a chain of if/else branches on the
 * bead number, so adding, removing or renumbering a bead means editing each method in step,
 * including the walkers and both scroll tables.
 */
public class RosaryUtil {

    /**
     * Design related constants for image sizes, margins and scroll offsets.
     */
    public static final int LONG_LONG_IMAGE_HEIGHT = 390;
    /**
     * Same value as LONG_LONG_IMAGE_HEIGHT. The forward scroll table uses it only for the step off
     * bead 1, while most long steps use LONG_LONG_IMAGE_HEIGHT - 65, which is 390 - 65 = 325.
     */
    public static final int LONG_IMAGE_HEIGHT = 390;
    /**
     * SHORT_SHORT_IMAGE_HEIGHT (260) is the step between Hail Mary beads inside a decade, and
     * eight times it, 2080, is the jump between bead 62 and bead 68 in both directions.
     */
    public static final int SHORT_SHORT_IMAGE_HEIGHT = 260;
    /**
     * Used for the introductory Hail Mary beads 3 to 5; it equals SHORT_SHORT_IMAGE_HEIGHT, so
     * changing only one of the pair makes those steps differ from the decade steps.
     */
    public static final int SHORT_IMAGE_HEIGHT = 260;
    /**
     * Crucifix and margin values are not read by the methods shown here; RosaryModel sizes the
     * bead buttons by the width and the heights.
     */
    public static final int CRUCIFIX_IMAGE_HEIGHT = 390;
    public static final int IMAGE_WIDTH = 230;

    public static final int BIG_MARGIN = 40;
    public static final int NORMAL_MARGIN = 0;
    public static final int NORMAL_SCROLL_OFFSET = 109;
    public static final int MARY_SCROLL_OFFSET = 121;
    public static final int BIG_SCROLL_OFFSET = 128;
    public static final int CRUCIFIX_SCROLL_OFFSET = 125;

    /**
     * Handles transition to home screen.
     */
    public static void toHomeScreen(Activity activity, ViewFlipper viewFlipper, RelativeLayout actionBarLayout) {

        // Both screen-type checks read the value before it is overwritten further down, so the
        // HOME_SCREEN assignment must stay after them. Leaving the rosary screen also clears the
        // first-navigation flag in RosaryModel.
        if (RosaryModel.getInstance().getScreenType() == RosaryModel.ScreenType.ROSARY_SCREEN) {
            RosaryModel.getInstance().setFirstNav(false);
        }

        // The animations are set before the displayed child changes, so the switch itself runs
        // with the push-right pair.
        viewFlipper.setInAnimation(activity, R.anim.my_push_right_in);
        viewFlipper.setOutAnimation(activity, R.anim.my_push_right_out);

        // From the rosary screen the flipper steps back one child. From any other screen it jumps
        // straight to child 0, whatever its distance from the current child.
        if (RosaryModel.getInstance().getScreenType() == RosaryModel.ScreenType.ROSARY_SCREEN) {
            viewFlipper.showPrevious();
        } else {
            viewFlipper.setDisplayedChild(0);
        }

        // Switches screen type
        RosaryModel.getInstance().setScreenType(RosaryModel.ScreenType.HOME_SCREEN);

        // Updates action bar elements
        ImageButton homeButton = (ImageButton) actionBarLayout.findViewById(R.id.homeButton);
        // The action bar is reset to its home layout: home and play hidden, settings and info
        // visible.
        homeButton.setVisibility(View.GONE);

        ImageButton optionButton = (ImageButton) actionBarLayout.findViewById(R.id.settingsButton);
        optionButton.setVisibility(View.VISIBLE);

        ImageButton infoButton = (ImageButton) actionBarLayout.findViewById(R.id.infoButton);
        infoButton.setVisibility(View.VISIBLE);

        ImageButton playButton = (ImageButton) actionBarLayout.findViewById(R.id.playButton);
        playButton.setVisibility(View.GONE);

        ImageButton pauseButton = (ImageButton) actionBarLayout.findViewById(R.id.pauseButton);
        // Pause visibility follows RosaryModel's audio flag, so audio that is still playing keeps
        // its pause control after the switch.
        if (RosaryModel.getInstance().getAudioPlaying()) {
            pauseButton.setVisibility(View.VISIBLE);
        } else {
            pauseButton.setVisibility(View.GONE);
        }

        TextView mainText = (TextView) actionBarLayout.findViewById(R.id.titleText);
        // setPadding takes raw pixels, so the 15 left padding does not scale with screen density.
        mainText.setText("Touch Rosary");
        mainText.setPadding(15, 0, 0, 0);

        TextView subText = (TextView) actionBarLayout.findViewById(R.id.titleSubText);
        // The subtitle line is hidden rather than cleared, so its previous text is still in the
        // view if it is made visible again.
        subText.setVisibility(View.GONE);
    }

    /**
     * Returns next bead in the rosary progression. Beads 6, 18, 29, 40, 51
     * and 62 hold four sub-prayers each; bead 7 is skipped.
     */
    public static Pair<Integer, Integer> getNextBead(int curBead, int subCurBead) {

        // Beads 6, 18, 29, 40 and 51 move through sub-steps 0 to 2 in place. After sub-step 3 the
        // walk goes to the next bead at sub-step 0, e.g. (18, 3) gives (19, 0).
        if (curBead == 6 || curBead == 18 || curBead == 29 || curBead == 40 || curBead == 51) {

            if (subCurBead < 3) {

                subCurBead += 1;

            } else {

                curBead += 1;
                // (6, 3) gives 7 here, which is bumped to 8, so the result is (8, 0). Neither
                // walker ever returns bead 7.
                if (curBead == 7) {
                    curBead += 1;
                }
                subCurBead = 0;

            }

        } else if (curBead == 62) {

            // Bead 62 also advances through sub-steps 0 to 2 in place.
            if (subCurBead < 3) {

                subCurBead += 1;

            } else {

                // After its last sub-step, bead 62 jumps six to bead 68, passing over 63 to 67.
                // The sub-step is not reset, so (62, 3) gives (68, 3).
                curBead += 6;

            }

        } else {

            // Every other bead advances by one and resets the sub-step, e.g. (17, 2) gives (18,
            // 0). No upper bound is checked, so (68, 0) gives (69, 0).
            curBead += 1;
            subCurBead = 0;

        }

        // The arguments are ints passed by value, so the caller's variables are untouched and only
        // the returned Pair carries the new position.
        return new Pair<>(curBead, subCurBead);

    }

    /**
     * Returns previous bead in the rosary progression.
     */
    public static Pair<Integer, Integer> getPrevBead(int curBead, int subCurBead) {

        // Unlike getNextBead, bead 62 shares this branch. Stepping back inside a sub-step bead
        // decrements the sub-step, and from sub-step 0 the walk lands on the previous bead at
        // sub-step 3, e.g. (6, 0) gives (5, 3) and (62, 0) gives (61, 3).
        if (curBead == 6 || curBead == 18 || curBead == 29 || curBead == 40 || curBead == 51 || curBead == 62) {

            if (subCurBead > 0) {

                subCurBead -= 1;

            } else {

                curBead -= 1;
                subCurBead = 3;

            }

        } else if (curBead == 68) {

            // Mirrors the forward jump, returning to the last sub-step of bead 62 whatever
            // sub-step 68 held: (68, 0) gives (62, 3).
            curBead -= 6;
            subCurBead = 3;

        } else {

            // Regular beads step back one and skip 7, so (8, 0) gives (6, 3), the Our Father step
            // of bead 6. Sub-step 3 is set even when the new bead is a plain one, where every
            // lookup ignores it. It only takes effect when the new bead is a sub-step bead, e.g.
            // (19, 0) gives (18, 3).
            curBead -= 1;
            if (curBead == 7) {
                curBead -= 1;
            }
            subCurBead = 3;

        }

        return new Pair<>(curBead, subCurBead);

    }

    /**
     * Returns the scroll offset used when moving on to the next bead.
     */
    public static int getNextScrollOffset(int curBead, int subCurBead) {

        // The amount is keyed by the position being left in the forward direction, and 0 means the
        // strip does not move. Beads 7 and 63 to 68 keep this 0 through their empty branches.
        int scrollAmount = 0;

        if (curBead == 1) {

            // Leaving bead 1 scrolls a full 390.
            scrollAmount = LONG_IMAGE_HEIGHT;

        } else if (curBead == 2) {

            // 390 - 65 = 325, the step used wherever the move crosses a long image.
            scrollAmount = LONG_LONG_IMAGE_HEIGHT - 65;

        } else if (curBead == 3 || curBead == 4) {

            scrollAmount = SHORT_IMAGE_HEIGHT;

        } else if (curBead == 5) {

            scrollAmount = LONG_LONG_IMAGE_HEIGHT - 65;

        } else if (curBead == 6) {

            // Sub-steps 0 to 2 stay on bead 6, so only the last sub-step scrolls. The 715 carries
            // the strip past bead 7 to bead 8. Because the test is a negation, any sub-step
            // outside 0 to 2, not only 3, also scrolls.
            if (subCurBead != 0 && subCurBead != 1 && subCurBead != 2) {
                scrollAmount = 715;
            }

        } else if (curBead == 7) {

        } else if (curBead >= 8 && curBead <= 16) {

            // Each step inside the first decade is one short image, 260; leaving bead 17 onto bead
            // 18 is the longer 325.
            scrollAmount = SHORT_SHORT_IMAGE_HEIGHT;

        } else if (curBead == 17) {

            scrollAmount = LONG_LONG_IMAGE_HEIGHT - 65;

        } else if (curBead == 18) {

            // Beads 18, 29, 40 and 51 follow the same rule as bead 6, but their final sub-step
            // scrolls 325 onto the first Hail Mary of the next decade.
            if (subCurBead != 0 && subCurBead != 1 && subCurBead != 2) {
                scrollAmount = LONG_LONG_IMAGE_HEIGHT - 65;
            }

        } else if (curBead >= 19 && curBead <= 27) {

            scrollAmount = SHORT_SHORT_IMAGE_HEIGHT;

        } else if (curBead == 28) {

            scrollAmount = LONG_LONG_IMAGE_HEIGHT - 65;

        } else if (curBead == 29) {

            if (subCurBead != 0 && subCurBead != 1 && subCurBead != 2) {
                scrollAmount = LONG_LONG_IMAGE_HEIGHT - 65;
            }

        } else if (curBead >= 30 && curBead <= 38) {

            scrollAmount = SHORT_SHORT_IMAGE_HEIGHT;

        } else if (curBead == 39) {

            scrollAmount = LONG_LONG_IMAGE_HEIGHT - 65;

        } else if (curBead == 40) {

            if (subCurBead != 0 && subCurBead != 1 && subCurBead != 2) {
                scrollAmount = LONG_LONG_IMAGE_HEIGHT - 65;
            }

        } else if (curBead >= 41 && curBead <= 49) {

            scrollAmount = SHORT_SHORT_IMAGE_HEIGHT;

        } else if (curBead == 50) {

            scrollAmount = LONG_LONG_IMAGE_HEIGHT - 65;

        } else if (curBead == 51) {

            if (subCurBead != 0 && subCurBead != 1 && subCurBead != 2) {
                scrollAmount = LONG_LONG_IMAGE_HEIGHT - 65;
            }

        } else if (curBead >= 52 && curBead <= 60) {

            scrollAmount = SHORT_SHORT_IMAGE_HEIGHT;

        } else if (curBead == 61) {

            scrollAmount = LONG_LONG_IMAGE_HEIGHT - 65;

        } else if (curBead == 62) {

            if (subCurBead != 0 && subCurBead != 1 && subCurBead != 2) {
                // Leaving bead 62 jumps to bead 68, so the scroll covers 8 x 260 = 2080.
                scrollAmount = SHORT_SHORT_IMAGE_HEIGHT * 8;
            }

        } else if (curBead == 63) {

        } else if (curBead == 64) {

        } else if (curBead == 65) {

        } else if (curBead == 66) {

        } else if (curBead == 67) {

        } else if (curBead == 68) {

        } else {

            // Bead numbers outside 1 to 68, e.g. 0 or 69, scroll nothing.
            scrollAmount = 0;

        }

        return scrollAmount;

    }

    /**
     * Returns the scroll offset used when moving back to the previous bead.
     */
    public static int getPrevScrollOffset(int curBead, int subCurBead) {

        // Keyed by the position being left backwards; each value pairs with the forward step it
        // undoes. For example, forward from 5 and back from (6, 0) are both 325, forward from (6,
        // 3) and back from 8 are both 715, and forward from (62, 3) and back from 68 are both
        // 2080.
        int scrollAmount = 0;

        // Bead 1 is the first bead, so backing away from it keeps 0.
        if (curBead == 1) {

        } else if (curBead == 2) {

            // Undoes the 390 step taken off bead 1.
            scrollAmount = LONG_LONG_IMAGE_HEIGHT;

        } else if (curBead == 3) {

            // Undoes the 325 step taken off bead 2.
            scrollAmount = LONG_LONG_IMAGE_HEIGHT - 65;

        } else if (curBead == 4 || curBead == 5) {

            scrollAmount = SHORT_IMAGE_HEIGHT;

        } else if (curBead == 6) {

            // Backing through sub-steps 3 to 1 stays on bead 6 and does not scroll. Only sub-step
            // 0, which moves to bead 5, scrolls 325, and the else also catches any sub-step
            // outside 0 to 3.
            if (subCurBead == 3 || subCurBead == 2 || subCurBead == 1) {
                scrollAmount = 0;
            } else {
                scrollAmount = LONG_LONG_IMAGE_HEIGHT - 65;
            }

        } else if (curBead == 7) {

            // Neither walker lands on bead 7, so it scrolls 0.
            scrollAmount = 0;

        } else if (curBead == 8) {

            // Bead 8 steps back past 7 to bead 6, undoing the forward 715.
            scrollAmount = 715;

        } else if (curBead <= 17 && curBead >= 9) {

            // Backing within the first decade, including from 9 onto 8 and from 17 onto 16, is one
            // Hail Mary, 260.
            scrollAmount = SHORT_SHORT_IMAGE_HEIGHT;

        } else if (curBead == 18) {

            // Same sub-step rule as bead 6: only sub-step 0 leaves the bead, onto bead 17, undoing
            // the 325 forward step from 17.
            if (subCurBead == 3 || subCurBead == 2 || subCurBead == 1) {
                scrollAmount = 0;
            } else {
                scrollAmount = LONG_LONG_IMAGE_HEIGHT - 65;
            }

        } else if (curBead == 19) {

            // Bead 19 steps back onto sub-step 3 of bead 18, undoing the 325 forward step from
            // (18, 3). Beads 30, 41 and 52 do the same for the later decades.
            scrollAmount = LONG_LONG_IMAGE_HEIGHT - 65;

        } else if (curBead <= 28 && curBead >= 20) {

            scrollAmount = SHORT_SHORT_IMAGE_HEIGHT;

        } else if (curBead == 29) {

            if (subCurBead == 3 || subCurBead == 2 || subCurBead == 1) {
                scrollAmount = 0;
            } else {
                scrollAmount = LONG_LONG_IMAGE_HEIGHT - 65;
            }

        } else if (curBead == 30) {

            scrollAmount = LONG_LONG_IMAGE_HEIGHT - 65;

        } else if (curBead <= 39 && curBead >= 31) {

            scrollAmount = SHORT_SHORT_IMAGE_HEIGHT;

        } else if (curBead == 40) {

            if (subCurBead == 3 || subCurBead == 2 || subCurBead == 1) {
                scrollAmount = 0;
            } else {
                scrollAmount = LONG_LONG_IMAGE_HEIGHT - 65;
            }

        } else if (curBead == 41) {

            scrollAmount = LONG_LONG_IMAGE_HEIGHT - 65;

        } else if (curBead <= 50 && curBead >= 42) {

            scrollAmount = SHORT_SHORT_IMAGE_HEIGHT;

        } else if (curBead == 51) {

            if (subCurBead == 3 || subCurBead == 2 || subCurBead == 1) {
                scrollAmount = 0;
            } else {
                scrollAmount = LONG_LONG_IMAGE_HEIGHT - 65;
            }

        } else if (curBead == 52) {

            scrollAmount = LONG_LONG_IMAGE_HEIGHT - 65;

        } else if (curBead <= 61 && curBead >= 53) {

            scrollAmount = SHORT_SHORT_IMAGE_HEIGHT;

        } else if (curBead == 62) {

            // Sub-step 0 of bead 62 steps back onto bead 61, undoing the 325 step from 61.
            if (subCurBead == 3 || subCurBead == 2 || subCurBead == 1) {
                scrollAmount = 0;
            } else {
                scrollAmount = LONG_LONG_IMAGE_HEIGHT - 65;
            }

        } else if (curBead == 63) {

            scrollAmount = LONG_LONG_IMAGE_HEIGHT;

        } else if (curBead == 64) {

            scrollAmount = SHORT_SHORT_IMAGE_HEIGHT;

        } else if (curBead == 65) {

            scrollAmount = SHORT_SHORT_IMAGE_HEIGHT;

        } else if (curBead == 66) {

            scrollAmount = SHORT_SHORT_IMAGE_HEIGHT;

        } else if (curBead == 67) {

            scrollAmount = LONG_LONG_IMAGE_HEIGHT;

        } else if (curBead == 68) {

            // Undoes the 2080 jump from (62, 3) to 68.
            scrollAmount = SHORT_SHORT_IMAGE_HEIGHT * 8;

        } else {

            // Unlike the forward table, bead numbers outside 1 to 68 give 260 here rather than 0.
            scrollAmount = SHORT_SHORT_IMAGE_HEIGHT;

        }

        return scrollAmount;

    }

    /**
     * Returns prayer associated with particular bead.
     */
    public static Prayer getPrayer(int curBead, int subCurBead) {

        // Prayer objects come from the PrayerModel singleton. The result stays null for bead 7,
        // beads 63 to 67, bead numbers outside 1 to 68, and sub-steps outside 0 to 3 on the
        // sub-step beads, so callers get null in all those cases.
        Prayer prayer = null;

        if (curBead == 1) {
            prayer = PrayerModel.getInstance().getApostleCreed();
        } else if (curBead == 2) {
            prayer = PrayerModel.getInstance().getOurFather();
        } else if (curBead >= 3 && curBead <= 5) {
            prayer = PrayerModel.getInstance().getHailMary();
        } else if (curBead == 6) {

            // Each decade bead runs Glory Be, Fatima Prayer, the mystery of the decade about to
            // start, then Our Father, as sub-steps 0 to 3. The first mystery sits at bead 6, the
            // second at 18, and so on.
            prayer = null;

            if (subCurBead == 0) {
                prayer = PrayerModel.getInstance().getGloryBe();
            } else if (subCurBead == 1) {
                prayer = PrayerModel.getInstance().getFatimaPrayer();
            } else if (subCurBead == 2) {
                prayer = PrayerModel.getInstance().getFirstMystery();
            } else if (subCurBead == 3) {
                prayer = PrayerModel.getInstance().getOurFather();
            }

        } else if (curBead == 7) {

        } else if (curBead >= 8 && curBead <= 17) {

            // The ten Hail Mary beads of each decade share one lookup; the count within the decade
            // comes from getHailMaryNo, not from the Prayer.
            prayer = PrayerModel.getInstance().getHailMary();

        } else if (curBead == 18) {

            prayer = null;

            if (subCurBead == 0) {
                prayer = PrayerModel.getInstance().getGloryBe();
            } else if (subCurBead == 1) {
                prayer = PrayerModel.getInstance().getFatimaPrayer();
            } else if (subCurBead == 2) {
                prayer = PrayerModel.getInstance().getSecondMystery();
            } else if (subCurBead == 3) {
                prayer = PrayerModel.getInstance().getOurFather();
            }

        } else if (curBead >= 19 && curBead <= 28) {

            prayer = PrayerModel.getInstance().getHailMary();

        } else if (curBead == 29) {

            prayer = null;

            if (subCurBead == 0) {
                prayer = PrayerModel.getInstance().getGloryBe();
            } else if (subCurBead == 1) {
                prayer = PrayerModel.getInstance().getFatimaPrayer();
            } else if (subCurBead == 2) {
                prayer = PrayerModel.getInstance().getThirdMystery();
            } else if (subCurBead == 3) {
                prayer = PrayerModel.getInstance().getOurFather();
            }

        } else if (curBead >= 30 && curBead <= 39) {

            prayer = PrayerModel.getInstance().getHailMary();

        } else if (curBead == 40) {

            prayer = null;

            if (subCurBead == 0) {
                prayer = PrayerModel.getInstance().getGloryBe();
            } else if (subCurBead == 1) {
                prayer = PrayerModel.getInstance().getFatimaPrayer();
            } else if (subCurBead == 2) {
                prayer = PrayerModel.getInstance().getFourthMystery();
            } else if (subCurBead == 3) {
                prayer = PrayerModel.getInstance().getOurFather();
            }

        } else if (curBead >= 41 && curBead <= 50) {

            prayer = PrayerModel.getInstance().getHailMary();

        } else if (curBead == 51) {

            prayer = null;

            if (subCurBead == 0) {
                prayer = PrayerModel.getInstance().getGloryBe();
            } else if (subCurBead == 1) {
                prayer = PrayerModel.getInstance().getFatimaPrayer();
            } else if (subCurBead == 2) {
                prayer = PrayerModel.getInstance().getFifthMystery();
            } else if (subCurBead == 3) {
                prayer = PrayerModel.getInstance().getOurFather();
            }

        } else if (curBead >= 52 && curBead <= 61) {

            prayer = PrayerModel.getInstance().getHailMary();

        } else if (curBead == 62) {

            // Bead 62 keeps Glory Be and Fatima Prayer. It replaces the mystery and Our Father
            // with Hail, Holy Queen and the closing prayer.
            prayer = null;

            if (subCurBead == 0) {
                prayer = PrayerModel.getInstance().getGloryBe();
            } else if (subCurBead == 1) {
                prayer = PrayerModel.getInstance().getFatimaPrayer();
            } else if (subCurBead == 2) {
                prayer = PrayerModel.getInstance().getHolyQueen();
            } else if (subCurBead == 3) {
                prayer = PrayerModel.getInstance().getAfterRosaryPrayer();
            }

        } else if (curBead == 63) {

        } else if (curBead == 64) {

        } else if (curBead == 65) {

        } else if (curBead == 66) {

        } else if (curBead == 67) {

        } else if (curBead == 68) {

            // Bead 68, reached only by the jump from (62, 3), is the closing Sign of the Cross.
            prayer = PrayerModel.getInstance().getSignOfTheCross();

        }

        return prayer;

    }

    /**
     * Returns the number of the hail mary prayer based on progression.
     */
    public static Integer getHailMaryNo(int curBead) {

        // Gives the count of a Hail Mary within its group. The introductory beads give 1 to 3.
        // Each decade gives 1 to 10 by subtracting the bead number just before the decade, e.g.
        // bead 25 gives 25 - 18 = 7 and bead 61 gives 61 - 51 = 10.
        if (curBead == 3) {
            return 1;
        } else if (curBead == 4) {
            return 2;
        } else if (curBead == 5) {
            return 3;
        } else if (curBead >= 8 && curBead <= 17) {
            return curBead - 7;
        } else if (curBead >= 19 && curBead <= 28) {
            return curBead - 18;
        } else if (curBead >= 30 && curBead <= 39) {
            return curBead - 29;
        } else if (curBead >= 41 && curBead <= 50) {
            return curBead - 40;
        } else if (curBead >= 52 && curBead <= 61) {
            return curBead - 51;
        }

        // The boxed Integer is null, not 0, for any bead that is not a Hail Mary, so unboxing it
        // into an int without a check throws NullPointerException on those beads.
        return null;

    }

    /**
     * Returns main title used for each individual prayer.
     */
    public static String getTitleMain(int curBead, int subCurBead) {

        // The empty string is returned for beads with no title (7, 63 to 67, out of range). It is
        // also returned at sub-step 2 when the mystery type read from MysteryModel matches none of
        // the four sets.
        String mainString = "";
        Mystery.MysteryType mysteryType = MysteryModel.getInstance().getCurrentMysteryType();

        if (curBead == 1) {

            mainString = "Apostles' Creed";

        } else if (curBead == 2) {

            mainString = "Our Father";

        } else if (curBead == 3) {

            mainString = "Hail Mary #1";

        } else if (curBead == 4) {

            mainString = "Hail Mary #2";

        } else if (curBead == 5) {

            mainString = "Hail Mary #3";

        } else if (curBead == 6) {

            // On the decade beads, sub-steps 3 and 2 introduce the following decade and carry its
            // numeral. At bead 6, Glory Be and Fatima Prayer close the introduction and carry
            // none.
            if (subCurBead == 3) {
                mainString = "I. Our Father";
            } else if (subCurBead == 2) {

                if (mysteryType == Mystery.MysteryType.JOYFUL) {
                    mainString = "I. The Annunciation";
                } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                    mainString = "I. The Agony in the Garden";
                } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                    mainString = "I. The Resurrection";
                } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                    mainString = "I. The Baptism of The Lord";
                }

            } else if (subCurBead == 1) {
                mainString = "Fatima Prayer";
            } else if (subCurBead == 0) {
                mainString = "Glory Be";
            }

        } else if (curBead >= 8 && curBead <= 17) {

            // Numbered the same way as getHailMaryNo, e.g. bead 8 gives "I. Hail Mary #1" and bead
            // 17 gives "I. Hail Mary #10".
            mainString = "I. Hail Mary #" + (curBead - 7);

        } else if (curBead == 18) {

            if (subCurBead == 3) {
                mainString = "II. Our Father";
            } else if (subCurBead == 2) {

                if (mysteryType == Mystery.MysteryType.JOYFUL) {
                    mainString = "II. The Visitation";
                } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                    mainString = "II. The Scourging at the Pillar";
                } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                    mainString = "II. The Ascension";
                } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                    mainString = "II. The Wedding at Cana";
                }

            } else if (subCurBead == 1) {
                // At bead 18, sub-steps 0 and 1 close the first decade and take numeral I, while 2
                // and 3 introduce decade II. Beads 29, 40 and 51 repeat this with both numerals
                // shifted up by one.
                mainString = "I. Fatima Prayer";
            } else if (subCurBead == 0) {
                mainString = "I. Glory Be";
            }

        } else if (curBead >= 19 && curBead <= 28) {

            mainString = "II. Hail Mary #" + (curBead - 18);

        } else if (curBead == 29) {

            if (subCurBead == 3) {
                mainString = "III. Our Father";
            } else if (subCurBead == 2) {

                if (mysteryType == Mystery.MysteryType.JOYFUL) {
                    mainString = "III. The Nativity";
                } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                    mainString = "III. The Crowning with Thorns";
                } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                    mainString = "III. The Descent of the Holy Spirit";
                } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                    mainString = "III. The Proclamation of the Kingdom";
                }

            } else if (subCurBead == 1) {
                mainString = "II. Fatima Prayer";
            } else if (subCurBead == 0) {
                mainString = "II. Glory Be";
            }

        } else if (curBead >= 30 && curBead <= 39) {

            mainString = "III. Hail Mary #" + (curBead - 29);

        } else if (curBead == 40) {

            if (subCurBead == 3) {
                mainString = "IV. Our Father";
            } else if (subCurBead == 2) {

                if (mysteryType == Mystery.MysteryType.JOYFUL) {
                    mainString = "IV. The Presentation";
                } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                    mainString = "IV. The Carrying of the Cross";
                } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                    mainString = "IV. The Assumption";
                } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                    mainString = "IV. The Transfiguration";
                }

            } else if (subCurBead == 1) {
                mainString = "III. Fatima Prayer";
            } else if (subCurBead == 0) {
                mainString = "III. Glory Be";
            }

        } else if (curBead >= 41 && curBead <= 50) {

            mainString = "IV. Hail Mary #" + (curBead - 40);

        } else if (curBead == 51) {

            if (subCurBead == 3) {
                mainString = "V. Our Father";
            } else if (subCurBead == 2) {

                if (mysteryType == Mystery.MysteryType.JOYFUL) {
                    mainString = "V. The Finding of the Child Jesus";
                } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                    mainString = "V. The Crucifixion";
                } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                    mainString = "V. The Coronation";
                } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                    mainString = "V. The Institution of the Eucharist";
                }

            } else if (subCurBead == 1) {
                mainString = "IV. Fatima Prayer";
            } else if (subCurBead == 0) {
                mainString = "IV. Glory Be";
            }

        } else if (curBead >= 52 && curBead <= 61) {

            mainString = "V. Hail Mary #" + (curBead - 51);

        } else if (curBead == 62) {

            // One title covers all four sub-steps of bead 62, even though its prayer and audio
            // change with the sub-step.
            mainString = "Hail, Holy Queen";

        } else if (curBead == 63) {

        } else if (curBead == 64) {

        } else if (curBead == 65) {

        } else if (curBead == 66) {

        } else if (curBead == 67) {

        } else if (curBead == 68) {

            mainString = "Sign of The Cross";

        }

        return mainString;
    }

    /**
     * Returns true if the subtitle of the prayer should be shown. Needed
     * because subtitle should not be shown for certain beads.
     */
    public static boolean isRenderTitleSub(int curBead, int subCurBead) {

        // Only beads 62 and 68 suppress the subtitle. subCurBead is not read, so every sub-step of
        // 62 behaves alike.
        if (curBead == 62 || curBead == 68) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Returns subtitle used for each individual prayer.
     */
    public static String getTitleSub(int curBead, int subCurBead) {

        // Names the mystery set and, from the first mystery onward, which decade the position
        // belongs to. It stays empty for beads with no branch, or when the mystery type matches
        // none of the four sets.
        String subTitle = "";
        Mystery.MysteryType mysteryType = MysteryModel.getInstance().getCurrentMysteryType();

        if (curBead >= 1 && curBead <= 5) {

            if (mysteryType == Mystery.MysteryType.JOYFUL) {
                subTitle = "Joyful Mystery";
            } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                subTitle = "Sorrowful Mystery";
            } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                subTitle = "Glorious Mystery";
            } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                subTitle = "Luminous Mystery";
            }

        } else if (curBead == 6) {

            // At bead 6, sub-steps 0 and 1 belong to the introduction and name only the set; 2 and
            // 3 announce the first mystery.
            if (subCurBead >= 0 && subCurBead <= 1) {
                if (mysteryType == Mystery.MysteryType.JOYFUL) {
                    subTitle = "Joyful Mystery";
                } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                    subTitle = "Sorrowful Mystery";
                } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                    subTitle = "Glorious Mystery";
                } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                    subTitle = "Luminous Mystery";
                }
            } else if (subCurBead >= 2 && subCurBead <= 3) {
                if (mysteryType == Mystery.MysteryType.JOYFUL) {
                    subTitle = "First Joyful Mystery";
                } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                    subTitle = "First Sorrowful Mystery";
                } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                    subTitle = "First Glorious Mystery";
                } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                    subTitle = "First Luminous Mystery";
                }
            }

        } else if (curBead == 18) {

            // At bead 18, sub-steps 0 and 1 still belong to the first decade and 2 and 3 to the
            // second. Beads 29, 40 and 51 shift the ordinals the same way, matching the numerals
            // in getTitleMain.
            if (subCurBead >= 0 && subCurBead <= 1) {
                if (mysteryType == Mystery.MysteryType.JOYFUL) {
                    subTitle = "First Joyful Mystery";
                } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                    subTitle = "First Sorrowful Mystery";
                } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                    subTitle = "First Glorious Mystery";
                } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                    subTitle = "First Luminous Mystery";
                }
            } else if (subCurBead >= 2 && subCurBead <= 3) {
                if (mysteryType == Mystery.MysteryType.JOYFUL) {
                    subTitle = "Second Joyful Mystery";
                } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                    subTitle = "Second Sorrowful Mystery";
                } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                    subTitle = "Second Glorious Mystery";
                } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                    subTitle = "Second Luminous Mystery";
                }
            }

        } else if (curBead == 29) {

            if (subCurBead >= 0 && subCurBead <= 1) {
                if (mysteryType == Mystery.MysteryType.JOYFUL) {
                    subTitle = "Second Joyful Mystery";
                } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                    subTitle = "Second Sorrowful Mystery";
                } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                    subTitle = "Second Glorious Mystery";
                } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                    subTitle = "Second Luminous Mystery";
                }
            } else if (subCurBead >= 2 && subCurBead <= 3) {
                if (mysteryType == Mystery.MysteryType.JOYFUL) {
                    subTitle = "Third Joyful Mystery";
                } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                    subTitle = "Third Sorrowful Mystery";
                } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                    subTitle = "Third Glorious Mystery";
                } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                    subTitle = "Third Luminous Mystery";
                }
            }

        } else if (curBead == 40) {

            if (subCurBead >= 0 && subCurBead <= 1) {
                if (mysteryType == Mystery.MysteryType.JOYFUL) {
                    subTitle = "Third Joyful Mystery";
                } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                    subTitle = "Third Sorrowful Mystery";
                } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                    subTitle = "Third Glorious Mystery";
                } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                    subTitle = "Third Luminous Mystery";
                }
            } else if (subCurBead >= 2 && subCurBead <= 3) {
                if (mysteryType == Mystery.MysteryType.JOYFUL) {
                    subTitle = "Fourth Joyful Mystery";
                } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                    subTitle = "Fourth Sorrowful Mystery";
                } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                    subTitle = "Fourth Glorious Mystery";
                } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                    subTitle = "Fourth Luminous Mystery";
                }
            }

        } else if (curBead == 51) {

            if (subCurBead >= 0 && subCurBead <= 1) {
                if (mysteryType == Mystery.MysteryType.JOYFUL) {
                    subTitle = "Fourth Joyful Mystery";
                } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                    subTitle = "Fourth Sorrowful Mystery";
                } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                    subTitle = "Fourth Glorious Mystery";
                } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                    subTitle = "Fourth Luminous Mystery";
                }
            } else if (subCurBead >= 2 && subCurBead <= 3) {
                if (mysteryType == Mystery.MysteryType.JOYFUL) {
                    subTitle = "Fifth Joyful Mystery";
                } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                    subTitle = "Fifth Sorrowful Mystery";
                } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                    subTitle = "Fifth Glorious Mystery";
                } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                    subTitle = "Fifth Luminous Mystery";
                }
            }

        } else if (curBead >= 8 && curBead <= 17) {

            // Hail Mary beads name the decade they sit in, e.g. bead 20 gives "Second Joyful
            // Mystery" for the joyful set.
            if (mysteryType == Mystery.MysteryType.JOYFUL) {
                subTitle = "First Joyful Mystery";
            } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                subTitle = "First Sorrowful Mystery";
            } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                subTitle = "First Glorious Mystery";
            } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                subTitle = "First Luminous Mystery";
            }

        } else if (curBead >= 19 && curBead <= 28) {

            if (mysteryType == Mystery.MysteryType.JOYFUL) {
                subTitle = "Second Joyful Mystery";
            } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                subTitle = "Second Sorrowful Mystery";
            } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                subTitle = "Second Glorious Mystery";
            } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                subTitle = "Second Luminous Mystery";
            }

        } else if (curBead >= 30 && curBead <= 39) {

            if (mysteryType == Mystery.MysteryType.JOYFUL) {
                subTitle = "Third Joyful Mystery";
            } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                subTitle = "Third Sorrowful Mystery";
            } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                subTitle = "Third Glorious Mystery";
            } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                subTitle = "Third Luminous Mystery";
            }

        } else if (curBead >= 41 && curBead <= 50) {

            if (mysteryType == Mystery.MysteryType.JOYFUL) {
                subTitle = "Fourth Joyful Mystery";
            } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                subTitle = "Fourth Sorrowful Mystery";
            } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                subTitle = "Fourth Glorious Mystery";
            } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                subTitle = "Fourth Luminous Mystery";
            }

        } else if (curBead >= 52 && curBead <= 61) {

            if (mysteryType == Mystery.MysteryType.JOYFUL) {
                subTitle = "Fifth Joyful Mystery";
            } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                subTitle = "Fifth Sorrowful Mystery";
            } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                subTitle = "Fifth Glorious Mystery";
            } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                subTitle = "Fifth Luminous Mystery";
            }

        } else if (curBead == 62) {

            // A subtitle is built for beads 62 and 68 although isRenderTitleSub returns false for
            // both.
            if (mysteryType == Mystery.MysteryType.JOYFUL) {
                subTitle = "Joyful Mystery";
            } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                subTitle = "Sorrowful Mystery";
            } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                subTitle = "Glorious Mystery";
            } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                subTitle = "Luminous Mystery";
            }

        } else if (curBead == 63) {

        } else if (curBead == 64) {

        } else if (curBead == 65) {

        } else if (curBead == 66) {

        } else if (curBead == 67) {

        } else if (curBead == 68) {

            if (mysteryType == Mystery.MysteryType.JOYFUL) {
                subTitle = "Joyful Mystery";
            } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                subTitle = "Sorrowful Mystery";
            } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                subTitle = "Glorious Mystery";
            } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                subTitle = "Luminous Mystery";
            }

        }

        return subTitle;
    }

    /**
     * Returns the associated audio for each bead.
     */
    public static ArrayList<Integer> getPrayerAudio(int curBead, int subCurBead) {

        // Builds a new list of raw resource ids on each call, in the order they are added. The
        // list is never null but is empty for bead 7, beads 63 to 67, out-of-range bead numbers,
        // and sub-steps outside 0 to 3 on the sub-step beads.
        ArrayList<Integer> ids = new ArrayList<Integer>();

        Mystery.MysteryType mysteryType = MysteryModel.getInstance().getCurrentMysteryType();

        // Bead 1 is the only position with three clips: the announcement of the selected mystery
        // set, the opening Sign of the Cross, then the Creed. If the mystery type matches none of
        // the four, the list holds just the last two.
        if (curBead == 1) {

            if (mysteryType == Mystery.MysteryType.JOYFUL) {
                ids.add(R.raw.joyful_announce_final);
            } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                ids.add(R.raw.sorrowful_announce_final);
            } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                ids.add(R.raw.glorious_announce_final);
            } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                ids.add(R.raw.luminous_announce_final);
            }

            ids.add(R.raw.sign_of_cross_begin_final);
            ids.add(R.raw.creed_final);

        } else if (curBead == 2) {

            ids.add(R.raw.ourfather_final);

        } else if (curBead >= 3 && curBead <= 5) {

            ids.add(R.raw.hailmary_final);

        } else if (curBead == 6) {

            if (subCurBead == 0) {
                ids.add(R.raw.glorybe_final);
            } else if (subCurBead == 1) {
                ids.add(R.raw.fatima_final);
            } else if (subCurBead == 2) {

                // The mystery clip at sub-step 2 depends on both the set and the decade bead:
                // first at 6, second at 18, third at 29, fourth at 40 and fifth at 51.
                if (mysteryType == Mystery.MysteryType.JOYFUL) {
                    ids.add(R.raw.joyful_first_final);
                } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                    ids.add(R.raw.sorrowful_first_final);
                } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                    ids.add(R.raw.glorious_first_final);
                } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                    ids.add(R.raw.luminous_first_final);
                }

            } else if (subCurBead == 3) {
                ids.add(R.raw.ourfather_final);
            }

        } else if (curBead >= 8 && curBead <= 17) {

            ids.add(R.raw.hailmary_final);

        } else if (curBead == 18) {

            if (subCurBead == 0) {
                ids.add(R.raw.glorybe_final);
            } else if (subCurBead == 1) {
                ids.add(R.raw.fatima_final);
            } else if (subCurBead == 2) {

                if (mysteryType == Mystery.MysteryType.JOYFUL) {
                    ids.add(R.raw.joyful_second_final);
                } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                    ids.add(R.raw.sorrowful_second_final);
                } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                    ids.add(R.raw.glorious_second_final);
                } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                    ids.add(R.raw.luminous_second_final);
                }

            } else if (subCurBead == 3) {
                ids.add(R.raw.ourfather_final);
            }

        } else if (curBead >= 19 && curBead <= 28) {

            ids.add(R.raw.hailmary_final);

        } else if (curBead == 29) {

            if (subCurBead == 0) {
                ids.add(R.raw.glorybe_final);
            } else if (subCurBead == 1) {
                ids.add(R.raw.fatima_final);
            } else if (subCurBead == 2) {

                if (mysteryType == Mystery.MysteryType.JOYFUL) {
                    ids.add(R.raw.joyful_third_final);
                } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                    ids.add(R.raw.sorrowful_third_final);
                } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                    ids.add(R.raw.glorious_third_final);
                } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                    ids.add(R.raw.luminous_third_final);
                }

            } else if (subCurBead == 3) {
                ids.add(R.raw.ourfather_final);
            }

        } else if (curBead >= 30 && curBead <= 39) {

            ids.add(R.raw.hailmary_final);

        } else if (curBead == 40) {

            if (subCurBead == 0) {
                ids.add(R.raw.glorybe_final);
            } else if (subCurBead == 1) {
                ids.add(R.raw.fatima_final);
            } else if (subCurBead == 2) {

                if (mysteryType == Mystery.MysteryType.JOYFUL) {
                    ids.add(R.raw.joyful_fourth_final);
                } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                    ids.add(R.raw.sorrowful_fourth_final);
                } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                    ids.add(R.raw.glorious_fourth_final);
                } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                    ids.add(R.raw.luminous_fourth_final);
                }

            } else if (subCurBead == 3) {
                ids.add(R.raw.ourfather_final);
            }

        } else if (curBead >= 41 && curBead <= 50) {

            ids.add(R.raw.hailmary_final);

        } else if (curBead == 51) {

            if (subCurBead == 0) {
                ids.add(R.raw.glorybe_final);
            } else if (subCurBead == 1) {
                ids.add(R.raw.fatima_final);
            } else if (subCurBead == 2) {

                if (mysteryType == Mystery.MysteryType.JOYFUL) {
                    ids.add(R.raw.joyful_fifth_final);
                } else if (mysteryType == Mystery.MysteryType.SORROWFUL) {
                    ids.add(R.raw.sorrowful_fifth_final);
                } else if (mysteryType == Mystery.MysteryType.GLORIOUS) {
                    ids.add(R.raw.glorious_fifth_final);
                } else if (mysteryType == Mystery.MysteryType.LUMINOUS) {
                    ids.add(R.raw.luminous_fifth_final);
                }

            } else if (subCurBead == 3) {
                ids.add(R.raw.ourfather_final);
            }

        } else if (curBead >= 52 && curBead <= 61) {

            ids.add(R.raw.hailmary_final);

        } else if (curBead == 62) {

            if (subCurBead == 0) {
                ids.add(R.raw.glorybe_final);
            } else if (subCurBead == 1) {
                ids.add(R.raw.fatima_final);
            } else if (subCurBead == 2) {
                // Bead 62 ends with Hail, Holy Queen and the after-rosary clip, in the same
                // sub-step order as getPrayer.
                ids.add(R.raw.holyqueen_final);
            } else if (subCurBead == 3) {
                ids.add(R.raw.after_rosary_final);
            }

        } else if (curBead == 63) {

        } else if (curBead == 64) {

        } else if (curBead == 65) {

        } else if (curBead == 66) {

        } else if (curBead == 67) {

        } else if (curBead == 68) {

            // The closing Sign of the Cross uses its own clip, separate from the opening one added
            // at bead 1.
            ids.add(R.raw.sign_of_cross_end_final);

        }

        return ids;
    }

}
