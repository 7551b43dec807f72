/*
 * Draws a half-circle gauge as an Android View with a needle and an outer scale, and keeps three
 * values: a main speed plus Reg and Rep values, each capped at a shared maximum. Setters store
 * state in fields and call invalidate(). onDraw then reads those fields and paints the background
 * and mask, then the ticks, labels and colored arcs, then the needle. Every drawing routine takes
 * its geometry from getOval and maps a value to an angle as value / maxSpeed * 160, plus an
 * offset. init must run before the first draw because it creates the paints and the mask bitmap
 * the drawing methods use, and animated updates feed each frame back into the three-argument
 * setSpeed.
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

public class SpeedoMeterViewDefaultTeam extends View {

    /**
     * Takes the simple name of SpeedometerView rather than of this class.
     */
    private static final String TAG = SpeedometerView.class.getSimpleName();
    /**
     * Floor applied by the four-argument setSpeed; both constructors overwrite this initial 1 with
     * the R.integer.default_progress resource.
     */
    private int MIN_PROGRESS = 1;

    /**
     * Defaults used until setters or XML attributes change them. With these values, major ticks
     * fall every 20 units, which is every 32 degrees of the 160-degree scale, with one minor tick
     * between each pair.
     */
    public static final double DEFAULT_MAX_SPEED = 100.0;
    public static final int DEFAULT_LABEL_TEXT_SIZE_DP = 14;
    public static final double DEFAULT_MAJOR_TICK_STEP = 20.0;
    public static final int DEFAULT_MINOR_TICKS = 1;

    /**
     * Maximum speed value.
     */
    private double maxSpeed = DEFAULT_MAX_SPEED;
    /**
     * Current speed value.
     */
    private double speed = 0.0;
    /**
     * Secondary values read by getSpeedReg/getSpeedRep and by the inner half-dial methods;
     * setSpeed caps them at maxSpeed but does not reject negatives.
     */
    private double speedReg = 0.0;
    private double speedRep = 0.0;

    /**
     * Both constructors pass this field to init while it still holds its default 0, which as a
     * color int is Color.TRANSPARENT; needlePaint gets any other color only through a later init
     * call.
     */
    private int   needlecolor;
    private Paint backgroundPaint;
    private Paint backgroundPaintNeedle;
    /**
     * Shared between drawBackground, which paints the inner arc with it, and drawInnerSpeedoMeter,
     * which replaces it with a new Paint and leaves it set to a translucent beige.
     */
    private Paint backgroundInnerPaint;
    /**
     * Created in init, and setLabelTextSize can only resize it once it exists. Drawing code
     * changes its size and color in place, so later text inherits whatever the previous step left.
     */
    private Paint txtPaint;
    private int labelTextSize;
    /**
     * Paint for needle, its speed-independent part.
     */
    private Paint needlePaint;
    /**
     * Normal state color-line paint.
     */
    private Paint colorLinePaint;
    /**
     * Major ticks paint.
     */
    private Paint ticksPaint;
    /**
     * Mask paint.
     */
    private Paint maskPaint;

    /**
     * Bitmap mask.
     */
    private Bitmap mMask;
    /**
     * Default color.
     */
    private int defaultColor = Color.rgb(180, 180, 180);
    /**
     * Step in major ticks.
     */
    private double majorTickStep = DEFAULT_MAJOR_TICK_STEP;

    /**
     * Minor ticks count.
     */
    private int minorTicks = DEFAULT_MINOR_TICKS;

    /**
     * Label converter.
     */
    private LabelConverter labelConverter;

    /**
     * Drawn in insertion order over the default arc, so a later range covers an earlier one where
     * they overlap.
     */
    private List<ColoredRange> ranges = new ArrayList<ColoredRange>();

    /**
     * Reassigned on every drawTicks pass at 0.79 of the main oval; it only holds the last layout.
     */
    private RectF smallOvalForColor;

    /**
     * Reassigned by each drawNeedle call; only its width is read.
     */
    private RectF smallOvalForNeedle;
    /**
     * Drawn at the view centre only while a label converter is also set; null hides it.
     */
    private String regionName = null;



    /**
     * Runs init before setting the text size, so labelTextSize is still 0 when txtPaint is
     * created. The following setLabelTextSize call then applies the density-scaled size: 14 dp at
     * density 2.0 gives 28 px.
     */
    public SpeedoMeterViewDefaultTeam(Context context) {
        super(context);
        init(needlecolor);
        float density = getResources().getDisplayMetrics().density;
        setLabelTextSize(Math.round(density * DEFAULT_LABEL_TEXT_SIZE_DP));
        MIN_PROGRESS = context.getResources().getInteger(R.integer.default_progress);
    }

    /**
     * Reads the styled attributes first and calls init last. setLabelTextSize therefore runs while
     * txtPaint is still null, so it only stores the size, and init applies it when it builds
     * txtPaint.
     */
    public SpeedoMeterViewDefaultTeam(Context context, AttributeSet attrs) {
        super(context, attrs);

        float density = getResources().getDisplayMetrics().density;
        MIN_PROGRESS = context.getResources().getInteger(R.integer.default_progress);
        // Attributes are read by index into R.styleable.SpeedometerView: index 1 is the max speed,
        // 2 the initial speed and 0 the label text size.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SpeedometerView, 0, 0);
        try {
            // Max speed is set before speed so the speed cap uses the XML maximum rather than the
            // default 100.
            setMaxSpeed(a.getFloat(1, (float) DEFAULT_MAX_SPEED));
            setSpeed(a.getFloat(2, 0), 0, 0);
            setLabelTextSize(a.getDimensionPixelSize(0,
                    Math.round(density * DEFAULT_LABEL_TEXT_SIZE_DP)));

        } finally {
            // Recycled in finally so the TypedArray is returned even when setMaxSpeed or setSpeed
            // throws on a negative value.
            a.recycle();
        }

        init(needlecolor);
    }


    /**
     * Paints back to front, so the needle lands on top of the scale. Only the call with true draws
     * a needle; with false, drawNeedle returns without drawing.
     */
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

        int width;
        int height;
        int widthMode=MeasureSpec.getMode(widthMeasureSpec);
        int widthSize=MeasureSpec.getSize(widthMeasureSpec);
        int heightMode=MeasureSpec.getMode(heightMeasureSpec);
        int heightSize=MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY or AT_MOST gives a usable size; UNSPECIFIED is marked with -1 so the branches
        // below can derive it from the other dimension.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            width = widthSize;
        } else {
            width=0-1;//WRAP_CONTENT
        }
        if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            height = heightSize;
        } else {
            height=0-1;//WRAP_CONTENT
        }
        // Keeps a 2:1 width-to-height ratio for the half circle. With both known, width becomes
        // the smaller of the two and height half of it, so 400x300 gives 300x150. With only width
        // 400 the view is 400x200, with only height 150 it is 300x150, and with neither it
        // measures 0x0.
        if (height>=0 && width>=0) {//fix what we can
            width=Math.min(height, width);
            height=width/2;
        } else if (width>=0) {
            height=width/2;
        } else if (height>=0) {
            width=2*height;
        } else {//Can't fix anything
            width=0;
            height=0;
        }

        setMeasuredDimension(width, height);
    }

    /**
     * Get max speed.
     *
     * @return Max speed.
     */
    public double getMaxSpeed() {
        return maxSpeed;
    }

    /**
     * Set max speed
     *
     * @param maxSpeed New max speed.
     */
    public void setMaxSpeed(double maxSpeed) {
        // Only negative values are rejected, so zero passes. Stored speeds are not re-capped here;
        // a value above a lowered maximum stays until the next setSpeed.
        if (maxSpeed < 0) {
            throw new IllegalArgumentException("Non-positive value specified as max speed.");
        }

        this.maxSpeed = maxSpeed;

        invalidate();
    }

    /**
     * Get current speed.
     *
     * @return Current speed.
     */
    public double getSpeed() {
        return speed;
    }

    /**
     * Get current speed Reg.
     *
     * @return Current speed Reg.
     */
    public double getSpeedReg() {
        return speedReg;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * Get current speed Rep.
     *
     * @return Current speed Rep.
     */
    public double getSpeedRep() {
        return speedRep;
    }



    /**
     * Set current speed.
     *
     * @param speed New current speed.
     */
    public void setSpeed(double speed, double spReg, double spRep) {
        // Only the main speed is checked for being negative; all three values are capped at
        // maxSpeed. With max 100, a call with (120, 50, 130) stores 100, 50 and 100.
        if (speed < 0) {
            throw new IllegalArgumentException("Non-positive value specified as a speed.");
        }

        if(speed > maxSpeed) {
            speed = maxSpeed;
        }

        if(spReg > maxSpeed) {
            spReg = maxSpeed;
        }

        if(spRep > maxSpeed) {
            spRep = maxSpeed;
        }

        this.speed = speed;
        this.speedReg = spReg;
        this.speedRep = spRep;


        invalidate();
    }

    /**
     * Animates the main speed linearly from a start value to the target, capped at maxSpeed, and
     * returns the already started animator so callers can cancel it. A negative target throws
     * before anything starts.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ValueAnimator setSpeed(final double speed, final double speedReg, final double speedRep, final long duration, final long startDelay) {
        if (speed < 0) {
            throw new IllegalArgumentException("Non-positive value specified as a speed.");
        }
        double spd =speed;
        if(spd > maxSpeed) {
            spd= maxSpeed;
        }

        // The start is the current speed. It is replaced by the stored Reg value when the
        // requested Reg exceeds it, then by the stored Rep value when the requested Rep exceeds
        // the start so far. Example: stored speed 30, Reg 40, Rep 10 and a request of (80, 60, 20)
        // give 30 < 60, so 40; then 40 < 20 is false, so the needle runs from 40 to 80.
        double from = this.getSpeed();
        if (from < speedReg) from = this.getSpeedReg();
        if (from < speedRep) from = this.getSpeedRep();

        // Linear interpolation on boxed doubles; from and spd are autoboxed to Double to match the
        // evaluator's type.
        ValueAnimator va = ValueAnimator.ofObject(new TypeEvaluator<Double>() {
            @Override
            public Double evaluate(float fraction, Double startValue, Double endValue) {
                return startValue + fraction * (endValue - startValue);
            }
        }, from, spd);
        va.setDuration(duration);
        va.setStartDelay(startDelay);
        // Each frame pushes the animated value through the three-argument setSpeed, which caps all
        // three values and invalidates.
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Double value = (Double) valueAnimator.getAnimatedValue();
                if (value != null) {
                    // Reg and Rep follow the animated value until it passes their targets, so each
                    // ends at min(target, current value). With target Reg 60, a frame at 50 stores
                    // Reg 50 and a frame at 70 stores Reg 60.
                    double rg = speedReg;
                    double rp = speedRep;
                    if (value < speedReg) rg = value;
                    if (value < speedRep) rp = value;
                    setSpeed(value.doubleValue(), rg, rp);
                }
            }
        });
        va.start();

        return va;
    }

    /**
     * Raises each of the three values to at least MIN_PROGRESS, so 0 becomes 1 when the resource
     * holds 1. It then animates over 750 ms after a 200 ms delay.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ValueAnimator setSpeed(final double speed, final double speedReg, final double speedRep, boolean fromMinimal) {
         return this.setSpeed(speed<MIN_PROGRESS?MIN_PROGRESS:speed,speedReg<MIN_PROGRESS?MIN_PROGRESS:speedReg,speedRep<MIN_PROGRESS?MIN_PROGRESS:speedRep,750,200);
    }

    /**
     * Get default color.
     *
     * @return Default color.
     */
    public int getDefaultColor() {
        return defaultColor;
    }

    /**
     * Set default color.
     *
     * @param color New default color.
     */
    public void setDefaultColor(int color) {
        // drawTicks uses this color for the base arc under all colored ranges.
        defaultColor = color;

        invalidate();
    }

    /**
     * Get major tick step.
     *
     * @return Current major tick step.
     */
    public double getMajorTickStep() {
        return majorTickStep;
    }

    /**
     * Set major tick step.
     *
     * @param majorTickStep New major tick step.
     */
    public void setMajorTickStep(double majorTickStep) {
        // The step sets both the label increment and the angular spacing, step / maxSpeed * 160
        // degrees. With max 100, a step of 25 gives 40 degrees and major ticks at 10, 50, 90, 130
        // and 170, labelled 0 to 100.
        if (majorTickStep <= 0) {
            throw new IllegalArgumentException("Non-positive value specified as a major tick step.");
        }

        this.majorTickStep = majorTickStep;

        invalidate();
    }

    /**
     * Get minor ticks count.
     *
     * @return Current count of minor ticks.
     */
    public int getMinorTicks() {
        return minorTicks;
    }

    /**
     * Set minor ticks count.
     *
     * @param minorTicks New minor ticks count.
     */
    public void setMinorTicks(int minorTicks) {
        // Not validated: 0 or any negative count draws no minor ticks, because the drawing loops
        // run from 1 up to this value.
        this.minorTicks = minorTicks;

        invalidate();
    }

    /**
     * Get current label converter.
     *
     * @return Label converter.
     */
    public LabelConverter getLabelConverter() {
        return labelConverter;
    }

    /**
     * Set label converter.
     *
     * @param labelConverter New label converter.
     */
    public void setLabelConverter(LabelConverter labelConverter) {
        // A null converter suppresses all tick labels and the region name, since every
        // text-drawing branch checks it.
        this.labelConverter = labelConverter;

        invalidate();
    }

    /**
     * Clear previously registered colored ranges.
     */
    public void clearColoredRanges() {
        ranges.clear();

        invalidate();
    }

    /**
     * Add new colored range.
     *
     * @param color Range color.
     * @param begin Range begin.
     * @param end   Range end.
     */
    public void addColoredRange(double begin, double end, int color) {
        // Equal or reversed bounds are rejected. Bounds are then clamped to 1/32 of maxSpeed
        // outside the scale, which is 5 degrees on the 160-degree arc. With max 100, (-10, 200)
        // becomes (-3.125, 103.125), which maps to 185 and 355 degrees, exactly the extent of the
        // default arc in drawTicks.
        if (begin >= end) {
            throw new IllegalArgumentException("Incorrect number range specified!");
        }

        if (begin < -maxSpeed / 32) {
            begin = -maxSpeed / 32;
        }

        if (end > maxSpeed * 33 / 32) {
            end = maxSpeed * 33 / 32;
        }

        ranges.add(new ColoredRange(color, begin, end));

        invalidate();
    }

    /**
     * Get label text size.
     *
     * @return Current text size.
     */
    public int getLabelTextSize() {
        return labelTextSize;
    }

    /**
     * Set label text size.
     *
     * @param textSize New label text size.
     */
    public void setLabelTextSize(int textSize) {
        // Called before init, this only stores the field, and init later applies it to the new
        // txtPaint; drawTicks also restores this size after drawing the region name.
        this.labelTextSize = textSize;
        if (txtPaint != null) {
            txtPaint.setTextSize(textSize);

            invalidate();
        }
    }


    /**
     * Returns a square whose side is half the padded width times k, or the padded height times k
     * when the area is too flat. On a 300x150 view with k = 0.01 the side is 1.5 px. drawNeedle
     * reads only its width, so the offset applied below does not move the needle.
     */
    private RectF getOvalForNeedle(Canvas canvas, float k){
        RectF oval = new RectF();

        int h= canvas.getHeight()- getPaddingTop() - getPaddingBottom(); //Height without padding
        int w= canvas.getWidth()- getPaddingLeft() - getPaddingRight();
        if (h*2>=w) { // Can fit height
            oval.set(0, 0, w / 2 * k, w / 2 * k);
        } else { //Can fit width
            oval.set(0, 0, h * k, h * k);
        }
        oval.offset((canvas.getWidth()-30)/2+getPaddingRight(),(canvas.getHeight()/2+40+getPaddingTop()));

        return oval;
    }

    private void drawNeedle(Canvas canvas, boolean isRep) {

        // Uses the main oval so the needle pivots on the same centre as the outer scale. Its
        // length is 0.37 of the oval width, shorter than the 0.395 tick radius in drawTicks.
        RectF oval = getOval(canvas, 1);
        float radius = oval.width()*0.37f;

        smallOvalForNeedle  = getOvalForNeedle(canvas, 0.010f);
        if(isRep) {
            // Maps 0..maxSpeed onto 10..170 degrees, the same range as the major ticks; speed 50
            // of 100 gives 90, pointing straight up. The start point sits half the small square's
            // width from the centre, 0.75 px on a 300x150 view.
            float angle = (float) (getSpeed() / getMaxSpeed() * 160) + 10;
            float XpointL = (float) (oval.centerX() + smallOvalForNeedle.width() * 0.5 * Math.cos((180 - angle) / 180 * Math.PI));
            float YpointL = (float) (oval.centerY() - smallOvalForNeedle.width() * 0.5 * Math.sin(angle / 180 * Math.PI));
            float XpointR = (float) (oval.centerX() + radius * Math.cos((180 - angle) / 180 * Math.PI));
            float YpointR = (float) (oval.centerY() - radius * Math.sin(angle / 180 * Math.PI));
            canvas.drawLine(XpointL, YpointL, XpointR, YpointR, needlePaint);
        }
    }

    /**
     * Draws two small half-dials side by side below the centre line. Each is a rim arc in the
     * inner-background color with a white face drawn 2 px inside it.
     */
    private void drawInnerSpeedoMeter(Canvas canvas){

        // Replaces the shared backgroundInnerPaint, so after this runs drawBackground paints its
        // inner arc with the last color set here.
        backgroundInnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundInnerPaint.setColor(Color.TRANSPARENT);
        int width = (int)(canvas.getWidth()*0.395f);
        int height = (int)(canvas.getHeight()*0.395f);

        // The top and bottom of each half-dial rectangle are later multiplied, not offset, so the
        // shape depends on absolute position. On a 400x200 canvas the height is 79 and the
        // rectangle spans y 102..189. The rim arc then spans 106.08..266.49, so its upper half
        // ends near y 186.
        RectF ovalLeft = new RectF(canvas.getWidth()/2-width, canvas.getHeight()/2+2, canvas.getWidth()/2, canvas.getHeight()/2+height+10);

        backgroundInnerPaint.setColor(Color.TRANSPARENT);

        RectF ovalRight = new RectF(canvas.getWidth()/2, canvas.getHeight()/2+2, canvas.getWidth()/2+width, canvas.getHeight()/2+height+10);

        backgroundInnerPaint.setColor(getContext().getResources().getColor(R.color.speedo_meter_inner_background));
        //Outer rim of the right half
        canvas.drawArc(new RectF(ovalRight.left+10,ovalRight.top*1.04f, ovalRight.right-10, ovalRight.bottom*1.41f), 180f, 180f, false, backgroundInnerPaint);
        //White face of the right half
        backgroundInnerPaint.setColor(0xffffffff);
        canvas.drawArc(new RectF(ovalRight.left+12,ovalRight.top*1.05f, ovalRight.right-12, ovalRight.bottom*1.4f-2f), 180f, 180f, false, backgroundInnerPaint);

        backgroundInnerPaint.setColor(getContext().getResources().getColor(R.color.speedo_meter_inner_background));
        //Outer rim of the left half
        canvas.drawArc(new RectF(ovalLeft.left+10,ovalLeft.top*1.04f, ovalLeft.right-10, ovalLeft.bottom*1.41f), 180f, 180f, true, backgroundInnerPaint);
        //White face of the left half
        backgroundInnerPaint.setColor(0xffffffff);
        canvas.drawArc(new RectF(ovalLeft.left+12,ovalLeft.top*1.05f, ovalLeft.right-12, ovalLeft.bottom*1.4f-2f), 180f, 180f, true, backgroundInnerPaint);


        backgroundInnerPaint.setColor(Color.argb(200, 237, 224, 190));

        //This rectangle for a radius of a central circle of a speedometer
        RectF ovalForCircleCenter = new RectF(0,0,0,0);


        // The rectangle has zero size, so the offsets reduce to canvas width / 1.35 and canvas
        // width / 4, each plus the left padding; both coordinates come from the width.
        ovalForCircleCenter.offset( (canvas.getWidth()-ovalForCircleCenter.width())/1.35f+getPaddingLeft(), (canvas.getWidth()-ovalForCircleCenter.width())/4.0f+getPaddingLeft());

        //This circle - the central part of a speedometer
        canvas.drawArc(ovalForCircleCenter, 180f, 180f, true, backgroundInnerPaint);
    }


    /**
     * Draws six major ticks 36 degrees apart from 0 to 180, with labels starting at 0 and growing
     * by majorTickStep, then the Reg arrow and caption. Angles are measured from the left
     * horizontal: x uses cos(180 - angle) and y subtracts sin(angle), so the scale rises from left
     * to right over the top.
     */
    private void drawTicksForLeftInnerSM(Canvas canvas, RectF forTicksOvalLeft)
    {
        //Ticks of the left inner half-circle; forTicksOvalLeft is the half-circle itself
        float majorTickAngle = 180f/5; //In inner speedometer - 5 sections
        // With the default single minor tick the step is 18 degrees. The break below stops at 180
        // + 9, so no minor tick follows the last major tick.
        float minorTickStep = majorTickAngle/(minorTicks+1);
        float radiusForTicks = forTicksOvalLeft.width()*0.345f;

        Paint innerMaxСontrasticPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerMaxСontrasticPaint.setStrokeWidth(1.5f);
        innerMaxСontrasticPaint.setStyle(Paint.Style.STROKE);
        innerMaxСontrasticPaint.setColor(Color.GRAY);

        double currentLabel = 0.0;



        for(float angle = 0.0f ; angle <=180; angle += majorTickAngle) {

            //This is for painting major ticks in radius
            float XpointL = (float) (forTicksOvalLeft.centerX() + (radiusForTicks-5)* Math.cos((180-angle)/180*Math.PI));
            float YpointL = (float) (forTicksOvalLeft.centerY() - (radiusForTicks-5)* Math.sin(angle/180*Math.PI));
            float XpointR = (float)(forTicksOvalLeft.centerX()+(radiusForTicks+5)* Math.cos((180-angle)/180*Math.PI));
            float YpointR = (float)(forTicksOvalLeft.centerY()-(radiusForTicks+5)* Math.sin(angle/180*Math.PI));
            canvas.drawLine(XpointL, YpointL, XpointR, YpointR, innerMaxСontrasticPaint);

            //This is for painting minor ticks
            for(int i = 1; i<=minorTicks;i++){
                if(angle+i*minorTickStep>=180+minorTickStep/2){ //Trifle corrections :)
                    break;
                }

                XpointL = (float)(forTicksOvalLeft.centerX()+radiusForTicks* Math.cos((180-(angle+i*minorTickStep))/180*Math.PI));
                YpointL = (float)(forTicksOvalLeft.centerY()-radiusForTicks* Math.sin((angle+i*minorTickStep)/180*Math.PI));
                XpointR = (float)(forTicksOvalLeft.centerX()+(radiusForTicks+5)* Math.cos((180-(angle+i*minorTickStep))/180*Math.PI));
                YpointR = (float)(forTicksOvalLeft.centerY()-(radiusForTicks+5)* Math.sin((angle+i*minorTickStep)/180*Math.PI));
                canvas.drawLine(XpointL, YpointL, XpointR, YpointR, innerMaxСontrasticPaint);
            }

            if(labelConverter != null){
                //This is for painting figures near ticks
                canvas.save();
                // Rotating by 180 + angle carries the point on the positive x axis onto the tick's
                // position, and the extra 90-degree turn makes the text run along the tangent.
                canvas.rotate(180f+angle, forTicksOvalLeft.centerX(), forTicksOvalLeft.centerY());
                float xLabel = forTicksOvalLeft.centerX() + radiusForTicks + 5 + 8;
                float yLabel = forTicksOvalLeft.centerY();
                canvas.rotate(90, xLabel, yLabel);

                // Sets the text size to R.dimen.inner_speed without restoring it, so later text
                // keeps that size until something resets it.
                txtPaint.setTextSize((float) getContext().getResources().getDimension(R.dimen.inner_speed)); //inner_speed
                txtPaint.setColor(Color.BLACK);
                canvas.drawText(labelConverter.getLabelFor(currentLabel, maxSpeed), xLabel, yLabel, txtPaint);
                canvas.restore();
            }
            currentLabel += majorTickStep;
        }

        //This is a rectangle for painting the arrows of a speedometer in this moment
        float radiusForArrows = forTicksOvalLeft.width()*0.345f;
        RectF smallOvalForArrowReg = getOval(canvas, 0.010f);

        //This is a paint event for an arrow
        Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arrowPaint.setStrokeWidth(2.0f);
        arrowPaint.setStyle(Paint.Style.STROKE);
        arrowPaint.setColor(getContext().getResources().getColor(android.R.color.holo_blue_dark));

        // Reg maps onto 0..160 degrees with no offset, so Reg 50 of 100 gives 80 degrees. The
        // arrow starts half the width of a 0.01-scaled main oval from the dial centre and ends on
        // the tick radius.
        float angleOfReg = (float)(getSpeedReg() / getMaxSpeed() * 160);

        float XpointL = (float)(forTicksOvalLeft.centerX()+smallOvalForArrowReg.width()*0.5* Math.cos((180-angleOfReg)/180*Math.PI));
        float YpointL = (float)(forTicksOvalLeft.centerY()-smallOvalForArrowReg.width()*0.5* Math.sin(angleOfReg/180*Math.PI));
        float XpointR = (float)(forTicksOvalLeft.centerX()+radiusForArrows* Math.cos((180-angleOfReg)/180*Math.PI));
        float YpointR = (float)(forTicksOvalLeft.centerY()-radiusForArrows* Math.sin(angleOfReg/180*Math.PI));


        canvas.drawLine(XpointL, YpointL, XpointR, YpointR, arrowPaint);

        if(labelConverter != null){
            float x = forTicksOvalLeft.centerX();
            float y = forTicksOvalLeft.centerY()-10;
            txtPaint.setTextSize((float) getContext().getResources().getDimension(R.dimen.inner_speed));
            txtPaint.setColor(Color.BLACK);
            canvas.drawText("Reg.", x, y, txtPaint);
        }
    }


    /**
     * Mirrors the left half-dial for the Rep value. Here, tick labels keep whatever color txtPaint
     * last had, and the arrow starts from a 0.05-scaled oval and is shifted by 1.8 degrees.
     */
    private void drawTicksForRightInnerSM(Canvas canvas, RectF forTicksOvalRight) {

        float majorTickAngle = 180f/5; //In inner speedometer - 5 sections
        float minorTickStep = majorTickAngle/(minorTicks + 1);
        float radiusForTicks = forTicksOvalRight.width() * 0.345f;

        Paint innerMaxСontrasticPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerMaxСontrasticPaint.setStrokeWidth(1.5f);
        innerMaxСontrasticPaint.setStyle(Paint.Style.STROKE);
        innerMaxСontrasticPaint.setColor(Color.GRAY);

        double currentLabel = 0.0;


        for (float angle = 0.0f; angle <= 180; angle += majorTickAngle) {

            //This is for painting major ticks in radius
            float XpointL = (float) (forTicksOvalRight.centerX() + (radiusForTicks - 5) * Math.cos((180 - angle) / 180 * Math.PI));
            float YpointL = (float) (forTicksOvalRight.centerY() - (radiusForTicks - 5) * Math.sin(angle / 180 * Math.PI));
            float XpointR = (float) (forTicksOvalRight.centerX() + (radiusForTicks + 5) * Math.cos((180 - angle) / 180 * Math.PI));
            float YpointR = (float) (forTicksOvalRight.centerY() - (radiusForTicks + 5) * Math.sin(angle / 180 * Math.PI));
            canvas.drawLine(XpointL, YpointL, XpointR, YpointR, innerMaxСontrasticPaint);


            //This is for painting minor ticks
            for (int i = 1; i <= minorTicks; i++) {
                if (angle + i * minorTickStep >= 180 + minorTickStep / 2) { //Trifle corrections :)
                    break;
                }

                XpointL = (float) (forTicksOvalRight.centerX() + radiusForTicks * Math.cos((180 - (angle + i * minorTickStep)) / 180 * Math.PI));
                YpointL = (float) (forTicksOvalRight.centerY() - radiusForTicks * Math.sin((angle + i * minorTickStep) / 180 * Math.PI));
                XpointR = (float) (forTicksOvalRight.centerX() + (radiusForTicks + 5) * Math.cos((180 - (angle + i * minorTickStep)) / 180 * Math.PI));
                YpointR = (float) (forTicksOvalRight.centerY() - (radiusForTicks + 5) * Math.sin((angle + i * minorTickStep) / 180 * Math.PI));
                canvas.drawLine(XpointL, YpointL, XpointR, YpointR, innerMaxСontrasticPaint);
            }

            if(labelConverter != null){
                //This is for painting figures near ticks
                canvas.save();
                canvas.rotate(180f+angle, forTicksOvalRight.centerX(), forTicksOvalRight.centerY());
                float xLabel = forTicksOvalRight.centerX() + radiusForTicks + 5 + 8;
                float yLabel = forTicksOvalRight.centerY();
                canvas.rotate(90, xLabel, yLabel);

                txtPaint.setTextSize((float) getContext().getResources().getDimension(R.dimen.inner_speed)); //inner_speed
                canvas.drawText(labelConverter.getLabelFor(currentLabel, maxSpeed), xLabel, yLabel, txtPaint);
                canvas.restore();
            }
            currentLabel += majorTickStep;
        }


        //This is a rectangle for painting the arrows of a speedometer in this moment
        float radiusForArrows = forTicksOvalRight.width()*0.345f;

        RectF smallOvalForArrowRep = getOval(canvas, 0.05f);

        //This is a paint event for an arrow
        Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arrowPaint.setStrokeWidth(2.0f);
        arrowPaint.setStyle(Paint.Style.STROKE);
        arrowPaint.setColor(getContext().getResources().getColor(android.R.color.holo_blue_dark));

        // Rep 50 of 100 gives 81.8 degrees.
        float angleOfRep = (float)(getSpeedRep() / getMaxSpeed() * 160)+1.8f;


        float XpointL = (float)(forTicksOvalRight.centerX()+smallOvalForArrowRep.width()*0.5* Math.cos((180-angleOfRep)/180*Math.PI));
        float YpointL = (float)(forTicksOvalRight.centerY()-smallOvalForArrowRep.width()*0.5* Math.sin(angleOfRep/180*Math.PI));
        float XpointR = (float)(forTicksOvalRight.centerX()+radiusForArrows* Math.cos((180-angleOfRep)/180*Math.PI));
        float YpointR = (float)(forTicksOvalRight.centerY()-radiusForArrows* Math.sin(angleOfRep/180*Math.PI));


        canvas.drawLine(XpointL, YpointL, XpointR, YpointR, arrowPaint);

        if(labelConverter != null){
            float x = forTicksOvalRight.centerX();
            float y = forTicksOvalRight.centerY()-10;
            txtPaint.setTextSize((float) getContext().getResources().getDimension(R.dimen.inner_speed));
            txtPaint.setColor(Color.BLACK);
            canvas.drawText("Rep.", x, y, txtPaint);
        }
    }

    /**
     * Draws the outer scale along the main oval at 0.395 of its width. That covers major ticks
     * from 10 to 170 degrees, minor ticks between them, and labels, followed by the colored arcs
     * and the region name.
     */
    private void drawTicks(Canvas canvas) {
        // Angle between two major ticks
        float majorTickAngle = (float)(majorTickStep / maxSpeed * 160);

        //**************************************************************************** OUTER SCALE

        float minorTickStep = majorTickAngle / (minorTicks + 1);
        // Major ticks reach 11 px to either side of this radius; minor ticks start on it and reach
        // 12.36 px outward.
        float outerRadius = getOval(canvas, 1).width()*0.395f;
        float smallerOuter = 11;
        float largerOuter  = 12.35955f;
        double currentLabel = 0.0;

        // With the defaults the step is 32 degrees, giving ticks at 10, 42, 74, 106, 138 and 170,
        // labelled 0 to 100. A step that does not divide 160 evenly leaves the last tick short of
        // 170: step 30 with max 100 gives 48 degrees, so ticks fall at 10, 58, 106 and 154,
        // labelled 0 to 90.
        for(float angle = 10; angle <=170f; angle += majorTickAngle) {
            float XpointLeftOfMajorOuterScaleTick = (float)(getOval(canvas, 1).centerX()+(outerRadius-smallerOuter)* Math.cos((180-angle)/180*Math.PI));
            float YpointLeftOfMajorOuterScaleTick = (float)(getOval(canvas, 1).centerY()-(outerRadius-smallerOuter)* Math.sin(angle/180*Math.PI));
            float XpointRightOfMajorOuterScaleTick = (float)(getOval(canvas, 1).centerX()+(outerRadius+smallerOuter)* Math.cos((180-angle)/180*Math.PI));
            float YpointRightOfMajorOuterScaleTick = (float)(getOval(canvas, 1).centerY()-(outerRadius+smallerOuter)* Math.sin(angle/180*Math.PI));
            canvas.drawLine(XpointLeftOfMajorOuterScaleTick, YpointLeftOfMajorOuterScaleTick, XpointRightOfMajorOuterScaleTick, YpointRightOfMajorOuterScaleTick, ticksPaint);

            //This is for painting minor ticks
            for (int i = 1; i <= minorTicks; i++) {
                // Minor ticks stop half a minor step past 170, so none follow a major tick at 170;
                // with a 16-degree minor step the limit is 178.
                if (angle + i * minorTickStep >= 170 + minorTickStep / 2) { //Trifle corrections :)
                    break;
                }

                float XpointLeftOfMinorScaleTick = (float)(getOval(canvas, 1).centerX()+outerRadius* Math.cos((180-(angle+i*minorTickStep))/180*Math.PI));
                float YpointLeftOfMinorScaleTick = (float)(getOval(canvas, 1).centerY()-outerRadius* Math.sin((angle+i*minorTickStep)/180*Math.PI));
                float XpointRightOfMinorScaleTick = (float)(getOval(canvas, 1).centerX()+(outerRadius+largerOuter)* Math.cos((180-(angle+i*minorTickStep))/180*Math.PI));
                float YpointRightOfMinorScaleTick = (float)(getOval(canvas, 1).centerY()-(outerRadius+largerOuter)* Math.sin((angle+i*minorTickStep)/180*Math.PI));
                canvas.drawLine(XpointLeftOfMinorScaleTick, YpointLeftOfMinorScaleTick, XpointRightOfMinorScaleTick, YpointRightOfMinorScaleTick, ticksPaint);
            }


            //This is for painting figures near ticks
            if(labelConverter != null){

                canvas.save();
                // Rotates about the oval centre so the label point on the positive x axis lands
                // beyond the tick's outer end, then turns the text 90 degrees so it runs along the
                // arc.
                canvas.rotate(180f+angle, getOval(canvas, 1).centerX(), getOval(canvas, 1).centerY());
                float xLabel = getOval(canvas, 1).centerX() + outerRadius + smallerOuter + 8;
                float yLabel = getOval(canvas, 1).centerY();
                canvas.rotate(90, xLabel, yLabel);

                // Labels are drawn in black, and this leaves txtPaint black for the rest of the
                // pass.
                txtPaint.setColor(Color.BLACK);
                canvas.drawText(labelConverter.getLabelFor(currentLabel, maxSpeed), xLabel, yLabel, txtPaint);

                canvas.restore();
            }
            currentLabel += majorTickStep;

        }

        //Colored segments along the scale
        smallOvalForColor = getOval(canvas, 0.79f);
        // The default arc covers 185..355 degrees, the same 5-degree margin beyond the 190..350
        // scale that addColoredRange allows.
        colorLinePaint.setColor(defaultColor);
        canvas.drawArc(smallOvalForColor, 185f, 170f, false, colorLinePaint);
        for (ColoredRange range : ranges) {
            colorLinePaint.setColor(range.getColor());

            // Canvas arc angles run clockwise from 3 o'clock, so 190 is 10 degrees above the left
            // horizontal, where the needle sits at speed 0. A range 0..50 with max 100 starts at
            // 190 and sweeps 80 degrees to 270, straight up, matching the needle at speed 50.
            float start = (float)(range.getBegin() / getMaxSpeed() * 160 + 190);
            float sweep = (float)((range.getEnd() - range.getBegin()) / getMaxSpeed() * 160);

            canvas.drawArc(smallOvalForColor, start, sweep, false, colorLinePaint);
        }

        if(labelConverter != null && regionName != null){
            float x = canvas.getWidth()/2;
            float y = (float)(canvas.getHeight()/2);
            // Uses a fixed 30 px size for the name, then restores labelTextSize for the next pass.
            txtPaint.setTextSize((float) 30);
            txtPaint.setColor(Color.BLACK);
            canvas.drawText(regionName, x, y, txtPaint);
            txtPaint.setTextSize(labelTextSize);
        }
    }

    /**
     * h holds the padded width and w twice the padded height. The square's side is k times the
     * smaller of the two; it is centred horizontally and has its centre on the bottom edge of the
     * padded area, so its upper half fills the view. A 300x150 canvas without padding gives h = w
     * = 300: k = 1 yields (0,0,300,300) centred at (150,150), and k = 0.79 yields a 237 px square
     * offset by 31.5 with the same centre.
     */
    private RectF getOval(Canvas canvas, float k){
        RectF oval = new RectF();

        int h= canvas.getWidth() - getPaddingLeft() - getPaddingRight(); //Width without padding
        int w= (canvas.getHeight()- getPaddingTop() - getPaddingBottom())*2;
        if (w>=h) { // Can fit width
            oval.set(0, 0, h * k, h * k);
        } else { //Can fit height
            oval.set(0, 0, w * k, w * k);
        }
        oval.offset((h -oval.width())/2+getPaddingLeft(), (w -oval.height())/2+getPaddingTop());

        return oval;
    }

    /**
     * Paints the outer half-disc, the inner half-disc at 0.95 scale, then the mask. The mask,
     * already cropped to its top half in init, is rescaled each pass to 1.1 times the oval width
     * and 0.55 times its height. Its bottom edge lies on the oval's centre line, so it covers the
     * half-disc with a 5% margin on each side.
     */
    private void drawBackground(Canvas canvas) {

        RectF oval = getOval(canvas, 1);
        canvas.drawArc(oval, 180f, 180f, true, backgroundPaint);

        RectF innerArc = getOval(canvas, 0.95f);
        canvas.drawArc(innerArc, 180f, 180f, true, backgroundInnerPaint);

        // Draw mask

        Bitmap scaledMask = Bitmap.createScaledBitmap(mMask, (int)(oval.width()*1.1), (int)(oval.height()*1.1)/2, true);

        canvas.drawBitmap(scaledMask, oval.centerX() - oval.width() * 1.1f / 2, oval.centerY() - oval.width() * 1.1f / 2, maskPaint);
    }

    /**
     * Builds every paint and the mask bitmap. Calling it again discards the paints and resets
     * their colors and sizes to the values set here, including the needle color passed in.
     */
    public void init(int needlecolor) {

        // A hardware layer is requested only on API 11 and above and outside the layout editor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && !isInEditMode()) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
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
        // Keeps only the top half of the decoded drawable, which drawBackground places over the
        // upper half of the oval.
        mMask=Bitmap.createBitmap(mMask, 0, 0, mMask.getWidth(), mMask.getHeight()/2);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setDither(true);

        ticksPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ticksPaint.setStrokeWidth(3.0f);
        ticksPaint.setStyle(Paint.Style.STROKE);
        ticksPaint.setColor(Color.WHITE);

        colorLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        colorLinePaint.setStyle(Paint.Style.STROKE);
        colorLinePaint.setStrokeWidth(5.0f);
        colorLinePaint.setColor(defaultColor);


        needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        needlePaint.setStrokeWidth(5.0f);
        needlePaint.setStyle(Paint.Style.STROKE);
        needlePaint.setColor(needlecolor);


    }

    /**
     * A colored range of the scale.
     */
    public static class ColoredRange {
        /**
         * Plain holder of a color and a begin/end pair in speed units. Its setters skip the
         * clamping and begin < end check of addColoredRange, and they do not redraw the view.
         */
        private int color;
        private double begin;
        private double end;

        public ColoredRange(int c, double b, double e) {
            color = c;
            begin = b;
            end = e;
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
     * Interface definition for a callback to be invoked to convert a speed value to the text to write to canvas.
     */
    public interface LabelConverter {
        /**
         * The method to call in order to convert given speed to string.
         *
         * @param speed    The speed value to convert into text.
         * @param maxSpeed Max speed for reference.
         * @return A string representing the given speed.
         */
        String getLabelFor(double speed, double maxSpeed);
    }
}
