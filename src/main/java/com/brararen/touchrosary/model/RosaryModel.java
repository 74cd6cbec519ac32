/*
 * Holds the app-wide state of a rosary session: which bead is current (curBead indexes the button
 * list, subCurBead is a step within that bead), which screen is showing, and whether audio is
 * playing. getRosaryButtons builds the ordered list of bead image buttons, with transparent
 * padding at both ends. nextBead and prevBead then swap buttons between their normal and selected
 * images while RosaryUtil computes the new position. Prayer text, titles and scroll offsets are
 * all looked up in RosaryUtil from the same two indices, so the button list must be built before
 * any selection method runs. The display helpers read screen size and density from the Activity's
 * window.
 */
package com.brararen.touchrosary.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout.LayoutParams;

import com.brararen.touchrosary.R;
import com.brararen.touchrosary.controller.RosaryUtil;
import com.brararen.touchrosary.view.RosaryImageButton;

import java.util.ArrayList;

public class RosaryModel
{

	public enum ScreenType
	{
		HOME_SCREEN, ROSARY_SCREEN, SETTINGS_SCREEN,
		INFO_SCREEN
	}

	/**
	 * Created eagerly when the class loads; getInstance hands every caller this one shared object.
	 */
	private static RosaryModel rosaryModel = new RosaryModel();

	private final int TOTAL_MAIN_BEADS = 54;
	/**
	 * Index 1 is the top crucifix, because getRosaryButtons puts the top padding at index 0.
	 */
	private final int START_BEAD_IDX = 1; // 0 Is Top Padding

	/**
	 * Index into rosaryButtons of the highlighted bead; subCurBead is passed alongside it to every
	 * RosaryUtil lookup.
	 */
	private int curBead;
	private int subCurBead;
	private boolean firstNav = true;
	private ScreenType screenType = ScreenType.HOME_SCREEN;

	private ArrayList<RosaryImageButton> rosaryButtons;

	private boolean audioPlaying = false;

	public static RosaryModel getInstance()
	{
		return rosaryModel;
	}

	private RosaryModel()
	{
		// reset only sets the indices; the button list is created next and starts empty.
		reset();
		rosaryButtons = new ArrayList<RosaryImageButton>();
	}

	/**
	 * Moves the position back to the top crucifix without changing any button image, so a caller
	 * that wants the highlight to follow must call deselectCurrentBead before and
	 * selectCurrentBead after.
	 */
	public void reset()
	{
		this.curBead = START_BEAD_IDX;
		this.subCurBead = 0;
	}

	public ScreenType getScreenType()
	{
		return screenType;
	}

	public void setScreenType(ScreenType screenType)
	{
		this.screenType = screenType;
	}

	public boolean isFirstNav()
	{
		return firstNav;
	}

	public void setFirstNav(boolean firstNav)
	{
		this.firstNav = firstNav;
	}

	/**
	 * Restores the unselected image that matches the bead's type; an EMPTY padding bead gets no
	 * image change. Throws if the list has not been built or curBead is out of range.
	 */
	public void deselectCurrentBead()
	{
		RosaryImageButton curButton = rosaryButtons.get(curBead);
		if (curButton.getType() == BeadType.ORDINARY_SHORT_SHORT) curButton.setImageResource(R.drawable.red_crystal_button_short_short);
		if (curButton.getType() == BeadType.ORDINARY_LONG_LONG) curButton.setImageResource(R.drawable.red_crystal_button_long_long);
		else if (curButton.getType() == BeadType.MARY) curButton.setImageResource(R.drawable.mary_node);
		else if (curButton.getType() == BeadType.MARY_2ND) curButton.setImageResource(R.drawable.mary_node_2nd);
		else if (curButton.getType() == BeadType.CROSS) curButton.setImageResource(R.drawable.crucifix);
		else if (curButton.getType() == BeadType.CROSSEND) curButton.setImageResource(R.drawable.crucifix_chain_bottom);
		// postInvalidate queues a redraw and may be called from outside the UI thread.
		curButton.postInvalidate();
	}

	public void selectCurrentBead()
	{
		RosaryImageButton curButton = rosaryButtons.get(curBead);
		if (curButton.getType() == BeadType.ORDINARY_SHORT_SHORT) curButton.setImageResource(R.drawable.red_crystal_button_short_short_sel);
		if (curButton.getType() == BeadType.ORDINARY_LONG_LONG) curButton.setImageResource(R.drawable.red_crystal_button_long_long_sel);
		else if (curButton.getType() == BeadType.MARY) curButton.setImageResource(R.drawable.mary_node_sel);
		else if (curButton.getType() == BeadType.MARY_2ND) curButton.setImageResource(R.drawable.mary_node_2nd_sel);
		else if (curButton.getType() == BeadType.CROSS) curButton.setImageResource(R.drawable.crucifix_sel);
		else if (curButton.getType() == BeadType.CROSSEND) curButton.setImageResource(R.drawable.crucifix_sel_chain_bottom);
		curButton.postInvalidate();
	}

	/**
	 * Deselection must run before the position changes, because it reads curBead; selection then
	 * highlights the bead that RosaryUtil returns.
	 */
	public void nextBead()
	{
		deselectCurrentBead();

		Pair<Integer, Integer> pos = RosaryUtil.getNextBead(this.curBead, this.subCurBead);
		this.curBead = pos.first;
		this.subCurBead = pos.second;

		selectCurrentBead();
	}

	public void prevBead()
	{
		deselectCurrentBead();

		Pair<Integer, Integer> pos = RosaryUtil.getPrevBead(this.curBead, this.subCurBead);
		this.curBead = pos.first;
		this.subCurBead = pos.second;

		selectCurrentBead();
	}

	/**
	 * The offset is computed for the current position, so callers read it after nextBead or
	 * prevBead has moved that position.
	 */
	public int getNextScrollOffset()
	{
		return RosaryUtil.getNextScrollOffset(curBead, subCurBead);
	}

	public int getPrevScrollOffset()
	{
		return RosaryUtil.getPrevScrollOffset(curBead, subCurBead);
	}

	/**
	 * Only the two ordinary types get an image here; the Mary and crucifix callers set their own
	 * image.
	 */
	private RosaryImageButton createButton(Activity activity, BeadType beadType)
	{

		RosaryImageButton imageButton = new RosaryImageButton(activity, beadType);
		switch (beadType){
			case ORDINARY_SHORT_SHORT:
				imageButton.setImageResource(R.drawable.red_crystal_button_short_short);
				break;
			case ORDINARY_LONG_LONG:
				imageButton.setImageResource(R.drawable.red_crystal_button_long_long);
				break;
		}
		imageButton.setBackgroundColor(Color.TRANSPARENT);

		return imageButton;
	}

	private void setButtonLayout(ImageButton imageButton, int width, int height)
	{

		setButtonLayout(imageButton, width, height, 0, 0);
	}

	private void setButtonLayout(ImageButton imageButton, int width, int height, int topMargin, int bottomMargin)
	{

		// A weight of 0 keeps the button at its fixed width and height instead of sharing spare
		// space in the LinearLayout.
		LayoutParams buttonLayoutParam = new LayoutParams(width, height, 0.0F);
		imageButton.requestLayout();
		imageButton.setLayoutParams(buttonLayoutParam);
	}

	private void addOrdinaryButton(Activity activity, BeadType ordinaryBeadType)
	{

		RosaryImageButton imageButton = createButton(activity, ordinaryBeadType);

		switch (ordinaryBeadType){
			case ORDINARY_SHORT_SHORT:
				setButtonLayout(imageButton, RosaryUtil.IMAGE_WIDTH, RosaryUtil.SHORT_SHORT_IMAGE_HEIGHT);
				break;
			case ORDINARY_LONG_LONG:
				setButtonLayout(imageButton, RosaryUtil.IMAGE_WIDTH, RosaryUtil.LONG_LONG_IMAGE_HEIGHT);
				break;
		}



		rosaryButtons.add(imageButton);
	}

	/**
	 * second picks the MARY_2ND type and image; both variants get a height of 390.
	 */
	private void addMaryNodeButton(Activity activity, boolean long_long, boolean second)
	{

		RosaryImageButton imageButton;

		if (second)
		{
			imageButton = createButton(activity, BeadType.MARY_2ND);
			imageButton.setImageResource(R.drawable.mary_node_2nd);
		}
		else
		{
			imageButton = createButton(activity, BeadType.MARY);
			imageButton.setImageResource(R.drawable.mary_node);
		}

		if (long_long)
		{
			setButtonLayout(imageButton, RosaryUtil.IMAGE_WIDTH, 390, -5, 0);
		}
		else
		{
			setButtonLayout(imageButton, RosaryUtil.IMAGE_WIDTH, 390, 0, 0);
		}

		rosaryButtons.add(imageButton);
	}

	/**
	 * The top crucifix starts with its selected image because it is the starting bead at
	 * START_BEAD_IDX.
	 */
	private void addCrucifixButton(Activity activity, boolean top)
	{
		RosaryImageButton imageButton = createButton(activity, top ? BeadType.CROSS : BeadType.CROSSEND);

		if (top) imageButton.setImageResource(R.drawable.crucifix_sel);
		else imageButton.setImageResource(R.drawable.crucifix_chain_bottom);

		setButtonLayout(imageButton, RosaryUtil.IMAGE_WIDTH, RosaryUtil.CRUCIFIX_IMAGE_HEIGHT, -5, 0);

		rosaryButtons.add(imageButton);
	}

	/**
	 * Height is half the screen height shifted by 200 pixels. On a 1920-pixel-high screen the top
	 * pad is 960 - 200 = 760 and the bottom pad is 960 + 200 = 1160.
	 */
	public void addPadding(Activity activity, boolean top)
	{
		RosaryImageButton padding = new RosaryImageButton(activity, BeadType.EMPTY);

		padding.setBackgroundColor(Color.TRANSPARENT);
		// Alpha 0 hides the padding while it still takes up space in the layout.
		padding.setAlpha(0);

		int paddingHeight = getHeightSize(activity);

		paddingHeight /= 2;
		if (top)
		{
			paddingHeight -= 200;
		}
		else
		{
			paddingHeight += 200;
		}

		LayoutParams paddingParam = new LayoutParams(RosaryUtil.IMAGE_WIDTH, paddingHeight);

		padding.setLayoutParams(paddingParam);

		rosaryButtons.add(padding);
	}

	/**
	 * Appends to the shared list, so the indices line up with curBead only if the list was empty.
	 * The resulting order gives 70 entries: padding 0, cross 1, long bead 2, short beads 3 to 5,
	 * long 6, first Mary node 7, decades 8 to 61, second Mary node 62, long 63, short beads 64 to
	 * 66, long 67, end cross 68, padding 69.
	 */
	public ArrayList<RosaryImageButton> getRosaryButtons(Activity activity)
	{
		addPadding(activity, true); // Top Padding
		addCrucifixButton(activity, true);
		addOrdinaryButton(activity, BeadType.ORDINARY_LONG_LONG);

		// Ordinary Short Short Beads Before First Mary Node
		for (int i = 0; i < 3; i++)
		{
			addOrdinaryButton(activity, BeadType.ORDINARY_SHORT_SHORT);
		}

		addOrdinaryButton(activity, BeadType.ORDINARY_LONG_LONG);

		addMaryNodeButton(activity, true, false); // top + mary 1

		// Ordinary Short Short Beads 10/Decade for 5 Decades
		for (int j = 0; j < 5; j++)
		{
			for (int i = 0; i < 10; i++)
			{
				addOrdinaryButton(activity, BeadType.ORDINARY_SHORT_SHORT);
			}
			// The fifth decade gets no trailing long bead because the second Mary node follows it.
			if (j < 4) addOrdinaryButton(activity, BeadType.ORDINARY_LONG_LONG);
		}

		addMaryNodeButton(activity, true, true);

		addOrdinaryButton(activity, BeadType.ORDINARY_LONG_LONG);

		// Ordinary Short Short Beads Before Crucifix
		for (int i = 0; i < 3; i++)
		{
			addOrdinaryButton(activity, BeadType.ORDINARY_SHORT_SHORT);
		}

		addOrdinaryButton(activity, BeadType.ORDINARY_LONG_LONG);

		addCrucifixButton(activity, false);

		addPadding(activity, false); // Bottom Padding

		// Marks the starting bead as selected to match the curBead that reset set.
		rosaryButtons.get(START_BEAD_IDX).setImageResource(R.drawable.crucifix_sel);

		return rosaryButtons;
	}

	public int getCurBead()
	{
		return curBead;
	}

	public void setCurBead(int curBead)
	{
		this.curBead = curBead;
	}

	public int getSubCurBead()
	{
		return subCurBead;
	}

	public void setSubCurBead(int subCurBead)
	{
		this.subCurBead = subCurBead;
	}

	public Integer getHailMaryNo()
	{
		return RosaryUtil.getHailMaryNo(curBead);
	}

	public Prayer getPrayer()
	{
		return RosaryUtil.getPrayer(curBead, subCurBead);
	}

	public String getTitleMain()
	{
		return RosaryUtil.getTitleMain(curBead, subCurBead);
	}

	public boolean isRenderTitleSub()
	{
		return RosaryUtil.isRenderTitleSub(curBead, subCurBead);
	}

	public String getTitleSub()
	{
		return RosaryUtil.getTitleSub(curBead, subCurBead);
	}

	public void setAudioPlaying(boolean audioPlaying)
	{
		this.audioPlaying = audioPlaying;
	}

	public boolean getAudioPlaying()
	{
		return audioPlaying;
	}

	public int getWidthPixels(Activity activity)
	{
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

		return dm.widthPixels;
	}

	public int getHeightPixels(Activity activity)
	{
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

		return dm.heightPixels;
	}

	public int getWidthSize(Activity activity)
	{
		WindowManager mWinMgr =
				(WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		Point size = new Point();
		mWinMgr.getDefaultDisplay().getSize(size);

		return size.x;
	}

	public int getHeightSize(Activity activity)
	{
		WindowManager mWinMgr =
				(WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		Point size = new Point();
		mWinMgr.getDefaultDisplay().getSize(size);

		return size.y;
	}

	/**
	 * Get number of pixels necessary to represent a density-independent pixel on the device
	 */
	public float getDensityFactor(Activity activity)
	{
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

		return dm.density;
	}

	public boolean isHighRes(Activity activity)
	{
		// True only for densities above 2, so a 3.0 screen counts and a 2.0 screen does not.
		return getDensityFactor(activity) > 2;
	}

}
