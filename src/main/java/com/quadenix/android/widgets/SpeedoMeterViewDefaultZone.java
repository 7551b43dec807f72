/*
 * Draws a half-circle gauge view with tick marks, optional labels, coloured value bands and a
 * needle, and can animate its value. Public setters store the shown value, two secondary values,
 * the scale and the bands, then call invalidate. onDraw reads that state and places every shape on
 * a square from getOval, whose centre sits at the bottom middle of the padded area. Values map
 * linearly onto angles: 0 to maxSpeed becomes 10 to 170 degrees, counted clockwise from the left.
 * init must run before the first draw, because every Paint and the mask bitmap come from it, and
 * the drawing methods restyle the shared txtPaint as they go.
 */
package com.quadenix.android.widgets;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.quadenix.android.R;

import java.util.ArrayList;
import java.util.List;

public class SpeedoMeterViewDefaultZone extends View {
	private static final String TAG = SpeedometerView.class.getSimpleName();

	private Bitmap mMask;
	private Paint maskPaint;
	private RectF smallOvalForColor;
	private RectF smallOvalForNeedle;
	/**
	 * Lower bound used only by the boolean setSpeed overload. The 1 here is replaced in both
	 * constructors by the default_progress integer resource.
	 */
	private int MIN_PROGRESS = 1;
	private double maxSpeed = DEFAULT_MAX_SPEED;
	/**
	 * speed drives the main needle; speedReg and speedRep are drawn by drawTicksForLeftInnerSM and
	 * drawTicksForRightInnerSM. All three are written only by the three-argument setSpeed, which
	 * caps each at the maxSpeed of that moment.
	 */
	private double speed = 0.0;
	private double speedReg = 0.0;
	private double speedRep = 0.0;

	public static final double DEFAULT_MAX_SPEED = 300.0;
	public static final double DEFAULT_MAJOR_TICK_STEP = 100.0;
	public static final int DEFAULT_MINOR_TICKS = 1;
	/**
	 * Colour of the full band arc drawn underneath the coloured ranges.
	 */
	private int defaultColor = Color.rgb(180, 180, 180);
	
	private int needlecolor;
	private double majorTickStep = DEFAULT_MAJOR_TICK_STEP;
	private int minorTicks = DEFAULT_MINOR_TICKS;
	
	private Paint backgroundPaint;
	private Paint backgroundInnerPaint;
	private Paint backgroundPaintNeedle;
	private Paint txtPaint;
	private Paint ticksPaint;
	private Paint colorLinePaint;
	private Paint needlePaint;
	private LabelConverter labelConverter;
	/**
	 * Drawn in insertion order, so a later range paints over an earlier one where they overlap.
	 */
	private List<ColoredRange> ranges = new ArrayList<ColoredRange>();

	private int labelTextSize;
	public static final int DEFAULT_LABEL_TEXT_SIZE_DP = 14;
	
	/**
	 * Drawn at the view centre only while a label converter is also set; null hides it.
	 */
	private String regionName = null;
	

	/**
	 * Here init runs before setLabelTextSize, so txtPaint already exists and takes the 14 dp size
	 * at once; for example, density 2 gives 28 px.
	 */
	public SpeedoMeterViewDefaultZone(Context context) {
		super(context);
		init(needlecolor);
		float scale = getResources().getDisplayMetrics().density;

		setLabelTextSize(Math.round(DEFAULT_LABEL_TEXT_SIZE_DP * scale));
		MIN_PROGRESS = context.getResources().getInteger(R.integer.default_progress);
		
	}

	public SpeedoMeterViewDefaultZone(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		float scale = getResources().getDisplayMetrics().density;
		MIN_PROGRESS = context.getResources().getInteger(R.integer.default_progress);
		// maxSpeed is set before speed, so the attribute speed is capped against the attribute
		// maximum; both secondary values start at 0. The finally block recycles the TypedArray
		// even when a setter throws on a negative value.
		TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SpeedometerView, 0, 0);
		try {
			setMaxSpeed(styledAttrs.getFloat(R.styleable.SpeedometerView_maxSpeed, (float) DEFAULT_MAX_SPEED));
			setSpeed(styledAttrs.getFloat(R.styleable.SpeedometerView_speed, 0.0f), 0, 0);

			int labelSize = styledAttrs.getDimensionPixelSize(R.styleable.SpeedometerView_labelTextSize, Math.round(DEFAULT_LABEL_TEXT_SIZE_DP * scale));
			// txtPaint is still null at this point, so this only stores the size; init below
			// applies it.
			setLabelTextSize(labelSize);
		} finally {
			styledAttrs.recycle();
		}
		init(needlecolor);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawColor(Color.TRANSPARENT);
		drawBackground(canvas);
		drawTicks(canvas);
		drawNeedle(canvas, false);
		drawNeedle(canvas, true);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int width = -1;
		int height = -1;
		int finalWidth = -1;
		int finalHeight = -1;

		if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
			width = widthSize;
		}

		if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
			height = heightSize;
		}

		if (height >= 0 && width >= 0) {
			int minSize = Math.min(height, width);
			finalWidth = minSize;
			finalHeight = minSize / 2;
		} else if (width >= 0) {
			finalWidth = width;
			finalHeight = width / 2;
		} else if (height >= 0) {
			finalWidth = height * 2;
			finalHeight = height;
		} else {
			finalWidth = 0;
			finalHeight = 0;
		}

		this.setMeasuredDimension(finalWidth, finalHeight);
	}

	public double getMaxSpeed() {
		return maxSpeed;
	}

	/**
	 * Only negative values are rejected. Stored speeds and ranges are not re-capped, so values
	 * above a lowered maximum remain until the next setSpeed.
	 */
	public void setMaxSpeed(double maxSpeed) {
		if (maxSpeed < 0) {
			throw new IllegalArgumentException("Non-positive value specified as max speed.");
		}
		this.maxSpeed = maxSpeed;
		invalidate();
	}

	public double getSpeed() {
		return speed;
	}
	
	public double getSpeedReg() {
		return speedReg;
	}
	
	public String getRegionName() {
		return regionName;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	public double getSpeedRep() {
		return speedRep;
	}

	/**
	 * Only a negative main speed throws; negative secondary values pass through. Each value above
	 * maxSpeed is cut to it, so with a maximum of 300 an input of 350 stores 300.
	 */
	public void setSpeed(double speed, double speedReg, double speedRep) {
		if (speed < 0) {
			throw new IllegalArgumentException("Non-positive value specified as a speed.");
		}
		
		if (speed > maxSpeed) {
			speed = maxSpeed;
		}
		
		if (speedReg > maxSpeed) {
			speedReg = maxSpeed;
		}
		
		if (speedRep > maxSpeed) {
			speedRep = maxSpeed;
		}
		this.speed = speed;
		this.speedReg = speedReg;
		this.speedRep = speedRep;
		invalidate();
	}

	/**
	 * Animates the main value to speed over duration ms, starting after delay ms, and returns the
	 * animator it has already started. Each frame writes through the three-argument setSpeed, so
	 * the view redraws on every step.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public ValueAnimator setSpeed(double speed,final double speedReg, final double speedRep, long duration, long delay) {

		if (speed < 0) {
			throw new IllegalArgumentException("Non-positive value specified as a speed.");
		}
		if (speed > maxSpeed) {
			speed = maxSpeed;
		}

		// The start point is the current speed. If that is below the new speedReg, the stored
		// speedReg is used instead, and the same check is then made against speedRep. For example,
		// with stored speed 40, stored reg 90 and new reg 120, 40 < 120, so the animation starts
		// at 90.
		double fromValue = getSpeed();
		if (fromValue < speedReg) {
			fromValue = getSpeedReg();
		}
		
		if (fromValue < speedRep) {
			fromValue = getSpeedRep();
		}
		ValueAnimator anim = ValueAnimator.ofObject(new TypeEvaluator<Double>() {
			@Override
			public Double evaluate(float fraction, Double startValue, Double endValue) {
				// Linear interpolation; fraction 0.25 from 100 to 200 gives 125.
				return startValue + (fraction * (endValue - startValue));
			}
		}, fromValue, speed);

		anim.setDuration(duration);
		anim.setStartDelay(delay);
		anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				Double value = (Double) valueAnimator.getAnimatedValue();
				if (value != null) {
					// Secondary values follow the animated value up to their targets. With targets
					// reg 120 and rep 60, a value of 80 shows reg 80 and rep 60, and a value of
					// 150 shows reg 120.
					double regValue = speedReg;
					double repValue = speedRep;
					if (value < speedReg) {
						regValue = value;
					}
					
					if (value < speedRep) {
						repValue = value;
					}
					
					setSpeed(value, regValue, repValue);
				}
			}
		});
		anim.start();
		return anim;
	}

	// Always animates; the animate flag is not evaluated.
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public ValueAnimator setSpeed(double speed, double speedReg, double speedRep, boolean animate) {
		
        // Raises each value to at least MIN_PROGRESS before animating, so this overload never
        // passes on a negative speed; with a resource value of 1, an input of 0 becomes 1.
        if(speed<MIN_PROGRESS){ speed= MIN_PROGRESS;}
        if(speedReg<MIN_PROGRESS){ speedReg= MIN_PROGRESS;}
        if(speedRep<MIN_PROGRESS){ speedRep= MIN_PROGRESS;}

		return this.setSpeed(speed, speedReg, speedRep, 750, 200);
	}

	public int getDefaultColor() {
		return defaultColor;
	}

	public void setDefaultColor(int defaultColor) {
		this.defaultColor = defaultColor;
		invalidate();
	}

	public double getMajorTickStep() {
		return majorTickStep;
	}

	public void setMajorTickStep(double majorTickStep) {

		// The step must be positive because drawTicks advances its loop by the step's angle, and a
		// zero step would never end that loop.
		if (majorTickStep <= 0) {
			throw new IllegalArgumentException("Non-positive value specified as a major tick step.");
		}
		this.majorTickStep = majorTickStep;
		invalidate();
	}

	public int getMinorTicks() {
		return minorTicks;
	}

	/**
	 * Count of minor ticks between majors: 0 draws majors only, and 3 splits each step into four.
	 */
	public void setMinorTicks(int minorTicks) {
		this.minorTicks = minorTicks;
		invalidate();
	}

	public LabelConverter getLabelConverter() {
		return labelConverter;
	}

	public void setLabelConverter(LabelConverter labelConverter) {
		// Null turns off the tick labels, the Reg./Rep. captions and the region name.
		this.labelConverter = labelConverter;
		invalidate();
	}

	public void clearColoredRanges() {
		ranges.clear();
		invalidate();
	}

	public void addColoredRange(double begin, double end, int color) {

		if (begin >= end) {
			throw new IllegalArgumentException("Incorrect number range specified!");
		}
		// Clamps to -1/32 and 33/32 of maxSpeed, which is 5 degrees beyond each end of the 10 to
		// 170 scale and matches the default band drawn from 185 to 355. With a maximum of 300,
		// begin is floored at -9.375 and end is capped at 309.375, using maxSpeed at the time of
		// the call.
		if (begin < -maxSpeed * 0.03125) {
			begin = -maxSpeed * 0.03125;
		}
		if (end > 1.03125 * maxSpeed) {
			end = 1.03125 * maxSpeed;
		}
		ranges.add(new ColoredRange(color, begin, end));
		invalidate();
	}

	public int getLabelTextSize() {
		return labelTextSize;
	}

	public void setLabelTextSize(int labelTextSize) {
		this.labelTextSize = labelTextSize;
		// Before init, txtPaint is null, so only the field is set and init applies it later.
		if (txtPaint != null) {
			txtPaint.setTextSize(labelTextSize);
			invalidate();
		}
	}

	/**
	 * Square of side min(w/2, h) after padding, times scaleFactor, where w/2 uses integer
	 * division; it is shifted by fixed pixel offsets. drawNeedle reads only its width: for 300 by
	 * 150 with no padding and scale 0.01, the side is 1.5.
	 */
	private RectF getOvalForNeedle(Canvas canvas, final float scaleFactor) {
		int w = canvas.getWidth() - getPaddingLeft() - getPaddingRight();
		int h = (canvas.getHeight() - getPaddingTop() - getPaddingBottom());
		RectF oval;
		if (h * 2 >= w) {
			oval = new RectF(0, 0, (w / 2) * scaleFactor, (w / 2) * scaleFactor);
		} else {
			oval = new RectF(0, 0, h * scaleFactor, h * scaleFactor);
		}
		oval.offset((canvas.getWidth()-30) / 2 + getPaddingRight(), (canvas.getHeight())/2 + 40 + getPaddingTop());
		return oval;
	}

	private void drawNeedle(Canvas canvas, boolean isLargeNeedle) {
		RectF oval = getOval(canvas, 1.0f);
		float startAngle = 10f;
		float length = oval.width() * 0.37f;
		smallOvalForNeedle = getOvalForNeedle(canvas, 0.01f);
		if (isLargeNeedle) {
			// Speed 150 of 300 gives 90 degrees, a needle pointing straight up. The line runs from
			// half the small oval's width out to 0.37 of the gauge width, which is 111 px for a
			// 300 px oval; the x offset is -cos(angle) times the radius and the y offset is
			// -sin(angle) times the radius.
			float angle = (float) ((this.getSpeed() / this.getMaxSpeed()) * 160) + startAngle;
			canvas.drawLine((float) (oval.centerX() + Math.cos(Math.PI * (180 - angle) / 180) * smallOvalForNeedle.width() * 0.5), (float) (oval.centerY() - Math.sin(Math.PI * angle / 180) * smallOvalForNeedle.width() * 0.5),
					(float) (oval.centerX() + Math.cos(Math.PI * (180 - angle) / 180) * length), (float) (oval.centerY() - Math.sin(Math.PI * angle / 180) * length), needlePaint);
		}
	}
	
	private void drawInnerSpeedoMeter(Canvas canvas){
		// Replaces the shared backgroundInnerPaint, so a later drawBackground fills its inner
		// half-disc with the last colour set here, the translucent beige.
		backgroundInnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		backgroundInnerPaint.setColor(Color.TRANSPARENT);
		int innerRadius = (int)(canvas.getWidth()*0.395f);
		int innerRadiusHeight = (int)(canvas.getHeight()*0.395f);
		RectF region1 = new RectF(canvas.getWidth()/2 - innerRadius, canvas.getHeight()/2 + 2, canvas.getWidth()/2 , canvas.getHeight()/2 + 2 + innerRadiusHeight +8);
		backgroundInnerPaint.setColor(Color.TRANSPARENT);
		RectF region2 = new RectF(canvas.getWidth()/2 , canvas.getHeight()/2 + 2, canvas.getWidth()/2 + innerRadius, canvas.getHeight()/2 + 2 + innerRadiusHeight + 8);
		backgroundInnerPaint.setColor(getContext().getResources().getColor(R.color.speedo_meter_inner_background));
		
		// Each pair draws an upper half-ellipse in the inner_background colour, then a white one
		// inset 2 px per side and slightly lower, which leaves a thin rim. The region2 pair lies
		// right of centre and the region1 pair left of it.
		RectF regionB2 = new RectF(region2.left + 10, region2.top * 1.04f, region2.right - 10, region2.bottom*1.41f);
		canvas.drawArc(regionB2, 180, 180, false, backgroundInnerPaint);
		
		backgroundInnerPaint.setColor(Color.WHITE);
		RectF regionB3 = new RectF(region2.left + 12, region2.top * 1.05f, region2.right - 12, region2.bottom*1.4f-2);
		canvas.drawArc(regionB3, 180, 180, false, backgroundInnerPaint);
		
		backgroundInnerPaint.setColor(getContext().getResources().getColor(R.color.speedo_meter_inner_background));
		RectF regionB22 = new RectF(region1.left + 10, region1.top * 1.04f, region1.right - 10, region1.bottom*1.41f);
		canvas.drawArc(regionB22, 180, 180, true, backgroundInnerPaint);
		
		backgroundInnerPaint.setColor(Color.WHITE);
		RectF regionB33 = new RectF(region1.left + 12, region1.top * 1.05f, region1.right - 12, region1.bottom*1.4f-2);
		canvas.drawArc(regionB33, 180, 180, true, backgroundInnerPaint);
		
		backgroundInnerPaint.setColor(Color.argb(200, 237, 224, 190));
		
		RectF region = new RectF(0, 0, 0, 0);
		region.offset((canvas.getWidth() - region.width()) / 1.35f + getPaddingLeft(), (canvas.getWidth() - region.width()) / 4f + getPaddingLeft());
		canvas.drawArc(region, 180, 180, true, backgroundInnerPaint);
	}
	
	/**
	 * Dial on the given oval spanning the full 0 to 180 degrees with no 10 degree start. Majors
	 * fall every 36 degrees, six in all, labelled 0, one step, two steps and so on. Ticks run from
	 * radius minus 5 to radius plus 5, where radius is 0.345 of the oval width.
	 */
	private void drawTicksForLeftInnerSM(Canvas canvas, RectF oval){
		float startAngle = 0;
		float angleStep = 36.0f / (minorTicks + 1);

		float radius = oval.width() * 0.345f;
		
		float radiusOuter = radius;
		double value = 0;
		Paint incomePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		incomePaint.setStrokeWidth(1.5f);
		incomePaint.setStyle(Paint.Style.STROKE);
		incomePaint.setColor(Color.GRAY);
		for (float angle = startAngle; angle <= 180.0f; angle += 36.0f) {
			float len = 5.0f;
			float radiusInner = (radius - len);
			canvas.drawLine((float) (oval.centerX() + Math.cos(Math.PI * (180 - angle) / 180) * radiusInner), (float) (oval.centerY() - Math.sin(Math.PI * angle / 180) * radiusInner),
					(float) (oval.centerX() + Math.cos(Math.PI * (180 - angle) / 180) * (radiusOuter + len)), (float) (oval.centerY() - Math.sin(Math.PI * angle / 180) * (radiusOuter + len)), incomePaint);
			for (int i = 1; i <= minorTicks; ++i) {
				float extra = i * angleStep + angle;
				// Stops minor ticks past the last major. With minorTicks 1, angleStep is 18, so
				// after the tick at 180 the first minor would be at 198, which is at least 189.
				if (extra >= 180.0f + angleStep / 2) {
					break;
				}
				canvas.drawLine((float) (oval.centerX() + Math.cos(Math.PI * (180 - extra) / 180) * radius), (float) (oval.centerY() - Math.sin(Math.PI * extra / 180) * radius),
						(float) (oval.centerX() + Math.cos(Math.PI * (180 - extra) / 180) * (radiusOuter + len)), (float) (oval.centerY() - Math.sin(Math.PI * extra / 180) * (radiusOuter + len)),
						incomePaint);
			}
			if (labelConverter != null) {
				canvas.save();
				canvas.rotate(angle + 180, oval.centerX(), oval.centerY());
				// Leaves txtPaint at the inner_speed size and black; drawTicks resets the colour
				// but not the size.
				float txtSize = getContext().getResources().getDimension(R.dimen.inner_speed);
				float xPos = oval.centerX() + radiusOuter + len + 8;
				float yPos = oval.centerY();
				canvas.rotate(90, xPos, yPos);
				txtPaint.setTextSize(txtSize);
				txtPaint.setColor(Color.BLACK);
				canvas.drawText(labelConverter.getLabelFor(value, maxSpeed), xPos, yPos, txtPaint);
				canvas.restore();
			}
			value += majorTickStep;
		}
		
		float radius1 = oval.width() * 0.345f;
		RectF oval1 = getOval(canvas, 0.01f);
		Paint incomePaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
		incomePaint1.setStrokeWidth(2f);
		incomePaint1.setStyle(Paint.Style.STROKE);
		incomePaint1.setColor(getContext().getResources().getColor(android.R.color.holo_blue_dark));
		// Marker for speedReg, with no 10 degree offset. It starts at half the width of
		// getOval(canvas, 0.01), which is sized from the whole canvas rather than the passed oval,
		// and ends at the tick radius.
		float angle = (float) (((this.getSpeedReg() / this.getMaxSpeed()) * 160));
		canvas.drawLine((float) (oval.centerX() + Math.cos(Math.PI * (180 - angle) / 180) * oval1.width() * 0.5), (float) (oval.centerY() - Math.sin(Math.PI * angle / 180) * oval1.width() * 0.5),
				(float) (oval.centerX() + Math.cos(Math.PI * (180 - angle) / 180) * radius1), (float) (oval.centerY() - Math.sin(Math.PI * angle / 180) * radius1),
				incomePaint1);
		
		if (labelConverter != null) {

			{
				float txtSize = getContext().getResources().getDimension(R.dimen.inner_speed);
				float xPos = oval.centerX();

				float yPos = oval.centerY() -10;

				txtPaint.setTextSize(txtSize);
				txtPaint.setColor(Color.BLACK);
				canvas.drawText("Reg.", xPos, yPos, txtPaint);
			}
		}
	}
	
	
	/**
	 * Same dial as the left one, but it marks speedRep and starts its marker from a 0.05 oval. Its
	 * labels set only the size and keep txtPaint's current colour.
	 */
	private void drawTicksForRightInnerSM(Canvas canvas, RectF oval){
		float startAngle = 0;
		float angleStep = 36.0f / (minorTicks + 1);

		float radius = oval.width() * 0.345f;
		
		float radiusOuter = radius;
		double value = 0;
		Paint incomePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		incomePaint.setStrokeWidth(1.5f);
		incomePaint.setStyle(Paint.Style.STROKE);
		incomePaint.setColor(Color.GRAY);
		for (float angle = startAngle; angle <= 180; angle += 36.0f) {
			float len = 5.0f;
			float radiusInner = (radius - len);
			canvas.drawLine((float) (oval.centerX() + Math.cos(Math.PI * (180 - angle) / 180) * radiusInner), (float) (oval.centerY() - Math.sin(Math.PI * angle / 180) * radiusInner),
					(float) (oval.centerX() + Math.cos(Math.PI * (180 - angle) / 180) * (radiusOuter + len)), (float) (oval.centerY() - Math.sin(Math.PI * angle / 180) * (radiusOuter + len)), incomePaint);
			for (int i = 1; i <= minorTicks; ++i) {
				float extra = i * angleStep + angle;
				if (extra >= 180.0f + angleStep / 2) {
					break;
				}
				canvas.drawLine((float) (oval.centerX() + Math.cos(Math.PI * (180 - extra) / 180) * radius), (float) (oval.centerY() - Math.sin(Math.PI * extra / 180) * radius),
						(float) (oval.centerX() + Math.cos(Math.PI * (180 - extra) / 180) * (radiusOuter + len)), (float) (oval.centerY() - Math.sin(Math.PI * extra / 180) * (radiusOuter + len)),
						incomePaint);
			}
			if (labelConverter != null) {
				canvas.save();
				canvas.rotate(angle + 180, oval.centerX(), oval.centerY());
				float txtSize = getContext().getResources().getDimension(R.dimen.inner_speed);
				float xPos = oval.centerX() + radiusOuter + len + 8;
				float yPos = oval.centerY();
				canvas.rotate(90, xPos, yPos);
				txtPaint.setTextSize(txtSize);
				canvas.drawText(labelConverter.getLabelFor(value, maxSpeed), xPos, yPos, txtPaint);
				canvas.restore();
			}
			value = (double) value + majorTickStep;
		}
		
		float radius1 = oval.width() * 0.345f;
		RectF oval1 = getOval(canvas, 0.05f);
		Paint incomePaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
		incomePaint1.setStrokeWidth(2f);
		incomePaint1.setStyle(Paint.Style.STROKE);
		incomePaint1.setColor(getContext().getResources().getColor(android.R.color.holo_blue_dark));
		// The 1.8 degree offset means speedRep 150 of 300 lands at 81.8 degrees.
		float angle = (float) (((this.getSpeedRep() / this.getMaxSpeed()) * 160)) + 1.8f;
		canvas.drawLine((float) (oval.centerX() + Math.cos(Math.PI * (180 - angle) / 180) * oval1.width() * 0.5), (float) (oval.centerY() - Math.sin(Math.PI * angle / 180) * oval1.width() * 0.5),
				(float) (oval.centerX() + Math.cos(Math.PI * (180 - angle) / 180) * radius1), (float) (oval.centerY() - Math.sin(Math.PI * angle / 180) * radius1),
				incomePaint1);
		
				
		if (labelConverter != null) {

			{
				float txtSize = getContext().getResources().getDimension(R.dimen.inner_speed);
				float xPos = oval.centerX();

				float yPos = oval.centerY() -10;

				txtPaint.setTextSize(txtSize);
				txtPaint.setColor(Color.BLACK);
				canvas.drawText("Rep.", xPos, yPos, txtPaint);
			}
		}
	}

	/**
	 * Each major tick step spans majorTickStep / maxSpeed * 160 degrees, as the needle does. The
	 * defaults 100 / 300 give 53.3 degrees, so major ticks sit at 10, 63.3, 116.7 and 170,
	 * labelled 0, 100, 200 and 300.
	 */
	private void drawTicks(Canvas canvas) {
		
		float totalAngle = (float) ((this.majorTickStep / this.maxSpeed) * 160);
		float angleStep = totalAngle / (minorTicks + 1);
		RectF oval = getOval(canvas, 1.0f);
		float start_position = 10f;
		// With a 300 px oval the radius is 118.5, so majors run from 107.5 to 129.5 and minors
		// from 118.5 outward by about 12.4 px.
		float radius = oval.width() * 0.395f;

		float radiusOuter = radius;
		double value = 0;
		for (float angle = start_position; angle <= 170; angle += totalAngle) {

			float len = 11.0f;
			float radiusInner = (radius - len);
			canvas.drawLine((float) (oval.centerX() + Math.cos(Math.PI * (180 - angle) / 180) * radiusInner), (float) (oval.centerY() - Math.sin(Math.PI * angle / 180) * radiusInner),
					(float) (oval.centerX() + Math.cos(Math.PI * (180 - angle) / 180) * (radiusOuter + len)), (float) (oval.centerY() - Math.sin(Math.PI * angle / 180) * (radiusOuter + len)), ticksPaint);
			for (int i = 1; i <= minorTicks; ++i) {
				float extra = i * angleStep + angle;
				// Minor ticks stop half a step past 170. With the defaults, angleStep is about
				// 26.7, so after 170 the next minor would be at 196.7, which is at least 183.3.
				if (extra >= 170 + angleStep / 2) {
					break;
				}
				canvas.drawLine((float) (oval.centerX() + Math.cos(Math.PI * (180 - extra) / 180) * radius), (float) (oval.centerY() - Math.sin(Math.PI * extra / 180) * radius),
						(float) (oval.centerX() + Math.cos(Math.PI * (180 - extra) / 180) * (radiusOuter + 12.35955f)), (float) (oval.centerY() - Math.sin(Math.PI * extra / 180) * (radiusOuter + 12.35955f)),
						ticksPaint);
			}
			if (labelConverter != null) {
				canvas.save();
				// Rotating by angle+180 turns the +x axis onto the tick's direction, since ticks
				// are measured from the left. The 90 degree turn about the label point lays the
				// text along the circle. The size is whatever txtPaint currently holds.
				canvas.rotate(angle + 180, oval.centerX(), oval.centerY());
				float xPos = oval.centerX() + radiusOuter + len + 8;
				float yPos = oval.centerY();
				canvas.rotate(90, xPos, yPos);
				txtPaint.setColor(Color.BLACK);
				canvas.drawText(labelConverter.getLabelFor(value, maxSpeed), xPos, yPos, txtPaint);
				canvas.restore();
			}
			value = (double) value + majorTickStep;
		}
		// Band circle at 0.79 of the gauge. Each range starts at begin/max*160+190, so 100 to 200
		// of 300 starts at 243.3 and sweeps 53.3 degrees.
		smallOvalForColor = getOval(canvas, 0.79f);
		colorLinePaint.setColor(defaultColor);
		canvas.drawArc(smallOvalForColor, 185, 170, false, colorLinePaint);
		for (ColoredRange cr : ranges) {
			colorLinePaint.setColor(cr.getColor());
			canvas.drawArc(smallOvalForColor, (float) ((cr.getBegin() / maxSpeed) * 160 + 190), (float) (((cr.getEnd() - cr.getBegin()) / maxSpeed) * 160), false, colorLinePaint);
		}
		
		// This sets txtPaint to a fixed 30 px for the region name, then back to the label size.
		if (labelConverter != null && regionName != null) {

			{
				float txtSize = (float) 30f;
				float xPos = canvas.getWidth()/2;

				float yPos = canvas.getHeight()/2;

				txtPaint.setTextSize(txtSize);
				txtPaint.setColor(Color.BLACK);
				canvas.drawText(regionName, xPos, yPos, txtPaint);
				txtPaint.setTextSize(labelTextSize);
			}
		}
	}

	/**
	 * The height is doubled because only the upper half shows. For 300 by 150 with no padding, the
	 * side is 300 at (0,0) with its centre at (150,150) on the bottom edge; a scale of 0.79 gives
	 * side 237 offset by 31.5.
	 */
	private RectF getOval(Canvas canvas, final float scaleFactor) {
		int w = canvas.getWidth() - getPaddingLeft() - getPaddingRight();
		int h = (canvas.getHeight() - getPaddingTop() - getPaddingBottom()) * 2;
		RectF oval;
		if (h >= w) {
			oval = new RectF(0, 0, w * scaleFactor, w * scaleFactor);
		} else {
			oval = new RectF(0, 0, h * scaleFactor, h * scaleFactor);
		}
		oval.offset((w - oval.width()) / 2 + getPaddingLeft(), (h - oval.height()) / 2 + getPaddingTop());
		return oval;
	}

	private void drawBackground(Canvas canvas) {

		RectF oval = getOval(canvas, 1.0f);
		// draw outer background of the gauge
		canvas.drawArc(oval, 180, 180, true, backgroundPaint);
		
		// The 0.95 oval leaves a rim of the outer colour 2.5% of the width deep at the edge.
		RectF oval1 = getOval(canvas, 0.95f);
		// draw inner background of the gauge
		canvas.drawArc(oval1, 180, 180, true, backgroundInnerPaint);

		// draw mask
		canvas.drawBitmap(Bitmap.createScaledBitmap(mMask, (int) (oval.width() * 1.10), (int) ((oval.height() * 1.10)) / 2, true), (float) ((float) (oval.centerX()) - (oval.width() * 1.1f) / 2),
				(float) (oval.centerY() - (oval.width() * 1.1f) / 2), maskPaint);

	}

	/**
	 * Builds every Paint and loads the mask, cropped to its top half to fit the half-circle, and
	 * skips the hardware layer in edit mode. Calling it again replaces all paints and resets
	 * txtPaint to labelTextSize. Centre alignment places each label's middle at its x position.
	 */
	public void init(int needleColor) {

		if (Build.VERSION.SDK_INT >= 11) {
			if (!isInEditMode()) {
				setLayerType(View.LAYER_TYPE_HARDWARE, null);
			}
		}

		backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		backgroundPaint.setStyle(Paint.Style.FILL);
		backgroundPaint.setColor(getContext().getResources().getColor(R.color.speedo_meter_gray));

		
		backgroundPaintNeedle = new Paint(Paint.ANTI_ALIAS_FLAG);
		backgroundPaintNeedle.setStyle(Paint.Style.FILL);
		backgroundPaintNeedle.setColor(Color.RED);
		
		backgroundInnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		backgroundInnerPaint.setStyle(Paint.Style.FILL);
		backgroundInnerPaint.setColor(getContext().getResources().getColor(R.color.speedo_meter_gray_light));
		
		txtPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		txtPaint.setColor(Color.WHITE);
		txtPaint.setTextSize(labelTextSize);
		txtPaint.setTextAlign(Paint.Align.CENTER);

		mMask = BitmapFactory.decodeResource(getResources(), R.drawable.ic_spot_mask_gray);
		mMask = Bitmap.createBitmap(mMask, 0, 0, mMask.getWidth(), mMask.getHeight() / 2);
		maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		maskPaint.setDither(true);

		ticksPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		ticksPaint.setStrokeWidth(3f);
		ticksPaint.setStyle(Paint.Style.STROKE);
		ticksPaint.setColor(Color.WHITE);

		colorLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		colorLinePaint.setStyle(Paint.Style.STROKE);
		colorLinePaint.setStrokeWidth(5f);
		colorLinePaint.setColor(defaultColor);
		needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		needlePaint.setStrokeWidth(5f);
		needlePaint.setStyle(Paint.Style.STROKE);
		needlePaint.setColor(needleColor);

	}

	/**
	 * Receives each major tick's value together with maxSpeed and returns the text drawn there.
	 */
	public static interface LabelConverter {
		String getLabelFor(double progress, double maxProgress);
	}

	/**
	 * Colour band in speed units. Its setters bypass the clamping that addColoredRange applies.
	 */
	public static class ColoredRange {
		private int color;
		private double begin;
		private double end;

		public ColoredRange(int color, double begin, double end) {
			this.color = color;
			this.begin = begin;
			this.end = end;
		}

		public int getColor() {
			return color;
		}

		public void setColor(int color) {
			this.color = color;
		}

		public double getBegin() {
			return begin;
		}

		public void setBegin(double begin) {
			this.begin = begin;
		}

		public double getEnd() {
			return end;
		}

		public void setEnd(double end) {
			this.end = end;
		}
	}

}
