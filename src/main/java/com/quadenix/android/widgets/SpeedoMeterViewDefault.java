/*
 * Draws a half-circle gauge as an Android view whose measured height is half its width. onDraw
 * paints the filled background and its mask bitmap, then white major and minor ticks with optional
 * labels, a default arc and colored range arcs, and finally the needle for the current speed. The
 * setSpeed overloads clamp the main, reg and rep values to maxSpeed. The animated overloads run a
 * ValueAnimator that calls the plain setSpeed on each frame, and every setter that changes the
 * picture calls invalidate. init must run before any drawing, because it creates the paints and
 * the mask bitmap that the draw methods read.
 */
package com.quadenix.android.widgets;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.quadenix.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * DrawAllocation is suppressed because the draw methods build new RectF, Paint and scaled Bitmap
 * objects on each frame.
 */
@SuppressLint({ "DrawAllocation", "DefaultLocale" })
public class SpeedoMeterViewDefault extends View {
	
	
    /// The fraction of the max speed by which a colored range may extend beyond the scale.
    private static final double OVERSCAN_LIMIT = (1.0 / 32.0);
    
    /// The default major tick step.
    public static final double DEFAULT_MAJOR_TICK_STEP = 20.0;
    
    /// The default number of minor ticks between major ticks.
    public static final int DEFAULT_MINOR_TICKS = 1;
    
    /// The default maximum speed.
    public static final double DEFAULT_MAX_SPEED = 100.0;
    
    /// The text size.
    private int labelTextSize;
    
    /// The default text size.
    public static final int DEFAULT_LABEL_TEXT_SIZE_DP = 14;
    
    /// A short-hand for the logging tag to be used by this class.
    private static final String TAG = SpeedometerView.class.getSimpleName();

	// Paints created once in init and reused on every frame; only their color and text size are
	// changed while drawing.
	private Paint backgroundPaint;
	private Paint backgroundPaintNeedle;
	
	// Besides init, drawInnerSpeedoMeter replaces this field and leaves it holding its last color,
	// which drawBackground then uses to fill its inner arc.
	private Paint backgroundInnerPaint;
	// Only dithering is set, for drawing the scaled mask bitmap.
	private Paint maskPaint;
	private Paint ticksPaint;
	// Stroke paint whose color is reset first to defaultColor and then to each range's color
	// within a single drawTicks pass.
	private Paint colorLinePaint;
	
	// Rebuilt by each drawTicks call at ratio 0.79, so its radius is 0.395 of the full oval width,
	// the same radius the ticks sit on.
	private RectF smallOvalForColor;
	
	// Stroke of 5 px; its color comes from the argument passed to init.
	private Paint needlePaint;
	
	
	/// The label converter in use.
    private LabelConverter labelConverter;
    /// The minimum progress for this view
    private int MIN_PROGRESS = 1;
    
    /// The current max speed.
    private double maxSpeed = DEFAULT_MAX_SPEED;

   
    /// The current needle speed.
     private double speed       = 0;
    // Secondary values set beside speed and clamped the same way; the inner reg and rep lines turn
    // them into angles.
    private double speedReg  = 0; 
    private double speedRep = 0;
    

    /// The default color.
    private int defaultColor = Color.rgb(180, 180, 180);
    
    /// The list of colored ranges.
    private List<ColoredRange> ranges = new ArrayList<ColoredRange>();
    
    // Rebuilt by every drawNeedle call; only its width is read, as twice the radius at which the
    // needle starts.
    private RectF smallOvalForNeedle;
    
    // Both constructors pass this value to init; changing it later has no effect until init is
    // called again.
    private int needlecolor = Color.RED;
    
    
	// Inflation constructor: reads the resource floor for the animated setter, then applies the
	// XML attributes, then builds the paints.
	public SpeedoMeterViewDefault(Context context, AttributeSet attrs) {
	        super(context, attrs);
	 
	        // Converts the default label size of 14 dp to pixels for when no speedTextSize
	        // attribute is given, for example 28 px at density 2.0.
	        float density = getResources().getDisplayMetrics().density;
	 
	        // Floor applied by the boolean setSpeed overload to all three values.
	        MIN_PROGRESS = context.getResources().getInteger(
						R.integer.default_progress);
	    
	        
	        // Attributes come from the SpeedometerView styleable, with no default style attribute
	        // or resource.
	        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SpeedometerView, 0, 0);
	        
	        try {

				// Max speed is set before speed so that setSpeed clamps against the attribute
				// value and not against the default of 100.
				setMaxSpeed(attributes.getFloat(R.styleable.SpeedometerView_maxSpeed, (float) DEFAULT_MAX_SPEED));
				setSpeed(attributes.getFloat(R.styleable.SpeedometerView_speed, 0.0f), 0, 0);
				// txtPaint is still null at this point, so this only stores the size; init later
				// copies it into the new paint.
				setLabelTextSize(attributes.getDimensionPixelSize(R.styleable.SpeedometerView_speedTextSize, Math.round(DEFAULT_LABEL_TEXT_SIZE_DP * density))); 
	
	        } finally {
	            // The TypedArray is recycled in finally, so it is released even when a setter
	            // throws on a negative attribute.
	            attributes.recycle();
	        }
	 
	        // Paints are created last, so every value read above is already in place when init
	        // copies labelTextSize into txtPaint.
	        init(needlecolor);
	 
	    }
	 
	    public SpeedoMeterViewDefault(Context context) {
	        super(context);
	        // Here init runs first with labelTextSize still 0, and the next line then updates the
	        // now existing txtPaint and invalidates.
	        init(needlecolor);
	        setLabelTextSize(Math.round(DEFAULT_LABEL_TEXT_SIZE_DP * getResources().getDisplayMetrics().density));
	       	       
	        this.MIN_PROGRESS = context.getResources().getInteger(
	    			R.integer.default_progress);
	    		        
	    }
	    
	    // Layers are painted in order, each over the last: background, then ticks, ranges and
	    // region name, then the needle.
	    protected void onDraw(Canvas canvas){			
			super.onDraw(canvas);	
			canvas.drawColor(Color.TRANSPARENT);			
					drawBackground(canvas);	
					drawTicks(canvas);	
					// With false nothing is drawn; the call only rebuilds smallOvalForNeedle. The
					// true call draws the needle.
					drawNeedle(canvas, false);	
					drawNeedle(canvas, true);			
	    }
	    
	    // Keeps a 2:1 shape from whichever dimensions are bounded. Example: EXACTLY 400 wide and
	    // AT_MOST 300 high gives width min(300, 400) = 300 and height 150.
	    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
	        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
	 
	        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
	        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
	 
	        // UNSPECIFIED is marked as -1, so only bounded dimensions take part in the cases
	        // below.
	        int width = (widthSpecMode == MeasureSpec.EXACTLY || widthSpecMode == MeasureSpec.AT_MOST) ? widthSpecSize : -1;
	        int height = (heightSpecMode == MeasureSpec.EXACTLY || heightSpecMode == MeasureSpec.AT_MOST) ? heightSpecSize : -1;
	 
	        if (height >= 0 && width >= 0) {
	            width = Math.min(height, width);
	            height = (width / 2);
	        } else if (width >= 0) {
	            height = (width / 2);
	        } else if (height >= 0) {
	        	width = height * 2;
	        } else {
	            width = 0;
	            height = 0;
	        }
	 
	        setMeasuredDimension(width, height);	 
	    }
	    /// Gets the current maximum speed of the widget.
	    
	    public double getMaxSpeed() {
	        return maxSpeed;
	    }
	    /// Sets the maximum speed.
	    public void setMaxSpeed(double maxSpeed) {
	        // Values below zero throw, while zero is accepted. The speeds and ranges already set
	        // are not clamped again against the new maximum.
	        if (maxSpeed < 0) throw new IllegalArgumentException("Non-positive value specified as max speed.");
	        this.maxSpeed = maxSpeed;
	        invalidate();
	    }
	    
	    
	    /// Gets the current speed.
	    
	    public double getSpeed() {
	        return speed;
	    }
	    
	    /// Gets the current reg speed.
	    
	    public double getSpeedReg() {
	        return speedReg;
	    }
	    
	    
	    private String regionName = null;
	    /**
		 * @return the regionName
		 */
		public String getRegionName() {
			return regionName;
		}
		/**
		 * @param regionName the regionName to set
		 */
		public void setRegionName(String regionName) {
			// No invalidate here; the new name shows on the next redraw, and only while a label
			// converter is also set.
			this.regionName = regionName;
		}
	    /// Gets the current rep speed.
	    
	    public double getSpeedRep() {
	        return speedRep;
	    }
	     
	    
	    /// Sets the current speed.
	    
	    public void setSpeed(double speed,double speedReg, double speedRep) {
	       // Only the main speed is checked for a negative value. Each of the three is lowered to
	       // maxSpeed when above it; with max 100, a speed of 120 is stored as 100.
	       if (speed < 0) throw new IllegalArgumentException("Non-positive value specified as a speed.");
	       if(speed > maxSpeed)
	       speed = maxSpeed;
	       if(speedReg > maxSpeed)
	       speedReg = maxSpeed;
	       if(speedRep > maxSpeed)
	       speedRep = maxSpeed;
	        this.speed = speed;
	        this.speedReg   = speedReg;
	        this.speedRep   = speedRep;
	        invalidate();
	    }

		// Animates the needle from a chosen start value to per, and makes the reg and rep values
		// follow it up to their own targets. The returned animator lets a caller cancel or observe
		// the animation.
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	    public ValueAnimator setSpeed(double per,double perce,double perc, long duration, long startDelay) {
		 if (per < 0) throw new IllegalArgumentException("Non-positive value specified as a speed.");
			 if(per > maxSpeed)
		  per = maxSpeed;
	        // Start value: the current speed, replaced by the current reg speed when below the reg
	        // target, then by the current rep speed when still below the rep target. Example:
	        // speed 10, reg 20, rep 5 with targets 50 and 30 gives 20 and then 5.
	        double startSpeed = this.getSpeed();
	        if(startSpeed < perce)
	        startSpeed = this.getSpeedReg();
	        if(startSpeed < perc)
	        startSpeed = this.getSpeedRep();
	        
	        // Linear interpolation between the boxed start and end values; fraction 0.5 from 20 to
	        // 80 gives 50.
	        ValueAnimator anim = ValueAnimator.ofObject(new TypeEvaluator<Double>() {
	            public Double evaluate(float fraction, Double startValue, Double endValue) {
	                return startValue + fraction * (endValue - startValue);
	            }
	        }, startSpeed, per);
	         
	        anim.setDuration(duration);
	        anim.setStartDelay(startDelay);
	        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
	            public void onAnimationUpdate(ValueAnimator valueAnimator) {
	            	Double value = (Double) valueAnimator.getAnimatedValue();
	                if (value!= null) {
	                	// Reg and rep track the animated value until it reaches their targets.
	                	// Example: targets per 80, perce 50, perc 30 at value 40 give setSpeed(40,
	                	// 40, 30).
	                	double er   = perce;
	                	double abc = perc;
	                	if(value < perce)
	                		er = value;
	                	if(value < perc)
	                		abc = value;	                	
						// Each frame passes through the plain setSpeed, so clamping and invalidate
						// happen on every update.
						setSpeed(value, er, abc);
					}
	                
	            }
	        });
	        anim.start();
	        return anim;	 
	    }
	    
	    // Raises each value to MIN_PROGRESS, then always animates over 750 ms after a 200 ms
	    // delay. Example: with a floor of 1, an input of 0 becomes 1.
	    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	    public ValueAnimator setSpeed(double mSpe,double speed1,double speed2, boolean animate) {
	    	mSpe = (mSpe < MIN_PROGRESS) ? MIN_PROGRESS : mSpe ;
	    	speed1 = (speed1 < MIN_PROGRESS) ? MIN_PROGRESS : speed1 ;
	    	speed2 = (speed2 < MIN_PROGRESS) ? MIN_PROGRESS : speed2 ;
		    return setSpeed(mSpe,speed1,speed2,750, 200);
	    }
	    /// Gets the default color.
	    
	    public int getDefaultColor() {
	        return defaultColor;
	    }
	    
	    /// Sets the default color, used for the part of the scale outside the colored ranges.
	    
	    public void setDefaultColor(int defaultColor) {
	        this.defaultColor = defaultColor;
	        invalidate();
	    }
	    
	    /// Gets the major tick step.
	    
	    public double getMajorTickStep() {
	        return majorTickStep;
	    }

	    /// Sets the major tick step.
	    
	    public void setMajorTickStep(double majorTickStep) {
	        // Negative steps throw. A step of zero is stored, and drawTicks then draws no major
	        // ticks or labels because of its TickAngle > 0 loop guard.
	        if (majorTickStep < 0) throw new IllegalArgumentException("Non-positive value specified as a major tick step.");
	        this.majorTickStep = majorTickStep;
	        invalidate();
	    }
	    
	    
	    /// Gets the number of minor ticks between major ticks.
	    
	    public int getMinorTicks() {
	        return minorTicks;
	    }

	    /// Sets the the number of minor ticks between major ticks.
	    
	    public void setMinorTicks(int minorTicks) {
	       
	        // Not range-checked; with zero, the inner loops in drawTicks and the inner gauges draw
	        // no minor ticks.
	        this.minorTicks = minorTicks;
	        invalidate();
	    }
	    
	    
	    /// The major tick step.
	     private double majorTickStep = DEFAULT_MAJOR_TICK_STEP;
	    /// How many minor ticks per major.
	    
	     private int minorTicks = DEFAULT_MINOR_TICKS;
	    
	    /// Gets the label converter.
	    
	    public LabelConverter getLabelConverter() {
	        return labelConverter;
	    }
	    
	    /// Sets the label converter and invalidates the entire widget status.
	    
	    public void setLabelConverter(LabelConverter labelConverter) {
	        // With null, drawTicks and the inner gauges draw no tick labels, and the region name
	        // is not drawn either.
	        this.labelConverter = labelConverter;
	        invalidate();
	    }
	    
	    /// Clears all ranges from the rim progress bar.
	    public void clearColoredRanges() {
	        ranges.clear();
	        invalidate();
	    }
	    
	    /// Adds a colored range.

	    public void addColoredRange(double begin, double end, int color) {
	        // keep the range within the overscan limits of the scale
	        if(begin < (maxSpeed * -OVERSCAN_LIMIT)) {
	            // Begin is raised to -maxSpeed/32 when it lies under that limit.
	            // Example: max 100 gives a floor of -3.125.
	            begin = maxSpeed * -OVERSCAN_LIMIT;
	        }

	        // End is lowered to maxSpeed × 33/32 when above it; max 100 gives a ceiling of
	        // 103.125. Begin and end are not checked against each other.
	        if(end > (maxSpeed * (1.0 + OVERSCAN_LIMIT))) {
	            end = maxSpeed * (1.0 + OVERSCAN_LIMIT);
	        }
	        
	        // Ranges are drawn in the order added, so a later range paints over an earlier one
	        // where they overlap.
	        ranges.add(new ColoredRange(color, begin, end));
	        invalidate();
	    }
	    
	    
	    // Mutable holder for one colored span; begin and end are in speed units and are turned
	    // into arc angles in drawTicks.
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
	    
	    /**
	     * Scaling is the mathematical responsibility of the widget; an individual can only define labels.
	     */
	    public static interface LabelConverter {
	        
	        /**
	         * Receives the tick's speed value and the current maxSpeed; the returned text is drawn
	         * centered at the tick's label position.
	         */
	        public abstract String getLabelFor(double progress, double maxProgress);
	        
	    }
	    
	    /**
	     * Android Text paint.
	     */
	    private Paint txtPaint;

	
	    public int getLabelTextSize() {
	        return labelTextSize;
	    }

	  
	    // txtPaint only exists after init; before that the size is just stored, and init applies
	    // it when it creates the paint.
	    public void setLabelTextSize(int labelTextSize) {
	        this.labelTextSize = labelTextSize;
	        if(txtPaint != null) {
	            txtPaint.setTextSize(labelTextSize);
	            invalidate();
	        }
	    }
	    // Returns a small square whose side is ratioOffset times the smaller of half the padded
	    // width and the padded height. drawNeedle reads only its width.
	    private RectF getOvalForNeedle(Canvas canvas, float ratioOffset) {
		int width = canvas.getWidth() - getPaddingLeft() - getPaddingRight();
		int height = canvas.getHeight() - getPaddingTop() - getPaddingBottom();
		RectF oval;
// Example: padded width 400 and height 200 give 400 >= 400, so the side is 400 / 2 × 0.01 = 2.0.
// Note that width / 2 is integer division.
if ((height * 2) >= width) {
		    oval = new RectF(0, 0,
			    width / 2 * ratioOffset, width / 2 * ratioOffset);
		} else {
		    oval = new RectF(0, 0,
			    height * ratioOffset, height * ratioOffset);
		}
		// Places the square slightly right of and below the canvas center; this position does not
		// affect the needle, which uses only the width.
		oval.offset((canvas.getWidth() - 30) / 2 + getPaddingRight(),
			canvas.getHeight() / 2 + 40 + getPaddingTop());
		return oval;
	    }
	    
	    // Draws the needle as one line from a tiny inner radius out to Ext along the speed angle,
	    // around the center of the full gauge oval.
	    private void drawNeedle(Canvas canvas, boolean isSpeed) {
    		RectF oval = getOval(canvas, 1.0f);
    		// length of the needle
    		float Ext = oval.width() * 0.37f;
    		smallOvalForNeedle = getOvalForNeedle(canvas, 0.01f);
    	// set the position for needle according to speed 
    	
    	if (isSpeed) {
    		// Maps 0..maxSpeed onto 10..170 degrees, the same span as the ticks. Example: speed 50
    		// of 100 gives 90, pointing straight up.
    		float speedoDegree = (float) (getSpeed() / getMaxSpeed() * 160) + 10;
    		// cos(180 − d) equals −cos d and y is subtracted, so the angle is measured from the
    		// left horizontal and runs clockwise over the top.
    		canvas.drawLine((float) (oval.centerX() + (Math.cos(Math.PI
    				* (180 - speedoDegree) / 180)
    				* (smallOvalForNeedle.width() * 0.5))),
    				(float) (oval.centerY() - (Math.sin(Math.PI * speedoDegree
    						/ 180)
    						* (smallOvalForNeedle.width() * 0.5))),
    						(float) (oval.centerX() + (Math.cos(Math.PI
    								* (180 - speedoDegree) / 180) * (Ext))), (float) (oval
    								.centerY() - (Math.sin(Math.PI * speedoDegree
    								/ 180) * (Ext))), needlePaint);
    	} 
      }
	    
// Draws two small half-ovals side by side below the canvas center, each with a filled shape and a
// white inset over it, then their own ticks and the reg and rep lines.
private void drawInnerSpeedoMeter(Canvas canvas)
	    {
				// Replaces the shared paint field that init created; see its use in
				// drawBackground.
				backgroundInnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
				backgroundInnerPaint.setColor(Color.TRANSPARENT);
				// Each inner gauge is 0.395 of the canvas width wide and 0.395 of the canvas
				// height tall; on a 400 × 200 canvas that is 158 by 79 px, before the insets
				// below.
				int Width  = (int) (canvas.getWidth() * 0.395f);
				int height = (int) (canvas.getHeight() * 0.395f);
				//Left Inner SpeedoGraph
				RectF smallOvalForInnerLeftBG = new RectF(
						(canvas.getWidth()/2-Width), (canvas.getHeight()/2)+2, 
						(canvas.getWidth()/2), (canvas.getHeight()/2)+height+10);
				backgroundInnerPaint.setColor(Color.TRANSPARENT);
				//Right Inner SpeedoGraph
				RectF smallOvalForInnerRightBG = new RectF(
						(canvas.getWidth()/2)+0, (canvas.getHeight()/2)+2, 
						(canvas.getWidth()/2+Width), (canvas.getHeight()/2)+height+10);
				backgroundInnerPaint.setColor(getContext().getResources().getColor(R.color.speedo_meter_inner_background)); 
				// Top and bottom are multiplied by constants instead of being offset, so these
				// shapes shift with the absolute canvas size.
				RectF smallOvalForInnerRightGBB = new RectF(
						(smallOvalForInnerRightBG.left + 10), 
						(smallOvalForInnerRightBG.top)*(1.04f),
						(smallOvalForInnerRightBG.right - 10),
						(smallOvalForInnerRightBG.bottom  )*(1.41f));
				// The right pair is drawn with useCenter false, as a chord segment, while the left
				// pair at 481 and 488 uses useCenter true, as a wedge.
				canvas.drawArc(smallOvalForInnerRightGBB, 180, 180, false, backgroundInnerPaint);
				backgroundInnerPaint.setColor(Color.WHITE);
				int strokewidth1 = 2;
				// The white shape is inset 2 px more on each side, leaving a thin rim of the inner
				// background color.
				RectF smallOvalForInnerRightAlpha = new RectF((smallOvalForInnerRightBG.left + (10+strokewidth1)),
						(smallOvalForInnerRightBG.top)*(1.05f),
						(smallOvalForInnerRightBG.right - (10+strokewidth1)),
						(smallOvalForInnerRightBG.bottom)*(1.4f) - strokewidth1);
				canvas.drawArc(smallOvalForInnerRightAlpha, 180, 180, false, backgroundInnerPaint);
				
				backgroundInnerPaint.setColor(getContext().getResources().getColor(R.color.speedo_meter_inner_background)); 
				RectF smallOvalForInnerLeftGBB = new RectF((smallOvalForInnerLeftBG.left + 10),
						(smallOvalForInnerLeftBG.top)*(1.04f),
						(smallOvalForInnerLeftBG.right - 10),
						(smallOvalForInnerLeftBG.bottom )*(1.41f));
				canvas.drawArc(smallOvalForInnerLeftGBB, 180, 180, true, backgroundInnerPaint);
				  int strokewidth = 2;  
				    backgroundInnerPaint.setColor(Color.WHITE);
				    RectF smallOvalForInnerLeftAlphaInn = new RectF((smallOvalForInnerLeftBG.left + (10+strokewidth)),
							(smallOvalForInnerLeftBG.top)*(1.05f),
							(smallOvalForInnerLeftBG.right - (10+strokewidth)),
							(smallOvalForInnerLeftBG.bottom)*(1.4f) - strokewidth);
				    canvas.drawArc(smallOvalForInnerLeftAlphaInn, 180, 180, true, backgroundInnerPaint);
								
				backgroundInnerPaint.setColor(Color.argb(200, 237, 224, 190));
				RectF oval1 = new RectF(0, 0, 0, 0);
				oval1.offset(
						((canvas.getWidth() - oval1.width())/1.35f) + getPaddingLeft(),
						((canvas.getWidth() - oval1.width())/4f) + getPaddingLeft());
				canvas.drawArc(oval1, 180, 180, true, backgroundInnerPaint);
				// Left runs first; it sets txtPaint black, and the right gauge's tick labels rely
				// on that because they do not set a color.
				drawTicksForLeftInnerSM(canvas,smallOvalForInnerLeftAlphaInn);
				drawTicksForRightInnerSM(canvas,smallOvalForInnerRightAlpha);
				
			}
	    
	  // Gauge over a fixed 0..180 degrees with a major tick every 36 degrees, 6 in all. Labels
	  // count up by majorTickStep regardless of maxSpeed.
	  private void drawTicksForLeftInnerSM(Canvas canvas,RectF smallTempLeftOval) {
			float TickAngle = 36;
			// Example: with minorTicks 1 the step is 18 degrees, so one minor tick falls midway
			// between majors.
			float minorTickStep = TickAngle / (this.minorTicks + 1);
			double intToSpeed = 0;
			// Tick radius is 0.345 of the oval width; major ticks span ±5 px around it, and minor
			// ticks run from it outward by 5 px.
			float innerGaugeTickSize = (float) (smallTempLeftOval.width() * .345);
			Paint ticksPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
			ticksPaint1.setStrokeWidth(1.5f);
			ticksPaint1.setStyle(Style.STROKE);
			ticksPaint1.setColor(Color.GRAY);
			for (float i = 0; i <= 180; i += TickAngle) {

			    canvas.drawLine(
						      (float) (smallTempLeftOval.centerX() + (Math.cos(Math.PI
								* (180 - i) / 180) * (innerGaugeTickSize - 5))),
						      (float) (smallTempLeftOval.centerY() - (Math.sin(Math.PI
								* i / 180) * (innerGaugeTickSize - 5))),
						    		  (float) (smallTempLeftOval.centerX() + (Math.cos(Math.PI
								* (180 - i) / 180) * (innerGaugeTickSize + 5))),
								     (float) (smallTempLeftOval.centerY() - (Math.sin(Math.PI
												* i / 180) * (innerGaugeTickSize + 5))), ticksPaint1);
			    for (int j = 1; j <= this.minorTicks; j++){
				// Stops minor ticks past the last major tick; the half-step margin absorbs float
				// rounding at exactly 180.
				if ((i + (j * minorTickStep)) >= ( 180 + minorTickStep / 2)) {
				    break;
				}


				canvas.drawLine(
						(float) (smallTempLeftOval.centerX() + (Math.cos(Math.PI
								* (180 - (i + (j * minorTickStep))) / 180) * (innerGaugeTickSize))),
								(float) (smallTempLeftOval.centerY() - (Math.sin(Math.PI
										* (i + (j * minorTickStep))
										/ 180) * (innerGaugeTickSize))),
										(float) (smallTempLeftOval.centerX() + (Math.cos(Math.PI
												* (180 - (i + (j * minorTickStep))) / 180) * (innerGaugeTickSize + 5))),
												(float) (smallTempLeftOval.centerY() - (Math.sin(Math.PI
														* (i + (j * minorTickStep)) / 180) * (innerGaugeTickSize + 5))),
														ticksPaint1);
			    }
				if (labelConverter != null) {
				    canvas.save();

				    // Rotating by i + 180 turns the x axis toward the tick. The point is placed 13
				    // px beyond the tick radius, and the second rotation of 90 turns the text
				    // around it.
				    canvas.rotate((i+180), smallTempLeftOval.centerX(), smallTempLeftOval.centerY());

				    double label = intToSpeed;
				    float innerGaugeLabelSize = innerGaugeTickSize + 5 + 8;
				    float x = smallTempLeftOval.centerX()  + innerGaugeLabelSize;
					float y = smallTempLeftOval.centerY();
					canvas.rotate((90), x , y );
					// txtPaint is shared and this size is not restored here; drawTicks' tick
					// labels do not reset the size, so they would draw at it.
					txtPaint.setTextSize(getContext().getResources().getDimension(R.dimen.inner_speed));
				    txtPaint.setColor(Color.BLACK);
				    canvas.drawText(labelConverter.getLabelFor(label,
					    maxSpeed),x, y,
					    txtPaint);
				    	canvas.restore();

				}

			    intToSpeed += majorTickStep;
			   
			}
			
			
			
			/* Reg Line Starts */
			float Increase = (float) (smallTempLeftOval.width() * .345);
			// A 0.01 oval from the full gauge sets the line's small start radius, half its width
			// from this inner center.
			RectF smallOvalForNeedle1 = getOval(canvas, 0.01f);
			Paint ticksPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
			ticksPaint3.setStrokeWidth(2f);
			ticksPaint3.setStyle(Paint.Style.STROKE);
			ticksPaint3.setColor(getContext().getResources().getColor(
					android.R.color.holo_blue_dark));
			// Unlike the main needle, no 10-degree offset is added, so reg 0 points along the left
			// horizontal and maxSpeed points to 160 degrees.
			float speedoDegree1 = (float) (getSpeedReg() / getMaxSpeed() * 160);
			canvas.drawLine(
					(float) (smallTempLeftOval.centerX() + (Math.cos(Math.PI
							* (180 - speedoDegree1) / 180) * (smallOvalForNeedle1
							.width() * 0.5))),
							(float) (smallTempLeftOval.centerY() - (Math.sin(Math.PI
									* speedoDegree1 / 180) * (smallOvalForNeedle1
									.width() * 0.5))),
									(float) (smallTempLeftOval.centerX() + (Math.cos(Math.PI * (180 - speedoDegree1)/180) * (Increase))),
									(float) (smallTempLeftOval.centerY() - (Math.sin(Math.PI * speedoDegree1/180) * (Increase))),
									ticksPaint3);
			/* Reg Line Ends */
					if (labelConverter != null) {
						// The tag is drawn 10 px above the inner center, centered by the paint's
						// CENTER alignment.
						float x = smallTempLeftOval.centerX() ;
						float y = smallTempLeftOval.centerY()-10;
					   txtPaint.setTextSize(getContext().getResources().getDimension(R.dimen.inner_speed));
					    txtPaint.setColor(Color.BLACK);
					    canvas.drawText("Reg.",x, y,
						    txtPaint);

					}
	        
	    }

	  // Same tick layout as the left gauge, but it draws the rep value's line and a "Rep." tag.
	  private void drawTicksForRightInnerSM(Canvas canvas,RectF smallTempLeftOval) {
			float TickAngle = 36;
			float minorTickStep = TickAngle / (this.minorTicks + 1);
			double intToSpeed = 0;
			float innerGaugeTickSize = (float) (smallTempLeftOval.width() * .345);
			Paint ticksPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
			ticksPaint1.setStrokeWidth(1.5f);
			ticksPaint1.setStyle(Style.STROKE);
			ticksPaint1.setColor(Color.GRAY);
			for (float i = 0; i <= 180; i += TickAngle) {

			    canvas.drawLine(
						      (float) (smallTempLeftOval.centerX() + (Math.cos(Math.PI
								* (180 - i) / 180) * (innerGaugeTickSize - 5))),
						      (float) (smallTempLeftOval.centerY() - (Math.sin(Math.PI
								* i / 180) * (innerGaugeTickSize - 5))),
						    		  (float) (smallTempLeftOval.centerX() + (Math.cos(Math.PI
								* (180 - i) / 180) * (innerGaugeTickSize + 5))),
								     (float) (smallTempLeftOval.centerY() - (Math.sin(Math.PI
												* i / 180) * (innerGaugeTickSize + 5))), ticksPaint1);
			    for (int j = 1; j <= this.minorTicks; j++){
				if ((i + (j * minorTickStep)) >= ( 180 + minorTickStep / 2)) {
				    break;
				}


				canvas.drawLine(
						(float) (smallTempLeftOval.centerX() + (Math.cos(Math.PI
								* (180 - (i + (j * minorTickStep))) / 180) * (innerGaugeTickSize))),
								(float) (smallTempLeftOval.centerY() - (Math.sin(Math.PI
										* (i + (j * minorTickStep))
										/ 180) * (innerGaugeTickSize))),
										(float) (smallTempLeftOval.centerX() + (Math.cos(Math.PI
												* (180 - (i + (j * minorTickStep))) / 180) * (innerGaugeTickSize + 5))),
												(float) (smallTempLeftOval.centerY() - (Math.sin(Math.PI
														* (i + (j * minorTickStep)) / 180) * (innerGaugeTickSize + 5))),
														ticksPaint1);
			    }
				// No color is set for these labels, so they keep txtPaint's last color.
				if (labelConverter != null) {
				    canvas.save();

				    canvas.rotate((i+180), smallTempLeftOval.centerX(), smallTempLeftOval.centerY());

				    double label = intToSpeed;
				    float innerGaugeLabelSize = innerGaugeTickSize + 5 + 8;
				    float x = smallTempLeftOval.centerX()  + innerGaugeLabelSize;
					float y = smallTempLeftOval.centerY();
					canvas.rotate((90), x , y );
					txtPaint.setTextSize(getContext().getResources().getDimension(R.dimen.inner_speed));
				    canvas.drawText(labelConverter.getLabelFor(label,
					    maxSpeed),x, y,
					    txtPaint);
				    	canvas.restore();

				}
				
			    intToSpeed += majorTickStep;
			}
			
			

				float Increase = (float) (smallTempLeftOval.width() * .345);
				// A 0.05 oval gives the rep line a start radius five times larger than the left
				// gauge's reg line.
				RectF smallOvalForNeedle = getOval(canvas, 0.05f);

				Paint ticksPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
				ticksPaint3.setStrokeWidth(2f);
				ticksPaint3.setStyle(Paint.Style.STROKE);
				ticksPaint3.setColor(getContext().getResources().getColor(android.R.color.holo_blue_dark));
				// Adds a fixed 1.8 degrees to the mapped angle; rep 0 draws at 1.8 degrees.
				float speedoDegree11 = (float) (getSpeedRep() / getMaxSpeed() * 160) + 1.8f;
				canvas.drawLine(
						(float) (smallTempLeftOval.centerX() + (Math.cos(Math.PI	* (180 - speedoDegree11) / 180) * (smallOvalForNeedle .width() * 0.5))),
						(float) (smallTempLeftOval.centerY() - (Math.sin(Math.PI
								* speedoDegree11 / 180) * (smallOvalForNeedle
								.width() * 0.5))),
						(float) (smallTempLeftOval.centerX() + (Math.cos(Math.PI
								* (180 - speedoDegree11) / 180) * (Increase))),
						(float) (smallTempLeftOval.centerY() - (Math.sin(Math.PI
								* speedoDegree11 / 180) * (Increase))), ticksPaint3);
			
					if (labelConverter != null) {
						float x = smallTempLeftOval.centerX() ;
						float y = smallTempLeftOval.centerY()-10;
					    txtPaint.setTextSize(getContext().getResources().getDimension(R.dimen.inner_speed));
					    txtPaint.setColor(Color.BLACK);
					    canvas.drawText("Rep.",x, y,
						    txtPaint);

					}

	        
	    }
	    /**
	     * Draws the speedometer ticks and colored ranges.
	     * @param canvas
	     */
	    private void drawTicks(Canvas canvas) {

			// Degrees per major tick. Example: step 20 and max 100 give 32 degrees, so major
			// ticks fall at 10, 42, ... up to 170, six in all. Their labels step by
			// majorTickStep.
			float TickAngle = (float) ((majorTickStep / maxSpeed) * 160);
			float minorTickStep = (float) (TickAngle / (this.minorTicks + 1));
			double intToSpeed = 0;


			RectF smallOvalForTicks = getOval(canvas, 1f); 
			float centerToStartposition = (float) (smallOvalForTicks.width() * .395);
			float centerToEndposition = 0;

			// The TickAngle > 0 guard keeps a zero step from looping forever at i = 10.
			for (float i = 10; TickAngle > 0 && i <= 170; i += TickAngle) {

			    // Major ticks run from 11 px inside to 11 px outside the tick radius, which is
			    // 0.395 of the oval width.
			    centerToEndposition = centerToStartposition - 11;
			    canvas.drawLine(
					      (float) (smallOvalForTicks.centerX() + (Math.cos(Math.PI * (180 - i)/180) * (centerToEndposition))),
					      (float) (smallOvalForTicks.centerY() - (Math.sin(Math.PI * i /180) * (centerToEndposition))),
						    (float) (smallOvalForTicks.centerX() + (Math.cos(Math.PI * (180 - i)/180) * ((centerToStartposition) + 11))),
						    (float) ((smallOvalForTicks.centerY() - (Math.sin(Math.PI * i/180) * ((centerToStartposition) + 11)))),
								  ticksPaint);
			    
			    for (int j = 1; j <= this.minorTicks; j++){
					
			    	// Same half-step margin as the inner gauges, here stopping minor ticks past
			    	// the 170-degree end.
			    	if ((i + (j * minorTickStep)) >= ( 170 + minorTickStep / 2)) {
				    break;
					}

					// Minor ticks start at the tick radius and reach about 12.36 px outward, so
					// they are shorter than majors and only on the outer side.
					canvas.drawLine(
							(float) (smallOvalForTicks.centerX() + (Math.cos(Math.PI * (180 - (i + (j * minorTickStep)))/180) * ( (centerToStartposition)))),
							(float) (smallOvalForTicks.centerY() - (Math.sin(Math.PI * (i + (j * minorTickStep)) / 180) * ((centerToStartposition)))),
							(float) (smallOvalForTicks.centerX() + (Math.cos(Math.PI * (180 - (i + (j * minorTickStep)))/180) * ((centerToStartposition + 12.35955f)))),
							(float) (smallOvalForTicks.centerY() - (Math.sin(Math.PI * (i + (j * minorTickStep))/180) * ((centerToStartposition + 12.35955f)))),
							ticksPaint);
				    
			    } 
			    
			    if (labelConverter != null) {
			    	canvas.save();

			    	canvas.rotate((i+180), 
					smallOvalForTicks.centerX(),
					smallOvalForTicks.centerY());

			    	double label = intToSpeed;
				
			    	// Labels sit 8 px beyond the outer end of the major ticks; the first one,
			    	// value 0, is at 10 degrees, where speed 0 places the needle.
			    	float l = centerToStartposition + 11 + 8;
			    	float x = (float) (smallOvalForTicks.centerX() + l);
			    	float y = (float) (smallOvalForTicks.centerY());
			    	canvas.rotate((90), x , y );
			    	txtPaint.setColor(Color.BLACK);
			    	canvas.drawText(labelConverter.getLabelFor(label, maxSpeed),x, y, txtPaint);
			    	
			    	canvas.restore();

			    }
		
			    intToSpeed += majorTickStep;
				
				
			}
				smallOvalForColor = getOval(canvas, 0.79f);

				colorLinePaint.setColor(defaultColor);
		    	// In drawArc angles (0 at three o'clock, clockwise) the default arc runs from 185
		    	// to 355, 5 degrees beyond each end of the 190..350 span used for ranges.
		    	canvas.drawArc(smallOvalForColor, 185, 170, false,colorLinePaint);
		    	
		    	
		    	// Example: max 100 and a range of 0..50 give start 190 and sweep 80, matching
		    	// needle angles 10..90. The overscan limits allow about 5 degrees past either end.
		    	for (ColoredRange cr : ranges) {
		    	  colorLinePaint.setColor(cr.getColor());
		    	  canvas.drawArc(smallOvalForColor,
		    			  (float) (cr.getBegin() / maxSpeed * 160 + 190),
		    			  (float) (((cr.getEnd() - cr.getBegin()) / maxSpeed) * 160),
		    			  false,
		    			  colorLinePaint);
		    	}
		    	
		    	// The region name is drawn only when a label converter is also set. txtPaint is
		    	// shared, so the size set here is restored to labelTextSize after drawing.
		    	if(labelConverter != null && regionName != null) {
		    		float x = canvas.getWidth()/2;
		    		float y = canvas.getHeight()/2;
		    		txtPaint.setTextSize(30f);
		    		txtPaint.setColor(Color.BLACK);
		    		canvas.drawText(regionName, x, y, txtPaint);
		    		txtPaint.setTextSize(labelTextSize);
		    	}	    	
	    }

	    // Returns a square of side min(padded width, 2 × padded height) × ratioOffset, centered so
	    // that its center lies on the bottom edge of the padded area; every ratio shares that
	    // center.
	    private RectF getOval(Canvas canvas, float ratioOffset) {

            int bbLeftDist = getPaddingLeft();
	        int bbTopDist = getPaddingTop();
	        int bbRightDist = getPaddingRight();
	        int bbBottomDist = getPaddingBottom();

	        int width = canvas.getWidth() - bbLeftDist - bbRightDist;
	        // Doubled because only the upper half of the circle is shown; the full circle must fit
	        // twice the view's height.
	        int height = (canvas.getHeight() - bbTopDist - bbBottomDist) * 2;

			RectF oval = (height >= width) ?
				new RectF(0,0,width * ratioOffset,width * ratioOffset) :
				new RectF(0,0,height * ratioOffset,height * ratioOffset);
			
	        // Example: a 400 × 200 view with no padding gives the oval (0, 0, 400, 400) centered
	        // at (200, 200); ratio 0.79 gives side 316, offset 42, and the same center.
	        oval.offset(((width - oval.width()) / 2.0f) + bbLeftDist,
	        			((height - oval.height()) / 2.0f) + bbTopDist);
	        return oval;
	    }
	    
	   
	    /**
	     * Draws the speedometer background.
	     * @param canvas The canvas.
	     */
	    private void drawBackground(Canvas canvas) {
	    	// Fills the upper semicircle with the gray paint, fills a 0.95 semicircle inside it,
	    	// then draws the half-height mask over both.
	    	RectF oval = getOval(canvas,1.0f);
	    	canvas.drawArc(oval, 180, 180, true, backgroundPaint);		
	    	// Uses the shared field, whose color may have been changed by drawInnerSpeedoMeter.
	    	canvas.drawArc(getOval(canvas, 0.95f), 180, 180, true, backgroundInnerPaint);
			Bitmap mMask = this.mMask;
			// Scales the mask to 1.1 × the width and 0.55 × the height of the oval, with its
			// bottom edge on the oval center. Example: a 400 oval gives a 440 × 220 bitmap at
			// (−20, −20).
			canvas.drawBitmap(
					Bitmap.createScaledBitmap(mMask, (int) (oval.width() * 1.1),
							(int) (oval.height() * 1.1) / 2, true), oval.centerX()
							- oval.width() * 1.1f / 2, oval.centerY() - oval.width() * 1.1f / 2, maskPaint);
	    }
	    // Builds every paint and loads the mask; both constructors call it once. Calling it again
	    // rebuilds them with the given needle color and the current labelTextSize.
	    public void init(int needleColor){
	    	
	    	// The layout editor preview is left without a hardware layer.
	    	if (Build.VERSION.SDK_INT >= 11 && !isInEditMode())
	    	    setLayerType(View.LAYER_TYPE_HARDWARE, null);
	    	backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			backgroundPaint.setStyle(Style.FILL);
			backgroundPaint.setColor(getContext().getResources().getColor(R.color.speedo_meter_gray));
			 
			backgroundPaintNeedle = new Paint(Paint.ANTI_ALIAS_FLAG);
			backgroundPaintNeedle.setStyle(Style.FILL);
			backgroundPaintNeedle.setColor(Color.RED);
			
			backgroundInnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			backgroundInnerPaint.setStyle(Style.FILL);
			backgroundInnerPaint.setColor(getContext().getResources().getColor(R.color.speedo_meter_gray_light));
			
			// CENTER alignment makes every drawText x coordinate the middle of the text.
			txtPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		    txtPaint.setColor(Color.WHITE);
		    txtPaint.setTextSize(labelTextSize);
		    txtPaint.setTextAlign(Paint.Align.CENTER);
		    
		    mMask = BitmapFactory.decodeResource(getResources(), R.drawable.ic_spot_mask_gray);
			// Keeps only the top half of the drawable, which drawBackground then stretches over
			// the gauge's upper semicircle.
			mMask = Bitmap.createBitmap(mMask, 0, 0, mMask.getWidth(), mMask.getHeight()/2);
		
			maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			maskPaint.setDither(true);

			ticksPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			ticksPaint.setStrokeWidth(3f);
			ticksPaint.setStyle(Style.STROKE);
			ticksPaint.setColor(Color.WHITE);
		    this.colorLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		    this.colorLinePaint.setStyle(Paint.Style.STROKE);
		    this.colorLinePaint.setStrokeWidth(5f);
		    this.colorLinePaint.setColor(defaultColor);

		    needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			needlePaint.setStrokeWidth(5f);
			needlePaint.setStyle(Style.STROKE);
			needlePaint.setColor(needleColor);
			
								
	    }
	    // Set by init and read on each frame by drawBackground, so init must have run before the
	    // first draw.
	    private Bitmap mMask;
	}
